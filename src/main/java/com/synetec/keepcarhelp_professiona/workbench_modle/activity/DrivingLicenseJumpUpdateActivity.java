/*
 * Routes a car plate number to the next screen. onCreate reads a tag extra (1, 2 or 3) and a plate
 * from the launching intent, and under tag 1 also reads driving-licence fields. If there is a
 * plate, getCarInfomation asks the server for matching cars. setParamtModle copies the first match
 * into a ClientRecordParamtModle, which is passed to ClinetJoinCarActivity. No plate under tag 1,
 * no match, or a server-reported failure goes through setNullCarListInto to a new-car screen
 * instead. The isIntoTwo flag lets only one of these paths start a screen and finish this one.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.CarBean;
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
 * Description：扫描界面，判断是否有该车辆，有则直接跳转到详情，无则跳到新建车辆页面
 */
public class DrivingLicenseJumpUpdateActivity extends BaseActivity {
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Chooses the flow: 1 carries licence fields from the intent, 2 and 3 carry only a plate. For
     * any other value (0 when the extra is missing), onCreate starts no lookup.
     */
    public int tag;
    /**
     * These start as empty strings. Under tag 1 each is overwritten by its intent extra, which is
     * null if that extra was not sent; tags 2 and 3 set only carNums.
     */
    String carNums = "";
    String date = "";
    String carBrand = "";
    String VIN = "";
    String cusName = "";
    String transmitterNums = "";
    String adress = "";
    /**
     * One-shot navigation guard. It is set to false right before startActivity, both in the lookup
     * success path and in setNullCarListInto, so a later call cannot open a second screen.
     */
    boolean isIntoTwo = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getIntent().getIntExtra("tag", 0);
        setContentView(R.layout.activity_driving_license_jump_update);
        workbenchUrlManage = new WorkbenchUrlManage();
        if (tag == 1) {
            carNums = getIntent().getStringExtra("myCarCode");
            date = getIntent().getStringExtra("CAR_DATE");
            carBrand = getIntent().getStringExtra("CAR_TYPE");
            VIN = getIntent().getStringExtra("VIN");
            cusName = getIntent().getStringExtra("CUSTOM_NAME");
            transmitterNums = getIntent().getStringExtra("ENGINE_CODE");
            adress = getIntent().getStringExtra("ADRESS");
            // Tag 1 without a plate skips the server lookup and goes straight to the new-car
            // screen with the scanned licence fields.
            if (StringUtil.isEmpty(carNums)) {
                setNullCarListInto();
            } else {
                getCarInfomation();
            }
        } else if (tag == 2) {
            carNums = getIntent().getStringExtra("myCarCode");
            // Tags 2 and 3 need a plate. Without one only a toast is shown and the activity stays
            // open with nothing started.
            if (StringUtil.isEmpty(carNums)) {
                ToastUtil.showToast(DrivingLicenseJumpUpdateActivity.this,"暂未找到车牌！");
                return;
            }
            getCarInfomation();
        }else if (tag==3){
            if(isIntoTwo){
                carNums = getIntent().getStringExtra("myCarCode");
                if (StringUtil.isEmpty(carNums)) {
                    ToastUtil.showToast(DrivingLicenseJumpUpdateActivity.this,"暂未找到车牌！");
                    return;
                }
                getCarInfomation();
            }
        }
    }

    /**
     * 获取提单or接车上方车辆信息
     */
    private void getCarInfomation() {
        // The loading dialog shown here is dismissed in each of the three callbacks below. The
        // lookup is keyed by carNums, so carNums must be set before this call.
        showLoadDialog("搜索中...");
        okHttpManage.execRequest(DrivingLicenseJumpUpdateActivity.this,
                requestManage.postRequest(DrivingLicenseJumpUpdateActivity.this,
                        workbenchUrlManage.getCarInformation(DrivingLicenseJumpUpdateActivity.this, carNums
                                , "", 1, 15)), new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue rv) {
                        // A transport error only closes the dialog. No screen is started and the
                        // user stays on this one.
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue rv) {
                        dismissLoadDialog();
                        Intent intent = null;
                        // Cars come from the "table" part of the response. The lastindate, num and
                        // msgCount values are data fields of the whole response, passed through to
                        // the model unchanged.
                        ArrayList<CarBean> carList = (ArrayList<CarBean>) rv.getPersons("table", CarBean.class);
                        String alluseage = rv.getDataFieldValue("lastindate");
                        String num = rv.getDataFieldValue("num");
                        String msgCount = rv.getDataFieldValue("msgCount");

                        // An empty or missing result is handled like a missing plate: the flow
                        // goes to the new-car screen.
                        if (carList == null || carList.size() == 0) {
                            setNullCarListInto();
                            return;
                        }
                        // Tags 1 to 3 all switch the target to ClinetJoinCarActivity, so
                        // JoinCarOfferUpdateActivity remains only for any other tag.
                        Class clas = JoinCarOfferUpdateActivity.class;
                        if (tag == 1 || tag == 2 || tag == 3) {
                            clas = ClinetJoinCarActivity.class;
                        }
                        intent = new Intent(DrivingLicenseJumpUpdateActivity.this, clas);
                        // Only the first car is used, even when the lookup returns several.
                        ClientRecordParamtModle paramtModle = setParamtModle(carList.get(0), alluseage, num, msgCount);
                        intent.putExtra("clientRecordParamtModle", paramtModle);
                        if (tag == 1 && StringUtil.isEmpty(carList.get(0).framecode)) {//第一次注册车的
                            // When the stored car has no frame code, the scanned VIN, brand, buy
                            // date and engine code replace the server values. Only tag 1 fills
                            // these from the intent; tags 2 and 3 keep the server values.
                            paramtModle.VIN = VIN;
                            paramtModle.carBrand = carBrand;
                            paramtModle.buydate = date;
                            paramtModle.transmitterNums = transmitterNums;
                        }
                        // finish after startActivity removes this routing screen from the back
                        // stack, so Back from the next screen skips it.
                        if (intent != null) {
                            if(isIntoTwo){
                                isIntoTwo = false;
                                DrivingLicenseJumpUpdateActivity.this.startActivity(intent);
                                DrivingLicenseJumpUpdateActivity.this.finish();
                            }

                        }
                    }

                    @Override
                    public void onFailure(ReturnValue rv) {
                        dismissLoadDialog();
                        // A server-reported failure shows its message and then still continues to
                        // the new-car screen, the same as an empty result.
                        ToastUtil.showToast(DrivingLicenseJumpUpdateActivity.this, rv.Message);
                        setNullCarListInto();

                    }
                });
    }

    /**
     * set值给ClientRecordPramtModle
     *
     * @param carBean
     * @return
     */
    public ClientRecordParamtModle setParamtModle(CarBean carBean, String alluseage, String num, String msgCount) {
        // Builds a fresh model field by field from one car. customerid fills both cusId and
        // oldCusId, and linkname/linkmanid fill both the link-person and the send-repair-person
        // fields.
        ClientRecordParamtModle parmatModle = new ClientRecordParamtModle();
        parmatModle.picurl = carBean.bulletimg;
        parmatModle.carNums = carBean.platenumber;
        parmatModle.carType = carBean.bullet;
        parmatModle.carTypeId = carBean.bulletid;
        parmatModle.cusId = carBean.customerid;
        parmatModle.oldCusId = carBean.customerid;
        parmatModle.cusName = carBean.name;

        // Only the value "1" maps to 1; any other appcustype value maps to 2.
        if (StringUtil.isSame(carBean.appcustype, "1")) {//后台判断返回值：个人
            parmatModle.cusType = 1;
        } else {
            parmatModle.cusType = 2;//后台判断返回值：企业
        }
        parmatModle.linkName = carBean.linkname;
        parmatModle.linkId = carBean.linkmanid;
        // Only sex "0" maps to 1; any other value maps to 2.
        if (StringUtil.isSame(carBean.sex, "0")) {
            parmatModle.cusSex = 1;//男
        } else {
            parmatModle.cusSex = 2;//女
        }
        parmatModle.cusPhone = carBean.mobie;
        parmatModle.VIN = carBean.framecode;
        parmatModle.carBrand = carBean.brand;
        parmatModle.buydate = carBean.buydate;
        parmatModle.transmitterNums = carBean.enginecode;
        parmatModle.carColor = carBean.color;
        parmatModle.insuranceCompany = carBean.safecompanyname;
        parmatModle.insuranceCompanyId = carBean.safecompanyid;
        parmatModle.insuranceExpire = carBean.enddate;
        parmatModle.yearlyInspectionExpire = carBean.yearaudit;
        parmatModle.sendRepairMan = carBean.linkname;
        parmatModle.sendRepairManId = carBean.linkmanid;
        parmatModle.sendRepairManPhone = carBean.linktel;
        parmatModle.linktel = carBean.linktel;
        parmatModle.mileage = carBean.mileage;
        parmatModle.remark = carBean.remark;
        parmatModle.serverid = carBean.id;
        // These three come from the caller's response-level fields, not from the car itself.
        parmatModle.lastindate = alluseage;
        parmatModle.clientNum = num;
        parmatModle.msgCount = msgCount;

        parmatModle.warrantymile = carBean.warrantymile;
        parmatModle.nextrepairdays = carBean.nextrepairdays;
        parmatModle.entrymile = carBean.entrymile;
        parmatModle.entrydate = carBean.entrydate;
        parmatModle.historytime = carBean.historytime;
        parmatModle.historyamt = carBean.historyamt;
        parmatModle.days = carBean.days;
        parmatModle.arrears = carBean.arrears;

        return parmatModle;
    }

