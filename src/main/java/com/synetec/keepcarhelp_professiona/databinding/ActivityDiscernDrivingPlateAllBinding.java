/*
 * Declares the view references and the presenter slot for the driving-plate layout, and provides
 * static factories that inflate or bind that layout. Every factory ends in inflateInternal or the
 * inherited bind with R.layout.activity_discern_driving_plate_all and casts the result to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it. A concrete subclass implements setPresenter and the refresh logic, and its
 * constructor must supply each view in the parameter order below.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Abstract: callers hold this type, while the instance they get is a subclass that implements
 * setPresenter and the dirty-flag handling.
 */
public abstract class ActivityDiscernDrivingPlateAllBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * Root view of the layout; the Impl takes it from slot 0.
     */
    @NonNull
    public final LinearLayout activityDrivingLicenseJump;

    @NonNull
    public final LineEditText etAdress;

    @NonNull
    public final LineEditText etCarBrand;

    @NonNull
    public final LineEditText etCarType;

    @NonNull
    public final LineEditText etTransmitterNums;

    @NonNull
    public final LineEditText etVIN;

    @NonNull
    public final ImageView imgCanera;

    @NonNull
    public final ImageView imgCarNumsTag;

    @NonNull
    public final ImageView imgCusNameTag;

    @NonNull
    public final ImageView imgDriving;

    @NonNull
    public final LinearLayout lrVINIn;

    @NonNull
    public final RelativeLayout rlCarType;

    @NonNull
    public final TextView tvBuyCarDate;

    @NonNull
    public final TextView tvCarCode;

    @NonNull
    public final TextView tvCarColor;

    @NonNull
    public final TextView tvCarNoCus;

    @NonNull
    public final TextView tvCusName;


    /**
     * _localFieldCount tells the parent how many observable local fields to track; the Impl passes
     * 0. The fields are final, so every view must be known by the end of this constructor.
     */
    protected ActivityDiscernDrivingPlateAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityDrivingLicenseJump
        , LineEditText etAdress
        , LineEditText etCarBrand
        , LineEditText etCarType
        , LineEditText etTransmitterNums
        , LineEditText etVIN
        , ImageView imgCanera
        , ImageView imgCarNumsTag
        , ImageView imgCusNameTag
        , ImageView imgDriving
        , LinearLayout lrVINIn
        , RelativeLayout rlCarType
        , TextView tvBuyCarDate
        , TextView tvCarCode
        , TextView tvCarColor
        , TextView tvCarNoCus
        , TextView tvCusName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDrivingLicenseJump = activityDrivingLicenseJump;
        this.etAdress = etAdress;
        this.etCarBrand = etCarBrand;
        this.etCarType = etCarType;
        this.etTransmitterNums = etTransmitterNums;
        this.etVIN = etVIN;
        this.imgCanera = imgCanera;
        this.imgCarNumsTag = imgCarNumsTag;
        this.imgCusNameTag = imgCusNameTag;
        this.imgDriving = imgDriving;
        this.lrVINIn = lrVINIn;
        this.rlCarType = rlCarType;
        this.tvBuyCarDate = tvBuyCarDate;
        this.tvCarCode = tvCarCode;
        this.tvCarColor = tvCarColor;
        this.tvCarNoCus = tvCarNoCus;
        this.tvCusName = tvCusName;
    }
    /**
     * The subclass stores the value, marks its dirty flag and requests a rebind, which a plain
     * field write would not do.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter Presenter);
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityDiscernDrivingPlateAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscernDrivingPlateAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the object inflateInternal returns for this layout is an
        // instance of this type; otherwise it throws ClassCastException.
        return (ActivityDiscernDrivingPlateAllBinding)inflateInternal(inflater, R.layout.activity_discern_driving_plate_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiscernDrivingPlateAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscernDrivingPlateAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the root is inflated without a parent and is not attached to one.
        return (ActivityDiscernDrivingPlateAllBinding)inflateInternal(inflater, R.layout.activity_discern_driving_plate_all, null, false, bindingComponent);
    }
    public static ActivityDiscernDrivingPlateAllBinding bind(@NonNull View view) {
        // The view is expected to come from this layout, since bind is called with
        // R.layout.activity_discern_driving_plate_all.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiscernDrivingPlateAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Same cast rule as inflate: the object bind returns must be an instance of this type.
        return (ActivityDiscernDrivingPlateAllBinding)bind(bindingComponent, view, R.layout.activity_discern_driving_plate_all);
    }
}
