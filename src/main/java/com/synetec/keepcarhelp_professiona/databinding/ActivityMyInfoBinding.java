/*
 * Gives typed access to the activity_my_info layout. It exposes ten of its views (seven layouts
 * and three TextViews) as final fields and holds the LanguagePresenter whose strings the layout
 * shows. Static factories inflate R.layout.activity_my_info through
 * ViewDataBinding.inflateInternal, or attach to an inflated tree through ViewDataBinding.bind.
 * ActivityMyInfoBindingImpl provides setPresenter and the view lookup.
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

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lrAboutZXB;

  @NonNull
  public final LinearLayout lrExpenseApply;

  @NonNull
  public final LinearLayout lrMyAchievement;

  @NonNull
  public final LinearLayout lrPassEdit;

  @NonNull
  public final LinearLayout lrTrainVideo;

  @NonNull
  public final LinearLayout lrVersionName;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * The subclass passes views it has already found in its bindings array, along with 0 as the
   * count of observed fields.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lrAboutZXB,
      LinearLayout lrExpenseApply,
      LinearLayout lrMyAchievement,
      LinearLayout lrPassEdit,
      LinearLayout lrTrainVideo,
      LinearLayout lrVersionName,
      RelativeLayout rlBack,
      TextView tvSure,
      TextView tvTitle,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrAboutZXB = lrAboutZXB;
    this.lrExpenseApply = lrExpenseApply;
    this.lrMyAchievement = lrMyAchievement;
    this.lrPassEdit = lrPassEdit;
    this.lrTrainVideo = lrTrainVideo;
    this.lrVersionName = lrVersionName;
    this.rlBack = rlBack;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
  }

  /**
   * ActivityMyInfoBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind, which
   * refreshes all six translated labels.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Passes the default binding component and forwards root and attachToRoot to the inflater as
   * given.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  /**
   * Produces a detached binding, because the component overload below uses a null root and
   * attachToRoot set to false.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_my_info rather than creating new views.
   */
  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
