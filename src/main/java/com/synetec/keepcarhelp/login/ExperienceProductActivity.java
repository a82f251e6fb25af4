/*
 * Lets a user get a trial account by phone: it sends an SMS verification code with a 60-second
 * resend countdown, then submits phone, contact name and code to get an experience account. On
 * success it runs two logins in a chain. submit() stores the first returned account, login() signs
 * in with it and fills a UserBean from the response, and login2() adds the second response to that
 * same bean. Fields written by each step (experienceAccount, mUser, datecenterIdStr, isERPStr,
 * newEndTime, successMessage) are read by the next step, so the order submit, login, login2 must
 * be kept. The isLoading flag spans the whole chain and is cleared on every error, failure or
 * dead-end branch. The finished user is put on the application object and in preferences before
 * the main screen opens.
 */
package com.synetec.keepcarhelp.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.BaseApplication;
import app.Constant;

import bean.ServiceManageBean;
import bean.UserBean;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.login.bean.ExperienceAccountBean;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;


/**
 * 产品体验
 */
public class ExperienceProductActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used only in login() to store the minimal registration record when the account is not of the
     * normal login type.
     */
    SharepreferenceUtil preferencesUtils;

    private TextView tv_getvalidate;
    private EditText et_validate;
    private EditText et_phone;
    private EditText et_linkman;

    /**
     * First row returned by submit(); login() and login2() both read its code and pwd, so it must
     * be set before either runs.
     */
    private ExperienceAccountBean experienceAccount;

    /**
     * Created in login() on the normal-login path and completed in login2(); login2 assumes it is
     * already non-null.
     */
    UserBean mUser;
    /**
     * Created lazily on the first code request and restarted on later requests.
     */
    TimeCount mTimeCount;

    /**
     * Captured from the login() response and copied into mUser in login2(); isERPStr stays "0"
     * until a login response overwrites it.
     */
    String loginUrlStr;
    String datecenterIdStr;
    String isERPStr = "0";

    /**
     * endTime is the raw server string; newEndTime is its value in epoch milliseconds and stays 0
     * if the field is empty or cannot be parsed.
     */
    private String endTime;
    private long newEndTime;

    /**
     * Message from the experience request, saved here and shown only after login2 succeeds.
     */
    private String successMessage;
    ArrayList<ServiceManageBean> serviceManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_experience_product);
        preferencesUtils = new SharepreferenceUtil(this);
        initView();
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.activity_new_experience_product_title));
        tv_getvalidate = (TextView) findViewById(R.id.tv_getvalidate);
        et_validate = (EditText) findViewById(R.id.et_validate);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_linkman = (EditText) findViewById(R.id.et_linkman);

        findViewById(R.id.tv_getvalidate).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_call_service).setOnClickListener(this);
        findViewById(R.id.tv_use).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getvalidate:
                String phone = et_phone.getText().toString();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.showToast(getApplicationContext(), "手机号码不能为空");
                    return;
                }
                // The empty check comes first so an empty field gets its own message instead of
                // the format error.
                if (!StringUtil.IsValidMobileNo(phone)) {
                    ToastUtil.showToast(getApplicationContext(), "请输入正确的手机号码");
                    return;
                }

                // The countdown starts before the request is sent and runs whatever the request's
                // result, because the success and error callbacks do nothing.
                if (mTimeCount == null)
                    mTimeCount = new TimeCount(60000, 1000);
                mTimeCount.start();

                sendMobileVerifyCode(phone);

                break;
            case R.id.tv_use:
                // Only the phone and code are checked for emptiness here; the contact name is sent
                // as typed.
                if (StringUtil.isEmpty(et_phone.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "手机号码不能为空");
                    return;
                }
                if (StringUtil.isEmpty(et_validate.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "验证码不能为空");
                    return;
                }
                // While the request chain is in flight, another tap only re-shows the loading
                // dialog instead of starting a second submit.
                if (isLoading) {
                    showLoadDialog();
                    return;
                }
                isLoading = true;
                submit();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_call_service:
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-0000-000"));
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the code request with a fixed "from" value. Only onFailure reports anything, and only
     * when the server sent a non-empty message.
     */
    private void sendMobileVerifyCode(String phone) {
        Param param = new Param("SendMobileVerifyCode");
        param.setParameter("Phone", phone);
        param.setParameter("from", "80");
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, param), new ResponseCallback() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone.
        if (mTimeCount != null)
            mTimeCount.cancel();
    }

    /**
     * Sends phone, contact name, code and fixed "app" and "LimitMinutes" values to the data-core
     * endpoint, then hands the first returned account to login().
     */
    private void submit() {
        showLoadDialog("申请中...");
        Param param = new Param("DataCoreAction.GetExperienceforapp");
        param.setParameter("phone", et_phone.getText().toString());
        param.setParameter("linkname", et_linkman.getText().toString());
        param.setParameter("app", "3");
        param.setParameter("code", et_validate.getText().toString());
        param.setParameter("LimitMinutes", "5");
        okHttpManage.execRequest(this, requestManage.postEPCRequest(param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue value) {
                dismissLoadDialog();
                // Account rows are read from the "table" part of the response.
                ArrayList<ExperienceAccountBean> experienceAccountBeans = (ArrayList<ExperienceAccountBean>) value.getPersons("table", ExperienceAccountBean.class);
                endTime = value.getDataFieldValue("endTime");
                if (!StringUtil.isEmpty(endTime)) {
                    // A string in "yyyy-MM-dd HH:mm:ss" form is read in the device's default time
                    // zone; on ParseException newEndTime keeps its earlier value, which is 0 on
                    // the first attempt.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date endDate = null;
                    try {
                        endDate = format.parse(endTime);
                        newEndTime = endDate.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                successMessage = value.Message;
                // Only the first row is used. With no rows, the dialog is already closed and
                // isLoading is reset without any message.
                if (experienceAccountBeans != null && experienceAccountBeans.size() > 0) {
                    experienceAccount = experienceAccountBeans.get(0);
                    login(experienceAccount.code, experienceAccount.pwd);
                } else {
                    isLoading = false;
                }
            }

            @Override
            public void onError(Call call, ReturnValue value) {
                dismissLoadDialog();
                isLoading = false;

            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                isLoading = false;
                if (result != null && !StringUtil.isEmpty(result.Message))
                    ToastUtil.showToast(ExperienceProductActivity.this, result.Message);
            }
        });
    }

    private void login(String uName, String pass) {
        // If the server returned a row without code or password, the chain ends here and the
        // button is re-armed.
        if (StringUtil.isEmpty(uName) || StringUtil.isEmpty(pass)) {
            ToastUtil.showToast(getApplicationContext(), "账号或密码不能为空");
            isLoading = false;
            return;
        }
        // The dialog is shown again because submit() dismissed it before calling here.
        showLoadDialog("登录中...");
        // The password goes through StringUtil.encrypt before it is sent, along with the
        // application's device_id.
        okHttpManage.execRequest(ExperienceProductActivity.this, requestManage.postDataRequest(this,
                urlManage.LoginData(uName, StringUtil.encrypt(pass), BaseApplication.getInstance().device_id)), new ResponseCallback() {

                    @Override
                    public void onSuccess(ReturnValue result) {
                        // userType is read as a number; only the value 1 continues to login2, and
                        // any other value goes to the registration-result screen.
                        if (StringUtil.parseDouble(result.getDataFieldValue("userType")) == 1) {//正常登录返回值
                            mUser = new UserBean();
                            ArrayList<ServiceManageBean> servicePersons = (ArrayList<ServiceManageBean>) result.getPersons("Service", ServiceManageBean.class);
                            if (servicePersons != null && servicePersons.size() > 0) {
                                mUser.serviceManageBean = servicePersons.get(0);
                            }

                            String loginToken = result.getDataFieldValue("loginToken");
                            loginUrlStr = result.getDataFieldValue("loginUrl");
                            String userId = result.getDataFieldValue("userId");
                            String userXpartsId = result.getDataFieldValue("userXpartsId");
                            String userRentId = result.getDataFieldValue("userRentId");
                            String erpServiceUrl = result.getDataFieldValue("erpServiceUrl");
                            String webServiceUrl = result.getDataFieldValue("webServiceUrl");
                            String userChainId = result.getDataFieldValue("userChainId");

                            String vendorxpartsid = result.getDataFieldValue("vendorxpartsid");
                            String vendorrentid = result.getDataFieldValue("vendorrentid");
                            String vendorchainid = result.getDataFieldValue("vendorchainid");
                            String vendorname = result.getDataFieldValue("vendorname");
                            String vendoriserp = result.getDataFieldValue("vendoriserp");

                            isERPStr = result.getDataFieldValue("isERP");

                            // This id comes from the "key" table rather than a plain data field
                            // and is kept for login2, which stores it in datecenterId.
                            datecenterIdStr = StringUtil.ifNull(result.getDataTableFieldValue("key", "id"));

                            // userId is stored in dateCenterId, which is a different field from
                            // the datecenterId filled in login2 from the "key" table.
                            mUser.dateCenterId = userId;
                            mUser.userXpartsId = userXpartsId;
                            mUser.userRentId = userRentId;
                            mUser.erpServiceUrl = erpServiceUrl;
                            mUser.webServiceUrl = webServiceUrl;

                            mUser.loginToken = loginToken;
                            mUser.username = experienceAccount.code;
                            // The stored password is the encrypted form, not the plain pwd.
                            mUser.pass = StringUtil.encrypt(experienceAccount.pwd);
                            mUser.userChainId = userChainId;
                            mUser.loginUrlStr = loginUrlStr;
                            mUser.vendorxpartsid = vendorxpartsid;
                            mUser.vendorrentid = vendorrentid;
                            mUser.vendorchainid = vendorchainid;
                            mUser.vendorname = vendorname;
                            mUser.vendoriserp = vendoriserp;

                            // The server URL is persisted only when the response has one, so an
                            // empty value does not overwrite a saved URL.
                            if (!StringUtil.isEmpty(webServiceUrl)) {
                                Constant.saveErpServerUrl(ExperienceProductActivity.this, webServiceUrl);
                            }

                            // The loading dialog stays open here; login2 dismisses it.
                            login2(mUser.userRentId, mUser.userChainId);
                        } else {
                            dismissLoadDialog();
                            isLoading = false;
                            // The record saved for the registration screen holds only the numeric
                            // user id and the account code; this activity stays open underneath.
                            UserBean userBean = new UserBean();
                            userBean.id = Integer.valueOf(result.getDataFieldValue("userId"));
                            userBean.username = experienceAccount.code;
                            preferencesUtils.saveData("REGISTER_FILE_NAME", "USER_KEY", JSON.toJSON(userBean).toString());
                            Intent intent = new Intent(ExperienceProductActivity.this, RegisterResultActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        isLoading = false;

                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        isLoading = false;
                        if (result != null)
                            ToastUtil.showToast(getApplicationContext(), result.Message);

                    }
                }
        );
    }

    /**
     * Second sign-in using the same experience account, the encrypted password, Build.SERIAL, and
     * the rent and chain ids from login(). It relies on experienceAccount and mUser having been
     * set by the earlier steps.
     */
    public void login2(String rentid, String chainid) {
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getAccountActionZXBCheckLogin(experienceAccount.code, StringUtil.encrypt(experienceAccount.pwd), Build.SERIAL, rentid, chainid)),
                new ResponseCallback() {

                    @Override
                    public void onSuccess(ReturnValue result) {
                        // The dialog is dismissed and isLoading reset before parsing, so both
                        // happen even if the parsing below throws.
                        dismissLoadDialog();
                        isLoading = false;
                        try {
                            // The "table" field holds JSON text, which Gson turns into a temporary
                            // UserBean; only selected fields are copied into mUser.
                            String obj = result.getDataFieldValue("table");
                            UserBean bean = GsonUtil.getPerson(obj, UserBean.class);
                            // Field names differ between the two beans: userToken goes to
                            // usertoken and username goes to name, so the login name set in
                            // login() is kept.
                            mUser.usertoken = bean.userToken;
                            mUser.userid = bean.userid;
                            mUser.chainid = bean.chainid;
                            mUser.rentid = bean.rentid;
                            mUser.name = bean.username;
                            mUser.xpartscompanyid = bean.xpartscompanyid;
                            mUser.chainname = bean.chainname;
                            mUser.rentname = bean.rentname;
                            mUser.datecenterId = datecenterIdStr;
                            // The same ERP flag goes into both isERP and iferp.
                            mUser.isERP = isERPStr;
                            mUser.iferp = isERPStr;

                            mUser.experiencePhone = et_phone.getText().toString();
                            // Trial end time in epoch milliseconds; it is 0 when the server sent
                            // none or it could not be parsed.
                            mUser.experienceEndTime = newEndTime;

                            ((BaseApplication) getApplication()).userBean = mUser;
                            ((BaseApplication) getApplication()).logined = true;
                            if (mUser != null && !StringUtil.isEmpty(successMessage)) {
                                ToastUtil.showToast(ExperienceProductActivity.this, successMessage);
                            }
                            SharepreferenceUtil sharepreferenceUtil = new SharepreferenceUtil(ExperienceProductActivity.this);
                            // The full user is saved as JSON under USER_KEY, in addition to being
                            // held on the application object.
                            sharepreferenceUtil.saveData("USER_KEY", "USER_KEY", GsonUtil.converToJson(mUser));
                            Intent intent = new Intent(ExperienceProductActivity.this, MainUpdateActivity.class);


                            startActivity(intent);
                            // finish() removes this screen so Back from the main screen does not
                            // return to the trial form.
                            finish();


                        } catch (Exception e) {
                            // Any exception while parsing or copying shows a generic failure;
                            // isLoading is already false, so the user can retry.
                            e.printStackTrace();
                            ToastUtil.showToast(ExperienceProductActivity.this, "登录失败");
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        isLoading = false;
                        if (result != null && !StringUtil.isEmpty(result.Message)) {
                            ToastUtil.showToast(ExperienceProductActivity.this, result.Message);
                        } else {
                            // A generic credentials message is used when the failure carries no
                            // message of its own.
                            ToastUtil.showToast(ExperienceProductActivity.this, "用户名或密码错误");
                        }
                    }

                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        isLoading = false;
                    }
                });
    }

    /**
     * Set before submit() and cleared at the end of each branch of the three-request chain; it
     * stops a second submit from starting while one is in progress.
     */
    boolean isLoading = false;


    /*
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        /**
         * Countdown for the code button. onTick disables the button and shows the remaining
         * seconds, and onFinish restores it; the total time and the step are both in milliseconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the button's enabled look and label so a new code can be requested.
            tv_getvalidate.setBackgroundResource(R.drawable.blue_back_corners_boder);
            tv_getvalidate.setText("获取验证码");
            tv_getvalidate.setClickable(true);
            tv_getvalidate.setTextColor(getResources().getColor(com.synetec.common.R.color.white));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tv_getvalidate.setClickable(false);
            tv_getvalidate.setBackgroundResource(R.drawable.zong_back_corners_boder);
            // Whole seconds left, truncated: 59,000 ms shows 59 and 58,999 ms shows 58.
            tv_getvalidate.setText(millisUntilFinished / 1000 + "秒后重发");
            tv_getvalidate.setTextColor(getResources().getColor(com.synetec.common.R.color.black));
        }
    }

}
