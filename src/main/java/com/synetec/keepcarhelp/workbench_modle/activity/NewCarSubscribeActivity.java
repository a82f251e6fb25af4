/*
 * Shows a booking form that either starts from a vehicle passed in as a serialized
 * Workbench_CarListModle or, when the isSubscribe extra is present, loads an existing booking by
 * repairid and fills the same form. Both paths end in setDatas, which copies carListModle into the
 * views. The date comes from a date picker that is built once and calls back SaveData, and the
 * period comes from a two-item popup. tv_sure checks the form and then posts everything through
 * addSerReservation, which finishes with RESULT_OK on success. repairid and serverid are set in
 * onCreate or by the load, and both are sent with the save.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp.util.PopupWindowUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * 预约单：新增（从选择车辆进来，带 workbench_carListModle）或修改（带 repairid 和 isSubscribe）。
 * 保存走 SerRepair.AddSerReservation（修改时带预约单 id）。
 */
public class NewCarSubscribeActivity extends BaseActivity implements View.OnClickListener, DataPickerPopWindow.PopDataPickerWindow {

    TextView tv_carNums, tv_carType, tv_orderTime, tv_orderPeriod;
    EditText et_linkName, et_linkPhone, et_remark;
    WorkbenchUrlManage workbenchUrlManage;
    DataPickerPopWindow dataPickerPopWindow;
    /**
     * 预约的车辆（修改时为预约单的内容）
     */
    Workbench_CarListModle carListModle;
    /**
     * 预约单 id，新增为 "0"
     */
    String repairid = "0";
    /**
     * 车辆档案 id
     */
    String serverid = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, the same order every activity in this
        // package uses.
        setContentView(R.layout.activity_new_car_subscribe);
        super.onCreate(savedInstanceState);
        workbenchUrlManage = new WorkbenchUrlManage();
        tv_carNums = (TextView) findViewById(R.id.tv_carNums);
        tv_carType = (TextView) findViewById(R.id.tv_carType);
        tv_orderTime = (TextView) findViewById(R.id.tv_orderTime);
        tv_orderPeriod = (TextView) findViewById(R.id.tv_orderPeriod);
        et_linkName = (EditText) findViewById(R.id.et_linkName);
        et_linkPhone = (EditText) findViewById(R.id.et_linkPhone);
        et_remark = (EditText) findViewById(R.id.et_remark);
        findViewById(R.id.lr_orderTime).setOnClickListener(this);
        findViewById(R.id.lr_orderPeriod).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        // Only the presence of isSubscribe chooses edit mode; its value is never read.
        if (getIntent().hasExtra("isSubscribe")) {
            setActivityTitle("修改预约");
            // An empty or missing repairid falls back to "0", the same value a new booking sends.
            repairid = StringUtil.isEmpty(getIntent().getStringExtra("repairid")) ? "0" : getIntent().getStringExtra("repairid");
            // The fields stay blank until the load returns, because setDatas is called from its
            // success callback, not here.
            getSerReservation();
        } else {
            setActivityTitle("新增预约");
            // This may be null when the screen is started without the extra; an empty model then
            // takes its place, so setDatas and the save never dereference null.
            carListModle = (Workbench_CarListModle) getIntent().getSerializableExtra("workbench_carListModle");
            if (carListModle == null) {
                carListModle = new Workbench_CarListModle();
            }
            // In new mode the vehicle record id is the model's id field.
            serverid = StringUtil.isEmpty(carListModle.id) ? "0" : carListModle.id;
            setDatas();
        }
    }

    public void setDatas() {
        tv_carNums.setText(carListModle.platenumber);
        tv_carType.setText(carListModle.bullet);
        // The contact falls back to the owner: when linkname is empty the owner's name is shown,
        // and mobie backs an empty linktel the same way.
        et_linkName.setText(StringUtil.isEmpty(carListModle.linkname) ? carListModle.name : carListModle.linkname);
        et_linkPhone.setText(StringUtil.isEmpty(carListModle.linktel) ? carListModle.mobie : carListModle.linktel);
        tv_orderTime.setText(carListModle.ordertime);
        tv_orderPeriod.setText(carListModle.orderperiod);
        et_remark.setText(carListModle.remark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lr_orderTime:
                // The picker is built on the first date tap and then reused, so later taps reopen
                // the same instance with its listener already set.
                if (dataPickerPopWindow == null) {
                    Calendar ca = Calendar.getInstance();
                    // The picker starts at today's date. Calendar.MONTH is zero-based (January is
                    // 0) and is passed on unchanged.
                    dataPickerPopWindow = new DataPickerPopWindow(this, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH), ca.get(Calendar.YEAR), "选择日期");
                    dataPickerPopWindow.setOnBirthdayListener(this);
                }
                // The window dims to 0.4 alpha while the picker is open. The dismiss listener
                // below restores it to 1 and is set again on every tap.
                dataPickerPopWindow.backgroundAlpha(this, 0.4f);
                dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dataPickerPopWindow.backgroundAlpha(NewCarSubscribeActivity.this, 1f);
                    }
                });
                dataPickerPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.lr_orderPeriod:
                final List<Object> periods = new ArrayList<>();
                // The labels go through the language presenter, so the period that gets saved is
                // whatever text the popup showed.
                periods.add(languagePresenter.getTextLanguageMessage("上午"));
                periods.add(languagePresenter.getTextLanguageMessage("下午"));
                PopupWindowUtil popupWindowUtil = new PopupWindowUtil(this, 0, periods, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        tv_orderPeriod.setText(periods.get(position).toString());
                    }

                    // A failue callback changes nothing, so the previously shown period stays.
                    @Override
                    public void failue() {

                    }
                });
                popupWindowUtil.showAtLocation(tv_orderPeriod, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_sure:
                // Only the plate and the date are checked; the period, contact and remark may be
                // empty.
                if (StringUtil.isEmpty(tv_carNums.getText().toString())) {
                    ToastUtil.showToast(this, "车牌不能为空！");
                    return;
                }
                if (StringUtil.isEmpty(tv_orderTime.getText().toString())) {
                    ToastUtil.showToast(this, "预约时间不能为空！");
                    return;
                }
                addSerReservation();
                break;
        }
    }

    @Override
    public void SaveData(String date) {
        tv_orderTime.setText(date);
    }

    /**
     * 修改时读取预约单
     */
    public void getSerReservation() {
        showLoadDialog("正在加载,请稍后...");
        // The 1 argument and repairid select the booking, and only the first row of table is used.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerRepairById(this, 1, repairid)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<Workbench_CarListModle> list = result.getPersons("table", Workbench_CarListModle.class);
                // An empty result changes nothing, which leaves the form blank and serverid at
                // "0".
                if (list != null && list.size() > 0) {
                    carListModle = list.get(0);
                    // Edit mode takes the vehicle record id from serverid, whereas the new-booking
                    // path uses id.
                    serverid = StringUtil.isEmpty(carListModle.serverid) ? "0" : carListModle.serverid;
                    setDatas();
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(NewCarSubscribeActivity.this, result.Message);
            }
        });
    }

    /**
     * 保存预约单
     */
    public void addSerReservation() {
        showLoadDialog("正在保存,请稍后...");
        // Covers edit mode when the load never filled carListModle, so the model's fields read as
        // null instead of throwing.
        if (carListModle == null) {
            carListModle = new Workbench_CarListModle();
        }
        // Screen values are used for plate, contact name and phone, remark, date and period. Every
        // other vehicle and customer field comes from carListModle as it was loaded or passed in.
        // A repairid of "0" versus a real id is what separates create from update.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_AddSerRepair(this, 1, null,
                "", carListModle.uuid, repairid, serverid, "", tv_carNums.getText().toString(), carListModle.customerid,
                carListModle.linkmanid, et_linkName.getText().toString(), et_linkPhone.getText().toString(),
                carListModle.bullet, carListModle.bulletid, carListModle.bulletimg, carListModle.framecode,
                carListModle.name, carListModle.mobie, carListModle.sex, carListModle.entrymile, carListModle.oilmeter,
                et_remark.getText().toString(), "", "", tv_orderTime.getText().toString(), tv_orderPeriod.getText().toString(),
                carListModle.appcustype, carListModle.isspecial, carListModle.brand,
                "", "", "", "", "", "", "", "", "", "", "", "", "", "")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(NewCarSubscribeActivity.this, result.Message);
                // RESULT_OK tells the caller that the booking was saved before this screen closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(NewCarSubscribeActivity.this, result.Message);
            }
        });
    }
}
