/*
 * Edits and saves a vehicle record in one ClientRecordParamtModle that every handler reads and
 * writes: customer, contact, car details, insurance dates and up to three photos. processExtraData
 * unpacks each intent into either that model or a set of loose fields. setDatas then copies those,
 * or a customer picked in SelectClientActivity, into the model and the views, and a non-empty VIN
 * makes matchVIN fill the car type from the server. Typed text flows back into the model through
 * afterTextChanged, which chooses the target by focus, so code that sets field text clears focus
 * first. Saving uploads local photos one at a time through pushProjectImage, then submitClientInfo
 * posts the record and either finishes, returns a result or fetches the saved record and opens it
 * in ClinetJoinCarActivity.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.kernal.smartvision.ocr.CameraActivity;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.basis_modle.activity.AddSelectImageViewActivity;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.activity.SelectClientActivity;
import com.synetec.keepcarhelp.client_modle.activity.UpdateClientActivity;
import com.synetec.keepcarhelp.util.ShowTopEditUtils.HandleFullDialogItemClickEvent;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03.ClickInemListener;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.modle.CarModel;
import com.synetec.keepcarhelp.modle.CarTypeBean;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;
import com.synetec.keepcarhelp.modle.SafeCompanyBean;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.EditextUtils;
import com.synetec.keepcarhelp.util.FileHelper;
import com.synetec.keepcarhelp.util.ImageUtil;
import com.synetec.keepcarhelp.util.KeyVINRequestResult;
import com.synetec.keepcarhelp.util.KeyVINRequestResult.GetKeyVINRequestResult;
import com.synetec.keepcarhelp.util.ShowTopEditUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.Parametere;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow.PopDataPickerWindow;
import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp.workbench_modle.epc.EPCActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityClientRecordBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchTePicAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.InsuranceInformationParmtModle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * One instance is the click, text, focus, touch, grid-item, photo-delete and date-picker listener
 * for many views, so each callback branches on the view id or on fields such as tag and tempIPic.
 */
