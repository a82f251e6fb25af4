/*
 * Fills the labels and hints of the expense-apply add screen with text from a LanguagePresenter
 * and keeps references to the screen's views. The constructor maps the inflated layout into a
 * 25-slot array, keeps the nine unnamed text views, clears their layout tags and marks everything
 * dirty through invalidateAll. setPresenter and invalidateAll only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and, if
 * either bit is set, rewrites all fifteen texts and hints in one pass. No observable field is
 * tracked, so only a new presenter or a full invalidation leads to a pass.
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

/**
 * Concrete binding for this layout; the superclass holds the named views and mPresenter, which
 * setPresenter below writes directly.
 */
public class ActivityExpenseApplyAddBindingImpl extends ActivityExpenseApplyAddBinding  {

    /**
     * Null because the layout pulls in no other layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots for views that have an id but no bound expression; they take slots
     * 16 to 24, above slots 0 to 15, which hold the root and the views with bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class, so every instance shares the same table.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id scrollView lands at bindings[16], which the constructor
        // casts to ScrollView; changing a slot number here without changing the matching index in
        // the constructor would hand the wrong view to that cast.
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.lr_applyType, 17);
        sViewsWithIds.put(R.id.lr_applyPeople, 18);
        sViewsWithIds.put(R.id.lr_branch, 19);
        sViewsWithIds.put(R.id.lr_carCode, 20);
        sViewsWithIds.put(R.id.lv, 21);
        sViewsWithIds.put(R.id.tv_allMoney, 22);
        sViewsWithIds.put(R.id.gv_audit, 23);
        sViewsWithIds.put(R.id.gv_copy, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The mboundViewN text views have no id, so this class is their only holder; N is their slot,
     * for example mboundView3 is bindings[3], and each one only receives a label text in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExpenseApplyAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 25 must cover the highest slot used, 24; mapBindings walks the view tree
        // once and returns the filled array, which goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseApplyAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange having no cases; each view is cast from
        // its slot in the order the superclass constructor declares them, so a slot whose view has
        // another type fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[13]
            , (com.synetec.keepcarhelp.view.GridView4ScrollView) bindings[23]
            , (com.synetec.keepcarhelp.view.GridView4ScrollView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[21]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each setTag(null) clears the tag the layout placed on a bound view once the view has
        // been mapped, so later app code can use tags on these views.
        this.activityExpenseApplyAdd.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvApplyType.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvApplyPeople.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBranch.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCarCode.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddInfo.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the bit that stands for all bindings, rather than OR-ing it in,
     * then requests a rebind; since executeBindings tests 0x3, the next pass rewrites every text
     * using whatever presenter is set at that moment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting also drops a pending 0x1, which changes nothing because either bit
                // leads to the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set; reading under the same lock that executeBindings
     * uses means a value written by another thread is seen in full.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.presenter is accepted and returns true; any other id is ignored and returns false. A
     * non-null value that is not a LanguagePresenter makes the cast throw ClassCastException,
     * while null passes through and clears the presenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is stored before bit 0x1 is set inside the lock, so a pass that later takes
     * the lock and sees the bit also sees the new presenter; notifyPropertyChanged informs
     * listeners of the bindable property and requestRebind schedules the pass.
     */
    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, after a finished pass the flags are 0, so this leaves 0x1; 0x1 & 0x3 is
            // non-zero, so the next pass rewrites all texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there are no cases, so every change report returns
     * false and never leads to a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setPresenter that runs during
        // the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text starts as null and stays null when the presenter is null, because the lookups
        // below are skipped.
        java.lang.String presenterGetTextLanguageMessageEtRemarkGetResourcesGetStringActivityExpenseApplyRemarkInput = null;
        java.lang.String presenterGetTextLanguageMessageMboundView11GetResourcesGetStringActivityExpenseApplyAllMoney = null;
        java.lang.String presenterGetTextLanguageMessageMboundView12GetResourcesGetStringActivityExpenseApplyRemark = null;
        java.lang.String presenterGetTextLanguageMessageMboundView14GetResourcesGetStringActivityExpenseApplyAudit = null;
        java.lang.String presenterGetTextLanguageMessageMboundView15GetResourcesGetStringActivityExpenseApplyCopy = null;
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityExpenseApplyType = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityExpenseApplyPeople = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityExpenseApplyBranch = null;
        java.lang.String presenterGetTextLanguageMessageMboundView7GetResourcesGetStringActivityExpenseApplyCarCode = null;
        java.lang.String presenterGetTextLanguageMessageMboundView9GetResourcesGetStringActivityExpenseApplyDetail = null;
        java.lang.String presenterGetTextLanguageMessageTvAddInfoGetResourcesGetStringActivityExpenseApplyAddInfo = null;
        java.lang.String presenterGetTextLanguageMessageTvApplyPeopleGetResourcesGetStringActivityExpenseApplyPeopleSelect = null;
        java.lang.String presenterGetTextLanguageMessageTvApplyTypeGetResourcesGetStringActivityExpenseApplyTypeSelect = null;
        java.lang.String presenterGetTextLanguageMessageTvBranchGetResourcesGetStringActivityExpenseApplyBranchSelect = null;
        java.lang.String presenterGetTextLanguageMessageTvCarCodeGetResourcesGetStringActivityExpenseApplyCarCodeSelect = null;
        // The presenter is read once into a local, so all fifteen lookups use the same instance
        // even if setPresenter runs during the pass.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // 0x3 covers both the presenter bit and the invalidate-all bit; all texts depend only on
        // the presenter, so either bit recomputes every one of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each lookup reads the base string from the target view's own Resources and
                // passes it to getTextLanguageMessage; that result becomes the view's label or
                // hint.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(etRemark.getResources().getString(R.string.activity_expense_apply_remark_input))
                    presenterGetTextLanguageMessageEtRemarkGetResourcesGetStringActivityExpenseApplyRemarkInput = presenter.getTextLanguageMessage(etRemark.getResources().getString(R.string.activity_expense_apply_remark_input));
                    // read presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_expense_apply_all_money))
                    presenterGetTextLanguageMessageMboundView11GetResourcesGetStringActivityExpenseApplyAllMoney = presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_expense_apply_all_money));
                    // read presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_expense_apply_remark))
                    presenterGetTextLanguageMessageMboundView12GetResourcesGetStringActivityExpenseApplyRemark = presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_expense_apply_remark));
                    // read presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_expense_apply_audit))
                    presenterGetTextLanguageMessageMboundView14GetResourcesGetStringActivityExpenseApplyAudit = presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_expense_apply_audit));
                    // read presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_expense_apply_copy))
                    presenterGetTextLanguageMessageMboundView15GetResourcesGetStringActivityExpenseApplyCopy = presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_expense_apply_copy));
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_expense_apply_type))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityExpenseApplyType = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_expense_apply_type));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_expense_apply_people))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityExpenseApplyPeople = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_expense_apply_people));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_expense_apply_branch))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityExpenseApplyBranch = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_expense_apply_branch));
                    // read presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_expense_apply_car_code))
                    presenterGetTextLanguageMessageMboundView7GetResourcesGetStringActivityExpenseApplyCarCode = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_expense_apply_car_code));
                    // read presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_expense_apply_detail))
                    presenterGetTextLanguageMessageMboundView9GetResourcesGetStringActivityExpenseApplyDetail = presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_expense_apply_detail));
                    // read presenter.getTextLanguageMessage(tvAddInfo.getResources().getString(R.string.activity_expense_apply_add_info))
                    presenterGetTextLanguageMessageTvAddInfoGetResourcesGetStringActivityExpenseApplyAddInfo = presenter.getTextLanguageMessage(tvAddInfo.getResources().getString(R.string.activity_expense_apply_add_info));
                    // read presenter.getTextLanguageMessage(tvApplyPeople.getResources().getString(R.string.activity_expense_apply_people_select))
                    presenterGetTextLanguageMessageTvApplyPeopleGetResourcesGetStringActivityExpenseApplyPeopleSelect = presenter.getTextLanguageMessage(tvApplyPeople.getResources().getString(R.string.activity_expense_apply_people_select));
                    // read presenter.getTextLanguageMessage(tvApplyType.getResources().getString(R.string.activity_expense_apply_type_select))
                    presenterGetTextLanguageMessageTvApplyTypeGetResourcesGetStringActivityExpenseApplyTypeSelect = presenter.getTextLanguageMessage(tvApplyType.getResources().getString(R.string.activity_expense_apply_type_select));
                    // read presenter.getTextLanguageMessage(tvBranch.getResources().getString(R.string.activity_expense_apply_branch_select))
                    presenterGetTextLanguageMessageTvBranchGetResourcesGetStringActivityExpenseApplyBranchSelect = presenter.getTextLanguageMessage(tvBranch.getResources().getString(R.string.activity_expense_apply_branch_select));
                    // read presenter.getTextLanguageMessage(tvCarCode.getResources().getString(R.string.activity_expense_apply_car_code_select))
                    presenterGetTextLanguageMessageTvCarCodeGetResourcesGetStringActivityExpenseApplyCarCodeSelect = presenter.getTextLanguageMessage(tvCarCode.getResources().getString(R.string.activity_expense_apply_car_code_select));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.etRemark.setHint(presenterGetTextLanguageMessageEtRemarkGetResourcesGetStringActivityExpenseApplyRemarkInput);
            // This block runs even when the presenter is null, and then every label and hint,
            // including the etRemark hint just above, is set to null;
            // TextViewBindingAdapter.setText leaves a view alone when it already shows the same
            // text, whereas setHint always sets.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityExpenseApplyType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, presenterGetTextLanguageMessageMboundView11GetResourcesGetStringActivityExpenseApplyAllMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterGetTextLanguageMessageMboundView12GetResourcesGetStringActivityExpenseApplyRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, presenterGetTextLanguageMessageMboundView14GetResourcesGetStringActivityExpenseApplyAudit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, presenterGetTextLanguageMessageMboundView15GetResourcesGetStringActivityExpenseApplyCopy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityExpenseApplyPeople);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityExpenseApplyBranch);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterGetTextLanguageMessageMboundView7GetResourcesGetStringActivityExpenseApplyCarCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterGetTextLanguageMessageMboundView9GetResourcesGetStringActivityExpenseApplyDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddInfo, presenterGetTextLanguageMessageTvAddInfoGetResourcesGetStringActivityExpenseApplyAddInfo);
            // The four views below receive only a hint, so this binding never writes their text.
            this.tvApplyPeople.setHint(presenterGetTextLanguageMessageTvApplyPeopleGetResourcesGetStringActivityExpenseApplyPeopleSelect);
            this.tvApplyType.setHint(presenterGetTextLanguageMessageTvApplyTypeGetResourcesGetStringActivityExpenseApplyTypeSelect);
            this.tvBranch.setHint(presenterGetTextLanguageMessageTvBranchGetResourcesGetStringActivityExpenseApplyBranchSelect);
            this.tvCarCode.setHint(presenterGetTextLanguageMessageTvCarCodeGetResourcesGetStringActivityExpenseApplyCarCodeSelect);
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
