/*
 * Declares the typed view holder for the item_addjoin_project_quote layout. It holds one final
 * field per exposed view and a bindable LanguagePresenter slot that a subclass fills through
 * setPresenter. Its static inflate and bind factories all pass that layout id to ViewDataBinding.
 * The overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract; the concrete subclass turns the presenter into view updates.
 */
public abstract class ItemAddjoinProjectQuoteBinding extends ViewDataBinding {

    /**
     * Fields are assigned once in the constructor, in parameter order, and are declared non-null.
     */
    @NonNull
    public final LinearLayout lrProjectVisible;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAddMaterials;

    @NonNull
    public final TextView tvDelMaterials;

    @NonNull
    public final TextView tvEditMaterials;

    @NonNull
    public final TextView tvHourAllMoney;

    @NonNull
    public final TextView tvHourMoney;

    @NonNull
    public final TextView tvMaterialsAllMoney;

    @NonNull
    public final TextView tvMaterialsMoney;

    @NonNull
    public final TextView tvProjectMoney;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvTitle;

    /**
     * The twelve view arguments must arrive in exactly this order. Eleven share the TextView type,
     * so a swap would compile yet wire the wrong view to a field.
     */
    protected ItemAddjoinProjectQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lrProjectVisible, TextView tvAccount, TextView tvAddMaterials, TextView tvDelMaterials
        , TextView tvEditMaterials, TextView tvHourAllMoney, TextView tvHourMoney, TextView tvMaterialsAllMoney
        , TextView tvMaterialsMoney, TextView tvProjectMoney, TextView tvProjectName, TextView tvTitle) {
        // Java requires the base class to be initialised before any of these fields is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.lrProjectVisible = lrProjectVisible;
        this.tvAccount = tvAccount;
        this.tvAddMaterials = tvAddMaterials;
        this.tvDelMaterials = tvDelMaterials;
        this.tvEditMaterials = tvEditMaterials;
        this.tvHourAllMoney = tvHourAllMoney;
        this.tvHourMoney = tvHourMoney;
        this.tvMaterialsAllMoney = tvMaterialsAllMoney;
        this.tvMaterialsMoney = tvMaterialsMoney;
        this.tvProjectMoney = tvProjectMoney;
        this.tvProjectName = tvProjectName;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is accepted; the subclass stores the value in mPresenter.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter presenter);
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * When attachToRoot is true and root is non-null, the new layout is added under root.
     */
    @NonNull
    public static ItemAddjoinProjectQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddjoinProjectQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddjoinProjectQuoteBinding>inflateInternal(inflater, R.layout.item_addjoin_project_quote, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ItemAddjoinProjectQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddjoinProjectQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddjoinProjectQuoteBinding>inflateInternal(inflater, R.layout.item_addjoin_project_quote, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemAddjoinProjectQuoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddjoinProjectQuoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails at runtime with ClassCastException if the base-class bind returns a
        // binding of another type.
        return (ItemAddjoinProjectQuoteBinding)bind(component, view, R.layout.item_addjoin_project_quote);
    }
}
