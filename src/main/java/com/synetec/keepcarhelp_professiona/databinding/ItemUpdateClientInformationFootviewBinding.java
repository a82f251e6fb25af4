/*
 * Declares the footer item binding: two views exposed as fields, the language presenter as its one
 * bindable variable, and static factories that inflate or bind the footer layout. Each short
 * factory passes the default component on to its longer overload. That overload calls into the
 * data binding library with the footer layout's resource id. The concrete subclass supplies
 * setPresenter and the view wiring.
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

public abstract class ItemUpdateClientInformationFootviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvOtherLinkNums;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * The subclass passes in the views it found in the inflated tree; _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected ItemUpdateClientInformationFootviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdd,
      TextView tvOtherLinkNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.tvOtherLinkNums = tvOtherLinkNums;
  }

  /**
   * The implementation stores the presenter, marks it dirty and schedules a rebind so the label
   * text is fetched again.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemUpdateClientInformationFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdateClientInformationFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemUpdateClientInformationFootviewBinding>inflateInternal(inflater, R.layout.item_update_client_information_footview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpdateClientInformationFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdateClientInformationFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a parent and is
    // returned unattached.
    return ViewDataBinding.<ItemUpdateClientInformationFootviewBinding>inflateInternal(inflater, R.layout.item_update_client_information_footview, null, false, component);
  }

  public static ItemUpdateClientInformationFootviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateClientInformationFootviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when the view came from the footer
    // layout.
    return (ItemUpdateClientInformationFootviewBinding)bind(component, view, R.layout.item_update_client_information_footview);
  }
}
