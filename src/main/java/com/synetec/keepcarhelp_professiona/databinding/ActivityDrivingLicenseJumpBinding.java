/*
 * Declares the typed view holder for the activity_driving_license_jump layout. Its public final
 * fields hold the views that the subclass casts out of the bindings array, and mPresenter holds
 * the LanguagePresenter that the layout's expressions read. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with that layout and then casts the result. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). Storing the
 * presenter is left to the subclass, so that setting it can also mark the bindings dirty and
 * schedule a refresh.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityDrivingLicenseJumpBinding extends ViewDataBinding {
    /**
     * The subclass passes bindings[0] here.
     */
    public final LinearLayout activityDrivingLicenseJump;
    public final com.synetec.keepcarhelp.view.LineEditText etCarBrand;
    public final com.synetec.keepcarhelp.view.LineEditText etCarNums;
    public final com.synetec.keepcarhelp.view.LineEditText etCarType;
    public final com.synetec.keepcarhelp.view.LineEditText etTransmitterNums;
    public final com.synetec.keepcarhelp.view.LineEditText etVIN;
    public final android.widget.ImageView imgCanera;
    public final android.widget.ImageView imgCusName;
    public final LinearLayout lrVINIn;
    public final RelativeLayout rlCarType;
    public final RelativeLayout rlCusSelect;
    public final TextView tvBuyCarDate;
    public final TextView tvCarColor;
    public final TextView tvCusName;
    public final TextView tvGetCusName;
    /**
     * Written only through the subclass's setPresenter; getPresenter returns it as stored, which
     * is null until a presenter is set.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0. The view arguments are stored exactly as given, with no null checks.
     */
    protected ActivityDrivingLicenseJumpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityDrivingLicenseJump, com.synetec.keepcarhelp.view.LineEditText etCarBrand, com.synetec.keepcarhelp.view.LineEditText etCarNums, com.synetec.keepcarhelp.view.LineEditText etCarType, com.synetec.keepcarhelp.view.LineEditText etTransmitterNums, com.synetec.keepcarhelp.view.LineEditText etVIN
        , android.widget.ImageView imgCanera, android.widget.ImageView imgCusName, LinearLayout lrVINIn, RelativeLayout rlCarType, RelativeLayout rlCusSelect
        , TextView tvBuyCarDate, TextView tvCarColor, TextView tvCusName, TextView tvGetCusName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDrivingLicenseJump = activityDrivingLicenseJump;
        this.etCarBrand = etCarBrand;
        this.etCarNums = etCarNums;
        this.etCarType = etCarType;
        this.etTransmitterNums = etTransmitterNums;
        this.etVIN = etVIN;
        this.imgCanera = imgCanera;
        this.imgCusName = imgCusName;
        this.lrVINIn = lrVINIn;
        this.rlCarType = rlCarType;
        this.rlCusSelect = rlCusSelect;
        this.tvBuyCarDate = tvBuyCarDate;
        this.tvCarColor = tvCarColor;
        this.tvCusName = tvCusName;
        this.tvGetCusName = tvGetCusName;
    }
    /**
     * Implementations store the presenter and mark the bindings dirty; writing mPresenter directly
     * would skip that, and the translated labels would not refresh.
     */
    public abstract void setPresenter(LanguagePresenter Presenter);
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated tree is added to root,
     * following LayoutInflater rules.
     */
    public static ActivityDrivingLicenseJumpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDrivingLicenseJumpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityDrivingLicenseJumpBinding)ViewDataBinding.inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.activity_driving_license_jump, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent itself.
     */
    public static ActivityDrivingLicenseJumpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDrivingLicenseJumpBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityDrivingLicenseJumpBinding)ViewDataBinding.inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.activity_driving_license_jump, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated; the cast assumes that the view came from the
     * activity_driving_license_jump layout.
     */
    public static ActivityDrivingLicenseJumpBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDrivingLicenseJumpBinding bind(View view, Object bindingComponent) {
        return (ActivityDrivingLicenseJumpBinding)bind(bindingComponent, view, com.synetec.keepcarhelp_professiona.R.layout.activity_driving_license_jump);
    }
}
