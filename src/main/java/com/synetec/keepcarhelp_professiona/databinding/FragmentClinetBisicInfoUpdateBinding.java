/*
 * Abstract binding for fragment_clinet_bisic_info_update: it gives typed, non-null access to
 * forty-two views of the layout and holds a bindable LanguagePresenter. The constructor takes
 * every view already resolved and stores each one in a final field, in the same alphabetical order
 * in which the parameters list them. The factory methods inflate the layout, or wrap an existing
 * view, through ViewDataBinding with this layout id, using DataBindingUtil's default component
 * unless one is passed. A concrete subclass supplies setPresenter, and getPresenter returns
 * whatever that subclass last stored in mPresenter.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp.view.ListView4ScrollView;
import com.synetec.keepcarhelp.view.RecordButton;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class FragmentClinetBisicInfoUpdateBinding extends ViewDataBinding {
    /**
     * Typed as RecordButton instead of a framework class, so callers can reach its own members
     * without a cast.
     */
    @NonNull
    public final RecordButton btnRecord;
    /**
     * The fields run alphabetically, so the name prefixes group them by type: et for LineEditText,
     * img for ImageView, lr for LinearLayout and tv for TextView.
     */
    @NonNull
    public final LineEditText etMileage;
    @NonNull
    public final LineEditText etNextMileage;
    @NonNull
    public final LineEditText etRemark;
    @NonNull
    public final LineEditText etSendPeople;
    @NonNull
    public final LineEditText etSendPeoplePhone;
    /**
     * Ten ImageView fields follow, each named img plus a suffix that most of the lr and tv fields
     * also carry.
     */
    @NonNull
    public final ImageView imgBusiness;
    @NonNull
    public final ImageView imgCarAutomobile;
    @NonNull
    public final ImageView imgCarType;
    @NonNull
    public final ImageView imgDepartment;
    @NonNull
    public final ImageView imgJoinCarMan;
    @NonNull
    public final ImageView imgMileage;
    @NonNull
    public final ImageView imgNextMileage;
    @NonNull
    public final ImageView imgNextUpkeep;
    @NonNull
    public final ImageView imgRemark;
    @NonNull
    public final ImageView imgVioice;
    /**
     * Twelve LinearLayout containers; holding the container as well as its tv or img child lets
     * callers act on the whole row, for example to change its visibility.
     */
    @NonNull
    public final LinearLayout lrBusiness;
    @NonNull
    public final LinearLayout lrCarAutomobile;
    @NonNull
    public final LinearLayout lrCarType;
    @NonNull
    public final LinearLayout lrClaimType;
    @NonNull
    public final LinearLayout lrDepartment;
    @NonNull
    public final LinearLayout lrJoinCarMan;
    @NonNull
    public final LinearLayout lrLv;
    @NonNull
    public final LinearLayout lrOil;
    @NonNull
    public final LinearLayout lrPredictCarTime;
    @NonNull
    public final LinearLayout lrSendPeople;
    @NonNull
    public final LinearLayout lrSendPeoplePhone;
    @NonNull
    public final LinearLayout lrVioice;
    @NonNull
    public final ListView4ScrollView lv;
    /**
     * Held as a ScrollView, so scroll methods such as scrollTo are available without a cast.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Eleven TextView fields follow; like every field here, each is final and fixed at
     * construction.
     */
    @NonNull
    public final TextView tvBusiness;
    @NonNull
    public final TextView tvCarAutomobile;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvClaimType;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvJoinCarMan;
    @NonNull
    public final TextView tvNextUpkeep;
    @NonNull
    public final TextView tvOil;
    @NonNull
    public final TextView tvPredictCarTime;
    @NonNull
    public final TextView tvSameCus;
    @NonNull
    public final TextView tvVioice;
    /**
     * Declared only as View, so anything beyond View's own methods needs a cast.
     */
    @NonNull
    public final View vClaimType;
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * A subclass must pass all forty-two views in exactly this order; views of the same type that
     * are swapped would compile but would be stored in the wrong fields.
     */
    protected FragmentClinetBisicInfoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   RecordButton btnRecord, LineEditText etMileage, LineEditText etNextMileage, LineEditText etRemark,
                                                   LineEditText etSendPeople, LineEditText etSendPeoplePhone, ImageView imgBusiness, ImageView imgCarAutomobile,
                                                   ImageView imgCarType, ImageView imgDepartment, ImageView imgJoinCarMan, ImageView imgMileage,
                                                   ImageView imgNextMileage, ImageView imgNextUpkeep, ImageView imgRemark, ImageView imgVioice,
                                                   LinearLayout lrBusiness, LinearLayout lrCarAutomobile, LinearLayout lrCarType, LinearLayout lrClaimType,
                                                   LinearLayout lrDepartment, LinearLayout lrJoinCarMan, LinearLayout lrLv, LinearLayout lrOil,
                                                   LinearLayout lrPredictCarTime, LinearLayout lrSendPeople, LinearLayout lrSendPeoplePhone, LinearLayout lrVioice,
                                                   ListView4ScrollView lv, ScrollView scrollView, TextView tvBusiness, TextView tvCarAutomobile,
                                                   TextView tvCarType, TextView tvClaimType, TextView tvDepartment, TextView tvJoinCarMan,
                                                   TextView tvNextUpkeep, TextView tvOil, TextView tvPredictCarTime, TextView tvSameCus,
                                                   TextView tvVioice, View vClaimType) {
        // ViewDataBinding receives the component, the root and the count of observed local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecord = btnRecord;
        this.etMileage = etMileage;
        this.etNextMileage = etNextMileage;
        this.etRemark = etRemark;
        this.etSendPeople = etSendPeople;
        this.etSendPeoplePhone = etSendPeoplePhone;
        this.imgBusiness = imgBusiness;
        this.imgCarAutomobile = imgCarAutomobile;
        this.imgCarType = imgCarType;
        this.imgDepartment = imgDepartment;
        this.imgJoinCarMan = imgJoinCarMan;
        this.imgMileage = imgMileage;
        this.imgNextMileage = imgNextMileage;
        this.imgNextUpkeep = imgNextUpkeep;
        this.imgRemark = imgRemark;
        this.imgVioice = imgVioice;
        this.lrBusiness = lrBusiness;
        this.lrCarAutomobile = lrCarAutomobile;
        this.lrCarType = lrCarType;
        this.lrClaimType = lrClaimType;
        this.lrDepartment = lrDepartment;
        this.lrJoinCarMan = lrJoinCarMan;
        this.lrLv = lrLv;
        this.lrOil = lrOil;
        this.lrPredictCarTime = lrPredictCarTime;
        this.lrSendPeople = lrSendPeople;
        this.lrSendPeoplePhone = lrSendPeoplePhone;
        this.lrVioice = lrVioice;
        this.lv = lv;
        this.scrollView = scrollView;
        this.tvBusiness = tvBusiness;
        this.tvCarAutomobile = tvCarAutomobile;
        this.tvCarType = tvCarType;
        this.tvClaimType = tvClaimType;
        this.tvDepartment = tvDepartment;
        this.tvJoinCarMan = tvJoinCarMan;
        this.tvNextUpkeep = tvNextUpkeep;
        this.tvOil = tvOil;
        this.tvPredictCarTime = tvPredictCarTime;
        this.tvSameCus = tvSameCus;
        this.tvVioice = tvVioice;
        this.vClaimType = vClaimType;
    }

    /**
     * The concrete subclass decides whether storing a presenter also schedules a rebind.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter presenter);

    /**
     * Returns null until setPresenter has stored a presenter.
     */
    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates into root, which may be null, and adds the view to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentClinetBisicInfoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate form ends here or in the two-argument variant, both calling inflateInternal
     * with the fragment_clinet_bisic_info_update layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentClinetBisicInfoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentClinetBisicInfoUpdateBinding) ViewDataBinding.<FragmentClinetBisicInfoUpdateBinding>inflateInternal(inflater, R.layout.fragment_clinet_bisic_info_update, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and never attaches it, the same as passing null and false.
     */
    @NonNull
    public static FragmentClinetBisicInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClinetBisicInfoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated tree has no parent and no parent layout
        // parameters.
        return (FragmentClinetBisicInfoUpdateBinding) ViewDataBinding.<FragmentClinetBisicInfoUpdateBinding>inflateInternal(inflater, R.layout.fragment_clinet_bisic_info_update, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentClinetBisicInfoUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClinetBisicInfoUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from fragment_clinet_bisic_info_update, because
        // the layout id chooses the binding class that is built.
        return (FragmentClinetBisicInfoUpdateBinding)bind(component, view, R.layout.fragment_clinet_bisic_info_update);
    }
}
