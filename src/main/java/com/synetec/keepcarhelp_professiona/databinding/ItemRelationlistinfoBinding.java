/*
 * Declares the binding type for the item_relationlistinfo layout. It gives typed access to a title
 * LinearLayout and four TextViews, plus a bindable LanguagePresenter. Static factories inflate
 * that layout or attach to an existing view through the ViewDataBinding base. The short overloads
 * fill in the library's default component.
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
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ItemRelationlistinfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lrTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDrawingno;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQty;

  /**
   * Null until setPresenter runs; getPresenter returns this field.
   */
  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * The five views must come from the inflated hierarchy. They are final and stay fixed for the
   * binding's lifetime.
   */
  protected ItemRelationlistinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lrTitle,
      TextView tvAdd,
      TextView tvDrawingno,
      TextView tvName,
      TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrTitle = lrTitle;
    this.tvAdd = tvAdd;
    this.tvDrawingno = tvDrawingno;
    this.tvName = tvName;
    this.tvQty = tvQty;
  }

  /**
   * Subclasses store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemRelationlistinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationlistinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemRelationlistinfoBinding>inflateInternal(inflater, R.layout.item_relationlistinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationlistinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationlistinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the row is returned detached.
    return ViewDataBinding.<ItemRelationlistinfoBinding>inflateInternal(inflater, R.layout.item_relationlistinfo, null, false, component);
  }

  public static ItemRelationlistinfoBinding bind(@NonNull View view) {
    // Uses the library's default component, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationlistinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_relationlistinfo.
    return (ItemRelationlistinfoBinding)bind(component, view, R.layout.item_relationlistinfo);
  }
}
