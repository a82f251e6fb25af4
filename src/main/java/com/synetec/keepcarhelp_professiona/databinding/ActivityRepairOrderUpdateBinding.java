/*
 * Exposes the views of the repair-order update screen as final fields, and lets callers get them
 * by inflating R.layout.activity_repair_order_update or by binding a view already inflated from
 * it. The only bindable variable is the LanguagePresenter held in mPresenter. Subclasses implement
 * setPresenter, and the static inflate and bind methods cast whatever ViewDataBinding returns for
 * that layout to this type. Callers inflate or bind first and then pass a presenter, after which
 * the concrete binding refreshes the translated labels.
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

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityRepairOrderUpdateBinding extends ViewDataBinding {


   //image
    @NonNull
    public final ImageView imgCarPhoto;
    /**
     * The constructor fills the view fields once and they are final, so callers may cache them;
     * each keeps the same view object for as long as the binding exists.
     */
    @NonNull
    public final ImageView imgCusPhone;
    @NonNull
    public final ImageView imgJoinCarInfo;
    @NonNull
    public final ImageView imgSendPeople;
    @NonNull
    public final ImageView ivPayCode;

        //linerLayout
    @NonNull
    public final LinearLayout activityRepairOrderUpdate;
    @NonNull
    public final LinearLayout lrCusInfo;
    @NonNull
    public final LinearLayout lrJoinCarInfo;
    @NonNull
    public final LinearLayout lrLookSignature;
    @NonNull
    public final LinearLayout lrNonePayUrl;
    @NonNull
    public final LinearLayout lrNoneYjl;
    @NonNull
    public final LinearLayout lrPayCode;
    @NonNull
    public final LinearLayout lrPayTitle;
    @NonNull
    public final LinearLayout lrTestingRemark;

        //frameLayout
    @NonNull
    public final FrameLayout lyIntercept;

        //relative
    @NonNull
    public final RelativeLayout rlBack;

        //和title的language相关的
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * Returns the presenter last passed to setPresenter. It is null before any call or after
     * setPresenter(null), and in that case the bound labels get null text on the next rebind.
     */
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    //改变UIlanguage的方法
    public abstract void setPresenter(@Nullable LanguagePresenter presenter);


    //textview标签
    @NonNull
    public final TextView tvAgainSettle;
    @NonNull
    public final TextView tvAllMoney;
    @NonNull
    public final TextView tvBuyerOrder;
    @NonNull
    public final TextView tvCarDetails;
    @NonNull
    public final TextView tvCarNumber;
    @NonNull
    public final TextView tvCashOrder;
    @NonNull
    public final TextView tvCusName;
    @NonNull
    public final TextView tvDepName;
    @NonNull
    public final TextView tvFaultRemark;
    @NonNull
    public final TextView tvLinePay;
    @NonNull
    public final TextView tvMileage;
    @NonNull
    public final TextView tvNextMileage;
    @NonNull
    public final TextView tvNextUpkeep;
    @NonNull
    public final TextView tvReception;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSendPeople;
    @NonNull
    public final TextView tvTestingRemark;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;


    /**
     * Stores each view the subclass passes in. The subclass passes them by position, so this
     * parameter order (root LinearLayout first, then the images, linear layouts, frame, relative
     * and text views) must match its argument order. Many parameters share a type, so swapping two
     * would still compile but wire the wrong view into a field. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityRepairOrderUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               LinearLayout activityRepairOrderUpdate,
                                               ImageView imgCarPhoto,
                                               ImageView imgCusPhone,
                                               ImageView imgJoinCarInfo,
                                               ImageView imgSendPeople,
                                               ImageView ivPayCode,
                                               LinearLayout lrCusInfo,
                                               LinearLayout lrJoinCarInfo,
                                               LinearLayout lrLookSignature,
                                               LinearLayout lrNonePayUrl,
                                               LinearLayout lrNoneYjl,
                                               LinearLayout lrPayCode,
                                               LinearLayout lrPayTitle,
                                               LinearLayout lrTestingRemark,
                                               FrameLayout lyIntercept,
                                               RelativeLayout rlBack,
                                               TextView tvAgainSettle,
                                               TextView tvAllMoney,
                                               TextView tvBuyerOrder,
                                               TextView tvCarDetails,
                                               TextView tvCarNumber,
                                               TextView tvCashOrder,
                                               TextView tvCusName,
                                               TextView tvDepName,
                                               TextView tvFaultRemark,
                                               TextView tvLinePay,
                                               TextView tvMileage,
                                               TextView tvNextMileage,
                                               TextView tvNextUpkeep,
                                               TextView tvReception,
                                               TextView tvRemark,
                                               TextView tvSendPeople,
                                               TextView tvTestingRemark,
                                               TextView tvTime,
                                               TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRepairOrderUpdate = activityRepairOrderUpdate;
        this.imgCarPhoto = imgCarPhoto;
        this.imgCusPhone = imgCusPhone;
        this.imgJoinCarInfo = imgJoinCarInfo;
        this.imgSendPeople = imgSendPeople;
        this.ivPayCode = ivPayCode;
        this.lrCusInfo = lrCusInfo;
        this.lrJoinCarInfo = lrJoinCarInfo;
        this.lrLookSignature = lrLookSignature;
        this.lrNonePayUrl = lrNonePayUrl;
        this.lrNoneYjl = lrNoneYjl;
        this.lrPayCode = lrPayCode;
        this.lrPayTitle = lrPayTitle;
        this.lrTestingRemark = lrTestingRemark;
        this.lyIntercept = lyIntercept;
        this.rlBack = rlBack;
        this.tvAgainSettle = tvAgainSettle;
        this.tvAllMoney = tvAllMoney;
        this.tvBuyerOrder = tvBuyerOrder;
        this.tvCarDetails = tvCarDetails;
        this.tvCarNumber = tvCarNumber;
        this.tvCashOrder = tvCashOrder;
        this.tvCusName = tvCusName;
        this.tvDepName = tvDepName;
        this.tvFaultRemark = tvFaultRemark;
        this.tvLinePay = tvLinePay;
        this.tvMileage = tvMileage;
        this.tvNextMileage = tvNextMileage;
        this.tvNextUpkeep = tvNextUpkeep;
        this.tvReception = tvReception;
        this.tvRemark = tvRemark;
        this.tvSendPeople = tvSendPeople;
        this.tvTestingRemark = tvTestingRemark;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout with the default component from DataBindingUtil and attaches it to root
     * only when attachToRoot is true; delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityRepairOrderUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast works only because ViewDataBinding.inflateInternal builds the binding class
     * registered for R.layout.activity_repair_order_update, which must be a subclass of this type
     * such as ActivityRepairOrderUpdateBindingImpl; any other class would throw ClassCastException
     * here.
     */
    @Deprecated
    @NonNull
    public static ActivityRepairOrderUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRepairOrderUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_order_update, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: the component overload passes root null and attachToRoot false,
     * so the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityRepairOrderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairOrderUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRepairOrderUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_order_update, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static ActivityRepairOrderUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with the layout id and casts the result to this type, so
     * view should be the root of R.layout.activity_repair_order_update.
     */
    @Deprecated
    public static ActivityRepairOrderUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRepairOrderUpdateBinding)bind(component, view, R.layout.activity_repair_order_update);
    }
}
