/*
 * Drives a repair-order basic-information form. It binds the layout's fields to a shared
 * ClientRecordParamtModle, fills pickers from server dictionaries, and records and plays voice
 * notes. The host passes in the model and a VIN-required callback through getTopParamt before the
 * view is bound. onBindView then wires the listeners, copies model values into the fields through
 * setDatas, and asks the server which fields are required. Text watchers and most picker callbacks
 * write each choice straight back into the model, so the model holds the entered state. Voice
 * notes enter listVoice through the RecordStrategy callbacks, and a one-second Timer and Handler
 * pair animates their playback.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.common.CommonWarehouse;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.interface_result.RecordStrategy;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp.modle.SafeCompanyBean;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.KeyVINRequestResult;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.PopupWindowUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow;
import com.synetec.keepcarhelp.view.RecordButton;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.DialogUClientLinkBinding;
import com.synetec.keepcarhelp_professiona.databinding.FragmentClinetBisicInfoUpdateBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.ClinetJoinCarAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 客户单
 */
public class ClinetJoinCarBasicInfoFragment extends BaseFragment implements OnClickListener, RecordStrategy, ClinetJoinCarAdapter.OnclickDelOrPlay, DataPickerPopWindow.PopDataPickerWindow, View.OnTouchListener {

    /**
     * Host activity captured in onAttach. It is the context for every request, popup and dialog
     * here, so none of them can run before the fragment is attached.
     */
    Activity activity;
    View view;
    ScrollView scrollView;
    /**
     * Public so code outside this fragment can read or reach these inputs and required-field
     * markers directly.
     */
    public EditText et_remark,et_next_mileage,et_mileage;
    public TextView tv_business,tv_next_upkeep,tv_carType,tv_carAutomobile,tv_department,tv_joinCarMan,tv_predictCarTime;
    public ImageView img_next_mileage,img_next_upkeep,img_mileage,img_business,img_remark,img_carType,img_carAutomobile,img_department,img_joinCarMan;
    public LinearLayout lr_claimType;
    EditText et_sendPeople, et_sendPeoplePhone;
    TextView tv_claimType,tv_oil,tv_vioice;
    ImageView img_vioice;
    ListView lv;
    ClinetJoinCarAdapter clinetJoinCarAdapter;
    DataPickerPopWindow dataPickerPopWindow;
    LinearLayout  lr_lv,lr_vioice;
    RecordButton btn_record;
    /**
     * Shared form state that every watcher and picker writes into. If getTopParamt has not
     * supplied it before onBindView, an empty instance is created there.
     */
    ClientRecordParamtModle clientRecordParamtModle;
    View v_claimType;
    /**
     * The voice note most recently started by sucessPlay. timeHandler advances its minSec counter
     * on each tick, so it must be set before the timer is scheduled.
     */
    RecorderModle recorderModle;
    /**
     * Receives vinIsRequired(true) when the required-field lookup lists frameCode. It may be null,
     * and each call is guarded against that.
     */
    IGetVinIsRequired iGetVinIsRequired;
    ClientUrlManage urlManage;
    /**
     * Must be called before the view is bound for the host's model and callback to be used.
     * onBindView only creates a fresh model when this field is still null.
     */
    public void getTopParamt(ClientRecordParamtModle clientRecordParamtModle, IGetVinIsRequired iGetVinIsRequired) {
        this.clientRecordParamtModle = clientRecordParamtModle;
        this.iGetVinIsRequired = iGetVinIsRequired;
    }

    /**
     * 是否必填vin接口
     */
    public interface IGetVinIsRequired {
        /**
         * Reports whether the VIN must be filled in. This fragment only ever passes true, and only
         * when the server marks frameCode as required.
         */
        void vinIsRequired(boolean isType);
    }

