/*
 * Shows two labels of the customer-manage screen in text obtained from a LanguagePresenter, and
 * writes them again whenever the presenter is replaced or the binding is invalidated. The
 * constructor collects the layout's views into a nine-slot array, passes them to the parent
 * binding and calls invalidateAll, so the first executeBindings pass updates the labels.
 * setPresenter and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes and clears those bits and, if 0x1 or 0x2 was set, writes the
 * presenter's strings to tvCar and tvCusName.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class ActivityCustomerManageBindingImpl extends ActivityCustomerManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 hold views that have ids but receive no bound values; slots 0 to 2 hold the
        // root, tvCusName and tvCar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_cus, 3);
        sViewsWithIds.put(R.id.v_car, 4);
        sViewsWithIds.put(R.id.lr_scan, 5);
        sViewsWithIds.put(R.id.et_scan, 6);
        sViewsWithIds.put(R.id.img_scan_car, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest slot index used, 8, plus one, so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Views follow the parent's parameter
        // order, not slot order: slot 6 comes first and slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.synetec.keepcarhelp.view.MyViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views have their tags reset to null once mapping has found them.
        this.mboundView0.setTag(null);
        this.tvCar.setTag(null);
        this.tvCusName.setTag(null);
        setRootTag(root);
        // The field initializer has already left mDirtyFlags at all ones; this replaces it with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1, which does no harm because
                // both bits lead to the same 0x3 branch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setPresenter or invalidateAll call until the next executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the presenter, is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2, so invalidateAll followed by setPresenter leaves 0x3 and
            // still needs just one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so a setPresenter that arrives during
            // this pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.synetec.language.mvp.LanguagePresenter Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter.getTextLanguageMessage(tvCar.getResources().getString(R.string.activity_customer_manage_car))
        java.lang.String PresenterGetTextLanguageMessageTvCarGetResourcesGetStringRStringActivity_customer_manage_car = null;
        // presenter.getTextLanguageMessage(tvCusName.getResources().getString(R.string.activity_customer_manage_cus))
        java.lang.String PresenterGetTextLanguageMessageTvCusNameGetResourcesGetStringRStringActivity_customer_manage_cus = null;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        // Strings are fetched only when a bit is set and a presenter exists; otherwise both stay
        // null.
        if ((dirtyFlags & 0x3L) != 0 && PresenterJavaLangObjectNull) {



            PresenterGetTextLanguageMessageTvCarGetResourcesGetStringRStringActivity_customer_manage_car = Presenter.getTextLanguageMessage(tvCar.getResources().getString(R.string.activity_customer_manage_car));
            PresenterGetTextLanguageMessageTvCusNameGetResourcesGetStringRStringActivity_customer_manage_cus = Presenter.getTextLanguageMessage(tvCusName.getResources().getString(R.string.activity_customer_manage_cus));
        }
        // Runs even with no presenter, so setting the presenter to null passes null to both
        // labels.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, PresenterGetTextLanguageMessageTvCarGetResourcesGetStringRStringActivity_customer_manage_car);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCusName, PresenterGetTextLanguageMessageTvCusNameGetResourcesGetStringRStringActivity_customer_manage_cus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
