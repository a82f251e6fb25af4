/*
 * Holds typed references to the views of the activity_clinet_join_car layout, together with a
 * bindable presenter and static factories that either inflate that layout or bind a view already
 * inflated from it. Callers get an instance through inflate or bind, which go through the Android
 * data binding library. ActivityClinetJoinCarBindingImpl's constructor fills every view field from
 * the inflated tree. After that, callers hand over a presenter with setPresenter, and the subclass
 * uses it on the next binding pass to fill the hints and texts of several views.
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

import com.synetec.keepcarhelp.util.SwitchButton;
import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the tree
 * it was built from; a fresh layout needs a fresh binding.
 */
public abstract class ActivityClinetJoinCarBinding extends ViewDataBinding {
    /**
     * Root LinearLayout of the layout, which the subclass takes from bindings slot 0.
     */
    @NonNull
    public final LinearLayout activityClinetJoinCar;
    @NonNull
    public final LineEditText etCusName;
    @NonNull
    public final LineEditText etVIN;
    @NonNull
    public final ImageView imgCanera;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView imgVin;
    @NonNull
    public final LinearLayout lrBusinessWarn;
    @NonNull
    public final LinearLayout lrClientInfo;
    @NonNull
    public final LinearLayout lrLastService;
    @NonNull
    public final LinearLayout lrRepaird;
    @NonNull
    public final SwitchButton swRepaird;
    @NonNull
    public final TextView tvBasicInfo;
    @NonNull
    public final TextView tvBusinessWarn;
    @NonNull
    public final TextView tvCarInfo;
    @NonNull
    public final TextView tvCarNums;
    @NonNull
    public final TextView tvClientInfo;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvEditCarInfo;
    @NonNull
    public final TextView tvEditCusInfo;
    @NonNull
    public final TextView tvInRepaird;
    @NonNull
    public final TextView tvLastService;
    @NonNull
    public final TextView tvOutRepaird;
    @NonNull
    public final TextView tvRescueInfo;
    @NonNull
    public final View vBasicInfo;
    @NonNull
    public final View vRescueInfo;
    @NonNull
    public final MyViewPager vp;
    /**
     * Source of the hint and label texts, null until setPresenter runs. In the shown code it is
     * written only in the subclass's setPresenter, which also sets the dirty flag and sends the
     * property notification.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * Parameters follow the field order. The subclass passes 0 for _localFieldCount because it
     * observes no fields, and casts each view argument from the array that mapBindings built.
     */
    protected ActivityClinetJoinCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout activityClinetJoinCar, LineEditText etCusName, LineEditText etVIN,
                                           ImageView imgCanera, ImageView imgHead, ImageView imgVin, LinearLayout lrBusinessWarn,
                                           LinearLayout lrClientInfo, LinearLayout lrLastService, LinearLayout lrRepaird,
                                           SwitchButton swRepaird, TextView tvBasicInfo, TextView tvBusinessWarn,
                                           TextView tvCarInfo, TextView tvCarNums, TextView tvClientInfo, TextView tvCopy,
                                           TextView tvEditCarInfo, TextView tvEditCusInfo, TextView tvInRepaird,
                                           TextView tvLastService, TextView tvOutRepaird, TextView tvRescueInfo,
                                           View vBasicInfo, View vRescueInfo, MyViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityClinetJoinCar = activityClinetJoinCar;
        this.etCusName = etCusName;
        this.etVIN = etVIN;
        this.imgCanera = imgCanera;
        this.imgHead = imgHead;
        this.imgVin = imgVin;
        this.lrBusinessWarn = lrBusinessWarn;
        this.lrClientInfo = lrClientInfo;
        this.lrLastService = lrLastService;
        this.lrRepaird = lrRepaird;
        this.swRepaird = swRepaird;
        this.tvBasicInfo = tvBasicInfo;
        this.tvBusinessWarn = tvBusinessWarn;
        this.tvCarInfo = tvCarInfo;
        this.tvCarNums = tvCarNums;
        this.tvClientInfo = tvClientInfo;
        this.tvCopy = tvCopy;
        this.tvEditCarInfo = tvEditCarInfo;
        this.tvEditCusInfo = tvEditCusInfo;
        this.tvInRepaird = tvInRepaird;
        this.tvLastService = tvLastService;
        this.tvOutRepaird = tvOutRepaird;
        this.tvRescueInfo = tvRescueInfo;
        this.vBasicInfo = vBasicInfo;
        this.vRescueInfo = vRescueInfo;
        this.vp = vp;
    }

    /**
     * The subclass stores the presenter, marks it dirty and schedules a rebind; passing null makes
     * the next pass set the bound hints and texts to null.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter presenter);

    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityClinetJoinCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClinetJoinCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityClinetJoinCarBinding) ViewDataBinding.<ActivityClinetJoinCarBinding>inflateInternal(inflater, R.layout.activity_clinet_join_car, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClinetJoinCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClinetJoinCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityClinetJoinCarBinding) ViewDataBinding.<ActivityClinetJoinCarBinding>inflateInternal(inflater, R.layout.activity_clinet_join_car, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new tree.
     */
    public static ActivityClinetJoinCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClinetJoinCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClinetJoinCarBinding) bind(component, view, R.layout.activity_clinet_join_car);
    }
}
