/*
 * Declares the typed binding for the activity_update_client_info layout. It holds public final
 * references to sixteen views, a bindable LanguagePresenter slot, and static factories that
 * inflate or bind that layout and return the binding. setPresenter is abstract, so the concrete
 * subclass decides how a new presenter reaches the views.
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

import com.synetec.language.mvp.LanguagePresenter;

/**
 * Callers obtain instances only through inflate or bind, because the constructor is protected and
 * the class is abstract.
 */
public abstract class ActivityUpdateClientInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityUpdateClientInfo;
    @NonNull
    public final LinearLayout lrCarNums;
    @NonNull
    public final LinearLayout lrClientDatum;
    @NonNull
    public final LinearLayout lrConsume;
    @NonNull
    public final LinearLayout lrConsumeRecord;
    @NonNull
    public final LinearLayout lrMyMoney;
    @NonNull
    public final LinearLayout lrReceivable;
    @NonNull
    public final LinearLayout lrYsMoney;
    @NonNull
    public final TextView tvAdress;
    @NonNull
    public final TextView tvCarNums;
    @NonNull
    public final TextView tvClient;
    @NonNull
    public final TextView tvConsume;
    @NonNull
    public final TextView tvLinkName;
    @NonNull
    public final TextView tvMyMoney;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final View v1;
    /**
     * Protected so that the implementing subclass can store the presenter it receives. It stays
     * null until setPresenter is called.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * Only stores the views it is given, in parameter order. A caller must pass them in exactly
     * this sequence, or fields such as tvPhone end up pointing at the wrong view.
     */
    protected ActivityUpdateClientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LinearLayout activityUpdateClientInfo, LinearLayout lrCarNums, LinearLayout lrClientDatum, LinearLayout lrConsume, LinearLayout lrConsumeRecord, LinearLayout lrMyMoney, LinearLayout lrReceivable, LinearLayout lrYsMoney, TextView tvAdress, TextView tvCarNums, TextView tvClient, TextView tvConsume, TextView tvLinkName, TextView tvMyMoney, TextView tvPhone, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityUpdateClientInfo = activityUpdateClientInfo;
        this.lrCarNums = lrCarNums;
        this.lrClientDatum = lrClientDatum;
        this.lrConsume = lrConsume;
        this.lrConsumeRecord = lrConsumeRecord;
        this.lrMyMoney = lrMyMoney;
        this.lrReceivable = lrReceivable;
        this.lrYsMoney = lrYsMoney;
        this.tvAdress = tvAdress;
        this.tvCarNums = tvCarNums;
        this.tvClient = tvClient;
        this.tvConsume = tvConsume;
        this.tvLinkName = tvLinkName;
        this.tvMyMoney = tvMyMoney;
        this.tvPhone = tvPhone;
        this.v1 = v1;
    }

    /**
     * The implementing class must store the value in mPresenter and trigger a rebind, because
     * getPresenter reads that field.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter Presenter);

    /**
     * Returns null until setPresenter has been called with a non-null presenter.
     */
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default DataBindingComponent, so any binding adapters set through DataBindingUtil
     * apply to this layout.
     */
    @NonNull
    public static ActivityUpdateClientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root is used only
     * for layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityUpdateClientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateClientInfoBinding>inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.activity_update_client_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityUpdateClientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateClientInfoBinding>inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.activity_update_client_info, null, false, component);
    }

    /**
     * For a view already inflated from this layout. It builds the binding over the existing views
     * instead of inflating new ones.
     */
    public static ActivityUpdateClientInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateClientInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here must be the one the view was inflated from, so that the result
        // can be cast to this binding type.
        return (ActivityUpdateClientInfoBinding)bind(component, view, com.synetec.keepcarhelp_professiona.R.layout.activity_update_client_info);
    }
}
