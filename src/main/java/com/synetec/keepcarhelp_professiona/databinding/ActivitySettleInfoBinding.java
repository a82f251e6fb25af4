/*
 * Declares typed public fields for the settle-info screen's views, plus a LanguagePresenter
 * variable that subclasses apply through setPresenter. Static inflate and bind factories create
 * the binding for R.layout.activity_settle_info and cast the library's result to this type. Each
 * overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The presenter lives in a @Bindable protected field that
 * getPresenter returns as it stands.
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
 * Abstract base: every view is a final public field assigned once in the constructor, so callers
 * reach each widget directly instead of using findViewById.
 */
public abstract class ActivitySettleInfoBinding extends ViewDataBinding{

    public final LinearLayout activitySettleInfo;
    public final ImageView imgCollectMoney;
    public final ImageView imgCusPhone;
    public final ImageView imgHead;
    public final ImageView imgMaterialMoney;
    public final ImageView imgPic1;
    public final ImageView imgPic2;
    public final ImageView imgPic3;
    public final ImageView imgProjectMoney;
    public final ImageView imgSendPeople;
    public final ImageView imgShare;
    public final LinearLayout lrCollect;
    public final LinearLayout lrCollectMoney;
    public final LinearLayout lrMaterial;
    public final LinearLayout lrMaterialMoney;
    public final LinearLayout lrProject;
    public final LinearLayout lrProjectMoney;
    public final LinearLayout lrTestingRemark;
    public final ListView4ScrollView lvCollectMoney;
    public final ListView4ScrollView lvMaterialMoney;
    public final ListView4ScrollView lvProjectMoney;
    public final ScrollView scrollView;
    public final TextView tvCarInfo;
    public final TextView tvCarNums;
    public final TextView tvCollectMoney;
    public final TextView tvCusName;
    public final TextView tvFaultRemark;
    public final TextView tvMaterialMoney;
    public final TextView tvMileage;
    public final TextView tvMorePic;
    public final TextView tvProjectMoney;
    public final TextView tvReception;
    public final TextView tvSendPeople;
    public final TextView tvTestingRemark;
    public final TextView tvTime;

    /**
     * Argument order must match the caller exactly. Many parameters share a type, such as the nine
     * ImageViews or the thirteen TextViews, so a swapped pair would still compile and quietly bind
     * the wrong widget. localFieldCount is passed to the base class as the number of observable
     * fields it tracks.
     */
    protected ActivitySettleInfoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout activitySettleInfo, ImageView imgCollectMoney, ImageView imgCusPhone, ImageView imgHead, ImageView imgMaterialMoney, ImageView imgPic1, ImageView imgPic2, ImageView imgPic3, ImageView imgProjectMoney, ImageView imgSendPeople, ImageView imgShare, LinearLayout lrCollect, LinearLayout lrCollectMoney, LinearLayout lrMaterial, LinearLayout lrMaterialMoney, LinearLayout lrProject, LinearLayout lrProjectMoney, LinearLayout lrTestingRemark, ListView4ScrollView lvCollectMoney, ListView4ScrollView lvMaterialMoney, ListView4ScrollView lvProjectMoney, ScrollView scrollView, TextView tvCarInfo, TextView tvCarNums, TextView tvCollectMoney, TextView tvCusName, TextView tvFaultRemark, TextView tvMaterialMoney, TextView tvMileage, TextView tvMorePic, TextView tvProjectMoney, TextView tvReception, TextView tvSendPeople, TextView tvTestingRemark, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.activitySettleInfo = activitySettleInfo;
        this.imgCollectMoney = imgCollectMoney;
        this.imgCusPhone = imgCusPhone;
        this.imgHead = imgHead;
        this.imgMaterialMoney = imgMaterialMoney;
        this.imgPic1 = imgPic1;
        this.imgPic2 = imgPic2;
        this.imgPic3 = imgPic3;
        this.imgProjectMoney = imgProjectMoney;
        this.imgSendPeople = imgSendPeople;
        this.imgShare = imgShare;
        this.lrCollect = lrCollect;
        this.lrCollectMoney = lrCollectMoney;
        this.lrMaterial = lrMaterial;
        this.lrMaterialMoney = lrMaterialMoney;
        this.lrProject = lrProject;
        this.lrProjectMoney = lrProjectMoney;
        this.lrTestingRemark = lrTestingRemark;
        this.lvCollectMoney = lvCollectMoney;
        this.lvMaterialMoney = lvMaterialMoney;
        this.lvProjectMoney = lvProjectMoney;
        this.scrollView = scrollView;
        this.tvCarInfo = tvCarInfo;
        this.tvCarNums = tvCarNums;
        this.tvCollectMoney = tvCollectMoney;
        this.tvCusName = tvCusName;
        this.tvFaultRemark = tvFaultRemark;
        this.tvMaterialMoney = tvMaterialMoney;
        this.tvMileage = tvMileage;
        this.tvMorePic = tvMorePic;
        this.tvProjectMoney = tvProjectMoney;
        this.tvReception = tvReception;
        this.tvSendPeople = tvSendPeople;
        this.tvTestingRemark = tvTestingRemark;
        this.tvTime = tvTime;
    }

    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * Returns the field as it stands, which is null until a presenter has been stored in it.
     */
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(LanguagePresenter Presenter);

    /**
     * root is the parent passed to the library's inflation. With attachToRoot true, the inflated
     * views are also added to that parent.
     */
    public static ActivitySettleInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettleInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySettleInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settle_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static ActivitySettleInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettleInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySettleInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settle_info, null, false, component);
    }

    /**
     * Binds a view that has already been inflated, using the default component. The view is
     * expected to come from the activity_settle_info layout, since that layout id is what the bind
     * call is given.
     */
    public static ActivitySettleInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettleInfoBinding bind(View view, Object component) {
        return (ActivitySettleInfoBinding)bind(component, view, R.layout.activity_settle_info);
    }
}
