/*
 * Binds the client-record screen's labels and input hints to a LanguagePresenter, so every bound
 * caption and placeholder shows text the presenter returns for a string resource. The constructor
 * collects the layout's views through mapBindings, hands most of them to the base class, keeps the
 * unnamed bound ones in private fields, and then marks everything dirty. setPresenter or
 * setVariable stores a presenter, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under a lock, looks up every translated string first, and only
 * then writes them into the views as text or hints. The dirty-flag word is the only state shared
 * between these methods, and all access to it goes through synchronized(this).
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Concrete binding for the client-record layout; the view fields it fills in the constructor
 * (etCarBrand, tvCusName and the rest) are declared by ActivityClientRecordBinding.
 */
public class ActivityClientRecordBindingImpl extends ActivityClientRecordBinding  {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings is given nothing
     * to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no bound
     * expression; slots 0 to 46 hold the views found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once in the static block and shared by every instance of this class.
        sIncludes = null;
        // Sized to the 19 id-only views placed below, in slots 47 through 65.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id v_carInfoTag lands in bindings[47], which the constructor
        // passes as the second-to-last View argument to the base class.
        sViewsWithIds.put(R.id.v_carInfoTag, 47);
        sViewsWithIds.put(R.id.v_insuranceInfoTag, 48);
        sViewsWithIds.put(R.id.v_carImgTag, 49);
        sViewsWithIds.put(R.id.lr_carInfoTag, 50);
        sViewsWithIds.put(R.id.rl_cusSelect, 51);
        sViewsWithIds.put(R.id.img_cusName, 52);
        sViewsWithIds.put(R.id.img_photo, 53);
        sViewsWithIds.put(R.id.lr_cusType, 54);
        sViewsWithIds.put(R.id.lr_cusSex, 55);
        sViewsWithIds.put(R.id.lr_VIN_in, 56);
        sViewsWithIds.put(R.id.img_canera, 57);
        sViewsWithIds.put(R.id.rl_carType, 58);
        sViewsWithIds.put(R.id.lr_insuranceInfoTag, 59);
        sViewsWithIds.put(R.id.lr_InsuranceCompany, 60);
        sViewsWithIds.put(R.id.lr_InsuranceExpire, 61);
        sViewsWithIds.put(R.id.lr_yearlyInspectionExpire, 62);
        sViewsWithIds.put(R.id.lr_insuranceInfo, 63);
        sViewsWithIds.put(R.id.lr_photoTag, 64);
        // Slot 65 is the highest index used, which is why the constructor asks mapBindings for an
        // array of 66 entries.
        sViewsWithIds.put(R.id.gv_photo, 65);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * This LinearLayout and the FrameLayout in mboundView1 only have their tags cleared in the
     * constructor; executeBindings never writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bound views with no id are kept here instead of in the base class; executeBindings writes
     * translated text into each TextView held in these fields.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Unlike most of its neighbours, this view gets a hint rather than text, using the same
     * owner-name input string that tvCusName gets.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Only this custom edit field among the private ones is typed as LineEditText; it receives the
     * car-code input string as a hint, the same string etCarNums gets.
     */
    @NonNull
    private final com.synetec.keepcarhelp.view.LineEditText mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView44;

