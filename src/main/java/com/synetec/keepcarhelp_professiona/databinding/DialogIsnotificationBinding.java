/*
 * Exposes the dialog_isnotification layout's checkbox and a LanguagePresenter variable that the
 * layout uses to obtain translated text. Callers get an instance through inflate or bind, then
 * call setPresenter. The subclass stores the presenter in mPresenter and schedules a text refresh.
 * getPresenter returns whatever was last set, which is null until setPresenter is called.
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
import android.widget.CheckBox;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class DialogIsnotificationBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ck;
    @Bindable
    protected LanguagePresenter mPresenter;
    /**
     * _localFieldCount is 0 from the implementation, and ck is the checkbox the subclass finds by
     * id.
     */
    protected DialogIsnotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.CheckBox ck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ck = ck;
    }
    /**
     * Abstract because setting the presenter must also mark the binding dirty, and only the
     * subclass knows its flag layout.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter Presenter);
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Uses the process-wide default DataBindingComponent from DataBindingUtil.
     */
    public static DialogIsnotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIsnotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_isnotification with no presenter set, so the first binding pass writes
        // null into both texts until setPresenter is called.
        return (DialogIsnotificationBinding)inflateInternal(inflater, R.layout.dialog_isnotification, root, attachToRoot, component);
    }
    public static DialogIsnotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIsnotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching to one.
        return (DialogIsnotificationBinding)inflateInternal(inflater, R.layout.dialog_isnotification, null, false, component);
    }
    public static DialogIsnotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIsnotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a tree already inflated from dialog_isnotification; the layout id lets
        // ViewDataBinding choose the matching implementation.
        return (DialogIsnotificationBinding)bind(component, view, R.layout.dialog_isnotification);
    }
}
