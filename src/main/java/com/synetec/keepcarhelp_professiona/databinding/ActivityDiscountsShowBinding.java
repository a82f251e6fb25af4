/*
 * Holds the view references and the presenter slot for the discounts-show layout, and offers
 * static factories that inflate or bind R.layout.activity_discounts_show and cast the result to
 * this type. Factories without a component argument supply DataBindingUtil.getDefaultComponent().
 * A concrete subclass implements setPresenter and decides how the presenter's value reaches the
 * five views.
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

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityDiscountsShowBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected LanguagePresenter mPresenter;

    @NonNull
    public final ImageView imgSmall;

    @NonNull
    public final LinearLayout lrShare;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSelectCar;

    @NonNull
    public final TextView tvTitleBottom;


    /**
     * A subclass must pass the five views in exactly this order; since three are TextViews,
     * swapping two of them would still compile but put the wrong view in a field.
     */
    protected ActivityDiscountsShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSmall
        , LinearLayout lrShare
        , TextView tvInfo
        , TextView tvSelectCar
        , TextView tvTitleBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSmall = imgSmall;
        this.lrShare = lrShare;
        this.tvInfo = tvInfo;
        this.tvSelectCar = tvSelectCar;
        this.tvTitleBottom = tvTitleBottom;
    }
    /**
     * Left to the subclass, which handles storing the value and scheduling any refresh.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter Presenter);
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityDiscountsShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountsShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the object returned for this layout is an instance of this
        // type.
        return (ActivityDiscountsShowBinding)inflateInternal(inflater, R.layout.activity_discounts_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiscountsShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountsShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the root is inflated without a parent and is not attached.
        return (ActivityDiscountsShowBinding)inflateInternal(inflater, R.layout.activity_discounts_show, null, false, bindingComponent);
    }
    public static ActivityDiscountsShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiscountsShowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to come from activity_discounts_show, and the result is cast the
        // same way as in inflate.
        return (ActivityDiscountsShowBinding)bind(bindingComponent, view, R.layout.activity_discounts_show);
    }
}
