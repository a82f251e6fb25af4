/*
 * Concrete binding for the photo detection layout. The constructor finds the layout's views, hands
 * those with IDs to the parent class, and keeps eight unnamed TextViews plus tvRemind as label
 * targets. setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and, when either bit is set, sends each
 * label's string resource through presenter.getTextLanguageMessage and writes the result into the
 * nine text views. mDirtyFlags is the only state the methods share, and every access to it is
 * synchronized on this.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class ActivityPhotoDetectionWithoutCheckPhenomenonUpBindingImpl extends ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the array that mapBindings fills, covering slots 10 to 28.
        // Slots 0 to 9 are not listed here: they hold the root, the eight unnamed labels and
        // tvRemind, which mapBindings finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lr_detectionS, 10);
        sViewsWithIds.put(R.id.tv_detectionSt, 11);
        sViewsWithIds.put(R.id.lr_planTyre, 12);
        sViewsWithIds.put(R.id.et_planTyre_manufactor, 13);
        sViewsWithIds.put(R.id.et_planTyre_tppe, 14);
        sViewsWithIds.put(R.id.et_planTyre_figure, 15);
        sViewsWithIds.put(R.id.et_planTyre_carcass, 16);
        sViewsWithIds.put(R.id.lr_part, 17);
        sViewsWithIds.put(R.id.tv_part, 18);
        sViewsWithIds.put(R.id.rgv_phenomenon, 19);
        sViewsWithIds.put(R.id.lr_infactory, 20);
        sViewsWithIds.put(R.id.et_infactory, 21);
        sViewsWithIds.put(R.id.et_outfactory, 22);
        sViewsWithIds.put(R.id.tv_wx, 23);
        sViewsWithIds.put(R.id.tv_selectproject, 24);
        sViewsWithIds.put(R.id.rgv_project, 25);
        sViewsWithIds.put(R.id.lr_photo, 26);
        sViewsWithIds.put(R.id.gv_photo, 27);
        sViewsWithIds.put(R.id.lv_remind, 28);
    }
    // views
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

    public ActivityPhotoDetectionWithoutCheckPhenomenonUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the slot array, one more than the highest index used (28 for
        // lv_remind).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoDetectionWithoutCheckPhenomenonUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The slot indices must match
        // the mapping above; for example, slot 21 is the et_infactory view, and it goes into the
        // etInfactory parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[21]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[22]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[16]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[15]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[13]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[14]
            , (com.synetec.keepcarhelp.view.GridView4ScrollView) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the marker tag that was used to locate the root in the mapping step. The same is
        // done for every bound label below.
        this.activityPhotoDetectionWithoutCheckPhenomenonUp.setTag(null);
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
        this.tvRemind.setTag(null);
        // Records this binding on the root view so that a later lookup from the view returns this
        // same instance.
        setRootTag(root);
        // Marks everything dirty before any presenter is set. The first binding pass therefore
        // runs and writes the labels even when the presenter is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the catch-all bit in the flag mapping, rather than OR-ing it in.
                // Any value inside mask 0x3 makes both blocks of executeBindings run.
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

    /**
     * ID 1 is the presenter variable, the same ID that setPresenter sends to
     * notifyPropertyChanged. Any other ID returns false to show this layout has no such variable.
     * A value that is not a LanguagePresenter makes the cast throw a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter before setting the dirty bit, so the pass that the bit triggers reads
     * the new value. Null is accepted, and it clears the labels on the next pass.
     */
    public void setPresenter(@Nullable LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is the presenter flag. OR-ing keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the presenter changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setPresenter arriving
        // during this pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringR2132162775 = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringR2132162782 = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringR2132162778 = null;
        java.lang.String presenterGetTextLanguageMessageMboundView4GetResourcesGetStringR2132162779 = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5GetResourcesGetStringR2132162781 = null;
        java.lang.String presenterGetTextLanguageMessageMboundView6GetResourcesGetStringR2132162780 = null;
        java.lang.String presenterGetTextLanguageMessageMboundView7GetResourcesGetStringR2132162777 = null;
        java.lang.String presenterGetTextLanguageMessageMboundView8GetResourcesGetStringR2132162776 = null;
        // Reads the presenter once, so every label in this pass uses the same instance even if
        // setPresenter runs concurrently.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        java.lang.String presenterGetTextLanguageMessageTvRemindGetResourcesGetStringR2132162783 = null;

        // 0x3 covers both the presenter bit and the catch-all bit. After setPresenter alone the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the lookups run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter all nine strings stay null. The block below still runs and
                // writes null into each label, leaving it empty. With a presenter, each label's
                // text is its string resource, read through that view's resources and passed
                // through getTextLanguageMessage.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_manufacturer))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringR2132162782 = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_manufacturer));
                    // read presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_information))
                    presenterGetTextLanguageMessageMboundView8GetResourcesGetStringR2132162776 = presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_information));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_fetal_condition))
                    presenterGetTextLanguageMessageMboundView5GetResourcesGetStringR2132162781 = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_fetal_condition));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_specification_and_model))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringR2132162778 = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_specification_and_model));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_pattern_depth))
                    presenterGetTextLanguageMessageMboundView4GetResourcesGetStringR2132162779 = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_pattern_depth));
                    // read presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_out_the_factory))
                    presenterGetTextLanguageMessageMboundView7GetResourcesGetStringR2132162777 = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_out_the_factory));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_entering_the_factory))
                    presenterGetTextLanguageMessageMboundView6GetResourcesGetStringR2132162780 = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_entering_the_factory));
                    // read presenter.getTextLanguageMessage(tvRemind.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_add_information))
                    presenterGetTextLanguageMessageTvRemindGetResourcesGetStringR2132162783 = presenter.getTextLanguageMessage(tvRemind.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_add_information));
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_standards))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringR2132162775 = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_photo_detection_without_check_phenomenon_up_testing_standards));
                }
        }
        // Uses the same mask as the lookup block, so labels are written exactly when the lookups
        // were due. TextViewBindingAdapter.setText skips a view whose current text already equals
        // the new value.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringR2132162775);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringR2132162782);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringR2132162778);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4GetResourcesGetStringR2132162779);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5GetResourcesGetStringR2132162781);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageMboundView6GetResourcesGetStringR2132162780);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterGetTextLanguageMessageMboundView7GetResourcesGetStringR2132162777);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterGetTextLanguageMessageMboundView8GetResourcesGetStringR2132162776);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemind, presenterGetTextLanguageMessageTvRemindGetResourcesGetStringR2132162783);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
