/*
 * Builds request descriptors for the workshop back end as Param objects and returns them without
 * sending anything. Each public method creates a Param named after one remote action, such as
 * SerRepair.GetSerRepairList, and stamps it with session data through the inherited
 * addUserInformation. It then copies the caller's values under the key names that action expects.
 * Several builders branch on a tag, pag or flag argument to choose the action and its key set, or
 * leave out optional keys when StringUtil reports them empty. Some read the logged-in user from
 * the application singleton, so that user must be set before they run.
 * getDataCoreActionAddSerPreviewRes is the one builder that also reads saved preferences and
 * serialises them to JSON before attaching them.
 */
package com.synetec.keepcarhelp.workbench_modle;

import android.content.Context;

import app.BaseApplication;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.common.SharedPreferencesHelper;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.ListUtils;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp_professiona.workbench_modle.bean.PhotoDetectionWithoutCheckParamtBean;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.mvp.PhotoDetectionPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own, so every builder depends only on its arguments, on
 * addUserInformation from BaseUrlManage and, for some methods, on the application's logged-in user
 * bean.
 */
public class WorkbenchUrlManage extends  BaseUrlManage{
	/**
	 * 客户车辆选择-----查询车辆列表----旧
	 * @param ctx
	 * @param keyword
	 * @param platenumber
	 * @param PageIndex
	 * @param PageSize
	 * @return
	 */
	public Param getSelectCarList(Context ctx,String keyword,String platenumber,int PageIndex,int PageSize)
	{
		// Old vehicle-list query. getCarInformation uses the same SerRepair.GetServerList action
		// but different keys (carnumber and name), while this one sends keyword and platenumber.
		// setPager attaches the page index and size exactly as the caller passes them.
		Param param = new Param("SerRepair.GetServerList");
		addUserInformation(param,ctx);
		param.setParameter("keyword", keyword);
		param.setParameter("platenumber", platenumber);
		param.setPager(PageIndex, PageSize);
		return param;
	}
	/**
	 * 客户车辆选择-----查询车辆列表----新
	 * @param ctx
	 * @param keyword
	 * @param platenumber
	 * @param PageIndex
	 * @param PageSize
	 * @return
	 */
	public Param getSelectCarListUpdate(Context ctx,String keyword,String platenumber,int PageIndex,int PageSize)
	{
		// Newer counterpart of getSelectCarList. The keys and paging are identical and only the
		// action changes to ZxbRepairAction.GetWaitServerList, so a screen can switch between the
		// two without touching its arguments.
		Param param = new Param("ZxbRepairAction.GetWaitServerList");
		addUserInformation(param,ctx);
		param.setParameter("keyword", keyword);
		param.setParameter("platenumber", platenumber);
		param.setPager(PageIndex, PageSize);
		return param;
	}

	/**
	 * 预约单、检修单、结算单查询编辑界面信息接口
	 */
	public Param serRepair_GetSerOrderByServerId(Context ctx,String type,String serverid)
	{
		// type chooses which document kind the server loads for serverid: reservation, repair or
		// settlement, per the Javadoc. Both values are forwarded without any check.
		Param param = new Param("SerRepair.GetSerOrderByServerId");
		addUserInformation(param,ctx);
		param.setParameter("type", type);
		param.setParameter("serverid", serverid);
		return param;
	}

	/**
	 * 检修单列表查询
	 */
	public Param serRepair_GetSerRepairList(Context ctx,String start,String endt,String state,String keyword,int PageIndex,int PageSize)
	{
		// start and endt bound the date range and state filters the list. All four filter strings
		// are set unconditionally, so any narrowing by empty values is left to the server.
		Param param = new Param("SerRepair.GetSerRepairList");
		addUserInformation(param,ctx);
		param.setParameter("start", start);
		param.setParameter("endt", endt);
		param.setParameter("state", state);
		param.setParameter("keyword", keyword);
		param.setPager(PageIndex, PageSize);
		return param;
	}
	/**
	 * 车辆预检信息预览
	 */
	public Param serRepair_GetBasPreviewInfo(Context ctx,String repairid)
	{
		// Only repairid is added beyond the session data. It names the repair order whose
		// pre-check preview is fetched.
		Param param = new Param("SerRepair.GetBasPreviewInfo");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		return param;
	}
	/**
	 * 车辆预检信息
	 */
	public Param serRepair_AddSerPreview(Context ctx,String platenumber,String repairid,String entrymile,String previewreport,String username,String userId,String details)
	{
		// details arrives already serialised and is copied as is. username and userId come from
		// the caller, not from the session bean that other builders read.
		Param param = new Param("SerRepair.AddSerPreview");
		addUserInformation(param,ctx);
		param.setParameter("platenumber", platenumber);
		param.setParameter("repairid", repairid);
		param.setParameter("entrymile", entrymile);
		param.setParameter("previewreport", previewreport);
		param.setParameter("username", username);
		param.setParameter("userId", userId);
		param.setParameter("details", details);
		return param;
	}
	/**
	 * 服务项目列表
	 * typeid 服务类型ID
	 */
	public Param serRepair_GetSerProjectList(Context ctx,String keyword,String typeid,String isWash,String customerid,int PageIndex,int PageSize)
	{
		// keyword is always set. customerid and typeid are added only when StringUtil.isEmpty
		// reports them non-empty. isWash is added only when it equals "1", so "0", empty or any
		// other value leaves the key out instead of sending a false flag.
		Param param = new Param("SerRepair.GetSerProjectList");
		addUserInformation(param,ctx);

		param.setParameter("keyword", keyword);

		if(!StringUtil.isEmpty(customerid) ){
			param.setParameter("customerid", customerid);
		}
		if(!StringUtil.isEmpty(typeid) ){
			param.setParameter("typeid", typeid);
		}
		if (StringUtil.isSame(isWash,"1")) {
			param.setParameter("isWash", isWash);
		}

		param.setPager(PageIndex, PageSize);
		return param;
	}
	/**
	 * 超级卡项目包列表
	 */
	public Param serRepair_GetSerPackageList(Context ctx,String keyword,int PageIndex,int PageSize) {
		// Paged keyword search over super-card packages. There are no optional keys.
		Param param = new Param("SerRepair.GetSerPackageList");
		addUserInformation(param,ctx);
		param.setParameter("keyword", keyword);
		param.setPager(PageIndex, PageSize);
		return param;
	}
	/**
	 * 超级卡项目明细
	 * */
	public Param serRepair_GetSerPackageInfoById(Context ctx,String mid) {
		// mid is the id of the package whose line items are returned.
		Param param = new Param("SerRepair.GetSerPackageInfoById");
		addUserInformation(param,ctx);
		param.setParameter("mid", mid);
		return param;
	}
	/**
	 * 汽配配件---一级配件选择类表
	 */
	public Param epcSearchAction_GetCategoryLists(Context context,String id,String services_type)
	{
		// When services_type is empty according to StringUtil.isEmpty, serviceType falls back to
		// "base_structure_cyc". Otherwise the caller's value is used, so the first level of the
		// category tree has a built-in default.
		Param param = new Param("EPCSearchAction.GetCategoryLists");
		addUserInformation(param,context);
		param.setParameter("id", id);
		if(StringUtil.isEmpty(services_type)){
			param.setParameter("serviceType", "base_structure_cyc");
		}else{
			param.setParameter("serviceType", services_type);
		}

		return param;
	}
	/**
	 * 汽配配件--二级商品明细
	 */
	public Param epcSearchAction_GetCategoryListDetail(Context context,String id,String services_type,String bomTable,String mainKeyUUID)
	{
		// Second-level lookup. bomTable and mainKeyUUID are added only when non-empty. serviceType
		// falls back to "base_structure_cyc" exactly as in epcSearchAction_GetCategoryLists, so
		// both levels query the same tree when no type is given.
		Param param = new Param("EPCSearchAction.GetCategoryListDetail");
		addUserInformation(param,context);
		param.setParameter("id", id);
		if(!StringUtil.isEmpty(bomTable)){
			param.setParameter("bomTable", bomTable);
		}
		if(!StringUtil.isEmpty(mainKeyUUID)){
			param.setParameter("mainKeyUUID", mainKeyUUID);
		}
		if(StringUtil.isEmpty(services_type)){
			param.setParameter("serviceType", "base_structure_cyc");
		}else{
			param.setParameter("serviceType", services_type);
		}
		return param;
	}

	/**
	 * app底部栏服务
	 */
	public Param epcSearchAction_GetCategoryListsBottm(Context context,String services_type)
	{
		// Reuses the GetCategoryLists action for the bottom bar, with two differences: id is fixed
		// to "0" instead of taken from the caller, and an empty services_type defaults to
		// "services" rather than "base_structure_cyc".
		Param param = new Param("EPCSearchAction.GetCategoryLists");
		addUserInformation(param,context);
		param.setParameter("id", "0");
		if(StringUtil.isEmpty(services_type)){
			param.setParameter("serviceType", "services");
		}else{
			param.setParameter("serviceType", services_type);
		}

		return param;
	}
	/**
	 * 沿用检修单
	 */
	public Param serRepair_AddSerRepairDetail(Context ctx,String repairid,String projects,String products,String packages)
	{
		// projects, products and packages are pre-serialised strings attached to repairid. Unlike
		// repairSettlementOrCashier, they are set unconditionally, even when empty.
		Param param = new Param("SerRepair.AddSerRepairDetail");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("projects", projects);
		param.setParameter("products", products);
		param.setParameter("packages", packages);
		return param;
	}

	/**
	 * 修车项目，新增预约单，新增检修单
	 * 预约单类型=1，接车单类型=2，修改接车单类型=4
	 * @param tag
	 * @param clientRecordParamtModle 沟通单信息
	 */
	public Param serRepair_AddSerRepair(Context ctx, int tag, ClientRecordParamtModle clientRecordParamtModle
										,String services_type
										,String uuid
										,String repairid
										,String serverid
										,String state
										,String platenumber
										,String customerid
										,String linkid
										,String linkname
										,String linkmobie
										,String bullet
										,String bulletid
										,String bulletimg
										,String vin
										,String custname
										,String custmobile
										,String sex
										,String entrymile
										,String oilmeter
										,String remark
										,String completedate
										,String voicefiles
										,String ordertime
										,String orderperiod
										,String appcustype
										,String isSpecial
										,String brand
										,String typeid
										,String typename
										,String cartypeid
										,String cartypename
										,String repairSortType
										,String repairSortTypeName
										,String claimObj
										,String claimObjname
										,String sortBalance
										,String receiver
										,String depid
										,String warrantymile
										,String nextrepairdays
										,String entrydate)
	{
		// tag decides both the action and the key set. 1 builds a reservation
		// (SerRepair.AddSerReservation, id under "rid"). 2 builds a new repair order
		// (SerRepair.AddSerRepair, id under "repairid"). 4 edits a received order
		// (SerRepair.PickUpEidtSerRepair). Any other value also builds SerRepair.AddSerRepair, but
		// with the id under "rid".
		Param param = null;
		if (tag == 1) {
			// Reservations carry only the id and brand before the shared fields. The vehicle type,
			// repair sort, claim, receiver, department and warranty keys are not sent for tag 1.
			param = new Param("SerRepair.AddSerReservation");
			param.setParameter("rid", repairid);
			param.setParameter("brand", brand);
		}else if (tag == 2) {
			param = new Param("SerRepair.AddSerRepair");
			param.setParameter("repairid", repairid);
			param.setParameter("brand", brand);
			param.setParameter("typeid", typeid);
			param.setParameter("typename", typename);
			param.setParameter("cartypeid", cartypeid);
			param.setParameter("cartypename", cartypename);
			param.setParameter("repairSortType", repairSortType);
			param.setParameter("repairSortTypeName", repairSortTypeName);
			param.setParameter("claimObj", claimObj);
			param.setParameter("claimObjname", claimObjname);
			param.setParameter("sortBalance", sortBalance);
			param.setParameter("receiver", receiver);
			param.setParameter("depid", depid);
			param.setParameter("warrantymile", warrantymile);
			param.setParameter("nextrepairdays", nextrepairdays);

		}else if (tag == 4) {
			// The edit action uses different key names for several inputs: typeid becomes typeId,
			// typename becomes typeName, repairSortType becomes sort and repairSortTypeName
			// becomes sortname. linkmobie is also sent as linkphone, and entrydate is set only on
			// this branch. brand is not sent here.
			param = new Param("SerRepair.PickUpEidtSerRepair");
			param.setParameter("repairid", repairid);
			param.setParameter("typeId", typeid);
			param.setParameter("typeName", typename);
			param.setParameter("cartypeid", cartypeid);
			param.setParameter("cartypename", cartypename);
			param.setParameter("sort", repairSortType);
			param.setParameter("sortname", repairSortTypeName);
			param.setParameter("claimObj", claimObj);
			param.setParameter("claimObjname", claimObjname);
			param.setParameter("sortBalance", sortBalance);
			param.setParameter("receiver", receiver);
			param.setParameter("depid", depid);
			param.setParameter("warrantymile", warrantymile);
			param.setParameter("nextrepairdays", nextrepairdays);
			param.setParameter("entrydate", entrydate);
			param.setParameter("linkphone", linkmobie);
			// The communication-record model is read only on this branch. A null model omits the
			// appraiser, fault, insurer, reporter and car-brand keys, and the other tags ignore
			// the model whatever it holds.
			if (clientRecordParamtModle != null) {
				param.setParameter("appraiserid", clientRecordParamtModle.appraiserid);//查勘员id
				param.setParameter("appraisername", clientRecordParamtModle.appraisername);//查勘员名称

				param.setParameter("faulttitle", clientRecordParamtModle.faulttitle);//故障表象
				param.setParameter("custdescribe", clientRecordParamtModle.custdescribe);//客户描述
				param.setParameter("faultdescription", clientRecordParamtModle.faultdescription);//故障描述
				param.setParameter("faultreason", clientRecordParamtModle.faultreason);//故障原因
				param.setParameter("faultdeal", clientRecordParamtModle.faultdeal);//故障处理
				param.setParameter("balanceTypeid", clientRecordParamtModle.balanceTypeid);//结算方式Id
				param.setParameter("safecompanyid", clientRecordParamtModle.safecompanyid);//保险公司Id
				param.setParameter("safecompanyname", clientRecordParamtModle.safecompanyname);//保险公司名称
				// The source company keys take claimObj and claimObjname from the arguments rather
				// than from the model. They therefore always match the claimObj pair sent above.
				param.setParameter("sourcecompanyid", claimObj);//来源公司Id
				param.setParameter("sourcecompanyname", claimObjname);//来源公司名称
				param.setParameter("noticelinkname", clientRecordParamtModle.noticelinkname);//报案联系人
				param.setParameter("noticemobile", clientRecordParamtModle.noticemobile);//报案手机号
				param.setParameter("carBrand", clientRecordParamtModle.carbrand);//沟通单上的具体汽车品牌
				param.setParameter("carBrandId", clientRecordParamtModle.carbrandid);//沟通单上的具体汽车品牌id
			}
		}else {
			// Fallback for any tag other than 1, 2 or 4. It mirrors the tag 2 key set exactly,
			// except that the order id travels as "rid" instead of "repairid".
			param = new Param("SerRepair.AddSerRepair");
			param.setParameter("rid", repairid);
			param.setParameter("brand", brand);
			param.setParameter("typeid", typeid);
			param.setParameter("typename", typename);
			param.setParameter("cartypeid", cartypeid);
			param.setParameter("cartypename", cartypename);
			param.setParameter("repairSortType", repairSortType);
			param.setParameter("repairSortTypeName", repairSortTypeName);
			param.setParameter("claimObj", claimObj);
			param.setParameter("claimObjname", claimObjname);
			param.setParameter("sortBalance", sortBalance);
			param.setParameter("receiver", receiver);
			param.setParameter("depid", depid);
			param.setParameter("warrantymile", warrantymile);
			param.setParameter("nextrepairdays", nextrepairdays);
		}

		// Every branch above assigns param, so it is never null here. The session data and the
		// fields shared by all tags are added after the branch, once the action is fixed.
		addUserInformation(param,ctx);
		param.setParameter("services_type",services_type); //服务类别
		// Per the inline note, uuid lets the server recognise a record that was created during
		// pre-check. It is sent for every tag.
		param.setParameter("uuid", uuid); //预检时新增的判断唯一标识
		param.setParameter("serverid", serverid);
		param.setParameter("state", state);
		param.setParameter("platenumber", platenumber);
		param.setParameter("customerid", customerid);
		param.setParameter("linkid", linkid);
		param.setParameter("linkname", linkname);
		param.setParameter("linkmobie", linkmobie);
		param.setParameter("bullet", bullet);
		param.setParameter("bulletid", bulletid);
		param.setParameter("bulletimg", bulletimg);
		param.setParameter("vin", vin);
		param.setParameter("custname", custname);
		param.setParameter("custmobile", custmobile);
		param.setParameter("sex", sex);
		param.setParameter("entrymile", entrymile);
		param.setParameter("oilmeter", oilmeter);
		param.setParameter("remark", remark);
		param.setParameter("completedate", completedate);
		param.setParameter("voicefiles", voicefiles);
		param.setParameter("ordertime", ordertime);
		param.setParameter("orderperiod", orderperiod);
		param.setParameter("appcustype", appcustype);
		param.setParameter("isSpecial", isSpecial);
		return param;
	}