public class ClientRecordActivity extends BaseActivity implements OnClickListener, TextWatcher,
        OnFocusChangeListener, OnTouchListener, WorkbenchTePicAdapter.OnClickDelAll,OnItemClickListener,
        PopDataPickerWindow {
    /**
     * The fields from here to cusPhone hold values that processExtraData reads from an intent that
     * has no model extra. setDatas copies them into the model only in its branch with no picked
     * customer and no model extra in the latest intent.
     */
    String carNums = "";
    String carType = "";
    String carTypeId = "";
    String date = "";
    String carBrand = "";
    String VIN = "";
    String cusName = "";
    String cusId = "";
    String transmitterNums = "";
    String carcolor = "";
    String cusPhone = "";
    List<Object> btnList = new ArrayList<>();
    /**
     * Path of the photo being taken. It is set when the camera option is chosen and read back when
     * a result with request code 0 arrives.
     */
    String fileTemp = "";
    /**
     * The record being edited. processExtraData creates it if no intent supplied one, so handlers
     * use it without null checks. Its mListPic list is the list handed to the photo adapter, so
     * every change to the list is followed by notifyDataSetChanged.
     */
    ClientRecordParamtModle clientRecordParamtModle;
    TextView tv_InsuranceCompany, tv_InsuranceExpire, tv_yearlyInspectionExpire, tv_buyCarDate, tv_cusType, tv_linkName, tv_cusName,
            tv_carColor, tv_cusSex, tv_insuranceInfo;
    TextView tv_carInfoTag, tv_insuranceInfoTag, tv_carImgTag;
    View v_carInfoTag, v_insuranceInfoTag, v_carImgTag;
    EditText et_carNums, et_carType, et_carBrand, et_transmitterNums, et_cusPhone;
    GridView gv_photo;
    public ImageView img_canera;
    /**
     * VIN input comes from the in-app key panel driven by setOnclikAndOnTouch, not from the system
     * keyboard.
     */
    public LineEditText et_VIN;
    LinearLayout lr_carInfoTag, lr_insuranceInfoTag, lr_photoTag, lr_VIN_in;
    private ClientUrlManage urlManage;
    /**
     * Root of the bound layout, passed to KeyVINRequestResult when the VIN key panel is set up.
     */
    View view;
    /**
     * Latest intent seen by processExtraData. setDatas checks it for a model extra to pick its
     * branch.
     */
    Intent intentTemp;
    /**
     * Set when the img_photo scanner is opened and cleared in onResume. While it is true, setDatas
     * leaves the customer name, id and phone in the model alone. A result delivered through
     * onNewIntent, which Android calls before onResume, therefore keeps a customer who was already
     * chosen.
     */
    boolean isClickCarInfo;

    @Override
    protected void onResume() {
        super.onResume();
        // Saving sets a server id, so the lock on the plate field is re-evaluated each time the
        // screen resumes.
        carNumsIsEdit();
        // Clear the flag only after any onNewIntent for this return has run with it still set.
        isClickCarInfo = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and receives the language presenter whose
        // getTextLanguageMessage supplies labels throughout this class.
        final ActivityClientRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_client_record);
        binding.setPresenter(languagePresenter);
        view = binding.getRoot();
        // Must run before initView, which builds the photo adapter on the model's picture list and
        // fills the views from the model.
        processExtraData(getIntent());
        initView();
    }

    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("车辆档案"));
        ((TextView) findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("保存"));
        urlManage = new ClientUrlManage(this);
        tv_carInfoTag = (TextView) findViewById(R.id.tv_carInfoTag);
        tv_insuranceInfoTag = (TextView) findViewById(R.id.tv_insuranceInfoTag);
        tv_carImgTag = (TextView) findViewById(R.id.tv_carImgTag);

        v_carInfoTag = (View) findViewById(R.id.v_carInfoTag);
        v_insuranceInfoTag = (View) findViewById(R.id.v_insuranceInfoTag);
        v_carImgTag = (View) findViewById(R.id.v_carImgTag);

        lr_carInfoTag = (LinearLayout) findViewById(R.id.lr_carInfoTag);
        lr_insuranceInfoTag = (LinearLayout) findViewById(R.id.lr_insuranceInfoTag);
        lr_photoTag = (LinearLayout) findViewById(R.id.lr_photoTag);
        tv_cusName = (TextView) findViewById(R.id.tv_cusName);

        tv_buyCarDate = (TextView) findViewById(R.id.tv_buyCarDate);
        tv_linkName = (TextView) findViewById(R.id.tv_linkName);
        et_cusPhone = (EditText) findViewById(R.id.et_cusPhone);

        et_carNums = (EditText) findViewById(R.id.et_carNums);
        lr_VIN_in = (LinearLayout) findViewById(R.id.lr_VIN_in);
        et_VIN = (LineEditText) findViewById(R.id.et_VIN);

        img_canera = (ImageView) findViewById(R.id.img_canera);
        img_canera.setOnClickListener(this);
        et_carType = (EditText) findViewById(R.id.et_carType);

        et_carBrand = (EditText) findViewById(R.id.et_carBrand);
        et_transmitterNums = (EditText) findViewById(R.id.et_transmitterNums);
        tv_carColor = (TextView) findViewById(R.id.tv_carColor);
        tv_cusType = (TextView) findViewById(R.id.tv_cusType);
        tv_cusSex = (TextView) findViewById(R.id.tv_cusSex);
        tv_insuranceInfo = (TextView) findViewById(R.id.tv_insuranceInfo);
        tv_InsuranceCompany = (TextView) findViewById(R.id.tv_InsuranceCompany);
        tv_InsuranceExpire = (TextView) findViewById(R.id.tv_InsuranceExpire);
        tv_yearlyInspectionExpire = (TextView) findViewById(R.id.tv_yearlyInspectionExpire);
        findViewById(R.id.lr_InsuranceCompany).setOnClickListener(this);
        findViewById(R.id.lr_InsuranceExpire).setOnClickListener(this);
        findViewById(R.id.lr_yearlyInspectionExpire).setOnClickListener(this);
        gv_photo = (GridView) findViewById(R.id.gv_photo);
        // The adapter is given the model's picture list itself. Add, delete and fetch handlers
        // change that list and then call notifyDataSetChanged.
        workbenchTePicAdapter = new WorkbenchTePicAdapter(this, clientRecordParamtModle.mListPic, 3);
        workbenchTePicAdapter.setOnClickDelAll(this);
        gv_photo.setAdapter(workbenchTePicAdapter);
        gv_photo.setOnItemClickListener(this);
        tv_cusName.setOnClickListener(this);
        tv_linkName.setOnClickListener(this);
        tv_buyCarDate.setOnClickListener(this);
        tv_carColor.setOnClickListener(this);

        tv_carInfoTag.setOnClickListener(this);
        tv_insuranceInfoTag.setOnClickListener(this);
        tv_carImgTag.setOnClickListener(this);

        findViewById(R.id.rl_cusSelect).setOnClickListener(this);

        findViewById(R.id.lr_cusType).setOnClickListener(this);
        findViewById(R.id.lr_cusSex).setOnClickListener(this);

        findViewById(R.id.lr_insuranceInfo).setOnClickListener(this);

        findViewById(R.id.img_photo).setOnClickListener(this);

        findViewById(R.id.tv_sure).setOnClickListener(this);

        findViewById(R.id.rl_carType).setOnClickListener(this);

        findViewById(R.id.tv_addClient).setOnClickListener(this);

        et_VIN.setOnClickListener(this);

        et_VIN.setOnFocusChangeListener(this);

        // One text watcher and one touch listener are attached to all six editable fields.
        setEditextChange();
        setEdittextTouch();
        // A customer passed under CLIETN_DATA is merged in; otherwise setDatas shows the model
        // extra or the loose intent fields. After that, a model with a server id has its stored
        // photos fetched, and these replace the local picture list.
        ClientBean clientBean = (ClientBean) getIntent().getSerializableExtra("CLIETN_DATA");
        if (clientBean != null) {
            setDatas(clientBean); //客户车档案选中客户信息
        } else {
            setDatas(null);
        }
        //客户车选中服务记录
        if (clientRecordParamtModle != null && !StringUtil.isEmpty(clientRecordParamtModle.serverid)) {
            //获取服务记录图片
            getSerRepairGetServerRecordImages(clientRecordParamtModle.serverid);
        }
        // The screen opens on the basic-information tab.
        setTag(1);
    }

    @Override
    public void onClick(View v) {
        // Only some branches set intent. Those that need a result start it themselves, and the
        // rest are started by the check at the end of the method.
        Intent intent = null;
        int viewId = v.getId();
        // img_canera and img_photo open two different camera activities, both flagged
        // isProfessionaJoinCar. Only img_photo adds isClickCarInfo and sets the flag that protects
        // the chosen customer.
        if (viewId == R.id.img_canera) {
            clearFocus();
            intent = new Intent(this, CameraActivity.class);
            intent.putExtra("isProfessionaJoinCar", true);
        } else if (viewId == R.id.img_photo) {
            clearFocus();
            isClickCarInfo = true;
            intent = new Intent(this, com.kernal.passportreader.sdk.CameraActivity.class);
            intent.putExtra("isProfessionaJoinCar", true);
            intent.putExtra("isClientRecord", true);
        } else if (viewId == R.id.et_VIN) {
            // Tapping the VIN field shows the in-app key panel instead of the system keyboard.
            setOnclikAndOnTouch();
        } else if (viewId == R.id.rl_cusSelect) {
            // Focus is cleared before leaving so that text set on return is not misrouted by
            // afterTextChanged. Request codes 101 (customer), 102 (car type) and 11 (insurance)
            // are matched in onActivityResult.
            clearFocus();
            intent = new Intent(this, SelectClientActivity.class);
            startActivityForResult(intent, 101);
        } else if (viewId == R.id.rl_carType) {
            clearFocus();
            intent = new Intent(this, EPCActivity.class);
            startActivityForResult(intent, 102);
        } else if (viewId == R.id.tv_addClient) {
            intent = new Intent(this, UpdateClientActivity.class);
        } else if (viewId == R.id.tv_carInfoTag) {
            setTag(1);
        } else if (viewId == R.id.tv_insuranceInfoTag) {
            setTag(2);
        } else if (viewId == R.id.lr_InsuranceCompany) {// 保险公司
            getSafeCompany();
        } else if (viewId == R.id.lr_InsuranceExpire) {// 保险到期
            setTime(1, v);
        } else if (viewId == R.id.lr_yearlyInspectionExpire) {// 年检到期
            setTime(2, v);
        } else if (viewId == R.id.tv_carImgTag) {
            setTag(3);
        } else if (viewId == R.id.tv_cusName) {
            //获取客户
            ShowTopEditUtils.getInstence(this).showCustomDialog(this, 1, tv_cusName.getText().toString(), "",
                    new HandleFullDialogItemClickEvent() {
                        @Override
                        public void itemclick(int position) {
                            // Rows of search dialog type 1 are maps read from
                            // ShowTopEditUtils.mListSearch at the clicked position, using the keys
                            // myname and customerid. A row without myname is ignored.
                            if (ShowTopEditUtils.getInstence(ClientRecordActivity.this).mListSearch.get(position).get("myname") != null) {
                                //如果切换了客户清空联系人
                                if (!(StringUtil.isSame(ShowTopEditUtils.getInstence(ClientRecordActivity.this).mListSearch.get(position).get
                                        ("customerid").toString(), clientRecordParamtModle.cusId))) {
                                    // Picking a customer other than the current cusId resets
                                    // linkId to "0", while the contact name stays as shown.
                                    clientRecordParamtModle.linkId = "0";
                                }
                                clientRecordParamtModle.cusName = ShowTopEditUtils.getInstence(ClientRecordActivity.this).mListSearch.get
                                        (position).get("myname").toString();
                                clientRecordParamtModle.cusId = ShowTopEditUtils.getInstence(ClientRecordActivity.this).mListSearch.get
                                        (position).get("customerid").toString();
                                tv_cusName.setText(clientRecordParamtModle.cusName);
                            }
                        }

                        @Override
                        public void setValue(String str) {
                            //无操作
                        }

                        // Emptying the search clears customer name and id but leaves the contact
                        // as it is.
                        @Override
                        public void noValueListenener() {
                            //清空
                            clientRecordParamtModle.cusName = "";
                            clientRecordParamtModle.cusId = "";
                            tv_cusName.setText(clientRecordParamtModle.cusName);
                        }
                    });
        } else if (viewId == R.id.tv_linkName) {
            //获取联系人
            ShowTopEditUtils.getInstence(this).showCustomDialog(this, 2, tv_linkName.getText().toString(),
                    StringUtil.parseEmpty(clientRecordParamtModle.cusId), new HandleFullDialogItemClickEvent() {
                        // The contact search of type 2 is scoped by the current customer id,
                        // passed as an empty string when none is set. Its rows supply linkname and
                        // id.
                        @Override
                        public void itemclick(int position) {
                            if (ShowTopEditUtils.getInstence(ClientRecordActivity.this).mListSearch.get(position).get("linkname") != null) {
                                clientRecordParamtModle.linkName = ShowTopEditUtils.getInstence(ClientRecordActivity.this).mListSearch.get
                                        (position).get("linkname").toString();
                                clientRecordParamtModle.linkId = ShowTopEditUtils.getInstence(ClientRecordActivity.this).mListSearch.get
                                        (position).get("id").toString();
                                tv_linkName.setText(clientRecordParamtModle.linkName);
                                // With no customer, the picked contact name is kept but its id
                                // falls back to "0".
                                if (StringUtil.isEmpty(clientRecordParamtModle.cusId)) {
                                    clientRecordParamtModle.linkId = "0";
                                }
                            }
                        }

                        @Override
                        public void setValue(String str) {
                            // A name typed freely is stored with linkId "0", so no existing
                            // contact id is sent for it.
                            clientRecordParamtModle.linkName = str;
                            clientRecordParamtModle.linkId = "0";
                            tv_linkName.setText(clientRecordParamtModle.linkName);
                        }

                        @Override
                        public void noValueListenener() {
                            clientRecordParamtModle.linkName = "";
                            clientRecordParamtModle.linkId = "0";
                            tv_linkName.setText(clientRecordParamtModle.linkName);
                        }
                    });
        } else if (viewId == R.id.tv_buyCarDate) {
            setTime(3, v);
            //获取车辆日期
        } else if (viewId == R.id.lr_cusType) {
            // Popup type 3: position 0 stores cusType 1 and position 1 stores 2. submitClientInfo
            // later sends "1" for 1 and "0" for anything else.
            menuWindow = new SelectPicPopupWindow04(this, 3, new PopupSelectPositionResult() {
                @Override
                public void sucess(int position) {
                    if (position == 0) {//个人
                        tv_cusType.setText(languagePresenter.getTextLanguageMessage("个人"));
                        clientRecordParamtModle.cusType = 1;
                    } else if (position == 1) {//企业
                        tv_cusType.setText(languagePresenter.getTextLanguageMessage("企业"));
                        clientRecordParamtModle.cusType = 2;
                    }
                }

                @Override
                public void failue() {

                }
            });
            menuWindow.showAtLocation((View) findViewById(R.id.lr_cusSex),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (viewId == R.id.lr_cusSex) {
            // Popup type 4: position 0 stores cusSex 1 and position 1 stores 2. submitClientInfo
            // sends "0" for 1 and "1" for anything else.
            menuWindow = new SelectPicPopupWindow04(this, 4, new PopupSelectPositionResult() {
                @Override
                public void sucess(int position) {
                    if (position == 0) {//男
                        tv_cusSex.setText(languagePresenter.getTextLanguageMessage("男"));
                        clientRecordParamtModle.cusSex = 1;
                    } else if (position == 1) {//女
                        tv_cusSex.setText(languagePresenter.getTextLanguageMessage("女"));
                        clientRecordParamtModle.cusSex = 2;
                    }
                }

                @Override
                public void failue() {

                }
            });
            menuWindow.showAtLocation((View) findViewById(R.id.lr_cusSex),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (viewId == R.id.tv_carColor) {
            // Colour dialog type 7 accepts either a listed name or free text, and stores either
            // one unchanged in the model and the label.
            ShowTopEditUtils.getInstence(this).showCustomDialog(this, 7, tv_carColor.getText().toString(),
                    "", new HandleFullDialogItemClickEvent() {
                        @Override
                        public void itemclick(int position) {
                            if (ShowTopEditUtils.getInstence(ClientRecordActivity.this).mListSearch.get(position).get("name") != null) {
                                clientRecordParamtModle.carColor = ShowTopEditUtils.getInstence(ClientRecordActivity.this).mListSearch.get
                                        (position).get("name").toString();
                                tv_carColor.setText(clientRecordParamtModle.carColor);
                            }
                        }

                        @Override
                        public void setValue(String str) {
                            clientRecordParamtModle.carColor = str;
                            tv_carColor.setText(clientRecordParamtModle.carColor);
                        }

                        @Override
                        public void noValueListenener() {
                            clientRecordParamtModle.carColor = "";
                            tv_carColor.setText(clientRecordParamtModle.carColor);
                        }
                    });
        } else if (viewId == R.id.lr_insuranceInfo) {
            // The insurance screen receives the whole model. Its result under request code 11
            // writes the four insurance fields back.
            clearFocus();
            intent = new Intent(this, InsuranceInformationActivity.class);
            intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
            startActivityForResult(intent, 11);
        } else if (viewId == R.id.tv_sure) {//提交
            // The photo count is checked before any upload starts, so more than three pictures
            // stops the save entirely.
            if (clientRecordParamtModle.mListPic.size() > 3) {
                ToastUtil.showToast(this, "最多只允许3张哦!");
                return;
            }
            // Only the first picture with a local file starts the upload chain. pushProjectImage
            // uploads the later ones and then submits, so this method returns once the chain has
            // started. The required customer name, phone and plate are checked first, so nothing
            // is uploaded for a record that submitClientInfo would reject. With no local files the
            // record is submitted directly.
            for (int i = 0; i < clientRecordParamtModle.mListPic.size(); i++) {
                if (!StringUtil.isEmpty(clientRecordParamtModle.mListPic.get(i).picFile)) {
                    if (StringUtil.isEmpty(clientRecordParamtModle.cusName) || StringUtil.isEmpty(clientRecordParamtModle.cusPhone) || StringUtil
                            .isEmpty(clientRecordParamtModle.carNums)) {
                        ToastUtil.showToast(this, "客户名称,联系电话,车牌不能为空哦!");
                        return;
                    } else {
                        // tempIPic records the chain's position; pushProjectImage moves only to
                        // pictures with a higher index.
                        tempIPic = i;
                        pushProjectImage(clientRecordParamtModle.mListPic.get(i));//图片上传到服务器
                        return;
                    }
                }
            }
            submitClientInfo();//提交车信息
        }
        // Screens already started for a result are excluded so they are not launched twice; the
        // two cameras and tv_addClient are started here.
        if (intent != null && v.getId() != R.id.lr_insuranceInfo && v.getId() != R.id.rl_cusSelect && v.getId() != R.id.rl_carType) {
            startActivity(intent);
        }
    }

    DataPickerPopWindow dataPickerPopWindow;
    /**
     * Which date field the shared picker is filling; set by setTime and read in SaveData.
     */
    int tag;

    /**
     * The tag argument tells SaveData where the chosen date goes: 1 is insurance expiry, 2 is
     * yearly inspection, and any other value is the purchase date.
     */
    public void setTime(int tag, View v) {
        this.tag = tag;
        Calendar c = Calendar.getInstance();//获取日历对象
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        // The picker is built once, starting at today's date with 1900 as its lower year bound.
        // Later calls reuse it and change only tag and the anchor view.
        if (dataPickerPopWindow == null) {
            dataPickerPopWindow = new DataPickerPopWindow(this, year, month, day,
                    1900, "选择日期");
            dataPickerPopWindow.setOnBirthdayListener(this);
        }
        //背景变暗
        dataPickerPopWindow.backgroundAlpha(this, 0.4f);
        // The window is dimmed to 0.4 while the picker shows, and this listener restores full
        // opacity on dismiss.
        dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //背景复原
                dataPickerPopWindow.backgroundAlpha(ClientRecordActivity.this, 1f);
            }
        });
        dataPickerPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void SaveData(String birthday) {// 年 月 日回调
        // Example: after setTime(2, v), a picked date goes to yearlyInspectionExpire and its
        // label; after setTime(3, v), it goes to buydate.
        if (tag == 1) {
            tv_InsuranceExpire.setText(birthday);
            clientRecordParamtModle.insuranceExpire = birthday;
        } else if (tag == 2) {
            tv_yearlyInspectionExpire.setText(birthday);
            clientRecordParamtModle.yearlyInspectionExpire = birthday;
        } else {
            clientRecordParamtModle.buydate = birthday;
            tv_buyCarDate.setText(clientRecordParamtModle.buydate);
        }
    }

    /**
     * Rebuilt on every customer-type or sex tap, so each popup gets its own result callback.
     */
    SelectPicPopupWindow04 menuWindow;
    /**
     * Index into mListPic of the picture most recently sent for upload during a save.
     */
    int tempIPic;

    /**
     * 设置数据
     */
    public void setDatas(ClientBean clientBean) {
        // Three cases. If the latest intent carried a model and no customer was picked, the model
        // is shown as it is. If no customer was picked, the loose intent fields overwrite the
        // model. If a customer was picked, the customer's data is merged in.
        if (intentTemp != null && intentTemp.getSerializableExtra("clientRecordParamtModle") != null && clientBean == null) {
            tv_cusName.setText(clientRecordParamtModle.cusName);

            // Any cusType other than 1 shows the enterprise label, and any cusSex other than 1
            // shows the second sex label.
            if (clientRecordParamtModle.cusType == 1) {
                tv_cusType.setText("个人");
            } else {
                tv_cusType.setText("企业");
            }
            tv_linkName.setText(clientRecordParamtModle.linkName);

            if (clientRecordParamtModle.cusSex == 1) {
                tv_cusSex.setText("男");
            } else {
                tv_cusSex.setText("女");
            }
            et_cusPhone.setText(clientRecordParamtModle.cusPhone);

            et_carNums.setText(clientRecordParamtModle.carNums);
            et_VIN.setText(clientRecordParamtModle.VIN);
            et_carType.setText(clientRecordParamtModle.carType);
            et_carBrand.setText(clientRecordParamtModle.carBrand);
            tv_buyCarDate.setText(clientRecordParamtModle.buydate);
            et_transmitterNums.setText(clientRecordParamtModle.transmitterNums);
            tv_carColor.setText(clientRecordParamtModle.carColor);
            // The summary line joins company, insurance expiry and inspection expiry with single
            // spaces, each passed through parseEmpty first.
            tv_insuranceInfo.setText(StringUtil.parseEmpty(clientRecordParamtModle.insuranceCompany) + " " + StringUtil.parseEmpty
                    (clientRecordParamtModle.insuranceExpire) + " " + StringUtil.parseEmpty(clientRecordParamtModle.yearlyInspectionExpire));
            tv_InsuranceCompany.setText(clientRecordParamtModle.insuranceCompany);
            tv_InsuranceExpire.setText(clientRecordParamtModle.insuranceExpire);
            tv_yearlyInspectionExpire.setText(clientRecordParamtModle.yearlyInspectionExpire);
        } else {
            if (clientBean == null) {
                // Keep a customer already chosen when returning from the img_photo scanner; see
                // isClickCarInfo.
                if (!isClickCarInfo) {
                    clientRecordParamtModle.cusName = cusName;
                    clientRecordParamtModle.cusId = StringUtil.parseEmpty(cusId);
                    clientRecordParamtModle.cusPhone = cusPhone;
                }

                // getStringExtra gives null for a missing key, so an extra that was absent blanks
                // the matching model field here.
                clientRecordParamtModle.carNums = carNums;
                clientRecordParamtModle.carType = carType;
                clientRecordParamtModle.carTypeId = carTypeId;
                clientRecordParamtModle.carBrand = carBrand;
                clientRecordParamtModle.buydate = date;
                clientRecordParamtModle.VIN = VIN;
                clientRecordParamtModle.transmitterNums = transmitterNums;
                clientRecordParamtModle.carColor = carcolor;

                et_carNums.setText(clientRecordParamtModle.carNums);
                et_carBrand.setText(clientRecordParamtModle.carBrand);
                tv_buyCarDate.setText(clientRecordParamtModle.buydate);
                et_VIN.setText(clientRecordParamtModle.VIN);

                tv_cusName.setText(clientRecordParamtModle.cusName);
                et_cusPhone.setText(clientRecordParamtModle.cusPhone);

                et_transmitterNums.setText(clientRecordParamtModle.transmitterNums);
                tv_carColor.setText(clientRecordParamtModle.carColor);
            } else {
                //客户车选中客户
                if (clientBean.appcustype.trim().equals("0")) {
                    // appcustype "0", after trimming, maps to enterprise (cusType 2); any other
                    // value maps to personal (1).
                    tv_cusType.setText(languagePresenter.getTextLanguageMessage("企业"));
                    clientRecordParamtModle.cusType = 2;
                } else {
                    tv_cusType.setText(languagePresenter.getTextLanguageMessage("个人"));
                    clientRecordParamtModle.cusType = 1;
                }
                // Each car field keeps its current model value when the customer's own value is
                // empty after parseEmpty. Example: a customer with no VIN on file leaves a scanned
                // VIN in place.
                clientRecordParamtModle.carNums = StringUtil.isEmpty(StringUtil.parseEmpty(clientBean.myCarCode)) ? clientRecordParamtModle
                        .carNums : StringUtil.parseEmpty(clientBean.myCarCode);
                clientRecordParamtModle.carType = StringUtil.isEmpty(StringUtil.parseEmpty(clientBean.carType)) ? clientRecordParamtModle
                        .carType : StringUtil.parseEmpty(clientBean.carType);
                clientRecordParamtModle.carTypeId = StringUtil.isEmpty(StringUtil.parseEmpty(clientBean.carTypeId)) ? clientRecordParamtModle
                        .carTypeId : StringUtil.parseEmpty(clientBean.carTypeId);
                clientRecordParamtModle.carBrand = StringUtil.isEmpty(StringUtil.parseEmpty(clientBean.carBrand)) ? clientRecordParamtModle
                        .carBrand : StringUtil.parseEmpty(clientBean.carBrand);
                clientRecordParamtModle.buydate = StringUtil.isEmpty(StringUtil.parseEmpty(clientBean.buydate)) ? clientRecordParamtModle
                        .buydate : StringUtil.parseEmpty(clientBean.buydate);
                clientRecordParamtModle.VIN = StringUtil.isEmpty(StringUtil.parseEmpty(clientBean.VIN)) ? clientRecordParamtModle
                        .VIN : StringUtil.parseEmpty(clientBean.VIN);
                clientRecordParamtModle.transmitterNums = StringUtil.isEmpty(StringUtil.parseEmpty(clientBean.transmitterNums)) ?
                        clientRecordParamtModle.transmitterNums : StringUtil.parseEmpty(clientBean.transmitterNums);
                clientRecordParamtModle.carColor = StringUtil.isEmpty(StringUtil.parseEmpty(clientBean.carColor)) ? clientRecordParamtModle
                        .carColor : StringUtil.parseEmpty(clientBean.carColor);

                // Customer name, id and contact are always replaced by the customer's values, even
                // when those are empty.
                clientRecordParamtModle.cusName = clientBean.name;
                clientRecordParamtModle.cusId = clientBean.id;
                tv_cusName.setText(clientRecordParamtModle.cusName);
                clientRecordParamtModle.linkName = clientBean.linkname;
                clientRecordParamtModle.linkId = clientBean.linkid;
                tv_linkName.setText(clientRecordParamtModle.linkName);
                tv_carColor.setText(clientRecordParamtModle.carColor);

                et_carNums.setText(clientRecordParamtModle.carNums);
                et_carBrand.setText(clientRecordParamtModle.carBrand);
                tv_buyCarDate.setText(clientRecordParamtModle.buydate);
                et_VIN.setText(clientRecordParamtModle.VIN);
                et_transmitterNums.setText(clientRecordParamtModle.transmitterNums);

                // For a picked customer, sex "1" maps to cusSex 2 and anything else maps to 1.
                if (StringUtil.isSame(clientBean.sex, "1")) {//女
                    clientRecordParamtModle.cusSex = 2;
                    tv_cusSex.setText(languagePresenter.getTextLanguageMessage("女"));
                } else { //男
                    clientRecordParamtModle.cusSex = 1;
                    tv_cusSex.setText(languagePresenter.getTextLanguageMessage("男"));
                }

                // The mobile number is preferred; the landline tel is used only when mobileno is
                // empty.
                clientRecordParamtModle.cusPhone = !StringUtil.isEmpty(clientBean.mobileno) ? clientBean.mobileno : clientBean.tel;

                et_cusPhone.setText(clientRecordParamtModle.cusPhone);
            }
        }
        // Every path through this method ends here, so any non-empty VIN starts a car-type lookup.
        // That lookup overwrites carType and its related ids.
        if (clientRecordParamtModle != null && !StringUtil.isEmpty(clientRecordParamtModle.VIN)) {
            matchVIN();//VIN匹配车型
        }
    }

    WorkbenchTePicAdapter workbenchTePicAdapter;

    public void setEditextChange() {
        et_cusPhone.addTextChangedListener(this);
        et_carNums.addTextChangedListener(this);
        et_VIN.addTextChangedListener(this);
        et_carType.addTextChangedListener(this);
        et_carBrand.addTextChangedListener(this);
        et_transmitterNums.addTextChangedListener(this);
    }

    public void setEdittextTouch() {
        et_cusPhone.setOnTouchListener(this);
        et_carNums.setOnTouchListener(this);
        et_VIN.setOnTouchListener(this);
        et_carType.setOnTouchListener(this);
        et_carBrand.setOnTouchListener(this);
        et_transmitterNums.setOnTouchListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * One watcher serves six fields, and the Editable does not say which field changed, so the
     * focused field decides which model value receives the text. Text set in code while a
     * different field has focus would land in that other field's value. This is why code that
     * calls setText clears focus first.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (et_cusPhone.hasFocus()) {
            clientRecordParamtModle.cusPhone = s.toString();
        } else if (et_carNums.hasFocus()) {
            clientRecordParamtModle.carNums = s.toString();
        } else if (et_VIN.hasFocus()) {
            clientRecordParamtModle.VIN = s.toString();
        } else if (et_carType.hasFocus()) {
            // Typing a car type by hand drops the id, UUID, service type and picture that came
            // with a matched or picked type.
            clientRecordParamtModle.carType = s.toString();
            clientRecordParamtModle.carTypeId = "";
            clientRecordParamtModle.carTypeUUID = "";
            clientRecordParamtModle.services_type = "";
            clientRecordParamtModle.picurl = "";
        } else if (et_carBrand.hasFocus()) {
            clientRecordParamtModle.carBrand = s.toString();
        } else if (et_transmitterNums.hasFocus()) {
            clientRecordParamtModle.transmitterNums = s.toString();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the finger lifts in any of the six fields, the VIN key panel is hidden if it
        // exists. Returning false lets the field still handle the touch itself.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.et_VIN:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    // For the VIN field the panel is then set up again with this screen's key
                    // callback.
                    setOnclikAndOnTouch();
                    break;
                case R.id.et_carNums:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_carType:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_carBrand:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_cusPhone:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_transmitterNums:
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent with a model replaces the current one; otherwise only the loose fields
        // change and the current model is kept.
        processExtraData(intent);
        // A VIN-only scan sets just the VIN and matches its car type; any other new intent is
        // applied with no picked customer, so setDatas takes either the incoming model or the
        // loose scanned fields.
        if (intent.hasExtra("isVINDistinguish")) {
            clientRecordParamtModle.VIN = VIN;
            et_VIN.setText(VIN);
            matchVIN();
        } else {
            setDatas(null);
        }
    }

    /**
     * Handles three intent shapes, checked in order: a serialized model, a customer-id bundle
     * carrying full car fields, or a scan result. A scan flagged isVINDistinguish supplies only
     * the VIN. Afterwards an empty model is created if none exists yet.
     */
    public void processExtraData(Intent intent) {
        // Runs during onCreate before the fields are bound; clearFocus does nothing until all six
        // are found.
        clearFocus();
        intentTemp = intent;
        if (intent.getSerializableExtra("clientRecordParamtModle") != null) {
            clientRecordParamtModle = (ClientRecordParamtModle) intent.getSerializableExtra("clientRecordParamtModle");
        } else if (intent.hasExtra("customerId")) {
            cusName = intent.getStringExtra("customerName");
            cusPhone = intent.getStringExtra("customerPhone");
            cusId = intent.getStringExtra("customerId");
            carNums = intent.getStringExtra("myCarCode");
            carType = intent.getStringExtra("carType");
            carTypeId = intent.getStringExtra("carTypeId");
            carBrand = intent.getStringExtra("CAR_TYPE");
            date = intent.getStringExtra("CAR_DATE");
            VIN = intent.getStringExtra("VIN");
            transmitterNums = intent.getStringExtra("ENGINE_CODE");
            carcolor = intent.getStringExtra("CARCOLOR");
        } else {
            if (intent != null) {
                if (!intent.hasExtra("isVINDistinguish")) {
                    carNums = intent.getStringExtra("myCarCode");
                    carBrand = intent.getStringExtra("CAR_TYPE");
                    date = intent.getStringExtra("CAR_DATE");
                    cusName = intent.getStringExtra("CUSTOM_NAME");
                    transmitterNums = intent.getStringExtra("ENGINE_CODE");
                    carcolor = intent.getStringExtra("CARCOLOR");
                }
                VIN = intent.getStringExtra("VIN");
            }
        }
        if (clientRecordParamtModle == null) {
            clientRecordParamtModle = new ClientRecordParamtModle();
        }
    }

    /**
     * 图片上传
     */
    private void pushProjectImage(final PicUrlHttpOrFileModle picUrlHttpOrFileModle) {
        // The picture is resized and re-saved before upload. A null file aborts the whole chain
        // with a toast, and nothing is submitted.
        showLoadDialog("上传图片中...");
        try {
            File saveBitmap = FileHelper.saveBitmap(ImageUtil.revitionImageSize(picUrlHttpOrFileModle.picFile));
            if (saveBitmap == null) {
                dismissLoadDialog();
                ToastUtil.showToast(this, "压缩文件不存在!");
                return;
            }
            Parametere parametere = new Parametere("fileName", saveBitmap.getAbsolutePath());
            Param login = new Param("");
            new BaseUrlManage().addUserInformation(login, this);
            okHttpManage.execLoginRequest(this, requestManage.pushImageRequest(this, parametere, login), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue result) {
                    dismissLoadDialog();
                }
                @Override
                public void onSuccess(ReturnValue result) {
                    // The reply's table value is split on commas, and only the first URL is stored
                    // as this picture's web address.
                    String imageUrls = JsonUtil.getJsonValueByKey(result.Message, "table");
                    String[] imageUrlAll = imageUrls.split(",");
                    if (imageUrlAll != null && imageUrlAll.length != 0) {
                        picUrlHttpOrFileModle.picHttp = imageUrlAll[0];
                    }
                    // Look for the next local file after tempIPic, skipping this picture, upload
                    // it and return so that submission waits. Example with [web, file, file]: the
                    // save starts index 1, its success starts index 2, and after that success no
                    // later index remains, so the record is submitted. Pictures keep picFile after
                    // upload, so the index test is what stops repeats.
                    for (int i = 0; i < clientRecordParamtModle.mListPic.size(); i++) {
                        if (!StringUtil.isEmpty(clientRecordParamtModle.mListPic.get(i).picFile) && clientRecordParamtModle.mListPic.get(i)
                                != picUrlHttpOrFileModle) {
                            if (tempIPic < i) {
                                tempIPic = i;
                                pushProjectImage(clientRecordParamtModle.mListPic.get(i)); //图片上传到服务器
                                return;
                            }
                        }
                    }
                    submitClientInfo();//提交车信息
                }

                @Override
                public void onFailure(ReturnValue result) {
                    dismissLoadDialog();
                    ToastUtil.showToast(ClientRecordActivity.this, "上传图片失败，请稍候再试！");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoadDialog();
            ToastUtil.showToast(this, "上传图片失败，请稍候再试！");
        }
    }

    /**
     * Checks the same three required fields as the save button; this guard also covers the path at
     * the end of the upload chain.
     */
    private void submitClientInfo() {
        if (!StringUtil.isEmpty(clientRecordParamtModle.cusName) &&
                !StringUtil.isEmpty(clientRecordParamtModle.cusPhone) && !StringUtil.isEmpty(clientRecordParamtModle.carNums)) {
            // Every picture contributes an entry whose imageurl is its picHttp, even a picture
            // never uploaded. The list is serialized as a JSON array.
            List<Object> imageObj = new ArrayList<>();
            for (int i = 0; i < clientRecordParamtModle.mListPic.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("imageurl", clientRecordParamtModle.mListPic.get(i).picHttp);
                imageObj.add(map);
            }
            showLoadDialog("正在提交数据,请稍候...");
            // Values are mapped as follows. The plate is sent only for a new record, meaning an
            // empty serverid. cusType 1 becomes "1" and anything else "0". An empty linkId becomes
            // "-1". cusSex 1 becomes "0" and anything else "1". The phone fills two arguments. The
            // literal empty strings, "0" and 2 are passed as written.
            Param param = urlManage.addOrUpdateCar(StringUtil.isEmpty(clientRecordParamtModle.serverid) ? clientRecordParamtModle.carNums :
                    "", clientRecordParamtModle.services_type, clientRecordParamtModle.carTypeUUID, clientRecordParamtModle.serverid,
                    clientRecordParamtModle.carType, clientRecordParamtModle.carTypeId, clientRecordParamtModle.picurl, clientRecordParamtModle.VIN,
                    "", "", clientRecordParamtModle.insuranceCompanyId, clientRecordParamtModle.insuranceCompany, "", clientRecordParamtModle
                            .cusType == 1 ? "1" : "0", clientRecordParamtModle.cusId, !StringUtil.isEmpty(clientRecordParamtModle.linkId) ?
                            clientRecordParamtModle.linkId : "-1", clientRecordParamtModle.linkName, clientRecordParamtModle.cusPhone,
                    clientRecordParamtModle.cusName, clientRecordParamtModle.cusPhone, clientRecordParamtModle.cusSex != 1 ? "1" : "0",
                    clientRecordParamtModle.remark, clientRecordParamtModle.oldCusId, "0", clientRecordParamtModle.carBrand, 2,
                    clientRecordParamtModle.transmitterNums, clientRecordParamtModle.carColor, clientRecordParamtModle.insuranceExpire,
                    clientRecordParamtModle.yearlyInspectionExpire, clientRecordParamtModle.buydate, JSON.toJSONString(imageObj),
                    clientRecordParamtModle.adress);
            okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue result) {
                    dismissLoadDialog();
                }

                @Override
                public void onSuccess(ReturnValue result) {
                    dismissLoadDialog();
                    ToastUtil.showToast(ClientRecordActivity.this, result.Message);
                    // A new record takes its server id from the reply, so later saves send it and
                    // carNumsIsEdit locks the plate.
                    if (StringUtil.isEmpty(clientRecordParamtModle.serverid)) {
                        String serverId = StringUtil.parseEmpty(result.getReturnItemValue("serverid") + "");
                        clientRecordParamtModle.serverid = serverId;
                    }
                    // The launching intent decides what follows. isAddJionProject just finishes,
                    // isProfessionaJoinCarDrivingJump returns RESULT_OK to the caller, and
                    // otherwise the saved record is fetched and opened.
                    if (getIntent().hasExtra("isAddJionProject")) {//添加加盟项目跳转返回相应界面
                        finish();
                    } else if (getIntent().hasExtra("isProfessionaJoinCarDrivingJump")) {
                        ClientRecordActivity.this.setResult(RESULT_OK);
                        ClientRecordActivity.this.finish();
                    } else {
                        getServerInfo(clientRecordParamtModle.serverid);
                    }
                }

                @Override
                public void onFailure(ReturnValue result) {
                    dismissLoadDialog();
                    ToastUtil.showToast(ClientRecordActivity.this, result.Message);
                }
            });
        } else {
            ToastUtil.showToast(this, "客户名称,联系电话,车牌不能为空哦!");
        }
    }

    /**
     * Clears all six fields so that none counts as focused in afterTextChanged. It does nothing
     * while any field is still unbound.
     */
    public void clearFocus() {
        if (et_cusPhone != null && et_carNums != null && et_carType != null && et_VIN != null
                && et_carBrand != null && et_transmitterNums != null) {
            et_cusPhone.clearFocus();
            et_carNums.clearFocus();
            et_carType.clearFocus();
            et_VIN.clearFocus();
            et_carBrand.clearFocus();
            et_transmitterNums.clearFocus();
        }
    }

    /**
     * This looks up the car type for the model's VIN. The first match supplies type, UUID, service
     * type and picture, and clears carTypeId, which a match doesn't carry. If there is no match or
     * the request fails, the brand is used as the type and the matched ids are cleared.
     */
    private void matchVIN() {
        // Focus is cleared first because the reply sets et_carType's text; if that field had
        // focus, afterTextChanged would wipe the UUID, service type and picture just stored.
        clearFocus();
        showLoadDialog("正在匹配车型...");
        Param param = new Param("EPCSearchAction.GetVehicleByVin");
        new BaseUrlManage().addUserInformation(param, this);
        param.setParameter("vin", clientRecordParamtModle.VIN);
        param.setParameter("ip", CommonUtil.getIPAddress(this));
        // Besides user information, the request sends the model's VIN, the device IP and a fixed
        // vinFromAppTypeAndSence value.
        param.setParameter("vinFromAppTypeAndSence", "11_1101");
        okHttpManage.execRequest(this, requestManage.postEPCRequest(param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ArrayList<CarTypeBean> persons = (ArrayList<CarTypeBean>) result.getPersons("table", CarTypeBean.class);
                if (persons != null && persons.size() > 0) {
                    clientRecordParamtModle.carType = StringUtil.parseEmpty(persons.get(0).vehicledesc);
                    clientRecordParamtModle.carTypeId = "";
                    clientRecordParamtModle.carTypeUUID = StringUtil.parseEmpty(persons.get(0).vehicleuuid);
                    clientRecordParamtModle.services_type = StringUtil.parseEmpty(persons.get(0).servicestype);
                    clientRecordParamtModle.picurl = StringUtil.parseEmpty(persons.get(0).defaultimage);
                    et_carType.setText(clientRecordParamtModle.carType);
                } else {
                    clientRecordParamtModle.carType = clientRecordParamtModle.carBrand;
                    clientRecordParamtModle.carTypeId = "";
                    clientRecordParamtModle.carTypeUUID = "";
                    clientRecordParamtModle.services_type = "";
                    clientRecordParamtModle.picurl = "";
                    et_carType.setText(clientRecordParamtModle.carType);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                clientRecordParamtModle.carType = clientRecordParamtModle.carBrand;
                clientRecordParamtModle.carTypeId = "";
                clientRecordParamtModle.carTypeUUID = "";
                clientRecordParamtModle.services_type = "";
                clientRecordParamtModle.picurl = "";
                et_carType.setText(clientRecordParamtModle.carType);
            }
        });
    }

    /**
     * Built on the first tap of the add tile and reused afterwards.
     */
    SelectPicPopupWindow04 menuWindowPic;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid position 0 is the add tile; position n shows picture n - 1 of the model list.
        if (parent == gv_photo) {
            if (position == 0) {
                if (menuWindowPic == null) {
                    menuWindowPic = new SelectPicPopupWindow04(this, 2, new PopupSelectPositionResult() {
                        @Override
                        public void sucess(int position) {
                            if (position == 0) {//拍照
                                // The file name includes the current time in milliseconds, and
                                // takePhoto returns the path that the request-code-0 result adds
                                // to the list.
                                fileTemp = "img_" + System.currentTimeMillis() + ".jpg";
                                fileTemp = ImageUtil.takePhoto(ClientRecordActivity.this, fileTemp);
                            } else if (position == 1) {//相册
                                Intent intent = new Intent(ClientRecordActivity.this, AddSelectImageViewActivity.class);
                                intent.putExtra("isshowphoto", true);
                                // Album picks come back under request code 2 as a "result" list of
                                // paths.
                                startActivityForResult(intent, 2);
                            }
                        }

                        @Override
                        public void failue() {
                        }
                    });
                }
                menuWindowPic.showAtLocation(gv_photo,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                PicUrlHttpOrFileModle picUrlHttpOrFileModle = clientRecordParamtModle.mListPic.get(position - 1);
                // A picture with neither a web address nor a local file does nothing. Otherwise
                // the web address is preferred for the full-size view.
                if (!StringUtil.isEmpty(picUrlHttpOrFileModle.picFile) || !StringUtil.isEmpty(picUrlHttpOrFileModle.picHttp)) {
                    //查看大图，优先网络地址
                    if (!StringUtil.isEmpty(picUrlHttpOrFileModle.picHttp)) {
                        ImageUtil.loogBigPic(this, picUrlHttpOrFileModle.picHttp);
                    } else {
                        ImageUtil.loogBigPic(this, picUrlHttpOrFileModle.picFile);
                    }
                }
            }
        }
    }

    /**
     * 删除图片
     */
    @Override
    public void delImage(int position) {
        // position is used directly as an index into the model list; onItemClick, by contrast,
        // subtracts one for the add tile.
        PicUrlHttpOrFileModle picUrlHttpOrFileModle = clientRecordParamtModle.mListPic.get(position);
        clientRecordParamtModle.mListPic.remove(picUrlHttpOrFileModle);
        workbenchTePicAdapter.notifyDataSetChanged();
    }

    /**
     * 页面返回结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 11 is the insurance screen, 101 the customer picker, 102 the car-type
        // picker, 0 the camera photo and 2 the album. 101 and 102 are handled whenever data is
        // present, whatever the result code.
        super.onActivityResult(requestCode, resultCode, data);
        //requestCode标示请求的标示  resultCode表示有数据
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                InsuranceInformationParmtModle insuranceInformationParmtModle = (InsuranceInformationParmtModle) data.getSerializableExtra
                        ("insuranceInformationParmtModle");
                clientRecordParamtModle.insuranceCompany = StringUtil.parseEmpty(insuranceInformationParmtModle.insuranceCompany);
                clientRecordParamtModle.insuranceCompanyId = StringUtil.parseEmpty(insuranceInformationParmtModle.insuranceCompanyId);
                clientRecordParamtModle.insuranceExpire = StringUtil.parseEmpty(insuranceInformationParmtModle.insuranceExpire);
                clientRecordParamtModle.yearlyInspectionExpire = StringUtil.parseEmpty(insuranceInformationParmtModle.yearlyInspectionExpire);
                // The summary line is rebuilt from the four insurance values just stored.
                tv_insuranceInfo.setText(clientRecordParamtModle.insuranceCompany + " " + clientRecordParamtModle.insuranceExpire + " " +
                        clientRecordParamtModle.yearlyInspectionExpire);
            }
        } else if (requestCode == 101) {
            if (data != null) {
                ClientBean clientBean = (ClientBean) data.getSerializableExtra("CLIETN_DATA");
                if (clientBean != null) {
                    setDatas(clientBean);
                }
            }
        } else if (requestCode == 102) {
            if (data != null) {
                CarModel car = (CarModel) data.getSerializableExtra("carModel");
                if (car != null) {
                    // A picked car type brings its own id, UUID, service type and picture. Focus
                    // was cleared before EPCActivity opened, so setting the text does not reset
                    // them.
                    clientRecordParamtModle.carType = StringUtil.parseEmpty(car.name);
                    clientRecordParamtModle.carTypeId = StringUtil.parseEmpty(car.id);
                    clientRecordParamtModle.carTypeUUID = StringUtil.parseEmpty(car.uuid);
                    clientRecordParamtModle.services_type = StringUtil.parseEmpty(car.services_type);
                    clientRecordParamtModle.picurl = StringUtil.parseEmpty(car.picurl);
                    et_carType.setText(clientRecordParamtModle.carType);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 0) {
            // fileTemp comes from the last camera choice. The broadcast asks the media scanner to
            // index the new file.
            if (!StringUtil.isEmpty(fileTemp)) {
                PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                picUrlHttpOrFileModle.picFile = fileTemp;
                clientRecordParamtModle.mListPic.add(picUrlHttpOrFileModle);
                workbenchTePicAdapter.notifyDataSetChanged();
                Uri data1 = Uri.fromFile(new File(fileTemp));
                Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", data1);
                ClientRecordActivity.this.sendBroadcast(intent2);
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            // Each returned path becomes a local picture. The three-photo limit is checked only
            // when saving.
            ArrayList<String> fileLists = data.getStringArrayListExtra("result");
            for (int i = 0; i < fileLists.size(); i++) {
                PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                picUrlHttpOrFileModle.picFile = fileLists.get(i);
                clientRecordParamtModle.mListPic.add(picUrlHttpOrFileModle);
            }
            workbenchTePicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The VIN field's focus state is passed to the LineEditText, and the system keyboard is
        // hidden whenever the field gains focus.
        if (v == et_VIN) {
            et_VIN.setHasFocus(hasFocus);
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_VIN.getWindowToken(), 0);
            }
        }
    }

    /**
     * 显示键盘
     */
    public void setOnclikAndOnTouch() {
        // Suppress and hide the system keyboard, then register key callbacks that edit et_VIN at
        // its cursor.
        EditextUtils.disableShowSoftInput(et_VIN);//关闭系统键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_VIN.getWindowToken(), 0);
        KeyVINRequestResult.getInstence().setKeyVINRequestResult(this, view, new GetKeyVINRequestResult() {
            @Override
            public void sucess(int type, String keyCode) {
                // Callback types: 2 deletes before the cursor and is ignored at index 0, 3 inserts
                // the key text, 4 confirms, and 5 and 6 move the cursor one step. Moves stop at 0
                // and at the text length.
                if (type == 2) {//删除事件
                    int insertStartIndex = EditextUtils.getEditTextCursorIndex(et_VIN);
                    if (insertStartIndex != 0) {
                        EditextUtils.deleteText(et_VIN);
                    }
                } else if (type == 3) {//添加事件
                    EditextUtils.insertText(et_VIN, keyCode);

                } else if (type == 4) { //回车事件
                    if (StringUtil.isEmpty(et_VIN.getText().toString())) {
                        ToastUtil.showToast(ClientRecordActivity.this, "VIN码不能为空");
                    } else if (et_VIN.getText().toString().length() == 17) {
                        if (KeyVINRequestResult.getInstence().lr_gv != null) {
                            KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                        }
                        clientRecordParamtModle.VIN = et_VIN.getText().toString();
                        matchVIN();
                    } else {
                        ToastUtil.showToast(ClientRecordActivity.this, "请输入正确VIN码");
                    }
                } else if (type == 5) { //向左
                    int curIdx = EditextUtils.getEditTextCursorIndex(et_VIN);
                    if (curIdx != 0) {
                        EditextUtils.setCursor(et_VIN, curIdx - 1);
                    }
                } else if (type == 6) { //向右
                    int curIdx = EditextUtils.getEditTextCursorIndex(et_VIN);
                    if (curIdx < et_VIN.getText().length()) {
                        EditextUtils.setCursor(et_VIN, curIdx + 1);
                    }
                }
            }
        });
    }

    /**
     * 获取车辆档案信息并跳转
     */
    private void getServerInfo(String serverid) {
        // Fetches the record saved under serverid so it can be opened in ClinetJoinCarActivity.
        showLoadDialog("正在匹配车辆档案,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getCarInformation(serverid, "", 1, 15)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        ToastUtil.showToast(ClientRecordActivity.this, result.Message);
                        dismissLoadDialog();
                        // Only the first returned car is used. lastindate, num and msgCount come
                        // from the reply's data fields and travel with it into the model.
                        ArrayList<CarBean> carBeanList = (ArrayList<CarBean>) result.getPersons("table", CarBean.class);
                        String lastindate = result.getDataFieldValue("lastindate");
                        String num = result.getDataFieldValue("num");
                        String msgCount = result.getDataFieldValue("msgCount");
                        if (carBeanList != null && carBeanList.size() > 0) {
                            Intent lastClientRecordIntent = new Intent(ClientRecordActivity.this, ClinetJoinCarActivity.class);
                            setParamtModle(carBeanList.get(0), lastindate, num, msgCount);
                            // serverid is now set, so the plate field is locked before the next
                            // screen opens.
                            carNumsIsEdit();
                            lastClientRecordIntent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                            startActivity(lastClientRecordIntent);
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        ToastUtil.showToast(ClientRecordActivity.this, result.Message);
                        dismissLoadDialog();
                    }
                });
    }

    /**
     * 获取服务记录图片
     */
    private void getSerRepairGetServerRecordImages(String serverId) {
        // Replaces the model's pictures with those stored for the record, each holding only a web
        // URL. On failure the list is emptied.
        showLoadDialog("正在匹配车辆档案,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getSerRepairGetServerRecordImages(serverId)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }
                    @Override
                    public void onSuccess(ReturnValue result) {
                        ToastUtil.showToast(ClientRecordActivity.this, result.Message);
                        dismissLoadDialog();
                        clientRecordParamtModle.mListPic.clear();
                        // Reply rows are parsed as ClientRecordParamtModle only to read each row's
                        // imageurl.
                        List<ClientRecordParamtModle> clientRecordParamtModels = (List<ClientRecordParamtModle>) result.getPersons("table", ClientRecordParamtModle.class);
                        for (int i = 0; clientRecordParamtModels != null && i < clientRecordParamtModels.size(); i++) {
                            PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                            picUrlHttpOrFileModle.picHttp = clientRecordParamtModels.get(i).imageurl;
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
     * Copies one server car row into the model and returns the same object. Its codes differ from
     * ClientBean's: appcustype "1" means personal (1), else enterprise (2), and sex "0" means
     * cusSex 1, else 2.
     */
    public ClientRecordParamtModle setParamtModle(CarBean carBean, String lastindate, String num, String msgCount) {
        clientRecordParamtModle.picurl = carBean.bulletimg;
        clientRecordParamtModle.carNums = carBean.platenumber;
        clientRecordParamtModle.carType = carBean.bullet;
        clientRecordParamtModle.carTypeId = carBean.bulletid;
        clientRecordParamtModle.cusId = carBean.customerid;
        // oldCusId keeps the customer the record was loaded with, and submitClientInfo sends it
        // alongside the current cusId.
        clientRecordParamtModle.oldCusId = carBean.customerid;
        clientRecordParamtModle.cusName = carBean.name;
        if (StringUtil.isSame(carBean.appcustype, "1")) {
            clientRecordParamtModle.cusType = 1;//个人
        } else {
            clientRecordParamtModle.cusType = 2;//企业
        }
        clientRecordParamtModle.linkName = carBean.linkname;
        clientRecordParamtModle.linkId = carBean.linkmanid;
        if (StringUtil.isSame(carBean.sex, "0")) {
            clientRecordParamtModle.cusSex = 1; //男
        } else {
            clientRecordParamtModle.cusSex = 2; //女
        }
        clientRecordParamtModle.cusPhone = carBean.mobie;
        clientRecordParamtModle.VIN = carBean.framecode;
        clientRecordParamtModle.carBrand = carBean.brand;
        clientRecordParamtModle.buydate = carBean.buydate;
        clientRecordParamtModle.transmitterNums = carBean.enginecode;
        clientRecordParamtModle.carColor = carBean.color;
        clientRecordParamtModle.insuranceCompany = carBean.safecompanyname;
        clientRecordParamtModle.insuranceCompanyId = carBean.safecompanyid;
        clientRecordParamtModle.insuranceExpire = carBean.enddate;
        clientRecordParamtModle.yearlyInspectionExpire = carBean.yearaudit;
        // The contact also fills the send-for-repair fields; mobileno goes to the sender phone
        // while mobie is the customer phone.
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

    /**
     * 车牌是否可以编辑
     */
    public void carNumsIsEdit() {
        // The plate can be edited only while the record has no server id. The background colour is
        // the same in both states.
        if (clientRecordParamtModle != null && !StringUtil.isEmpty(clientRecordParamtModle.serverid)) {
            et_carNums.setEnabled(false);
            et_carNums.setBackgroundColor(getResources().getColor(R.color.color_white));
        } else {
            et_carNums.setEnabled(true);
            et_carNums.setBackgroundColor(getResources().getColor(R.color.color_white));
        }
    }

    /**
     * 切换页签操作
     *
     * @param type //1.基本信息，2.保险信息，3.上传图片
     */
    public void setTag(int type) {
        // All three tabs are reset first and then one is highlighted; a type outside 1 to 3 leaves
        // every panel hidden.
        tv_carInfoTag.setTextColor(getResources().getColor(R.color.color_danBlack));
        tv_insuranceInfoTag.setTextColor(getResources().getColor(R.color.color_danBlack));
        tv_carImgTag.setTextColor(getResources().getColor(R.color.color_danBlack));

        v_carInfoTag.setVisibility(View.INVISIBLE);
        v_insuranceInfoTag.setVisibility(View.INVISIBLE);
        v_carImgTag.setVisibility(View.INVISIBLE);

        lr_carInfoTag.setVisibility(View.GONE);
        lr_insuranceInfoTag.setVisibility(View.GONE);
        lr_photoTag.setVisibility(View.GONE);

        switch (type) {
            case 1: //1.基本信息
                tv_carInfoTag.setTextColor(getResources().getColor(R.color.color_head));
                v_carInfoTag.setVisibility(View.VISIBLE);
                lr_carInfoTag.setVisibility(View.VISIBLE);
                break;
            case 2: //2.保险信息
                tv_insuranceInfoTag.setTextColor(getResources().getColor(R.color.color_head));
                v_insuranceInfoTag.setVisibility(View.VISIBLE);
                lr_insuranceInfoTag.setVisibility(View.VISIBLE);
                break;
            case 3: //3.上传图片
                tv_carImgTag.setTextColor(getResources().getColor(R.color.color_head));
                v_carImgTag.setVisibility(View.VISIBLE);
                lr_photoTag.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Rows shown in the insurance company popup, cleared and refilled on each fetch.
     */
    List<Object> listTemp = new ArrayList<>();

    // 保险公司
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
                final ArrayList<SafeCompanyBean> sourceData = (ArrayList<SafeCompanyBean>) result.getPersons("table", SafeCompanyBean.class);
                listTemp.clear();
                // A missing or empty reply still opens the popup, with no rows.
                if (sourceData != null && sourceData.size() != 0) {
                    listTemp.addAll(sourceData);
                }
                SelectPicPopupWindow03 selectPicPopupWindow03 = new SelectPicPopupWindow03(ClientRecordActivity.this, 65, listTemp,
                        new ClickInemListener() {

                            @Override
                            public void result(Object obj) {
                                // The popup returns the clicked index as an Integer, which selects
                                // the name and id from the fetched list.
                                tv_InsuranceCompany.setText(sourceData.get((Integer) obj).name);
                                clientRecordParamtModle.insuranceCompany = sourceData.get((Integer) obj).name;
                                clientRecordParamtModle.insuranceCompanyId = sourceData.get((Integer) obj).id;
                            }
                        });
                selectPicPopupWindow03.showAtLocation(tv_InsuranceCompany, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClientRecordActivity.this, result.Message);
            }
        });
    }
}
