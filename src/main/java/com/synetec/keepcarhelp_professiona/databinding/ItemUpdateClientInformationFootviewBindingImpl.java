/*
 * Binds the footer item layout and fills its label in the user's language. The static table places
 * the two id'd views in slots 2 and 3 of a four-slot array; slot 0 is the root and slot 1 an
 * id-less label. Calling setPresenter stores the presenter, sets dirty bit 0x1 and asks for a
 * rebind. The rebind then turns a string resource into display text through the presenter and
 * writes it into the label. Until a presenter is set, the label text is set to null.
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

public class ItemUpdateClientInformationFootviewBindingImpl extends ItemUpdateClientInformationFootviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add, 2);
        // Slot 1 is not listed: the label there has no id and is kept only by this class as
        // mboundView1.
        sViewsWithIds.put(R.id.tv_otherLinkNums, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUpdateClientInformationFootviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUpdateClientInformationFootviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private because only this class writes to it, with text from the presenter.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone requests a full refresh; it falls inside the 0x3 mask, so the
                // first pass writes the label even before any presenter is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is handled; the cast throws ClassCastException if the object is
        // not a LanguagePresenter.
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
            // Bit 0x1 is enough for executeBindings, which tests the 0x3 mask: 0x1 & 0x3 = 0x1, so
            // the label is fetched again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered in the constructor, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPresenter call during the pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringItemUpdateClientInformationFootviewAdd = null;
        // Read once so the lookup and the null check in this pass use the same presenter.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // Both causes, a new presenter (0x1) and a full refresh (0x2), lead to the same lookup.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no presenter the text stays null, so the label is cleared rather than left
                // with old text; the string is read from the label's own resources before it is
                // passed to getTextLanguageMessage.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.item_update_client_information_footview_add))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringItemUpdateClientInformationFootviewAdd = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.item_update_client_information_footview_add));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringItemUpdateClientInformationFootviewAdd);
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
