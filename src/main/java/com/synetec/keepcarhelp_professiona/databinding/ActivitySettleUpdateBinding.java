/*
 * Declares typed handles and factory methods for the activity_settle_update layout. Each public
 * final field holds one view of that layout and is assigned once in the constructor. mPresenter
 * holds the LanguagePresenter that a concrete subclass applies through setPresenter. The static
 * inflate and bind methods either inflate the layout or wrap an existing view through
 * ViewDataBinding, then cast the result to this type. They use DataBindingUtil's default component
 * unless one is passed.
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
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivitySettleUpdateBinding extends ViewDataBinding {

    @Bindable
    protected LanguagePresenter mPresenter;

    public final LinearLayout activitySettle2;

    public final LineEditText etFullDocno;

    public final LineEditText etHour;

    public final LineEditText etProd;

    public final ImageView imgCarPhoto;

    public final ImageView imgCusPhone;

    public final ImageView imgJoinCarInfo;

    public final ImageView imgSendPeople;

    public final LinearLayout lrCarInfo;

    public final LinearLayout lrCusInfo;

    public final LinearLayout lrDiscount;

    public final LinearLayout lrJoinCarInfo;

    public final LinearLayout lrLookSignature;

    public final LinearLayout lrTestingRemark;

    public final TextView tvAdditionalMoney;

    public final TextView tvAllMoney;

    public final TextView tvCarDetails;

    public final TextView tvCarNumber;

    public final TextView tvCusName;

    public final TextView tvDepName;

    public final TextView tvDiscount;

    public final TextView tvDiscountsFullDocno;

    public final TextView tvDiscountsHour;

    public final TextView tvDiscountsProd;

    public final TextView tvFaultRemark;

    public final TextView tvGsMoney;

    public final TextView tvHour;

    public final TextView tvMileage;

    public final TextView tvNextMileage;

    public final TextView tvNextUpkeep;

    public final TextView tvPaytypeidTypeName;

    public final TextView tvProd;

    public final TextView tvProdMoney;

    public final TextView tvReceivable;

    public final TextView tvReception;

    public final TextView tvRemark;

    public final TextView tvSendPeople;

    public final TextView tvTestingRemark;

    public final TextView tvTime;

    /**
     * Receives views already located by a subclass and stores each in its matching final field.
     * Argument order must match the subclass call exactly: many parameters share the type
     * TextView, so a swap would compile yet attach the wrong view.
     */
    protected ActivitySettleUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activitySettle2,
                                          LineEditText etFullDocno, LineEditText etHour, LineEditText etProd, ImageView imgCarPhoto, ImageView imgCusPhone,
                                          ImageView imgJoinCarInfo, ImageView imgSendPeople, LinearLayout lrCarInfo, LinearLayout lrCusInfo,
                                          LinearLayout lrDiscount, LinearLayout lrJoinCarInfo, LinearLayout lrLookSignature, LinearLayout lrTestingRemark,
                                          TextView tvAdditionalMoney, TextView tvAllMoney, TextView tvCarDetails, TextView tvCarNumber, TextView tvCusName,
                                          TextView tvDepName, TextView tvDiscount, TextView tvDiscountsFullDocno, TextView tvDiscountsHour, TextView tvDiscountsProd,
                                          TextView tvFaultRemark, TextView tvGsMoney, TextView tvHour, TextView tvMileage, TextView tvNextMileage, TextView tvNextUpkeep,
                                          TextView tvPaytypeidTypeName, TextView tvProd, TextView tvProdMoney, TextView tvReceivable, TextView tvReception,
                                          TextView tvRemark, TextView tvSendPeople, TextView tvTestingRemark, TextView tvTime) {
        // _localFieldCount tells the base class how many observable slots it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySettle2 = activitySettle2;
        this.etFullDocno = etFullDocno;
        this.etHour = etHour;
        this.etProd = etProd;
        this.imgCarPhoto = imgCarPhoto;
        this.imgCusPhone = imgCusPhone;
        this.imgJoinCarInfo = imgJoinCarInfo;
        this.imgSendPeople = imgSendPeople;
        this.lrCarInfo = lrCarInfo;
        this.lrCusInfo = lrCusInfo;
        this.lrDiscount = lrDiscount;
        this.lrJoinCarInfo = lrJoinCarInfo;
        this.lrLookSignature = lrLookSignature;
        this.lrTestingRemark = lrTestingRemark;
        this.tvAdditionalMoney = tvAdditionalMoney;
        this.tvAllMoney = tvAllMoney;
        this.tvCarDetails = tvCarDetails;
        this.tvCarNumber = tvCarNumber;
        this.tvCusName = tvCusName;
        this.tvDepName = tvDepName;
        this.tvDiscount = tvDiscount;
        this.tvDiscountsFullDocno = tvDiscountsFullDocno;
        this.tvDiscountsHour = tvDiscountsHour;
        this.tvDiscountsProd = tvDiscountsProd;
        this.tvFaultRemark = tvFaultRemark;
        this.tvGsMoney = tvGsMoney;
        this.tvHour = tvHour;
        this.tvMileage = tvMileage;
        this.tvNextMileage = tvNextMileage;
        this.tvNextUpkeep = tvNextUpkeep;
        this.tvPaytypeidTypeName = tvPaytypeidTypeName;
        this.tvProd = tvProd;
        this.tvProdMoney = tvProdMoney;
        this.tvReceivable = tvReceivable;
        this.tvReception = tvReception;
        this.tvRemark = tvRemark;
        this.tvSendPeople = tvSendPeople;
        this.tvTestingRemark = tvTestingRemark;
        this.tvTime = tvTime;
    }

    /**
     * Implemented by a subclass, which stores the presenter, marks it dirty and schedules the
     * label update.
     */
    public abstract void setPresenter(LanguagePresenter presenter);

    /**
     * Returns the value last stored by setPresenter, or null if none was set.
     */
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates activity_settle_update under root with the default component. When attachToRoot is
     * false, root only supplies layout parameters.
     */
    public static ActivitySettleUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above with an explicit component; the result of inflateInternal is cast to this
     * type.
     */
    @Deprecated
    public static ActivitySettleUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySettleUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settle_update, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new view is not attached and gets no parent layout
     * parameters.
     */
    public static ActivitySettleUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses an explicit component and passes a null parent with attachToRoot false.
     */
    @Deprecated
    public static ActivitySettleUpdateBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySettleUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settle_update, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivitySettleUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id with the view so the base class can build the binding for that layout,
     * then casts the result to this type.
     */
    @Deprecated
    public static ActivitySettleUpdateBinding bind(View view, Object component) {
        return (ActivitySettleUpdateBinding) bind(component, view, R.layout.activity_settle_update);
    }
}
