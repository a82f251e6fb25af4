/*
 * Concrete binding for dialog_isnotification. It collects the checkbox by id and four other views
 * by slot, then fills two TextViews with strings resolved through the presenter. setPresenter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock, computes both texts from the current presenter and writes them. A null
 * presenter makes both texts null.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class DialogIsnotificationBindingImpl extends DialogIsnotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox is found by id, at slot 4. Slots 0 to 3 hold the root and three views
        // that are collected without an id.
        sViewsWithIds.put(R.id.ck, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogIsnotificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 to 3 for the views kept below and 4 for the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogIsnotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the marker left during mapping from a view this binding keeps.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass flag, separate from the presenter flag 0x1. Both fall
                // inside the 0x3 mask that executeBindings tests, so the first pass writes the
                // texts even when no presenter has been set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the presenter variable; any other id changes nothing and returns false, telling
        // the caller this layout has no such variable.
        switch (variableId) {
        
        case 1 :
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
            break;
        default :
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit so the next executeBindings recomputes both texts; this ORs
            // with any bit already pending rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that property id 1 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setPresenter that arrives during
            // the pass therefore sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView2AndroidStringDialogIsnotificationNone = null;
        java.lang.String androidStringDialogIsnotificationNoneYPresenterGetTextLanguageMessageMboundView3AndroidStringDialogIsnotificationNoneY = null;
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // Either a new presenter (0x1) or the initial pass (0x2) triggers the work; a pass with
        // neither bit set leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // Reads the resource string through the target view's resources, then lets the
                // presenter translate it; with no presenter the result is null.
                presenterGetTextLanguageMessageMboundView2AndroidStringDialogIsnotificationNone = ((presenter)!=null)?(presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.dialog_isnotification_none))):(null);
                androidStringDialogIsnotificationNoneYPresenterGetTextLanguageMessageMboundView3AndroidStringDialogIsnotificationNoneY = ((presenter)!=null)?(presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.dialog_isnotification_none_y))):(null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2AndroidStringDialogIsnotificationNone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringDialogIsnotificationNoneYPresenterGetTextLanguageMessageMboundView3AndroidStringDialogIsnotificationNoneY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
