/*
 * Signs a user in through two chained server requests and then opens the main screen. A tap on the
 * login button runs login, which checks the fields, locks the button, shows a loading dialog and
 * posts the first login. Its success handler fills a UserBean with server ids and URLs, then calls
 * login2 with the rent and chain ids. login2 posts the second login, merges the returned user
 * record into the same bean, publishes it on the application object, saves it as JSON, starts the
 * push-alias lookup and replaces this screen with MainUpdateActivity. Between the two requests the
 * name, password, data-center id and ERP flag wait in fields, so login2 depends on login having
 * run first.
 */
package com.synetec.keepcarhelp.login;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.BaseApplication;
import app.Constant;

import bean.ServiceManageBean;
import bean.UserBean;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.common.SharedPreferencesHelper;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.FinishSelectActivity;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityLoginBinding;
import com.synetec.language.mvp.LanguageCallback;

import java.util.ArrayList;
import java.util.Set;

import okhttp3.Call;


public class LoginActivity extends BaseActivity implements View.OnClickListener {
    EditText etName, etPass;
    Button bnLogin;
    LinearLayout lrLanguage;
    /**
     * nameStr and passStr hold the values typed at the last login attempt so login2 can send them
     * again; login2 encrypts the password again each time it sends it.
     */
    String nameStr = "", passStr = "";
    /**
     * Created in the first login's success handler and completed by login2 before it is stored on
     * the application; login2 assumes it is already set.
     */
    UserBean mUser;
    /**
     * datecenterIdStr and isERPStr are set in the first login's success handler and read by
     * login2; isERPStr is only ever set to "1".
     */
    String loginUrlStr, datecenterIdStr, isERPStr;
    TextView tvLanguage;
    /**
     * A new dialog is created on each login attempt, and the callbacks dismiss whichever instance
     * this field holds at that moment.
     */
    Dialog mLoadDialog;

