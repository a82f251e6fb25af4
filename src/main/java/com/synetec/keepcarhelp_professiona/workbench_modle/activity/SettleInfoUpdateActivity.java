/*
 * Shows the settlement details of one repair, whose id arrives as the "repairid" intent extra, and
 * lets the user edit the price data and account type of its service items and their materials.
 * Loading is a chain: the detail request fills the header and the item list, and only on success
 * does the worker request tag each item with its workers. Each edit opens a full-screen dialog
 * that writes into activity fields shared by all dialogs (the three edit boxes, balancetypeid and
 * the claim fields), so only one dialog is expected open at a time. A successful edit overwrites
 * the edited bean and the header totals from the server's reply. When started with "isSelfCarIn",
 * the screen can also post quality-check completion and close.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.SafeCompanyBean;
import com.synetec.keepcarhelp.modle.SettlementHeaderBean;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.PermissionManger;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivitySettleInfoUpdateBinding;
import com.synetec.keepcarhelp_professiona.databinding.DialogEditProjectBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.CollectInfoAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.ProjectAndProdAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.CollectInfoModle;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 类描述:结算详情（可修改项目和物料）
 */
public class SettleInfoUpdateActivity extends BaseActivity implements View.OnClickListener ,ProjectAndProdAdapter.OnclickProd{
    /**
     * View references, all bound once in initView; the header ones are filled by setHeadDatas and
     * the three amount views are updated again after each successful edit.
     */
    ImageView img_head;
    TextView tv_carNums;
    TextView tv_carInfo;
    TextView tv_cusName;
    TextView tv_sendPeople;
    TextView tv_reception;
    TextView tv_mileage;
    TextView tv_time;
    TextView tv_faultRemark;
    TextView tv_remark;
    TextView tv_receivable;
    TextView tv_prod;
    TextView tv_hour;
    TextView tv_collectMoney;
    LinearLayout lr_collect;
    LinearLayout lr_cusInfo;
    ImageView img_joinCarInfo;
    ImageView img_collectMoney;
    ListView lv_projectAndProd;
    ListView lv_collectMoney;
    ProjectAndProdAdapter projectAndProdAdapter;
    CollectInfoAdapter collectInfoAdapter;

    /**
     * Holds only RepairInfoDetailsBean items with type_ "1"; materials are not listed here but
     * hang off their parent bean. The adapter shares this list, so it must be mutated in place and
     * followed by notifyDataSetChanged.
     */
    List<Object> mListProjectAndProd = new ArrayList<>();//项目和配方
    /**
     * Key/value rows for the cashier section, appended by setHeadDatas in a fixed order of six;
     * shared with collectInfoAdapter.
     */
    List<Object> mListCollect = new ArrayList<>();//收银信息

    WorkbenchUrlManage workbenchUrlManage;
    ClientUrlManage urlManage;
    /**
     * Replaced in onCreate by the "repairid" extra and sent with every request this screen makes.
     */
    String repairid = "";

