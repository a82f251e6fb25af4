package com.synetec.keepcarhelp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.BaseApplication;

import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 7: reset a password, register a shop account, try the product with an experience account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndPasswordTest extends ShopScreens {

    @Test
    public void resetsThePasswordWithTheSmsCode() throws Exception {
        ForgestPassActivity screen = open(ForgestPassActivity.class, new Intent());
        type(screen, R.id.et_phone, "1370000000");
        tap(screen, R.id.tv_getvalidate);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_phone, "13700000002");
        tap(screen, R.id.tv_getvalidate);
        type(screen, R.id.et_validate, "123456");
        type(screen, R.id.et_pass, "abc123");
        type(screen, R.id.et_sure_pass, "abc124");
        tap(screen, R.id.tv_sure);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_sure_pass, "abc123");
        tap(screen, R.id.tv_sure);
        String log = log();
        assertTrue(log, log.contains("SendMobileVerifyCode {") && log.contains("\"Phone\":\"13700000002\""));
        assertTrue(log, log.contains("CheckMobileVerifyCode") && log.contains("\"Code\":\"123456\""));
        // the new password goes out encoded as the login sends it (MD5 of "abc123")
        assertTrue(log, log.contains("ResetNewPassword") && log.contains("\"password\":\"e99a18c428cb38d5f260853678922e03\""));
        Intent login = next(screen);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13700000002", login.getStringExtra("name"));
    }

    @Test
    public void registersAndAppliesToJoinAShop() throws Exception {
        Register register = open(Register.class, new Intent());
        type(register, R.id.et_phone, "13900000001");
        tap(register, R.id.tv_getvalidate);
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
        assertFalse(log().contains("SendMobileVerifyCode"));
        type(register, R.id.et_phone, "13700000003");
        tap(register, R.id.tv_getvalidate);
        type(register, R.id.et_validate, "123456");
        type(register, R.id.et_pass, "888888");
        type(register, R.id.et_sure_pass, "888888");
        tap(register, R.id.tv_register);
        assertTrue(log(), log().contains("UserCenterAction.RegisterAdminUserForMobile") && log().contains("\"phone\":\"13700000003\""));

        RegisterResultActivity result = open(RegisterResultActivity.class, next(register));
        type(result, R.id.et_real_name, "陈明");
        type(result, R.id.et_search, "顺达");
        tap(result, R.id.tv_search);
        ListView companies = result.findViewById(R.id.lv_company);
        assertEquals(2, companies.getCount());
        companies.getAdapter().getView(0, null, companies).findViewById(R.id.tv_company_add).performClick();
        waitForNetwork();
        assertTrue(log(), log().contains("AddUserApply {") && log().contains("\"txtUserId\":5101")
                && log().contains("\"txtCompanyId\":7001") && log().contains("\"realName\":\"陈明\""));
        assertEquals("13700000003", next(result).getStringExtra("name"));
    }

    @Test
    public void experienceAccountLogsInToTheHomeScreen() throws Exception {
        ExperienceProductActivity screen = open(ExperienceProductActivity.class, new Intent());
        type(screen, R.id.et_phone, "13700000004");
        tap(screen, R.id.tv_use);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.tv_getvalidate);
        type(screen, R.id.et_validate, "123456");
        tap(screen, R.id.tv_use);
        assertTrue(log(), log().contains("DataCoreAction.GetExperienceforapp") && log().contains("AccountAction.ZXBCheckLogin"));
        assertTrue(log(), log().contains("\"code\":\"ty13700000001\""));
        assertEquals(MainUpdateActivity.class.getName(), next(screen).getComponent().getClassName());
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.logined);
        assertEquals("13700000004", app.userBean.experiencePhone);
    }
}
