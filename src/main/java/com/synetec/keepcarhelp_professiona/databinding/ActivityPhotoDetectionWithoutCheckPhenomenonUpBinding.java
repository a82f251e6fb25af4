/*
 * Abstract binding for the activity_photo_detection_without_check_phenomenon_up layout: it holds
 * one public final reference per view with an ID, a bindable LanguagePresenter, and static
 * factories that either inflate the layout or attach to an existing view. Every factory ends in
 * ViewDataBinding, which uses the layout resource to create the concrete binding,
 * ActivityPhotoDetectionWithoutCheckPhenomenonUpBindingImpl. Callers obtain an instance first and
 * then call setPresenter. The subclass turns that call into label text on its next binding pass.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.GridView4ScrollView;
import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp.view.ListView4ScrollView;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityPhotoDetectionWithoutCheckPhenomenonUp;
    @NonNull
    public final LineEditText etInfactory;
    @NonNull
    public final LineEditText etOutfactory;
    @NonNull
    public final LineEditText etPlanTyreCarcass;
    @NonNull
    public final LineEditText etPlanTyreFigure;
    @NonNull
    public final LineEditText etPlanTyreManufactor;
    @NonNull
    public final LineEditText etPlanTyreTppe;
    @NonNull
    public final GridView4ScrollView gvPhoto;
    @NonNull
    public final LinearLayout lrDetectionS;
    @NonNull
    public final LinearLayout lrInfactory;
    @NonNull
    public final LinearLayout lrPart;
    @NonNull
    public final LinearLayout lrPhoto;
    @NonNull
    public final LinearLayout lrPlanTyre;
    @NonNull
    public final ListView4ScrollView lvRemind;
    @NonNull
    public final RecyclerView rgvPhenomenon;
    @NonNull
    public final RecyclerView rgvProject;
    @NonNull
    public final TextView tvDetectionSt;
    @NonNull
    public final TextView tvPart;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView tvSelectproject;
    @NonNull
    public final TextView tvWx;
    /**
     * Protected so the subclass can write it in setPresenter and read it when it binds. It stays
     * null until setPresenter is called.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * _localFieldCount is the number of observable fields the base class tracks for change
     * notices. The view arguments must arrive in the same order as the parameters, because each
     * one is copied into the field with the same name.
     */
    protected ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activityPhotoDetectionWithoutCheckPhenomenonUp, LineEditText etInfactory,
        LineEditText etOutfactory, LineEditText etPlanTyreCarcass, LineEditText etPlanTyreFigure,
        LineEditText etPlanTyreManufactor, LineEditText etPlanTyreTppe, GridView4ScrollView gvPhoto,
        LinearLayout lrDetectionS, LinearLayout lrInfactory, LinearLayout lrPart,
        LinearLayout lrPhoto, LinearLayout lrPlanTyre, ListView4ScrollView lvRemind,
        RecyclerView rgvPhenomenon, RecyclerView rgvProject, TextView tvDetectionSt,
        TextView tvPart, TextView tvRemind, TextView tvSelectproject, TextView tvWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPhotoDetectionWithoutCheckPhenomenonUp = activityPhotoDetectionWithoutCheckPhenomenonUp;
        this.etInfactory = etInfactory;
        this.etOutfactory = etOutfactory;
        this.etPlanTyreCarcass = etPlanTyreCarcass;
        this.etPlanTyreFigure = etPlanTyreFigure;
        this.etPlanTyreManufactor = etPlanTyreManufactor;
        this.etPlanTyreTppe = etPlanTyreTppe;
        this.gvPhoto = gvPhoto;
        this.lrDetectionS = lrDetectionS;
        this.lrInfactory = lrInfactory;
        this.lrPart = lrPart;
        this.lrPhoto = lrPhoto;
        this.lrPlanTyre = lrPlanTyre;
        this.lvRemind = lvRemind;
        this.rgvPhenomenon = rgvPhenomenon;
        this.rgvProject = rgvProject;
        this.tvDetectionSt = tvDetectionSt;
        this.tvPart = tvPart;
        this.tvRemind = tvRemind;
        this.tvSelectproject = tvSelectproject;
        this.tvWx = tvWx;
    }

    /**
     * Implemented by the subclass, which stores the presenter, marks it dirty and requests a
     * rebind.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter Presenter);

    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_detection_without_check_phenomenon_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding>inflateInternal(inflater, R.layout.activity_photo_detection_without_check_phenomenon_up, null, false, component);
    }

    /**
     * For a view that already holds an inflated copy of this layout; it uses the default
     * component.
     */
    public static ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind matches the view against this layout resource and returns an untyped
        // binding, so the result is cast here.
        return (ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding)bind(component, view, R.layout.activity_photo_detection_without_check_phenomenon_up);
    }
}