	/**
	 * 预约单、检修单明细
	 */
	public Param serRepair_GetSerRepairById(Context ctx, int tag,String repairid)
	{
		// tag 1 reads a reservation through GetSerReservationById with the id under "rid". Every
		// other value reads a repair order through GetSerRepairById with the id under "repairid".
		Param param = null;
		if (tag == 1) {
			param = new Param("SerRepair.GetSerReservationById");
			addUserInformation(param,ctx);
			param.setParameter("rid", repairid);
		}else {
			param = new Param("SerRepair.GetSerRepairById");
			addUserInformation(param,ctx);
			param.setParameter("repairid", repairid);
		}
		return param;
	}
	/**
	 * 反结算
	 */
	public Param serRepair_RefuseSerRepairReceive(Context ctx,String repairid,String state,String remark)
	{
		// Goes to ZXBRepairAction.RepairUnSettlement. serRepairRefuseSerRepairReceive sends the
		// same three keys (repairid, state, remark) to SerRepair.RefuseSerRepairReceive instead,
		// so the two must not be swapped.
		Param param = new Param("ZXBRepairAction.RepairUnSettlement");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("state", state);
		param.setParameter("remark", remark);
		return param;
	}

	/**
	 * 删除预约单，检修单
	 */
	public Param serRepair_DeleteSerRepair(Context ctx,String repairid)
	{
		// Deletes by "repairid". Reservations removed through carOwnerAction_DeleteSerReservation
		// use the "rid" key instead.
		Param param = new Param("SerRepair.DeleteSerRepair");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		return param;
	}
	/**
	 * 删除预约单
	 */
	public Param carOwnerAction_DeleteSerReservation(Context ctx,String repairid)
	{
		// The reservation id goes under "rid", the same key used when a reservation is created
		// with tag 1 or read back with tag 1.
		Param param = new Param("SerRepair.DeleteSerReservation");
		addUserInformation(param,ctx);
		param.setParameter("rid", repairid);;
		return param;
	}

	/**
	 * 小票显示
	 */
	public Param serRepair_GetRepairViews(Context ctx,String t)
	{
		// t is forwarded unchanged and chooses which receipt view the server returns.
		Param param = new Param("SerRepair.GetRepairViews");
		addUserInformation(param,ctx);
		param.setParameter("t", t);
		return param;
	}

	/*-------------------------维修计划------------------------*/

	/**
	 * 车辆详细信息
	 */
	public Param serRepair_GetSerRepairInfoById(Context ctx,String type,String repairid) {
		// Older detail query. serRepair_GetSerRepairInfoByIdUpdate sends the same type and
		// repairid to ZxbRepairAction.GetRepairInfo instead.
		Param param = new Param("SerRepair.GetSerRepairInfoById");
		addUserInformation(param,ctx);
		param.setParameter("type", type);
		param.setParameter("repairid", repairid);
		return param;
	}
	/**
	 * 车辆详细信息---新接口
	 */
	public Param serRepair_GetSerRepairInfoByIdUpdate(Context ctx,String type,String repairid) {
		// Its keys are identical to serRepair_GetSerRepairInfoById, so callers can switch between
		// the two by method name alone.
		Param param = new Param("ZxbRepairAction.GetRepairInfo");
		addUserInformation(param,ctx);
		param.setParameter("type", type);
		param.setParameter("repairid", repairid);
		return param;
	}

	/**
	 * 车辆详细信息---RepairId获取接车单
	 */
	public Param getZxbRepairActionGetRepairHead(Context ctx,String repairid) {
		// Fetches only the header of a received order, identified by repairid.
		Param param = new Param("ZxbRepairAction.GetRepairHead");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		return param;
	}

	/**
	 * 结算单提交接口
	 */
	public Param getZxbRepairActionSerRepairSettlementOrCashier(Context ctx,
																String repairId ,String receiveAmt ,String manageAmt ,String manageAmtRatio ,String cmaintainAmtDiscount//工时折扣
			, String cproductAmtDiscount //配件折扣
			, String invoiceTypes, String tax
			, String invoiceNum, String tlAmt
			, String dueAmt, String paytypeid) {

		// The amounts, discount rates, invoice data and payment type are strings the caller has
		// already formatted. Nothing is computed or validated here, and every key is set whatever
		// its value.
		Param param = new Param("ZXBRepairAction.SerRepairSettlement");
		addUserInformation(param,ctx);
		param.setParameter("repairId", repairId);
		param.setParameter("receiveAmt", receiveAmt);
		param.setParameter("manageAmt", manageAmt);
		param.setParameter("manageAmtRatio", manageAmtRatio);
		param.setParameter("cmaintainAmtDiscount", cmaintainAmtDiscount);
		param.setParameter("cproductAmtDiscount", cproductAmtDiscount);
		param.setParameter("invoiceTypes", invoiceTypes);
		param.setParameter("tax", tax);
		param.setParameter("invoiceNum", invoiceNum);
		param.setParameter("tlAmt", tlAmt);
		param.setParameter("dueAmt", dueAmt);
		param.setParameter("paytypeid", paytypeid);
		return param;
	}

	/**
	 * 快速维护 -----智修保中介有车源，配件，仓库，相当于总机构
	 */
	public Param serRepair_GetSerStkBalances(Context ctx,String keyword,int PageIndex, int PageSize) {
		// Paged keyword search over stock balances.
		Param param = new Param("SerRepair.GetSerStkBalances");
		addUserInformation(param,ctx);
		param.setParameter("keyword", keyword);
		param.setPager(PageIndex, PageSize);
		return param;
	}


	/**
	 * 配件明细查询
	 */
	public Param productsAction_GetProductInfo(Context ctx,String id) {
		// The id argument travels under the key "pid", not "id".
		Param param = new Param("ProductsAction.GetProductInfo");
		addUserInformation(param,ctx);
		param.setParameter("pid", id);
		return param;
	}

	/**
	 * 配件明细查询
	 */
	public Param serRepair_GetSerProductInfo(Context ctx,String proid,String whid) {
		// proid and whid together select one product's details in one warehouse.
		Param param = new Param("SerRepair.GetSerProductInfo");
		addUserInformation(param,ctx);
		param.setParameter("proid", proid);
		param.setParameter("whid", whid);
		return param;
	}

	/**
	 * 结算单提交接口
	 */
	public Param repairSettlementOrCashier(Context ctx,String repairid
			,String amt ,String opt ,String accountid ,String paymentid,String projects,String products,String packages)
	{
		// repairid, amt, opt and paymentid pass through StringUtil.parseEmpty before being set, so
		// those four keys are always present. projects, products, packages and accountid are added
		// only when non-empty and may be absent.
		Param param = new Param("SerRepair.SerRepairSettlementOrCashier");
		addUserInformation(param,ctx);
		param.setParameter("repairid", StringUtil.parseEmpty(repairid));
		param.setParameter("amt", StringUtil.parseEmpty(amt));
		param.setParameter("opt", StringUtil.parseEmpty(opt));
		param.setParameter("paymentid", StringUtil.parseEmpty(paymentid));
		if(!StringUtil.isEmpty(projects)){
			param.setParameter("projects", projects);
		}
		if(!StringUtil.isEmpty(products)){
			param.setParameter("products", products);
		}
		if(!StringUtil.isEmpty(packages)){
			param.setParameter("packages", packages);
		}
		if(!StringUtil.isEmpty(accountid)){
			param.setParameter("accountid", accountid);
		}
		return param;
	}

	/**
	 * 快捷做单-------获取首页的接口
	 */
	public Param posReportTabData(Context ctx, String pos_chanel, String from_app, String sn_no) {
		// The date key is filled from MyTimeUtils.getTime1() when the Param is built, so a Param
		// that is kept and resent later still carries its build-time date. The argument pos_chanel
		// is sent under the key pos_channel.
		Param param = new Param("PosAction.GetIndexSummary");
		addUserInformation(param,ctx);
		param.setParameter("pos_channel", pos_chanel);
		param.setParameter("date", MyTimeUtils.getTime1());
		param.setParameter("from_app", from_app);
		param.setParameter("sn_no", sn_no);
		return param;
	}


	/**
	 * 快捷做单-------常用收银列表接口
	 */
	public Param posFastCashierList(Context ctx, String search,int pageIndex,int pageSize, String pos_chanel, String from_app, String sn_no) {
		// The search text goes under key_word. The POS channel, source app and serial number are
		// sent as given, and setPager adds the page window.
		Param param = new Param("PosAction.GetCashierQuicklyList");
		addUserInformation(param,ctx);
		param.setParameter("key_word", search);
		param.setParameter("pos_channel", pos_chanel);
		param.setParameter("from_app", from_app);
		param.setParameter("sn_no", sn_no);
		param.setPager(pageIndex, pageSize);
		return param;
	}
	/**
	 * 检测是否可以结算接口
	 * @param ctx
	 * @param repairid 维修单id
	 * @param amt 结算金额
	 */
	public Param checkRepairCashier(Context ctx, String repairid, String amt ,String accountid ,String paymentid) {
		// Check made before settlement. It takes the same repairid, amt, accountid and paymentid
		// as repairSettlementOrCashier, but sets all four unconditionally and without parseEmpty.
		Param param = new Param("SerRepair.SerRepairCashierCheck");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("amt", amt);
		param.setParameter("accountid", accountid);
		param.setParameter("paymentid", paymentid);
		return param;
	}

	/**
	 * 返回收银结果
	 * @param ctx
	 * @param bill_ids 多个用逗号隔开
	 * @param discount_money 折扣方案比例*100
	 * @param trade_no orderId只有电子票才有
	 * @param voucher_no 合作单位优惠券编号,只有电子票才有
	 * @return
	 */
	public Param paymentReturnServer(Context ctx, String original_money, String money, String discount_money,
									 String paid,
									 String change,
									 String cust_id,
									 String pay_channel,
									 String user_id,
									 String receipt_type,
									 String bill_ids,
									 String trade_no,
									 String voucher_no, String pos_chanel, String from_app, String sn_no) {
		// Reports a finished POS payment. All fifteen values are strings set as given, with
		// pos_chanel again mapped to pos_channel. Per the Javadoc, bill_ids is comma separated and
		// discount_money is the ratio times 100, so a 0.9 discount plan sends "90".
		Param param = new Param("PosAction.AfterReceived");
		addUserInformation(param,ctx);
		param.setParameter("original_money", original_money);
		param.setParameter("money", money);
		param.setParameter("discount_money", discount_money);
		param.setParameter("paid", paid);
		param.setParameter("change", change);
		param.setParameter("cust_id", cust_id);
		param.setParameter("pay_channel", pay_channel);
		param.setParameter("user_id", user_id);
		param.setParameter("receipt_type", receipt_type);
		param.setParameter("bill_ids", bill_ids);
		param.setParameter("trade_no", trade_no);
		param.setParameter("voucher_no", voucher_no);
		param.setParameter("pos_channel", pos_chanel);
		param.setParameter("from_app", from_app);
		param.setParameter("sn_no", sn_no);
		return param;
	}


