/*
 * Concrete binding for dialog_warn_add. Its public constructor has mapBindings walk the inflated
 * tree into nine slots: slot 0 is the root LinearLayout, found by tag, and slots 1 to 8 come from
 * the id table. The private constructor passes those slots to the parent in its alphabetical
 * parameter order, clears the root's tag, registers the binding on the root and schedules a first
 * pass. There are no variables and no observed fields, so that pass only clears the dirty flag.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class DialogWarnAddBindingImpl extends DialogWarnAddBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 8; slot 0 is left for the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time_titlebar, 2);
        sViewsWithIds.put(R.id.et_time, 3);
        sViewsWithIds.put(R.id.tv_day_titlebar, 4);
        sViewsWithIds.put(R.id.tv_mileage_titlebar, 5);
        sViewsWithIds.put(R.id.et_mileage, 6);
        sViewsWithIds.put(R.id.tv_cancle, 7);
        sViewsWithIds.put(R.id.tv_ok, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWarnAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogWarnAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters; for example, etMileage is slot 6 but
        // is the first argument, and tvTitle is slot 1 but is the last.
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[6]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker tag from the root layout once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Although mDirtyFlags is declared below, its initializer has already run, so
        // invalidateAll's 0x1 replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
