/*
 * Lets a user complete and save a car file together with its customer. The screen starts from a
 * ClientRecordParamtModle passed in the intent, fills its form from server lookups by plate,
 * customer name and stored server id, and keeps that model and a ClientBean up to date as the user
 * types, picks from dialogs, scans a VIN, plate or document, or adds photos. Widgets are not bound
 * live: handlers write into the two objects, and initData copies them back to the screen after
 * each lookup or scan. Pressing confirm starts a callback chain: an optional plate check, a
 * customer-name check, an add or update of the customer, one-by-one upload of local photos, and
 * then either a customer change followed by a car update, or a car add. carCodeFirst (the plate at
 * entry) and the isGotoCar flag choose that last branch, and also whether the screen finishes or
 * moves on to ClinetJoinCarActivity.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.kernal.smartvision.ocr.CameraActivity;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.basis_modle.activity.AddSelectImageViewActivity;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.adapter.ClientSourceAdapter;
import com.synetec.keepcarhelp.client_modle.adapter.ClientTypeAdapter;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.interface_result.CarKeyboardResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.modle.CarModel;
import com.synetec.keepcarhelp.modle.CarTypeBean;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.modle.ClientSourceBean;
import com.synetec.keepcarhelp.modle.ClientTypeBean;
import com.synetec.keepcarhelp.modle.LinkmanBean;
import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;
import com.synetec.keepcarhelp.modle.SafeCompanyBean;
import com.synetec.keepcarhelp.util.CarkeyboardUtil;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.EditextUtils;
import com.synetec.keepcarhelp.util.FileHelper;
import com.synetec.keepcarhelp.util.ImageUtil;
import com.synetec.keepcarhelp.util.KeyVINRequestResult;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.PermissionManger;
import com.synetec.keepcarhelp.util.ShowTopEditUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.Parametere;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.epc.EPCActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityClientRecordSyncretrcBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchTePicAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The activity registers itself as the click, touch, grid-item, text-watch, date-picker and
 * photo-delete listener. Each callback below therefore has to tell its views apart, by view id or
 * by which field has focus, instead of each view having its own listener.
 */
public class ClientRecordSyncretrcActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, DataPickerPopWindow.PopDataPickerWindow, AdapterView.OnItemClickListener, WorkbenchTePicAdapter.OnClickDelAll, TextWatcher {
    /**
     * Plate number as loaded at startup, before any edits. At submit time it is compared with
     * clientRecordParamtModle.carNums. An unchanged plate updates the existing car record; a
     * changed plate is first checked for an existing file and then added as a new car. It stays
     * null when the screen starts without a plate.
     */
    String carCodeFirst;
    /**
     * Customer id of the car record found by plate lookup, normalised through
     * StringUtil.parseEmpty in setParamtModle.
     */
    String cusServiceId;
    /**
     * Root view of the data-bound layout. It is handed to CarkeyboardUtil and KeyVINRequestResult
     * so their custom keyboards can attach to this screen.
     */
    View view;
    //接车登记
    TextView tv_filing,//接车日期
             tv_sendRepairMan;//送修人
    EditText et_sendRepairManPhone;//送修人电话
    /**
     * Container for the custom plate-keyboard input. setCarNumsLayout keeps it visible exactly
     * when the free-text et_plate field is hidden, and hides it when et_plate is shown.
     */
    private View view_plate;
        private EditText et_plate;//车牌
    RelativeLayout rl_plate_scan;//车牌拍照控制
    EditText et_VIN, // VIN
             et_carType, // 车型
             et_carBrand, // 品牌
             et_transmitterNums; // 发动机号
    GridView gv_photo;//拍车照片
    TextView tv_country,//国内外
            tv_carColor,//车颜色
            tv_buyCarDate,
            tv_InsuranceCompany, // 保险公司
            tv_InsuranceExpire,// 保险到期
            tv_yearlyInspectionExpire,//年检到期
            tv_cusName,//客户名称
            tv_cusType,//客户属性
            tv_cusOrigin,//客户来源
            tv_mainLink,//主要联系人
            tv_mainLinkSex;//主要联系人性别
    EditText et_cusPhone,//客户电话
             et_mainLinkPhone;//主要联系人电话
    TextView tv_sure;//确定
    /**
     * Customer type and source last chosen in a dialog, or matched by id after loadCustomType. The
     * values that are submitted are copied into clientBean.
     */
    private ClientTypeBean clientTypeBean;
    private ClientSourceBean clientSourceBean;
    private Dialog clientTypeDialog, clientSourceDialog;
    private ClientSourceAdapter clientSourceAdapter;
    private ClientTypeAdapter clientTypeAdapter;
    /**
     * Working copy of the record received through the intent. Nearly every edit and server result
     * is written here, and the object is forwarded as a whole to ClinetJoinCarActivity. Its
     * mListPic list backs the photo grid, so every change to that list must be followed by
     * workbenchTePicAdapter.notifyDataSetChanged.
     */
    ClientRecordParamtModle clientRecordParamtModle;
    /**
     * The type and source lists are handed by reference to the adapters in the dialog builders.
     * loadCustomType therefore clears and refills them in place rather than replacing them, so the
     * adapters see the new rows.
     */
    private ArrayList<ClientTypeBean> clientTypeData = new ArrayList<>();//客户类型
    private ArrayList<ClientSourceBean> clientSouceData = new ArrayList<>();//客户来源
    WorkbenchUrlManage workbenchUrlManage;
    WorkbenchTePicAdapter workbenchTePicAdapter;
    private ClientUrlManage urlManage;
    DataPickerPopWindow dataPickerPopWindow;
    /**
     * Tells the shared date picker which field it is editing: 1 is insurance expiry, 2 is yearly
     * inspection, and any other value is the purchase date. setTime sets it and SaveData reads it.
     */
    int tag;
    /**
     * Customer fields sent to the customer and car requests. The name, contact and sex dialogs,
     * the lookups and the text watcher all write into it. Typing a free name or contact resets id
     * or linkid to "0".
     */
    ClientBean clientBean;
    SelectPicPopupWindow04 menuWindowPic;
    /**
     * Read from the intent and false by default. When true, the submit chain ends in
     * submitCarAddCodeInfo, which opens ClinetJoinCarActivity with the updated model instead of
     * only finishing.
     */
    boolean isGotoCar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClientRecordSyncretrcBinding rootView = DataBindingUtil.setContentView(this, R.layout.activity_client_record_syncretrc);
        rootView.setPresenter(languagePresenter);
        view = rootView.getRoot();
        clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");
        isGotoCar = getIntent().getBooleanExtra("isGotoCar",false);
        clientBean = new ClientBean();
        initView();
    }

    /**
     * Binds every widget and wires the listeners, sets the title and button text from serverid,
     * and installs the plate keyboard. It then starts up to three lookups: the car by plate, the
     * customer by name, and the stored photos by server id. The form fields are filled only later,
     * when those callbacks reach initData.
     */
    public void initView() {
        // Runs before any view has been found. The null guard inside clearFocus makes this call do
        // nothing on first creation.
        clearFocus();
        workbenchUrlManage = new WorkbenchUrlManage();
        urlManage = new ClientUrlManage(this);
        tv_filing = findViewById(R.id.tv_filing);
        tv_sendRepairMan = findViewById(R.id.tv_sendRepairMan);
        et_sendRepairManPhone = findViewById(R.id.et_sendRepairManPhone);
        view_plate = findViewById(R.id.view_plate);
        et_plate = findViewById(R.id.et_plate);
        rl_plate_scan = findViewById(R.id.rl_plate_scan);
        tv_country = findViewById(R.id.tv_country);
        et_VIN = findViewById(R.id.et_VIN);
        et_carType = findViewById(R.id.et_carType);
        et_carBrand = findViewById(R.id.et_carBrand);
        et_transmitterNums = findViewById(R.id.et_transmitterNums);
        tv_carColor = findViewById(R.id.tv_carColor);
        tv_buyCarDate = findViewById(R.id.tv_buyCarDate);
        tv_InsuranceCompany = findViewById(R.id.tv_InsuranceCompany);
        tv_InsuranceExpire = findViewById(R.id.tv_InsuranceExpire);
        tv_yearlyInspectionExpire = findViewById(R.id.tv_yearlyInspectionExpire);
        gv_photo = findViewById(R.id.gv_photo);
        gv_photo = findViewById(R.id.gv_photo);
        // The adapter shares mListPic by reference. onItemClick treats grid position 0 as the
        // add-photo cell and position n as list entry n-1, while delImage receives a list index
        // directly.
        workbenchTePicAdapter = new WorkbenchTePicAdapter(this,clientRecordParamtModle.mListPic,3);
        workbenchTePicAdapter.setOnClickDelAll(this);
        gv_photo.setAdapter(workbenchTePicAdapter);
        gv_photo.setOnItemClickListener(this);
        tv_cusName = findViewById(R.id.tv_cusName);
        et_cusPhone = findViewById(R.id.et_cusPhone);
        tv_cusType = findViewById(R.id.tv_cusType);
        tv_cusOrigin = findViewById(R.id.tv_cusOrigin);
        tv_mainLink = findViewById(R.id.tv_mainLink);
        tv_mainLinkSex = findViewById(R.id.tv_mainLinkSex);
        et_mainLinkPhone = findViewById(R.id.et_mainLinkPhone);
        tv_sure = findViewById(R.id.tv_sure);
        tv_sendRepairMan.setOnClickListener(this);
        findViewById(R.id.img_photo).setOnClickListener(this);
        findViewById(R.id.img_canera).setOnClickListener(this);
        findViewById(R.id.rl_carType).setOnClickListener(this);
        findViewById(R.id.lr_InsuranceCompany).setOnClickListener(this);
        findViewById(R.id.lr_InsuranceExpire).setOnClickListener(this);
        findViewById(R.id.lr_yearlyInspectionExpire).setOnClickListener(this);
        findViewById(R.id.rl_cusType).setOnClickListener(this);
        findViewById(R.id.rl_cusOrigin).setOnClickListener(this);
        findViewById(R.id.rl_mainLinkSex).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_carColor.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        rl_plate_scan.setOnClickListener(this);
        tv_country.setOnClickListener(this);
        tv_cusType.setOnClickListener(this);
        tv_cusOrigin.setOnClickListener(this);
        tv_mainLink.setOnClickListener(this);
        tv_mainLinkSex.setOnClickListener(this);
        et_VIN.setOnClickListener(this);
        tv_buyCarDate.setOnClickListener(this);
        tv_cusName.setOnClickListener(this);
        // Touching any of these fields hides the custom VIN and plate keyboards in onTouch.
        // onTouch returns false, so the normal click and focus handling still runs afterwards.
        tv_sendRepairMan.setOnTouchListener(this);
        et_sendRepairManPhone.setOnTouchListener(this);
        et_plate.setOnTouchListener(this);
        tv_country.setOnTouchListener(this);
        et_VIN.setOnTouchListener(this);
        et_carType.setOnTouchListener(this);
        et_carBrand.setOnTouchListener(this);
        et_transmitterNums.setOnTouchListener(this);
        tv_carColor.setOnTouchListener(this);
        tv_buyCarDate.setOnTouchListener(this);
        tv_InsuranceCompany.setOnTouchListener(this);
        tv_InsuranceExpire.setOnTouchListener(this);
        tv_yearlyInspectionExpire.setOnTouchListener(this);
        tv_cusName.setOnTouchListener(this);
        et_cusPhone.setOnTouchListener(this);
        tv_cusType.setOnTouchListener(this);
        tv_cusOrigin.setOnTouchListener(this);
        tv_mainLink.setOnTouchListener(this);
        tv_mainLinkSex.setOnTouchListener(this);
        et_mainLinkPhone.setOnTouchListener(this);

        // One TextWatcher serves all eight text fields, and afterTextChanged routes the text by
        // which field holds focus. A setText call made while none of these fields is focused, as
        // in initData, leaves the model unchanged.
        et_sendRepairManPhone.addTextChangedListener(this);
        et_plate.addTextChangedListener(this);
        et_VIN.addTextChangedListener(this);
        et_carType.addTextChangedListener(this);
        et_carBrand.addTextChangedListener(this);
        et_transmitterNums.addTextChangedListener(this);
        et_cusPhone.addTextChangedListener(this);
        et_mainLinkPhone.addTextChangedListener(this);
        // serverid is parsed as a number. An empty or non-positive value means there is no saved
        // car record yet and gives the new-car title and the confirm label. A positive id such as
        // 42 gives the complete-info title and the save label.
        if(MyDoubleUtil.parseDouble(clientRecordParamtModle.serverid)<=0) {
            ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("新车辆，请完善资料"));
            tv_sure.setText(languagePresenter.getTextLanguageMessage("确定"));
        }else{
            ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("完善资料"));
            tv_sure.setText(languagePresenter.getTextLanguageMessage("保存"));
        }
        // The first sucess callback after this setup is ignored because of isFirst. After that, a
        // plate entered on the keyboard is copied into the model only while the keyboard layout is
        // active (et_plate GONE). In free-text mode the text watcher writes carNums instead.
        CarkeyboardUtil.getInstance().setTextPosition(this, view, new CarKeyboardResult() {
            @Override
            public void sucess(final String carCode) {
                if(!isFirst && et_plate.getVisibility() == View.GONE ){
                    clientRecordParamtModle.carNums = carCode;
                }
                isFirst = false;
            }
            @Override
            public void failue() {
                // The VIN keypad is only hidden when it has been created; lr_gv stays null until
                // KeyVINRequestResult has shown it.
                if(KeyVINRequestResult.getInstence().lr_gv!=null){
                    KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                }
            }
        });
        // When the screen starts with a plate, that plate is remembered as carCodeFirst and the
        // car is looked up. Passing a null callback makes getCarInfomation call initData(null)
        // itself when the response arrives, whether or not a car was found.
        if(!StringUtil.isEmpty(clientRecordParamtModle.carNums)){
            carCodeFirst = clientRecordParamtModle.carNums;
            getCarInfomation(null);
        }
        // Passes a null callback, so a positive customer id match goes on to getCusInfo, which
        // fills the contact and send-repair fields and then calls initData with the customer row.
        if(!StringUtil.isEmpty(clientRecordParamtModle.cusName)) {
            getZXBRepairActionCheckCustomerName(clientRecordParamtModle.cusName, null);
        }
        // For a record that already exists on the server, the photo list is replaced with the
        // images stored under its server id.
        if(clientRecordParamtModle!=null && !StringUtil.isEmpty(clientRecordParamtModle.serverid)){
            getSerRepairGetServerRecordImages(clientRecordParamtModle.serverid);
        }
    }
    /**
     * Copies the model into the form widgets. It is called after each lookup or scan instead of
     * keeping fields bound. A non-null bean becomes clientBean itself. Copying bean.tel into
     * cusMobileno therefore also changes what the phone field shows a few lines later. The bean's
     * type, source, contact and sex then fill the customer section.
     */
    public void initData(ClientBean bean){
        if(bean!=null){
            clientBean = bean;
        }
        tv_sendRepairMan.setText(clientRecordParamtModle.sendRepairMan);
        et_sendRepairManPhone.setText(clientRecordParamtModle.sendRepairManPhone);
        // The callback chooses the plate layout: sucess selects the keyboard layout and failue
        // selects the free-text field.
        CarkeyboardUtil.getInstance().setCarPlatenumber(clientRecordParamtModle.carNums, true,false, new CarkeyboardUtil.ICarPlatenumberIsCode() {
            @Override
            public void sucess() {
                setCarNumsLayout(true);
            }

            @Override
            public void failue() {
                setCarNumsLayout(false);
            }
        });
        et_plate.setText(clientRecordParamtModle.carNums);
        et_VIN.setText(clientRecordParamtModle.VIN);
        // The car type is only overwritten when the model has one, so an empty model value does
        // not blank a type already shown.
        if(!StringUtil.isEmpty(clientRecordParamtModle.carType)){
            et_carType.setText(clientRecordParamtModle.carType);
        }
        et_carBrand.setText(clientRecordParamtModle.carBrand);
        et_transmitterNums.setText(clientRecordParamtModle.transmitterNums);
        tv_carColor.setText(clientRecordParamtModle.carColor);
        tv_buyCarDate.setText(clientRecordParamtModle.buydate);
        tv_InsuranceCompany.setText(clientRecordParamtModle.insuranceCompany);
        tv_InsuranceExpire.setText(clientRecordParamtModle.insuranceExpire);
        tv_yearlyInspectionExpire.setText(clientRecordParamtModle.yearlyInspectionExpire);
        tv_cusName.setText(clientRecordParamtModle.cusName);
        // The name comes from the model first and is replaced by bean.name below when a bean is
        // passed.
        clientBean.name = clientRecordParamtModle.cusName;
        if (bean != null) {
            clientBean.cusMobileno = bean.tel;
            clientBean.name = bean.name;
            clientBean.id = bean.id;
            tv_cusName.setText(bean.name);
            et_cusPhone.setText(bean.cusMobileno);
            tv_cusType.setText(bean.customertype);
            tv_cusOrigin.setText(bean.sourcename);
            tv_mainLink.setText(bean.linkname);
            // A sex of "0" is shown as male. Any other value, including null or empty, is shown as
            // female.
            if (StringUtil.isSame(bean.sex, "0")) {
                tv_mainLinkSex.setText(languagePresenter.getTextLanguageMessage("男"));
            } else {
                tv_mainLinkSex.setText(languagePresenter.getTextLanguageMessage("女"));
            }
            et_mainLinkPhone.setText(bean.mobileno);
        }
    }
    /**
     * The request codes used here are 101 for the VIN scan, 102 for the plate scan, 103 for the
     * document scan and 104 for the car-type catalogue. Each is handled in onActivityResult.
     * clearFocus before each launch stops the text watcher from reacting when results are written
     * back into the fields.
     */
    @Override
    public void onClick(final View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_plate_scan:
                //拍照识别
                clearFocus();
                intent = new Intent(ClientRecordSyncretrcActivity.this, MemoryCameraActivity.class);
                intent.putExtra("isPlatePhone",true);
                intent.putExtra("isPlateSyncretrc",true);
                intent.putExtra("camera",true);
                // Static flag on the recognition service, set before the plate camera starts.
                RecogService.recogModel = true;
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_country:
                // The label text also serves as the mode state. While it shows the
                // switch-to-other-plate prompt, the keyboard layout is active, so a tap switches
                // to free text, and the other way round. The text is compared through
                // languagePresenter so the check matches the translated label.
                if(StringUtil.isSame(tv_country.getText().toString(),languagePresenter.getTextLanguageMessage("其他车牌?点击切换!")) ){
                    setCarNumsLayout(false);
                }else{
                    setCarNumsLayout(true);
                }
                break;
            case R.id.rl_carType:
                clearFocus();
                intent = new Intent(ClientRecordSyncretrcActivity.this, EPCActivity.class);
                startActivityForResult(intent, 104);
                break;
            case R.id.img_canera:
                //VIN 码扫描
                clearFocus();
                intent = new Intent(ClientRecordSyncretrcActivity.this, CameraActivity.class);
                intent.putExtra("isClientOrCarSyncretrc", true);
                startActivityForResult(intent, 101);
                break;
            case R.id.img_photo:
                //护照扫码
                clearFocus();
                intent = new Intent(ClientRecordSyncretrcActivity.this, com.kernal.passportreader.sdk.CameraActivity.class);
                intent.putExtra("isProfessionaJoinCar",true);
                intent.putExtra("isClientRecordUpdate",true);
                startActivityForResult(intent, 103);
                break;
            // Tapping the VIN field opens the custom VIN keypad instead of the system keyboard.
            case R.id.et_VIN:
                setOnclikAndOnTouch();
                break;
            case R.id.lr_InsuranceCompany:
                //保险公司
                getSafeCompany();
                break;
            case R.id.lr_InsuranceExpire:
                //保险到期
                setTime(1, v);
                break;
            case R.id.lr_yearlyInspectionExpire:
                //年检到期
                setTime(2, v);
                break;
            case R.id.tv_buyCarDate:
                //购车日期
                setTime(3, v);
                break;
            case R.id.tv_carColor:
                //车颜色
                ShowTopEditUtils.getInstence(this).showCustomDialog(this, 7, tv_carColor.getText().toString(), "", new ShowTopEditUtils.HandleFullDialogItemClickEvent() {
                    @Override
                    public void itemclick(int posiontion) {
                        //颜色
                        if (ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("name") != null) {
                            clientRecordParamtModle.carColor = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("name").toString();
                            tv_carColor.setText(clientRecordParamtModle.carColor);
                        }
                    }
                    @Override
                    public void noValueListenener() {
                        clientRecordParamtModle.carColor = "";
                        tv_carColor.setText(clientRecordParamtModle.carColor);
                    }

                    @Override
                    public void setValue(String keyStr) {
                        clientRecordParamtModle.carColor = keyStr;
                        tv_carColor.setText(clientRecordParamtModle.carColor);
                    }

                });
                break;
            // The type and source lists are reloaded from the server on every tap. The second
            // argument picks the dialog: 1 opens customer type and 0 opens customer source.
            case R.id.rl_cusType:
            case R.id.tv_cusType:
                //客户属性
                loadCustomType(true,1);
                break;
            case R.id.rl_cusOrigin:
            case R.id.tv_cusOrigin:
                //客户来源
                loadCustomType(true,0);
                break;
            case R.id.tv_mainLinkSex:
            case R.id.rl_mainLinkSex:
                // Popup in mode 4. Position 0 stores sex "0" (male) and position 1 stores "1"
                // (female) in clientBean; any other position changes nothing.
                new SelectPicPopupWindow04(ClientRecordSyncretrcActivity.this, 4, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        switch (position) {
                            case 0:
                                //男
                                tv_mainLinkSex.setText(languagePresenter.getTextLanguageMessage("男"));
                                clientBean.sex = "0";
                                break;
                            case 1:
                                //女
                                tv_mainLinkSex.setText(languagePresenter.getTextLanguageMessage("女"));
                                clientBean.sex = "1";
                                break;
                        }
                    }
                    @Override
                    public void failue() {
                    }
                }).showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_cusName:
                clearFocus();
                // Customer-name dialog in mode 9. Picking an existing customer copies its id,
                // phone, main contact and contact phone, and also makes that contact the
                // send-repair person. Once a row has a name, it must also carry id, tel, linkname,
                // linkid and mobileno, because each is read with toString without a null check.
                ShowTopEditUtils.getInstence(this).showCustomDialog(this, 9, tv_cusName.getText().toString(), "", new ShowTopEditUtils.HandleFullDialogItemClickEvent() {
                    @Override
                    public void itemclick(int posiontion) {
                        if (ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("name") != null) {
                            clientBean.name = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("name").toString();
                            clientBean.id = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("id").toString();
                            tv_cusName.setText(clientBean.name);
                            clientBean.cusMobileno = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("tel").toString();
                            et_cusPhone.setText(clientBean.cusMobileno);
                            clientBean.linkname = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("linkname").toString();
                            tv_mainLink.setText(clientBean.linkname);
                            clientBean.linkid = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("linkid").toString();
                            clientBean.mobileno = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("mobileno").toString();
                            et_mainLinkPhone.setText(clientBean.mobileno);
                            clientRecordParamtModle.sendRepairMan = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("linkname").toString();
                            clientRecordParamtModle.sendRepairManId = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("linkid").toString();
                        }
                    }
                    @Override
                    public void noValueListenener() {
                        clientBean.name = "";
                        clientBean.id = "0";
                        tv_cusName.setText(clientBean.name);
                        clientBean.cusMobileno = "";
                        et_cusPhone.setText(clientBean.cusMobileno);
                        clientBean.linkname = "";
                        tv_mainLink.setText(clientBean.linkname);
                        clientBean.linkid = "0";
                        clientBean.mobileno = "";
                        et_mainLinkPhone.setText(clientBean.mobileno);
                        clientRecordParamtModle.sendRepairMan = "";
                        clientRecordParamtModle.sendRepairManId = "";
                    }

                    @Override
                    public void setValue(String keyStr) {
                        clientBean.name = keyStr;
                        clientBean.id = "0";
                        tv_cusName.setText(clientBean.name);
                        clientBean.cusMobileno = "";
                        et_cusPhone.setText(clientBean.cusMobileno);
                        clientBean.linkname = "";
                        tv_mainLink.setText(clientBean.linkname);
                        clientBean.linkid = "0";
                        clientBean.mobileno = "";
                        et_mainLinkPhone.setText(clientBean.mobileno);
                        clientRecordParamtModle.sendRepairMan = keyStr;
                        clientRecordParamtModle.sendRepairManId ="";
                    }

                });
                break;
            case R.id.tv_mainLink:
                clearFocus();
                // Main-contact dialog in mode 2, given the current customer id. Picking a contact
                // also makes it the send-repair person with its id and phone. If the customer id
                // is empty, the picked contact's id is dropped and linkid becomes "0".
                ShowTopEditUtils.getInstence(this).showCustomDialog(this, 2, tv_mainLink.getText().toString(), StringUtil.parseEmpty(clientBean.id), new ShowTopEditUtils.HandleFullDialogItemClickEvent() {
                    @Override
                    public void itemclick(int posiontion) {
                        clientBean.linkname = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("linkname").toString();
                        tv_mainLink.setText(clientBean.linkname);
                        clientBean.linkid = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("id").toString();
                        clientBean.mobileno = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("mobileno").toString();
                        et_mainLinkPhone.setText(clientBean.mobileno);
                        if (StringUtil.isEmpty(clientBean.id)) {
                            clientBean.linkid = "0";
                        }
                        clientRecordParamtModle.sendRepairMan = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("linkname").toString();
                        clientRecordParamtModle.sendRepairManId = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("id").toString();
                        clientRecordParamtModle.sendRepairManPhone = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("mobileno").toString();
                    }
                    @Override
                    public void noValueListenener() {
                        clientBean.linkname = "";
                        tv_mainLink.setText(clientBean.linkname);
                        clientBean.linkid ="0";
                        clientBean.mobileno ="";
                        et_mainLinkPhone.setText(clientBean.mobileno);
                        clientRecordParamtModle.sendRepairMan ="";
                        clientRecordParamtModle.sendRepairManId ="";
                        clientRecordParamtModle.sendRepairManPhone ="";
                    }

                    @Override
                    public void setValue(String keyStr) {
                        clientBean.linkname = keyStr;
                        tv_mainLink.setText(clientBean.linkname);
                        clientBean.linkid ="0";
                        clientBean.mobileno ="";
                        et_mainLinkPhone.setText(clientBean.mobileno);
                        clientRecordParamtModle.sendRepairMan =keyStr;
                        clientRecordParamtModle.sendRepairManId ="";
                        clientRecordParamtModle.sendRepairManPhone ="";
                    }

                });
                break;
            case R.id.tv_sendRepairMan:
                clearFocus();
                // Send-repair-person dialog in mode 1. A picked row supplies myname, customerid
                // and tel. Clearing or typing resets the id to "0" and empties the phone.
                ShowTopEditUtils.getInstence(this).showCustomDialog(this, 1, tv_sendRepairMan.getText().toString(), "", new ShowTopEditUtils.HandleFullDialogItemClickEvent() {
                    @Override
                    public void itemclick(int posiontion) {
                        //送修人
                        if (ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("myname") != null) {
                            clientRecordParamtModle.sendRepairMan = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("myname").toString();
                            clientRecordParamtModle.sendRepairManId = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("customerid").toString();
                            tv_sendRepairMan.setText(clientRecordParamtModle.sendRepairMan);
                                clientRecordParamtModle.sendRepairManPhone = ShowTopEditUtils.getInstence(ClientRecordSyncretrcActivity.this).mListSearch.get(posiontion).get("tel").toString();
                                et_sendRepairManPhone.setText(clientRecordParamtModle.sendRepairManPhone);
                        }
                    }
                    @Override
                    public void noValueListenener() {
                        clientRecordParamtModle.sendRepairMan ="";
                        clientRecordParamtModle.sendRepairManId ="0";
                        tv_sendRepairMan.setText(clientRecordParamtModle.sendRepairMan);
                        clientRecordParamtModle.sendRepairManPhone ="";
                        et_sendRepairManPhone.setText(clientRecordParamtModle.sendRepairManPhone);
                    }

                    @Override
                    public void setValue(String keyStr) {
                        clientRecordParamtModle.sendRepairMan =keyStr;
                        clientRecordParamtModle.sendRepairManId ="0";
                        tv_sendRepairMan.setText(clientRecordParamtModle.sendRepairMan);
                        clientRecordParamtModle.sendRepairManPhone ="";
                        et_sendRepairManPhone.setText(clientRecordParamtModle.sendRepairManPhone);
                     }

                });
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_sure:
                // Submission needs a customer name label, a customer phone and a plate in the
                // model; if any is missing, only a toast is shown. Name and phone are then read
                // back from the widgets so that what is shown is what gets sent.
                clearFocus();
                //确定
                if(StringUtil.isEmpty(tv_cusName.getText().toString()) || StringUtil.isEmpty(et_cusPhone.getText().toString()) || StringUtil.isEmpty(clientRecordParamtModle.carNums)){
                    // 客户名称,客户电话,车牌不能为空
                    ToastUtil.showToast(this, "客户名称,客户电话,车牌不能为空哦!");
                }else{
                    clientBean.name = tv_cusName.getText().toString();
                    clientBean.cusMobileno =  et_cusPhone.getText().toString();
                    // For a changed plate the plate is looked up first. A match means a car file
                    // already exists, so the flow stops with a toast. No match, or a failed
                    // request, continues with the same customer check used for an unchanged plate.
                    if(!StringUtil.isSame(carCodeFirst,clientRecordParamtModle.carNums)) {
                        getCarInfomation(new IisCarRecord() {
                            @Override
                            public void sucess() {
                                ToastUtil.showToast(ClientRecordSyncretrcActivity.this,"这辆车已存在车辆档案！");
                            }
                            @Override
                            public void failue() {
                        // A matched customer id leads to a fetch of that customer's row. Its
                        // stored name and id replace the typed ones, and the customer is updated.
                        // No row, or no match, adds a new customer instead. Both paths go on to
                        // the photo upload and car save.
                        getZXBRepairActionCheckCustomerName(clientBean.name, new IisCarRecord() {
                            @Override
                            public void sucess() {
                                loadDataClientName(clientRecordParamtModle.cusId, new IDataClientName() {
                                    @Override
                                    public void getMapName(List<Map<String, Object>> mapList) {
                                        // Only the first row is used. A null name or id becomes an
                                        // empty string rather than failing.
                                        clientBean.name = mapList.get(0).get("name")!=null ? mapList.get(0).get("name").toString() : "";
                                        clientBean.id = mapList.get(0).get("id")!=null ? mapList.get(0).get("id").toString() : "";
                                        tv_cusName.setText(clientBean.name);
                                        submitSaveClient();
                                    }
                                    @Override
                                    public void failue() {
                                        submitAddClient();
                                    }
                                });
                            }
                            @Override
                            public void failue() {
                                submitAddClient();
                            }
                        });
                            }
                        });
                    }else{
                        // The plate is unchanged since loading, so there is no plate check; this
                        // runs the same name-check branch as above.
                        getZXBRepairActionCheckCustomerName(clientBean.name, new IisCarRecord() {
                            @Override
                            public void sucess() {
                                loadDataClientName(clientRecordParamtModle.cusId, new IDataClientName() {
                                    @Override
                                    public void getMapName(List<Map<String, Object>> mapList) {
                                        clientBean.name = mapList.get(0).get("name")!=null ? mapList.get(0).get("name").toString() : "";
                                        clientBean.id = mapList.get(0).get("id")!=null ? mapList.get(0).get("id").toString() : "";
                                        tv_cusName.setText(clientBean.name);
                                        submitSaveClient();
                                    }
                                    @Override
                                    public void failue() {
                                        submitAddClient();
                                    }
                                });
                            }
                            @Override
                            public void failue() {
                                submitAddClient();
                            }
                        });
                    }
                }
                break;
        }
        if (intent != null && v.getId() != R.id.rl_plate_scan && v.getId() != R.id.img_canera && v.getId() != R.id.img_photo && v.getId() != R.id.rl_carType) {
            startActivity(intent);
        }

    }
    /**
     * true shows the plate keyboard area and scan button and hides the free-text field, with the
     * label offering a switch to other plates. false does the reverse. onClick reads this label
     * text back to decide which way to toggle.
     */
    public void setCarNumsLayout(boolean isChina){
        if(isChina){
            view_plate.setVisibility(View.VISIBLE);
            rl_plate_scan.setVisibility(View.VISIBLE);
            et_plate.setVisibility(View.GONE);
            tv_country.setText(languagePresenter.getTextLanguageMessage("其他车牌?点击切换!"));
        }else{
            view_plate.setVisibility(View.GONE);
            rl_plate_scan.setVisibility(View.GONE);
            et_plate.setVisibility(View.VISIBLE);
            tv_country.setText(languagePresenter.getTextLanguageMessage("国内车牌?点击切换!"));
        }
    }

    /**
     * Queries car files by the model's plate, page 1 with 15 rows. On a match it calls the
     * callback's sucess, then loads the first row into the model through setParamtModle. With no
     * rows it shows a toast and calls failue. With a null callback (the startup path) it also
     * calls initData(null), both on success and on failure. onError only hides the dialog and
     * calls neither the callback nor initData.
     */
    private void getCarInfomation(final IisCarRecord iisCarRecord){
        showLoadDialog("搜索中...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.
                        getCarInformation(this, clientRecordParamtModle.carNums, "", 1, 15)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        //车辆档案
                        List<CarBean> carBeanList = result.getPersons("table", CarBean.class);
                        //品牌名称集合
                        List<CarBean> bulLeiamgUrl = result.getPersons("imageurl", CarBean.class);
                        // The latest check-in time, visit count and message count are passed
                        // through to setParamtModle unchanged.
                        String lastindate = result.getDataFieldValue("lastindate");// 最近接车时间
                        String num = result.getDataFieldValue("num");// 接车次数
                        String msgCount = result.getDataFieldValue("msgCount");// 消息数量
                        if (carBeanList != null && carBeanList.size() > 0) {
                            //查询成功
                            if(iisCarRecord!=null){
                                iisCarRecord.sucess();
                            }
                            setParamtModle(carBeanList.get(0), lastindate, num, msgCount, null);
                        } else {
                            //未查询到数据
                            ToastUtil.showToast(ClientRecordSyncretrcActivity.this, "没有匹配的数据");
                            if(iisCarRecord!=null){
                                iisCarRecord.failue();
                            }
                        }
                        if(iisCarRecord==null){
                            initData(null);
                        }
                    }
                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        if(iisCarRecord!=null){
                            iisCarRecord.failue();
                        }
                        if(iisCarRecord==null){
                            initData(null);
                        }
                    }
                });
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    /**
     * Routes typed text by the focused field. Typing a car type clears carTypeId, carTypeUUID,
     * services_type and picurl, so ids taken earlier from the catalogue or a VIN match are not
     * sent with a hand-typed name. Typing the main-contact phone also updates the send-repair
     * phone.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(et_sendRepairManPhone.hasFocus()){
            clientRecordParamtModle.sendRepairManPhone = s.toString();
        }else if(et_plate.hasFocus()){
            clientRecordParamtModle.carNums = s.toString();
        }else if(et_VIN.hasFocus()){
            clientRecordParamtModle.VIN = s.toString();
        }else if(et_carType.hasFocus()){
            clientRecordParamtModle.carType = s.toString();
            clientRecordParamtModle.carTypeId = "";
            clientRecordParamtModle.carTypeUUID = "";
            clientRecordParamtModle.services_type = "";
            clientRecordParamtModle.picurl = "";
        }else if(et_carBrand.hasFocus()){
            clientRecordParamtModle.carBrand = s.toString();
        }else if(et_transmitterNums.hasFocus()){
            clientRecordParamtModle.transmitterNums = s.toString();
        }else if(et_cusPhone.hasFocus()){
            clientBean.cusMobileno = s.toString();
        }else if(et_mainLinkPhone.hasFocus()){
            clientBean.mobileno = s.toString();
            clientRecordParamtModle.sendRepairManPhone = s.toString();
        }
    }

    /**
     * Checks a customer name on the server. The returned customerId is parsed as a number: empty,
     * "0" or negative counts as no match and clears cusId, while "1025" stores cusId "1025". With
     * a callback the result goes to sucess or failue. Without one, a match goes on to getCusInfo.
     * A null result, or onError, triggers neither.
     */
    private void getZXBRepairActionCheckCustomerName(String cusName,final IisCarRecord iisCarRecord) {
        showLoadDialog("搜索中...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.
                        getZXBRepairActionCheckCustomerName(this, cusName)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            //客户id
                            String customerId = result.getDataFieldValue("customerId");
                            if (MyDoubleUtil.parseDouble(customerId) <= 0) {
                                //匹配失败
                                clientRecordParamtModle.cusId = "";
                                if (iisCarRecord != null) {
                                    iisCarRecord.failue();
                                }
                            } else {
                                //匹配成功
                                clientRecordParamtModle.cusId = customerId;
                                if (iisCarRecord != null) {
                                    iisCarRecord.sucess();
                                }
                                if (iisCarRecord == null) {
                                    getCusInfo();
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
                        if (iisCarRecord != null) {
                            iisCarRecord.failue();
                        }
                    }
                });
    }
    /**是否允许发起客户查询请求 true:允许  false:不允许*/
    private boolean isButtonClick = true;
    /**
     * Uses the isButtonClick gate it shares with loadDataClientName. While either request is
     * running, this call only shows the loading dialog. Every response path reopens the gate. With
     * rows, the first customer's main contact becomes the send-repair person through
     * setParamtModle(null, ...), and initData then fills the customer section from that row.
     */
    private void getCusInfo() {
        showLoadDialog("请稍候...");
        if (isButtonClick) {
            isButtonClick = false;
            okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.
                            getClientList(null, null, clientRecordParamtModle.cusId, 1, 10, null)),
                    new ResponseCallback() {
                        @Override
                        public void onError(Call call, ReturnValue result) {
                            dismissLoadDialog();
                            isButtonClick = true;
                        }
                        @Override
                        public void onSuccess(ReturnValue result) {
                            dismissLoadDialog();
                            isButtonClick = true;
                            List<ClientBean> clientBeanList = result.getPersons("table", ClientBean.class);
                            if (clientBeanList != null && clientBeanList.size() > 0) {
                                setParamtModle(null, "", "", "", clientBeanList.get(0));
                                initData(clientBeanList.get(0));
                            }
                        }
                        @Override
                        public void onFailure(ReturnValue result) {
                            dismissLoadDialog();
                            isButtonClick = true;
                            ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
                        }
                    });
        }else{
            showLoadDialog("请稍候...");
        }
    }

    /**
     * The picker is created once, with today's date and 1900 passed to it, and later calls reuse
     * that instance without passing a new date. The background is dimmed to 0.4 while it is shown
     * and restored to 1 on dismiss. SaveData then relies on this.tag to know which field the
     * chosen date belongs to.
     */
    public void setTime(int tag, View view) {
        this.tag = tag;
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH);// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        if (dataPickerPopWindow == null) {
            dataPickerPopWindow = new DataPickerPopWindow(this, mYear, mMonth, mDay, 1900, "选择日期");
            dataPickerPopWindow.setOnBirthdayListener(this);
        }
        dataPickerPopWindow.backgroundAlpha(ClientRecordSyncretrcActivity.this, 0.4f);
        dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dataPickerPopWindow.backgroundAlpha(ClientRecordSyncretrcActivity.this, 1f);
            }
        });
        dataPickerPopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void SaveData(String time) {

        if (tag == 1) {
            tv_InsuranceExpire.setText(time);
            clientRecordParamtModle.insuranceExpire = time;
        }else if (tag==2) {
            tv_yearlyInspectionExpire.setText(time);
            clientRecordParamtModle.yearlyInspectionExpire = time;
        }else {
            clientRecordParamtModle.buydate = time;
            tv_buyCarDate.setText(clientRecordParamtModle.buydate);
        }

    }

    //获取保险公司列表
    final List<Object> listTemp = new ArrayList<>();
    /**
     * Loads insurance companies (argument "2") and opens a mode-65 popup over them. listTemp is
     * cleared and refilled on each load, so it holds only the latest rows. The popup returns the
     * chosen row index as an Integer, which selects both the name and the id from sourceData.
     */
    private void getSafeCompany() {
        showLoadDialog("请稍后");
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getSafeCompany("2")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                final List<SafeCompanyBean> sourceData = result.getPersons("table", SafeCompanyBean.class);
                listTemp.clear();
                if (sourceData != null && sourceData.size() != 0) {
                    listTemp.addAll(sourceData);
                }
                new SelectPicPopupWindow03(ClientRecordSyncretrcActivity.this, 65, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                    @Override
                    public void result(Object id) {
                        tv_InsuranceCompany.setText(sourceData.get((Integer) id).name);
                        clientRecordParamtModle.insuranceCompany = sourceData.get((Integer) id).name;
                        clientRecordParamtModle.insuranceCompanyId = sourceData.get((Integer) id).id;
                    }
                }).showAtLocation(tv_InsuranceCompany, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
            }
        });
    }
    /**
     * Copies a found car into the model. The customer id is also kept as oldCusId. appcustype "1"
     * becomes cusType 1, anything else 2. Sex "0" becomes cusSex 1, anything else 2. Strings pass
     * through parseEmpty, except linktel. For a customer row, its main contact goes into
     * clientBean and replaces the send-repair fields. The parameter clientBean hides the field, so
     * the field is written as this.clientBean.
     */
    public void setParamtModle(CarBean carBean, String lastindate, String num, String msgCount, ClientBean clientBean){
        if(carBean!=null) {
            //车辆信息
            cusServiceId = StringUtil.parseEmpty(carBean.customerid);
            //车头像
            clientRecordParamtModle.picurl = StringUtil.parseEmpty(carBean.bulletimg);
            //车牌
            clientRecordParamtModle.carNums = StringUtil.parseEmpty(carBean.platenumber);
            //车型
            clientRecordParamtModle.carType = StringUtil.parseEmpty(carBean.bullet);
            clientRecordParamtModle.carTypeId = StringUtil.parseEmpty(carBean.bulletid);
            //客户信息
            //客户id
            clientRecordParamtModle.cusId = StringUtil.parseEmpty(carBean.customerid);
            //最原始客户id
            clientRecordParamtModle.oldCusId = StringUtil.parseEmpty(carBean.customerid);
            //客户名称
            clientRecordParamtModle.cusName = StringUtil.parseEmpty(carBean.name);
            //颜色
            clientRecordParamtModle.carColor = StringUtil.parseEmpty(carBean.color);
            //地址
            clientRecordParamtModle.adress = StringUtil.parseEmpty(carBean.adress);
            //客户联系人类型:1(公司)个人：2
            if (StringUtil.isSame(carBean.appcustype, "1")) {
                clientRecordParamtModle.cusType = 1;
            } else {
                clientRecordParamtModle.cusType = 2;
            }
            //联系人姓名
            clientRecordParamtModle.linkName = StringUtil.parseEmpty(carBean.linkname);
            //联系人id
            clientRecordParamtModle.linkId = StringUtil.parseEmpty(carBean.linkmanid);
            //联系人性别
            if (StringUtil.isSame(carBean.sex, "0")) {
                // 0：男 1:女
                clientRecordParamtModle.cusSex = 1;
            } else {
                // 0:男 1:女
                clientRecordParamtModle.cusSex = 2;
            }
            //客户电话
            clientRecordParamtModle.cusPhone = StringUtil.parseEmpty(carBean.mobie);
            //vin码
            clientRecordParamtModle.VIN = StringUtil.parseEmpty(carBean.framecode);
            //品牌名称
            clientRecordParamtModle.carBrand = StringUtil.parseEmpty(carBean.brand);
            //购买日期
            clientRecordParamtModle.buydate = StringUtil.parseEmpty(carBean.buydate);
            //发动机号
            clientRecordParamtModle.transmitterNums = StringUtil.parseEmpty(carBean.enginecode);
            //颜色
            clientRecordParamtModle.carColor = StringUtil.parseEmpty(carBean.color);
            // 保险公司
            clientRecordParamtModle.insuranceCompany = StringUtil.parseEmpty(carBean.safecompanyname);
            //保险公司id
            clientRecordParamtModle.insuranceCompanyId = StringUtil.parseEmpty(carBean.safecompanyid);
            //保险到期
            clientRecordParamtModle.insuranceExpire = StringUtil.parseEmpty(carBean.enddate);
            //年检到期
            clientRecordParamtModle.yearlyInspectionExpire = StringUtil.parseEmpty(carBean.yearaudit);
            //送修人
            clientRecordParamtModle.sendRepairMan = StringUtil.parseEmpty(carBean.linkname);
            //送修人id
            clientRecordParamtModle.sendRepairManId = StringUtil.parseEmpty(carBean.linkmanid);
            //送修人电话
            clientRecordParamtModle.sendRepairManPhone = StringUtil.parseEmpty(carBean.mobileno);
            //联系人电话
            clientRecordParamtModle.linktel = carBean.linktel;
            //行驶里程
            clientRecordParamtModle.mileage = StringUtil.parseEmpty(carBean.mileage);
            // 提车备注
            clientRecordParamtModle.remark = StringUtil.parseEmpty(carBean.remark);
            // 车辆id
            clientRecordParamtModle.serverid = StringUtil.parseEmpty(carBean.id);
            //最近接车时间
            clientRecordParamtModle.lastindate = StringUtil.parseEmpty(lastindate);
            // 接车次数
            clientRecordParamtModle.clientNum = StringUtil.parseEmpty(num);
            // 消息数
            clientRecordParamtModle.msgCount = StringUtil.parseEmpty(msgCount);
        }
        // Runs after any car data, so a customer's main contact takes priority over the car's
        // linkname as the send-repair person when both are passed.
        if(clientBean!=null){
            this.clientBean.linkname = clientBean.linkname;
            this.clientBean.linkid = clientBean.linkid;
            this.clientBean.mobileno = clientBean.mobileno;
            clientRecordParamtModle.sendRepairMan = StringUtil.parseEmpty(clientBean.linkname);
            clientRecordParamtModle.sendRepairManId = StringUtil.parseEmpty(clientBean.linkid);
            clientRecordParamtModle.sendRepairManPhone = StringUtil.parseEmpty(clientBean.mobileno);
        }
    }



    /*************************************************************
     * 根据VIN码查询车型
     *************************************************************/
    private void matchVIN() {
        // Runs only for a non-empty VIN; callers check for exactly 17 characters first. On a
        // catalogue hit, the first row's description and uuid become the car type and UUID, and
        // carTypeId is cleared. With no rows or a failed request, the brand text becomes the car
        // type. initData(null) then refreshes the form.
        clearFocus();
        if (StringUtil.isEmpty(clientRecordParamtModle.VIN)) {
            return;
        }
            showLoadDialog("正在匹配车型...");
            // The request is built by hand, with user information and client IP, and sent through
            // postEPCRequest instead of the postRequest path the other calls use.
            Param param = new Param("EPCSearchAction.GetVehicleByVin");
            new BaseUrlManage().addUserInformation(param, this);
            param.setParameter("vin", clientRecordParamtModle.VIN);
            param.setParameter("ip", CommonUtil.getIPAddress(this));
            param.setParameter("vinFromAppTypeAndSence", "11_1101");
            okHttpManage.execRequest(this, requestManage.postEPCRequest(param), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue result) {
                    dismissLoadDialog();
                }
                @Override
                public void onSuccess(ReturnValue result) {
                    dismissLoadDialog();
                    List<CarTypeBean> carTypeList = result.getPersons("table", CarTypeBean.class);
                    if (carTypeList != null && carTypeList.size() > 0) {
                        clientRecordParamtModle.carType = StringUtil.parseEmpty(carTypeList.get(0).vehicledesc);
                        clientRecordParamtModle.carTypeId = "";
                        clientRecordParamtModle.carTypeUUID = StringUtil.parseEmpty(carTypeList.get(0).vehicleuuid);
                    } else {
                        clientRecordParamtModle.carType = clientRecordParamtModle.carBrand;
                        clientRecordParamtModle.carTypeId = "";
                    }
                    initData(null);
                }
                @Override
                public void onFailure(ReturnValue result) {
                    dismissLoadDialog();
                    clientRecordParamtModle.carType = clientRecordParamtModle.carBrand;
                    clientRecordParamtModle.carTypeId ="";
                    initData(null);
                }
            });
    }
    //加载客户属性和客户来源
    private void loadCustomType(final boolean isNeedLoading,final int type) {
        // One request returns both lists: "table" holds customer types and "table1" holds sources,
        // and both are refreshed whichever dialog was asked for. Afterwards, if clientBean has an
        // id, its stored type id and source id are matched against the lists after trimming, which
        // restores the labels and selected beans.
        if (isNeedLoading) {
            showLoadDialog("请稍候...");
        }
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getCustomerType()), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                //客户来源
                List<ClientSourceBean> clientSourceBeanList = result.getPersons("table1", ClientSourceBean.class);
                //客户属性
                List<ClientTypeBean> clientTypeBeanList = result.getPersons("table", ClientTypeBean.class);
                //客户来源数据
                clientSouceData.clear();
                if (clientSourceBeanList != null) {
                    clientSouceData.addAll(clientSourceBeanList);
                }
                if (clientSourceAdapter != null) {
                    clientSourceAdapter.notifyDataSetChanged();
                }
                //客户属性
                clientTypeData.clear();
                if (clientTypeBeanList != null) {
                    clientTypeData.addAll(clientTypeBeanList);
                }
                if (clientTypeAdapter != null) {
                    clientTypeAdapter.notifyDataSetChanged();
                }
                // Dialogs open only for interactive loads. type 0 opens the source dialog and any
                // other value opens the type dialog.
                if (isNeedLoading) {
                    if(type == 0){
                        initClientSourceDialog();
                    }else{
                        initClientTypeDialog();
                    }
                }
                // When id is non-empty, customertypeid and source must be non-null, because trim
                // is called on them. Trimming lets " 3 " match "3".
                if(clientBean!=null && !StringUtil.isEmpty(clientBean.id)){
                    for (int i = 0; i < clientTypeData.size(); i++) {
                        //客户类型
                        if (clientBean.customertypeid.trim().equals(clientTypeData.get(i).id.trim())) {
                            tv_cusType.setText(StringUtil.parseEmpty(clientTypeData.get(i).name));
                            clientBean.customertype = clientTypeData.get(i).name;
                            clientBean.customertypeid = clientTypeData.get(i).id;
                            clientTypeBean = clientTypeData.get(i);
                        }
                    }
                    for (int i= 0;i<clientSouceData.size();i++){
                        //客户来源
                        if (clientBean.source.trim().equals(clientSouceData.get(i).id.trim())) {
                            tv_cusOrigin.setText(StringUtil.parseEmpty(clientSouceData.get(i).name));
                            clientBean.source = clientSouceData.get(i).id;
                            clientBean.sourcename = clientSouceData.get(i).name;
                            clientSourceBean = clientSouceData.get(i);
                        }
                    }
                }
            }
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (isNeedLoading) {
                    ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
                }
            }
        });
    }
    //车辆档案的图片集合获取
    private void getSerRepairGetServerRecordImages(String serverid){
        // Replaces mListPic with one entry per returned row. Each entry carries only the remote
        // URL in picHttp and no local file, so the upload loops, which look for picFile, skip
        // these images. A failure empties the list; onError leaves it as it was.
        showLoadDialog("正在匹配车辆档案,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.
                        getSerRepairGetServerRecordImages(serverid)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        ToastUtil.showToast(ClientRecordSyncretrcActivity.this,result.Message);
                        dismissLoadDialog();
                        // The list is emptied before parsing, so a response without rows leaves
                        // the grid showing only the add cell.
                        clientRecordParamtModle.mListPic.clear();
                        List<ClientRecordParamtModle> clientRecordParamtModleTempList = result.getPersons("table",ClientRecordParamtModle.class);
                        for (int i = 0; clientRecordParamtModleTempList!=null &&  i < clientRecordParamtModleTempList.size(); i++) {
                            PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                            picUrlHttpOrFileModle.picHttp =clientRecordParamtModleTempList.get(i).imageurl;
                            clientRecordParamtModle.mListPic.add(picUrlHttpOrFileModle);
                        }
                        workbenchTePicAdapter.notifyDataSetChanged();

                    }
                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        clientRecordParamtModle.mListPic.clear();
                        workbenchTePicAdapter.notifyDataSetChanged();
                        dismissLoadDialog();
                    }
                });
    }
    /**
     * The adapter and dialog are built once, over clientSouceData; later loads only notify the
     * adapter. Picking a row copies its id and name into clientBean.source and sourcename. The
     * dialog is shown only when it is not already showing and the activity is not finishing.
     */
    private void initClientSourceDialog() {
        if (clientSourceDialog == null) {
            clientSourceAdapter = new ClientSourceAdapter(ClientRecordSyncretrcActivity.this, clientSouceData);
            clientSourceDialog = DialogUtil.getListDialog(ClientRecordSyncretrcActivity.this, clientSourceAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    clientSourceBean = clientSouceData.get(position);
                    tv_cusOrigin.setText(clientSourceBean.name);
                    clientBean.source = clientSourceBean.id;
                    clientBean.sourcename = clientSourceBean.name;
                    clientSourceDialog.dismiss();
                }
            });
        }
        if (clientSourceDialog != null && !clientSourceDialog.isShowing()) {
            if (!isFinishing()) {
                clientSourceDialog.show();
            }
        }
    }
    /**
     * Same lazy pattern as the source dialog, over clientTypeData. A pick sets customertype and
     * customertypeid, which submitAddClient and submitSaveClient send.
     */
    private void initClientTypeDialog() {
        if (clientTypeDialog == null) {
            clientTypeAdapter = new ClientTypeAdapter(ClientRecordSyncretrcActivity.this, clientTypeData);
            clientTypeDialog = DialogUtil.getListDialog(ClientRecordSyncretrcActivity.this, clientTypeAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    clientTypeBean = clientTypeData.get(position);
                    tv_cusType.setText(clientTypeBean.name);
                    clientBean.customertype = clientTypeBean.name;
                    clientBean.customertypeid = clientTypeBean.id;
                    clientTypeDialog.dismiss();
                }
            });
        }
        if (clientTypeDialog != null && !clientTypeDialog.isShowing()) {
            if (!isFinishing()) {
                clientTypeDialog.show();
            }
        }
    }
    /**
     * Acts only on ACTION_UP. Text and picker fields hide both custom keyboards. The VIN field
     * hides the plate keyboard and opens the VIN keypad. Returning false lets the view still
     * handle the touch, so focus and clicks keep working.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                        //车牌
                    case R.id.et_plate:
                    case R.id.et_sendRepairManPhone:
                        //国内外
                    case R.id.tv_country:
                        //车型
                    case R.id.et_carType:
                        //品牌
                    case R.id.et_carBrand:
                        //发动机号
                    case R.id.et_transmitterNums:
                    case R.id.tv_carColor:
                    case R.id.tv_buyCarDate:
                        //保险公司
                    case R.id.tv_InsuranceCompany:
                        //保险时间
                    case R.id.tv_InsuranceExpire:
                        //年检时间
                    case R.id.tv_yearlyInspectionExpire:
                        //客户名称
                    case R.id.et_cusName:
                    case R.id.et_cusPhone:
                    case R.id.tv_cusType:
                        //客户来源
                    case R.id.tv_cusOrigin:
                        //主要联系人
                    case R.id.tv_mainLink:
                        //性别
                    case R.id.tv_mainLinkSex:
                    case R.id.tv_sendRepairMan:
                    case R.id.et_mainLinkPhone:
                        if(KeyVINRequestResult.getInstence().lr_gv!=null){
                            KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                        }
                        // my_gridView is used without a null check. setTextPosition in initView
                        // must already have prepared the plate keyboard before any of these fields
                        // can be touched.
                        CarkeyboardUtil.getInstance().my_gridView.setVisibility(View.GONE);
                        break;
                    case R.id.et_VIN:
                        CarkeyboardUtil.getInstance().my_gridView.setVisibility(View.GONE);
                        setOnclikAndOnTouch();
                        break;
                    default:
                        break;
                }
                break;
        }
        return false;
    }
    /**
     * Blocks and hides the system keyboard on the VIN field, then shows the custom VIN keypad.
     * Keypad tags: 2 deletes before the cursor (nothing at position 0), 3 inserts carCode at the
     * cursor, 4 confirms, 5 moves the cursor left and 6 moves it right within the text length.
     * Other tags are ignored.
     */
    public void setOnclikAndOnTouch() {
        EditextUtils.disableShowSoftInput(et_VIN);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_VIN.getWindowToken(), 0);
        KeyVINRequestResult.getInstence().setKeyVINRequestResult(this,view ,new KeyVINRequestResult.GetKeyVINRequestResult() {
            @Override
            public void sucess(int tag, String carCode) {
                switch (tag) {
                    //删除
                    case 2:
                        if(EditextUtils.getEditTextCursorIndex(et_VIN)!=0){
                            EditextUtils.deleteText(et_VIN);
                        }
                        break;
                    case 3:
                        EditextUtils.insertText(et_VIN,carCode);
                        break;
                    case 4:
                        if(StringUtil.isEmpty(et_VIN.getText().toString())){
                            ToastUtil.showToast(ClientRecordSyncretrcActivity.this,"VIN码不能为空");
                        }
                        else if(et_VIN.getText().toString().length()==17){
                            if(KeyVINRequestResult.getInstence().lr_gv!=null){
                                KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                            }
                            matchVIN();
                        }else{
                            ToastUtil.showToast(ClientRecordSyncretrcActivity.this,"请输入正确VIN码");
                        }

                        break;
                    case 5:
                        int posiontionq = EditextUtils.getEditTextCursorIndex(et_VIN);
                        if(posiontionq!=0){
                            EditextUtils.setCursor(et_VIN,posiontionq-1);
                        }

                        break;
                    case 6:
                        int posiontionh = EditextUtils.getEditTextCursorIndex(et_VIN);
                        if(posiontionh<et_VIN.getText().length()){
                            EditextUtils.setCursor(et_VIN,posiontionh+1);
                        }
                        break;
                }
            }
        });
    }
    /**
     * Path of the photo being captured. The camera option sets it, and onActivityResult reads it
     * when request code 0 returns RESULT_OK.
     */
    String fileTemp = "";
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (parent == gv_photo) {
            //拍照gridview
            if (position == 0) {
                //添加图片
                if (menuWindowPic == null) {
                    menuWindowPic = new SelectPicPopupWindow04(ClientRecordSyncretrcActivity.this, 2, new PopupSelectPositionResult() {
                        @Override
                        public void sucess(final int tag) {
                            // The permission listener may report once per granted type. The
                            // one-element array counter lets only the first report act. An array
                            // is used because the anonymous class can only capture effectively
                            // final locals.
                            final int[] sucessT = {0};
                            PermissionManger.checkPermission(ClientRecordSyncretrcActivity.this, "", new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionManger.HasPermissionListener() {
                                @Override
                                public void onHasPermission(String permissionType) {
                                    sucessT[0] = sucessT[0] + 1;
                                    if (sucessT[0] == 1) {
                                        Intent intent=null;
                                        switch (tag) {
                                            case 0:
                                                // Tag 0 takes a camera photo into a file named img_
                                                // plus the current milliseconds. Tag 1 opens the
                                                // multi-image picker, whose result returns under
                                                // request code 2.
                                                String fileName = "img_"+System.currentTimeMillis()+".jpg";
                                                fileTemp = ImageUtil.takePhoto(ClientRecordSyncretrcActivity.this,fileName);
                                                break;
                                            case 1:
                                                clearFocus();
                                                 intent = new Intent(ClientRecordSyncretrcActivity.this, AddSelectImageViewActivity.class);
                                                intent.putExtra("isshowphoto", true);
                                                startActivityForResult(intent, 2);
                                                break;
                                        }

                                    }
                                }
                            });

                        }
                        @Override
                        public void failue() {

                        }
                    });
                }
                menuWindowPic.showAtLocation(gv_photo, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                PicUrlHttpOrFileModle picUrlHttpOrFileModle = clientRecordParamtModle.mListPic.get(position-1);
                if (!StringUtil.isEmpty(picUrlHttpOrFileModle.picFile) || !StringUtil.isEmpty(picUrlHttpOrFileModle.picHttp)) {
                    if(!StringUtil.isEmpty(picUrlHttpOrFileModle.picHttp)){
                        ImageUtil.loogBigPic(this,picUrlHttpOrFileModle.picHttp);
                    }else{
                        ImageUtil.loogBigPic(this, picUrlHttpOrFileModle.picFile);
                    }

                }
            }
        }

    }

    @Override
    public void delImage(int position) {
        // position is a direct index into mListPic, with no offset for the add cell, unlike
        // onItemClick.
        PicUrlHttpOrFileModle picUrlHttpOrFileModle = clientRecordParamtModle.mListPic.get(position);
        clientRecordParamtModle.mListPic.remove(picUrlHttpOrFileModle);
        workbenchTePicAdapter.notifyDataSetChanged();
    }
    //任务图片上传
    int tempIPic;
    /**
     * Uploads one local photo after resizing and saving a compressed copy, and stores the first
     * comma-separated URL from "table" in picHttp. It then looks for a later local entry and calls
     * itself, so uploads run one at a time in list order. tempIPic skips earlier entries, whose
     * picFile stays set. Example: local at 0 and 2, remote at 1 gives 0, then 2, then submit.
     */
    private void pushProjectImage(final PicUrlHttpOrFileModle picUrlHttpOrFileModle) {
        showLoadDialog("上传图片中...");
        try {
            File fileTemp = FileHelper.saveBitmap(ImageUtil.revitionImageSize(picUrlHttpOrFileModle.picFile));
            if (fileTemp == null) {
                dismissLoadDialog();
                ToastUtil.showToast(this, "压缩文件不存在!");
                return;
            }
            Parametere parameter = new Parametere("fileName", fileTemp.getAbsolutePath());
            Param param = new Param("");
            new BaseUrlManage().addUserInformation(param, this);
            okHttpManage.execLoginRequest(this, requestManage.pushImageRequest(this, parameter, param), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue result) {
                    dismissLoadDialog();
                }
                @Override
                public void onSuccess(ReturnValue result) {
                    // A comma-separated reply keeps only its first part as the image URL.
                    String temp = JsonUtil.getJsonValueByKey(result.Message, "table");
                    String[] s = temp.split(",");
                    if (s != null && s.length != 0) {
                        picUrlHttpOrFileModle.picHttp = s[0];
                    }
                    boolean isAgin = false;
                    for (int i = 0; i < clientRecordParamtModle.mListPic.size(); i++) {
                        if (!StringUtil.isEmpty(clientRecordParamtModle.mListPic.get(i).picFile) && clientRecordParamtModle.mListPic.get(i) != picUrlHttpOrFileModle) {
                            if (!isAgin && tempIPic < i) {
                                tempIPic = i;
                                pushProjectImage(clientRecordParamtModle.mListPic.get(i));
                                isAgin = true;
                                break;
                            }
                        }
                    }
                    if (!isAgin) {
                        //上传成功
                        //判断车牌是否一致
                        if((StringUtil.isSame(carCodeFirst,clientRecordParamtModle.carNums)) && !isGotoCar){
                            submitClientInfo();
                        }else{
                            submitCarAddCodeInfo();
                        }
                    }
                }

                @Override
                public void onFailure(ReturnValue result) {
                    dismissLoadDialog();
                    ToastUtil.showToast(ClientRecordSyncretrcActivity.this,"上传图片失败，请稍候再试！");
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            dismissLoadDialog();
            ToastUtil.showToast(this, "上传图片失败，请稍候再试！");
        }
    }
    /**
     * Sends the car in its add form: the plate as the first argument and an empty server id. The
     * payload lists every photo's picHttp as JSON objects with an imageurl key. A send-repair id
     * of "-1" stands for an empty one, and cusType 1 is sent as "1", anything else "0". On success
     * the returned serverid is stored if the model had none.
     */
    private void submitCarAddCodeInfo(){
        List<Map<String, String>> imageList = new ArrayList<>();
        for (int i = 0; i < clientRecordParamtModle.mListPic.size(); i++) {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("imageurl", clientRecordParamtModle.mListPic.get(i).picHttp);
            imageList.add(stringStringMap);
        }
        showLoadDialog("正在提交车辆档案数据,请稍候...");
        Param param = urlManage.addOrUpdateCar(clientRecordParamtModle.carNums,
                clientRecordParamtModle.services_type,
                clientRecordParamtModle.carTypeUUID,
                "",
                clientRecordParamtModle.carType,
                clientRecordParamtModle.carTypeId,
                clientRecordParamtModle.picurl,
                clientRecordParamtModle.VIN,
                "",
                "",
                clientRecordParamtModle.insuranceCompanyId,
                clientRecordParamtModle.insuranceCompany, "",
                clientRecordParamtModle.cusType==1?"1":"0",
                clientBean.id,
                StringUtil.isEmpty(clientRecordParamtModle.sendRepairManId)?"-1":clientRecordParamtModle.sendRepairManId,
                clientRecordParamtModle.sendRepairMan,
                clientRecordParamtModle.sendRepairManPhone,
                clientBean.name,clientBean.cusMobileno,clientBean.sex,
                clientRecordParamtModle.remark,
                clientBean.id, "0",
                clientRecordParamtModle.carBrand,
                2, clientRecordParamtModle.transmitterNums,
                clientRecordParamtModle.carColor,
                clientRecordParamtModle.insuranceExpire,
                clientRecordParamtModle.yearlyInspectionExpire,
                clientRecordParamtModle.buydate,
                JSON.toJSONString(imageList),
                clientRecordParamtModle.adress
        );
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
                if(StringUtil.isEmpty(clientRecordParamtModle.serverid)){
                    //返回serveid
                    String serverid = StringUtil.parseEmpty(""+result.getReturnItemValue("serverid"));
                    clientRecordParamtModle.serverid = serverid;
                }
                //判断是否继续接车
                if(isGotoCar){
                    Intent intent = new Intent(ClientRecordSyncretrcActivity.this,ClinetJoinCarActivity.class);
                    clientRecordParamtModle.cusName = clientBean.name;
                    clientRecordParamtModle.cusPhone = clientBean.cusMobileno;
                    clientRecordParamtModle.cusId = clientBean.id;
                    clientRecordParamtModle.oldCusId = clientBean.id;
                    intent.putExtra("clientRecordParamtModle",clientRecordParamtModle);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
            }
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
            }
        });
    }

    /**
     * Same payload as submitCarAddCodeInfo, but with an empty plate argument and the model's
     * serverid, which updates the existing car. It is reached only from submitClientInfo after the
     * customer change succeeds.
     */
    private void submitCarSaveCodeInfo(){
        List<Map<String, String>> imageList = new ArrayList<>();
        for (int i = 0; i < clientRecordParamtModle.mListPic.size(); i++) {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("imageurl", clientRecordParamtModle.mListPic.get(i).picHttp);
            imageList.add(stringStringMap);
        }
        showLoadDialog("正在提交车辆档案数据,请稍候...");
        Param param = urlManage.addOrUpdateCar("",
                clientRecordParamtModle.services_type,
                clientRecordParamtModle.carTypeUUID,
                clientRecordParamtModle.serverid,
                clientRecordParamtModle.carType,
                clientRecordParamtModle.carTypeId,
                clientRecordParamtModle.picurl,
                clientRecordParamtModle.VIN,
                "",
                "",
                clientRecordParamtModle.insuranceCompanyId,
                clientRecordParamtModle.insuranceCompany, "",
                clientRecordParamtModle.cusType==1?"1":"0",
                clientBean.id,
                StringUtil.isEmpty(clientRecordParamtModle.sendRepairManId)?"-1":clientRecordParamtModle.sendRepairManId,
                clientRecordParamtModle.sendRepairMan,
                clientRecordParamtModle.sendRepairManPhone,
                clientBean.name,clientBean.cusMobileno,clientBean.sex,
                clientRecordParamtModle.remark,
                clientBean.id, "0",
                clientRecordParamtModle.carBrand,
                2, clientRecordParamtModle.transmitterNums,
                clientRecordParamtModle.carColor,
                clientRecordParamtModle.insuranceExpire,
                clientRecordParamtModle.yearlyInspectionExpire,
                clientRecordParamtModle.buydate,
                JSON.toJSONString(imageList),
                clientRecordParamtModle.adress
        );
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
                if(StringUtil.isEmpty(clientRecordParamtModle.serverid)){
                    //返回serveid
                    String serverid = StringUtil.parseEmpty(""+result.getReturnItemValue("serverid"));
                    clientRecordParamtModle.serverid = serverid;
                }
                if(isGotoCar){
                    Intent intent = new Intent(ClientRecordSyncretrcActivity.this,ClinetJoinCarActivity.class);
                    clientRecordParamtModle.cusName = clientBean.name;
                    clientRecordParamtModle.cusPhone = clientBean.cusMobileno;
                    clientRecordParamtModle.cusId = clientBean.id;
                    clientRecordParamtModle.oldCusId = clientBean.id;
                    intent.putExtra("clientRecordParamtModle",clientRecordParamtModle);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
            }
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
            }
        });
    }
    /**
     * Builds a one-item main-contact list from the visible contact name, phone and sex, with
     * ismain "1". The list is sent as JSON only when linkid is non-empty, otherwise as an empty
     * string. The sex label text itself is also passed. On success, a returned customerId becomes
     * clientBean.id for the car request that follows.
     */
    private void submitAddClient() {
        List<LinkmanBean> linkmanList = new ArrayList<>();
        LinkmanBean linkmanBean = new LinkmanBean();
        linkmanBean.id = clientBean.linkid;
        linkmanBean.linkname = tv_mainLink.getText().toString();
        linkmanBean.mobileno = et_mainLinkPhone.getText().toString();
        // Sex is "0" only when the label shows the male text.
        linkmanBean.sex=StringUtil.isSame(tv_mainLinkSex.getText().toString(),languagePresenter.getTextLanguageMessage("男"))?"0":"1";
        linkmanBean.ismain = "1";
        linkmanList.add(linkmanBean);
        Param param = urlManage.addClient(clientBean.name, clientBean.cusMobileno, "0", clientBean.customertypeid, clientBean.source, StringUtil.isEmpty(linkmanList.get(0).id)?"":JSON.toJSONString(linkmanList), tv_mainLinkSex.getText().toString(), "", "");
        //添加客户
        showLoadDialog("正在提交车客户案数据,请稍候...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();

                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
                 if(result != null){
                    String carId = result.getDataFieldValue("customerId");
                    if (!StringUtil.isEmpty(carId)) {
                        //客户成功id
                        clientBean.id = carId;
                    }
                }

                // The photo limit is checked only after the customer call succeeded. For example,
                // 4 photos stop the chain here with a toast and no upload or car save.
                if(clientRecordParamtModle.mListPic.size()>3){
                    ToastUtil.showToast(ClientRecordSyncretrcActivity.this,"最多只允许3张哦!");
                    return;
                }
                // Only the first local photo is uploaded here; pushProjectImage carries the chain
                // on. With no local photos, the car step runs at once.
                boolean isAgin = false;
                for (int i = 0; i < clientRecordParamtModle.mListPic.size(); i++) {
                    if (!StringUtil.isEmpty(clientRecordParamtModle.mListPic.get(i).picFile)) {
                        if (!isAgin) {
                            tempIPic = i;
                            pushProjectImage(clientRecordParamtModle.mListPic.get(i));
                            isAgin = true;
                            break;
                        }
                    }
                }
                if (!isAgin) {
                    //上传成功
                    //判断车牌是否一致
                    if((StringUtil.isSame(carCodeFirst,clientRecordParamtModle.carNums)) && !isGotoCar){
                        submitClientInfo();
                    }else{
                        submitCarAddCodeInfo();
                    }
                }
            }
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
            }
        });
    }
    /**
     * Updates the matched customer, using clientBean.id and the same main-contact list as
     * submitAddClient. Sex is sent as "0" for the male label and "1" otherwise. This path has no
     * photo-count check before the upload and car steps.
     */
    private void submitSaveClient() {
        List<LinkmanBean> linkmanList = new ArrayList<>();
        LinkmanBean linkmanBean = new LinkmanBean();
        linkmanBean.id = clientBean.linkid;
        linkmanBean.linkname = tv_mainLink.getText().toString();
        linkmanBean.mobileno = et_mainLinkPhone.getText().toString();
        linkmanBean.sex=StringUtil.isSame(tv_mainLinkSex.getText().toString(),languagePresenter.getTextLanguageMessage("男"))?"0":"1";
        linkmanBean.ismain = "1";
        linkmanList.add(linkmanBean);
        Param param = urlManage.updateClient(clientBean.id, clientBean.name, clientBean.cusMobileno, "0", clientBean.customertypeid, clientBean.source, StringUtil.isEmpty(linkmanList.get(0).id)?"":JSON.toJSONString(linkmanList), StringUtil.isSame(tv_mainLinkSex.getText().toString(),languagePresenter.getTextLanguageMessage("男"))?"0":"1","", "");
        //修改客户
        showLoadDialog("正在提交车客户案数据,请稍候...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
                if(result != null){
                    StringUtil.isEmpty(result.getDataFieldValue("customerId"));
                }

                boolean isAgin = false;
                for (int i = 0; i < clientRecordParamtModle.mListPic.size(); i++) {
                    if (!StringUtil.isEmpty(clientRecordParamtModle.mListPic.get(i).picFile)) {
                        if (!isAgin) {
                            tempIPic = i;
                            pushProjectImage(clientRecordParamtModle.mListPic.get(i));
                            isAgin = true;
                            break;
                        }
                    }
                }
                if (!isAgin) {
                    //上传成功
                    //判断车牌是否一致
                    if((StringUtil.isSame(carCodeFirst,clientRecordParamtModle.carNums)) && !isGotoCar){
                        submitClientInfo();
                    }else{
                        submitCarAddCodeInfo();
                    }
                }
            }
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
            }
        });
    }
    /**
     * Moves the car with the model's serverid to customer clientBean.id, then updates the car
     * through submitCarSaveCodeInfo. No dialog is opened here; its callbacks close the loading
     * dialog an earlier step left open, such as the upload one.
     */
    private void submitClientInfo(){
        Param param = urlManage.getZXBRepairActionSerCustomerChange(clientRecordParamtModle.serverid,clientBean.id);
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
               //车辆档案保存
                submitCarSaveCodeInfo();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordSyncretrcActivity.this, result.Message);
            }
        });
    }

    /**
     * Removes focus from all eight text fields so the shared text watcher stops writing into the
     * model while code fills fields or another screen opens. The null guard covers the call at the
     * top of initView, before the fields are found.
     */
    public void clearFocus(){
        if(et_sendRepairManPhone!=null && et_plate!=null && et_VIN!=null && et_carType!=null && et_carBrand!=null && et_transmitterNums!=null && et_cusPhone!=null && et_mainLinkPhone!=null){
            et_sendRepairManPhone.clearFocus();
            et_plate.clearFocus();
            et_VIN.clearFocus();
            et_carType.clearFocus();
            et_carBrand.clearFocus();
            et_transmitterNums.clearFocus();
            et_cusPhone.clearFocus();
            et_mainLinkPhone.clearFocus();
        }
    }

    /**
     * Shares the isButtonClick gate with getCusInfo. While either request is running, this only
     * shows the dialog and never calls dataClientName. Raw row maps, up to 50, go to getMapName;
     * no rows or a failure go to failue. onError shows a network toast and calls neither callback.
     */
    private void loadDataClientName(String customerId, final IDataClientName dataClientName){
        if (isButtonClick) {
            isButtonClick = false;
            ClientUrlManage clientUrlManage = new ClientUrlManage(this);
            OkHttpManage.getInstance().execRequest(this, RequestManage.getInstance().postRequest(this, clientUrlManage.getClientList(null, null, customerId, 1, 50, null)), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue result) {
                    isButtonClick = true;
                    ToastUtil.showToast(ClientRecordSyncretrcActivity.this, "网络异常，请稍候再试！");
                }

                @Override
                public void onSuccess(ReturnValue result) {
                    isButtonClick = true;
                    List<Map<String, Object>> mapList = result.getDataTableFieldValue("table");
                    if(mapList!=null && mapList.size()>0 ){
                        if(dataClientName!=null) {
                            dataClientName.getMapName(mapList);
                        }
                    }else{
                        if(dataClientName!=null) {
                            dataClientName.failue();
                        }
                    }
                }

                @Override
                public void onFailure(ReturnValue result) {
                    isButtonClick = true;
                    if(dataClientName!=null) {
                        dataClientName.failue();
                    }
                }
            });
        }else{
            showLoadDialog("请稍候...");
        }

    }

    /**
     * Callback with two outcomes for the plate and name lookups: sucess when a record or positive
     * id was found, failue when none was found or the request failed.
     */
    public interface IisCarRecord{
        void sucess();
        void failue();
    }
    /**
     * Callback for loadDataClientName: getMapName receives the non-empty row list, and failue
     * covers empty results and failed requests.
     */
    public interface IDataClientName{
        void getMapName(List<Map<String, Object>> mapList);
        void failue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // VIN scan (101) needs RESULT_OK, but the plate (102) and document (103) branches only
        // need non-null data. Request code 0 with RESULT_OK adds a camera photo, 2 adds images
        // from the picker, and 104 applies a catalogue car type.
        super.onActivityResult(requestCode, resultCode, data);
        //VIN码识别
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
             String myVIn = data.getStringExtra("VIN");
            clientRecordParamtModle.VIN = myVIn;
            et_VIN.setText(StringUtil.parseEmpty(myVIn));
            // A scanned VIN is always shown, but matched only when it is exactly 17 characters
            // long.
            if(!StringUtil.isEmpty(myVIn) && myVIn.length() == 17) {
                matchVIN();
            }
        }else if(requestCode == 102 && data != null){
            //车牌识别
            CarkeyboardUtil.getInstance().setTextPosition(this, view, new CarKeyboardResult() {
                @Override
                public void sucess(final String carCode) {

                }
                @Override
                public void failue() {
                }
            });
            // A missing plate extra only shows a toast. initData still runs, so the form is
            // refreshed either way.
            String myCarCode = data.getStringExtra("myCarCode");
            if(myCarCode!=null){
                clientRecordParamtModle.carNums = myCarCode;
                CarkeyboardUtil.getInstance().setCarPlatenumber(clientRecordParamtModle.carNums, true,false, new CarkeyboardUtil.ICarPlatenumberIsCode() {
                    @Override
                    public void sucess() {
                        setCarNumsLayout(true);
                    }

                    @Override
                    public void failue() {
                        setCarNumsLayout(false);
                    }
                });
            }else{
                ToastUtil.showToast(this,"未识别到车牌信息");
            }
            initData(null);
        }else if(requestCode == 103 && data != null){
            //护照识别
            String myCarCode = data.getStringExtra("myCarCode");
            String time = data.getStringExtra("CAR_DATE");
            String VIN = data.getStringExtra("VIN");
            String CUSTOM_NAME = data.getStringExtra("CUSTOM_NAME");
            String CAR_TYPE = data.getStringExtra("CAR_TYPE");
            String ENGINE_CODE = data.getStringExtra("ENGINE_CODE");
            String ADRESS = data.getStringExtra("ADRESS");
            // Every extra from the document scan is written into the model, even when it is
            // absent. The scan's car type goes into carBrand, not carType.
            clientRecordParamtModle.carNums = myCarCode;
            clientRecordParamtModle.buydate = time;
            clientRecordParamtModle.VIN = VIN;
            clientRecordParamtModle.cusName = CUSTOM_NAME;
            clientRecordParamtModle.carBrand = CAR_TYPE;
            clientRecordParamtModle.transmitterNums = ENGINE_CODE;
            clientRecordParamtModle.adress = ADRESS;
            CarkeyboardUtil.getInstance().setCarPlatenumber(clientRecordParamtModle.carNums, true,false, new CarkeyboardUtil.ICarPlatenumberIsCode() {
                @Override
                public void sucess() {
                    setCarNumsLayout(true);
                }

                @Override
                public void failue() {
                    setCarNumsLayout(false);
                }
            });
            initData(null);
        }else  if (resultCode == RESULT_OK && requestCode == 0) {
            if (!StringUtil.isEmpty(fileTemp)) {
                PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                picUrlHttpOrFileModle.picFile = fileTemp;
                clientRecordParamtModle.mListPic.add(picUrlHttpOrFileModle);
                workbenchTePicAdapter.notifyDataSetChanged();
                File file = new File(fileTemp);
                Uri uri = Uri.fromFile(file);
                // Tells the media scanner about the new file so other apps can see the photo.
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        } else if(requestCode == 2 && resultCode ==RESULT_OK) {
            if (data != null) {
                // Each returned path becomes a local-only entry, which the upload chain sends when
                // the form is submitted.
                List<String> listTemp = (ArrayList<String>) data.getStringArrayListExtra("result");
                for (int i = 0; i < listTemp.size(); i++) {
                    PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                    picUrlHttpOrFileModle.picFile = listTemp.get(i);
                    clientRecordParamtModle.mListPic.add(picUrlHttpOrFileModle);
                }
                workbenchTePicAdapter.notifyDataSetChanged();
            }
        }else if(requestCode == 104 && data != null){
            //查看车型
            CarModel carModel = (CarModel) data.getSerializableExtra("carModel");
            // The catalogue pick fills type, id, uuid, services_type and picurl. The field is set
            // while unfocused, because onClick cleared focus before launching, so the text watcher
            // does not clear those ids again.
            if(carModel!=null){
                clientRecordParamtModle.carType = StringUtil.parseEmpty(carModel.name);
                clientRecordParamtModle.carTypeId = StringUtil.parseEmpty(carModel.id);
                clientRecordParamtModle.carTypeUUID = StringUtil.parseEmpty(carModel.uuid);
                clientRecordParamtModle.services_type = StringUtil.parseEmpty(carModel.services_type);
                clientRecordParamtModle.picurl = StringUtil.parseEmpty(carModel.picurl);
                et_carType.setText(clientRecordParamtModle.carType);
            }
        }
    }
    /**
     * Makes the first plate-keyboard callback after setTextPosition in initView be ignored; the
     * callback sets it to false once that first call has passed.
     */
    boolean isFirst = true;
}