	/**
	 * 公司智能搜索
	 */
	public Param getAllSearchHistory(Context context, String data_source,String serachKeyWord, int page, int pageSize) {
		// serachKeyWord is sent under "keyword" and data_source names the data set the suggestion
		// search runs against. Paging uses the page and pageSize arguments.
		Param param = new Param("ReportsAction.GetSuggestData");
		addUserInformation(param, context);
		param.setParameter("keyword", serachKeyWord);
		param.setParameter("data_source", data_source);
		param.setPager(page, pageSize);
		return param;
	}

	/**
	 * Paged product search with many filters. Each filter key is set as given except two: drawnos
	 * is added only when non-empty, and customerId whenever it is not null, so an empty customerId
	 * string is still sent.
	 */
	public Param serRepair_GetSerProducts(Context ctx,String keyword,String barcode,String productCode,String drawingNo,String productName,
										  String addressName,String typeid_,String storeId,String vendorId,String fitCarName,String customerId,String drawnos,int PageIndex,
										  int PageSize) {
		Param param = new Param("SerRepair.GetSerProducts");
		addUserInformation(param,ctx);
		param.setParameter("keyword", keyword);
		param.setParameter("barcode", barcode);
		param.setParameter("productCode", productCode);
		param.setParameter("drawingNo", drawingNo);
		param.setParameter("productName", productName);
		param.setParameter("addressName", addressName);
		param.setParameter("typeid_", typeid_);
		param.setParameter("storeId", storeId);
		param.setParameter("vendorId", vendorId);
		param.setParameter("fitCarName", fitCarName);
		if(!StringUtil.isEmpty(drawnos)) {
			param.setParameter("drawnos", drawnos);
		}
		if(customerId != null) {
			param.setParameter("customerId", customerId);
		}
		param.setPager(PageIndex, PageSize);
		return param;
	}
	/**
	 * 新增其他出入库
	 */
	public Param serRepair_AddSerStkOtherInOut(Context context,
											   String method ,
											   String state ,
											   String mid ,
											   String flag ,
											   String whname ,
											   String whid ,
											   String empname ,
											   String empid ,
											   String cdate ,
											   String details  ) {
		// The action name comes from the caller's method argument, so this builder serves
		// whichever in/out action the caller names. mid is added only when non-empty, and every
		// other key is always set.
		Param param = new Param(method);
		addUserInformation(param, context);
		param.setParameter("state", state);
		param.setParameter("flag", flag);
		if(!StringUtil.isEmpty(mid)) {
			param.setParameter("mid", mid);
		}
		param.setParameter("whname", whname);
		param.setParameter("whid", whid);
		param.setParameter("empname", empname);
		param.setParameter("empid", empid);
		param.setParameter("cdate", cdate);
		param.setParameter("details", details);
		return param;
	}

	/**
	 * 其他出入库单列表
	 */
	public Param serRepair_GetSerStkOtherInOuts(Context context,String state,String keyword,String whid,String isrepair
			,int PageIndex,
			int PageSize) {
		// state, keyword, whid and isrepair are forwarded unchanged, then the page window is
		// added.
		Param param = new Param("SerRepair.GetSerStkOtherInOuts");
		addUserInformation(param, context);
		param.setParameter("state", state);
		param.setParameter("keyword", keyword);
		param.setParameter("whid", whid);
		param.setParameter("isrepair", isrepair);
		param.setPager(PageIndex, PageSize);
		return param;
	}

	/**
	 * 其他出入库单明细
	 */
	public Param serRepair_GetSerStkOtherInOut(Context context,String mid) {
		// Fetches one other in/out document by its mid.
		Param param = new Param("SerRepair.GetSerStkOtherInOut");
		addUserInformation(param, context);
		param.setParameter("mid", mid);
		return param;
	}

	/**
	 * 盘点用  配件搜索
	 */
	public Param serRepair_GetSerCheckList(Context context,String keyword,String state,int PageIndex,int PageSize) {
		// Product search for stock counting, filtered by keyword and state and paged.
		Param param = new Param("SerRepair.GetSerCheckList");
		addUserInformation(param, context);
		param.setParameter("keyword", keyword);
		param.setParameter("state", state);
		param.setPager(PageIndex, PageSize);
		return param;
	}


	/**
	 * @param ordertype “”全部  out出库  in入库
	 */
	public Param serRepair_GetSerRepairsForProduct(Context context,String ordertype,String keyword,int PageIndex,int PageSize) {
		// Per the Javadoc, ordertype "" means all, "out" outbound and "in" inbound. The value is
		// sent unchanged.
		Param param = new Param("SerRepair.GetSerRepairsForProduct");
		addUserInformation(param, context);
		param.setParameter("ordertype", ordertype);
		param.setParameter("keyword", keyword);
		param.setPager(PageIndex, PageSize);
		return param;
	}
	/**
	 * tag picks the document type. 1 reads by repairid through GetSerRepairrpById. 2 reads by mid
	 * through GetSerReproductById. Any other value reads through GetSerReturnProductById with both
	 * mid and repairid. Session data is added only after the branch has fixed the action.
	 */
	public Param serRepair_GetSerRepairrpById(Context context,int tag,String repairid,String mid) {
		Param param = null;
		if (tag ==1) {
			param = new Param("SerRepair.GetSerRepairrpById");
			param.setParameter("repairid", repairid);
		}else if (tag == 2){
			param = new Param("SerRepair.GetSerReproductById");
			param.setParameter("mid",mid);
		}else {
			param = new Param("SerRepair.GetSerReturnProductById");
			param.setParameter("mid",mid);
			param.setParameter("repairid",repairid);
		}

		addUserInformation(param, context);
		return param;
	}


	public Param serRepair_AddSerReturnProduct(Context context,String state,String repairid,String receiveid,String repaircode,
											   String receivecode,String empid,String empname,String dates,String details) {
		// Creates a return document tied to both the repair order (repairid, repaircode) and the
		// receipt (receiveid, receivecode). details is a pre-serialised list, and dates is a
		// string the caller has already formatted.
		Param param = new Param("SerRepair.AddSerReturnProduct");
		addUserInformation(param, context);
		param.setParameter("state",state);
		param.setParameter("repairid", repairid);
		param.setParameter("receiveid", receiveid);
		param.setParameter("repaircode", repaircode);
		param.setParameter("receivecode", receivecode);
		param.setParameter("empid", empid);
		param.setParameter("empname", empname);
		param.setParameter("dates", dates);
		param.setParameter("details", details);
		return param;
	}

	public Param serRepair_UpdateSerReturnProduct(Context context,String state,String mid,String details) {
		// Updates the return document identified by mid, sending its new state and the serialised
		// details.
		Param param = new Param("SerRepair.UpdateSerReturnProduct");
		addUserInformation(param, context);
		param.setParameter("state", state);
		param.setParameter("mid", mid);
		param.setParameter("details", details);
		return param;
	}


	/**
	 * @param whid 仓库ID
	 * @param  productid 产品ID
	 */
	public Param serRepair_GetSerProductStkInOutList(Context context,String start,String endt,String whid,String productid,int PageIndex,int PageSize) {
		// Paged stock movement history for one product in one warehouse, between start and endt.
		Param param = new Param("SerRepair.GetSerProductStkInOutList");
		addUserInformation(param, context);
		param.setParameter("start", start);
		param.setParameter("endt", endt);
		param.setParameter("whid", whid);
		param.setParameter("productid", productid);
		param.setPager(PageIndex, PageSize);
		return param;
	}

	/**
	 * @param whid 仓库ID
	 */
	public Param serRepair_UpdateSerStkOtherStkid(Context context, String proid, String whid, String vendorid, String stkid) {
		// Sends proid, whid and vendorid together with the stock record id stkid, all unchanged.
		Param param = new Param("SerRepair.UpdateSerStkOtherStkid");
		addUserInformation(param, context);
		param.setParameter("proid", proid);
		param.setParameter("whid", whid);
		param.setParameter("vendorid", vendorid);
		param.setParameter("stkid", stkid);
		return param;
	}

	public Param serRepair_AddStkCheck(Context ctx, String proid, String whid,
									   String fqty,String fprice,String qty,String stkid,String money) {
		// The money argument is sent under the key "price". fqty and fprice go out as separate
		// keys alongside qty.
		Param param = new Param("SerRepair.AddStkCheck");
		addUserInformation(param,ctx);
		param.setParameter("proid", proid);
		param.setParameter("whid", whid);
		param.setParameter("fqty", fqty);
		param.setParameter("fprice", fprice);
		param.setParameter("qty", qty);
		param.setParameter("stkid", stkid);
		param.setParameter("price", money);
		return param;
	}

	/**
	 * 新增二次上架单
	 */
	public Param serRepair_AddSerReproduct(Context ctx,
										   String state,
										   String repairid,
										   String repaircode,
										   String empid,
										   String empname,
										   String dates,
										   String details) {
		// Creates a re-shelving document for a repair order. It uses the same keys as
		// serRepair_AddSerReturnProduct minus the receipt id and code.
		Param param = new Param("SerRepair.AddSerReproduct");
		addUserInformation(param,ctx);
		param.setParameter("state",state);
		param.setParameter("repairid", repairid);
		param.setParameter("repaircode", repaircode);
		param.setParameter("empid", empid);
		param.setParameter("empname", empname);
		param.setParameter("dates", dates);
		param.setParameter("details", details);
		return param;
	}

	/**
	 * 更新二次上架单
	 */
	public Param serRepair_UpdateSerReproductById(Context ctx,
												  String state,
												  String mid,
												  String details) {
		// mid identifies the re-shelving document. Its details and state are sent with it.
		Param param = new Param("SerRepair.UpdateSerReproductById");
		addUserInformation(param,ctx);
		param.setParameter("mid",mid);
		param.setParameter("details", details);
		param.setParameter("state", state);
		return param;
	}

