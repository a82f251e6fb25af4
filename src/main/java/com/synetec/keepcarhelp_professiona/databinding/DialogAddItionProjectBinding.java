/*
 * Declares the typed handle for the dialog_add_ition_project layout. It exposes three LineEditText
 * inputs and two TextView actions as final fields, plus a bindable LanguagePresenter. Callers get
 * an instance from the static inflate or bind methods. These pass the layout id to ViewDataBinding
 * and return the instance it builds for that layout. The subclass then stores the presenter
 * through setPresenter and reads it back during its binding pass.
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
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class DialogAddItionProjectBinding extends ViewDataBinding {
  @NonNull
  public final LineEditText etMoney;

  @NonNull
  public final LineEditText etMoneyCost;

  @NonNull
  public final LineEditText etProdName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * Only stores the views that the subclass has already located in the inflated layout.
   * _localFieldCount is the number of observable fields the subclass watches; the dialog subclass
   * passes 0.
   */
  protected DialogAddItionProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineEditText etMoney,
      LineEditText etMoneyCost,
      LineEditText etProdName,
      TextView tvCancel,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etMoneyCost = etMoneyCost;
    this.etProdName = etProdName;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, as LayoutInflater defines. Both cases use the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static DialogAddItionProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static DialogAddItionProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddItionProjectBinding>inflateInternal(inflater, R.layout.dialog_add_ition_project, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddItionProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddItionProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root view is not attached
    // anywhere until the caller adds it.
    return ViewDataBinding.<DialogAddItionProjectBinding>inflateInternal(inflater, R.layout.dialog_add_ition_project, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogAddItionProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddItionProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddItionProjectBinding)bind(component, view, R.layout.dialog_add_ition_project);
  }
}
