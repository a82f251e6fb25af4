/*
 * Builds request parameter objects for adding and editing service items. Each method names the
 * server action, adds the current user's information through addUserInformation using the stored
 * context, then sets the form fields. The Param is only built here; sending it is up to the
 * caller.
 */
package com.synetec.keepcarhelp.basis_modle;

import android.content.Context;

import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.util.okhttp.Param;

/**
 * 基础资料（服务项目）的请求
 */
public class BasisUrlManage extends BaseUrlManage {
	private Context ctx;

	public BasisUrlManage(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * 新增服务项目[SerRepair.AddSerProject]
	 *
	 * @param worktime   工时
	 * @param workprice  工时单价
	 * @param commission 提成比例
	 */
	public Param AddServiceProject(String name, String price, String remark, String worktime, String workprice, String commission) {
		Param param = new Param("SerRepair.AddSerProject");
		addUserInformation(param, ctx);
		param.setParameter("name", name);
		param.setParameter("price", price);
		param.setParameter("remark", remark);
		param.setParameter("worktime", worktime);
		param.setParameter("workprice", workprice);
		// The commission argument is sent under the key commissionrate.
		param.setParameter("commissionrate", commission);
		return param;
	}

	/**
	 * 修改服务项目[SerRepair.UpdateSerProject]
	 */
	public Param updateServiceProject(String id, String name, String price, String remark) {
		// An edit sends only id, name, price and remark; work hours, hourly price and commission
		// are not part of this request.
		Param param = new Param("SerRepair.UpdateSerProject");
		addUserInformation(param, ctx);
		param.setParameter("id", id);
		param.setParameter("name", name);
		param.setParameter("price", price);
		param.setParameter("remark", remark);
		return param;
	}
}
