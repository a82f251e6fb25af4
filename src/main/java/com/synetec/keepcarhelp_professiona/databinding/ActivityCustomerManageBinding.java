/*
 * Holds typed references to eight views of the activity_customer_manage layout, together with a
 * bindable presenter and static factories that inflate that layout or bind an existing view of it.
 * The constructor only stores the views it is given. setPresenter is abstract, so storing the
 * presenter and refreshing any views is left to a subclass.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
public abstract class ActivityCustomerManageBinding extends ViewDataBinding {
    @NonNull
    public final LineEditText etScan;
    @NonNull
    public final ImageView imgScanCar;
    @NonNull
    public final LinearLayout lrScan;
    @NonNull
    public final TextView tvCar;
    @NonNull
    public final TextView tvCusName;
    @NonNull
    public final View vCar;
    @NonNull
    public final View vCus;
    @NonNull
    public final MyViewPager vp;
    /**
     * Null until a subclass's setPresenter stores one; getPresenter returns this field.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * Views arrive in field order, and _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ActivityCustomerManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LineEditText etScan, ImageView imgScanCar, LinearLayout lrScan,
                                            TextView tvCar, TextView tvCusName, View vCar, View vCus,
                                            MyViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etScan = etScan;
        this.imgScanCar = imgScanCar;
        this.lrScan = lrScan;
        this.tvCar = tvCar;
        this.tvCusName = tvCusName;
        this.vCar = vCar;
        this.vCus = vCus;
        this.vp = vp;
    }

    public abstract void setPresenter(@Nullable LanguagePresenter presenter);

    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCustomerManageBinding) ViewDataBinding.<ActivityCustomerManageBinding>inflateInternal(inflater, R.layout.activity_customer_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCustomerManageBinding) ViewDataBinding.<ActivityCustomerManageBinding>inflateInternal(inflater, R.layout.activity_customer_manage, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new tree.
     */
    public static ActivityCustomerManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCustomerManageBinding) bind(component, view, R.layout.activity_customer_manage);
    }
}
