/*
 * Fills the repair-offer screen's labels, hints and button text with localized strings obtained
 * from a LanguagePresenter. The constructor maps the layout's 19 views into an array and passes
 * the named ones to the parent. It keeps the remaining text views as private fields and then marks
 * everything dirty. setPresenter and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, resolves each string resource
 * through presenter.getTextLanguageMessage and writes the results to text and hint properties.
 * mDirtyFlags is only read or written inside synchronized(this) blocks.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class ActivityRepairdOfferBindingImpl extends ActivityRepairdOfferBinding {

    /**
     * Null because this layout declares no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // lr_phone and lr_carList are found by id at slots 17 and 18 rather than by tag. They
        // carry no bound expressions, which is why executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lr_phone, 17);
        sViewsWithIds.put(R.id.lr_carList, 18);
    }

    /**
     * These text views are kept only so executeBindings can set their text. The number in each
     * name is the view's index in the bindings array.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings would report true even before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRepairdOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 19 views, indexes 0 to 18, using view tags
        // plus the id table in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityRepairdOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which is why
        // onFieldChange always returns false. Index 0 is the root LinearLayout, and 17 and 18 are
        // the id-mapped rows.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.synetec.keepcarhelp.view.LineEditText) bindings[9]
                , (com.synetec.keepcarhelp.view.LineEditText) bindings[11]
                , (com.synetec.keepcarhelp.view.LineEditText) bindings[7]
                , (com.synetec.keepcarhelp.view.LineEditText) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the tags that mapBindings used to locate each bound view. The two id-mapped rows
        // are skipped because they were never found by tag.
        this.activityRepairdOffer.setTag(null);
        this.etCarNums.setTag(null);
        this.etCarType.setTag(null);
        this.etCusPhone.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCusName.setTag(null);
        this.tvOk.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first executeBindings pass even if setPresenter is never called, so every label
        // is written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit not tied to any variable. Because executeBindings tests the mask 0x3,
            // it forces a full pass. Plain assignment discards any pending 0x1, which costs
            // nothing since both bits trigger the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist, so pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the presenter variable, the same id passed to notifyPropertyChanged. A value of
        // another type throws ClassCastException. Any other id returns false so the caller knows
        // the variable was not handled.
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new presenter.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable presenter property. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so any setPresenter call made during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quotationTarget = null;
        String carTypeInputHint = null;
        String carType = null;
        String remark = null;
        String archives = null;
        String carCodeInputHint = null;
        String telInputHint = null;
        String storeSelectHint = null;
        String cusNameInputHint = null;
        String tel = null;
        String store = null;
        String callLog = null;
        String remarkInputHint = null;
        String cusName = null;
        String determine = null;
        String carCode = null;
        // The presenter is read into a local once, so all 16 strings in this pass come from the
        // same instance.
        LanguagePresenter presenter = mPresenter;

        // Either bit triggers a full recompute. For example, right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2 is non-zero. After setPresenter alone they are 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter every string stays null, and the block below writes null
                // into all labels and hints.
                if (presenter != null) {
                    // localized labels and hints resolved through the presenter
                    quotationTarget = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_repaird_offer_quotation_target));
                    // Each resource is read through the Resources of the view it targets. The base
                    // string then goes to getTextLanguageMessage, whose result is what the view
                    // displays. Some keys are shared with other screens, such as the car type,
                    // customer name and determine keys.
                    carTypeInputHint = presenter.getTextLanguageMessage(etCarType.getResources().getString(R.string.activity_picking_info_update_tech_search_carType_input));
                    carType = presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_picking_info_update_tech_search_carType));
                    remark = presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_repaird_offer_remark));
                    archives = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_repaird_offer_archives));
                    carCodeInputHint = presenter.getTextLanguageMessage(etCarNums.getResources().getString(R.string.activity_repaird_offer_carCode_input));
                    telInputHint = presenter.getTextLanguageMessage(etCusPhone.getResources().getString(R.string.activity_repaird_offer_tel_input));
                    storeSelectHint = presenter.getTextLanguageMessage(tvTime.getResources().getString(R.string.activity_repaird_offer_store_select));
                    cusNameInputHint = presenter.getTextLanguageMessage(tvCusName.getResources().getString(R.string.activity_client_record_cuaName_input_other));
                    tel = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_repaird_offer_tel));
                    store = presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_repaird_offer_store));
                    callLog = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_repaird_offer_call_log));
                    remarkInputHint = presenter.getTextLanguageMessage(etRemark.getResources().getString(R.string.activity_repaird_offer_remark_input));
                    cusName = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_client_record_cuaName));
                    determine = presenter.getTextLanguageMessage(tvOk.getResources().getString(R.string.activity_determine));
                    carCode = presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_repaird_offer_carCode));
                }
        }
        // This block uses the same mask as the one above, so any pass that computed strings writes
        // all 16 view properties: 6 hints and 10 texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // Input fields, including tvCusName and tvTime further down, get hints. The other text
            // views get their text.
            this.etCarNums.setHint(carCodeInputHint);
            this.etCarType.setHint(carTypeInputHint);
            this.etCusPhone.setHint(telInputHint);
            this.etRemark.setHint(remarkInputHint);
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows, which avoids extra layout work on repeated passes.
            TextViewBindingAdapter.setText(this.mboundView1, quotationTarget);
            TextViewBindingAdapter.setText(this.mboundView10, carType);
            TextViewBindingAdapter.setText(this.mboundView12, store);
            TextViewBindingAdapter.setText(this.mboundView14, remark);
            TextViewBindingAdapter.setText(this.mboundView2, callLog);
            TextViewBindingAdapter.setText(this.mboundView3, archives);
            TextViewBindingAdapter.setText(this.mboundView4, cusName);
            TextViewBindingAdapter.setText(this.mboundView6, tel);
            TextViewBindingAdapter.setText(this.mboundView8, carCode);
            this.tvCusName.setHint(cusNameInputHint);
            TextViewBindingAdapter.setText(this.tvOk, determine);
            this.tvTime.setHint(storeSelectHint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
