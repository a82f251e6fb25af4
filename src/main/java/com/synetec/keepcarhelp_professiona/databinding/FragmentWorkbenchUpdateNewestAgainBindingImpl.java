/*
 * Fills the fragment_workbench_update_newest_again layout with translated label text. The
 * constructor collects the layout's views into a 47-slot array through mapBindings, hands the
 * slots to the parent's fields, keeps ten more views in private fields, and then marks everything
 * dirty. Two dirty bits drive rebinding: setPresenter sets 0x1 and invalidateAll sets 0x2. When
 * executeBindings runs with either bit set, it reads each label's string resource and passes it
 * through the presenter's getTextLanguageMessage. It then writes the results into fifteen
 * TextViews. Every read and write of mDirtyFlags inside the methods happens within
 * synchronized(this).
 */
package com.synetec.keepcarhelp_professiona.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

/**
 * Only the presenter variable is bound and no observable local fields exist, so all change
 * tracking rests on the dirty bits.
 */
public class FragmentWorkbenchUpdateNewestAgainBindingImpl extends FragmentWorkbenchUpdateNewestAgainBinding  {

    /**
     * Stays null, so mapBindings receives no table of included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. The 31 entries take slots 16 through
        // 46, which leaves slots 0 to 15 for views found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index the private constructor casts for that
        // field. For example, img_month goes to slot 32, and bindings[32] is cast as the first
        // view argument, imgMonth.
        sViewsWithIds.put(R.id.main_pull_refresh_view, 16);
        sViewsWithIds.put(R.id.scollew, 17);
        sViewsWithIds.put(R.id.lr_scanCar, 18);
        sViewsWithIds.put(R.id.lr_driving, 19);
        sViewsWithIds.put(R.id.lr_hand, 20);
        sViewsWithIds.put(R.id.lr_subscribeOrder, 21);
        sViewsWithIds.put(R.id.tv_subscribeOrderNum, 22);
        sViewsWithIds.put(R.id.lr_ycEPC, 23);
        sViewsWithIds.put(R.id.lr_infactoryTopLayout, 24);
        sViewsWithIds.put(R.id.lr_myRanking, 25);
        sViewsWithIds.put(R.id.img_myRanking, 26);
        sViewsWithIds.put(R.id.lr_today, 27);
        sViewsWithIds.put(R.id.img_today, 28);
        sViewsWithIds.put(R.id.lr_week, 29);
        sViewsWithIds.put(R.id.img_week, 30);
        sViewsWithIds.put(R.id.lr_month, 31);
        sViewsWithIds.put(R.id.img_month, 32);
        sViewsWithIds.put(R.id.lr_my, 33);
        sViewsWithIds.put(R.id.tv_my_today, 34);
        sViewsWithIds.put(R.id.tv_my_week, 35);
        sViewsWithIds.put(R.id.tv_my_month, 36);
        sViewsWithIds.put(R.id.lr_other, 37);
        sViewsWithIds.put(R.id.tv_other_2, 38);
        sViewsWithIds.put(R.id.tv_other_1, 39);
        sViewsWithIds.put(R.id.tv_other_3, 40);
        sViewsWithIds.put(R.id.lr_infactoryVisible, 41);
        sViewsWithIds.put(R.id.lr_infactoryChild, 42);
        sViewsWithIds.put(R.id.img_searchInfactory, 43);
        sViewsWithIds.put(R.id.lv, 44);
        sViewsWithIds.put(R.id.lr_infactoryHide, 45);
        sViewsWithIds.put(R.id.img_top, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These TextViews and mboundView0 come from slots 0 to 5 and 10 to 13. They have no public
     * field and exist here only to hold the root and to receive label text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * 47 is the total slot count: 16 unmapped slots plus the 31 id entries. The array that
     * mapBindings returns is what the private constructor reads from.
     */
    public FragmentWorkbenchUpdateNewestAgainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array as a parameter so that mapBindings can run inside the this(...) call, before
     * the parent constructor needs the views.
     */
    private FragmentWorkbenchUpdateNewestAgainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never tracking anything. The casts follow
        // the parent's parameter order, not slot order: tvMyRanking comes from slot 6, tvToday
        // from 7, tvWeek from 8 and tvMonth from 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (com.synetec.keepcarhelp.view.ListView4ScrollView) bindings[44]
            , (com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout) bindings[16]
            , (com.synetec.keepcarhelp.view.MyScrollView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout sits at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after capture only for the root and for the views that receive text.
        // Views in id-mapped slots keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        // These six public TextViews sit in unmapped slots 6 to 9, 14 and 15 and also receive
        // label text, so their tags are cleared like those of the private views.
        this.tvCompleteRecord.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMyRanking.setTag(null);
        this.tvNoneCar.setTag(null);
        this.tvToday.setTag(null);
        this.tvWeek.setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Comes last, after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, so a pending 0x1 is dropped. Nothing is lost,
     * because executeBindings treats both bits the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The flag must be written before this call, so that the pass it requests sees a dirty bit
        // and rewrites every label.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a setPresenter or invalidateAll call until
     * the executeBindings pass that clears the flags.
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
     * Generic entry point keyed by variable id. Any id other than 1 returns false, which tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "presenter" variable
        if (1 == variableId) {
            // A value that is not a LanguagePresenter fails this cast with ClassCastException.
            // Null passes and clears the presenter.
            setPresenter((com.synetec.language.mvp.LanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so executeBindings reads the new presenter
     * whenever it runs.
     */
    public void setPresenter(@Nullable com.synetec.language.mvp.LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit; either bit leads to the same full refresh of the
            // labels.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable checks, so observers of this binding are
        // told about presenter changes.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable local fields are registered (the constructor passes a count of 0), so there is
     * never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any dirty bit recomputes every label. There is no per-label selection because only one
     * variable exists.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setPresenter arriving during
        // this pass sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null, so with no presenter the setText calls below receive null for
        // every label.
        java.lang.String presenterGetTextLanguageMessageMboundView4ResourcesGetStringFragmentWorkbenchUpdateMyOrder = null;
        java.lang.String mboundView1AndroidStringActivityRepairdOfferCarCode = null;
        java.lang.String presenterGetTextLanguageMessageTvWeekResourcesGetStringFragmentWorkbenchUpdateNewestAgainWeek = null;
        java.lang.String presenterGetTextLanguageMessageMboundView11ResourcesGetStringFragmentWorkbenchUpdateNewestAgainWeek = null;
        java.lang.String presenterGetTextLanguageMessageMboundView2ResourcesGetStringFragmentWorkbenchUpdateNewestAgainDriving_license = null;
        java.lang.String presenterGetTextLanguageMessageMboundView13ResourcesGetStringFragmentWorkbenchUpdateNewestAgainVehicles_present = null;
        java.lang.String presenterGetTextLanguageMessageMboundView10ResourcesGetStringFragmentWorkbenchUpdateNewestAgainToday = null;
        java.lang.String presenterGetTextLanguageMessageMboundView5ResourcesGetStringFragmentWorkbenchUpdateNewestAgainYcEpc = null;
        java.lang.String presenterGetTextLanguageMessageTvCompleteRecordResourcesGetStringFragmentWorkbenchUpdateNewestAgainProjectCompletionRecord = null;
        java.lang.String presenterGetTextLanguageMessageMboundView12ResourcesGetStringFragmentWorkbenchUpdateNewestAgainMonth = null;
        java.lang.String presenterGetTextLanguageMessageTvMyRankingResourcesGetStringFragmentWorkbenchUpdateNewestAgainMyRanking = null;
        java.lang.String presenterGetTextLanguageMessageTvMonthResourcesGetStringFragmentWorkbenchUpdateNewestAgainMonth = null;
        java.lang.String presenterGetTextLanguageMessageTvNoneCarResourcesGetStringFragmentWorkbenchUpdateNewestAgainNone = null;
        java.lang.String presenterGetTextLanguageMessageTvTodayResourcesGetStringFragmentWorkbenchUpdateNewestAgainToday = null;
        java.lang.String presenterGetTextLanguageMessageMboundView3ResourcesGetStringFragmentWorkbenchUpdateNewestAgainManualSelection = null;
        // Read once into a local, so the whole pass uses one presenter even if mPresenter is
        // replaced meanwhile.
        com.synetec.language.mvp.LanguagePresenter Presenter = mPresenter;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so with a
        // presenter set every label is fetched. With a null presenter this block is skipped. A
        // string shared by two views, such as the today string, is fetched separately for each
        // view.
        if ((dirtyFlags & 0x3L) != 0 && Presenter != null) {



                    // read presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.fragment_workbench_update_my_order))
                    presenterGetTextLanguageMessageMboundView4ResourcesGetStringFragmentWorkbenchUpdateMyOrder = Presenter.getTextLanguageMessage(mboundView4.getResources().getString(R.string.fragment_workbench_update_my_order));
                    // read presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.fragment_workbench_update_newest_again_vehicles_present))
                    presenterGetTextLanguageMessageMboundView13ResourcesGetStringFragmentWorkbenchUpdateNewestAgainVehicles_present = Presenter.getTextLanguageMessage(mboundView13.getResources().getString(R.string.fragment_workbench_update_newest_again_vehicles_present));
                    // read presenter.getTextLanguageMessage(tvNoneCar.getResources().getString(R.string.fragment_workbench_update_newest_again_none))
                    presenterGetTextLanguageMessageTvNoneCarResourcesGetStringFragmentWorkbenchUpdateNewestAgainNone = Presenter.getTextLanguageMessage(tvNoneCar.getResources().getString(R.string.fragment_workbench_update_newest_again_none));
                    // read presenter.getTextLanguageMessage(tvCompleteRecord.getResources().getString(R.string.fragment_workbench_update_newest_again_project_completion_record))
                    presenterGetTextLanguageMessageTvCompleteRecordResourcesGetStringFragmentWorkbenchUpdateNewestAgainProjectCompletionRecord = Presenter.getTextLanguageMessage(tvCompleteRecord.getResources().getString(R.string.fragment_workbench_update_newest_again_project_completion_record));
                    // read presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.fragment_workbench_update_newest_again_manual_selection))
                    presenterGetTextLanguageMessageMboundView3ResourcesGetStringFragmentWorkbenchUpdateNewestAgainManualSelection = Presenter.getTextLanguageMessage(mboundView3.getResources().getString(R.string.fragment_workbench_update_newest_again_manual_selection));
                    // read presenter.getTextLanguageMessage(tvWeek.getResources().getString(R.string.fragment_workbench_update_newest_again_week))
                    presenterGetTextLanguageMessageTvWeekResourcesGetStringFragmentWorkbenchUpdateNewestAgainWeek = Presenter.getTextLanguageMessage(tvWeek.getResources().getString(R.string.fragment_workbench_update_newest_again_week));
                    // read presenter.getTextLanguageMessage(tvToday.getResources().getString(R.string.fragment_workbench_update_newest_again_today))
                    presenterGetTextLanguageMessageTvTodayResourcesGetStringFragmentWorkbenchUpdateNewestAgainToday = Presenter.getTextLanguageMessage(tvToday.getResources().getString(R.string.fragment_workbench_update_newest_again_today));
                    // read presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.fragment_workbench_update_newest_again_ycEpc))
                    presenterGetTextLanguageMessageMboundView5ResourcesGetStringFragmentWorkbenchUpdateNewestAgainYcEpc = Presenter.getTextLanguageMessage(mboundView5.getResources().getString(R.string.fragment_workbench_update_newest_again_ycEpc));
                    // read presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.fragment_workbench_update_newest_again_today))
                    presenterGetTextLanguageMessageMboundView10ResourcesGetStringFragmentWorkbenchUpdateNewestAgainToday = Presenter.getTextLanguageMessage(mboundView10.getResources().getString(R.string.fragment_workbench_update_newest_again_today));
                    // read presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_repaird_offer_carCode))
                    mboundView1AndroidStringActivityRepairdOfferCarCode = Presenter.getTextLanguageMessage(mboundView1.getResources().getString(R.string.activity_repaird_offer_carCode));
                    // read presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.fragment_workbench_update_newest_again_month))
                    presenterGetTextLanguageMessageMboundView12ResourcesGetStringFragmentWorkbenchUpdateNewestAgainMonth = Presenter.getTextLanguageMessage(mboundView12.getResources().getString(R.string.fragment_workbench_update_newest_again_month));
                    // read presenter.getTextLanguageMessage(tvMonth.getResources().getString(R.string.fragment_workbench_update_newest_again_month))
                    presenterGetTextLanguageMessageTvMonthResourcesGetStringFragmentWorkbenchUpdateNewestAgainMonth = Presenter.getTextLanguageMessage(tvMonth.getResources().getString(R.string.fragment_workbench_update_newest_again_month));
                    // read presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.fragment_workbench_update_newest_again_week))
                    presenterGetTextLanguageMessageMboundView11ResourcesGetStringFragmentWorkbenchUpdateNewestAgainWeek = Presenter.getTextLanguageMessage(mboundView11.getResources().getString(R.string.fragment_workbench_update_newest_again_week));
                    // read presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.fragment_workbench_update_newest_again_driving_license))
                    presenterGetTextLanguageMessageMboundView2ResourcesGetStringFragmentWorkbenchUpdateNewestAgainDriving_license = Presenter.getTextLanguageMessage(mboundView2.getResources().getString(R.string.fragment_workbench_update_newest_again_driving_license));
                    // read presenter.getTextLanguageMessage(tvMyRanking.getResources().getString(R.string.fragment_workbench_update_newest_again_my_ranking))
                    presenterGetTextLanguageMessageTvMyRankingResourcesGetStringFragmentWorkbenchUpdateNewestAgainMyRanking = Presenter.getTextLanguageMessage(tvMyRanking.getResources().getString(R.string.fragment_workbench_update_newest_again_my_ranking));
            }
        // Same flag test but without the presenter check, so all fifteen views are written even
        // when presenter is null, receiving the null values set above.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view receives the value looked up through its own resources. mboundView1 and
            // mboundView4 are the two views whose string ids lie outside the
            // fragment_workbench_update_newest_again prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringActivityRepairdOfferCarCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, presenterGetTextLanguageMessageMboundView10ResourcesGetStringFragmentWorkbenchUpdateNewestAgainToday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, presenterGetTextLanguageMessageMboundView11ResourcesGetStringFragmentWorkbenchUpdateNewestAgainWeek);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterGetTextLanguageMessageMboundView12ResourcesGetStringFragmentWorkbenchUpdateNewestAgainMonth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, presenterGetTextLanguageMessageMboundView13ResourcesGetStringFragmentWorkbenchUpdateNewestAgainVehicles_present);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetTextLanguageMessageMboundView2ResourcesGetStringFragmentWorkbenchUpdateNewestAgainDriving_license);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterGetTextLanguageMessageMboundView3ResourcesGetStringFragmentWorkbenchUpdateNewestAgainManualSelection);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterGetTextLanguageMessageMboundView4ResourcesGetStringFragmentWorkbenchUpdateMyOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTextLanguageMessageMboundView5ResourcesGetStringFragmentWorkbenchUpdateNewestAgainYcEpc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteRecord, presenterGetTextLanguageMessageTvCompleteRecordResourcesGetStringFragmentWorkbenchUpdateNewestAgainProjectCompletionRecord);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, presenterGetTextLanguageMessageTvMonthResourcesGetStringFragmentWorkbenchUpdateNewestAgainMonth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyRanking, presenterGetTextLanguageMessageTvMyRankingResourcesGetStringFragmentWorkbenchUpdateNewestAgainMyRanking);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoneCar, presenterGetTextLanguageMessageTvNoneCarResourcesGetStringFragmentWorkbenchUpdateNewestAgainNone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToday, presenterGetTextLanguageMessageTvTodayResourcesGetStringFragmentWorkbenchUpdateNewestAgainToday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, presenterGetTextLanguageMessageTvWeekResourcesGetStringFragmentWorkbenchUpdateNewestAgainWeek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
