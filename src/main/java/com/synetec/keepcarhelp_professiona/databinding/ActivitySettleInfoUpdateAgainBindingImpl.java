/*
 * Binds a settle-info screen layout to a LanguagePresenter so that twenty-six TextViews show the
 * text the presenter returns for their string resources. The public constructor locates all 65
 * view slots with mapBindings. The private constructor passes the named views to the parent
 * constructor and keeps the remaining tagged views in its own fields. setPresenter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, translates each label through the presenter and writes
 * the results into the TextViews; the presenter is the only variable, and no observable field is
 * watched.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

/**
 * The presenter is held in the inherited mPresenter field, and pending work is a bit set in
 * mDirtyFlags (bit 0x1 for the presenter, bit 0x2 for a full rebind). Every read and write of
 * mDirtyFlags happens inside synchronized(this), so a setter on one thread and executeBindings on
 * another see a consistent value and never lose each other's bits.
 */
public class ActivitySettleInfoUpdateAgainBindingImpl extends ActivitySettleInfoUpdateAgainBinding {

    /**
     * No other layout is included in this one, so mapBindings receives no include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. The slots listed here, 28 to 64, are
     * views reached by id; the lower slots do not appear in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // img_share goes to slot 28, and bindings[28] is the sixth ImageView argument in the
        // private constructor. Changing a slot number here therefore needs the matching cast
        // changed there, or the wrong view, or a ClassCastException, results.
        sViewsWithIds.put(R.id.img_share, 28);
        sViewsWithIds.put(R.id.scrollView, 29);
        sViewsWithIds.put(R.id.img_head, 30);
        sViewsWithIds.put(R.id.tv_carNums, 31);
        sViewsWithIds.put(R.id.tv_carInfo, 32);
        sViewsWithIds.put(R.id.lr_joinCarInfo, 33);
        sViewsWithIds.put(R.id.img_joinCarInfo, 34);
        sViewsWithIds.put(R.id.lr_cusInfo, 35);
        sViewsWithIds.put(R.id.tv_cusName, 36);
        sViewsWithIds.put(R.id.img_cusPhone, 37);
        sViewsWithIds.put(R.id.tv_sendPeople, 38);
        sViewsWithIds.put(R.id.img_sendPeople, 39);
        sViewsWithIds.put(R.id.tv_reception, 40);
        sViewsWithIds.put(R.id.tv_depName, 41);
        sViewsWithIds.put(R.id.tv_mileage, 42);
        sViewsWithIds.put(R.id.tv_next_mileage, 43);
        sViewsWithIds.put(R.id.tv_next_upkeep, 44);
        sViewsWithIds.put(R.id.tv_time, 45);
        sViewsWithIds.put(R.id.tv_faultRemark, 46);
        sViewsWithIds.put(R.id.tv_remark, 47);
        sViewsWithIds.put(R.id.lr_testingRemark, 48);
        sViewsWithIds.put(R.id.lr_lookSignature, 49);
        sViewsWithIds.put(R.id.tv_receivable, 50);
        sViewsWithIds.put(R.id.tv_prod, 51);
        sViewsWithIds.put(R.id.tv_hour, 52);
        sViewsWithIds.put(R.id.tv_deductionMoney, 53);
        sViewsWithIds.put(R.id.tv_subtractMoney, 54);
        sViewsWithIds.put(R.id.v_hourInfo, 55);
        sViewsWithIds.put(R.id.v_prodInfo, 56);
        sViewsWithIds.put(R.id.v_deductionInfo, 57);
        sViewsWithIds.put(R.id.lv_projectAndProd, 58);
        sViewsWithIds.put(R.id.lr_collect, 59);
        sViewsWithIds.put(R.id.lr_collectMoney, 60);
        sViewsWithIds.put(R.id.tv_collectMoney, 61);
        sViewsWithIds.put(R.id.img_collectMoney, 62);
        sViewsWithIds.put(R.id.lv_collectMoney, 63);
        sViewsWithIds.put(R.id.lr_quality, 64);
    }
    /**
     * These tagged views are not exposed by the parent class. The TextViews exist only so
     * executeBindings can set their label text; mboundView1, the only FrameLayout, receives no
     * text and only has its tag cleared.
     */
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView26;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 65 slots, indices 0 to 64,
     * using the id table above; that array then goes to the private constructor.
     */
    public ActivitySettleInfoUpdateAgainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type its receiver expects and hands it out. A slot holding a
     * view of another type throws ClassCastException here, during construction, rather than later
     * during a bind.
     */
    private ActivitySettleInfoUpdateAgainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to react to. The order of the casts after it must follow the parent
        // constructor's parameter list exactly, because views are matched by position, not by
        // name.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[48]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[63]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[58]
            , (android.widget.ScrollView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            );
        // After mapBindings has located each tagged view, its tag is cleared; this starts with the
        // LinearLayout in slot 0, which the parent stores as activitySettleInfo.
        this.activitySettleInfo.setTag(null);
        // Slot 1 is the only FrameLayout among the bound views; it gets no text in
        // executeBindings.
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
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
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
        // These six parent-owned TextViews also receive translated text in executeBindings, so
        // their tags are cleared in the same way as the local views.
        this.tvDeductionInfo.setTag(null);
        this.tvEdit.setTag(null);
        this.tvHourInfo.setTag(null);
        this.tvProdInfo.setTag(null);
        this.tvQuality.setTag(null);
        this.tvTestingRemark.setTag(null);
        // Associates this binding with the root view so that later lookups on that root return
        // this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x2. This schedules the first bind even when no presenter has been set yet; in that case
        // every label receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The flag is written before the rebind is requested, so the pass that runs sees it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 1, the same id that setVariable maps to the
        // presenter.
        notifyPropertyChanged(1);
        // Flags set by several calls before the rebind runs accumulate through |=. A single
        // executeBindings then clears them all and applies the latest presenter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each label's text starts as null, so if the presenter is missing, that null is what
        // setText receives below.
        java.lang.String personnelPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView6Id = null;
        java.lang.String correctPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView26Id = null;
        LanguagePresenter presenter = mPresenter;
        java.lang.String remarkPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView13Id = null;
        java.lang.String timePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView11Id = null;
        java.lang.String carManInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView4Id = null;
        java.lang.String qualityPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvQualityId = null;
        java.lang.String nextPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView9Id = null;
        java.lang.String receivingPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView2Id = null;
        java.lang.String departmentPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView7Id = null;
        java.lang.String testingRemarkPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvTestingRemarkId = null;
        java.lang.String descriptionPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView12Id = null;
        java.lang.String allMoneyPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView17Id = null;
        java.lang.String deductionFeePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView20Id = null;
        java.lang.String deductionInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvDeductionInfoId = null;
        java.lang.String nextTimePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView10Id = null;
        java.lang.String reduceFeesPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView21Id = null;
        java.lang.String informationPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView25Id = null;
        java.lang.String signaturePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView16Id = null;
        java.lang.String manPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView5Id = null;
        java.lang.String mileagePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView8Id = null;
        java.lang.String accessoriesPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView18Id = null;
        java.lang.String reportPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView14Id = null;
        java.lang.String editPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvEditId = null;
        java.lang.String laborCostPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView19Id = null;
        java.lang.String hourInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvHourInfoId = null;
        java.lang.String prodInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvProdInfoId = null;

