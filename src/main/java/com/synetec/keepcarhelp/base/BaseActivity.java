/*
 * Gives the app's activities shared behaviour. onCreate sets up the HTTP helpers, language
 * presenter and URL builders that subclasses use, and registers the activity with
 * FinishSelectActivity. Once a content view is set, a common title and back button are wired if
 * the layout has them. The class also keeps one reusable loading dialog, requests a login token
 * and retries it when connectivity changes, and checks for app updates. It reports page views to
 * MobclickAgent on resume and pause, and fetches the user's push tag for the JPush alias when the
 * app moves between foreground and background.
 */
package com.synetec.keepcarhelp.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import app.BaseApplication;

import bean.UserBean;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.login.LoginUrlManage;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.ConnectivityUtil;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.FinishSelectActivity;
import com.synetec.keepcarhelp.util.MoneyThreadHandler;
import com.synetec.keepcarhelp.util.PermissionManger;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.Set;

import okhttp3.Call;

public class BaseActivity extends FragmentActivity {
    private View rl_back;        //×
    private TextView tv_title;   //标题

    /**
     * Created once when the class is initialised, so it is bound to that thread's looper and
     * shared by every activity; mAliasCallback posts its retries through it.
     */
    public static Handler handler = new Handler();


    public OkHttpManage okHttpManage;
    public RequestManage requestManage;
    public LanguagePresenter languagePresenter;
    protected Dialog loadDialog;

    /**
     * Non-null only after requestToken found the device offline; it stops a second receiver being
     * registered and tells onDestroy to unregister it.
     */
    protected BroadcastReceiver receiver;

