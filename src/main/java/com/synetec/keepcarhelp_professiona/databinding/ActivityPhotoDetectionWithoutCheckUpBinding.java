/*
 * Abstract binding for the activity_photo_detection_without_check_up layout. It exposes each view
 * with an ID as a public final field, holds a bindable LanguagePresenter, and offers static
 * inflate and bind factories. All factories delegate to ViewDataBinding, which uses the layout
 * resource to return the concrete binding. As with the phenomenon screen, the caller obtains the
 * binding and then calls setPresenter.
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
import com.synetec.keepcarhelp.view.HorizontalListView;
import com.synetec.keepcarhelp.view.ListView4ScrollView;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityPhotoDetectionWithoutCheckUpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityPhotoDetectionWithoutCheck;
    @NonNull
    public final GridView4ScrollView gv;
    @NonNull
    public final HorizontalListView hLv;
    @NonNull
    public final LinearLayout lrDetection;
    @NonNull
    public final LinearLayout lrOperator;
    @NonNull
    public final LinearLayout lrPhoto;
    @NonNull
    public final ListView4ScrollView lv;
    @NonNull
    public final RecyclerView rvSource;
    @NonNull
    public final TextView tvDetection;
    @NonNull
    public final TextView tvLvTitle1;
    @NonNull
    public final TextView tvLvTitle2;
    @NonNull
    public final TextView tvLvTitle3;
    @NonNull
    public final TextView tvOperator;
    /**
     * Written by the subclass's setPresenter and returned by getPresenter. It is null until the
     * first set.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * The view arguments must match the parameter order, because each is copied into the field
     * with the same name. _localFieldCount is passed on to the base class to size its tracking of
     * observable fields.
     */
    protected ActivityPhotoDetectionWithoutCheckUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activityPhotoDetectionWithoutCheck, GridView4ScrollView gv,
        HorizontalListView hLv, LinearLayout lrDetection, LinearLayout lrOperator,
        LinearLayout lrPhoto, ListView4ScrollView lv, RecyclerView rvSource, TextView tvDetection,
        TextView tvLvTitle1, TextView tvLvTitle2, TextView tvLvTitle3, TextView tvOperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPhotoDetectionWithoutCheck = activityPhotoDetectionWithoutCheck;
        this.gv = gv;
        this.hLv = hLv;
        this.lrDetection = lrDetection;
        this.lrOperator = lrOperator;
        this.lrPhoto = lrPhoto;
        this.lv = lv;
        this.rvSource = rvSource;
        this.tvDetection = tvDetection;
        this.tvLvTitle1 = tvLvTitle1;
        this.tvLvTitle2 = tvLvTitle2;
        this.tvLvTitle3 = tvLvTitle3;
        this.tvOperator = tvOperator;
    }

    /**
     * The subclass implements this to store the presenter and schedule a rebind.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter Presenter);

    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityPhotoDetectionWithoutCheckUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the deprecated overload, which inflates under root and
        // attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoDetectionWithoutCheckUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_detection_without_check_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhotoDetectionWithoutCheckUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, returning the binding that
        // inflateInternal builds for this layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoDetectionWithoutCheckUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoDetectionWithoutCheckUpBinding>inflateInternal(inflater, R.layout.activity_photo_detection_without_check_up, null, false, component);
    }

    public static ActivityPhotoDetectionWithoutCheckUpBinding bind(@NonNull View view) {
        // For a view that already holds an inflated copy of this layout; the base bind returns an
        // untyped binding, which the overload below casts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoDetectionWithoutCheckUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhotoDetectionWithoutCheckUpBinding)bind(component, view, R.layout.activity_photo_detection_without_check_up);
    }
}
