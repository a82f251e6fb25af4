/*
 * Gives the service-project editing screen's layout typed view fields and a LanguagePresenter
 * variable. The fields are six LineEditText inputs, three LinearLayout rows, a project-money
 * TextView and a save TextView, each filled once by the constructor. setPresenter is abstract, so
 * the subclass handles dirty marking and rebinding. The static inflate overloads create the
 * hierarchy from R.layout.activity_serviceproject_update_project, and the bind overloads attach to
 * an existing one. Overloads without a component argument delegate with DataBindingUtil's default
 * component.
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

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityServiceprojectUpdateProjectBinding extends ViewDataBinding {
  @NonNull
  public final LineEditText etCommission;

  @NonNull
  public final LineEditText etDescribe;

  @NonNull
  public final LineEditText etName;

  @NonNull
  public final LineEditText etPrice;

  @NonNull
  public final LineEditText etProjectOrderMoney;

  @NonNull
  public final LineEditText etProjectTime;

  @NonNull
  public final LinearLayout lrProjectMoney;

  @NonNull
  public final LinearLayout lrProjectOrderMoney;

  @NonNull
  public final LinearLayout lrProjectTime;

  @NonNull
  public final TextView tvProjectMoney;

  @NonNull
  public final TextView tvSave;

  /**
   * Null until setPresenter stores a presenter. getPresenter returns the stored value unchanged.
   */
  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * The view arguments must match the layout's views in this order, because each one is assigned
   * to the final field of the same name.
   */
  protected ActivityServiceprojectUpdateProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineEditText etCommission, LineEditText etDescribe, LineEditText etName,
      LineEditText etPrice, LineEditText etProjectOrderMoney, LineEditText etProjectTime,
      LinearLayout lrProjectMoney, LinearLayout lrProjectOrderMoney, LinearLayout lrProjectTime,
      TextView tvProjectMoney, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommission = etCommission;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etProjectOrderMoney = etProjectOrderMoney;
    this.etProjectTime = etProjectTime;
    this.lrProjectMoney = lrProjectMoney;
    this.lrProjectOrderMoney = lrProjectOrderMoney;
    this.lrProjectTime = lrProjectTime;
    this.tvProjectMoney = tvProjectMoney;
    this.tvSave = tvSave;
  }

  public abstract void setPresenter(@Nullable LanguagePresenter Presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityServiceprojectUpdateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceprojectUpdateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id into root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ActivityServiceprojectUpdateProjectBinding>inflateInternal(inflater, R.layout.activity_serviceproject_update_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceprojectUpdateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceprojectUpdateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new hierarchy stays detached and receives no layout params from a parent.
    return ViewDataBinding.<ActivityServiceprojectUpdateProjectBinding>inflateInternal(inflater, R.layout.activity_serviceproject_update_project, null, false, component);
  }

  public static ActivityServiceprojectUpdateProjectBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceprojectUpdateProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_serviceproject_update_project, because
    // the lookup is keyed by that layout id.
    return (ActivityServiceprojectUpdateProjectBinding)bind(component, view, R.layout.activity_serviceproject_update_project);
  }
}
