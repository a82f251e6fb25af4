/*
 * Declares the typed view holder for the fragment_workbench_update_newest_again layout. It keeps
 * one final reference per view the layout exposes, plus a bindable LanguagePresenter slot that a
 * subclass fills through setPresenter. The static inflate and bind factories all pass the same
 * layout resource id to ViewDataBinding. They either inflate the layout or wrap a view already
 * inflated from it, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Views are assigned only once, in the constructor, so
 * callers read them as plain fields with no lookups.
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

import com.synetec.keepcarhelp.view.ListView4ScrollView;
import com.synetec.keepcarhelp.view.MyScrollView;
import com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Abstract, so the concrete subclass decides how a presenter change becomes new view text, while
 * outside code works only against this type.
 */
public abstract class FragmentWorkbenchUpdateNewestAgainBinding extends ViewDataBinding {

    /**
     * Each field below is set once in the constructor from the matching argument and is declared
     * non-null. The subclass decides which inflated view goes into each one.
     */
    @NonNull
    public final ImageView imgMonth;

    @NonNull
    public final ImageView imgMyRanking;

    @NonNull
    public final ImageView imgSearchInfactory;

    @NonNull
    public final ImageView imgToday;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final ImageView imgWeek;

    @NonNull
    public final LinearLayout lrDriving;

    @NonNull
    public final LinearLayout lrHand;

    @NonNull
    public final LinearLayout lrInfactoryChild;

    @NonNull
    public final LinearLayout lrInfactoryHide;

    @NonNull
    public final LinearLayout lrInfactoryTopLayout;

    @NonNull
    public final LinearLayout lrInfactoryVisible;

    @NonNull
    public final LinearLayout lrMonth;

    @NonNull
    public final LinearLayout lrMy;

    @NonNull
    public final LinearLayout lrMyRanking;

    @NonNull
    public final LinearLayout lrOther;

    @NonNull
    public final LinearLayout lrScanCar;

    @NonNull
    public final LinearLayout lrSubscribeOrder;

    @NonNull
    public final LinearLayout lrToday;

    @NonNull
    public final LinearLayout lrWeek;

    @NonNull
    public final LinearLayout lrYcEPC;

    @NonNull
    public final ListView4ScrollView lv;

    @NonNull
    public final SuperSwipeRefreshLayout mainPullRefreshView;

    @NonNull
    public final MyScrollView scollew;

    @NonNull
    public final TextView tvCompleteRecord;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvMyMonth;

    @NonNull
    public final TextView tvMyRanking;

    @NonNull
    public final TextView tvMyToday;

    @NonNull
    public final TextView tvMyWeek;

    @NonNull
    public final TextView tvNoneCar;

    @NonNull
    public final TextView tvOther1;

    @NonNull
    public final TextView tvOther2;

    @NonNull
    public final TextView tvOther3;

    @NonNull
    public final TextView tvSubscribeOrderNum;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvWeek;

    /**
     * The arguments must arrive in exactly this order. Many share a type, so swapping two of them
     * still compiles but wires the wrong view to a field. _localFieldCount tells the base class
     * how many observable local fields it tracks.
     */
    protected FragmentWorkbenchUpdateNewestAgainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgMonth, ImageView imgMyRanking, ImageView imgSearchInfactory, ImageView imgToday, ImageView imgTop
        , ImageView imgWeek, LinearLayout lrDriving, LinearLayout lrHand, LinearLayout lrInfactoryChild
        , LinearLayout lrInfactoryHide, LinearLayout lrInfactoryTopLayout, LinearLayout lrInfactoryVisible
        , LinearLayout lrMonth, LinearLayout lrMy, LinearLayout lrMyRanking, LinearLayout lrOther, LinearLayout lrScanCar
        , LinearLayout lrSubscribeOrder, LinearLayout lrToday, LinearLayout lrWeek, LinearLayout lrYcEPC, ListView4ScrollView lv
        , SuperSwipeRefreshLayout mainPullRefreshView, MyScrollView scollew, TextView tvCompleteRecord, TextView tvMonth
        , TextView tvMyMonth, TextView tvMyRanking, TextView tvMyToday, TextView tvMyWeek, TextView tvNoneCar
        , TextView tvOther1, TextView tvOther2, TextView tvOther3, TextView tvSubscribeOrderNum, TextView tvToday
        , TextView tvWeek) {
        // Java requires the base class to be initialised before any field of this class is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMonth = imgMonth;
        this.imgMyRanking = imgMyRanking;
        this.imgSearchInfactory = imgSearchInfactory;
        this.imgToday = imgToday;
        this.imgTop = imgTop;
        this.imgWeek = imgWeek;
        this.lrDriving = lrDriving;
        this.lrHand = lrHand;
        this.lrInfactoryChild = lrInfactoryChild;
        this.lrInfactoryHide = lrInfactoryHide;
        this.lrInfactoryTopLayout = lrInfactoryTopLayout;
        this.lrInfactoryVisible = lrInfactoryVisible;
        this.lrMonth = lrMonth;
        this.lrMy = lrMy;
        this.lrMyRanking = lrMyRanking;
        this.lrOther = lrOther;
        this.lrScanCar = lrScanCar;
        this.lrSubscribeOrder = lrSubscribeOrder;
        this.lrToday = lrToday;
        this.lrWeek = lrWeek;
        this.lrYcEPC = lrYcEPC;
        this.lv = lv;
        this.mainPullRefreshView = mainPullRefreshView;
        this.scollew = scollew;
        this.tvCompleteRecord = tvCompleteRecord;
        this.tvMonth = tvMonth;
        this.tvMyMonth = tvMyMonth;
        this.tvMyRanking = tvMyRanking;
        this.tvMyToday = tvMyToday;
        this.tvMyWeek = tvMyWeek;
        this.tvNoneCar = tvNoneCar;
        this.tvOther1 = tvOther1;
        this.tvOther2 = tvOther2;
        this.tvOther3 = tvOther3;
        this.tvSubscribeOrderNum = tvSubscribeOrderNum;
        this.tvToday = tvToday;
        this.tvWeek = tvWeek;
    }

    /**
     * Implemented by the subclass, which stores the presenter and schedules a rebind. Null is
     * accepted.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter presenter);
    /**
     * Returns whatever was last stored in mPresenter, or null before any presenter has been set.
     */
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * attachToRoot has the usual LayoutInflater meaning: when it is true and root is non-null, the
     * inflated layout is added under root.
     */
    @NonNull
    public static FragmentWorkbenchUpdateNewestAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkbenchUpdateNewestAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkbenchUpdateNewestAgainBinding>inflateInternal(inflater, R.layout.fragment_workbench_update_newest_again, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is attached nowhere and the caller must add its
     * root view itself.
     */
    @NonNull
    public static FragmentWorkbenchUpdateNewestAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like the four-argument overload with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentWorkbenchUpdateNewestAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkbenchUpdateNewestAgainBinding>inflateInternal(inflater, R.layout.fragment_workbench_update_newest_again, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentWorkbenchUpdateNewestAgainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkbenchUpdateNewestAgainBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base-class bind is cast to this type, so a binding of any other type
        // fails here with ClassCastException.
        return (FragmentWorkbenchUpdateNewestAgainBinding)bind(component, view, R.layout.fragment_workbench_update_newest_again);
    }
}
