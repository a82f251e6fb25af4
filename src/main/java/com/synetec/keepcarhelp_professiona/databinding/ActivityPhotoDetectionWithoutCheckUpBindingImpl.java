/*
 * Binds the photo-detection-without-check-up layout. It fills three id-less TextViews with strings
 * translated by a LanguagePresenter and hands the layout's other views to the superclass.
 * mapBindings finds sixteen slots: slot 0 is the root LinearLayout, slots 1 to 3 are the three
 * label TextViews, and slots 4 to 15 are the views with ids in sViewsWithIds. setPresenter and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings clears those bits
 * under the object lock and, when bit 0x1 or 0x2 was set, writes all three labels.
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

public class ActivityPhotoDetectionWithoutCheckUpBindingImpl extends ActivityPhotoDetectionWithoutCheckUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slots 0 to 3 are not listed because the root and
        // the three labels are located without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_source, 4);
        sViewsWithIds.put(R.id.hLv, 5);
        sViewsWithIds.put(R.id.lr_operator, 6);
        sViewsWithIds.put(R.id.tv_operator, 7);
        sViewsWithIds.put(R.id.lr_detection, 8);
        sViewsWithIds.put(R.id.tv_detection, 9);
        sViewsWithIds.put(R.id.tv_lvTitle1, 10);
        sViewsWithIds.put(R.id.tv_lvTitle2, 11);
        sViewsWithIds.put(R.id.tv_lvTitle3, 12);
        sViewsWithIds.put(R.id.lv, 13);
        sViewsWithIds.put(R.id.lr_photo, 14);
        sViewsWithIds.put(R.id.gv, 15);
    }
    // views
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

    public ActivityPhotoDetectionWithoutCheckUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length for slots 0 to 15; gv at slot 15 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoDetectionWithoutCheckUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed to the superclass as a view field, unlike the other two
        // bindings, which keep the root privately. The remaining casts must agree with
        // sViewsWithIds, and 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.synetec.keepcarhelp.view.GridView4ScrollView) bindings[15]
            , (com.synetec.keepcarhelp.view.HorizontalListView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the tag from the root, which this class reaches through the superclass field
        // rather than a private one.
        this.activityPhotoDetectionWithoutCheck.setTag(null);
        // Slots 1 to 3 have no ids and are kept only in private fields, and each receives one
        // translated label.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, which alone passes the 0x3 tests
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // presenter is the only variable accepted. Other ids are reported as not set.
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
            // Example: set before the first pass the flags become 0x3 (0x2 | 0x1), and set after
            // it they become 0x1. Either value leads to the labels being rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps a concurrent setPresenter from
        // being lost; its bits remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityPhotoDetectionWithoutCheckUpOperator = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityPhotoDetectionWithoutCheckUpDetection = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityPhotoDetectionWithoutCheckUpPhoto = null;
        // Read once so the three labels share one presenter.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // 0x3 combines bit 0x1 (presenter set) and bit 0x2 (full invalidation).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each label is the view's resource string passed through getTextLanguageMessage.
                // With no presenter the three strings stay null.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_photo_detection_without_check_up_operator))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityPhotoDetectionWithoutCheckUpOperator = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_photo_detection_without_check_up_operator));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_photo_detection_without_check_up_detection))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityPhotoDetectionWithoutCheckUpDetection = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_photo_detection_without_check_up_detection));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_photo_detection_without_check_up_photo))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityPhotoDetectionWithoutCheckUpPhoto = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_photo_detection_without_check_up_photo));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityPhotoDetectionWithoutCheckUpOperator);
            // All three labels are written together, so a null presenter clears every label in the
            // same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityPhotoDetectionWithoutCheckUpDetection);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityPhotoDetectionWithoutCheckUpPhoto);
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
