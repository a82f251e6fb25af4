/*
 * Binds the client-information header layout and fills its labels and hints in the user's
 * language. The static table puts fourteen id'd views that take no value in slots 25 to 38. Slots
 * 0 to 24 hold the root, twelve id-less labels at odd slots and twelve parent-field views at even
 * slots 2 to 24. Setting the presenter marks bit 0x1 and schedules a rebind. executeBindings then
 * asks the presenter for each of the 24 strings and writes them as hints or text.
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
 * Every bound string depends only on the presenter, so one mask of two bits decides whether all 24
 * are rewritten together.
 */
public class ItemUpdateClientInformationHeaderBindingImpl extends ItemUpdateClientInformationHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that take no bound value are listed here; the views that do take one are
        // placed without this table, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 25 because slots 0 to 24 hold the root and the 24 views that receive
        // presenter text.
        sViewsWithIds.put(R.id.ll_personal_top, 25);
        sViewsWithIds.put(R.id.iv_client_sex, 26);
        sViewsWithIds.put(R.id.rg_sex, 27);
        sViewsWithIds.put(R.id.rbtn_man, 28);
        sViewsWithIds.put(R.id.rbtn_woman, 29);
        sViewsWithIds.put(R.id.ll_personal_bottom, 30);
        sViewsWithIds.put(R.id.iv_client_level, 31);
        sViewsWithIds.put(R.id.iv_client_origin, 32);
        sViewsWithIds.put(R.id.ll_company_top, 33);
        sViewsWithIds.put(R.id.ll_company_bottom, 34);
        sViewsWithIds.put(R.id.iv_company_sex, 35);
        sViewsWithIds.put(R.id.rg_staff_sex, 36);
        sViewsWithIds.put(R.id.rbtn_company_staff_man, 37);
        // Slot 38 is the highest slot, hence the array length of 39 passed to mapBindings.
        sViewsWithIds.put(R.id.rbtn_company_staff_woman, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The twelve mboundView fields are id-less labels at odd slots 1 to 23; only this class can
     * reach them, and each takes label text from the presenter.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The label in slot 7 takes the header_level string, while its neighbour tvClientLevel in slot
     * 8 takes header_level_select as a hint.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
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
    private final android.widget.TextView mboundView21;
    /**
     * The last label, in slot 23; it reads the same header_sex resource as the label in slot 5.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUpdateClientInformationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 covers slots 0 to 38: the root, 24 bound views and 14 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ItemUpdateClientInformationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's field order, not in slot order. For example,
        // etCompanyName is the first argument but comes from slot 16, and etPersonalBirthday comes
        // from slot 12 as a TextView. A cast that does not match the view's real type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            );
        // The root sits at slot 0; its tag is cleared like those of the bound views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Each view that will receive a presenter value has its tag cleared once it is in the
        // array; the steps follow slot order, label then field: 1 then 2, 3 then 4, and so on.
        this.etPersonalName.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.etPersonalPhone.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvClientSex at slot 6 is a parent field, so it is reached through this rather than
        // through a private field.
        this.tvClientSex.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvClientLevel.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClientOrigin.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // etPersonalBirthday at slot 12 follows the birthday label at slot 11.
        this.etPersonalBirthday.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.etPersonalMark.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        // The company block starts here: labels at 15, 17, 19 and 21, each followed by its field
        // at the next even slot.
        this.etCompanyName.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.etCompanyPhone.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.etCompanyStaffName.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.etCompanyStaffPhone.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        // tvCompanySex at slot 24 is the last view with a bound value; views from slot 25 on keep
        // their tags.
        this.tvCompanySex.setTag(null);
        // Records this binding on the root so that it can later be looked up from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Called from the constructor, so the first pass after inflation writes every label and hint;
     * without a presenter each one is set to null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value of mDirtyFlags with bit 0x2 alone; both
                // values fall in the 0x3 mask, so the next pass rewrites all 24 strings.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A zero value means the views already show the strings for the current presenter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is handled; any other id returns false, and a
        // non-LanguagePresenter object fails the cast with ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        // The presenter is stored before the bit is set and the rebind requested, so the scheduled
        // pass reads this value.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Setting the bit under the lock means a pass that is already copying the flags either
            // sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's presenter property, which the parent declares
        // @Bindable.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered in the constructor, so the method always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs when the rebind requested by invalidateAll or setPresenter is carried out; the two
     * causes are handled the same way.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock gives this pass its own set of bits; a
            // setPresenter call during the pass sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each result starts null and stays null when there is no presenter, which clears the
        // matching hint or text below.
        java.lang.String presenterGetTextLanguageMessageEtCompanyNameGetResourcesGetStringItemUpdateClientInformationHeaderCompanyNameInput = null;
        java.lang.String presenterGetTextLanguageMessageEtCompanyPhoneGetResourcesGetStringItemUpdateClientInformationHeaderCompanyPhoneInput = null;
        java.lang.String presenterGetTextLanguageMessageEtCompanyStaffNameGetResourcesGetStringItemUpdateClientInformationHeaderStaffNameInput = null;
        java.lang.String presenterGetTextLanguageMessageEtCompanyStaffPhoneGetResourcesGetStringItemUpdateClientInformationHeaderStaffPhoneInput = null;
        java.lang.String presenterGetTextLanguageMessageEtPersonalBirthdayGetResourcesGetStringItemUpdateClientInformationHeaderBirthdaySelect = null;
        java.lang.String presenterGetTextLanguageMessageEtPersonalMarkGetResourcesGetStringItemUpdateClientInformationHeaderMarkInput = null;
        java.lang.String presenterGetTextLanguageMessageEtPersonalNameGetResourcesGetStringItemUpdateClientInformationHeaderPersonalNameInput = null;
        java.lang.String presenterGetTextLanguageMessageEtPersonalPhoneGetResourcesGetStringItemUpdateClientInformationHeaderPersonalPhoneInput = null;
        java.lang.String presenterGetTextLanguageMessageMboundView11GetResourcesGetStringItemUpdateClientInformationHeaderBirthday = null;
        java.lang.String presenterGetTextLanguageMessageMboundView13GetResourcesGetStringItemUpdateClientInformationHeaderMark = null;
        java.lang.String presenterGetTextLanguageMessageMboundView15GetResourcesGetStringItemUpdateClientInformationHeaderCompanyName = null;
        java.lang.String presenterGetTextLanguageMessageMboundView17GetResourcesGetStringItemUpdateClientInformationHeaderCompanyPhone = null;
        java.lang.String presenterGetTextLanguageMessageMboundView19GetResourcesGetStringItemUpdateClientInformationHeaderStaffName = null;
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringItemUpdateClientInformationHeaderPersonalName = null;
        java.lang.String presenterGetTextLanguageMessageMboundView21GetResourcesGetStringItemUpdateClientInformationHeaderStaffPhone = null;
        // The labels in slots 23 and 5 both use header_sex, but each is fetched separately,
        // through its own view's resources.
        java.lang.String presenterGetTextLanguageMessageMboundView23GetResourcesGetStringItemUpdateClientInformationHeaderSex = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringItemUpdateClientInformationHeaderPersonalPhone = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringItemUpdateClientInformationHeaderSex = null;
        java.lang.String presenterGetTextLanguageMessageMboundView7GetResourcesGetStringItemUpdateClientInformationHeaderLevel = null;
        java.lang.String presenterGetTextLanguageMessageMboundView9GetResourcesGetStringItemUpdateClientInformationHeaderOrigin = null;
        java.lang.String presenterGetTextLanguageMessageTvClientLevelGetResourcesGetStringItemUpdateClientInformationHeaderLevelSelect = null;
        java.lang.String presenterGetTextLanguageMessageTvClientOriginGetResourcesGetStringItemUpdateClientInformationHeaderOriginSelect = null;
        // tvClientSex and tvCompanySex both read header_man, again with one presenter call each.
        java.lang.String presenterGetTextLanguageMessageTvClientSexGetResourcesGetStringItemUpdateClientInformationHeaderMan = null;
        java.lang.String presenterGetTextLanguageMessageTvCompanySexGetResourcesGetStringItemUpdateClientInformationHeaderMan = null;
        // Read once so that all 24 lookups and the null check use the same presenter.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // Either bit triggers the full set of lookups: after setPresenter alone the bits are 0x1,
        // and 0x1 & 0x3 = 0x1, so all 24 strings are fetched again.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each string is read from the resources of the view it will end up on and then
                // passed through getTextLanguageMessage; the presenter's result is used as is.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(etCompanyName.getResources().getString(R.string.item_update_client_information_header_company_name_input))
                    presenterGetTextLanguageMessageEtCompanyNameGetResourcesGetStringItemUpdateClientInformationHeaderCompanyNameInput = presenter.getTextLanguageMessage(etCompanyName.getResources().getString(R.string.item_update_client_information_header_company_name_input));
                    // read presenter.getTextLanguageMessage(etCompanyPhone.getResources().getString(R.string.item_update_client_information_header_company_phone_input))
                    presenterGetTextLanguageMessageEtCompanyPhoneGetResourcesGetStringItemUpdateClientInformationHeaderCompanyPhoneInput = presenter.getTextLanguageMessage(etCompanyPhone.getResources().getString(R.string.item_update_client_information_header_company_phone_input));
                    // read presenter.getTextLanguageMessage(etCompanyStaffName.getResources().getString(R.string.item_update_client_information_header_staff_name_input))
                    presenterGetTextLanguageMessageEtCompanyStaffNameGetResourcesGetStringItemUpdateClientInformationHeaderStaffNameInput = presenter.getTextLanguageMessage(etCompanyStaffName.getResources().getString(R.string.item_update_client_information_header_staff_name_input));
                    // read presenter.getTextLanguageMessage(etCompanyStaffPhone.getResources().getString(R.string.item_update_client_information_header_staff_phone_input))
                    presenterGetTextLanguageMessageEtCompanyStaffPhoneGetResourcesGetStringItemUpdateClientInformationHeaderStaffPhoneInput = presenter.getTextLanguageMessage(etCompanyStaffPhone.getResources().getString(R.string.item_update_client_information_header_staff_phone_input));
                    // read presenter.getTextLanguageMessage(etPersonalBirthday.getResources().getString(R.string.item_update_client_information_header_birthday_select))
                    presenterGetTextLanguageMessageEtPersonalBirthdayGetResourcesGetStringItemUpdateClientInformationHeaderBirthdaySelect = presenter.getTextLanguageMessage(etPersonalBirthday.getResources().getString(R.string.item_update_client_information_header_birthday_select));
                    // read presenter.getTextLanguageMessage(etPersonalMark.getResources().getString(R.string.item_update_client_information_header_mark_input))
                    presenterGetTextLanguageMessageEtPersonalMarkGetResourcesGetStringItemUpdateClientInformationHeaderMarkInput = presenter.getTextLanguageMessage(etPersonalMark.getResources().getString(R.string.item_update_client_information_header_mark_input));
                    // read presenter.getTextLanguageMessage(etPersonalName.getResources().getString(R.string.item_update_client_information_header_personal_name_input))
                    presenterGetTextLanguageMessageEtPersonalNameGetResourcesGetStringItemUpdateClientInformationHeaderPersonalNameInput = presenter.getTextLanguageMessage(etPersonalName.getResources().getString(R.string.item_update_client_information_header_personal_name_input));
                    // read presenter.getTextLanguageMessage(etPersonalPhone.getResources().getString(R.string.item_update_client_information_header_personal_phone_input))
                    presenterGetTextLanguageMessageEtPersonalPhoneGetResourcesGetStringItemUpdateClientInformationHeaderPersonalPhoneInput = presenter.getTextLanguageMessage(etPersonalPhone.getResources().getString(R.string.item_update_client_information_header_personal_phone_input));
                    // read presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.item_update_client_information_header_birthday))
                    presenterGetTextLanguageMessageMboundView11GetResourcesGetStringItemUpdateClientInformationHeaderBirthday = presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.item_update_client_information_header_birthday));
                    // read presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.item_update_client_information_header_mark))
                    presenterGetTextLanguageMessageMboundView13GetResourcesGetStringItemUpdateClientInformationHeaderMark = presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.item_update_client_information_header_mark));
                    // read presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.item_update_client_information_header_company_name))
                    presenterGetTextLanguageMessageMboundView15GetResourcesGetStringItemUpdateClientInformationHeaderCompanyName = presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.item_update_client_information_header_company_name));
                    // read presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.item_update_client_information_header_company_phone))
                    presenterGetTextLanguageMessageMboundView17GetResourcesGetStringItemUpdateClientInformationHeaderCompanyPhone = presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.item_update_client_information_header_company_phone));
                    // read presenter.getTextLanguageMessage(mboundView19.getResources().getString(R.string.item_update_client_information_header_staff_name))
                    presenterGetTextLanguageMessageMboundView19GetResourcesGetStringItemUpdateClientInformationHeaderStaffName = presenter.getTextLanguageMessage(mboundView19.getResources().getString(R.string.item_update_client_information_header_staff_name));
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.item_update_client_information_header_personal_name))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringItemUpdateClientInformationHeaderPersonalName = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.item_update_client_information_header_personal_name));
                    // read presenter.getTextLanguageMessage(mboundView21.getResources().getString(R.string.item_update_client_information_header_staff_phone))
                    presenterGetTextLanguageMessageMboundView21GetResourcesGetStringItemUpdateClientInformationHeaderStaffPhone = presenter.getTextLanguageMessage(mboundView21.getResources().getString(R.string.item_update_client_information_header_staff_phone));
                    // read presenter.getTextLanguageMessage(mboundView23.getResources().getString(R.string.item_update_client_information_header_sex))
                    presenterGetTextLanguageMessageMboundView23GetResourcesGetStringItemUpdateClientInformationHeaderSex = presenter.getTextLanguageMessage(mboundView23.getResources().getString(R.string.item_update_client_information_header_sex));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.item_update_client_information_header_personal_phone))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringItemUpdateClientInformationHeaderPersonalPhone = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.item_update_client_information_header_personal_phone));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.item_update_client_information_header_sex))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringItemUpdateClientInformationHeaderSex = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.item_update_client_information_header_sex));
                    // read presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.item_update_client_information_header_level))
                    presenterGetTextLanguageMessageMboundView7GetResourcesGetStringItemUpdateClientInformationHeaderLevel = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.item_update_client_information_header_level));
                    // read presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.item_update_client_information_header_origin))
                    presenterGetTextLanguageMessageMboundView9GetResourcesGetStringItemUpdateClientInformationHeaderOrigin = presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.item_update_client_information_header_origin));
                    // read presenter.getTextLanguageMessage(tvClientLevel.getResources().getString(R.string.item_update_client_information_header_level_select))
                    presenterGetTextLanguageMessageTvClientLevelGetResourcesGetStringItemUpdateClientInformationHeaderLevelSelect = presenter.getTextLanguageMessage(tvClientLevel.getResources().getString(R.string.item_update_client_information_header_level_select));
                    // read presenter.getTextLanguageMessage(tvClientOrigin.getResources().getString(R.string.item_update_client_information_header_origin_select))
                    presenterGetTextLanguageMessageTvClientOriginGetResourcesGetStringItemUpdateClientInformationHeaderOriginSelect = presenter.getTextLanguageMessage(tvClientOrigin.getResources().getString(R.string.item_update_client_information_header_origin_select));
                    // read presenter.getTextLanguageMessage(tvClientSex.getResources().getString(R.string.item_update_client_information_header_man))
                    presenterGetTextLanguageMessageTvClientSexGetResourcesGetStringItemUpdateClientInformationHeaderMan = presenter.getTextLanguageMessage(tvClientSex.getResources().getString(R.string.item_update_client_information_header_man));
                    // read presenter.getTextLanguageMessage(tvCompanySex.getResources().getString(R.string.item_update_client_information_header_man))
                    presenterGetTextLanguageMessageTvCompanySexGetResourcesGetStringItemUpdateClientInformationHeaderMan = presenter.getTextLanguageMessage(tvCompanySex.getResources().getString(R.string.item_update_client_information_header_man));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.etCompanyName.setHint(presenterGetTextLanguageMessageEtCompanyNameGetResourcesGetStringItemUpdateClientInformationHeaderCompanyNameInput);
            // The edit fields get hints, not text, so a value the user typed is left alone; a null
            // result removes the hint.
            this.etCompanyPhone.setHint(presenterGetTextLanguageMessageEtCompanyPhoneGetResourcesGetStringItemUpdateClientInformationHeaderCompanyPhoneInput);
            this.etCompanyStaffName.setHint(presenterGetTextLanguageMessageEtCompanyStaffNameGetResourcesGetStringItemUpdateClientInformationHeaderStaffNameInput);
            this.etCompanyStaffPhone.setHint(presenterGetTextLanguageMessageEtCompanyStaffPhoneGetResourcesGetStringItemUpdateClientInformationHeaderStaffPhoneInput);
            // etPersonalBirthday is a TextView but still gets a hint, from header_birthday_select.
            this.etPersonalBirthday.setHint(presenterGetTextLanguageMessageEtPersonalBirthdayGetResourcesGetStringItemUpdateClientInformationHeaderBirthdaySelect);
            this.etPersonalMark.setHint(presenterGetTextLanguageMessageEtPersonalMarkGetResourcesGetStringItemUpdateClientInformationHeaderMarkInput);
            this.etPersonalName.setHint(presenterGetTextLanguageMessageEtPersonalNameGetResourcesGetStringItemUpdateClientInformationHeaderPersonalNameInput);
            this.etPersonalPhone.setHint(presenterGetTextLanguageMessageEtPersonalPhoneGetResourcesGetStringItemUpdateClientInformationHeaderPersonalPhoneInput);
            // Labels get their text through TextViewBindingAdapter.setText, which skips the write
            // when the text already matches.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringItemUpdateClientInformationHeaderPersonalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, presenterGetTextLanguageMessageMboundView11GetResourcesGetStringItemUpdateClientInformationHeaderBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, presenterGetTextLanguageMessageMboundView13GetResourcesGetStringItemUpdateClientInformationHeaderMark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, presenterGetTextLanguageMessageMboundView15GetResourcesGetStringItemUpdateClientInformationHeaderCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, presenterGetTextLanguageMessageMboundView17GetResourcesGetStringItemUpdateClientInformationHeaderCompanyPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, presenterGetTextLanguageMessageMboundView19GetResourcesGetStringItemUpdateClientInformationHeaderStaffName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, presenterGetTextLanguageMessageMboundView21GetResourcesGetStringItemUpdateClientInformationHeaderStaffPhone);
            // Same resource as the slot 5 label, so both labels show the same string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, presenterGetTextLanguageMessageMboundView23GetResourcesGetStringItemUpdateClientInformationHeaderSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringItemUpdateClientInformationHeaderPersonalPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringItemUpdateClientInformationHeaderSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterGetTextLanguageMessageMboundView7GetResourcesGetStringItemUpdateClientInformationHeaderLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterGetTextLanguageMessageMboundView9GetResourcesGetStringItemUpdateClientInformationHeaderOrigin);
            // tvClientLevel and tvClientOrigin get hints rather than text, so a value shown in
            // them stays in place when the language strings are refreshed.
            this.tvClientLevel.setHint(presenterGetTextLanguageMessageTvClientLevelGetResourcesGetStringItemUpdateClientInformationHeaderLevelSelect);
            this.tvClientOrigin.setHint(presenterGetTextLanguageMessageTvClientOriginGetResourcesGetStringItemUpdateClientInformationHeaderOriginSelect);
            // tvClientSex and tvCompanySex get text, not a hint, so every pass puts the header_man
            // string back into them, replacing any text other code set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientSex, presenterGetTextLanguageMessageTvClientSexGetResourcesGetStringItemUpdateClientInformationHeaderMan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanySex, presenterGetTextLanguageMessageTvCompanySexGetResourcesGetStringItemUpdateClientInformationHeaderMan);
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
