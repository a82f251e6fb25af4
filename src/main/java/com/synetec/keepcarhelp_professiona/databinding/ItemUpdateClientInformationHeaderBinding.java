/*
 * Declares the client-information header binding. It exposes public final fields for twenty-six
 * views, the language presenter as its single bindable variable, and static inflate and bind
 * factories for the header layout. The subclass builds the view array, passes the views in the
 * constructor's parameter order and implements setPresenter.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ItemUpdateClientInformationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etCompanyStaffName;

  @NonNull
  public final EditText etCompanyStaffPhone;

  /**
   * Typed as a TextView, unlike the other fields starting with et, so callers get no EditText
   * methods on it; the subclass sets its hint, not its text.
   */
  @NonNull
  public final TextView etPersonalBirthday;

  @NonNull
  public final EditText etPersonalMark;

  @NonNull
  public final EditText etPersonalName;

  @NonNull
  public final EditText etPersonalPhone;

  /**
   * The four ImageViews and the layouts, radio buttons and radio groups that follow are only
   * passed in; the subclass binds no value to any of them.
   */
  @NonNull
  public final ImageView ivClientLevel;

  @NonNull
  public final ImageView ivClientOrigin;

  @NonNull
  public final ImageView ivClientSex;

  @NonNull
  public final ImageView ivCompanySex;

  @NonNull
  public final LinearLayout llCompanyBottom;

  @NonNull
  public final LinearLayout llCompanyTop;

  @NonNull
  public final LinearLayout llPersonalBottom;

  @NonNull
  public final LinearLayout llPersonalTop;

  @NonNull
  public final RadioButton rbtnCompanyStaffMan;

  @NonNull
  public final RadioButton rbtnCompanyStaffWoman;

  @NonNull
  public final RadioButton rbtnMan;

  @NonNull
  public final RadioButton rbtnWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgStaffSex;

  /**
   * The subclass fills these four from the presenter: tvClientLevel and tvClientOrigin get hints,
   * while tvClientSex and tvCompanySex get text.
   */
  @NonNull
  public final TextView tvClientLevel;

  @NonNull
  public final TextView tvClientOrigin;

  @NonNull
  public final TextView tvClientSex;

  @NonNull
  public final TextView tvCompanySex;

  /**
   * Read by the subclass's executeBindings; null until setPresenter is called.
   */
  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * Parameters arrive in field-name order, not in layout order, so the subclass must cast array
   * slots in exactly this order. A swap between two views of the same type would still compile but
   * would wire the wrong view.
   */
  protected ItemUpdateClientInformationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompanyName,
      EditText etCompanyPhone,
      EditText etCompanyStaffName,
      EditText etCompanyStaffPhone,
      TextView etPersonalBirthday,
      EditText etPersonalMark,
      EditText etPersonalName,
      EditText etPersonalPhone,
      ImageView ivClientLevel,
      ImageView ivClientOrigin,
      ImageView ivClientSex,
      ImageView ivCompanySex,
      LinearLayout llCompanyBottom,
      LinearLayout llCompanyTop,
      LinearLayout llPersonalBottom,
      LinearLayout llPersonalTop,
      RadioButton rbtnCompanyStaffMan,
      RadioButton rbtnCompanyStaffWoman,
      RadioButton rbtnMan,
      RadioButton rbtnWoman,
      RadioGroup rgSex,
      RadioGroup rgStaffSex,
      TextView tvClientLevel,
      TextView tvClientOrigin,
      TextView tvClientSex,
      TextView tvCompanySex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    this.etCompanyPhone = etCompanyPhone;
    this.etCompanyStaffName = etCompanyStaffName;
    this.etCompanyStaffPhone = etCompanyStaffPhone;
    this.etPersonalBirthday = etPersonalBirthday;
    this.etPersonalMark = etPersonalMark;
    this.etPersonalName = etPersonalName;
    this.etPersonalPhone = etPersonalPhone;
    this.ivClientLevel = ivClientLevel;
    this.ivClientOrigin = ivClientOrigin;
    this.ivClientSex = ivClientSex;
    this.ivCompanySex = ivCompanySex;
    this.llCompanyBottom = llCompanyBottom;
    this.llCompanyTop = llCompanyTop;
    this.llPersonalBottom = llPersonalBottom;
    this.llPersonalTop = llPersonalTop;
    this.rbtnCompanyStaffMan = rbtnCompanyStaffMan;
    this.rbtnCompanyStaffWoman = rbtnCompanyStaffWoman;
    this.rbtnMan = rbtnMan;
    this.rbtnWoman = rbtnWoman;
    this.rgSex = rgSex;
    this.rgStaffSex = rgStaffSex;
    this.tvClientLevel = tvClientLevel;
    this.tvClientOrigin = tvClientOrigin;
    this.tvClientSex = tvClientSex;
    this.tvCompanySex = tvCompanySex;
  }

  /**
   * The implementation stores the presenter, sets a dirty bit and schedules a rebind that fetches
   * all the header's strings again.
   */
  public abstract void setPresenter(@Nullable LanguagePresenter presenter);

  @Nullable
  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemUpdateClientInformationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short form fills in the default DataBindingComponent; the deprecated overload takes it
    // as a parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdateClientInformationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemUpdateClientInformationHeaderBinding>inflateInternal(inflater, R.layout.item_update_client_information_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpdateClientInformationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdateClientInformationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemUpdateClientInformationHeaderBinding>inflateInternal(inflater, R.layout.item_update_client_information_header, null, false, component);
  }

  public static ItemUpdateClientInformationHeaderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateClientInformationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the header layout.
    return (ItemUpdateClientInformationHeaderBinding)bind(component, view, R.layout.item_update_client_information_header);
  }
}
