/*
 * Shows the settlement details of one repair order, whose id comes from the "repairid" intent
 * extra, and lets the user edit its rows. Three tabs, with tag values 1, 2 and 3, each re-request
 * the whole repair record, and so does every onResume. The response is filtered into
 * mListProjectAndProd, which ProjectAndProdAgainAdapter draws: detail rows with type_ "1", then
 * all product rows, then product rows with a deduction quantity. A row's edit action calls back
 * into editProject or editMaterials. These open a full-screen dialog whose inputs are stored in
 * shared fields (et_chang00 to et_chang03, balancetypeid, claimName, claimObjId), which the text
 * watcher and the two save requests read. The first header row fills the summary views and
 * clientRecordParamtModle, and that model is handed to the check-in edit screen.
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
import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivitySettleInfoUpdateAgainBinding;
import com.synetec.keepcarhelp_professiona.databinding.DialogEditProjectBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.CollectInfoAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.ProjectAndProdAgainAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.CollectInfoModle;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implementing ProjectAndProdAgainAdapter.OnclickProd lets the list adapter route its row edit
 * actions back here as editProject and editMaterials.
 */
public class SettleInfoUpdateAgainActivity extends BaseActivity implements View.OnClickListener, ProjectAndProdAgainAdapter.OnclickProd {

    /**
     * These are the tab headers and their underline views; setHourClick recolours them so that
     * only the selected tab is highlighted.
     */
    TextView tv_hourInfo;
    TextView tv_prodInfo;
    TextView tv_deductionInfo;
    View v_hourInfo;
    View v_prodInfo;
    View v_deductionInfo;
    TextView tv_edit;

    TextView tv_carNums;
    TextView tv_carInfo;
    TextView tv_cusName;
    TextView tv_sendPeople;
    TextView tv_reception;
    TextView tv_mileage;
    TextView tv_depName;
    TextView tv_next_mileage;
    TextView tv_next_upkeep;
    TextView tv_time;
    TextView tv_faultRemark;
    TextView tv_remark;
    TextView tv_receivable;
    TextView tv_prod;
    TextView tv_hour;
    TextView tv_deductionMoney;
    TextView tv_subtractMoney;
    TextView tv_collectMoney;
    /**
     * lr_collect is only made visible for headers whose state is 4 or more; lr_cusInfo starts
     * hidden in initView and is toggled by the lr_joinCarInfo row.
     */
    LinearLayout lr_collect;
    LinearLayout lr_cusInfo;

    /**
     * et_chang00 is rebound to the newest dialog each time one opens. The text watcher reads it as
     * the quantity when the ZXBRepairProductQty setting applies.
     */
    LineEditText et_chang00;

    ImageView img_head;
    ImageView img_joinCarInfo;
    ImageView img_collectMoney;

    /**
     * lv_collectMoney shows the six cashier rows built in setHeadDatas; it is hidden after every
     * load until the user expands it.
     */
    ListView lv_projectAndProd;
    ListView lv_collectMoney;

    ProjectAndProdAgainAdapter projectAndProdAdapter;
    CollectInfoAdapter collectInfoAdapter;

    /**
     * mListProjectAndProd only ever receives RepairInfoDetailsBean rows, and
     * getZxbRepairActionGetRepairWorkers casts every element back to that type. Adding any other
     * type would break that cast.
     */
    List<Object> mListProjectAndProd = new ArrayList<Object>();
    /**
     * mListCollect is cleared and refilled with exactly six CollectInfoModle rows each time a
     * header is shown.
     */
    List<Object> mListCollect = new ArrayList<Object>();
    /**
     * repairid is sent with every request on this screen, from loading through saving and
     * completion.
     */
    String repairid = "";
    /**
     * clientRecordParamtModle is a single instance that setParamtModle overwrites field by field
     * on each load. The tv_edit action passes it on, so it is an empty model until the first
     * header arrives.
     */
    ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();

    LinearLayout lr_claimType;
    TextView tv_claimType;
    /**
     * cusPhone and sendPeoplePhone stay null until setHeadDatas runs. Until then the dial buttons
     * show a "number not found" toast instead of dialling.
     */
    String cusPhone;
    String sendPeoplePhone;
    String signature;
    String serverid;
    public String balancetypeid = "1";//balancetypeid: 1 客户账  2 内部账  3 原厂账  4 保险账
    /**
     * claimObjId and claimName hold the claim target chosen in the open dialog. They are cleared
     * for account types 1 and 2, restored from the row for types 3 and 4, and sent with
     * editProjectOrProd.
     */
    public String claimObjId;
    public String claimName;
    /**
     * Quantity, unit price and amount inputs of the current dialog, rebound on every dialog open;
     * both save methods read their text at the moment OK is pressed.
     */
    EditText et_chang01;
    EditText et_chang02;
    EditText et_chang03;

    WorkbenchUrlManage workbenchUrlManage;
    ClientUrlManage urlManage;
    /**
     * tag is the selected tab (1, 2 or 3). initView sets it to 1, so the first onResume loads the
     * first tab. The text watcher also reads it to decide which field holds the quantity.
     */
    int tag;

