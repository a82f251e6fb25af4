/*
 * Binds the insurance information screen's three labels and three input hints to a
 * LanguagePresenter. Each text comes from a string resource that is passed through
 * presenter.getTextLanguageMessage, and the result is shown on the view. The constructor looks up
 * every view once from a 13-slot array. Afterwards, setPresenter and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. The later executeBindings call reads and clears those bits
 * under the object's lock, then writes all six texts in one pass. If no presenter is set, every
 * label text and hint is set to null.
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

public class ActivityInsuranceInformationBindingImpl extends ActivityInsuranceInformationBinding  {

    /**
     * No included layouts are passed to mapBindings for this screen, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 12 of the bindings array for views that have an id but no
        // binding expression; the bound views fill the lower slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_sure, 9);
        sViewsWithIds.put(R.id.lr_InsuranceCompany, 10);
        sViewsWithIds.put(R.id.lr_InsuranceExpire, 11);
        sViewsWithIds.put(R.id.lr_yearlyInspectionExpire, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The label views in slots 1, 3 and 5 have no id field, so they are kept privately here; only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInsuranceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 gives slots 0 to 12, so it must stay above the highest slot used here or in the super
        // call; a smaller size would make those lookups fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the superclass constructor's parameter order. The 0 means no
        // observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view after it has been found, so the tag no longer holds
        // binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInsuranceCompany.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInsuranceExpire.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvYearlyInspectionExpire.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1 (0x2) instead of ORing them in. In the constructor this
     * turns the all-ones start value into 0x2, and 0x2 & 0x3 = 2 still passes the test in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setPresenter or invalidateAll until the next executeBindings clears
     * the flags.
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
     * Only BR.presenter is handled; any other id returns false so the caller can see it was
     * ignored. A non-null value of another type makes the cast throw ClassCastException, while
     * null passes the cast and clears the presenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0 is set, so a pass that reads the flags also sees the new
     * presenter. Example: right after construction the flags are 0x2, and calling this before the
     * first pass makes them 0x3, which still gives a single pass.
     */
    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * No fields are observed, so no change ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A setPresenter that arrives while the
        // views are being written sets a fresh bit and schedules another pass, so that change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityClientInsuranceCompany = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityClientInsuranceExpiration = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityClientExpirationOfAnnualInspection = null;
        java.lang.String presenterGetTextLanguageMessageTvInsuranceCompanyGetResourcesGetStringActivityClientInsuranceCompanyInput = null;
        java.lang.String presenterGetTextLanguageMessageTvInsuranceExpireGetResourcesGetStringActivityClientInsuranceExpirationInput = null;
        java.lang.String presenterGetTextLanguageMessageTvYearlyInspectionExpireGetResourcesGetStringActivityClientExpirationOfAnnualInspectionInput = null;
        // Reading the field once means all six strings come from the same presenter, even if it is
        // replaced during the pass.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // 0x3 covers both bit 0 (presenter set) and bit 1 (invalidateAll). For example, flags 0x1
        // give 0x1 & 0x3 = 1, and the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter all six strings stay null, so the writes below clear the
                // label texts and hints.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_client_insurance_company))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityClientInsuranceCompany = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_client_insurance_company));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_insurance_expiration))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityClientInsuranceExpiration = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_insurance_expiration));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_client_expiration_of_annual_inspection))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityClientExpirationOfAnnualInspection = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_client_expiration_of_annual_inspection));
                    // read presenter.getTextLanguageMessage(tvInsuranceCompany.getResources().getString(R.string.activity_client_insurance_company_input))
                    presenterGetTextLanguageMessageTvInsuranceCompanyGetResourcesGetStringActivityClientInsuranceCompanyInput = presenter.getTextLanguageMessage(tvInsuranceCompany.getResources().getString(R.string.activity_client_insurance_company_input));
                    // read presenter.getTextLanguageMessage(tvInsuranceExpire.getResources().getString(R.string.activity_client_insurance_expiration_input))
                    presenterGetTextLanguageMessageTvInsuranceExpireGetResourcesGetStringActivityClientInsuranceExpirationInput = presenter.getTextLanguageMessage(tvInsuranceExpire.getResources().getString(R.string.activity_client_insurance_expiration_input));
                    // read presenter.getTextLanguageMessage(tvYearlyInspectionExpire.getResources().getString(R.string.activity_client_expiration_of_annual_inspection_input))
                    presenterGetTextLanguageMessageTvYearlyInspectionExpireGetResourcesGetStringActivityClientExpirationOfAnnualInspectionInput = presenter.getTextLanguageMessage(tvYearlyInspectionExpire.getResources().getString(R.string.activity_client_expiration_of_annual_inspection_input));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityClientInsuranceCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityClientInsuranceExpiration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityClientExpirationOfAnnualInspection);
            // The three input views receive their strings as hints, not text, so anything the user
            // has entered is not replaced.
            this.tvInsuranceCompany.setHint(presenterGetTextLanguageMessageTvInsuranceCompanyGetResourcesGetStringActivityClientInsuranceCompanyInput);
            this.tvInsuranceExpire.setHint(presenterGetTextLanguageMessageTvInsuranceExpireGetResourcesGetStringActivityClientInsuranceExpirationInput);
            this.tvYearlyInspectionExpire.setHint(presenterGetTextLanguageMessageTvYearlyInspectionExpireGetResourcesGetStringActivityClientExpirationOfAnnualInspectionInput);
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
