/*
 * Resets a password through an SMS code in three network steps. The get-code button starts a
 * 60-second countdown on itself and requests an SMS. The confirm button validates the fields
 * locally; checkMobileVerifyCode then asks the server to check the code, and only on success does
 * resetNewPassword send the encoded new password. The loading dialog opened by the check stays
 * open across both requests and is closed by each callback of the final request. On success,
 * LoginActivity is brought back with the phone number and this screen finishes.
 */
package com.synetec.keepcarhelp.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;

import okhttp3.Call;

/**
 * 忘记密码：手机号收短信验证码，验证码校验通过后重设密码，回到登录页并带上手机号
 */
public class ForgestPassActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_phone, et_validate, et_pass, et_sure_pass;
    private TextView tv_getvalidate;
    VerifyCodeTimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forgest_pass);
        super.onCreate(savedInstanceState);
        setActivityTitle("忘记密码");
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_validate = (EditText) findViewById(R.id.et_validate);
        et_pass = (EditText) findViewById(R.id.et_pass);
        et_sure_pass = (EditText) findViewById(R.id.et_sure_pass);
        tv_getvalidate = (TextView) findViewById(R.id.tv_getvalidate);
        tv_getvalidate.setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone number is checked first for both buttons, so neither request is sent with an
        // empty or malformed number.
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
                // The timer is created once and reused. Each start restarts a 60000 ms countdown
                // that ticks every 1000 ms, which is 60 ticks.
                if (mTimeCount == null)
                    mTimeCount = new VerifyCodeTimeCount(tv_getvalidate, 60000, 1000);
                // The countdown starts before the request and is not cancelled if sending fails.
                mTimeCount.start();
                sendMobileVerifyCode(phone);
                break;
            case R.id.tv_sure:
                if (StringUtil.isEmpty(et_validate.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "验证码不能为空");
                    return;
                }
                if (StringUtil.isEmpty(et_pass.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "新密码不能为空");
                    return;
                }
                // A mismatch between the new and confirmed password stops the flow before any
                // request is sent.
                if (!StringUtil.isSame(et_pass.getText().toString(), et_sure_pass.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "两次输入的密码不一致");
                    return;
                }
                checkMobileVerifyCode(phone, et_validate.getText().toString());
                break;
        }
    }

    private void sendMobileVerifyCode(String phone) {
        // Success and network errors are silent. Only a failure that carries a message shows a
        // toast.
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

    /**
     * 先校验验证码（5分钟内有效），通过后再重设密码
     */
    private void checkMobileVerifyCode(final String phone, final String code) {
        showLoadDialog("验证中...");
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, urlManage.checkMobileVerifyCode(code, phone, "5")), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue value) {
                // The dialog is left open here; the callbacks of resetNewPassword close it, so one
                // dialog covers both requests.
                resetNewPassword(phone, code);
            }

            @Override
            public void onError(Call call, ReturnValue value) {
                // A network error closes the dialog without telling the user why.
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

    /**
     * et_pass is read when this request is built, after the code check has returned, so that is
     * the value sent.
     */
    private void resetNewPassword(final String phone, String code) {
        // 新密码与登录时一样编码后发送
        okHttpManage.execRequest(this, requestManage.postDataRequest(this,
                urlManage.resetNewPassword(phone, StringUtil.encrypt(et_pass.getText().toString()), code, "1")), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue value) {
                dismissLoadDialog();
                // The server's message is shown when present; otherwise a default success text is
                // shown.
                ToastUtil.showToast(getApplicationContext(), StringUtil.isEmpty(value.Message) ? "密码修改成功，请重新登录" : value.Message);
                Intent intent = new Intent(ForgestPassActivity.this, LoginActivity.class);
                // The phone number travels back as the "name" extra. FLAG_ACTIVITY_CLEAR_TOP
                // returns to an existing LoginActivity in the task and removes the screens above
                // it instead of stacking a new one.
                intent.putExtra("name", phone);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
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
        // mTimeCount stays null if no code was ever requested. Cancelling stops the ticks from
        // updating the button of a destroyed screen.
        if (mTimeCount != null)
            mTimeCount.cancel();
    }
}
