/*
 * Runs the vehicle check-in screen: it shows the car and customer from a ClientRecordParamtModle
 * passed in the Intent, and two ViewPager pages (basic info and rescue info) edit that same model.
 * On confirm, required fields are checked, pending voice notes are uploaded, the server is asked
 * whether the car has an unfinished repair order, and then the repair order is added or updated.
 * After a new check-in, today's check-in count is fetched and a follow-up dialog offers photo
 * inspection or a quote screen. A custom on-screen keyboard fills the VIN field; a typed or
 * camera-read VIN is sent to a vehicle lookup that fills in the car type.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.kernal.smartvision.ocr.CameraActivity;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.base.BaseViewPagerAdapter;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.activity.RepairHistoryListActivity;
import com.synetec.keepcarhelp.client_modle.activity.UpdateClientActivity;
import com.synetec.keepcarhelp.interface_result.DialogDismissResult;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.modle.CarTypeBean;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp.util.AudioPushUtil;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.EditextUtils;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.KeyVINRequestResult;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.SwitchButton;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.view.LineEditText;
import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityClinetJoinCarBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.fragment.ClinetJoinCarBasicInfoFragment;
import com.synetec.keepcarhelp_professiona.workbench_modle.fragment.ClinetJoinCarRescueInfoFragment;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AudioParmtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 接车
 */
public class ClinetJoinCarActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, View.OnFocusChangeListener {
    /**
     * Header widgets are filled from the shared model by setDatas, which is called again whenever
     * the model changes.
     */
    ImageView img_head;
    TextView tv_carNums, tv_carInfo, tv_clientInfo, tv_lastService, tv_businessWarn;
    EditText et_cusName;
    ClientUrlManage urlManage;
    /**
     * Shared record for the whole screen. It comes from the Intent or is created empty, so it is
     * never null after onCreate. The basic-info fragment receives the same instance through
     * getTopParamt.
     */
    ClientRecordParamtModle clientRecordParamtModle;
    /**
     * sDialog holds the reservation confirm dialog and dialog holds the unfinished-order dialog.
     * Both are fields so that their own click callbacks can dismiss them.
     */
    Dialog sDialog, dialog;
    TextView tv_basicInfo, tv_rescueInfo;
    View v_basicInfo, v_rescueInfo;
    /**
     * Page order matters: index 0 is the basic-info fragment and index 1 the rescue fragment,
     * matching setOnClickTag and checkRepaird.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ClinetJoinCarBasicInfoFragment clinetJoinCarBasicInfoFragment;
    ClinetJoinCarRescueInfoFragment clinetJoinCarRescueInfoFragment;
    MyViewPager vp;
    // 隐藏域
    public LineEditText et_VIN;
    /**
     * Its visibility also works as the "VIN is required" flag. It starts INVISIBLE and the check
     * in onClick only demands a VIN while it is VISIBLE.
     */
    ImageView img_vin;
    SwitchButton sw_repaird;
    TextView tv_inRepaird;
    TextView tv_outRepaird;
    LinearLayout lr_repaird;
    /**
     * Root view of the data-binding layout, handed to the custom VIN keyboard so it can attach to
     * this screen.
     */
    View view;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Holds only the voice entries that have a file, in listVoice order. Upload results are
     * matched to it by index.
     */
    List<RecorderModle> listTempAudio;
    /**
     * Reservation id from the Intent. When it is non-empty, confirming asks before turning the
     * reservation into a repair order, and it is sent as the order id.
     */
    String rid;

