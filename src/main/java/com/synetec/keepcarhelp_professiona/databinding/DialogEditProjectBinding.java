/*
 * Holds typed references to the views of the dialog_edit_project layout, so callers reach them
 * without looking each one up by id. The static inflate and bind methods pass that layout id to
 * ViewDataBinding. ViewDataBinding either inflates the layout or attaches to an existing tree,
 * then returns the concrete subclass, which fills every final field through the protected
 * constructor. The layout declares no variables, so these fields make up the binding's whole
 * public surface.
 */
package com.synetec.keepcarhelp_professiona.databinding;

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

/**
 * Abstract so that only the implementation subclass, which knows how view ids map to array slots,
 * can construct it; callers hold it through this type.
 */
public abstract class DialogEditProjectBinding extends ViewDataBinding {
    /**
     * Like every view field below, this is assigned exactly once in the constructor and never
     * changes for the life of the binding.
     */
    @NonNull
    public final LineEditText et00;
    @NonNull
    public final LineEditText etChang01;
    @NonNull
    public final LineEditText etChang02;
    @NonNull
    public final LineEditText etChang03;
    @NonNull
    public final LinearLayout lr00;
    @NonNull
    public final LinearLayout lrAccountType;
    @NonNull
    public final LinearLayout lrChang01;
    @NonNull
    public final LinearLayout lrChang02;
    @NonNull
    public final LinearLayout lrChang03;
    @NonNull
    public final LinearLayout lrClaimType;
    @NonNull
    public final TextView tv00;
    @NonNull
    public final TextView tvAccountType;
    @NonNull
    public final TextView tvAccountTypeTitlebar;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvChang01;
    @NonNull
    public final TextView tvChang02;
    @NonNull
    public final TextView tvChang03;
    @NonNull
    public final TextView tvClaimType;
    @NonNull
    public final TextView tvClaimTypeTitlebar;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final View v00;
    @NonNull
    public final View vAccountType;
    @NonNull
    public final View vChang01;
    @NonNull
    public final View vChang02;
    @NonNull
    public final View vClaimType;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the
     * implementation passes 0. The 25 views arrive positionally, so the subclass must pass them in
     * exactly this order; swapping two views of the same type still compiles but binds the wrong
     * view.
     */
    protected DialogEditProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LineEditText et00, LineEditText etChang01, LineEditText etChang02, LineEditText etChang03,
        LinearLayout lr00, LinearLayout lrAccountType, LinearLayout lrChang01,
        LinearLayout lrChang02, LinearLayout lrChang03, LinearLayout lrClaimType, TextView tv00,
        TextView tvAccountType, TextView tvAccountTypeTitlebar, TextView tvCancle,
        TextView tvChang01, TextView tvChang02, TextView tvChang03, TextView tvClaimType,
        TextView tvClaimTypeTitlebar, TextView tvOk, View v00, View vAccountType, View vChang01,
        View vChang02, View vClaimType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et00 = et00;
        this.etChang01 = etChang01;
        this.etChang02 = etChang02;
        this.etChang03 = etChang03;
        this.lr00 = lr00;
        this.lrAccountType = lrAccountType;
        this.lrChang01 = lrChang01;
        this.lrChang02 = lrChang02;
        this.lrChang03 = lrChang03;
        this.lrClaimType = lrClaimType;
        this.tv00 = tv00;
        this.tvAccountType = tvAccountType;
        this.tvAccountTypeTitlebar = tvAccountTypeTitlebar;
        this.tvCancle = tvCancle;
        this.tvChang01 = tvChang01;
        this.tvChang02 = tvChang02;
        this.tvChang03 = tvChang03;
        this.tvClaimType = tvClaimType;
        this.tvClaimTypeTitlebar = tvClaimTypeTitlebar;
        this.tvOk = tvOk;
        this.v00 = v00;
        this.vAccountType = vAccountType;
        this.vChang01 = vChang01;
        this.vChang02 = vChang02;
        this.vClaimType = vClaimType;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, so custom binding adapters
     * registered there apply to this inflation.
     */
    public static DialogEditProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEditProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogEditProjectBinding)inflateInternal(inflater, R.layout.dialog_edit_project, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the XML root's layout params are not
     * resolved against a parent until the caller adds the view.
     */
    public static DialogEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEditProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogEditProjectBinding)inflateInternal(inflater, R.layout.dialog_edit_project, null, false, component);
    }
    /**
     * For a view tree already inflated from dialog_edit_project. The layout id passed in the
     * overload below lets ViewDataBinding choose this layout's implementation for the tree.
     */
    public static DialogEditProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEditProjectBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEditProjectBinding)bind(component, view, R.layout.dialog_edit_project);
    }
}
