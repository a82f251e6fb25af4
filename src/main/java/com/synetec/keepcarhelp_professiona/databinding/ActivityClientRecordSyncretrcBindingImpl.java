/*
 * Binds a client record form layout and fills its labels and input hints with text that a
 * LanguagePresenter translates from the layout's string resources. The constructor collects the
 * layout's views into a 63-slot array, keeps some as superclass fields and some as private fields,
 * then marks the binding dirty so the first pass runs. setPresenter or setVariable stores the
 * presenter and sets a dirty bit. executeBindings takes and clears those bits under a lock, then
 * rebuilds every label and hint in one pass. The dirty flags are the only state shared between
 * these calls.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

/**
 * Only one variable, the presenter, feeds this binding, and every bound value is a localized
 * string, so any dirty bit refreshes all views together.
 */
public class ActivityClientRecordSyncretrcBindingImpl extends ActivityClientRecordSyncretrcBinding  {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array built by mapBindings, for views that are found
     * by id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views take slots 45 to 62, after slots 0 to 44, which hold the tag-found views.
        // Each of these 18 slots is passed to the superclass, and none of them is given text here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_plate, 45);
        sViewsWithIds.put(R.id.tv_filing, 46);
        sViewsWithIds.put(R.id.et_plate, 47);
        sViewsWithIds.put(R.id.rl_plate_scan, 48);
        sViewsWithIds.put(R.id.img_scan, 49);
        sViewsWithIds.put(R.id.lr_carInfoTag, 50);
        sViewsWithIds.put(R.id.img_photo, 51);
        sViewsWithIds.put(R.id.img_canera, 52);
        sViewsWithIds.put(R.id.rl_carType, 53);
        sViewsWithIds.put(R.id.lr_insuranceInfoTag, 54);
        sViewsWithIds.put(R.id.lr_InsuranceCompany, 55);
        sViewsWithIds.put(R.id.lr_InsuranceExpire, 56);
        sViewsWithIds.put(R.id.lr_yearlyInspectionExpire, 57);
        sViewsWithIds.put(R.id.lr_photoTag, 58);
        sViewsWithIds.put(R.id.gv_photo, 59);
        sViewsWithIds.put(R.id.rl_cusType, 60);
        sViewsWithIds.put(R.id.rl_cusOrigin, 61);
        sViewsWithIds.put(R.id.rl_mainLinkSex, 62);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the mapped array. These views are not in
     * sViewsWithIds, so they are reached through their layout tags, and they are used only inside
     * this class.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView22;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView26;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.TextView mboundView31;
    private final android.widget.TextView mboundView33;
    private final android.widget.TextView mboundView35;
    private final android.widget.TextView mboundView37;
    private final android.widget.TextView mboundView39;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView41;
    private final android.widget.TextView mboundView43;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * Passes 63 as the array size so that slots 0 to 62 exist. One slot too few would leave the
     * highest index out of range in the private constructor.
     */
    public ActivityClientRecordSyncretrcBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor's field order, since each cast
     * picks a fixed slot. A slot holding a different view type would throw ClassCastException
     * here.
     */
    private ActivityClientRecordSyncretrcBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that this layout observes no local fields, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[17]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[15]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[34]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[44]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[47]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[7]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[19]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[13]
            , (com.synetec.keepcarhelp.view.GridView4ScrollView) bindings[59]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[45]
            );
        // Clears the lookup tag on each tag-found view once mapping is done. Counting the 7 edit
        // fields, 12 text views and 26 private views, this covers all 45 slots from 0 to 44. The
        // id-found slots are left untouched.
        this.etCarBrand.setTag(null);
        this.etCarType.setTag(null);
        this.etCusPhone.setTag(null);
        this.etMainLinkPhone.setTag(null);
        this.etSendRepairManPhone.setTag(null);
        this.etTransmitterNums.setTag(null);
        this.etVIN.setTag(null);
        // Slot 0 holds the layout root, a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBuyCarDate.setTag(null);
        this.tvCarColor.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCusName.setTag(null);
        this.tvCusOrigin.setTag(null);
        this.tvCusType.setTag(null);
        this.tvInsuranceCompany.setTag(null);
        this.tvInsuranceExpire.setTag(null);
        this.tvMainLink.setTag(null);
        this.tvMainLinkSex.setTag(null);
        this.tvSendRepairMan.setTag(null);
        this.tvYearlyInspectionExpire.setTag(null);
        // Stores this binding on the root view, so that a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Marks the binding dirty even before any presenter is set, so the first pass runs and
        // sets every label and hint, to null while no presenter exists.
        invalidateAll();
    }

    /**
     * Forces a full refresh by putting bit 1 into the dirty flags and scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of the flags with 0x2, and also drops any
                // pending presenter bit. This loses nothing, because executeBindings treats bits 0
                // and 1 the same under its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later call to executeBindings rather than updating the views right away.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. The check is done under the same lock that
     * executeBindings uses when it clears the flags.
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
     * Generic entry point for setting a binding variable by id. Id 1 is the only one accepted, and
     * it is the same id that setPresenter reports in notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 comes with an object that is not a
            // LanguagePresenter.
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            // A false result tells the caller that this binding has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, then sets bit 0 and requests a rebind. A null presenter is accepted,
     * and the next pass then clears every label and hint.
     */
    @Override
    public void setPresenter(com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in bit 0 so that a pending full invalidation from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind runs, so they see the new presenter
        // field at once, while the views are still unchanged.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and resets the dirty flags, then computes all strings and applies them to their
     * views. This runs on the schedule set by requestRebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means that a setPresenter arriving during
        // this pass sets a fresh bit and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the presenter once, so every string in this pass comes from the same presenter
        // even if setPresenter runs meanwhile.
        com.synetec.language.mvp.LanguagePresenter presenter = this.mPresenter;
        // Every string starts as null and stays null when no presenter is set, so the views then
        // get null hints and text.
        java.lang.String sendRepairManHint = null;
        java.lang.String yearlyInspectionExpireHint = null;
        java.lang.String cusPhoneHint = null;
        java.lang.String carColorHint = null;
        java.lang.String yearlyInspectionExpireLabel = null;
        java.lang.String cusInfoLabel = null;
        java.lang.String cusNameLabel = null;
        java.lang.String carTypeHint = null;
        java.lang.String buyCarDateHint = null;
        java.lang.String mainLinkHint = null;
        java.lang.String sendRepairManPhoneLabel = null;
        java.lang.String countryText = null;
        java.lang.String carBrandLabel = null;
        java.lang.String insuranceCompanyLabel = null;
        java.lang.String carCodeLabel = null;
        java.lang.String sendRepairManLabel = null;
        java.lang.String mainLinkSexLabel = null;
        java.lang.String sendRepairManPhoneHint = null;
        java.lang.String carInfoLabel = null;
        java.lang.String cusTypeLabel = null;
        java.lang.String mainLinkPhoneLabel = null;
        java.lang.String cusNameHint = null;
        java.lang.String insuranceExpireLabel = null;
        java.lang.String scanDrivingLicenseLabel = null;
        java.lang.String cusTypeHint = null;
        java.lang.String carBrandHint = null;
        java.lang.String buyCarDateLabel = null;
        java.lang.String cusOriginHint = null;
        java.lang.String mainLinkSexHint = null;
        java.lang.String mainLinkLabel = null;
        java.lang.String insuranceExpireHint = null;
        java.lang.String vinHint = null;
        java.lang.String carTypeLabel = null;
        java.lang.String transmitterNumsHint = null;
        java.lang.String cusOriginLabel = null;
        java.lang.String vinLabel = null;
        java.lang.String sendRepairInfoLabel = null;
        java.lang.String transmitterNumsLabel = null;
        java.lang.String cusPhoneLabel = null;
        java.lang.String insuranceCompanyHint = null;
        java.lang.String mainLinkPhoneHint = null;
        java.lang.String carColorLabel = null;

        // Bit 0 marks a presenter change and bit 1 marks a full invalidation. For example, after
        // construction the flags are 0x2, and a setPresenter before the first pass makes them 0x3.
        // Either value gives a nonzero result with 0x3, so all strings are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a presenter, all the strings below stay null, but the second check still
            // applies them.
            if (presenter != null) {
                // texts are localized through the presenter from the layout's string resources
                sendRepairManHint = presenter.getTextLanguageMessage(this.tvSendRepairMan.getResources().getString(R.string.activity_client_record_syncretrc_songcarren_input));
                yearlyInspectionExpireHint = presenter.getTextLanguageMessage(this.tvYearlyInspectionExpire.getResources().getString(R.string.activity_client_expiration_of_annual_inspection_input));
                cusPhoneHint = presenter.getTextLanguageMessage(this.etCusPhone.getResources().getString(R.string.activity_client_record_cuaName_tel_input));
                carColorHint = presenter.getTextLanguageMessage(this.tvCarColor.getResources().getString(R.string.activity_client_body_color_select));
                yearlyInspectionExpireLabel = presenter.getTextLanguageMessage(this.mboundView28.getResources().getString(R.string.activity_client_expiration_of_annual_inspection));
                cusInfoLabel = presenter.getTextLanguageMessage(this.mboundView30.getResources().getString(R.string.activity_client_cusInfo));
                cusNameLabel = presenter.getTextLanguageMessage(this.mboundView31.getResources().getString(R.string.activity_client_record_cuaName));
                carTypeHint = presenter.getTextLanguageMessage(this.etCarType.getResources().getString(R.string.activity_client_vehicle_model_input));
                buyCarDateHint = presenter.getTextLanguageMessage(this.tvBuyCarDate.getResources().getString(R.string.activity_client_car_data_input));
                mainLinkHint = presenter.getTextLanguageMessage(this.tvMainLink.getResources().getString(R.string.activity_client_record_linkman_input));
                sendRepairManPhoneLabel = presenter.getTextLanguageMessage(this.mboundView6.getResources().getString(R.string.activity_client_record_syncretrc_songcarren_tel));
                // This value becomes the visible text of tvCountry, not its hint, unlike the other
                // hint values.
                countryText = presenter.getTextLanguageMessage(this.tvCountry.getResources().getString(R.string.activity_client_record_syncretrc_car_select));
                carBrandLabel = presenter.getTextLanguageMessage(this.mboundView16.getResources().getString(R.string.activity_client_brand));
                insuranceCompanyLabel = presenter.getTextLanguageMessage(this.mboundView24.getResources().getString(R.string.activity_client_insurance_company));
                carCodeLabel = presenter.getTextLanguageMessage(this.mboundView9.getResources().getString(R.string.activity_picking_info_update_tech_carcode));
                sendRepairManLabel = presenter.getTextLanguageMessage(this.mboundView4.getResources().getString(R.string.activity_client_record_syncretrc_songcarren));
                // The label for the main contact's sex field comes from the sex_other resource.
                mainLinkSexLabel = presenter.getTextLanguageMessage(this.mboundView41.getResources().getString(R.string.activity_client_sex_other));
                sendRepairManPhoneHint = presenter.getTextLanguageMessage(this.etSendRepairManPhone.getResources().getString(R.string.activity_client_record_syncretrc_songcarren_tel_input));
                carInfoLabel = presenter.getTextLanguageMessage(this.mboundView3.getResources().getString(R.string.activity_client_record_carInfo));
                cusTypeLabel = presenter.getTextLanguageMessage(this.mboundView35.getResources().getString(R.string.activity_client_record_cusType));
                mainLinkPhoneLabel = presenter.getTextLanguageMessage(this.mboundView43.getResources().getString(R.string.activity_client_phone));
                cusNameHint = presenter.getTextLanguageMessage(this.tvCusName.getResources().getString(R.string.activity_client_record_cuaName_input));
                insuranceExpireLabel = presenter.getTextLanguageMessage(this.mboundView26.getResources().getString(R.string.activity_client_insurance_expiration));
                scanDrivingLicenseLabel = presenter.getTextLanguageMessage(this.mboundView11.getResources().getString(R.string.activity_client_record_scan_driving_license));
                cusTypeHint = presenter.getTextLanguageMessage(this.tvCusType.getResources().getString(R.string.activity_client_record_cusType_input));
                carBrandHint = presenter.getTextLanguageMessage(this.etCarBrand.getResources().getString(R.string.activity_client_brand_input));
                buyCarDateLabel = presenter.getTextLanguageMessage(this.mboundView22.getResources().getString(R.string.activity_client_car_data));
                cusOriginHint = presenter.getTextLanguageMessage(this.tvCusOrigin.getResources().getString(R.string.activity_client_record_cus_source_input));
                mainLinkSexHint = presenter.getTextLanguageMessage(this.tvMainLinkSex.getResources().getString(R.string.activity_client_sex_input_other));
                mainLinkLabel = presenter.getTextLanguageMessage(this.mboundView39.getResources().getString(R.string.activity_client_record_linkman));
                insuranceExpireHint = presenter.getTextLanguageMessage(this.tvInsuranceExpire.getResources().getString(R.string.activity_client_insurance_expiration_input));
                vinHint = presenter.getTextLanguageMessage(this.etVIN.getResources().getString(R.string.activity_picking_info_update_tech_search_17vin));
                carTypeLabel = presenter.getTextLanguageMessage(this.mboundView14.getResources().getString(R.string.activity_client_vehicle_model));
                transmitterNumsHint = presenter.getTextLanguageMessage(this.etTransmitterNums.getResources().getString(R.string.activity_client_engine_input));
                cusOriginLabel = presenter.getTextLanguageMessage(this.mboundView37.getResources().getString(R.string.activity_client_record_cus_source));
                vinLabel = presenter.getTextLanguageMessage(this.mboundView12.getResources().getString(R.string.activity_picking_info_update_tech_search_vin));
                sendRepairInfoLabel = presenter.getTextLanguageMessage(this.mboundView2.getResources().getString(R.string.activity_client_record_syncretrc_man));
                transmitterNumsLabel = presenter.getTextLanguageMessage(this.mboundView18.getResources().getString(R.string.activity_picking_info_update_tech_search_engine));
                cusPhoneLabel = presenter.getTextLanguageMessage(this.mboundView33.getResources().getString(R.string.activity_client_record_cuaName_tel));
                insuranceCompanyHint = presenter.getTextLanguageMessage(this.tvInsuranceCompany.getResources().getString(R.string.activity_client_insurance_company_input));
                mainLinkPhoneHint = presenter.getTextLanguageMessage(this.etMainLinkPhone.getResources().getString(R.string.activity_client_phone_input));
                carColorLabel = presenter.getTextLanguageMessage(this.mboundView20.getResources().getString(R.string.activity_client_body_color));
            }
        }
        // Uses the same mask as the block above, so views are updated exactly when strings were
        // recomputed, including when they stayed null for lack of a presenter.
        if ((dirtyFlags & 0x3L) != 0) {
            // Hints are set directly on the view, so a null value removes the current hint.
            this.etCarBrand.setHint(carBrandHint);
            this.etCarType.setHint(carTypeHint);
            this.etCusPhone.setHint(cusPhoneHint);
            this.etMainLinkPhone.setHint(mainLinkPhoneHint);
            this.etSendRepairManPhone.setHint(sendRepairManPhoneHint);
            this.etTransmitterNums.setHint(transmitterNumsHint);
            this.etVIN.setHint(vinHint);
            // Labels go through the binding library's text adapter, which skips the update when
            // the new text matches what the view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, scanDrivingLicenseLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vinLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, carTypeLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, carBrandLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, transmitterNumsLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sendRepairInfoLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, carColorLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, buyCarDateLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, insuranceCompanyLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, insuranceExpireLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, yearlyInspectionExpireLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carInfoLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, cusInfoLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, cusNameLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, cusPhoneLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, cusTypeLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, cusOriginLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, mainLinkLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sendRepairManLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, mainLinkSexLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, mainLinkPhoneLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sendRepairManPhoneLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, carCodeLabel);
            this.tvBuyCarDate.setHint(buyCarDateHint);
            this.tvCarColor.setHint(carColorHint);
            // tvCountry is the one named view that gets text instead of a hint, so a null
            // presenter blanks what it displays rather than a placeholder.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, countryText);
            // The remaining hints follow the same pattern: each view keeps its user-entered text,
            // and only the placeholder changes.
            this.tvCusName.setHint(cusNameHint);
            this.tvCusOrigin.setHint(cusOriginHint);
            this.tvCusType.setHint(cusTypeHint);
            this.tvInsuranceCompany.setHint(insuranceCompanyHint);
            this.tvInsuranceExpire.setHint(insuranceExpireHint);
            this.tvMainLink.setHint(mainLinkHint);
            this.tvMainLinkSex.setHint(mainLinkSexHint);
            this.tvSendRepairMan.setHint(sendRepairManHint);
            // Slots 0, 1 and 8 are the layout root and two LinearLayouts that get no text. Like
            // the id-found views, they are not touched in this pass.
            this.tvYearlyInspectionExpire.setHint(yearlyInspectionExpireHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
