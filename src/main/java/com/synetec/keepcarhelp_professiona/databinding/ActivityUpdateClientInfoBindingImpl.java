/*
 * Concrete binding for the client info update layout that labels seven text views with strings
 * obtained through the LanguagePresenter. The constructor collects 23 slots, passes the root and
 * fifteen id-mapped views to the superclass, keeps the seven label views as private fields, clears
 * their tags and calls invalidateAll. setPresenter sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under synchronized(this). When either bit was set, it
 * looks up each label's string resource, passes it through the presenter and writes the result to
 * that label.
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

public class ActivityUpdateClientInfoBindingImpl extends ActivityUpdateClientInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids fill slots 8 to 22. Slots 0 to 7 are left out: they hold the root and the seven
        // label views, which mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_client, 8);
        sViewsWithIds.put(R.id.tv_linkName, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_adress, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.lr_clientDatum, 13);
        sViewsWithIds.put(R.id.lr_carNums, 14);
        sViewsWithIds.put(R.id.tv_carNums, 15);
        sViewsWithIds.put(R.id.lr_consume, 16);
        sViewsWithIds.put(R.id.tv_consume, 17);
        sViewsWithIds.put(R.id.lr_myMoney, 18);
        sViewsWithIds.put(R.id.tv_myMoney, 19);
        sViewsWithIds.put(R.id.lr_consumeRecord, 20);
        sViewsWithIds.put(R.id.lr_receivable, 21);
        sViewsWithIds.put(R.id.lr_ysMoney, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The seven label views are private and written only by executeBindings. Each one shows the
     * translated text of its own string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUpdateClientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22: the root, seven labels and fifteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateClientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. Slot 0, the root
        // LinearLayout, is the first view argument, and the remaining slots follow the superclass
        // constructor's parameter order. Each cast must therefore match the type that position
        // declares, and an id added to sViewsWithIds also needs its place in this list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // activityUpdateClientInfo is a superclass field. Like the label views below, its tag was
        // needed only by mapBindings and is cleared here.
        this.activityUpdateClientInfo.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests the mask 0x3, so this forces all seven
                // labels to be recomputed.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts, so a pass is pending from construction
            // until the first executeBindings.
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
            // Sets bit 0x1 under the same lock executeBindings uses to read and reset the flags.
            // For example, with 0x2 still pending this makes 0x3, which is still handled by one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of the @Bindable presenter property before the views are refreshed.
        notifyPropertyChanged(BR.presenter);
        // Schedules the pass that applies texts from the new presenter.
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
            // Copies and zeroes the flags in one locked step. A setPresenter arriving during the
            // pass sets 0x1 again and is picked up by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityUpdateClientInfoDatum = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityUpdateClientInfoCarNums = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityUpdateClientInfoConsume = null;
        java.lang.String presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityUpdateClientInfoMyMoney = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityUpdateClientInfoConsumeRecord = null;
        java.lang.String presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityUpdateClientInfoReceivable = null;
        java.lang.String presenterGetTextLanguageMessageMboundView7GetResourcesGetStringActivityUpdateClientInfoYsMoney = null;
        // Read once into a local, so all seven labels in this pass use the same presenter.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // 0x3 covers the presenter bit and the invalidate-all bit. With neither set, every label
        // keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each label's own string resource is looked up through that view's Resources and
                // passed to getTextLanguageMessage; the returned string is what the label shows.
                // The seven calls run in label order 1 to 7 and only when a presenter is set.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_update_client_info_datum))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityUpdateClientInfoDatum = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_update_client_info_datum));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_update_client_info_car_nums))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityUpdateClientInfoCarNums = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_update_client_info_car_nums));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_update_client_info_consume))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityUpdateClientInfoConsume = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_update_client_info_consume));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_update_client_info_my_money))
                    presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityUpdateClientInfoMyMoney = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_update_client_info_my_money));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_update_client_info_consume_record))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityUpdateClientInfoConsumeRecord = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_update_client_info_consume_record));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_update_client_info_receivable))
                    presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityUpdateClientInfoReceivable = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_update_client_info_receivable));
                    // read presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_update_client_info_ys_money))
                    presenterGetTextLanguageMessageMboundView7GetResourcesGetStringActivityUpdateClientInfoYsMoney = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_update_client_info_ys_money));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityUpdateClientInfoDatum);
            // All seven labels are set in the same pass. With no presenter, the strings above stay
            // null and each label is given null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityUpdateClientInfoCarNums);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityUpdateClientInfoConsume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityUpdateClientInfoMyMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringActivityUpdateClientInfoConsumeRecord);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageMboundView6GetResourcesGetStringActivityUpdateClientInfoReceivable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterGetTextLanguageMessageMboundView7GetResourcesGetStringActivityUpdateClientInfoYsMoney);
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
