/*
 * Opens a car-wash order for the vehicle passed in as clientRecordParamtModle. The screen shows
 * the plate and the logged-in user. It then collects one wash project from AddProjectActivity
 * (request 103) and one or more workers from JobMoreSelectUpdateActivity (request 102), and
 * onActivityResult stores these picks in fields. The confirm button checks that a project id and
 * at least one worker are present before getSerRepairAddSerRepairWash posts them. A success
 * returns to MainUpdateActivity and closes this screen, while a failure with State 2 opens
 * settlement for the repair id the server returns.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.JobMoreSelectModel;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WashBusinessActivity extends BaseActivity implements View.OnClickListener {

    //车牌号
    TextView tv_carNums;
    //工序：项目名称 空格  应收
    TextView tv_money;
    //选择的洗车人 ","
    TextView tv_washMan;
    //接车人：登录人
    TextView tv_joinCarMan;
    // ---车务---洗车业务  上一个界面的客户登记类
    ClientRecordParamtModle clientRecordParamtModle;
    //    工序名称
    String name = "";
    //    工序id
    String pid = "";
    //    工序金额
    String amt = "";
    //    工序常规提成时间
    String normaltime = "";
    //    工序常规提成金额
    String normalprice = "";
    //    工序提成比例
    String commissionrate = "";
    /**
     * Shows the chosen project's amount as the order total.
     */
    TextView tv_allMoney;
    WorkbenchUrlManage workbenchUrlManage;
    // ---车务---洗车业务  被选中的洗车人
    List<JobMoreSelectModel> mUserIdTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wash_business);
        super.onCreate(savedInstanceState);
        //得到值
        clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");

        // initView reads carNums from clientRecordParamtModle, so the starting screen has to
        // supply the clientRecordParamtModle extra.
        initView();
    }

    public void initView() {
        setActivityTitle("洗车业务");

        workbenchUrlManage = new WorkbenchUrlManage();

        tv_carNums = (TextView) findViewById(R.id.tv_carNums);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_washMan = (TextView) findViewById(R.id.tv_washMan);
        tv_joinCarMan = (TextView) findViewById(R.id.tv_joinCarMan);
        tv_allMoney = (TextView) findViewById(R.id.tv_allMoney);

        findViewById(R.id.lr_washMan).setOnClickListener(this);
        findViewById(R.id.lr_project).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // This id comes from the com.kernal.smartvision R class, and the confirm case in onClick
        // matches on the same constant.
        findViewById(com.kernal.smartvision.R.id.tv_ok).setOnClickListener(this);

        //车牌号
        tv_carNums.setText(clientRecordParamtModle.carNums);
        //接车人
        tv_joinCarMan.setText(KeepCarHelpApplication.getInstance().userBean.name);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.lr_washMan:
                //选择洗车人
                intent = new Intent(this, JobMoreSelectUpdateActivity.class);
                // The worker picker is flagged with isWashBusiness, and its selection comes back
                // under request 102.
                intent.putExtra("isWashBusiness", true);
                startActivityForResult(intent, 102);
                break;
            case R.id.lr_project:
                //选择项目
                intent = new Intent(this, AddProjectActivity.class);
                // The project picker receives an empty mListAll, the plate number and the
                // isAddProject and isWash flags, and its choice comes back under request 103.
                intent.putExtra("mListAll", (Serializable) new ArrayList<>());
                intent.putExtra("myCarCode", clientRecordParamtModle.carNums);
                intent.putExtra("isAddProject", true);
                //设置为洗车业务用
                intent.putExtra("isWash", true);
                startActivityForResult(intent, 103);
                break;
            case R.id.tv_cancel:
                //取消
                finish();
                break;
            case com.kernal.smartvision.R.id.tv_ok:
                //保存并开单
                if(StringUtil.isEmpty(pid)){
                    ToastUtil.showToast(this,"洗车项目不能为空！");
                    return;
                }

                // A missing or empty worker list also blocks saving, so the save request always
                // carries at least one worker.
                if (mUserIdTemp == null || (mUserIdTemp != null && (mUserIdTemp.size() == 0))) {
                    ToastUtil.showToast(this, "洗车人员不能为空！");
                    return;
                }

                getSerRepairAddSerRepairWash();

                break;
            default:
                break;
        }
        // The two pickers were already started for a result, so they are excluded here; only an
        // intent built by some other case would be started.
        if (intent != null && v.getId() != R.id.lr_washMan && v.getId() != R.id.lr_project) {
            startActivity(intent);
        }
    }

    /**
     * 保存数据
     */
    public void getSerRepairAddSerRepairWash() {
        showLoadDialog("正在加载,请稍后...");
        // Each worker becomes a map of userid, rate and organizeid. The list is then turned into
        // one JSON string with fastjson, so two workers give a JSON array of two objects.
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; mUserIdTemp != null && i < mUserIdTemp.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("userid", mUserIdTemp.get(i).userid);
            map.put("rate", mUserIdTemp.get(i).commissionrateTemp);
            map.put("organizeid", mUserIdTemp.get(i).organizeid);
            list.add(map);
        }

        // serverid and carNums fall back to "0" when no client record was passed. The logged-in
        // user's id, the project id and its commission fields are sent as they are.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getSerRepairAddSerRepairWash(this,
                clientRecordParamtModle != null ? clientRecordParamtModle.serverid : "0", clientRecordParamtModle != null ? clientRecordParamtModle.carNums : "0", KeepCarHelpApplication.getInstance().userBean.userid, pid, normaltime, normalprice, commissionrate, JSON.toJSONString(list))), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                // A network error only closes the loading dialog, leaving the form filled so the
                // user can confirm again.
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(WashBusinessActivity.this, result.Message);
                }
                // After a saved order the app returns to MainUpdateActivity and this screen is
                // finished.
                Intent intent = new Intent(WashBusinessActivity.this, MainUpdateActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    // The repair id is read from the response data before the state check; only
                    // State 2 uses it.
                    String repairid = result.getDataFieldValue("repairid");
                    if (result.State == 2) {
                        //状态为2时带维修单id进入结算界面
                        if (StringUtil.isEmpty(repairid)) {
                            ToastUtil.showToast(WashBusinessActivity.this, "获取维修单id出错，请联系开发攻城狮！");
                            return;
                        }
                        // Unlike the success path, this screen stays open beneath settlement.
                        Intent intent = new Intent(WashBusinessActivity.this, SettleUpdateActivity.class);
                        intent.putExtra("platenumber", clientRecordParamtModle.carNums);
                        intent.putExtra("repairid", repairid);
                        intent.putExtra("serverid", clientRecordParamtModle.serverid);
                        startActivity(intent);
                    } else {
                        // Any other failure state only shows the server message.
                        ToastUtil.showToast(WashBusinessActivity.this, result.Message);
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            //返回洗车人，可以选择多个洗车人
            mUserIdTemp = (List<JobMoreSelectModel>) data.getSerializableExtra("mUserIdTemp");
            // Worker names are joined with a trailing comma, so two workers named A and B show as
            // "A,B,".
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; mUserIdTemp != null && i < mUserIdTemp.size(); i++) {
                stringBuffer.append(mUserIdTemp.get(i).username);
                stringBuffer.append(",");
            }
            tv_washMan.setText(stringBuffer.toString());
        } else if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            //返回洗车项目
            name = data.getStringExtra("name");//工序名称
            pid = data.getStringExtra("pid");//工序id
            amt = data.getStringExtra("amt");//工序金额
            normaltime = data.getStringExtra("normaltime");//工序常规提成时间
            normalprice = data.getStringExtra("normalprice");//工序常规提成金额
            commissionrate = data.getStringExtra("commissionrate");//工序提成比例
            // The line reads the name, a space and the amount after a yuan sign, for example "Wash
            // ¥30", and the same amount is shown as the total.
            tv_money.setText(name + " ¥" + amt);
            tv_allMoney.setText(amt);
        }
    }
}
