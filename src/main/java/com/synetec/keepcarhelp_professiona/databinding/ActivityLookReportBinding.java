/*
 * Declares every view of the report screen that has an id, plus the bindable presenter. It also
 * gives static factories that inflate R.layout.activity_look_report or bind a view that is already
 * inflated. The twenty view fields are set once by the subclass constructor, and the subclass also
 * supplies setPresenter.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * The mix of ImageView, ListView, RelativeLayout, TextView and plain View fields reflects each
 * view's declared class; plain View is used where only the base type is needed.
 */
public abstract class ActivityLookReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTitle;

  /**
   * This is the only list view on the screen; the binding passes it on as is and sets no adapter
   * or items on it.
   */
  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvBullet;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarNums;

  @NonNull
  public final TextView tvMsgClick;

  @NonNull
  public final TextView tvMsgNumber;

  @NonNull
  public final TextView tvNormalClick;

  @NonNull
  public final TextView tvNormalNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkClick;

  @NonNull
  public final TextView tvRemarkNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTireClick;

  @NonNull
  public final TextView tvTitle;

  /**
   * These four are typed as plain View, so casting them to a narrower type needs care by the
   * caller.
   */
  @NonNull
  public final View vMsg;

  @NonNull
  public final View vNormal;

  @NonNull
  public final View vNormalTire;

  @NonNull
  public final View vRemark;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * The parameters must arrive already found and in this order; the subclass passes them straight
   * from its bindings array.
   */
  protected ActivityLookReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTitle,
      ListView lv,
      RelativeLayout rlBack,
      TextView tvBullet,
      TextView tvCarNumber,
      TextView tvCarNums,
      TextView tvMsgClick,
      TextView tvMsgNumber,
      TextView tvNormalClick,
      TextView tvNormalNumber,
      TextView tvRemark,
      TextView tvRemarkClick,
      TextView tvRemarkNumber,
      TextView tvTime,
      TextView tvTireClick,
      TextView tvTitle,
      View vMsg,
      View vNormal,
      View vNormalTire,
      View vRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.lv = lv;
    this.rlBack = rlBack;
    this.tvBullet = tvBullet;
    this.tvCarNumber = tvCarNumber;
    this.tvCarNums = tvCarNums;
    this.tvMsgClick = tvMsgClick;
    this.tvMsgNumber = tvMsgNumber;
    this.tvNormalClick = tvNormalClick;
    this.tvNormalNumber = tvNormalNumber;
    this.tvRemark = tvRemark;
    this.tvRemarkClick = tvRemarkClick;
    this.tvRemarkNumber = tvRemarkNumber;
    this.tvTime = tvTime;
    this.tvTireClick = tvTireClick;
    this.tvTitle = tvTitle;
    this.vMsg = vMsg;
    this.vNormal = vNormal;
    this.vNormalTire = vNormalTire;
    this.vRemark = vRemark;
  }

  /**
   * The subclass must store the value and schedule a rebind so the texts pick up the new language.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityLookReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_look_report into root and creates the binding in one step.
    return ViewDataBinding.<ActivityLookReportBinding>inflateInternal(inflater, R.layout.activity_look_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityLookReportBinding>inflateInternal(inflater, R.layout.activity_look_report, null, false, component);
  }

  public static ActivityLookReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_look_report for the cast to succeed.
    return (ActivityLookReportBinding)bind(component, view, R.layout.activity_look_report);
  }
}
