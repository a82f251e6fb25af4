/*
 * Binds a workbench layout's views to a LanguagePresenter so that sixteen labels show text that
 * the presenter returns. The constructor maps the inflated view tree into a 30-slot array, passes
 * the views found by id to the superclass, keeps the root and the tagged label views for itself,
 * and then marks everything dirty. setPresenter and invalidateAll record changes as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, resolves each label's string resource through the presenter, and writes the
 * results to the views. The presenter reference and the flag bits are the only state shared
 * between the setters and the binding pass.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

/**
 * Concrete binding whose mPresenter field is inherited from FragmentWorkbenchUpdateAgainMyBinding;
 * this class adds the tagged label views and the code that fills them.
 */
public class FragmentWorkbenchUpdateAgainMyBindingImpl extends FragmentWorkbenchUpdateAgainMyBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 17 to 29 are filled by id lookup,
     * while slots 0 to 16 hold the root and the labels whose text is bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once per class and shared by every instance; mapBindings reads it to place each
        // id-found view in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_pull_refresh_view, 17);
        sViewsWithIds.put(R.id.img_set, 18);
        sViewsWithIds.put(R.id.tv_company, 19);
        sViewsWithIds.put(R.id.tv_companyInfo, 20);
        sViewsWithIds.put(R.id.tv_todayCar, 21);
        sViewsWithIds.put(R.id.tv_todayPay, 22);
        sViewsWithIds.put(R.id.tv_todayClient, 23);
        sViewsWithIds.put(R.id.lr_discounts, 24);
        sViewsWithIds.put(R.id.lr_customer, 25);
        sViewsWithIds.put(R.id.lr_cost, 26);
        sViewsWithIds.put(R.id.lr_subscribe, 27);
        sViewsWithIds.put(R.id.lr_send, 28);
        sViewsWithIds.put(R.id.lr_drive, 29);
    }
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slots 1 to 16 are the labels that executeBindings fills; each label also supplies the
     * Resources used to load its own default string.
     */
    private final android.widget.TextView todayCarView;
    private final android.widget.TextView bookingManagementView;
    private final android.widget.TextView bookingManagementSelectView;
    private final android.widget.TextView promotionDataView;
    private final android.widget.TextView issuanceRecordView;
    private final android.widget.TextView issuanceRecordSelectView;
    private final android.widget.TextView consumptionView;
    private final android.widget.TextView consumptionSelectView;
    private final android.widget.TextView followUpView;
    private final android.widget.TextView jikeView;
    private final android.widget.TextView promotionalActivitiesView;
    private final android.widget.TextView codeView;
    private final android.widget.TextView clientGlView;
    private final android.widget.TextView cusInfoView;
    private final android.widget.TextView reimbursementView;
    private final android.widget.TextView expenseReimbursementView;

    /**
     * Public entry point: mapBindings walks root and fills a 30-element array, one more than the
     * highest slot used (29), and the private constructor then casts each slot.
     */
    public FragmentWorkbenchUpdateAgainMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentWorkbenchUpdateAgainMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot
        // 26 (lr_cost) comes before slot 25 (lr_customer). The 0 is the count of observed local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Each tagged view is cast from its slot and has its tag cleared once it has been located;
        // a slot holding a different widget type would fail here with ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.todayCarView = (android.widget.TextView) bindings[1];
        this.todayCarView.setTag(null);
        this.bookingManagementView = (android.widget.TextView) bindings[10];
        this.bookingManagementView.setTag(null);
        this.bookingManagementSelectView = (android.widget.TextView) bindings[11];
        this.bookingManagementSelectView.setTag(null);
        this.promotionDataView = (android.widget.TextView) bindings[12];
        this.promotionDataView.setTag(null);
        this.issuanceRecordView = (android.widget.TextView) bindings[13];
        this.issuanceRecordView.setTag(null);
        this.issuanceRecordSelectView = (android.widget.TextView) bindings[14];
        this.issuanceRecordSelectView.setTag(null);
        this.consumptionView = (android.widget.TextView) bindings[15];
        this.consumptionView.setTag(null);
        this.consumptionSelectView = (android.widget.TextView) bindings[16];
        this.consumptionSelectView.setTag(null);
        this.followUpView = (android.widget.TextView) bindings[2];
        this.followUpView.setTag(null);
        this.jikeView = (android.widget.TextView) bindings[3];
        this.jikeView.setTag(null);
        this.promotionalActivitiesView = (android.widget.TextView) bindings[4];
        this.promotionalActivitiesView.setTag(null);
        this.codeView = (android.widget.TextView) bindings[5];
        this.codeView.setTag(null);
        this.clientGlView = (android.widget.TextView) bindings[6];
        this.clientGlView.setTag(null);
        this.cusInfoView = (android.widget.TextView) bindings[7];
        this.cusInfoView.setTag(null);
        this.reimbursementView = (android.widget.TextView) bindings[8];
        this.reimbursementView.setTag(null);
        this.expenseReimbursementView = (android.widget.TextView) bindings[9];
        this.expenseReimbursementView.setTag(null);
        // Attaches this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Field initialisers run before this body, so mDirtyFlags starts as all ones.
        // invalidateAll replaces that with 0x2 and requests the first binding pass, which sets
        // every label even if no presenter has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, so any pending presenter bit is dropped.
                // 0x2 alone still passes the 0x3 mask in executeBindings, and that pass reads
                // mPresenter anyway.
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
     * Generic setter called with a variable id; only id 1, the presenter, is recognised. Any other
     * id returns false and changes nothing. A non-null value under id 1 that is not a
     * LanguagePresenter throws ClassCastException.
     */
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

    public void setPresenter(com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step. A setPresenter that
        // arrives while this pass runs sets its bit again and gets a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageActivityMyLrCusInfoCusInfovalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyReimbursementTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyBookingManagementTextvalue = null;
        // Reads mPresenter once, so every label in this pass uses the same presenter even if it is
        // replaced in the meantime.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        java.lang.String presenterGetTextLanguageMessageActivityMyPromotionalActivitiesTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyTodayCarTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyBookingManagementSelectTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyIssuanceRecordTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientGlvalue = null;
        java.lang.String presenterGetTextLanguageMessageTvjkTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyConsumptionSelectTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageTvfollowTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyConsumptionTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyCodeTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyExpenseLrReimbursementReimbursementvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyIssuanceRecordSelectTextvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityMyPromotionDataTextvalue = null;

        // The mask 0x3 covers both the presenter bit and the invalidate-all bit. For example,
        // flags of 0x1 after setPresenter or 0x2 after invalidateAll both give a non-zero result,
        // and every string is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a presenter, every string stays null; the second block still runs and
                // passes null to each label instead of leaving it untouched.
                if (presenter != null) {
                    // Each value is built in two steps: the label's own Resources load the default
                    // string for its resource id, and that string goes to getTextLanguageMessage,
                    // whose return value is what the label shows.
                    presenterGetTextLanguageMessageActivityMyLrCusInfoCusInfovalue = presenter.getTextLanguageMessage(cusInfoView.getResources().getString(R.string.fragment_workbench_update_again_my_cus_info));
                    presenterGetTextLanguageMessageActivityMyReimbursementTextvalue = presenter.getTextLanguageMessage(reimbursementView.getResources().getString(R.string.fragment_workbench_update_again_my_reimbursement));
                    presenterGetTextLanguageMessageActivityMyBookingManagementTextvalue = presenter.getTextLanguageMessage(bookingManagementView.getResources().getString(R.string.fragment_workbench_update_again_my_booking_management));
                    presenterGetTextLanguageMessageActivityMyPromotionalActivitiesTextvalue = presenter.getTextLanguageMessage(promotionalActivitiesView.getResources().getString(R.string.fragment_workbench_update_again_my_promotional_activities));
                    presenterGetTextLanguageMessageActivityMyTodayCarTextvalue = presenter.getTextLanguageMessage(todayCarView.getResources().getString(R.string.fragment_workbench_update_again_my_today_car));
                    presenterGetTextLanguageMessageActivityMyBookingManagementSelectTextvalue = presenter.getTextLanguageMessage(bookingManagementSelectView.getResources().getString(R.string.fragment_workbench_update_again_my_booking_management_select));
                    presenterGetTextLanguageMessageActivityMyIssuanceRecordTextvalue = presenter.getTextLanguageMessage(issuanceRecordView.getResources().getString(R.string.fragment_workbench_update_again_my_issuance_record));
                    // clientGlView uses the same resource, fragment_workbench_update_client_gl, as
                    // clientGlView in the fragment_workbench_update_my binding.
                    presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientGlvalue = presenter.getTextLanguageMessage(clientGlView.getResources().getString(R.string.fragment_workbench_update_client_gl));
                    presenterGetTextLanguageMessageTvjkTextvalue = presenter.getTextLanguageMessage(jikeView.getResources().getString(R.string.fragment_workbench_update_again_my_jike));
                    presenterGetTextLanguageMessageActivityMyConsumptionSelectTextvalue = presenter.getTextLanguageMessage(consumptionSelectView.getResources().getString(R.string.fragment_workbench_update_again_my_consumption_select));
                    presenterGetTextLanguageMessageTvfollowTextvalue = presenter.getTextLanguageMessage(followUpView.getResources().getString(R.string.fragment_workbench_update_again_my_follow_up));
                    presenterGetTextLanguageMessageActivityMyConsumptionTextvalue = presenter.getTextLanguageMessage(consumptionView.getResources().getString(R.string.fragment_workbench_update_again_my_consumption));
                    presenterGetTextLanguageMessageActivityMyCodeTextvalue = presenter.getTextLanguageMessage(codeView.getResources().getString(R.string.fragment_workbench_update_again_my_code));
                    presenterGetTextLanguageMessageActivityMyExpenseLrReimbursementReimbursementvalue = presenter.getTextLanguageMessage(expenseReimbursementView.getResources().getString(R.string.fragment_workbench_update_again_my_expense_reimbursement));
                    presenterGetTextLanguageMessageActivityMyIssuanceRecordSelectTextvalue = presenter.getTextLanguageMessage(issuanceRecordSelectView.getResources().getString(R.string.fragment_workbench_update_again_my_issuance_record_select));
                    presenterGetTextLanguageMessageActivityMyPromotionDataTextvalue = presenter.getTextLanguageMessage(promotionDataView.getResources().getString(R.string.fragment_workbench_update_again_my_promotion_data));
                }
        }
        // Applied in a separate block under the same mask, only after all sixteen strings are
        // resolved.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the view's current text
            // and may skip the update when the contents are unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayCarView, presenterGetTextLanguageMessageActivityMyTodayCarTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookingManagementView, presenterGetTextLanguageMessageActivityMyBookingManagementTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookingManagementSelectView, presenterGetTextLanguageMessageActivityMyBookingManagementSelectTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.promotionDataView, presenterGetTextLanguageMessageActivityMyPromotionDataTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.issuanceRecordView, presenterGetTextLanguageMessageActivityMyIssuanceRecordTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.issuanceRecordSelectView, presenterGetTextLanguageMessageActivityMyIssuanceRecordSelectTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionView, presenterGetTextLanguageMessageActivityMyConsumptionTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionSelectView, presenterGetTextLanguageMessageActivityMyConsumptionSelectTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followUpView, presenterGetTextLanguageMessageTvfollowTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jikeView, presenterGetTextLanguageMessageTvjkTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.promotionalActivitiesView, presenterGetTextLanguageMessageActivityMyPromotionalActivitiesTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, presenterGetTextLanguageMessageActivityMyCodeTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clientGlView, presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientGlvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cusInfoView, presenterGetTextLanguageMessageActivityMyLrCusInfoCusInfovalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reimbursementView, presenterGetTextLanguageMessageActivityMyReimbursementTextvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expenseReimbursementView, presenterGetTextLanguageMessageActivityMyExpenseLrReimbursementReimbursementvalue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
