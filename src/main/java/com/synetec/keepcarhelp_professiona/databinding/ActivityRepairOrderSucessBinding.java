/*
 * Declares the typed binding for the repair order success layout, exposing rlBack and tvTitle as
 * final fields set once by the constructor. It has no bound variables, so it adds only static
 * inflate and bind entry points. These all end in ViewDataBinding helpers with the same layout
 * resource; the overloads without a component forward with DataBindingUtil.getDefaultComponent().
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;

public abstract class ActivityRepairOrderSucessBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views must come from this layout, because the fields are final and assigned only here.
   */
  protected ActivityRepairOrderSucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRepairOrderSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairOrderSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and has ViewDataBinding build the binding. attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivityRepairOrderSucessBinding>inflateInternal(inflater, R.layout.activity_repair_order_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairOrderSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairOrderSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityRepairOrderSucessBinding>inflateInternal(inflater, R.layout.activity_repair_order_sucess, null, false, component);
  }

  public static ActivityRepairOrderSucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairOrderSucessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast narrows the general binding type
    // that ViewDataBinding.bind returns.
    return (ActivityRepairOrderSucessBinding)bind(component, view, R.layout.activity_repair_order_sucess);
  }
}
