/*
 * Binds the add-join project quote list row: it locates fifteen views in the inflated row, stores
 * them, and pushes localized labels into five TextViews. A LanguagePresenter set through
 * setPresenter or setVariable marks a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the object lock, asks the presenter to translate each label's string
 * resource, and writes the results. The dirty bits are the state shared between the setters and
 * the rebind pass, so every read or write of them sits inside synchronized(this).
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

public class ItemAddjoinProjectQuoteBindingImpl extends ItemAddjoinProjectQuoteBinding  {

    /**
     * Null because the row has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views found only by id. Slots 0 to 5 hold the
        // tagged views, and these nine fill slots 6 to 14, which gives the array size of 15 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.lr_projectVisible, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.tv_projectName, 9);
        sViewsWithIds.put(R.id.tv_projectMoney, 10);
        sViewsWithIds.put(R.id.tv_hourMoney, 11);
        sViewsWithIds.put(R.id.tv_hourAllMoney, 12);
        sViewsWithIds.put(R.id.tv_materialsMoney, 13);
        sViewsWithIds.put(R.id.tv_materialsAllMoney, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 and 2 of the binding array. They have no entry in sViewsWithIds and are held here in
     * private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAddjoinProjectQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns an array of 15 views, indexed by
        // binding tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemAddjoinProjectQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter order. Slots 3, 4 and 5 are
        // tagged TextViews and the rest come from the id table. The 0 is the number of observable
        // fields this layout watches.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // setTag(null) on each tagged view clears the marker tag the mapping step read, which
        // leaves the tag free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddMaterials.setTag(null);
        this.tvEditMaterials.setTag(null);
        this.tvDelMaterials.setTag(null);
        // Records this binding on the root view so the library can find it later from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones; this call from the constructor replaces it with
                // 0x2 rather than ORing. Since executeBindings tests the mask 0x3, this flag alone
                // forces every label to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, so a call between setPresenter and the next rebind
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is known here. Any other id returns false and the value is
        // ignored.
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        // Bit 0x1 is ORed in, so a pending 0x2 from invalidateAll is kept. notifyPropertyChanged
        // informs property observers, and requestRebind schedules executeBindings instead of
        // running it here.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no observable change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setPresenter call arriving during
            // this pass sets a fresh bit and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each label starts as null. With a null presenter they stay null, and setText below is
        // handed null for all five views.
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringItemAddjoinProjectQuoteHour = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringItemAddjoinProjectQuoteMaterials = null;
        java.lang.String presenterGetTextLanguageMessageTvAddMaterialsGetResourcesGetStringItemAddjoinProjectQuoteAddMaterials = null;
        java.lang.String presenterGetTextLanguageMessageTvDelMaterialsGetResourcesGetStringItemAddjoinProjectQuoteDel = null;
        java.lang.String presenterGetTextLanguageMessageTvEditMaterialsGetResourcesGetStringItemAddjoinProjectQuoteEdit = null;
        // Read once into a local, so the whole pass uses a single presenter value.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // The mask 0x3 covers flag 0 (presenter set) and flag 1 (invalidateAll). After
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the labels are computed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each label reads its string resource through the target view's Resources and
                // passes that text to getTextLanguageMessage. The return value becomes the
                // displayed label.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.item_addjoin_project_quote_hour))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringItemAddjoinProjectQuoteHour = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.item_addjoin_project_quote_hour));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.item_addjoin_project_quote_materials))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringItemAddjoinProjectQuoteMaterials = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.item_addjoin_project_quote_materials));
                    // read presenter.getTextLanguageMessage(tvAddMaterials.getResources().getString(R.string.item_addjoin_project_quote_add_materials))
                    presenterGetTextLanguageMessageTvAddMaterialsGetResourcesGetStringItemAddjoinProjectQuoteAddMaterials = presenter.getTextLanguageMessage(tvAddMaterials.getResources().getString(R.string.item_addjoin_project_quote_add_materials));
                    // read presenter.getTextLanguageMessage(tvDelMaterials.getResources().getString(R.string.item_addjoin_project_quote_del))
                    presenterGetTextLanguageMessageTvDelMaterialsGetResourcesGetStringItemAddjoinProjectQuoteDel = presenter.getTextLanguageMessage(tvDelMaterials.getResources().getString(R.string.item_addjoin_project_quote_del));
                    // read presenter.getTextLanguageMessage(tvEditMaterials.getResources().getString(R.string.item_addjoin_project_quote_edit))
                    presenterGetTextLanguageMessageTvEditMaterialsGetResourcesGetStringItemAddjoinProjectQuoteEdit = presenter.getTextLanguageMessage(tvEditMaterials.getResources().getString(R.string.item_addjoin_project_quote_edit));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringItemAddjoinProjectQuoteHour);
            // Same mask as the lookup block, so views are written only in passes that also entered
            // it, including the null-presenter case.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringItemAddjoinProjectQuoteMaterials);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMaterials, presenterGetTextLanguageMessageTvAddMaterialsGetResourcesGetStringItemAddjoinProjectQuoteAddMaterials);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelMaterials, presenterGetTextLanguageMessageTvDelMaterialsGetResourcesGetStringItemAddjoinProjectQuoteDel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditMaterials, presenterGetTextLanguageMessageTvEditMaterialsGetResourcesGetStringItemAddjoinProjectQuoteEdit);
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
