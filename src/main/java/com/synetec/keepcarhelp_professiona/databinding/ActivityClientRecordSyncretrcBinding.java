/*
 * Holds typed references to the views of the activity_client_record_syncretrc layout, together
 * with the LanguagePresenter variable bound to it. The static inflate methods build a new view
 * tree from that layout resource, and bind attaches to a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants that take one, so every path goes through inflateInternal or bind with the
 * same layout id. The constructor receives each view and keeps it in a final field, so callers
 * reach views through these fields rather than by looking them up.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.GridView4ScrollView;
import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityClientRecordSyncretrcBinding extends ViewDataBinding {

    @NonNull
    public final LineEditText etCarBrand;

    @NonNull
    public final LineEditText etCarType;

    @NonNull
    public final LineEditText etCusPhone;

    @NonNull
    public final LineEditText etMainLinkPhone;

    @NonNull
    public final LineEditText etPlate;

    @NonNull
    public final LineEditText etSendRepairManPhone;

    @NonNull
    public final LineEditText etTransmitterNums;

    @NonNull
    public final LineEditText etVIN;

    @NonNull
    public final GridView4ScrollView gvPhoto;

    @NonNull
    public final ImageView imgCanera;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final ImageView imgScan;

    @NonNull
    public final LinearLayout lrCarInfoTag;

    @NonNull
    public final LinearLayout lrInsuranceCompany;

    @NonNull
    public final LinearLayout lrInsuranceExpire;

    @NonNull
    public final LinearLayout lrInsuranceInfoTag;

    @NonNull
    public final LinearLayout lrPhotoTag;

    @NonNull
    public final LinearLayout lrYearlyInspectionExpire;

    @NonNull
    public final RelativeLayout rlCarType;

    @NonNull
    public final RelativeLayout rlCusOrigin;

    @NonNull
    public final RelativeLayout rlCusType;

    @NonNull
    public final RelativeLayout rlMainLinkSex;

    @NonNull
    public final RelativeLayout rlPlateScan;

    @NonNull
    public final TextView tvBuyCarDate;

    @NonNull
    public final TextView tvCarColor;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvCusName;

    @NonNull
    public final TextView tvCusOrigin;

    @NonNull
    public final TextView tvCusType;

    @NonNull
    public final TextView tvFiling;

    @NonNull
    public final TextView tvInsuranceCompany;

    @NonNull
    public final TextView tvInsuranceExpire;

    @NonNull
    public final TextView tvMainLink;

    @NonNull
    public final TextView tvMainLinkSex;

    @NonNull
    public final TextView tvSendRepairMan;

    @NonNull
    public final TextView tvYearlyInspectionExpire;

    @NonNull
    public final View viewPlate;

    /**
     * Bindable variable that getPresenter reads. It is stored only through the subclass
     * implementation of setPresenter, so it stays null until that is called.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * The view arguments are assigned one-to-one to the same-named final fields, so adding a view
     * to the layout means extending both this parameter list and the assignments below. The
     * _bindingComponent, _root and _localFieldCount values are handed unchanged to
     * ViewDataBinding.
     */
    protected ActivityClientRecordSyncretrcBinding(Object _bindingComponent, View _root, int _localFieldCount, LineEditText etCarBrand,
                                                   LineEditText etCarType, LineEditText etCusPhone, LineEditText etMainLinkPhone,
                                                   LineEditText etPlate, LineEditText etSendRepairManPhone, LineEditText etTransmitterNums,
                                                   LineEditText etVIN, GridView4ScrollView gvPhoto, ImageView imgCanera, ImageView imgPhoto,
                                                   ImageView imgScan, LinearLayout lrCarInfoTag, LinearLayout lrInsuranceCompany,
                                                   LinearLayout lrInsuranceExpire, LinearLayout lrInsuranceInfoTag, LinearLayout lrPhotoTag,
                                                   LinearLayout lrYearlyInspectionExpire, RelativeLayout rlCarType, RelativeLayout rlCusOrigin,
                                                   RelativeLayout rlCusType, RelativeLayout rlMainLinkSex, RelativeLayout rlPlateScan,
                                                   TextView tvBuyCarDate, TextView tvCarColor, TextView tvCountry, TextView tvCusName,
                                                   TextView tvCusOrigin, TextView tvCusType, TextView tvFiling, TextView tvInsuranceCompany,
                                                   TextView tvInsuranceExpire, TextView tvMainLink, TextView tvMainLinkSex,
                                                   TextView tvSendRepairMan, TextView tvYearlyInspectionExpire, View viewPlate) {
        // Java requires the superclass constructor to run first, so ViewDataBinding is set up with
        // the root view before any field below is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCarBrand = etCarBrand;
        this.etCarType = etCarType;
        this.etCusPhone = etCusPhone;
        this.etMainLinkPhone = etMainLinkPhone;
        this.etPlate = etPlate;
        this.etSendRepairManPhone = etSendRepairManPhone;
        this.etTransmitterNums = etTransmitterNums;
        this.etVIN = etVIN;
        this.gvPhoto = gvPhoto;
        this.imgCanera = imgCanera;
        this.imgPhoto = imgPhoto;
        this.imgScan = imgScan;
        this.lrCarInfoTag = lrCarInfoTag;
        this.lrInsuranceCompany = lrInsuranceCompany;
        this.lrInsuranceExpire = lrInsuranceExpire;
        this.lrInsuranceInfoTag = lrInsuranceInfoTag;
        this.lrPhotoTag = lrPhotoTag;
        this.lrYearlyInspectionExpire = lrYearlyInspectionExpire;
        this.rlCarType = rlCarType;
        this.rlCusOrigin = rlCusOrigin;
        this.rlCusType = rlCusType;
        this.rlMainLinkSex = rlMainLinkSex;
        this.rlPlateScan = rlPlateScan;
        this.tvBuyCarDate = tvBuyCarDate;
        this.tvCarColor = tvCarColor;
        this.tvCountry = tvCountry;
        this.tvCusName = tvCusName;
        this.tvCusOrigin = tvCusOrigin;
        this.tvCusType = tvCusType;
        this.tvFiling = tvFiling;
        this.tvInsuranceCompany = tvInsuranceCompany;
        this.tvInsuranceExpire = tvInsuranceExpire;
        this.tvMainLink = tvMainLink;
        this.tvMainLinkSex = tvMainLinkSex;
        this.tvSendRepairMan = tvSendRepairMan;
        this.tvYearlyInspectionExpire = tvYearlyInspectionExpire;
        this.viewPlate = viewPlate;
    }

    /**
     * Abstract, so a concrete subclass must implement it and decide how the presenter is stored in
     * mPresenter and what update it triggers. Null is accepted.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter presenter);

    /**
     * Returns the field as it stands, which is null before setPresenter has stored a presenter.
     */
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityClientRecordSyncretrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClientRecordSyncretrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the layout id and the component are forwarded unchanged; the type argument fixes
        // the returned binding to this class.
        return ViewDataBinding.<ActivityClientRecordSyncretrcBinding>inflateInternal(inflater, R.layout.activity_client_record_syncretrc, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClientRecordSyncretrcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClientRecordSyncretrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false are passed, so the returned tree has no parent and gets no layout
        // parameters from one.
        return ViewDataBinding.<ActivityClientRecordSyncretrcBinding>inflateInternal(inflater, R.layout.activity_client_record_syncretrc, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one,
     * using the default binding component.
     */
    public static ActivityClientRecordSyncretrcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClientRecordSyncretrcBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind takes the component, the view and this layout's id, and returns a
        // ViewDataBinding, so the cast narrows it to this class for callers.
        return (ActivityClientRecordSyncretrcBinding)bind(component, view, R.layout.activity_client_record_syncretrc);
    }
}
