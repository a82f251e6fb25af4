/*
 * Abstract binding for the dialog_u_client_link layout: it exposes two LineEditText inputs and
 * five TextViews as final fields, set once in the constructor, and holds a bindable
 * LanguagePresenter. All the static inflate and bind factories end in ViewDataBinding calls that
 * carry this layout id, and the forms without a component pass DataBindingUtil's default
 * component. setPresenter is left to a concrete subclass, while getPresenter reads the shared
 * mPresenter field.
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
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class DialogUClientLinkBinding extends ViewDataBinding {
    @NonNull
    public final LineEditText etName;
    @NonNull
    public final LineEditText etPhone;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvNameTitlebar;
    @NonNull
    public final TextView tvPhoneTitlebar;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSexTitlebar;
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * The views arrive already resolved, in alphabetical order by field name, and are stored
     * unchanged; _localFieldCount goes straight to ViewDataBinding.
     */
    protected DialogUClientLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LineEditText etName, LineEditText etPhone, TextView tvChange, TextView tvNameTitlebar,
                                       TextView tvPhoneTitlebar, TextView tvSex, TextView tvSexTitlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvChange = tvChange;
        this.tvNameTitlebar = tvNameTitlebar;
        this.tvPhoneTitlebar = tvPhoneTitlebar;
        this.tvSex = tvSex;
        this.tvSexTitlebar = tvSexTitlebar;
    }

    public abstract void setPresenter(@Nullable LanguagePresenter presenter);

    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates the layout with root as its parent and adds it to root only when attachToRoot is
     * true; a null root gives no parent layout parameters.
     */
    @NonNull
    public static DialogUClientLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUClientLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUClientLinkBinding) ViewDataBinding.<DialogUClientLinkBinding>inflateInternal(inflater, R.layout.dialog_u_client_link, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, the same as the four-argument form with null and
     * false.
     */
    @NonNull
    public static DialogUClientLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUClientLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogUClientLinkBinding) ViewDataBinding.<DialogUClientLinkBinding>inflateInternal(inflater, R.layout.dialog_u_client_link, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_u_client_link instead of inflating a new one.
     */
    public static DialogUClientLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUClientLinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUClientLinkBinding)bind(component, view, R.layout.dialog_u_client_link);
    }
}
