/*
 * Holds a typed reference to the list view of the activity_complete_record_list layout, together
 * with a bindable presenter and static factories that inflate that layout or bind an existing view
 * of it. ActivityCompleteRecordListBindingImpl supplies the list view and uses the presenter to
 * set one status text.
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

import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public abstract class ActivityCompleteRecordListBinding extends ViewDataBinding {
    /**
     * List view from slot 2 of the subclass's bindings array; it is the only view with a public
     * field.
     */
    @NonNull
    public final XListView xLv;
    /**
     * Null until setPresenter runs; the subclass sets its status text from it.
     */
    @Bindable
    protected LanguagePresenter mPresenter;

    protected ActivityCompleteRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                XListView xLv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xLv = xLv;
    }

    /**
     * The subclass stores the presenter and schedules a rebind; null makes the next pass set the
     * bound text to null.
     */
    public abstract void setPresenter(@Nullable LanguagePresenter presenter);

    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityCompleteRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCompleteRecordListBinding) ViewDataBinding.<ActivityCompleteRecordListBinding>inflateInternal(inflater, R.layout.activity_complete_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompleteRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCompleteRecordListBinding) ViewDataBinding.<ActivityCompleteRecordListBinding>inflateInternal(inflater, R.layout.activity_complete_record_list, null, false, component);
    }

    public static ActivityCompleteRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompleteRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompleteRecordListBinding) bind(component, view, R.layout.activity_complete_record_list);
    }
}
