/*
 * Implements the dialog_add_ition_project binding. It locates the layout's ten tagged views and,
 * on each binding pass, fills the title, labels, input hints and button texts with strings passed
 * through the LanguagePresenter. setPresenter and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock. If
 * either bit was set, it reads each layout string resource through the target view's Resources,
 * hands it to presenter.getTextLanguageMessage and writes the result. With no presenter, every
 * text and hint receives null.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.BR;
import com.synetec.keepcarhelp_professiona.R;

public class DialogAddItionProjectBindingImpl extends DialogAddItionProjectBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id. As a result, mapBindings places all ten views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at binding slots 1, 2, 4 and 6 receive the title and the three field labels. The
     * root at slot 0 only has its tag cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAddItionProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of ten slots, with slot 0 for the root and slots 1 to 9
        // for the tagged children. The array is then forwarded to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddItionProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views from slots 5, 7, 3, 8 and 9 as etMoney,
        // etMoneyCost, etProdName, tvCancel and tvOk. These slot numbers must stay in step with
        // the tags in the layout, or the casts pick the wrong view.
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[5]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[7]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that the layout placed on the view, which
        // leaves the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.etProdName.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.etMoney.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.etMoneyCost.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOk.setTag(null);
        // setRootTag records this binding on the root view so DataBindingUtil can find it from
        // that view. The constructor then calls invalidateAll to schedule the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 (the bit the flag table calls null) replaces the all-ones start
                // value. Because 0x2 lies inside the 0x3 mask, executeBindings still refreshes
                // every text even if no presenter has been set.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here. Several changes made
        // before the next frame therefore lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set by invalidateAll or setPresenter means a pass is due. This lock pairs
        // with the one in executeBindings, so the check never sees a half-cleared state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.presenter is accepted. Any other id leaves the binding unchanged and returns
        // false, which tells the caller the variable is not part of this layout. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        // The field is written before the flag is set, so a pass that takes bit 0x1 under the lock
        // also reads the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding that presenter
        // changed. The following requestRebind schedules the text refresh.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because 0 was passed as the field count. Nothing is
        // ever handled here and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. If setPresenter runs after this point,
        // it sets its bit again and gets its own pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each text starts as null, and null is what gets written when the presenter is null.
        java.lang.String presenterGetTextLanguageMessageEtMoneyCostGetResourcesGetStringDialogAddItionProjectCostInput = null;
        java.lang.String presenterGetTextLanguageMessageEtMoneyGetResourcesGetStringDialogAddItionProjectMoneyInput = null;
        java.lang.String presenterGetTextLanguageMessageEtProdNameGetResourcesGetStringDialogAddItionProjectNameInput = null;
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringDialogAddItionProjectTitle = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringDialogAddItionProjectName = null;
        java.lang.String presenterGetTextLanguageMessageMboundView4GetResourcesGetStringDialogAddItionProjectMoney = null;
        java.lang.String presenterGetTextLanguageMessageMboundView6GetResourcesGetStringDialogAddItionProjectCost = null;
        java.lang.String presenterGetTextLanguageMessageTvCancelGetResourcesGetStringActivityCancle = null;
        java.lang.String presenterGetTextLanguageMessageTvOkGetResourcesGetStringActivityOk = null;
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // The 0x3 mask covers both bits. For example, right after the constructor the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the texts are written once even before a presenter exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each string resource is read through the view that will show it, then passed to
                // the presenter. The displayed text is whatever getTextLanguageMessage returns for
                // that string.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(etMoneyCost.getResources().getString(R.string.dialog_add_ition_project_cost_input))
                    presenterGetTextLanguageMessageEtMoneyCostGetResourcesGetStringDialogAddItionProjectCostInput = presenter.getTextLanguageMessage(etMoneyCost.getResources().getString(R.string.dialog_add_ition_project_cost_input));
                    // read presenter.getTextLanguageMessage(etMoney.getResources().getString(R.string.dialog_add_ition_project_money_input))
                    presenterGetTextLanguageMessageEtMoneyGetResourcesGetStringDialogAddItionProjectMoneyInput = presenter.getTextLanguageMessage(etMoney.getResources().getString(R.string.dialog_add_ition_project_money_input));
                    // read presenter.getTextLanguageMessage(etProdName.getResources().getString(R.string.dialog_add_ition_project_name_input))
                    presenterGetTextLanguageMessageEtProdNameGetResourcesGetStringDialogAddItionProjectNameInput = presenter.getTextLanguageMessage(etProdName.getResources().getString(R.string.dialog_add_ition_project_name_input));
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.dialog_add_ition_project_title))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringDialogAddItionProjectTitle = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.dialog_add_ition_project_title));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.dialog_add_ition_project_name))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringDialogAddItionProjectName = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.dialog_add_ition_project_name));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.dialog_add_ition_project_money))
                    presenterGetTextLanguageMessageMboundView4GetResourcesGetStringDialogAddItionProjectMoney = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.dialog_add_ition_project_money));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.dialog_add_ition_project_cost))
                    presenterGetTextLanguageMessageMboundView6GetResourcesGetStringDialogAddItionProjectCost = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.dialog_add_ition_project_cost));
                    // read presenter.getTextLanguageMessage(tvCancel.getResources().getString(R.string.activity_cancle))
                    presenterGetTextLanguageMessageTvCancelGetResourcesGetStringActivityCancle = presenter.getTextLanguageMessage(tvCancel.getResources().getString(R.string.activity_cancle));
                    // read presenter.getTextLanguageMessage(tvOk.getResources().getString(R.string.activity_ok))
                    presenterGetTextLanguageMessageTvOkGetResourcesGetStringActivityOk = presenter.getTextLanguageMessage(tvOk.getResources().getString(R.string.activity_ok));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.etMoney.setHint(presenterGetTextLanguageMessageEtMoneyGetResourcesGetStringDialogAddItionProjectMoneyInput);
            // The three inputs get their hints from the strings ending in _input, while the labels
            // beside them use the plain strings.
            this.etMoneyCost.setHint(presenterGetTextLanguageMessageEtMoneyCostGetResourcesGetStringDialogAddItionProjectCostInput);
            this.etProdName.setHint(presenterGetTextLanguageMessageEtProdNameGetResourcesGetStringDialogAddItionProjectNameInput);
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text, so repeated passes do not reset unchanged views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringDialogAddItionProjectTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringDialogAddItionProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4GetResourcesGetStringDialogAddItionProjectMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageMboundView6GetResourcesGetStringDialogAddItionProjectCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, presenterGetTextLanguageMessageTvCancelGetResourcesGetStringActivityCancle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, presenterGetTextLanguageMessageTvOkGetResourcesGetStringActivityOk);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
