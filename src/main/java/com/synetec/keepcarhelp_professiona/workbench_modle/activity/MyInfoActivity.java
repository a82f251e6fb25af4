/*
 * Personal-centre screen. Its layout is bound through data binding with the language presenter,
 * and it shows the app version. One click handler routes every row. Three rows only show a
 * placeholder toast and one opens the expense screen. The training-video row hands a video URL to
 * any app that can view it and logs an event to two analytics libraries, and the version row calls
 * updateApp. Logout clears the saved user key and the in-memory login state, opens the login
 * screen, and finishes both the main activity and this one.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import app.BaseApplication;

import com.baidu.mobstat.StatService;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.login.LoginActivity;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.FinishSelectActivity;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityMyInfoBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.activity.ExpenseApplyActivity;
import com.umeng.analytics.MobclickAgent;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener {


    TextView tv_versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding; the presenter is set so the layout's
        // expressions can read it.
        ActivityMyInfoBinding activityMyInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_info);
        activityMyInfoBinding.setPresenter(languagePresenter);
        initView();

    }

    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("个人中心"));
        ((TextView) findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("退出登录"));
        findViewById(R.id.lr_passEdit).setOnClickListener(this);
        findViewById(R.id.lr_myAchievement).setOnClickListener(this);
        findViewById(R.id.lr_expenseApply).setOnClickListener(this);
        findViewById(R.id.lr_trainVideo).setOnClickListener(this);
        findViewById(R.id.lr_versionName).setOnClickListener(this);
        findViewById(R.id.lr_aboutZXB).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        tv_versionName = (TextView) findViewById(R.id.tv_versionName);
        // Shows the installed version name.
        tv_versionName.setText(CommonUtil.getVersionName(this));
    }

    @Override
    public void onClick(View v) {
        // Stays null for the toast rows. Only the expense row sets it for the start at the end;
        // logout starts its own intent.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.lr_passEdit://密码修改

                ToastUtil.showToast(this, "敬请期待");
                break;
            case R.id.lr_myAchievement://我的业绩

                ToastUtil.showToast(this, "敬请期待");
                break;
            case R.id.lr_expenseApply://报销申请

                intent = new Intent(this, ExpenseApplyActivity.class);
                break;
            case R.id.lr_trainVideo://培训视频
                String fileName = "http://media.example/mp4/intro.mp4";
                //从url中获取文件后缀名
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileName);
                //通过文件后缀名和MimeTypeMap获取打开该文件的MimeType
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                // If the extension is unknown to MimeTypeMap, mimeType is null and the intent
                // carries no type.
                videoIntent.setDataAndType(Uri.parse(fileName), mimeType);
                // startActivity throws when no app can handle the intent, which is caught and
                // shown as a toast.
                try {
                    startActivity(videoIntent);
                } catch (Exception e) {
                    ToastUtil.showToast(this, "没有默认播放器");
                }
                // Both events are logged after the try, so a tap counts even when no player opens.
                MobclickAgent.onEvent(this, "trainVideoOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(this, "trainVideoOnclick", "trainVideoOnclick", 1, UmengparameterUtils.setParameter());
                break;
            case R.id.lr_versionName://版本升级
                updateApp(1, true);
                break;
            case R.id.lr_aboutZXB://关于

                ToastUtil.showToast(this, "敬请期待");
                break;
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.tv_sure://退出App
                //--------------------------------退出操作-------------------------------------
                SharepreferenceUtil spu = new SharepreferenceUtil(MyInfoActivity.this);
                // Saving an empty string overwrites the stored user key.
                spu.saveData("USER_KEY", "USER_KEY", "");
                // Clears the in-memory login flag and user object.
                BaseApplication.getInstance().logined = false;
                BaseApplication.getInstance().userBean = null;
                intent = new Intent(MyInfoActivity.this, LoginActivity.class);
                startActivity(intent);
                // The main activity is finished too, so Back from the login screen does not return
                // to it.
                FinishSelectActivity.getInstance().finishActivity(MainUpdateActivity.activity);
                MyInfoActivity.this.finish();
                break;
        }
        // Logout is excluded because its branch already started the login screen; without this it
        // would start twice.
        if (intent != null && v.getId() != R.id.tv_sure) {
            startActivity(intent);
        }
    }
}