    /**
     * Public entry point used when inflating or binding an existing root view; the private
     * constructor does the real wiring.
     */
    public ActivityClientRecordBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[66]: tagged bound views
        // go to their tag index and id-only views go to the slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; the index of each cast below must match the slot
     * mapBindings used, or the cast throws ClassCastException.
     */
    private ActivityClientRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives the base class no observable fields to watch, which is why onFieldChange has
        // nothing to handle; the cast views follow in the order the base class constructor
        // declares its fields, for example bindings[0] becomes the root LinearLayout
        // activityClientRecord.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[32]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[8]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[30]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[6]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[34]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[28]
            , (com.synetec.keepcarhelp.view.GridView4ScrollView) bindings[65]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            );
        // Clearing the tag that mapBindings used to find each view leaves the tag free for
        // application code, since the binding now holds a direct reference.
        this.activityClientRecord.setTag(null);
        this.etCarBrand.setTag(null);
        this.etCarNums.setTag(null);
        this.etCarType.setTag(null);
        this.etCusPhone.setTag(null);
        this.etTransmitterNums.setTag(null);
        this.etVIN.setTag(null);
        // The private fields are filled from the same bindings array, after super() has run,
        // because Java only allows instance assignments after the superclass constructor returns.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.synetec.keepcarhelp.view.LineEditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddClient.setTag(null);
        this.tvBuyCarDate.setTag(null);
        this.tvCarColor.setTag(null);
        this.tvCarImgTag.setTag(null);
        this.tvCarInfoTag.setTag(null);
        this.tvCusName.setTag(null);
        this.tvCusSex.setTag(null);
        this.tvCusType.setTag(null);
        this.tvInsuranceCompany.setTag(null);
        this.tvInsuranceExpire.setTag(null);
        this.tvInsuranceInfo.setTag(null);
        this.tvInsuranceInfoTag.setTag(null);
        this.tvLinkName.setTag(null);
        this.tvYearlyInspectionExpire.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view
        // later.
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first executeBindings pass
        // fills every label and hint even when no presenter has been set yet.
        invalidateAll();
    }

    /**
     * Forces a full rebind: replaces the dirty word, whose initial value is all ones, with flag 1
     * (0x2), which executeBindings treats like a presenter change because both bits fall inside
     * its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        // Locked because setPresenter and executeBindings also read and write mDirtyFlags,
        // possibly from other threads.
        synchronized(this) {
                // Plain assignment rather than |=, so a pending presenter bit is dropped; that
                // loses nothing, since 0x2 alone already passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a later pass instead of running executeBindings inline, so
        // several changes in a row are applied in one pass.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings; any nonzero bit counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read inside the lock so it sees the latest value written by setPresenter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached once executeBindings has taken the flags and reset them to 0.
        return false;
    }

    /**
     * Generic setter used when the caller only knows the variable id; id 1 is the only id this
     * binding accepts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a LanguagePresenter (and not null) makes the cast below throw
        // ClassCastException instead of returning false.
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else {
            // Any other id is ignored and reported as not set, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            // True only when the id was 1 and the presenter was stored.
            return variableSet;
    }

    /**
     * Stores the presenter whose getTextLanguageMessage supplies every label and hint; passing
     * null clears all of them on the next pass.
     */
    @Override
    public void setPresenter(@Nullable LanguagePresenter Presenter) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads this
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets flag 0 (0x1) with |=, keeping any bits already pending such as the full-rebind
            // flag from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that property id 1 changed, the same id
        // setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules the pass that will apply the new presenter.
        super.requestRebind();
    }

    /**
     * Would react to changes in observable fields, but the constructor registered none, so this
     * binding has nothing to track here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever schedules a rebind through this path.
        return false;
    }

    /**
     * Applies pending changes: takes the dirty bits, resolves every translated string, then writes
     * them into the views; it runs only when a rebind was requested and some bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means a setPresenter call made
        // during this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null and stays null when there is no presenter, so the views are
        // then given a null text or hint, which clears what they showed.
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceInfoTagResourcesGetStringActivityClientInsuranceCar = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView24ResourcesGetStringActivityClientRecordCarInfo = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView35ResourcesGetStringActivityClientBodyColor = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView3ResourcesGetStringActivityClientRecordOwnerName = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView17ResourcesGetStringActivityClientInformation = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCusTypeResourcesGetStringActivityClientCarManTpyeInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView44ResourcesGetStringActivityClientExpirationOfAnnualInspection = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvYearlyInspectionExpireResourcesGetStringActivityClientExpirationOfAnnualInspectionInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView42ResourcesGetStringActivityClientInsuranceExpiration = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView18ResourcesGetStringActivityClientCarManTpye = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView25ResourcesGetStringActivityPickingInfoUpdateTechSearchCar = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCarTypeResourcesGetStringActivityClientVehicleModelInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvBuyCarDateResourcesGetStringActivityClientCarDataInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView15ResourcesGetStringActivityClientRecordOwnerNameInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView20ResourcesGetStringActivityClientContactable = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView29ResourcesGetStringActivityClientVehicleModel = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvAddClientResourcesGetStringActivityClientAddCus = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView16ResourcesGetStringActivityClientSelectCarMan = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView37ResourcesGetStringActivityClientCarData = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCarNumsResourcesGetStringActivityClientRecordCarCodeInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCarInfoTagResourcesGetStringActivityClientRecordCarInfo = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCusSexResourcesGetStringActivityClientSexInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView40ResourcesGetStringActivityClientInsuranceCompany = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView7ResourcesGetStringActivityClientRecordCarCode = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView12ResourcesGetStringActivityClientCarManInfo = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCarBrandResourcesGetStringActivityClientBrandInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCarColorResourcesGetStringActivityClientBodyColorInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCusNameResourcesGetStringActivityClientRecordOwnerNameInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView26ResourcesGetStringActivityClientRecordCarCodeInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceExpireResourcesGetStringActivityClientInsuranceExpirationInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView22ResourcesGetStringActivityClientSex = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringEtVINResourcesGetStringActivityPickingInfoUpdateTechSearch17vin = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView39ResourcesGetStringActivityClientInsurance = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView14ResourcesGetStringActivityClientRecordOwnerName = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringEtTransmitterNumsResourcesGetStringActivityClientEngineInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvLinkNameResourcesGetStringActivityClientContactableInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView5ResourcesGetStringActivityClientRecordTel = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView31ResourcesGetStringActivityClientBrand = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCusPhoneResourcesGetStringActivityClientRecordTelInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView27ResourcesGetStringActivityPickingInfoUpdateTechSearchVin = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceCompanyResourcesGetStringActivityClientInsuranceCompanyInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceInfoResourcesGetStringActivityClientInsuranceInput = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCarImgTagResourcesGetStringActivityClientPic = null;
        java.lang.String PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView33ResourcesGetStringActivityPickingInfoUpdateTechSearchEngine = null;
        // Read once into a local so that the whole pass uses one presenter, even if setPresenter
        // replaces the field while the lookups run.
        com.synetec.language.mvp.LanguagePresenter Presenter = mPresenter;

        // With flags 0x1 (new presenter), 0x2 (full rebind) or both, the mask is nonzero and every
        // string is looked up again; no other bits are ever set after construction.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each lookup loads a string resource through the target view's own Resources and
                // passes it to the presenter's getTextLanguageMessage, keeping whatever that
                // returns; several views share a resource key (owner name, car info, car-code
                // input) but each is looked up separately.
                if (Presenter != null) {
                    // read Presenter.getTextLanguageMessage(tvInsuranceInfoTag.getResources().getString(R.string.activity_client_insurance_car))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceInfoTagResourcesGetStringActivityClientInsuranceCar = Presenter.getTextLanguageMessage(tvInsuranceInfoTag.getResources().getString(R.string.activity_client_insurance_car));
                    // read Presenter.getTextLanguageMessage(mboundView24.getResources().getString(R.string.activity_client_record_carInfo))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView24ResourcesGetStringActivityClientRecordCarInfo = Presenter.getTextLanguageMessage(mboundView24.getResources().getString(R.string.activity_client_record_carInfo));
                    // read Presenter.getTextLanguageMessage(mboundView35.getResources().getString(R.string.activity_client_body_color))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView35ResourcesGetStringActivityClientBodyColor = Presenter.getTextLanguageMessage(mboundView35.getResources().getString(R.string.activity_client_body_color));
                    // read Presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_record_owner_name))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView3ResourcesGetStringActivityClientRecordOwnerName = Presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_record_owner_name));
                    // read Presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.activity_client_information))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView17ResourcesGetStringActivityClientInformation = Presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.activity_client_information));
                    // read Presenter.getTextLanguageMessage(tvCusType.getResources().getString(R.string.activity_client_carManTpye_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCusTypeResourcesGetStringActivityClientCarManTpyeInput = Presenter.getTextLanguageMessage(tvCusType.getResources().getString(R.string.activity_client_carManTpye_input));
                    // read Presenter.getTextLanguageMessage(mboundView44.getResources().getString(R.string.activity_client_expiration_of_annual_inspection))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView44ResourcesGetStringActivityClientExpirationOfAnnualInspection = Presenter.getTextLanguageMessage(mboundView44.getResources().getString(R.string.activity_client_expiration_of_annual_inspection));
                    // read Presenter.getTextLanguageMessage(tvYearlyInspectionExpire.getResources().getString(R.string.activity_client_expiration_of_annual_inspection_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvYearlyInspectionExpireResourcesGetStringActivityClientExpirationOfAnnualInspectionInput = Presenter.getTextLanguageMessage(tvYearlyInspectionExpire.getResources().getString(R.string.activity_client_expiration_of_annual_inspection_input));
                    // read Presenter.getTextLanguageMessage(mboundView42.getResources().getString(R.string.activity_client_insurance_expiration))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView42ResourcesGetStringActivityClientInsuranceExpiration = Presenter.getTextLanguageMessage(mboundView42.getResources().getString(R.string.activity_client_insurance_expiration));
                    // read Presenter.getTextLanguageMessage(mboundView18.getResources().getString(R.string.activity_client_carManTpye))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView18ResourcesGetStringActivityClientCarManTpye = Presenter.getTextLanguageMessage(mboundView18.getResources().getString(R.string.activity_client_carManTpye));
                    // read Presenter.getTextLanguageMessage(mboundView25.getResources().getString(R.string.activity_picking_info_update_tech_search_car))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView25ResourcesGetStringActivityPickingInfoUpdateTechSearchCar = Presenter.getTextLanguageMessage(mboundView25.getResources().getString(R.string.activity_picking_info_update_tech_search_car));
                    // read Presenter.getTextLanguageMessage(etCarType.getResources().getString(R.string.activity_client_vehicle_model_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCarTypeResourcesGetStringActivityClientVehicleModelInput = Presenter.getTextLanguageMessage(etCarType.getResources().getString(R.string.activity_client_vehicle_model_input));
                    // read Presenter.getTextLanguageMessage(tvBuyCarDate.getResources().getString(R.string.activity_client_car_data_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvBuyCarDateResourcesGetStringActivityClientCarDataInput = Presenter.getTextLanguageMessage(tvBuyCarDate.getResources().getString(R.string.activity_client_car_data_input));
                    // read Presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_client_record_owner_name_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView15ResourcesGetStringActivityClientRecordOwnerNameInput = Presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_client_record_owner_name_input));
                    // read Presenter.getTextLanguageMessage(mboundView20.getResources().getString(R.string.activity_client_contactable))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView20ResourcesGetStringActivityClientContactable = Presenter.getTextLanguageMessage(mboundView20.getResources().getString(R.string.activity_client_contactable));
                    // read Presenter.getTextLanguageMessage(mboundView29.getResources().getString(R.string.activity_client_vehicle_model))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView29ResourcesGetStringActivityClientVehicleModel = Presenter.getTextLanguageMessage(mboundView29.getResources().getString(R.string.activity_client_vehicle_model));
                    // read Presenter.getTextLanguageMessage(tvAddClient.getResources().getString(R.string.activity_client_addCus))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvAddClientResourcesGetStringActivityClientAddCus = Presenter.getTextLanguageMessage(tvAddClient.getResources().getString(R.string.activity_client_addCus));
                    // read Presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_client_selectCarMan))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView16ResourcesGetStringActivityClientSelectCarMan = Presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_client_selectCarMan));
                    // read Presenter.getTextLanguageMessage(mboundView37.getResources().getString(R.string.activity_client_car_data))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView37ResourcesGetStringActivityClientCarData = Presenter.getTextLanguageMessage(mboundView37.getResources().getString(R.string.activity_client_car_data));
                    // read Presenter.getTextLanguageMessage(etCarNums.getResources().getString(R.string.activity_client_record_carCode_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCarNumsResourcesGetStringActivityClientRecordCarCodeInput = Presenter.getTextLanguageMessage(etCarNums.getResources().getString(R.string.activity_client_record_carCode_input));
                    // read Presenter.getTextLanguageMessage(tvCarInfoTag.getResources().getString(R.string.activity_client_record_carInfo))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCarInfoTagResourcesGetStringActivityClientRecordCarInfo = Presenter.getTextLanguageMessage(tvCarInfoTag.getResources().getString(R.string.activity_client_record_carInfo));
                    // read Presenter.getTextLanguageMessage(tvCusSex.getResources().getString(R.string.activity_client_sex_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCusSexResourcesGetStringActivityClientSexInput = Presenter.getTextLanguageMessage(tvCusSex.getResources().getString(R.string.activity_client_sex_input));
                    // read Presenter.getTextLanguageMessage(mboundView40.getResources().getString(R.string.activity_client_insurance_company))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView40ResourcesGetStringActivityClientInsuranceCompany = Presenter.getTextLanguageMessage(mboundView40.getResources().getString(R.string.activity_client_insurance_company));
                    // read Presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_client_record_carCode))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView7ResourcesGetStringActivityClientRecordCarCode = Presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_client_record_carCode));
                    // read Presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_client_carManInfo))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView12ResourcesGetStringActivityClientCarManInfo = Presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_client_carManInfo));
                    // read Presenter.getTextLanguageMessage(etCarBrand.getResources().getString(R.string.activity_client_brand_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCarBrandResourcesGetStringActivityClientBrandInput = Presenter.getTextLanguageMessage(etCarBrand.getResources().getString(R.string.activity_client_brand_input));
                    // read Presenter.getTextLanguageMessage(tvCarColor.getResources().getString(R.string.activity_client_body_color_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCarColorResourcesGetStringActivityClientBodyColorInput = Presenter.getTextLanguageMessage(tvCarColor.getResources().getString(R.string.activity_client_body_color_input));
                    // read Presenter.getTextLanguageMessage(tvCusName.getResources().getString(R.string.activity_client_record_owner_name_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCusNameResourcesGetStringActivityClientRecordOwnerNameInput = Presenter.getTextLanguageMessage(tvCusName.getResources().getString(R.string.activity_client_record_owner_name_input));
                    // read Presenter.getTextLanguageMessage(mboundView26.getResources().getString(R.string.activity_client_record_carCode_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView26ResourcesGetStringActivityClientRecordCarCodeInput = Presenter.getTextLanguageMessage(mboundView26.getResources().getString(R.string.activity_client_record_carCode_input));
                    // read Presenter.getTextLanguageMessage(tvInsuranceExpire.getResources().getString(R.string.activity_client_insurance_expiration_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceExpireResourcesGetStringActivityClientInsuranceExpirationInput = Presenter.getTextLanguageMessage(tvInsuranceExpire.getResources().getString(R.string.activity_client_insurance_expiration_input));
                    // read Presenter.getTextLanguageMessage(mboundView22.getResources().getString(R.string.activity_client_sex))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView22ResourcesGetStringActivityClientSex = Presenter.getTextLanguageMessage(mboundView22.getResources().getString(R.string.activity_client_sex));
                    // read Presenter.getTextLanguageMessage(etVIN.getResources().getString(R.string.activity_picking_info_update_tech_search_17vin))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringEtVINResourcesGetStringActivityPickingInfoUpdateTechSearch17vin = Presenter.getTextLanguageMessage(etVIN.getResources().getString(R.string.activity_picking_info_update_tech_search_17vin));
                    // read Presenter.getTextLanguageMessage(mboundView39.getResources().getString(R.string.activity_client_insurance))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView39ResourcesGetStringActivityClientInsurance = Presenter.getTextLanguageMessage(mboundView39.getResources().getString(R.string.activity_client_insurance));
                    // read Presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_client_record_owner_name))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView14ResourcesGetStringActivityClientRecordOwnerName = Presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_client_record_owner_name));
                    // read Presenter.getTextLanguageMessage(etTransmitterNums.getResources().getString(R.string.activity_client_engine_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringEtTransmitterNumsResourcesGetStringActivityClientEngineInput = Presenter.getTextLanguageMessage(etTransmitterNums.getResources().getString(R.string.activity_client_engine_input));
                    // read Presenter.getTextLanguageMessage(tvLinkName.getResources().getString(R.string.activity_client_contactable_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvLinkNameResourcesGetStringActivityClientContactableInput = Presenter.getTextLanguageMessage(tvLinkName.getResources().getString(R.string.activity_client_contactable_input));
                    // read Presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_client_record_tel))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView5ResourcesGetStringActivityClientRecordTel = Presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_client_record_tel));
                    // read Presenter.getTextLanguageMessage(mboundView31.getResources().getString(R.string.activity_client_brand))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView31ResourcesGetStringActivityClientBrand = Presenter.getTextLanguageMessage(mboundView31.getResources().getString(R.string.activity_client_brand));
                    // read Presenter.getTextLanguageMessage(etCusPhone.getResources().getString(R.string.activity_client_record_tel_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCusPhoneResourcesGetStringActivityClientRecordTelInput = Presenter.getTextLanguageMessage(etCusPhone.getResources().getString(R.string.activity_client_record_tel_input));
                    // read Presenter.getTextLanguageMessage(mboundView27.getResources().getString(R.string.activity_picking_info_update_tech_search_vin))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView27ResourcesGetStringActivityPickingInfoUpdateTechSearchVin = Presenter.getTextLanguageMessage(mboundView27.getResources().getString(R.string.activity_picking_info_update_tech_search_vin));
                    // read Presenter.getTextLanguageMessage(tvInsuranceCompany.getResources().getString(R.string.activity_client_insurance_company_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceCompanyResourcesGetStringActivityClientInsuranceCompanyInput = Presenter.getTextLanguageMessage(tvInsuranceCompany.getResources().getString(R.string.activity_client_insurance_company_input));
                    // read Presenter.getTextLanguageMessage(tvInsuranceInfo.getResources().getString(R.string.activity_client_insurance_input))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceInfoResourcesGetStringActivityClientInsuranceInput = Presenter.getTextLanguageMessage(tvInsuranceInfo.getResources().getString(R.string.activity_client_insurance_input));
                    // read Presenter.getTextLanguageMessage(tvCarImgTag.getResources().getString(R.string.activity_client_pic))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCarImgTagResourcesGetStringActivityClientPic = Presenter.getTextLanguageMessage(tvCarImgTag.getResources().getString(R.string.activity_client_pic));
                    // read Presenter.getTextLanguageMessage(mboundView33.getResources().getString(R.string.activity_picking_info_update_tech_search_engine))
                    PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView33ResourcesGetStringActivityPickingInfoUpdateTechSearchEngine = Presenter.getTextLanguageMessage(mboundView33.getResources().getString(R.string.activity_picking_info_update_tech_search_engine));
                }
        }
        // The same mask as above, so strings are written only on a pass that looked them up, and
        // every lookup happens before any view changes.
        if ((dirtyFlags & 0x3L) != 0) {

            // Edit fields get hints rather than text, so what the user has typed is left untouched
            // while the placeholder is translated.
            this.etCarBrand.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCarBrandResourcesGetStringActivityClientBrandInput);
            this.etCarNums.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCarNumsResourcesGetStringActivityClientRecordCarCodeInput);
            this.etCarType.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCarTypeResourcesGetStringActivityClientVehicleModelInput);
            this.etCusPhone.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringEtCusPhoneResourcesGetStringActivityClientRecordTelInput);
            this.etTransmitterNums.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringEtTransmitterNumsResourcesGetStringActivityClientEngineInput);
            this.etVIN.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringEtVINResourcesGetStringActivityPickingInfoUpdateTechSearch17vin);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows; a null value clears the label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView12ResourcesGetStringActivityClientCarManInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView14ResourcesGetStringActivityClientRecordOwnerName);
            // Owner-name input placeholder; the same string is set on tvCusName as a hint further
            // down.
            this.mboundView15.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView15ResourcesGetStringActivityClientRecordOwnerNameInput);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView16ResourcesGetStringActivityClientSelectCarMan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView17ResourcesGetStringActivityClientInformation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView18ResourcesGetStringActivityClientCarManTpye);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView20ResourcesGetStringActivityClientContactable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView22ResourcesGetStringActivityClientSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView24ResourcesGetStringActivityClientRecordCarInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView25ResourcesGetStringActivityPickingInfoUpdateTechSearchCar);
            // Shares the car-code input string with etCarNums, each looked up separately in the
            // first block.
            this.mboundView26.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView26ResourcesGetStringActivityClientRecordCarCodeInput);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView27ResourcesGetStringActivityPickingInfoUpdateTechSearchVin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView29ResourcesGetStringActivityClientVehicleModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView3ResourcesGetStringActivityClientRecordOwnerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView31ResourcesGetStringActivityClientBrand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView33ResourcesGetStringActivityPickingInfoUpdateTechSearchEngine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView35ResourcesGetStringActivityClientBodyColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView37ResourcesGetStringActivityClientCarData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView39ResourcesGetStringActivityClientInsurance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView40ResourcesGetStringActivityClientInsuranceCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView42ResourcesGetStringActivityClientInsuranceExpiration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView44ResourcesGetStringActivityClientExpirationOfAnnualInspection);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView5ResourcesGetStringActivityClientRecordTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, PresenterGetTextLanguageMessagePresenterResourcesGetStringMboundView7ResourcesGetStringActivityClientRecordCarCode);
            // A button-like label gets text rather than a hint; with a null presenter it ends up
            // empty like every other bound view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddClient, PresenterGetTextLanguageMessagePresenterResourcesGetStringTvAddClientResourcesGetStringActivityClientAddCus);
            // Tap-to-pick fields such as purchase date and colour show their prompt as a hint, so
            // the hint disappears once a chosen value is placed in the view's text.
            this.tvBuyCarDate.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvBuyCarDateResourcesGetStringActivityClientCarDataInput);
            this.tvCarColor.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCarColorResourcesGetStringActivityClientBodyColorInput);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarImgTag, PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCarImgTagResourcesGetStringActivityClientPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarInfoTag, PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCarInfoTagResourcesGetStringActivityClientRecordCarInfo);
            this.tvCusName.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCusNameResourcesGetStringActivityClientRecordOwnerNameInput);
            this.tvCusSex.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCusSexResourcesGetStringActivityClientSexInput);
            this.tvCusType.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvCusTypeResourcesGetStringActivityClientCarManTpyeInput);
            this.tvInsuranceCompany.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceCompanyResourcesGetStringActivityClientInsuranceCompanyInput);
            this.tvInsuranceExpire.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceExpireResourcesGetStringActivityClientInsuranceExpirationInput);
            this.tvInsuranceInfo.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceInfoResourcesGetStringActivityClientInsuranceInput);
            // Section heading for insurance details, set as text like the other tag labels.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceInfoTag, PresenterGetTextLanguageMessagePresenterResourcesGetStringTvInsuranceInfoTagResourcesGetStringActivityClientInsuranceCar);
            this.tvLinkName.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvLinkNameResourcesGetStringActivityClientContactableInput);
            // Last write of the pass; after it every one of the 44 bound labels and hints reflects
            // the current presenter, or is cleared if the presenter was null.
            this.tvYearlyInspectionExpire.setHint(PresenterGetTextLanguageMessagePresenterResourcesGetStringTvYearlyInspectionExpireResourcesGetStringActivityClientExpirationOfAnnualInspectionInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
