/*
 * Declares the binding type for the activity_settle_info_update_again layout, exposing its views
 * as public final fields set once in the constructor. The presenter variable is stored in a field
 * whose setter is left abstract for the concrete binding to implement. The static inflate
 * overloads build a fresh view tree from the layout, and the bind overloads attach to a view that
 * already exists; all of them end in ViewDataBinding using this layout's resource id.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.ListView4ScrollView;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * Callers reach views through these fields instead of findViewById. Each field refers to the same
 * view object for the binding's whole life.
 */
public abstract class ActivitySettleInfoUpdateAgainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activitySettleInfo;
    @NonNull
    public final ImageView imgCollectMoney;
    @NonNull
    public final ImageView imgCusPhone;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView imgJoinCarInfo;
    @NonNull
    public final ImageView imgSendPeople;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final LinearLayout lrCollect;
    @NonNull
    public final LinearLayout lrCollectMoney;
    @NonNull
    public final LinearLayout lrCusInfo;
    @NonNull
    public final LinearLayout lrJoinCarInfo;
    @NonNull
    public final LinearLayout lrLookSignature;
    @NonNull
    public final LinearLayout lrQuality;
    @NonNull
    public final LinearLayout lrTestingRemark;
    @NonNull
    public final ListView4ScrollView lvCollectMoney;
    @NonNull
    public final ListView4ScrollView lvProjectAndProd;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvCarInfo;
    @NonNull
    public final TextView tvCarNums;
    @NonNull
    public final TextView tvCollectMoney;
    @NonNull
    public final TextView tvCusName;
    @NonNull
    public final TextView tvDeductionInfo;
    @NonNull
    public final TextView tvDeductionMoney;
    @NonNull
    public final TextView tvDepName;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvFaultRemark;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvHourInfo;
    @NonNull
    public final TextView tvMileage;
    @NonNull
    public final TextView tvNextMileage;
    @NonNull
    public final TextView tvNextUpkeep;
    @NonNull
    public final TextView tvProd;
    @NonNull
    public final TextView tvProdInfo;
    @NonNull
    public final TextView tvQuality;
    @NonNull
    public final TextView tvReceivable;
    @NonNull
    public final TextView tvReception;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSendPeople;
    @NonNull
    public final TextView tvSubtractMoney;
    @NonNull
    public final TextView tvTestingRemark;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vDeductionInfo;
    @NonNull
    public final View vHourInfo;
    @NonNull
    public final View vProdInfo;
    /**
     * Bindable storage for the presenter. The implementing class writes it in setPresenter, and
     * getPresenter reads it back.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * Every argument is assigned to the field of the same name. The implementing class must pass
     * views in exactly this order, because many arguments share a type and a swap would still
     * compile.
     */
    protected ActivitySettleInfoUpdateAgainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activitySettleInfo
        , ImageView imgCollectMoney
        , ImageView imgCusPhone
        , ImageView imgHead
        , ImageView imgJoinCarInfo
        , ImageView imgSendPeople
        , ImageView imgShare
        , LinearLayout lrCollect
        , LinearLayout lrCollectMoney
        , LinearLayout lrCusInfo
        , LinearLayout lrJoinCarInfo
        , LinearLayout lrLookSignature
        , LinearLayout lrQuality
        , LinearLayout lrTestingRemark
        , ListView4ScrollView lvCollectMoney
        , ListView4ScrollView lvProjectAndProd
        , ScrollView scrollView
        , TextView tvCarInfo
        , TextView tvCarNums
        , TextView tvCollectMoney
        , TextView tvCusName
        , TextView tvDeductionInfo
        , TextView tvDeductionMoney
        , TextView tvDepName
        , TextView tvEdit
        , TextView tvFaultRemark
        , TextView tvHour
        , TextView tvHourInfo
        , TextView tvMileage
        , TextView tvNextMileage
        , TextView tvNextUpkeep
        , TextView tvProd
        , TextView tvProdInfo
        , TextView tvQuality
        , TextView tvReceivable
        , TextView tvReception
        , TextView tvRemark
        , TextView tvSendPeople
        , TextView tvSubtractMoney
        , TextView tvTestingRemark
        , TextView tvTime
        , View vDeductionInfo
        , View vHourInfo
        , View vProdInfo
        ) {
        // _localFieldCount tells the base class how many observable slots to track.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.lrLookSignature = lrLookSignature;
        this.lrQuality = lrQuality;
        this.lrTestingRemark = lrTestingRemark;
        this.lvCollectMoney = lvCollectMoney;
        this.lvProjectAndProd = lvProjectAndProd;
        this.scrollView = scrollView;
        this.tvCarInfo = tvCarInfo;
        this.tvCarNums = tvCarNums;
        this.tvCollectMoney = tvCollectMoney;
        this.tvCusName = tvCusName;
        this.tvDeductionInfo = tvDeductionInfo;
        this.tvDeductionMoney = tvDeductionMoney;
        this.tvDepName = tvDepName;
        this.tvEdit = tvEdit;
        this.tvFaultRemark = tvFaultRemark;
        this.tvHour = tvHour;
        this.tvHourInfo = tvHourInfo;
        this.tvMileage = tvMileage;
        this.tvNextMileage = tvNextMileage;
        this.tvNextUpkeep = tvNextUpkeep;
        this.tvProd = tvProd;
        this.tvProdInfo = tvProdInfo;
        this.tvQuality = tvQuality;
        this.tvReceivable = tvReceivable;
        this.tvReception = tvReception;
        this.tvRemark = tvRemark;
        this.tvSendPeople = tvSendPeople;
        this.tvSubtractMoney = tvSubtractMoney;
        this.tvTestingRemark = tvTestingRemark;
        this.tvTime = tvTime;
        this.vDeductionInfo = vDeductionInfo;
        this.vHourInfo = vHourInfo;
        this.vProdInfo = vProdInfo;
    }
    /**
     * Implementations store the presenter and schedule a rebind so the labels pick up its text.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter Presenter);
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivitySettleInfoUpdateAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettleInfoUpdateAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id, so the result is this binding type only if the layout resolves
        // to it.
        return ViewDataBinding.<ActivitySettleInfoUpdateAgainBinding>inflateInternal(inflater, R.layout.activity_settle_info_update_again, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettleInfoUpdateAgainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root view is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettleInfoUpdateAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettleInfoUpdateAgainBinding>inflateInternal(inflater, R.layout.activity_settle_info_update_again, null, false, component);
    }
    public static ActivitySettleInfoUpdateAgainBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettleInfoUpdateAgainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast here to this layout's type.
        return (ActivitySettleInfoUpdateAgainBinding)bind(component, view, R.layout.activity_settle_info_update_again);
    }
}
