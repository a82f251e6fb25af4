/*
 * Lets the user pick one or more technicians for an order, then confirms each one's commission
 * rate and amount before submitting. A horizontal strip of teams (list_left) selects groupid, and
 * each team tap, keyboard search or search-icon tap reloads the technician list (mList) from the
 * server with that group and the search text. Tapped rows are collected in mUserIdTemp, which
 * outlives every reload; isRightSelect re-marks reloaded rows by userid. The confirm dialog edits
 * the rate fields on those same objects, and setMoneyOnly turns each rate into an amount from
 * str_money. The isWashBusiness extra, a "zXBMaintainRoy" application value and the
 * isProfessionaJoinCar extra then choose how the rate total is checked and whether the list is
 * returned to the caller or posted to one of two endpoints.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.interface_result.ReqResult;
import com.synetec.keepcarhelp.modle.JobMoreSelectModel;
import com.synetec.keepcarhelp.modle.JobMoreSelectParmtModle;
import com.synetec.keepcarhelp.modle.JobMoreSelectUpdateParmtModle;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.LayoutParamentUtils;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.PYCodeUitis;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.view.CarTypeSideBar;
import com.synetec.keepcarhelp.view.HorizontalListView;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.adapter.JobDialogAdapter;
import com.synetec.keepcarhelp.workbench_modle.adapter.JobMoreSelectUpdateHlvAdapter;
import com.synetec.keepcarhelp.workbench_modle.adapter.JobMoreSelectUpdateLvAdapter;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 派工-选择技师
 */
public class JobMoreSelectUpdateActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,JobMoreSelectUpdateLvAdapter.SetOnClickPosition {

    /**
     * hLv shows the team entries held in list_left; lv shows the technician rows held in mList.
     */
    HorizontalListView hLv;
    ListView lv;

    /**
     * Both adapters are built over list_left and mList themselves, so the request callbacks change
     * those lists in place and then call notifyDataSetChanged.
     */
    JobMoreSelectUpdateHlvAdapter jobMoreSelectUpdateHlvAdapter;
    JobMoreSelectUpdateLvAdapter jobMoreSelectUpdateLvAdapter;
    EditText et;
    /**
     * Team entries come from the "teams" key of the response. This list is cleared only when the
     * request is for group "0", which is the first load.
     */
    List<Object> list_left = new ArrayList<Object>();
    /**
     * Technician rows for the current group and search text. Each successful load replaces them,
     * and getFirstPyCode then fills in their pycode and passes the list to PYCodeUitis.getPyList.
     */
    List<Object> mList = new ArrayList<Object>();

    /**
     * The selected technicians. setCheck adds the row object itself, so rate edits in the dialog
     * land on these shared models. The list is kept across reloads, which is how a choice made in
     * one team stays chosen after switching to another.
     */
    public List<JobMoreSelectModel> mUserIdTemp = new ArrayList<JobMoreSelectModel>();
    /**
     * Group sent with every load. It starts at "0"; a team tap replaces it with that team's id.
     */
    String groupid = "0";

    private OkHttpManage okHttpManage;
    private RequestManage requestManage;
    private WorkbenchUrlManage workbenchUrlManage;

    //跳转过来传递值 repairid=工单id，platenumber=车牌
    String repairid = "", platenumber = "";
    /**
     * Joined into one comma-separated string by both submit methods. onCreate finishes the screen
     * when it is null, unless the isWashBusiness extra is present.
     */
    ArrayList<String> arrageIds;

    /**
     * Key used both for the launch extra and for the saved-state entry that holds str_money.
     */
    public static final String AMT_KEY = "amt";
    /**
     * Base amount, as a string, that setMoneyOnly multiplies by each technician's percentage rate.
     */
    public String str_money;
    /**
     * Shows how many technicians are selected; setSelectNums writes it.
     */
    TextView tv_select;

    JobDialogAdapter jobDialogAdapter;

