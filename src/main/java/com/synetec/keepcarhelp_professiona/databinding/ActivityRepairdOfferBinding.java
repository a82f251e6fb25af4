/*
 * Gives the repair-offer screen's layout typed view fields and a LanguagePresenter variable. The
 * constructor fills each view field once. The abstract setPresenter leaves it to a subclass to
 * store the presenter and schedule a rebind. The static inflate overloads create the view
 * hierarchy from R.layout.activity_repaird_offer, and the bind overloads attach to a hierarchy
 * that is already inflated. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which hands the layout id to ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityRepairdOfferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityRepairdOffer;

  @NonNull
  public final LineEditText etCarNums;

  @NonNull
  public final LineEditText etCarType;

  @NonNull
  public final LineEditText etCusPhone;

  @NonNull
  public final LineEditText etRemark;

  @NonNull
  public final LinearLayout lrCarList;

  @NonNull
  public final LinearLayout lrPhone;

  @NonNull
  public final TextView tvCusName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * view arguments are expected to come from the inflated layout in this order.
   */
  protected ActivityRepairdOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityRepairdOffer, LineEditText etCarNums, LineEditText etCarType,
      LineEditText etCusPhone, LineEditText etRemark, LinearLayout lrCarList,
      LinearLayout lrPhone, TextView tvCusName, TextView tvOk, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRepairdOffer = activityRepairdOffer;
    this.etCarNums = etCarNums;
    this.etCarType = etCarType;
    this.etCusPhone = etCusPhone;
    this.etRemark = etRemark;
    this.lrCarList = lrCarList;
    this.lrPhone = lrPhone;
    this.tvCusName = tvCusName;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  public abstract void setPresenter(@Nullable LanguagePresenter Presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityRepairdOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that don't supply a binding component
    // get the application-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairdOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRepairdOfferBinding>inflateInternal(inflater, R.layout.activity_repaird_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairdOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairdOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new hierarchy is not attached, and it gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityRepairdOfferBinding>inflateInternal(inflater, R.layout.activity_repaird_offer, null, false, component);
  }

  public static ActivityRepairdOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairdOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_repaird_offer, since the lookup is
    // keyed by that layout id.
    return (ActivityRepairdOfferBinding)bind(component, view, R.layout.activity_repaird_offer);
  }
}
