/*
 * Declares the binding type for the item_addjoin_project_quote_bottom layout, exposing its one
 * TextView and a bindable LanguagePresenter. All the static inflate and bind overloads reach the
 * ViewDataBinding base with that layout id. The default-component versions delegate to the
 * deprecated ones that take an explicit component.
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

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ItemAddjoinProjectQuoteBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddProject;

  /**
   * Null until setPresenter is called; getPresenter returns this field directly.
   */
  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * tvAddProject must be the view found in the inflated row, and it stays fixed for the binding's
   * lifetime.
   */
  protected ItemAddjoinProjectQuoteBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddProject = tvAddProject;
  }

  /**
   * Subclasses keep the presenter and schedule a rebind, and the label refreshes on that pass.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAddjoinProjectQuoteBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddjoinProjectQuoteBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemAddjoinProjectQuoteBottomBinding>inflateInternal(inflater, R.layout.item_addjoin_project_quote_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddjoinProjectQuoteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddjoinProjectQuoteBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned row is detached.
    return ViewDataBinding.<ItemAddjoinProjectQuoteBottomBinding>inflateInternal(inflater, R.layout.item_addjoin_project_quote_bottom, null, false, component);
  }

  public static ItemAddjoinProjectQuoteBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddjoinProjectQuoteBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemAddjoinProjectQuoteBottomBinding)bind(component, view, R.layout.item_addjoin_project_quote_bottom);
  }
}
