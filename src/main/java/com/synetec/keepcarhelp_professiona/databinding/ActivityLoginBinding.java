/*
 * Declares the login layout's views that have ids, together with the presenter variable. It also
 * gives static factories that either inflate R.layout.activity_login or attach a binding to a view
 * that is already inflated. A subclass supplies setPresenter, and the view fields are set once in
 * the constructor and never reassigned.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button bnLogin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final LinearLayout lrLanguage;

  @NonNull
  public final TextView tvExperienceProduct;

  @NonNull
  public final TextView tvForgessPass;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * The views must already have been found and must be passed in this exact order.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bnLogin,
      EditText etName,
      EditText etPass,
      LinearLayout lrLanguage,
      TextView tvExperienceProduct,
      TextView tvForgessPass,
      TextView tvLanguage,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnLogin = bnLogin;
    this.etName = etName;
    this.etPass = etPass;
    this.lrLanguage = lrLanguage;
    this.tvExperienceProduct = tvExperienceProduct;
    this.tvForgessPass = tvForgessPass;
    this.tvLanguage = tvLanguage;
    this.tvRegister = tvRegister;
  }

  /**
   * Implementations must store the presenter and schedule a rebind so that the texts update.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot true the new views are added to root as
    // well.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and the caller must add it to
    // a view group.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_login and casts the result; a view
    // from another layout does not yield this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
