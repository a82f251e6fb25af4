/*
 * Builds the request Param objects for login, registration, SMS verification, password reset and
 * company lookups, each naming a server action and carrying its arguments. All but two builders
 * first add the common user fields through BaseUrlManage.addUserInformation using the stored
 * context; LoginErp and getAccountActionZXBCheckLogin skip that step. The builders send nothing
 * themselves: callers such as LoginActivity pass the Param to RequestManage and OkHttpManage.
 * Passwords are added exactly as the caller passes them, so any encryption must happen before the
 * call.
 */
package com.synetec.keepcarhelp.login;

import android.content.Context;

import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;

/**
 * 登陆相关请求参数
 *
 */
public class LoginUrlManage extends BaseUrlManage {

    /**
     * Used by addUserInformation and by CommonUtil.getVersionCode, so it must stay valid for as
     * long as this object builds requests.
     */
    private Context context;

    public LoginUrlManage(Context context) {
        this.context = context;
    }

    /**
     * 获取token
     *
     * @param userName
     * @param password
     * @return
     */
    public Param getToken(String userName, String password) {
        Param p = new Param("GetUserToken");
        addUserInformation(p, context);
        p.setParameter("userName", userName);
        p.setParameter("password", password);
        return p;

    }

    /**
     * 登录
     *
     * @param name      账号
     * @param pwd       密码
     * @param device_id
     * @return
     */
    public Param LoginData(String name, String pwd, String device_id) {
        Param p;
        // The device id chooses the action. A null or empty id builds LoginCloudPurchaseNew with
        // an appCode; any other value builds the device-login action and later adds pos_sn.
        if (StringUtil.isEmpty(device_id)) {    //普通登录
            p = new Param("AccountAction.LoginCloudPurchaseNew");
            p.setParameter("appCode", "zxb_guwen");
        } else {                                //设备登录
            p = new Param("PosAction.CheckLoginCloudPurchase");
        }
        // Common user fields are added before the login fields.
        addUserInformation(p, context);
        p.setParameter("code", name);
        p.setParameter("pwd", pwd);
        p.setParameter("appFrom", "android");
        // Repeats the same emptiness test as above, so pos_sn appears only on the device-login
        // action.
        if (!StringUtil.isEmpty(device_id)) {
            p.setParameter("pos_sn", device_id);
        }
        // Sends the installed app's version code with every login.
        p.setParameter("appVersion", CommonUtil.getVersionCode(context));
        return p;
    }

    /**
     * 登录进入ERP
     *
     * @param rentId
     * @param userName
     * @param password
     * @param chainid
     * @return
     */
    public Param LoginErp(int rentId, String userName, String password, String chainid) {
        // Built with a null action name and without addUserInformation, unlike most builders here.
        Param p = new Param(null);
        p.setParameter("rentId", rentId);
        p.setParameter("chainid", chainid);
        p.setParameter("userName", userName);
        p.setParameter("password", password);
        return p;
    }

    /**
     * 验证验证码
     *
     * @param code
     * @return
     */
    public Param checkMobileVerifyCode(String code, String phone, String limitMinutes) {
        Param p = new Param("CheckMobileVerifyCode");
        addUserInformation(p, context);
        p.setParameter("Code", code);
        p.setParameter("Phone", phone);
        p.setParameter("limitMinutes", limitMinutes);
        return p;
    }

    /**
     * 发送短信验证码
     *
     * @return
     */
    public Param SendMobileVerifyCode(String phone) {
        Param p = new Param("SendMobileVerifyCode");
        addUserInformation(p, context);
        p.setParameter("Phone", phone);
        // The from value is fixed for every SMS request built here.
        p.setParameter("from", "81");
        return p;

    }

    /**
     * 根据关键字搜索所有云采购商家
     *
     * @param keyword
     * @return
     */
    public Param searchCompany(String keyword) {
        Param p = new Param("CompanyAction.GetCloudPurchaseCompanies");
        addUserInformation(p, context);
        p.setParameter("keyword", keyword);
        return p;
    }

