/*
 * Shows the result of a plate, driving-licence or VIN scan, lets the user correct each field, and
 * chooses the next step in taking in a car. All state lives in the ClientRecordParamtModle
 * received through the intent, plus cusServiceId, the customer the looked-up car currently belongs
 * to. The plate lookup (getCarInfomation) and the customer-name check fill serverid, cusId and
 * cusServiceId. setImgAndTitleChange turns those three values into the two status icons and the
 * button label, and the tv_sure click acts on the same three values. setDatas pushes the model
 * into the views, and scanners and pickers report back through onActivityResult.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Activity;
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

import com.alibaba.fastjson.JSON;
import com.kernal.smartvision.ocr.CameraActivity;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.activity.UpdateClientActivity;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.modle.CarModel;
import com.synetec.keepcarhelp.modle.CarTypeBean;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.EditextUtils;
import com.synetec.keepcarhelp.util.KeyVINRequestResult;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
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
import com.synetec.keepcarhelp_professiona.databinding.ActivityDiscernDrivingPlateAllBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 多识别方式识别结果页
 */

public class DiscernDrivingPlateAllActivity extends BaseActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener, View.OnTouchListener, DataPickerPopWindow.PopDataPickerWindow {
    /**
     * tv_sure's label is written only by setImgAndTitleChange. Its click handler applies the same
     * serverid/cusId/cusServiceId tests, so the label always describes the action a click will
     * take.
     */
    TextView tv_sure,tv_cusName,tv_buyCarDate;
    public ImageView img_canera;
    EditText et_carType,et_carBrand,et_transmitterNums,et_adress;
    /**
     * The VIN field is typed through the KeyVINRequestResult key panel, not the system soft
     * keyboard.
     */
    public LineEditText et_VIN;
    /**
     * The shared model, read from the "clientRecordParamtModle" intent extra. Every lookup and
     * callback writes into this one instance, and it is handed on to the next screens.
     */
    ClientRecordParamtModle clientRecordParamtModle;
    /**
     * Created on the first tap of the buy date and reused afterwards. It reports the picked date
     * through SaveData.
     */
    DataPickerPopWindow dataPickerPopWindow;
    /**
     * Root view of the data-binding layout. It is passed to the VIN key panel in
     * setOnclikAndOnTouch.
     */
    View view;
    ImageView img_carNumsTag,img_cusNameTag;
    /**
     * Each flag is set false when its request starts and true only on a successful answer. A
     * failed car lookup leaves isReqCar false.
     */
    boolean isReqCar,isReqCus;
    /**
     * cusServiceId is the owner id of the car the plate lookup found, and it is emptied when no
     * car matches. The four contact strings come from the lookup row or the picked customer and
     * are forwarded to ClientRecordActivity.
     */
    String cusServiceId,appcustype="",sex="",mobile="",tel="";
    TextView  tv_carCode,tv_carColor,tv_carNoCus;
    LinearLayout lr_VIN_in;
    ClientUrlManage urlManage;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * The first row of the last plate lookup that returned data, with its image list replaced by
     * the returned images. A later lookup with no rows leaves it unchanged.
     */
    CarBean carBeanEdit;
    /**
     * Only the first no-match outcome of a plate lookup copies the scanned fields into the
     * placeholder car. Later no-match outcomes keep only the plate number.
     */
    boolean isfirst=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDiscernDrivingPlateAllBinding mBinding= DataBindingUtil.setContentView(this,R.layout.activity_discern_driving_plate_all);
        mBinding.setPresenter(languagePresenter);
        view=mBinding.getRoot();
        // The starting intent must carry this extra, because initView and setDatas read the model
        // straight away.
        clientRecordParamtModle= (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");
        initView();
    }


    public void initView() {
        urlManage=new ClientUrlManage(this);
        workbenchUrlManage=new WorkbenchUrlManage();
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(languagePresenter.getTextLanguageMessage("识别结果"));
        tv_sure = (TextView)findViewById(R.id.tv_sure);
        // The button text stays empty until setImgAndTitleChange runs at the end of initView or
        // after a lookup.
        tv_sure.setText("");
        tv_sure.setOnClickListener(this);
        img_carNumsTag=(ImageView)findViewById(R.id.img_carNumsTag);
        img_cusNameTag=(ImageView)findViewById(R.id.img_cusNameTag);
        tv_cusName=(TextView)findViewById(R.id.tv_cusName);
        tv_carColor=(TextView)findViewById(R.id.tv_carColor);
        tv_buyCarDate=(TextView)findViewById(R.id.tv_buyCarDate);
        tv_carNoCus = (TextView)findViewById(R.id.tv_carNoCus);
        tv_carCode = (TextView)findViewById(R.id.tv_carCode);
        lr_VIN_in = (LinearLayout)findViewById(R.id.lr_VIN_in);
        et_VIN=(LineEditText) findViewById(R.id.et_VIN);
        img_canera=(ImageView) findViewById(R.id.img_canera);
        img_canera.setOnClickListener(this);
        et_carType=(EditText) findViewById(R.id.et_carType);
        et_carBrand=(EditText) findViewById(R.id.et_carBrand);
        et_transmitterNums=(EditText) findViewById(R.id.et_transmitterNums);
        et_adress = (EditText)findViewById(R.id.et_adress);
        tv_cusName.setOnClickListener(this);
        tv_buyCarDate.setOnClickListener(this);
        tv_carColor.setOnClickListener(this);
        tv_carCode.setOnClickListener(this);
        findViewById(R.id.img_driving).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_carType).setOnClickListener(this);
        et_VIN.setOnClickListener(this);
        et_VIN.setOnFocusChangeListener(this);
        // The text watchers and touch listeners are attached before setDatas fills the fields.
        // setDatas clears focus first, so the watcher ignores those programmatic writes.
        setEditextChange();
        setEdittextTouch();
        setDatas();


