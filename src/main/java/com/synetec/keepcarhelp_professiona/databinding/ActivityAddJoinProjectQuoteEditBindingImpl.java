/*
 * Fills the quote edit layout's two labels and two hints with strings translated by the presenter.
 * The constructor maps the layout's views into a 29-slot array, hands them to the parent, then
 * marks everything dirty so that the first rebind runs. setPresenter and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. If either bit is set, it looks up four string resources, passes each through the
 * presenter and writes the texts and hints. Every read and write of mDirtyFlags outside its
 * initializer is synchronized on this instance.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class ActivityAddJoinProjectQuoteEditBindingImpl extends ActivityAddJoinProjectQuoteEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 28. Slots 0 to 4 are left for the root and the four
        // views with binding expressions, so the constructor asks for 24 + 5 = 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lr_accountType, 5);
        sViewsWithIds.put(R.id.lr_claimType, 6);
        sViewsWithIds.put(R.id.v_claimType, 7);
        sViewsWithIds.put(R.id.lr_chang01, 8);
        sViewsWithIds.put(R.id.tv_chang01, 9);
        sViewsWithIds.put(R.id.et_chang01, 10);
        sViewsWithIds.put(R.id.v_chang02, 11);
        sViewsWithIds.put(R.id.lr_chang02, 12);
        sViewsWithIds.put(R.id.tv_chang02, 13);
        sViewsWithIds.put(R.id.et_chang02, 14);
        sViewsWithIds.put(R.id.tv_chang03, 15);
        sViewsWithIds.put(R.id.et_chang03, 16);
        sViewsWithIds.put(R.id.lr_remark, 17);
        sViewsWithIds.put(R.id.tv_remark, 18);
        sViewsWithIds.put(R.id.et_remark, 19);
        sViewsWithIds.put(R.id.tv_chang04, 20);
        sViewsWithIds.put(R.id.et_chang04, 21);
        sViewsWithIds.put(R.id.v4, 22);
        sViewsWithIds.put(R.id.tv_chang05, 23);
        sViewsWithIds.put(R.id.et_chang05, 24);
        sViewsWithIds.put(R.id.tv_ratio, 25);
        sViewsWithIds.put(R.id.v5, 26);
        sViewsWithIds.put(R.id.tv_chang06, 27);
        sViewsWithIds.put(R.id.et_chang06, 28);
    }
    /**
     * Slots 1 and 3 are not exposed by the parent; they are held here only so that executeBindings
     * can set their texts.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;

    public ActivityAddJoinProjectQuoteEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot given in sViewsWithIds or one of the fixed slots 0 to 4.
     * A mismatch either throws ClassCastException or wires the wrong view.
     */
    private ActivityAddJoinProjectQuoteEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[10]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[14]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[16]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[21]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[24]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[28]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.activityAddJoinProjectQuoteEdit.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAccountType.setTag(null);
        this.tvClaimType.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so any pending presenter bit is dropped; this is harmless
            // because 0x2 alone makes executeBindings refresh everything.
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
        // Only variable id 1 is handled; any other id returns false and leaves the binding
        // unchanged. A value of another type under id 1 throws ClassCastException.
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, and the lock pairs with the snapshot in
            // executeBindings so that a set is not lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers about id 1; the view refresh itself waits for the
        // rebind requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter arriving after this block sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        java.lang.String defaultPresenterGetTextLanguageMessageTvAccountTypeResourcesGetStringDialogOfferNewEditCategorySelect = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3ResourcesGetStringDialogOfferNewEditClaimObject = null;
        java.lang.String defaultPresenterGetTextLanguageMessageTvClaimTypeResourcesGetStringDialogOfferNewEditClaimObjectSelect = null;
        java.lang.String presenterGetTextLanguageMessageMboundView1ResourcesGetStringDialogOfferNewEditCategory = null;

        // Mask 0x3 covers both the presenter bit and the invalidateAll bit, so either one causes
        // all four strings to be recomputed; for example, dirtyFlags 0x2 gives 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each string resource is loaded from the target view's resources and then passed
                // through the presenter; with a null presenter all four strings stay null.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(tvAccountType.getResources().getString(R.string.dialog_offer_new_edit_category_select))
                    defaultPresenterGetTextLanguageMessageTvAccountTypeResourcesGetStringDialogOfferNewEditCategorySelect = presenter.getTextLanguageMessage(tvAccountType.getResources().getString(R.string.dialog_offer_new_edit_category_select));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.dialog_offer_new_edit_claim_object))
                    presenterGetTextLanguageMessageMboundView3ResourcesGetStringDialogOfferNewEditClaimObject = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.dialog_offer_new_edit_claim_object));
                    // read presenter.getTextLanguageMessage(tvClaimType.getResources().getString(R.string.dialog_offer_new_edit_claim_object_select))
                    defaultPresenterGetTextLanguageMessageTvClaimTypeResourcesGetStringDialogOfferNewEditClaimObjectSelect = presenter.getTextLanguageMessage(tvClaimType.getResources().getString(R.string.dialog_offer_new_edit_claim_object_select));
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.dialog_offer_new_edit_category))
                    presenterGetTextLanguageMessageMboundView1ResourcesGetStringDialogOfferNewEditCategory = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.dialog_offer_new_edit_category));
                }
        }
        // Uses the same mask, so with a null presenter the two texts and two hints are set to null
        // and any earlier values are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1ResourcesGetStringDialogOfferNewEditCategory);
            TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3ResourcesGetStringDialogOfferNewEditClaimObject);
            // The two selectors get hints rather than texts, so any text already set on them is
            // left as it is.
            this.tvAccountType.setHint(defaultPresenterGetTextLanguageMessageTvAccountTypeResourcesGetStringDialogOfferNewEditCategorySelect);
            this.tvClaimType.setHint(defaultPresenterGetTextLanguageMessageTvClaimTypeResourcesGetStringDialogOfferNewEditClaimObjectSelect);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // mark anything dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
