/*
 * Concrete binding for the relation list info layout that fills four text views with strings
 * obtained through the LanguagePresenter. The constructor collects the layout's views into a
 * 15-slot array, hands them to the superclass, clears their binding tags and calls invalidateAll.
 * Pending work is kept as bits in mDirtyFlags, guarded by synchronized(this): setPresenter sets
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits. If either bit was
 * set, it looks up each view's string resource, passes it through the presenter and writes the
 * result into that view.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.BR;
import com.synetec.keepcarhelp_professiona.R;

public class ActivityRelationListInfoBindingImpl extends ActivityRelationListInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are not listed; those are the
        // root, the three private label views and tvExtract, whose text is computed in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.tv_startName, 8);
        sViewsWithIds.put(R.id.tv_startDrawno, 9);
        sViewsWithIds.put(R.id.tv_endName, 10);
        sViewsWithIds.put(R.id.tv_endDrawno, 11);
        sViewsWithIds.put(R.id.tv_replace_nameOnly, 12);
        sViewsWithIds.put(R.id.lr_lv, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These label views are not exposed as public fields; only executeBindings writes to them,
     * filling in the start, end and relation texts.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRelationListInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, four text views with expressions, and the ten views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRelationListInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. Each slot is cast and
        // handed over in the superclass constructor's parameter order; for example, slot 13
        // becomes lrLv and slot 4 becomes tvExtract.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings located these views through their tags, so each tag is cleared once the view
        // is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvExtract.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests the mask 0x3, so this alone forces all
                // four texts to be recomputed.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a pass is pending from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable belongs to this layout. Any other id leaves the binding
        // unchanged and returns false, telling the caller the variable was not accepted.
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses to read and reset the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of the @Bindable presenter property, then requests the rebind that
        // updates the views.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. For example, invalidateAll followed
            // by setPresenter leaves 0x3; this pass reads 0x3 and leaves 0, and a later
            // setPresenter starts again from 0x1.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityRelationListInfoStart = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityRelationListInfoEnd = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityRelationListInfoRelation = null;
        java.lang.String presenterGetTextLanguageMessageTvExtractGetResourcesGetStringActivityRelationListInfoExtract = null;
        // Read once into a local, so all four texts in this pass use the same presenter.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // 0x3 covers both the presenter bit and the invalidate-all bit. With neither set, the
        // views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each view's own string resource is looked up through that view's Resources and
                // passed to getTextLanguageMessage. With no presenter, all four strings stay null
                // and each view is then given null.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_relation_list_info_start))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityRelationListInfoStart = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_relation_list_info_start));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_relation_list_info_end))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityRelationListInfoEnd = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_relation_list_info_end));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_relation_list_info_relation))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityRelationListInfoRelation = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_relation_list_info_relation));
                    // read presenter.getTextLanguageMessage(tvExtract.getResources().getString(R.string.activity_relation_list_info_extract))
                    presenterGetTextLanguageMessageTvExtractGetResourcesGetStringActivityRelationListInfoExtract = presenter.getTextLanguageMessage(tvExtract.getResources().getString(R.string.activity_relation_list_info_extract));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityRelationListInfoStart);
            // Each view gets exactly the value computed above, so all four texts are refreshed
            // together in the same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityRelationListInfoEnd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityRelationListInfoRelation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtract, presenterGetTextLanguageMessageTvExtractGetResourcesGetStringActivityRelationListInfoExtract);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
