/*
 * Fills the labels and input hints of the driving-plate form with text obtained from a
 * LanguagePresenter, and refreshes all of them together whenever the presenter is replaced or the
 * binding is invalidated. The constructor collects 28 views into an index array, passes 17 of them
 * to the parent's named fields, keeps 11 more in private fields, clears their tags and calls
 * invalidateAll. setPresenter and invalidateAll record bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings then takes and clears those bits, reads twenty strings
 * from the presenter if one is set, and writes them as hints on input fields and as text on
 * labels.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

/**
 * Supplies the dirty-flag handling, setPresenter and executeBindings that the abstract parent
 * leaves open.
 */
public class ActivityDiscernDrivingPlateAllBindingImpl extends ActivityDiscernDrivingPlateAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Slots 22 to 27 hold views that have ids but receive no bound values; mapBindings finds
        // them by id, and they reach the parent only as plain references. Slots 0 to 21 hold the
        // root and the views the expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_driving, 22);
        sViewsWithIds.put(R.id.img_carNumsTag, 23);
        sViewsWithIds.put(R.id.img_cusNameTag, 24);
        sViewsWithIds.put(R.id.lr_VIN_in, 25);
        sViewsWithIds.put(R.id.img_canera, 26);
        sViewsWithIds.put(R.id.rl_carType, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Views without ids are kept only in private fields, and each field's suffix is its slot:
     * mboundView11 is bindings[11], the label that shows the activity_client_brand text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * 28 is the highest slot used, 27, plus one; the array has to be that long or slots 22 to 27
     * would not fit.
     */
    public ActivityDiscernDrivingPlateAllBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDiscernDrivingPlateAllBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the root is slot 0,
        // etAdress slot 20, etVIN slot 8, and the id-only views 22 to 27 sit in the middle of the
        // list. Swapping two arguments of the same type would still compile but put the wrong view
        // in a field, and executeBindings would then write text or hints to the wrong place.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[20]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[12]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[10]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[14]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            );
        // From here to the end of the constructor, the views in slots 0 to 21 have their tags
        // reset to null once mapping has found them, whether they live in parent fields or private
        // ones. The id-only views 22 to 27 are left as they are.
        this.activityDrivingLicenseJump.setTag(null);
        this.etAdress.setTag(null);
        this.etCarBrand.setTag(null);
        this.etCarType.setTag(null);
        this.etTransmitterNums.setTag(null);
        this.etVIN.setTag(null);
        // Private fields are assigned here, after super returns, because the parent constructor
        // only knows the 17 views it declares.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBuyCarDate.setTag(null);
        this.tvCarCode.setTag(null);
        this.tvCarColor.setTag(null);
        this.tvCarNoCus.setTag(null);
        this.tvCusName.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Comes after every field is assigned. The field initializer had left mDirtyFlags at all
        // ones, and this replaces that value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, dropping any pending 0x1; that does no harm
                // because executeBindings tests both bits with the same 0x3 mask and refreshes
                // everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending, including the all-ones value that is set
            // before invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding knows and maps to the presenter; any other id
        // returns false and leaves the state unchanged, and a value of another type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        // The field is written before the lock is taken; the lock only guards the flag update
        // below.
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2: invalidateAll followed by setPresenter leaves 0x3, and a
            // single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change under id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setPresenter that lands while
            // this pass runs sets a new bit and schedules another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.synetec.language.mvp.LanguagePresenter Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter.getTextLanguageMessage(mboundView19.getResources().getString(R.string.activity_discern_driving_plate_all_adress))
        java.lang.String PresenterGetTextLanguageMessageMboundView19GetResourcesGetStringRStringActivity_discern_driving_plate_all_adress = null;
        // presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_client_body_color))
        java.lang.String PresenterGetTextLanguageMessageMboundView15GetResourcesGetStringRStringActivity_client_body_color = null;
        // presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_client_vehicle_model))
        java.lang.String PresenterGetTextLanguageMessageMboundView9GetResourcesGetStringRStringActivity_client_vehicle_model = null;
        // presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_client_brand))
        java.lang.String PresenterGetTextLanguageMessageMboundView11GetResourcesGetStringRStringActivity_client_brand = null;
        // presenter.getTextLanguageMessage(etCarBrand.getResources().getString(R.string.activity_client_brand_input))
        java.lang.String PresenterGetTextLanguageMessageEtCarBrandGetResourcesGetStringRStringActivity_client_brand_input = null;
        // presenter.getTextLanguageMessage(tvCarColor.getResources().getString(R.string.activity_client_body_color_input))
        java.lang.String PresenterGetTextLanguageMessageTvCarColorGetResourcesGetStringRStringActivity_client_body_color_input = null;
        // presenter.getTextLanguageMessage(tvCusName.getResources().getString(R.string.activity_client_record_owner_name_input))
        java.lang.String PresenterGetTextLanguageMessageTvCusNameGetResourcesGetStringRStringActivity_client_record_owner_name_input = null;
        // presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.activity_picking_info_update_tech_search_engine))
        java.lang.String PresenterGetTextLanguageMessageMboundView13GetResourcesGetStringRStringActivity_picking_info_update_tech_search_engine = null;
        // presenter.getTextLanguageMessage(tvCarNoCus.getResources().getString(R.string.activity_discern_driving_plate_all_actual_attribution))
        java.lang.String PresenterGetTextLanguageMessageTvCarNoCusGetResourcesGetStringRStringActivity_discern_driving_plate_all_actual_attribution = null;
        // presenter.getTextLanguageMessage(etAdress.getResources().getString(R.string.activity_discern_driving_plate_all_adress_input))
        java.lang.String PresenterGetTextLanguageMessageEtAdressGetResourcesGetStringRStringActivity_discern_driving_plate_all_adress_input = null;
        // presenter.getTextLanguageMessage(etVIN.getResources().getString(R.string.activity_picking_info_update_tech_search_17vin))
        java.lang.String PresenterGetTextLanguageMessageEtVINGetResourcesGetStringRStringActivity_picking_info_update_tech_search_17vin = null;
        // presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_record_carCode))
        java.lang.String PresenterGetTextLanguageMessageMboundView3GetResourcesGetStringRStringActivity_client_record_carCode = null;
        // presenter.getTextLanguageMessage(etCarType.getResources().getString(R.string.activity_client_vehicle_model_input))
        java.lang.String PresenterGetTextLanguageMessageEtCarTypeGetResourcesGetStringRStringActivity_client_vehicle_model_input = null;
        // presenter.getTextLanguageMessage(etTransmitterNums.getResources().getString(R.string.activity_client_engine_input))
        java.lang.String PresenterGetTextLanguageMessageEtTransmitterNumsGetResourcesGetStringRStringActivity_client_engine_input = null;
        // presenter.getTextLanguageMessage(tvBuyCarDate.getResources().getString(R.string.activity_client_car_data_input))
        java.lang.String PresenterGetTextLanguageMessageTvBuyCarDateGetResourcesGetStringRStringActivity_client_car_data_input = null;
        // presenter.getTextLanguageMessage(tvCarCode.getResources().getString(R.string.activity_client_record_carCode_input))
        java.lang.String PresenterGetTextLanguageMessageTvCarCodeGetResourcesGetStringRStringActivity_client_record_carCode_input = null;
        // presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_client_record_cuaName))
        java.lang.String PresenterGetTextLanguageMessageMboundView5GetResourcesGetStringRStringActivity_client_record_cuaName = null;
        // presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.activity_client_car_data))
        java.lang.String PresenterGetTextLanguageMessageMboundView17GetResourcesGetStringRStringActivity_client_car_data = null;
        // presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_client_information))
        java.lang.String PresenterGetTextLanguageMessageMboundView1GetResourcesGetStringRStringActivity_client_information = null;
        // presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_picking_info_update_tech_search_vin))
        java.lang.String PresenterGetTextLanguageMessageMboundView7GetResourcesGetStringRStringActivity_picking_info_update_tech_search_vin = null;



        // Tested once here and reused in the branch below, which reads the local copy of
        // mPresenter so the pass works on a single presenter value.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        // The twenty lookups run only when bit 0x1 or 0x2 was set and a presenter exists; with no
        // presenter every string stays null.
        if ((dirtyFlags & 0x3L) != 0 && PresenterJavaLangObjectNull) {



            // Each lookup reads a string resource through the receiving view's Resources and
            // passes it to getTextLanguageMessage; the view shows whatever that method returns.
            // Labels and inputs come in pairs: mboundView19 gets
            // activity_discern_driving_plate_all_adress, and etAdress gets the matching
            // _adress_input string as its hint.
            PresenterGetTextLanguageMessageMboundView19GetResourcesGetStringRStringActivity_discern_driving_plate_all_adress = Presenter.getTextLanguageMessage(mboundView19.getResources().getString(R.string.activity_discern_driving_plate_all_adress));
            PresenterGetTextLanguageMessageMboundView15GetResourcesGetStringRStringActivity_client_body_color = Presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_client_body_color));
            PresenterGetTextLanguageMessageMboundView9GetResourcesGetStringRStringActivity_client_vehicle_model = Presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_client_vehicle_model));
            PresenterGetTextLanguageMessageMboundView11GetResourcesGetStringRStringActivity_client_brand = Presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_client_brand));
            PresenterGetTextLanguageMessageEtCarBrandGetResourcesGetStringRStringActivity_client_brand_input = Presenter.getTextLanguageMessage(etCarBrand.getResources().getString(R.string.activity_client_brand_input));
            PresenterGetTextLanguageMessageTvCarColorGetResourcesGetStringRStringActivity_client_body_color_input = Presenter.getTextLanguageMessage(tvCarColor.getResources().getString(R.string.activity_client_body_color_input));
            PresenterGetTextLanguageMessageTvCusNameGetResourcesGetStringRStringActivity_client_record_owner_name_input = Presenter.getTextLanguageMessage(tvCusName.getResources().getString(R.string.activity_client_record_owner_name_input));
            PresenterGetTextLanguageMessageMboundView13GetResourcesGetStringRStringActivity_picking_info_update_tech_search_engine = Presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.activity_picking_info_update_tech_search_engine));
            PresenterGetTextLanguageMessageTvCarNoCusGetResourcesGetStringRStringActivity_discern_driving_plate_all_actual_attribution = Presenter.getTextLanguageMessage(tvCarNoCus.getResources().getString(R.string.activity_discern_driving_plate_all_actual_attribution));
            PresenterGetTextLanguageMessageEtAdressGetResourcesGetStringRStringActivity_discern_driving_plate_all_adress_input = Presenter.getTextLanguageMessage(etAdress.getResources().getString(R.string.activity_discern_driving_plate_all_adress_input));
            // etVIN's hint comes from activity_picking_info_update_tech_search_17vin, while its
            // label, mboundView7, uses activity_picking_info_update_tech_search_vin.
            PresenterGetTextLanguageMessageEtVINGetResourcesGetStringRStringActivity_picking_info_update_tech_search_17vin = Presenter.getTextLanguageMessage(etVIN.getResources().getString(R.string.activity_picking_info_update_tech_search_17vin));
            PresenterGetTextLanguageMessageMboundView3GetResourcesGetStringRStringActivity_client_record_carCode = Presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_record_carCode));
            PresenterGetTextLanguageMessageEtCarTypeGetResourcesGetStringRStringActivity_client_vehicle_model_input = Presenter.getTextLanguageMessage(etCarType.getResources().getString(R.string.activity_client_vehicle_model_input));
            PresenterGetTextLanguageMessageEtTransmitterNumsGetResourcesGetStringRStringActivity_client_engine_input = Presenter.getTextLanguageMessage(etTransmitterNums.getResources().getString(R.string.activity_client_engine_input));
            PresenterGetTextLanguageMessageTvBuyCarDateGetResourcesGetStringRStringActivity_client_car_data_input = Presenter.getTextLanguageMessage(tvBuyCarDate.getResources().getString(R.string.activity_client_car_data_input));
            PresenterGetTextLanguageMessageTvCarCodeGetResourcesGetStringRStringActivity_client_record_carCode_input = Presenter.getTextLanguageMessage(tvCarCode.getResources().getString(R.string.activity_client_record_carCode_input));
            PresenterGetTextLanguageMessageMboundView5GetResourcesGetStringRStringActivity_client_record_cuaName = Presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_client_record_cuaName));
            PresenterGetTextLanguageMessageMboundView17GetResourcesGetStringRStringActivity_client_car_data = Presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.activity_client_car_data));
            PresenterGetTextLanguageMessageMboundView1GetResourcesGetStringRStringActivity_client_information = Presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_client_information));
            PresenterGetTextLanguageMessageMboundView7GetResourcesGetStringRStringActivity_picking_info_update_tech_search_vin = Presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_picking_info_update_tech_search_vin));
        }
        // All twenty setters run whenever a bit was set, even without a presenter, so setting the
        // presenter to null passes null to every label and hint.
        if ((dirtyFlags & 0x3L) != 0) {

            // Input fields get the value as a hint, which shows only while the field is empty, so
            // text the user has typed is not replaced when the language text is applied again.
            this.etAdress.setHint(PresenterGetTextLanguageMessageEtAdressGetResourcesGetStringRStringActivity_discern_driving_plate_all_adress_input);
            this.etCarBrand.setHint(PresenterGetTextLanguageMessageEtCarBrandGetResourcesGetStringRStringActivity_client_brand_input);
            this.etCarType.setHint(PresenterGetTextLanguageMessageEtCarTypeGetResourcesGetStringRStringActivity_client_vehicle_model_input);
            this.etTransmitterNums.setHint(PresenterGetTextLanguageMessageEtTransmitterNumsGetResourcesGetStringRStringActivity_client_engine_input);
            this.etVIN.setHint(PresenterGetTextLanguageMessageEtVINGetResourcesGetStringRStringActivity_picking_info_update_tech_search_17vin);
            // The labels get the value as their displayed text through
            // TextViewBindingAdapter.setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, PresenterGetTextLanguageMessageMboundView1GetResourcesGetStringRStringActivity_client_information);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, PresenterGetTextLanguageMessageMboundView11GetResourcesGetStringRStringActivity_client_brand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, PresenterGetTextLanguageMessageMboundView13GetResourcesGetStringRStringActivity_picking_info_update_tech_search_engine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, PresenterGetTextLanguageMessageMboundView15GetResourcesGetStringRStringActivity_client_body_color);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, PresenterGetTextLanguageMessageMboundView17GetResourcesGetStringRStringActivity_client_car_data);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, PresenterGetTextLanguageMessageMboundView19GetResourcesGetStringRStringActivity_discern_driving_plate_all_adress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, PresenterGetTextLanguageMessageMboundView3GetResourcesGetStringRStringActivity_client_record_carCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, PresenterGetTextLanguageMessageMboundView5GetResourcesGetStringRStringActivity_client_record_cuaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, PresenterGetTextLanguageMessageMboundView7GetResourcesGetStringRStringActivity_picking_info_update_tech_search_vin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, PresenterGetTextLanguageMessageMboundView9GetResourcesGetStringRStringActivity_client_vehicle_model);
            // tvBuyCarDate, tvCarCode, tvCarColor and tvCusName are TextViews, yet like the inputs
            // they receive hints; tvCarNoCus, below, gets displayed text instead.
            this.tvBuyCarDate.setHint(PresenterGetTextLanguageMessageTvBuyCarDateGetResourcesGetStringRStringActivity_client_car_data_input);
            this.tvCarCode.setHint(PresenterGetTextLanguageMessageTvCarCodeGetResourcesGetStringRStringActivity_client_record_carCode_input);
            this.tvCarColor.setHint(PresenterGetTextLanguageMessageTvCarColorGetResourcesGetStringRStringActivity_client_body_color_input);
            // tvCarNoCus is the only parent-declared view here that receives text rather than a
            // hint.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNoCus, PresenterGetTextLanguageMessageTvCarNoCusGetResourcesGetStringRStringActivity_discern_driving_plate_all_actual_attribution);
            this.tvCusName.setHint(PresenterGetTextLanguageMessageTvCusNameGetResourcesGetStringRStringActivity_client_record_owner_name_input);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
