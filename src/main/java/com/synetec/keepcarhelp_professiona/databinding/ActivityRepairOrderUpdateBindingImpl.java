/*
 * Completes the repair-order update binding. It maps the layout's views into an array, stores them
 * in the parent's fields and in private mboundView fields, and keeps 25 labels in step with the
 * current LanguagePresenter. Each label's text is a string resource passed through
 * presenter.getTextLanguageMessage. Two bits in mDirtyFlags record what changed: setPresenter sets
 * 0x1 and invalidateAll sets 0x2. requestRebind leads to executeBindings, which takes and clears
 * the bits under the object lock and, if either bit was set, recomputes and applies all 25 texts;
 * no observable fields are watched, so only a new presenter or an explicit invalidation refreshes
 * the labels.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class ActivityRepairOrderUpdateBindingImpl extends ActivityRepairOrderUpdateBinding {

    /**
     * This layout has no included layouts, so sIncludes stays null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. mapBindings uses this table to place these
     * views at slots 26 to 54, after slot 0 (activityRepairOrderUpdate) and slots 1 to 25 (the
     * labels whose text is bound).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must agree with the indexes cast in the private constructor. For
        // example, R.id.rl_back is put at 27, and bindings[27] is what becomes rlBack; changing
        // one side alone would hand the wrong view, or a wrong-typed one, to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_intercept, 26);
        sViewsWithIds.put(R.id.rl_back, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.img_car_photo, 29);
        sViewsWithIds.put(R.id.tv_car_number, 30);
        sViewsWithIds.put(R.id.tv_car_details, 31);
        sViewsWithIds.put(R.id.lr_joinCarInfo, 32);
        sViewsWithIds.put(R.id.img_joinCarInfo, 33);
        sViewsWithIds.put(R.id.lr_cusInfo, 34);
        sViewsWithIds.put(R.id.tv_cusName, 35);
        sViewsWithIds.put(R.id.img_cusPhone, 36);
        sViewsWithIds.put(R.id.tv_sendPeople, 37);
        sViewsWithIds.put(R.id.img_sendPeople, 38);
        sViewsWithIds.put(R.id.tv_reception, 39);
        sViewsWithIds.put(R.id.tv_depName, 40);
        sViewsWithIds.put(R.id.tv_mileage, 41);
        sViewsWithIds.put(R.id.tv_next_mileage, 42);
        sViewsWithIds.put(R.id.tv_next_upkeep, 43);
        sViewsWithIds.put(R.id.tv_time, 44);
        sViewsWithIds.put(R.id.tv_faultRemark, 45);
        sViewsWithIds.put(R.id.tv_remark, 46);
        sViewsWithIds.put(R.id.lr_testingRemark, 47);
        sViewsWithIds.put(R.id.lr_lookSignature, 48);
        sViewsWithIds.put(R.id.tv_allMoney, 49);
        sViewsWithIds.put(R.id.lr_pay_code, 50);
        sViewsWithIds.put(R.id.lr_pay_title, 51);
        sViewsWithIds.put(R.id.iv_pay_code, 52);
        sViewsWithIds.put(R.id.lr_none_yjl, 53);
        sViewsWithIds.put(R.id.lr_none_payUrl, 54);
    }
    /**
     * These private labels hold bound text but have no public field, and they are read only by
     * executeBindings. Each is named after its slot, so mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Builds a bindings array of 55 slots from the root view and hands it to the private
     * constructor. 55 is one more than the highest slot used, 54, so the array size must grow with
     * any new slot.
     */
    public ActivityRepairOrderUpdateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityRepairOrderUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is watched. Each slot is
        // then cast in the parent's parameter order, not in slot order; for example, slot 1
        // becomes tvAgainSettle, slot 14 becomes tvTestingRemark and slot 0 becomes
        // activityRepairOrderUpdate.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            );
        // Resets the tag of the root and of each view whose text is bound, so none of them keeps a
        // tag from the layout once the binding holds them.
        this.activityRepairOrderUpdate.setTag(null);
        // Slots 2 to 13 and 15 to 22 become private fields. Slot 14 is skipped because that label
        // is the public tvTestingRemark, and slots 23 to 25 and 1 are the public tvLinePay,
        // tvCashOrder, tvBuyerOrder and tvAgainSettle.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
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
        this.tvAgainSettle.setTag(null);
        this.tvBuyerOrder.setTag(null);
        this.tvCashOrder.setTag(null);
        this.tvLinePay.setTag(null);
        this.tvTestingRemark.setTag(null);
        // Links this binding to the root view, and this must come after every field has been set.
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings writes every label even before a
        // presenter is given; with no presenter yet, those texts are null.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing it in, which drops a pending 0x1. That loses
     * nothing, because executeBindings treats both bits the same under mask 0x3. The write uses
     * the same lock that executeBindings takes when it reads and clears the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work; the labels change when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any flag is set, that is, between a setPresenter or invalidateAll and the
     * executeBindings that clears the flags.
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
     * Lets generic code set a variable by its numeric id. Only id 1 routes to setPresenter; any
     * other id leaves the binding untouched and returns false. An object that is not a
     * LanguagePresenter makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "presenter" variable
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, marks flag 0x1, announces the change and schedules a rebind. The
     * labels do not change until executeBindings runs. A null presenter is accepted and gives null
     * texts on the next rebind.
     */
    @Override
    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable handles, so observers of the @Bindable presenter see
        // the replacement.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable objects are registered (the local field count is 0), so there is never a field
     * change to handle, and false reports that nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, then does the string lookups outside it. A
     * setPresenter that arrives meanwhile sets a fresh bit and gets its own rebind, so it is not
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterTvTestingRemarkPublicStringR1StringActivitySettleInfoInfo = null;
        java.lang.String mPresenterMboundView10GetResourcesGetStringRStringActivitySettleInfoTime = null;
        java.lang.String mPresenterMboundView18GetResourcesGetStringRStringActivityRepairOrderUpdateFinance = null;
        java.lang.String mPresenterMboundView19GetResourcesGetStringRStringActivityRepairOrderUpdateCloudFinance = null;
        java.lang.String mPresenterMboundView6GetResourcesGetStringRStringActivitySettleInfoUpdateAgainDepartment = null;
        java.lang.String mPresenterMboundView4GetResourcesGetStringRStringActivitySettleInfoMan = null;
        java.lang.String mPresenterMboundView11GetResourcesGetStringRStringActivitySureVioceDialogDescription = null;
        java.lang.String mPresenterMboundView17GetResourcesGetStringRStringActivityRepairOrderUpdateEffort = null;
        java.lang.String mPresenterMboundView16GetResourcesGetStringRStringActivityRepairOrderUpdateMoney = null;
        java.lang.String mPresenterMboundView22GetResourcesGetStringRStringActivityRepairOrderUpdateCloudNone = null;
        java.lang.String mPresenterMboundView15GetResourcesGetStringRStringActivityRepairOrderUpdateSignature = null;
        java.lang.String mPresenterMboundView20GetResourcesGetStringRStringActivityRepairOrderUpdateCloud1 = null;
        java.lang.String mPresenterMboundView8GetResourcesGetStringRStringActivitySettleInfoUpdateAgainNext = null;
        java.lang.String mPresenterMboundView13GetResourcesGetStringRStringActivityAddJoinProjectQuoteUpdateRepairDetails = null;
        java.lang.String mPresenterMboundView21GetResourcesGetStringRStringActivityRepairOrderUpdateCloud2 = null;
        java.lang.String presenterTvAgainSettlePublicStringR2StringActivityRepairOrderUpdateResettlement = null;
        java.lang.String mPresenterMboundView9GetResourcesGetStringRStringActivitySettleInfoUpdateAgainNextTime = null;
        java.lang.String mPresenterMboundView3GetResourcesGetStringRStringActivityClientCarManInfo = null;
        java.lang.String mPresenterMboundView12GetResourcesGetStringRStringActivityExpenseApplyRemark = null;
        java.lang.String mPresenterMboundView2GetResourcesGetStringRStringActivitySettleInfoReceiving = null;
        java.lang.String mPresenterMboundView5GetResourcesGetStringRStringActivitySettleInfoPersonnel = null;
        java.lang.String mPresenterMboundView7GetResourcesGetStringRStringActivitySettleInfoMileage = null;
        java.lang.String mPresenterTvLinePayGetResourcesGetStringRStringActivityRepairOrderUpdateCloudLine = null;
        java.lang.String mPresenterTvBuyerOrderGetResourcesGetStringRStringActivityRepairOrderUpdateCloudBank = null;
        java.lang.String presenterTvCashOrderPublicStringR2StringActivityRepairOrderUpdateCloudReceipt = null;
        // Reads the field once, so all 25 texts come from the same presenter even if setPresenter
        // replaces mPresenter during the lookups.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // Example: after setPresenter the snapshot is 0x1, and 0x1 & 0x3 is 1, so the texts are
        // rebuilt. After invalidateAll it is 0x2, and 0x2 & 0x3 is 2, with the same outcome. A
        // snapshot of 0 skips both blocks and leaves the labels as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter none of the lookups run and every text stays null, which
                // the second block then writes. Each lookup reads the string through the target
                // label's own resources before translating it.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(tvTestingRemark.getResources().getString(R.string.activity_settle_info_info))
                    presenterTvTestingRemarkPublicStringR1StringActivitySettleInfoInfo = presenter.getTextLanguageMessage(tvTestingRemark.getResources().getString(R.string.activity_settle_info_info));
                    // read presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_settle_info_time))
                    mPresenterMboundView10GetResourcesGetStringRStringActivitySettleInfoTime = presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_settle_info_time));
                    // read presenter.getTextLanguageMessage(tvBuyerOrder.getResources().getString(R.string.activity_repair_order_update_cloud_bank))
                    mPresenterTvBuyerOrderGetResourcesGetStringRStringActivityRepairOrderUpdateCloudBank = presenter.getTextLanguageMessage(tvBuyerOrder.getResources().getString(R.string.activity_repair_order_update_cloud_bank));
                    // read presenter.getTextLanguageMessage(mboundView19.getResources().getString(R.string.activity_repair_order_update_cloud_finance))
                    mPresenterMboundView19GetResourcesGetStringRStringActivityRepairOrderUpdateCloudFinance = presenter.getTextLanguageMessage(mboundView19.getResources().getString(R.string.activity_repair_order_update_cloud_finance));
                    // read presenter.getTextLanguageMessage(mboundView18.getResources().getString(R.string.activity_repair_order_update_finance))
                    mPresenterMboundView18GetResourcesGetStringRStringActivityRepairOrderUpdateFinance = presenter.getTextLanguageMessage(mboundView18.getResources().getString(R.string.activity_repair_order_update_finance));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_settle_info_update_again_department))
                    mPresenterMboundView6GetResourcesGetStringRStringActivitySettleInfoUpdateAgainDepartment = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_settle_info_update_again_department));
                    // read presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.activity_repair_order_update_effort))
                    mPresenterMboundView17GetResourcesGetStringRStringActivityRepairOrderUpdateEffort = presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.activity_repair_order_update_effort));
                    // read presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_sure_vioce_dialog_description))
                    mPresenterMboundView11GetResourcesGetStringRStringActivitySureVioceDialogDescription = presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_sure_vioce_dialog_description));
                    // read presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_settle_info_mileage))
                    mPresenterMboundView7GetResourcesGetStringRStringActivitySettleInfoMileage = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_settle_info_mileage));
                    // read presenter.getTextLanguageMessage(tvAgainSettle.getResources().getString(R.string.activity_repair_order_update_resettlement))
                    presenterTvAgainSettlePublicStringR2StringActivityRepairOrderUpdateResettlement = presenter.getTextLanguageMessage(tvAgainSettle.getResources().getString(R.string.activity_repair_order_update_resettlement));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_settle_info_man))
                    mPresenterMboundView4GetResourcesGetStringRStringActivitySettleInfoMan = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_settle_info_man));
                    // read presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_settle_info_update_again_next_time))
                    mPresenterMboundView9GetResourcesGetStringRStringActivitySettleInfoUpdateAgainNextTime = presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_settle_info_update_again_next_time));
                    // read presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_settle_info_update_again_next))
                    mPresenterMboundView8GetResourcesGetStringRStringActivitySettleInfoUpdateAgainNext = presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_settle_info_update_again_next));
                    // read presenter.getTextLanguageMessage(tvLinePay.getResources().getString(R.string.activity_repair_order_update_cloud_line))
                    mPresenterTvLinePayGetResourcesGetStringRStringActivityRepairOrderUpdateCloudLine = presenter.getTextLanguageMessage(tvLinePay.getResources().getString(R.string.activity_repair_order_update_cloud_line));
                    // read presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_expense_apply_remark))
                    mPresenterMboundView12GetResourcesGetStringRStringActivityExpenseApplyRemark = presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_expense_apply_remark));
                    // read presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_repair_order_update_signature))
                    mPresenterMboundView15GetResourcesGetStringRStringActivityRepairOrderUpdateSignature = presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_repair_order_update_signature));
                    // read presenter.getTextLanguageMessage(tvCashOrder.getResources().getString(R.string.activity_repair_order_update_cloud_receipt))
                    presenterTvCashOrderPublicStringR2StringActivityRepairOrderUpdateCloudReceipt = presenter.getTextLanguageMessage(tvCashOrder.getResources().getString(R.string.activity_repair_order_update_cloud_receipt));
                    // read presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.activity_add_join_project_quote_update_repair_details))
                    mPresenterMboundView13GetResourcesGetStringRStringActivityAddJoinProjectQuoteUpdateRepairDetails = presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.activity_add_join_project_quote_update_repair_details));
                    // read presenter.getTextLanguageMessage(mboundView22.getResources().getString(R.string.activity_repair_order_update_cloud_none))
                    mPresenterMboundView22GetResourcesGetStringRStringActivityRepairOrderUpdateCloudNone = presenter.getTextLanguageMessage(mboundView22.getResources().getString(R.string.activity_repair_order_update_cloud_none));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_settle_info_receiving))
                    mPresenterMboundView2GetResourcesGetStringRStringActivitySettleInfoReceiving = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_settle_info_receiving));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_carManInfo))
                    mPresenterMboundView3GetResourcesGetStringRStringActivityClientCarManInfo = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_carManInfo));
                    // read presenter.getTextLanguageMessage(mboundView20.getResources().getString(R.string.activity_repair_order_update_cloud_1))
                    mPresenterMboundView20GetResourcesGetStringRStringActivityRepairOrderUpdateCloud1 = presenter.getTextLanguageMessage(mboundView20.getResources().getString(R.string.activity_repair_order_update_cloud_1));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_settle_info_personnel))
                    mPresenterMboundView5GetResourcesGetStringRStringActivitySettleInfoPersonnel = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_settle_info_personnel));
                    // read presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_repair_order_update_money))
                    mPresenterMboundView16GetResourcesGetStringRStringActivityRepairOrderUpdateMoney = presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_repair_order_update_money));
                    // read presenter.getTextLanguageMessage(mboundView21.getResources().getString(R.string.activity_repair_order_update_cloud_2))
                    mPresenterMboundView21GetResourcesGetStringRStringActivityRepairOrderUpdateCloud2 = presenter.getTextLanguageMessage(mboundView21.getResources().getString(R.string.activity_repair_order_update_cloud_2));
                }
        }
        // Applies the texts in a separate pass after all of them are computed, under the same 0x3
        // mask, so every recomputed text is written, nulls included.
        // TextViewBindingAdapter.setText skips a label whose text has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mPresenterMboundView10GetResourcesGetStringRStringActivitySettleInfoTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mPresenterMboundView11GetResourcesGetStringRStringActivitySureVioceDialogDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mPresenterMboundView12GetResourcesGetStringRStringActivityExpenseApplyRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mPresenterMboundView13GetResourcesGetStringRStringActivityAddJoinProjectQuoteUpdateRepairDetails);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mPresenterMboundView15GetResourcesGetStringRStringActivityRepairOrderUpdateSignature);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mPresenterMboundView16GetResourcesGetStringRStringActivityRepairOrderUpdateMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mPresenterMboundView17GetResourcesGetStringRStringActivityRepairOrderUpdateEffort);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, mPresenterMboundView18GetResourcesGetStringRStringActivityRepairOrderUpdateFinance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mPresenterMboundView19GetResourcesGetStringRStringActivityRepairOrderUpdateCloudFinance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mPresenterMboundView2GetResourcesGetStringRStringActivitySettleInfoReceiving);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mPresenterMboundView20GetResourcesGetStringRStringActivityRepairOrderUpdateCloud1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mPresenterMboundView21GetResourcesGetStringRStringActivityRepairOrderUpdateCloud2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, mPresenterMboundView22GetResourcesGetStringRStringActivityRepairOrderUpdateCloudNone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mPresenterMboundView3GetResourcesGetStringRStringActivityClientCarManInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mPresenterMboundView4GetResourcesGetStringRStringActivitySettleInfoMan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mPresenterMboundView5GetResourcesGetStringRStringActivitySettleInfoPersonnel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mPresenterMboundView6GetResourcesGetStringRStringActivitySettleInfoUpdateAgainDepartment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mPresenterMboundView7GetResourcesGetStringRStringActivitySettleInfoMileage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mPresenterMboundView8GetResourcesGetStringRStringActivitySettleInfoUpdateAgainNext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mPresenterMboundView9GetResourcesGetStringRStringActivitySettleInfoUpdateAgainNextTime);
            // The five public labels (tvAgainSettle, tvBuyerOrder, tvCashOrder, tvLinePay and
            // tvTestingRemark) are bound here too. Text that other code sets on them is replaced
            // on the next rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgainSettle, presenterTvAgainSettlePublicStringR2StringActivityRepairOrderUpdateResettlement);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyerOrder, mPresenterTvBuyerOrderGetResourcesGetStringRStringActivityRepairOrderUpdateCloudBank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashOrder, presenterTvCashOrderPublicStringR2StringActivityRepairOrderUpdateCloudReceipt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinePay, mPresenterTvLinePayGetResourcesGetStringRStringActivityRepairOrderUpdateCloudLine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestingRemark, presenterTvTestingRemarkPublicStringR1StringActivitySettleInfoInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
