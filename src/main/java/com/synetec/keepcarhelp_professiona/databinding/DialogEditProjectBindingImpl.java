/*
 * Concrete binding for dialog_edit_project. It walks the inflated tree once, collecting each view
 * whose id appears in a static id-to-slot table into a 26-element array, then hands those slots to
 * the parent constructor in its field order. The layout binds no variables or expressions, so the
 * dirty-flag cycle only records that a first pass is pending, and executeBindings clears that
 * record without touching any view. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's monitor.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class DialogEditProjectBindingImpl extends DialogEditProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is not in the
        // table; it holds the root, so the ids fill slots 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lr_accountType, 1);
        sViewsWithIds.put(R.id.tv_accountType_titlebar, 2);
        sViewsWithIds.put(R.id.tv_accountType, 3);
        sViewsWithIds.put(R.id.v_accountType, 4);
        sViewsWithIds.put(R.id.lr_claimType, 5);
        sViewsWithIds.put(R.id.tv_claimType_titlebar, 6);
        sViewsWithIds.put(R.id.tv_claimType, 7);
        sViewsWithIds.put(R.id.v_00, 8);
        sViewsWithIds.put(R.id.lr_00, 9);
        sViewsWithIds.put(R.id.tv_00, 10);
        sViewsWithIds.put(R.id.et_00, 11);
        sViewsWithIds.put(R.id.v_claimType, 12);
        sViewsWithIds.put(R.id.lr_chang01, 13);
        sViewsWithIds.put(R.id.tv_chang01, 14);
        sViewsWithIds.put(R.id.et_chang01, 15);
        sViewsWithIds.put(R.id.v_chang01, 16);
        sViewsWithIds.put(R.id.lr_chang02, 17);
        sViewsWithIds.put(R.id.tv_chang02, 18);
        sViewsWithIds.put(R.id.et_chang02, 19);
        sViewsWithIds.put(R.id.v_chang02, 20);
        sViewsWithIds.put(R.id.lr_chang03, 21);
        sViewsWithIds.put(R.id.tv_chang03, 22);
        sViewsWithIds.put(R.id.et_chang03, 23);
        sViewsWithIds.put(R.id.tv_ok, 24);
        sViewsWithIds.put(R.id.tv_cancle, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEditProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: one more than the highest slot, 25, so the root at slot 0 and
        // every id in the table fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogEditProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in sViewsWithIds, not in table order. For example, et00
        // comes from slot 11 and tvOk from slot 24, each placed where the parent constructor
        // expects it.
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[11]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[15]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[19]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            );
        // Keeps the root LinearLayout from slot 0 so its mapping tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts the first pass: sets the pending flag and schedules a rebind, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stands for the initial pass with
                // no variable, as the flag mapping below lists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered, so no field change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions in the layout there is no view to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
