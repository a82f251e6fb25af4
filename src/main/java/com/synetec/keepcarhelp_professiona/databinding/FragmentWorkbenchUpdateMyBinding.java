/*
 * Declares the binding for layout fragment_workbench_update_my: public final references to
 * fourteen of its views, a @Bindable LanguagePresenter field, and static factories that inflate
 * the layout or bind an existing view. Factories without a component argument delegate to the
 * deprecated overloads, passing DataBindingUtil.getDefaultComponent(). A concrete subclass must
 * implement setPresenter, and it supplies the view references through the protected constructor.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synetec.language.mvp.LanguagePresenter;

public abstract class FragmentWorkbenchUpdateMyBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by setPresenter in the subclass and returned as is by getPresenter; it may be null
     * until a presenter is set.
     */
    @Bindable
    protected LanguagePresenter mPresenter;
    public final android.widget.ImageView imgSet;
    public final android.widget.LinearLayout lrCus;
    public final android.widget.LinearLayout lrCusAdmin;
    public final android.widget.LinearLayout lrExpense;
    public final android.widget.LinearLayout lrMy;
    public final android.widget.LinearLayout lrOrder;
    public final android.widget.LinearLayout lrThreePhoto;
    public final com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout mainPullRefreshView;
    public final com.synetec.keepcarhelp.view.MyScrollView scollew;
    public final android.widget.TextView tvCompany;
    public final android.widget.TextView tvCompanyInfo;
    public final android.widget.TextView tvCusVisitNums;
    public final android.widget.TextView tvMyMessageNums;
    public final android.widget.TextView tvSubscribeDocnoNums;
    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored
     * without checks, so a null argument stays null in the public field.
     */
    protected FragmentWorkbenchUpdateMyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView imgSet, android.widget.LinearLayout lrCus,
        android.widget.LinearLayout lrCusAdmin, android.widget.LinearLayout lrExpense,
        android.widget.LinearLayout lrMy, android.widget.LinearLayout lrOrder,
        android.widget.LinearLayout lrThreePhoto,
        com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout mainPullRefreshView,
        com.synetec.keepcarhelp.view.MyScrollView scollew, android.widget.TextView tvCompany,
        android.widget.TextView tvCompanyInfo, android.widget.TextView tvCusVisitNums,
        android.widget.TextView tvMyMessageNums, android.widget.TextView tvSubscribeDocnoNums) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSet = imgSet;
        this.lrCus = lrCus;
        this.lrCusAdmin = lrCusAdmin;
        this.lrExpense = lrExpense;
        this.lrMy = lrMy;
        this.lrOrder = lrOrder;
        this.lrThreePhoto = lrThreePhoto;
        this.mainPullRefreshView = mainPullRefreshView;
        this.scollew = scollew;
        this.tvCompany = tvCompany;
        this.tvCompanyInfo = tvCompanyInfo;
        this.tvCusVisitNums = tvCusVisitNums;
        this.tvMyMessageNums = tvMyMessageNums;
        this.tvSubscribeDocnoNums = tvSubscribeDocnoNums;
    }
    public abstract void setPresenter(LanguagePresenter Presenter);
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Inflates fragment_workbench_update_my with root as parent; attachToRoot decides whether the
     * new view tree is added to root.
     */
    public static FragmentWorkbenchUpdateMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkbenchUpdateMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWorkbenchUpdateMyBinding)ViewDataBinding.inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.fragment_workbench_update_my, root, attachToRoot, bindingComponent);
    }
    public static FragmentWorkbenchUpdateMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkbenchUpdateMyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned binding's root view is not
        // attached to any parent.
        return (FragmentWorkbenchUpdateMyBinding)ViewDataBinding.inflateInternal(inflater, com.synetec.keepcarhelp_professiona.R.layout.fragment_workbench_update_my, null, false, bindingComponent);
    }
    public static FragmentWorkbenchUpdateMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkbenchUpdateMyBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view against this layout id; the result is cast to this type,
        // so the view must come from this layout.
        return (FragmentWorkbenchUpdateMyBinding)bind(bindingComponent, view, com.synetec.keepcarhelp_professiona.R.layout.fragment_workbench_update_my);
    }
}
