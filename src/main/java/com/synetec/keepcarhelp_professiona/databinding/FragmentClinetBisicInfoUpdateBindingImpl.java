/*
 * Binds one form layout to a LanguagePresenter, so that every label, hint and selector text comes
 * from the presenter instead of straight from resources. The constructor resolves 58 view slots,
 * keeps the label TextViews it needs itself, clears their binding tags and schedules a first bind.
 * setPresenter and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and, if any bit is set, recomputes all
 * 31 strings and pushes them into the views. No observable fields are tracked, so only those two
 * calls cause a refresh.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Concrete binding whose parent holds the public view fields. This class adds the private label
 * views, the presenter setter and the dirty-flag bookkeeping that decides when executeBindings
 * does any work.
 */
public class FragmentClinetBisicInfoUpdateBindingImpl extends FragmentClinetBisicInfoUpdateBinding {

    /**
     * Null because the layout pulls in no other bound layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression. Slots 0 to
     * 31 are found through tags in the layout, and slots 32 to 57 are found through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the slot where mapBindings stores that view. The slot
        // numbers must match the indexes the private constructor reads, or a cast there gets the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 32);
        sViewsWithIds.put(R.id.lr_sendPeople, 33);
        sViewsWithIds.put(R.id.lr_sendPeoplePhone, 34);
        sViewsWithIds.put(R.id.img_mileage, 35);
        sViewsWithIds.put(R.id.img_next_mileage, 36);
        sViewsWithIds.put(R.id.img_next_upkeep, 37);
        sViewsWithIds.put(R.id.lr_carAutomobile, 38);
        sViewsWithIds.put(R.id.img_carAutomobile, 39);
        sViewsWithIds.put(R.id.lr_carType, 40);
        sViewsWithIds.put(R.id.img_carType, 41);
        sViewsWithIds.put(R.id.lr_business, 42);
        sViewsWithIds.put(R.id.img_business, 43);
        sViewsWithIds.put(R.id.lr_claimType, 44);
        sViewsWithIds.put(R.id.v_claimType, 45);
        sViewsWithIds.put(R.id.lr_joinCarMan, 46);
        sViewsWithIds.put(R.id.img_joinCarMan, 47);
        sViewsWithIds.put(R.id.lr_department, 48);
        sViewsWithIds.put(R.id.img_department, 49);
        sViewsWithIds.put(R.id.lr_vioice, 50);
        sViewsWithIds.put(R.id.img_vioice, 51);
        sViewsWithIds.put(R.id.img_remark, 52);
        sViewsWithIds.put(R.id.lr_lv, 53);
        sViewsWithIds.put(R.id.btn_record, 54);
        sViewsWithIds.put(R.id.lv, 55);
        sViewsWithIds.put(R.id.lr_oil, 56);
        sViewsWithIds.put(R.id.lr_predictCarTime, 57);
    }
    /**
     * Root of the layout, taken from slot 0. It is held only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The private label TextViews below exist only because executeBindings writes their text. The
     * parent class exposes no field for them, so each is cast from its slot in the constructor.
     */
    @NonNull
    private final android.widget.TextView manLabelView;
    @NonNull
    private final android.widget.TextView nextUpkeepLabelView;
    @NonNull
    private final android.widget.TextView carTypeLabelView;
    @NonNull
    private final android.widget.TextView maintenanceCategoryView;
    @NonNull
    private final android.widget.TextView businessCategoryLabelView;
    @NonNull
    private final android.widget.TextView claimObjectLabelView;
    @NonNull
    private final android.widget.TextView joinCarManLabelView;
    @NonNull
    private final android.widget.TextView departmentLabelView;
    @NonNull
    private final android.widget.TextView remarkLabelView;
    @NonNull
    private final android.widget.TextView voiceInformationLabelView;
    @NonNull
    private final android.widget.TextView incomingOilVolumeLabelView;
    @NonNull
    private final android.widget.TextView songcarrenTelLabelView;
    @NonNull
    private final android.widget.TextView preSubmissionTimeLabelView;
    @NonNull
    private final android.widget.TextView mileageLabelView;
    @NonNull
    private final android.widget.TextView nextLabelView;