        // A plate number that came with the model triggers a car lookup, whose callback refreshes
        // the icons. With no plate, the icons are refreshed at once.
        if (!StringUtil.isEmpty(clientRecordParamtModle.carNums)){
            getCarInfomation(false);
        }else {
            setImgAndTitleChange();
        }

        // The customer-name check runs alongside the car lookup. Each response refreshes the icons
        // and label on its own, so the final state does not depend on which answer arrives first.
        if (!StringUtil.isEmpty(clientRecordParamtModle.cusName)){
            getZXBRepairActionCheckCustomerName();
        }else {
            setImgAndTitleChange();
        }
    }

    public void setDatas(){
        // afterTextChanged copies text only from the focused field. Clearing focus first keeps the
        // setText calls below from writing back into the model.
        clearFocus();
        // Car colour is not set here. It lives only in tv_carColor and is read from that view when
        // data is sent.
        tv_carCode.setText(clientRecordParamtModle.carNums);
        tv_cusName.setText(clientRecordParamtModle.cusName);
        et_VIN.setText(clientRecordParamtModle.VIN);
        et_carType.setText(clientRecordParamtModle.carType);
        et_carBrand.setText(clientRecordParamtModle.carBrand);
        et_transmitterNums.setText(clientRecordParamtModle.transmitterNums);
        et_adress.setText(clientRecordParamtModle.adress);
        tv_buyCarDate.setText(clientRecordParamtModle.buydate);
    }

    @Override
    public void onClick(View v) {
        Intent intent=null;
        switch (v.getId()){
            // The VIN scanner reports through request code 103, handled in onActivityResult.
            case R.id.img_canera:
                intent=new Intent(this, CameraActivity.class);
                intent.putExtra("isProfessionaJoinCarDrivingJump",true);
                startActivityForResult(intent,103);
                break;
            // The driving-licence reader reports through request code 104. Its result replaces
            // several fields and starts a lookup with isDriving set to true.
            case R.id.img_driving:
                intent=new Intent(this, com.kernal.passportreader.sdk.CameraActivity.class);
                intent.putExtra("isProfessionaJoinCarDrivingJump",true);
                startActivityForResult(intent,104);
                break;
            case R.id.rl_back:
                finish();
                break;
            // The car-model picker reports through request code 102.
            case R.id.rl_carType:
                intent=new Intent(this, EPCActivity.class);
                startActivityForResult(intent,102);
                break;
            case R.id.tv_sure:
                // A known car and a known customer lead to the car-reception screen when the
                // customer already owns the car, or to an ownership change otherwise. A known car
                // alone, or neither value, opens UpdateClientActivity through tag 1. A known
                // customer alone opens ClientRecordActivity through tag 2.
                if (!StringUtil.isEmpty(clientRecordParamtModle.serverid) && !StringUtil.isEmpty(clientRecordParamtModle.cusId)){

                    // The car edit is sent here with the same owner, and from submitClientInfo once
                    // the ownership change succeeds otherwise. It reads carBeanEdit, which only a
                    // plate lookup that returned a row assigns.
                    if (StringUtil.isSame(cusServiceId,clientRecordParamtModle.cusId)){
                      // This intent is not started inside the case. The check after the switch
                      // starts it right after submitCarEditInfo has queued its request, so the
                      // screen opens without waiting for the server's reply.
                      intent=new Intent(this, ClinetJoinCarActivity.class);
                        intent.putExtra("clientRecordParamtModle",clientRecordParamtModle);
                        submitCarEditInfo(false);
                    }else {
                        submitClientInfo();
                    }


                }else if (!StringUtil.isEmpty(clientRecordParamtModle.serverid)){
                    setNullCarListInto(1);
                }else if (!StringUtil.isEmpty(clientRecordParamtModle.cusId)){
                    setNullCarListInto(2);
                }else {
                    setNullCarListInto(1);
                }
                break;
            case R.id.et_VIN:
                setOnclikAndOnTouch();
                break;
            case R.id.tv_buyCarDate:
                // The picker opens on today's date. The background is dimmed to 0.4 alpha while it
                // shows, and the dismiss listener restores it to 1.
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int date = c.get(Calendar.DATE);
                if (dataPickerPopWindow == null) {
                    dataPickerPopWindow = new DataPickerPopWindow(this, year, month, date, 1900, "选择日期");
                    dataPickerPopWindow.setOnBirthdayListener(this);
                }
                dataPickerPopWindow.backgroundAlpha(this,0.4f);
                // The dismiss listener is set again on every open. Reusing the popup therefore
                // keeps exactly one listener.
                dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dataPickerPopWindow.backgroundAlpha(DiscernDrivingPlateAllActivity.this,1f);
                    }
                });
                //显示窗口
                dataPickerPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
                break;
            case R.id.tv_cusName:
                // Picking an existing customer copies the name, id and contact fields without a
                // server check. Clearing the field empties them all. Free text empties the id and
                // contacts and then asks the server whether that name exists.
                ShowTopEditUtils.getInstence(this).showCustomDialog(this,1, tv_cusName.getText().toString(),"", new ShowTopEditUtils.HandleFullDialogItemClickEvent() {
                    @Override
                    public void itemclick(int posiontion) {
                        // Only "myname" is checked for null. The other keys of the picked row are
                        // read and converted to strings directly.
                        if (ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("myname") != null) {
                            clientRecordParamtModle.cusName = ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("myname").toString();
                            clientRecordParamtModle.cusId = ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("customerid").toString();
                            appcustype = ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("appcustype").toString();
                            sex = ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("sex").toString();
                            mobile = ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("mobile").toString();
                            tel = ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("tel").toString();
                            setDatas();
                            setImgAndTitleChange();
                        }
                    }
                    @Override
                    public void noValueListenener() {
                        clientRecordParamtModle.cusName="";
                        clientRecordParamtModle.cusId = "";
                        appcustype = "";
                        sex = "";
                        mobile = "";
                        tel = "";
                        setDatas();
                        setImgAndTitleChange();
                    }

                    @Override
                    public void setValue(String carStr) {
                        clientRecordParamtModle.cusName=carStr;
                        clientRecordParamtModle.cusId = "";
                        appcustype = "";
                        sex = "";
                        mobile = "";
                        tel = "";
                        setDatas();
                        getZXBRepairActionCheckCustomerName();
                    }
                });
                break;
            case R.id.tv_carCode:
                // Picking, clearing or typing a plate each stores the value and runs a full
                // lookup. A cleared plate is looked up with an empty plate number.
                ShowTopEditUtils.getInstence(this).showCustomDialog(this,5, tv_carCode.getText().toString(),"", new ShowTopEditUtils.HandleFullDialogItemClickEvent() {
                    @Override
                    public void itemclick(int posiontion) {
                        if (ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("platenumber") != null) {
                            clientRecordParamtModle.carNums=ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("platenumber").toString();
                            setDatas();
                            getCarInfomation(false);
                        }
                    }

                    @Override
                    public void noValueListenener() {
                        clientRecordParamtModle.carNums = "";
                        setDatas();
                        getCarInfomation(false);
                    }

                    @Override
                    public void setValue(String carStr) {
                        clientRecordParamtModle.carNums = carStr;
                        setDatas();
                        getCarInfomation(false);
                    }
                });
                break;
            case R.id.tv_carColor:
                // Colour choices change only the label. The model's carColor is not updated by
                // this dialog.
                ShowTopEditUtils.getInstence(this).showCustomDialog(this, 7, tv_carColor.getText().toString(), "", new ShowTopEditUtils.HandleFullDialogItemClickEvent() {
                    @Override
                    public void itemclick(int posiontion) {
                        if (ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("name") != null) {
                            tv_carColor.setText(ShowTopEditUtils.getInstence(DiscernDrivingPlateAllActivity.this).mListSearch.get(posiontion).get("name").toString());
                        }
                    }
                    @Override
                    public void noValueListenener() {
                        tv_carColor.setText("");
                    }
                    @Override
                    public void setValue(String carStr) {
                        tv_carColor.setText(carStr);
                    }
                });
                break;
        }

        // The camera, licence and model-picker intents were already started for a result, and the
        // other cases leave intent null. In practice this starts only the car-reception intent
        // from the tv_sure case.
        if (intent != null && v.getId()!=R.id.rl_carType&& v.getId()!=R.id.img_canera&&v.getId()!=R.id.img_driving) {
            startActivity(intent);
        }
    }

    /**
     * 读取车牌行驶证查询
     */
    private void getCarInfomation(final boolean isDriving) {
        // With isDriving false, a found car overwrites the whole model through setParamtModle.
        // With isDriving true, which follows a licence scan, only serverid changes, so the scanned
        // name, VIN and dates survive. For example, a row with customerid "12" sets cusServiceId
        // to "12". When isDriving is false, cusId also becomes "12", and the label reads as a
        // complete record.
        showLoadDialog("搜索中...");
        isReqCar=false;
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getCarInformation(this, clientRecordParamtModle.carNums, "", 1, 15)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // "table" holds the matching cars, and only the first is used. "imageurl" rows
                // replace that car's image list so submitCarEditInfo can send them back.
                ArrayList<CarBean> data = (ArrayList<CarBean>) result.getPersons("table", CarBean.class);
                ArrayList<CarBean> data2 = (ArrayList<CarBean>) result.getPersons("imageurl", CarBean.class);
                String lastindate = result.getDataFieldValue("lastindate");
                String clientNum = result.getDataFieldValue("num");
                String msgCount = result.getDataFieldValue("msgCount");

                if (data != null && data.size() > 0) {
                    CarBean carBeanDrign=data.get(0);
                    carBeanEdit=data.get(0);
                    if (data2 != null && data2.size() != 0 && carBeanEdit != null) {
                        carBeanEdit.imageurls.clear();
                        carBeanEdit.imageurls.addAll(data2);
                    }

                    // These contact fields are kept for setNullCarListInto, which passes them to
                    // ClientRecordActivity.
                    appcustype=carBeanDrign.appcustype;
                    sex=carBeanDrign.sex;
                    mobile=carBeanDrign.mobileno;
                    tel=carBeanDrign.tel;

                    cusServiceId=carBeanDrign.customerid;

                    if (!isDriving){
                        setParamtModle(data.get(0), lastindate, clientNum, msgCount, false);
                    }else {

                        clientRecordParamtModle.serverid=carBeanDrign.id;
                    }

                } else {
                    // No match: the owner is cleared and a placeholder car carrying the plate,
                    // plus the scanned fields on the first such outcome, becomes the model source.
                    // serverid therefore ends up taken from the placeholder's id, or emptied when
                    // isDriving is true.
                    ToastUtil.showToast(DiscernDrivingPlateAllActivity.this, "没有匹配的数据");
                    cusServiceId="";
                    CarBean carBean = new CarBean();
                    carBean.platenumber = clientRecordParamtModle.carNums;

                    if (isfirst){
                        isfirst=false;
                        carBean.buydate = clientRecordParamtModle.buydate;
                        carBean.framecode = clientRecordParamtModle.VIN;
                        carBean.name = clientRecordParamtModle.cusName;
                        carBean.brand = clientRecordParamtModle.carBrand;
                        carBean.enginecode = clientRecordParamtModle.transmitterNums;
                        carBean.adress = clientRecordParamtModle.adress;
                    }

                    if (!isDriving) {
                        setParamtModle(carBean, "", "", "", false);
                    }else {
                        clientRecordParamtModle.serverid="";
                    }
                }
                // After either branch, the views are refreshed, the lookup is marked done, the VIN
                // is matched against the model catalogue and the icons and label are recomputed.
                setDatas();
                isReqCar=true;
                matchVIN();
                setImgAndTitleChange();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // Server failure is handled like a no-match result, except that isReqCar stays
                // false.
                ToastUtil.showToast(DiscernDrivingPlateAllActivity.this, result.Message);
                cusServiceId="";
                CarBean carBean = new CarBean();
                carBean.platenumber = clientRecordParamtModle.carNums;

                if (isfirst){
                    isfirst=false;
                    carBean.buydate = clientRecordParamtModle.buydate;
                    carBean.framecode = clientRecordParamtModle.VIN;
                    carBean.name = clientRecordParamtModle.cusName;
                    carBean.brand = clientRecordParamtModle.carBrand;
                    carBean.enginecode = clientRecordParamtModle.transmitterNums;
                    carBean.adress = clientRecordParamtModle.adress;
                }

                if (!isDriving){
                    setParamtModle(carBean, "", "", "", false);
                }else {
                    clientRecordParamtModle.serverid="";
                }
                setDatas();
                matchVIN();
                setImgAndTitleChange();
            }
        });
    }

    /**
     * 车辆归属客户
     */
    private void submitClientInfo() {
        showLoadDialog("正在变更车辆归属客户关系,请稍候...");
        // Sends the current car id and the chosen customer id so the car is moved to that
        // customer.
        Param param = urlManage.getZXBRepairActionSerCustomerChange(clientRecordParamtModle.serverid, clientRecordParamtModle.cusId);
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(DiscernDrivingPlateAllActivity.this, "变更成功！");
                // carBeanEdit is updated to the new owner so that the car edit sent next carries
                // the same customer.
                carBeanEdit.name=tv_cusName.getText().toString();
                carBeanEdit.customerid= clientRecordParamtModle.cusId;
                // Once the car edit has been answered, the car is looked up again so cusServiceId
                // picks up the new owner. The button then switches to the "complete data" label.
                submitCarEditInfo(true);
            }

            @Override
            public void onFailure(ReturnValue result) {
                // On failure the label is not refreshed, so the button still offers the ownership
                // change.
                dismissLoadDialog();
                ToastUtil.showToast(DiscernDrivingPlateAllActivity.this, result.Message);

            }
        });
    }

    /**
     * Copies a looked-up or placeholder car into the shared model and returns that same instance.
     * With isClean true most fields are blanked, but carNums, cusType, cusSex and linktel are
     * always taken from the car. Every shown call passes false.
     */
    public ClientRecordParamtModle setParamtModle(CarBean carBean, String lastindate, String num, String msgCount, boolean isClean){
        clientRecordParamtModle.picurl = isClean?"":(StringUtil.parseEmpty(carBean.bulletimg));
        clientRecordParamtModle.carNums = StringUtil.parseEmpty(carBean.platenumber);
        clientRecordParamtModle.carType = isClean ? "" : StringUtil.parseEmpty(carBean.bullet);
        clientRecordParamtModle.carTypeId = isClean?"":(StringUtil.parseEmpty(carBean.bulletid));
        clientRecordParamtModle.cusId = isClean?"":(StringUtil.parseEmpty(carBean.customerid));
        // oldCusId keeps the owner as found, so later edits to cusId can be compared against it.
        clientRecordParamtModle.oldCusId = isClean?"":(StringUtil.parseEmpty(carBean.customerid));
        clientRecordParamtModle.cusName = isClean ? "" : StringUtil.parseEmpty(carBean.name);
        clientRecordParamtModle.carColor = isClean?"":(StringUtil.parseEmpty(carBean.color));
        clientRecordParamtModle.adress = isClean?"":(StringUtil.parseEmpty(carBean.adress));

        // appcustype "1" gives cusType 1. Any other value, null included, gives 2.
        if (StringUtil.isSame(carBean.appcustype, "1")) {
            clientRecordParamtModle.cusType = 1;
        } else {
            clientRecordParamtModle.cusType = 2;
        }

        clientRecordParamtModle.linkName =isClean?"":(StringUtil.parseEmpty( carBean.linkname));
        clientRecordParamtModle.linkId =isClean?"":(StringUtil.parseEmpty( carBean.linkmanid));

        // sex "0" gives cusSex 1. Any other value gives 2.
        if (StringUtil.isSame(carBean.sex, "0")) {
            clientRecordParamtModle.cusSex = 1;
        } else {
            clientRecordParamtModle.cusSex = 2;
        }

        // The customer phone comes from mobie, while the sender's phone further down comes from
        // mobileno.
        clientRecordParamtModle.cusPhone =isClean?"": (StringUtil.parseEmpty( carBean.mobie));
        clientRecordParamtModle.VIN = isClean ? "" : StringUtil.parseEmpty(carBean.framecode);
        clientRecordParamtModle.carBrand = isClean?"":(StringUtil.parseEmpty(carBean.brand));
        clientRecordParamtModle.buydate = isClean?"":(StringUtil.parseEmpty(carBean.buydate));
        clientRecordParamtModle.transmitterNums = isClean ? "" : StringUtil.parseEmpty(carBean.enginecode);
        clientRecordParamtModle.carColor = isClean?"":(StringUtil.parseEmpty(carBean.color));

        clientRecordParamtModle.insuranceCompany = isClean ? "" : (StringUtil.parseEmpty(carBean.safecompanyname));
        clientRecordParamtModle.insuranceCompanyId = isClean ? "" : (StringUtil.parseEmpty(carBean.safecompanyid));
        clientRecordParamtModle.insuranceExpire = isClean ? "" : (StringUtil.parseEmpty(carBean.enddate));
        clientRecordParamtModle.yearlyInspectionExpire = isClean ? "" : (StringUtil.parseEmpty(carBean.yearaudit));
        // The sender name and id repeat the link-man values set above.
        clientRecordParamtModle.sendRepairMan = isClean ? "" : (StringUtil.parseEmpty(carBean.linkname));
        clientRecordParamtModle.sendRepairManId = isClean ? "" : (StringUtil.parseEmpty(carBean.linkmanid));
        clientRecordParamtModle.sendRepairManPhone = isClean ? "" : (StringUtil.parseEmpty(carBean.mobileno));
        clientRecordParamtModle.linktel = carBean.linktel;
        clientRecordParamtModle.mileage = isClean?"":(StringUtil.parseEmpty( carBean.mileage));
        clientRecordParamtModle.remark = isClean?"":(StringUtil.parseEmpty( carBean.remark));

        // serverid is the car's own id, and every other method uses it as the sign that the car
        // exists.
        clientRecordParamtModle.serverid = isClean?"":(StringUtil.parseEmpty( carBean.id));

        clientRecordParamtModle.lastindate = isClean?"":(StringUtil.parseEmpty( lastindate));
        clientRecordParamtModle.clientNum = isClean?"":(StringUtil.parseEmpty( num));
        clientRecordParamtModle.msgCount = isClean?"":(StringUtil.parseEmpty( msgCount));



        return clientRecordParamtModle;
    }

    /**
     * 客户是否存在验证
     */
    private void getZXBRepairActionCheckCustomerName() {
        showLoadDialog("搜索中...");
        isReqCus=false;
        // Asks whether a customer with the current name exists.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZXBRepairActionCheckCustomerName(this, clientRecordParamtModle.cusName)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                String customerId = result.getDataFieldValue("customerId");
                // The id is parsed as a number. A value of 0 or below means no customer, which
                // clears cusId; for example "0" gives an empty id, while "35" is kept.
                if (MyDoubleUtil.parseDouble(customerId) <= 0) {
                    clientRecordParamtModle.cusId="";
                } else {
                    clientRecordParamtModle.cusId=customerId;
                }
                isReqCus=true;
                setImgAndTitleChange();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(DiscernDrivingPlateAllActivity.this, result.Message);
                // Failure also clears cusId, so the customer icon turns red, and isReqCus stays
                // false.
                clientRecordParamtModle.cusId="";
                setImgAndTitleChange();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * 车辆档案识别无匹配数据提交页面
     */
    public void setNullCarListInto(int tag){
        Intent intent=null;
        if (tag==1){
            intent=new Intent(this, UpdateClientActivity.class);
            intent.putExtra("isProfessionaJoinCarDrivingJump",true);
            intent.putExtra("CUSTOM_NAME", clientRecordParamtModle.cusName);
            intent.putExtra("myCarCode", clientRecordParamtModle.carNums);
            intent.putExtra("carType", clientRecordParamtModle.carType);
            intent.putExtra("carTypeId", clientRecordParamtModle.carTypeId);
            intent.putExtra("CAR_DATE", clientRecordParamtModle.buydate);
            intent.putExtra("CAR_TYPE", clientRecordParamtModle.carBrand);
            intent.putExtra("VIN", clientRecordParamtModle.VIN);
            intent.putExtra("ENGINE_CODE", clientRecordParamtModle.transmitterNums);
            intent.putExtra("CARCOLOR", tv_carColor.getText().toString());
            if (intent!=null){
                startActivityForResult(intent, 105);
            }
        }else {
            intent=new Intent(this, ClientRecordActivity.class);
            ClientBean clientBean=new ClientBean();
            clientBean.appcustype=appcustype;
            clientBean.myCarCode=clientRecordParamtModle.carNums;
            clientBean.carType=clientRecordParamtModle.carType;
            clientBean.carTypeId=clientRecordParamtModle.carTypeId;
            clientBean.carBrand=clientRecordParamtModle.carBrand;
            clientBean.buydate=clientRecordParamtModle.buydate;
            clientBean.VIN=clientRecordParamtModle.VIN;
            clientBean.transmitterNums=clientRecordParamtModle.transmitterNums;
            clientBean.name=clientRecordParamtModle.cusName;
            clientBean.id=clientRecordParamtModle.cusId;
            clientBean.sex=sex;
            clientBean.mobileno=mobile;
            clientBean.tel=tel;
            clientBean.carColor = tv_carColor.getText().toString();

            intent.putExtra("CLIETN_DATA",clientBean);
            intent.putExtra("isProfessionaJoinCarDrivingJump",true);
            if (intent!=null){
                startActivityForResult(intent, 106);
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
        // One watcher serves all five fields, so the focused field tells which model field the
        // text belongs to.
        if (et_VIN.hasFocus()) {
            clientRecordParamtModle.VIN=s.toString();
        }else if(et_carType.hasFocus()){
            clientRecordParamtModle.carType=s.toString();
            // Typing a model name by hand drops the picked model id, since the id would no longer
            // match the text.
            clientRecordParamtModle.carTypeId="";
        }else if(et_carBrand.hasFocus()){
            clientRecordParamtModle.carBrand=s.toString();
        }else if(et_transmitterNums.hasFocus()){
            clientRecordParamtModle.transmitterNums=s.toString();
        }else if(et_adress.hasFocus()){
            clientRecordParamtModle.adress=s.toString();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == et_VIN) {
            // Tells LineEditText about its own focus state. Gaining focus also hides the system
            // keyboard, because the VIN uses the custom key panel.
            et_VIN.setHasFocus(hasFocus);
            if (hasFocus) {
                //隱藏输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_VIN.getWindowToken(), 0);
            }
        }
    }

    public void setEditextChange(){
        et_VIN.addTextChangedListener(this);
        et_carType.addTextChangedListener(this);
        et_carBrand.addTextChangedListener(this);
        et_transmitterNums.addTextChangedListener(this);
        et_adress.addTextChangedListener(this);
    }

    public void setEdittextTouch(){
        et_VIN.setOnTouchListener(this);
        et_carType.setOnTouchListener(this);
        et_carBrand.setOnTouchListener(this);
        et_transmitterNums.setOnTouchListener(this);
        et_adress.setOnTouchListener(this);
        tv_cusName.setOnTouchListener(this);
        tv_carCode.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // On finger-up, touching any registered field hides the VIN key panel. The VIN field then
        // reopens the panel. Returning false lets normal focus and click handling continue.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.et_VIN:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    setOnclikAndOnTouch();
                    break;
                case R.id.et_carType:
                case R.id.et_carBrand:
                case R.id.et_transmitterNums:
                case R.id.et_adress:
                case R.id.tv_cusName:
                case R.id.tv_carCode:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        return false;
    }

    public void setOnclikAndOnTouch(){
        // Blocks the system keyboard for the VIN field and attaches the custom panel. The callback
        // edits et_VIN around its cursor.
        EditextUtils.disableShowSoftInput(et_VIN);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_VIN.getWindowToken(), 0);
        KeyVINRequestResult.getInstence().setKeyVINRequestResult(this, view, new KeyVINRequestResult.GetKeyVINRequestResult() {
            @Override
            public void sucess(int type, String myValues) {
                switch (type) {
                    case 2:
                        // Type 2 deletes before the cursor, but only when the cursor is not at the
                        // start.
                        if (EditextUtils.getEditTextCursorIndex(et_VIN) != 0) {
                            EditextUtils.deleteText(et_VIN);
                        }
                        break;
                    case 3:
                        // Type 3 inserts the pressed key's value at the cursor.
                        EditextUtils.insertText(et_VIN, myValues);
                        break;
                    case 4:
                        if (StringUtil.isEmpty(et_VIN.getText().toString())) {
                            ToastUtil.showToast(DiscernDrivingPlateAllActivity.this, "VIN码不能为空");
                        } else {
                            // Type 4 confirms the entry. Only a 17-character VIN is accepted,
                            // stored and matched; 16 characters, for example, shows the format
                            // toast.
                            if (et_VIN.getText().toString().length() == 17) {
                                if (KeyVINRequestResult.getInstence().lr_gv != null) {
                                    KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                                }
                                clientRecordParamtModle.VIN=et_VIN.getText().toString();
                                matchVIN();
                            } else {
                                ToastUtil.showToast(DiscernDrivingPlateAllActivity.this, "请输入正确VIN码");
                            }
                        }

                        break;
                    case 5:
                        // Types 5 and 6 move the cursor one place left or right, stopping at
                        // either end of the text.
                        int cursorPositionRight = EditextUtils.getEditTextCursorIndex(et_VIN);
                        if (cursorPositionRight != 0) {
                            EditextUtils.setCursor(et_VIN, cursorPositionRight - 1);
                        }
                        break;
                    case 6:
                        int cursorPositionR = EditextUtils.getEditTextCursorIndex(et_VIN);
                        if (cursorPositionR < et_VIN.getText().length()) {
                            EditextUtils.setCursor(et_VIN, cursorPositionR + 1);
                        }
                        break;
                }

            }
        });
    }

    /**
     * VIN码匹配
     */
    private void matchVIN() {
        showLoadDialog("正在匹配车型...");
        // Asks the EPC service for the model that fits the stored VIN, sending the user details
        // and the device IP with it.
        Param param = new Param("EPCSearchAction.GetVehicleByVin");
        BaseUrlManage baseUrlManage = new BaseUrlManage();
        baseUrlManage.addUserInformation(param, this);
        param.setParameter("vin", clientRecordParamtModle.VIN);
        param.setParameter("ip", CommonUtil.getIPAddress(this));
        param.setParameter("vinFromAppTypeAndSence","11_1101");
        okHttpManage.execRequest(this, requestManage.postEPCRequest(param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ArrayList<CarTypeBean> carTypeBeans = (ArrayList<CarTypeBean>) result.getPersons("table", CarTypeBean.class);
                if (carTypeBeans != null && carTypeBeans.size() > 0) {
                    // The first match's description becomes carType. carTypeId is left as it was
                    // in this branch.
                    clientRecordParamtModle.carType = StringUtil.parseEmpty(carTypeBeans.get(0).vehicledesc);
                }else {
                    // With no match, or on failure, the brand stands in as the model name and the
                    // model id is cleared. onError leaves the model unchanged.
                    clientRecordParamtModle.carType = clientRecordParamtModle.carBrand;
                    clientRecordParamtModle.carTypeId="";
                }

                setDatas();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                clientRecordParamtModle.carType = clientRecordParamtModle.carBrand;
                clientRecordParamtModle.carTypeId="";
                setDatas();
            }
        });
    }

    public void clearFocus(){
        // Acts only once all five fields are bound, so it does nothing if called before initView
        // has found them.
        if (et_carType!=null&&et_VIN!=null&&et_carBrand!=null&&et_transmitterNums!=null&&et_adress!=null){
            et_carType.clearFocus();
            et_VIN.clearFocus();
            et_carBrand.clearFocus();
            et_transmitterNums.clearFocus();
            et_adress.clearFocus();
        }

    }

    @Override
    public void SaveData(String birthday) {
        // Callback from DataPickerPopWindow with the chosen date string, stored as the buy date
        // and shown.
        clientRecordParamtModle.buydate = birthday;
        setDatas();
    }

    public void setImgAndTitleChange(){
        // The warning text is hidden first and shown again only in the ownership-mismatch case
        // below.
        tv_carNoCus.setVisibility(View.GONE);
         // Each icon shows a check when its id is known and a warning when it is empty.
         if (!StringUtil.isEmpty(clientRecordParamtModle.serverid)){
             img_carNumsTag.setBackgroundResource(R.mipmap.gouxuan_lv);
         }else {
             img_carNumsTag.setBackgroundResource(R.mipmap.tanhao_red);
         }

         if (!StringUtil.isEmpty(clientRecordParamtModle.cusId)){
             img_cusNameTag.setBackgroundResource(R.mipmap.gouxuan_lv);
         }else {
             img_cusNameTag.setBackgroundResource(R.mipmap.tanhao_red);
         }

        // The branches here mirror the tv_sure click. Both ids with the same owner gives the
        // reception label, and both ids with different owners gives the ownership-change label. A
        // car alone, or nothing, asks to complete the customer; a customer alone asks to add a car
        // record.
        if (!StringUtil.isEmpty(clientRecordParamtModle.serverid) && !StringUtil.isEmpty(clientRecordParamtModle.cusId)){
            if (StringUtil.isSame(cusServiceId,clientRecordParamtModle.cusId)){
                tv_sure.setText(languagePresenter.getTextLanguageMessage("资料完整，进入接车"));
            }else {
                tv_sure.setText(languagePresenter.getTextLanguageMessage("变更车辆归属客户关系"));
                tv_carNoCus.setVisibility(View.VISIBLE);
            }
        }else if (!StringUtil.isEmpty(clientRecordParamtModle.serverid)){
            tv_sure.setText(languagePresenter.getTextLanguageMessage("下一步，完善客户信息"));
        }else if (!StringUtil.isEmpty(clientRecordParamtModle.cusId)){
            tv_sure.setText(languagePresenter.getTextLanguageMessage("下一步，添加车辆档案"));
        }else {
            tv_sure.setText(languagePresenter.getTextLanguageMessage("下一步，完善客户信息"));
        }
    }

    private void submitCarEditInfo(final boolean lookUpAfter){
        // Builds the image list as a JSON array of single-key maps. For example, two images give
        // [{"imageurl":"a"},{"imageurl":"b"}].
        List<Map<String, String>> urlImage = new ArrayList<Map<String, String>>();
        for (int i = 0; i < carBeanEdit.imageurls.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("imageurl", carBeanEdit.imageurls.get(i).imageurl);
            urlImage.add(map);
        }

        showLoadDialog("正在提交数据,请稍候...");
        // Values stored on carBeanEdit are mixed with the current on-screen VIN, brand, engine
        // number, colour and buy date. An empty linkmanid is sent as "-1".
        Param param = urlManage.addOrUpdateCar("", "", carBeanEdit.uuid, carBeanEdit.id, carBeanEdit.bullet, carBeanEdit.bulletid, carBeanEdit.bulletimg, et_VIN.getText().toString(), "", "",
                carBeanEdit.safecompanyid, carBeanEdit.safecompanyname,"", carBeanEdit.appcustype, carBeanEdit.customerid, !StringUtil.isEmpty(carBeanEdit.linkmanid)?carBeanEdit.linkmanid:"-1", carBeanEdit.linkname,
                carBeanEdit.mobie, carBeanEdit.name, carBeanEdit.mobie, carBeanEdit.sex, carBeanEdit.remark, carBeanEdit.customerid, "0", et_carBrand.getText().toString(), 2,
                et_transmitterNums.getText().toString(), tv_carColor.getText().toString(), carBeanEdit.begindate, carBeanEdit.enddate, tv_buyCarDate.getText().toString(), JSON.toJSONString(urlImage), carBeanEdit.adress);
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                // With lookUpAfter set, the car is looked up again whatever the outcome, so the
                // screen always reflects what the server now holds.
                if (lookUpAfter) getCarInfomation(false);
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(DiscernDrivingPlateAllActivity.this, result.Message);
                if (lookUpAfter) getCarInfomation(false);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(DiscernDrivingPlateAllActivity.this, result.Message);
                if (lookUpAfter) getCarInfomation(false);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The model picker's reply is used whenever it carries a CarModel, without checking
        // resultCode.
        if (requestCode == 102&&intent!=null) {
            CarModel carModel=(CarModel) intent.getSerializableExtra("carModel");
            if (carModel!=null){
                clientRecordParamtModle.carType = StringUtil.parseEmpty(carModel.name);
                clientRecordParamtModle.carTypeId = StringUtil.parseEmpty(carModel.id);
                setDatas();
            }
        }else  if (requestCode == 103&&resultCode == Activity.RESULT_OK&&intent!=null) {
            // A scanned VIN replaces the stored one and is matched straight away.
            String vin = intent.getStringExtra("VIN");
            clientRecordParamtModle.VIN=vin;
            setDatas();
            matchVIN();
        }else  if (requestCode==104&&resultCode == Activity.RESULT_OK&&intent!=null){

            // A licence scan replaces plate, date, VIN, name, brand, engine number and address.
            // The lookup then runs with isDriving true, so these scanned values are kept.
            clientRecordParamtModle.carNums=intent.getStringExtra("myCarCode");
            clientRecordParamtModle.buydate = intent.getStringExtra("CAR_DATE");
            clientRecordParamtModle.VIN=intent.getStringExtra("VIN");
            clientRecordParamtModle.cusName=intent.getStringExtra("CUSTOM_NAME");
            clientRecordParamtModle.carBrand=intent.getStringExtra("CAR_TYPE");
            clientRecordParamtModle.transmitterNums=intent.getStringExtra("ENGINE_CODE");
            clientRecordParamtModle.adress=intent.getStringExtra("ADRESS");

            if (!StringUtil.isEmpty(clientRecordParamtModle.carNums)){
                getCarInfomation(true);
            }else {
                setImgAndTitleChange();
            }

            // The scanned name is checked separately and sets cusId on its own.
            if (!StringUtil.isEmpty(clientRecordParamtModle.cusName)){
                getZXBRepairActionCheckCustomerName();
            }else {
                setImgAndTitleChange();
            }
        }else  if (requestCode == 105&&resultCode == Activity.RESULT_OK&&intent!=null) {
            // UpdateClientActivity returns the saved customer, which becomes the current customer.
            clientRecordParamtModle.cusName = intent.getStringExtra("customerName");
            clientRecordParamtModle.cusId = intent.getStringExtra("customerId");
            mobile=intent.getStringExtra("mobileno");
            setDatas();
            setImgAndTitleChange();
        }else  if (requestCode == 106&&resultCode == Activity.RESULT_OK) {
            // After ClientRecordActivity saves the record, the plate is looked up again, whether
            // or not a result intent came back.
            getCarInfomation(false);
        }
    }
}