    /**
     * Letter index beside the list; getFirstPyCode fills it and decides whether it is shown.
     */
    private CarTypeSideBar slideBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_job_more_select_update);
        super.onCreate(savedInstanceState);
        // A first launch reads the intent extras. A recreated activity reads the same keys that
        // onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            repairid = getIntent().getStringExtra("epairId");
            platenumber = getIntent().getStringExtra("platenumber");
            arrageIds = getIntent().getStringArrayListExtra("arrageId");
            str_money = getIntent().getStringExtra(AMT_KEY);
        } else {
            repairid = savedInstanceState.getString("epairId");
            platenumber = savedInstanceState.getString("platenumber");
            arrageIds = savedInstanceState.getStringArrayList("arrageId");
            str_money = savedInstanceState.getString(AMT_KEY);
        }
        // finish() does not return early, so initView and the first load still run in this call
        // even when the screen is closing.
        if ((StringUtil.isEmpty(repairid) || (arrageIds == null))) {
            if (!getIntent().hasExtra("isWashBusiness")) {
                finish();
            }
        }

        initView();
    }

    public void initView() {
        setActivityTitle("技师列表");
        et = (EditText) findViewById(R.id.et);
        et.setHint("技师名称");
        tv_select = (TextView) findViewById(R.id.tv_select);
        // Apart from the confirm path in lisnerItemJob, the isWashBusiness extra changes only this
        // button label.
        if (getIntent().hasExtra("isWashBusiness")) {
            ((TextView) findViewById(com.kernal.smartvision.R.id.tv_ok)).setText("确认");
        } else {
            ((TextView) findViewById(com.kernal.smartvision.R.id.tv_ok)).setText("派工");
        }
        hLv = (HorizontalListView) findViewById(R.id.hLv);
        lv = (ListView) findViewById(R.id.lv);

        jobMoreSelectUpdateHlvAdapter = new JobMoreSelectUpdateHlvAdapter(this, list_left);
        jobMoreSelectUpdateLvAdapter = new JobMoreSelectUpdateLvAdapter(this, mList);
        // Row taps in lv reach setCheck through this callback. lv's own item clicks are not
        // handled in onItemClick.
        jobMoreSelectUpdateLvAdapter.setSetOnClickPosition(this);
        hLv.setAdapter(jobMoreSelectUpdateHlvAdapter);
        lv.setAdapter((jobMoreSelectUpdateLvAdapter));

        hLv.setOnItemClickListener(this);
        lv.setOnItemClickListener(this);

        //确认按钮
        findViewById(com.kernal.smartvision.R.id.tv_ok).setOnClickListener(this);
        //搜索按钮
        findViewById(R.id.img_search).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);

        slideBar = (CarTypeSideBar) findViewById(R.id.slideBar);
        slideBar.setOnTouchingLetterChangedListener(new CarTypeSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter returns -1 when no row has the touched letter; the list is then left
                // where it is.
                int position = jobMoreSelectUpdateLvAdapter.getPositionForSelection(s);
                if (position != -1) {
                    lv.setSelection(position);
                }
            }
        });

        // The managers below are created after setSearch but before the first load. That order is
        // safe because the search callback runs only on a later key press.
        setSearch();

        workbenchUrlManage = new WorkbenchUrlManage();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();

        // First load, with groupid "0" and an empty search field.
        getJobMoreSelectDatas();
    }

    /*搜索*/
    public void setSearch() {
        // The search key just reloads; keyStr is ignored because getJobMoreSelectDatas reads et
        // itself.
        KeyboardMonitorUtil.editSearchKey(this, et, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                getJobMoreSelectDatas();
            }

            @Override
            public void failue() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_search:
                getJobMoreSelectDatas();
                break;
            case com.kernal.smartvision.R.id.tv_ok:
                // The dialog opens only with at least one selected technician; otherwise a toast
                // asks the user to choose staff first.
                if(mUserIdTemp!=null && mUserIdTemp.size()>0){
                    initDialog();
                }else {
                    ToastUtil.showToast(this,"请先选择员工");
                }
                break;
            case R.id.rl_back://返回
                // Back is delayed by 1000 ms behind a loading dialog before finish(), matching
                // onBackPressed.
                showLoadDialog("正在退出，请稍后！");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
                break;
        }
    }

    /*获取全部技师数据*/
    public void getJobMoreSelectDatas() {
        // Posts the current groupid, the live search text and the fixed role "Technician". Every
        // call shows the loading dialog, and each callback branch dismisses it.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage
                .getJobMoreSelectDatas(this, groupid, et.getText().toString(), "Technician")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();

                // Checked before the new teams are appended. On the group "0" load this rebuilds
                // the strip from scratch; a load for any other group keeps the strip as it was.
                if (StringUtil.isSame(groupid, "0")) {
                    list_left.clear();
                }
                mList.clear();

                //分组
                List<JobMoreSelectModel> mListTeams = result.getPersons("teams", JobMoreSelectModel.class);
                //Item
                List<JobMoreSelectModel> mListItem = result.getPersons("table", JobMoreSelectModel.class);
                // Each fetched row copies commissionrate into commissionrateTemp. The dialog edits
                // only the Temp field, so cancel and failed submits can restore from
                // commissionrate.
                for (int  i =  0; mListItem != null && i  <  mListItem.size()  ;  i  ++)  {
                    JobMoreSelectModel jobMoreSelectModel = mListItem.get(i);
                    jobMoreSelectModel.commissionrateTemp = jobMoreSelectModel.commissionrate;
                }

                if (mListTeams != null && mListTeams.size() != 0) {
                    list_left.addAll(mListTeams);
                }
                if (mListItem != null && mListItem.size() != 0) {
                    mList.addAll(mListItem);
                }

                // Only the first load highlights the first team. Later loads keep the highlight
                // that onItemClick set.
                if (list_left != null && list_left.size() != 0) {
                    if (StringUtil.isSame(groupid, "0")) {
                        JobMoreSelectModel jobMoreSelectModel = (JobMoreSelectModel) list_left.get(0);
                        jobMoreSelectModel.left_isSelect = true;
                    }
                }

                // Selection marks are restored before the pinyin pass reorders mList, and both
                // finish before the adapters are told to redraw.
                isRightSelect();
                getFirstPyCode();

                jobMoreSelectUpdateHlvAdapter.notifyDataSetChanged();
                jobMoreSelectUpdateLvAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(JobMoreSelectUpdateActivity.this, result.Message);
                }
                // After a failed load the technician rows are emptied but the team strip stays, so
                // the user can still pick another team.
                mList.clear();
                jobMoreSelectUpdateHlvAdapter.notifyDataSetChanged();
                jobMoreSelectUpdateLvAdapter.notifyDataSetChanged();
            }
        });
    }

    /*匹对右侧数据是否选中*/
    public void isRightSelect(){
        // Rows arrive from the server as new objects with no mark. Every row is first cleared,
        // then marked if its userid matches any selected entry, e.g. technician A picked in team 1
        // shows as ticked again when team 2's list also contains A.
        for(int i = 0; i< mList.size(); i++){
            JobMoreSelectModel jobMoreSelectModel = (JobMoreSelectModel) mList.get(i);
            jobMoreSelectModel.right_isSelect=false;
            for(int k = 0; k< mUserIdTemp.size(); k++){
                if(StringUtil.isSame(jobMoreSelectModel.userid, mUserIdTemp.get(k).userid)){
                    jobMoreSelectModel.right_isSelect=true;
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.hLv:
                // Exactly one team, the tapped one, ends up highlighted; its id becomes groupid,
                // and the reload keeps the current search text.
                for (int i = 0; i < list_left.size(); i++) {
                    JobMoreSelectModel jobMoreSelectModel = (JobMoreSelectModel) list_left.get(i);
                    if (i == position) {
                        jobMoreSelectModel.left_isSelect = true;
                    } else {
                        jobMoreSelectModel.left_isSelect = false;
                    }
                }
                groupid = ((JobMoreSelectModel) list_left.get(position)).id;

                getJobMoreSelectDatas();
                break;
        }
    }

    public void initDialog() {
        // The dialog is not cancelable, so only its own cancel and confirm buttons close it.
        Dialog dialog = new Dialog(this, com.kernal.smartvision.R.style.Theme_Transparent);
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.dialog_job_more_select, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        if (dialog != null && !dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }

        // The dialog is wired after show(). Its width is then set to 90% of the display width,
        // e.g. 1080 px gives 972 px.
        lisnerItemJob(view, dialog);

        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialog.getWindow().setAttributes(p); // 设置生效
    }

    /**
     * Fills the rate-check dialog: it computes amounts, shows mUserIdTemp in a JobDialogAdapter
     * and wires the cancel and confirm buttons. Confirm either returns the selection or calls one
     * of the two submit methods.
     */
    public void lisnerItemJob(View v, final Dialog dialog) {
        ((TextView) v.findViewById(R.id.tv_title)).setText("请核对以下提成比例");
        ListView lvDialog = ((ListView) v.findViewById(R.id.lv));
        TextView tvOk = ((TextView) v.findViewById(com.kernal.smartvision.R.id.tv_ok));
        TextView tvCancel = ((TextView) v.findViewById(com.kernal.smartvision.R.id.tv_cancle));

        //初始化每个技师的提成金额
        setMoneyOnly();

        //如果是1个员工就整除100%
        if (this.mUserIdTemp != null) {
            // With a single technician the rate is set to "100" (percent), overwriting any edited
            // value. This happens after the setMoneyOnly call above.
            if (this.mUserIdTemp.size() == 1) {
                this.mUserIdTemp.get(0).commissionrateTemp = "100";
            }
        }

        // The dialog adapter edits the same models held in mUserIdTemp. Its callback reruns
        // setMoneyOnly so the amounts follow rate edits.
        jobDialogAdapter = new JobDialogAdapter(this, this.mUserIdTemp);
        lvDialog.setAdapter(jobDialogAdapter);

        //添加重新计算金额回调
        jobDialogAdapter.setMoneyOnlyResult(new ReqResult() {
            @Override
            public void sucess(List<Object> mList, Object obj) {
                setMoneyOnly();
            }

            @Override
            public void failue() {

            }
        });

        //dialog===取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel discards dialog edits by copying the stored amount and rate back into the
                // Temp fields of every selected technician.
                dialog.dismiss();
                //恢复
                for (int i = 0; i < mUserIdTemp.size(); i++) {
                    mUserIdTemp.get(i).commissionrate_moneyTemp = mUserIdTemp.get(i).commissionrate_money;
                    mUserIdTemp.get(i).commissionrateTemp = mUserIdTemp.get(i).commissionrate;
                }
            }
        });
        //dialog===确定按钮
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the isWashBusiness path the rates must total exactly 100%. The selection then
                // goes back to the caller as the Serializable extra "mUserIdTemp" with RESULT_OK,
                // and nothing is posted.
                if(getIntent().hasExtra("isWashBusiness")){
                    //洗车参数
                    double countCommissionrate = 0;
                    for (int i = 0; i < mUserIdTemp.size(); i++) {
                        // Each percentage is scaled by 0.01 through the string-based DoubleUtil
                        // helpers and added to the running total, e.g. rates 60 and 40 give 0.6 +
                        // 0.4 = 1.0.
                        countCommissionrate = MyDoubleUtil.parseDouble(DoubleUtil.add(DoubleUtil.doubleToString(countCommissionrate), DoubleUtil.mul(StringUtil.parseEmpty(mUserIdTemp.get(i).commissionrateTemp), "0.01")));
                    }
                    // The comparison is exact, so three rates of 33.33 (total 0.9999) are
                    // rejected.
                    if (countCommissionrate != 1) {
                        ToastUtil.showToast(JobMoreSelectUpdateActivity.this, "提成比例分配不为100%,请确认!");
                        return;
                    }
                    dialog.dismiss();

                    Intent intent = new Intent();
                    intent.putExtra("mUserIdTemp",(Serializable)mUserIdTemp);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    // The application-wide "zXBMaintainRoy" value picks the rule. "1" skips the
                    // rate check, "2" requires exactly 100%, and any other value, including a
                    // missing one, requires at most 100%.
                    Object zXBMaintainRoyObj = KeepCarHelpApplication.getInstance().get("zXBMaintainRoy");
                    String zXBMaintainRoy = "";
                    if (zXBMaintainRoyObj != null) {
                        zXBMaintainRoy = KeepCarHelpApplication.getInstance().get("zXBMaintainRoy").toString();
                    }
                    if (StringUtil.isSame(zXBMaintainRoy, "1")) {
                        dialog.dismiss();
                        // The isProfessionaJoinCar extra chooses between the two submit endpoints
                        // on every branch.
                        if (getIntent().hasExtra("isProfessionaJoinCar")) {
                            getZxbRepairActionAddRepairWorks();
                        } else {
                            getCommitSerRepair();
                        }
                    } else if (StringUtil.isSame(zXBMaintainRoy, "2")) {
                        //提成比例总计
                        double countCommissionrate = 0;
                        for (int i = 0; i < mUserIdTemp.size(); i++) {
                            countCommissionrate = MyDoubleUtil.parseDouble(DoubleUtil.add(DoubleUtil.doubleToString(countCommissionrate), DoubleUtil.mul(StringUtil.parseEmpty(mUserIdTemp.get(i).commissionrateTemp), "0.01")));
                        }
                        if (countCommissionrate != 1) {
                            ToastUtil.showToast(JobMoreSelectUpdateActivity.this, "提成比例分配不为100%,请确认!");
                            return;
                        }
                        dialog.dismiss();
                        if (getIntent().hasExtra("isProfessionaJoinCar")) {
                            getZxbRepairActionAddRepairWorks();
                        } else {
                            getCommitSerRepair();
                        }
                    } else {
                        double countCommissionrate = 0;
                        for (int i = 0; i < mUserIdTemp.size(); i++) {
                            countCommissionrate = MyDoubleUtil.parseDouble(DoubleUtil.add(DoubleUtil.doubleToString(countCommissionrate), DoubleUtil.mul(StringUtil.parseEmpty(mUserIdTemp.get(i).commissionrateTemp), "0.01")));
                        }
                        // This branch rejects only totals above 100%, so for example a single 50%
                        // share passes.
                        if (countCommissionrate > 1) {
                            ToastUtil.showToast(JobMoreSelectUpdateActivity.this, "提成比例分配不可超过100%,请确认!");
                            return;
                        }
                        dialog.dismiss();
                        if (getIntent().hasExtra("isProfessionaJoinCar")) {
                            getZxbRepairActionAddRepairWorks();
                        } else {
                            getCommitSerRepair();
                        }
                    }
                }
            }
        });

    }

    //设置每个技师的提成金额
    public void setMoneyOnly() {
        // Each amount is floor(str_money × rate) / 100, which rounds the share down to two
        // decimals. For example 99.99 × 50 = 4999.5, floor 4999, giving 49.99; and 200 × 33 = 6600
        // gives 66.
        for (int i = 0; i < mUserIdTemp.size(); i++) {
            //技师提成金额
            String money = str_money;
            String commissionrate = StringUtil.parseEmpty(mUserIdTemp.get(i).commissionrateTemp);
            String moneyData = DoubleUtil.mul(money, commissionrate);
            double moneyDataTemp = DoubleUtil.exactDoubleValue(moneyData);
            moneyData = DoubleUtil.doubleToString(Math.floor(moneyDataTemp));
            moneyData = DoubleUtil.Div(moneyData, "100");

            mUserIdTemp.get(i).commissionrate_moneyTemp = moneyData;
        }
    }

    /*提交派工数据*/
    public void getCommitSerRepair() {
        // Posts one entry per selected technician to the repair commit request. On success it
        // returns RESULT_OK with the launching intent; on failure it restores the dialog edits.
        showLoadDialog("正在加载,请稍后...");
        List<JobMoreSelectParmtModle> mListParmt = new ArrayList<JobMoreSelectParmtModle>();

        StringBuilder stringBuilderAll = new StringBuilder();
        // Ids are joined with a trailing comma that is then removed, e.g. ["a","b"] gives "a,b";
        // the length check keeps an empty list from failing.
        for (int j = 0; j < arrageIds.size(); j++) {
            stringBuilderAll.append(arrageIds.get(j) + ",");
        }
        if (stringBuilderAll.length() > 0) {
            stringBuilderAll.deleteCharAt(stringBuilderAll.length() - 1);
        }
        String arrageIdss = stringBuilderAll.toString();
        for (int i = 0; i < mUserIdTemp.size(); i++) {
            JobMoreSelectParmtModle jobMoreSelectParmtModle = new JobMoreSelectParmtModle();
            // SerialNumber is the 1-based order in which technicians were selected. Every entry
            // carries the same joined ArrageId.
            jobMoreSelectParmtModle.SerialNumber = "" + (i + 1);
            jobMoreSelectParmtModle.ArrageId = arrageIdss;
            jobMoreSelectParmtModle.UserId = mUserIdTemp.get(i).userid;
            jobMoreSelectParmtModle.UserName = mUserIdTemp.get(i).username;
            // An empty rate is sent as "0".
            jobMoreSelectParmtModle.Commission = StringUtil.isEmpty(mUserIdTemp.get(i).commissionrateTemp)?"0":mUserIdTemp.get(i).commissionrateTemp;
            mListParmt.add(jobMoreSelectParmtModle);
        }
        // fastjson turns the list into a JSON array, whose string form is the request parameter.
        Object object = JSON.toJSON(mListParmt);

        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage
                .getCommitSerRepair(this, repairid, object.toString())), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();

                if (result != null) {
                    ToastUtil.showToast(JobMoreSelectUpdateActivity.this, result.Message);
                }

                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(JobMoreSelectUpdateActivity.this, result.Message);
                }

                //恢复
                for (int i = 0; i < mUserIdTemp.size(); i++) {
                    mUserIdTemp.get(i).commissionrate_moneyTemp = mUserIdTemp.get(i).commissionrate_money;
                    mUserIdTemp.get(i).commissionrateTemp = mUserIdTemp.get(i).commissionrate;
                }
            }
        });
    }

    /*提交数据*/
    public void getZxbRepairActionAddRepairWorks() {
        // Sends the joined ids, repairid, platenumber and a JSON list of userid, organizeid, an
        // empty amt and the rate. Unlike getCommitSerRepair, success opens MainUpdateActivity
        // instead of returning a result.
        showLoadDialog("正在加载,请稍后...");
        List<JobMoreSelectUpdateParmtModle> mListParmt = new ArrayList<JobMoreSelectUpdateParmtModle>();

        StringBuilder stringBuilderAll = new StringBuilder();
        for (int j = 0; j < arrageIds.size(); j++) {
            stringBuilderAll.append(arrageIds.get(j) + ",");
        }
        if (stringBuilderAll.length() > 0) {
            stringBuilderAll.deleteCharAt(stringBuilderAll.length() - 1);
        }

        for (int i = 0; i < mUserIdTemp.size(); i++) {
            JobMoreSelectUpdateParmtModle jobMoreSelectParmtModle = new JobMoreSelectUpdateParmtModle();
            jobMoreSelectParmtModle.userid = mUserIdTemp.get(i).userid;
            jobMoreSelectParmtModle.organizeid = mUserIdTemp.get(i).organizeid;
            jobMoreSelectParmtModle.amt = "";
            // An empty rate is sent as "0", as in getCommitSerRepair.
            jobMoreSelectParmtModle.rate = StringUtil.isEmpty(mUserIdTemp.get(i).commissionrateTemp)?"0":mUserIdTemp.get(i).commissionrateTemp;

            mListParmt.add(jobMoreSelectParmtModle);
        }
        Object object = JSON.toJSON(mListParmt);

        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage
                .getZxbRepairActionAddRepairWorks(this, stringBuilderAll.toString(), repairid, platenumber,
                        object.toString())), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();

                //统计
                MobclickAgent.onEvent(JobMoreSelectUpdateActivity.this, "jobOfficeAffirm", UmengparameterUtils.setParameter());
                // The same "jobOfficeAffirm" event is recorded in both Umeng and Baidu statistics
                // before the success toast.
                StatService.onEvent(JobMoreSelectUpdateActivity.this, "jobOfficeAffirm", "jobOfficeAffirm", 1, UmengparameterUtils.setParameter());

                if (result != null) {
                    ToastUtil.showToast(JobMoreSelectUpdateActivity.this, result.Message);
                }

                // Success opens MainUpdateActivity and closes this screen.
                Intent intent = new Intent(JobMoreSelectUpdateActivity.this, MainUpdateActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(JobMoreSelectUpdateActivity.this, result.Message);
                }

                //恢复
                for (int i = 0; i < mUserIdTemp.size(); i++) {
                    mUserIdTemp.get(i).commissionrate_moneyTemp = mUserIdTemp.get(i).commissionrate_money;
                    mUserIdTemp.get(i).commissionrateTemp = mUserIdTemp.get(i).commissionrate;
                }
            }
        });
    }

    /**
     * activity销毁前保存一些数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the four launch values are saved. The selection, chosen team and list contents are
        // rebuilt by a fresh load after recreation.
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("arrageId", arrageIds);
        outState.putString("epairId", repairid);
        outState.putString("platenumber", platenumber);
        outState.putString(AMT_KEY, str_money);

    }

    /*选中状态回调*/
    @Override
    public void setCheck(int position) {
        // Only the tapped row changes. Unticking removes entries from mUserIdTemp by userid,
        // because the stored object may come from an earlier load. Ticking stores the row object
        // itself.
        for(int i = 0; i< mList.size(); i++){
            if(position == i){
                JobMoreSelectModel jobMoreSelectModel = (JobMoreSelectModel) mList.get(position);
                if(jobMoreSelectModel.right_isSelect){
                    //取消选中，从记录的数据集合中移除
                    jobMoreSelectModel.right_isSelect = false;

                    for(int k = 0; k< mUserIdTemp.size(); k++){
                        if(StringUtil.isSame(mUserIdTemp.get(k).userid, jobMoreSelectModel.userid)){
                            mUserIdTemp.remove(k);
                        }
                    }
                }else {
                    //记录的数据集合中添加
                    jobMoreSelectModel.right_isSelect = true;
                    mUserIdTemp.add(jobMoreSelectModel);
                }
            }
        }

        //刷新数据适配器
        jobMoreSelectUpdateLvAdapter.notifyDataSetChanged();

        //计数数据
        setSelectNums();
    }

    /*计数数据*/
    public void setSelectNums(){
        // Writes the selection count into the activity_expenseApply_info_wait string resource with
        // two translated labels and renders it as HTML.
        tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.activity_expenseApply_info_wait), languagePresenter.getTextLanguageMessage("已选")+"  ", mUserIdTemp.size()+languagePresenter.getTextLanguageMessage("个员工"))));
    }

    //获取首字母 及分组
    public void getFirstPyCode() {
        // keyTemp collects the distinct first-letter codes in the order they appear in mList.
        ArrayList<String> keyTemp = new ArrayList<String>();//记录首字母
        //显示侧边导航栏字母
        if (mList != null) {
            //首字母：拼音
            for (int i = 0; i < mList.size(); i++) {
                // Each username is converted to pinyin, and its first-letter code is stored in
                // pycode, which the side bar and getPositionForSelection use.
                String pyTemp = PYCodeUitis.cn2py(((JobMoreSelectModel) mList.get(i)).username);
                ((JobMoreSelectModel) mList.get(i)).pycode = PYCodeUitis.getPyCode(pyTemp);
            }
            //按照拼音排序
            PYCodeUitis.getPyList(mList);

            for (int i = 0; i < mList.size(); i++) {
                //添加首字母
                boolean isKey = true;
                // A code is added only if it is not already in keyTemp, e.g. codes A, A, B, C, B
                // give [A, B, C].
                for (int d = keyTemp.size() - 1; d >= 0; d--) {
                    if (keyTemp.get(d).equals(((JobMoreSelectModel) mList.get(i)).pycode)) {
                        isKey = false;
                        break;
                    }
                }
                if (isKey) {
                    keyTemp.add(((JobMoreSelectModel) mList.get(i)).pycode);
                }
            }
        }

        // The side bar appears, 30 dp wide, only with at least two distinct letters; one letter or
        // an empty list hides it.
        if(keyTemp.size()>1){
            slideBar.setA_Z(keyTemp);
            slideBar.invalidate();
            ViewGroup.LayoutParams linearParams =  slideBar.getLayoutParams();
            linearParams.width = LayoutParamentUtils.dip2px(this,30);
            slideBar.setLayoutParams( linearParams);

            slideBar.setVisibility(View.VISIBLE);
        }else {
            slideBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same 1000 ms delayed exit as the on-screen back button.
        showLoadDialog("正在退出，请稍后！");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }
}
