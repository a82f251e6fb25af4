/*
 * Binds the settle-info screen's fixed labels to translated text supplied by a LanguagePresenter.
 * The constructor resolves 47 view slots from the root view and hands the named views to the
 * superclass. It keeps eleven label TextViews and one FrameLayout for itself, then marks the whole
 * binding dirty. Setting the presenter, or calling invalidateAll, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock; if
 * any are set, it reads each label string from resources, passes it through the presenter and
 * writes the result into its TextView.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * The only input is the presenter variable, with no observable fields. Dirty bit 0 (0x1) tracks
 * presenter changes, and bit 1 (0x2) stands for a full invalidation.
 */
public class ActivitySettleInfoBindingImpl extends ActivitySettleInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot in the bindings array where mapBindings stores the view
        // found by that id. Slots 15 to 46 are filled this way, and slots 0 to 14 come from the
        // layout's binding tags, which gives 47 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_share, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.img_head, 17);
        sViewsWithIds.put(R.id.tv_carNums, 18);
        sViewsWithIds.put(R.id.tv_carInfo, 19);
        sViewsWithIds.put(R.id.tv_cusName, 20);
        sViewsWithIds.put(R.id.img_cusPhone, 21);
        sViewsWithIds.put(R.id.tv_sendPeople, 22);
        sViewsWithIds.put(R.id.img_sendPeople, 23);
        sViewsWithIds.put(R.id.tv_reception, 24);
        sViewsWithIds.put(R.id.tv_mileage, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.tv_faultRemark, 27);
        sViewsWithIds.put(R.id.lr_testingRemark, 28);
        sViewsWithIds.put(R.id.lr_project, 29);
        sViewsWithIds.put(R.id.lr_projectMoney, 30);
        sViewsWithIds.put(R.id.tv_projectMoney, 31);
        sViewsWithIds.put(R.id.img_projectMoney, 32);
        sViewsWithIds.put(R.id.lv_projectMoney, 33);
        sViewsWithIds.put(R.id.lr_material, 34);
        sViewsWithIds.put(R.id.lr_materialMoney, 35);
        sViewsWithIds.put(R.id.tv_materialMoney, 36);
        sViewsWithIds.put(R.id.img_materialMoney, 37);
        sViewsWithIds.put(R.id.lv_materialMoney, 38);
        sViewsWithIds.put(R.id.lr_collect, 39);
        sViewsWithIds.put(R.id.lr_collectMoney, 40);
        sViewsWithIds.put(R.id.tv_collectMoney, 41);
        sViewsWithIds.put(R.id.img_collectMoney, 42);
        sViewsWithIds.put(R.id.lv_collectMoney, 43);
        sViewsWithIds.put(R.id.img_pic1, 44);
        sViewsWithIds.put(R.id.img_pic2, 45);
        sViewsWithIds.put(R.id.img_pic3, 46);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Label views kept private to this class. Each one except mboundView1 gets its text in
     * executeBindings; mboundView1 only has its tag cleared.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActivitySettleInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings walks the root hierarchy once and returns an array in which index i holds
        // the view for slot i. Slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivitySettleInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable objects are ever registered. The casts
        // follow the superclass constructor's parameter order, and a view whose type does not
        // match its slot fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[43]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[38]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[33]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the binding tag strings that let mapBindings locate these views. The root instead
        // carries the binding object itself through setRootTag.
        this.activitySettleInfo.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        this.tvMorePic.setTag(null);
        this.tvTestingRemark.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return this object
        // later.
        setRootTag(root);
        // Forces a first pass even if no presenter is ever set. In that pass every label gets null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 presenter bit is replaced.
                // Nothing is lost, because 0x2 alone passes the 0x3 test in executeBindings and
                // all labels are recomputed from the current mPresenter.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true right after construction, because invalidateAll leaves 0x2 set until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter. For any other id, state is left unchanged and false is
        // returned so the caller can tell the id was not recognised. With id 1, a variable that is
        // not a LanguagePresenter throws ClassCastException at the cast.
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable LanguagePresenter Presenter) {
        // The field is written before the dirty bit is raised, so the pass that sees bit 0x1 also
        // sees the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the presenter property (id 1) changed. getPresenter
        // in the superclass reads the same field.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to react to, so no change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setPresenter that arrives after this
            // point sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all thirteen labels in this pass come from the same
        // presenter, even if setPresenter runs meanwhile.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        java.lang.String presenterGetTextLanguageMessageActivitySettleInfoReport = null;
        java.lang.String presenterGetTextLanguageMessageActivitySettleInfoInfo = null;
        java.lang.String presenterGetTextLanguageMessageActivitySettleInfoProdDetails = null;
        java.lang.String presenterGetTextLanguageMessageActivitySureVioceDialogDescription = null;
        java.lang.String presenterGetTextLanguageMessageActivitySettleInfoMileage = null;
        java.lang.String presenterGetTextLanguageMessageActivitySettleInfoInformation = null;
        java.lang.String presenterGetTextLanguageMessageActivitySettleInfoTime = null;
        java.lang.String presenterGetTextLanguageMessageActivityWorkbenchTechnicianCompletePictureInformation = null;
        java.lang.String presenterGetTextLanguageMessageActivityClientCarManInfo = null;
        java.lang.String presenterGetTextLanguageMessageActivitySettleInfoPersonnel = null;
        java.lang.String presenterGetTextLanguageMessageActivitySettleInfoProjectDetails = null;
        java.lang.String presenterGetTextLanguageMessageActivitySettleInfoMan = null;
        java.lang.String presenterGetTextLanguageMessageXlistviewFooterHintNormal = null;

        // Mask 0x3 covers both bits. After setPresenter the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the labels are re-read. After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. A pass with
        // flags 0 skips all the work.
        if ((dirtyFlags & 0x3L) != 0) {

            // labels are translated through the presenter; without one they stay null
            if (presenter != null) {
                // read presenter.getTextLanguageMessage(@string/activity_settle_info_report)
                presenterGetTextLanguageMessageActivitySettleInfoReport = presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_settle_info_report));
                // read presenter.getTextLanguageMessage(@string/activity_settle_info_info)
                presenterGetTextLanguageMessageActivitySettleInfoInfo = presenter.getTextLanguageMessage(tvTestingRemark.getResources().getString(R.string.activity_settle_info_info));
                // read presenter.getTextLanguageMessage(@string/activity_settle_info_prod_details)
                presenterGetTextLanguageMessageActivitySettleInfoProdDetails = presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_settle_info_prod_details));
                // read presenter.getTextLanguageMessage(@string/activity_sure_vioce_dialog_description)
                presenterGetTextLanguageMessageActivitySureVioceDialogDescription = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_sure_vioce_dialog_description));
                // read presenter.getTextLanguageMessage(@string/activity_settle_info_mileage)
                presenterGetTextLanguageMessageActivitySettleInfoMileage = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_settle_info_mileage));
                // read presenter.getTextLanguageMessage(@string/activity_settle_info_information)
                presenterGetTextLanguageMessageActivitySettleInfoInformation = presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_settle_info_information));
                // read presenter.getTextLanguageMessage(@string/activity_settle_info_time)
                presenterGetTextLanguageMessageActivitySettleInfoTime = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_settle_info_time));
                // read presenter.getTextLanguageMessage(@string/activity_workbench_technician_complete_picture_information)
                presenterGetTextLanguageMessageActivityWorkbenchTechnicianCompletePictureInformation = presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.activity_workbench_technician_complete_picture_information));
                // read presenter.getTextLanguageMessage(@string/activity_client_carManInfo)
                presenterGetTextLanguageMessageActivityClientCarManInfo = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_client_carManInfo));
                // read presenter.getTextLanguageMessage(@string/activity_settle_info_personnel)
                presenterGetTextLanguageMessageActivitySettleInfoPersonnel = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_settle_info_personnel));
                // read presenter.getTextLanguageMessage(@string/activity_settle_info_project_details)
                presenterGetTextLanguageMessageActivitySettleInfoProjectDetails = presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_settle_info_project_details));
                // read presenter.getTextLanguageMessage(@string/activity_settle_info_man)
                presenterGetTextLanguageMessageActivitySettleInfoMan = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_settle_info_man));
                // read presenter.getTextLanguageMessage(@string/xlistview_footer_hint_normal)
                presenterGetTextLanguageMessageXlistviewFooterHintNormal = presenter.getTextLanguageMessage(tvMorePic.getResources().getString(R.string.xlistview_footer_hint_normal));
            }
        }
        // Same mask as above; every string is computed before any view is touched. With a null
        // presenter each setText receives null, so the labels show no text rather than the raw
        // resource strings.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, presenterGetTextLanguageMessageActivitySettleInfoProjectDetails);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, presenterGetTextLanguageMessageActivitySettleInfoProdDetails);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterGetTextLanguageMessageActivitySettleInfoInformation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, presenterGetTextLanguageMessageActivityWorkbenchTechnicianCompletePictureInformation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageActivityClientCarManInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageActivitySettleInfoMan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageActivitySettleInfoPersonnel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageActivitySettleInfoMileage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageActivitySettleInfoTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterGetTextLanguageMessageActivitySureVioceDialogDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterGetTextLanguageMessageActivitySettleInfoReport);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMorePic, presenterGetTextLanguageMessageXlistviewFooterHintNormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestingRemark, presenterGetTextLanguageMessageActivitySettleInfoInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
