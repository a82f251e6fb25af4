/*
 * Implements FragmentPlateUpdateAgainBinding. It locates 35 views besides the root: 23 found by
 * id, which are handed to the superclass constructor, and 12 unnamed TextViews found by binding
 * tag, which are kept in private fields. Those twelve receive their labels on each binding pass.
 * setPresenter or invalidateAll set a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits under the lock and, if either was set, reads each string resource through
 * its view's Resources, passes it to presenter.getTextLanguageMessage and writes the result. With
 * a null presenter, all twelve labels receive null.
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

public class FragmentPlateUpdateAgainBindingImpl extends FragmentPlateUpdateAgainBinding  {

    /**
     * There are no included layouts. sViewsWithIds places the id-only views in slots 13 to 35,
     * after the root at slot 0 and the tagged text views at slots 1 to 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index read in the private constructor. Changing one
        // without the other would cast or store the wrong view.
        sViewsWithIds.put(R.id.rl_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.ly_intercept, 15);
        sViewsWithIds.put(R.id.main_pull_refresh_view, 16);
        sViewsWithIds.put(R.id.scollew, 17);
        sViewsWithIds.put(R.id.tv_carNums, 18);
        sViewsWithIds.put(R.id.img_edit, 19);
        sViewsWithIds.put(R.id.lr_perfect, 20);
        sViewsWithIds.put(R.id.lr_wxBinding, 21);
        sViewsWithIds.put(R.id.img_wxSet, 22);
        sViewsWithIds.put(R.id.tv_intoShop, 23);
        sViewsWithIds.put(R.id.tv_non_arrival, 24);
        sViewsWithIds.put(R.id.tv_consumption, 25);
        sViewsWithIds.put(R.id.tv_integral, 26);
        sViewsWithIds.put(R.id.tv_cusDebt, 27);
        sViewsWithIds.put(R.id.lr_maintain, 28);
        sViewsWithIds.put(R.id.lr_wash, 29);
        sViewsWithIds.put(R.id.lr_fast_all, 30);
        sViewsWithIds.put(R.id.lr_fast, 31);
        sViewsWithIds.put(R.id.lr_maintainHisAll, 32);
        sViewsWithIds.put(R.id.lr_maintainHis, 33);
        sViewsWithIds.put(R.id.tv_dataSearch, 34);
        sViewsWithIds.put(R.id.lr_consumptionAnalyze, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 12 hold the TextViews whose text comes from the presenter. They are located by
     * binding tag rather than by id.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPlateUpdateAgainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 36 is 1 root, plus 12 tagged text views, plus 23 views from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentPlateUpdateAgainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then 23 views in the superclass parameter order: two
        // ImageViews, nine LinearLayouts, a FrameLayout, a SuperSwipeRefreshLayout, a
        // RelativeLayout, a MyScrollView and eight TextViews. Each cast must match the view type
        // in the layout, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.synetec.keepcarhelp.view.MyScrollView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the twelve tagged text views have their binding tags cleared here, which
        // frees the tag for other use.
        this.mboundView0.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view. The constructor
        // then ends with invalidateAll, so the first pass writes all twelve labels.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, the bit the flag table calls null, replaces the all-ones start
                // value of mDirtyFlags rather than adding to it. Because 0x2 is inside the 0x3
                // mask, the next pass rewrites every label whether or not the presenter changed.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now. Several invalidations
        // or presenter changes before the next frame therefore lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means a change has not yet been applied. This lock pairs with the
        // read-and-clear in executeBindings, so the answer reflects either the state before a pass
        // or the state after it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.presenter is handled. Other ids return false and change nothing. A value that is
        // not a LanguagePresenter makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        // The presenter is stored before bit 0x1 is set, so a pass that takes the bit under the
        // lock also reads this presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that presenter changed, then a pass is
        // requested to refresh the labels.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so there is nothing to match and the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed atomically. If setPresenter runs after this block, it sets
        // its bit again and triggers its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All twelve labels default to null and keep that value if the presenter is null.
        java.lang.String presenterGetTextLanguageMessageMboundView10GetResourcesGetStringFragmentPlateUpdateAgainFast = null;
        java.lang.String presenterGetTextLanguageMessageMboundView11GetResourcesGetStringFragmentPlateUpdateAgainMaintainHis = null;
        java.lang.String presenterGetTextLanguageMessageMboundView12GetResourcesGetStringFragmentPlateUpdateAgainConsumptionAnalyze = null;
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringFragmentPlateUpdateAgainPerfect = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringFragmentPlateUpdateAgainWxBinding = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringFragmentPlateUpdateAgainIntoShop = null;
        java.lang.String presenterGetTextLanguageMessageMboundView4GetResourcesGetStringFragmentPlateUpdateAgainNonArrival = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringFragmentPlateUpdateAgainConsumption = null;
        java.lang.String presenterGetTextLanguageMessageMboundView6GetResourcesGetStringFragmentPlateUpdateAgainIntegral = null;
        java.lang.String presenterGetTextLanguageMessageMboundView7GetResourcesGetStringFragmentPlateUpdateAgainCusDebt = null;
        java.lang.String presenterGetTextLanguageMessageMboundView8GetResourcesGetStringFragmentPlateUpdateAgainMaintain = null;
        java.lang.String presenterGetTextLanguageMessageMboundView9GetResourcesGetStringFragmentPlateUpdateAgainWash = null;
        // mPresenter is read once into a local, so all twelve lookups use the same presenter even
        // if setPresenter runs during the pass.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // The 0x3 mask covers both flag bits. For example, setPresenter on a clean binding leaves
        // the flags at 0x1, and 0x1 & 0x3 = 1, so the labels are recomputed. After invalidateAll
        // the value is 0x2, and 0x2 & 0x3 = 2, so they are recomputed as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a presenter no string resources are read at all. The setText calls below
                // then write null to each label.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.fragment_plate_update_again_fast))
                    presenterGetTextLanguageMessageMboundView10GetResourcesGetStringFragmentPlateUpdateAgainFast = presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.fragment_plate_update_again_fast));
                    // read presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.fragment_plate_update_again_maintain_his))
                    presenterGetTextLanguageMessageMboundView11GetResourcesGetStringFragmentPlateUpdateAgainMaintainHis = presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.fragment_plate_update_again_maintain_his));
                    // read presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.fragment_plate_update_again_consumption_analyze))
                    presenterGetTextLanguageMessageMboundView12GetResourcesGetStringFragmentPlateUpdateAgainConsumptionAnalyze = presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.fragment_plate_update_again_consumption_analyze));
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.fragment_plate_update_again_perfect))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringFragmentPlateUpdateAgainPerfect = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.fragment_plate_update_again_perfect));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.fragment_plate_update_again_wx_binding))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringFragmentPlateUpdateAgainWxBinding = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.fragment_plate_update_again_wx_binding));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.fragment_plate_update_again_into_shop))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringFragmentPlateUpdateAgainIntoShop = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.fragment_plate_update_again_into_shop));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.fragment_plate_update_again_non_arrival))
                    presenterGetTextLanguageMessageMboundView4GetResourcesGetStringFragmentPlateUpdateAgainNonArrival = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.fragment_plate_update_again_non_arrival));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.fragment_plate_update_again_consumption))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringFragmentPlateUpdateAgainConsumption = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.fragment_plate_update_again_consumption));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.fragment_plate_update_again_integral))
                    presenterGetTextLanguageMessageMboundView6GetResourcesGetStringFragmentPlateUpdateAgainIntegral = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.fragment_plate_update_again_integral));
                    // read presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.fragment_plate_update_again_cus_debt))
                    presenterGetTextLanguageMessageMboundView7GetResourcesGetStringFragmentPlateUpdateAgainCusDebt = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.fragment_plate_update_again_cus_debt));
                    // read presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.fragment_plate_update_again_maintain))
                    presenterGetTextLanguageMessageMboundView8GetResourcesGetStringFragmentPlateUpdateAgainMaintain = presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.fragment_plate_update_again_maintain));
                    // read presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.fragment_plate_update_again_wash))
                    presenterGetTextLanguageMessageMboundView9GetResourcesGetStringFragmentPlateUpdateAgainWash = presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.fragment_plate_update_again_wash));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringFragmentPlateUpdateAgainPerfect);
            // The views map to string resources as follows: 1 perfect, 2 wx_binding, 3 into_shop,
            // 4 non_arrival, 5 consumption, 6 integral, 7 cus_debt, 8 maintain, 9 wash, 10 fast,
            // 11 maintain_his, 12 consumption_analyze. The order of the writes does not matter
            // because each view is independent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, presenterGetTextLanguageMessageMboundView10GetResourcesGetStringFragmentPlateUpdateAgainFast);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, presenterGetTextLanguageMessageMboundView11GetResourcesGetStringFragmentPlateUpdateAgainMaintainHis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterGetTextLanguageMessageMboundView12GetResourcesGetStringFragmentPlateUpdateAgainConsumptionAnalyze);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringFragmentPlateUpdateAgainWxBinding);
            // TextViewBindingAdapter.setText leaves a view alone when the new text has the same
            // contents as the current one, so a pass that finds no change does not reset it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringFragmentPlateUpdateAgainIntoShop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4GetResourcesGetStringFragmentPlateUpdateAgainNonArrival);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringFragmentPlateUpdateAgainConsumption);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageMboundView6GetResourcesGetStringFragmentPlateUpdateAgainIntegral);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterGetTextLanguageMessageMboundView7GetResourcesGetStringFragmentPlateUpdateAgainCusDebt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterGetTextLanguageMessageMboundView8GetResourcesGetStringFragmentPlateUpdateAgainMaintain);
            // The write to the last label ends the pass. The flags were already cleared at the
            // start, so hasPendingBindings now returns false unless a change arrived during the
            // pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterGetTextLanguageMessageMboundView9GetResourcesGetStringFragmentPlateUpdateAgainWash);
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
