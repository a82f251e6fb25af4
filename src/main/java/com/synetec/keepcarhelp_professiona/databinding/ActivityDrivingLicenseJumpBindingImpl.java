/*
 * Fills the activity_driving_license_jump views with translated labels and hints taken from a
 * LanguagePresenter. The constructor pulls 25 views out of the layout with mapBindings, hands
 * fifteen of them to the superclass fields, keeps ten more bound views locally, clears their tags
 * and calls invalidateAll. setPresenter and setVariable store the presenter and set a dirty bit.
 * executeBindings then takes and clears mDirtyFlags under the object lock, looks up eighteen
 * resource strings, runs each through the presenter, and writes them as text or hints. mDirtyFlags
 * is the only coordination between the setters and that pass.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.view.View;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class ActivityDrivingLicenseJumpBindingImpl extends ActivityDrivingLicenseJumpBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20 to 24 hold views reached by id alone; executeBindings writes to none of them.
        sViewsWithIds.put(R.id.rl_cusSelect, 20);
        sViewsWithIds.put(R.id.img_cusName, 21);
        sViewsWithIds.put(R.id.lr_VIN_in, 22);
        sViewsWithIds.put(R.id.img_canera, 23);
        sViewsWithIds.put(R.id.rl_carType, 24);
    }
    /**
     * These bound views have no superclass field and are kept so that executeBindings can set
     * their text; mboundView1 is only tag-cleared and never written.
     */
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public ActivityDrivingLicenseJumpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 25 slots: 0 to 19 hold views the layout marks for binding, and 20 to 24
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDrivingLicenseJumpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot numbers. For example,
        // etCarBrand comes from slot 13 and etCarNums from slot 3, so swapping two casts would
        // attach a field to the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[13]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[3]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[11]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[15]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of every view taken from slots 0 to 19 after lookup; the id-only views in
        // slots 20 to 24 keep theirs.
        this.activityDrivingLicenseJump.setTag(null);
        this.etCarBrand.setTag(null);
        this.etCarNums.setTag(null);
        this.etCarType.setTag(null);
        this.etTransmitterNums.setTag(null);
        this.etVIN.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBuyCarDate.setTag(null);
        this.tvCarColor.setTag(null);
        this.tvCusName.setTag(null);
        this.tvGetCusName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every label,
        // using nulls if no presenter has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending presenter bit is overwritten; 0x2 still
                // satisfies the 0x3 mask, so nothing is skipped.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the same id that setPresenter reports through notifyPropertyChanged. Any other
        // id returns false to tell the caller this layout has no such variable, and passing a
        // value that is not a LanguagePresenter with id 1 throws ClassCastException.
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: after a pass the flags are 0; this makes them 0x1, and the next pass sees
            // 0x1 & 0x3 = 0x1, so all eighteen strings are looked up again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls before the next pass share one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null, so with no presenter all views below receive null for their
        // text or hint.
        java.lang.String androidStringActivityClientBodyColor = null;
        java.lang.String androidStringActivityClientRecordCarCodeInput = null;
        java.lang.String androidStringActivityPickingInfoUpdateTechSearchVin = null;
        java.lang.String androidStringActivityPickingInfoUpdateTechSearchEngine = null;
        java.lang.String androidStringActivityDrivingLicenseJumpMate = null;
        java.lang.String androidStringActivityClientRecordOwnerName = null;
        java.lang.String androidStringActivityClientSelectCarMan = null;
        java.lang.String androidStringActivityClientBrandInput = null;
        java.lang.String androidStringActivityClientBodyColorInput = null;
        java.lang.String androidStringActivityClientRecordOwnerNameInput = null;
        java.lang.String androidStringActivityPickingInfoUpdateTech17vin = null;
        java.lang.String androidStringActivityClientBrand = null;
        java.lang.String androidStringActivityClientVehicleModelInput = null;
        java.lang.String androidStringActivityClientEngineInput = null;
        java.lang.String androidStringActivityClientCarDataInput = null;
        java.lang.String androidStringActivityClientCarData = null;
        java.lang.String androidStringActivityClientVehicleModel = null;
        java.lang.String androidStringActivityPickingInfoUpdateTechSearchCar = null;
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // The 0x3 mask covers both bits, 0x1 from setPresenter and 0x2 from invalidateAll. For
        // example, flags of 0x2 give 0x2 & 0x3 = 0x2, so the first pass runs before any presenter
        // exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each label is read as a resource string through the target view's own Resources
                // and then passed through getTextLanguageMessage; whatever the presenter returns,
                // including null, is used unchanged.
                if (presenter != null) {
                    androidStringActivityClientBodyColor = presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_client_body_color));
                    androidStringActivityClientRecordCarCodeInput = presenter.getTextLanguageMessage(etCarNums.getResources().getString(R.string.activity_client_record_carCode_input));
                    androidStringActivityPickingInfoUpdateTechSearchVin = presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_picking_info_update_tech_search_vin));
                    androidStringActivityPickingInfoUpdateTechSearchEngine = presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_picking_info_update_tech_search_engine));
                    androidStringActivityDrivingLicenseJumpMate = presenter.getTextLanguageMessage(tvGetCusName.getResources().getString(R.string.activity_driving_license_jump_mate));
                    androidStringActivityClientRecordOwnerName = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_client_record_owner_name));
                    androidStringActivityClientSelectCarMan = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_client_selectCarMan));
                    androidStringActivityClientBrandInput = presenter.getTextLanguageMessage(etCarBrand.getResources().getString(R.string.activity_client_brand_input));
                    androidStringActivityClientBodyColorInput = presenter.getTextLanguageMessage(tvCarColor.getResources().getString(R.string.activity_client_body_color_input));
                    androidStringActivityClientRecordOwnerNameInput = presenter.getTextLanguageMessage(tvCusName.getResources().getString(R.string.activity_client_record_owner_name_input));
                    androidStringActivityPickingInfoUpdateTech17vin = presenter.getTextLanguageMessage(etVIN.getResources().getString(R.string.activity_picking_info_update_tech_search_17vin));
                    androidStringActivityClientBrand = presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_client_brand));
                    androidStringActivityClientVehicleModelInput = presenter.getTextLanguageMessage(etCarType.getResources().getString(R.string.activity_client_vehicle_model_input));
                    androidStringActivityClientEngineInput = presenter.getTextLanguageMessage(etTransmitterNums.getResources().getString(R.string.activity_client_engine_input));
                    androidStringActivityClientCarDataInput = presenter.getTextLanguageMessage(tvBuyCarDate.getResources().getString(R.string.activity_client_car_data_input));
                    androidStringActivityClientCarData = presenter.getTextLanguageMessage(mboundView18.getResources().getString(R.string.activity_client_car_data));
                    androidStringActivityClientVehicleModel = presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_client_vehicle_model));
                    androidStringActivityPickingInfoUpdateTechSearchCar = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_picking_info_update_tech_search_car));
                }
        }
        // Same mask as above, so views are written exactly when the strings were recomputed: the
        // five LineEditTexts and three TextViews get hints, and the other ten TextViews get text,
        // eighteen writes for eighteen strings.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etCarBrand.setHint(androidStringActivityClientBrandInput);
            this.etCarNums.setHint(androidStringActivityClientRecordCarCodeInput);
            this.etCarType.setHint(androidStringActivityClientVehicleModelInput);
            this.etTransmitterNums.setHint(androidStringActivityClientEngineInput);
            this.etVIN.setHint(androidStringActivityPickingInfoUpdateTech17vin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidStringActivityClientVehicleModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidStringActivityClientBrand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, androidStringActivityPickingInfoUpdateTechSearchEngine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, androidStringActivityClientBodyColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, androidStringActivityClientCarData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringActivityPickingInfoUpdateTechSearchCar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringActivityClientRecordOwnerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidStringActivityClientSelectCarMan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidStringActivityPickingInfoUpdateTechSearchVin);
            // These three TextViews get hints, not text, so any value the screen writes into them
            // later is not overwritten by a rebind.
            this.tvBuyCarDate.setHint(androidStringActivityClientCarDataInput);
            this.tvCarColor.setHint(androidStringActivityClientBodyColorInput);
            this.tvCusName.setHint(androidStringActivityClientRecordOwnerNameInput);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCusName, androidStringActivityDrivingLicenseJumpMate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
