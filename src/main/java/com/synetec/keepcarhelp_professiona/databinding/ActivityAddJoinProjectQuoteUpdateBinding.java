/*
 * Holds typed references to the views of the activity_add_join_project_quote_update layout and to
 * the LanguagePresenter that goes with it. The protected constructor stores each view in a public
 * final field, and a concrete subclass supplies the presenter through the abstract setPresenter.
 * The static inflate and bind methods pass the layout id to ViewDataBinding and cast the result.
 * The forms without a component argument use DataBindingUtil's default component.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityAddJoinProjectQuoteUpdateBinding extends ViewDataBinding {
  public final ImageView imgMoreBottom;

  public final ImageView imgScan;

  public final LinearLayout lrBottom;

  public final LinearLayout lrElectronicSignature;

  public final LinearLayout lrInfo;

  public final LinearLayout lrPreviewing;

  public final LinearLayout lrProjectWarn;

  public final LinearLayout lrRepairdHis;

  public final TextView tvCancleRepaird;

  public final TextView tvListType;

  public final TextView tvMemo;

  public final TextView tvOffer;

  public final TextView tvSelect;

  public final MyViewPager vp;

  /**
   * Null until setPresenter is first called; getPresenter returns it as is.
   */
  @Bindable
  protected LanguagePresenter mPresenter;

  /**
   * Arguments are positional, and the image, layout and text groups each share a type, so swapped
   * arguments still compile but wire the wrong views. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityAddJoinProjectQuoteUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMoreBottom, ImageView imgScan, LinearLayout lrBottom,
      LinearLayout lrElectronicSignature, LinearLayout lrInfo, LinearLayout lrPreviewing,
      LinearLayout lrProjectWarn, LinearLayout lrRepairdHis, TextView tvCancleRepaird,
      TextView tvListType, TextView tvMemo, TextView tvOffer, TextView tvSelect, MyViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMoreBottom = imgMoreBottom;
    this.imgScan = imgScan;
    this.lrBottom = lrBottom;
    this.lrElectronicSignature = lrElectronicSignature;
    this.lrInfo = lrInfo;
    this.lrPreviewing = lrPreviewing;
    this.lrProjectWarn = lrProjectWarn;
    this.lrRepairdHis = lrRepairdHis;
    this.tvCancleRepaird = tvCancleRepaird;
    this.tvListType = tvListType;
    this.tvMemo = tvMemo;
    this.tvOffer = tvOffer;
    this.tvSelect = tvSelect;
    this.vp = vp;
  }

  /**
   * Abstract: this class only declares the presenter field and leaves storing it to the subclass.
   */
  public abstract void setPresenter(LanguagePresenter presenter);

  public LanguagePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root immediately.
   */
  public static ActivityAddJoinProjectQuoteUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library maps this layout id to a subclass of this type.
   */
  @Deprecated
  public static ActivityAddJoinProjectQuoteUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityAddJoinProjectQuoteUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_join_project_quote_update, root, attachToRoot, component);
  }

  public static ActivityAddJoinProjectQuoteUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a container.
   */
  @Deprecated
  public static ActivityAddJoinProjectQuoteUpdateBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityAddJoinProjectQuoteUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_join_project_quote_update, null, false, component);
  }

  public static ActivityAddJoinProjectQuoteUpdateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from this layout, since the lookup is keyed by its
   * id.
   */
  @Deprecated
  public static ActivityAddJoinProjectQuoteUpdateBinding bind(View view,
      Object component) {
    return (ActivityAddJoinProjectQuoteUpdateBinding)bind(component, view, R.layout.activity_add_join_project_quote_update);
  }
}
