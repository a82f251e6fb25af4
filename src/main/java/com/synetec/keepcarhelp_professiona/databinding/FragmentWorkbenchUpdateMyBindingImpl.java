/*
 * Fills six labels of the fragment_workbench_update_my layout with text returned by a
 * LanguagePresenter. The constructor maps the view tree into a 21-slot array, passes the fourteen
 * views found by id to FragmentWorkbenchUpdateMyBinding, keeps the root and six tagged TextViews,
 * and calls invalidateAll. setPresenter and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under lock, resolves each label's string
 * resource through the presenter, and then applies all the results.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class FragmentWorkbenchUpdateMyBindingImpl extends FragmentWorkbenchUpdateMyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 20 are found by id; slots 0 to 6 are the root and the six labels bound in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_pull_refresh_view, 7);
        sViewsWithIds.put(R.id.scollew, 8);
        sViewsWithIds.put(R.id.img_set, 9);
        sViewsWithIds.put(R.id.tv_company, 10);
        sViewsWithIds.put(R.id.tv_companyInfo, 11);
        sViewsWithIds.put(R.id.lr_order, 12);
        sViewsWithIds.put(R.id.tv_subscribeDocnoNums, 13);
        sViewsWithIds.put(R.id.lr_cus, 14);
        sViewsWithIds.put(R.id.tv_cusVisitNums, 15);
        sViewsWithIds.put(R.id.lr_my, 16);
        sViewsWithIds.put(R.id.tv_myMessageNums, 17);
        sViewsWithIds.put(R.id.lr_expense, 18);
        sViewsWithIds.put(R.id.lr_threePhoto, 19);
        sViewsWithIds.put(R.id.lr_cusAdmin, 20);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView orderView;
    private final android.widget.TextView clientReviewView;
    private final android.widget.TextView technicianMyMessageView;
    private final android.widget.TextView expenseView;
    private final android.widget.TextView clientPhotographyView;
    private final android.widget.TextView clientGlView;

    public FragmentWorkbenchUpdateMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots, one more than the highest index used (20); mapBindings fills them and the
        // private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWorkbenchUpdateMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentWorkbenchUpdateMyBinding's constructor parameters, not slot
        // order: lrCus is slot 14, but lrCusAdmin, next in the list, is slot 20. The 0 is the
        // observed local field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout) bindings[7]
            , (com.synetec.keepcarhelp.view.MyScrollView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Each tagged view is cast from its slot and has its tag cleared once located; a slot
        // holding a different widget type throws ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderView = (android.widget.TextView) bindings[1];
        this.orderView.setTag(null);
        this.clientReviewView = (android.widget.TextView) bindings[2];
        this.clientReviewView.setTag(null);
        this.technicianMyMessageView = (android.widget.TextView) bindings[3];
        this.technicianMyMessageView.setTag(null);
        this.expenseView = (android.widget.TextView) bindings[4];
        this.expenseView.setTag(null);
        this.clientPhotographyView = (android.widget.TextView) bindings[5];
        this.clientPhotographyView.setTag(null);
        this.clientGlView = (android.widget.TextView) bindings[6];
        this.clientGlView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first pass, so the labels
        // get values (null without a presenter) before any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x2 alone passes the 0x3 check, so a pending presenter bit
                // does not need to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setPresenter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is the presenter. Other ids return false, and a value of the wrong type under
        // id 1 throws ClassCastException.
        if (1 == variableId) {
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.synetec.language.mvp.LanguagePresenter Presenter) {
        // The field is set first, then bit 0x1, then the notification and the rebind request, so
        // the pass that handles the bit sees the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under lock: a presenter set during this pass sets 0x1 again and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetTextLanguageMessageTechnicianMyMessagetechnicianMyMessagevalue = null;
        // Read once, so all six labels in this pass use the same presenter.
        com.synetec.language.mvp.LanguagePresenter presenter = mPresenter;
        java.lang.String presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientGlclientGlvalue = null;
        java.lang.String presenterGetTextLanguageMessageActivityWorkbenchTechnicianInfoExpenseexpenseValue = null;
        java.lang.String presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientPhotographyclientPhotographyvalue = null;
        java.lang.String presenterGetTextLanguageMessageFragmentWorkbenchUpdateMyOrderOrdervalue = null;
        java.lang.String presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientReviewclientReviewvalue = null;

        // Either the presenter bit (0x1) or the invalidate-all bit (0x2) triggers a full recompute
        // of all six strings. Without a presenter they stay null and are still applied below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // Each label's Resources load its default string, and getTextLanguageMessage's
                    // return value becomes the displayed text.
                    presenterGetTextLanguageMessageTechnicianMyMessagetechnicianMyMessagevalue = presenter.getTextLanguageMessage(technicianMyMessageView.getResources().getString(R.string.fragment_workbench_update_technician_my_message));
                    presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientGlclientGlvalue = presenter.getTextLanguageMessage(clientGlView.getResources().getString(R.string.fragment_workbench_update_client_gl));
                    presenterGetTextLanguageMessageActivityWorkbenchTechnicianInfoExpenseexpenseValue = presenter.getTextLanguageMessage(expenseView.getResources().getString(R.string.activity_workbench_technician_info_expense));
                    presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientPhotographyclientPhotographyvalue = presenter.getTextLanguageMessage(clientPhotographyView.getResources().getString(R.string.fragment_workbench_update_client_photography));
                    presenterGetTextLanguageMessageFragmentWorkbenchUpdateMyOrderOrdervalue = presenter.getTextLanguageMessage(orderView.getResources().getString(R.string.fragment_workbench_update_my_order));
                    presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientReviewclientReviewvalue = presenter.getTextLanguageMessage(clientReviewView.getResources().getString(R.string.fragment_workbench_update_client_review));
                }
        }
        // Applied only after all six strings are computed, under the same mask;
        // TextViewBindingAdapter.setText may skip a view whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderView, presenterGetTextLanguageMessageFragmentWorkbenchUpdateMyOrderOrdervalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clientReviewView, presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientReviewclientReviewvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.technicianMyMessageView, presenterGetTextLanguageMessageTechnicianMyMessagetechnicianMyMessagevalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expenseView, presenterGetTextLanguageMessageActivityWorkbenchTechnicianInfoExpenseexpenseValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clientPhotographyView, presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientPhotographyclientPhotographyvalue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clientGlView, presenterGetTextLanguageMessageFragmentWorkbenchUpdateClientGlclientGlvalue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
