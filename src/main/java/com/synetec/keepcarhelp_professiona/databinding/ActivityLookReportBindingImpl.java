/*
 * Translates the report screen's eight text views through a LanguagePresenter. Four labels and
 * four clickable texts each get a string resource passed through getTextLanguageMessage. The
 * constructor resolves 25 views from a slot array, and nine of them (slots 0 to 8) have bound
 * expressions. setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings then takes and clears those bits under the lock and writes every text. All other
 * views, including the list and the counters, are only handed to the superclass.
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

public class ActivityLookReportBindingImpl extends ActivityLookReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 24 belong to the sixteen views with ids but no expression, such as the title
        // bar, counters, separator views and the list.
        sViewsWithIds.put(R.id.rl_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.img_title, 11);
        sViewsWithIds.put(R.id.tv_carNums, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_bullet, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.tv_car_number, 16);
        sViewsWithIds.put(R.id.tv_msg_number, 17);
        sViewsWithIds.put(R.id.tv_remark_number, 18);
        sViewsWithIds.put(R.id.tv_normal_number, 19);
        sViewsWithIds.put(R.id.v_remark, 20);
        sViewsWithIds.put(R.id.v_msg, 21);
        sViewsWithIds.put(R.id.v_normal, 22);
        sViewsWithIds.put(R.id.v_normal_tire, 23);
        sViewsWithIds.put(R.id.lv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The unnamed labels in slots 1 to 4 are written only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLookReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24, and lv in slot 24 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLookReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. Example: tvRemarkClick is slot 5, tvMsgClick 6,
        // tvNormalClick 7 and tvTireClick 8, which are the four bound click texts, while imgTitle
        // is slot 11 and lv is slot 24.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ListView) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the bound slots 0 to 8.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRemarkClick.setTag(null);
        this.tvMsgClick.setTag(null);
        this.tvNormalClick.setTag(null);
        this.tvTireClick.setTag(null);
        // Ties the root view to this binding so that a later bind on it can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x2 forces a full rewrite of all eight texts on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while either dirty bit is waiting for executeBindings.
     */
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
     * Only the presenter variable exists, so every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Because bit 0 is ORed in, it joins any pending bit 1. Example: 0x2 | 0x1 = 0x3, and one pass
     * covers both.
     */
    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * No observable fields exist, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means bits set during the pass survive and
        // trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityLookReportCheckAll = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityLookReportMsg = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityLookReportFault = null;
        java.lang.String presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityLookReportNormal = null;
        java.lang.String presenterGetTextLanguageMessageTvMsgClickGetResourcesGetStringActivityLookReportRemind = null;
        java.lang.String presenterGetTextLanguageMessageTvNormalClickGetResourcesGetStringActivityLookReportNormal = null;
        java.lang.String presenterGetTextLanguageMessageTvRemarkClickGetResourcesGetStringActivityLookReportFault = null;
        java.lang.String presenterGetTextLanguageMessageTvTireClickGetResourcesGetStringActivityLookReportTire = null;
        // Reading it once means a presenter swapped mid-pass cannot mix two languages.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;

        // Bit 0 or bit 1 alone is enough, for example flags 0x2 after construction.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves all eight strings null, so the writes below clear every
                // text.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_look_report_check_all))
                    presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityLookReportCheckAll = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_look_report_check_all));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_look_report_msg))
                    presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityLookReportMsg = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_look_report_msg));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_look_report_fault))
                    presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityLookReportFault = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_look_report_fault));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_look_report_normal))
                    presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityLookReportNormal = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_look_report_normal));
                    // read presenter.getTextLanguageMessage(tvMsgClick.getResources().getString(R.string.activity_look_report_remind))
                    presenterGetTextLanguageMessageTvMsgClickGetResourcesGetStringActivityLookReportRemind = presenter.getTextLanguageMessage(tvMsgClick.getResources().getString(R.string.activity_look_report_remind));
                    // read presenter.getTextLanguageMessage(tvNormalClick.getResources().getString(R.string.activity_look_report_normal))
                    presenterGetTextLanguageMessageTvNormalClickGetResourcesGetStringActivityLookReportNormal = presenter.getTextLanguageMessage(tvNormalClick.getResources().getString(R.string.activity_look_report_normal));
                    // read presenter.getTextLanguageMessage(tvRemarkClick.getResources().getString(R.string.activity_look_report_fault))
                    presenterGetTextLanguageMessageTvRemarkClickGetResourcesGetStringActivityLookReportFault = presenter.getTextLanguageMessage(tvRemarkClick.getResources().getString(R.string.activity_look_report_fault));
                    // read presenter.getTextLanguageMessage(tvTireClick.getResources().getString(R.string.activity_look_report_tire))
                    presenterGetTextLanguageMessageTvTireClickGetResourcesGetStringActivityLookReportTire = presenter.getTextLanguageMessage(tvTireClick.getResources().getString(R.string.activity_look_report_tire));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1GetResourcesGetStringActivityLookReportCheckAll);
            // All eight writes use text, not hints, since none of these views is an input field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2GetResourcesGetStringActivityLookReportMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3GetResourcesGetStringActivityLookReportFault);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4GetResourcesGetStringActivityLookReportNormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgClick, presenterGetTextLanguageMessageTvMsgClickGetResourcesGetStringActivityLookReportRemind);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalClick, presenterGetTextLanguageMessageTvNormalClickGetResourcesGetStringActivityLookReportNormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkClick, presenterGetTextLanguageMessageTvRemarkClickGetResourcesGetStringActivityLookReportFault);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTireClick, presenterGetTextLanguageMessageTvTireClickGetResourcesGetStringActivityLookReportTire);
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