    /**
     * Dismisses any loading dialog still showing when the screen comes back to the foreground, for
     * example after a request callback started another activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dismissLoadDialog();
    }

    /**
     * Reads the record and the reservation id before initView, because initView and setDatas read
     * the model straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClinetJoinCarBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_clinet_join_car);
        binding.setPresenter(languagePresenter);
        view = binding.getRoot();
        clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");
        rid = getIntent().getStringExtra("rid");
        // With no extra, an empty model is used so that later field reads and setDatas do not work
        // on a null record.
        if (clientRecordParamtModle == null)
            clientRecordParamtModle = new ClientRecordParamtModle();
        initView();
    }


    /**
     * Binds the views, wires the listeners and builds the pager. It must run after the model is
     * set, since it ends with setDatas and passes the model to the fragment.
     */
    public void initView() {
        // The "isEdit" extra switches title and button text to edit wording. The same extra later
        // picks edit mode (edittag 4) and the edit success path.
        if (getIntent().hasExtra("isEdit")) {
            ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("编辑接车信息"));
            ((TextView) findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("保存"));
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("接车"));
            ((TextView) findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("确认接车"));
        }
        urlManage = new ClientUrlManage(this);
        workbenchUrlManage = new WorkbenchUrlManage();
        img_head = (ImageView) findViewById(R.id.img_head);
        tv_carNums = (TextView) findViewById(R.id.tv_carNums);
        tv_carInfo = (TextView) findViewById(R.id.tv_carInfo);
        et_cusName = (EditText) findViewById(R.id.et_cusName);
        tv_clientInfo = (TextView) findViewById(R.id.tv_clientInfo);
        tv_lastService = (TextView) findViewById(R.id.tv_lastService);
        tv_businessWarn = (TextView) findViewById(R.id.tv_businessWarn);
        findViewById(R.id.rl_back).setOnClickListener(this);
        img_vin = (ImageView) findViewById(R.id.img_vin);
        et_VIN = (LineEditText) findViewById(R.id.et_VIN);
        lr_repaird = (LinearLayout) findViewById(R.id.lr_repaird);
        tv_inRepaird = (TextView) findViewById(R.id.tv_inRepaird);
        tv_outRepaird = (TextView) findViewById(R.id.tv_outRepaird);
        tv_basicInfo = (TextView) findViewById(R.id.tv_basicInfo);
        tv_rescueInfo = (TextView) findViewById(R.id.tv_rescueInfo);
        v_basicInfo = findViewById(R.id.v_basicInfo);
        v_rescueInfo = findViewById(R.id.v_rescueInfo);
        sw_repaird = (SwitchButton) findViewById(R.id.sw_repaird);
        vp = (MyViewPager) findViewById(R.id.vp);
        clinetJoinCarBasicInfoFragment = new ClinetJoinCarBasicInfoFragment();
        clinetJoinCarRescueInfoFragment = new ClinetJoinCarRescueInfoFragment();
        // The VIN starts as optional. If the fragment reports through its callback, the marker is
        // shown, whatever boolean it passes, and the VIN becomes required.
        img_vin.setVisibility(View.INVISIBLE);
        clinetJoinCarBasicInfoFragment.getTopParamt(clientRecordParamtModle, new ClinetJoinCarBasicInfoFragment.IGetVinIsRequired() {
            @Override
            public void vinIsRequired(boolean vinIsRequired) {
                img_vin.setVisibility(View.VISIBLE);
            }
        });
        fragments.add(clinetJoinCarBasicInfoFragment);
        fragments.add(clinetJoinCarRescueInfoFragment);
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter must be set before checkRepaird(1) further down, because that call moves the
        // pager with setCurrentItem.
        vp.setAdapter(baseViewPagerAdapter);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_editCarInfo).setOnClickListener(this);
        findViewById(R.id.tv_editCusInfo).setOnClickListener(this);
        findViewById(R.id.lr_clientInfo).setOnClickListener(this);
        findViewById(R.id.lr_lastService).setOnClickListener(this);
        findViewById(R.id.lr_businessWarn).setOnClickListener(this);
        findViewById(R.id.img_canera).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        et_VIN.setOnClickListener(this);
        et_VIN.setOnFocusChangeListener(this);
        et_VIN.setOnTouchListener(this);
        tv_basicInfo.setOnClickListener(this);
        tv_rescueInfo.setOnClickListener(this);
        sw_repaird.setOnCheckedChangeListener(this);
        // Starts in the in-house state: label highlighted, repair panel hidden, first page shown.
        checkRepaird(1);
        setDatas();
    }


    /**
     * Dispatches clicks by view id. Most cases start the next screen themselves or call a request
     * method. Cases that only build an Intent leave it to the shared startActivity at the end.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // Request code 103 is matched in onActivityResult, which reads the "VIN" extra the
            // camera screen returns.
            case R.id.img_canera://识别vin
                intent = new Intent(this, CameraActivity.class);
                intent.putExtra("isProfessionaJoinCarDrivingJump", true);
                startActivityForResult(intent, 103);
                break;
            case R.id.tv_basicInfo:
                setOnClickTag(0);
                break;
            case R.id.tv_rescueInfo:
                setOnClickTag(1);
                break;
            case R.id.rl_back:
                finish();
                break;
            // Checks run in a fixed order and stop at the first failure, which is shown as a
            // toast. Fragment fields are checked only while their marker image is VISIBLE, so the
            // fragment decides which of them are required.
            case R.id.tv_sure://确认接车
                if (clinetJoinCarBasicInfoFragment != null) {
                    if (img_vin.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(et_VIN.getText().toString())) {
                            ToastUtil.showToast(this, "VIN必须要填写");
                            return;
                        }
                    }
                    if (StringUtil.isEmpty(clientRecordParamtModle.sendRepairMan)) {
                        ToastUtil.showToast(this, "送修人必须填写");
                        return;
                    }
                    if (StringUtil.isEmpty(clientRecordParamtModle.sendRepairManPhone)) {
                        ToastUtil.showToast(this, "送修人手机必须填写");
                        return;
                    }
                    // Only the length is checked. For example "1380013800" (10 characters) is
                    // rejected and any 11-character value passes.
                    if (clientRecordParamtModle.sendRepairManPhone.length() == 11) {

                    } else {
                        ToastUtil.showToast(this, "送修人手机必须11位");
                        return;
                    }
                    if (clinetJoinCarBasicInfoFragment.lr_claimType.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clientRecordParamtModle.sourcecompanyid)) {
                            ToastUtil.showToast(this, "索赔对象必须要填写");
                            return;
                        }
                    }
                    if (clinetJoinCarBasicInfoFragment.img_mileage.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clinetJoinCarBasicInfoFragment.et_mileage.getText().toString())) {
                            ToastUtil.showToast(this, "里程必须要填写");
                            return;
                        }
                    }
                    if (clinetJoinCarBasicInfoFragment.img_next_mileage.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clinetJoinCarBasicInfoFragment.et_next_mileage.getText().toString())) {
                            ToastUtil.showToast(this, "下次保养里程必须要填写");
                            return;
                        }
                    }
                    if (clinetJoinCarBasicInfoFragment.img_next_upkeep.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clinetJoinCarBasicInfoFragment.tv_next_upkeep.getText().toString())) {
                            ToastUtil.showToast(this, "下次保养时间必须要填写");
                            return;
                        }
                    }
                    if (clinetJoinCarBasicInfoFragment.img_carAutomobile.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clinetJoinCarBasicInfoFragment.tv_carAutomobile.getText().toString())) {
                            ToastUtil.showToast(this, "车辆类型必须要填写");
                            return;
                        }
                    }
                    if (clinetJoinCarBasicInfoFragment.img_carType.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clinetJoinCarBasicInfoFragment.tv_carType.getText().toString())) {
                            ToastUtil.showToast(this, "维修类别必须要填写");
                            return;
                        }
                    }
                    if (clinetJoinCarBasicInfoFragment.img_business.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clinetJoinCarBasicInfoFragment.tv_business.getText().toString())) {
                            ToastUtil.showToast(this, "业务类别必须要填写");
                            return;
                        }
                    }
                    if (clinetJoinCarBasicInfoFragment.img_joinCarMan.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clinetJoinCarBasicInfoFragment.tv_joinCarMan.getText().toString())) {
                            ToastUtil.showToast(this, "接车人员必须要填写");
                            return;
                        }
                    }
                    if (clinetJoinCarBasicInfoFragment.img_department.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clinetJoinCarBasicInfoFragment.tv_department.getText().toString())) {
                            ToastUtil.showToast(this, "部门必须要填写");
                            return;
                        }
                    }
                    if (clinetJoinCarBasicInfoFragment.img_remark.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(clinetJoinCarBasicInfoFragment.et_remark.getText().toString())) {
                            ToastUtil.showToast(this, "备注必须要填写");
                            return;
                        }
                    }
                    // With no reservation id the flow goes on directly. Otherwise the same steps
                    // run only after the user accepts the dialog explaining that the reservation
                    // will become a repair order.
                    if (StringUtil.isEmpty(rid)) {
                        // Voice upload happens only if at least one entry has a non-empty file.
                        // Otherwise the flow goes straight to the unfinished-order check, with
                        // serverid falling back to "0" when empty.
                        int size = clientRecordParamtModle.listVoice.size();
                        if (size == 0) {
                            String serID = "0";
                            if (!StringUtil.isEmpty(clientRecordParamtModle.serverid)) {
                                serID = clientRecordParamtModle.serverid;
                            }
                            getServerCarState(serID);
                        } else {
                            boolean isUpload = false;
                            for (int i = 0; i < clientRecordParamtModle.listVoice.size(); i++) {
                                if (!StringUtil.isEmpty(clientRecordParamtModle.listVoice.get(i).file)) {
                                    isUpload = true;
                                    break;
                                }
                            }
                            if (isUpload) {
                                getHttpVoice();
                            } else {
                                String serID = "0";
                                if (!StringUtil.isEmpty(clientRecordParamtModle.serverid)) {
                                    serID = clientRecordParamtModle.serverid;
                                }
                                getServerCarState(serID);
                            }
                        }
                    } else {
                        // Same steps as the branch above, run inside the confirm callback. sDialog
                        // is dismissed first so the loading dialog can show.
                        sDialog = DialogUtil.getConfirmDialog(this, "确认接车后此预约单将会转为维修单，是否确认进行接车？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sDialog.dismiss();
                                int size = clientRecordParamtModle.listVoice.size();
                                if (size == 0) {
                                    String serID = "0";
                                    if (!StringUtil.isEmpty(clientRecordParamtModle.serverid)) {
                                        serID = clientRecordParamtModle.serverid;
                                    }
                                    getServerCarState(serID);
                                } else {
                                    boolean isUpload = false;
                                    for (int i = 0; i < clientRecordParamtModle.listVoice.size(); i++) {
                                        if (!StringUtil.isEmpty(clientRecordParamtModle.listVoice.get(i).file)) {
                                            isUpload = true;
                                            break;
                                        }
                                    }
                                    if (isUpload) {
                                        getHttpVoice();
                                    } else {
                                        String serID = "0";
                                        if (!StringUtil.isEmpty(clientRecordParamtModle.serverid)) {
                                            serID = clientRecordParamtModle.serverid;
                                        }
                                        getServerCarState(serID);
                                    }
                                }
                            }
                        }, true);
                    }
                }
                break;
            case R.id.tv_editCarInfo:
                // Tag 1 makes getCarInfomation open ClientRecordActivity with freshly fetched data
                // instead of updating this screen.
                getCarInfomation(1);
                break;
            case R.id.tv_editCusInfo:
                intent = new Intent(this, UpdateClientActivity.class);
                intent.putExtra("DATA_ID_KEY", clientRecordParamtModle.cusId);
                // Request code 101 is matched in onActivityResult, which reloads the customer
                // fields with getCarInfomation(2) when the result is RESULT_OK.
                startActivityForResult(intent, 101);
                break;
            case R.id.lr_lastService:
                intent = new Intent(this, RepairHistoryListActivity.class);
                intent.putExtra("DATA_ID_KEY", clientRecordParamtModle.serverid);
                intent.putExtra("TITLE_KEY", clientRecordParamtModle.carNums);
                break;
            case R.id.tv_copy://复制vin
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(et_VIN.getText().toString());
                ToastUtil.showToast(this, "复制成功");
                break;
        }
        // The customer-edit and camera cases have already called startActivityForResult, so they
        // are excluded here to avoid starting a second plain copy of the same screen.
        if (intent != null) {
            if (v.getId() == R.id.tv_editCusInfo || v.getId() == R.id.img_canera) {

            } else {
                startActivity(intent);
            }
        }
    }


    /**
     * Switches tabs: both labels are reset to black and both underlines hidden, then the chosen
     * one is highlighted. Position 0 is basic info and 1 is rescue info. checkRepaird later reads
     * which underline is visible to pick the page.
     */
    public void setOnClickTag(int position) {
        tv_basicInfo.setTextColor(getResources().getColor(R.color.color_black));
        tv_rescueInfo.setTextColor(getResources().getColor(R.color.color_black));
        v_basicInfo.setVisibility(View.INVISIBLE);
        v_rescueInfo.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                tv_basicInfo.setTextColor(getResources().getColor(R.color.head_color));
                v_basicInfo.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_rescueInfo.setTextColor(getResources().getColor(R.color.head_color));
                v_rescueInfo.setVisibility(View.VISIBLE);
                break;
        }
        vp.setCurrentItem(position);
    }

    /**
     * Redraws the header from the model. It is called after every model change: VIN match,
     * customer reload and camera result.
     */
    public void setDatas() {
        ImageLoaderUtil.loadDefaultImage(clientRecordParamtModle.picurl, img_head);
        tv_carNums.setText(clientRecordParamtModle.carNums);
        // A missing car type shows a prompt asking the user to complete the vehicle model instead
        // of a blank line.
        tv_carInfo.setText(StringUtil.isEmpty(clientRecordParamtModle.carType) ? "请完善车型信息" : clientRecordParamtModle.carType);
        et_cusName.setText(clientRecordParamtModle.cusName + "  " + clientRecordParamtModle.cusPhone);
        // 隐藏域
        et_VIN.setText(clientRecordParamtModle.VIN);
        // Days since the last visit, counted up to now. A result of 0 shows "首次"; for example 12
        // shows "12天".
        int lastService = MyTimeUtils.daysBetween(clientRecordParamtModle.lastindate, MyTimeUtils.getTime1());
        if (lastService == 0) {
            tv_lastService.setText(languagePresenter.getTextLanguageMessage("首次"));
        } else {
            tv_lastService.setText(lastService + "天");
        }
        // Text is built by concatenation, so a null field would show as the text "null" rather
        // than a blank.
        tv_clientInfo.setText(clientRecordParamtModle.clientNum + "辆");
        tv_businessWarn.setText(clientRecordParamtModle.msgCount);
    }

    /**
     * Shows the post-check-in dialog with today's count, at 90% of the screen width. The width is
     * set after show(), on the window the dialog is already using.
     */
    public void showJoinCar(String repairCount) {
        Dialog dialogHandle = new Dialog(this, R.style.Theme_Transparent);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_join_car_clinet, null);
        dialogHandle.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogHandle.setCancelable(true);
        dialogHandle.setContentView(dialogView);
        if (!dialogHandle.isShowing() && !this.isFinishing()) {
            dialogHandle.show();
        }
        lisnerItemJoin(dialogView, dialogHandle, repairCount);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogHandle.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        dialogHandle.getWindow().setAttributes(p);

    }

    /**
     * Wires the two choices in the dialog. Photo inspection first asks the server for the auto
     * pre-check result and picks the next screen from it. The quote choice goes straight to the
     * quote screen. Both pass the current model, including the repairid stored after the add.
     */
    public void lisnerItemJoin(View view, final Dialog dialogHandle, String repairCount) {
        ((TextView) view.findViewById(R.id.tv_joinCarNums)).setText(languagePresenter.getTextLanguageMessage("今日接待第") + repairCount + languagePresenter.getTextLanguageMessage("部车辆"));
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showLoadDialog("正在加载,请稍后...");
                okHttpManage.execRequest(ClinetJoinCarActivity.this, requestManage.
                        postRequest(ClinetJoinCarActivity.this, workbenchUrlManage.getSerRepairGetAutoPrecheck(ClinetJoinCarActivity.this)), new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(ClinetJoinCarActivity.this, result.Message);
                        }
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        if (dialogHandle != null && dialogHandle.isShowing() && !ClinetJoinCarActivity.this.isFinishing()) {
                            Intent intent = new Intent(ClinetJoinCarActivity.this, PhotoDetectionWithoutCheckActivity.class);
                            // pag is reset to 0 before the model is passed to the photo screen.
                            clientRecordParamtModle.pag = 0;
                            intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                            startActivity(intent);
                            dialogHandle.dismiss();
                            dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        Intent intent = new Intent(ClinetJoinCarActivity.this, PhotoCheckActivity.class);
                        intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
        view.findViewById(R.id.tv_inOffer).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed only when it is still attached and the activity is
                // alive, which avoids dismissing a dialog whose window is gone.
                if (dialogHandle != null && dialogHandle.isShowing() && !ClinetJoinCarActivity.this.isFinishing()) {
                    dialogHandle.dismiss();
                }
                Intent intent = new Intent(ClinetJoinCarActivity.this, AddJoinProjectQuoteUpdateActivity.class);
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                startActivity(intent);
                finish();
            }
        });
        languagePresenter.setTextLanguageToTv(view.findViewById(R.id.tv_title));
        languagePresenter.setTextLanguageToTv(view.findViewById(R.id.tv_photo));
        languagePresenter.setTextLanguageToTv(view.findViewById(R.id.tv_inOffer));
    }

    /**
     * Uploads the voice notes that have a file, then continues to the unfinished-order check.
     * audioParmtModles is rebuilt from scratch on each attempt, so retrying never duplicates URLs.
     */
    public void getHttpVoice() {
        showLoadDialog("正在上传语音,请稍后...");
        if (listTempAudio == null) {
            listTempAudio = new ArrayList<>();
        }
        listTempAudio.clear();
        clientRecordParamtModle.audioParmtModles.clear();
        for (int i = 0; i < clientRecordParamtModle.listVoice.size(); i++) {
            if (!StringUtil.isEmpty(clientRecordParamtModle.listVoice.get(i).file)) {
                listTempAudio.add(clientRecordParamtModle.listVoice.get(i));
            }
        }
        // The success string is treated as comma-separated URLs in upload order. For example, with
        // two files and "u1,u2", u1 gets listTempAudio[0].time and u2 gets listTempAudio[1].time.
        AudioPushUtil.pushAudio(this, listTempAudio, new AudioPushUtil.UploadResult() {
            @Override
            public void uploadResultSuccess(String sucStr) {
                String[] sucStrs = sucStr.split(",");
                for (int i = 0; i < sucStrs.length; i++) {
                    AudioParmtModle audioParmtModle = new AudioParmtModle();
                    audioParmtModle.fileUrl = sucStrs[i];
                    audioParmtModle.time = listTempAudio.get(i).time;
                    clientRecordParamtModle.audioParmtModles.add(audioParmtModle);
                }
                dismissLoadDialog();
                String serID = "0";
                if (!StringUtil.isEmpty(clientRecordParamtModle.serverid)) {
                    serID = clientRecordParamtModle.serverid;
                }
                getServerCarState(serID);
            }

            @Override
            public void uploadResultFail(String fileStr) {
                dismissLoadDialog();
                clientRecordParamtModle.audioParmtModles.clear();
            }
        });
    }


    /**
     * 添加维修接车
     * serRepair_AddSerRepair
     */
    public void serRepair_AddSerRepair() {
        // edittag is 4 when editing, 3 for a reservation check-in (rid set) and 2 for a new
        // check-in. The same Intent state also picks the id and date values passed below.
        showLoadDialog("正在接车,请耐心等待...");
        int edittag = 3;
        if (getIntent().hasExtra("isEdit")) {//编辑接车信息
            edittag = 4;
        } else {
            if (!StringUtil.isEmpty(rid)) {//预约接车
                edittag = 3;
            } else {//新增接车
                edittag = 2;
            }
        }
        String serverid = "0";
        if (!StringUtil.isEmpty(clientRecordParamtModle.serverid)) {
            serverid = clientRecordParamtModle.serverid;
        }
        // Joins the uploaded URLs, each followed by a comma. For example, two URLs give "u1,u2,"
        // with a trailing comma, and none gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < clientRecordParamtModle.audioParmtModles.size(); i++) {
            stringBuffer.append(clientRecordParamtModle.audioParmtModles.get(i).fileUrl);
            stringBuffer.append(",");
        }
        String cusType_ = "0";
        if (clientRecordParamtModle.cusType == 1) {
            cusType_ = "1";
        }
        // Reverses the mapping in setParamtModle: model value 1 is sent as "0" and anything else
        // as "1". A server sex of "0" therefore goes 0 → 1 → "0".
        int cusSex = clientRecordParamtModle.cusSex == 1 ? 0 : 1;
        okHttpManage.execRequest(ClinetJoinCarActivity.this, requestManage.
                postRequest(ClinetJoinCarActivity.this, workbenchUrlManage.serRepair_AddSerRepair(ClinetJoinCarActivity.this,
                        edittag,
                        clientRecordParamtModle,
                        clientRecordParamtModle.services_type,
                        clientRecordParamtModle.carTypeUUID,
                        getIntent().hasExtra("isEdit") ? clientRecordParamtModle.repairid : (StringUtil.isEmpty(rid) ? 0 + "" : rid),
                        serverid,
                        "",
                        clientRecordParamtModle.carNums,
                        clientRecordParamtModle.cusId,
                        "",
                        clientRecordParamtModle.sendRepairMan,
                        clientRecordParamtModle.sendRepairManPhone,
                        clientRecordParamtModle.carType,
                        clientRecordParamtModle.carTypeId,
                        clientRecordParamtModle.picurl,
                        clientRecordParamtModle.VIN,
                        clientRecordParamtModle.cusName,
                        clientRecordParamtModle.cusPhone,
                        cusSex + "",
                        clientRecordParamtModle.mileage,
                        clientRecordParamtModle.oil,
                        clientRecordParamtModle.remark,
                        getIntent().hasExtra("isEdit") ? clientRecordParamtModle.completedate : (clinetJoinCarBasicInfoFragment != null ? clinetJoinCarBasicInfoFragment.tv_predictCarTime.getText().toString() : ""),
                        stringBuffer.toString(), "", "", cusType_, "0", clientRecordParamtModle.carBrand, clientRecordParamtModle.repairTypeId, clientRecordParamtModle.repairType,
                        clientRecordParamtModle.carAutomobileId, clientRecordParamtModle.carAutomobileName, clientRecordParamtModle.businessId, clientRecordParamtModle.business, clientRecordParamtModle.sourcecompanyid, clientRecordParamtModle.sourcecompanyname,
                        clientRecordParamtModle.businessFlagid, clientRecordParamtModle.receiver, clientRecordParamtModle.menuid,
                        clinetJoinCarBasicInfoFragment.et_next_mileage.getText().toString(),clinetJoinCarBasicInfoFragment.tv_next_upkeep.getText().toString(),clientRecordParamtModle.entrydate)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        ToastUtil.showToast(ClinetJoinCarActivity.this, result.Message);
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {

                        // After an edit the screen simply closes. A new or reservation check-in
                        // logs the analytics event, stores the returned repairid on the model and
                        // then fetches today's count for the follow-up dialog.
                        if (getIntent().hasExtra("isEdit")) {//编辑接车信息
                            finish();
                        } else {
                            MobclickAgent.onEvent(ClinetJoinCarActivity.this, "zxb_joinCar", UmengparameterUtils.setParameter());
                            StatService.onEvent(ClinetJoinCarActivity.this, "zxb_joinCar", "zxb_joinCar", 1, UmengparameterUtils.setParameter());
                            dismissLoadDialog();
                            ToastUtil.showToast(ClinetJoinCarActivity.this, result.Message);
                            if (!StringUtil.isEmpty(result.getDataFieldValue("repairid"))) {
                                String repairid = result.getDataFieldValue("repairid");
                                clientRecordParamtModle.repairid = repairid;
                            }
                            zxbRepairAction_GetRepairCountDayli();

                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        ToastUtil.showToast(ClinetJoinCarActivity.this, result.Message);
                    }
                });
    }

    /**
     * Gets today's check-in count for the follow-up dialog. The dialog is shown on success and
     * also on failure (with "0"), so the next step is always offered; onError shows nothing.
     */
    public void zxbRepairAction_GetRepairCountDayli() {
        showLoadDialog("请稍后");
        okHttpManage.execRequest(this, requestManage.
                postRequest(this, urlManage.zxbRepairActionGetRepairCountDayli()), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // The value is concatenated with "" before parseEmpty, so a missing item turns
                // into its string form before it is cleaned.
                String repairCount = StringUtil.parseEmpty(result.getReturnItemValue("repairCount") + "");
                showJoinCar(repairCount);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ClinetJoinCarActivity.this, result.Message);
                showJoinCar("0");
            }
        });
    }

    /**
     * 用途:查询该车辆是否存在未完成的维修工单
     */
    public void getServerCarState(final String serverid) {
        showLoadDialog("请稍后");
        okHttpManage.execRequest(this, requestManage.
                postRequest(this, urlManage.getServerCarState(serverid)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Of the dialog's two callbacks, sucess only closes it and onFailure goes on to
                // add the order.
                dialog = DialogUtil.getConfirmDialog_finish(ClinetJoinCarActivity.this, "已存在该车辆未完成的维修工单，是否继续添加？",
                        "取消", "继续添加", false, new DialogDismissResult() {
                            @Override
                            public void sucess() {
                                if (dialog != null && dialog.isShowing() && !ClinetJoinCarActivity.this.isFinishing()) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure() {
                                serRepair_AddSerRepair();
                            }
                        });
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // Any other failure state shows the server message and nothing is submitted.
                if (result != null && result.State == 0) {
                    serRepair_AddSerRepair();
                } else {
                    ToastUtil.showToast(ClinetJoinCarActivity.this, result.Message);
                }
            }
        });
    }

    /**
     * 用途:根据选择车牌获取车辆信息
     */
    private void getCarInfomation(int edittag) {
        showLoadDialog("搜索中...");
        // Copied into a final local so the anonymous callback can read it.
        final int TAG = edittag;
        okHttpManage.execRequest(this, requestManage.
                postRequest(this, workbenchUrlManage.getCarInformation(this, clientRecordParamtModle.carNums, "", 1, 15)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ArrayList<CarBean> arrayList = (ArrayList<CarBean>) result.getPersons("table", CarBean.class);
                Intent intent = null;
                // With no match, neither branch runs and the screen stays as it was.
                if (arrayList != null && arrayList.size() > 0) {
                    ClientRecordParamtModle clientRecordParamtModle1 = setParamtModle(arrayList.get(0));
                    if (TAG == 1) {
                        intent = new Intent(ClinetJoinCarActivity.this, ClientRecordActivity.class);
                        intent.putExtra("clientRecordParamtModle", clientRecordParamtModle1);
                    } else {
                        clientRecordParamtModle.cusName = clientRecordParamtModle1.cusName;
                        clientRecordParamtModle.cusId = clientRecordParamtModle1.cusId;
                        //联系人
                        clientRecordParamtModle.linkName = clientRecordParamtModle1.linkName;
                        clientRecordParamtModle.linkId = clientRecordParamtModle1.linkId;
                        clientRecordParamtModle.cusPhone = clientRecordParamtModle1.cusPhone;
                        setDatas();
                    }
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Maps a CarBean from the server into a new record without touching the current one. Besides
     * field renames, it converts the customer type and sex codes and fills the send-repair person
     * from the contact.
     */
    public ClientRecordParamtModle setParamtModle(CarBean list) {
        ClientRecordParamtModle clientRecordParamtModle1 = new ClientRecordParamtModle();
        clientRecordParamtModle1.picurl = list.bulletimg;
        //设置车辆信息
        clientRecordParamtModle1.carNums = list.platenumber;
        clientRecordParamtModle1.carType = list.bullet;
        clientRecordParamtModle1.carTypeId = list.bulletid;
        //设置客户信息
        clientRecordParamtModle1.cusId = list.customerid;
        clientRecordParamtModle1.oldCusId = list.customerid;
        clientRecordParamtModle1.cusName = list.name;
        // Customer type "1" becomes 1 and any other value, including null, becomes 2.
        if (StringUtil.isSame(list.appcustype, "1")) {
            clientRecordParamtModle1.cusType = 1;
        } else {
            clientRecordParamtModle1.cusType = 2;
        }
        //联系人
        clientRecordParamtModle1.linkName = list.linkname;
        clientRecordParamtModle1.linkId = list.linkmanid;
        // Sex "0" becomes 1 and anything else becomes 2, matching the reverse mapping used when
        // submitting.
        if (StringUtil.isSame(list.sex, "0")) {
            clientRecordParamtModle1.cusSex = 1;
        } else {
            clientRecordParamtModle1.cusSex = 2;
        }
        clientRecordParamtModle1.cusPhone = list.mobie;
        clientRecordParamtModle1.VIN = list.framecode;
        clientRecordParamtModle1.carBrand = list.brand;
        clientRecordParamtModle1.buydate = list.buydate;
        clientRecordParamtModle1.transmitterNums = list.enginecode;
        clientRecordParamtModle1.carColor = list.color;
        clientRecordParamtModle1.insuranceCompany = list.safecompanyname;
        clientRecordParamtModle1.insuranceCompanyId = list.safecompanyid;
        clientRecordParamtModle1.insuranceExpire = list.enddate;
        clientRecordParamtModle1.yearlyInspectionExpire = list.yearaudit;
        // The send-repair person defaults to the linked contact, so the required sender checks
        // pass for cars that have a contact. The phone comes from mobileno, not from mobie, which
        // fills cusPhone.
        clientRecordParamtModle1.sendRepairMan = list.linkname;
        clientRecordParamtModle1.sendRepairManId = list.linkmanid;
        clientRecordParamtModle1.sendRepairManPhone = list.mobileno;
        clientRecordParamtModle1.linktel = list.linktel;
        clientRecordParamtModle1.mileage = list.mileage;
        clientRecordParamtModle1.remark = list.remark;
        clientRecordParamtModle1.serverid = list.id;
        return clientRecordParamtModle1;
    }

    /**
     * Maps the switch to the two repair modes: checked means outside repair (2) and unchecked
     * means in-house (1).
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            checkRepaird(2);
        } else {
            checkRepaird(1);
        }
    }

    /**
     * Mode 1 highlights in-house, hides lr_repaird and returns to page 0. Any other value
     * highlights outside, shows the panel and keeps the page of the tab whose underline is
     * visible.
     */
    public void checkRepaird(int position) {
        tv_inRepaird.setTextColor(getResources().getColor(R.color.color_huise));
        tv_outRepaird.setTextColor(getResources().getColor(R.color.color_huise));
        switch (position) {
            case 1:
                tv_inRepaird.setTextColor(getResources().getColor(R.color.color_head));
                lr_repaird.setVisibility(View.GONE);
                vp.setCurrentItem(0);
                break;
            default:
                tv_outRepaird.setTextColor(getResources().getColor(R.color.color_head));
                lr_repaird.setVisibility(View.VISIBLE);
                if (v_basicInfo.getVisibility() == View.VISIBLE) {
                    vp.setCurrentItem(0);
                } else {
                    vp.setCurrentItem(1);
                }
                break;
        }
    }

    /**
     * Sends the model's VIN to the EPC vehicle lookup. The first row's description becomes the car
     * type. With no rows, or on a failure response, the brand is used as the type and the type id
     * is cleared. A network error leaves the model unchanged.
     */
    private void matchVIN() {
        showLoadDialog("正在匹配车型...");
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
                ArrayList<CarTypeBean> arrayList = (ArrayList<CarTypeBean>) result.getPersons("table", CarTypeBean.class);
                if (arrayList != null && arrayList.size() > 0) {
                    // Only carType is replaced here; carTypeId keeps its current value.
                    clientRecordParamtModle.carType = StringUtil.parseEmpty(arrayList.get(0).vehicledesc);
                } else {
                    clientRecordParamtModle.carType = clientRecordParamtModle.carBrand;
                    clientRecordParamtModle.carTypeId = "";
                }
                setDatas();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                clientRecordParamtModle.carType = clientRecordParamtModle.carBrand;
                clientRecordParamtModle.carTypeId = "";
                setDatas();
            }
        });
    }

    /**
     * On finger-up over the VIN field, the custom keyboard grid is hidden and then set up again
     * for VIN entry. For the other ids the grid is only hidden. Returning false lets the view
     * still handle the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                    case R.id.et_VIN:
                        if (KeyVINRequestResult.getInstence().lr_gv != null) {
                            KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                        }
                        setOnclikAndOnTouch();
                        break;
                    case R.id.et_carBrand:
                    case R.id.et_carType:
                    case R.id.tv_cusName:
                    case R.id.et_adress:
                    case R.id.tv_carCode:
                    case R.id.et_transmitterNums:
                        if (KeyVINRequestResult.getInstence().lr_gv != null) {
                            KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                        }
                        break;
                }

                break;
        }
        return false;
    }

    /**
     * Passes the focus state to the LineEditText, and hides the system keyboard whenever the VIN
     * field gains focus, so only the custom keyboard is used.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == et_VIN) {
            et_VIN.setHasFocus(hasFocus);
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_VIN.getWindowToken(), 0); //强制隐藏键盘

            }
        }
    }

    /**
     * Turns off the system keyboard for the VIN field and binds the shared custom keyboard to this
     * screen's root view. Key tags are mapped to edits at the cursor, cursor moves or confirm.
     */
    public void setOnclikAndOnTouch() {
        EditextUtils.disableShowSoftInput(et_VIN);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_VIN.getWindowToken(), 0); //强制隐藏键盘
        KeyVINRequestResult.getInstence().setKeyVINRequestResult(this, view, new KeyVINRequestResult.GetKeyVINRequestResult() {
            @Override
            public void sucess(int tag, String num) {
                switch (tag) {
                    case 2://删除
                        // Delete is skipped at cursor 0, since there is no character before it.
                        if (EditextUtils.getEditTextCursorIndex(et_VIN) != 0)
                            EditextUtils.deleteText(et_VIN);
                        break;
                    case 3://插入数字或字母
                        EditextUtils.insertText(et_VIN, num);
                        break;
                    case 4://确认
                        if (StringUtil.isEmpty(et_VIN.getText().toString())) {
                            ToastUtil.showToast(ClinetJoinCarActivity.this, "VIN码不能为空");
                            return;
                        }
                        // Confirm needs exactly 17 characters. For example a 16-character entry is
                        // rejected, while 17 characters are stored on the model and sent to
                        // matchVIN.
                        if (et_VIN.getText().toString().length() != 17) {
                            ToastUtil.showToast(ClinetJoinCarActivity.this, "请输入正确VIN码");
                            return;
                        }
                        if (KeyVINRequestResult.getInstence().lr_gv != null) {
                            KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                        }
                        clientRecordParamtModle.VIN = et_VIN.getText().toString();
                        matchVIN();
                        break;
                    case 5://左移
                        int index = EditextUtils.getEditTextCursorIndex(et_VIN);
                        // The cursor moves left only above 0 and right only below the text length,
                        // so it stays within 0..length.
                        if (index != 0) {
                            EditextUtils.setCursor(et_VIN, index - 1);
                        }
                        break;
                    case 6://右移
                        int index2 = EditextUtils.getEditTextCursorIndex(et_VIN);
                        if (index2 < et_VIN.getText().length()) {
                            EditextUtils.setCursor(et_VIN, index2 + 1);
                        }
                        break;

                }
            }
        });

    }

    /**
     * 101 follows a customer edit: the customer fields are reloaded from the server. 103 follows
     * the camera: the recognized VIN is stored, shown, then matched to a car type. Cancelled
     * results and null data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getCarInfomation(2);
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            if (data != null) {
                String vin = data.getStringExtra("VIN");
                clientRecordParamtModle.VIN = vin;
                // setDatas runs before matchVIN so the VIN shows at once. matchVIN redraws again
                // when the lookup returns.
                setDatas();
                matchVIN();
            }
        }
    }

}
