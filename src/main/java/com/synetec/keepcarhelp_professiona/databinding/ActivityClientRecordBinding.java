/*
 * Holds final references to the views of the activity_client_record layout, plus a bindable
 * LanguagePresenter for them. Instances come only from the static inflate and bind methods, which
 * pass the layout id to ViewDataBinding together with either a given component or
 * DataBindingUtil's default one. setPresenter is abstract, so a concrete subclass decides how the
 * presenter reaches the views; getPresenter returns whatever is in mPresenter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.GridView4ScrollView;
import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityClientRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityClientRecord;

  /**
   * Six LineEditText fields start here and run through etVIN.
   */
  @NonNull
  public final LineEditText etCarBrand;

  @NonNull
  public final LineEditText etCarNums;

  @NonNull
  public final LineEditText etCarType;

  @NonNull
  public final LineEditText etCusPhone;

  @NonNull
  public final LineEditText etTransmitterNums;

  @NonNull
  public final LineEditText etVIN;

  /**
   * The only GridView4ScrollView among the fields.
   */
  @NonNull
  public final GridView4ScrollView gvPhoto;

  @NonNull
  public final ImageView imgCanera;

  @NonNull
  public final ImageView imgCusName;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * Ten LinearLayout fields run from here to lrYearlyInspectionExpire, in addition to
   * activityClientRecord above.
   */
  @NonNull
  public final LinearLayout lrCarInfoTag;

  @NonNull
  public final LinearLayout lrCusSex;

  @NonNull
  public final LinearLayout lrCusType;

  @NonNull
  public final LinearLayout lrInsuranceCompany;

  @NonNull
  public final LinearLayout lrInsuranceExpire;

  @NonNull
  public final LinearLayout lrInsuranceInfo;

  @NonNull
  public final LinearLayout lrInsuranceInfoTag;

  @NonNull
  public final LinearLayout lrPhotoTag;

  @NonNull
  public final LinearLayout lrVINIn;

  @NonNull
  public final LinearLayout lrYearlyInspectionExpire;

  /**
   * Two RelativeLayout fields.
   */
  @NonNull
  public final RelativeLayout rlCarType;

  @NonNull
  public final RelativeLayout rlCusSelect;

  /**
   * Fourteen TextView fields run from here to tvYearlyInspectionExpire.
   */
  @NonNull
  public final TextView tvAddClient;

  @NonNull
  public final TextView tvBuyCarDate;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarImgTag;

  @NonNull
  public final TextView tvCarInfoTag;

  @NonNull
  public final TextView tvCusName;

  @NonNull
  public final TextView tvCusSex;

  @NonNull
  public final TextView tvCusType;

  @NonNull
  public final TextView tvInsuranceCompany;

  @NonNull
  public final TextView tvInsuranceExpire;

  @NonNull
  public final TextView tvInsuranceInfo;

  @NonNull
  public final TextView tvInsuranceInfoTag;

  @NonNull
  public final TextView tvLinkName;

  @NonNull
  public final TextView tvYearlyInspectionExpire;

  /**
   * Three fields typed as plain View, so any view class in the layout fits them.
   */
  @NonNull
  public final View vCarImgTag;

  @NonNull
  public final View vCarInfoTag;

  @NonNull
  public final View vInsuranceInfoTag;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * View arguments arrive in the same order as the fields and are stored one to one, while the
   * first three go to ViewDataBinding.
   */
  protected ActivityClientRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityClientRecord,
      LineEditText etCarBrand,
      LineEditText etCarNums,
      LineEditText etCarType,
      LineEditText etCusPhone,
      LineEditText etTransmitterNums,
      LineEditText etVIN,
      GridView4ScrollView gvPhoto,
      ImageView imgCanera,
      ImageView imgCusName,
      ImageView imgPhoto,
      LinearLayout lrCarInfoTag,
      LinearLayout lrCusSex,
      LinearLayout lrCusType,
      LinearLayout lrInsuranceCompany,
      LinearLayout lrInsuranceExpire,
      LinearLayout lrInsuranceInfo,
      LinearLayout lrInsuranceInfoTag,
      LinearLayout lrPhotoTag,
      LinearLayout lrVINIn,
      LinearLayout lrYearlyInspectionExpire,
      RelativeLayout rlCarType,
      RelativeLayout rlCusSelect,
      TextView tvAddClient,
      TextView tvBuyCarDate,
      TextView tvCarColor,
      TextView tvCarImgTag,
      TextView tvCarInfoTag,
      TextView tvCusName,
      TextView tvCusSex,
      TextView tvCusType,
      TextView tvInsuranceCompany,
      TextView tvInsuranceExpire,
      TextView tvInsuranceInfo,
      TextView tvInsuranceInfoTag,
      TextView tvLinkName,
      TextView tvYearlyInspectionExpire,
      View vCarImgTag,
      View vCarInfoTag,
      View vInsuranceInfoTag) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClientRecord = activityClientRecord;
    this.etCarBrand = etCarBrand;
    this.etCarNums = etCarNums;
    this.etCarType = etCarType;
    this.etCusPhone = etCusPhone;
    this.etTransmitterNums = etTransmitterNums;
    this.etVIN = etVIN;
    this.gvPhoto = gvPhoto;
    this.imgCanera = imgCanera;
    this.imgCusName = imgCusName;
    this.imgPhoto = imgPhoto;
    this.lrCarInfoTag = lrCarInfoTag;
    this.lrCusSex = lrCusSex;
    this.lrCusType = lrCusType;
    this.lrInsuranceCompany = lrInsuranceCompany;
    this.lrInsuranceExpire = lrInsuranceExpire;
    this.lrInsuranceInfo = lrInsuranceInfo;
    this.lrInsuranceInfoTag = lrInsuranceInfoTag;
    this.lrPhotoTag = lrPhotoTag;
    this.lrVINIn = lrVINIn;
    this.lrYearlyInspectionExpire = lrYearlyInspectionExpire;
    this.rlCarType = rlCarType;
    this.rlCusSelect = rlCusSelect;
    this.tvAddClient = tvAddClient;
    this.tvBuyCarDate = tvBuyCarDate;
    this.tvCarColor = tvCarColor;
    this.tvCarImgTag = tvCarImgTag;
    this.tvCarInfoTag = tvCarInfoTag;
    this.tvCusName = tvCusName;
    this.tvCusSex = tvCusSex;
    this.tvCusType = tvCusType;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvInsuranceExpire = tvInsuranceExpire;
    this.tvInsuranceInfo = tvInsuranceInfo;
    this.tvInsuranceInfoTag = tvInsuranceInfoTag;
    this.tvLinkName = tvLinkName;
    this.tvYearlyInspectionExpire = tvYearlyInspectionExpire;
    this.vCarImgTag = vCarImgTag;
    this.vCarInfoTag = vCarInfoTag;
    this.vInsuranceInfoTag = vInsuranceInfoTag;
  }

  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Same as the four-argument inflate, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityClientRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it inflates activity_client_record into root and attaches it only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityClientRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientRecordBinding>inflateInternal(inflater, R.layout.activity_client_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, using the default component.
   */
  @NonNull
  public static ActivityClientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityClientRecordBinding>inflateInternal(inflater, R.layout.activity_client_record, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static ActivityClientRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result to this type, keyed by the activity_client_record layout id.
    return (ActivityClientRecordBinding)bind(component, view, R.layout.activity_client_record);
  }
}
