/*
 * Binds a layout to a LanguagePresenter so that two text views show translated labels. The
 * constructor finds the views through mapBindings, keeps the two bound views that have no
 * superclass field, marks everything dirty and asks for a rebind. Later, setPresenter or
 * setVariable sets a dirty bit, and executeBindings reads and clears the bits under the object
 * lock before it pushes the presenter-translated resource strings into mboundView2 and
 * tvSelectCar. The setters and the binding pass share only mDirtyFlags and mPresenter.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.view.View;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class ActivityDiscountsShowBindingImpl extends ActivityDiscountsShowBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 3 to 6 are views found by id alone,
        // and executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_bottom, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.img_small, 5);
        sViewsWithIds.put(R.id.lr_share, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public ActivityDiscountsShowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has seven slots: 0 to 2 hold the views marked for binding (the root,
        // tvSelectCar and mboundView2), and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountsShowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has anything to react to; the casts must follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSelectCar.setTag(null);
        // invalidateAll replaces the all-ones initial flag value with 0x2, so the first pass runs
        // even while the presenter is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending presenter bit is dropped; 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: after a pass the flags are 0; setting a presenter makes them 0x1, and 0x1 &
            // 0x3 is nonzero, so the next pass translates both labels again.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringActivityDiscountsShowSelectCar = null;
        java.lang.String androidStringActivityDiscountsShowShare = null;
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter both strings stay null and are still handed to the two
                // text views below.
                if (presenter != null) {
                    androidStringActivityDiscountsShowSelectCar = presenter.getTextLanguageMessage(tvSelectCar.getResources().getString(R.string.activity_discounts_show_select_car));
                    androidStringActivityDiscountsShowShare = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_discounts_show_share));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringActivityDiscountsShowShare);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCar, androidStringActivityDiscountsShowSelectCar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