	/**
	 * 统计信息，与昨天比，与上周比
	 */
	public Param getCWViewPage(Context ctx) {
		// Takes no arguments beyond the context, so the request carries only the session data.
		Param param = new Param("SerRepair.GetCWViewPage");
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 凭证列表
	 * @param start
	 * @param endt
	 * @param keyword
	 * @param t
	 * @param page
	 * @param pageSize
	 * @return
	 */
	public Param getCWVoucherList(Context ctx,String start,String endt,String keyword
								  ,String t, int page, int pageSize) {
		// All four filters pass through StringUtil.parseEmpty first, so each key is always set.
		// Paging is added last.
		Param param = new Param("SerRepair.GetCWVoucherList");
		addUserInformation(param,ctx);
		param.setParameter("start", StringUtil.parseEmpty(start));
		param.setParameter("endt", StringUtil.parseEmpty(endt));
		param.setParameter("keyword", StringUtil.parseEmpty(keyword));
		param.setParameter("t", StringUtil.parseEmpty(t));

		param.setPager(page, pageSize);
		return param;
	}

	/**
	 * 保存科目
	 * @param flag 0收入 1支出
	 * @return
	 */
	public Param addCWSubject(Context context, String flag, String cwname){
		// Per the Javadoc, flag "0" marks an income subject and "1" an expense subject.
		Param param = new Param("SerRepair.AddCWSubject");
		addUserInformation(param,context);
		param.setParameter("flag", flag);
		param.setParameter("cwname", cwname);
		return  param;
	}

	/**
	 * 编辑科目
	 * @param flag 0收入 1支出
	 * @return
	 */
	public Param updateCWSubject(Context context, String flag, String cwname,String id){
		// Same flag and name keys as addCWSubject, plus the id of the subject being edited.
		Param param = new Param("SerRepair.UpdateCWSubject");
		addUserInformation(param,context);
		param.setParameter("flag", flag);
		param.setParameter("cwname", cwname);
		param.setParameter("id", id);
		return  param;
	}

	/**
	 * Deletes a subject by id. Only the session data and that id are sent.
	 */
	public Param deleteCWSubject(Context context, String id){
		Param param = new Param("SerRepair.DeleteCWSubject");
		addUserInformation(param,context);
		param.setParameter("id", id);
		return  param;
	}

	/**
	 * 删除维修单据项目下的详情
	 * 删除维修单据项目下的配件、服务项目、超级卡
	 * 注：如果是删除配件，还需要返还配件库存
	 * deletes 固定JSON格式定义：
	 * 		 [{ "id": "主健", "type":"1:配件、2:超级卡、3:服务项目"}]
	 */
	public Param serRepair_DeleteSerRepairDetailById(Context ctx, String repairid, String deletes) {
		// deletes must already be a JSON array of {id, type} objects, where type 1 is a part, 2 a
		// super card and 3 a service item; for example [{"id":"42","type":"1"}]. This builder does
		// not check its shape.
		Param param = new Param("SerRepair.DeleteSerRepairDetailById");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("deletes", deletes);
		return param;
	}

	/**
	 * 删除维修单据项目下的配件---新接口
	 */
	public Param getZxbRepairActionDeleteRepairProductInfo(Context ctx, String mid, String id,String type_) {
		// Sends the document mid, the line id and type_ unchanged to the newer ZxbRepairAction
		// delete action.
		Param param = new Param("ZxbRepairAction.DeleteRepairProduct");
		addUserInformation(param,ctx);
		param.setParameter("id", id);
		param.setParameter("mid", mid);
		param.setParameter("type_", type_);
		return param;
	}


	/**
	 * 编辑项目详情
	 * type 配件1，项目2，套餐3
	 */
	public Param serRepair_UpdateSerRepairDetailById(Context ctx,
													 String repairid,
													 String id,
													 String type,
													 String qty,
													 String price,
													 String amt,
													 String wamt,
													 String maincommission,
													 String balancetypeid,
													 String ClaimName, String ClaimObjId,String remark) {
		// Per the Javadoc, type 1 is a part, 2 a project and 3 a package. Every value, including
		// ClaimName, ClaimObjId and remark, is set unconditionally under its own name.
		Param param = new Param("SerRepair.UpdateSerRepairDetailById");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("id", id);
		param.setParameter("type", type);
		param.setParameter("qty", qty);
		param.setParameter("price", price);
		param.setParameter("amt", amt);
		param.setParameter("wamt", wamt);
		param.setParameter("maincommission", maincommission);
		param.setParameter("balancetypeid", balancetypeid);
		param.setParameter("ClaimName", ClaimName);
		param.setParameter("ClaimObjId", ClaimObjId);
		param.setParameter("remark", remark);
		return param;
	}

	/**
	 * 编辑配件详情---新接口
	 * ClaimName、ClaimObjId 以 companyname、companyid 提交
	 */
	public Param getZxbRepairActionEditRepairProductInfo(Context ctx,
														 String id,
														 String mid,
														 String qty,
														 String oQty,
														 String price,
														 String stkid,
														 String singleweight,
														 String empid,
														 String empname,
														 String balancetypeid,
														 String ClaimName,
														 String ClaimObjId,
														 String remark,
														 String bonususername,
														 String bonususerid,
														 String bonusprice,
														 String type_) {
		// ClaimName and ClaimObjId are renamed to companyname and companyid on the wire. oQty is
		// sent alongside qty, so the server receives both quantities. type_ keeps its trailing
		// underscore.
		Param param = new Param("ZxbRepairAction.EditRepairProductInfo");
		addUserInformation(param,ctx);
		param.setParameter("mid", mid);
		param.setParameter("id", id);
		param.setParameter("stkid", stkid);
		param.setParameter("qty", qty);
		param.setParameter("price", price);
		param.setParameter("oQty", oQty);
		param.setParameter("singleweight", singleweight);
		param.setParameter("empid", empid);
		param.setParameter("empname", empname);
		param.setParameter("balancetypeid", balancetypeid);
		param.setParameter("companyname", ClaimName);
		param.setParameter("companyid", ClaimObjId);
		param.setParameter("remark", remark);
		param.setParameter("bonususername", bonususername);
		param.setParameter("bonususerid", bonususerid);
		param.setParameter("bonusprice", bonusprice);
		param.setParameter("type_", type_);
		return param;
	}


	/**
	 * 作废
	 */
	public Param getZXBRepairActionRepairCancelled(Context ctx, String repairId, String remark) {
		// Voids a repair order. This action spells the key repairId with a capital I, unlike the
		// SerRepair actions.
		Param param = new Param("ZXBRepairAction.RepairCancelled");
		addUserInformation(param,ctx);
		param.setParameter("repairId", repairId);
		param.setParameter("remark", remark);
		return param;
	}

	/**
	 * 编辑旧的结算单项目
	 */
	public Param getZxbRepairActionEditRepairSettlementProduct(Context ctx, String repairId
			, String mid, String id, String claimName, String ClaimObjId, String balancetypeid
			, String price) {
		// As in getZxbRepairActionEditRepairProductInfo, claimName and ClaimObjId are sent as
		// companyname and companyid.
		Param param = new Param("ZxbRepairAction.EditRepairSettlementProduct");
		addUserInformation(param,ctx);
		param.setParameter("repairId", repairId);
		param.setParameter("mid", mid);
		param.setParameter("id", id);
		param.setParameter("companyname", claimName);
		param.setParameter("companyid", ClaimObjId);
		param.setParameter("balancetypeid", balancetypeid);
		param.setParameter("price", price);
		return param;
	}

	/**
	 * 批量新增
	 */
	public Param serRepair_AddSerRepairDetailList(Context ctx,int tag, String repairid, String details, String balancetypeid, String claimName, String claimObjId) {
		// tag 1 selects ZxbRepairAction.RepairArragesAdd and also sends balancetypeid, claimName
		// and claimObjid. Any other tag uses SerRepair.AddSerRepairDetailList with only repairid
		// and details.
		Param param = new Param(tag == 1 ? "ZxbRepairAction.RepairArragesAdd" :"SerRepair.AddSerRepairDetailList" );
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("details", details);
		if (tag ==1) {
			param.setParameter("balancetypeid", balancetypeid);
			param.setParameter("claimName", claimName);
			param.setParameter("claimObjid", claimObjId);
		}
		return param;
	}

	/**
	 * 编辑
	 */
	public Param serRepair_eidtSerRepairDetailList(Context ctx, String repairid, String details, String balancetypeid, String claimName, String claimObjId) {
		Param param = new Param("ZxbRepairAction.RepairArragesEdit");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("details", details);

		return param;
	}


	/**
	 * 新增维修项目
	 */
	public Param serZXBRepairAction_RepairArrageAdd(Context ctx, String repairid, String projects, String balancetypeid, String claimName, String claimObjId,boolean isworking) {
		// The order id is sent as repairId, the claim name under claimObj and its id under
		// claimObjid. The boolean isworking becomes "1" for a special repair and "0" for a normal
		// item.
		Param param = new Param("ZXBRepairAction.RepairArrageAdd");
		addUserInformation(param,ctx);
		param.setParameter("repairId", repairid);
		param.setParameter("projects", projects);
		param.setParameter("balancetypeid", balancetypeid);
		param.setParameter("claimObj", claimName);
		param.setParameter("claimObjid", claimObjId);
		param.setParameter("isworking",isworking?"1":"0");//0维修项目，1特殊维修

		return param;
	}
	/**
	 * 添加维修项目，更新单独项目
	 */
	public Param serZXBRepairAction_RepairArrageAddNew(Context ctx, String repairid, String projects, String balancetypeid, String claimName, String claimObjId,boolean isworking) {
		// Same key mapping as serZXBRepairAction_RepairArrageAdd, including the isworking
		// conversion, but sent to ZxbRepairAction.RepairArrageAddNew.
		Param param = new Param("ZxbRepairAction.RepairArrageAddNew");
		addUserInformation(param,ctx);
		param.setParameter("repairId", repairid);
		param.setParameter("projects", projects);
		param.setParameter("balancetypeid", balancetypeid);
		param.setParameter("claimObj", claimName);
		param.setParameter("claimObjid", claimObjId);
		param.setParameter("isworking",isworking?"1":"0");//0维修项目，1特殊维修

		return param;
	}
	/**
	 * 更新二次单据
	 */
	public Param serRepair_UpdateSerReproduct(Context ctx, int tag, String state, String flag, String mid, String docno) {
		Param param = null;
		// tag 1 updates a re-shelving document. Any other tag updates an other in/out document.
		// Both share the key set that follows.
		if (tag ==1) {
			param = new Param("SerRepair.UpdateSerReproduct");
		}else{
			param = new Param("SerRepair.UpdateStkOtherInOut");
		}
		addUserInformation(param,ctx);
		param.setParameter("state", state);
		param.setParameter("flag", flag);
		param.setParameter("mid", mid);
		param.setParameter("docno", docno);
		// username is read from BaseApplication's logged-in user bean rather than from an
		// argument, so userBean must be set before this builder runs.
		param.setParameter("username", BaseApplication.getInstance().userBean.name);
		return param;
	}
	/**
	 * 删除其他出库入库列表
	 */
	public Param serRepair_DeleteSerStkOtherInOutById(Context ctx, String flag, String mid) {
		// flag and mid are sent together and unchanged.
		Param param =  new Param("SerRepair.DeleteSerStkOtherInOutById");
		addUserInformation(param,ctx);
		param.setParameter("flag", flag);
		param.setParameter("mid", mid);
		return param;
	}
	/**
	 * tag 退货1，退配2
	 * 删除二次退货单，二次退配单
	 */
	public Param serRepair_DeleteSerReturnProduct(Context ctx,int tag, String repairid, String mid) {
		Param param = null;
		// Per the Javadoc, tag 1 deletes a return document and 2 a return-part document. Any tag
		// other than 1 takes the second action, and both send repairid and mid.
		if (tag ==1) {
			param = new Param("SerRepair.DeleteSerReturnProduct");
		}else{
			param = new Param("SerRepair.DeleteSerReproductById");
		}
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("mid", mid);
		return param;
	}

	/**
	 * 凭证科目列表
	 * t  0收入 1支出 2收款方式 3支出方式，不传即返回所有
	 */
	public Param getCWSubject(Context ctx, String t) {
		// Per the Javadoc, t is 0 for income, 1 for expense, 2 for receipt methods and 3 for
		// payment methods, and omitting it returns all. Here it is always set.
		Param param = new Param("SerRepair.GetCWSubject");
		addUserInformation(param,ctx);
		param.setParameter("t", t);
		return param;
	}

	/**
	 * 凭证查看
	 */
	public Param getCWViewInfoById(Context ctx, String id) {
		Param param = new Param("SerRepair.GetCWViewInfoById");
		addUserInformation(param,ctx);
		param.setParameter("id", id);
		return param;
	}

	/**
	 * 保存凭证
	 */
	public Param saveCWVoucher(Context ctx, String id, String t, String subs, String subjectid,
							   String subjectname,String customerId,String customername,String platenumber,String serverId,String creater
			,String creatname,String imgurl,String amt,String remark) {
		// Saves a voucher. The subject, customer, vehicle, creator, image URL, amount and remark
		// are all set as the caller formatted them.
		Param param = new Param("SerRepair.AddCWVoucher");
		addUserInformation(param,ctx);
		param.setParameter("id", id);
		param.setParameter("t", t);
		param.setParameter("subs", subs);
		param.setParameter("subjectid", subjectid);
		param.setParameter("subjectname", subjectname);
		param.setParameter("customerId", customerId);
		param.setParameter("customername", customername);
		param.setParameter("platenumber", platenumber);
		param.setParameter("serverId", serverId);
		param.setParameter("creater", creater);
		param.setParameter("creatname", creatname);
		param.setParameter("imgurl", imgurl);
		param.setParameter("amt", amt);
		param.setParameter("remark",remark);
		return param;
	}

	/**
	 *智修宝单据详细配置和logo展示
	 */
	public Param getCompanyInfoById(Context ctx) {
		Param param =  new Param("CompanyAction.GetCompanyInfoById");
		addUserInformation(param,ctx);
		// The company id comes from the logged-in user's xpartscompanyid, so the caller passes
		// only the context.
		param.setParameter("CompanyId", BaseApplication.getInstance().userBean.xpartscompanyid);
		return param;
	}
	/**
	 * Looks up a plate number by code.
	 */
	public Param carOwnerAction_GetSerPlateNumber(Context ctx,String code) {
		Param param =  new Param("CarOwnerAction.GetSerPlateNumber");
		addUserInformation(param,ctx);
		param.setParameter("code", code);
		return param;
	}

	//通过车牌号或者姓名查询车辆信息
	public Param getCarInformation(Context ctx,String carnumber,String name,int pageIndex,int pageSize) {
		// Shares SerRepair.GetServerList with getSelectCarList. carnumber is always sent, while
		// name is added only when non-empty.
		Param param =  new Param("SerRepair.GetServerList");
		addUserInformation(param,ctx);
		param.setParameter("carnumber", carnumber);
		if(!StringUtil.isEmpty(name)) {
			param.setParameter("name", name);
		}
		param.setPager(pageIndex, pageSize);
		return param;
	}
	/**
	 *检查版本更新的接口
	 * code:zxb_advisor_app from: android version：当前版本
	 */
	public Param checkAppInfo(Context ctx) {
		Param param =  new Param("StatisticsAction.CheckAppInfo");
		addUserInformation(param,ctx);
		// App code and platform are fixed strings, so only the version code obtained through
		// CommonUtil differs between builds.
		param.setParameter("appCode", "zxb_advisor_app");
		param.setParameter("appFrom", "android");
		param.setParameter("appVersion",CommonUtil.getVersionCode(ctx));
		return param;
	}
	/*
	 广告轮播图
	*/
	public Param getBanner(Context ctx,String companyId) {
		// companyId comes from the caller, not from the session bean.
		Param param =  new Param("AppImageAction.GetSerAppImgInfo");
		addUserInformation(param,ctx);
		param.setParameter("companyId", companyId);
		return param;
	}

	/*
	首页统计数据
	 */
	public Param getFirstNums(Context ctx,String dcsUserId,String companyId) {
		// Both the user id and the company id are supplied by the caller.
		Param param =  new Param("SerRepair.GetSerIndexNumber");
		addUserInformation(param,ctx);
		param.setParameter("dcsUserId", dcsUserId);
		param.setParameter("companyId", companyId);
		return param;
	}


	/**
	 * 维修单根据EPC配件查询电子件
	 * @param customerXpartsId 客户company id
	 * @param supplierChainId 供应商供应链公司id
	 * @param supplierRentId 供应商租赁公司id
	 * @param vendorXpartsId 供应商配件公司id
	 * @param proName 产品名称
	 * @param fitcarName 品牌车型NickName
	 * @param drawingNo 图号
	 */
	public Param serRepair_GetProductsByEPC(Context ctx,String  customerXpartsId,
											String  supplierChainId,
											String  supplierRentId,
											String  vendorXpartsId,
											String  proName,
											String  fitcarName,
											String  drawingNo) {
		// All seven lookup fields are forwarded as given. Per the Javadoc, fitcarName is the brand
		// and model nickname and drawingNo the drawing number.
		Param param =  new Param("SerRepair.GetProductsByEPC");
		addUserInformation(param,ctx);
		param.setParameter("customerXpartsId", customerXpartsId);
		param.setParameter("supplierChainId", supplierChainId);
		param.setParameter("supplierRentId", supplierRentId);
		param.setParameter("vendorXpartsId", vendorXpartsId);
		param.setParameter("proName", proName);
		param.setParameter("fitcarName", fitcarName);
		param.setParameter("drawingNo", drawingNo);
		return param;
	}


	/**
	 * 获取访问价格页面地址
	 * @param dcsuserid 用户登录账号id
	 * @param repaird 单据id
	 * @param token
	 */
	public Param serRepair_GetVistPriceUrl(Context ctx, String dcsuserid, String repaird,String token) {
		// The repair id argument is sent under the key "id", and the caller's token is sent
		// alongside the session data.
		Param param =  new Param("SerRepair.GetVistPriceUrl");
		addUserInformation(param,ctx);
		param.setParameter("dcsuserid", dcsuserid);
		param.setParameter("id", repaird);
		param.setParameter("token", token);
		return param;
	}

	/**
	 * 获取供应商信息-----电子件取供应商id
	 *
	 * @param ctx
	 * @param customerXpartsId 客户company id
	 * @param supplierChainId 供应商供应链公司id
	 * @param supplierRentId 供应商租赁公司id
	 * @param supplierXpartsId 供应商配件公司id
	 * @param vendoriserp 供应商 ERP code
	 * @param token
	 */
	public Param serRepair_GetSupplierInfo(Context ctx,String  customerXpartsId,
										   String  supplierChainId,
										   String  supplierRentId,
										   String  supplierXpartsId,
										   String  vendoriserp,
										   String token)
	{
		// Six identifiers are forwarded unchanged. Per the Javadoc, vendoriserp carries the
		// supplier's ERP code.
		Param param =  new Param("SerRepair.GetSupplierInfo");
		addUserInformation(param,ctx);
		param.setParameter("customerXpartsId", customerXpartsId);
		param.setParameter("supplierChainId", supplierChainId);
		param.setParameter("supplierRentId", supplierRentId);
		param.setParameter("supplierXpartsId", supplierXpartsId);
		param.setParameter("vendoriserp", vendoriserp);
		param.setParameter("token", token);
		return param;
	}


	/**
	 * 电子件汽车配件搜索
	 */
	public Param ePCSearchAction_GetCategoryForSerRepair(Context ctx, String id, String serviceType, String vehicleId,
														 String vin, String isEnd,String IsJYEPCData)
	{
		// id, serviceType, vehicleId and vin are sent unchanged, with isEnd and IsJYEPCData as
		// string flags. Unlike the other category builders, there is no default for serviceType
		// here.
		Param param =  new Param("EPCSearchAction.GetCategoryForSerRepair");
		addUserInformation(param,ctx);
		param.setParameter("id", id);
		param.setParameter("serviceType", serviceType);
		param.setParameter("vehicleId", vehicleId);
		param.setParameter("vin", vin);
		param.setParameter("isEnd", isEnd);
		param.setParameter("IsJYEPCData", IsJYEPCData);
		return param;
	}

	/**
	 * 获取汽车轻松EPC配件方案==获取电子件api
	 */
	public Param ePCSearchAction_GetJYEasyEPCProductInfo(Context ctx, String vehicleId, String brandCode,
														 String partGroupId)
	{
		// vehicleId, brandCode and partGroupId together identify the part group whose products are
		// fetched.
		Param param =  new Param("EPCSearchAction.GetJYEasyEPCProductInfo");
		addUserInformation(param,ctx);
		param.setParameter("vehicleId", vehicleId);
		param.setParameter("brandCode", brandCode);
		param.setParameter("partGroupId", partGroupId);
		return param;
	}
	/**
	 * 获取电子件报价
	 *
	 * @param ctx
	 * @param oeId
	 * @param brandId 品牌ID
	 * @param vehicleId 车辆ID
	 * @param bom_table_suffix
	 *@param bom_main_key_uuid
	 * @param category_code
	 * @param category_name
	 **/
	public Param ePCSearchAction_GetJYEpcProducPrice(Context ctx, String oeId, String brandId, String vehicleId,
													 String bom_table_suffix, String bom_main_key_uuid, String category_code,
													 String category_name, String IsJYEPCData) {
		// All eight keys are set unconditionally, and several keep snake_case names such as
		// bom_table_suffix and category_code.
		Param param =  new Param("EPCSearchAction.GetJYEpcProducPrice");
		addUserInformation(param,ctx);
		param.setParameter("oeId", oeId);
		param.setParameter("brandId", brandId);
		param.setParameter("vehicleId", vehicleId);
		param.setParameter("bom_table_suffix", bom_table_suffix);
		param.setParameter("bom_main_key_uuid", bom_main_key_uuid);
		param.setParameter("category_code", category_code);
		param.setParameter("category_name", category_name);
		param.setParameter("IsJYEPCData", IsJYEPCData);
		return param;
	}


	/**
	 * 通过图号获取配件号码（即通过图号获取OE信息）
	 *
	 * @param ctx
	 * @param vehicleUUID
	 * @param partName 配件名称
	 */
	public Param ePCSearchAction_GetJYEPCProductsInfo(Context ctx, String vehicleUUID, String partName) {
		// Looks up part numbers by vehicle UUID and part name.
		Param param =  new Param("EPCSearchAction.GetJYEPCProductsInfo");
		addUserInformation(param,ctx);
		param.setParameter("vehicleUUID", vehicleUUID);
		param.setParameter("partName", partName);
		return param;
	}
	/**
	 * 汽配配件--电子件三级明细
	 *
	 * @param ctx
	 * @param keyword
	 * @param bomTable
	 */
	public Param epcSearchAction_GetCategoryListDetail_Search(Context ctx, String keyword, String searchType, String bomTable, String mainKeyUUID, String serviceType) {
		// Same action as epcSearchAction_GetCategoryListDetail, but searched by keyword and
		// searchType. It has no defaults: bomTable, mainKeyUUID and serviceType are set even when
		// empty.
		Param param =  new Param("EPCSearchAction.GetCategoryListDetail");
		addUserInformation(param,ctx);
		param.setParameter("keyword", keyword);
		param.setParameter("searchType", searchType);
		param.setParameter("bomTable", bomTable);
		param.setParameter("mainKeyUUID", mainKeyUUID);
		param.setParameter("serviceType", serviceType);

		return param;
	}

	/**
	 * 获取搜索历史记录
	 * @param tag 1则不分页
	 *
	 * @param ctx
	 * @param vehicleId
	 * @param pageIndex
	 * @param pageSize*/

	public Param ePCSearchAction_GetSearchHisList(Context ctx,int tag, String vehicleId, int pageIndex, int pageSize) {
		Param param =  new Param("EPCSearchAction.GetSearchHisList");
		addUserInformation(param,ctx);
		// tag 1 sends opt "1" and no pager or vehicleId, which gives the unpaged list the Javadoc
		// describes. Any other tag sends the page window and vehicleId instead.
		if (tag ==1) {
			param.setParameter("opt", ""+tag);
		}else {
			param.setPager(pageIndex,pageSize);
			param.setParameter("vehicleId",vehicleId);
		}
		// xpartsid always comes from the logged-in user's company id, whichever branch ran.
		param.setParameter("xpartsid",BaseApplication.getInstance().userBean.xpartscompanyid);
		return param;
	}

	/**
	 * 保存搜索历史记录
	 *
	 * @param ctx
	 * @param id
	 * @param uuid
	 * @param vehicleId
	 */
	public Param ePCSearchAction_AddSearchHisList(Context ctx, String id, String uuid, String vehicleId) {
		// Records a search entry for the vehicle, stamped with the user's xpartscompanyid in the
		// same way as the history query.
		Param param =  new Param("EPCSearchAction.AddSearchHisList");
		addUserInformation(param,ctx);
		param.setParameter("id", id);
		param.setParameter("uuid", uuid);
		param.setParameter("vehicleId", vehicleId);
		param.setParameter("xpartsid",BaseApplication.getInstance().userBean.xpartscompanyid);
		return param;
	}

	/**
	 * 搜索主键索引数据
	 * @param ctx
	 * @param keyword -商品名称
	 * @param key- 随意
	 * @param type 搜索类型 1代表首字母搜索 2代表全拼搜索 3代表混合搜索
	 */
	public Param mainKeyAction_GetCarModelsForMobile(Context ctx, String keyword, String key, int type, String orderByType) {
		// type is passed as an int. Per the Javadoc, 1 searches by initials, 2 by full pinyin and
		// 3 by a mix of both.
		Param param =  new Param("MainKeyAction.GetCarModelsForMobile");
		addUserInformation(param,ctx);
		param.setParameter("keyword", keyword);
		param.setParameter("key", key);
		param.setParameter("type", type);
		param.setParameter("orderByType", orderByType);
		return param;
	}

	/**
	 * 事务分配--施工组----大修
	 *
	 * @param groupid
	 * @param station  维修岗位ID
	 */
	public Param getJobMoreSelectDatas(Context ctx,String groupid, String keyword, String station) {
		// Lists the workers of groupid, narrowed by keyword and the repair station id.
		Param param =  new Param("SerRepair.GetWorkers");
		addUserInformation(param,ctx);
		param.setParameter("groupid", groupid);
		param.setParameter("keyword", keyword);
		param.setParameter("station", station);
		return param;
	}

	/**
	 *接车单任务分配提交接口
	 *
	 * 	repairid 检修单ID
	 *	workers 施工人员多个[{"id":"...","name":"..."}]
	 */
	public Param getCommitSerRepair(Context ctx,String repairid,String workers) {
		// Per the Javadoc, workers must be a JSON array of {id, name} objects.
		Param param =  new Param("SerRepair.SetRepairWorker");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("workers", workers);
		return param;
	}

	/**
	 * Paged list of the demands on one repair order, filtered by keyword.
	 */
	public Param getSerRepair_GetRepairDemands(Context ctx,
											   String repairid,
											   String keyword,
											   int page,
											   int pageSize) {

		Param param =  new Param("SerRepair.GetRepairDemands");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("keyword", keyword);
		param.setPager(page, pageSize);
		return param;
	}


	/**
	 * Attaches the image URL string to the arrangement arrageid.
	 */
	public Param saveRepairProjectImage(Context ctx,
												   String arrageid,
												   String imageurls) {
		Param param =  new Param("SerRepair.AddImagesByArrageId");
		addUserInformation(param,ctx);
		param.setParameter("arrageid", arrageid);
		param.setParameter("imageurls", imageurls);
		return param;
	}

	/**
	 * Sends repairid and the arrangement id arrageId unchanged.
	 */
	public Param serRepair_UpdateRepairArrageState(Context ctx,
												   String repairid,
												   String arrageId){
		Param param =  new Param("SerRepair.UpdateRepairArrageState");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("arrageId", arrageId);
		return param;
	}

	/**
	 * Confirms a quotation, sending the amount, discount, prepaid amount, payment method and date
	 * as strings.
	 */
	public Param serRepair_RepairConfirmOfQuot(Context ctx,
											   String repairid, String amt, String discount, String preamt, String paymentid, String dates) {
		Param param = new Param("SerRepair.RepairConfirmOfQuot");
		addUserInformation(param, ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("amt", amt);
		param.setParameter("discount", discount);
		param.setParameter("preamt", preamt);
		param.setParameter("paymentid", paymentid);
		param.setParameter("dates", dates);
		return param;
	}

	/**
	 * Generic builder: the action name comes from the caller and only flag and id are added, so
	 * any action that takes those two keys can reuse it.
	 */
	public Param getTypeState(Context ctx,
								   String actionMethod,
								   String flag,
								   String id){
		Param param =  new Param(actionMethod);
		addUserInformation(param,ctx);
		param.setParameter("flag", flag);
		param.setParameter("id", id);
		return param;
	}

	/*-------------------------维修计划------------------------*/

	/*-------------------------维修接车--------------------------*/

	/**
	 * 获取不同状态的接车单 0接车单   5结算单
	 */
	public Param getRepairOrder(Context ctx,String keyword ,int state,int pageIndex, int pageSize){
		// state is an int. Per the Javadoc, 0 lists received orders and 5 lists settlement orders.
		Param param = new Param("ZxbRepairAction.GetSerRepairForIn");
		addUserInformation(param, ctx);
		param.setParameter("keyword", keyword);
		param.setParameter("state", state);
		param.setPager(pageIndex, pageSize);
		return param;
	}

	public Param serRepair_AddProductByArrageId(Context ctx, String repairid,String details){
		// details carries the parts, already serialised, that are added to repairid.
		Param param = new Param("ZxbRepairAction.AddProductForRepair");
		addUserInformation(param, ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("details", details);
		return param;
	}


	/*-------------------------智能推送--------------------------*/

	/**
	 * 获取不同状态的接车单数量
	 */
	public Param serRepair_GetSerRepairCount(Context ctx){
		// Only the session data is sent, so the counts returned depend on the logged-in user
		// alone.
		Param param = new Param("SerRepair.GetSerRepairCount");
		addUserInformation(param, ctx);
		return param;
	}

	/*-------------------------智能审核--------------------------*/

	/**
	 * 任务分配是否完成
	 */
	public Param updateRepairState(Context ctx,String repairid,
								   String state,
								   String arrages){
		// arrages is a pre-serialised string sent with repairid and the target state.
		Param param = new Param("SerRepair.SetRepairArrageState");
		addUserInformation(param, ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("state", state);
		param.setParameter("arrages", arrages);
		return param;
	}

	/**
	 * 二次车辆维修配件上架之后通知接车单绑定
	 */
	public Param bindRepairParts(Context ctx,String repairid,
							String updatedetails){
		// updatedetails carries the shelved parts to bind to repairid.
		Param param = new Param("SerRepair.AddSerRefProductsFor");
		addUserInformation(param, ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("updatedetails", updatedetails);
		return param;
	}

	/**
	 * 获取接待人员
	 */
	public Param zxbRepairAction_GetReceptionist(Context ctx) {
		// Takes only the context, so the receptionist list depends on the session data alone.
		Param param =  new Param("ZxbRepairAction.GetReceptionist");
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 获取维修记录
	 */
	public Param serRepairGetSerProductHis(Context ctx, String serverid, String bullet,
										   String projectName, String type, int pageIndex,
										   int pageSize) {
		// Paged repair history for a vehicle, narrowed by bullet, project name and type.
		Param param =  new Param("ZxbRepairAction.GetSerProductHis");
		addUserInformation(param,ctx);
		param.setParameter("serverid", serverid);
		param.setParameter("bullet", bullet);
		param.setParameter("projectName", projectName);
		param.setParameter("type", type);
		param.setPager(pageIndex, pageSize);
		return param;
	}

	/**
	 * 维修记录选择零件后添加配件到项目中
	 */
	public Param serRepairAddRepairDemandByHis(Context ctx, String qty, String price,
											   String prodId, String whId, String repairId,
											   String arrageId, String projectName) {
		// Adds a part picked from history to arrangement arrageId of repairId. qty and price are
		// strings, and whId names the source warehouse.
		Param param =  new Param("SerRepair.AddRepairDemandByHis");
		addUserInformation(param,ctx);
		param.setParameter("qty", qty);
		param.setParameter("price", price);
		param.setParameter("prodId", prodId);
		param.setParameter("whId", whId);
		param.setParameter("repairId", repairId);
		param.setParameter("arrageId", arrageId);
		param.setParameter("projectName", projectName);
		return param;
	}
	/**
	 * 开始施工修改智修宝维修订单状态
	 * @param arrageId
	 *
	 */
	public Param getZxbRepairActionAddRepairWorks(Context ctx, String arrageId, String repairId, String platenumber, String detail) {
		// detail is sent as given, together with the arrangement, order and plate number.
		Param param = new Param("ZxbRepairAction.AddRepairWorks");
		addUserInformation(param,ctx);
		param.setParameter("arrageId",arrageId);
		param.setParameter("repairId",repairId);
		param.setParameter("platenumber",platenumber);
		param.setParameter("detail",detail);
		return param;
	}

	/**
	 * 完成施工修改智修宝维修订单状态
	 */
	public Param getZxbRepairActionRepairCompletion(Context ctx, String repairId, String checkId) {
		// Sends repairId together with checkId.
		Param param = new Param("ZxbRepairAction.RepairCompletion");
		addUserInformation(param,ctx);
		param.setParameter("repairId",repairId);
		param.setParameter("checkId",checkId);
		return param;
	}

	/**
	 * 获取维修状态——智修宝
	 */
	public Param getZxbRepairActionGetServiceInfo(Context ctx) {
		// The two status queries differ only in their action names.
		Param param = new Param("ZxbRepairAction.GetServiceInfo");
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 获取智修宝维修状态键值链表数据
	 */
	public Param getZxbRepairActionGetServiceInfoNew(Context ctx) {
		Param param = new Param("ZxbRepairAction.GetServiceInfoNew");
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 维修服务状态查询
	 */
	public Param getZxbRepairActionRepairingInfo(Context ctx, String repairid) {
		// Reads the service status of one repair order.
		Param param = new Param("ZxbRepairAction.RepairingInfo");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		return param;
	}
	/**
	 *  车辆预检方案查询
	 */
	public Param getZxbRepairActionGetRepairPrecheckPlan(Context ctx,String repairid,String planId,int pag) {
		Param param = null;
		// pag picks the action. 0 loads the pre-check plan, 1 selects plan planId (the only case
		// that sends planid), and 2 loads the photo pre-check. The switch handles only these three
		// values.
		switch (pag) {
			case  0:
				param = new Param("ZxbRepairAction.GetRepairPrecheckPlan");
				break;
			case  1:
				param = new Param("ZxbRepairAction.SelectPrecheck");
				param.setParameter("planid",planId);
				break;
			case  2:
				param = new Param("ZxbRepairAction.PrecheckPhotograph");
				break;
		}

		// The session data and repairid are common to all three cases, so they are added after the
		// switch.
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		return param;
	}
	/**
	 *  车辆预检列表查询
	 */
	public Param getZxbRepairActionGetRepairPrecheckDetail(Context ctx,String repairid, String checkid,String istyre) {
		// istyre is forwarded as a string flag with repairid and checkid.
		Param param = new Param("ZxbRepairAction.GetRepairPrecheckDetail");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		param.setParameter("checkid",checkid);
		param.setParameter("istyre",istyre);
		return param;
	}
	/**
	 * 删除车辆预检项目
	 */
	public Param getZxbRepairActionUpdateRepairPrecheck(Context ctx, String repairid,
														String checkid, String isExc) {
		// isExc is forwarded unchanged together with repairid and checkid.
		Param param = new Param("ZxbRepairAction.UpdateRepairPrecheck");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		param.setParameter("checkid",checkid);
		param.setParameter("isExc",isExc);
		return param;
	}
	/**
	 * 获取预检项列表
	 */
	public Param getZxbRepairActionGetRepairPrecheckFor(Context ctx, String repairid, String checkType, String planId) {
		// checkType and planId narrow the list of items for repairid.
		Param param = new Param("ZxbRepairAction.GetRepairPrecheckFor");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		param.setParameter("checkType",checkType);
		param.setParameter("planId",planId);
		return param;
	}
	/**
	 * 智修宝新增其他预检项目图片----修改
	 */
	public Param getDataCoreActionAddSerPreviewRes(Context ctx, String checkid,
												   String repairid,
												   List<Object> mListHLv,List<Object> mListLvSource ,
												   String urls,
												   String types){
		// The plain keys are set first. The serialised lists built below are attached at the end,
		// after both loops have run.
		Param param = new Param("ZxbRepairAction.AddSerPreviewRes");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("urls", urls);
		param.setParameter("types", types);
		param.setParameter("checkid", checkid);
		// Three row lists are built for excursus, picker and inspector entries. map1 is a single
		// shared map that collects the tyre picker and inspector across all loop iterations.
		List<Map<String, Object>> excursusList = new ArrayList<Map<String, Object>>();
		List<Map<String, Object>> pickernameList = new ArrayList<Map<String, Object>>();
		List<Map<String, Object>> inspectorList = new ArrayList<Map<String, Object>>();
		Map<String, Object> map1 = new HashMap<String, Object>();
		PhotoDetectionPresenter photoDetectionPresenter=new PhotoDetectionPresenter();
		// Picker and inspector choices are read back from SharedPreferences through a new
		// PhotoDetectionPresenter, so the result reflects whatever was saved there last.
		PhotoDetectionWithoutCheckParamtBean photoDetectionWithoutCheckParamtBean=photoDetectionPresenter.getSPPhotoDetectionWithoutCheckParamtBean(new SharedPreferencesHelper(ctx));
		// ListUtils.removeSameSid removes duplicate ids before the sid string is assembled.
		List<String> sidList = ListUtils.removeSameSid(photoDetectionWithoutCheckParamtBean.sidList);
		StringBuffer sb = new StringBuffer();
		// sid keeps only the ids whose MyDoubleUtil.parseDouble value is above zero, each followed
		// by a comma. For example, ids "12" and "7" that parse to 12 and 7 give "12,7,". A null
		// list leaves the buffer empty.
		if (sidList != null) {
			for (int i=0;i<sidList.size();i++) {
				if (MyDoubleUtil.parseDouble(sidList.get(i)) > 0) {
					sb.append(sidList.get(i)).append(",");
				}
			}
		}
		// Each source row becomes {excursuname, mid}. Rows must be PhotoDetectionWithoutCheckModle
		// instances, or the cast throws ClassCastException.
		if (mListLvSource != null&& mListLvSource.size() != 0) {
			for (int i=0;i<mListLvSource.size();i++) {
				Map<String, Object> map0 = new HashMap<String, Object>();
				map0.put("excursuname", ((PhotoDetectionWithoutCheckModle)mListLvSource.get(i)).excursus);
				map0.put("mid", ((PhotoDetectionWithoutCheckModle)mListLvSource.get(i)).mid);
				excursusList.add(map0);
			}
		}

		// For each displayed item, every saved picker entry with the same id contributes. An item
		// that matches two saved entries therefore adds two rows, and an item with no match adds
		// nothing.
		if (mListHLv != null&& mListHLv.size() != 0) {
			for (int i=0;i<mListHLv.size();i++) {
				for (int j =0;j<photoDetectionWithoutCheckParamtBean.pickernameList.size();j++) {
					if (StringUtil.isSame(((PhotoDetectionWithoutCheckModle)mListHLv.get(i)).id,photoDetectionWithoutCheckParamtBean.pickernameList.get(j).id)) {//在此名称中的
						// A saved picker id takes precedence. When it is empty, the current user's
						// id and name from KeepCarHelpApplication are used instead.
						if (!StringUtil.isEmpty(photoDetectionWithoutCheckParamtBean.pickernameList.get(j).pickerid)) {
							// Entry id "-1" marks the tyre slot and is written into the shared
							// map1 under pickertyreid and pickertyrename, so a later "-1" match
							// overwrites an earlier one. Any other id appends a {typeid, pickerid,
							// pickername} row.
							if (StringUtil.isSame(photoDetectionWithoutCheckParamtBean.pickernameList.get(j).id,"-1")) {
								map1.put("pickertyreid",photoDetectionWithoutCheckParamtBean.pickernameList.get(j).pickerid);
								map1.put("pickertyrename",photoDetectionWithoutCheckParamtBean.pickernameList.get(j).pickername);
							}else {
								Map<String, Object> map0 = new HashMap<String, Object>();
								map0.put("typeid", ((PhotoDetectionWithoutCheckModle)mListHLv.get(i)).id);
								map0.put("pickerid", photoDetectionWithoutCheckParamtBean.pickernameList.get(j).pickerid);
								map0.put("pickername", photoDetectionWithoutCheckParamtBean.pickernameList.get(j).pickername);
								pickernameList.add(map0);
							}
						}else{
							if (StringUtil.isSame(photoDetectionWithoutCheckParamtBean.pickernameList.get(j).id,"-1")) {
								map1.put("pickertyreid", KeepCarHelpApplication.getInstance().userBean.userid);
								map1.put("pickertyrename", KeepCarHelpApplication.getInstance().userBean.name);
							}else {
								Map<String, Object> map0 = new HashMap<String, Object>();
								map0.put("typeid", ((PhotoDetectionWithoutCheckModle)mListHLv.get(i)).id);
								map0.put("pickerid", KeepCarHelpApplication.getInstance().userBean.userid);
								map0.put("pickername", KeepCarHelpApplication.getInstance().userBean.name);
								pickernameList.add(map0);
							}
						}

						// Inspectors follow the same rules as pickers. They use inspectorid and
						// inspectorname, the tyre keys inspectortyreid and inspectortyrename, and
						// rows appended to inspectorList.
						if (!StringUtil.isEmpty(photoDetectionWithoutCheckParamtBean.pickernameList.get(j).inspectorid)) {
							if (StringUtil.isSame(photoDetectionWithoutCheckParamtBean.pickernameList.get(j).id,"-1")) {
								map1.put("inspectortyreid",photoDetectionWithoutCheckParamtBean.pickernameList.get(j).inspectorid);
								map1.put("inspectortyrename",photoDetectionWithoutCheckParamtBean.pickernameList.get(j).inspectorname);
							}else {
								Map<String, Object> map0 = new HashMap<String, Object>();
								map0.put("typeid", ((PhotoDetectionWithoutCheckModle)mListHLv.get(i)).id);
								map0.put("inspectorid", photoDetectionWithoutCheckParamtBean.pickernameList.get(j).inspectorid);
								map0.put("inspectorname", photoDetectionWithoutCheckParamtBean.pickernameList.get(j).inspectorname);
								inspectorList.add(map0);
							}

						}else{
							if (StringUtil.isSame(photoDetectionWithoutCheckParamtBean.pickernameList.get(j).id,"-1")) {
								map1.put("inspectortyreid", KeepCarHelpApplication.getInstance().userBean.userid);
								map1.put("inspectortyrename", KeepCarHelpApplication.getInstance().userBean.name);
							}else {
								Map<String, Object> map0 = new HashMap<String, Object>();
								map0.put("typeid", ((PhotoDetectionWithoutCheckModle)mListHLv.get(i)).id);
								map0.put("inspectorid", KeepCarHelpApplication.getInstance().userBean.userid);
								map0.put("inspectorname", KeepCarHelpApplication.getInstance().userBean.name);
								inspectorList.add(map0);
							}

						}

					}
				}

			}
		}
		// The lists and the tyre map are serialised with fastjson, so empty collections are sent
		// as "[]" and "{}" rather than omitted.
		param.setParameter("sid", sb.toString());
		param.setParameter("excursus", JSON.toJSONString(excursusList));
		param.setParameter("pickername", JSON.toJSONString(pickernameList));
		param.setParameter("inspectorname", JSON.toJSONString(inspectorList));
		param.setParameter("pickernametyre", JSON.toJSONString(map1));
		return param;
	}
	/**
	 * 车辆预检新增其他预检项目图片备用
	 */
	public Param getDataCoreActionGetSerPreviewRes(Context ctx, String repairid, String detailid,String types){
		// types narrows which resources of detailid on repairid are returned.
		Param param = new Param("DataCoreAction.GetSerPreviewRes");
		addUserInformation(param,ctx);
		param.setParameter("repairid", repairid);
		param.setParameter("detailid", detailid);
		param.setParameter("types",types);
		return param;
	}

	/**
	 * 维修计划——项目维修
	 */
	public Param getZxbRepairActionGetRepairPrecheckProject(Context ctx, String repairid,
															String checkid, String detailid) {
		// Returns repair projects for one check item and detail of repairid.
		Param param = new Param("ZxbRepairAction.GetRepairPrecheckProject");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		param.setParameter("checkid",checkid);
		param.setParameter("detailid",detailid);
		return param;
	}
	/**
	 * 提交新增的预检项目
	 */
	public Param getZxbRepairActionAddRepairPrecheck(Context ctx,
													 String repairid,
													 String checkid,
													 String detailid,
													 String  urls,
													 String standard,
													 String projects,
													 String notices,
													 String prods,
													 String infactory,
													 String outfactory,
													 String isTyre,
													 String manufacturer,
													 String spec,
													 String pattern ,
													 String condition) {
		// isTyre is always sent, but the manufacturer, spec, pattern and condition keys are added
		// only when it equals "1". userId is the logged-in user's id from KeepCarHelpApplication.
		Param param = new Param("ZxbRepairAction.AddRepairPrecheck");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		param.setParameter("checkid",checkid);
		param.setParameter("detailid",detailid);
		param.setParameter("urls",urls);
		param.setParameter("standard",standard);
		param.setParameter("projects",projects);
		param.setParameter("notices",notices);
		param.setParameter("prods",prods);
		param.setParameter("infactory",infactory);
		param.setParameter("outfactory",outfactory);
		param.setParameter("userId", KeepCarHelpApplication.getInstance().userBean.userid);
		param.setParameter("isTyre",isTyre);
		if (StringUtil.isSame(isTyre,"1")) {
			param.setParameter("manufacturer",manufacturer);
			param.setParameter("spec",spec);
			param.setParameter("pattern",pattern);
			param.setParameter("condition",condition);
		}
		return param;
	}
	/**
	 *  客户预览车辆预检信息
	 */
	public Param getZxbRepairActionGetRepairPrecheckReport(Context ctx, String repairid) {
		// Single-key request that returns the customer-facing pre-check report for repairid.
		Param param = new Param("ZxbRepairAction.GetRepairPrecheckReport");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		return param;
	}
	/**
	 * 车辆预检信息预览列表
	 */
	public Param getZxbRepairActionGetRepairPrecheckReports(Context ctx, String repairid, String state) {
		// state filters which pre-check reports of repairid are listed.
		Param param = new Param("ZxbRepairAction.GetRepairPrecheckReports");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		param.setParameter("state",state);
		return param;
	}
	/**
	 * 车辆预检信息预览详情
	 */
	public Param getZxbRepairActionGetRepairPrecheckReportDt(Context ctx, String repairid, String checkid) {
		// Narrows the report to one check item.
		Param param = new Param("ZxbRepairAction.GetRepairPrecheckReportDt");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		param.setParameter("checkid",checkid);
		return param;
	}

	/**
	 * 获取施工人员
	 */
	public Param getZxbRepairActionGetRepairWorkers(Context ctx, String repairid){
		// Lists the workers assigned to repairid.
		Param param = new Param("ZxbRepairAction.GetRepairWorkers");
		addUserInformation(param,ctx);
		param.setParameter("repairid",repairid);
		return param;
	}

	/*-------------------------费用报销------------------------*/

	/**
	 * 费用单据列表
	 */
	public Param getAccExpensesGetAccExpensesList(Context ctx, String state,
												  String quickSearch , String deparmentId,
												  int page, int pageSize) {
		// The expense builders set their own keys first and call addUserInformation last. The key
		// deparmentId is spelled as the server expects.
		Param param = new Param("AccExpenses.GetAccExpensesList");
		param.setParameter("state",state);
		param.setParameter("quickSearch",quickSearch);
		param.setParameter("deparmentId",deparmentId);
		param.setPager(page, pageSize);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 获取费用与我相关单据列表
	 */
	public Param getAccExpensesGetAccExpensesByUser(Context ctx, String empId, int page, int pageSize) {
		// Paged list of expense documents related to empId.
		Param param = new Param("AccExpenses.GetAccExpensesByUser");
		param.setParameter("empId",empId);
		param.setPager(page, pageSize);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 费用单据明细
	 */
	public Param getAccExpensesGetAccExpensesInfo(Context ctx, String mid) {
		// Reads one expense document by mid.
		Param param = new Param("AccExpenses.GetAccExpensesInfo");
		param.setParameter("mid",mid);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 费用单据审批
	 */
	public Param getAccExpensesCancelAccExpenses(Context ctx,int tag, String mid) {
		// tag 1 audits the expense document and tag 2 cancels it. These are the only two tags that
		// choose an action.
		Param param = null;
		if (tag ==1) {
			param = new Param("AccExpenses.AuditAccExpenses");
		}else if (tag ==2) {
			param = new Param("AccExpenses.CancelAccExpenses");
		}
		param.setParameter("mid",mid);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 拒绝费用单据审批
	 */
	public Param getAccExpensesRefuseAccExpenses(Context ctx, String mid,String content) {
		// The refusal reason travels under content.
		Param param = new Param("AccExpenses.RefuseAccExpenses");
		addUserInformation(param,ctx);
		param.setParameter("mid",mid);
		param.setParameter("content", content);
		return param;
	}



	/**
	 * 根据账号获取部分人员信息
	 */
	public Param AccExpensesGetUser(Context ctx) {
		// Only the session data is sent.
		Param param = new Param("AccExpenses.GetUser");
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 创建费用单据
	 */
	public Param getAccExpensesSaveAccExpensesInfo(Context ctx, String accExpenses,
												   String detailItem, String auditors,
												   String readers ,String readerCount,
												   String auditorCount, String mid) {
		Param param = null;
		// A non-empty mid turns the request into an edit of that document and adds mid. Otherwise
		// a new document is saved without a mid. Both paths share the six keys that follow.
		if (!StringUtil.isEmpty(mid)) {
			param = new Param("AccExpenses.EditAccExpensesInfo");
			param.setParameter("mid", mid);
		}else {
			param = new Param("AccExpenses.SaveAccExpensesInfo");
		}
		addUserInformation(param,ctx);
		param.setParameter("accExpenses",accExpenses);
		param.setParameter("detailItem",detailItem);
		param.setParameter("auditors",auditors);
		param.setParameter("readers",readers);
		param.setParameter("readerCount",readerCount);
		param.setParameter("auditorCount",auditorCount);
		return param;
	}

	/*-------------------------待完工车辆------------------------*/

	/**
	 * 待完工车辆
	 */
	public Param getZxbRepairActionGetRepairQualitying(Context ctx) {
		// Takes only the context. The list is determined by the session data.
		Param param = new Param("ZxbRepairAction.GetRepairQualitying");
		addUserInformation(param,ctx);
		return param;
	}


	/*-------------------------消息中心------------------------*/

	/**
	 * 消息中心
	 * @param pageIndex
	 * @param pageSize
	 */
	public Param getMsgManageActionZxbGetMessage(Context ctx,int pageIndex, int pageSize) {
		// Paged message list. The pager is set before the session data is added.
		Param param = new Param("MsgManageAction.ZxbGetMessage");
		param.setPager(pageIndex, pageSize);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 删除消息
	 */
	public Param getMsgManageActionZxbDeleteMessage(Context ctx) {
		// Carries no message id, only the session data.
		Param param = new Param("MsgManageAction.ZxbDeleteMessage");
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 检测是否可以收银
	 */
	public Param getSerRepairCheckRepairCashier(Context ctx,String repairid) {
		// Asks whether repairid can be cashed out yet.
		Param param =new Param("SerRepair.CheckRepairCashier");
		param.setParameter("repairid",repairid);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 统筹收银二维码
	 */
	public Param gatPaymentActionGetPaymentUrlForZXB(Context ctx, String repairId ,String amt ,String from_app) {
		Param param =new Param("PaymentAction.GetPaymentUrlForZXB");
		// xid comes from the logged-in user's xpartscompanyid. amt and from_app are forwarded as
		// given.
		param.setParameter("xid", KeepCarHelpApplication.getInstance().userBean.xpartscompanyid);
		param.setParameter("repairId",repairId);
		param.setParameter("from_app",from_app);
		param.setParameter("amt",amt);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 保存报价单单据
	 */
	public Param getSerQuoteActionSaveQuoteInfo(Context ctx, String serverid, String platenumber, String customerid, String bullet, String bulletimg, String custname,
												String custmobile, String remark, String ordertime) {
		// Saves a quotation header with nine caller-supplied fields, then adds the session data.
		Param param =new Param("SerQuoteAction.SaveQuoteInfo");
		param.setParameter("serverid",serverid);
		param.setParameter("platenumber",platenumber);
		param.setParameter("customerid",customerid);
		param.setParameter("bullet",bullet);
		param.setParameter("bulletimg",bulletimg);
		param.setParameter("custname",custname);
		param.setParameter("custmobile",custmobile);
		param.setParameter("ordertime",ordertime);
		param.setParameter("remark",remark);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 获取报价单列表
	 */
	public Param getSerQuoteActionGetQuoteInfoList(Context ctx,String keyword,int page,int pageSize) {
		// Paged quotation list filtered by keyword.
		Param param =new Param("SerQuoteAction.GetQuoteInfoList");
		param.setParameter("keyword",keyword);
		param.setPager(page,pageSize);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 添加报价单单据项目
	 */
	public Param getSerQuoteActionAddQuoteArrage(Context ctx, String mid, String projectId) {
		// Adds project projectId to quotation mid.
		Param param =new Param("SerQuoteAction.AddQuoteArrage");
		param.setParameter("mid",mid);
		param.setParameter("projectId",projectId);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 获取报价单单据项目列表
	 */
	public Param getSerQuoteActionGetQuoteArrageList(Context ctx, String mid,int page,int pageSize) {
		// Paged list of the projects on quotation mid.
		Param param =new Param("SerQuoteAction.GetQuoteArrageList");
		param.setParameter("mid",mid);
		param.setPager(page,pageSize);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 添加配件到单据项目中
	 */
	public Param getSerQuoteActionAddQuoteProduct(Context ctx, String mid, String arrageId, String prodId, String qty, String price,String whid) {
		// Adds product prodId from warehouse whid, with its qty and price, to arrangement arrageId
		// of quotation mid.
		Param param =new Param("SerQuoteAction.AddQuoteProduct");
		param.setParameter("mid",mid);
		param.setParameter("arrageId",arrageId);
		param.setParameter("prodId",prodId);
		param.setParameter("qty",qty);
		param.setParameter("price",price);
		param.setParameter("whid",whid);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 获取单据项目中的配件列表
	 */
	public Param getSerQuoteActionGetQuoteProductList(Context ctx, String arrageid,int page,int pageSize) {
		// Paged products of one arrangement. The key is the lower-case arrageid here, not
		// arrageId.
		Param param =new Param("SerQuoteAction.GetQuoteProductList");
		param.setParameter("arrageid",arrageid);
		param.setPager(page,pageSize);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 修改配件商品信息
	 */
	public Param getSerQuoteActionEditQuoteProduct(Context ctx, String mid, String arrageId, String id, String qty, String price) {
		// Edits the quantity and price of product line id under arrangement arrageId of quotation
		// mid.
		Param param =new Param("SerQuoteAction.EditQuoteProduct");
		param.setParameter("mid",mid);
		param.setParameter("arrageId",arrageId);
		param.setParameter("id",id);
		param.setParameter("qty",qty);
		param.setParameter("price",price);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 修改工时
	 */
	public Param getSerQuoteActionEditQuoteArrage(Context ctx, String mid, String arrageid, String worktime,String workprice) {
		// worktime and workprice replace the labour values of arrangement arrageid.
		Param param =new Param("SerQuoteAction.EditQuoteArrage");
		param.setParameter("mid",mid);
		param.setParameter("arrageid",arrageid);
		param.setParameter("worktime",worktime);
		param.setParameter("workprice",workprice);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 作废报价单单据信息
	 */
	public Param getSerQuoteActionDeleteQuoteInfo(Context ctx, String mid) {
		// Voids the quotation mid.
		Param param =new Param("SerQuoteAction.DeleteQuoteInfo");
		param.setParameter("mid",mid);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 删除项目
	 */
	public Param getSerQuoteActionDeleteQuoteArrage(Context ctx, String mid, String arrageid) {
		// Removes arrangement arrageid from quotation mid.
		Param param =new Param("SerQuoteAction.DeleteQuoteArrage");
		param.setParameter("mid",mid);
		param.setParameter("arrageid",arrageid);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 删除配件
	 */
	public Param getSerQuoteActionDeleteQuoteProduct(Context ctx, String mid, String arrageid, String id) {
		// Removes product line id from arrangement arrageid of quotation mid.
		Param param =new Param("SerQuoteAction.DeleteQuoteProduct");
		param.setParameter("mid",mid);
		param.setParameter("arrageid",arrageid);
		param.setParameter("id",id);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 单据审核
	 */
	public Param getSerQuoteActionAuditQuoteInfo(Context ctx, String mid) {
		// Submits quotation mid for audit.
		Param param =new Param("SerQuoteAction.AuditQuoteInfo");
		param.setParameter("mid",mid);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 获取维修参数（里程是否必填）
	 */
	public Param getZxbRepairActionGetRepairParameter(Context ctx) {
		Param param =new Param("ZxbRepairAction.GetRepairParameter");
		// The key is fixed to IsMileageRequired, so the answer tells the caller whether mileage
		// entry is mandatory.
		param.setParameter("key","IsMileageRequired");
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 维修评论----沟通记录
	 */
	public Param getZXBRepairActionGetRepairComments(Context ctx, String repairId, int page,int pageSize) {
		// Paged comments for repairId.
		Param param =new Param("ZXBRepairAction.GetRepairComments");
		param.setParameter("repairId",repairId);
		param.setPager(page,pageSize);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 删除维修评论---沟通记录
	 */
	public Param getZXBRepairActionRepairCommentsDelete(Context ctx,String id) {
		// Deletes one comment by id.
		Param param =new Param("ZXBRepairAction.RepairCommentsDelete");
		param.setParameter("id",id);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 维修评论新增----沟通记录
	 * comments 评论
	 * 		{"content" : "...",  "noticeid" : "***", "noticename" : "***" }
	 */
	public Param getZXBRepairActionRepairCommentsAdd(Context ctx,String repairId,String comments,String voices) {
		// Per the Javadoc, comments is a JSON object with content, noticeid and noticename. voices
		// is forwarded unchanged.
		Param param =new Param("ZXBRepairAction.RepairCommentsAdd");
		param.setParameter("repairId",repairId);
		param.setParameter("comments",comments);
		param.setParameter("voices",voices);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 检查智修宝客户名称是否重复
	 */
	public Param getZXBRepairActionCheckCustomerName(Context ctx,String name) {
		// Sends the proposed customer name so the server can report duplicates.
		Param param =new Param("ZXBRepairAction.CheckCustomerName");
		param.setParameter("name",name);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 删除预检图片
	 */
	public Param getDataCoreActionDeleteSerPreviewImg(Context ctx,String id) {
		// Deletes one pre-check image by id.
		Param param =new Param("DataCoreAction.DeleteSerPreviewImg");
		param.setParameter("id",id);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 新增其他预检图片
	 */
	public Param getDataCoreActionAddSerPreviewImg(Context ctx,String repairid,String detailid,String urls) {
		// urls is a string of image addresses for detailid on repairid.
		Param param =new Param("DataCoreAction.AddSerPreviewImg");
		param.setParameter("repairid",repairid);
		param.setParameter("detailid",detailid);
		param.setParameter("urls",urls);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 预检预览自定义名称编辑
	 */
	public Param getZxbRepairActionRepairPreviewDetailEdit(Context ctx,String repairid,String detailid,String title) {
		// Renames pre-check detail detailid to title.
		Param param =new Param("ZxbRepairAction.RepairPreviewDetailEdit");
		param.setParameter("repairid",repairid);
		param.setParameter("detailid",detailid);
		param.setParameter("title",title);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 删除预检询问项目回显
	 */
	public Param getZxbRepairActionRepairPreviewDetailDelete(Context ctx,String detailid) {
		// Deletes one pre-check detail by detailid.
		Param param =new Param("ZxbRepairAction.RepairPreviewDetailDelete");
		param.setParameter("detailid",detailid);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 预检预览内容获取 回显
	 */
	public Param getZxbRepairActionRepairPreviewDetails(Context ctx,String repairid) {
		Param param =new Param("ZxbRepairAction.RepairPreviewDetails");
		// Loads all preview details of repairid.
		param.setParameter("repairid",repairid);
		addUserInformation(param,ctx);
		return param;
	}

	/**
	 * 保养周期计算预览
	 */
	public Param getZXBRepairActionRepairProjectCycle(Context ctx, String serverid, String mile,int page,int pageSize){
		// mile is the mileage used to preview maintenance cycles for serverid, and the result is
		// paged.
		Param param = new Param("ZXBRepairAction.RepairProjectCycle");
		param.setParameter("serverid", serverid);
		param.setParameter("mile", mile);
		param.setPager(page, pageSize);
		addUserInformation(param,ctx);
		return param;
	}
	/**
	 * 车辆信息查询----智修宝
	 */
	public Param getSerRepairAddServerCarByPlatenumber(Context ctx,String platenumber){
		// Looks up a vehicle by plate number.
		Param param = new Param("SerRepair.AddServerCarByPlatenumber");
		addUserInformation(param,ctx);
		param.setParameter("platenumber", platenumber);
		return param;
	}

	/**
	 * 获取智修宝附加项目列表
	 */
	public Param getZXBRepairActionGetAttachProjectList(Context context, String keyword,
														String customerId, int PageIndex, int PageSize) {
		// keyword is sent under the key "name", filtered by customerId and paged.
		Param param = new Param("ZXBRepairAction.GetAttachProjectList");
		addUserInformation(param,context);
		param.setParameter("name", keyword);
		param.setParameter("customerId", customerId);
		param.setPager(PageIndex,PageSize);
		return param;
	}

	/**
	 * 智修宝新增附加项目
	 */
	public Param getZXBRepairActionSaveAttachProject(Context context, String id, String code,
													 String name, String price, String fprice,
													 String remark, String structCode) {
		// id, code, name, price, fprice, remark and structCode are all set unconditionally.
		Param param = new Param("ZXBRepairAction.SaveAttachProject");
		addUserInformation(param,context);
		param.setParameter("id", id);
		param.setParameter("code", code);
		param.setParameter("name", name);
		param.setParameter("price", price);
		param.setParameter("fprice", fprice);
		param.setParameter("remark", remark);
		param.setParameter("structCode", structCode);
		return param;
	}

	/**
	 * 维修单新增附加项目
	 */
	public Param getZXBRepairActionRepairAttachsAdd(Context context, String mid, String id,
													String balancetypeId, String sourcecompanyid,
													String safecompanyid, String attachid,
													String attachname, String amt, String famt,
													String price, String qty, String remark,
													String carbrandId, String carbrand) {
		// Fourteen values are forwarded unchanged. mid identifies the repair order and attachid
		// the attach project being added.
		Param param = new Param("ZXBRepairAction.RepairAttachsAdd");
		addUserInformation(param,context);
		param.setParameter("mid",mid);
		param.setParameter("id", id);
		param.setParameter("balancetypeId", balancetypeId);
		param.setParameter("sourcecompanyid", sourcecompanyid);
		param.setParameter("safecompanyid", safecompanyid);
		param.setParameter("attachid", attachid);
		param.setParameter("attachname", attachname);
		param.setParameter("amt", amt);
		param.setParameter("famt", famt);
		param.setParameter("price", price);
		param.setParameter("qty", qty);
		param.setParameter("remark", remark);
		param.setParameter("carbrandId", carbrandId);
		param.setParameter("carbrand", carbrand);
		return param;
	}

	/**
	 *删除附加工时
	 */
	public Param getZXBRepairActionRepairAttachsDelete(Context context, String id){
		// Deletes one attach labour line by id.
		Param param = new Param("ZXBRepairAction.RepairAttachsDelete");
		addUserInformation(param,context);
		param.setParameter("id", id);
		return param;
	}

	/**
	 * 获取智修宝可用代金券
	 */
	public Param getVoucherActionGetVendorActivityVouchers(Context context) {
		// vendorCompanyId comes from the logged-in user's xpartscompanyid, so only the context is
		// needed.
		Param param = new Param("VoucherAction.GetVendorActivityVouchers");
		addUserInformation(param,context);
		param.setParameter("vendorCompanyId", KeepCarHelpApplication.getInstance().
				userBean.xpartscompanyid);
		return param;
	}

	/**
	 * 获取智修宝代金券二维码
	 */
	public Param getCompanyActionGetShareQrCodeZXB(Context context, String qrCodeType) {
		// miniType is fixed to "miniZhiXiuBao" and xpartsId comes from the logged-in user. Only
		// qrCodeType varies per call.
		Param param = new Param("CompanyAction.GetShareQrCodeZXB");
		addUserInformation(param,context);
		param.setParameter("qrCodeType", qrCodeType);
		param.setParameter("miniType", "miniZhiXiuBao");
		param.setParameter("xpartsId",KeepCarHelpApplication.getInstance().
				userBean.xpartscompanyid);
		return param;
	}

	/**
	 * 获取代金券列表
	 */
	public Param getVoucherActionGetVouchersForEmpidZXB(Context context, String start, String endt,
														String isUsed, int page, int pageSize) {
		// companyId comes from the logged-in user. isUsed is added only when non-empty, so an
		// empty value applies no usage filter.
		Param param = new Param("VoucherAction.GetVouchersForEmpidZXB");
		addUserInformation(param,context);
		param.setParameter("companyId", KeepCarHelpApplication.getInstance().
				userBean.xpartscompanyid);
		param.setParameter("start",start);
		param.setParameter("endt",endt);
		param.setParameter("endt",endt);
		if (!StringUtil.isEmpty(isUsed)) {
			param.setParameter("isUsed",isUsed);
		}
		param.setPager(page,pageSize);
		return param;
	}

	/**
	 * 偿还代金券
	 */
	public Param getVoucherActionGetOriginalForZXB(Context context) {
		// Takes only the context.
		Param param = new Param("VoucherAction.GetOriginalForZXB");
		addUserInformation(param,context);
		return param;
	}

	/**
	 * 添加贵宾单
	 */
	public Param getSerRepairAddSerRepairWash(Context context,String serverid,String platenumber,
											  String receiver,String projectId,String qty,String price
											,String percentnum,String workers) {
		// Creates a wash order. workers and percentnum are forwarded as strings, and the session
		// data is added last.
		Param param = new Param("SerRepair.AddSerRepairWash");
		param.setParameter("serverid", serverid);
		param.setParameter("platenumber", platenumber);
		param.setParameter("receiver", receiver);
		param.setParameter("projectId", projectId);
		param.setParameter("qty", qty);
		param.setParameter("price", price);
		param.setParameter("percentnum", percentnum);
		param.setParameter("workers", workers);
		addUserInformation(param,context);
		return param;
	}

	/**
	 * 获取用户参数
	 */
	public Param getCommonActionGetUserParameter(Context context, String keyword) {
		// keyword names the user parameter to read.
		Param param = new Param("CommonAction.GetUserParameter");
		param.setParameter("keyword", keyword);
		addUserInformation(param,context);
		return param;
	}

	/**
	 * 获取代金券权限和使用规则
	 */
	public Param getMessageActionValidateRight(Context context, String rightId) {
		// The right id is sent under the capitalised key RightId.
		Param param = new Param("MessageAction.ValidateRight");
		param.setParameter("RightId", rightId);
		addUserInformation(param,context);
		return param;
	}

	/**
	 * keys is forwarded unchanged, so several user parameters can be requested in one call.
	 */
	public Param getZxbRepairActionGetUserParameters(Context context, String keys) {
		Param param = new Param("ZxbRepairAction.GetUserParameters");
		param.setParameter("keys", keys);
		addUserInformation(param,context);
		return param;
	}

	/**
	 * type  1已收款，其他未收款和全部
	 */
	public Param getAccReceivableAction_GetAccReceivableList(Context context,
															 String type,
															 String customerid,
															 int page,
															 int pageSize) {
		// type is sent only when it equals "1". Any other value leaves the key out, which per the
		// Javadoc covers the unreceived and all cases.
		Param param = new Param("AccReceivableAction.GetAccReceivableList");
		addUserInformation(param,context);
		param.setParameter("customerid", customerid);
		if (StringUtil.isSame(type,"1")) {
			param.setParameter("type", type);
		}
		param.setPager(page,pageSize);
		return param;
	}



	/**
	 * 待收明细查询应收数据之后，查询收款数据
	 */
	public Param getAccGatheringAction_AccGatherings(Context context,
													 String customerid,
													 int page,
													 int pageSize) {
		// Paged collections for customerid, fetched after the receivables.
		Param param = new Param("AccGatheringAction.AccGatherings");
		addUserInformation(param,context);
		param.setParameter("customerid", customerid);
		param.setPager(page,pageSize);
		return param;
	}

	/**
	 * 待收明细
	 */
	public Param getZxbRepairActionGetAccReceivForCustomer(Context context, String customerid){
		// Receivable details for one customer.
		Param param = new Param("ZxbRepairAction.GetAccReceivForCustomer");
		addUserInformation(param,context);
		param.setParameter("customerid", customerid);
		return param;
	}

	/**
	 * 释放挂起的配件
	 */
	public Param getSaleQuoteActionRepairProductAddBySalQuote(Context context,
															  String repairId,
															  String vendorXid,
															  String vendorRentId,
															  String vendorChainId,
															  String sqId,
															  String isPlate) {
		// Four vendor and quote ids are always sent. isPlate is added only when non-empty.
		Param param = new Param("SaleQuoteAction.RepairProductAddBySalQuote");
		addUserInformation(param,context);
		param.setParameter("repairId",repairId);
		param.setParameter("vendorXid",vendorXid);
		param.setParameter("vendorRentId",vendorRentId);
		param.setParameter("vendorChainId",vendorChainId);
		param.setParameter("sqId",sqId);
		if (!StringUtil.isEmpty(isPlate)) {
			param.setParameter("isPlate",isPlate);
		}
		return param;
	}

	/**
	 * 分词搜索
	 */
	public Param getProductActionGetYuChaiAnswerLexer(Context context, String keywords) {
		// keywords is sent for word segmentation.
		Param param = new Param("ProductAction.GetYuChaiAnswerLexer");
		addUserInformation(param,context);
		param.setParameter("keywords",keywords);
		return param;
	}

	/**
	 * 查看答案
	 */
	public Param getProductActionGetYuChaiAnswerFilePath(Context context, String fileName) {
		// fileName selects the answer file.
		Param param = new Param("ProductAction.GetYuChaiAnswerFilePath");
		addUserInformation(param,context);
		param.setParameter("fileName",fileName);
		return param;
	}

	/**
	 * 发动机BOM查询
	 */
	public Param getSerRepairGetYuChaiBomList(Context context, String engineNum,
											  String matNum, String matName) {
		// Engine BOM search by engine number, material number and material name.
		Param param = new Param("SerRepair.GetYuChaiBomList");
		addUserInformation(param,context);
		param.setParameter("engineNum",engineNum);
		param.setParameter("matNum",matNum);
		param.setParameter("matName",matName);
		return param;
	}

	/**
	 * 查看BOM内容
	 */
	public Param getSerRepairGetYuChaiBomContent(Context context, String bomId) {
		// Reads one BOM by bomId.
		Param param = new Param("SerRepair.GetYuChaiBomContent");
		addUserInformation(param,context);
		param.setParameter("bomId",bomId);
		return param;
	}

	/**
	 * 获取不同状态的预接车单数量
	 */
	public Param getSerRepairGetSerReservationCount(Context context, String state) {
		// state selects which reservation count is returned.
		Param param = new Param("SerRepair.GetSerReservationCount");
		addUserInformation(param,context);
		param.setParameter("state",state);
		return param;
	}

	/**
	 * 拒绝接车
	 */
	public Param serRepairRefuseSerRepairReceive(Context context, String repairid,
												 String state, String remark) {
		// Same three keys as serRepair_RefuseSerRepairReceive, but sent to
		// SerRepair.RefuseSerRepairReceive.
		Param param = new Param("SerRepair.RefuseSerRepairReceive");
		addUserInformation(param,context);
		param.setParameter("repairid", repairid);
		param.setParameter("state", state);
		param.setParameter("remark", remark);
		return param;
	}

	/**
	 * 车主电子签字
	 */
	public Param serZXBRepairActionRepairSignature(Context context, String repairid,
												   String img, String state) {
		// img carries the signature image and state is forwarded with it for repairid.
		Param param = new Param("ZXBRepairAction.RepairSignature");
		addUserInformation(param,context);
		param.setParameter("repairid", repairid);
		param.setParameter("img", img);
		param.setParameter("state", state);
		return param;
	}
	/**
	 * 待完工查询完工记录
	 */
	public Param getZxbRepairActionRepairCompletionRecord(Context context, String keyword, int page, int size) {
		// Paged completion records filtered by keyword.
		Param param = new Param("ZxbRepairAction.RepairCompletionRecord");
		addUserInformation(param,context);
		param.setParameter("keyword", keyword);
		param.setPager(page, size);
		return param;
	}
	/**
	 *   材料表同步
	 */
	public Param getZxbRepairActionRepairPrecheckSynchronization(Context context, String repairId, String serverid, String checkid){
		// repairId, serverid and checkid are sent together to synchronise the materials list.
		Param param = new Param("ZxbRepairAction.RepairPrecheckSynchronization");
		addUserInformation(param,context);
		param.setParameter("repairId",repairId);
		param.setParameter("serverid",serverid);
		param.setParameter("checkid",checkid);
		return param;
	}
	/**
	 * 添加新增预检项目-------数字预检
	 */
	public Param getSerRepairGetAutoPrecheck(Context context){
		// Takes only the context.
		Param param = new Param("SerRepair.GetAutoPrecheck");
		addUserInformation(param,context);
		return param;
	}
	/**
	 *获取预检方案选择列表------ 拍照预检 查询默认
	 */
	public Param getZxbRepairActionPrecheckPhotograph(Context context,String repairid){
		// The order id goes under repairId with a capital I, while
		// getZxbRepairActionGetRepairPrecheckPlan with pag 2 sends it as repairid to the same
		// action.
		Param param = new Param("ZxbRepairAction.PrecheckPhotograph");
		param.setParameter("repairId",repairid);
		addUserInformation(param,context);
		return param;
	}
	/**
	 *   获取国际化资源
	 */
	public Param getUICultureActionGetCultureResources(Context context, String languageid) {
		// owner is fixed to "1". languageid selects the language of the resources.
		Param param = new Param("UICultureAction.GetCultureResources");
		addUserInformation(param,context);
		param.setParameter("owner","1");
		param.setParameter("languageid",languageid);
		return param;
	}
	/**
	 *   获取签名
	 */
	public Param serZXBRepairActionGetRepairSignature(Context context,String repairid) {
		// Reads the stored signature for repairid.
		Param param = new Param("ZXBRepairAction.GetRepairSignature");
		addUserInformation(param,context);
		param.setParameter("repairid",repairid);
		return param;
	}
}
