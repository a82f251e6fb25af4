/*
 * Binds the my-info layout. It finds seventeen view slots once, keeps a LanguagePresenter and
 * writes six presenter-translated strings into TextViews that have no ids. Slots 7 to 16 are the
 * views with ids listed in sViewsWithIds and passed to the superclass as fields; slot 0 is the
 * root and slots 1 to 6 are the label TextViews, held in private fields. setPresenter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then consumes the
 * bits under the object lock and, if bit 0x1 or 0x2 was among them, recomputes all six labels
 * together.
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

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map for the ten views with ids. Slots 0 to 6 are missing from it because
        // mapBindings finds the root and the six label TextViews without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_sure, 9);
        sViewsWithIds.put(R.id.lr_passEdit, 10);
        sViewsWithIds.put(R.id.lr_myAchievement, 11);
        sViewsWithIds.put(R.id.lr_expenseApply, 12);
        sViewsWithIds.put(R.id.lr_trainVideo, 13);
        sViewsWithIds.put(R.id.lr_versionName, 14);
        sViewsWithIds.put(R.id.tv_versionName, 15);
        sViewsWithIds.put(R.id.lr_aboutZXB, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 6 are TextViews with no ids. These private fields are the only handles to them,
     * and each one receives a single translated string in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, covering slots 0 to 16; the highest slot is lr_aboutZXB
        // at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots here are not in order (16, 12, 11, 10, 13, 14, 7, 9, 8, 15) because they
        // follow the superclass parameter order. Each index must match sViewsWithIds. 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the root and on the six label TextViews, which mapBindings located
        // without ids.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root with this binding. invalidateAll then schedules the first pass, so the
        // labels are written even without a presenter; they get null text in that case.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with just bit 0x2, which is enough to
                // pass the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed, including the all-ones value before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is recognised. Other ids return false without touching any state.
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        // Example: a presenter set before the first pass gives flags 0x2 | 0x1 = 0x3; one set
        // later gives 0x1. Both values trigger the label update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change before the rebind is requested, and the rebind reads
        // mPresenter afresh.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields there is nothing to dispatch, so the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setPresenter call during this
        // pass leaves new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityMyInfoPassEdit = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityMyInfoAchievement = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityMyInfoExpenseApply = null;
        java.lang.String presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityMyInfoTrainVideo = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityMyInfoVersion = null;
        java.lang.String presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityMyInfoAbout = null;
        // A single read, so all six labels come from the same presenter.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // Bit 0x1 means the presenter was set and bit 0x2 means a full invalidation; either one
        // refreshes every label.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each label is its own view's resource string passed through
                // getTextLanguageMessage. When the presenter is null all six stay null.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_my_info_pass_edit))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityMyInfoPassEdit = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_my_info_pass_edit));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_my_info_achievement))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityMyInfoAchievement = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_my_info_achievement));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_my_info_expense_apply))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityMyInfoExpenseApply = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_my_info_expense_apply));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_my_info_train_video))
                    presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityMyInfoTrainVideo = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_my_info_train_video));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_my_info_version))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityMyInfoVersion = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_my_info_version));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_my_info_about))
                    presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityMyInfoAbout = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_my_info_about));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityMyInfoPassEdit);
            // All six views are updated in the same pass, so the labels never mix texts from two
            // presenters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityMyInfoAchievement);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityMyInfoExpenseApply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityMyInfoTrainVideo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityMyInfoVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityMyInfoAbout);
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
