/*
 * Sets the add-materials label from a string resource translated by the presenter. The constructor
 * maps three views into slots, passes them to the parent and marks everything dirty. setPresenter
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock before writing the label.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.view.ListView4ScrollView;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class ActivityAddJoinProjectQuoteMaterialsBindingImpl extends ActivityAddJoinProjectQuoteMaterialsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only lv is found by id, in slot 2; slot 0 is the root and slot 1 the label, which gives
        // the 3 passed to mapBindings.
        sViewsWithIds.put(R.id.lv, 2);
    }

    public ActivityAddJoinProjectQuoteMaterialsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddJoinProjectQuoteMaterialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the two views mapped by tag, then tags the root with this binding.
        this.activityAddJoinProjectQuote.setTag(null);
        this.tvAddProjectMaterials.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any pending presenter bit; 0x2 alone already triggers the full
            // refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false, and a value under id 1 that is not a
        // presenter throws ClassCastException.
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so neither request is lost before the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock; bits set after this block cause another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        java.lang.String defaultPresenterGetTextLanguageMessageTvAddProjectMaterialsResourcesGetStringActivityAddJoinProjectQuoteMaterialsProd = null;

        // Either flag (mask 0x3) recomputes the label; with a null presenter the string stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(tvAddProjectMaterials.getResources().getString(R.string.activity_add_join_project_quote_materials_prod))
                    defaultPresenterGetTextLanguageMessageTvAddProjectMaterialsResourcesGetStringActivityAddJoinProjectQuoteMaterialsProd = presenter.getTextLanguageMessage(tvAddProjectMaterials.getResources().getString(R.string.activity_add_join_project_quote_materials_prod));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null presenter this clears the label text.
            TextViewBindingAdapter.setText(this.tvAddProjectMaterials, defaultPresenterGetTextLanguageMessageTvAddProjectMaterialsResourcesGetStringActivityAddJoinProjectQuoteMaterialsProd);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
