/*
 * Declares the allocating-task layout's views as public final fields, along with the bindable
 * presenter, and leaves setPresenter to a subclass. Static inflate and bind methods build an
 * instance for R.layout.activity_allocating_task, either by inflating it or by wrapping an already
 * inflated view, and cast the result to this type.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityAllocatingTaskBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected LanguagePresenter mPresenter;
    public final Button btnSettle;
    public final ImageView ivMore;
    public final CheckBox ivSelectAll;
    public final LinearLayout lrElectronicSignature;
    public final LinearLayout lrInfo;
    public final LinearLayout lrPreviewing;
    public final LinearLayout lrPreviewingUP;
    public final LinearLayout lrProjectWarn;
    public final LinearLayout lrRemark;
    public final LinearLayout lrRepairdHis;
    public final LinearLayout lrTop;
    public final LinearLayout lrVoice;
    public final ListView lvTask;
    public final ListView lvVoice;
    public final TextView tvAllocating;
    public final TextView tvCompleteQuality;
    public final TextView tvMemo;
    public final TextView tvRemark;
    public final TextView tvSelectAll;
    /**
     * Stores each view exactly as given. Callers must keep this parameter order, because many
     * parameters share the LinearLayout or TextView type, and a swap between two of them would
     * still compile.
     */
    protected ActivityAllocatingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSettle
        , ImageView ivMore
        , CheckBox ivSelectAll
        , LinearLayout lrElectronicSignature
        , LinearLayout lrInfo
        , LinearLayout lrPreviewing
        , LinearLayout lrPreviewingUP
        , LinearLayout lrProjectWarn
        , LinearLayout lrRemark
        , LinearLayout lrRepairdHis
        , LinearLayout lrTop
        , LinearLayout lrVoice
        , ListView lvTask
        , ListView lvVoice
        , TextView tvAllocating
        , TextView tvCompleteQuality
        , TextView tvMemo
        , TextView tvRemark
        , TextView tvSelectAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSettle = btnSettle;
        this.ivMore = ivMore;
        this.ivSelectAll = ivSelectAll;
        this.lrElectronicSignature = lrElectronicSignature;
        this.lrInfo = lrInfo;
        this.lrPreviewing = lrPreviewing;
        this.lrPreviewingUP = lrPreviewingUP;
        this.lrProjectWarn = lrProjectWarn;
        this.lrRemark = lrRemark;
        this.lrRepairdHis = lrRepairdHis;
        this.lrTop = lrTop;
        this.lrVoice = lrVoice;
        this.lvTask = lvTask;
        this.lvVoice = lvVoice;
        this.tvAllocating = tvAllocating;
        this.tvCompleteQuality = tvCompleteQuality;
        this.tvMemo = tvMemo;
        this.tvRemark = tvRemark;
        this.tvSelectAll = tvSelectAll;
    }
    /**
     * ActivityAllocatingTaskBindingImpl implements this by storing the presenter, setting a dirty
     * bit and requesting a rebind.
     */
    public abstract void setPresenter(LanguagePresenter Presenter);
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
     * layout is added to root.
     */
    public static ActivityAllocatingTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllocatingTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAllocatingTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_allocating_task, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must place the returned root
     * view itself.
     */
    public static ActivityAllocatingTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllocatingTaskBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityAllocatingTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_allocating_task, null, false, component);
    }
    /**
     * Expects a view inflated from activity_allocating_task and wraps it using the default
     * component.
     */
    public static ActivityAllocatingTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllocatingTaskBinding bind(View view, Object component) {
        return (ActivityAllocatingTaskBinding)bind(component, view, R.layout.activity_allocating_task);
    }
}
