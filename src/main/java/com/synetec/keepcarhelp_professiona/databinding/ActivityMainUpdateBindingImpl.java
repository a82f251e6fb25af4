/*
 * Binds the main-update layout: it finds the layout's views once, stores a LanguagePresenter and
 * fills three TextViews with strings the presenter returns for resource texts. mapBindings
 * collects the views into an array whose slots 4 to 9 come from sViewsWithIds, while slot 0 (the
 * root) and slots 1 to 3 (the bound TextViews) are found without that map. setPresenter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and, when bit 0x1 or 0x2 was set, pushes fresh texts
 * into the views.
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

public class ActivityMainUpdateBindingImpl extends ActivityMainUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because
        // mapBindings locates the root and the three bound TextViews another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.lr_first, 5);
        sViewsWithIds.put(R.id.img_first, 6);
        sViewsWithIds.put(R.id.img_scan, 7);
        sViewsWithIds.put(R.id.lr_my, 8);
        sViewsWithIds.put(R.id.img_my, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, covering slots 0 to 9; the highest slot is img_my at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases. Each cast slot must match the index given in sViewsWithIds,
        // or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.synetec.keepcarhelp.view.MyViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the views that mapBindings located without ids: the root and the
        // three bound TextViews.
        this.mboundView0.setTag(null);
        this.tvYcService.setTag(null);
        this.tvFirst.setTag(null);
        this.tvMy.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // pass, so the texts are written even if no presenter is ever set; in that case they
        // receive null.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops the all-ones start value and keeps
                // only bit 0x2. That bit alone still passes the 0x3 tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // presenter is the only variable this binding handles. Any other id returns false and
        // changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        // Example: if this runs before the first pass, the flags become 0x2 | 0x1 = 0x3; if it
        // runs after, they become 0x1. Either value passes the 0x3 test.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then asks for a binding pass that will read the new
        // presenter.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A setPresenter call that arrives
        // during this pass therefore sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageTvFirstGetResourcesGetStringActivityMainUpdateFirst = null;
        java.lang.String presenterGetTextLanguageMessageTvMyGetResourcesGetStringActivityMainUpdateMy = null;
        java.lang.String presenterGetTextLanguageMessageTvYcServiceGetResourcesGetStringActivityMainUpdateYcService = null;
        // Read once into a local so all three texts come from the same presenter, even if
        // setPresenter runs meanwhile.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // 0x3 covers bit 0x1 (presenter set) and bit 0x2 (full invalidation).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each text is the view's resource string passed through getTextLanguageMessage.
                // With a null presenter all three stay null, and the views are given null text.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(tvFirst.getResources().getString(R.string.activity_main_update_first))
                    presenterGetTextLanguageMessageTvFirstGetResourcesGetStringActivityMainUpdateFirst = presenter.getTextLanguageMessage(tvFirst.getResources().getString(R.string.activity_main_update_first));
                    // read presenter.getTextLanguageMessage(tvMy.getResources().getString(R.string.activity_main_update_my))
                    presenterGetTextLanguageMessageTvMyGetResourcesGetStringActivityMainUpdateMy = presenter.getTextLanguageMessage(tvMy.getResources().getString(R.string.activity_main_update_my));
                    // read presenter.getTextLanguageMessage(tvYcService.getResources().getString(R.string.activity_main_update_yc_service))
                    presenterGetTextLanguageMessageTvYcServiceGetResourcesGetStringActivityMainUpdateYcService = presenter.getTextLanguageMessage(tvYcService.getResources().getString(R.string.activity_main_update_yc_service));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, presenterGetTextLanguageMessageTvFirstGetResourcesGetStringActivityMainUpdateFirst);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMy, presenterGetTextLanguageMessageTvMyGetResourcesGetStringActivityMainUpdateMy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYcService, presenterGetTextLanguageMessageTvYcServiceGetResourcesGetStringActivityMainUpdateYcService);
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
