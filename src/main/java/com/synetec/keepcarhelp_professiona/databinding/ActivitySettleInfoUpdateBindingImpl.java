/*
 * Binds the label texts of the settlement-info-update screen to a LanguagePresenter. The
 * constructor collects 46 view slots from the inflated layout, keeps fourteen text views and one
 * frame in its own fields, and hands the rest to the superclass. Setting the presenter or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits and clears them; if either bit is set, it reads each label's string
 * resource, passes it through presenter.getTextLanguageMessage, and writes the result into one of
 * sixteen TextViews. No observable fields are tracked, so only a presenter change or a full
 * invalidation updates the texts.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class ActivitySettleInfoUpdateBindingImpl extends ActivitySettleInfoUpdateBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 18 to 45 hold id-bearing views that
     * executeBindings never writes to, and mapBindings uses this table to place them. For example,
     * R.id.img_share lands in bindings[18], which the constructor passes to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_share, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.img_head, 20);
        sViewsWithIds.put(R.id.tv_carNums, 21);
        sViewsWithIds.put(R.id.tv_carInfo, 22);
        sViewsWithIds.put(R.id.lr_joinCarInfo, 23);
        sViewsWithIds.put(R.id.img_joinCarInfo, 24);
        sViewsWithIds.put(R.id.lr_cusInfo, 25);
        sViewsWithIds.put(R.id.tv_cusName, 26);
        sViewsWithIds.put(R.id.img_cusPhone, 27);
        sViewsWithIds.put(R.id.tv_sendPeople, 28);
        sViewsWithIds.put(R.id.img_sendPeople, 29);
        sViewsWithIds.put(R.id.tv_reception, 30);
        sViewsWithIds.put(R.id.tv_mileage, 31);
        sViewsWithIds.put(R.id.tv_time, 32);
        sViewsWithIds.put(R.id.tv_faultRemark, 33);
        sViewsWithIds.put(R.id.tv_remark, 34);
        sViewsWithIds.put(R.id.lr_testingRemark, 35);
        sViewsWithIds.put(R.id.tv_receivable, 36);
        sViewsWithIds.put(R.id.tv_prod, 37);
        sViewsWithIds.put(R.id.tv_hour, 38);
        sViewsWithIds.put(R.id.lv_projectAndProd, 39);
        sViewsWithIds.put(R.id.lr_collect, 40);
        sViewsWithIds.put(R.id.lr_collectMoney, 41);
        sViewsWithIds.put(R.id.tv_collectMoney, 42);
        sViewsWithIds.put(R.id.img_collectMoney, 43);
        sViewsWithIds.put(R.id.lv_collectMoney, 44);
        sViewsWithIds.put(R.id.lr_quality, 45);
    }
    /**
     * Direct references to views that have no id but still need binding, so executeBindings can
     * reach them without searching the tree. The TextViews among them receive label text on each
     * rebind.
     */
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * Fills a 46-element array (slots 0 to 45) from the views under root, using the two static
     * tables, then delegates to the private constructor with that array.
     */
    public ActivitySettleInfoUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type expected for it, so a layout whose view at a slot has
     * another type fails here with ClassCastException. It passes 0 as the local field count
     * because no observable objects are watched.
     */
    private ActivitySettleInfoUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[35]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[44]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[39]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            );
        // Each view's tag is cleared once the view sits in the array, which leaves the tag free
        // for other uses.
        this.activitySettleInfo.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        this.tvQuality.setTag(null);
        this.tvTestingRemark.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it requests reads those
        // fields. It makes the first pass write all sixteen labels even without a presenter; in
        // that case each label gets null.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with flag 1 (0x2), the full-invalidation bit, then schedules a
     * rebind. A pending presenter bit is overwritten, but executeBindings treats 0x1 and 0x2 alike
     * through its 0x3 mask, so no update is lost.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is also written by setPresenter and read and cleared
        // by executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings.
     * This binding has no nested bindings, so the flags alone decide. The field starts at all
     * ones, so a fresh instance reports pending bindings even before invalidateAll runs.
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
     * Generic setter used by the binding framework. Id 1 is the only variable accepted, and it is
     * routed to setPresenter. Any other id leaves state unchanged and returns false, which tells
     * the caller the variable is not part of this layout. A value of the wrong type for id 1
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter (null is accepted), sets flag 0, notifies observers of property 1, then
     * requests a rebind. The label texts change only when executeBindings runs, not during this
     * call.
     */
    public void setPresenter(com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, no observed field can report a change, so returning false
     * marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views. It takes and clears the dirty bits, computes the
     * sixteen label strings if needed, and then writes them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setPresenter that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text starts as null, so a null presenter blanks the labels instead of leaving old
        // text.
        java.lang.String presenterTvTestingRemarkGetResourcesGetStringRActivitySettleInfoInfo = null;
        // Read once into a local, so a concurrent setPresenter cannot switch presenters in the
        // middle of a pass.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        java.lang.String presenterMboundView10GetResourcesGetStringRActivitySettleInfoUpdateReport = null;
        java.lang.String presenterMboundView14GetResourcesGetStringRActivitySettleInfoUpdateHours = null;
        java.lang.String presenterMboundView7GetResourcesGetStringRActivitySettleInfoUpdateTime = null;
        java.lang.String presenterTvQualityGetResourcesGetStringRActivitySettleInfoUpdateQuality = null;
        java.lang.String presenterMboundView8GetResourcesGetStringRActivitySureDialogDescription = null;
        java.lang.String presenterMboundView4GetResourcesGetStringRActivitySettleInfoUpdateMan = null;
        java.lang.String presenterMboundView16GetResourcesGetStringRActivitySettleInfoUpdateCorrect = null;
        java.lang.String presenterMboundView13GetResourcesGetStringRActivitySettleInfoUpdateProd = null;
        java.lang.String presenterMboundView6GetResourcesGetStringRActivitySettleInfoUpdateMileage = null;
        java.lang.String presenterMboundView9GetResourcesGetStringRActivitySettleInfoUpdateRemark = null;
        java.lang.String presenterMboundView12GetResourcesGetStringRActivitySettleInfoUpdateReceivable = null;
        java.lang.String presenterMboundView2GetResourcesGetStringRActivitySettleInfoUpdateReceiving = null;
        java.lang.String presenterMboundView3GetResourcesGetStringRActivityClientCarManInfo = null;
        java.lang.String presenterMboundView15GetResourcesGetStringRActivitySettleInfoUpdateInformation = null;
        java.lang.String presenterMboundView5GetResourcesGetStringRActivitySettleInfoUpdatePersonnel = null;

        // For example, after only setPresenter, dirtyFlags is 0x1 and 0x1 & 0x3 is 0x1, so the
        // texts are recomputed. After invalidateAll, 0x2 & 0x3 is 0x2, with the same effect. With
        // flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // For each label, the string resource is looked up through that view's Resources
                // and passed to presenter.getTextLanguageMessage, and the returned string becomes
                // the text to show. tvTestingRemark and tvQuality are superclass fields, while the
                // others are this class's own fields.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(tvTestingRemark.getResources().getString(R.string.activity_settle_info_info))
                    presenterTvTestingRemarkGetResourcesGetStringRActivitySettleInfoInfo = presenter.getTextLanguageMessage(tvTestingRemark.getResources().getString(R.string.activity_settle_info_info));
                    // read presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_settle_info_report))
                    presenterMboundView10GetResourcesGetStringRActivitySettleInfoUpdateReport = presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_settle_info_report));
                    // read presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_settle_info_hours))
                    presenterMboundView14GetResourcesGetStringRActivitySettleInfoUpdateHours = presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_settle_info_hours));
                    // read presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_settle_info_time))
                    presenterMboundView7GetResourcesGetStringRActivitySettleInfoUpdateTime = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_settle_info_time));
                    // read presenter.getTextLanguageMessage(tvQuality.getResources().getString(R.string.activity_settle_info_quality))
                    presenterTvQualityGetResourcesGetStringRActivitySettleInfoUpdateQuality = presenter.getTextLanguageMessage(tvQuality.getResources().getString(R.string.activity_settle_info_quality));
                    // read presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_sure_vioce_dialog_description))
                    presenterMboundView8GetResourcesGetStringRActivitySureDialogDescription = presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_sure_vioce_dialog_description));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_settle_info_man))
                    presenterMboundView4GetResourcesGetStringRActivitySettleInfoUpdateMan = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_settle_info_man));
                    // read presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_settle_info_correct))
                    presenterMboundView16GetResourcesGetStringRActivitySettleInfoUpdateCorrect = presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_settle_info_correct));
                    // read presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.activity_settle_info_prod))
                    presenterMboundView13GetResourcesGetStringRActivitySettleInfoUpdateProd = presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.activity_settle_info_prod));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_settle_info_mileage))
                    presenterMboundView6GetResourcesGetStringRActivitySettleInfoUpdateMileage = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_settle_info_mileage));
                    // read presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_expense_apply_remark))
                    presenterMboundView9GetResourcesGetStringRActivitySettleInfoUpdateRemark = presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_expense_apply_remark));
                    // read presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_settle_info_receivable))
                    presenterMboundView12GetResourcesGetStringRActivitySettleInfoUpdateReceivable = presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_settle_info_receivable));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_settle_info_receiving))
                    presenterMboundView2GetResourcesGetStringRActivitySettleInfoUpdateReceiving = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_settle_info_receiving));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_carManInfo))
                    presenterMboundView3GetResourcesGetStringRActivityClientCarManInfo = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_client_carManInfo));
                    // read presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_settle_info_information))
                    presenterMboundView15GetResourcesGetStringRActivitySettleInfoUpdateInformation = presenter.getTextLanguageMessage(mboundView15.getResources().getString(R.string.activity_settle_info_information));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_settle_info_personnel))
                    presenterMboundView5GetResourcesGetStringRActivitySettleInfoUpdatePersonnel = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_settle_info_personnel));
                }
            }
        // Uses the same mask as the computation above, so the views are written exactly when their
        // texts were recomputed. When the presenter was null, each view receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1, the FrameLayout, is not among the views written here; only the sixteen
            // TextViews receive text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, presenterMboundView10GetResourcesGetStringRActivitySettleInfoUpdateReport);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterMboundView12GetResourcesGetStringRActivitySettleInfoUpdateReceivable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, presenterMboundView13GetResourcesGetStringRActivitySettleInfoUpdateProd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, presenterMboundView14GetResourcesGetStringRActivitySettleInfoUpdateHours);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, presenterMboundView15GetResourcesGetStringRActivitySettleInfoUpdateInformation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, presenterMboundView16GetResourcesGetStringRActivitySettleInfoUpdateCorrect);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterMboundView2GetResourcesGetStringRActivitySettleInfoUpdateReceiving);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterMboundView3GetResourcesGetStringRActivityClientCarManInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterMboundView4GetResourcesGetStringRActivitySettleInfoUpdateMan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterMboundView5GetResourcesGetStringRActivitySettleInfoUpdatePersonnel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterMboundView6GetResourcesGetStringRActivitySettleInfoUpdateMileage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterMboundView7GetResourcesGetStringRActivitySettleInfoUpdateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterMboundView8GetResourcesGetStringRActivitySureDialogDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterMboundView9GetResourcesGetStringRActivitySettleInfoUpdateRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuality, presenterTvQualityGetResourcesGetStringRActivitySettleInfoUpdateQuality);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestingRemark, presenterTvTestingRemarkGetResourcesGetStringRActivitySettleInfoInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