        // The 0x3 mask covers both the presenter flag and the full-rebind flag. For example, after
        // construction the flags are 0x2, and after a setPresenter before the first bind they are
        // 0x3; in both cases the AND is non-zero and all labels are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // For each label, the string resource is read through the target view's own
                // Resources and passed to getTextLanguageMessage, and whatever that returns
                // becomes the displayed text. Some labels reuse resources named for other screens,
                // such as activity_expense_apply_remark for mboundView13, so renaming a resource
                // affects more than this layout.
                if (presenter != null) {
                    personnelPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView6Id = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_settle_info_personnel));
                    correctPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView26Id = presenter.getTextLanguageMessage(mboundView26.getResources().getString(R.string.activity_settle_info_correct));
                    remarkPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView13Id = presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.activity_expense_apply_remark));
                    timePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView11Id = presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_settle_info_time));
                    carManInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView4Id = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_client_carManInfo));
                    qualityPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvQualityId = presenter.getTextLanguageMessage(tvQuality.getResources().getString(R.string.activity_settle_info_quality));
                    nextPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView9Id = presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_settle_info_update_again_next));
                    receivingPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView2Id = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_settle_info_receiving));
                    departmentPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView7Id = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_settle_info_update_again_department));
                    testingRemarkPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvTestingRemarkId = presenter.getTextLanguageMessage(tvTestingRemark.getResources().getString(R.string.activity_settle_info_info));
                    descriptionPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView12Id = presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_sure_vioce_dialog_description));
                    allMoneyPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView17Id = presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.activity_settle_info_update_again_all_money));
                    deductionFeePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView20Id = presenter.getTextLanguageMessage(mboundView20.getResources().getString(R.string.activity_settle_info_update_again_deduction_fee));
                    deductionInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvDeductionInfoId = presenter.getTextLanguageMessage(tvDeductionInfo.getResources().getString(R.string.activity_settle_info_update_again_work_deduction_details));
                    nextTimePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView10Id = presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_settle_info_update_again_next_time));
                    reduceFeesPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView21Id = presenter.getTextLanguageMessage(mboundView21.getResources().getString(R.string.activity_settle_info_update_again_reduce_fees));
                    informationPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView25Id = presenter.getTextLanguageMessage(mboundView25.getResources().getString(R.string.activity_settle_info_information));
                    signaturePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView16Id = presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_add_join_project_quote_update_electronic_signature));
                    manPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView5Id = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_settle_info_man));
                    mileagePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView8Id = presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_settle_info_mileage));
                    accessoriesPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView18Id = presenter.getTextLanguageMessage(mboundView18.getResources().getString(R.string.activity_settle_info_update_again_accessories));
                    reportPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView14Id = presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_settle_info_report));
                    editPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvEditId = presenter.getTextLanguageMessage(tvEdit.getResources().getString(R.string.activity_settle_info_update_again_edit));
                    laborCostPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView19Id = presenter.getTextLanguageMessage(mboundView19.getResources().getString(R.string.activity_settle_info_update_again_labor_cost));
                    hourInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvHourInfoId = presenter.getTextLanguageMessage(tvHourInfo.getResources().getString(R.string.activity_settle_info_update_again_work_hour_details));
                    prodInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvProdInfoId = presenter.getTextLanguageMessage(tvProdInfo.getResources().getString(R.string.activity_settle_info_update_again_work_prod_info));
                }
        }
        // Same mask as above: setText runs for all twenty-six labels whenever either flag was set,
        // including when presenter was null and every value is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, nextTimePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView10Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, timePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView11Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, descriptionPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView12Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, remarkPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView13Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, reportPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView14Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, signaturePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView16Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, allMoneyPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView17Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, accessoriesPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView18Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, laborCostPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView19Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, receivingPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView2Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, deductionFeePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView20Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, reduceFeesPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView21Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, informationPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView25Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, correctPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView26Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carManInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView4Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, manPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView5Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, personnelPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView6Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, departmentPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView7Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mileagePresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView8Id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, nextPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringMboundView9Id);
            // tvDeductionInfo, tvEdit, tvHourInfo, tvProdInfo, tvQuality and tvTestingRemark are
            // the parent-class views that take translated text here. This binding writes to no
            // other parent view, such as tvCarNums.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeductionInfo, deductionInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvDeductionInfoId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, editPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvEditId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourInfo, hourInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvHourInfoId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdInfo, prodInfoPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvProdInfoId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuality, qualityPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvQualityId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestingRemark, testingRemarkPresenterGetTextLanguageMessageActivitySettleInfoUpdateAgainBindingComponentGetStringTvTestingRemarkId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
