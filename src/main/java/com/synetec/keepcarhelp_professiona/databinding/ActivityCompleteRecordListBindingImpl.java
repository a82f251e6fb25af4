/*
 * Wires ActivityCompleteRecordListBinding to an inflated activity_complete_record_list tree and
 * keeps one text view in step with the presenter. mapBindings fills a 3-slot array, with slot 2
 * found by the xLv id and slots 0 and 1 found from layout tags. setPresenter and invalidateAll set
 * bits 0x1 and 0x2 in mDirtyFlags and schedule a rebind. executeBindings then clears the flags
 * and, if either bit was set, refreshes the text.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class ActivityCompleteRecordListBindingImpl extends ActivityCompleteRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only xLv is found by id, and slot 2 must match the cast in the private constructor.
        sViewsWithIds.put(R.id.xLv, 2);
    }

    /**
     * Root LinearLayout, kept privately only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The one view whose text the presenter drives; it has no public field.
     */
    @NonNull
    private final TextView mboundView1;

    public ActivityCompleteRecordListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the status text view and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCompleteRecordListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (XListView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the first pass to set the text even with no presenter, which leaves
            // the text null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LanguagePresenter Presenter) {
        // The flag is set under the lock before notifying and scheduling, so the pending pass sees
        // the new presenter.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since _localFieldCount is 0, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes made during the pass schedule their
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView1ResourcesGetStringActivityCompleteRecordListCompletionStatusMboundView1ResourcesGetStringActivityCompleteRecordListCompletionStatus = null;
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        // With a null presenter the string stays null and the view's text is cleared.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_complete_record_list_completion_status))
            presenterGetTextLanguageMessageMboundView1ResourcesGetStringActivityCompleteRecordListCompletionStatusMboundView1ResourcesGetStringActivityCompleteRecordListCompletionStatus = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_complete_record_list_completion_status));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1ResourcesGetStringActivityCompleteRecordListCompletionStatusMboundView1ResourcesGetStringActivityCompleteRecordListCompletionStatus);
        }
    }

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