    /**
     * 提交用户申请
     *
     * @param txtUserId
     * @param txtCompanyId
     * @param realName
     * @return
     */
    public Param addUserApply(int txtUserId, long txtCompanyId, String realName) {
        Param p = new Param("AddUserApply");
        addUserInformation(p, context);
        p.setParameter("txtUserId", txtUserId);
        p.setParameter("txtCompanyId", txtCompanyId);
        p.setParameter("realName", realName);
        return p;
    }

    /**
     * 忘记密码
     *
     * @param mobile
     * @param password
     * @param code
     * @return
     */
    public Param resetNewPassword(String mobile, String password, String code, String verifytype) {
        Param p = new Param("ResetNewPassword");
        addUserInformation(p, context);
        p.setParameter("mobile", mobile);
        p.setParameter("password", password);
        p.setParameter("code", code);
        p.setParameter("verifytype", verifytype);

        return p;
    }

    /**
     * 注册帮助平台账号
     *
     * @param phone
     * @param code
     * @param pwd
     * @param company_type
     * @param registerentrance
     * @param visitkort
     * @return
     */
    public Param registerAdminUserForMobile(String phone, String code, String pwd, String company_type,
                                            String registerentrance, String visitkort) {
        Param p = new Param("UserCenterAction.RegisterAdminUserForMobile");
        addUserInformation(p, context);
        p.setParameter("phone", phone);
        p.setParameter("code", code);
        p.setParameter("pwd", pwd);
        p.setParameter("company_type", company_type);
        p.setParameter("registerentrance", registerentrance);
        p.setParameter("visitkort", visitkort);
        return p;
    }

    /**
     * 验证手机号是否已注册
     *
     * @param mobile 手机号码
     * @return
     */
    public Param canRegisterMobile(String mobile) {
        Param p = new Param("XtUserAction.FindUserByMobile");
        addUserInformation(p, context);
        p.setParameter("mobile", mobile);
        return p;
    }

    /**
     * 获取商家信息
     *
     * @param companyId
     * @return
     */
    public Param getCompanyInfo(String companyId) {
        Param p = new Param("CloudPurchaseAction.GetValidityCompanyInfo");
        addUserInformation(p, context);
        p.setParameter("CompanyId", companyId);
        return p;
    }

    /**
     * 获取省、市、区列表
     *
     * @param provideId
     * @return
     */
    public Param getProvinceCitiesForList(String provideId) {
        Param p = new Param("CompanyAction.GetProvinceCitiesForList");
        addUserInformation(p, context);
        p.setParameter("ProvideId", provideId);
        return p;
    }

    /**
     * 提交认证接口
     *
     * @param p
     * @return
     */
    public Param submitAuthentication(Param p) {
        // Adds the common user fields to a Param the caller has already filled and returns that
        // same object.
        addUserInformation(p, context);
        return p;
    }

    /**
     * 登陆帮助平台
     *
     * @param userName
     * @param password
     * @param deviceInfo
     * @param rentId
     * @param chainId
     * @return
     */
    public Param getAccountActionZXBCheckLogin(String userName, String password, String deviceInfo, String rentId, String chainId) {
        // No addUserInformation call, so only the values set here and anything the Param
        // constructor adds are sent. LoginActivity passes an already encrypted password and
        // Build.SERIAL as the device info.
        Param p = new Param("AccountAction.ZXBCheckLogin");
        p.setParameter("userName", userName);
        p.setParameter("password", password);
        p.setParameter("deviceInfo", deviceInfo);// 设备号
        p.setParameter("appCode", "zxb_guwen");
        p.setParameter("rentId", rentId);
        p.setParameter("chainId", chainId);
        // Sent as the fixed string "1" on every call.
        p.setParameter("isnotoken", "1");
        return p;
    }

}
