/*
 * Fills the view fields of ActivityClinetJoinCarBinding from an inflated activity_clinet_join_car
 * tree and keeps nine hints and texts in step with the presenter. The public constructor asks
 * mapBindings for a 29-slot array, using the sViewsWithIds table for views known only by id. The
 * private constructor then casts those slots into the base fields and three private views. Changes
 * are tracked in mDirtyFlags: setPresenter sets bit 0x1, invalidateAll sets bit 0x2, and both
 * schedule a rebind. executeBindings takes and clears the flags under the lock and, if either bit
 * was set, rebuilds every one of the nine values from the presenter.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.SwitchButton;
import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

public class ActivityClinetJoinCarBindingImpl extends ActivityClinetJoinCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the bindings index the private constructor casts for that
        // view; for example, R.id.img_head goes to slot 11, which becomes imgHead.
        sViewsWithIds.put(R.id.img_head, 11);
        sViewsWithIds.put(R.id.tv_carNums, 12);
        sViewsWithIds.put(R.id.tv_carInfo, 13);
        sViewsWithIds.put(R.id.img_vin, 14);
        sViewsWithIds.put(R.id.img_canera, 15);
        sViewsWithIds.put(R.id.lr_clientInfo, 16);
        sViewsWithIds.put(R.id.tv_clientInfo, 17);
        sViewsWithIds.put(R.id.lr_lastService, 18);
        sViewsWithIds.put(R.id.tv_lastService, 19);
        sViewsWithIds.put(R.id.lr_businessWarn, 20);
        sViewsWithIds.put(R.id.tv_businessWarn, 21);
        sViewsWithIds.put(R.id.tv_inRepaird, 22);
        sViewsWithIds.put(R.id.sw_repaird, 23);
        sViewsWithIds.put(R.id.tv_outRepaird, 24);
        sViewsWithIds.put(R.id.lr_repaird, 25);
        sViewsWithIds.put(R.id.v_basicInfo, 26);
        sViewsWithIds.put(R.id.v_rescueInfo, 27);
        sViewsWithIds.put(R.id.vp, 28);
    }

    /**
     * FrameLayout at slot 1, kept only so its tag can be cleared; executeBindings never writes to
     * it.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Unnamed text view at slot 3 that receives the car-owner text from the presenter but has no
     * public field.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Unnamed text view at slot 6 that receives the VIN search text from the presenter but has no
     * public field.
     */
    @NonNull
    private final TextView mboundView6;

    /**
     * 29 is the slot count, one more than the highest index, 28, used for vp.
     */
    public ActivityClinetJoinCarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order is fixed by sViewsWithIds and the layout tags. If either changes, the casts here
     * must change too, or a view lands in the wrong field or the cast throws ClassCastException.
     */
    private ActivityClinetJoinCarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LineEditText) bindings[4]
                , (LineEditText) bindings[7]
                , (ImageView) bindings[15]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[25]
                , (SwitchButton) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[24]
                , (TextView) bindings[10]
                , (View) bindings[26]
                , (View) bindings[27]
                , (MyViewPager) bindings[28]
        );
        // Clear the layout tags that mapBindings read from slots 0 to 10, so the views carry no
        // leftover binding marker.
        this.activityClinetJoinCar.setTag(null);
        this.etCusName.setTag(null);
        this.etVIN.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBasicInfo.setTag(null);
        this.tvCopy.setTag(null);
        this.tvEditCarInfo.setTag(null);
        this.tvEditCusInfo.setTag(null);
        this.tvRescueInfo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass fills every text even before a
        // presenter is set; in that case the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setPresenter arriving during this pass sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null defaults stay in place when the presenter is null, so those views get a null
        // hint or text rather than the layout's strings.
        java.lang.String presenterGetTextLanguageMessageEtCusNameResourcesGetStringActivityClinetCarOwnerInputEtCusNameResourcesGetStringActivityClinetCarOwnerInput = null;
        java.lang.String presenterGetTextLanguageMessageTvEditCusInfoResourcesGetStringActivityClinetJoinCarSupplementTvEditCusInfoResourcesGetStringActivityClinetJoinCarSupplement = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3ResourcesGetStringActivityClinetCarOwnerMboundView3ResourcesGetStringActivityClinetCarOwner = null;
        java.lang.String presenterGetTextLanguageMessageTvRescueInfoResourcesGetStringActivityClinetRescueInformationTvRescueInfoResourcesGetStringActivityClinetRescueInformation = null;
        java.lang.String presenterGetTextLanguageMessageMboundView6ResourcesGetStringActivityPickingInfoUpdateTechSearchVinMboundView6ResourcesGetStringActivityPickingInfoUpdateTechSearchVin = null;
        java.lang.String presenterGetTextLanguageMessageTvCopyResourcesGetStringActivityClinetCopyTvCopyResourcesGetStringActivityClinetCopy = null;
        java.lang.String presenterGetTextLanguageMessageTvEditCarInfoResourcesGetStringActivityClinetJoinCarSupplementTvEditCarInfoResourcesGetStringActivityClinetJoinCarSupplement = null;
        java.lang.String presenterGetTextLanguageMessageTvBasicInfoResourcesGetStringActivityClinetBasicTvBasicInfoResourcesGetStringActivityClinetBasic = null;
        java.lang.String presenterGetTextLanguageMessageEtVINResourcesGetStringActivityPickingInfoUpdateTechSearch17vinEtVINResourcesGetStringActivityPickingInfoUpdateTechSearch17vin = null;
        // Read once into a local, so the whole pass uses a single presenter even if mPresenter is
        // replaced meanwhile.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        // Each value is the view's own string resource passed through
        // presenter.getTextLanguageMessage. tvEditCusInfo and tvEditCarInfo both use the same
        // resource, activity_clinet_join_car_supplement.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            // read presenter.getTextLanguageMessage(etCusName.getResources().getString(R.string.activity_clinet_car_owner_input))
            presenterGetTextLanguageMessageEtCusNameResourcesGetStringActivityClinetCarOwnerInputEtCusNameResourcesGetStringActivityClinetCarOwnerInput = presenter.getTextLanguageMessage(etCusName.getResources().getString(R.string.activity_clinet_car_owner_input));
            // read presenter.getTextLanguageMessage(tvEditCusInfo.getResources().getString(R.string.activity_clinet_join_car_supplement))
            presenterGetTextLanguageMessageTvEditCusInfoResourcesGetStringActivityClinetJoinCarSupplementTvEditCusInfoResourcesGetStringActivityClinetJoinCarSupplement = presenter.getTextLanguageMessage(tvEditCusInfo.getResources().getString(R.string.activity_clinet_join_car_supplement));
            // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_clinet_car_owner))
            presenterGetTextLanguageMessageMboundView3ResourcesGetStringActivityClinetCarOwnerMboundView3ResourcesGetStringActivityClinetCarOwner = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_clinet_car_owner));
            // read presenter.getTextLanguageMessage(tvRescueInfo.getResources().getString(R.string.activity_clinet_rescue_information))
            presenterGetTextLanguageMessageTvRescueInfoResourcesGetStringActivityClinetRescueInformationTvRescueInfoResourcesGetStringActivityClinetRescueInformation = presenter.getTextLanguageMessage(tvRescueInfo.getResources().getString(R.string.activity_clinet_rescue_information));
            // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_picking_info_update_tech_search_vin))
            presenterGetTextLanguageMessageMboundView6ResourcesGetStringActivityPickingInfoUpdateTechSearchVinMboundView6ResourcesGetStringActivityPickingInfoUpdateTechSearchVin = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_picking_info_update_tech_search_vin));
            // read presenter.getTextLanguageMessage(tvCopy.getResources().getString(R.string.activity_clinet_copy))
            presenterGetTextLanguageMessageTvCopyResourcesGetStringActivityClinetCopyTvCopyResourcesGetStringActivityClinetCopy = presenter.getTextLanguageMessage(tvCopy.getResources().getString(R.string.activity_clinet_copy));
            // read presenter.getTextLanguageMessage(tvEditCarInfo.getResources().getString(R.string.activity_clinet_join_car_supplement))
            presenterGetTextLanguageMessageTvEditCarInfoResourcesGetStringActivityClinetJoinCarSupplementTvEditCarInfoResourcesGetStringActivityClinetJoinCarSupplement = presenter.getTextLanguageMessage(tvEditCarInfo.getResources().getString(R.string.activity_clinet_join_car_supplement));
            // read presenter.getTextLanguageMessage(tvBasicInfo.getResources().getString(R.string.activity_clinet_basic))
            presenterGetTextLanguageMessageTvBasicInfoResourcesGetStringActivityClinetBasicTvBasicInfoResourcesGetStringActivityClinetBasic = presenter.getTextLanguageMessage(tvBasicInfo.getResources().getString(R.string.activity_clinet_basic));
            // read presenter.getTextLanguageMessage(etVIN.getResources().getString(R.string.activity_picking_info_update_tech_search_17vin))
            presenterGetTextLanguageMessageEtVINResourcesGetStringActivityPickingInfoUpdateTechSearch17vinEtVINResourcesGetStringActivityPickingInfoUpdateTechSearch17vin = presenter.getTextLanguageMessage(etVIN.getResources().getString(R.string.activity_picking_info_update_tech_search_17vin));
        }
        // Applied under the same mask as the reads, so every dirty pass writes all nine values,
        // including nulls when no presenter is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The two edit fields get their values as hints, not texts, so anything the user typed
            // is left as it is.
            etCusName.setHint(presenterGetTextLanguageMessageEtCusNameResourcesGetStringActivityClinetCarOwnerInputEtCusNameResourcesGetStringActivityClinetCarOwnerInput);
            etVIN.setHint(presenterGetTextLanguageMessageEtVINResourcesGetStringActivityPickingInfoUpdateTechSearch17vinEtVINResourcesGetStringActivityPickingInfoUpdateTechSearch17vin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3ResourcesGetStringActivityClinetCarOwnerMboundView3ResourcesGetStringActivityClinetCarOwner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageMboundView6ResourcesGetStringActivityPickingInfoUpdateTechSearchVinMboundView6ResourcesGetStringActivityPickingInfoUpdateTechSearchVin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasicInfo, presenterGetTextLanguageMessageTvBasicInfoResourcesGetStringActivityClinetBasicTvBasicInfoResourcesGetStringActivityClinetBasic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopy, presenterGetTextLanguageMessageTvCopyResourcesGetStringActivityClinetCopyTvCopyResourcesGetStringActivityClinetCopy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCarInfo, presenterGetTextLanguageMessageTvEditCarInfoResourcesGetStringActivityClinetJoinCarSupplementTvEditCarInfoResourcesGetStringActivityClinetJoinCarSupplement);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCusInfo, presenterGetTextLanguageMessageTvEditCusInfoResourcesGetStringActivityClinetJoinCarSupplementTvEditCusInfoResourcesGetStringActivityClinetJoinCarSupplement);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRescueInfo, presenterGetTextLanguageMessageTvRescueInfoResourcesGetStringActivityClinetRescueInformationTvRescueInfoResourcesGetStringActivityClinetRescueInformation);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