    /**
     * Both phone numbers stay null until the header has loaded; the call buttons check for that
     * before dialing.
     */
    String sendPeoplePhone;//联系人电话
    String cusPhone;//客户电话

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout binding only receives the language presenter; all other views are looked up
        // by id in initView.
        ActivitySettleInfoUpdateBinding activitySettleInfoUpdateBinding= DataBindingUtil.setContentView(this,R.layout.activity_settle_info_update);
        activitySettleInfoUpdateBinding.setPresenter(languagePresenter);
        repairid = getIntent().getStringExtra("repairid");
        initView();
    }

    /**
     * Binds views, wires the adapters and click handlers, then starts the load. The customer block
     * and the cashier list start collapsed, and the share button stays hidden.
     */
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("维修详情"));
        workbenchUrlManage = new WorkbenchUrlManage();
        urlManage = new ClientUrlManage(this);
        img_head = (ImageView) findViewById(R.id.img_head);
        tv_carNums = (TextView) findViewById(R.id.tv_carNums);
        tv_carInfo = (TextView) findViewById(R.id.tv_carInfo);
        tv_cusName = (TextView) findViewById(R.id.tv_cusName);
        tv_sendPeople = (TextView) findViewById(R.id.tv_sendPeople);
        tv_reception = (TextView) findViewById(R.id.tv_reception);
        tv_mileage = (TextView) findViewById(R.id.tv_mileage);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_faultRemark = (TextView) findViewById(R.id.tv_faultRemark);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_receivable = (TextView) findViewById(R.id.tv_receivable);
        tv_prod = (TextView) findViewById(R.id.tv_prod);
        tv_hour = (TextView) findViewById(R.id.tv_hour);
        tv_collectMoney = (TextView) findViewById(R.id.tv_collectMoney);
        lr_collect = (LinearLayout) findViewById(R.id.lr_collect);
        lr_cusInfo = (LinearLayout) findViewById(R.id.lr_cusInfo);
        lr_cusInfo.setVisibility(View.GONE);
        img_joinCarInfo = (ImageView) findViewById(R.id.img_joinCarInfo);
        img_collectMoney = (ImageView) findViewById(R.id.img_collectMoney);

        lv_projectAndProd = (ListView) findViewById(R.id.lv_projectAndProd);
        projectAndProdAdapter = new ProjectAndProdAdapter(this, mListProjectAndProd,languagePresenter);
        lv_projectAndProd.setAdapter(projectAndProdAdapter);
        // The activity receives item callbacks (materialVisible, editProject, editMaterials)
        // through this listener.
        projectAndProdAdapter.setOnclickProd(this);//设置点击接口
        lv_collectMoney = (ListView) findViewById(R.id.lv_collectMoney);
        // The third argument is a mode flag passed through to CollectInfoAdapter.
        collectInfoAdapter = new CollectInfoAdapter(this, mListCollect, 1);
        lv_collectMoney.setAdapter(collectInfoAdapter);


        findViewById(R.id.lr_joinCarInfo).setOnClickListener(this);
        findViewById(R.id.img_share).setOnClickListener(this);
        findViewById(R.id.img_cusPhone).setOnClickListener(this);
        findViewById(R.id.img_sendPeople).setOnClickListener(this);
        findViewById(R.id.tv_testingRemark).setOnClickListener(this);
        findViewById(R.id.lr_testingRemark).setOnClickListener(this);
        findViewById(R.id.lr_collectMoney).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);

        // The header row and its inner row both toggle the cashier list, so either tap area works.
        lr_collect.setOnClickListener(this);
        findViewById(R.id.img_share).setVisibility(View.GONE);//暂时不要分享功能
        lv_collectMoney.setVisibility(View.GONE);//收银信息默认隐藏
        // The quality-check button is wired only when the caller passed "isSelfCarIn"; otherwise
        // submit can never be reached from this screen.
        if (getIntent().hasExtra("isSelfCarIn")) {
            findViewById(R.id.lr_quality).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_quality).setOnClickListener(this);
        }
        // Must run after the adapters exist, since its callbacks notify them.
        serRepair_GetSerRepairInfoById();
    }


    @Override
    public void onClick(View v) {
        // Each case either acts directly or prepares an intent; a single startActivity at the end
        // launches it, so cases that only toggle views leave it null.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;

            case R.id.img_cusPhone://客户电话
                if (!StringUtil.isEmpty(cusPhone)) {
                    // The number is known only after the header has loaded.
                    intent = new Intent(PermissionManger.callAction(this), Uri.parse("tel:"+cusPhone));
                } else {
                    ToastUtil.showToast(this, "未查找到号码!");
                }
                break;

            case R.id.img_sendPeople://联系人电话
                if (!StringUtil.isEmpty(sendPeoplePhone)) {
                    // The intent action comes from PermissionManger.callAction, and the number is
                    // used as a "tel:" URI.
                    intent = new Intent(PermissionManger.callAction(this), Uri.parse("tel:"+sendPeoplePhone));
                } else {
                    ToastUtil.showToast(this, "未查找到号码!");
                }
                break;

            case R.id.tv_testingRemark:
            case R.id.lr_testingRemark://查看检测报告
                // Passes the repair id and the plate number currently shown, so the plate is empty
                // if the header has not loaded yet.
                intent = new Intent(this, LookReportActivity.class);
                ClientRecordParamtModle modle = new ClientRecordParamtModle();
                modle.repairid = repairid;
                modle.carNums =tv_carNums.getText().toString();
                intent.putExtra("clientRecordParamtModle", modle);
                break;

            case R.id.lr_joinCarInfo://车辆信息和客户信息
                // Toggles the customer block; the arrow icon shangladan_hui marks the collapsed
                // state and xialadan_hui the expanded one.
                if (lr_cusInfo.getVisibility() == View.VISIBLE) {
                    lr_cusInfo.setVisibility(View.GONE);
                    img_joinCarInfo.setImageResource(R.mipmap.shangladan_hui);
                } else {
                    lr_cusInfo.setVisibility(View.VISIBLE);
                    img_joinCarInfo.setImageResource(R.mipmap.xialadan_hui);
                }
                break;

            case R.id.lr_collect:
            case R.id.lr_collectMoney:
                // Same toggle pattern for the cashier list, with the same icon meaning.
                if (lv_collectMoney.getVisibility() == View.VISIBLE) {
                    lv_collectMoney.setVisibility(View.GONE);
                    img_collectMoney.setImageResource(R.mipmap.shangladan_hui);
                } else {
                    lv_collectMoney.setVisibility(View.VISIBLE);
                    img_collectMoney.setImageResource(R.mipmap.xialadan_hui);
                }
                break;

            case R.id.tv_quality://质检完成
                submit();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

    /**
     * Loads the header, the service items and their materials for repairid in one request, then
     * chains to the worker request on success only.
     */
    public void serRepair_GetSerRepairInfoById() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerRepairInfoByIdUpdate(this, "", repairid)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Clearing first keeps the list from doubling if the load runs again.
                mListProjectAndProd.clear();
                ArrayList<SettlementHeaderBean> listHeader = (ArrayList<SettlementHeaderBean>) result.getPersons("header", SettlementHeaderBean.class);//维修详情 header
                ArrayList<RepairInfoDetailsBean> listDetailsServer = (ArrayList<RepairInfoDetailsBean>) result.getPersons("detail", RepairInfoDetailsBean.class);//服务项目
                ArrayList<RepairInfoDetailsBean> listDetailsProd = (ArrayList<RepairInfoDetailsBean>) result.getPersons("repairProducts", RepairInfoDetailsBean.class);//配方
                // Only details with type_ "1" become top-level rows; details of other types are
                // still used below as parents for materials.
                if (listDetailsServer != null && listDetailsServer.size() != 0) {
                    for (int i = 0; i < listDetailsServer.size(); i++) {
                        if (StringUtil.isSame(listDetailsServer.get(i).type_, "1")) {
                            mListProjectAndProd.add(listDetailsServer.get(i));
                        }
                    }
                }
                // Each material is retagged with type_ "30" and given its prodname as pname, then
                // attached to every detail whose id equals its arrageid. Example: a material with
                // arrageid "7" joins the detail with id "7"; if none matches it is dropped.
                if (listDetailsProd != null && listDetailsProd.size() != 0) {
                    for (int i = 0; i < listDetailsProd.size(); i++) {
                        listDetailsProd.get(i).type_ = "30";
                        listDetailsProd.get(i).pname = listDetailsProd.get(i).prodname;
                        // The null check is inside the loop condition, so materials are skipped
                        // safely when no details came back.
                        for (int j = 0; listDetailsServer != null && j < listDetailsServer.size(); j++) {
                            if (StringUtil.isSame(listDetailsProd.get(i).arrageid, listDetailsServer.get(j).id)) {
                                listDetailsServer.get(j).add(listDetailsProd.get(i));
                            }
                        }
                    }
                }

                // Only the first header row is used.
                if (listHeader != null && listHeader.size() != 0) {
                    setHeadDatas(listHeader.get(0));
                }
                projectAndProdAdapter.notifyDataSetChanged();
                // Workers are matched against mListProjectAndProd, so this call must come after
                // the list is filled.
                getZxbRepairActionGetRepairWorkers();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // On failure the list is emptied and redrawn; setHeadDatas(null) leaves the header
                // views untouched.
                mListProjectAndProd.clear();
                if (result != null) {
                    ToastUtil.showToast(SettleInfoUpdateActivity.this, result.Message);
                }
                setHeadDatas(null);
                projectAndProdAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置头部信息
     *
     * @param settlementHeaderBean
     */
    public void setHeadDatas(SettlementHeaderBean settlementHeaderBean) {
        // A null bean does nothing, which is how the failure path leaves the header as it was.
        if (settlementHeaderBean != null) {
            sendPeoplePhone = settlementHeaderBean.mobileno;
            cusPhone = settlementHeaderBean.custmobile;
            ImageLoaderUtil.loadListImage(settlementHeaderBean.bulletimg, img_head);
            tv_carNums.setText(settlementHeaderBean.platenumber);
            tv_carInfo.setText(settlementHeaderBean.bullet);
            // An empty model name is replaced by a prompt so the row is never blank.
            if (StringUtil.isEmpty(settlementHeaderBean.bullet)) {
                tv_carInfo.setText(languagePresenter.getTextLanguageMessage("请完善车型信息"));
            }
            tv_cusName.setText(settlementHeaderBean.customername + " " + settlementHeaderBean.custmobile);
            tv_sendPeople.setText(settlementHeaderBean.linkmanname + " " + settlementHeaderBean.mobileno);
            tv_reception.setText(StringUtil.parseEmpty(settlementHeaderBean.receivername));
            tv_mileage.setText(settlementHeaderBean.entrymile);
            tv_time.setText(settlementHeaderBean.entrydate);
            tv_faultRemark.setText(settlementHeaderBean.faultdescription);
            tv_remark.setText(settlementHeaderBean.remark);
            // Amounts are shown as sent by the server with a "¥" prefix and no formatting; a
            // missing value would show as "¥null".
            tv_receivable.setText("¥" + settlementHeaderBean.receiveamt);
            tv_prod.setText("¥" + settlementHeaderBean.productamt);
            tv_hour.setText("¥" + settlementHeaderBean.maintainamt);

            //结算状态大于等于4为已收银
            if (MyDoubleUtil.parseDouble(settlementHeaderBean.state)>=4){
                tv_collectMoney.setText(languagePresenter.getTextLanguageMessage("已收银"));
            }else {
                tv_collectMoney.setText(languagePresenter.getTextLanguageMessage("未收银"));
            }

            // Builds six rows in fixed order: payment method, account, receivable, received,
            // cashier and cashier time. The loop index only picks the case; each row gets a new
            // object before it is appended.
            CollectInfoModle collectInfoModle = null;
            for (int i = 0; i < 6; i++) {
                switch (i) {
                    case 0:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("结算方式");
                        collectInfoModle.rightMessage = settlementHeaderBean.payment;
                        break;
                    case 1:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("结算账户");
                        collectInfoModle.rightMessage = settlementHeaderBean.accountname;
                        break;
                    case 2:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("应收金额");
                        collectInfoModle.rightMessage = settlementHeaderBean.receiveamt;
                        break;
                    case 3:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("已收金额");
                        collectInfoModle.rightMessage = settlementHeaderBean.alreadyamt;
                        break;
                    case 4:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("收银人员");
                        collectInfoModle.rightMessage = settlementHeaderBean.cashiername;
                        break;
                    case 5:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("收银时间");
                        collectInfoModle.rightMessage = settlementHeaderBean.cashierdatae;
                        break;
                }
                mListCollect.add(collectInfoModle);
            }
            collectInfoAdapter.notifyDataSetChanged();
            // The cashier section is offered only when state parses to 4 or more; even then the
            // list itself starts collapsed until the user taps.
            if (MyDoubleUtil.parseDouble(settlementHeaderBean.state)>=4) {
                lr_collect.setVisibility(View.VISIBLE);
                lv_collectMoney.setVisibility(View.GONE);
            } else {
                lr_collect.setVisibility(View.GONE);
                lv_collectMoney.setVisibility(View.GONE);
            }
            // Passes the settlement state to the adapter so each item row can use it.
            projectAndProdAdapter.getTopParamt(settlementHeaderBean.state);//将结算状态给到子条目
        }

    }

    @Override
    public void materialVisible(RepairInfoDetailsBean bean) {//点击底部点击隐藏或者显示物料
        if (bean.isMaterialVisible){
            bean.isMaterialVisible=false;
        }else {
            bean.isMaterialVisible=true;
        }
        projectAndProdAdapter.notifyDataSetChanged();
    }

    @Override
    public void editProject(RepairInfoDetailsBean bean) {//点击编辑项目
        // tag 1 marks a project edit; no material adapter is needed because the main adapter is
        // refreshed afterward.
        editProjectOrMaterials(1, bean,null);
    }

    @Override
    public void editMaterials(RepairInfoDetailsBean bean, ProjectAndProdAdapter.MyProdAdapter myProdAdapter) {//编辑物料
        // tag 2 marks a material edit; the nested adapter is kept so only that material list is
        // refreshed after saving.
        editProjectOrMaterials(2, bean,myProdAdapter);
    }

    /**
     * 编辑项目和物料的弹窗 （tag =1为项目  tag =2为物料）
     * */
    public  void editProjectOrMaterials(int tag,RepairInfoDetailsBean bean,ProjectAndProdAdapter.MyProdAdapter myProdAdapter){
        // The dialog cannot be cancelled by back or an outside tap, so only the OK and cancel
        // buttons close it.
        Dialog editProjectDialog = new Dialog(this, R.style.Theme_Transparent);
        DialogEditProjectBinding dialogEditProjectBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_edit_project,null,false);
        View v = dialogEditProjectBinding.getRoot();
        editProjectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editProjectDialog.setCancelable(false);
        editProjectDialog.setContentView(v);

        // The dialog is shown before its fields are bound and filled below; the isFinishing check
        // avoids showing it on a closing activity.
        if(!editProjectDialog.isShowing()&&!isFinishing()){//显示dialog之前判断activity是否正在结束
            editProjectDialog.show();
        }

        lisnerItemEidtProject(tag,v, editProjectDialog,bean,myProdAdapter,dialogEditProjectBinding);

        WindowManager wm = (WindowManager) this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = editProjectDialog.getWindow().getAttributes();
        // A factor of 1.0 sizes the dialog window to the full display height and width.
        params.height = (int) (display.getHeight() * 1.0);
        params.width = (int) (display.getWidth() * 1.0);
        editProjectDialog.getWindow().setAttributes(params);
    }
    /**
     * Keeps et_chang01 to at most two decimals and a valid leading zero, then sets et_chang03 to
     * DoubleUtil.mul of the first two fields. It is attached to both et_chang01 and et_chang02,
     * but only rewrites et_chang01, and only when that field has focus.
     */
    public TextWatcher textWatcherProject = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean contains = s.toString().contains(".");
            if (contains) {
                // Cuts the text two digits after the point. Example: "12.345" has its point at
                // index 2 and length 6, so 6-1-2 = 3 > 2 and it becomes "12.34".
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    if(et_chang01.hasFocus()){
                        // Calling setText here re-enters this watcher; the recursion stops because
                        // the new text already passes the check.
                        et_chang01.setText(s);
                        et_chang01.setSelection(s.length());
                    }
                }
            }
            // A lone "." becomes "0." with the cursor placed after it at index 2.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                if(et_chang01.hasFocus()){
                    et_chang01.setText(s);
                    et_chang01.setSelection(2);
                }
            }
            // A leading zero not followed by a point is dropped. Example: "05" becomes "5" with
            // the cursor at 1; the return skips the amount update, which the re-entered call
            // performs instead.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    if(et_chang01.hasFocus()){
                        et_chang01.setText(s.subSequence(1, s.toString().length()));
                        et_chang01.setSelection(1);
                        return;
                    }
                }
            }
            String s1 = DoubleUtil.mul(et_chang01.getText().toString(), et_chang02.getText().toString());
            // The amount is written only while one of the two input fields has focus, so filling
            // the fields from the bean does not overwrite the stored amount.
            if(et_chang01.hasFocus()||et_chang02.hasFocus()){
                et_chang03.setText(s1);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Rebound every time a dialog opens, so they always point at the latest dialog's views.
     */
    EditText et_chang01,et_chang02,et_chang03;
    TextView tv_claimType;
    LinearLayout lr_claimType;
    /**
     * Dialog state sent with each save; it is reset from the edited bean each time a dialog opens
     * and changed by the account picker.
     */
    public String balancetypeid = "1";//结算方式  1客户账,2内部账,3原厂账,4保险账
    public String claimObjId;//索赔对象id
    public String claimName;//索赔对象名称
    /**
     * Wires one edit dialog: binds the fields, sets labels, hints and initial values from the
     * bean, and handles OK, cancel, the account-type picker and the claim-target picker. The tag
     * decides whether the first field is editable and whether a claim target may be needed.
     */
    public void lisnerItemEidtProject(final int tag, final View v, final Dialog editProjectDialog, final RepairInfoDetailsBean bean,ProjectAndProdAdapter.MyProdAdapter myProdAdapter,DialogEditProjectBinding dialogEditProjectBinding) {
        TextView tv_chang01 = (TextView) v.findViewById(R.id.tv_chang01);
        TextView tv_chang02 = (TextView) v.findViewById(R.id.tv_chang02);
        TextView tv_chang03 = (TextView) v.findViewById(R.id.tv_chang03);
        et_chang01 = (EditText) v.findViewById(R.id.et_chang01);
        et_chang02 = (EditText) v.findViewById(R.id.et_chang02);
        et_chang03 = (EditText) v.findViewById(R.id.et_chang03);
        et_chang01.addTextChangedListener(textWatcherProject);
        et_chang02.addTextChangedListener(textWatcherProject);
        // Both modes show the same rows; material edits only lock the first field and grey its
        // background, so just the price can change.
        if (tag==1) {
            v.findViewById(R.id.lr_chang01).setVisibility(View.VISIBLE);
            v.findViewById(R.id.lr_chang03).setVisibility(View.VISIBLE);
            et_chang01.setEnabled(true);
            et_chang01.setBackgroundResource(R.color.white);
        } else {
            v.findViewById(R.id.lr_chang01).setVisibility(View.VISIBLE);
            v.findViewById(R.id.lr_chang03).setVisibility(View.VISIBLE);
            et_chang01.setEnabled(false);
            et_chang01.setBackgroundResource(R.color.color_kuandivider);
        }

        TextView tv_accountType = (TextView) v.findViewById(R.id.tv_accountType);
        tv_claimType = (TextView) v.findViewById(R.id.tv_claimType);
        View v_claimType = v.findViewById(R.id.v_claimType);
        LinearLayout lr_accountType = (LinearLayout) v.findViewById(R.id.lr_accountType);
        lr_claimType = (LinearLayout) v.findViewById(R.id.lr_claimType);


        v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                //验证
                if(lr_claimType.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(tv_claimType.getText().toString())){
                    ToastUtil.showToast(SettleInfoUpdateActivity.this,"索赔对象不能为空哦!");
                    return;
                }

                // Project saves send all three fields; material saves send only the price.
                if(tag ==2){//物料的操作
                    editMaterials(editProjectDialog,bean,myProdAdapter);
                }else {
                    editProjectOrProd(editProjectDialog,bean);
                }
            }
        });
        v.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                editProjectDialog.dismiss();
            }
        });

        lr_accountType.setOnClickListener(new View.OnClickListener() {//点击结算账户的布局
            @Override
            public void onClick(View v) {

                // Picker positions map to account codes as 0 to "1" (customer), 1 to "2"
                // (internal), 2 to "4" (insurance) and 3 to "3" (original factory); positions 2
                // and 3 are not in code order.
                SelectPicPopupWindow04 selectPicPopupWindow04 = new SelectPicPopupWindow04(SettleInfoUpdateActivity.this, 5, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        switch (position) {
                            case 0:
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("客户账"));
                                // Customer and internal accounts need no claim target, so the row
                                // is hidden and any chosen target is cleared.
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "1";
                                tv_claimType.setText("");
                                claimName="";
                                claimObjId="";
                                break;

                            case 1:
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("内部账"));
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "2";
                                tv_claimType.setText("");
                                claimName="";
                                claimObjId="";
                                break;

                            case 2:

                                // The old claim target is kept only when insurance was already the
                                // selected type; switching from another type clears it.
                                if(!StringUtil.isSame(tv_accountType.getText().toString(),languagePresenter.getTextLanguageMessage("保险账"))){
                                    tv_claimType.setText("");
                                    claimName="";
                                    claimObjId="";
                                }
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("保险账"));
                                String ZXBCreateInsuranceAutoState="";
                                // Reads the app-wide "ZXBCreateInsuranceAuto" value; if it is
                                // missing the state stays empty and counts as off.
                                if (KeepCarHelpApplication.getInstance().get("ZXBCreateInsuranceAuto") != null) {
                                    ZXBCreateInsuranceAutoState = KeepCarHelpApplication.getInstance().get("ZXBCreateInsuranceAuto").toString();
                                }
                                if(tag ==2){
                                    lr_claimType.setVisibility(View.GONE);
                                    v_claimType.setVisibility(View.GONE);
                                }else {
                                    // For a project, an insurance account asks for a claim target
                                    // only when that setting is "1".
                                    if(StringUtil.isSame(ZXBCreateInsuranceAutoState,"1")){//开启保险自动创建时显示索赔对象
                                        lr_claimType.setVisibility(View.VISIBLE);
                                        v_claimType.setVisibility(View.VISIBLE);
                                    }else {
                                        lr_claimType.setVisibility(View.GONE);
                                        v_claimType.setVisibility(View.GONE);
                                    }
                                }
                                balancetypeid = "4";

                                break;

                            case 3:
                                // Same rule as insurance: the target survives only if factory was
                                // already selected. For a project, a factory account always shows
                                // the claim row.
                                if(!StringUtil.isSame(tv_accountType.getText().toString(),languagePresenter.getTextLanguageMessage("原厂账"))){
                                    tv_claimType.setText("");
                                    claimName="";
                                    claimObjId="";
                                }
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("原厂账"));
                                if(tag ==2){
                                    lr_claimType.setVisibility(View.GONE);
                                    v_claimType.setVisibility(View.GONE);
                                }else {
                                    lr_claimType.setVisibility(View.VISIBLE);
                                    v_claimType.setVisibility(View.VISIBLE);
                                }
                                balancetypeid = "3";
                                break;

                        }
                    }

                    @Override
                    public void failue() {

                    }
                });
                selectPicPopupWindow04.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        lr_claimType.setOnClickListener(new View.OnClickListener() {//点击索赔对象的布局
            @Override
            public void onClick(View v) {
                // The claim list is fetched by account type: factory asks with "1" and insurance
                // with "2"; other types have no list, so tapping does nothing.
                if (StringUtil.isSame(balancetypeid,"3")){
                    getSafeCompany("1");
                }else if (StringUtil.isSame(balancetypeid,"4")){
                    getSafeCompany("2");
                }
            }
        });

        tv_chang01.setText(languagePresenter.getTextLanguageMessage("工时"));
        tv_chang02.setText(languagePresenter.getTextLanguageMessage("单价"));
        tv_chang03.setText(languagePresenter.getTextLanguageMessage("金额"));
        et_chang01.setHint(languagePresenter.getTextLanguageMessage("请输入工时"));
        et_chang02.setHint(languagePresenter.getTextLanguageMessage("请输入单价"));
        et_chang03.setHint(languagePresenter.getTextLanguageMessage("请输入金额"));



          // Fields start from the bean's stored quantity, price and amount; the watcher does not
          // recompute the amount because no field has focus yet.
          if (bean!=null){//赋初始值
              et_chang01.setText(bean.qty);
              et_chang02.setText(bean.price);
              et_chang03.setText(bean.amt);
          }



          //根据结算方式初始化弹窗数据
        switch (bean.balancetypeid){//结算方式  1客户账,2内部账,3原厂账,4保险账
            case "1"://客户账
                tv_accountType.setText("客户账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "1";
                tv_claimType.setText("");
                claimName="";
                claimObjId="";
                break;

            case "2"://内部账
                tv_accountType.setText("内部账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "2";
                tv_claimType.setText("");
                claimName="";
                claimObjId="";
                break;
            case "3"://原厂账
                tv_accountType.setText("原厂账");
                balancetypeid = "3";
                if (tag==2) {//物料的操作
                    lr_claimType.setVisibility(View.GONE);
                    v_claimType.setVisibility(View.GONE);
                }else {
                    lr_claimType.setVisibility(View.VISIBLE);
                    v_claimType.setVisibility(View.VISIBLE);
                }
                // The factory claim target comes from the bean's sourcecompany fields, while
                // insurance below uses its safecompany fields.
                tv_claimType.setText(bean.sourcecompanyname);
                claimName = bean.sourcecompanyname;
                claimObjId = bean.sourcecompanyid;
                break;
            case "4"://保险账
                tv_accountType.setText("保险账");
                balancetypeid = "4";
                if(tag ==2){
                    lr_claimType.setVisibility(View.GONE);
                    v_claimType.setVisibility(View.GONE);
                }else {
                    lr_claimType.setVisibility(View.VISIBLE);
                    v_claimType.setVisibility(View.VISIBLE);
                }
                tv_claimType.setText(bean.safecompanyname);
                claimName = bean.safecompanyname;
                claimObjId = bean.safecompanyid;
                break;


            default:
                tv_accountType.setText("客户账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "1";
                tv_claimType.setText("");
                claimName="";
                claimObjId="";
                break;
        }

        // Runs after every text and hint above has been set, so each listed view is passed with
        // its final content.
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvAccountTypeTitlebar);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvAccountType);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvClaimTypeTitlebar);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvClaimType);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tv00);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvChang01);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvChang02);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvChang03);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvOk);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.et00);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.etChang01);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.etChang02);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.etChang03);
    }

    /**
     * 获取索赔对象列表--1原厂  2保险
     * */
    List<Object> listTemp = new ArrayList<>();
    /**
     * Fetches the claim targets of the given type and, if any list came back, shows it in a bottom
     * popup; the chosen row fills the claim label, name and id.
     */
    private void getSafeCompany(String type) {
        showLoadDialog("请稍后");
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getSafeCompany(type)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                final ArrayList<SafeCompanyBean> listSafeCompanyBean = (ArrayList<SafeCompanyBean>) result.getPersons("table", SafeCompanyBean.class);
                // listTemp is refilled in place on every call, and the popup reads from it.
                listTemp.clear();
                if (listSafeCompanyBean != null) {
                    listTemp.addAll(listSafeCompanyBean);

                    SelectPicPopupWindow03 selectPicPopupWindow03 = new SelectPicPopupWindow03(SettleInfoUpdateActivity.this, 68, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                        @Override
                        public void result(Object object) {
                            // The popup returns a position; it indexes listSafeCompanyBean
                            // directly because listTemp was filled from it in the same order.
                            int position = (int) object;
                            SafeCompanyBean safeCompanyBean = listSafeCompanyBean.get(position);
                            tv_claimType.setText(safeCompanyBean.name);
                            claimName = safeCompanyBean.name;
                            claimObjId = safeCompanyBean.id;
                        }
                    });
                    selectPicPopupWindow03.showAtLocation(lr_claimType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(SettleInfoUpdateActivity.this, result.Message);
            }
        });

    }
    /**
     * 获取技师信息
     * */
    public void getZxbRepairActionGetRepairWorkers() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionGetRepairWorkers(this, repairid)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    List<Map<String, Object>> list = result.getDataTableFieldValue("repairWorkers");
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < mListProjectAndProd.size(); j++) {
                                // Every entry can be cast because the detail load adds only
                                // RepairInfoDetailsBean objects to this list.
                                RepairInfoDetailsBean repair = (RepairInfoDetailsBean) mListProjectAndProd.get(j);
                                if (StringUtil.isSame(repair.id, list.get(i).get("arrageid").toString())) {
                                    // Names are comma-joined per item. Example: two worker rows
                                    // with arrageid "7" and usernames "u1" and "u2" make the
                                    // worker of item "7" read "u1,u2".
                                    repair.worker = (!StringUtil.isEmpty(repair.worker) ? (repair.worker + "," + list.get(i).get("username")) : ("" + list.get(i).get("username")));
                                }
                            }
                        }
                    }
                    projectAndProdAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // On failure every item's worker text is reset to empty rather than left from an
                // earlier load.
                for (int i = 0; i < mListProjectAndProd.size(); i++) {
                    ((RepairInfoDetailsBean) mListProjectAndProd.get(i)).worker = "";
                }
                projectAndProdAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 编辑项目
     * */
  public void editProjectOrProd(final Dialog editProjectDialog, final RepairInfoDetailsBean bean) {
      showLoadDialog("正在加载,请稍后...");
      okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_UpdateSerRepairDetailById(this, repairid, bean.id, bean.type_, et_chang01.getText().toString(), et_chang02.getText().toString(), et_chang03.getText().toString(), bean.wamt, bean.maincommission, balancetypeid, claimName, claimObjId, "")), new ResponseCallback() {
          @Override
          public void onError(Call call, ReturnValue result) {
              dismissLoadDialog();
          }

          @Override
          public void onSuccess(ReturnValue result) {
              dismissLoadDialog();
              if (result != null) {
                  ToastUtil.showToast(SettleInfoUpdateActivity.this, result.Message);
                  List<Map<String,Object>> list = result.getDataTableFieldValue("detail");
                  if (list != null && list.size() != 0) {
                      Map<String,Object> map = list.get(0);
                      // Missing keys become empty strings, so a reply without a field blanks it on
                      // the bean.
                      bean.qty = (map.get("qty") != null ? map.get("qty").toString() : "");
                      bean.price = (map.get("price") != null ? map.get("price").toString() : "");
                      bean.amt = (map.get("amt") != null ? map.get("amt").toString() : "");
                      bean.balancetypeid = (map.get("balancetypeid") != null ? map.get("balancetypeid").toString() : "");
                      bean.safecompanyid = (map.get("safecompanyid") != null ? map.get("safecompanyid").toString() : "");
                      bean.safecompanyname = (map.get("safecompanyname") != null ? map.get("safecompanyname").toString() : "");
                      bean.sourcecompanyid = (map.get("sourcecompanyid") != null ? map.get("sourcecompanyid").toString() : "");
                      bean.sourcecompanyname = (map.get("sourcecompanyname") != null ? map.get("sourcecompanyname").toString() : "");
                      // For projects, the new totals are read from the detail row itself, not from
                      // a separate header table.
                      tv_receivable.setText("¥" + (map.get("receiveamt") != null ? map.get("receiveamt").toString() : ""));
                      tv_prod.setText("¥" + (map.get("productamt") != null ? map.get("productamt").toString() : ""));
                      tv_hour.setText("¥" + (map.get("maintainamt") != null ? map.get("maintainamt").toString() : ""));
                  }
              }
              // The dialog closes only on success; on failure it stays open with the user's input
              // so the save can be retried.
              editProjectDialog.dismiss();
              projectAndProdAdapter.notifyDataSetChanged();
          }

          @Override
          public void onFailure(ReturnValue result) {
              dismissLoadDialog();
              if (result != null) {
                  ToastUtil.showToast(SettleInfoUpdateActivity.this, result.Message);
              }
          }
      });
  }

    /**
     * 编辑物料
     * */
    public void editMaterials(final Dialog editProjectDialog, final RepairInfoDetailsBean bean, final ProjectAndProdAdapter.MyProdAdapter myProdAdapter){
        // Saves a material edit using the bean's mid, id and company, the dialog's account type
        // and only the price field. On success it updates the bean from the first "detail" row,
        // including company name and id, and the totals from the first "header" row.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionEditRepairSettlementProduct(this, repairid, bean.mid, bean.id, bean.companyname, bean.companyid, balancetypeid, et_chang02.getText().toString())), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SettleInfoUpdateActivity.this, result.Message);
                    List<Map<String,Object>> list = result.getDataTableFieldValue("detail");
                    List<Map<String,Object>> listHead = result.getDataTableFieldValue("header");

                    if (list != null && list.size() != 0) {
                        Map<String,Object> map = list.get(0);
                        bean.qty = (map.get("qty") != null ? map.get("qty").toString() : "");
                        bean.price = (map.get("price") != null ? map.get("price").toString() : "");
                        bean.amt = (map.get("amt") != null ? map.get("amt").toString() : "");
                        bean.balancetypeid = (map.get("balancetypeid") != null ? map.get("balancetypeid").toString() : "");
                        bean.safecompanyid = (map.get("safecompanyid") != null ? map.get("safecompanyid").toString() : "");
                        bean.safecompanyname = (map.get("safecompanyname") != null ? map.get("safecompanyname").toString() : "");
                        bean.sourcecompanyid = (map.get("sourcecompanyid") != null ? map.get("sourcecompanyid").toString() : "");
                        bean.sourcecompanyname = (map.get("sourcecompanyname") != null ? map.get("sourcecompanyname").toString() : "");

                        bean.companyname = (map.get("companyname") != null ? map.get("companyname").toString() : "");
                        bean.companyid = (map.get("companyid") != null ? map.get("companyid").toString() : "");
                    }
                    if (listHead != null && listHead.size() != 0) {
                        Map<String,Object> map = listHead.get(0);
                        tv_receivable.setText("¥" + (map.get("receiveamt") != null ? map.get("receiveamt").toString() : ""));
                        tv_prod.setText("¥" + (map.get("productamt") != null ? map.get("productamt").toString() : ""));
                        tv_hour.setText("¥" + (map.get("maintainamt") != null ? map.get("maintainamt").toString() : ""));
                    }
                }
                editProjectDialog.dismiss();
                // Only the nested material list is redrawn; the totals were already set on the
                // header views above.
                myProdAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SettleInfoUpdateActivity.this, result.Message);
                }
            }
        });
    }

    /**
     * Posts repair completion for this repair. On success it logs the "qualityTestingCar" event to
     * Umeng and Baidu statistics, shows a toast and closes the screen; on failure the screen stays
     * and any server message is shown.
     */
    private void submit() {
         showLoadDialog("提交中...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionRepairCompletion(this, repairid,"")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                MobclickAgent.onEvent(SettleInfoUpdateActivity.this, "qualityTestingCar", UmengparameterUtils.setParameter());
                StatService.onEvent(SettleInfoUpdateActivity.this, "qualityTestingCar", "qualityTestingCar", 1, UmengparameterUtils.setParameter());
                ToastUtil.showToast(SettleInfoUpdateActivity.this, "操作成功!");
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    if (!StringUtil.isEmpty(result.Message)) {
                        ToastUtil.showToast(SettleInfoUpdateActivity.this, result.Message);
                    }
                }
            }
        });
    }



}
