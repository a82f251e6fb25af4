/*
 * Decides where to go from the intent and then finishes. With no reservation id it forwards the
 * plate to JoinCarOfferUpdateActivity at once. With an id it looks the plate up on the server, and
 * when the first record has a positive id it builds the parameter model and opens
 * ClinetJoinCarActivity with that id as rid. A missing record or a failure reply shows a message
 * and falls back to the car center, while a network error just closes.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.fragment.PlatePhoneUpdateAgainFragment;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.ClinetJoinCarActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.JoinCarOfferUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.List;

import okhttp3.Call;

/**
 * 接车/报价（旧版入口）：带车牌 myCarCode。
 * 带预约单 id（repairid_order，或 isSubscribe 时的 repairid）时按车牌取车辆档案，打开接车单并带上预约单 id（rid），接车后预约单转为维修单；
 * 不带预约单时打开该车牌的车辆中心（接车报价界面）。
 */
public class JieCarOrOfferNewActivity extends BaseActivity {

    WorkbenchUrlManage workbenchUrlManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workbenchUrlManage = new WorkbenchUrlManage();
        String myCarCode = getIntent().getStringExtra("myCarCode");
        // repairid_order wins; repairid is read only when that is empty and the isSubscribe extra
        // is present, whatever the extra's value.
        String rid = getIntent().getStringExtra("repairid_order");
        if (StringUtil.isEmpty(rid) && getIntent().hasExtra("isSubscribe")) {
            rid = getIntent().getStringExtra("repairid");
        }
        if (StringUtil.isEmpty(rid)) {
            openCarCenter(myCarCode);
        } else {
            getCarInfomation(myCarCode, rid);
        }
    }

    /**
     * 车辆中心
     */
    private void openCarCenter(String myCarCode) {
        Intent intent = new Intent(this, JoinCarOfferUpdateActivity.class);
        // The plate is passed on unchanged.
        intent.putExtra("myCarCode", myCarCode);
        startActivity(intent);
        // Finishing after the start means back from the car center does not return to this
        // pass-through activity.
        finish();
    }

    /**
     * 按车牌取车辆档案，有档案时带预约单 id 进入接车
     */
    private void getCarInfomation(final String myCarCode, final String rid) {
        showLoadDialog("正在匹配车辆档案,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getCarInformation(this, myCarCode, "", 1, 15)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                // On a network error the activity only closes, without opening either destination.
                finish();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<CarBean> beans = result.getPersons("table", CarBean.class);
                // Only the first row is used, and its id must parse to a number greater than zero
                // to count as a record.
                if (beans != null && beans.size() > 0 && MyDoubleUtil.parseDouble(beans.get(0).id) > 0) {
                    // A fragment instance is created only to call setParamtModle, which combines
                    // the car with the reply's lastindate, num and msgCount fields.
                    ClientRecordParamtModle clientRecordParamtModle = new PlatePhoneUpdateAgainFragment().setParamtModle(beans.get(0),
                            result.getDataFieldValue("lastindate"), result.getDataFieldValue("num"), result.getDataFieldValue("msgCount"));
                    Intent intent = new Intent(JieCarOrOfferNewActivity.this, ClinetJoinCarActivity.class);
                    intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                    intent.putExtra("rid", rid);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToast(JieCarOrOfferNewActivity.this, "车辆档案不存在，请先创建完后在进行接车！");
                    // With no record, the user continues from the car center, where the record can
                    // be created.
                    openCarCenter(myCarCode);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(JieCarOrOfferNewActivity.this, result.Message);
                // A failure reply shows the server's message and still lets the user continue from
                // the car center.
                openCarCenter(myCarCode);
            }
        });
    }
}