    SharepreferenceUtil preferencesUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setPresenter(languagePresenter);
        ButterKnife.bind(this);
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
        preferencesUtils = new SharepreferenceUtil(LoginActivity.this);
        // initData must run before initView, because initView copies nameStr into the name field.
        initData();
        initView();
        updateApp(0, false);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Prefills the account name when the screen that starts this one passes a "name"
            // extra; without that extra nameStr becomes null.
            nameStr = intent.getStringExtra("name");
        }
    }

    private void initView() {
        etName = findViewById(R.id.et_name);
        etPass = findViewById(R.id.et_pass);
        bnLogin = findViewById(R.id.bn_login);
        bnLogin.setOnClickListener(this);

        // 注册
        findViewById(R.id.tv_register).setOnClickListener(this);
        // 忘记密码
        findViewById(R.id.tv_forgess_pass).setOnClickListener(this);
        // 体验产品
        findViewById(R.id.tv_experience_product).setOnClickListener(this);

        tvLanguage = findViewById(R.id.tv_language);
        lrLanguage = findViewById(R.id.lr_language);
        tvLanguage.setOnClickListener(this);
        lrLanguage.setOnClickListener(this);
        lrLanguage.setVisibility(View.GONE);

        // 语言切换，默认锁定为中文
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(LoginActivity.this);
        // Written every time this screen is created, including the restart that follows a language
        // choice in onClick.
        sharedPreferencesHelper.putString("language_type", "zh-CN");

        etName.setText(nameStr);
        tvLanguage.setText(languagePresenter.getLanguageTypeMessage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bn_login:// 点击登录
                // Passes the raw text; login rejects empty values before anything is sent.
                login(etName.getText().toString(), etPass.getText().toString());
                break;
            case R.id.tv_forgess_pass:// 忘记密码
                startActivity(new Intent(LoginActivity.this, ForgestPassActivity.class));
                break;
            case R.id.tv_register:// 注册
                startActivity(new Intent(LoginActivity.this, Register.class));
                break;
            case R.id.tv_experience_product:// 点击进入体验产品
                startActivity(new Intent(LoginActivity.this, ExperienceProductActivity.class));
                break;
            case R.id.lr_language:
            case R.id.tv_language:
                // After a language is chosen, the screen starts a fresh copy of itself so the
                // layout is inflated again with the new resources, and finish drops the old
                // instance.
                languagePresenter.getlanguageDialog(new LanguageCallback.IGetlanguageMessageCallback() {

                    @Override
                    public void getlanguage(String language) {
                        tvLanguage.setText(language);
                        ToastUtil.showToast(LoginActivity.this, "正在从新加在资源文件，请稍后...");
                        Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }
    }

    private void login(final String name, final String pass) {
        // Both values must be non-empty; otherwise only a toast is shown and no request is made.
        if (!StringUtil.isEmpty(name) && !StringUtil.isEmpty(pass)) {
            nameStr = name;
            passStr = pass;
            // Stays disabled until a callback of login or login2 turns it back on, which blocks
            // repeated submits. After the first request succeeds it remains disabled until login2
            // answers.
            bnLogin.setEnabled(false);
            mLoadDialog = DialogUtil.createLoadingDialog(LoginActivity.this, "请稍候...");
            // Shown only if it exists, is not already visible and the activity is not finishing,
            // because showing a dialog over a finishing window can throw.
            if (mLoadDialog != null && !mLoadDialog.isShowing() && !isFinishing()) {
                mLoadDialog.show();
            }

            // The password is encrypted before sending. A non-empty device_id from the application
            // makes LoginData pick the device-login action and add pos_sn.
            Param param = urlManage.LoginData(name, StringUtil.encrypt(pass),
                    BaseApplication.getInstance().device_id);
            okHttpManage.execRequest(LoginActivity.this, requestManage.postDataRequest(LoginActivity.this, param),
                    new ResponseCallback() {

                        @Override
                        public void onSuccess(ReturnValue result) {
                            result.getDataFieldValue("userType");
                            mUser = new UserBean();
                            // Only the first Service entry is kept; a null or empty list leaves
                            // serviceManageBean unset.
                            ArrayList<ServiceManageBean> serviceManageBeans =
                                    (ArrayList<ServiceManageBean>) result.getPersons("Service", ServiceManageBean.class);
                            if (serviceManageBeans != null && serviceManageBeans.size() > 0) {
                                mUser.serviceManageBean = serviceManageBeans.get(0);
                            }
                            String loginTokenStr = result.getDataFieldValue("loginToken"); // token
                            loginUrlStr = result.getDataFieldValue("loginUrl");
                            String userIdStr = result.getDataFieldValue("userId");
                            String userXpartsIdStr = result.getDataFieldValue("userXpartsId");
                            String userRentIdStr = result.getDataFieldValue("userRentId");
                            String erpServiceUrlStr = result.getDataFieldValue("erpServiceUrl");
                            String webServiceUrlStr = result.getDataFieldValue("webServiceUrl");
                            String userChainIdStr = result.getDataFieldValue("userChainId");
                            String venderxpartsid = result.getDataFieldValue("vendorxpartsid");
                            String venderrentid = result.getDataFieldValue("vendorrentid");
                            String venderchainid = result.getDataFieldValue("vendorchainid");
                            String vendername = result.getDataFieldValue("vendorname");
                            String vendoriserp = result.getDataFieldValue("vendoriserp");

                            isERPStr = "1";
                            // The id column of the key table, passed through StringUtil.ifNull; it
                            // waits in a field until login2 copies it into mUser.
                            datecenterIdStr = StringUtil.ifNull(result.getDataTableFieldValue("key", "id"));
                            // dateCenterId is filled from the userId field. It is a separate field
                            // from datecenterId, which login2 fills from the key table.
                            mUser.dateCenterId = userIdStr;// 数据中心ID
                            mUser.userXpartsId = userXpartsIdStr;// 配件公司ID
                            mUser.userRentId = userRentIdStr;// 租户ID
                            mUser.erpServiceUrl = erpServiceUrlStr;
                            mUser.webServiceUrl = webServiceUrlStr;
                            mUser.loginToken = loginTokenStr;// 数据中心（租户）登录秘钥（登录码）
                            mUser.username = name;// 用户账号
                            // The bean keeps the encrypted form, the same value that was sent.
                            mUser.pass = StringUtil.encrypt(pass);
                            mUser.userChainId = userChainIdStr;
                            mUser.loginUrlStr = loginUrlStr;
                            mUser.vendorxpartsid = venderxpartsid;// 厂商采购
                            mUser.vendorrentid = venderrentid;
                            mUser.vendorchainid = venderchainid;
                            mUser.vendorname = vendername;
                            mUser.vendoriserp = vendoriserp;
                            // Saved through Constant only when the response carries a URL, so an
                            // empty value does not overwrite anything from here.
                            if (!StringUtil.isEmpty(webServiceUrlStr)) {
                                Constant.saveErpServerUrl(LoginActivity.this, webServiceUrlStr);
                            }

                            String updateTipsZxbStr = result.getDataFieldValue("update_tips_zxb");
                            if (!StringUtil.isEmpty(updateTipsZxbStr)) {
                                // Literal backslash-n pairs are removed first, then every
                                // remaining backslash. For example the text {\"wDays\":\"1,2\"}
                                // plus a literal \n at the end becomes {"wDays":"1,2"} before
                                // parsing.
                                JSONObject updateZxbJsonObj = JSON.parseObject(updateTipsZxbStr.replaceAll("\\\\n", "")
                                        .replaceAll("\\\\", ""));
                                String wDaysStr = updateZxbJsonObj.getString("wDays");
                                String beginTimeStr = updateZxbJsonObj.getString("beginTime");
                                String endTimeStr = updateZxbJsonObj.getString("endTime");
                                mUser.wDays = wDaysStr;
                                mUser.beginTime = beginTimeStr;
                                mUser.endTime = endTimeStr;
                            }
                            // The dialog and button are left locked here; login2's callbacks
                            // release them. The second login uses the rent and chain ids just
                            // received.
                            login2(mUser.userRentId, mUser.userChainId);// 登录帮助平台

                        }

                        @Override
                        public void onFailure(ReturnValue result) {
                            // A rejected first login releases the button and dialog, and shows the
                            // server message only when a result object exists.
                            bnLogin.setEnabled(true);
                            if (mLoadDialog != null && !isFinishing()) {
                                mLoadDialog.dismiss();
                            }
                            if (result != null) {
                                ToastUtil.showToast(LoginActivity.this, result.Message);
                            }
                        }

                        @Override
                        public void onError(Call call, ReturnValue result) {
                            bnLogin.setEnabled(true);
                            if (mLoadDialog != null && !isFinishing()) {
                                mLoadDialog.dismiss();
                            }

                        }
                    });
        } else {
            ToastUtil.showToast(getApplicationContext(), "账号或密码不能为空");
        }
    }

    public void login2(String rentId, String chainId) {

        // Uses the name and plain password that login saved, not the method parameters, so login
        // must have filled nameStr and passStr. Build.SERIAL is sent as the device info.
        Param p = urlManage.getAccountActionZXBCheckLogin(nameStr, StringUtil.encrypt(passStr),
                Build.SERIAL, rentId, chainId);
        okHttpManage.execRequest(this, requestManage.postRequest(this, p), new ResponseCallback() {

            @Override
            public void onSuccess(ReturnValue result) {
                // The button and dialog are released before parsing. If anything below throws,
                // a failure message is shown and the screen stays open.
                bnLogin.setEnabled(true);
                dismissLoadDialog();
                try {
                    // The table field carries a JSON user record. Any exception from parsing it,
                    // or from reading a null result below, is caught and leaves the user on this
                    // screen.
                    String jsonBodyStr = result.getDataFieldValue("table");
                    UserBean jsonBody = GsonUtil.getPerson(jsonBodyStr, UserBean.class);
                    // The field names differ between the two beans: userToken becomes usertoken
                    // and username becomes name, while mUser.username keeps the typed account.
                    mUser.usertoken = jsonBody.userToken;
                    mUser.userid = jsonBody.userid;
                    mUser.chainid = jsonBody.chainid;
                    mUser.rentid = jsonBody.rentid;
                    mUser.name = jsonBody.username;
                    mUser.xpartscompanyid = jsonBody.xpartscompanyid;
                    mUser.series_type = jsonBody.series_type;
                    mUser.chainname = jsonBody.chainname;
                    mUser.chaintel = jsonBody.chaintel;
                    mUser.rentname = jsonBody.rentname;
                    // datecenterId and both ERP flags come from the fields set by the first login,
                    // not from this response.
                    mUser.datecenterId = datecenterIdStr;
                    mUser.isERP = isERPStr;
                    mUser.iferp = isERPStr;
                    // 设置全局变量
                    ((BaseApplication) getApplication()).userBean = mUser;
                    ((BaseApplication) getApplication()).logined = true;

                    // Starts the asynchronous push-tag lookup; its callbacks may arrive after this
                    // screen has finished.
                    getUserAlias();
                    SharepreferenceUtil sharePreferencesUtil = new SharepreferenceUtil(LoginActivity.this);
                    // The whole bean, including the encrypted password and the tokens, is saved as
                    // JSON under USER_KEY.
                    sharePreferencesUtil.saveData("USER_KEY", "USER_KEY",
                            GsonUtil.converToJson(mUser));

                    Intent intent;
                    intent = new Intent(LoginActivity.this, MainUpdateActivity.class);
                    startActivity(intent);
                    // Finishing removes the login screen, so going back from the main screen does
                    // not return here.
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(LoginActivity.this, "登录失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                if (mLoadDialog != null && !isFinishing()) {
                    mLoadDialog.dismiss();
                }
                bnLogin.setEnabled(true);
                // The server message is preferred; when it is missing or empty, a fixed
                // wrong-credentials message is shown instead.
                if (result != null && !StringUtil.isEmpty(result.Message)) {
                    ToastUtil.showToast(LoginActivity.this, result.Message);
                } else {
                    ToastUtil.showToast(LoginActivity.this, "用户名或密码错误");
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                bnLogin.setEnabled(true);
                if (mLoadDialog != null && !isFinishing()) {
                    mLoadDialog.dismiss();
                }
            }
        });

    }

    /**
     * Time of the last back press that showed the exit hint. Because it starts at zero, the first
     * press always shows the hint.
     */
    private long beforTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms exit. For example, a press at 10000 ms stores 10000; a
            // second press at 11500 gives 1500, which closes all activities, while a press at
            // 12500 gives 2500, which shows the hint again and stores 12500.
            if (System.currentTimeMillis() - beforTime > 2000) {
                ToastUtil.showToast(LoginActivity.this, "再按一次退出程序");
                beforTime = System.currentTimeMillis();
            } else {
                FinishSelectActivity.getInstance().finishAllActivity();
            }
            // 返回true 消费此事件
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getUserAlias() {
        // 查询用户推送标签
        Param p = new Param("GetUserTag");
        // A separate BaseUrlManage adds the common user fields to the GetUserTag request.
        BaseUrlManage baseUrlManage = new BaseUrlManage();
        baseUrlManage.addUserInformation(p, LoginActivity.this);
        okHttpManage.execRequest(this, requestManage.postRequest(this, p), new ResponseCallback() {

            @Override
            public void onSuccess(ReturnValue result) {
                // The tag is cached on the application so the retry in mAliasCallback can reuse it
                // without a new request.
                setAlias(result.getDataFieldValue("tag"));
                KeepCarHelpApplication.getInstance().put("GetUserTag", result.getDataFieldValue("tag"));
            }

            // Errors leave the cached tag unchanged.
            @Override
            public void onError(Call call, ReturnValue result) {
            }

            @Override
            public void onFailure(ReturnValue result) {
                // Caching null makes a later retry request the tag again instead of reusing an old
                // one.
                KeepCarHelpApplication.getInstance().put("GetUserTag", null);
            }
        });
    }

    @Override
    public void setAlias(String alias) {

        // Values that StringUtil.isValidTagAndAlias rejects are dropped without calling JPush.
        if (!StringUtil.isValidTagAndAlias(alias)) {
            return;
        }
        // Only an alias is passed, with null tags, and the result is reported to mAliasCallback.
        JPushInterface.setAliasAndTags(getApplicationContext(), alias, null, mAliasCallback);
    }

    /**
     * Acts only on result code 6002 and retries through the handler; every other code, including
     * success, is ignored.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set tags) {
            switch (code) {
                case 6002:
                    // 设置超时，重新设置别名
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            // Uses the cached tag when one exists; otherwise it fetches the tag
                            // again, and a successful fetch calls setAlias.
                            if (KeepCarHelpApplication.getInstance().get("GetUserTag") != null)
                                setAlias(KeepCarHelpApplication.getInstance().get("GetUserTag").toString());
                            else
                                getUserAlias();
                        }
                    });
                    break;
                default:

            }
        }
    };
}
