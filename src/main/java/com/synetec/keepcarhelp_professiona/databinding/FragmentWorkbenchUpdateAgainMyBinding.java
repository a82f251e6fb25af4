/*
 * Declares the binding type for the fragment_workbench_update_again_my layout. It holds final
 * references to thirteen views from that layout plus one bindable LanguagePresenter. Static
 * factories either inflate the layout or attach to an already inflated view. Each factory goes
 * through the ViewDataBinding base, which resolves the concrete binding for the layout id. Callers
 * then hand in a presenter through setPresenter, which subclasses implement.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class FragmentWorkbenchUpdateAgainMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final LinearLayout lrCost;

  @NonNull
  public final LinearLayout lrCustomer;

  @NonNull
  public final LinearLayout lrDiscounts;

  @NonNull
  public final LinearLayout lrDrive;

  @NonNull
  public final LinearLayout lrSend;

  @NonNull
  public final LinearLayout lrSubscribe;

  @NonNull
  public final SuperSwipeRefreshLayout mainPullRefreshView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvTodayCar;

  @NonNull
  public final TextView tvTodayClient;

  @NonNull
  public final TextView tvTodayPay;

  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * Each view argument must already be looked up from the inflated hierarchy. The base receives
   * the root and the count of observable fields. The views go into final fields that cannot be
   * reassigned later.
   */
  protected FragmentWorkbenchUpdateAgainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSet,
      LinearLayout lrCost,
      LinearLayout lrCustomer,
      LinearLayout lrDiscounts,
      LinearLayout lrDrive,
      LinearLayout lrSend,
      LinearLayout lrSubscribe,
      SuperSwipeRefreshLayout mainPullRefreshView,
      TextView tvCompany,
      TextView tvCompanyInfo,
      TextView tvTodayCar,
      TextView tvTodayClient,
      TextView tvTodayPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSet = imgSet;
    this.lrCost = lrCost;
    this.lrCustomer = lrCustomer;
    this.lrDiscounts = lrDiscounts;
    this.lrDrive = lrDrive;
    this.lrSend = lrSend;
    this.lrSubscribe = lrSubscribe;
    this.mainPullRefreshView = mainPullRefreshView;
    this.tvCompany = tvCompany;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvTodayCar = tvTodayCar;
    this.tvTodayClient = tvTodayClient;
    this.tvTodayPay = tvTodayPay;
  }

  /**
   * Implementations store the presenter, mark it dirty and request a rebind, so text that depends
   * on it refreshes on a later pass rather than during this call.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentWorkbenchUpdateAgainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's current default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchUpdateAgainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentWorkbenchUpdateAgainMyBinding>inflateInternal(inflater, R.layout.fragment_workbench_update_again_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkbenchUpdateAgainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchUpdateAgainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<FragmentWorkbenchUpdateAgainMyBinding>inflateInternal(inflater, R.layout.fragment_workbench_update_again_my, null, false, component);
  }

  public static FragmentWorkbenchUpdateAgainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkbenchUpdateAgainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes the view
    // came from fragment_workbench_update_again_my.
    return (FragmentWorkbenchUpdateAgainMyBinding)bind(component, view, R.layout.fragment_workbench_update_again_my);
  }
}
