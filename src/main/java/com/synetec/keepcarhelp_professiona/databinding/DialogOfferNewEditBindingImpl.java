/*
 * Maps the 31 views of this layout and keeps them for direct access: the public constructor fills
 * a bindings array, the private constructor hands 30 of the views to the parent and keeps the root
 * LinearLayout itself. Invalidation sets one dirty bit and schedules a pass. executeBindings
 * writes nothing to any view and only clears that bit, so all text comes from the layout or from
 * other code.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class DialogOfferNewEditBindingImpl extends DialogOfferNewEditBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds maps each view id to its slot in the bindings array. The private constructor
     * casts by those slot numbers, so an entry changed without changing the matching cast hands
     * the wrong view to a field or throws ClassCastException.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.lr_accountType, 2);
        sViewsWithIds.put(R.id.tv_accountType_titlebar, 3);
        sViewsWithIds.put(R.id.tv_accountType, 4);
        sViewsWithIds.put(R.id.v_accountType, 5);
        sViewsWithIds.put(R.id.lr_claimType, 6);
        sViewsWithIds.put(R.id.tv_claimType_titlebar, 7);
        sViewsWithIds.put(R.id.tv_claimType, 8);
        sViewsWithIds.put(R.id.v_claimType, 9);
        sViewsWithIds.put(R.id.lr_00, 10);
        sViewsWithIds.put(R.id.tv_chang00, 11);
        sViewsWithIds.put(R.id.et_chang00, 12);
        sViewsWithIds.put(R.id.v_00, 13);
        sViewsWithIds.put(R.id.tv_chang01, 14);
        sViewsWithIds.put(R.id.et_chang01, 15);
        sViewsWithIds.put(R.id.tv_chang02, 16);
        sViewsWithIds.put(R.id.et_chang02, 17);
        sViewsWithIds.put(R.id.tv_chang03, 18);
        sViewsWithIds.put(R.id.et_chang03, 19);
        sViewsWithIds.put(R.id.tv_chang04, 20);
        sViewsWithIds.put(R.id.et_chang04, 21);
        sViewsWithIds.put(R.id.v4, 22);
        sViewsWithIds.put(R.id.tv_chang05, 23);
        sViewsWithIds.put(R.id.et_chang05, 24);
        sViewsWithIds.put(R.id.tv_ratio, 25);
        sViewsWithIds.put(R.id.v5, 26);
        sViewsWithIds.put(R.id.tv_chang06, 27);
        sViewsWithIds.put(R.id.et_chang06, 28);
        sViewsWithIds.put(R.id.tv_ok, 29);
        sViewsWithIds.put(R.id.tv_cancle, 30);
    }
    private final android.widget.LinearLayout rootLayout;

    public DialogOfferNewEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is the length of the bindings array: slot 0 for the root plus slots 1 to 30 from
        // sViewsWithIds, so it must stay above the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogOfferNewEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched. The casts follow the parent's
        // parameter order, not slot order: slot 12 is the first LineEditText, and slot 10 is the
        // first LinearLayout.
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[12]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[15]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[17]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[19]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[21]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[24]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the layout root. Clearing its tag drops the layout's binding marker, and
        // setRootTag then records this binding on root so a later bind on the same view can find
        // it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
