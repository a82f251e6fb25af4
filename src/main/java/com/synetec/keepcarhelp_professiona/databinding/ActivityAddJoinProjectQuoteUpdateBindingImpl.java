/*
 * Connects an activity layout to a LanguagePresenter so that eight text views show labels
 * translated through the presenter. The constructor finds the layout's views in one pass with
 * mapBindings. It hands fourteen of them to the base class, keeps seven itself, and then marks
 * everything dirty. setPresenter, or setVariable with id 1, stores the presenter and sets a dirty
 * bit. The rebind that follows runs executeBindings, which takes and clears the dirty bits under
 * the object's lock, looks up each string resource, passes it through the presenter and writes the
 * results to the views.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class ActivityAddJoinProjectQuoteUpdateBindingImpl extends ActivityAddJoinProjectQuoteUpdateBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to build for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; for example R.id.vp lands in slot 16, which
     * the constructor casts to MyViewPager. Slots 0 to 9 have no entry here, so mapBindings fills
     * them from the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_listType, 10);
        sViewsWithIds.put(R.id.lr_repairdHis, 11);
        sViewsWithIds.put(R.id.lr_previewing, 12);
        sViewsWithIds.put(R.id.lr_electronicSignature, 13);
        sViewsWithIds.put(R.id.lr_projectWarn, 14);
        sViewsWithIds.put(R.id.lr_info, 15);
        sViewsWithIds.put(R.id.vp, 16);
        sViewsWithIds.put(R.id.lr_bottom, 17);
        sViewsWithIds.put(R.id.tv_select, 18);
        sViewsWithIds.put(R.id.img_more_bottom, 19);
        sViewsWithIds.put(R.id.img_scan, 20);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    /**
     * The views in slots 2 to 6 receive translated labels in executeBindings, while mboundView0
     * and mboundView1 are only held and have their tags cleared.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root once and returns an array of 21 slots, one for each index from 0 to
     * 20 used below.
     */
    public ActivityAddJoinProjectQuoteUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddJoinProjectQuoteUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in its own parameter order, not in slot order: slot 19
        // comes first and slot 16 last. A local field count of 0 means no observable fields are
        // tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.synetec.keepcarhelp.view.MyViewPager) bindings[16]
            );
        // Each bound view's tag is set to null after mapping, because mapBindings has already used
        // it to place the view in its slot.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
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
        this.tvCancleRepaird.setTag(null);
        this.tvMemo.setTag(null);
        this.tvOffer.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll must come last, because
        // the first executeBindings reads every view field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        java.lang.String presenterGetTextLanguageMessageTvOfferGetResourcesGetStringActivityAddJoinProjectQuoteUpdateQuotationCommission = null;
        java.lang.String presenterGetTextLanguageMessageTvMemoGetResourcesGetStringActivityWorkbenchTechnicianCompleteMemorandum = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityAddJoinProjectQuoteUpdateProjectReminder = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityAddJoinProjectQuoteUpdatePhoto = null;
        java.lang.String presenterGetTextLanguageMessage = null;
        java.lang.String presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityAddJoinProjectQuoteUpdateElectronicSignature = null;
        java.lang.String presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityAddJoinProjectQuoteUpdateRepairDetails = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityWorkbenchTechnicianCompleteMaintenanceHistory = null;

        // Both bits lead to the same work, and every label is recomputed together. With a null
        // presenter nothing is read, and each string local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each key is resolved through the target view's own resources, and
                // getTextLanguageMessage receives the resolved string, not the resource id.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(tvOffer.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_quotation_commission))
                    presenterGetTextLanguageMessageTvOfferGetResourcesGetStringActivityAddJoinProjectQuoteUpdateQuotationCommission = presenter.getTextLanguageMessage(this.tvOffer.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_quotation_commission));
                    // read presenter.getTextLanguageMessage(tvCancleRepaird.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_cancel_repair))
                    presenterGetTextLanguageMessage = presenter.getTextLanguageMessage(this.tvCancleRepaird.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_cancel_repair));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_photo))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityAddJoinProjectQuoteUpdatePhoto = presenter.getTextLanguageMessage(this.mboundView3.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_photo));
                    // read presenter.getTextLanguageMessage(tvMemo.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_memorandum))
                    presenterGetTextLanguageMessageTvMemoGetResourcesGetStringActivityWorkbenchTechnicianCompleteMemorandum = presenter.getTextLanguageMessage(this.tvMemo.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_memorandum));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_repair_details))
                    presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityAddJoinProjectQuoteUpdateRepairDetails = presenter.getTextLanguageMessage(this.mboundView6.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_repair_details));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_electronic_signature))
                    presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityAddJoinProjectQuoteUpdateElectronicSignature = presenter.getTextLanguageMessage(this.mboundView4.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_electronic_signature));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_project_reminder))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityAddJoinProjectQuoteUpdateProjectReminder = presenter.getTextLanguageMessage(this.mboundView5.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_project_reminder));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_maintenance_history))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityWorkbenchTechnicianCompleteMaintenanceHistory = presenter.getTextLanguageMessage(this.mboundView2.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_maintenance_history));
                }
        }
        // The same mask guards the writes, so with a null presenter all eight views are handed
        // null. All writes happen only after every lookup above has finished.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityWorkbenchTechnicianCompleteMaintenanceHistory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityAddJoinProjectQuoteUpdatePhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityAddJoinProjectQuoteUpdateElectronicSignature);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityAddJoinProjectQuoteUpdateProjectReminder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityAddJoinProjectQuoteUpdateRepairDetails);
            // tvCancleRepaird takes the local with the short name presenterGetTextLanguageMessage,
            // which holds the cancel-repair string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancleRepaird, presenterGetTextLanguageMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemo, presenterGetTextLanguageMessageTvMemoGetResourcesGetStringActivityWorkbenchTechnicianCompleteMemorandum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffer, presenterGetTextLanguageMessageTvOfferGetResourcesGetStringActivityAddJoinProjectQuoteUpdateQuotationCommission);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
