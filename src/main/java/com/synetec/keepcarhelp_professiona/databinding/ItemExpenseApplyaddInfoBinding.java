/*
 * Declares the binding type for the item_expense_applyadd_info layout, which exposes no views,
 * only a bindable LanguagePresenter. The inflate and bind overloads resolve the concrete binding
 * through the ViewDataBinding base using that layout id. The short overloads default the component
 * to the library's current default.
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

public abstract class ItemExpenseApplyaddInfoBinding extends ViewDataBinding {
  /**
   * Read back by getPresenter; null until a presenter is set.
   */
  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * There are no view fields to assign, so only the base is initialized.
   */
  protected ItemExpenseApplyaddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemExpenseApplyaddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpenseApplyaddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemExpenseApplyaddInfoBinding>inflateInternal(inflater, R.layout.item_expense_applyadd_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpenseApplyaddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpenseApplyaddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemExpenseApplyaddInfoBinding>inflateInternal(inflater, R.layout.item_expense_applyadd_info, null, false, component);
  }

  public static ItemExpenseApplyaddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpenseApplyaddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_expense_applyadd_info.
    return (ItemExpenseApplyaddInfoBinding)bind(component, view, R.layout.item_expense_applyadd_info);
  }
}
