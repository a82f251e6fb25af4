/*
 * Concrete binding for dialog_u_client_link. The public constructor has mapBindings walk the
 * inflated tree into a nine-slot array; sViewsWithIds places the id-bearing views in slots 2 to 8,
 * and slots 0 and 1 hold two LinearLayouts that are kept private. The private constructor passes
 * the slots to the abstract parent in its parameter order, clears the tags, registers itself on
 * the root and marks everything dirty. A lock on this guards the dirty flags, and executeBindings
 * only clears them, so no view value is written from the presenter.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class DialogUClientLinkBindingImpl extends DialogUClientLinkBinding {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; these slot numbers must agree with the
     * casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_change, 2);
        sViewsWithIds.put(R.id.tv_name_titlebar, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_sex_titlebar, 5);
        sViewsWithIds.put(R.id.tv_sex, 6);
        sViewsWithIds.put(R.id.tv_phone_titlebar, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Filled from slot 1, which sViewsWithIds never assigns, so mapBindings finds this view by its
     * layout tag and not by its id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogUClientLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: two tagged layouts plus seven id-mapped views, at indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUClientLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order; for example, etName is slot 4 but
        // comes first, and tvSexTitlebar is slot 5 but comes last.
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[4]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from the view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later lookup for the same view returns it.
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones value with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this same lock, so invalidation and
        // executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "presenter" variable
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
}
