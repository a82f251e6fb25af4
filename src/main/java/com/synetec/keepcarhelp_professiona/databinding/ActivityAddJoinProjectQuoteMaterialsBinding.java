/*
 * Holds typed references to the root, the lv view and the add-materials label of the
 * activity_add_join_project_quote_materials layout, plus the LanguagePresenter used for its text.
 * The static inflate and bind methods pass that layout id to ViewDataBinding and cast the result.
 * The forms without a component argument supply DataBindingUtil's default component.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.ListView4ScrollView;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityAddJoinProjectQuoteMaterialsBinding extends ViewDataBinding {
  public final LinearLayout activityAddJoinProjectQuote;

  public final ListView4ScrollView lv;

  public final TextView tvAddProjectMaterials;

  /**
   * Written only through the subclass's setPresenter, which also schedules a rebind; null until
   * then.
   */
  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * Arguments are positional, so the subclass must pass the root, lv and the label in exactly this
   * order.
   */
  protected ActivityAddJoinProjectQuoteMaterialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityAddJoinProjectQuote, ListView4ScrollView lv,
      TextView tvAddProjectMaterials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddJoinProjectQuote = activityAddJoinProjectQuote;
    this.lv = lv;
    this.tvAddProjectMaterials = tvAddProjectMaterials;
  }

  /**
   * Implementations record the presenter and request a rebind so that the label text follows it.
   */
  public abstract void setPresenter(LanguagePresenter presenter);

  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  public static ActivityAddJoinProjectQuoteMaterialsBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library maps this layout id to a subclass of this type.
   */
  @Deprecated
  public static ActivityAddJoinProjectQuoteMaterialsBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ActivityAddJoinProjectQuoteMaterialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_join_project_quote_materials, root, attachToRoot, component);
  }

  public static ActivityAddJoinProjectQuoteMaterialsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @Deprecated
  public static ActivityAddJoinProjectQuoteMaterialsBinding inflate(
      LayoutInflater inflater, Object component) {
    return (ActivityAddJoinProjectQuoteMaterialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_join_project_quote_materials, null, false, component);
  }

  public static ActivityAddJoinProjectQuoteMaterialsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from this layout, since the lookup is keyed by its
   * id.
   */
  @Deprecated
  public static ActivityAddJoinProjectQuoteMaterialsBinding bind(View view,
      Object component) {
    return (ActivityAddJoinProjectQuoteMaterialsBinding)bind(component, view, R.layout.activity_add_join_project_quote_materials);
  }
}
