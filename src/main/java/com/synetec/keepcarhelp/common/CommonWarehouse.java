/*
 * Runs suggestion lookups through the shared OkHttp and request singletons, building each request
 * from CommonUrlManage and passing the caller's callback straight through. It keeps no results of
 * its own, so parsing and UI updates are left to the callback.
 */
package com.synetec.keepcarhelp.common;

import android.content.Context;

import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;

/**
 * 公用的下拉数据：接待员、业务员等联想列表（ReportsAction.GetSuggestData），结果交给调用方的回调。
 */
public class CommonWarehouse {
    /**
     * Context used to build the URL manager and passed with each request.
     */
    private final Context ctx;
    private final CommonUrlManage urlManage;

    public CommonWarehouse(Context ctx) {
        this.ctx = ctx;
        this.urlManage = new CommonUrlManage(ctx);
    }

    /** 接待员列表，按名字联想 */
    public void getJoinCarList(String keyword, ResponseCallback callback) {
        OkHttpManage.getInstance().execRequest(ctx, RequestManage.getInstance().postRequest(ctx, urlManage.getJoinCarList(keyword)), callback);
    }

    /** 按数据源联想，dataSource 可带 "customerId=客户ID" 后缀 */
    public void getXiaoShouYuanNameList(String keyword, String dataSource, ResponseCallback callback) {
        OkHttpManage.getInstance().execRequest(ctx, RequestManage.getInstance().postRequest(ctx, urlManage.getXiaoShouYuanNameList(keyword, dataSource)), callback);
    }
}
