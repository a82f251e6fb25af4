/*
 * Declares the binding type for the activity_expense_apply_info layout: it holds the
 * LanguagePresenter variable, leaves the setter to the concrete class, and provides static inflate
 * and bind factories. Each non-deprecated factory supplies DataBindingUtil's default component and
 * forwards to its deprecated twin, which calls the library with this layout's id.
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

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityExpenseApplyInfoBinding extends ViewDataBinding {
  @Bindable
  protected LanguagePresenter mPresenter;

  protected ActivityExpenseApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mPresenter, marks it dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityExpenseApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityExpenseApplyInfoBinding>inflateInternal(inflater, R.layout.activity_expense_apply_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<ActivityExpenseApplyInfoBinding>inflateInternal(inflater, R.layout.activity_expense_apply_info, null, false, component);
  }

  public static ActivityExpenseApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using this layout's id; the cast assumes the library
    // returns this layout's binding type.
    return (ActivityExpenseApplyInfoBinding)bind(component, view, R.layout.activity_expense_apply_info);
  }
}
