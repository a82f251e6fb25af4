/*
 * Shows the login screen's ten texts in the language chosen by a LanguagePresenter. Eight views
 * get text and the two edit fields get hints, each from a string resource passed through
 * getTextLanguageMessage. The constructor finds all views once in a 13-slot array. setPresenter
 * and invalidateAll only mark mDirtyFlags and request a rebind, and executeBindings later takes
 * and clears the flags under the lock and rewrites every text. The language selector views in
 * slots 11 and 12 are looked up but never written.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lrLanguage and tvLanguage have ids but no expressions; they sit in slots 11 and 12,
        // above the bound views in slots 0 to 10.
        sViewsWithIds.put(R.id.lr_language, 11);
        sViewsWithIds.put(R.id.tv_language, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Labels in slots 1, 2, 3 and 5 have no public field, so only executeBindings touches them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the highest being tvLanguage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: bnLogin gets 7, etName 4, etPass 6,
        // lrLanguage 11, tvExperienceProduct 10, tvForgessPass 9, tvLanguage 12 and tvRegister 8.
        // Changing one index without the matching parameter swaps views or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the bound views in slots 0 to 10 have their tags cleared; the two id-only views are
        // left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.etName.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.etPass.setTag(null);
        this.bnLogin.setTag(null);
        this.tvRegister.setTag(null);
        this.tvForgessPass.setTag(null);
        this.tvExperienceProduct.setTag(null);
        // Links the root view to this binding so that bind on the same root finds it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Setting exactly 0x2 marks every expression stale, because executeBindings checks 0x3. The
     * call at the end of the constructor ensures the first pass runs even if no presenter is ever
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true between any flag-setting call and the next executeBindings.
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
     * The login layout declares one variable, so any id but BR.presenter returns false and changes
     * nothing.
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
     * Sets bit 0 after storing the presenter. If bit 1 is still pending from construction, the
     * flags become 0x3 and one pass handles both.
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
     * There are no observable fields, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The take-and-clear under the lock lets a presenter change made during the pass schedule
        // a new pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageBnLoginGetResourcesGetStringActivityLoginLogin = null;
        java.lang.String presenterGetTextLanguageMessageEtNameGetResourcesGetStringActivityLoginNameInput = null;
        java.lang.String presenterGetTextLanguageMessageEtPassGetResourcesGetStringActivityLoginPassInput = null;
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityLoginLanguage = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityLoginTitle = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityLoginName = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityLoginPass = null;
        java.lang.String presenterGetTextLanguageMessageTvExperienceProductGetResourcesGetStringActivityLoginExperienceProduct = null;
        java.lang.String presenterGetTextLanguageMessageTvForgessPassGetResourcesGetStringActivityLoginForgetPass = null;
        java.lang.String presenterGetTextLanguageMessageTvRegisterGetResourcesGetStringActivityLoginRegister = null;
        // A single read keeps all ten strings consistent with one presenter.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // Either bit is enough: bit 0 when the presenter changed, or bit 1 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no presenter every string stays null, and the writes below blank the
                // button, labels, links and hints.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(bnLogin.getResources().getString(R.string.activity_login_login))
                    presenterGetTextLanguageMessageBnLoginGetResourcesGetStringActivityLoginLogin = presenter.getTextLanguageMessage(bnLogin.getResources().getString(R.string.activity_login_login));
                    // read presenter.getTextLanguageMessage(etName.getResources().getString(R.string.activity_login_name_input))
                    presenterGetTextLanguageMessageEtNameGetResourcesGetStringActivityLoginNameInput = presenter.getTextLanguageMessage(etName.getResources().getString(R.string.activity_login_name_input));
                    // read presenter.getTextLanguageMessage(etPass.getResources().getString(R.string.activity_login_pass_input))
                    presenterGetTextLanguageMessageEtPassGetResourcesGetStringActivityLoginPassInput = presenter.getTextLanguageMessage(etPass.getResources().getString(R.string.activity_login_pass_input));
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_login_language))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityLoginLanguage = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_login_language));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_login_title))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityLoginTitle = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_login_title));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_login_name))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityLoginName = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_login_name));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_login_pass))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityLoginPass = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_login_pass));
                    // read presenter.getTextLanguageMessage(tvExperienceProduct.getResources().getString(R.string.activity_login_experience_product))
                    presenterGetTextLanguageMessageTvExperienceProductGetResourcesGetStringActivityLoginExperienceProduct = presenter.getTextLanguageMessage(tvExperienceProduct.getResources().getString(R.string.activity_login_experience_product));
                    // read presenter.getTextLanguageMessage(tvForgessPass.getResources().getString(R.string.activity_login_forget_pass))
                    presenterGetTextLanguageMessageTvForgessPassGetResourcesGetStringActivityLoginForgetPass = presenter.getTextLanguageMessage(tvForgessPass.getResources().getString(R.string.activity_login_forget_pass));
                    // read presenter.getTextLanguageMessage(tvRegister.getResources().getString(R.string.activity_login_register))
                    presenterGetTextLanguageMessageTvRegisterGetResourcesGetStringActivityLoginRegister = presenter.getTextLanguageMessage(tvRegister.getResources().getString(R.string.activity_login_register));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bnLogin, presenterGetTextLanguageMessageBnLoginGetResourcesGetStringActivityLoginLogin);
            // The two edit fields take translated hints, so typed input is left alone while the
            // prompt changes language.
            this.etName.setHint(presenterGetTextLanguageMessageEtNameGetResourcesGetStringActivityLoginNameInput);
            this.etPass.setHint(presenterGetTextLanguageMessageEtPassGetResourcesGetStringActivityLoginPassInput);
            // Labels and links share one adapter call.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityLoginLanguage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityLoginTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityLoginName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityLoginPass);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceProduct, presenterGetTextLanguageMessageTvExperienceProductGetResourcesGetStringActivityLoginExperienceProduct);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgessPass, presenterGetTextLanguageMessageTvForgessPassGetResourcesGetStringActivityLoginForgetPass);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegister, presenterGetTextLanguageMessageTvRegisterGetResourcesGetStringActivityLoginRegister);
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
