/*
 * Holds typed references to the views of the activity_add_join_project_quote_edit layout and to
 * the LanguagePresenter whose messages label them. A concrete subclass receives the inflated views
 * from the data binding library and passes them to the protected constructor, which stores each
 * one in a public final field. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the result to this type. The forms without a component argument just
 * supply DataBindingUtil's default component. The presenter is set through the abstract
 * setPresenter and read back with getPresenter.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityAddJoinProjectQuoteEditBinding extends ViewDataBinding {
  /**
   * Root of the layout; every other view field below sits inside it.
   */
  public final LinearLayout activityAddJoinProjectQuoteEdit;

  public final LineEditText etChang01;

  public final LineEditText etChang02;

  public final LineEditText etChang03;

  public final LineEditText etChang04;

  public final LineEditText etChang05;

  public final LineEditText etChang06;

  public final LineEditText etRemark;

  public final LinearLayout lrAccountType;

  public final LinearLayout lrChang01;

  public final LinearLayout lrChang02;

  public final LinearLayout lrClaimType;

  public final LinearLayout lrRemark;

  public final TextView tvAccountType;

  public final TextView tvChang01;

  public final TextView tvChang02;

  public final TextView tvChang03;

  public final TextView tvChang04;

  public final TextView tvChang05;

  public final TextView tvChang06;

  public final TextView tvClaimType;

  public final TextView tvRatio;

  public final TextView tvRemark;

  public final View v4;

  public final View v5;

  public final View vChang02;

  public final View vClaimType;

  /**
   * Bindable so that observers can be told when it changes; only the subclass's setPresenter
   * writes it, and this class never does.
   */
  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * Arguments are positional and many share a type, so a caller that swaps two of them still
   * compiles but wires the wrong view. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAddJoinProjectQuoteEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityAddJoinProjectQuoteEdit, LineEditText etChang01,
      LineEditText etChang02, LineEditText etChang03, LineEditText etChang04,
      LineEditText etChang05, LineEditText etChang06, LineEditText etRemark,
      LinearLayout lrAccountType, LinearLayout lrChang01, LinearLayout lrChang02,
      LinearLayout lrClaimType, LinearLayout lrRemark, TextView tvAccountType, TextView tvChang01,
      TextView tvChang02, TextView tvChang03, TextView tvChang04, TextView tvChang05,
      TextView tvChang06, TextView tvClaimType, TextView tvRatio, TextView tvRemark, View v4,
      View v5, View vChang02, View vClaimType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddJoinProjectQuoteEdit = activityAddJoinProjectQuoteEdit;
    this.etChang01 = etChang01;
    this.etChang02 = etChang02;
    this.etChang03 = etChang03;
    this.etChang04 = etChang04;
    this.etChang05 = etChang05;
    this.etChang06 = etChang06;
    this.etRemark = etRemark;
    this.lrAccountType = lrAccountType;
    this.lrChang01 = lrChang01;
    this.lrChang02 = lrChang02;
    this.lrClaimType = lrClaimType;
    this.lrRemark = lrRemark;
    this.tvAccountType = tvAccountType;
    this.tvChang01 = tvChang01;
    this.tvChang02 = tvChang02;
    this.tvChang03 = tvChang03;
    this.tvChang04 = tvChang04;
    this.tvChang05 = tvChang05;
    this.tvChang06 = tvChang06;
    this.tvClaimType = tvClaimType;
    this.tvRatio = tvRatio;
    this.tvRemark = tvRemark;
    this.v4 = v4;
    this.v5 = v5;
    this.vChang02 = vChang02;
    this.vClaimType = vClaimType;
  }

  /**
   * Implementations store the presenter and schedule a rebind so that the labels are recomputed.
   */
  public abstract void setPresenter(LanguagePresenter presenter);

  /**
   * Null until setPresenter has been called.
   */
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  public static ActivityAddJoinProjectQuoteEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because the library maps this layout id to a subclass of this type.
   */
  @Deprecated
  public static ActivityAddJoinProjectQuoteEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityAddJoinProjectQuoteEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_join_project_quote_edit, root, attachToRoot, component);
  }

  public static ActivityAddJoinProjectQuoteEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @Deprecated
  public static ActivityAddJoinProjectQuoteEditBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityAddJoinProjectQuoteEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_join_project_quote_edit, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_add_join_project_quote_edit tree, since the
   * lookup is keyed by that layout id.
   */
  public static ActivityAddJoinProjectQuoteEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddJoinProjectQuoteEditBinding bind(View view,
      Object component) {
    return (ActivityAddJoinProjectQuoteEditBinding)bind(component, view, R.layout.activity_add_join_project_quote_edit);
  }
}
