/*
 * Drives phone-number registration with several server round trips. A tap on either button first
 * validates the phone number. The code button asks the server whether the number is already taken,
 * and only when the reply's table is null or empty does it start the countdown and request an SMS
 * code. The register button checks the code and password fields, then posts the account with the
 * password passed through StringUtil.encrypt. On success it stores the returned user id and phone
 * under REGISTER_FILE_NAME/USER_KEY in shared preferences and hands over to
 * RegisterResultActivity, which reads that entry back.
 */
package com.synetec.keepcarhelp.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bean.UserBean;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 注册：手机号（未注册过）收验证码，设置密码，注册门店管理员账号；成功后进入注册结果页加入或创建门店
 */
public class Register extends BaseActivity implements View.OnClickListener {

    /** 门店类型：汽修厂 */
    private static final String COMPANY_TYPE = "2";
    /** 注册入口：App（与体验账号申请的 app 值相同） */
    private static final String REGISTER_ENTRANCE = "3";

    /**
     * et_visitkort's text is sent as the last argument of the registration request without any
     * check, so it may be empty.
     */
    private EditText et_phone, et_validate, et_pass, et_sure_pass, et_visitkort;
    private TextView tv_getvalidate;
    /**
     * Stays null until the first number passes the already-registered check.
     */
    VerifyCodeTimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        super.onCreate(savedInstanceState);
        setActivityTitle("注册");
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_validate = (EditText) findViewById(R.id.et_validate);
        et_pass = (EditText) findViewById(R.id.et_pass);
        et_sure_pass = (EditText) findViewById(R.id.et_sure_pass);
        et_visitkort = (EditText) findViewById(R.id.et_visitkort);
        tv_getvalidate = (TextView) findViewById(R.id.tv_getvalidate);
        tv_getvalidate.setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Phone validation runs for both buttons before the view id is looked at, so an empty or
        // malformed number blocks both the code request and registration.
        String phone = et_phone.getText().toString();
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showToast(getApplicationContext(), "手机号码不能为空");
            return;
        }
        if (!StringUtil.IsValidMobileNo(phone)) {
            ToastUtil.showToast(getApplicationContext(), "请输入正确的手机号码");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_getvalidate:
                canRegisterMobile(phone);
                break;
            case R.id.tv_register:
                if (StringUtil.isEmpty(et_validate.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "验证码不能为空");
                    return;
                }
                if (StringUtil.isEmpty(et_pass.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "密码不能为空");
                    return;
                }
                // Equality with the password field is the only check applied to the confirm field.
                if (!StringUtil.isSame(et_pass.getText().toString(), et_sure_pass.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "两次输入的密码不一致");
                    return;
                }
                register(phone);
                break;
        }
    }

    /**
     * 手机号已注册的不再发验证码
     */
    private void canRegisterMobile(final String phone) {
        showLoadDialog("请稍候...");
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, urlManage.canRegisterMobile(phone)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue value) {
                dismissLoadDialog();
                // A non-empty table means an existing account matches the number, so no code is
                // sent and the countdown does not start.
                List<Map<String, Object>> users = value.getDataTableFieldValue("table");
                if (users != null && users.size() > 0) {
                    ToastUtil.showToast(getApplicationContext(), "该手机号已注册，请直接登录");
                    return;
                }
                // The timer is created once and reused, so later taps restart the same timer.
                // 60000 ms with 1000 ms ticks shows the remaining whole seconds until the button
                // is re-enabled about a minute later.
                if (mTimeCount == null)
                    mTimeCount = new VerifyCodeTimeCount(tv_getvalidate, 60000, 1000);
                // The countdown starts before the code request is sent, so the button stays locked
                // even if that request later fails.
                mTimeCount.start();
                sendMobileVerifyCode(phone);
            }

            @Override
            public void onError(Call call, ReturnValue value) {
                dismissLoadDialog();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null && !StringUtil.isEmpty(result.Message))
                    ToastUtil.showToast(getApplicationContext(), result.Message);
            }
        });
    }

    private void sendMobileVerifyCode(String phone) {
        // Success and error replies are ignored here, and only onFailure shows the server message,
        // because the countdown is already running.
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, urlManage.SendMobileVerifyCode(phone)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue value) {
            }

            @Override
            public void onError(Call call, ReturnValue value) {
            }

            @Override
            public void onFailure(ReturnValue result) {
                if (result != null && !StringUtil.isEmpty(result.Message))
                    ToastUtil.showToast(getApplicationContext(), result.Message);
            }
        });
    }

    private void register(final String phone) {
        showLoadDialog("注册中...");
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, urlManage.registerAdminUserForMobile(phone,
                et_validate.getText().toString(), StringUtil.encrypt(et_pass.getText().toString()), COMPANY_TYPE, REGISTER_ENTRANCE,
                et_visitkort.getText().toString())), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // 与体验账号未开通门店时一样，记下账号供注册结果页加入或创建门店
                UserBean userBean = new UserBean();
                // userId is parsed as a double and then cast, so a reply such as "123.0" becomes
                // the int 123.
                userBean.id = (int) StringUtil.parseDouble(result.getDataFieldValue("userId"));
                userBean.username = phone;
                // RegisterResultActivity reads this same file and key to find the account it
                // attaches to a store, so both sides must use identical names.
                new SharepreferenceUtil(Register.this).saveData("REGISTER_FILE_NAME", "USER_KEY", JSON.toJSON(userBean).toString());
                startActivity(new Intent(Register.this, RegisterResultActivity.class));
                // finish removes the registration form from the back stack, so Back from the
                // result page does not return to an already used form.
                finish();
            }

            @Override
            public void onError(Call call, ReturnValue value) {
                dismissLoadDialog();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null && !StringUtil.isEmpty(result.Message))
                    ToastUtil.showToast(getApplicationContext(), result.Message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise keep updating tv_getvalidate after
        // the activity is destroyed.
        if (mTimeCount != null)
            mTimeCount.cancel();
    }
}