    /**
     * Keeps the activity reference that the rest of the fragment uses as its Context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }
    /**
     * Inflates through data binding so the layout can take languagePresenter as its presenter, and
     * keeps the root in the view field.
     */
    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentClinetBisicInfoUpdateBinding fragmentClinetBisicInfoUpdateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_clinet_bisic_info_update, container, false);
        fragmentClinetBisicInfoUpdateBinding.setPresenter(languagePresenter);
        return view = fragmentClinetBisicInfoUpdateBinding.getRoot();
    }

    @Override
    protected void onBindView(View contentView) {
        // Built here, after attach, because it needs the activity. All request URLs in this
        // fragment come from this object.
        urlManage = new ClientUrlManage(activity);
        scrollView = (ScrollView) contentView.findViewById(R.id.scrollView);
        et_sendPeople = (EditText) contentView.findViewById(R.id.et_sendPeople);
        tv_joinCarMan = (TextView) contentView.findViewById(R.id.tv_joinCarMan);
        et_sendPeoplePhone = (EditText) contentView.findViewById(R.id.et_sendPeoplePhone);
        tv_department = (TextView) contentView.findViewById(R.id.tv_department);
        et_next_mileage = (EditText) contentView.findViewById(R.id.et_next_mileage);
        tv_next_upkeep = (TextView) contentView.findViewById(R.id.tv_next_upkeep);
        et_mileage = (EditText) contentView.findViewById(R.id.et_mileage);
        img_mileage = (ImageView) contentView.findViewById(R.id.img_mileage);
        img_next_mileage = (ImageView) contentView.findViewById(R.id.img_next_mileage);
        img_next_upkeep = (ImageView) contentView.findViewById(R.id.img_next_upkeep);
        img_carAutomobile = (ImageView) contentView.findViewById(R.id.img_carAutomobile);
        img_carType = (ImageView) contentView.findViewById(R.id.img_carType);
        img_business = (ImageView) contentView.findViewById(R.id.img_business);
        img_joinCarMan = (ImageView) contentView.findViewById(R.id.img_joinCarMan);
        img_department = (ImageView) contentView.findViewById(R.id.img_department);
        img_remark = (ImageView) contentView.findViewById(R.id.img_remark);
        et_remark = (EditText) contentView.findViewById(R.id.et_remark);
        tv_carAutomobile = (TextView) contentView.findViewById(R.id.tv_carAutomobile);
        tv_carType = (TextView) contentView.findViewById(R.id.tv_carType);
        tv_business = (TextView) contentView.findViewById(R.id.tv_business);
        lr_claimType = (LinearLayout) contentView.findViewById(R.id.lr_claimType);
        tv_claimType = (TextView) contentView.findViewById(R.id.tv_claimType);
        v_claimType = contentView.findViewById(R.id.v_claimType);
        tv_oil = (TextView) contentView.findViewById(R.id.tv_oil);
        tv_predictCarTime = (TextView) contentView.findViewById(R.id.tv_predictCarTime);
        lr_vioice = (LinearLayout) contentView.findViewById(R.id.lr_vioice);
        tv_vioice = (TextView) contentView.findViewById(R.id.tv_vioice);
        img_vioice = (ImageView) contentView.findViewById(R.id.img_vioice);
        lr_lv = (LinearLayout) contentView.findViewById(R.id.lr_lv);
        lv = (ListView) contentView.findViewById(R.id.lv);
        // Guarantees a non-null model before the adapter takes listVoice from it. The adapter and
        // every watcher below all share this one instance.
        if (clientRecordParamtModle == null) clientRecordParamtModle = new ClientRecordParamtModle();
        // The adapter is handed the model's own listVoice, so adding to or removing from that list
        // and then calling notifyDataSetChanged is how the list on screen is updated.
        clinetJoinCarAdapter = new ClinetJoinCarAdapter(activity, clientRecordParamtModle.listVoice, languagePresenter);
        clinetJoinCarAdapter.setOnclickDelOrPlay(this);
        lv.setAdapter(clinetJoinCarAdapter);
        // A single player is reused for every playback. sucessPlay resets it before each file, and
        // onDestroy releases it.
        mediaPlayer = new MediaPlayer();
        lr_claimType.setOnClickListener(this);
        lr_vioice.setOnClickListener(this);
        contentView.findViewById(R.id.lr_carAutomobile).setOnClickListener(this);
        contentView.findViewById(R.id.lr_carType).setOnClickListener(this);
        contentView.findViewById(R.id.lr_business).setOnClickListener(this);
        contentView.findViewById(R.id.lr_oil).setOnClickListener(this);
        contentView.findViewById(R.id.lr_predictCarTime).setOnClickListener(this);
        contentView.findViewById(R.id.lr_joinCarMan).setOnClickListener(this);
        contentView.findViewById(R.id.lr_department).setOnClickListener(this);
        contentView.findViewById(R.id.tv_sameCus).setOnClickListener(this);
        tv_next_upkeep.setOnClickListener(this);
        //录音
        btn_record = (RecordButton) contentView.findViewById(R.id.btn_record);
        // Registers this fragment as the button's RecordStrategy, so the button drives ready,
        // start, stop, getAmplitude, getFilePath and deleteOldFile below.
        btn_record.setAudioRecord(this);
        // Each watcher copies the edited text into its model field after every change. Calls to
        // setText, such as those in setDatas or loadData, also pass through them.
        et_sendPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                clientRecordParamtModle.sendRepairMan = editable.toString();
            }
        });
        et_sendPeoplePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                clientRecordParamtModle.sendRepairManPhone = editable.toString();
            }
        });
        et_mileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                clientRecordParamtModle.mileage = editable.toString();
            }
        });
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                clientRecordParamtModle.remark = editable.toString();
            }
        });
        et_next_mileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Estimates the next service date from the average daily distance since entry. For
                // example, entrymile 10000, current mileage 12000 and 40 days give 50 per day; a
                // next mileage of 15000 then gives (15000-12000)/50 = 60 days after today.
                String mileageSub = DoubleUtil.sub(et_mileage.getText().toString(),clientRecordParamtModle.entrymile);
                int days = MyTimeUtils.daysBetween(clientRecordParamtModle.entrydate,MyTimeUtils.getTime1());
                // Zero days since the entry date would make the per-day divisor meaningless, so
                // the date is left unchanged when entry was today.
                if (days == 0) return;
                String mileageSubAver = DoubleUtil.Div(mileageSub,days + "");
                String nextData = DoubleUtil.Div(DoubleUtil.sub(et_next_mileage.getText().toString(),et_mileage.getText().toString()),mileageSubAver);
                // The day count is truncated to an int, so 62.5 days becomes 62, before it is
                // added to the current date string.
                String nextUpKeepData = MyTimeUtils.getAddDayTime(MyTimeUtils.getTime1(), (int)MyDoubleUtil.parseDouble(nextData));
                tv_next_upkeep.setText(nextUpKeepData);
            }
        });
        // Touching any of these fields runs onTouch, which hides the shared suggestion view held
        // by KeyVINRequestResult.
        et_sendPeople.setOnTouchListener(this);
        et_sendPeoplePhone.setOnTouchListener(this);
        tv_carAutomobile.setOnTouchListener(this);
        tv_carType.setOnTouchListener(this);
        tv_business.setOnTouchListener(this);
        tv_oil.setOnTouchListener(this);
        tv_joinCarMan.setOnTouchListener(this);
        tv_department.setOnTouchListener(this);
        et_mileage.setOnTouchListener(this);
        tv_predictCarTime.setOnTouchListener(this);
        et_remark.setOnTouchListener(this);
        et_next_mileage.setOnTouchListener(this);
        // Defaults the predicted pick-up time to the current time string. setDatas does not
        // overwrite it.
        tv_predictCarTime.setText(MyTimeUtils.getTime1());
        // Field values are filled only after all watchers are attached, so the setText calls
        // inside setDatas also write back through the watchers.
        setDatas();
        // Runs after setDatas, so the marker visibility it resets, img_mileage included, is then
        // decided by the app flags and the server response.
        getSerRepairGetRequireFieldInfo();
    }

    /**
     * Records which date field the shared picker is serving: 1 means the predicted pick-up time,
     * and any other value means the next service date. SaveData reads it to decide which TextView
     * receives the chosen date.
     */
    int pagTime;

    /**
     * Routes each tappable row to its loader. Dictionary rows pass a type code to
     * getGetRepairDictionary, and that code later decides which model fields the selection fills.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //同客户
            case R.id.tv_sameCus:
                loadData();
                break;
            case R.id.lr_carAutomobile://汽车类型
                getGetRepairDictionary("47");
                break;
            case R.id.lr_carType://维修车型
                getGetRepairDictionary("21");
                break;
            case R.id.lr_business://维修业务
                getGetRepairDictionary("22");
                break;
            case R.id.lr_department://部门
                getSerRepairGetCurrentUserDepts();
                break;
            case R.id.lr_oil://油量
                getOil();
                break;
            case R.id.lr_vioice://语音
                setVioiceTitle(1);
                break;
            case R.id.lr_claimType://索赔类型
                // The claim-type row only loads companies when the chosen business's flagid is "3"
                // or "4", mapped to type "1" and "2" respectively. For any other flagid, a tap
                // does nothing.
                if (StringUtil.isSame(clientRecordParamtModle.businessFlagid, "3")) {
                    getSafeCompany("1");
                } else if (StringUtil.isSame(clientRecordParamtModle.businessFlagid, "4")) {
                    getSafeCompany("2");
                }
                break;
            case R.id.lr_predictCarTime://预计提车时间
                // Set before the picker opens so that SaveData, when called back, writes into
                // tv_predictCarTime.
                pagTime = 1;
                Calendar ca = Calendar.getInstance();
                int mYear = ca.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based. The value is passed to DataPickerPopWindow
                // unchanged.
                int mMonth = ca.get(Calendar.MONTH);
                int mDay = ca.get(Calendar.DAY_OF_MONTH);
                // The picker is built only once and shared with the next-service field, so the
                // initial date read here only takes effect on the first open.
                if (dataPickerPopWindow == null) {
                    dataPickerPopWindow = new DataPickerPopWindow(activity, mYear, mMonth, mDay, 1900, "选择日期");
                    dataPickerPopWindow.setOnBirthdayListener(this);//拿数据
                }
                // Dims the activity to 0.4 alpha while the picker is shown. The dismiss listener
                // restores full alpha whichever field opened it.
                dataPickerPopWindow.backgroundAlpha(activity, 0.4f);
                dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dataPickerPopWindow.backgroundAlpha(activity, 1f);
                    }
                });
                dataPickerPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_next_upkeep: {//下次保养时间
                // Set to 2 so that SaveData falls through to tv_next_upkeep.
                pagTime = 2;
                Calendar ca2 = Calendar.getInstance();
                int mYear2 = ca2.get(Calendar.YEAR);
                int mMonth2 = ca2.get(Calendar.MONTH);
                int mDay2 = ca2.get(Calendar.DAY_OF_MONTH);
                if (dataPickerPopWindow == null) {
                    dataPickerPopWindow = new DataPickerPopWindow(activity, mYear2, mMonth2, mDay2, 1900, "选择日期");
                    dataPickerPopWindow.setOnBirthdayListener(this);//拿数据
                }
                dataPickerPopWindow.backgroundAlpha(activity, 0.4f);
                dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dataPickerPopWindow.backgroundAlpha(activity, 1f);
                    }
                });
                dataPickerPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            break;
            case R.id.lr_joinCarMan://进厂确认
                getJoinCarList("");
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Acts on both press and release. Returning false leaves the touch unconsumed, so focus,
        // the cursor and click handling continue as normal.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.et_sendPeople:
                case R.id.et_sendPeoplePhone:
                case R.id.tv_carAutomobile:
                case R.id.tv_carType:
                case R.id.tv_business:
                case R.id.tv_oil:
                case R.id.tv_joinCarMan:
                case R.id.tv_department:
                case R.id.et_mileage:
                case R.id.tv_predictCarTime:
                case R.id.et_remark:
                case R.id.et_next_mileage:
                    // lr_gv lives on a singleton and may never have been assigned, so it is
                    // checked for null before being hidden.
                    if (KeyVINRequestResult.getInstence().lr_gv != null) {
                        KeyVINRequestResult.getInstence().lr_gv.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * 初始化页面数据
     */
    public void setDatas() {
        // The stored flag is compared as the string "true". A missing key or any other value hides
        // the mileage marker.
        if (KeepCarHelpApplication.getInstance().get("isMileageHand") != null && StringUtil.isSame(KeepCarHelpApplication.getInstance().get("isMileageHand").toString(), "true")) {
            img_mileage.setVisibility(View.VISIBLE);
        } else {
            img_mileage.setVisibility(View.INVISIBLE);
        }
        // These setText calls trigger the watchers, which write the same values back into the
        // model.
        et_sendPeople.setText(clientRecordParamtModle.sendRepairMan);
        et_sendPeoplePhone.setText(clientRecordParamtModle.sendRepairManPhone);
        et_mileage.setText(clientRecordParamtModle.mileage);
        et_remark.setText(clientRecordParamtModle.remark);
        et_next_mileage.setText(clientRecordParamtModle.warrantymile);
        tv_next_upkeep.setText(clientRecordParamtModle.nextrepairdays);
        // Edit mode is detected only by the presence of the isEdit extra on the host intent,
        // whatever its value.
        if (activity.getIntent().hasExtra("isEdit")) {//编辑时显示的数据
            tv_joinCarMan.setText(clientRecordParamtModle.receiverName);
            // Overrides the mileage set above with entrymile. Through the et_mileage watcher, this
            // also copies entrymile into the model's mileage field.
            et_mileage.setText(clientRecordParamtModle.entrymile);
            tv_department.setText(clientRecordParamtModle.menuname);
            tv_carType.setText(clientRecordParamtModle.typename);
            tv_business.setText(clientRecordParamtModle.sortname);
            tv_carAutomobile.setText(clientRecordParamtModle.carAutomobileName);
        }
    }

    /**
     * 设置语音title
     */
    public void setVioiceTitle(int id) {
        // An id of 1 toggles the list between expanded and collapsed by comparing the header text;
        // any other id only applies visibility. The header row shows only when recordings exist.
        if (clientRecordParamtModle.listVoice.size() == 0) {
            lr_vioice.setVisibility(View.GONE);
            lr_lv.setVisibility(View.GONE);
        } else {
            lr_vioice.setVisibility(View.VISIBLE);
            if (id == 1) {
                if (StringUtil.isSame(tv_vioice.getText().toString(), languagePresenter.getTextLanguageMessage("展开语音"))) {
                    tv_vioice.setText(languagePresenter.getTextLanguageMessage("收缩语音"));
                    img_vioice.setBackgroundResource(R.mipmap.shangla_lan);
                    lr_lv.setVisibility(View.VISIBLE);
                } else {
                    tv_vioice.setText(languagePresenter.getTextLanguageMessage("展开语音"));
                    img_vioice.setBackgroundResource(R.mipmap.xiala_lan);
                    lr_lv.setVisibility(View.GONE);
                }
            }
        }
        // Called on every path, so the scroll follows lr_lv's bottom even when the list has just
        // been hidden.
        setScrollViewTo();
    }

    /**
     * ScrollView伸缩到指定位置
     */
    public void setScrollViewTo() {
        // Scrolls so that the top of the viewport sits at the voice list's bottom edge. Until
        // lr_lv is laid out, getBottom returns 0.
        scrollView.scrollTo(0, lr_lv.getBottom());
    }

    /**
     * Shows a full-screen, non-cancelable contact dialog. A type of 1 retitles it "新增", and the
     * type is passed on unchanged to addAndEditLink.
     */
    public void initDialog(int type) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_Transparent);// 创建自定义样式dialog
        final DialogUClientLinkBinding dialogUClientLinkBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_u_client_link, null, false);
        View view = dialogUClientLinkBinding.getRoot();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        dialog.setContentView(view);
        //监听控件
        lisnerView(view, dialog, type, dialogUClientLinkBinding);
        // The dialog is only shown while the activity is not finishing.
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();//显示
        }
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The multiplier 1.0 sizes the dialog to the full display width and height, read after
        // show so that getWindow returns the live window.
        p.height = (int) (d.getHeight() * 1.0);   //高度设置为屏幕高度
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效
        // Back and outside taps cannot dismiss it, so only the OK and cancel buttons close the
        // dialog.
        dialog.setCancelable(false);
    }

    public void lisnerView(View view, final Dialog dialog, final int type, DialogUClientLinkBinding dialogUClientLinkBinding) {
        final TextView tvChange = (TextView) view.findViewById(R.id.tv_change);
        final EditText et_name = (EditText) view.findViewById(R.id.et_name);
        final TextView tv_sex = (TextView) view.findViewById(R.id.tv_sex);
        final EditText et_phone = (EditText) view.findViewById(R.id.et_phone);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        // Only type 1 changes the title. Any other type keeps the layout's own text.
        if (type == 1) {
            tvChange.setText("新增");
        }
        //性别
        tv_sex.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                SelectPicPopupWindow04 selectPicPopupWindow = new SelectPicPopupWindow04(activity, 4, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int result) {
                        // Result 0 sets the localised "男" and result 1 the localised "女". Other
                        // results leave the label unchanged.
                        switch (result) {
                            case 0: //男
                                tv_sex.setText(languagePresenter.getTextLanguageMessage("男"));
                                break;
                            case 1: //女
                                tv_sex.setText(languagePresenter.getTextLanguageMessage("女"));
                                break;
                        }
                    }

                    @Override
                    public void failue() {

                    }
                });
                selectPicPopupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        //确定
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name keeps the dialog open with a toast. The phone and sex fields are
                // not checked.
                if (StringUtil.isEmpty(et_name.getText().toString())) {
                    ToastUtil.showToast(activity, "请填写联系人姓名");
                    return;
                }
                dialog.dismiss();
                // Sex is sent as "0" only when the label equals the localised "男"; every other
                // label, including an unchanged default, sends "1". The customer id falls back to
                // "" when there is no model.
                addAndEditLink(type, et_name.getText().toString(), et_phone.getText().toString(), (StringUtil.isSame(tv_sex.getText().toString(), languagePresenter.getTextLanguageMessage("男")) ? "0" : "1"), clientRecordParamtModle != null ? clientRecordParamtModle.cusId : "");
            }
        });
        //取消
        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Applies the current language to the dialog's labels after all listeners are set.
        languagePresenter.setTextLanguageToTv(dialogUClientLinkBinding.etName);
        languagePresenter.setTextLanguageToTv(dialogUClientLinkBinding.etPhone);
        languagePresenter.setTextLanguageToTv(dialogUClientLinkBinding.tvChange);
        languagePresenter.setTextLanguageToTv(dialogUClientLinkBinding.tvNameTitlebar);
        languagePresenter.setTextLanguageToTv(dialogUClientLinkBinding.tvPhoneTitlebar);
        languagePresenter.setTextLanguageToTv(dialogUClientLinkBinding.tvSex);
        languagePresenter.setTextLanguageToTv(dialogUClientLinkBinding.tvSexTitlebar);
        languagePresenter.setTextLanguageToTv(tvOk);
        languagePresenter.setTextLanguageToTv(tvCancle);

    }

    /**
     * 新增或编辑联系人
     *
     * @param editType 1:新增
     * @param linkMan  联系人姓名
     * @param mobie    联系人电话
     * @param sex      0:男,1:女
     * @param repairid 客户id
     */
    public void addAndEditLink(int editType, String linkMan, String mobie, String sex, String repairid) {
        // Any of the three outcomes dismisses the load dialog. Only a failure shows the server
        // message, and success changes no local state.
        showLoadDialog("请稍候...");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, urlManage.getZxbRepairActionLinkManAddForSer(editType, linkMan, mobie, sex, repairid, "")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(activity, result.Message);
            }
        });
    }

    /**
     * Scratch list that every picker here fills before it opens. Each loader clears it first, so
     * only the most recent picker's items remain in it.
     */
    List<Object> listTemp = new ArrayList<>();

    /**
     * Loads the dictionary for a type code and shows it in a picker. The code decides the target
     * fields: "21" fills the repair type, "47" the car type, and "22" the business along with its
     * flagid.
     */
    private void getGetRepairDictionary(final String type) {
        showLoadDialog("请稍后");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, urlManage.getRepairDictionary(type)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Items come from the response's "table" array. Selections index into this local
                // data list, not into listTemp.
                final ArrayList<SafeCompanyBean> data = (ArrayList<SafeCompanyBean>) result.getPersons("table", SafeCompanyBean.class);
                listTemp.clear();
                // A null or empty result still opens the picker, just with no items.
                if (data != null && data.size() != 0) {
                    listTemp.addAll(data);
                }
                SelectPicPopupWindow03 selectPicPopupWindow03 = new SelectPicPopupWindow03(activity, 67, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                    @Override
                    public void result(Object obj) {
                        if (StringUtil.isSame(type, "21")) {
                            clientRecordParamtModle.repairType = data.get((int) obj).name;
                            clientRecordParamtModle.repairTypeId = data.get((int) obj).id;
                            tv_carType.setText(clientRecordParamtModle.repairType);
                        } else if (StringUtil.isSame(type, "47")) {
                            clientRecordParamtModle.carAutomobileName = data.get((int) obj).name;
                            clientRecordParamtModle.carAutomobileId = data.get((int) obj).id;
                            tv_carAutomobile.setText(clientRecordParamtModle.carAutomobileName);
                        } else if (StringUtil.isSame(type, "22")) {
                            clientRecordParamtModle.business = data.get((int) obj).name;
                            clientRecordParamtModle.businessId = data.get((int) obj).id;
                            clientRecordParamtModle.businessFlagid = data.get((int) obj).flagid;
                            tv_business.setText(clientRecordParamtModle.business);
                            // Picking a business with flagid "3" or "4" reveals the claim-type row
                            // and its divider. Any other flagid hides them, but does not clear a
                            // claim chosen earlier.
                            if (StringUtil.isSame(clientRecordParamtModle.businessFlagid, "3") || StringUtil.isSame(clientRecordParamtModle.businessFlagid, "4")) {
                                lr_claimType.setVisibility(View.VISIBLE);
                                v_claimType.setVisibility(View.VISIBLE);
                            } else {
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // All dictionary pickers are anchored on tv_carType. showAtLocation only uses the
                // view for its window, while the gravity places the popup at the bottom.
                selectPicPopupWindow03.showAtLocation(tv_carType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(activity, result.Message);
            }
        });
    }

    //加载人
    public void getJoinCarList(String memberName) {
        // Looks up staff by memberName; an empty string is passed from the click handler. Neither
        // error nor failure shows anything to the user.
        CommonWarehouse commonWarehouse = new CommonWarehouse(activity);
        commonWarehouse.getJoinCarList(memberName, new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                // Each row of "data" adds its username to listTemp, or "" when the username is
                // missing, so listTemp keeps the same order and length as list.
                final List<Map<String, Object>> list = result.getDataTableFieldValue("data");
                listTemp.clear();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        listTemp.add(list.get(i).get("username") != null ? list.get(i).get("username").toString() : "");
                    }
                    if (listTemp.size() == 0) {
                        ToastUtil.showToast(activity, "未找到数据！");
                        return;
                    }
                    SelectPicPopupWindow03 selectPicPopupWindow03 = new SelectPicPopupWindow03(activity, 69, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                        @Override
                        public void result(Object obj) {
                            // Stores the chosen row's username as receiverName and its userid as
                            // receiver. A missing key becomes "".
                            clientRecordParamtModle.receiverName = list.get((int) obj).get("username") != null ? list.get((int) obj).get("username").toString() : "";
                            clientRecordParamtModle.receiver = list.get((int) obj).get("userid") != null ? list.get((int) obj).get("userid").toString() : "";
                            tv_joinCarMan.setText(clientRecordParamtModle.receiverName);
                        }
                    });
                    selectPicPopupWindow03.showAtLocation(tv_carType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {

            }

            @Override
            public void onFailure(ReturnValue result) {

            }
        });
    }

    /**
     * 获取索赔类型
     *
     * @param type
     */
    private void getSafeCompany(String type) {
        // Fetches claim companies for the given type and shows them in a picker. A null table
        // closes the load dialog without opening the picker.
        showLoadDialog("请稍后");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, urlManage.getSafeCompany(type)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                final ArrayList<SafeCompanyBean> data = (ArrayList<SafeCompanyBean>) result.getPersons("table", SafeCompanyBean.class);
                listTemp.clear();
                if (data == null) {
                    return;
                }
                listTemp.addAll(data);
                SelectPicPopupWindow03 selectPicPopupWindow03 = new SelectPicPopupWindow03(activity, 68, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                    @Override
                    public void result(Object obj) {
                        tv_claimType.setText(data.get((int) obj).name);
                        clientRecordParamtModle.claimName = data.get((int) obj).name;
                        clientRecordParamtModle.claimObjId = data.get((int) obj).id;
                        // The one selection fills three pairs with the same name and id: the
                        // claim, the source company and the insurance company.
                        clientRecordParamtModle.sourcecompanyname = data.get((int) obj).name;
                        clientRecordParamtModle.sourcecompanyid = data.get((int) obj).id;
                        clientRecordParamtModle.safecompanyname = data.get((int) obj).name;
                        clientRecordParamtModle.safecompanyid  = data.get((int) obj).id;
                    }
                });
                selectPicPopupWindow03.showAtLocation(lr_claimType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(activity, result.Message);
            }
        });
    }

    /**
     * Callback from DataPickerPopWindow with the chosen date text. It sets only the TextView,
     * leaving the model untouched.
     */
    @Override
    public void SaveData(String data) {
        if (pagTime == 1) {
            tv_predictCarTime.setText(data);
        } else {
            tv_next_upkeep.setText(data);
        }
    }

    /**
     * 查询当前用户所属部门
     */
    private void getSerRepairGetCurrentUserDepts() {
        // Loads the current user's departments from the response's "depts" array. The chosen
        // department's name and id go into menuname and menuid.
        showLoadDialog("请稍后");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, urlManage.getSerRepairGetCurrentUserDepts()), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                final ArrayList<SafeCompanyBean> data = (ArrayList<SafeCompanyBean>) result.getPersons("depts", SafeCompanyBean.class);
                listTemp.clear();
                if (data == null) {
                    return;
                }
                // Copies menuid and menuname into the generic id and name fields, so the selection
                // below reads the same fields as every other SafeCompanyBean list.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).id = data.get(i).menuid;
                    data.get(i).name = data.get(i).menuname;
                }
                listTemp.addAll(data);
                SelectPicPopupWindow03 selectPicPopupWindow03 = new SelectPicPopupWindow03(activity, 68, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                    @Override
                    public void result(Object obj) {
                        tv_department.setText(data.get((int) obj).name);
                        clientRecordParamtModle.menuname = data.get((int) obj).name;
                        clientRecordParamtModle.menuid = data.get((int) obj).id;
                    }
                });
                selectPicPopupWindow03.showAtLocation(lr_claimType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(activity, result.Message);
            }
        });
    }

    /**
     * 查询维修中哪些选项是必填项
     */
    private void getSerRepairGetRequireFieldInfo() {
        // First hides every required-field marker. Markers are then shown from three app-level
        // flags equal to "1" and from the server response; nothing here hides one again.
        img_mileage.setVisibility(View.INVISIBLE);
        img_next_mileage.setVisibility(View.INVISIBLE);
        img_next_upkeep.setVisibility(View.INVISIBLE);
        img_carAutomobile.setVisibility(View.INVISIBLE);
        img_carType.setVisibility(View.INVISIBLE);
        img_business.setVisibility(View.INVISIBLE);
        img_joinCarMan.setVisibility(View.INVISIBLE);
        img_department.setVisibility(View.INVISIBLE);
        img_remark.setVisibility(View.INVISIBLE);
        //维修类型
        if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("isRepairType") != null ? KeepCarHelpApplication.getInstance().get("isRepairType").toString() : "", "1")) {
            img_carType.setVisibility(View.VISIBLE);
        }
        //业务类型
        if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("isBusinessType") != null ? KeepCarHelpApplication.getInstance().get("isBusinessType").toString() : "", "1")) {
            img_business.setVisibility(View.VISIBLE);
        }
        //车辆类型
        if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("isRepairCarTypes") != null ? KeepCarHelpApplication.getInstance().get("isRepairCarTypes").toString() : "", "1")) {
            img_carAutomobile.setVisibility(View.VISIBLE);
        }
        showLoadDialog("请稍后");
        // Asks for the required fields of the "zxb_order_repair" table. Each returned row names
        // one field, and only the names in the switch below have any effect.
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, urlManage.getSerRepairGetRequireFieldInfo("zxb_order_repair")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    List<Map<String, Object>> list = result.getDataTableFieldValue("table");
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // A row without a "field" value becomes "" and matches no case.
                            String field = list.get(i).get("field") != null ? list.get(i).get("field").toString() : "";
                            switch (field) {
                                case "frameCode": // vin码 必填
                                    // The VIN field lives outside this fragment, so its
                                    // requirement is passed to the host through the callback
                                    // rather than shown as a marker.
                                    if (iGetVinIsRequired != null) {
                                        iGetVinIsRequired.vinIsRequired(true);
                                    }
                                    break;
                                case "cartypeid": // 汽车类型  必填
                                    img_carAutomobile.setVisibility(View.VISIBLE);
                                    break;
                                case "intoMile": // 行驶里程 必填
                                    img_mileage.setVisibility(View.VISIBLE);
                                    break;
                                case "depid": // 部门
                                    img_department.setVisibility(View.VISIBLE);
                                    break;
                                case "receiver": // 进厂确认
                                    img_joinCarMan.setVisibility(View.VISIBLE);
                                    break;
                                case "nextrepairdays": // 下次保养时间
                                    img_next_upkeep.setVisibility(View.VISIBLE);
                                    break;
                                case "remark": // 故障描述
                                    img_remark.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 获取油量列表
     */
    private void getOil() {
        // The four fuel levels are fixed locally, so no request is made. The tapped position
        // indexes straight into listTemp.
        listTemp.clear();
        listTemp.add("1/4");
        listTemp.add("2/4");
        listTemp.add("3/4");
        listTemp.add("4/4");
        PopupWindowUtil popupWindowUtil = new PopupWindowUtil(activity, 0, listTemp, new PopupSelectPositionResult() {
            @Override
            public void sucess(int position) {
                clientRecordParamtModle.oil = listTemp.get(position).toString();
                tv_oil.setText(clientRecordParamtModle.oil);
            }

            @Override
            public void failue() {

            }
        });
        popupWindowUtil.showAtLocation(tv_oil, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 语音空间
     */
    private String fileName;
    /**
     * Recordings are written under a TestRecord folder in the root of external storage.
     */
    private String fileFolder = Environment.getExternalStorageDirectory().getPath() + "/TestRecord";
    private MediaRecorder recorder;
    /**
     * Set when recording actually starts. stop and getFilePath measure durations from it.
     */
    long startTime;
    public long endTime;
    /**
     * Guards the recorder state. start only runs while it is false, and stop and getAmplitude only
     * act while it is true.
     */
    private boolean isRecording = false;
    /**
     * Guards loadData against overlapping requests. It is cleared on entry and set again by each
     * response callback.
     */
    private boolean isButtonClick = true;
    private MediaPlayer mediaPlayer;

    /**
     * Must run before start, because start uses the recorder prepared here. It creates the folder,
     * picks a time-based file name and configures the microphone, AAC ADTS format and AAC
     * encoding.
     */
    @Override
    public void ready(int type) {
        File file = new File(fileFolder);
        if (!file.exists()) {
            // mkdir only creates the last folder level, so the parent external storage directory
            // must already exist.
            file.mkdir();
        }
        // File names have one-second resolution, so the name is fixed once per take and reused by
        // stop, deleteOldFile and getFilePath.
        fileName = getCurrentDate();
        recorder = new MediaRecorder();
        recorder.setOutputFile(fileFolder + "/" + fileName + ".mp3");
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    @Override
    public void start(int type) {
        // A second start while recording is ignored. If prepare or start throws, the recorder is
        // released, isRecording stays false and startTime is not updated.
        if (!isRecording) {
            try {
                recorder.prepare();
                recorder.start();            //开始录音
                startTime = System.currentTimeMillis();
                isRecording = true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                recorder.release();
            } catch (IOException e) {
                e.printStackTrace();
                recorder.release();
            }
        }
    }

    @Override
    public void stop(int type) {
        if (isRecording) {
            endTime = System.currentTimeMillis();
            // Whole seconds are truncated, so a take of 800 ms counts as 0 and uses the branch
            // that swallows the exception MediaRecorder.stop may throw when almost nothing was
            // captured.
            if ((int) ((endTime - startTime) / 1000) < 1) {//时间小于一秒时忽略停止异常
                try {
                    recorder.stop();
                } catch (Exception e) {
                }
                recorder.release();
            } else {
                recorder.stop();
                recorder.release();
            }
            // Cleared on both branches, so getAmplitude returns 0 and start may run again after a
            // new ready.
            isRecording = false;
        }
    }

    @Override
    public void deleteOldFile(int type) {
        // Removes the file of the current take right away.
        File oldFile = new File(fileFolder + "/" + fileName + ".mp3");
        // The result of delete is ignored. After this the take's path no longer exists, and
        // nothing is added to listVoice.
        oldFile.delete();
        isRecording = false;
    }

    @Override
    public double getAmplitude(int type) {
        // Outside a recording, the level is reported as 0 without touching the recorder. A failure
        // while reading the level is logged and also gives 0.
        if (!isRecording) return 0;
        try {
            return recorder.getMaxAmplitude();
        } catch (Exception e) {
            Log.e("错误信息--->", e.toString());
            return 0;
        }
    }

    /**
     * Records the current take as a voice note and returns its path. The duration is measured from
     * startTime to this call, so 3500 ms gives time 3.
     */
    @Override
    public String getFilePath(int type) {
        endTime = System.currentTimeMillis();
        int nums = (int) ((endTime - startTime) / 1000);
        RecorderModle recorderModle = new RecorderModle();
        recorderModle.file = fileFolder + "/" + fileName + ".mp3";
        recorderModle.time = nums;
        // The note is appended to the list the adapter shows. setVioiceTitle(0) then only updates
        // visibility and scroll, without toggling the list.
        clientRecordParamtModle.listVoice.add(recorderModle);
        clinetJoinCarAdapter.notifyDataSetChanged();
        setVioiceTitle(0);
        return fileFolder + "/" + fileName + ".mp3";
    }

    /**
     * 使用系统当前日期作为录音文件的名称
     */
    private String getCurrentDate() {
        // Yields names like year_month_day_hourminutesecond, so two takes started within the same
        // second share a path.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy_MM_dd_HHmmss");
        return dateformat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 展示秒数的handler
     */
    Handler timeHandler = new Handler() {
        // Runs on the thread whose Looper the Handler was built with, which lets the Timer's
        // background ticks update the animation and adapter safely.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Each tick adds one second to the playing note. With time 3, the first tick at
                // start gives 1, and the fourth tick gives 4, which is greater than 3, so the
                // animation stops about three seconds in.
                recorderModle.minSec++;
                if (recorderModle.minSec > recorderModle.time) {//秒数播放结束停止动画
                    recorderModle.anim.stop();
                    recorderModle.anim.selectDrawable(0);
                    // Cancelling stops further ticks. setNums_mm creates a new Timer for the next
                    // playback, because a cancelled Timer cannot be scheduled again.
                    mTimer.cancel();
                }
            }
            super.handleMessage(msg);
            // Refreshes the list on every message so the row can show the updated minSec.
            clinetJoinCarAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Background timer that sends one message to timeHandler each second while a note plays. It is
     * replaced on each playback and cancelled in onDestroy.
     */
    Timer mTimer;
    TimerTask mTimeTask;

    /**
     * Plays the tapped note from its file and starts the row's frame animation. The note must be
     * stored in the field first, because timeHandler reads it.
     */
    @Override
    public void sucessPlay(RecorderModle recorderModle, ImageView img_play) {
        this.recorderModle = recorderModle;
        // Returns the shared player to its idle state so a new data source can be set even while
        // another note is still playing.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(recorderModle.file);
            mediaPlayer.prepare();
            mediaPlayer.start();
            img_play.setBackgroundResource(R.drawable.frame);  //通过setBackgroundResource方式替换背景
            // Holds the animation on the note itself so later calls can stop it and reset it to
            // frame 0. If prepare fails, the IOException skips this and the timer.
            recorderModle.anim = (AnimationDrawable) img_play.getBackground();  //获得动画
            recorderModle.anim.start();  //开始播放动画
            setNums_mm();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放当前录音计时，关闭上一个秒数
     */
    public void setNums_mm() {
        // Every note's counter restarts at 0, and every animation except the current note's is
        // stopped and reset to its first frame.
        for (int i = 0; i < clientRecordParamtModle.listVoice.size(); i++) {
            RecorderModle recordModle = clientRecordParamtModle.listVoice.get(i);
            recordModle.minSec = 0;
            if (!recordModle.equals(recorderModle)) {
                if (recordModle.anim != null) {
                    recordModle.anim.stop();
                    recordModle.anim.selectDrawable(0);
                }
            }
        }
        // Cancels the previous note's timer so that only one timer ticks at a time.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimeTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                timeHandler.sendMessage(message);
            }
        };
        if (mTimer != null && mTimeTask != null) {
            // A delay of 0 sends the first tick right away, and then one tick every 1000 ms.
            mTimer.schedule(mTimeTask, 0, 1000);//每秒执行一次
        }
    }

    /**
     * Deletes a note from the list. An empty or null list leaves everything untouched, the deleted
     * note's animation included.
     */
    @Override
    public void sucessDel(RecorderModle recorderModle) {
        if (clientRecordParamtModle.listVoice != null && clientRecordParamtModle.listVoice.size() != 0) {
            for (int i = 0; i < clientRecordParamtModle.listVoice.size(); i++) {//正在播放中的录音
                // A note counts as playing when minSec is above 0 and below its time. For example,
                // time 5 with minSec 2 qualifies, while minSec 0 or 5 does not.
                if (clientRecordParamtModle.listVoice.get(i).minSec != 0 && clientRecordParamtModle.listVoice.get(i).minSec < clientRecordParamtModle.listVoice.get(i).time) {
                    // Equality is checked with equals, so whether the player stops depends on how
                    // RecorderModle defines equality. Playing notes that are not being deleted
                    // have their animations started.
                    if (clientRecordParamtModle.listVoice.get(i).equals(recorderModle)) {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                        }
                    } else {
                        if (clientRecordParamtModle.listVoice.get(i).anim != null) {
                            clientRecordParamtModle.listVoice.get(i).anim.start();
                        }
                    }
                }
            }
            if (recorderModle.anim != null) {
                recorderModle.anim.stop();
                recorderModle.anim.selectDrawable(0);
            }
            // Removing from the shared listVoice and notifying the adapter drops the row.
            // setVioiceTitle(0) hides the voice header once the list is empty.
            clientRecordParamtModle.listVoice.remove(recorderModle);
            clinetJoinCarAdapter.notifyDataSetChanged();
            setVioiceTitle(0);
        }
    }

    /**
     * Teardown order: the timer stops first so no new ticks are queued, then pending messages are
     * dropped so none reach the adapter, then the player is stopped and released.
     */
    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        timeHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();//停止播放
            mediaPlayer.release();//释放占用的内存空间
            // Set to null so the player is not released twice.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**************************************************
     * 同客户接口
     **************************************************/
    private void loadData() {
        // While a lookup is pending, a repeated tap sends no second request and only shows the
        // load dialog again.
        if (isButtonClick) {
            isButtonClick = false;
            showLoadDialog("请稍候...");
            // Requests page 1, up to 10 rows, of clients filtered by the model's cusId, and copies
            // the first row's contact into the sender fields.
            okHttpManage.execRequest(activity, requestManage.postRequest(activity, urlManage.getClientList(null, null, clientRecordParamtModle.cusId, 1, 10, null)), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue result) {
                    isButtonClick = true;
                    dismissLoadDialog();
                }

                @Override
                public void onSuccess(ReturnValue result) {
                    isButtonClick = true;
                    dismissLoadDialog();
                    ArrayList<ClientBean> data = (ArrayList<ClientBean>) result.getPersons("table", ClientBean.class);
                    if (data != null && data.size() > 0) {
                        ClientBean clientBean = data.get(0);
                        clientRecordParamtModle.sendRepairMan = clientBean.name;
                        // Uses mobileno unless it is empty, in which case it falls back to mobie.
                        clientRecordParamtModle.sendRepairManPhone = StringUtil.isEmpty(clientBean.mobileno) ? clientBean.mobie : clientBean.mobileno;
                        // These setText calls go through the watchers, which write the same name
                        // and phone back into the model.
                        et_sendPeople.setText(clientRecordParamtModle.sendRepairMan);
                        et_sendPeoplePhone.setText(clientRecordParamtModle.sendRepairManPhone);
                    }
                }

                @Override
                public void onFailure(ReturnValue result) {
                    dismissLoadDialog();
                    isButtonClick = true;
                    ToastUtil.showToast(activity, result.Message);
                }
            });
        } else {
            showLoadDialog("请稍候...");
        }
    }
}
