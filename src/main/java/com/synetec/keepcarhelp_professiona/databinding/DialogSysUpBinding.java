/*
 * Declares the binding for the dialog_sys_up layout: two TextViews held as final public fields, a
 * @Bindable presenter with an abstract setter that the subclass implements, and static inflate and
 * bind methods. The shorter overloads pass DataBindingUtil's default component.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class DialogSysUpBinding extends ViewDataBinding {


    /**
     * Stays null until setPresenter is called; getPresenter returns it as it is.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    protected DialogSysUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMessage
        , TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
    }

    public abstract void setPresenter(LanguagePresenter presenter);
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    public final TextView tvMessage;
    public final TextView tvOk;

    /**
     * attachToRoot decides whether the inflated layout is added to root.
     */
    public static DialogSysUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSysUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogSysUpBinding>inflateInternal(inflater, R.layout.dialog_sys_up, root, attachToRoot, component);
    }
    public static DialogSysUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSysUpBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogSysUpBinding>inflateInternal(inflater, R.layout.dialog_sys_up, null, false, component);
    }
    /**
     * Attaches to a view of dialog_sys_up that already exists; the cast in the overload holds only
     * for that layout.
     */
    public static DialogSysUpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSysUpBinding bind(View view, Object component) {
        return (DialogSysUpBinding)bind(component, view, R.layout.dialog_sys_up);
    }
}
