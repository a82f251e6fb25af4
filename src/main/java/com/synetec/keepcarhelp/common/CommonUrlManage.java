/*
 * Builders for frequently used server requests. Each method creates a Param for one named action,
 * adds user information from BaseUrlManage using the stored context, sets the action's fields and
 * returns the Param unsent. Callers send it themselves, as SelectClientListFragment does with its
 * own url manager. errorOrSlowHttp is different: it is static, skips user information and sends
 * its log entry at once.
 */
package com.synetec.keepcarhelp.common;

import android.content.Context;

import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;

/**
 * 一些常用的接口集中
 */
public class CommonUrlManage extends BaseUrlManage {

    /**
     * Context passed to addUserInformation; it stays null when the no-argument constructor is
     * used.
     */
    private Context ctx;

    public CommonUrlManage() {
    }

    public CommonUrlManage(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * 获取送货类型列表
     */
    public Param getDeliverTypeList(int typeid, int module) {
        Param param = new Param("GetDeliverTypeList");
        addUserInformation(param, ctx);
        param.setParameter("typeid", typeid);
        param.setParameter("module", module);
        return param;
    }

    /**
     * 获取付款方式list
     */
    public Param getPayTypeList(int flag) {
        Param param = new Param("GetPayTypeList");
        addUserInformation(param, ctx);
        param.setParameter("flag", flag);
        param.setParameter("id", "");
        return param;
    }

    /**
     * 提车变更为采购
     */
    public Param pickUpToPurchase(String supplier_rentid, String supplier_chainid, String supplier_xid, String store_id, String sale_id, int ignore_repickup) {
        Param param = new Param("LeagueAction.PickUpToPurchase");
        addUserInformation(param, ctx);
        param.setParameter("supplier_rentid", supplier_rentid);
        param.setParameter("supplier_chainid", supplier_chainid);
        param.setParameter("supplier_xid", supplier_xid);
        param.setParameter("store_id", store_id);
        param.setParameter("sale_id", sale_id);
        param.setParameter("ignore_repickup", ignore_repickup);
        return param;
    }

    /**
     * 单据审核
     *
     * @param pag   3-盘点单 4-销售退货单
     * @param docno 单据号（仅销售退货单使用）
     * @param id    单据ID
     */
    public Param auditStkCheck(int pag, String docno, String id) {
        Param param = null;
        // pag picks the action. Only the sales-return audit (4) sends docno, while both actions
        // send id.
        if (pag == 3) {
            param = new Param("StockCheckAction.AuditStkCheck");
        } else if (pag == 4) {
            param = new Param("SalesReturnAction.AuditSalReturnDoc");
            param.setParameter("docno", docno);
        }
        addUserInformation(param, ctx);
        param.setParameter("id", id);
        return param;
    }

    /**
     * 修改盘点明细的库存
     */
    public Param editStkCheckDetailStk(String stkid, String id, String mid) {

        Param param = new Param("StockCheckAction.EditStkCheckDetailStk");
        addUserInformation(param, ctx);
        param.setParameter("stkid", stkid);
        param.setParameter("id", id);
        param.setParameter("mid", mid);
        return param;
    }

    /**
     * 获取客户基础信息
     */
    public Param getGongState() {
        // Same action and flag 1 as CommonBase.getAddCustomerList, but without caching or sending.
        Param param = new Param("CustomerAction.GetCustomerBaseInfo");
        addUserInformation(param, ctx);
        param.setParameter("flag", 1);
        return param;
    }

    /**
     * 获取供应商名称列表
     *
     * @param serachKeyWord 搜索关键字
     */
    public Param getVendorsList(int type, String serachKeyWord) {
        Param param = new Param("GetVendorsList");
        addUserInformation(param, ctx);
        param.setParameter("keyword", serachKeyWord);
        param.setParameter("type", type);
        param.setParameter("orderby", "");
        // The pager is fixed at (1, 30); the method takes no page argument.
        param.setPager(1, 30);
        return param;
    }

    /**
     * 获取销售员
     *
     * @param serachKeyWord 搜索关键字
     * @param data_source   数据源，可带 "customerId=" 后缀传客户ID
     */
    public Param getXiaoShouYuanNameList(String serachKeyWord, String data_source) {
        Param param = new Param("ReportsAction.GetSuggestData");
        addUserInformation(param, ctx);
        param.setParameter("keyword", serachKeyWord);
        //data_source 格式: "数据源customerId=客户ID"
        String[] arr = data_source.split("customerId=");
        if (arr != null && arr.length != 0) {
            param.setParameter("data_source", arr[0]);
        }
        if (arr != null && arr.length == 2) {
            param.setParameter("customerId", arr[1]);
        }
        param.setPager(1, 50);
        return param;
    }

    /**
     * 获取接待员列表
     */
    public Param getJoinCarList(String serachKeyWord) {
        Param param = new Param("ReportsAction.GetSuggestData");
        addUserInformation(param, ctx);
        // Fixed to the staff source, filtered by the receptionist station, with the pager at (1,
        // 50).
        param.setParameter("data_source", "staff");
        param.setParameter("keyword", serachKeyWord);
        param.setParameter("station", "Receptionist");
        param.setPager(1, 50);
        return param;
    }

    /**
     * 获取商品
     */
    public Param getProducts(String id) {
        Param param = new Param("GetProducts");
        addUserInformation(param, ctx);
        param.setParameter("id", id);
        return param;
    }

    /**
     * 错误和慢Http记录.
     */
    public static void errorOrSlowHttp(Context ctx, String actionName, String msg, String logException) {
        Param paramPlatform = new Param("LogManageAction.AddLogMsg");
        // The version code is appended to the platform name and is also sent as logThread.
        paramPlatform.setParameter("platform", "汽配云助手ANDROID" + CommonUtil.getVersionCode(ctx));
        paramPlatform.setParameter("source", "APP");
        paramPlatform.setParameter("logLevel", "ERROR");
        paramPlatform.setParameter("logLogger", "汽配云助手ANDROID");
        paramPlatform.setParameter("actionName", actionName);
        paramPlatform.setParameter("logThread", CommonUtil.getVersionCode(ctx));
        paramPlatform.setParameter("logMessage", msg);
        paramPlatform.setParameter("logException", logException);
        // Sent through postEPCRequest with a null callback, so no response handling is given here.
        OkHttpManage.getInstance().execRequest(ctx,
                RequestManage.getInstance().postEPCRequest(paramPlatform),
                null);
    }
}
