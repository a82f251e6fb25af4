/*
 * Builds request descriptions for the customer, vehicle, visit, repair-record, reminder and
 * related server actions, one method per action. Each method creates a Param named after the
 * action and lets the inherited addUserInformation attach the current user's data using the stored
 * Context. It then sets the action's parameters and, for lists, a page index and size through
 * setPager. Optional inputs are mostly added only when StringUtil.isEmpty reports them non-empty,
 * so the key is left out rather than sent blank. Nothing is sent here; the finished Param is
 * returned to the caller.
 */
package com.synetec.keepcarhelp.client_modle;

import android.content.Context;

import app.BaseApplication;

import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;

public class ClientUrlManage extends BaseUrlManage {
	/**
	 * Context handed to addUserInformation in every builder; it is fixed at construction.
	 */
	private Context ctx;

	public ClientUrlManage(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * 根据车牌号获取客户列表[SerRepair.GetSerCustomers]
	 *
	 * @param code          车牌号字符串
	 * @param page_index    页索引
	 * @param page_size     页大小
	 * @param is_ser_cancel false 为默认值，可以不传。true 则为客户列表
	 */
	public Param getClientList(String code, String appcustype, String customerid, int page_index, int page_size, String is_ser_cancel) {
		Param param = new Param("SerRepair.GetSerCustomers");
		addUserInformation(param, ctx);
		// Filters are independent: keyword, customerid and appcustype are each sent only if given,
		// so passing all empty strings asks for an unfiltered page.
		if (!StringUtil.isEmpty(code)) {
			param.setParameter("keyword", code);
		}
		if (!StringUtil.isEmpty(customerid)) {
			param.setParameter("customerid", customerid);
		}
		if (!StringUtil.isEmpty(appcustype)) {
			param.setParameter("appcustype", appcustype);
		}
		// The is_ser_cancel argument travels under the key flag; per the doc above, true asks for
		// the customer-list form.
		if (!StringUtil.isEmpty(is_ser_cancel)) {
			param.setParameter("flag", is_ser_cancel);
		}
		// Paging is always set, whatever the filters.
		param.setPager(page_index, page_size);
		return param;
	}

	/**
	 * 根据登录人userid(功能机构的ID)获取车辆客户类型[SerRepair.GetCustomerTypes]
	 */
	public Param getCustomerType() {
		Param param = new Param("SerRepair.GetCustomerTypes");
		addUserInformation(param, ctx);
		return param;
	}

	/**
	 * 获取联系人列表[SerRepair.GetLinkmans]
	 *
	 * @param customerid 客户ID
	 */
	public Param getLinkmans(String customerid) {
		Param param = new Param("SerRepair.GetLinkmans");
		addUserInformation(param, ctx);
		param.setParameter("customerid", customerid);
		return param;
	}

	/**
	 * 删除联系人[SerRepair.DeleteLinkman]
	 *
	 * @param customerid 客户ID
	 * @param linkid     联系人ID
	 */
	public Param deleteLinkmans(String customerid, String linkid) {
		Param param = new Param("SerRepair.DeleteLinkman");
		addUserInformation(param, ctx);
		param.setParameter("customerid", customerid);
		param.setParameter("linkid", linkid);
		return param;
	}


	/**
	 * 新增、修改联系人
	 *
	 * @param tag        0 编辑 1 新增
	 * @param name       姓名
	 * @param mobile     电话
	 * @param sex        性别
	 * @param customerId 客户ID
	 * @param linkmanId  联系人ID
	 */
	public Param getZxbRepairActionLinkManAddForSer(int tag, String name, String mobile, String sex, String customerId, String linkmanId) {
		Param param;
		// tag 1 builds an add request keyed by customerId; any other tag, 0 included, builds an
		// edit keyed by linkmanId, and the other id argument is ignored. Example: tag 0 with
		// linkmanId 12 sends LinkManEditForSer with linkmanId 12 and no customerId.
		if (tag == 1) {
			param = new Param("ZxbRepairAction.LinkManAddForSer");
			param.setParameter("customerId", customerId);
		} else {
			param = new Param("ZxbRepairAction.LinkManEditForSer");
			param.setParameter("linkmanId", linkmanId);
		}
		// User information is attached after the branch because the action name, and so the Param
		// itself, is only chosen there.
		addUserInformation(param, ctx);
		param.setParameter("name", name);
		param.setParameter("mobile", mobile);
		param.setParameter("sex", sex);
		return param;
	}

	/**
	 * 获取车辆信息[SerRepair.GetServerList]
	 */
	public Param getCarInformation(String serverid, String keyword, int page_index, int page_size) {
		Param param = new Param("SerRepair.GetServerList");
		addUserInformation(param, ctx);
		if (!StringUtil.isEmpty(serverid)) {
			param.setParameter("serverid", serverid);
		}
		if (!StringUtil.isEmpty(keyword)) {
			param.setParameter("keyword", keyword);
		}
		param.setPager(page_index, page_size);
		return param;
	}

	/**
	 * 获取车辆图片[SerRepair.GetServerRecordImages]
	 *
	 * @param serverid 车辆的Id
	 */
	public Param getSerRepairGetServerRecordImages(String serverid) {
		Param param = new Param("SerRepair.GetServerRecordImages");
		addUserInformation(param, ctx);
		if (!StringUtil.isEmpty(serverid)) {
			param.setParameter("serverid", serverid);
		}
		return param;
	}


	/**
	 * 客户添加
	 * (新增必传参数： customertypeid 客户类型 name 客户名字 companymobile 客户电话 sex 性别 sourceid 客户来源，可多个用逗号分隔 linkjson 联系人
	 * 格式:[{id:0,name:'',sex:'先生',birthday:'2009-10-11',mobile:'123456',remark:'aasdsa',isdefault:false},{...},...]
	 * id是要修改的联系人的ID，新增时不需要传。当appcustype=0（个人客户时）时，这个字段不需要填
	 */
	public Param addClient(String name, String companymobile, String appcustype, String customertypeid, String sourceid, String linkjson, String sex, String
			birthday, String remark) {
		Param param = new Param("SerRepair.AddSerCustomer");
		addUserInformation(param, ctx);
		// Name, phone, customer kind and sex are always sent, even when empty, while the remaining
		// fields are sent only when given.
		param.setParameter("name", name);
		param.setParameter("companymobile", companymobile);
		param.setParameter("appcustype", appcustype);
		param.setParameter("sex", sex);
		if (!StringUtil.isEmpty(customertypeid)) {
			param.setParameter("customertypeid", customertypeid);
		}
		if (!StringUtil.isEmpty(sourceid)) {
			param.setParameter("sourceid", sourceid);
		}
		if (!StringUtil.isEmpty(linkjson)) {
			param.setParameter("linkjson", linkjson);
		}
		if (!StringUtil.isEmpty(birthday)) {
			param.setParameter("birthday", birthday);
		}
		if (!StringUtil.isEmpty(remark)) {
			param.setParameter("remark", remark);
		}
		return param;
	}

	/**
	 * 客户修改（编辑必传参数： customerid 客户id customertypeid 客户类型 name 客户名字 companymobile 客户电话 sex 性别 sourceid 客户来源，可多个用逗号分隔
	 */
	public Param updateClient(String customerid, String name, String companymobile, String appcustype, String customertypeid, String sourceid, String
			linkjson, String sex, String birthday, String remark) {
		Param param = new Param("SerRepair.EditSerCustomer");
		addUserInformation(param, ctx);
		// Same shape as addClient, plus the customerid that picks the record to edit.
		param.setParameter("customerid", customerid);
		param.setParameter("name", name);
		param.setParameter("companymobile", companymobile);
		param.setParameter("appcustype", appcustype);
		param.setParameter("sex", sex);
		if (!StringUtil.isEmpty(customertypeid)) {
			param.setParameter("customertypeid", customertypeid);
		}
		if (!StringUtil.isEmpty(sourceid)) {
			param.setParameter("sourceid", sourceid);
		}
		if (!StringUtil.isEmpty(linkjson)) {
			param.setParameter("linkjson", linkjson);
		}
		if (!StringUtil.isEmpty(birthday)) {
			param.setParameter("birthday", birthday);
		}
		if (!StringUtil.isEmpty(remark)) {
			param.setParameter("remark", remark);
		}
		return param;
	}

	/**
	 * 来访登记列表[SerRepair.GetSerVistList]
	 */
	public Param getVisitList(String serverid, String customerid, String repairid, int pageIndex, int pageSize) {
		Param param = new Param("SerRepair.GetSerVistList");
		addUserInformation(param, ctx);
		if (!StringUtil.isEmpty(serverid)) {
			param.setParameter("serverid", serverid);
		}
		if (!StringUtil.isEmpty(customerid)) {
			param.setParameter("customerid", customerid);
		}
		if (!StringUtil.isEmpty(repairid)) {
			param.setParameter("repairid", repairid);
		}
		param.setPager(pageIndex, pageSize);
		return param;
	}

	/**
	 * 来访登记详情[SerRepair.GetSerRepairById]
	 *
	 * @param id 工单id
	 */
	public Param getVisitDetails(String id) {
		Param param = new Param("SerRepair.GetSerRepairById");
		addUserInformation(param, ctx);
		// The detail request uses the repairid key, so the id argument is a repair order id.
		param.setParameter("repairid", id);
		return param;
	}


	/**
	 * 保存来访登记(添加)[SerRepair.AddSerRepairVist]
	 *
	 * @param id      工单ID
	 * @param empname 销售联系人名字
	 * @param remark  备注
	 */
	public Param saveVisit(String id, String empname, String remark) {
		Param param = new Param("SerRepair.AddSerRepairVist");
		addUserInformation(param, ctx);
		param.setParameter("repairid", id);
		param.setParameter("empname", empname);
		param.setParameter("remark", remark);
		return param;
	}

	/**
	 * 获取维修记录列表[ZxbRepairAction.GetSerRepairHis]
	 */
	public Param getRepairList(String keyword, String serverid, String customerid, int page_index, int page_size) {
		Param param = new Param("ZxbRepairAction.GetSerRepairHis");
		addUserInformation(param, ctx);
		if (!StringUtil.isEmpty(keyword)) {
			param.setParameter("keyword", keyword);
		}
		if (!StringUtil.isEmpty(serverid)) {
			param.setParameter("serverid", serverid);
		}
		if (!StringUtil.isEmpty(customerid)) {
			param.setParameter("customerid", customerid);
		}
		param.setPager(page_index, page_size);
		return param;
	}

	/**
	 * 维修记录工单详情 (SerRepair.GetSerRepairInfoById)
	 * <p>
	 * type
	 * 为参数,如果该参数的值为空,则是获取一般工单的详情，如果传此参数值，则会获取客户联系方式相关的一些数据
	 */
	public Param getRepairInfo(String repairid, String type) {
		Param param = new Param("SerRepair.GetSerRepairInfoById");
		addUserInformation(param, ctx);
		param.setParameter("repairid", repairid);
		if (!StringUtil.isEmpty(type)) param.setParameter("type", type);
		return param;
	}

	/**
	 * 维修预约列表[SerRepair.GetSerPreviewList]
	 */
	public Param getPreviewList(String serverid, int page_index, int page_size) {
		Param param = new Param("SerRepair.GetSerPreviewList");
		addUserInformation(param, ctx);
		// Unlike most list builders here, serverid is sent unconditionally, even when empty.
		param.setParameter("serverid", serverid);
		param.setPager(page_index, page_size);
		return param;
	}

	/**
	 * 车辆提醒(加)[SerRepair.AddServerRecordMsg]
	 */
	public Param addCarRemind(String serverid, String platenumber, String dates, String title, String remark) {
		Param param = new Param("SerRepair.AddServerRecordMsg");
		addUserInformation(param, ctx);
		param.setParameter("serverid", serverid);
		param.setParameter("platenumber", platenumber);
		param.setParameter("dates", dates);
		param.setParameter("title", title);
		// Only the remark is optional; id, plate, dates and title are always sent.
		if (!StringUtil.isEmpty(remark)) {
			param.setParameter("remark", remark);
		}
		return param;
	}


	/**
	 * 车辆提醒列表(查)[SerRepair.GetServerRecordMsgs]
	 */
	public Param getCarRemindList(String serverid, String platenumber, int page_index, int page_size) {
		Param param = new Param("SerRepair.GetServerRecordMsgs");
		addUserInformation(param, ctx);
		param.setParameter("serverid", serverid);
		// The plate number is sent under the key keyword, not platenumber.
		param.setParameter("keyword", platenumber);
		param.setPager(page_index, page_size);
		return param;
	}


	/**
	 * 获取维修预约详情(接口合一) 维修预约工单详情[SerRepair.GetBasPreviewInfo]
	 *
	 * @param repairid 工单的ID
	 */
	public Param getPreviewDetails(String repairid) {
		Param param = new Param("SerRepair.GetBasPreviewInfo");
		addUserInformation(param, ctx);
		param.setParameter("repairid", repairid);
		return param;
	}

	/**
	 * 获取车型[MainKeyAction.GetCarModelsForMobile]
	 */
	public Param getCarModels(String key, String type) {
		Param param = new Param("MainKeyAction.GetCarModelsForMobile");
		addUserInformation(param, ctx);
		param.setParameter("key", key);
		param.setParameter("type", type);
		return param;
	}

	/**
	 * 添加or编辑车辆信息 SerRepair.AddServerRecord
	 *
	 * @param platenumber 车牌号(此参数和uuid必填其中一个)
	 * @param uuid        车辆唯一id(此参数和车牌号必填其中一个)
	 * @param bullet      车型
	 * @param bulletid    车型ID
	 * @param bulletimg   车型图片
	 * @param vin         VIN
	 * @param tag         标记，1：车辆详情，2：智能服务
	 */
	public Param addOrUpdateCar(String platenumber, String services_type, String uuid, String serverid, String bullet, String bulletid, String bulletimg,
	                            String vin, String plateregisterdate, String begindate, String safecompanyid,
	                            String safecompanyname, String mileage, String appcustype, String customerid, String linkid, String linkname, String linkmobile,
	                            String custname, String custmobile, String sex, String remark, String oldcustomerid, String isSpecial, String brand, int tag,final String enginecode,
	                            final String color,final String enddate,final String yearaudit,final String buydate,final String images, String adress) {
		// The plate number decides the action. A non-empty platenumber builds AddServerRecord; an
		// empty one builds EditServerRecord keyed by serverid. Example: an empty platenumber with
		// serverid 5 gives an edit of record 5, and services_type is then not sent at all.
		Param param;
		if (!StringUtil.isEmpty(platenumber)) {
			param = new Param("SerRepair.AddServerRecord");
			param.setParameter("platenumber", platenumber);
			param.setParameter("services_type", services_type);
			param.setParameter("uuid", uuid);
			param.setParameter("brand", brand);
			// tag 2 adds the engine code, colour, dates and images; any other tag leaves them out,
			// whatever values were passed.
			if (tag == 2) {
				param.setParameter("enginecode", enginecode);
				param.setParameter("color", color);
				param.setParameter("enddate", enddate);
				param.setParameter("yearaudit", yearaudit);
				param.setParameter("buydate", buydate);
				param.setParameter("images", images);
			}
		} else {
			param = new Param("SerRepair.EditServerRecord");
			param.setParameter("serverid", serverid);
			param.setParameter("uuid", uuid);
			param.setParameter("brand", brand);
			if (tag == 2) {
				param.setParameter("enginecode", enginecode);
				param.setParameter("color", color);
				param.setParameter("enddate", enddate);
				param.setParameter("yearaudit", yearaudit);
				param.setParameter("buydate", buydate);
				param.setParameter("images", images);
			}
		}
		// From here both actions share the same optional fields, each sent only when non-empty.
		addUserInformation(param, ctx);
		if (!StringUtil.isEmpty(bullet)) param.setParameter("bullet", bullet);
		if (!StringUtil.isEmpty(bulletid)) param.setParameter("bulletid", bulletid);
		if (!StringUtil.isEmpty(bulletimg)) param.setParameter("bulletimg", bulletimg);
		if (!StringUtil.isEmpty(vin)) param.setParameter("vin", vin);
		if (!StringUtil.isEmpty(plateregisterdate))
			param.setParameter("plateregisterdate", plateregisterdate);
		if (!StringUtil.isEmpty(begindate)) param.setParameter("begindate", begindate);
		if (!StringUtil.isEmpty(safecompanyid)) param.setParameter("safecompanyid", safecompanyid);
		// safecompanyname and remark are always sent after StringUtil.parseEmpty, and mileage and
		// isSpecial are sent as passed, so these keys appear even when blank.
		param.setParameter("safecompanyname", StringUtil.parseEmpty(safecompanyname));
		param.setParameter("mileage", mileage);
		if (!StringUtil.isEmpty(appcustype)) param.setParameter("appcustype", appcustype);
		if (!StringUtil.isEmpty(customerid)) param.setParameter("customerid", customerid);
		if (!StringUtil.isEmpty(linkid)) param.setParameter("linkid", linkid);
		if (!StringUtil.isEmpty(linkname)) param.setParameter("linkname", linkname);
		if (!StringUtil.isEmpty(linkmobile)) param.setParameter("linkmobile", linkmobile);
		if (!StringUtil.isEmpty(custname)) param.setParameter("custname", custname);
		if (!StringUtil.isEmpty(custmobile)) param.setParameter("custmobile", custmobile);
		if (!StringUtil.isEmpty(sex)) param.setParameter("sex", sex);
		param.setParameter("remark", StringUtil.parseEmpty(remark));
		if (!StringUtil.isEmpty(oldcustomerid)) param.setParameter("oldcustomerid", oldcustomerid);
		param.setParameter("isSpecial", isSpecial);
		return param;
	}

	/**
	 * 获取来源和保险[SerRepair.GetSafeOrSourceList]
	 */
	public Param getSafeCompany(String type) {
		Param param = new Param("SerRepair.GetSafeOrSourceList");
		addUserInformation(param, ctx);
		param.setParameter("type", type);
		return param;
	}


	/**
	 * 客户导入
	 *
	 * @param flag (0为默认)
	 */
	public Param addClients(String importjson, String flag) {
		Param param = new Param("CustomerAction.ImportCustomersForMobile");
		// Reads the user name from BaseApplication's userBean with no check, so a user must be
		// logged in before calling.
		param.setParameter("flag", flag);
		param.setParameter("importjson", importjson);
		param.setParameter("user_name", BaseApplication.getInstance().userBean.name);
		// User information is added through a fresh BaseUrlManage instance rather than this one,
		// after the import fields are set.
		new BaseUrlManage().addUserInformation(param, ctx);
		return param;
	}


	/**
	 * [PosAction.GetCustomerCashierList]
	 * 获取收银页面数据
	 */
	public Param getCustomerCashierList(String keyword, String pos_channel, String from_app, String sn_no, int page_index, int page_size) {
		Param param = new Param("PosAction.GetCustomerCashierList");
		addUserInformation(param, ctx);
		// The keyword goes out as key_word, and every filter is sent even when empty.
		param.setParameter("key_word", keyword);
		param.setParameter("pos_channel", pos_channel);
		param.setParameter("from_app", from_app);
		param.setParameter("sn_no", sn_no);
		param.setPager(page_index, page_size);
		return param;
	}


	/**
	 * 登录直接修改code
	 */
	public Param updateSerRepairCode(String fromcompanyid, String platenumber, String code) {
		Param param = new Param("CarOwnerAction.UpdateSerRepairCode");
		addUserInformation(param, ctx);
		// rentid and chainid come from the logged-in user, so userBean must be set. The target
		// company is the fromcompanyid argument, sent as companyId.
		param.setParameter("rentId", BaseApplication.getInstance().userBean.rentid);
		param.setParameter("chainId", BaseApplication.getInstance().userBean.chainid);
		param.setParameter("companyId", fromcompanyid);
		param.setParameter("platenumber", platenumber);
		param.setParameter("code", code);
		return param;
	}

	/**
	 * 登录直接获取code
	 */
	public Param getSerRepairCode() {
		Param param = new Param("CarOwnerAction.GetSerRepairCode");
		addUserInformation(param, ctx);
		// Same user-derived rent and chain ids as updateSerRepairCode, with no other parameters.
		param.setParameter("rentId", BaseApplication.getInstance().userBean.rentid);
		param.setParameter("chainId", BaseApplication.getInstance().userBean.chainid);
		return param;

	}

	/**
	 * 系统公共基础数据结构[ZxbRepairAction.GetRepairDictionary]
	 */
	public Param getRepairDictionary(String typeId) {
		Param param;
		// typeId 47 is answered by a separate action, GetCarTypes, which gets no typeId; every
		// other value goes to GetRepairDictionary with the typeId attached. Example: "47" builds
		// GetCarTypes, while "12" builds GetRepairDictionary with typeId 12.
		if (StringUtil.isSame(typeId, "47")) {
			param = new Param("ZxbRepairAction.GetCarTypes");
		} else {
			param = new Param("ZxbRepairAction.GetRepairDictionary");
			param.setParameter("typeId", typeId);
		}
		addUserInformation(param, ctx);
		return param;
	}

	/**
	 * 获取今日客户列表[ZxbRepairAction.GetRepairCountDayli]
	 */
	public Param zxbRepairActionGetRepairCountDayli() {
		Param param = new Param("ZxbRepairAction.GetRepairCountDayli");
		addUserInformation(param, ctx);
		return param;
	}

	/**
	 * 获取收款账号[CommonAction.GetAccAccounts]
	 */
	public Param getCommonActionGetAccAccounts() {
		Param param = new Param("CommonAction.GetAccAccounts");
		addUserInformation(param, ctx);
		return param;
	}

	/**
	 * 修改车主[ZXBRepairAction.SerCustomerChange]
	 */
	public Param getZXBRepairActionSerCustomerChange(String sid, String cid) {
		Param param = new Param("ZXBRepairAction.SerCustomerChange");
		// Parameters are set before addUserInformation here, the reverse of most builders in this
		// class.
		param.setParameter("sid", sid);
		param.setParameter("cid", cid);
		addUserInformation(param, ctx);
		return param;
	}

	/**
	 * 部门信息[SerRepair.GetCurrentUserDepts]
	 */
	public Param getSerRepairGetCurrentUserDepts() {
		Param param = new Param("SerRepair.GetCurrentUserDepts");
		addUserInformation(param, ctx);
		return param;
	}

	/**
	 * 模块自定义信息[SerRepair.GetRequireFieldInfo]
	 */
	public Param getSerRepairGetRequireFieldInfo(String code) {
		Param param = new Param("SerRepair.GetRequireFieldInfo");
		param.setParameter("code", code);
		addUserInformation(param, ctx);
		return param;
	}

	/**
	 * 获取车辆的状态(未处理的工单数量) [ZXBRepairAction.GetServerCarState]
	 */
	public Param getServerCarState(String carserverid) {
		Param param = new Param("ZXBRepairAction.GetServerCarState");
		// The vehicle id is sent as serverId, in camel case, unlike the serverid key used
		// elsewhere in this class.
		param.setParameter("serverId",carserverid);
		addUserInformation(param, ctx);
		return param;
	}
}
