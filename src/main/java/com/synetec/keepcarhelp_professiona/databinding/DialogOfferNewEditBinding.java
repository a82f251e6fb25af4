/*
 * Holds typed references to the views of the dialog_offer_new_edit layout: edit fields with their
 * labels, account-type and claim-type rows, title and ratio texts, and ok and cancel texts. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * concrete subclass. That subclass fills every final field through the protected constructor. The
 * layout declares no variables, so a caller works only through these fields, for example reading
 * etChang00 to etChang06 and wiring click handling on tvOk and tvCancle.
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
 * Abstract so that only the implementation subclass, which maps view ids to slots, can construct
 * it; callers use it through this type.
 */
public abstract class DialogOfferNewEditBinding extends ViewDataBinding {
    /**
     * Like every view field below, this is assigned exactly once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final LineEditText etChang00;
    @NonNull
    public final LineEditText etChang01;
    @NonNull
    public final LineEditText etChang02;
    @NonNull
    public final LineEditText etChang03;
    @NonNull
    public final LineEditText etChang04;
    @NonNull
    public final LineEditText etChang05;
    @NonNull
    public final LineEditText etChang06;
    @NonNull
    public final LinearLayout lr00;
    @NonNull
    public final LinearLayout lrAccountType;
    @NonNull
    public final LinearLayout lrClaimType;
    @NonNull
    public final TextView tvAccountType;
    @NonNull
    public final TextView tvAccountTypeTitlebar;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvChang00;
    @NonNull
    public final TextView tvChang01;
    @NonNull
    public final TextView tvChang02;
    @NonNull
    public final TextView tvChang03;
    @NonNull
    public final TextView tvChang04;
    @NonNull
    public final TextView tvChang05;
    @NonNull
    public final TextView tvChang06;
    @NonNull
    public final TextView tvClaimType;
    @NonNull
    public final TextView tvClaimTypeTitlebar;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvRatio;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View v00;
    @NonNull
    public final View v4;
    @NonNull
    public final View v5;
    @NonNull
    public final View vAccountType;
    @NonNull
    public final View vClaimType;

    /**
     * Takes 30 views in a fixed order, and the implementation must match that order argument for
     * argument. Many parameters share a type, for instance 15 TextViews, so a swap still compiles
     * but leaves a field pointing at the wrong view.
     */
    protected DialogOfferNewEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LineEditText etChang00, LineEditText etChang01, LineEditText etChang02,
        LineEditText etChang03, LineEditText etChang04, LineEditText etChang05,
        LineEditText etChang06, LinearLayout lr00, LinearLayout lrAccountType,
        LinearLayout lrClaimType, TextView tvAccountType, TextView tvAccountTypeTitlebar,
        TextView tvCancle, TextView tvChang00, TextView tvChang01, TextView tvChang02,
        TextView tvChang03, TextView tvChang04, TextView tvChang05, TextView tvChang06,
        TextView tvClaimType, TextView tvClaimTypeTitlebar, TextView tvOk, TextView tvRatio,
        TextView tvTitle, View v00, View v4, View v5, View vAccountType, View vClaimType) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etChang00 = etChang00;
        this.etChang01 = etChang01;
        this.etChang02 = etChang02;
        this.etChang03 = etChang03;
        this.etChang04 = etChang04;
        this.etChang05 = etChang05;
        this.etChang06 = etChang06;
        this.lr00 = lr00;
        this.lrAccountType = lrAccountType;
        this.lrClaimType = lrClaimType;
        this.tvAccountType = tvAccountType;
        this.tvAccountTypeTitlebar = tvAccountTypeTitlebar;
        this.tvCancle = tvCancle;
        this.tvChang00 = tvChang00;
        this.tvChang01 = tvChang01;
        this.tvChang02 = tvChang02;
        this.tvChang03 = tvChang03;
        this.tvChang04 = tvChang04;
        this.tvChang05 = tvChang05;
        this.tvChang06 = tvChang06;
        this.tvClaimType = tvClaimType;
        this.tvClaimTypeTitlebar = tvClaimTypeTitlebar;
        this.tvOk = tvOk;
        this.tvRatio = tvRatio;
        this.tvTitle = tvTitle;
        this.v00 = v00;
        this.v4 = v4;
        this.v5 = v5;
        this.vAccountType = vAccountType;
        this.vClaimType = vClaimType;
    }

    /**
     * Uses the process-wide default DataBindingComponent from DataBindingUtil, so adapters
     * registered there apply.
     */
    public static DialogOfferNewEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOfferNewEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_offer_new_edit under root. With attachToRoot false, root only
        // supplies layout params and the new view is not added to it.
        return (DialogOfferNewEditBinding)inflateInternal(inflater, R.layout.dialog_offer_new_edit, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the XML root's layout params are not resolved against a parent
     * until the caller attaches the view.
     */
    public static DialogOfferNewEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOfferNewEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, which is the same as the three-argument form with no
        // root.
        return (DialogOfferNewEditBinding)inflateInternal(inflater, R.layout.dialog_offer_new_edit, null, false, component);
    }
    /**
     * For a view tree that was already inflated from dialog_offer_new_edit.
     */
    public static DialogOfferNewEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOfferNewEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the implementation for this layout before the
        // result is cast to this type.
        return (DialogOfferNewEditBinding)bind(component, view, R.layout.dialog_offer_new_edit);
    }
}
