/*
 * Fills the allocating-task layout's labels with text translated by a LanguagePresenter.
 * Construction maps 29 view slots in one pass over the root, passes nineteen views to
 * ActivityAllocatingTaskBinding, keeps ten itself, and then forces a first bind. Setting the
 * presenter raises a dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits under the lock, resolves twelve string resources, runs each through getTextLanguageMessage,
 * and writes the results to twelve views, including the settle button.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class ActivityAllocatingTaskBindingImpl extends ActivityAllocatingTaskBinding {

    /**
     * This layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 to 28 come from the view IDs listed here; for example R.id.lv_task maps to slot 26,
     * which is cast to ListView for lvTask. Slots 0 to 13 are filled by mapBindings from binding
     * tags, which is why btnSettle (slot 11) and the label views in slots 10, 12 and 13 have no ID
     * entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 14);
        sViewsWithIds.put(R.id.lr_top, 15);
        sViewsWithIds.put(R.id.lr_repairdHis, 16);
        sViewsWithIds.put(R.id.lr_previewing, 17);
        sViewsWithIds.put(R.id.lr_electronicSignature, 18);
        sViewsWithIds.put(R.id.lr_projectWarn, 19);
        sViewsWithIds.put(R.id.lr_info, 20);
        sViewsWithIds.put(R.id.lr_previewingUP, 21);
        sViewsWithIds.put(R.id.lr_remark, 22);
        sViewsWithIds.put(R.id.tv_remark, 23);
        sViewsWithIds.put(R.id.lr_voice, 24);
        sViewsWithIds.put(R.id.lv_voice, 25);
        sViewsWithIds.put(R.id.lv_task, 26);
        sViewsWithIds.put(R.id.iv_select_all, 27);
        sViewsWithIds.put(R.id.tv_select_all, 28);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views in slots 0 and 1 are only held and untagged; the views in slots 2 to 9 are labels
     * written in executeBindings.
     */
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * 29 is one more than the highest slot used below, which is 28.
     */
    public ActivityAllocatingTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAllocatingTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: btnSettle is slot 11, ivMore
        // 14, ivSelectAll 27 (a CheckBox), tvMemo 10, tvCompleteQuality 12, tvAllocating 13,
        // tvRemark 23 and tvSelectAll 28. A cast to the wrong view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ListView) bindings[26]
            , (android.widget.ListView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            );
        // Tags are cleared only for the views found through binding tags, which are slots 0 to 13.
        // Views found by ID, such as tvRemark, are left as they are.
        this.btnSettle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAllocating.setTag(null);
        this.tvCompleteQuality.setTag(null);
        this.tvMemo.setTag(null);
        // Runs after every field is assigned. It links the root to this binding, and invalidateAll
        // schedules the first pass, which reads every label view.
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
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityWorkbenchTechnicianCompleteMaintenanceHistory = null;
        java.lang.String presenterGetTextLanguageMessageBtnSettleGetResourcesGetStringActivityAllocatingCustomerDirectBilling = null;
        java.lang.String presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityRepairOrderUpdateSignature = null;
        java.lang.String presenterGetTextLanguageMessageMboundView7GetResourcesGetStringActivityAddJoinProjectQuoteUpdatePhoto = null;
        java.lang.String presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityAllocatingTaskOffer = null;
        java.lang.String presenterGetTextLanguageMessageTvMemoGetResourcesGetStringActivityWorkbenchTechnicianCompleteMemorandum = null;
        java.lang.String presenterGetTextLanguageMessageTvCompleteQualityGetResourcesGetStringActivityAllocatingCustomerInspection = null;
        java.lang.String presenterGetTextLanguageMessageMboundView8GetResourcesGetStringActivityAllocatingCustomerAdvice = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityClientCarManInfo = null;
        java.lang.String presenterGetTextLanguageMessageTvAllocatingGetResourcesGetStringActivityAllocatingCustomerWorkers = null;
        java.lang.String presenterGetTextLanguageMessageMboundView9GetResourcesGetStringActivityAllocatingCustomerRecordingFiles = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityAddJoinProjectQuoteUpdateRepairDetails = null;

        // Either bit causes all twelve labels to be looked up together, since there is no dirty
        // bit for each label. When presenter is null the block is skipped and every string local
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each resource key is resolved through the target view's resources, and the
                // presenter receives the resolved string, not the resource id.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(btnSettle.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_direct_billing))
                    presenterGetTextLanguageMessageBtnSettleGetResourcesGetStringActivityAllocatingCustomerDirectBilling = presenter.getTextLanguageMessage(this.btnSettle.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_direct_billing));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_repair_order_update_signature))
                    presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityRepairOrderUpdateSignature = presenter.getTextLanguageMessage(this.mboundView4.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_repair_order_update_signature));
                    // read presenter.getTextLanguageMessage(mboundView7.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_photo))
                    presenterGetTextLanguageMessageMboundView7GetResourcesGetStringActivityAddJoinProjectQuoteUpdatePhoto = presenter.getTextLanguageMessage(this.mboundView7.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_photo));
                    // read presenter.getTextLanguageMessage(tvAllocating.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_workers))
                    presenterGetTextLanguageMessageTvAllocatingGetResourcesGetStringActivityAllocatingCustomerWorkers = presenter.getTextLanguageMessage(this.tvAllocating.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_workers));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_task_offer))
                    presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityAllocatingTaskOffer = presenter.getTextLanguageMessage(this.mboundView6.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_task_offer));
                    // read presenter.getTextLanguageMessage(tvMemo.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_memorandum))
                    presenterGetTextLanguageMessageTvMemoGetResourcesGetStringActivityWorkbenchTechnicianCompleteMemorandum = presenter.getTextLanguageMessage(this.tvMemo.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_memorandum));
                    // read presenter.getTextLanguageMessage(tvCompleteQuality.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_inspection))
                    presenterGetTextLanguageMessageTvCompleteQualityGetResourcesGetStringActivityAllocatingCustomerInspection = presenter.getTextLanguageMessage(this.tvCompleteQuality.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_inspection));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_maintenance_history))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityWorkbenchTechnicianCompleteMaintenanceHistory = presenter.getTextLanguageMessage(this.mboundView2.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_workbench_technician_complete_maintenance_history));
                    // read presenter.getTextLanguageMessage(mboundView8.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_advice))
                    presenterGetTextLanguageMessageMboundView8GetResourcesGetStringActivityAllocatingCustomerAdvice = presenter.getTextLanguageMessage(this.mboundView8.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_advice));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_client_carManInfo))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityClientCarManInfo = presenter.getTextLanguageMessage(this.mboundView3.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_client_carManInfo));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_repair_details))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityAddJoinProjectQuoteUpdateRepairDetails = presenter.getTextLanguageMessage(this.mboundView5.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_add_join_project_quote_update_repair_details));
                    // read presenter.getTextLanguageMessage(mboundView9.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_recording_files))
                    presenterGetTextLanguageMessageMboundView9GetResourcesGetStringActivityAllocatingCustomerRecordingFiles = presenter.getTextLanguageMessage(this.mboundView9.getResources().getString(com.synetec.keepcarhelp_professiona.R.string.activity_allocating_customer_recording_files));
                }
        }
        // The writes start only after every lookup, so an exception from getTextLanguageMessage
        // leaves all twelve views as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnSettle is a Button, and Button extends TextView, so the same text adapter serves
            // it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSettle, presenterGetTextLanguageMessageBtnSettleGetResourcesGetStringActivityAllocatingCustomerDirectBilling);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityWorkbenchTechnicianCompleteMaintenanceHistory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityClientCarManInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityRepairOrderUpdateSignature);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityAddJoinProjectQuoteUpdateRepairDetails);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityAllocatingTaskOffer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterGetTextLanguageMessageMboundView7GetResourcesGetStringActivityAddJoinProjectQuoteUpdatePhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterGetTextLanguageMessageMboundView8GetResourcesGetStringActivityAllocatingCustomerAdvice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterGetTextLanguageMessageMboundView9GetResourcesGetStringActivityAllocatingCustomerRecordingFiles);
            // tvAllocating, tvCompleteQuality and tvMemo are base-class fields, while mboundView2
            // to mboundView9 are private to this class.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllocating, presenterGetTextLanguageMessageTvAllocatingGetResourcesGetStringActivityAllocatingCustomerWorkers);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteQuality, presenterGetTextLanguageMessageTvCompleteQualityGetResourcesGetStringActivityAllocatingCustomerInspection);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemo, presenterGetTextLanguageMessageTvMemoGetResourcesGetStringActivityWorkbenchTechnicianCompleteMemorandum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