    /**
     * mapBindings walks the root view tree and fills an array of 58 entries, one per slot from 0
     * up to the highest slot, 57, listed in sViewsWithIds.
     */
    public FragmentClinetBisicInfoUpdateBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields to the parent, along with each public view cast from its
     * slot. A slot that held a view of another type would throw ClassCastException here, during
     * construction.
     */
    private FragmentClinetBisicInfoUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.RecordButton) bindings[54]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[7]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[9]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[26]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[2]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[4]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[50]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[55]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[45]
            );
        // Tags are cleared after the lookup so the tag strings that mapBindings used to find views
        // are not left for app code that reads getTag. The label views get the same treatment once
        // they are assigned below.
        this.etMileage.setTag(null);
        this.etNextMileage.setTag(null);
        this.etRemark.setTag(null);
        this.etSendPeople.setTag(null);
        this.etSendPeoplePhone.setTag(null);
        // Slot 0 is the root LinearLayout. The remaining private labels come from the
        // even-numbered and other tagged slots below 32.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.manLabelView = (android.widget.TextView) bindings[1];
        this.manLabelView.setTag(null);
        this.nextUpkeepLabelView = (android.widget.TextView) bindings[10];
        this.nextUpkeepLabelView.setTag(null);
        this.carTypeLabelView = (android.widget.TextView) bindings[12];
        this.carTypeLabelView.setTag(null);
        this.maintenanceCategoryView = (android.widget.TextView) bindings[14];
        this.maintenanceCategoryView.setTag(null);
        this.businessCategoryLabelView = (android.widget.TextView) bindings[16];
        this.businessCategoryLabelView.setTag(null);
        this.claimObjectLabelView = (android.widget.TextView) bindings[18];
        this.claimObjectLabelView.setTag(null);
        this.joinCarManLabelView = (android.widget.TextView) bindings[20];
        this.joinCarManLabelView.setTag(null);
        this.departmentLabelView = (android.widget.TextView) bindings[22];
        this.departmentLabelView.setTag(null);
        this.remarkLabelView = (android.widget.TextView) bindings[25];
        this.remarkLabelView.setTag(null);
        this.voiceInformationLabelView = (android.widget.TextView) bindings[27];
        this.voiceInformationLabelView.setTag(null);
        this.incomingOilVolumeLabelView = (android.widget.TextView) bindings[28];
        this.incomingOilVolumeLabelView.setTag(null);
        this.songcarrenTelLabelView = (android.widget.TextView) bindings[3];
        this.songcarrenTelLabelView.setTag(null);
        this.preSubmissionTimeLabelView = (android.widget.TextView) bindings[30];
        this.preSubmissionTimeLabelView.setTag(null);
        this.mileageLabelView = (android.widget.TextView) bindings[6];
        this.mileageLabelView.setTag(null);
        this.nextLabelView = (android.widget.TextView) bindings[8];
        this.nextLabelView.setTag(null);
        this.tvBusiness.setTag(null);
        this.tvCarAutomobile.setTag(null);
        this.tvCarType.setTag(null);
        this.tvClaimType.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvJoinCarMan.setTag(null);
        this.tvNextUpkeep.setTag(null);
        this.tvOil.setTag(null);
        this.tvPredictCarTime.setTag(null);
        this.tvSameCus.setTag(null);
        this.tvVioice.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return this
        // object.
        setRootTag(root);
        // Forces a first executeBindings even if no presenter is ever set. In that case every hint
        // and label written there is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and clear the flags, so the
        // bit cannot be lost between its read and its reset.
        synchronized(this) {
                // Replaces any pending bits with flag 1 alone. A pending presenter bit is not
                // needed because executeBindings tests the combined mask 0x3, and either bit gives
                // the same full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any flag is still set, that is, between a setPresenter or
        // invalidateAll and the executeBindings that consumes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only for ids this binding does not own, so callers can
        // tell whether the variable was accepted.
        boolean variableSet = true;
        // Id 1 is the only variable here, the presenter, matching the id used in setPresenter. An
        // object of another type passed under id 1 throws ClassCastException in the cast. Any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. It makes the next executeBindings write null into every hint and label. The
     * field is stored before the dirty bit is raised, so the pass that sees the bit reads the new
     * value.
     */
    public void setPresenter(@Nullable LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 1 that the presenter changed. The rebind request
        // then schedules executeBindings to apply it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false because the binding has no observable local fields. Changes inside the
     * presenter never trigger a refresh on their own; callers must call setPresenter or
     * invalidateAll again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags in one locked step. A setPresenter that runs
        // during this pass then raises a bit for a new pass instead of being erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All 31 locals start as null and stay null when the presenter is null, so the write phase
        // below clears the views instead of keeping old text.
        java.lang.String androidStringCarTpyeSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringCarTpyeSelectFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringJoinCarManSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringJoinCarManSelectFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringNextActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextActivitySettleInfoUpdateAgain = null;
        java.lang.String androidStringNextInputActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextInputActivitySettleInfoUpdateAgain = null;
        java.lang.String androidStringMaintenanceCategoryFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringMaintenanceCategoryFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringMaintenanceCategorySelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringMaintenanceCategorySelectFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringContractiveSspeechFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringContractiveSspeechFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringClaimTypeSelectDialogOfferNewEditPresenterGetTextLanguageMessageAndroidStringClaimTypeSelectDialogOfferNewEdit = null;
        java.lang.String androidStringSongcarrenInputActivityClientRecordSyncretrcPresenterGetTextLanguageMessageAndroidStringSongcarrenInputActivityClientRecordSyncretrc = null;
        java.lang.String androidStringClaimTypeDialogOfferNewEditPresenterGetTextLanguageMessageAndroidStringClaimTypeDialogOfferNewEdit = null;
        java.lang.String androidStringDepartmentSelectActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringDepartmentSelectActivitySettleInfoUpdateAgain = null;
        java.lang.String androidStringPredictCarTimeSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringPredictCarTimeSelectFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringCarTpyeFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringCarTpyeFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringBusinessCategoryFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringBusinessCategoryFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringIncomingOilVolumeSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringIncomingOilVolumeSelectFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringVoiceInformationFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringVoiceInformationFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringRemarkInputActivityRepairdOfferPresenterGetTextLanguageMessageAndroidStringRemarkInputActivityRepairdOffer = null;
        java.lang.String androidStringInputActivitySettleInfoMileagePresenterGetTextLanguageMessageAndroidStringInputActivitySettleInfoMileage = null;
        java.lang.String androidStringDepartmentActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringDepartmentActivitySettleInfoUpdateAgain = null;
        java.lang.String androidStringPredictCarTimeFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringPredictCarTimeFragmentClinetBisicInfoUpdate1 = null;
        java.lang.String androidStringRemarkActivityExpenseApplyPresenterGetTextLanguageMessageAndroidStringRemarkActivityExpenseApply = null;
        java.lang.String androidStringMileageActivitySettleInfoPresenterGetTextLanguageMessageAndroidStringMileageActivitySettleInfo = null;
        java.lang.String androidStringManActivitySettleInfoPresenterGetTextLanguageMessageAndroidStringManActivitySettleInfo = null;
        java.lang.String androidStringBusinessCategorySelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringBusinessCategorySelectFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringJoinCarManFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringJoinCarManFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringSongcarrenTelInputActivityClientRecordSyncretrcPresenterGetTextLanguageMessageAndroidStringSongcarrenTelInputActivityClientRecordSyncretrc = null;
        java.lang.String androidStringSongcarrenTelActivityClientRecordSyncretrcPresenterGetTextLanguageMessageAndroidStringSongcarrenTelActivityClientRecordSyncretrc = null;
        java.lang.String androidStringIncomingOilVolumeFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringIncomingOilVolumeFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringNextTimeSelectActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextTimeSelectActivitySettleInfoUpdateAgain = null;
        java.lang.String androidStringCusFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringCusFragmentClinetBisicInfoUpdate = null;
        java.lang.String androidStringNextTimeActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextTimeActivitySettleInfoUpdateAgain = null;
        // Reads the field once, so every string in this pass comes from the same presenter even if
        // setPresenter replaces it partway through.
        LanguagePresenter Presenter = mPresenter;

        // The mask 0x3 covers both the presenter bit and the invalidate bit. Example: after
        // setPresenter alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the strings are
        // recomputed. On a pass with no new calls, dirtyFlags is 0 and the whole method does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a presenter no resource lookup happens at all. The locals keep their
                // null values for the write phase.
                if (Presenter != null) {
                    // Each string follows the same pattern: a resource string is read through some
                    // view's Resources and passed to getTextLanguageMessage, and the returned
                    // value is used unchanged, null included. Which view supplies the Resources
                    // does not change the resource key being read.
                    androidStringCarTpyeSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringCarTpyeSelectFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(tvCarAutomobile.getResources().getString(R.string.fragment_clinet_bisic_info_update_carTpye_select));
                    androidStringJoinCarManSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringJoinCarManSelectFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(tvJoinCarMan.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_pickup_personnel_select));
                    androidStringNextActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextActivitySettleInfoUpdateAgain = Presenter.getTextLanguageMessage(nextLabelView.getResources().getString(R.string.activity_settle_info_update_again_next));
                    androidStringNextInputActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextInputActivitySettleInfoUpdateAgain = Presenter.getTextLanguageMessage(etNextMileage.getResources().getString(R.string.activity_settle_info_update_again_next_input));
                    androidStringMaintenanceCategoryFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringMaintenanceCategoryFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(maintenanceCategoryView.getResources().getString(R.string.fragment_clinet_bisic_info_update_maintenance_category));
                    androidStringMaintenanceCategorySelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringMaintenanceCategorySelectFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(tvCarType.getResources().getString(R.string.fragment_clinet_bisic_info_update_maintenance_category_select));
                    androidStringContractiveSspeechFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringContractiveSspeechFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(tvVioice.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_contractive_sspeech));
                    androidStringClaimTypeSelectDialogOfferNewEditPresenterGetTextLanguageMessageAndroidStringClaimTypeSelectDialogOfferNewEdit = Presenter.getTextLanguageMessage(tvClaimType.getResources().getString(R.string.dialog_offer_new_edit_claim_object_select));
                    androidStringSongcarrenInputActivityClientRecordSyncretrcPresenterGetTextLanguageMessageAndroidStringSongcarrenInputActivityClientRecordSyncretrc = Presenter.getTextLanguageMessage(etSendPeople.getResources().getString(R.string.activity_client_record_syncretrc_songcarren_input));
                    androidStringClaimTypeDialogOfferNewEditPresenterGetTextLanguageMessageAndroidStringClaimTypeDialogOfferNewEdit = Presenter.getTextLanguageMessage(claimObjectLabelView.getResources().getString(R.string.dialog_offer_new_edit_claim_object));
                    androidStringDepartmentSelectActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringDepartmentSelectActivitySettleInfoUpdateAgain = Presenter.getTextLanguageMessage(tvDepartment.getResources().getString(R.string.activity_settle_info_update_again_department_select));
                    androidStringPredictCarTimeSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringPredictCarTimeSelectFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(tvPredictCarTime.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_pre_submission_time_select));
                    androidStringCarTpyeFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringCarTpyeFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(carTypeLabelView.getResources().getString(R.string.fragment_clinet_bisic_info_update_carTpye));
                    androidStringBusinessCategorySelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringBusinessCategorySelectFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(tvBusiness.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_category_select));
                    androidStringIncomingOilVolumeSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringIncomingOilVolumeSelectFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(tvOil.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_incoming_oil_volume_select));
                    androidStringVoiceInformationFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringVoiceInformationFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(voiceInformationLabelView.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_voice_information));
                    androidStringRemarkInputActivityRepairdOfferPresenterGetTextLanguageMessageAndroidStringRemarkInputActivityRepairdOffer = Presenter.getTextLanguageMessage(etRemark.getResources().getString(R.string.activity_repaird_offer_remark_input));
                    androidStringInputActivitySettleInfoMileagePresenterGetTextLanguageMessageAndroidStringInputActivitySettleInfoMileage = Presenter.getTextLanguageMessage(etMileage.getResources().getString(R.string.activity_settle_info_mileage_input));
                    androidStringDepartmentActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringDepartmentActivitySettleInfoUpdateAgain = Presenter.getTextLanguageMessage(departmentLabelView.getResources().getString(R.string.activity_settle_info_update_again_department));
                    androidStringPredictCarTimeFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringPredictCarTimeFragmentClinetBisicInfoUpdate1 = Presenter.getTextLanguageMessage(preSubmissionTimeLabelView.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_pre_submission_time));
                    androidStringRemarkActivityExpenseApplyPresenterGetTextLanguageMessageAndroidStringRemarkActivityExpenseApply = Presenter.getTextLanguageMessage(remarkLabelView.getResources().getString(R.string.activity_expense_apply_remark));
                    androidStringMileageActivitySettleInfoPresenterGetTextLanguageMessageAndroidStringMileageActivitySettleInfo = Presenter.getTextLanguageMessage(mileageLabelView.getResources().getString(R.string.activity_settle_info_mileage));
                    androidStringManActivitySettleInfoPresenterGetTextLanguageMessageAndroidStringManActivitySettleInfo = Presenter.getTextLanguageMessage(manLabelView.getResources().getString(R.string.activity_settle_info_man));
                    androidStringBusinessCategoryFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringBusinessCategoryFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(businessCategoryLabelView.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_category));
                    androidStringJoinCarManFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringJoinCarManFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(joinCarManLabelView.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_pickup_personnel));
                    androidStringSongcarrenTelInputActivityClientRecordSyncretrcPresenterGetTextLanguageMessageAndroidStringSongcarrenTelInputActivityClientRecordSyncretrc = Presenter.getTextLanguageMessage(etSendPeoplePhone.getResources().getString(R.string.activity_client_record_syncretrc_songcarren_tel_input));
                    androidStringSongcarrenTelActivityClientRecordSyncretrcPresenterGetTextLanguageMessageAndroidStringSongcarrenTelActivityClientRecordSyncretrc = Presenter.getTextLanguageMessage(songcarrenTelLabelView.getResources().getString(R.string.activity_client_record_syncretrc_songcarren_tel));
                    androidStringIncomingOilVolumeFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringIncomingOilVolumeFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(incomingOilVolumeLabelView.getResources().getString(R.string.fragment_clinet_bisic_info_update_business_incoming_oil_volume));
                    androidStringNextTimeSelectActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextTimeSelectActivitySettleInfoUpdateAgain = Presenter.getTextLanguageMessage(tvNextUpkeep.getResources().getString(R.string.activity_settle_info_update_again_next_time_select));
                    androidStringCusFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringCusFragmentClinetBisicInfoUpdate = Presenter.getTextLanguageMessage(tvSameCus.getResources().getString(R.string.fragment_clinet_bisic_info_update_cus));
                    androidStringNextTimeActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextTimeActivitySettleInfoUpdateAgain = Presenter.getTextLanguageMessage(nextUpkeepLabelView.getResources().getString(R.string.activity_settle_info_update_again_next_time));
                }
        }
        // Uses the same mask as the compute step, so the views are written on every pass that
        // computed, and also when the presenter is null, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Input fields get their strings as hints. The plain labels below get them as text
            // through TextViewBindingAdapter.setText, which skips the update when the new text
            // matches what is shown.
            this.etMileage.setHint(androidStringInputActivitySettleInfoMileagePresenterGetTextLanguageMessageAndroidStringInputActivitySettleInfoMileage);
            this.etNextMileage.setHint(androidStringNextInputActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextInputActivitySettleInfoUpdateAgain);
            this.etRemark.setHint(androidStringRemarkInputActivityRepairdOfferPresenterGetTextLanguageMessageAndroidStringRemarkInputActivityRepairdOffer);
            this.etSendPeople.setHint(androidStringSongcarrenInputActivityClientRecordSyncretrcPresenterGetTextLanguageMessageAndroidStringSongcarrenInputActivityClientRecordSyncretrc);
            this.etSendPeoplePhone.setHint(androidStringSongcarrenTelInputActivityClientRecordSyncretrcPresenterGetTextLanguageMessageAndroidStringSongcarrenTelInputActivityClientRecordSyncretrc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.manLabelView, androidStringManActivitySettleInfoPresenterGetTextLanguageMessageAndroidStringManActivitySettleInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextUpkeepLabelView, androidStringNextTimeActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextTimeActivitySettleInfoUpdateAgain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeLabelView, androidStringCarTpyeFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringCarTpyeFragmentClinetBisicInfoUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceCategoryView, androidStringMaintenanceCategoryFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringMaintenanceCategoryFragmentClinetBisicInfoUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.businessCategoryLabelView, androidStringBusinessCategoryFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringBusinessCategoryFragmentClinetBisicInfoUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.claimObjectLabelView, androidStringClaimTypeDialogOfferNewEditPresenterGetTextLanguageMessageAndroidStringClaimTypeDialogOfferNewEdit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.joinCarManLabelView, androidStringJoinCarManFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringJoinCarManFragmentClinetBisicInfoUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentLabelView, androidStringDepartmentActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringDepartmentActivitySettleInfoUpdateAgain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkLabelView, androidStringRemarkActivityExpenseApplyPresenterGetTextLanguageMessageAndroidStringRemarkActivityExpenseApply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.voiceInformationLabelView, androidStringVoiceInformationFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringVoiceInformationFragmentClinetBisicInfoUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomingOilVolumeLabelView, androidStringIncomingOilVolumeFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringIncomingOilVolumeFragmentClinetBisicInfoUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.songcarrenTelLabelView, androidStringSongcarrenTelActivityClientRecordSyncretrcPresenterGetTextLanguageMessageAndroidStringSongcarrenTelActivityClientRecordSyncretrc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.preSubmissionTimeLabelView, androidStringPredictCarTimeFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringPredictCarTimeFragmentClinetBisicInfoUpdate1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mileageLabelView, androidStringMileageActivitySettleInfoPresenterGetTextLanguageMessageAndroidStringMileageActivitySettleInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextLabelView, androidStringNextActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextActivitySettleInfoUpdateAgain);
            // The selector TextViews also receive hints, so their hint shows until the screen
            // fills in a chosen value as text.
            this.tvBusiness.setHint(androidStringBusinessCategorySelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringBusinessCategorySelectFragmentClinetBisicInfoUpdate);
            this.tvCarAutomobile.setHint(androidStringCarTpyeSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringCarTpyeSelectFragmentClinetBisicInfoUpdate);
            this.tvCarType.setHint(androidStringMaintenanceCategorySelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringMaintenanceCategorySelectFragmentClinetBisicInfoUpdate);
            this.tvClaimType.setHint(androidStringClaimTypeSelectDialogOfferNewEditPresenterGetTextLanguageMessageAndroidStringClaimTypeSelectDialogOfferNewEdit);
            this.tvDepartment.setHint(androidStringDepartmentSelectActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringDepartmentSelectActivitySettleInfoUpdateAgain);
            this.tvJoinCarMan.setHint(androidStringJoinCarManSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringJoinCarManSelectFragmentClinetBisicInfoUpdate);
            this.tvNextUpkeep.setHint(androidStringNextTimeSelectActivitySettleInfoUpdateAgainPresenterGetTextLanguageMessageAndroidStringNextTimeSelectActivitySettleInfoUpdateAgain);
            this.tvOil.setHint(androidStringIncomingOilVolumeSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringIncomingOilVolumeSelectFragmentClinetBisicInfoUpdate);
            this.tvPredictCarTime.setHint(androidStringPredictCarTimeSelectFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringPredictCarTimeSelectFragmentClinetBisicInfoUpdate);
            // tvSameCus and tvVioice are the two id-bearing TextViews that get text instead of a
            // hint. A selected value placed in them by other code is overwritten on the next
            // refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSameCus, androidStringCusFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringCusFragmentClinetBisicInfoUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVioice, androidStringContractiveSspeechFragmentClinetBisicInfoUpdatePresenterGetTextLanguageMessageAndroidStringContractiveSspeechFragmentClinetBisicInfoUpdate);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
