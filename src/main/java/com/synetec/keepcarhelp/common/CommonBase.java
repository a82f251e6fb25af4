/*
 * Helpers that fetch shared reference data from the server and hand it to callers through
 * BaseResult. Each names a server action in a Param, stamps it with user information via
 * BaseUrlManage, and sends it through the OkHttpManage singleton. The callbacks then run sucess
 * with the parsed data, or failue. Some keep results in the BaseApplication store under a string
 * key and answer later calls from it without a request. Two builders return the Param unsent so
 * the caller can choose how to send it.
 */
package com.synetec.keepcarhelp.common;

import android.content.Context;

import app.BaseApplication;

import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.basis_modle.modle.CangkuModel;
import com.synetec.keepcarhelp.basis_modle.modle.IdNameModel;
import com.synetec.keepcarhelp.login.bean.Place;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CommonBase {

    /**
     * Callback pair for the async helpers. sucess receives whatever the helper parsed, such as a
     * List, a Map or the raw ReturnValue, so callers must cast it to match.
     */
    public interface BaseResult{
        void sucess(Object object);

        void failue();
    }

    /**
     * Builds the area-list request for a parent id and flag without sending it.
     */
    public static Param getXDSSQList(Context context,int provideId,int type) {
        Param param = new Param("CommonAction.GetBaseAreaList");
        BaseUrlManage urlManage=new BaseUrlManage();
        urlManage.addUserInformation(param,context);
        param.setParameter("parentid",provideId);
        param.setParameter("flag",type);
        return param;
    }

    public static void getAddCustomerList(final Context context, final String type, final BaseResult baseResult) {
        // The type string is both the cache key and the name of the response table. A cached
        // non-empty value is returned at once. Otherwise the rows parsed from that table are
        // stored under the key before sucess runs, so the next call with the same type skips the
        // network.
        Object object = BaseApplication.getInstance().get(type);
        if(object!=null && !StringUtil.isEmpty(object)){
            baseResult.sucess((List<IdNameModel>)object);
            return;
        }
        Param param = new Param("CustomerAction.GetCustomerBaseInfo");
        param.setParameter("flag", 1);
        BaseUrlManage urlManage=new BaseUrlManage();
        urlManage.addUserInformation(param,context);
        OkHttpManage.getInstance().execRequest(context, RequestManage.getInstance().postRequest(context, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                baseResult.failue();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                List<IdNameModel> list = result.getPersons(type, IdNameModel.class);
                BaseApplication.getInstance().put(type,list);
                baseResult.sucess(list);
            }

            @Override
            public void onFailure(ReturnValue result) {
                // This path shows the server message as a toast and calls neither sucess nor
                // failue.
                ToastUtil.showToast(context, result.Message);
            }
        });
    }

    /**
     * Fetches the province/city list for a parent id through postDataRequest rather than
     * postRequest and delivers the table rows as Place objects; nothing is cached.
     */
    public static void getSSQList(final Context context, final BaseResult baseResult,int provideId) {
        Param param = new Param("CompanyAction.GetProvinceCitiesForList");
        param.setParameter("ProvideId",provideId);
        BaseUrlManage urlManage=new BaseUrlManage();
        urlManage.addUserInformation(param,context);
        OkHttpManage.getInstance().execRequest(context, RequestManage.getInstance().postDataRequest(context, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                baseResult.failue();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                List<Place> list = result.getPersons("table", Place.class);
                baseResult.sucess(list);
            }

            @Override
            public void onFailure(ReturnValue result) {
                ToastUtil.showToast(context, result.Message);
            }
        });
    }

    /**
     * Fetches the warehouse list filtered by kind, name, flag and remark. Every path, including a
     * server failure, ends in a callback.
     */
    public static void getStoreList(final Context context, final BaseResult baseResult,String kind, String storename,String flag,String remark) {
        Param param = new Param("BasStoreAction.GetStoreList");
        BaseUrlManage urlManage=new BaseUrlManage();
        urlManage.addUserInformation(param,context);

        param.setParameter("kind", kind);
        param.setParameter("storename", storename);
        param.setParameter("flag",flag);
        param.setParameter("remark", remark);

        OkHttpManage.getInstance().execRequest(context, RequestManage.getInstance().postRequest(context, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                baseResult.failue();
            }
            @Override
            public void onSuccess(ReturnValue result) {
                List<CangkuModel> list = result.getPersons("table", CangkuModel.class);
                baseResult.sucess(list);
            }

            @Override
            public void onFailure(ReturnValue result) {
                baseResult.failue();
                ToastUtil.showToast(context, result.Message);
            }
        });
    }

    public static void getStoreKindList(final Context context, final BaseResult baseResult) {
        // Cached under the fixed key getStoreKindList. The first successful call stores the
        // table's field map, and later calls return it without a request.
        Object object = BaseApplication.getInstance().get("getStoreKindList");
        if(object!=null && !StringUtil.isEmpty(object)){
            baseResult.sucess((Map<String,Object>)object);
            return;
        }
        Param param = new Param("BasStoreAction.GetStoreKindList");
        BaseUrlManage urlManage=new BaseUrlManage();
        urlManage.addUserInformation(param,context);

        OkHttpManage.getInstance().execRequest(context, RequestManage.getInstance().postRequest(context, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                baseResult.failue();
            }
            @Override
            public void onSuccess(ReturnValue result) {
                Map<String,Object> map = result.getDataTableFieldValue2("table");
                BaseApplication.getInstance().put("getStoreKindList",map);
                baseResult.sucess(map);
            }

            @Override
            public void onFailure(ReturnValue result) {
                ToastUtil.showToast(context, result.Message);
            }
        });
    }

    /**
     * Unlike the other helpers, this is an instance method with no callback; it only fills the
     * BaseApplication store. Once sldStr holds a non-empty string the call returns at once, so the
     * five values are fetched only until sldStr is set.
     */
    public void getSld(final Context context) {
        Object object = BaseApplication.getInstance().get("sldStr");
        if(object != null && !StringUtil.isEmpty(object.toString())) {
            return;
        }
        Param param = new Param("CompanyAction.GetSld");
        BaseUrlManage urlManage = new BaseUrlManage();
        urlManage.addUserInformation(param, context);

        param.setParameter("orderint", "");
        // The company id comes from the logged-in user held by BaseApplication, so userBean must
        // be set before this runs.
        param.setParameter("company_id", BaseApplication.getInstance().userBean.xpartscompanyid);
        OkHttpManage.getInstance().execRequest(context, RequestManage.getInstance().postDataRequest(context, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {

            }

            @Override
            public void onSuccess(ReturnValue result) {
                String str = result.getDataFieldValue("sld");
                String Default = result.getDataFieldValue("Default");
                String Passenger = result.getDataFieldValue("Passenger");
                String Manufactor = result.getDataFieldValue("Manufactor");
                String Commercial = result.getDataFieldValue("Commercial");
                result.getDataFieldValue("isScan");
                BaseApplication.getInstance().put("default",Default);//默认车牌
                BaseApplication.getInstance().put("passenger",Passenger);//客车
                BaseApplication.getInstance().put("manufactor",Manufactor);//厂牌车
                BaseApplication.getInstance().put("commercial",Commercial);//工程车车牌
                // sldStr is written last, and it is the key the early-return check reads.
                BaseApplication.getInstance().put("sldStr",str);
            }

            @Override
            public void onFailure(ReturnValue result) {
                ToastUtil.showToast(context, result.Message);
            }
        });
    }

    /**
     * baseResult may be null, and every branch checks it. sucess receives the raw ReturnValue
     * rather than parsed rows.
     */
    public static void mobileGetProductPriceName(final Context context, final BaseResult baseResult) {
        Param param = new Param("ProductAction.MobileGetProductPriceName");
        BaseUrlManage urlManage=new BaseUrlManage();
        urlManage.addUserInformation(param,context);
        OkHttpManage.getInstance().execRequest(context, RequestManage.getInstance().postRequest(context, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                if(baseResult != null) {
                    baseResult.failue();
                }
            }
            @Override
            public void onSuccess(ReturnValue result) {
                if(baseResult != null) {
                    baseResult.sucess(result);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                ToastUtil.showToast(context, result.Message);
                if(baseResult != null) {
                    baseResult.failue();
                }
            }
        });

    }

    /**
     * Same action and ProvideId as getSSQList, but returned unsent for the caller to dispatch.
     */
    public static Param getCompanyInformationSSQList(Context context,int provideId) {
        Param param = new Param("CompanyAction.GetProvinceCitiesForList");
        BaseUrlManage urlManage=new BaseUrlManage();
        urlManage.addUserInformation(param,context);
        param.setParameter("ProvideId",provideId);
        return param;
    }
}