    protected LoginUrlManage urlManage;
    private WorkbenchUrlManage workbenchUrlManage ;
    /**
     * Created lazily the first time updateApp finds a newer version, and reused for later checks
     * in the same activity.
     */
    UpdateInfoService mUpdateInfoService;     //软件自动升级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
        languagePresenter = new LanguagePresenter(this);
        urlManage = new LoginUrlManage(this);
        workbenchUrlManage = new  WorkbenchUrlManage();
        // The MoneyThreadHandler singleton is started only for logged-in sessions and only when it
        // is not already alive.
        if (BaseApplication.getInstance().logined) {
            MoneyThreadHandler handler = MoneyThreadHandler.getinstance(this);
            if (!handler.isAlive())
                handler.run();
        }
        FinishSelectActivity.getInstance().addActivity(BaseActivity.this);
    }

    /** Each time the content view is set, before or after super.onCreate: the title and back button are looked up in it. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        initView();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_back = findViewById(R.id.rl_back);
        if (rl_back != null) {
            rl_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 设置标题文字
     *
     * @param title
     */
    protected void setActivityTitle(String title) {
        // The title is first passed through the language presenter, and nothing is set when the
        // layout has no tv_title view.
        title = languagePresenter.getTextLanguageMessage(title);
        if (tv_title != null)
            tv_title.setText(StringUtil.parseEmpty(title));
    }


    /**
     * The dialog is built once with the first message and reused, and later calls only swap its
     * text. It is not shown again while visible or once the activity is finishing.
     */
    public void showLoadDialog(String message) {
        if (loadDialog == null) {
            loadDialog = DialogUtil.createLoadingDialog(this, message);
        }
        DialogUtil.setLoadingMsg(message);
        if (loadDialog != null && !loadDialog.isShowing() && !this.isFinishing()) {
            loadDialog.show();
        }

    }

    public void showLoadDialog() {
        if (loadDialog == null) {
            // Same as showLoadDialog(String), but with a fixed waiting message.
            loadDialog = DialogUtil.createLoadingDialog(this, "请稍候...");
        }
        DialogUtil.setLoadingMsg("请稍候...");
        if (loadDialog != null && !loadDialog.isShowing() && !this.isFinishing()) {
            loadDialog.show();
        }

    }

    public void dismissLoadDialog() {
        // Nothing is dismissed once finishing starts. onDestroy dismisses it and drops the reference instead.
        if (loadDialog != null && loadDialog.isShowing() && !this.isFinishing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * @Description:网络原因返回token
     */

    protected void requestToken(final ResponseCallback getresult) {
        // When offline, a toast is shown and a connectivity receiver is registered that reruns
        // this method with the same callback; the request itself goes out only once a check finds
        // the device online.
        if (!ConnectivityUtil.isOnline(BaseActivity.this)) {
            ToastUtil.showToast(this, "网络不给力，请检查网络设置。");
            if (receiver == null) {
                netWorkChange(getresult);
            }
            return;
        }
        UserBean userbean = ((BaseApplication) getApplication()).userBean;
        // With no stored user, nothing is sent and the callback is never called.
        if (userbean != null) {
            String commandName = "GetUserToken";
            // Builds a GetUserToken ERP request from the stored username and password and passes
            // its result to the caller's callback.
            OkHttpManage.getInstance().execLoginRequest(this,
                    RequestManage.getInstance().postERPRequest(this, urlManage.getToken(userbean.username, userbean.pass), commandName, false),
                    getresult);
        }
    }

    /**
     * 获取手机信息
     *
     * @return
     */
    protected String getMobileInfo() {
        // Writes one name=value line for each field declared on Build, read by reflection. Any
        // exception ends the loop, and the lines gathered so far are returned.
        StringBuffer sb = new StringBuffer();
        try {
            // 利用反射获取 Build 的所有属性
            Field[] fields = Build.class.getDeclaredFields();
            String name;
            for (Field field : fields) {
                field.setAccessible(true);
                name = field.getName();
                // 暴力反射 ,获取私有的信息
                sb.append(name + "=" + field.get(null).toString());
                sb.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    private void netWorkChange(final ResponseCallback getresult) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                requestToken(getresult);
            }
        };
        // The receiver stays registered until onDestroy, so every later connectivity broadcast
        // calls requestToken again.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unlike dismissLoadDialog, this dismisses the dialog even while finishing, then drops the
        // reference before the activity is destroyed.
        if (receiver != null)
            unregisterReceiver(receiver);
        if (mUpdateInfoService != null)
            mUpdateInfoService.removellNotice();
        if (loadDialog != null && loadDialog.isShowing())
            loadDialog.dismiss();
        loadDialog = null;
        super.onDestroy();
    }


    /**
     * 检测版本更新
     *
     * @param ischeckVersion
     * @param isNeedLoading
     */
    protected void updateApp(final int ischeckVersion, final boolean isNeedLoading) {
        // The loading dialog and the up-to-date and failure toasts appear only when isNeedLoading
        // is true. A silent check therefore shows something only when an update exists.
        if (isNeedLoading)
            showLoadDialog("正在检查版本");
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, workbenchUrlManage.checkAppInfo(this)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                String appVersion = result.getDataFieldValue("appVersion");
                String appUpdateInfo = result.getDataFieldValue("appUpdateInfo");
                String appDownUrl = result.getDataFieldValue("appDownUrl");
                String appIsForced = result.getDataFieldValue("appIsForced");
                // Versions are compared as doubles: a server appVersion of 12 against an installed
                // code of 11 opens the update dialog, while 11 or lower only toasts.
                double newcode = StringUtil.parseDouble(appVersion);
                double oldcode = CommonUtil.getVersionCode(BaseActivity.this);
                if (newcode <= oldcode) {// 是最新版本
                    if (isNeedLoading)
                        ToastUtil.showToast(BaseActivity.this, "当前已是最新版");
                } else {
                    if (mUpdateInfoService == null)
                        mUpdateInfoService = new UpdateInfoService(BaseActivity.this, "keepcarhelp.apk", false);
                    // appIsForced is parsed as a double and truncated to int, then passed along
                    // with ischeckVersion to the update dialog.
                    mUpdateInfoService.showUpdateDialog(appUpdateInfo, appDownUrl, (int) StringUtil.parseDouble(appIsForced), appVersion, ischeckVersion);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (isNeedLoading)
                    ToastUtil.showToast(BaseActivity.this, result.Message);
            }

            @Override
            public void onError(Call call,ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getName());
        MobclickAgent.onResume(this);
        // 程序从后台恢复到前台（仅一次）
        if (!KeepCarHelpApplication.getInstance().isActive) {
            KeepCarHelpApplication.getInstance().isActive = true;
            getUserAlias();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(getName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // 当程序在第一个Activity退出时isAppOnForeground=false表示程序退出到后台，也只会执行一次
        boolean isAppOnForeground = CommonUtil.isAppOnForeground(this);
        if (!isAppOnForeground) {
            KeepCarHelpApplication.getInstance().isActive = false;

            getUserAlias();
        }
    }

    /**
     * The result is the page name reported to MobclickAgent in onResume and onPause.
     */
    protected String getName() {
        String str = getClass().getSimpleName();
        int cutIndex = str.lastIndexOf(".");
        if (cutIndex != -1) {
            str = str.substring(cutIndex);
        }
        return str;
    }

    /**
     * 获取用户推送标签并设置为推送别名
     */
    public void getUserAlias() {
        // Sends GetUserTag with the user fields added by BaseUrlManage. On success the tag becomes
        // the JPush alias and is cached in the application under GetUserTag; on failure the cache
        // is set to null; errors are ignored.
        Param param = new Param("GetUserTag");
        BaseUrlManage baseUrlManage = new BaseUrlManage();
        baseUrlManage.addUserInformation(param, this);

        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {

            @Override
            public void onSuccess(ReturnValue result) {
                setAlias(result.getDataFieldValue("tag"));
                KeepCarHelpApplication.getInstance().put("GetUserTag", result.getDataFieldValue("tag"));
            }

            @Override
            public void onFailure(ReturnValue result) {
                KeepCarHelpApplication.getInstance().put("GetUserTag", null);
            }

            @Override
            public void onError(Call call,ReturnValue result) {
            }
        });
    }

    public void setAlias(String tags) {
        // Strings that fail StringUtil.isValidTagAndAlias never reach JPush, and valid ones are
        // sent as the alias with null tags.
        if (!StringUtil.isValidTagAndAlias(tags)) {
            return;
        } else {
            JPushInterface.setAliasAndTags(getApplicationContext(), tags, null, mAliasCallback);
        }
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Only code 6002 triggers a retry, posted to the shared handler. It reuses the cached
            // tag if one exists and otherwise fetches it again, so each further 6002 retries
            // again.
            if (code == 6002) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (KeepCarHelpApplication.getInstance().get("GetUserTag") != null) {   // 重新设置
                            setAlias(KeepCarHelpApplication.getInstance().get("GetUserTag").toString());
                        } else {    // 重新拉取
                            getUserAlias();
                        }
                    }
                });
            }
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The PermissionManger singleton receives every permission result after the framework has
        // handled it.
        PermissionManger.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
