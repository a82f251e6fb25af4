/*
 * Collects a vehicle's plate, owner, VIN, model, brand, engine number, color and purchase date,
 * seeds them from intent extras, and sends the user to a follow-up screen once the server has been
 * asked about the plate. Typing in the five inputs flows into the string fields through
 * afterTextChanged, which picks its target by whichever input holds focus. Dialogs, the date
 * picker and the results of three child screens (customer pick 101, EPC model 102, camera 103)
 * write the fields directly, then call setDatas to push them back into the views. The VIN box is
 * driven by the KeyVINRequestResult key callbacks instead of the system keyboard, and confirming a
 * 17-character VIN or receiving one from the camera runs matchVIN to fill the model. The confirm
 * button calls getCarInformation(2), which opens ClientRecordActivity or ClinetJoinCarActivity for
 * a known vehicle and otherwise falls back to setNullCarListInto, where cusId decides between
 * adding a customer and opening that customer's record.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kernal.smartvision.ocr.CameraActivity;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.client_modle.activity.SelectClientActivity;
import com.synetec.keepcarhelp.client_modle.activity.UpdateClientActivity;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.modle.CarModel;
import com.synetec.keepcarhelp.modle.CarTypeBean;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.EditextUtils;
import com.synetec.keepcarhelp.util.KeyVINRequestResult;
import com.synetec.keepcarhelp.util.ShowTopEditUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow;
import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.epc.EPCActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityDrivingLicenseJumpBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;

/**
 * Acts as its own listener for clicks, text changes, focus, touches and the date picker, so each
 * handler switches on the view id or checks which input has focus.
 */
public class DrivingLicenseJumpActivity extends BaseActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener, View.OnTouchListener, DataPickerPopWindow.PopDataPickerWindow {

    /**
     * Views found by id in onCreate; tv_carColor is the only place the chosen color is kept, so
     * later steps read it back from the view.
     */
    TextView tv_cusName;
    TextView tv_carColor;
    TextView tv_buyCarDate;
    EditText et_carNums;
    LinearLayout lr_VIN_in;
    public ImageView img_canera;
    public LineEditText et_VIN;
    EditText et_carType;
    EditText et_carBrand;
    EditText et_transmitterNums;

    /**
     * Working values shown by setDatas and sent on to the next screen; carNums, VIN, carBrand and
     * transmitterNums are also rewritten on each keystroke by afterTextChanged.
     */
    String carNums = "";
    String date = "";
    String carBrand = "";
    String VIN = "";
    String cusName = "";
    /**
     * cusId, appcustype, sex, mobile and tel describe the chosen customer and are set or cleared
     * together each time cusName changes after onCreate; an empty cusId sends setNullCarListInto
     * to the add-customer page.
     */
    String cusId = "";
    String transmitterNums = "";
    String appcustype = "";
    String sex = "";
    String mobile = "";
    String tel = "";
    /**
     * Unlike the other fields these start as null; carTypeId holds an id only after an EPC pick
     * (request 102) and is emptied by typing a model or by matchVIN.
     */
    String carType;
    String carTypeId;

