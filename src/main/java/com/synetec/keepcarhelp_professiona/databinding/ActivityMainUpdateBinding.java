/*
 * Gives typed access to the activity_main_update layout. It exposes nine of the layout's views as
 * final fields and holds the LanguagePresenter that the layout reads its texts from. Static
 * factories either inflate the layout or attach to a view tree that is already inflated, and all
 * of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main_update. ActivityMainUpdateBindingImpl supplies setPresenter and the
 * actual view lookup.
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
import android.widget.TextView;

import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityMainUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgMy;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout lrFirst;

  @NonNull
  public final LinearLayout lrMy;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvYcService;

  @NonNull
  public final MyViewPager vp;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount is the number of
   * observed fields, which ActivityMainUpdateBindingImpl passes as 0.
   */
  protected ActivityMainUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFirst,
      ImageView imgMy,
      ImageView imgScan,
      LinearLayout lrFirst,
      LinearLayout lrMy,
      TextView tvFirst,
      TextView tvMy,
      TextView tvYcService,
      MyViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFirst = imgFirst;
    this.imgMy = imgMy;
    this.imgScan = imgScan;
    this.lrFirst = lrFirst;
    this.lrMy = lrMy;
    this.tvFirst = tvFirst;
    this.tvMy = tvMy;
    this.tvYcService = tvYcService;
    this.vp = vp;
  }

  /**
   * The implementation stores the presenter, marks it dirty and requests a rebind, so the three
   * texts are recomputed on the next binding pass.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses DataBindingUtil's default component and hands root and attachToRoot to the inflater
   * unchanged.
   */
  @NonNull
  public static ActivityMainUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainUpdateBinding>inflateInternal(inflater, R.layout.activity_main_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the component overload below passes root as null and
   * attachToRoot as false.
   */
  @NonNull
  public static ActivityMainUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainUpdateBinding>inflateInternal(inflater, R.layout.activity_main_update, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_main_update instead of inflating a new one,
   * using the default component.
   */
  public static ActivityMainUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainUpdateBinding)bind(component, view, R.layout.activity_main_update);
  }
}
