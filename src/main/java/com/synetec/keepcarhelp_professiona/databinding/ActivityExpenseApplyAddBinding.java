/*
 * Declares the typed view holder for the activity_expense_apply_add layout. Its public final
 * fields expose a LinearLayout named for the layout, the remark editor, two grid views, one list
 * view, the scroll view, four row containers and six text views. mPresenter holds the
 * LanguagePresenter that the layout reads. The static inflate and bind overloads resolve that
 * layout through ViewDataBinding and cast the result, and they use the default component when none
 * is given. A subclass supplies setPresenter and the binding pass that reacts to it.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityExpenseApplyAddBinding extends ViewDataBinding {
    public final LinearLayout activityExpenseApplyAdd;
    public final com.synetec.keepcarhelp.view.LineEditText etRemark;
    public final com.synetec.keepcarhelp.view.GridView4ScrollView gvAudit;
    public final com.synetec.keepcarhelp.view.GridView4ScrollView gvCopy;
    public final LinearLayout lrApplyPeople;
    public final LinearLayout lrApplyType;
    public final LinearLayout lrBranch;
    public final LinearLayout lrCarCode;
    public final com.synetec.keepcarhelp.view.ListView4ScrollView lv;
    public final ScrollView scrollView;
    public final TextView tvAddInfo;
    public final TextView tvAllMoney;
    public final TextView tvApplyPeople;
    public final TextView tvApplyType;
    public final TextView tvBranch;
    public final TextView tvCarCode;
    @Bindable
    protected LanguagePresenter mPresenter;

    /**
     * The views are stored exactly as the subclass passes them, with no checks; _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected ActivityExpenseApplyAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityExpenseApplyAdd, com.synetec.keepcarhelp.view.LineEditText etRemark, com.synetec.keepcarhelp.view.GridView4ScrollView gvAudit, com.synetec.keepcarhelp.view.GridView4ScrollView gvCopy, LinearLayout lrApplyPeople
        , LinearLayout lrApplyType, LinearLayout lrBranch, LinearLayout lrCarCode, com.synetec.keepcarhelp.view.ListView4ScrollView lv, ScrollView scrollView
        , TextView tvAddInfo, TextView tvAllMoney, TextView tvApplyPeople, TextView tvApplyType, TextView tvBranch
        , TextView tvCarCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityExpenseApplyAdd = activityExpenseApplyAdd;
        this.etRemark = etRemark;
        this.gvAudit = gvAudit;
        this.gvCopy = gvCopy;
        this.lrApplyPeople = lrApplyPeople;
        this.lrApplyType = lrApplyType;
        this.lrBranch = lrBranch;
        this.lrCarCode = lrCarCode;
        this.lv = lv;
        this.scrollView = scrollView;
        this.tvAddInfo = tvAddInfo;
        this.tvAllMoney = tvAllMoney;
        this.tvApplyPeople = tvApplyPeople;
        this.tvApplyType = tvApplyType;
        this.tvBranch = tvBranch;
        this.tvCarCode = tvCarCode;
    }
    /**
     * Implementations must both store the presenter and mark the bindings dirty; assigning
     * mPresenter directly would not refresh the layout.
     */
    public abstract void setPresenter(LanguagePresenter Presenter);
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated tree is added to root,
     * following LayoutInflater rules.
     */
    public static ActivityExpenseApplyAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpenseApplyAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityExpenseApplyAddBinding)ViewDataBinding.inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.activity_expense_apply_add, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root view itself.
     */
    public static ActivityExpenseApplyAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpenseApplyAddBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityExpenseApplyAddBinding)ViewDataBinding.inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.activity_expense_apply_add, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view; the cast assumes the view was inflated from
     * activity_expense_apply_add.
     */
    public static ActivityExpenseApplyAddBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * bindingComponent is passed straight to ViewDataBinding.bind, and the cast throws
     * ClassCastException if the binding found for the view is of another class.
     */
    @Deprecated
    public static ActivityExpenseApplyAddBinding bind(View view, Object bindingComponent) {
        return (ActivityExpenseApplyAddBinding)bind(bindingComponent, view, com.synetec.keepcarhelp_professiona.R.layout.activity_expense_apply_add);
    }
}
