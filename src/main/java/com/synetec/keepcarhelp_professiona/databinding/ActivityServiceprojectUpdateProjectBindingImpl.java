/*
 * Binds a service-project edit screen to a LanguagePresenter. Each label's text and each input's
 * hint comes from the presenter's getTextLanguageMessage, applied to a string resource read
 * through that view's own Resources. Setting the presenter or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock. When either of the two low bits is set, it recomputes all fourteen strings in one
 * pass and writes them to the views. The public constructor runs mapBindings first, so the array
 * handed to the private constructor already holds every view that the fields and the superclass
 * reference.
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

/**
 * Concrete binding. The widgets reached as etName, etPrice, tvSave and so on are inherited fields
 * filled by the superclass constructor. The remaining bound views are kept in the private
 * mboundView fields below.
 */
public class ActivityServiceprojectUpdateProjectBindingImpl extends ActivityServiceprojectUpdateProjectBinding  {

    /**
     * Null here, so mapBindings resolves no included layouts for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views located by id. Here the ids land
        // in slots 16 to 19, which the private constructor casts to three LinearLayout rows and
        // one TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lr_projectTime, 16);
        sViewsWithIds.put(R.id.lr_projectOrderMoney, 17);
        sViewsWithIds.put(R.id.lr_projectMoney, 18);
        sViewsWithIds.put(R.id.tv_projectMoney, 19);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and mboundView1 only have their tags cleared. The seven TextViews below receive
     * label text in executeBindings. The number in each name is the view's slot in the bindings
     * array.
     */
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point. mapBindings walks the root view and fills a 20-slot array (indices 0 to
     * 19) before delegating to the private constructor. sViewsWithIds places the id-matched views
     * in their slots.
     */
    public ActivityServiceprojectUpdateProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityServiceprojectUpdateProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. Arguments follow the superclass parameter order, not slot
        // order. For example, slot 15 comes first and slot 2 last.
        super(bindingComponent, root, 0
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[15]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[13]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[4]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[6]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[10]
            , (com.synetec.keepcarhelp.view.LineEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is reset to null once the view has been located, so the lookup tags do
        // not stay on the views.
        this.etCommission.setTag(null);
        this.etDescribe.setTag(null);
        this.etName.setTag(null);
        this.etPrice.setTag(null);
        this.etProjectOrderMoney.setTag(null);
        this.etProjectTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSave.setTag(null);
        // setRootTag associates the root view with this binding. invalidateAll then schedules the
        // first full binding pass, so the labels are filled even if no presenter is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Stores the presenter, ORs in dirty bit 0x1, notifies property 1 to anyone observing the
     * bindable, and then requests a rebind. The views change only when executeBindings later runs.
     * A null presenter is accepted, and the next pass then sets every hint and label to null.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock that setPresenter uses means a
        // presenter set during this pass adds a fresh bit. That change is then picked up by its
        // own later rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so all fourteen strings in this pass come from
        // the same instance even if setPresenter runs meanwhile.
        com.synetec.language.mvp.LanguagePresenter Presenter = mPresenter;
        // Every local starts as null. If the presenter is null they stay null, and the second
        // block then writes null hints and null text to all fourteen views.
        java.lang.String PresenterGetTextLanguageMessageMboundView9ResourcesGetStringR_string_activity_serviceproject_update_project_project_price = null;
        java.lang.String PresenterGetTextLanguageMessageEtCommissionResourcesGetStringR_string_activity_serviceproject_update_project_tc_proportion_input = null;
        java.lang.String PresenterGetTextLanguageMessageEtProjectOrderMoneyResourcesGetStringR_string_activity_serviceproject_update_project_project_price_input = null;
        java.lang.String PresenterGetTextLanguageMessageMboundView11ResourcesGetStringR_string_acticity_project_money = null;
        java.lang.String PresenterGetTextLanguageMessageEtNameResourcesGetStringR_string_acticity_project_input = null;
        java.lang.String PresenterGetTextLanguageMessageMboundView5ResourcesGetStringR_string_activity_serviceproject_update_project_price = null;
        java.lang.String PresenterGetTextLanguageMessageEtProjectTimeResourcesGetStringR_string_activity_serviceproject_update_project_project_time_input = null;
        java.lang.String PresenterGetTextLanguageMessageMboundView14ResourcesGetStringR_string_activity_serviceproject_update_project_tc_proportion = null;
        java.lang.String PresenterGetTextLanguageMessageMboundView7ResourcesGetStringR_string_activity_serviceproject_update_project_project_time = null;
        java.lang.String PresenterGetTextLanguageMessageMboundView3ResourcesGetStringR_string_acticity_project = null;
        java.lang.String PresenterGetTextLanguageMessageMboundView12ResourcesGetStringR_string_activity_parts_details_describe = null;
        java.lang.String PresenterGetTextLanguageMessageTvSaveResourcesGetStringR_string_activity_save = null;
        java.lang.String PresenterGetTextLanguageMessageEtDescribeResourcesGetStringR_string_activity_parts_details_describe_input = null;
        java.lang.String PresenterGetTextLanguageMessageEtPriceResourcesGetStringR_string_activity_serviceproject_update_project_price_input = null;

        // Bit 0x1 (presenter set) and bit 0x2 (invalidateAll) both lead here. For example, after
        // setPresenter alone the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so all strings
        // are recomputed. With flags 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each lookup reads the string resource through the target view's Resources and
                // passes it to getTextLanguageMessage. The returned value is shown unchanged.
                if (Presenter != null) {
                    // read Presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_serviceproject_update_project_project_price))
                    PresenterGetTextLanguageMessageMboundView9ResourcesGetStringR_string_activity_serviceproject_update_project_project_price = Presenter.getTextLanguageMessage(mboundView9.getResources().getString(R.string.activity_serviceproject_update_project_project_price));
                    // read Presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.acticity_project_money))
                    PresenterGetTextLanguageMessageMboundView11ResourcesGetStringR_string_acticity_project_money = Presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.acticity_project_money));
                    // read Presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_serviceproject_update_project_tc_proportion))
                    PresenterGetTextLanguageMessageMboundView14ResourcesGetStringR_string_activity_serviceproject_update_project_tc_proportion = Presenter.getTextLanguageMessage(mboundView14.getResources().getString(R.string.activity_serviceproject_update_project_tc_proportion));
                    // read Presenter.getTextLanguageMessage(etCommission.getResources().getString(R.string.activity_serviceproject_update_project_tc_proportion_input))
                    PresenterGetTextLanguageMessageEtCommissionResourcesGetStringR_string_activity_serviceproject_update_project_tc_proportion_input = Presenter.getTextLanguageMessage(etCommission.getResources().getString(R.string.activity_serviceproject_update_project_tc_proportion_input));
                    // read Presenter.getTextLanguageMessage(etProjectOrderMoney.getResources().getString(R.string.activity_serviceproject_update_project_project_price_input))
                    PresenterGetTextLanguageMessageEtProjectOrderMoneyResourcesGetStringR_string_activity_serviceproject_update_project_project_price_input = Presenter.getTextLanguageMessage(etProjectOrderMoney.getResources().getString(R.string.activity_serviceproject_update_project_project_price_input));
                    // read Presenter.getTextLanguageMessage(etName.getResources().getString(R.string.acticity_project_input))
                    PresenterGetTextLanguageMessageEtNameResourcesGetStringR_string_acticity_project_input = Presenter.getTextLanguageMessage(etName.getResources().getString(R.string.acticity_project_input));
                    // read Presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_serviceproject_update_project_price))
                    PresenterGetTextLanguageMessageMboundView5ResourcesGetStringR_string_activity_serviceproject_update_project_price = Presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.activity_serviceproject_update_project_price));
                    // read Presenter.getTextLanguageMessage(etProjectTime.getResources().getString(R.string.activity_serviceproject_update_project_project_time_input))
                    PresenterGetTextLanguageMessageEtProjectTimeResourcesGetStringR_string_activity_serviceproject_update_project_project_time_input = Presenter.getTextLanguageMessage(etProjectTime.getResources().getString(R.string.activity_serviceproject_update_project_project_time_input));
                    // read Presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_parts_details_describe))
                    PresenterGetTextLanguageMessageMboundView12ResourcesGetStringR_string_activity_parts_details_describe = Presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.activity_parts_details_describe));
                    // read Presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_serviceproject_update_project_project_time))
                    PresenterGetTextLanguageMessageMboundView7ResourcesGetStringR_string_activity_serviceproject_update_project_project_time = Presenter.getTextLanguageMessage(mboundView7.getResources().getString(R.string.activity_serviceproject_update_project_project_time));
                    // read Presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.acticity_project))
                    PresenterGetTextLanguageMessageMboundView3ResourcesGetStringR_string_acticity_project = Presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.acticity_project));
                    // read Presenter.getTextLanguageMessage(tvSave.getResources().getString(R.string.activity_save))
                    PresenterGetTextLanguageMessageTvSaveResourcesGetStringR_string_activity_save = Presenter.getTextLanguageMessage(tvSave.getResources().getString(R.string.activity_save));
                    // read Presenter.getTextLanguageMessage(etDescribe.getResources().getString(R.string.activity_parts_details_describe_input))
                    PresenterGetTextLanguageMessageEtDescribeResourcesGetStringR_string_activity_parts_details_describe_input = Presenter.getTextLanguageMessage(etDescribe.getResources().getString(R.string.activity_parts_details_describe_input));
                    // read Presenter.getTextLanguageMessage(etPrice.getResources().getString(R.string.activity_serviceproject_update_project_price_input))
                    PresenterGetTextLanguageMessageEtPriceResourcesGetStringR_string_activity_serviceproject_update_project_price_input = Presenter.getTextLanguageMessage(etPrice.getResources().getString(R.string.activity_serviceproject_update_project_price_input));
                }


        }
        // Same mask as above, so the strings computed in the first block are always applied here.
        // The two blocks run together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            // The six input fields receive their string as a hint, which shows only while the
            // field is empty. The eight TextViews below receive theirs as text.
            this.etCommission.setHint(PresenterGetTextLanguageMessageEtCommissionResourcesGetStringR_string_activity_serviceproject_update_project_tc_proportion_input);
            this.etDescribe.setHint(PresenterGetTextLanguageMessageEtDescribeResourcesGetStringR_string_activity_parts_details_describe_input);
            this.etName.setHint(PresenterGetTextLanguageMessageEtNameResourcesGetStringR_string_acticity_project_input);
            this.etPrice.setHint(PresenterGetTextLanguageMessageEtPriceResourcesGetStringR_string_activity_serviceproject_update_project_price_input);
            this.etProjectOrderMoney.setHint(PresenterGetTextLanguageMessageEtProjectOrderMoneyResourcesGetStringR_string_activity_serviceproject_update_project_project_price_input);
            this.etProjectTime.setHint(PresenterGetTextLanguageMessageEtProjectTimeResourcesGetStringR_string_activity_serviceproject_update_project_project_time_input);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // is already shown, so repeated passes do not needlessly reset unchanged labels.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, PresenterGetTextLanguageMessageMboundView11ResourcesGetStringR_string_acticity_project_money);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, PresenterGetTextLanguageMessageMboundView12ResourcesGetStringR_string_activity_parts_details_describe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, PresenterGetTextLanguageMessageMboundView14ResourcesGetStringR_string_activity_serviceproject_update_project_tc_proportion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, PresenterGetTextLanguageMessageMboundView3ResourcesGetStringR_string_acticity_project);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, PresenterGetTextLanguageMessageMboundView5ResourcesGetStringR_string_activity_serviceproject_update_project_price);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, PresenterGetTextLanguageMessageMboundView7ResourcesGetStringR_string_activity_serviceproject_update_project_project_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, PresenterGetTextLanguageMessageMboundView9ResourcesGetStringR_string_activity_serviceproject_update_project_project_price);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, PresenterGetTextLanguageMessageTvSaveResourcesGetStringR_string_activity_save);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
