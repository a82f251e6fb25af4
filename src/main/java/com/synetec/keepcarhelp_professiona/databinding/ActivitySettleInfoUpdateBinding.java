/*
 * Declares the views and the presenter variable for bindings of the activity_settle_info_update
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate and bind overload that takes no component delegates to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this type. A
 * concrete subclass must implement setPresenter, while getPresenter just returns the stored field.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.ListView4ScrollView;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Subclasses receive every view through the constructor and assign mPresenter in setPresenter. The
 * view fields are public and final, so holders of the binding read them directly, and they cannot
 * change after construction.
 */
public abstract class ActivitySettleInfoUpdateBinding extends ViewDataBinding {


    @Bindable
    protected LanguagePresenter mPresenter;

    public final LinearLayout activitySettleInfo;
    public final ImageView imgCollectMoney;
    public final ImageView imgCusPhone;
    public final ImageView imgHead;
    public final ImageView imgJoinCarInfo;
    public final ImageView imgSendPeople;
    public final ImageView imgShare;
    public final LinearLayout lrCollect;
    public final LinearLayout lrCollectMoney;
    public final LinearLayout lrCusInfo;
    public final LinearLayout lrJoinCarInfo;
    public final LinearLayout lrQuality;
    public final LinearLayout lrTestingRemark;
    public final ListView4ScrollView lvCollectMoney;
    public final ListView4ScrollView lvProjectAndProd;
    public final ScrollView scrollView;
    public final TextView tvCarInfo;
    public final TextView tvCarNums;
    public final TextView tvCollectMoney;
    public final TextView tvCusName;
    public final TextView tvFaultRemark;
    public final TextView tvHour;
    public final TextView tvMileage;
    public final TextView tvProd;
    public final TextView tvQuality;
    public final TextView tvReceivable;
    public final TextView tvReception;
    public final TextView tvRemark;
    public final TextView tvSendPeople;
    public final TextView tvTestingRemark;
    public final TextView tvTime;


    /**
     * Stores each view argument in its field without checks. A subclass must pass the views in
     * exactly this parameter order, because an argument in the wrong position would be stored in
     * the wrong field. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivitySettleInfoUpdateBinding(Object bindingComponent, View root, int localFieldCount,
                                              LinearLayout activitySettleInfo, ImageView imgCollectMoney,
                                              ImageView imgCusPhone, ImageView imgHead, ImageView imgJoinCarInfo,
                                              ImageView imgSendPeople, ImageView imgShare, LinearLayout lrCollect,
                                              LinearLayout lrCollectMoney, LinearLayout lrCusInfo, LinearLayout lrJoinCarInfo,
                                              LinearLayout lrQuality, LinearLayout lrTestingRemark,
                                              ListView4ScrollView lvCollectMoney, ListView4ScrollView lvProjectAndProd,
                                              ScrollView scrollView, TextView tvCarInfo, TextView tvCarNums,
                                              TextView tvCollectMoney, TextView tvCusName, TextView tvFaultRemark,
                                              TextView tvHour, TextView tvMileage, TextView tvProd, TextView tvQuality,
                                              TextView tvReceivable, TextView tvReception, TextView tvRemark,
                                              TextView tvSendPeople, TextView tvTestingRemark, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.activitySettleInfo = activitySettleInfo;
        this.imgCollectMoney = imgCollectMoney;
        this.imgCusPhone = imgCusPhone;
        this.imgHead = imgHead;
        this.imgJoinCarInfo = imgJoinCarInfo;
        this.imgSendPeople = imgSendPeople;
        this.imgShare = imgShare;
        this.lrCollect = lrCollect;
        this.lrCollectMoney = lrCollectMoney;
        this.lrCusInfo = lrCusInfo;
        this.lrJoinCarInfo = lrJoinCarInfo;
        this.lrQuality = lrQuality;
        this.lrTestingRemark = lrTestingRemark;
        this.lvCollectMoney = lvCollectMoney;
        this.lvProjectAndProd = lvProjectAndProd;
        this.scrollView = scrollView;
        this.tvCarInfo = tvCarInfo;
        this.tvCarNums = tvCarNums;
        this.tvCollectMoney = tvCollectMoney;
        this.tvCusName = tvCusName;
        this.tvFaultRemark = tvFaultRemark;
        this.tvHour = tvHour;
        this.tvMileage = tvMileage;
        this.tvProd = tvProd;
        this.tvQuality = tvQuality;
        this.tvReceivable = tvReceivable;
        this.tvReception = tvReception;
        this.tvRemark = tvRemark;
        this.tvSendPeople = tvSendPeople;
        this.tvTestingRemark = tvTestingRemark;
        this.tvTime = tvTime;
    }

    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(LanguagePresenter mPresenter);


    /**
     * Inflates the layout into root with the default binding component; attachToRoot decides
     * whether the inflated tree is added to root.
     */
    public static ActivitySettleInfoUpdateBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettleInfoUpdateBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding created for R.layout.activity_settle_info_update,
        // and the cast assumes that binding is an instance of this class.
        return (ActivitySettleInfoUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settle_info_update,
            root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout with no parent and without attaching it, using the default component.
     */
    public static ActivitySettleInfoUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettleInfoUpdateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySettleInfoUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settle_info_update,
                null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static ActivitySettleInfoUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettleInfoUpdateBinding bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for the view, and the result
        // is then cast to this type.
        return (ActivitySettleInfoUpdateBinding)bind(bindingComponent, view, R.layout.activity_settle_info_update);
    }
}
