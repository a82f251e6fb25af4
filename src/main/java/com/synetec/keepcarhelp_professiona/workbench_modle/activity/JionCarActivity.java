/*
 * Looks up the car with the plate code taken from the intent and forwards to the matching screen.
 * onCreate reads "myCarCode", and initView sets the title and plate label, sizes two square image
 * buttons and starts the lookup at once. When the server returns at least one car, setParamtModle
 * maps the first record into a ClientRecordParamtModle and ClinetJoinCarActivity opens with it.
 * When the list is empty or the request fails, DiscernDrivingPlateAllActivity opens with only the
 * plate filled in. In both cases this activity finishes.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.util.LayoutParamentUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 进店页面
 *
 */
public class JionCarActivity extends BaseActivity implements View.OnClickListener {
    ImageView img_maintainService;
    ImageView img_quickKeep;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Shown in the plate label and used as the search key. On the not-found path it is copied into
     * the new record.
     */
    public String myCarCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_jion_car);
        super.onCreate(savedInstanceState);
        myCarCode = StringUtil.parseEmpty(getIntent().getStringExtra("myCarCode"));
        initView();
}

    public void initView() {
        setActivityTitle(languagePresenter.getTextLanguageMessage("接车"));
        ((TextView)findViewById(R.id.tv_carNums)).setText(languagePresenter.getTextLanguageMessage("车牌   ") + myCarCode);
        workbenchUrlManage = new WorkbenchUrlManage();
        img_maintainService = (ImageView)this.findViewById(R.id.img_maintainService);
        img_quickKeep = (ImageView)this.findViewById(R.id.img_quickKeep);
        img_maintainService.setOnClickListener(this);
        img_quickKeep.setOnClickListener(this);
        // Each image is a square whose side is (window width minus 80dp) / 2. For example, if
        // getWindowParamentWidth returns 1080 and dip2px(80) returns 240, each side is (1080 -
        // 240) / 2 = 420.
        img_maintainService.setLayoutParams(new LinearLayout.LayoutParams((LayoutParamentUtils.getWindowParamentWidth(this) - LayoutParamentUtils.dip2px(this, 80)) / 2, (LayoutParamentUtils.getWindowParamentWidth(this) - LayoutParamentUtils.dip2px(this, 80)) / 2));
        img_quickKeep.setLayoutParams(new LinearLayout.LayoutParams((LayoutParamentUtils.getWindowParamentWidth(this) - LayoutParamentUtils.dip2px(this, 80)) / 2, (LayoutParamentUtils.getWindowParamentWidth(this) - LayoutParamentUtils.dip2px(this, 80)) / 2));
        // The left and right margins of 20dp on each image add up to 4 × 20 = 80dp, which matches
        // the amount subtracted above. With dip2px(20) = 60, that gives 2 × 420 + 4 × 60 = 1080,
        // so the row fills the width. getLayoutParams returns the object just set, so editing it
        // takes effect at the next layout.
        LinearLayout.LayoutParams layoutParamentMaintainService = (LinearLayout.LayoutParams) img_maintainService.getLayoutParams();
        layoutParamentMaintainService.leftMargin = LayoutParamentUtils.dip2px(this, 20);
        layoutParamentMaintainService.rightMargin = LayoutParamentUtils.dip2px(this, 20);
        LinearLayout.LayoutParams layoutParamentqICKqEED = (LinearLayout.LayoutParams) img_quickKeep.getLayoutParams();
        layoutParamentqICKqEED.leftMargin = LayoutParamentUtils.dip2px(this, 20);
        layoutParamentqICKqEED.rightMargin = LayoutParamentUtils.dip2px(this, 20);
        // The lookup starts on entry without any tap.
        getCarInfomation();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // Tapping the maintain-service image runs the same lookup again.
            case R.id.img_maintainService:
                getCarInfomation();
                break;
        }
    }

    private void getCarInfomation() {
        showLoadDialog("搜索中...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getCarInformation(this, myCarCode, "", 1, 15)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ArrayList<CarBean> beanList = (ArrayList<CarBean>) result.getPersons("table", CarBean.class);
                // These three values come from the response as a whole, not from a car record.
                // They are copied into the record by setParamtModle.
                String lastindate = result.getDataFieldValue("lastindate");
                String num = result.getDataFieldValue("num");
                String msgCount = result.getDataFieldValue("msgCount");
                Intent intent=null;
                // Only the first matching car is used, even if the server returns several.
                if (beanList != null && beanList.size() > 0) {
                    intent = new Intent(JionCarActivity.this, ClinetJoinCarActivity.class);
                    intent.putExtra("clientRecordParamtModle", setParamtModle(beanList.get(0), lastindate, num, msgCount));
                } else {
                    intent = new Intent(JionCarActivity.this, DiscernDrivingPlateAllActivity.class);
                    ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
                    clientRecordParamtModle.carNums = myCarCode;
                    intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                }
                if (intent!=null) {
                    JionCarActivity.this.startActivity(intent);
                }
                // Finishing after the navigation removes this screen, so pressing back skips it.
                JionCarActivity.this.finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(JionCarActivity.this, result.Message);
                //未搜索到车辆信息，进入添加车辆页面
                Intent intent = new Intent(JionCarActivity.this, DiscernDrivingPlateAllActivity.class);
                ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
                clientRecordParamtModle.carNums = myCarCode;
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                dismissLoadDialog();
                JionCarActivity.this.startActivity(intent);
                JionCarActivity.this.finish();
            }
        });
    }


    /**
     * Builds a new record field by field from the car bean. cusId and oldCusId both start as
     * customerid, and linkname or linkmanid fill both the link fields and the send-repair-man
     * fields.
     */
    public ClientRecordParamtModle setParamtModle(CarBean carBean, String lastindate, String num, String msgCount) {
        ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
        clientRecordParamtModle.picurl = carBean.bulletimg;
        clientRecordParamtModle.carNums = carBean.platenumber;
        clientRecordParamtModle.carType = carBean.bullet;
        clientRecordParamtModle.carTypeId = carBean.bulletid;
        clientRecordParamtModle.cusId = carBean.customerid;
        clientRecordParamtModle.oldCusId = carBean.customerid;
        clientRecordParamtModle.cusName = carBean.name;
        // appcustype "1" gives cusType 1, and any other value gives 2.
        if (StringUtil.isSame(carBean.appcustype, "1")) {
            clientRecordParamtModle.cusType = 1;
        } else {
            clientRecordParamtModle.cusType = 2;
        }
        clientRecordParamtModle.linkName = carBean.linkname;
        clientRecordParamtModle.linkId = carBean.linkmanid;
        // Sex codes are shifted: "0" maps to cusSex 1, and any other value maps to 2.
        if (StringUtil.isSame(carBean.sex, "0")) {
            clientRecordParamtModle.cusSex = 1;
        } else {
            clientRecordParamtModle.cusSex = 2;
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
}