@Override
public void onBackPressed() {
        super.onBackPressed();
        finish();
        }
/**
 * Builds the hand-off for a car not found. Tags 1, 2 and 3 all open ClientRecordSyncretrcActivity
 * with isGotoCar true. Tags 2 and 3 pass only the plate, while tag 1 also passes the licence
 * fields read in onCreate. Any other tag opens JoinCarOfferUpdateActivity with the same fields as
 * tag 1.
 */
public void setNullCarListInto(){
        ClientRecordParamtModle paramtModle = new ClientRecordParamtModle();
        Intent intent;
        if(tag==2||tag==3){
            intent = new Intent(DrivingLicenseJumpUpdateActivity.this, ClientRecordSyncretrcActivity.class);
            paramtModle.carNums = carNums;
            intent.putExtra("isGotoCar",true);
        }else{
            if(tag==1){
                intent= new Intent(DrivingLicenseJumpUpdateActivity.this, ClientRecordSyncretrcActivity.class);
                paramtModle.carNums = carNums;
                paramtModle.buydate = date;
                paramtModle.VIN = VIN;
                paramtModle.cusName = cusName;
                paramtModle.carBrand = carBrand;
                paramtModle.transmitterNums = transmitterNums;
                paramtModle.adress = adress;
                intent.putExtra("isGotoCar",true);
            }else{
                intent= new Intent(DrivingLicenseJumpUpdateActivity.this, JoinCarOfferUpdateActivity.class);
                paramtModle.carNums = carNums;
                paramtModle.buydate = date;
                paramtModle.VIN = VIN;
                paramtModle.cusName = cusName;
                paramtModle.carBrand = carBrand;
                paramtModle.transmitterNums = transmitterNums;
                paramtModle.adress = adress;
                intent.putExtra("isGotoCar",true);
            }

        }
        intent.putExtra("clientRecordParamtModle", paramtModle);
        // Same one-shot guard as the lookup success path: if a screen was already started, this
        // call does nothing.
        if(isIntoTwo){
            isIntoTwo = false;
            startActivity(intent);
            finish();
        }
}
}
