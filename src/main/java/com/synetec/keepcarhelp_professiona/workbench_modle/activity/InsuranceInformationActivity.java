/*
 * Lets the user edit a vehicle's insurance company, insurance expiry date and yearly inspection
 * expiry date, starting from the values in the ClientRecordParamtModle passed in the intent.
 * onCreate binds the layout, reads that extra and calls initView, which wires the click handlers
 * and then calls setdatas to copy the four values into insuranceInformationParmtModle and show
 * them. Tapping the company row fetches a company list from the server and shows a picker. Tapping
 * either date row opens one shared date picker, and its SaveData callback writes to whichever
 * field the tag field names. Confirm returns the edited model as the activity result.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.modle.SafeCompanyBean;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityInsuranceInformationBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.InsuranceInformationParmtModle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * 保险信息
 */
public class InsuranceInformationActivity extends BaseActivity implements View.OnClickListener, DataPickerPopWindow.PopDataPickerWindow {
    /**
     * Working copy that the pickers edit in place; on confirm it is returned under the
     * "insuranceInformationParmtModle" extra.
     */
    InsuranceInformationParmtModle insuranceInformationParmtModle = new InsuranceInformationParmtModle();
    TextView tv_InsuranceCompany;
    TextView tv_InsuranceExpire;
    TextView tv_yearlyInspectionExpire;
    private ClientUrlManage urlManage;
    ClientRecordParamtModle clientRecordParamtModle;
    DataPickerPopWindow dataPickerPopWindow;
    /**
     * Records which date row opened the picker: 1 for insurance expiry, 2 for yearly inspection.
     * SaveData reads it when a date is chosen.
     */
    int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInsuranceInformationBinding insuranceInformationBinding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_information);
        insuranceInformationBinding.setPresenter(languagePresenter);
        // setdatas reads this object's fields with no null check, so the starting activity must
        // put this extra in the intent.
        clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");
        initView();
    }

    public void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("保险信息"));
        ((TextView)findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("确认"));
        urlManage = new ClientUrlManage(this);
        tv_InsuranceCompany = (TextView) findViewById(R.id.tv_InsuranceCompany);
        tv_InsuranceExpire = (TextView) findViewById(R.id.tv_InsuranceExpire);
        tv_yearlyInspectionExpire = (TextView) findViewById(R.id.tv_yearlyInspectionExpire);
        this.findViewById(R.id.lr_InsuranceCompany).setOnClickListener(this);
        this.findViewById(R.id.lr_InsuranceExpire).setOnClickListener(this);
        this.findViewById(R.id.lr_yearlyInspectionExpire).setOnClickListener(this);
        this.findViewById(R.id.rl_back).setOnClickListener(this);
        this.findViewById(R.id.tv_sure).setOnClickListener(this);
        // Must run after the three text views are looked up, because setdatas writes into them.
        setdatas();
    }


    /**
     * Seeds the working copy from the incoming record, so that confirming without edits returns
     * the original values unchanged.
     */
    public void setdatas() {
        insuranceInformationParmtModle.insuranceCompany = clientRecordParamtModle.insuranceCompany;
        insuranceInformationParmtModle.insuranceCompanyId = clientRecordParamtModle.insuranceCompanyId;
        insuranceInformationParmtModle.insuranceExpire = clientRecordParamtModle.insuranceExpire;
        insuranceInformationParmtModle.yearlyInspectionExpire = clientRecordParamtModle.yearlyInspectionExpire;
        tv_InsuranceCompany.setText(insuranceInformationParmtModle.insuranceCompany);
        tv_InsuranceExpire.setText(insuranceInformationParmtModle.insuranceExpire);
        tv_yearlyInspectionExpire.setText(insuranceInformationParmtModle.yearlyInspectionExpire);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lr_InsuranceCompany:
                getSafeCompany();
                break;
            case R.id.lr_InsuranceExpire:
                // The view is passed along only as the anchor for the popup.
                setTime(1, v);
                break;
            case R.id.lr_yearlyInspectionExpire:
                setTime(2, v);
                break;
            case R.id.rl_back: {
                finish();
                break;
            }
            // Confirm hands the edited copy back with RESULT_OK. The back branch above finishes
            // without setting a result, so the caller gets no data from it.
            case R.id.tv_sure: {
                Intent intent = new Intent();
                intent.putExtra("insuranceInformationParmtModle", insuranceInformationParmtModle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores the tag first so that the later SaveData callback knows which field to fill.
     * Calendar.MONTH is zero-based, so today's month arrives as 0 to 11.
     */
    public void setTime(int tag, View view) {
        this.tag = tag;
        Calendar mycalendar = Calendar.getInstance();
        int mYear = mycalendar.get(Calendar.YEAR);
        int mMonth = mycalendar.get(Calendar.MONTH);
        int mDay = mycalendar.get(Calendar.DAY_OF_MONTH);
        // The picker is built and its listener set only on the first call. Later calls reuse it,
        // so its initial date stays at the day it was first opened.
        if (dataPickerPopWindow == null) {
            dataPickerPopWindow = new DataPickerPopWindow(this, mYear, mMonth, mDay, 1900, "选择日期");
            dataPickerPopWindow.setOnBirthdayListener(this);
        }
        // Dims the window to 0.4 alpha while the picker is shown; the dismiss listener below
        // restores it to 1. A new listener replaces the old one on each call.
        dataPickerPopWindow.backgroundAlpha(this, 0.4f);
        dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dataPickerPopWindow.backgroundAlpha(InsuranceInformationActivity.this, 1f);
            }
        });
        dataPickerPopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Any tag other than 1 goes to the yearly inspection field, so tag 2 and any unexpected value
     * behave the same.
     */
    @Override
    public void SaveData(String birthday) {
        if (tag == 1) {
            tv_InsuranceExpire.setText(birthday);
            insuranceInformationParmtModle.insuranceExpire = birthday;
        } else {
            tv_yearlyInspectionExpire.setText(birthday);
            insuranceInformationParmtModle.yearlyInspectionExpire = birthday;
        }
    }


    private void getSafeCompany() {
        // The loading dialog is dismissed in every callback below: error, success and failure.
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
                // Clearing first keeps repeated taps from piling up duplicate entries in the
                // shared list.
                listTemp.clear();
                if (sourceData != null && sourceData.size() != 0) {
                    listTemp.addAll(sourceData);
                }
                // The popup displays listTemp, but the selection callback indexes sourceData. The
                // two hold the same items in the same order, so an index such as 2 picks the third
                // company in both.
                SelectPicPopupWindow03 selectPicPopupWindow03 = new SelectPicPopupWindow03(InsuranceInformationActivity.this, 0x41, listTemp,
                        new SelectPicPopupWindow03.ClickInemListener() {

                            @Override
                            public void result(Object ob) {
                                tv_InsuranceCompany.setText(sourceData.get((Integer) ob).name);
                                insuranceInformationParmtModle.insuranceCompany = sourceData.get((Integer) ob).name;
                                insuranceInformationParmtModle.insuranceCompanyId = sourceData.get((Integer) ob).id;
                            }
                        });
                selectPicPopupWindow03.showAtLocation(tv_InsuranceCompany, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(InsuranceInformationActivity.this, result.Message);
            }
        });
    }

    /**
     * Backing list for the company picker, refilled on each successful fetch.
     */
    List<Object> listTemp = new ArrayList<>();
}
