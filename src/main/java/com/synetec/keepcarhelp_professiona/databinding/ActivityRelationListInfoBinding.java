/*
 * Declares the typed view holder for the relation list info layout. Each public final field is one
 * view of that layout, handed in once through the protected constructor. The single bound variable
 * is a LanguagePresenter. All static inflate and bind entry points end in ViewDataBinding helpers
 * with the same layout resource, and the concrete subclass supplies setPresenter and the rebinding
 * logic. Overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityRelationListInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lrLv;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEndDrawno;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvReplaceNameOnly;

  @NonNull
  public final TextView tvStartDrawno;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must be the views of
   * this layout, because the fields are final and are assigned only here.
   */
  protected ActivityRelationListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lrLv,
      RelativeLayout rlBack,
      RecyclerView rv,
      TextView tvEndDrawno,
      TextView tvEndName,
      TextView tvExtract,
      TextView tvInfo,
      TextView tvReplaceNameOnly,
      TextView tvStartDrawno,
      TextView tvStartName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrLv = lrLv;
    this.rlBack = rlBack;
    this.rv = rv;
    this.tvEndDrawno = tvEndDrawno;
    this.tvEndName = tvEndName;
    this.tvExtract = tvExtract;
    this.tvInfo = tvInfo;
    this.tvReplaceNameOnly = tvReplaceNameOnly;
    this.tvStartDrawno = tvStartDrawno;
    this.tvStartName = tvStartName;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can mark the presenter as dirty and schedule a rebind each
   * time it is set.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityRelationListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets ViewDataBinding create the binding for it. attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ActivityRelationListInfoBinding>inflateInternal(inflater, R.layout.activity_relation_list_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityRelationListInfoBinding>inflateInternal(inflater, R.layout.activity_relation_list_info, null, false, component);
  }

  public static ActivityRelationListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout. The cast narrows the general binding type
    // that ViewDataBinding.bind returns.
    return (ActivityRelationListInfoBinding)bind(component, view, R.layout.activity_relation_list_info);
  }
}
