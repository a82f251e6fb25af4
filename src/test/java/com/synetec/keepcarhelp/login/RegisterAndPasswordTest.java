/*
 * Drives three account flows by typing into fields and clicking buttons. Every click settles, so
 * requests and replies finish before the next step or assert. Each test checks the toasts for
 * refused input, then the parameters the screens sent, read back with requests and params, and
 * then the activity the flow starts.
 */
package com.synetec.keepcarhelp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import app.BaseApplication;

import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset a password, register a shop account, try the product with an experience account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndPasswordTest extends ShopScreens {

    /**
     * Typing sends nothing, so no settle is needed.
     */
    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Settling after the click lets any request it starts reach the log and its reply update the
     * screen before the test asserts.
     */
    private void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() {
        ForgestPassActivity screen = open(ForgestPassActivity.class, new Intent());
        // Ten digits, so the screen refuses the number with a toast.
        type(screen, R.id.et_phone, "1370000000");
        tap(screen, R.id.tv_getvalidate);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_phone, "13700000002");
        // The eleven-digit number is accepted; its code request is checked at the end.
        tap(screen, R.id.tv_getvalidate);
        type(screen, R.id.et_validate, "123456");
        type(screen, R.id.et_pass, "abc123");
        // The confirmation differs by one character to trigger the mismatch toast.
        type(screen, R.id.et_sure_pass, "abc124");
        tap(screen, R.id.tv_sure);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_sure_pass, "abc123");
        tap(screen, R.id.tv_sure);
        // requests keeps log order, so get(0) is the first matching call. Key names are compared
        // exactly as sent, case included.
        assertEquals("13700000002", params(requests("SendMobileVerifyCode").get(0)).getString("Phone"));
        assertEquals("123456", params(requests("CheckMobileVerifyCode").get(0)).getString("Code"));
        // the new password goes out encoded as the login sends it (MD5 of "abc123")
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", params(requests("ResetNewPassword").get(0)).getString("password"));
        // The reset screen starts the login screen with the phone in the "name" extra.
        assertEquals("13700000002", follow(screen, LoginActivity.class).getIntent().getStringExtra("name"));
    }

    @Test
    public void registersAndAppliesToJoinAShop() {
        Register register = open(Register.class, new Intent());
        type(register, R.id.et_phone, "13900000001");
        tap(register, R.id.tv_getvalidate);
        // The server reports this number as already registered, and the screen stops before asking
        // for a code.
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
        // No code request must have gone out for the registered number.
        assertTrue(requests("SendMobileVerifyCode").isEmpty());
        type(register, R.id.et_phone, "13700000003");
        tap(register, R.id.tv_getvalidate);
        type(register, R.id.et_validate, "123456");
        type(register, R.id.et_pass, "888888");
        type(register, R.id.et_sure_pass, "888888");
        tap(register, R.id.tv_register);
        assertEquals("13700000003", params(requests("UserCenterAction.RegisterAdminUserForMobile").get(0)).getString("phone"));

        // A successful registration starts the result screen, where the new user applies to join a
        // shop.
        RegisterResultActivity result = follow(register, RegisterResultActivity.class);
        type(result, R.id.et_real_name, "陈明");
        type(result, R.id.et_search, "顺达");
        tap(result, R.id.tv_search);
        ListView companies = result.findViewById(R.id.lv_company);
        // The company search for the typed keyword fills the list with two rows.
        assertEquals(2, companies.getCount());
        // The click goes to the add button inside a row view built by the adapter, not to the row
        // itself, and the apply request is awaited before it is read.
        companies.getAdapter().getView(0, null, companies).findViewById(R.id.tv_company_add).performClick();
        settle();
        JSONObject apply = params(requests("AddUserApply").get(0));
        // Three parameters are joined into one string so a single assert compares them. The user
        // and company ids come from the server's replies, and the name from the field typed above.
        assertEquals("5101/7001/陈明", apply.getString("txtUserId") + "/" + apply.getString("txtCompanyId") + "/" + apply.getString("realName"));
        // After applying, the next screen receives the phone in the "name" extra.
        assertEquals("13700000003", shadowOf(result).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void experienceAccountLogsInToTheHomeScreen() {
        ExperienceProductActivity screen = open(ExperienceProductActivity.class, new Intent());
        type(screen, R.id.et_phone, "13700000004");
        tap(screen, R.id.tv_use);
        // A missing code is refused before any experience request.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // The code is requested for the phone typed earlier, without typing it again.
        tap(screen, R.id.tv_getvalidate);
        type(screen, R.id.et_validate, "123456");
        tap(screen, R.id.tv_use);
        // One experience request, after which the returned account signs in through both login
        // calls checked next.
        assertEquals(1, requests("DataCoreAction.GetExperienceforapp").size());
        // The account code comes from the experience reply, not from the typed phone.
        assertEquals("ty13700000001", params(requests("AccountAction.LoginCloudPurchaseNew").get(0)).getString("code"));
        assertEquals("ty13700000001", params(requests("AccountAction.ZXBCheckLogin").get(0)).getString("userName"));
        assertEquals(MainUpdateActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The typed phone is stored on the signed-in user as experiencePhone.
        assertEquals("13700000004", BaseApplication.getInstance().userBean.experiencePhone);
    }
}
