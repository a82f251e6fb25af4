/*
 * Runs the settlement screen for one repair order, whose id arrives in the launching intent. Two
 * POST requests load the order header (amounts, payment type) and the vehicle intake details
 * (contacts, mileage, remarks). Three inputs take a parts percentage, a labour percentage and a
 * whole-order amount, and each edit recomputes the discount labels from the loaded header. The
 * user can pick a payment type from a popup list fetched from the server, then submit. A
 * successful submit either opens the signature screen first, returning through request 222, or
 * goes straight to intoPageOffer, which uses the stored response to choose the next screen. The
 * header is loaded again on every onResume, and settleUpdateModle is shared by the loading,
 * discount and submit paths.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.common.CommonUrlManage;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.SettlementHeaderBean;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.PermissionManger;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivitySettleUpdateBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.LookReportActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SettleInfoUpdateAgainActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SignatureActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SignatureLookPicActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.modle.SettleUpdateModle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 结算界面
 */
public class SettleUpdateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built in initView, and every request URL here comes from it, so initView must run before any
     * request method.
     */
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Id of the chosen payment type. It is filled from the loaded header or from the popup, and
     * submit is refused while it is empty.
     */
    public String paytypeid;
    /**
     * Payment type flag, set together with paytypeid. After a successful submit, the value "2"
     * together with the signature setting decides whether the signature screen opens.
     */
    public String flag;

    /**
     * Last successful settlement response. It is kept so intoPageOffer can still read it after the
     * signature screen returns through onActivityResult.
     */
    ReturnValue resultTemp;
    TextView tv_title;
    /**
     * scaleHour and scaleProd hold the raw percentages typed for labour and parts, and
     * discountsHour and discountsProd the amounts derived from them. discountsFullDocno is a
     * whole-order amount typed directly. All stay strings for DoubleUtil and are reset to "" when
     * not positive.
     */
    String scaleHour = "", scaleProd = "", discountsFullDocno = "", discountsProd = "", discountsHour = "";//折扣
    EditText et_hour, et_prod,et_fullDocno;
    /**
     * Header of the order. setHeads swaps in an empty instance when nothing loads, so later field
     * reads have an object to work on.
     */
    SettleUpdateModle settleUpdateModle;
    /**
     * Repair order id from the launching intent. It is sent with every request and passed to each
     * screen opened from here.
     */
    String repairid;
    /**
     * sendPeoplePhone and cusPhone are filled by setHeadDatas for the dial buttons and stay null
     * until the intake details load.
     */
    String sendPeoplePhone;
    String cusPhone;
    ImageView img_car_photo,img_joinCarInfo;
    LinearLayout lr_cusInfo,lr_joinCarInfo;

    //车牌号与客户姓名
    TextView tv_car_number;
    //车型信息
    TextView tv_car_details;
    //优惠
    TextView tv_discountsFullDocno,tv_discountsProd,tv_discountsHour,tv_select;
    //应收金额，配件费用，工时费用，优惠
    TextView tv_receivable, tv_prod, tv_hour, tv_discount;

    //客户姓名
    TextView tv_cusName;
    //送车人
    TextView tv_sendPeople;
    //接待人
    TextView tv_reception;

    TextView tv_time;
    //进厂里程
    TextView tv_mileage;
    //维修站
    TextView tv_depName;

    TextView tv_next_mileage;
    TextView tv_next_upkeep;
    TextView tv_faultRemark;
    TextView tv_remark;
    TextView tv_paytypeidTypeName;
    TextView tv_prodMoney;
    TextView tv_gsMoney;
    TextView tv_additionalMoney;
    TextView tv_allMoney;

    /**
     * Reloads the header whenever the screen returns, so edits made on the order info screen show
     * up. On first start this comes in addition to the request made in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getZxbRepairActionGetRepairHead();
    }

    @Override
    public void onBackPressed() {
        // Back opens the main screen before this one finishes.
        Intent intent = new Intent(this, MainUpdateActivity.class);
            startActivity(intent);
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettleUpdateBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_settle_update);
        dataBinding.setPresenter(languagePresenter);
        // The id must be read before initView, because initView starts requests that send it.
        repairid=getIntent().getStringExtra("repairid");
        initView();
    }

    public void initView() {

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(languagePresenter.getTextLanguageMessage("结算"));
        ((TextView) findViewById(R.id.tv_ok)).setText(languagePresenter.getTextLanguageMessage("结算"));
        workbenchUrlManage = new WorkbenchUrlManage();
        img_car_photo = findViewById(R.id.img_car_photo);
        tv_car_number = findViewById(R.id.tv_car_number);
        tv_car_details = findViewById(R.id.tv_car_details);
        tv_receivable = findViewById(R.id.tv_receivable);
        tv_prod = findViewById(R.id.tv_prod);
        tv_hour = findViewById(R.id.tv_hour);
        tv_discount = findViewById(R.id.tv_discount);
        et_hour = findViewById(R.id.et_hour);
        et_prod = findViewById(R.id.et_prod);
        tv_discountsHour = findViewById(R.id.tv_discountsHour);
        tv_discountsProd = findViewById(R.id.tv_discountsProd);
        tv_discountsFullDocno = findViewById(R.id.tv_discountsFullDocno);
        tv_select = findViewById(R.id.tv_select);
        et_fullDocno = findViewById(R.id.et_fullDocno);

        img_joinCarInfo = findViewById(R.id.img_joinCarInfo);
        lr_cusInfo = findViewById(R.id.lr_cusInfo);
        // Intake details start collapsed, and the lr_joinCarInfo click toggles them.
        lr_cusInfo.setVisibility(View.GONE);
        lr_joinCarInfo = findViewById(R.id.lr_joinCarInfo);
        tv_cusName = findViewById(R.id.tv_cusName);
        tv_sendPeople = findViewById(R.id.tv_sendPeople);
        tv_reception = findViewById(R.id.tv_reception);
        tv_mileage = findViewById(R.id.tv_mileage);
        tv_depName = findViewById(R.id.tv_depName);
        tv_next_mileage = findViewById(R.id.tv_next_mileage);
        tv_next_upkeep = findViewById(R.id.tv_next_upkeep);
        tv_time = findViewById(R.id.tv_time);
        tv_faultRemark = findViewById(R.id.tv_faultRemark);
        tv_remark = findViewById(R.id.tv_remark);
        tv_paytypeidTypeName = findViewById(R.id.tv_paytypeidTypeName);
        tv_prodMoney  = findViewById(R.id.tv_prodMoney);
        tv_gsMoney = findViewById(R.id.tv_gsMoney);
        tv_additionalMoney= findViewById(R.id.tv_additionalMoney);
        tv_allMoney = findViewById(R.id.tv_allMoney);

        // One watcher class serves all three inputs and tells them apart by which field has focus.
        et_prod.addTextChangedListener(new TextWatchMy());
        et_hour.addTextChangedListener(new TextWatchMy());
        et_fullDocno.addTextChangedListener(new TextWatchMy());

        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.lr_carInfo).setOnClickListener(this);
        findViewById(R.id.lr_discount).setOnClickListener(this);
        findViewById(R.id.lr_lookSignature).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.lr_testingRemark).setOnClickListener(this);
        findViewById(R.id.tv_testingRemark).setOnClickListener(this);
        findViewById(R.id.img_cusPhone).setOnClickListener(this);
        findViewById(R.id.img_sendPeople).setOnClickListener(this);
        tv_paytypeidTypeName.setOnClickListener(this);
        lr_joinCarInfo.setOnClickListener(this);
        // Called with null first so settleUpdateModle becomes an empty instance and the discount
        // labels are drawn before any response arrives.
        setHeads(null);
        // Both loads start together: the header carries the amounts and payment type, and the
        // intake request carries contacts and remarks.
        getZxbRepairActionGetRepairHead();
        serRepair_GetSerRepairInfoById();
    }

    @Override
    public void onClick(View v) {
        // Cases that set intent are opened once at the end. Cases that only toast, toggle or
        // request leave it null.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_back:
                intent = new Intent(this, MainUpdateActivity.class);
                break;
            case R.id.lr_carInfo:
                // Drops focus from the three discount inputs before moving to the order info
                // screen.
                cleanFocusable();
                intent = new Intent(this, SettleInfoUpdateAgainActivity.class);
                intent.putExtra("repairid", repairid);


                break;
            //查看签字
            case R.id.lr_lookSignature:
                intent = new Intent(this, SignatureLookPicActivity.class);
                intent.putExtra("repairid", repairid);
                break;
            case R.id.tv_testingRemark:
            case R.id.lr_testingRemark:
                intent = new Intent(this, LookReportActivity.class);
                ClientRecordParamtModle modle = new ClientRecordParamtModle();
                modle.repairid = repairid;
                // Falls back to an empty plate number when no header is held.
                modle.carNums = settleUpdateModle != null ? settleUpdateModle.platenumber : "";
                intent.putExtra("clientRecordParamtModle", modle);
                break;
            case R.id.tv_ok:
                // Focus is cleared before submitting, so no discount input keeps focus while the
                // request runs.
                cleanFocusable();
                // Submit needs a payment type, which comes either from the loaded header or from
                // the popup below.
                if (StringUtil.isEmpty(paytypeid)) {
                    ToastUtil.showToast(this, "结算方式不能为空！");
                    return;
                }
                getZxbRepairActionSerRepairSettlementOrCashier();
                break;

            case R.id.tv_paytypeidTypeName:
                // Fetches the payment type list each time the field is tapped and shows it in a
                // popup. On failure the server message is toasted and no popup appears.
                okHttpManage.execRequest(SettleUpdateActivity.this, requestManage.postRequest(SettleUpdateActivity.this, new CommonUrlManage(this).getPayTypeList(6)), new ResponseCallback() {
                    @Override
                    public void onSuccess(ReturnValue result) {
                        final List list = result.getDataTableFieldValue("table");
                        List nameList = new ArrayList();
                        // Labels are built in the same order as the rows, so a popup position maps
                        // back to the same row index. A missing name becomes "".
                        for (int i = 0; list != null && i < list.size(); i++) {
                            nameList.add(((Map) list.get(i)).get("name")!=null ? ((Map) list.get(i)).get("name").toString():"");
                        }
                        SelectPicPopupWindow04 menuWindow = new SelectPicPopupWindow04(SettleUpdateActivity.this, 7, nameList, new PopupSelectPositionResult() {
                            @Override
                            public void sucess(int pupPosition) {
                                // The popup is still shown when the table is empty or missing, so
                                // a tap then changes nothing.
                                if (list == null || list.size() == 0) {
                                    return;
                                }
                                // Copies id, flag and name from the chosen row, turning missing
                                // values into "".
                                paytypeid = ((Map) list.get(pupPosition)).get("id") != null ? ((Map) list.get(pupPosition)).get("id").toString() : "";
                                flag = ((Map) list.get(pupPosition)).get("flag") != null ? ((Map) list.get(pupPosition)).get("flag").toString() : "";
                                tv_paytypeidTypeName.setText(((Map) list.get(pupPosition)).get("name") != null ? ((Map) list.get(pupPosition)).get("name").toString() : "");

                            }

                            @Override
                            public void failue() {

                            }
                        });
                        menuWindow.showAtLocation(tv_paytypeidTypeName, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }

                    @Override
                    public void onError(okhttp3.Call call, ReturnValue result) {

                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        ToastUtil.showToast(SettleUpdateActivity.this, result.Message);
                    }
                });
                break;

            //电话拨打
            case R.id.img_cusPhone:
                if (!StringUtil.isEmpty(cusPhone)){
                    // The intent action comes from PermissionManger.callAction, and the number is
                    // passed as a tel: URI.
                    Intent intent1 = new Intent(PermissionManger.callAction(this), Uri.parse("tel:" + cusPhone));
                    startActivity(intent1);
                }else {
                    ToastUtil.showToast(this, "未查找到号码!");
                }
                break;
            //电话拨打
            case R.id.img_sendPeople:
                if (!StringUtil.isEmpty(sendPeoplePhone)){
                    Intent intent1 = new Intent(PermissionManger.callAction(this), Uri.parse("tel:" + sendPeoplePhone));
                    startActivity(intent1);
                }else {
                    ToastUtil.showToast(this, "未查找到号码!");
                }
                break;
            //入厂信息
            case R.id.lr_joinCarInfo:

                // Toggles the intake details panel and swaps the arrow icon to match its state.
                if (lr_cusInfo.getVisibility()== View.VISIBLE){
                    lr_cusInfo.setVisibility(View.GONE);
                    img_joinCarInfo.setImageResource(R.mipmap.shangladan_hui);
                }else {
                    lr_cusInfo.setVisibility(View.VISIBLE);
                    img_joinCarInfo.setImageResource(R.mipmap.xialadan_hui);
                }
                break;
            case R.id.lr_discount:
                //优惠项 暂未开放
                ToastUtil.showToast(this,"敬请期待！");
                break;

        }
        if (intent != null)
            startActivity(intent);
    }


    /**
     * 获取维修单头信息
     */
    public void getZxbRepairActionGetRepairHead() {
        // Each callback branch below dismisses this dialog.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this,
                requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionGetRepairHead(this, repairid)), new ResponseCallback() {

                    @Override
                    public void onError(okhttp3.Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        // Only the first row of the "header" table is used. An empty or absent
                        // list leaves an empty model in place.
                        List<SettleUpdateModle> list = result.getPersons("header", SettleUpdateModle.class);
                        setHeads(list);
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        // On failure the discount labels are redrawn from the current model,
                        // without replacing it.
                        setDiscountsMoney();
                        if (result != null) {
                            ToastUtil.showToast(SettleUpdateActivity.this, result.Message);
                        }
                    }
                });
    }

    /**
     * With at least one row, the first row fills the summary and becomes the default payment type
     * selection. With a null or empty list, a blank model is used so setDiscountsMoney and submit
     * still have an object to read.
     */
    public void setHeads(List<SettleUpdateModle> list) {
        if (list != null && list.size() != 0) {
            settleUpdateModle = list.get(0);
            // The plate number is appended in brackets after the translated title.
            tv_title.setText(languagePresenter.getTextLanguageMessage("结算") + "[" + settleUpdateModle.platenumber + "]");


            ImageLoaderUtil.loadDefaultImage(settleUpdateModle.bulletimg, img_car_photo);
            tv_car_number.setText (settleUpdateModle.platenumber + "    " + settleUpdateModle.customername);
            tv_car_details.setText(settleUpdateModle.bullet);//获得车型信息
            // An empty vehicle model text is replaced by a translated prompt.
            if (StringUtil.isEmpty(settleUpdateModle.bullet)){
                tv_car_details.setText(languagePresenter.getTextLanguageMessage( "请完善车型信息"));
            }
            tv_receivable.setText("¥" + settleUpdateModle.tlamt);//应收

            tv_prod.setText("¥" + settleUpdateModle.productamt);//零件费
            tv_hour.setText("¥" + settleUpdateModle.maintainamt);//工时

            tv_prodMoney.setText("¥" + settleUpdateModle.productamt);//零件费
            tv_gsMoney.setText("¥" + settleUpdateModle.maintainamt);//工时
            tv_additionalMoney.setText("¥" + settleUpdateModle.cattachamt);//附加费
            tv_allMoney.setText("¥" + settleUpdateModle.receiveamt);//合计

            // Each header reload, including the one in onResume, overwrites any payment type
            // picked in the popup with the stored one.
            paytypeid = settleUpdateModle.paytype;
            flag = settleUpdateModle.flag;
            tv_paytypeidTypeName.setText(settleUpdateModle.paytypename);//结算方式
        } else settleUpdateModle = new SettleUpdateModle();
        // Recomputed after every header load, because the derived discounts depend on productamt
        // and maintainamt.
        setDiscountsMoney();
    }

    /**
     * 清除输入框焦点
     */
    public void cleanFocusable() {
        et_prod.clearFocus();
        et_hour.clearFocus();
        et_fullDocno.clearFocus();
    }
    /**
     * Submits the settlement. The balance sent is tlamt minus the three discount amounts. For
     * example, tlamt "500" with parts discount "20", labour discount "10" and whole-order "30"
     * gives 500 − 20 − 10 − 30 = 440. Every other field stays "" when no header model is held.
     */
    public void getZxbRepairActionSerRepairSettlementOrCashier() {
        showLoadDialog("正在加载,请稍后...");
        String tlamt = "", manageamt = "", manageamtratio = "", maintainamt = "", productamt = "", invoicetypes = "", tax = "", invoicenum = "",platDocno="";
        String balanceamt = "";
        if (settleUpdateModle != null) {
            balanceamt = DoubleUtil.sub(settleUpdateModle.tlamt,discountsProd);//订单金额=订单金额-材料折扣金额
            balanceamt = DoubleUtil.sub(balanceamt,discountsHour);//订单金额=订单金额-工时折扣金额
            balanceamt = DoubleUtil.sub(balanceamt,discountsFullDocno);//订单金额=订单金额-整单折扣金额
            manageamt = settleUpdateModle.manageamt;
            manageamtratio = settleUpdateModle.manageamtratio;
            // The raw percentages typed, not the derived amounts, are sent as maintainamt and
            // productamt.
            maintainamt = scaleHour;
            productamt = scaleProd;
            invoicetypes = settleUpdateModle.invoicetypes;
            tax = settleUpdateModle.tax;
            invoicenum = settleUpdateModle.invoicenum;
            tlamt = settleUpdateModle.tlamt;
            // platDocno is read straight from the whole-order input, while the balance uses the
            // value the watcher stored.
            platDocno = et_fullDocno.getText().toString();
        }
        okHttpManage.execRequest(this,
                requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionSerRepairSettlementOrCashier
                        (this, repairid, balanceamt, manageamt, manageamtratio, maintainamt, productamt, invoicetypes, tax, invoicenum, tlamt, platDocno, paytypeid)), new ResponseCallback() {

                    @Override
                    public void onError(okhttp3.Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        // Stored before branching so intoPageOffer can use it now or after the
                        // signature screen returns.
                        resultTemp = result;
                        //判断是否需要签字
                        if (StringUtil.isContain(KeepCarHelpApplication.getInstance().get("ZXBElectronicSignature")!=null ? KeepCarHelpApplication.getInstance().get("ZXBElectronicSignature").toString() : "","3")
                                &&StringUtil.isSame(flag,"2")) {//如果需要签字 跳转到签字界面
                            Intent intent = new Intent(SettleUpdateActivity.this, SignatureActivity.class);
                            intent.putExtra("repairid", repairid);
                            intent.putExtra("type", 3);
                            // Request code 222 is matched in onActivityResult, which moves on to
                            // intoPageOffer.
                            startActivityForResult(intent, 222);//签字回调后去报价单
                            return;
                        }

                        intoPageOffer();

                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(SettleUpdateActivity.this, result.Message);
                        }
                    }
                });
    }

    /**
     * 去到报价单界面 进行下步操作
     */
    public void intoPageOffer() {
        // With a stored response, its message is shown and its own flag field picks the route: "2"
        // opens the success screen with isToSettle set, and any other value reopens the order
        // screen. Without a response, the order screen opens.
        if (resultTemp != null) {
            ToastUtil.showToast(this, resultTemp.Message);
            //返回的 flag 为 2 时跳转到结算成功页面
            if (StringUtil.isSame(StringUtil.parseEmpty(resultTemp.getDataFieldValue("flag")), "2")) {
                Intent intent = new Intent(this, RepairOrderSucessActivity.class);
                intent.putExtra("isToSettle", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, RepairOrderUpdateActivity.class);
                intent.putExtra("repairid", repairid);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, RepairOrderUpdateActivity.class);
            intent.putExtra("repairid", repairid);
            startActivity(intent);
        }
    }

    /**
     * The parts and labour discounts are percent ÷ 100 × the matching amount. For example,
     * scaleProd "10" with productamt "300" gives 0.1 × 300 = 30, shown between the translated
     * words. Entries that parse to zero or less clear both the value and its label.
     */
    public void setDiscountsMoney() {

        // Guards against a call before setHeads has run.
        if (settleUpdateModle == null) settleUpdateModle = new SettleUpdateModle();

        if (MyDoubleUtil.parseDouble(scaleProd) > 0) {
            discountsProd = DoubleUtil.mul(DoubleUtil.Div(scaleProd, "100"), settleUpdateModle.productamt);
            tv_discountsProd.setText(languagePresenter.getTextLanguageMessage("优惠") + discountsProd + languagePresenter.getTextLanguageMessage("元"));
        } else {
            discountsProd = "";
            tv_discountsProd.setText("");
        }
        if (MyDoubleUtil.parseDouble(scaleHour) > 0) {
            discountsHour = DoubleUtil.mul(DoubleUtil.Div(scaleHour, "100"), settleUpdateModle.maintainamt);
            tv_discountsHour.setText(languagePresenter.getTextLanguageMessage("优惠") + discountsHour + languagePresenter.getTextLanguageMessage("元"));
        } else {
            discountsHour = "";
            tv_discountsHour.setText("");
        }

        // The whole-order discount is an amount as typed, not a percentage, so only its label is
        // set here.
        if (MyDoubleUtil.parseDouble(discountsFullDocno) > 0) {
            tv_discountsFullDocno.setText(languagePresenter.getTextLanguageMessage("优惠") + discountsFullDocno  + languagePresenter.getTextLanguageMessage("元"));
        } else {
            discountsFullDocno = "";
            tv_discountsFullDocno.setText("");
        }

        // The receivable line shows receiveamt from the header as loaded, without subtracting the
        // discounts computed above.
        String receive = "¥" + settleUpdateModle.receiveamt;
        tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.activity_settleUpdate_),
                languagePresenter.getTextLanguageMessage("应收金额："), receive)));
    }


    /**
     * Stores the text in the field that matches the focused input, then reruns setDiscountsMoney
     * on every change. When no input has focus, nothing is stored but the labels are still
     * redrawn.
     */
    class TextWatchMy implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (et_prod.hasFocus()) {
                scaleProd = s.toString();
            } else if (et_hour.hasFocus()) {
                scaleHour = s.toString();
            }else if (et_fullDocno.hasFocus()){
                discountsFullDocno = s.toString();
            }
            setDiscountsMoney();
        }
    }
    /**
     * 获得接车信息
     */
    public void serRepair_GetSerRepairInfoById() {
        // Loads the intake details for this repair id.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this,
                requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerRepairInfoByIdUpdate(SettleUpdateActivity.this, "", repairid)), new ResponseCallback() {

                    @Override
                    public void onError(okhttp3.Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        // Three tables are read from the response, and only the first header row
                        // plus the repairProducts list are passed on.
                        ArrayList<SettlementHeaderBean> list = (ArrayList<SettlementHeaderBean>) result.getPersons("header", SettlementHeaderBean.class);
                        ArrayList<RepairInfoDetailsBean> detailList = (ArrayList<RepairInfoDetailsBean>) result.getPersons("detail", RepairInfoDetailsBean.class);
                        ArrayList<RepairInfoDetailsBean> productsList = (ArrayList<RepairInfoDetailsBean>) result.getPersons("repairProducts", RepairInfoDetailsBean.class);
                        // With no header row, the intake fields are left as they were.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        setHeadDatas(list.get(0), productsList);
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(SettleUpdateActivity.this, result.Message);
                        }
                        // A null header leaves the intake fields unchanged, since setHeadDatas
                        // acts only on a non-null header.
                        setHeadDatas(null, null);
                    }
                });
    }

    /**
     * Fills the contact and intake fields from the header and keeps both phone numbers for the
     * dial buttons.
     */
    public void setHeadDatas(SettlementHeaderBean headerBean, ArrayList<RepairInfoDetailsBean> productsList) {
        if (headerBean != null) {
            sendPeoplePhone = headerBean.mobileno;
            cusPhone = headerBean.custmobile;
            tv_cusName.setText(headerBean.customername + " " + headerBean.custmobile);
            tv_sendPeople.setText(headerBean.linkmanname + " " + headerBean.mobileno);
            // parseEmpty is applied to the receiver name only, while the other fields are set as
            // they arrive.
            tv_reception.setText(StringUtil.parseEmpty(headerBean.receivername));

            tv_mileage.setText(headerBean.entrymile);
            tv_depName.setText(headerBean.depname);
            tv_next_mileage.setText(headerBean.warrantymile);
            tv_next_upkeep.setText(headerBean.nextrepairdays);
            tv_time.setText(headerBean.entrydate);
            tv_faultRemark.setText(headerBean.faultdescription);
            tv_remark.setText(headerBean.remark);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the signature screen, whatever its result code, continues to
        // intoPageOffer with the stored response.
        if (requestCode == 222) {
            intoPageOffer();
        }
    }
}
