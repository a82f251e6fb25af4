/*
 * Declares the binding type for the activity_insurance_information layout: nine public final view
 * references plus a LanguagePresenter variable whose setter is left to a concrete subclass. The
 * subclass constructor supplies the views, and this constructor stores each one once, so the
 * references never change after construction. Static inflate and bind methods obtain an instance
 * for the layout, filling in DataBindingUtil's default component when none is given.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityInsuranceInformationBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor; the caller must pass each view in its parameter position,
   * since a swap of two same-typed views would go unnoticed.
   */
  @NonNull
  public final LinearLayout lrInsuranceCompany;

  @NonNull
  public final LinearLayout lrInsuranceExpire;

  @NonNull
  public final LinearLayout lrYearlyInspectionExpire;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvInsuranceCompany;

  @NonNull
  public final TextView tvInsuranceExpire;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearlyInspectionExpire;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks;
   * the view parameters follow the field order above.
   */
  protected ActivityInsuranceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lrInsuranceCompany,
      LinearLayout lrInsuranceExpire,
      LinearLayout lrYearlyInspectionExpire,
      RelativeLayout rlBack,
      TextView tvInsuranceCompany,
      TextView tvInsuranceExpire,
      TextView tvSure,
      TextView tvTitle,
      TextView tvYearlyInspectionExpire) {
    // The base class is initialised first, then each view parameter is copied into its final field
    // of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.lrInsuranceCompany = lrInsuranceCompany;
    this.lrInsuranceExpire = lrInsuranceExpire;
    this.lrYearlyInspectionExpire = lrYearlyInspectionExpire;
    this.rlBack = rlBack;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvInsuranceExpire = tvInsuranceExpire;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvYearlyInspectionExpire = tvYearlyInspectionExpire;
  }

  /**
   * The concrete class stores the value in mPresenter and requests a rebind.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new view gets its layout parameters from root and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityInsuranceInformationBinding>inflateInternal(inflater, R.layout.activity_insurance_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent view, so the result is not attached.
    return ViewDataBinding.<ActivityInsuranceInformationBinding>inflateInternal(inflater, R.layout.activity_insurance_information, null, false, component);
  }

  public static ActivityInsuranceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout's id; the cast assumes the library returns this
    // layout's binding type.
    return (ActivityInsuranceInformationBinding)bind(component, view, R.layout.activity_insurance_information);
  }
}
