/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for 52 layouts.
 * getDataBinder turns a resource id into a dense local number from 1 to 52 through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view has a tag. It then sends the number to
 * one of two helper switches, in blocks of 50, and each case builds its binding class only when
 * the tag string matches that layout. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names the two variable ids
 * held in InnerBrLookup. All tables are static and filled in static initializers, so adding a
 * layout means changing each of them together.
 */
package com.synetec.keepcarhelp_professiona;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.synetec.keepcarhelp_professiona.databinding.ActivityAddJoinProjectQuoteEditBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityAddJoinProjectQuoteMaterialsBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityAddJoinProjectQuoteUpdateBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityAllocatingTaskBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityClientRecordBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityClientRecordSyncretrcBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityClinetJoinCarBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityCompleteRecordListBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityCustomerManageBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityDiscernDrivingPlateAllBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityDiscountsShowBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityDrivingLicenseJumpBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityExpenseApplyAddBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityExpenseApplyInfoBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityExpenseApplySearchBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityInsuranceInformationBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityLoginBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityLookReportBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityMainUpdateBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityMyInfoBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityPhotoDetectionWithoutCheckPhenomenonUpBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityPhotoDetectionWithoutCheckUpBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityRelationListInfoBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityRepairOrderSucessBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityRepairOrderUpdateBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityRepairdOfferBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityServiceprojectUpdateProjectBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivitySettleInfoBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivitySettleInfoUpdateAgainBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivitySettleInfoUpdateBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivitySettleUpdateBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ActivityUpdateClientInfoBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.DialogAddItionProjectBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.DialogConfirmBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.DialogEditProjectBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.DialogIsnotificationBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.DialogOfferNewEditBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.DialogOfferNewSendBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.DialogSysUpBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.DialogUClientLinkBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.DialogWarnAddBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.FragmentClinetBisicInfoUpdateBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.FragmentPlateUpdateAgainBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.FragmentWorkbenchUpdateAgainMyBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.FragmentWorkbenchUpdateMyBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.FragmentWorkbenchUpdateNewestAgainBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ItemAddjoinProjectQuoteBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ItemAddjoinProjectQuoteBottomBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ItemExpenseApplyaddInfoBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ItemRelationlistinfoBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ItemUpdateClientInformationFootviewBindingImpl;
import com.synetec.keepcarhelp_professiona.databinding.ItemUpdateClientInformationHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static, so all instances share the same lookups and none
 * of them needs setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 52 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this mapper". The
   * number also decides which helper switch handles a layout.
   */
  private static final int LAYOUT_ACTIVITYADDJOINPROJECTQUOTEEDIT = 1;

  private static final int LAYOUT_ACTIVITYADDJOINPROJECTQUOTEMATERIALS = 2;

  private static final int LAYOUT_ACTIVITYADDJOINPROJECTQUOTEUPDATE = 3;

  private static final int LAYOUT_ACTIVITYALLOCATINGTASK = 4;

  private static final int LAYOUT_ACTIVITYCLIENTRECORD = 5;

  private static final int LAYOUT_ACTIVITYCLIENTRECORDSYNCRETRC = 6;

  private static final int LAYOUT_ACTIVITYCLINETJOINCAR = 7;

  private static final int LAYOUT_ACTIVITYCOMPLETERECORDLIST = 8;

  private static final int LAYOUT_ACTIVITYCUSTOMERMANAGE = 9;

  private static final int LAYOUT_ACTIVITYDISCERNDRIVINGPLATEALL = 10;

  private static final int LAYOUT_ACTIVITYDISCOUNTSSHOW = 11;

  private static final int LAYOUT_ACTIVITYDRIVINGLICENSEJUMP = 12;

  private static final int LAYOUT_ACTIVITYEXPENSEAPPLYADD = 13;

  private static final int LAYOUT_ACTIVITYEXPENSEAPPLYINFO = 14;

  private static final int LAYOUT_ACTIVITYEXPENSEAPPLYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYINSURANCEINFORMATION = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOOKREPORT = 18;

  private static final int LAYOUT_ACTIVITYMAINUPDATE = 19;

  private static final int LAYOUT_ACTIVITYMYINFO = 20;

  private static final int LAYOUT_ACTIVITYPHOTODETECTIONWITHOUTCHECKPHENOMENONUP = 21;

  private static final int LAYOUT_ACTIVITYPHOTODETECTIONWITHOUTCHECKUP = 22;

  private static final int LAYOUT_ACTIVITYRELATIONLISTINFO = 23;

  private static final int LAYOUT_ACTIVITYREPAIRORDERSUCESS = 24;

  private static final int LAYOUT_ACTIVITYREPAIRORDERUPDATE = 25;

  /**
   * This constant holds the resource activity_repaird_offer, although the constant's name is
   * spelled without the "d". Search by the resource name when tracing this layout through the
   * tables.
   */
  private static final int LAYOUT_ACTIVITYREPAIROFFER = 26;

  private static final int LAYOUT_ACTIVITYSERVICEPROJECTUPDATEPROJECT = 27;

  private static final int LAYOUT_ACTIVITYSETTLEINFO = 28;

  private static final int LAYOUT_ACTIVITYSETTLEINFOUPDATE = 29;

  private static final int LAYOUT_ACTIVITYSETTLEINFOUPDATEAGAIN = 30;

  private static final int LAYOUT_ACTIVITYSETTLEUPDATE = 31;

  /**
   * Last activity layout. Dialogs follow at 33 to 41, fragments at 42 to 46 and list items at 47
   * to 52, in the same order as the lookup puts and the switch cases.
   */
  private static final int LAYOUT_ACTIVITYUPDATECLIENTINFO = 32;

  private static final int LAYOUT_DIALOGADDITIONPROJECT = 33;

  private static final int LAYOUT_DIALOGCONFIRM = 34;

  private static final int LAYOUT_DIALOGEDITPROJECT = 35;

  private static final int LAYOUT_DIALOGISNOTIFICATION = 36;

  private static final int LAYOUT_DIALOGOFFERNEWEDIT = 37;

  private static final int LAYOUT_DIALOGOFFERNEWSEND = 38;

  private static final int LAYOUT_DIALOGSYSUP = 39;

  private static final int LAYOUT_DIALOGUCLIENTLINK = 40;

  private static final int LAYOUT_DIALOGWARNADD = 41;

  /**
   * First fragment layout, number 42. It is handled by the first helper like the activities and
   * dialogs before it.
   */
  private static final int LAYOUT_FRAGMENTCLINETBISICINFOUPDATE = 42;

  private static final int LAYOUT_FRAGMENTPLATEUPDATEAGAIN = 43;

  private static final int LAYOUT_FRAGMENTWORKBENCHUPDATEAGAINMY = 44;

  private static final int LAYOUT_FRAGMENTWORKBENCHUPDATEMY = 45;

  private static final int LAYOUT_FRAGMENTWORKBENCHUPDATENEWESTAGAIN = 46;

  /**
   * List-item layouts start here at 47. The 50-per-block rule splits them: 47 to 50 go to the
   * first helper and 51 to 52 go to the second.
   */
  private static final int LAYOUT_ITEMADDJOINPROJECTQUOTE = 47;

  private static final int LAYOUT_ITEMADDJOINPROJECTQUOTEBOTTOM = 48;

  private static final int LAYOUT_ITEMEXPENSEAPPLYADDINFO = 49;

  /**
   * Number 50 is the last one that (n - 1) / 50 sends to internalGetViewDataBinding0: (50 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_ITEMRELATIONLISTINFO = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1 and not in the first helper.
   */
  private static final int LAYOUT_ITEMUPDATECLIENTINFORMATIONFOOTVIEW = 51;

  /**
   * Highest local number. A layout numbered 101 or more would give (101 - 1) / 50 = 2 and would
   * need a third helper plus a "case 2" in getDataBinder.
   */
  private static final int LAYOUT_ITEMUPDATECLIENTINFORMATIONHEADER = 52;

  /**
   * Translates R.layout resource ids, which are large and scattered, into the dense local numbers
   * above. The capacity 52 matches the number of puts in the static block. The table is filled
   * once when the class loads and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs one layout resource with its local number. If a layout is left out here,
    // getDataBinder returns null for it, even when a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_join_project_quote_edit, LAYOUT_ACTIVITYADDJOINPROJECTQUOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_join_project_quote_materials, LAYOUT_ACTIVITYADDJOINPROJECTQUOTEMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_join_project_quote_update, LAYOUT_ACTIVITYADDJOINPROJECTQUOTEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allocating_task, LAYOUT_ACTIVITYALLOCATINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_record, LAYOUT_ACTIVITYCLIENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_record_syncretrc, LAYOUT_ACTIVITYCLIENTRECORDSYNCRETRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinet_join_car, LAYOUT_ACTIVITYCLINETJOINCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_record_list, LAYOUT_ACTIVITYCOMPLETERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_manage, LAYOUT_ACTIVITYCUSTOMERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discern_driving_plate_all, LAYOUT_ACTIVITYDISCERNDRIVINGPLATEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discounts_show, LAYOUT_ACTIVITYDISCOUNTSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driving_license_jump, LAYOUT_ACTIVITYDRIVINGLICENSEJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_apply_add, LAYOUT_ACTIVITYEXPENSEAPPLYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_apply_info, LAYOUT_ACTIVITYEXPENSEAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_apply_search, LAYOUT_ACTIVITYEXPENSEAPPLYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_information, LAYOUT_ACTIVITYINSURANCEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_report, LAYOUT_ACTIVITYLOOKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_update, LAYOUT_ACTIVITYMAINUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_detection_without_check_phenomenon_up, LAYOUT_ACTIVITYPHOTODETECTIONWITHOUTCHECKPHENOMENONUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_detection_without_check_up, LAYOUT_ACTIVITYPHOTODETECTIONWITHOUTCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_list_info, LAYOUT_ACTIVITYRELATIONLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_order_sucess, LAYOUT_ACTIVITYREPAIRORDERSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_order_update, LAYOUT_ACTIVITYREPAIRORDERUPDATE);
    // The resource activity_repaird_offer is stored under LAYOUT_ACTIVITYREPAIROFFER, whose name
    // is spelled differently, so a text search for one spelling will not find the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repaird_offer, LAYOUT_ACTIVITYREPAIROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serviceproject_update_project, LAYOUT_ACTIVITYSERVICEPROJECTUPDATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_info, LAYOUT_ACTIVITYSETTLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_info_update, LAYOUT_ACTIVITYSETTLEINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_info_update_again, LAYOUT_ACTIVITYSETTLEINFOUPDATEAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_update, LAYOUT_ACTIVITYSETTLEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_client_info, LAYOUT_ACTIVITYUPDATECLIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_ition_project, LAYOUT_DIALOGADDITIONPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_project, LAYOUT_DIALOGEDITPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_isnotification, LAYOUT_DIALOGISNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offer_new_edit, LAYOUT_DIALOGOFFERNEWEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offer_new_send, LAYOUT_DIALOGOFFERNEWSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sys_up, LAYOUT_DIALOGSYSUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_u_client_link, LAYOUT_DIALOGUCLIENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warn_add, LAYOUT_DIALOGWARNADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinet_bisic_info_update, LAYOUT_FRAGMENTCLINETBISICINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plate_update_again, LAYOUT_FRAGMENTPLATEUPDATEAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbench_update_again_my, LAYOUT_FRAGMENTWORKBENCHUPDATEAGAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbench_update_my, LAYOUT_FRAGMENTWORKBENCHUPDATEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbench_update_newest_again, LAYOUT_FRAGMENTWORKBENCHUPDATENEWESTAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addjoin_project_quote, LAYOUT_ITEMADDJOINPROJECTQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addjoin_project_quote_bottom, LAYOUT_ITEMADDJOINPROJECTQUOTEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_applyadd_info, LAYOUT_ITEMEXPENSEAPPLYADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relationlistinfo, LAYOUT_ITEMRELATIONLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_client_information_footview, LAYOUT_ITEMUPDATECLIENTINFORMATIONFOOTVIEW);
    // Last put. A new layout needs four things: a put here, a constant above, a case in the helper
    // chosen by (n - 1) / 50, and a tag entry in InnerLayoutIdLookup. Without all four, one of the
    // lookup directions will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_client_information_header, LAYOUT_ITEMUPDATECLIENTINFORMATIONHEADER);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, and returns null when
   * layoutId is not mapped here. The root must carry a tag, and the helper methods compare it with
   * the one tag string each layout accepts before constructing anything.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0, so an unknown layout skips straight to the
    // final return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is read from the view here. The view itself is passed on unchanged to the
      // binding constructor chosen by the helper.
      final Object tag = view.getTag();
      if(tag == null) {
        // Every mapped layout needs a tagged root. A null tag fails here, before any helper runs,
        // so the helpers never receive null.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split across helper methods in blocks of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, local number 17 gives (17 - 1) / 50 = 0 and goes to the first helper, while
      // 52 gives 51 / 50 = 1 and goes to the second. Local numbers stop at 52, so no other index
      // can occur and the switch has no default.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // A null result here means the layout does not belong to this mapper, not that binding failed.
    // A wrong or missing tag on a mapped layout throws instead.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. When the layout is mapped, it checks
   * that the first view carries a tag, but it returns null in every case, because no layout here
   * is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so a mapped layout with a tagged first view also
    // yields null.
    return null;
  }

  /**
   * Works the reverse way from INTERNAL_LAYOUT_ID_LOOKUP: it maps a tag string such as
   * "layout/activity_login_0" to R.layout.activity_login. It returns 0 for a null or unknown tag,
   * the same value SparseIntArray uses for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, without loading InnerLayoutIdLookup or touching its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the string map is built
    // only when getLayoutId is first called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Unboxing the result of a missing key
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all", 1 gives "presenter", and any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here loads that class on the first call and fills its two-entry table
    // at that moment.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the mapper from the data binding library's base adapters
   * package, newly created on each call. It is the only other mapper this one lists.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50, one case per layout. Each case accepts exactly one tag string
   * and builds the matching binding class from the component and view. Any other tag, including a
   * tag that is not a String, makes equals fail and throws IllegalArgumentException, naming the
   * layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case order follows the numbering, but the switch does not depend on it. What matters is
    // that each number from 1 to 50 has a case here.
    switch(localizedLayoutId) {
      // Example: for activity_add_join_project_quote_edit the tag must be exactly
      // "layout/activity_add_join_project_quote_edit_0". A tag with another suffix number is
      // rejected below; it does not fall back to a different binding class.
      case  LAYOUT_ACTIVITYADDJOINPROJECTQUOTEEDIT: {
        // equals is called on the literal, not on tag, so the comparison works for a tag of any
        // type. getDataBinder has already ruled out null.
        if ("layout/activity_add_join_project_quote_edit_0".equals(tag)) {
          return new ActivityAddJoinProjectQuoteEditBindingImpl(component, view);
        }
        // The message includes the received tag, so the stack trace shows which layout's view
        // reached this case.
        throw new IllegalArgumentException("The tag for activity_add_join_project_quote_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDJOINPROJECTQUOTEMATERIALS: {
        if ("layout/activity_add_join_project_quote_materials_0".equals(tag)) {
          return new ActivityAddJoinProjectQuoteMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_join_project_quote_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDJOINPROJECTQUOTEUPDATE: {
        if ("layout/activity_add_join_project_quote_update_0".equals(tag)) {
          return new ActivityAddJoinProjectQuoteUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_join_project_quote_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOCATINGTASK: {
        if ("layout/activity_allocating_task_0".equals(tag)) {
          return new ActivityAllocatingTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allocating_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTRECORD: {
        if ("layout/activity_client_record_0".equals(tag)) {
          return new ActivityClientRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTRECORDSYNCRETRC: {
        if ("layout/activity_client_record_syncretrc_0".equals(tag)) {
          return new ActivityClientRecordSyncretrcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_record_syncretrc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLINETJOINCAR: {
        if ("layout/activity_clinet_join_car_0".equals(tag)) {
          return new ActivityClinetJoinCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinet_join_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETERECORDLIST: {
        if ("layout/activity_complete_record_list_0".equals(tag)) {
          return new ActivityCompleteRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERMANAGE: {
        if ("layout/activity_customer_manage_0".equals(tag)) {
          return new ActivityCustomerManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCERNDRIVINGPLATEALL: {
        if ("layout/activity_discern_driving_plate_all_0".equals(tag)) {
          return new ActivityDiscernDrivingPlateAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discern_driving_plate_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTSSHOW: {
        if ("layout/activity_discounts_show_0".equals(tag)) {
          return new ActivityDiscountsShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discounts_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVINGLICENSEJUMP: {
        if ("layout/activity_driving_license_jump_0".equals(tag)) {
          return new ActivityDrivingLicenseJumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_license_jump is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSEAPPLYADD: {
        if ("layout/activity_expense_apply_add_0".equals(tag)) {
          return new ActivityExpenseApplyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_apply_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSEAPPLYINFO: {
        if ("layout/activity_expense_apply_info_0".equals(tag)) {
          return new ActivityExpenseApplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_apply_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSEAPPLYSEARCH: {
        if ("layout/activity_expense_apply_search_0".equals(tag)) {
          return new ActivityExpenseApplySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_apply_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEINFORMATION: {
        if ("layout/activity_insurance_information_0".equals(tag)) {
          return new ActivityInsuranceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_information is invalid. Received: " + tag);
      }
      // Same pattern as every other case: R.layout.activity_login becomes local number 17, and the
      // tag "layout/activity_login_0" then yields ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKREPORT: {
        if ("layout/activity_look_report_0".equals(tag)) {
          return new ActivityLookReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINUPDATE: {
        if ("layout/activity_main_update_0".equals(tag)) {
          return new ActivityMainUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFO: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTODETECTIONWITHOUTCHECKPHENOMENONUP: {
        if ("layout/activity_photo_detection_without_check_phenomenon_up_0".equals(tag)) {
          return new ActivityPhotoDetectionWithoutCheckPhenomenonUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_detection_without_check_phenomenon_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTODETECTIONWITHOUTCHECKUP: {
        if ("layout/activity_photo_detection_without_check_up_0".equals(tag)) {
          return new ActivityPhotoDetectionWithoutCheckUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_detection_without_check_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIONLISTINFO: {
        if ("layout/activity_relation_list_info_0".equals(tag)) {
          return new ActivityRelationListInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_list_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRORDERSUCESS: {
        if ("layout/activity_repair_order_sucess_0".equals(tag)) {
          return new ActivityRepairOrderSucessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_order_sucess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRORDERUPDATE: {
        if ("layout/activity_repair_order_update_0".equals(tag)) {
          return new ActivityRepairOrderUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_order_update is invalid. Received: " + tag);
      }
      // This case uses the constant LAYOUT_ACTIVITYREPAIROFFER, but it checks the tag for
      // activity_repaird_offer and builds ActivityRepairdOfferBindingImpl. The spelling differs
      // between the constant and the other names.
      case  LAYOUT_ACTIVITYREPAIROFFER: {
        if ("layout/activity_repaird_offer_0".equals(tag)) {
          return new ActivityRepairdOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repaird_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPROJECTUPDATEPROJECT: {
        if ("layout/activity_serviceproject_update_project_0".equals(tag)) {
          return new ActivityServiceprojectUpdateProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serviceproject_update_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEINFO: {
        if ("layout/activity_settle_info_0".equals(tag)) {
          return new ActivitySettleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEINFOUPDATE: {
        if ("layout/activity_settle_info_update_0".equals(tag)) {
          return new ActivitySettleInfoUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_info_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEINFOUPDATEAGAIN: {
        if ("layout/activity_settle_info_update_again_0".equals(tag)) {
          return new ActivitySettleInfoUpdateAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_info_update_again is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEUPDATE: {
        if ("layout/activity_settle_update_0".equals(tag)) {
          return new ActivitySettleUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATECLIENTINFO: {
        if ("layout/activity_update_client_info_0".equals(tag)) {
          return new ActivityUpdateClientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_client_info is invalid. Received: " + tag);
      }
      // First dialog case, local number 33. Dialog layouts go through the same tag check as
      // activities, so a dialog's root view also needs its tag.
      case  LAYOUT_DIALOGADDITIONPROJECT: {
        if ("layout/dialog_add_ition_project_0".equals(tag)) {
          return new DialogAddItionProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_ition_project is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPROJECT: {
        if ("layout/dialog_edit_project_0".equals(tag)) {
          return new DialogEditProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_project is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGISNOTIFICATION: {
        if ("layout/dialog_isnotification_0".equals(tag)) {
          return new DialogIsnotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_isnotification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFERNEWEDIT: {
        if ("layout/dialog_offer_new_edit_0".equals(tag)) {
          return new DialogOfferNewEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offer_new_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFERNEWSEND: {
        if ("layout/dialog_offer_new_send_0".equals(tag)) {
          return new DialogOfferNewSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offer_new_send is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSYSUP: {
        if ("layout/dialog_sys_up_0".equals(tag)) {
          return new DialogSysUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sys_up is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUCLIENTLINK: {
        if ("layout/dialog_u_client_link_0".equals(tag)) {
          return new DialogUClientLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_u_client_link is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNADD: {
        if ("layout/dialog_warn_add_0".equals(tag)) {
          return new DialogWarnAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warn_add is invalid. Received: " + tag);
      }
      // First fragment case, number 42. Fragment roots are checked the same way; a fragment view
      // without a tag fails in getDataBinder before reaching here.
      case  LAYOUT_FRAGMENTCLINETBISICINFOUPDATE: {
        if ("layout/fragment_clinet_bisic_info_update_0".equals(tag)) {
          return new FragmentClinetBisicInfoUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinet_bisic_info_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLATEUPDATEAGAIN: {
        if ("layout/fragment_plate_update_again_0".equals(tag)) {
          return new FragmentPlateUpdateAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plate_update_again is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCHUPDATEAGAINMY: {
        if ("layout/fragment_workbench_update_again_my_0".equals(tag)) {
          return new FragmentWorkbenchUpdateAgainMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbench_update_again_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCHUPDATEMY: {
        if ("layout/fragment_workbench_update_my_0".equals(tag)) {
          return new FragmentWorkbenchUpdateMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbench_update_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCHUPDATENEWESTAGAIN: {
        if ("layout/fragment_workbench_update_newest_again_0".equals(tag)) {
          return new FragmentWorkbenchUpdateNewestAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbench_update_newest_again is invalid. Received: " + tag);
      }
      // Item layouts are split across both helpers: 47 to 50 here, 51 and 52 in the second one.
      // The split comes only from the 50-per-block rule.
      case  LAYOUT_ITEMADDJOINPROJECTQUOTE: {
        if ("layout/item_addjoin_project_quote_0".equals(tag)) {
          return new ItemAddjoinProjectQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addjoin_project_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDJOINPROJECTQUOTEBOTTOM: {
        if ("layout/item_addjoin_project_quote_bottom_0".equals(tag)) {
          return new ItemAddjoinProjectQuoteBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addjoin_project_quote_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPENSEAPPLYADDINFO: {
        if ("layout/item_expense_applyadd_info_0".equals(tag)) {
          return new ItemExpenseApplyaddInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_applyadd_info is invalid. Received: " + tag);
      }
      // Last case of this helper, number 50. The next layout number must go into
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMRELATIONLISTINFO: {
        if ("layout/item_relationlistinfo_0".equals(tag)) {
          return new ItemRelationlistinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationlistinfo is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder never sends such a number here,
    // because its division routes 51 and above to the second helper.
    return null;
  }

  /**
   * Handles local numbers 51 and 52, the second block that getDataBinder selects with index 1. It
   * uses the same check-the-tag-then-construct pattern as internalGetViewDataBinding0, and has
   * room for numbers up to 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51: the tag must be exactly "layout/item_update_client_information_footview_0",
      // otherwise the exception below is thrown.
      case  LAYOUT_ITEMUPDATECLIENTINFORMATIONFOOTVIEW: {
        if ("layout/item_update_client_information_footview_0".equals(tag)) {
          return new ItemUpdateClientInformationFootviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_client_information_footview is invalid. Received: " + tag);
      }
      // Number 52, the highest local number. A layout numbered 53 would also go into this switch.
      case  LAYOUT_ITEMUPDATECLIENTINFORMATIONHEADER: {
        if ("layout/item_update_client_information_header_0".equals(tag)) {
          return new ItemUpdateClientInformationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_client_information_header is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in this switch. getDataBinder passes only 51 or
    // 52 here.
    return null;
  }

  /**
   * Table from binding variable ids to names, used by convertBrIdToString. Because it is a nested
   * class, it is initialized on first use, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids put below, 0 and 1, with no gap between them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  /**
   * Tag-string to resource-id map used by getLayoutId, the inverse of INTERNAL_LAYOUT_ID_LOOKUP.
   * It holds the same 52 layouts, each under the "_0" tag that the helper switches accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled entirely in the static block. Java finishes class initialization before any thread
     * reads sKeys, and nothing in this class writes to it afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key must match the literal in the corresponding switch case exactly, so that
      // getLayoutId and getDataBinder agree on which tag belongs to which layout.
      sKeys.put("layout/activity_add_join_project_quote_edit_0", com.synetec.keepcarhelp_professiona.R.layout.activity_add_join_project_quote_edit);
      sKeys.put("layout/activity_add_join_project_quote_materials_0", com.synetec.keepcarhelp_professiona.R.layout.activity_add_join_project_quote_materials);
      sKeys.put("layout/activity_add_join_project_quote_update_0", com.synetec.keepcarhelp_professiona.R.layout.activity_add_join_project_quote_update);
      sKeys.put("layout/activity_allocating_task_0", com.synetec.keepcarhelp_professiona.R.layout.activity_allocating_task);
      sKeys.put("layout/activity_client_record_0", com.synetec.keepcarhelp_professiona.R.layout.activity_client_record);
      sKeys.put("layout/activity_client_record_syncretrc_0", com.synetec.keepcarhelp_professiona.R.layout.activity_client_record_syncretrc);
      sKeys.put("layout/activity_clinet_join_car_0", com.synetec.keepcarhelp_professiona.R.layout.activity_clinet_join_car);
      sKeys.put("layout/activity_complete_record_list_0", com.synetec.keepcarhelp_professiona.R.layout.activity_complete_record_list);
      sKeys.put("layout/activity_customer_manage_0", com.synetec.keepcarhelp_professiona.R.layout.activity_customer_manage);
      sKeys.put("layout/activity_discern_driving_plate_all_0", com.synetec.keepcarhelp_professiona.R.layout.activity_discern_driving_plate_all);
      sKeys.put("layout/activity_discounts_show_0", com.synetec.keepcarhelp_professiona.R.layout.activity_discounts_show);
      sKeys.put("layout/activity_driving_license_jump_0", com.synetec.keepcarhelp_professiona.R.layout.activity_driving_license_jump);
      sKeys.put("layout/activity_expense_apply_add_0", com.synetec.keepcarhelp_professiona.R.layout.activity_expense_apply_add);
      sKeys.put("layout/activity_expense_apply_info_0", com.synetec.keepcarhelp_professiona.R.layout.activity_expense_apply_info);
      sKeys.put("layout/activity_expense_apply_search_0", com.synetec.keepcarhelp_professiona.R.layout.activity_expense_apply_search);
      sKeys.put("layout/activity_insurance_information_0", com.synetec.keepcarhelp_professiona.R.layout.activity_insurance_information);
      sKeys.put("layout/activity_login_0", com.synetec.keepcarhelp_professiona.R.layout.activity_login);
      sKeys.put("layout/activity_look_report_0", com.synetec.keepcarhelp_professiona.R.layout.activity_look_report);
      sKeys.put("layout/activity_main_update_0", com.synetec.keepcarhelp_professiona.R.layout.activity_main_update);
      sKeys.put("layout/activity_my_info_0", com.synetec.keepcarhelp_professiona.R.layout.activity_my_info);
      sKeys.put("layout/activity_photo_detection_without_check_phenomenon_up_0", com.synetec.keepcarhelp_professiona.R.layout.activity_photo_detection_without_check_phenomenon_up);
      sKeys.put("layout/activity_photo_detection_without_check_up_0", com.synetec.keepcarhelp_professiona.R.layout.activity_photo_detection_without_check_up);
      sKeys.put("layout/activity_relation_list_info_0", com.synetec.keepcarhelp_professiona.R.layout.activity_relation_list_info);
      sKeys.put("layout/activity_repair_order_sucess_0", com.synetec.keepcarhelp_professiona.R.layout.activity_repair_order_sucess);
      sKeys.put("layout/activity_repair_order_update_0", com.synetec.keepcarhelp_professiona.R.layout.activity_repair_order_update);
      // The key "layout/activity_repaird_offer_0" maps to R.layout.activity_repaird_offer, the
      // layout numbered 26 under LAYOUT_ACTIVITYREPAIROFFER.
      sKeys.put("layout/activity_repaird_offer_0", com.synetec.keepcarhelp_professiona.R.layout.activity_repaird_offer);
      sKeys.put("layout/activity_serviceproject_update_project_0", com.synetec.keepcarhelp_professiona.R.layout.activity_serviceproject_update_project);
      sKeys.put("layout/activity_settle_info_0", com.synetec.keepcarhelp_professiona.R.layout.activity_settle_info);
      sKeys.put("layout/activity_settle_info_update_0", com.synetec.keepcarhelp_professiona.R.layout.activity_settle_info_update);
      sKeys.put("layout/activity_settle_info_update_again_0", com.synetec.keepcarhelp_professiona.R.layout.activity_settle_info_update_again);
      sKeys.put("layout/activity_settle_update_0", com.synetec.keepcarhelp_professiona.R.layout.activity_settle_update);
      sKeys.put("layout/activity_update_client_info_0", com.synetec.keepcarhelp_professiona.R.layout.activity_update_client_info);
      sKeys.put("layout/dialog_add_ition_project_0", com.synetec.keepcarhelp_professiona.R.layout.dialog_add_ition_project);
      sKeys.put("layout/dialog_confirm_0", com.synetec.keepcarhelp_professiona.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_edit_project_0", com.synetec.keepcarhelp_professiona.R.layout.dialog_edit_project);
      sKeys.put("layout/dialog_isnotification_0", com.synetec.keepcarhelp_professiona.R.layout.dialog_isnotification);
      sKeys.put("layout/dialog_offer_new_edit_0", com.synetec.keepcarhelp_professiona.R.layout.dialog_offer_new_edit);
      sKeys.put("layout/dialog_offer_new_send_0", com.synetec.keepcarhelp_professiona.R.layout.dialog_offer_new_send);
      sKeys.put("layout/dialog_sys_up_0", com.synetec.keepcarhelp_professiona.R.layout.dialog_sys_up);
      sKeys.put("layout/dialog_u_client_link_0", com.synetec.keepcarhelp_professiona.R.layout.dialog_u_client_link);
      sKeys.put("layout/dialog_warn_add_0", com.synetec.keepcarhelp_professiona.R.layout.dialog_warn_add);
      sKeys.put("layout/fragment_clinet_bisic_info_update_0", com.synetec.keepcarhelp_professiona.R.layout.fragment_clinet_bisic_info_update);
      sKeys.put("layout/fragment_plate_update_again_0", com.synetec.keepcarhelp_professiona.R.layout.fragment_plate_update_again);
      sKeys.put("layout/fragment_workbench_update_again_my_0", com.synetec.keepcarhelp_professiona.R.layout.fragment_workbench_update_again_my);
      sKeys.put("layout/fragment_workbench_update_my_0", com.synetec.keepcarhelp_professiona.R.layout.fragment_workbench_update_my);
      sKeys.put("layout/fragment_workbench_update_newest_again_0", com.synetec.keepcarhelp_professiona.R.layout.fragment_workbench_update_newest_again);
      sKeys.put("layout/item_addjoin_project_quote_0", com.synetec.keepcarhelp_professiona.R.layout.item_addjoin_project_quote);
      sKeys.put("layout/item_addjoin_project_quote_bottom_0", com.synetec.keepcarhelp_professiona.R.layout.item_addjoin_project_quote_bottom);
      sKeys.put("layout/item_expense_applyadd_info_0", com.synetec.keepcarhelp_professiona.R.layout.item_expense_applyadd_info);
      sKeys.put("layout/item_relationlistinfo_0", com.synetec.keepcarhelp_professiona.R.layout.item_relationlistinfo);
      sKeys.put("layout/item_update_client_information_footview_0", com.synetec.keepcarhelp_professiona.R.layout.item_update_client_information_footview);
      // Last of 52 entries. The count must stay equal to INTERNAL_LAYOUT_ID_LOOKUP so that both
      // lookup directions cover the same layouts.
      sKeys.put("layout/item_update_client_information_header_0", com.synetec.keepcarhelp_professiona.R.layout.item_update_client_information_header);
    }
  }
}