    /**
     * One watcher instance is attached to both et_chang01 and et_chang02. Any setText it performs
     * re-enters onTextChanged, so each correction is followed by a fresh pass over the corrected
     * text.
     */
    public TextWatcher textWatcherProject = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Input is cut to two decimal places. For "12.345" the point is at index 2, 6-1-2 = 3
            // digits follow, so the text becomes subSequence(0, 5) = "12.34". The cut is only
            // written back when et_chang01 has focus.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    if (et_chang01.hasFocus()) {
                        et_chang01.setText(s);
                        et_chang01.setSelection(s.length());
                    }
                }
            }

            // A lone "." typed into the quantity becomes "0.", and the cursor is put after the
            // point at position 2.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                if (et_chang01.hasFocus()) {
                    et_chang01.setText(s);
                    et_chang01.setSelection(2);
                }
            }

            // A leading zero not followed by a point is dropped from the quantity field, e.g. "05"
            // becomes "5". The method then returns before the amount step, and the re-entered call
            // recomputes the amount from the new text.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                // Text such as "0.5" is left alone here, because the second character is the
                // decimal point.
                if (!s.toString().substring(1, 2).equals(".")) {
                    if (et_chang01.hasFocus()) {
                        et_chang01.setText(s.subSequence(1, s.toString().length()));
                        et_chang01.setSelection(1);
                        return;
                    }
                }
            }
            // If the app-wide ZXBRepairProductQty value is "1", the account is type 1 and the
            // product tab is selected, the amount is et_chang00 times the price. Otherwise
            // et_chang01 times the price is used. For example, 3 and 2.5 give an amount worth 7.5.
            if(StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty")!=null?KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString():"","1")
                    &&StringUtil.isSame(balancetypeid,"1")&&tag==2){
                String amt=DoubleUtil.mul(et_chang00.getText().toString(),et_chang02.getText().toString());
                // The amount is only overwritten while a user-editable field has focus. The
                // setText calls that fill the dialog from a row run without focus and so do not
                // replace bean.amt.
                if(et_chang01.hasFocus()||et_chang02.hasFocus()){
                    et_chang03.setText(amt);
                }
            }else {
                String total_price = DoubleUtil.mul(et_chang01.getText()
                        .toString(), et_chang02.getText().toString());
                if (et_chang01.hasFocus() || et_chang02.hasFocus()) {
                    et_chang03.setText(total_price);
                }
            }




        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The layout is bound with languagePresenter so it can localise its texts. No data is
     * requested here; the first load happens in onResume after initView has set tag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettleInfoUpdateAgainBinding activitySettleInfoUpdateAgainBinding = DataBindingUtil.setContentView(this, R.layout.activity_settle_info_update_again);
        activitySettleInfoUpdateAgainBinding.setPresenter(languagePresenter);

        // repairid must be read before initView, because views are wired there and the later loads
        // depend on it.
        repairid = getIntent().getStringExtra("repairid");
        initView();
    }

    /**
     * Looks up every view, builds both adapters over the shared lists and registers this activity
     * as click listener. It also applies the intent flags that hide the edit action or show the
     * quality-check row.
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
        tv_depName = (TextView) findViewById(R.id.tv_depName);
        tv_next_mileage = (TextView) findViewById(R.id.tv_next_mileage);
        tv_next_upkeep = (TextView) findViewById(R.id.tv_next_upkeep);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_faultRemark = (TextView) findViewById(R.id.tv_faultRemark);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_receivable = (TextView) findViewById(R.id.tv_receivable);
        tv_prod = (TextView) findViewById(R.id.tv_prod);
        tv_hour = (TextView) findViewById(R.id.tv_hour);
        tv_deductionMoney = (TextView) findViewById(R.id.tv_deductionMoney);
        tv_subtractMoney = (TextView) findViewById(R.id.tv_subtractMoney);
        tv_hourInfo = (TextView) findViewById(R.id.tv_hourInfo);
        tv_prodInfo = (TextView) findViewById(R.id.tv_prodInfo);
        tv_deductionInfo = (TextView) findViewById(R.id.tv_deductionInfo);
        v_hourInfo = findViewById(R.id.v_hourInfo);
        v_prodInfo = findViewById(R.id.v_prodInfo);
        v_deductionInfo = findViewById(R.id.v_deductionInfo);
        tv_collectMoney = (TextView) findViewById(R.id.tv_collectMoney);
        lr_collect = (LinearLayout) findViewById(R.id.lr_collect);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        // An "isEdit" extra hides the edit-check-in action. Later it also makes the adapter
        // receive state "5" instead of the header state.
        if (getIntent().hasExtra("isEdit")) {
            tv_edit.setVisibility(View.GONE);
        } else {
            tv_edit.setVisibility(View.VISIBLE);
        }
        lr_cusInfo = (LinearLayout) findViewById(R.id.lr_cusInfo);
        lr_cusInfo.setVisibility(View.GONE);
        img_joinCarInfo = (ImageView) findViewById(R.id.img_joinCarInfo);
        img_collectMoney = (ImageView) findViewById(R.id.img_collectMoney);
        lv_projectAndProd = (ListView) findViewById(R.id.lv_projectAndProd);
        projectAndProdAdapter = new ProjectAndProdAgainAdapter(this, mListProjectAndProd, languagePresenter);
        lv_projectAndProd.setAdapter(projectAndProdAdapter);
        projectAndProdAdapter.setOnclickProd(this);


        lv_collectMoney = (ListView) findViewById(R.id.lv_collectMoney);
        collectInfoAdapter = new CollectInfoAdapter(this, mListCollect, 1);
        lv_collectMoney.setAdapter(collectInfoAdapter);
        findViewById(R.id.lr_joinCarInfo).setOnClickListener(this);
        findViewById(R.id.img_share).setOnClickListener(this);
        findViewById(R.id.img_cusPhone).setOnClickListener(this);
        findViewById(R.id.img_sendPeople).setOnClickListener(this);
        findViewById(R.id.tv_testingRemark).setOnClickListener(this);
        findViewById(R.id.lr_testingRemark).setOnClickListener(this);
        findViewById(R.id.lr_collectMoney).setOnClickListener(this);
        findViewById(R.id.lr_lookSignature).setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_hourInfo.setOnClickListener(this);
        tv_prodInfo.setOnClickListener(this);
        tv_deductionInfo.setOnClickListener(this);
        lr_collect.setOnClickListener(this);

        findViewById(R.id.img_share).setVisibility(View.GONE);
        lv_collectMoney.setVisibility(View.GONE);

        // The quality-check row and its submit action appear only when the "isSelfCarIn" extra is
        // present.
        if (getIntent().hasExtra("isSelfCarIn")) {
            findViewById(R.id.lr_quality).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_quality).setOnClickListener(this);
        }

        tag = 1;
    }

    /**
     * Reloads the current tab every time the screen returns to the foreground, so changes made in
     * screens started from here are shown on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setHourClick(tag);
    }

    /**
     * Each case either switches tab, toggles a section, or builds an Intent. A single
     * startActivity at the end launches the Intent that was built, and cases that leave it null
     * start nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_hourInfo:
                setHourClick(1);
                break;
            case R.id.tv_prodInfo:
                setHourClick(2);
                break;
            case R.id.tv_deductionInfo:
                setHourClick(3);
                break;
            case R.id.img_cusPhone:
                if (!StringUtil.isEmpty(cusPhone)) {
                    // The number comes from the last header loaded.
                    intent = new Intent(PermissionManger.callAction(this), Uri.parse("tel:" + cusPhone));
                } else {
                    ToastUtil.showToast(this, "未查找到号码!");
                }
                break;
            case R.id.img_sendPeople:
                if (!StringUtil.isEmpty(sendPeoplePhone)) {
                    intent = new Intent(PermissionManger.callAction(this), Uri.parse("tel:" + sendPeoplePhone));
                } else {
                    ToastUtil.showToast(this, "未查找到号码!");
                }
                break;

            case R.id.lr_collect:
            case R.id.lr_collectMoney:
                // Toggles the cashier rows and swaps the arrow icon to match; both lr_collect and
                // lr_collectMoney share this behaviour.
                if (lv_collectMoney.getVisibility() == View.VISIBLE) {
                    lv_collectMoney.setVisibility(View.GONE);
                    img_collectMoney.setImageResource(R.mipmap.shangladan_hui);
                } else {
                    lv_collectMoney.setVisibility(View.VISIBLE);
                    img_collectMoney.setImageResource(R.mipmap.xialadan_hui);
                }
                break;
            case R.id.lr_lookSignature:
                // The signature screen only receives repairid; the signature field stored by
                // setHeadDatas is not passed on.
                intent=new Intent(this, SignatureLookPicActivity.class);
                intent.putExtra("repairid", repairid);
                break;
            case R.id.lr_joinCarInfo:
                if (lr_cusInfo.getVisibility() == View.VISIBLE) {
                    lr_cusInfo.setVisibility(View.GONE);
                    img_joinCarInfo.setImageResource(R.mipmap.shangladan_hui);
                } else {
                    lr_cusInfo.setVisibility(View.VISIBLE);
                    img_joinCarInfo.setImageResource(R.mipmap.xialadan_hui);
                }
                break;
            case R.id.tv_edit:
                // Passes the model built from the last loaded header, with isEdit set, to the
                // check-in screen.
                intent = new Intent(this, ClinetJoinCarActivity.class);
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                intent.putExtra("isEdit", true);
                break;
            case R.id.tv_testingRemark:
            case R.id.lr_testingRemark:
                intent = new Intent(this, LookReportActivity.class);
                // This local model shadows the field. The report screen gets a fresh model
                // carrying only repairid and the plate number currently shown.
                ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
                clientRecordParamtModle.repairid = repairid;
                clientRecordParamtModle.carNums = tv_carNums.getText().toString();
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                break;
            case R.id.tv_quality:
                // Posts the completion request directly; this row only exists when "isSelfCarIn"
                // was passed.
                submit();
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Resets all three tab headers to black with hidden underlines, then highlights the one
     * matching tag. A value outside 1 to 3 highlights none but still triggers a load.
     */
    public void setHourClick(int tag) {
        this.tag = tag;
        tv_hourInfo.setTextColor(getResources().getColor(R.color.color_black));
        tv_prodInfo.setTextColor(getResources().getColor(R.color.color_black));
        tv_deductionInfo.setTextColor(getResources().getColor(R.color.color_black));
        v_hourInfo.setVisibility(View.INVISIBLE);
        v_prodInfo.setVisibility(View.INVISIBLE);
        v_deductionInfo.setVisibility(View.INVISIBLE);
        if (tag == 1) {
            tv_hourInfo.setTextColor(getResources().getColor(R.color.color_head));
            v_hourInfo.setVisibility(View.VISIBLE);
        } else if (tag == 2) {
            tv_prodInfo.setTextColor(getResources().getColor(R.color.color_head));
            v_prodInfo.setVisibility(View.VISIBLE);
        } else if (tag == 3) {
            tv_deductionInfo.setTextColor(getResources().getColor(R.color.color_head));
            v_deductionInfo.setVisibility(View.VISIBLE);
        }
        // Every tab change reloads from the server rather than filtering a cached response.
        serRepair_GetSerRepairInfoById(tag);
    }

    /**
     * One request returns the "header", "detail" and "repairProducts" tables. On success the row
     * list is cleared and refilled for the given tab, the header updates the summary, and the
     * adapter is refreshed.
     */
    public void serRepair_GetSerRepairInfoById(final int tag) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(SettleInfoUpdateAgainActivity.this, requestManage.postRequest(SettleInfoUpdateAgainActivity.this, workbenchUrlManage.serRepair_GetSerRepairInfoByIdUpdate(this,"",repairid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                mListProjectAndProd.clear();
                ArrayList<SettlementHeaderBean> headerBeanList = (ArrayList) result.getPersons("header", SettlementHeaderBean.class);
                ArrayList<RepairInfoDetailsBean> itemBeanList = (ArrayList) result.getPersons("detail", RepairInfoDetailsBean.class);
                ArrayList<RepairInfoDetailsBean> parkingBeanList = (ArrayList) result.getPersons("repairProducts", RepairInfoDetailsBean.class);
                // Tab 1 keeps only detail rows whose type_ is "1". It then starts a second request
                // that fills in each row's worker names.
                if (tag == 1) {
                    if (itemBeanList != null && itemBeanList.size() != 0) {
                        for (int i = 0; i < itemBeanList.size(); i++) {
                            if (StringUtil.isSame(itemBeanList.get(i).type_, "1")) {
                                mListProjectAndProd.add(itemBeanList.get(i));
                            }
                        }
                    }
                    getZxbRepairActionGetRepairWorkers();
                } else {
                    // Each product row gets type_ "30" and copies prodname into pname before it is
                    // listed. Tab 2 keeps every product, while tab 3 keeps only rows whose
                    // deductionqty parses above 0: "0" is dropped and "1.5" is kept.
                    if (parkingBeanList != null && parkingBeanList.size() != 0) {
                        for (int i = 0; i < parkingBeanList.size(); i++) {
                            parkingBeanList.get(i).type_ = "30";
                            parkingBeanList.get(i).pname = parkingBeanList.get(i).prodname;
                            if (tag == 2) {
                                mListProjectAndProd.add(parkingBeanList.get(i));
                            } else {
                                if (MyDoubleUtil.parseDouble(parkingBeanList.get(i).deductionqty) > 0) {
                                    mListProjectAndProd.add(parkingBeanList.get(i));
                                }
                            }
                        }
                    }
                }
                // Only the first header row is used. The adapter receives "5" when "isEdit" was
                // passed, otherwise the header state, or "0" when no header came back, together
                // with the tab.
                if (headerBeanList != null && headerBeanList.size() != 0) {
                    setHeadDatas(headerBeanList.get(0), parkingBeanList);
                    setParamtModle(headerBeanList.get(0));

                    projectAndProdAdapter.getTopParamt(getIntent().hasExtra("isEdit") ? "5" : headerBeanList.get(0).state, tag);
                } else {
                    projectAndProdAdapter.getTopParamt(getIntent().hasExtra("isEdit") ? "5" : "0", tag);
                }
                projectAndProdAdapter.notifyDataSetChanged();


            }

            // The list is emptied and setHeadDatas(null, null) is called. That only resets the
            // deduction total to "¥" followed by an empty string; all other header views keep
            // their previous values.
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                mListProjectAndProd.clear();
                if (result != null) {
                    ToastUtil.showToast(SettleInfoUpdateAgainActivity.this, result.Message);
                }
                setHeadDatas(null, null);
                projectAndProdAdapter.notifyDataSetChanged();
            }

            // A transport error only closes the loading dialog, so the list keeps whatever it
            // showed before.
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });


    }

    /**
     * Matches each repairWorkers row to a list row whose id equals the worker row's arrageid, and
     * appends that username to bean.worker. Two workers "A" and "B" on the same row yield "A,B".
     */
    public void getZxbRepairActionGetRepairWorkers() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(SettleInfoUpdateAgainActivity.this, requestManage.postRequest(SettleInfoUpdateAgainActivity.this, workbenchUrlManage.getZxbRepairActionGetRepairWorkers(this, repairid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    List<Map<String, Object>> headList = (List<Map<String, Object>>) result.getDataTableFieldValue("repairWorkers");

                    if (headList != null && headList.size() != 0) {
                        for (int i = 0; i < headList.size(); i++) {
                            for (int j = 0; j < mListProjectAndProd.size(); j++) {
                                RepairInfoDetailsBean bean = (RepairInfoDetailsBean) mListProjectAndProd.get(j);
                                if (StringUtil.isSame(bean.id, headList.get(i).get("arrageid").toString())) {
                                    // A comma is only inserted when bean.worker already has text,
                                    // so the first name is stored without a leading separator.
                                    bean.worker = StringUtil.isEmpty(bean.worker) ? "" + headList.get(i).get("username") : bean.worker + "," + headList.get(i).get("username");
                                }
                            }
                        }
                    }
                    projectAndProdAdapter.notifyDataSetChanged();
                }

            }

            // On failure every row's worker text is cleared, so no stale names are displayed.
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                for (int j = 0; j < mListProjectAndProd.size(); j++) {
                    RepairInfoDetailsBean bean = (RepairInfoDetailsBean) mListProjectAndProd.get(j);
                    bean.worker = "";
                }
                projectAndProdAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Fills the summary, contact numbers and cashier rows from the header when it is not null. The
     * deduction total is then always recomputed from the product rows as the sum of price times
     * deductionqty, starting from "". For example, 20×2 plus 5×1 gives 45.
     */
    public void setHeadDatas(SettlementHeaderBean headerBean, ArrayList<RepairInfoDetailsBean> parkingBeanList) {
        String deductionMoney = "";

        if (headerBean != null) {
            // These values are kept for the dial buttons and other actions, so they always reflect
            // the last header that loaded.
            signature=headerBean.signature;
            sendPeoplePhone = headerBean.mobileno;
            cusPhone = headerBean.custmobile;
            ImageLoaderUtil.loadListImage(headerBean.bulletimg, img_head);
            tv_carNums.setText(headerBean.platenumber);
            serverid = headerBean.serverid;
            tv_carInfo.setText(headerBean.bullet);
            if (StringUtil.isEmpty(headerBean.bullet)) {
                tv_carInfo.setText(languagePresenter.getTextLanguageMessage("请完善车型信息"));
            }
            tv_cusName.setText(headerBean.customername + " " + headerBean.custmobile);
            tv_sendPeople.setText(headerBean.linkmanname + " " + headerBean.mobileno);
            tv_reception.setText(StringUtil.parseEmpty(headerBean.receivername));
            tv_mileage.setText(headerBean.entrymile);
            tv_depName.setText(headerBean.depname);
            tv_next_mileage.setText(headerBean.warrantymile);
            tv_next_upkeep.setText(headerBean.nextrepairdays);
            tv_time.setText(headerBean.entrydate);
            tv_faultRemark.setText(headerBean.faultdescription);
            tv_remark.setText(headerBean.remark);
            tv_receivable.setText("¥" + headerBean.receiveamt);
            tv_prod.setText("¥" + headerBean.productamt);
            tv_hour.setText("¥" + headerBean.maintainamt);
            tv_subtractMoney.setText("¥" + headerBean.dueamt);
            // A state that parses to 4 or more is treated as already cashiered; lower or
            // unparsable values show the not-cashiered text.
            if (MyDoubleUtil.parseDouble(headerBean.state) >= 4) {
                tv_collectMoney.setText(languagePresenter.getTextLanguageMessage("已收银"));
            } else {
                tv_collectMoney.setText(languagePresenter.getTextLanguageMessage("未收银"));
            }

            // Rebuilds six fixed rows in order: payment method, account name, receivable amount,
            // amount already received, cashier name and cashier time. Each loop pass creates a
            // fresh model, so no row is shared.
            mListCollect.clear();
            CollectInfoModle collectInfoModle = null;
            for (int i = 0; i < 6; i++) {
                switch (i) {
                    case 0:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("结算方式");
                        collectInfoModle.rightMessage = headerBean.payment;
                        break;
                    case 1:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("结算账户");
                        collectInfoModle.rightMessage = headerBean.accountname;
                        break;
                    case 2:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("应收金额");
                        collectInfoModle.rightMessage = headerBean.receiveamt;
                        break;

                    case 3:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("已收金额");
                        collectInfoModle.rightMessage = headerBean.alreadyamt;
                        break;
                    case 4:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("收银人员");
                        collectInfoModle.rightMessage = headerBean.cashiername;
                        break;
                    case 5:
                        collectInfoModle = new CollectInfoModle();
                        collectInfoModle.leftName = languagePresenter.getTextLanguageMessage("收银时间");
                        collectInfoModle.rightMessage = headerBean.cashierdatae;
                        break;
                }
                mListCollect.add(collectInfoModle);
            }
            collectInfoAdapter.notifyDataSetChanged();
            // The cashier section header only appears for states of 4 or more; the row list itself
            // always starts collapsed after a load.
            if (MyDoubleUtil.parseDouble(headerBean.state) >= 4) {
                lr_collect.setVisibility(View.VISIBLE);
                lv_collectMoney.setVisibility(View.GONE);
            } else {
                lr_collect.setVisibility(View.GONE);
                lv_collectMoney.setVisibility(View.GONE);
            }
        }
        // The full product list is used here whatever tab is selected, so the deduction total does
        // not depend on the current filter.
        if (parkingBeanList != null && parkingBeanList.size() != 0) {
            for (int i = 0; i < parkingBeanList.size(); i++) {
                deductionMoney = DoubleUtil.add(deductionMoney, DoubleUtil.mul(StringUtil.parseEmpty(parkingBeanList.get(i).price), StringUtil.parseEmpty(parkingBeanList.get(i).deductionqty)));
            }
        }
        tv_deductionMoney.setText("¥" + deductionMoney);
    }

    /**
     * Adapter callback for a detail row; it opens the dialog in mode 1, where the quantity is
     * editable.
     */
    @Override
    public void editProject(RepairInfoDetailsBean bean) {
        editProjectOrMaterials(1, bean);

    }

    /**
     * Adapter callback for a product row; it opens the dialog in mode 2, where the quantity is
     * read-only.
     */
    @Override
    public void editMaterials(RepairInfoDetailsBean bean) {
        editProjectOrMaterials(2, bean);
    }

    /**
     * Builds a new dialog that cannot be cancelled for every edit, shows it, wires it, and then
     * stretches its window to the full display width and height (factor 1.0). Each call rebinds
     * the shared input fields, so only the newest dialog is read by the watcher and the saves.
     */
    public void editProjectOrMaterials(final int tag, final RepairInfoDetailsBean bean) {
        final Dialog editProjectDialog = new Dialog(this, R.style.Theme_Transparent);
        DialogEditProjectBinding dialogEditProjectBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_edit_project, null, false);
        View contentView = dialogEditProjectBinding.getRoot();
        editProjectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editProjectDialog.setCancelable(false);
        editProjectDialog.setContentView(contentView);
        if (!editProjectDialog.isShowing() && !isFinishing()) {
            editProjectDialog.show();
        }
        lisnerItemEidtProject(tag, contentView, editProjectDialog, bean, dialogEditProjectBinding);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = editProjectDialog.getWindow().getAttributes();
        lp.height = (int) (display.getHeight() * 1.0);
        lp.width = (int) (display.getWidth() * 1.0);
        editProjectDialog.getWindow().setAttributes(lp);
    }

    /**
     * Configures the dialog for mode 1 or 2 and wires OK, cancel, the account picker and the claim
     * picker. It then fills the inputs from the row and sets the account state from the row's
     * balancetypeid before localising the texts.
     */
    public void lisnerItemEidtProject(final int tag, View view, final Dialog editProjectDialog, final RepairInfoDetailsBean bean, DialogEditProjectBinding dialogEditProjectBinding) {
        final TextView tv_accountType = (TextView) view.findViewById(R.id.tv_accountType);
         tv_claimType = (TextView) view.findViewById(R.id.tv_claimType);
        final View v_claimType = view.findViewById(R.id.v_claimType);
        final LinearLayout lr_00 = (LinearLayout) view.findViewById(R.id.lr_00);
        final TextView tv_00 = (TextView) view.findViewById(R.id.tv_00);
        final View v_00 = view.findViewById(R.id.v_00);
        et_chang00=(LineEditText)view.findViewById(R.id.et_00);
        et_chang00.setHasFocus(false);
        et_chang00.setClearIconVisible(false);
        LinearLayout lr_accountType = (LinearLayout) view.findViewById(R.id.lr_accountType);
         lr_claimType = (LinearLayout) view.findViewById(R.id.lr_claimType);
        final TextView tv_chang01 = (TextView) view.findViewById(R.id.tv_chang01);
        final TextView tv_chang02 = (TextView) view.findViewById(R.id.tv_chang02);
        final TextView tv_chang03 = (TextView) view.findViewById(R.id.tv_chang03);
        et_chang01 = (EditText) view.findViewById(R.id.et_chang01);
        et_chang02 = (EditText) view.findViewById(R.id.et_chang02);
        et_chang03 = (EditText) view.findViewById(R.id.et_chang03);
        // Both inputs share textWatcherProject, so editing either the quantity or the price
        // recomputes the amount.
        et_chang01.addTextChangedListener(textWatcherProject);
        et_chang02.addTextChangedListener(textWatcherProject);
        // Mode 1 enables the quantity input. Mode 2 disables and greys it, and shows the
        // et_chang00 row only when ZXBRepairProductQty is "1". The balancetypeid switch further
        // down sets that row's visibility again.
        if (tag == 1) {
            view.findViewById(R.id.lr_chang01).setVisibility(View.VISIBLE);
            view.findViewById(R.id.lr_chang03).setVisibility(View.VISIBLE);
            et_chang01.setEnabled(true);
            et_chang01.setBackgroundResource(R.color.white);
        } else {
            view.findViewById(R.id.lr_chang01).setVisibility(View.VISIBLE);
            view.findViewById(R.id.lr_chang03).setVisibility(View.VISIBLE);
            et_chang01.setEnabled(false);
            et_chang01.setBackgroundResource(R.color.color_kuandivider);
            tv_chang01.setText("领料数");
            if(StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty")!=null?KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString():"","1")){
                lr_00.setVisibility(View.VISIBLE);
                v_00.setVisibility(View.VISIBLE);
            }else {
                lr_00.setVisibility(View.GONE);
                v_00.setVisibility(View.GONE);
            }
        }
        View tvOkButton = view.findViewById(R.id.tv_ok);
        tvOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the claim row is visible, the claim target must not be empty. Otherwise
                // the dialog stays open and no request is sent.
                if(lr_claimType.getVisibility()==View.VISIBLE){
                    if(StringUtil.isEmpty(tv_claimType.getText().toString())){
                        ToastUtil.showToast(SettleInfoUpdateAgainActivity.this,"索赔对象不能为空哦!");
                        return;
                    }
                }
                // Mode 2 saves through the product endpoint; mode 1 saves through the detail
                // endpoint and reloads the tab afterwards.
                if (tag == 2) {
                    editMaterials(editProjectDialog, bean);
                } else {
                    editProjectOrProd(editProjectDialog, bean);
                }
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editProjectDialog.dismiss();
            }
        });
        // Popup positions map to account types as 0→"1", 1→"2", 2→"4", 3→"3". Each choice updates
        // the account label, balancetypeid, the claim row and the et_chang00 row.
        lr_accountType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPicPopupWindow04 selectPicPopupWindow04 = new SelectPicPopupWindow04(SettleInfoUpdateAgainActivity.this, 5, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        switch (position) {
                            case 0:
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("客户账"));
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "1";
                                tv_claimType.setText("");
                                claimName = "";
                                claimObjId = "";
                                // balancetypeid was set to "1" just above, so here only the
                                // ZXBRepairProductQty setting decides whether et_chang00 is shown.
                                if(StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty")!=null?KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString():"","1")&&
                                        StringUtil.isSame(balancetypeid,"1")){
                                    lr_00.setVisibility(View.VISIBLE);
                                    v_00.setVisibility(View.VISIBLE);
                                }else {
                                    lr_00.setVisibility(View.GONE);
                                    v_00.setVisibility(View.GONE);
                                }
                                break;
                            case 1:
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("内部账"));
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "2";
                                tv_claimType.setText("");
                                claimName = "";
                                claimObjId = "";
                                lr_00.setVisibility(View.GONE);
                                v_00.setVisibility(View.GONE);
                                break;
                            case 2:
                                // An existing claim target is only kept when the same account type
                                // was already selected; switching from another type clears it.
                                if(!StringUtil.isSame(tv_accountType.getText().toString(),languagePresenter.getTextLanguageMessage("保险账"))){
                                    tv_claimType.setText("");
                                    claimName = "";
                                    claimObjId = "";
                                }

                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("保险账"));
                                if(tag==2){
                                    lr_claimType.setVisibility(View.GONE);
                                    v_claimType.setVisibility(View.GONE);
                                }else {
                                    // In mode 1, the claim row for the insurance account appears
                                    // only when the ZXBCreateInsuranceAuto setting is "1". The
                                    // factory account below shows it in mode 1 unconditionally.
                                    if(StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBCreateInsuranceAuto")!=null?KeepCarHelpApplication.getInstance().get("ZXBCreateInsuranceAuto").toString():"","1")){
                                        // 索赔
                                        lr_claimType.setVisibility(View.VISIBLE);
                                        v_claimType.setVisibility(View.VISIBLE);
                                    }else {
                                        lr_claimType.setVisibility(View.GONE);
                                        v_claimType.setVisibility(View.GONE);
                                    }
                                }

                                balancetypeid = "4";
                                lr_00.setVisibility(View.GONE);
                                v_00.setVisibility(View.GONE);
                                break;
                            case 3:
                                if(!StringUtil.isSame(tv_accountType.getText().toString(),languagePresenter.getTextLanguageMessage("原厂账"))){
                                    tv_claimType.setText("");
                                    claimName = "";
                                    claimObjId = "";
                                }

                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("原厂账"));
                                balancetypeid = "3";
                                if(tag==2){
                                    lr_claimType.setVisibility(View.GONE);
                                    v_claimType.setVisibility(View.GONE);
                                }else {
                                    lr_claimType.setVisibility(View.VISIBLE);
                                    v_claimType.setVisibility(View.VISIBLE);
                                }
                                lr_00.setVisibility(View.GONE);
                                v_00.setVisibility(View.GONE);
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
        // The claim picker fetches companies with type "1" for account "3" and type "2" for
        // account "4". For accounts "1" and "2" a tap does nothing.
        lr_claimType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isSame(balancetypeid, "3")) {
                    getSafeCompany("1");
                } else if (StringUtil.isSame(balancetypeid, "4")) {
                    getSafeCompany("2");
                }
            }
        });
        // These labels and hints are applied after the mode branch, so both modes end up with the
        // same texts.
        tv_chang01.setText("领料数");
        tv_chang02.setText("单价");
        tv_chang03.setText("金额");
        et_chang01.setHint("请输入工时");
        et_chang02.setHint("请输入单价");
        et_chang03.setHint("请输入金额");
        // Values from the row are written while no input has focus, so the watcher neither
        // reformats them nor overwrites the amount.
        if (bean != null) {
            et_chang01.setText(bean.qty);
            et_chang02.setText(bean.price);
            et_chang03.setText(bean.amt);
            et_chang00.setText(bean.oqty);
        }
        // Restores the dialog's account state from the row. Types "3" and "4" reload the claim
        // target from the source-company or insurance-company fields, and any other value falls
        // back to the customer-account setup used for "1".
        switch (bean.balancetypeid) {
            case "1":
                tv_accountType.setText("客户账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "1";
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
                if(StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty")!=null?KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString():"","1")&&
                        StringUtil.isSame(balancetypeid,"1")){
                    lr_00.setVisibility(View.VISIBLE);
                    v_00.setVisibility(View.VISIBLE);
                }else {
                    lr_00.setVisibility(View.GONE);
                    v_00.setVisibility(View.GONE);
                }
                break;
            case "2":
                tv_accountType.setText("内部账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "2";
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
                lr_00.setVisibility(View.GONE);
                v_00.setVisibility(View.GONE);
                break;
            case "3":
                tv_accountType.setText("原厂账");
                balancetypeid = "3";
                if(tag==2){
                    lr_claimType.setVisibility(View.GONE);
                    v_claimType.setVisibility(View.GONE);
                }else {
                    lr_claimType.setVisibility(View.VISIBLE);
                    v_claimType.setVisibility(View.VISIBLE);
                }
                tv_claimType.setText(bean.sourcecompanyname);
                claimName = bean.sourcecompanyname;
                claimObjId = bean.sourcecompanyid;
                lr_00.setVisibility(View.GONE);
                v_00.setVisibility(View.GONE);
                break;
            case "4":
                tv_accountType.setText("保险账");
                balancetypeid = "4";
                if(tag==2){
                    lr_claimType.setVisibility(View.GONE);
                    v_claimType.setVisibility(View.GONE);
                }else {
                    lr_claimType.setVisibility(View.VISIBLE);
                    v_claimType.setVisibility(View.VISIBLE);
                }
                tv_claimType.setText(bean.safecompanyname);
                claimName = bean.safecompanyname;
                claimObjId =bean.safecompanyid;
                lr_00.setVisibility(View.GONE);
                v_00.setVisibility(View.GONE);
                break;
            default:
                tv_accountType.setText("客户账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "1";
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
                if(StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty")!=null?KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString():"","1")&&
                        StringUtil.isSame(balancetypeid,"1")){
                    lr_00.setVisibility(View.VISIBLE);
                    v_00.setVisibility(View.VISIBLE);
                }else {
                    lr_00.setVisibility(View.GONE);
                    v_00.setVisibility(View.GONE);
                }
                break;
        }
        // Localisation runs last so it applies to the texts set above.
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvAccountTypeTitlebar);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvAccountType);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvClaimTypeTitlebar);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvClaimType);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tv00);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvChang01);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvChang02);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvChang03);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvOk);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.tvCancle);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.et00);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.etChang01);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.etChang02);
        languagePresenter.setTextLanguageToTv(dialogEditProjectBinding.etChang03);
    }

    /**
     * listTemp backs the company picker. It is cleared and refilled on each fetch and holds the
     * same objects as the parsed list.
     */
    List<Object> listTemp = new ArrayList<Object>();

    /**
     * Fetches the company table and shows a picker anchored at the claim row. When the response
     * has no table, no picker appears.
     */
    private void getSafeCompany(String type) {
        showLoadDialog("请稍后");
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getSafeCompany(type)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                final List<SafeCompanyBean> list = result.getPersons("table", SafeCompanyBean.class);
                listTemp.clear();
                if (list != null) {
                    listTemp.addAll(list);
                    SelectPicPopupWindow03 popupWindow = new SelectPicPopupWindow03(SettleInfoUpdateAgainActivity.this, 68, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                        @Override
                        public void result(Object o) {
                            // The popup reports the chosen index as an Integer. It indexes the
                            // parsed list, which has the same order as listTemp, and the chosen
                            // name and id become the claim target.
                            SafeCompanyBean bean = list.get((Integer) o);
                            tv_claimType.setText(bean.name);
                            claimName = bean.name;
                            claimObjId = bean.id;
                        }
                    });
                    popupWindow.showAtLocation(lr_claimType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }


            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(SettleInfoUpdateAgainActivity.this, result.Message);
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Sends the row's id and type, the quantity, price and amount typed in the dialog, the row's
     * wamt and maincommission, and the current account and claim state. On success the row and
     * totals are patched from the response, the dialog closes and the current tab reloads.
     */
    public void editProjectOrProd(final Dialog editProjectDialog, final RepairInfoDetailsBean bean) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(SettleInfoUpdateAgainActivity.this, requestManage.postRequest(SettleInfoUpdateAgainActivity.this,
                workbenchUrlManage.serRepair_UpdateSerRepairDetailById(SettleInfoUpdateAgainActivity.this, repairid,
                        bean.id, bean.type_, et_chang01.getText().toString(), et_chang02.getText().toString(), et_chang03.getText().toString(),
                        bean.wamt, bean.maincommission, balancetypeid,
                        claimName, claimObjId,"")), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SettleInfoUpdateAgainActivity.this, result.Message);
                    List<Map<String, Object>> headList = (List<Map<String, Object>>) result.getDataTableFieldValue("detail");
                    if (headList != null && headList.size() != 0) {
                        // Only the first returned detail row is applied; its receiveamt,
                        // productamt and maintainamt also refresh the summary totals.
                        Map<String, Object> map = headList.get(0);
                        bean.qty = map.get("qty") != null ? map.get("qty").toString() : "";
                        bean.price = map.get("price") != null ? map.get("price").toString() : "";
                        bean.amt = map.get("amt") != null ? map.get("amt").toString() : "";
                        bean.balancetypeid = map.get("balancetypeid") != null ? map.get("balancetypeid").toString() : "";
                        bean.safecompanyid = map.get("safecompanyid") != null ? map.get("safecompanyid").toString() : "";
                        bean.safecompanyname = map.get("safecompanyname") != null ? map.get("safecompanyname").toString() : "";
                        bean.sourcecompanyid = map.get("sourcecompanyid") != null ? map.get("sourcecompanyid").toString() : "";
                        bean.sourcecompanyname = map.get("sourcecompanyname") != null ? map.get("sourcecompanyname").toString() : "";
                        tv_receivable.setText("¥" + (map.get("receiveamt") != null ? map.get("receiveamt").toString() : ""));
                        tv_prod.setText("¥" + (map.get("productamt") != null ? map.get("productamt").toString() : ""));
                        tv_hour.setText("¥" + (map.get("maintainamt") != null ? map.get("maintainamt").toString() : ""));
                    }
                }
                editProjectDialog.dismiss();
                // The reload clears and rebuilds the list from the server, so the in-place patch
                // above is replaced by fresh rows.
                serRepair_GetSerRepairInfoById(tag);
            }

            // On failure the dialog stays open with its inputs, so the user can correct them and
            // press OK again.
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SettleInfoUpdateAgainActivity.this, result.Message);
                }

            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
    /**
     * Sends the product row's mid, id and company, the account type and the typed price. Quantity,
     * amount and claim target are not part of this request. On success the row is patched from
     * "detail" and the totals from "header", without a reload.
     */
    public void editMaterials(final Dialog editProjectDialog, final RepairInfoDetailsBean bean) {
        showLoadDialog("正在加载,请稍后...");

        okHttpManage.execRequest(this,requestManage.postRequest(this,workbenchUrlManage.getZxbRepairActionEditRepairSettlementProduct(this, repairid, bean.mid, bean.id,bean.companyname,bean.companyid, balancetypeid, et_chang02.getText().toString())), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SettleInfoUpdateAgainActivity.this, result.Message);
                    List<Map<String, Object>> itemList = (List<Map<String, Object>>) result.getDataTableFieldValue("detail");
                    List<Map<String, Object>> headList = (List<Map<String, Object>>) result.getDataTableFieldValue("header");
                    if (itemList != null && itemList.size() != 0) {
                        Map<String, Object> map = itemList.get(0);
                        bean.qty = map.get("qty") != null ? map.get("qty").toString() : "";
                        bean.price = map.get("price") != null ? map.get("price").toString() : "";
                        bean.amt = map.get("amt") != null ? map.get("amt").toString() : "";
                        bean.balancetypeid = map.get("balancetypeid") != null ? map.get("balancetypeid").toString() : "";
                        bean.safecompanyid = map.get("safecompanyid") != null ? map.get("safecompanyid").toString() : "";
                        bean.safecompanyname = map.get("safecompanyname") != null ? map.get("safecompanyname").toString() : "";
                        bean.sourcecompanyid = map.get("sourcecompanyid") != null ? map.get("sourcecompanyid").toString() : "";
                        bean.sourcecompanyname = map.get("sourcecompanyname") != null ? map.get("sourcecompanyname").toString() : "";
                        bean.companyname= map.get("companyname") != null ? map.get("companyname").toString() : "";
                        bean.companyid = map.get("companyid") != null ? map.get("companyid").toString() : "";

                    }
                    if (headList != null && headList.size() != 0) {
                        Map<String, Object> map = headList.get(0);
                        tv_receivable.setText("¥" + (map.get("receiveamt") != null ? map.get("receiveamt").toString() : ""));
                        tv_prod.setText("¥" + (map.get("productamt") != null ? map.get("productamt").toString() : ""));
                        tv_hour.setText("¥" + (map.get("maintainamt") != null ? map.get("maintainamt").toString() : ""));
                    }

                }
                editProjectDialog.dismiss();
                // There is no reload here, so the list shows the patched row object in place;
                // deduction and cashier views are not recomputed.
                projectAndProdAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SettleInfoUpdateAgainActivity.this, result.Message);
                }

            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Posts the completion request for this repair. Success records a "qualityTestingCar"
     * analytics event, shows a toast and closes the screen. Failure shows the server message only
     * when it is not empty.
     */
    private void submit() {
        showLoadDialog("提交中...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionRepairCompletion(this, repairid, "")), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                MobclickAgent.onEvent(SettleInfoUpdateAgainActivity.this, "qualityTestingCar", UmengparameterUtils.setParameter());
                StatService.onEvent(SettleInfoUpdateAgainActivity.this, "qualityTestingCar", "qualityTestingCar", 1, UmengparameterUtils.setParameter());
                ToastUtil.showToast(SettleInfoUpdateAgainActivity.this, "操作成功!");
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null && !StringUtil.isEmpty(result.Message)) {
                    ToastUtil.showToast(SettleInfoUpdateAgainActivity.this, result.Message);
                }

            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });

    }
    /**
     * Copies the header fields onto the shared model and returns that same instance. appcustype
     * "1" gives cusType 1 and anything else 2; sex "0" gives cusSex 1 and anything else 2.
     */
    public ClientRecordParamtModle setParamtModle(SettlementHeaderBean bean) {

        clientRecordParamtModle.picurl = bean.bulletimg;
        clientRecordParamtModle.carNums = bean.platenumber;
        clientRecordParamtModle.carType = bean.bullet;
        clientRecordParamtModle.carTypeId = bean.bulletid;

        clientRecordParamtModle.cusId = bean.customerid;
        clientRecordParamtModle.oldCusId = bean.customerid;
        clientRecordParamtModle.cusName = bean.customername;
        if (StringUtil.isSame(bean.appcustype, "1")) {
            clientRecordParamtModle.cusType = 1;
        } else {
            clientRecordParamtModle.cusType = 2;
        }
        clientRecordParamtModle.linkName = bean.linkmanname;
        clientRecordParamtModle.linkId = bean.linkmanid;
        if (StringUtil.isSame(bean.sex, "0")) {
            clientRecordParamtModle.cusSex = 1;
        } else {
            clientRecordParamtModle.cusSex = 2;
        }
        clientRecordParamtModle.cusPhone = bean.mobileno;

        clientRecordParamtModle.VIN = bean.framecode;
        clientRecordParamtModle.carBrand = bean.brand;
        clientRecordParamtModle.buydate = bean.buydate;
        clientRecordParamtModle.transmitterNums = bean.enginecode;
        clientRecordParamtModle.carColor = bean.color;
        clientRecordParamtModle.insuranceCompany = bean.safecompanyname;
        clientRecordParamtModle.insuranceCompanyId = bean.safecompanyid;
        clientRecordParamtModle.insuranceExpire = bean.enddate;
        clientRecordParamtModle.yearlyInspectionExpire = bean.yearaudit;

        clientRecordParamtModle.sendRepairMan = bean.linkmanname;
        clientRecordParamtModle.sendRepairManId = bean.linkmanid;
        clientRecordParamtModle.sendRepairManPhone = bean.mobileno;
        clientRecordParamtModle.linktel = bean.linktel;
        clientRecordParamtModle.mileage = bean.mileage;
        clientRecordParamtModle.remark = bean.remark;
        // serverid is assigned again further down from bean.serverid, and that later value is the
        // one kept.
        clientRecordParamtModle.serverid = bean.id;
        clientRecordParamtModle.lastindate = bean.lastindate;
        clientRecordParamtModle.clientNum = bean.num;
        clientRecordParamtModle.msgCount = bean.msgCount;
        clientRecordParamtModle.warrantymile = bean.warrantymile;
        clientRecordParamtModle.nextrepairdays = bean.nextrepairdays;
        clientRecordParamtModle.entrymile = bean.entrymile;
        clientRecordParamtModle.entrydate = bean.entrydate;
        clientRecordParamtModle.historytime = bean.historytime;
        clientRecordParamtModle.historyamt = bean.historyamt;
        clientRecordParamtModle.days = bean.days;
        clientRecordParamtModle.arrears = bean.arrears;
        // repairid in the model comes from the header's id field, not from the repairid intent
        // extra.
        clientRecordParamtModle.repairid = bean.id;
        clientRecordParamtModle.serverid = bean.serverid;
        clientRecordParamtModle.receiverName = bean.receivername;
        clientRecordParamtModle.receiver = bean.receiver;
        //业务和部门
        clientRecordParamtModle.sortname = bean.sortname;
        clientRecordParamtModle.sort = bean.sort;
        clientRecordParamtModle.business = bean.sortname;
        clientRecordParamtModle.businessId = bean.sort;
        clientRecordParamtModle.menuname = bean.depname;
        clientRecordParamtModle.menuid = bean.depid;
        clientRecordParamtModle.typename = bean.typename;

        //品牌系类
        clientRecordParamtModle.carAutomobileName = bean.cartypename;
        clientRecordParamtModle.carAutomobileId = bean.cartypeid;
        //车辆评估师
        clientRecordParamtModle.appraiserid = bean.appraiserid;
        clientRecordParamtModle.appraisername = bean.appraisername;

        clientRecordParamtModle.faulttitle = bean.faulttitle;
        clientRecordParamtModle.custdescribe = bean.custdescribe;
        clientRecordParamtModle.faultdescription = bean.faultdescription;
        clientRecordParamtModle.faultreason = bean.faultreason;
        clientRecordParamtModle.faultdeal = bean.faultdeal;
        // Note the capital T in balanceTypeid: this copies the header's own field and is separate
        // from the activity's balancetypeid dialog state.
        clientRecordParamtModle.balanceTypeid = bean.balanceTypeid;
        clientRecordParamtModle.safecompanyid = bean.safecompanyid;
        clientRecordParamtModle.safecompanyname = bean.safecompanyname;
        clientRecordParamtModle.sourcecompanyid = bean.sourcecompanyid;
        clientRecordParamtModle.sourcecompanyname = bean.sourcecompanyname;

        clientRecordParamtModle.repairTypeId = bean.typeid;
        clientRecordParamtModle.repairType = bean.typename;

        clientRecordParamtModle.completedate = bean.completedate;

        clientRecordParamtModle.carbrand = bean.carbrand;
        clientRecordParamtModle.carbrandid = bean.carbrandid;
        clientRecordParamtModle.oil = bean.oilmeter;
        clientRecordParamtModle.noticemobile = bean.noticemobile;
        clientRecordParamtModle.noticelinkname = bean.noticelinkname;


        return clientRecordParamtModle;
    }


}
