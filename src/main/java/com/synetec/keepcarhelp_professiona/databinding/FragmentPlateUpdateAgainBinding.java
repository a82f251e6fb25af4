/*
 * Declares the typed view references and the presenter slot for the fragment_plate_update_again
 * layout, along with static factories that inflate that layout or bind an existing view of it. The
 * constructor receives each view already resolved by the caller and stores it in a final field. A
 * subclass supplies setPresenter and the logic that pushes presenter data into the views. inflate
 * creates a new view tree and bind wraps one that already exists, and both return this abstract
 * type.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.MyScrollView;
import com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Public final fields give callers typed access to the layout's views without findViewById. They
 * are set once in the constructor and never reassigned.
 */
public abstract class FragmentPlateUpdateAgainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final ImageView imgWxSet;
    @NonNull
    public final LinearLayout lrConsumptionAnalyze;
    @NonNull
    public final LinearLayout lrFast;
    @NonNull
    public final LinearLayout lrFastAll;
    @NonNull
    public final LinearLayout lrMaintain;
    @NonNull
    public final LinearLayout lrMaintainHis;
    @NonNull
    public final LinearLayout lrMaintainHisAll;
    @NonNull
    public final LinearLayout lrPerfect;
    @NonNull
    public final LinearLayout lrWash;
    @NonNull
    public final LinearLayout lrWxBinding;
    @NonNull
    public final FrameLayout lyIntercept;
    @NonNull
    public final SuperSwipeRefreshLayout mainPullRefreshView;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final MyScrollView scollew;
    @NonNull
    public final TextView tvCarNums;
    @NonNull
    public final TextView tvConsumption;
    @NonNull
    public final TextView tvCusDebt;
    @NonNull
    public final TextView tvDataSearch;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvIntoShop;
    @NonNull
    public final TextView tvNonArrival;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setPresenter and read back through getPresenter. The Bindable
     * annotation marks it as a property whose changes can be announced to listeners.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
     * Every view parameter is stored exactly as received, with no null check.
     */
    protected FragmentPlateUpdateAgainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgEdit
        , ImageView imgWxSet
        , LinearLayout lrConsumptionAnalyze
        , LinearLayout lrFast
        , LinearLayout lrFastAll
        , LinearLayout lrMaintain
        , LinearLayout lrMaintainHis
        , LinearLayout lrMaintainHisAll
        , LinearLayout lrPerfect
        , LinearLayout lrWash
        , LinearLayout lrWxBinding
        , FrameLayout lyIntercept
        , SuperSwipeRefreshLayout mainPullRefreshView
        , RelativeLayout rlBack
        , MyScrollView scollew
        , TextView tvCarNums
        , TextView tvConsumption
        , TextView tvCusDebt
        , TextView tvDataSearch
        , TextView tvIntegral
        , TextView tvIntoShop
        , TextView tvNonArrival
        , TextView tvTitle
    ) {
        // The parent constructor must run first, so it is called before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEdit = imgEdit;
        this.imgWxSet = imgWxSet;
        this.lrConsumptionAnalyze = lrConsumptionAnalyze;
        this.lrFast = lrFast;
        this.lrFastAll = lrFastAll;
        this.lrMaintain = lrMaintain;
        this.lrMaintainHis = lrMaintainHis;
        this.lrMaintainHisAll = lrMaintainHisAll;
        this.lrPerfect = lrPerfect;
        this.lrWash = lrWash;
        this.lrWxBinding = lrWxBinding;
        this.lyIntercept = lyIntercept;
        this.mainPullRefreshView = mainPullRefreshView;
        this.rlBack = rlBack;
        this.scollew = scollew;
        this.tvCarNums = tvCarNums;
        this.tvConsumption = tvConsumption;
        this.tvCusDebt = tvCusDebt;
        this.tvDataSearch = tvDataSearch;
        this.tvIntegral = tvIntegral;
        this.tvIntoShop = tvIntoShop;
        this.tvNonArrival = tvNonArrival;
        this.tvTitle = tvTitle;
    }
    /**
     * Left to the subclass, which both stores the value in mPresenter and schedules the rebind
     * that applies it.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter presenter);
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentPlateUpdateAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlateUpdateAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPlateUpdateAgainBinding)ViewDataBinding.inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.fragment_plate_update_again, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
     * from any container.
     */
    @NonNull
    public static FragmentPlateUpdateAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlateUpdateAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentPlateUpdateAgainBinding)ViewDataBinding.inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.fragment_plate_update_again, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPlateUpdateAgainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlateUpdateAgainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPlateUpdateAgainBinding)bind(bindingComponent, view, com.synetec.keepcarhelp_professiona.R.layout.fragment_plate_update_again);
    }
}