    /**
     * Root of the bound layout, passed to KeyVINRequestResult.setKeyVINRequestResult.
     */
    View view;
    /**
     * Created on the first date tap and reused afterwards.
     */
    DataPickerPopWindow dataPickerPopWindow;
    WorkbenchUrlManage workbenchUrlManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDrivingLicenseJumpBinding activityDrivingLicenseJumpBinding = DataBindingUtil.setContentView(this, R.layout.activity_driving_license_jump);
        activityDrivingLicenseJumpBinding.setPresenter(languagePresenter);
        view = activityDrivingLicenseJumpBinding.getRoot();
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("找不到车主"));
        workbenchUrlManage = new WorkbenchUrlManage();

        // getStringExtra yields null for a missing extra, so these fields may be null until the
        // user edits them.
        carNums = getIntent().getStringExtra("myCarCode");
        date = getIntent().getStringExtra("CAR_DATE");
        carBrand = getIntent().getStringExtra("CAR_TYPE");
        VIN = getIntent().getStringExtra("VIN");
        cusName = getIntent().getStringExtra("CUSTOM_NAME");
        transmitterNums = getIntent().getStringExtra("ENGINE_CODE");

        ((TextView) findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("确认无误"));
        findViewById(R.id.tv_sure).setOnClickListener(this);
        tv_cusName = (TextView) findViewById(R.id.tv_cusName);
        tv_carColor = (TextView) findViewById(R.id.tv_carColor);
        tv_buyCarDate = (TextView) findViewById(R.id.tv_buyCarDate);
        et_carNums = (EditText) findViewById(R.id.et_carNums);
        lr_VIN_in = (LinearLayout) findViewById(R.id.lr_VIN_in);
        et_VIN = (LineEditText) findViewById(R.id.et_VIN);
        img_canera = (ImageView) findViewById(R.id.img_canera);
        img_canera.setOnClickListener(this);
        et_carType = (EditText) findViewById(R.id.et_carType);
        et_carBrand = (EditText) findViewById(R.id.et_carBrand);
        et_transmitterNums = (EditText) findViewById(R.id.et_transmitterNums);

        tv_cusName.setOnClickListener(this);
        tv_buyCarDate.setOnClickListener(this);
        tv_carColor.setOnClickListener(this);
        findViewById(R.id.rl_cusSelect).setOnClickListener(this);
        findViewById(R.id.rl_carType).setOnClickListener(this);
        findViewById(R.id.tv_getCusName).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        // A click on et_VIN, like a touch on it, sets up the VIN keys through setOnclikAndOnTouch.
        et_VIN.setOnClickListener(this);

        et_VIN.setOnFocusChangeListener(this);
        // Listeners are attached before setDatas fills the views, so the first setText calls also
        // reach afterTextChanged; with no input focused they store nothing.
        setEditextChange();
        setEdittextTouch();
        setDatas();
    }

    public void setDatas() {
        // Focus is cleared first because afterTextChanged chooses its field by focus: with
        // et_carNums focused, setting et_VIN's text would otherwise copy the VIN into carNums.
        clearFocus();
        et_carNums.setText(carNums);
        tv_cusName.setText(cusName);
        et_VIN.setText(VIN);
        et_carType.setText(carType);
        et_carBrand.setText(carBrand);
        et_transmitterNums.setText(transmitterNums);
        tv_buyCarDate.setText(date);
    }

    @Override
    public void onClick(View v) {
        // Only the three startActivityForResult branches create an intent; their request codes
        // 101, 102 and 103 are matched in onActivityResult.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_getCusName:
                if (StringUtil.isEmpty(carNums)) {
                    ToastUtil.showToast(this, "车牌不能为空！");
                    return;
                }
                // Type 1 asks the server about the plate with no name filter and only fills the
                // customer fields from the reply.
                getCarInfomation(1);
                break;
            case R.id.tv_sure:
                // Confirming needs both values because type 2 sends the name along with the plate.
                if (StringUtil.isEmpty(carNums) || StringUtil.isEmpty(cusName)) {
                    ToastUtil.showToast(this, "车牌和客户名称不能为空！");
                    return;
                }
                getCarInfomation(2);
                break;
            case R.id.img_canera:
                intent = new Intent(this, CameraActivity.class);
                //跳转的时候用
                intent.putExtra("isProfessionaJoinCarDrivingJump", true);
                startActivityForResult(intent, 103);
                break;
            case R.id.et_VIN:
                setOnclikAndOnTouch();
                break;
            case R.id.tv_carColor:
                // Dialog type 7 edits the color; free text, a picked row's name or a cleared
                // result each rewrite tv_carColor directly.
                ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).showCustomDialog(DrivingLicenseJumpActivity.this, 7, tv_carColor.getText().toString(), "", new ShowTopEditUtils.HandleFullDialogItemClickEvent() {
                    @Override
                    public void setValue(String carStr) {
                        tv_carColor.setText(carStr);
                    }

                    @Override
                    public void itemclick(int posiontion) {
                        // The picked row is read back by position from the dialog singleton's
                        // mListSearch.
                        if (ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).mListSearch.get(posiontion).get("name") != null) {
                            tv_carColor.setText(ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).mListSearch.get(posiontion).get("name").toString());
                        }
                    }

                    @Override
                    public void noValueListenener() {
                        tv_carColor.setText("");
                    }
                });
                break;
            case R.id.tv_cusName:
                ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).showCustomDialog(DrivingLicenseJumpActivity.this, 1, tv_cusName.getText().toString(), "", new ShowTopEditUtils.HandleFullDialogItemClickEvent() {
                    @Override
                    public void setValue(String carStr) {
                        // A typed name is not tied to a stored customer, so the id and details are
                        // dropped; if the confirm lookup then finds no vehicle, the flow leads to
                        // the add-customer page.
                        cusName = carStr;
                        cusId = "";
                        appcustype = "";
                        sex = "";
                        mobile = "";
                        tel = "";
                        setDatas();
                    }

                    @Override
                    public void itemclick(int posiontion) {
                        // A row is taken only when it carries myname, and then customerid,
                        // appcustype, sex, mobile and tel are copied from the same row.
                        if (ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).mListSearch.get(posiontion).get("myname") != null) {
                            cusName = ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).mListSearch.get(posiontion).get("myname").toString();
                            cusId = ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).mListSearch.get(posiontion).get("customerid").toString();
                            appcustype = ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).mListSearch.get(posiontion).get("appcustype").toString();
                            sex = ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).mListSearch.get(posiontion).get("sex").toString();
                            mobile = ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).mListSearch.get(posiontion).get("mobile").toString();
                            tel = ShowTopEditUtils.getInstence(DrivingLicenseJumpActivity.this).mListSearch.get(posiontion).get("tel").toString();
                            setDatas();
                        }
                    }

                    @Override
                    public void noValueListenener() {
                        // Clearing the dialog empties the customer and all of its details.
                        cusName = "";
                        cusId = "";
                        appcustype = "";
                        sex = "";
                        mobile = "";
                        tel = "";
                        setDatas();
                    }
                });
                break;
            case R.id.tv_buyCarDate:
                // Calendar.MONTH is zero-based; today's date only seeds the picker when it is
                // first built, and later openings reuse it unchanged.
                Calendar calendar = Calendar.getInstance();
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                if (dataPickerPopWindow == null) {
                    dataPickerPopWindow = new DataPickerPopWindow(DrivingLicenseJumpActivity.this, mYear, mMonth, mDay, 1900, "选择日期");
                    dataPickerPopWindow.setOnBirthdayListener(DrivingLicenseJumpActivity.this);
                }

                // The window is dimmed to 0.4 alpha while the picker shows and the dismiss
                // listener restores 1; the chosen date comes back through SaveData.
                dataPickerPopWindow.backgroundAlpha(DrivingLicenseJumpActivity.this, 0.4f);
                dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        dataPickerPopWindow.backgroundAlpha(DrivingLicenseJumpActivity.this, 1);
                    }
                });
                dataPickerPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_carType:
                intent = new Intent(this, EPCActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.rl_cusSelect:
                intent = new Intent(this, SelectClientActivity.class);
                startActivityForResult(intent, 101);
                break;
        }

        if (intent != null && v.getId() != R.id.rl_cusSelect && v.getId() != R.id.rl_carType && v.getId() != R.id.img_canera) {
            startActivity(intent);
        }
    }

    /**
     * 验证车辆
     * type  1.获取客户名称   2.进入办理业务
     */
    private void getCarInfomation(final int type) {
        // Queries the car information service for carNums, filtering by cusName only for type 2
        // and passing the fixed arguments 1 and 15. For type 1 the first row fills the customer
        // fields; for type 2 the first row picks the next screen, and an empty result or a failure
        // falls to setNullCarListInto.
        showLoadDialog("搜索中...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getCarInformation(this, carNums, type == 1 ? "" : cusName, 1, 15)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Filled only in the type 2 branch when rows came back.
                final Intent[] intents = {null};
                //列表
                ArrayList<CarBean> carBeans = (ArrayList<CarBean>) result.getPersons("table", CarBean.class);
                String lastindate = result.getDataFieldValue("lastindate");//最近登记时间
                String num = result.getDataFieldValue("num");//进场次数
                String msgCount = result.getDataFieldValue("msgCount");//短信条数

                if (type == 1) {
                    if (carBeans != null && carBeans.size() > 0) {
                        cusName = carBeans.get(0).name;
                        cusId = carBeans.get(0).customerid;
                        appcustype = carBeans.get(0).appcustype;
                        sex = carBeans.get(0).sex;
                        mobile = carBeans.get(0).mobileno;
                        tel = carBeans.get(0).tel;
                        setDatas();
                    } else {
                        ToastUtil.showToast(DrivingLicenseJumpActivity.this, "没有匹配的数据");
                    }
                } else {
                    if (carBeans != null && carBeans.size() > 0) {
                        //VIN码为空跳转客户记录页面，否则跳转接车页面
                        if (StringUtil.isEmpty(carBeans.get(0).framecode)) {
                            intents[0] = new Intent(DrivingLicenseJumpActivity.this, ClientRecordActivity.class);
                        } else {
                            intents[0] = new Intent(DrivingLicenseJumpActivity.this, ClinetJoinCarActivity.class);
                        }
                        // Both targets receive the server's values through setParamtModle.
                        ClientRecordParamtModle clientRecordParamtModle = setParamtModle(carBeans.get(0), lastindate, num, msgCount);
                        intents[0].putExtra("clientRecordParamtModle", clientRecordParamtModle);
                        // For a vehicle with no stored VIN, each non-empty value from this screen
                        // replaces the server's: a VIN typed here fills the empty framecode, while
                        // an empty local carType keeps the server's bullet. A vehicle with a VIN
                        // goes on with server values only.
                        if (StringUtil.isEmpty(carBeans.get(0).framecode)) {
                            clientRecordParamtModle.VIN = !StringUtil.isEmpty(VIN) ? VIN : clientRecordParamtModle.VIN;
                            clientRecordParamtModle.carBrand = !StringUtil.isEmpty(carBrand) ? carBrand : clientRecordParamtModle.carBrand;
                            clientRecordParamtModle.buydate = !StringUtil.isEmpty(date) ? date : clientRecordParamtModle.buydate;
                            clientRecordParamtModle.transmitterNums = !StringUtil.isEmpty(transmitterNums) ? transmitterNums : clientRecordParamtModle.transmitterNums;
                            clientRecordParamtModle.carType = !StringUtil.isEmpty(carType) ? carType : clientRecordParamtModle.carType;
                            clientRecordParamtModle.carTypeId = !StringUtil.isEmpty(carTypeId) ? carTypeId : clientRecordParamtModle.carTypeId;
                            // Color is read from tv_carColor because no field stores it.
                            clientRecordParamtModle.carColor = !StringUtil.isEmpty(tv_carColor.getText().toString()) ? tv_carColor.getText().toString() : clientRecordParamtModle.carColor;
                        }


                        if (intents[0] != null) {
                            startActivity(intents[0]);
                        }

                    } else {
                        setNullCarListInto();
                    }
                }

            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(DrivingLicenseJumpActivity.this, result.Message);
                // A failed type 1 lookup only shows the message; a failed confirm still lets the
                // user continue through setNullCarListInto.
                if (type != 1) {
                    setNullCarListInto();
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                // onError closes the loading dialog only; no message is shown and no screen opens.
                dismissLoadDialog();
            }
        });
    }

    public ClientRecordParamtModle setParamtModle(CarBean carBean, String lastindate, String num, String msgCount) {
        // Maps one CarBean row into the model the next screen reads, plus the three reply-level
        // values. appcustype "1" gives cusType 1 and anything else 2; sex "0" gives cusSex 1 and
        // anything else 2, e.g. sex "1" gives 2. The customer id fills both cusId and oldCusId,
        // and the contact's name, id and mobileno also fill the send-repair fields.
        ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
        clientRecordParamtModle.picurl = carBean.bulletimg;
        clientRecordParamtModle.carNums = carBean.platenumber;//车牌
        clientRecordParamtModle.carType = carBean.bullet;//车型
        clientRecordParamtModle.carTypeId = carBean.bulletid;//车型id
        clientRecordParamtModle.cusId = carBean.customerid;//客户id
        clientRecordParamtModle.oldCusId = carBean.customerid;//客户id
        clientRecordParamtModle.cusName = carBean.name;//客户名称
        clientRecordParamtModle.carColor = carBean.color;//车辆颜色
        if (StringUtil.isSame(carBean.appcustype, "1")) {
            clientRecordParamtModle.cusType = 1;//客户类型
        } else {
            clientRecordParamtModle.cusType = 2;//客户类型
        }
        clientRecordParamtModle.linkName = carBean.linkname;//联系人
        clientRecordParamtModle.linkId = carBean.linkmanid;//联系人id
        if (StringUtil.isSame(carBean.sex, "0")) {
            clientRecordParamtModle.cusSex = 1;//客户性别
        } else {
            clientRecordParamtModle.cusSex = 2;//客户性别
        }
        // cusPhone comes from mobie while sendRepairManPhone below comes from mobileno; these are
        // separate CarBean fields.
        clientRecordParamtModle.cusPhone = carBean.mobie;//手机号
        clientRecordParamtModle.VIN = carBean.framecode;//VIN码
        clientRecordParamtModle.carBrand = carBean.brand;//车辆品牌
        clientRecordParamtModle.buydate = carBean.buydate;//购车日期
        clientRecordParamtModle.transmitterNums = carBean.enginecode;//发动机号
        clientRecordParamtModle.carColor = carBean.color;//车辆颜色
        clientRecordParamtModle.insuranceCompany = carBean.safecompanyname;
        clientRecordParamtModle.insuranceCompanyId = carBean.safecompanyid;
        clientRecordParamtModle.insuranceExpire = carBean.enddate;
        clientRecordParamtModle.yearlyInspectionExpire = carBean.yearaudit;
        clientRecordParamtModle.sendRepairMan = carBean.linkname;
        clientRecordParamtModle.sendRepairManId = carBean.linkmanid;
        clientRecordParamtModle.sendRepairManPhone = carBean.mobileno;
        clientRecordParamtModle.linktel = carBean.linktel;
        clientRecordParamtModle.mileage = carBean.mileage;
        clientRecordParamtModle.remark = carBean.remark;
        clientRecordParamtModle.serverid = carBean.id;
        clientRecordParamtModle.lastindate = lastindate;
        clientRecordParamtModle.clientNum = num;
        clientRecordParamtModle.msgCount = msgCount;
        clientRecordParamtModle.warrantymile = carBean.warrantymile;
        clientRecordParamtModle.nextrepairdays = carBean.nextrepairdays;

        clientRecordParamtModle.entrymile = carBean.entrymile;
        clientRecordParamtModle.entrydate = carBean.entrydate;
        clientRecordParamtModle.historytime = carBean.historytime;
        clientRecordParamtModle.historyamt = carBean.historyamt;
        clientRecordParamtModle.days = carBean.days;
        clientRecordParamtModle.arrears = carBean.arrears;
        return clientRecordParamtModle;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * 调用无车牌、客户进入的页面
     */
    public void setNullCarListInto() {
        // Reached when the plate has no matching vehicle or the lookup failed. Without a cusId the
        // current values go as separate extras to UpdateClientActivity flagged
        // isDrivingLicenseJump; with one they are packed into a ClientBean for
        // ClientRecordActivity. Either way the color is read from tv_carColor.
        final Intent[] intents = {null};

        //无客户id跳转客户添加页面，否则跳转客户记录页面
        if (StringUtil.isEmpty(cusId)) {
            intents[0] = new Intent(this, UpdateClientActivity.class);
            // The keys myCarCode, CUSTOM_NAME, CAR_DATE, CAR_TYPE, VIN and ENGINE_CODE are the
            // same ones onCreate reads, with carType, carTypeId and CARCOLOR added.
            intents[0].putExtra("isDrivingLicenseJump", true);
            intents[0].putExtra("CUSTOM_NAME", cusName);
            intents[0].putExtra("myCarCode", carNums);
            intents[0].putExtra("carType", carType);
            intents[0].putExtra("carTypeId", carTypeId);
            intents[0].putExtra("CAR_DATE", date);
            intents[0].putExtra("CAR_TYPE", carBrand);
            intents[0].putExtra("VIN", VIN);
            intents[0].putExtra("ENGINE_CODE", transmitterNums);
            intents[0].putExtra("CARCOLOR", tv_carColor.getText().toString());

            if (intents[0] != null) {
                startActivity(intents[0]);
            }
        } else {
            intents[0] = new Intent(this, ClientRecordActivity.class);
            ClientBean clientBean = new ClientBean();
            clientBean.appcustype = appcustype;
            clientBean.myCarCode = carNums;
            clientBean.carType = carType;
            clientBean.carTypeId = carTypeId;
            clientBean.carBrand = carBrand;
            clientBean.buydate = date;
            clientBean.VIN = VIN;
            clientBean.transmitterNums = transmitterNums;

            clientBean.name = cusName;
            clientBean.id = cusId;
            clientBean.sex = sex;
            clientBean.mobileno = mobile;
            clientBean.tel = tel;
            clientBean.carColor = tv_carColor.getText().toString();
            // CLIETN_DATA is also the key onActivityResult reads for a picked customer under
            // request 101.
            intents[0].putExtra("CLIETN_DATA", clientBean);

            if (intents[0] != null) {
                startActivity(intents[0]);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All five inputs share this listener, so the field is chosen by which input has focus; a
        // change in an unfocused input, such as a setText from setDatas, is not stored. Typing a
        // model clears carTypeId because the text no longer names the EPC pick.
        if (et_carNums.hasFocus()) {
            carNums = s.toString();
        } else if (et_VIN.hasFocus()) {
            VIN = s.toString();
        } else if (et_carType.hasFocus()) {
            carType = s.toString();
            carTypeId = "";
        } else if (et_carBrand.hasFocus()) {
            carBrand = s.toString();
        } else if (et_transmitterNums.hasFocus()) {
            transmitterNums = s.toString();
        }
    }

    //焦点变化监听
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only et_VIN registers this listener; its focus is mirrored into the LineEditText, and on
        // gaining focus the system keyboard is hidden since VIN input goes through the key
        // callbacks.
        if (v == et_VIN) {
            et_VIN.setHasFocus(hasFocus);
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //从控件所在的窗口中隐藏
                imm.hideSoftInputFromWindow(et_VIN.getWindowToken(), 0);
            }
        }
    }

    //赋值监听
    public void setEditextChange() {
        et_carNums.addTextChangedListener(this);
        et_VIN.addTextChangedListener(this);
        et_carType.addTextChangedListener(this);
        et_carBrand.addTextChangedListener(this);
        et_transmitterNums.addTextChangedListener(this);
    }

    //点击监听
    public void setEdittextTouch() {
        // tv_cusName is included so that touching it also hides KeyVINRequestResult's lr_gv.
        et_carNums.setOnTouchListener(this);
        et_VIN.setOnTouchListener(this);
        et_carType.setOnTouchListener(this);
        et_carBrand.setOnTouchListener(this);
        et_transmitterNums.setOnTouchListener(this);
        tv_cusName.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts on ACTION_UP only and returns false so the view still handles the touch itself,
        // such as placing the cursor and taking focus. Any other input hides lr_gv; et_VIN hides
        // it and then sets up the VIN keys again.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.et_carNums:
                case R.id.tv_cusName:
                case R.id.et_carType:
                case R.id.et_carBrand:
                case R.id.et_transmitterNums:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_VIN:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    setOnclikAndOnTouch();
                    break;
            }
        }
        return false;
    }

    //点击事件,弹出虚拟键盘
    public void setOnclikAndOnTouch() {
        //禁用系统键盘
        EditextUtils.disableShowSoftInput(et_VIN);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //从控件所在的窗口中隐藏
        imm.hideSoftInputFromWindow(et_VIN.getWindowToken(), 0);

        // Registers this screen with the KeyVINRequestResult singleton; the callback type picks
        // the action: 2 deletes before the cursor, 3 inserts num at the cursor, 4 confirms, 5 and
        // 6 move the cursor. Edits land in et_VIN, and while it has focus afterTextChanged copies
        // them into VIN.
        KeyVINRequestResult.getInstence().setKeyVINRequestResult(this, view, new KeyVINRequestResult.GetKeyVINRequestResult() {
            @Override
            public void sucess(int type, String num) {
                switch (type) {
                    case 2:
                        //删除键
                        int delPostion = EditextUtils.getEditTextCursorIndex(et_VIN);
                        // At cursor 0 there is nothing before it to delete, so the key is ignored.
                        if (delPostion != 0) {
                            EditextUtils.deleteText(et_VIN);
                        }
                        break;

                    case 3:
                        //插入，因为不管什么时候都是采用的插入所以直接为插入没设成功条件
                        EditextUtils.insertText(et_VIN, num);
                        break;

                    // An empty box or any length other than 17 only shows a toast; exactly 17
                    // characters hides lr_gv, stores the text in VIN and starts matchVIN.
                    case 4:
                        if (StringUtil.isEmpty(et_VIN.getText().toString())) {
                            ToastUtil.showToast(DrivingLicenseJumpActivity.this, "VIN码不能为空");
                        } else {
                            if (et_VIN.getText().toString().length() == 17) {
                                if (KeyVINRequestResult.getInstence().lr_gv != null) {
                                    KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                                }
                                VIN = et_VIN.getText().toString();
                                matchVIN();
                            } else {
                                ToastUtil.showToast(DrivingLicenseJumpActivity.this, "请输入正确VIN码");
                            }
                        }
                        break;

                    case 5:
                        //左移
                        int leftPostion = EditextUtils.getEditTextCursorIndex(et_VIN);
                        // Cursor moves stay within 0 and the text length, e.g. with 5 characters
                        // and the cursor at 5 the right key does nothing.
                        if (leftPostion != 0) {
                            EditextUtils.setCursor(et_VIN, leftPostion - 1);
                        }
                        break;
                    case 6:
                        //右移
                        int rightPostion = EditextUtils.getEditTextCursorIndex(et_VIN);
                        if (rightPostion < et_VIN.getText().length()) {
                            EditextUtils.setCursor(et_VIN, rightPostion + 1);
                        }
                        break;
                }
            }
        });
    }

    /**
     * VIN码匹配车型
     */
    private void matchVIN() {
        // Asks the EPC service for the model matching VIN, sending the user data from
        // BaseUrlManage, the device IP and a fixed scene code. With rows, the first vehicledesc
        // becomes carType; with none or on failure, the brand text stands in as the model. onError
        // leaves carType as it was.
        showLoadDialog("正在匹配车型...");
        Param param = new Param("EPCSearchAction.GetVehicleByVin");
        new BaseUrlManage().addUserInformation(param, this);
        param.setParameter("vin", VIN);
        param.setParameter("ip", CommonUtil.getIPAddress(this));
        param.setParameter("vinFromAppTypeAndSence", "11_1101");
        okHttpManage.execRequest(this, requestManage.postEPCRequest(param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ArrayList<CarTypeBean> carTypeBeans = (ArrayList<CarTypeBean>) result.getPersons("table", CarTypeBean.class);
                if (carTypeBeans != null && carTypeBeans.size() > 0) {
                    // Only the first match is used. An id from an earlier EPC pick no longer
                    // matches, so it is dropped.
                    carType = StringUtil.parseEmpty(carTypeBeans.get(0).vehicledesc);
                    carTypeId = "";
                } else {
                    // No match: the brand text is reused as the model name, without an id.
                    carType = carBrand;
                    carTypeId = "";
                }
                setDatas();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                carType = carBrand;
                carTypeId = "";
                setDatas();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    //清除输入框焦点
    public void clearFocus() {
        // Does nothing until all five inputs have been found in onCreate.
        if (et_carNums != null && et_carType != null && et_VIN != null && et_carBrand != null && et_transmitterNums != null) {
            et_carNums.clearFocus();
            et_carType.clearFocus();
            et_VIN.clearFocus();
            et_carBrand.clearFocus();
            et_transmitterNums.clearFocus();
        }
    }

    @Override
    public void SaveData(String birthday) {
        // DataPickerPopWindow callback; the picked string is stored as given and shown in
        // tv_buyCarDate.
        date = birthday;
        setDatas();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked customer replaces the whole customer set; returning with no data changes
        // nothing.
        if (requestCode == 101) {
            if (data != null) {
                ClientBean clientBean = (ClientBean) data.getSerializableExtra("CLIETN_DATA");
                if (clientBean != null) {
                    cusName = clientBean.name;
                    cusId = clientBean.id;
                    appcustype = clientBean.appcustype;
                    sex = clientBean.sex;
                    mobile = clientBean.mobileno;
                    tel = clientBean.tel;
                    setDatas();
                }
            }
        } else if (requestCode == 102) {
            // The EPC CarModel's name and id both replace the current model and its id.
            if (data != null) {
                CarModel carModel = (CarModel) data.getSerializableExtra("carModel");
                if (carModel != null) {
                    carType = StringUtil.parseEmpty(carModel.name);
                    carTypeId = StringUtil.parseEmpty(carModel.id);
                    setDatas();
                }
            }
        } else if (requestCode == 103) {
            // Only a RESULT_OK return is used; the scanned VIN is shown and then matched to a
            // model.
            if (resultCode == Activity.RESULT_OK && data != null) {
                VIN = data.getStringExtra("VIN");
                setDatas();
                matchVIN();
            }
        }
    }
}
