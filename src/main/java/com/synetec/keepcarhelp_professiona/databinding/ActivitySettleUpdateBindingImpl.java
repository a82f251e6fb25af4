/*
 * Binds one settlement-update screen layout to a LanguagePresenter, so that labels and input hints
 * show the presenter's translation of string resources. The public constructor has mapBindings
 * walk the inflated tree into a 66-slot array. Twenty-seven unnamed TextViews are kept as private
 * fields and every other slot goes to the parent binding, and then the whole binding is marked
 * dirty. setPresenter and invalidateAll set bits in the dirty-flag word under the object's lock
 * and request a rebind. executeBindings later takes and clears that word. If either bit was set,
 * it asks the presenter for 33 strings and writes each one as the text or hint of its view.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

/**
 * The only variable this binding accepts is the presenter, so every view it updates depends on
 * that one value and on the dirty flags.
 */
public class ActivitySettleUpdateBindingImpl extends ActivitySettleUpdateBinding {

    /**
     * Stays null, so mapBindings is told of no included sub-layouts to bind inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots in the bindings array. mapBindings places each view
     * found with one of these ids at the given index. The slots listed here run from 34 to 65.
     * Slots 0 to 33 come from the views carrying binding tags, which is why the constructor resets
     * those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Worked trace: the view with id img_car_photo lands in slot 34, and the private
        // constructor then passes bindings[34], cast to ImageView, as the fifth view argument to
        // the parent constructor.
        sViewsWithIds.put(R.id.img_car_photo, 34);
        sViewsWithIds.put(R.id.tv_car_number, 35);
        sViewsWithIds.put(R.id.tv_car_details, 36);
        sViewsWithIds.put(R.id.lr_joinCarInfo, 37);
        sViewsWithIds.put(R.id.img_joinCarInfo, 38);
        sViewsWithIds.put(R.id.lr_cusInfo, 39);
        sViewsWithIds.put(R.id.tv_cusName, 40);
        sViewsWithIds.put(R.id.img_cusPhone, 41);
        sViewsWithIds.put(R.id.tv_sendPeople, 42);
        sViewsWithIds.put(R.id.img_sendPeople, 43);
        sViewsWithIds.put(R.id.tv_reception, 44);
        sViewsWithIds.put(R.id.tv_depName, 45);
        sViewsWithIds.put(R.id.tv_mileage, 46);
        sViewsWithIds.put(R.id.tv_next_mileage, 47);
        sViewsWithIds.put(R.id.tv_next_upkeep, 48);
        sViewsWithIds.put(R.id.tv_time, 49);
        sViewsWithIds.put(R.id.tv_faultRemark, 50);
        sViewsWithIds.put(R.id.tv_remark, 51);
        sViewsWithIds.put(R.id.lr_testingRemark, 52);
        sViewsWithIds.put(R.id.tv_prodMoney, 53);
        sViewsWithIds.put(R.id.tv_gsMoney, 54);
        sViewsWithIds.put(R.id.tv_additionalMoney, 55);
        sViewsWithIds.put(R.id.tv_allMoney, 56);
        sViewsWithIds.put(R.id.lr_lookSignature, 57);
        sViewsWithIds.put(R.id.tv_receivable, 58);
        sViewsWithIds.put(R.id.tv_prod, 59);
        sViewsWithIds.put(R.id.tv_hour, 60);
        sViewsWithIds.put(R.id.lr_carInfo, 61);
        sViewsWithIds.put(R.id.lr_discount, 62);
        sViewsWithIds.put(R.id.tv_discountsHour, 63);
        sViewsWithIds.put(R.id.tv_discountsProd, 64);
        // Slot 65 is the highest index used, so the array size passed to mapBindings must be at
        // least 66. Adding another id at 66 without raising that count would go past the end of
        // the array.
        sViewsWithIds.put(R.id.tv_discountsFullDocno, 65);
    }
    // views
    private final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN holds the TextView from slot N of the bindings array. Slots 13, 15 and 27
     * have no field here because those views go to the parent constructor instead.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView22;
    private final android.widget.TextView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView26;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.TextView mboundView32;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings fills a 66-element array with the views of root, using sViewsWithIds for slots
     * 34 to 65 and the tagged views for the rest. The private constructor then reads its view
     * references from that array by index.
     */
    public ActivitySettleUpdateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. Every index read below must match the slot that
     * mapBindings put the view in, and every cast must match that view's real class, or the cast
     * fails at run time.
     */
    private ActivitySettleUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is watched, which matches
        // onFieldChange never reporting a change. The argument order must follow the parent
        // constructor's parameter order exactly, or views get assigned to the wrong public fields.
        // Slots 29, 31 and 33 are cast to LineEditText, and they are the only custom view class
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[33]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[29]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            );
        // The root layout and the views this binding writes to have their tags reset to null here.
        // The tags served only to locate the views while mapBindings ran.
        this.activitySettle2.setTag(null);
        this.etFullDocno.setTag(null);
        this.etHour.setTag(null);
        this.etProd.setTag(null);
        // Each private TextView is copied out of its slot and then has its tag cleared. It keeps
        // the same index it got from mapBindings, so mboundView1 is bindings[1].
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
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
        // These three parent fields also receive translated strings in executeBindings, so their
        // tags are cleared just like the private fields.
        this.tvDiscount.setTag(null);
        this.tvPaytypeidTypeName.setTag(null);
        this.tvTestingRemark.setTag(null);
        // Records this binding on the root view. That must happen after every field is set,
        // because code that looks the binding up from the root may then use it.
        setRootTag(root);
        // Runs last, once every view field is non-null. It sets the invalidate-all bit and
        // requests a rebind, so the first binding pass writes every label even if no presenter is
        // ever set. In that case every text and hint receives null.
        invalidateAll();
    }

    /**
     * Replaces the whole flag word with 0x2 instead of OR-ing it in. This drops a pending
     * presenter bit 0x1, which changes nothing because executeBindings reacts to either bit
     * through the 0x3 mask. Flag word example: the field starts as all ones, and the constructor's
     * call here turns it into 0x2 before any pass runs.
     */
    @Override
    public void invalidateAll() {
        // The flag word is written under the same lock that executeBindings and setPresenter use.
        // That keeps the write and the read-and-clear from interleaving across threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit of the flag word is set. It reads the word under the
     * shared lock so that it sees the latest write from invalidateAll or setPresenter.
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
     * Variable id 1 is the presenter, and it is the same id that setPresenter passes to
     * notifyPropertyChanged. A non-null value that is not a LanguagePresenter makes the cast throw
     * ClassCastException, while null is accepted and clears the presenter. Any other id returns
     * false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Stores the reference first, then sets bit 0x1 under the lock, then notifies listeners of
     * property 1, and then schedules a rebind. The views are updated only when executeBindings
     * runs later. There is no equality check, so passing the same presenter again still marks the
     * binding dirty and rewrites every label.
     */
    @Override
    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Every path returns false, so no change in a watched field ever causes a rebind. That agrees
     * with the local field count of 0 passed to the parent constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Does nothing unless the presenter bit or the invalidate-all bit is set. When one is, it
     * computes all 33 strings first and writes them to the views afterwards.
     */
    @Override
    protected void executeBindings() {
        // The flag word is copied and zeroed inside one synchronized block. A setPresenter that
        // runs while this pass is working sets a new bit after the clear, so it gets its own pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result starts as null and stays null when the presenter is null. The write block
        // below then passes those nulls to the views.
        java.lang.String presenterGetTextLanguageMessageMboundView23ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageEtHourGetResourcesGetStringRStringString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView14ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView26ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView12ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView9ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView28ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView6ResourcesGetStringRString = null;
        // The presenter is read once into a local, so both blocks below use the same instance even
        // if setPresenter swaps mPresenter during the pass.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        java.lang.String presenterGetTextLanguageMessageMboundView16ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView18ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView25ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageTvDiscountResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView19ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageTvTestingRemarkResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView11ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView1ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageTvPaytypeidTypeNameResourcesGetStringRStringString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView8ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView24ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView21ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView4ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView20ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView30ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView22ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView32ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView7ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView17ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageEtProdResourcesGetStringRStringString = null;
        java.lang.String presenterGetTextLanguageMessageMboundView10ResourcesGetStringRString = null;
        java.lang.String presenterGetTextLanguageMessageEtFullDocnoResourcesGetStringRStringString = null;

        // Mask 0x3 covers presenter bit 0x1 and invalidate-all bit 0x2. Worked example: after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs. With flags 0,
        // both blocks are skipped and the views keep their previous text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each raw string is loaded through the resources of the view that will show it,
                // then passed to getTextLanguageMessage. Some lookups use resources whose names do
                // not match the view's field, such as activity_expense_apply_remark for
                // mboundView11 and activity_sure_vioce_dialog_description for mboundView10.
                if (presenter != null) {
                    // read presenter.getTextLanguageMessage(mboundView23.getResources().getString(R.string.activity_settle_info_prod))
                    presenterGetTextLanguageMessageMboundView23ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView23.getResources().getString(R.string.activity_settle_info_prod));
                    // read presenter.getTextLanguageMessage(etHour.getResources().getString(R.string.activity_settle_update_settle))
                    presenterGetTextLanguageMessageEtHourGetResourcesGetStringRStringString = presenter.getTextLanguageMessage(etHour.getResources().getString(R.string.activity_settle_update_settle));
                    // read presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_settle_update_settleType))
                    presenterGetTextLanguageMessageMboundView14ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_settle_update_settleType));
                    // read presenter.getTextLanguageMessage(mboundView26.getResources().getString(R.string.activity_settle_update_coupon))
                    presenterGetTextLanguageMessageMboundView26ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView26.getResources().getString(R.string.activity_settle_update_coupon));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_settle_info_man))
                    presenterGetTextLanguageMessageMboundView3ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.activity_settle_info_man));
                    // read presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_repair_order_update_repair))
                    presenterGetTextLanguageMessageMboundView12ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_repair_order_update_repair));
                    // read presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_settle_info_time))
                    presenterGetTextLanguageMessageMboundView9ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_settle_info_time));
                    // read presenter.getTextLanguageMessage(mboundView28.getResources().getString(R.string.activity_settle_update_host))
                    presenterGetTextLanguageMessageMboundView28ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView28.getResources().getString(R.string.activity_settle_update_host));
                    // read presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_settle_info_mileage))
                    presenterGetTextLanguageMessageMboundView6ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView6.getResources().getString(R.string.activity_settle_info_mileage));
                    // read presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_settle_update_cost))
                    presenterGetTextLanguageMessageMboundView16ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView16.getResources().getString(R.string.activity_settle_update_cost));
                    // read presenter.getTextLanguageMessage(mboundView18.getResources().getString(R.string.activity_settle_update_cost_host))
                    presenterGetTextLanguageMessageMboundView18ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView18.getResources().getString(R.string.activity_settle_update_cost_host));
                    // read presenter.getTextLanguageMessage(mboundView25.getResources().getString(R.string.activity_settle_update_info))
                    presenterGetTextLanguageMessageMboundView25ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView25.getResources().getString(R.string.activity_settle_update_info));
                    // read presenter.getTextLanguageMessage(tvDiscount.getResources().getString(R.string.activity_settle_update_coupon_select))
                    presenterGetTextLanguageMessageTvDiscountResourcesGetStringRString = presenter.getTextLanguageMessage(tvDiscount.getResources().getString(R.string.activity_settle_update_coupon_select));
                    // read presenter.getTextLanguageMessage(mboundView19.getResources().getString(R.string.activity_settle_update_cost_fj))
                    presenterGetTextLanguageMessageMboundView19ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView19.getResources().getString(R.string.activity_settle_update_cost_fj));
                    // read presenter.getTextLanguageMessage(tvTestingRemark.getResources().getString(R.string.activity_repair_order_update_lookInfo))
                    presenterGetTextLanguageMessageTvTestingRemarkResourcesGetStringRString = presenter.getTextLanguageMessage(tvTestingRemark.getResources().getString(R.string.activity_repair_order_update_lookInfo));
                    // read presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_expense_apply_remark))
                    presenterGetTextLanguageMessageMboundView11ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.activity_expense_apply_remark));
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_settle_info_receiving))
                    presenterGetTextLanguageMessageMboundView1ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_settle_info_receiving));
                    // read presenter.getTextLanguageMessage(tvPaytypeidTypeName.getResources().getString(R.string.activity_settle_update_settleType_select))
                    presenterGetTextLanguageMessageTvPaytypeidTypeNameResourcesGetStringRStringString = presenter.getTextLanguageMessage(tvPaytypeidTypeName.getResources().getString(R.string.activity_settle_update_settleType_select));
                    // read presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_settle_info_update_again_next_time))
                    presenterGetTextLanguageMessageMboundView8ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView8.getResources().getString(R.string.activity_settle_info_update_again_next_time));
                    // read presenter.getTextLanguageMessage(mboundView24.getResources().getString(R.string.activity_settle_info_hours))
                    presenterGetTextLanguageMessageMboundView24ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView24.getResources().getString(R.string.activity_settle_info_hours));
                    // read presenter.getTextLanguageMessage(mboundView21.getResources().getString(R.string.activity_add_join_project_quote_update_electronic_signature))
                    presenterGetTextLanguageMessageMboundView21ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView21.getResources().getString(R.string.activity_add_join_project_quote_update_electronic_signature));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_client_carManInfo))
                    presenterGetTextLanguageMessageMboundView2ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.activity_client_carManInfo));
                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_settle_info_personnel))
                    presenterGetTextLanguageMessageMboundView4ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.activity_settle_info_personnel));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_settle_info_update_again_department))
                    presenterGetTextLanguageMessageMboundView5ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_settle_info_update_again_department));
                    // read presenter.getTextLanguageMessage(mboundView20.getResources().getString(R.string.activity_settle_update_cost_hj))
                    presenterGetTextLanguageMessageMboundView20ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView20.getResources().getString(R.string.activity_settle_update_cost_hj));
                    // read presenter.getTextLanguageMessage(mboundView30.getResources().getString(R.string.activity_settle_update_prod))
                    presenterGetTextLanguageMessageMboundView30ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView30.getResources().getString(R.string.activity_settle_update_prod));
                    // read presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_sure_vioce_dialog_description))
                    presenterGetTextLanguageMessageMboundView10ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.activity_sure_vioce_dialog_description));
                    // read presenter.getTextLanguageMessage(etFullDocno.getResources().getString(R.string.activity_settle_update_settle_money))
                    presenterGetTextLanguageMessageEtFullDocnoResourcesGetStringRStringString = presenter.getTextLanguageMessage(etFullDocno.getResources().getString(R.string.activity_settle_update_settle_money));
                    // read presenter.getTextLanguageMessage(mboundView22.getResources().getString(R.string.activity_settle_info_receivable))
                    presenterGetTextLanguageMessageMboundView22ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView22.getResources().getString(R.string.activity_settle_info_receivable));
                    // read presenter.getTextLanguageMessage(mboundView32.getResources().getString(R.string.activity_settle_update_discount))
                    presenterGetTextLanguageMessageMboundView32ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView32.getResources().getString(R.string.activity_settle_update_discount));
                    // read presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_settle_info_update_again_next))
                    presenterGetTextLanguageMessageMboundView7ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_settle_info_update_again_next));
                    // read presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.activity_settle_update_cost_prod))
                    presenterGetTextLanguageMessageMboundView17ResourcesGetStringRString = presenter.getTextLanguageMessage(mboundView17.getResources().getString(R.string.activity_settle_update_cost_prod));
                    // read presenter.getTextLanguageMessage(etProd.getResources().getString(R.string.activity_settle_update_settle))
                    presenterGetTextLanguageMessageEtProdResourcesGetStringRStringString = presenter.getTextLanguageMessage(etProd.getResources().getString(R.string.activity_settle_update_settle));
                }
        }
        // The writes come after all 33 lookups. If a getTextLanguageMessage call throws, no view
        // is changed in this pass. Because the flags were already cleared, that pass is not
        // retried until something marks the binding dirty again.
        if ((dirtyFlags & 0x3L) != 0) {

            // Three views get their string as a hint through setHint: etFullDocno, etProd and
            // tvPaytypeidTypeName. Every other view gets it as text through the data binding
            // TextViewBindingAdapter.
            this.etFullDocno.setHint(presenterGetTextLanguageMessageEtFullDocnoResourcesGetStringRStringString);
            // etHour receives the activity_settle_update_settle string as its text. etProd
            // receives the same resource as a hint, two lines down.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etHour, presenterGetTextLanguageMessageEtHourGetResourcesGetStringRStringString);
            this.etProd.setHint(presenterGetTextLanguageMessageEtProdResourcesGetStringRStringString);
            // The private TextViews are written in field-name order, which is unrelated to their
            // order on screen. Each one gets the string looked up through its own resources above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGetTextLanguageMessageMboundView1ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, presenterGetTextLanguageMessageMboundView10ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, presenterGetTextLanguageMessageMboundView11ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterGetTextLanguageMessageMboundView12ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, presenterGetTextLanguageMessageMboundView14ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, presenterGetTextLanguageMessageMboundView16ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, presenterGetTextLanguageMessageMboundView17ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, presenterGetTextLanguageMessageMboundView18ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, presenterGetTextLanguageMessageMboundView19ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, presenterGetTextLanguageMessageMboundView20ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, presenterGetTextLanguageMessageMboundView21ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, presenterGetTextLanguageMessageMboundView22ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, presenterGetTextLanguageMessageMboundView23ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, presenterGetTextLanguageMessageMboundView24ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, presenterGetTextLanguageMessageMboundView25ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, presenterGetTextLanguageMessageMboundView26ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, presenterGetTextLanguageMessageMboundView28ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, presenterGetTextLanguageMessageMboundView30ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, presenterGetTextLanguageMessageMboundView32ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterGetTextLanguageMessageMboundView6ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterGetTextLanguageMessageMboundView7ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterGetTextLanguageMessageMboundView8ResourcesGetStringRString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterGetTextLanguageMessageMboundView9ResourcesGetStringRString);
            // tvDiscount and tvTestingRemark are parent fields whose text is replaced on each
            // pass, just like the private labels.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, presenterGetTextLanguageMessageTvDiscountResourcesGetStringRString);
            // tvPaytypeidTypeName gets a hint rather than text, so any text already set on it
            // stays and the translated hint shows only when that text is empty.
            this.tvPaytypeidTypeName.setHint(presenterGetTextLanguageMessageTvPaytypeidTypeNameResourcesGetStringRStringString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestingRemark, presenterGetTextLanguageMessageTvTestingRemarkResourcesGetStringRString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
