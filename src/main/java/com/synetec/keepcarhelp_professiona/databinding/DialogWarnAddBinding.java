/*
 * Abstract binding for dialog_warn_add: it gives typed access to two LineEditText inputs and six
 * TextViews through final fields that the constructor fills once. Unlike the dialog_u_client_link
 * binding, it declares no bindable variable and no presenter accessors. The static inflate and
 * bind methods all end in ViewDataBinding calls with the dialog_warn_add layout id, and those
 * without a component argument pass DataBindingUtil's default component.
 */
package com.synetec.keepcarhelp_professiona.databinding;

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

public abstract class DialogWarnAddBinding extends ViewDataBinding {
    @NonNull
    public final LineEditText etMileage;
    @NonNull
    public final LineEditText etTime;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvDayTitlebar;
    @NonNull
    public final TextView tvMileageTitlebar;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTimeTitlebar;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical order by field name, and a subclass must pass its mapped
     * views in that same order; two TextViews swapped would still compile but would land in the
     * wrong fields.
     */
    protected DialogWarnAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LineEditText etMileage, LineEditText etTime, TextView tvCancle, TextView tvDayTitlebar,
                                   TextView tvMileageTitlebar, TextView tvOk, TextView tvTimeTitlebar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMileage = etMileage;
        this.etTime = etTime;
        this.tvCancle = tvCancle;
        this.tvDayTitlebar = tvDayTitlebar;
        this.tvMileageTitlebar = tvMileageTitlebar;
        this.tvOk = tvOk;
        this.tvTimeTitlebar = tvTimeTitlebar;
        this.tvTitle = tvTitle;
    }

    /**
     * root may be null, and attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static DialogWarnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWarnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // cast here to this type.
        return (DialogWarnAddBinding) ViewDataBinding.<DialogWarnAddBinding>inflateInternal(inflater, R.layout.dialog_warn_add, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches it.
     */
    @NonNull
    public static DialogWarnAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWarnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogWarnAddBinding) ViewDataBinding.<DialogWarnAddBinding>inflateInternal(inflater, R.layout.dialog_warn_add, null, false, component);
    }

    /**
     * Binds a view already inflated from dialog_warn_add instead of inflating it again.
     */
    public static DialogWarnAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWarnAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout, since the layout id selects
        // which binding class is built.
        return (DialogWarnAddBinding)bind(component, view, R.layout.dialog_warn_add);
    }
}
