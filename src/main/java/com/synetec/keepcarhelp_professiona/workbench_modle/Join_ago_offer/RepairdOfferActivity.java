/*
 * Builds a new repair quote from customer phone and name, plate, car type, arrival time and
 * remark, and saves it on the server. The user can type the fields or fill them by picking from
 * the call log (request 1) or the vehicle archive (request 2). Picked results arrive in
 * onActivityResult, and a chosen time arrives through the picker's SaveData callback. The confirm
 * button needs a plate, posts everything in one save request, and on success opens
 * RepairdOfferConfirmActivity with the returned mid. The static activity field lets other screens
 * close this one later.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPop_hourAndBranchWindow;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityRepairdOfferBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.phone_test.CallLogListActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SelectVehicleUpdateActivity;

import java.util.Calendar;

import okhttp3.Call;

/**
 * 新建报价单：报价对象（通话记录或车辆档案）、电话、车牌、车型、到店时间、备注，保存后进入报价单确认页
 */
public class RepairdOfferActivity extends BaseActivity implements View.OnClickListener, DataPickerPopWindow.PopDataPickerWindow {

    /**
     * 报价单确认页审核、删除或返回时把这里一起关掉
     */
    public static Activity activity;
    ActivityRepairdOfferBinding binding;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Created on the first tap of the time field and reused on later taps.
     */
    DataPickerPop_hourAndBranchWindow dataPickerPopWindow;
    /**
     * 从车辆档案选的车，没有选时为空
     */
    Workbench_CarListModle carListModle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding sets the layout before super.onCreate, so the view already exists when the
        // base class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repaird_offer);
        super.onCreate(savedInstanceState);
        binding.setPresenter(languagePresenter);
        activity = this;
        workbenchUrlManage = new WorkbenchUrlManage();
        binding.lrPhone.setOnClickListener(this);
        binding.lrCarList.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request codes 1 and 2 select the branches in onActivityResult.
            case R.id.lr_phone: //通话记录
                startActivityForResult(new Intent(this, CallLogListActivity.class), 1);
                break;
            case R.id.lr_carList: //车辆档案
                Intent intent = new Intent(this, SelectVehicleUpdateActivity.class);
                intent.putExtra("tag", 2);
                intent.putExtra("isRepairdOffer", true);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_time: //到店时间
                if (dataPickerPopWindow == null) {
                    Calendar calendar = Calendar.getInstance();
                    // The picker opens at the current date, hour and minute.
                    dataPickerPopWindow = new DataPickerPop_hourAndBranchWindow(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 1900, "选择日期");
                    dataPickerPopWindow.setOnBirthdayListener(this);
                }
                // Dims the window to alpha 0.4 while the picker is open. The dismiss listener is
                // set again on each tap and puts the alpha back to 1.
                dataPickerPopWindow.backgroundAlpha(this, 0.4f);
                dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dataPickerPopWindow.backgroundAlpha(RepairdOfferActivity.this, 1f);
                    }
                });
                dataPickerPopWindow.showAtLocation(binding.tvTime, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_ok:
                // Only the plate is required. Phone, name, car type, time and remark may be sent
                // empty.
                if (StringUtil.isEmpty(binding.etCarNums.getText().toString())) {
                    ToastUtil.showToast(this, "车牌不能为空！");
                    return;
                }
                getSerQuoteActionSaveQuoteInfo();
                break;
        }
    }

    @Override
    public void SaveData(String time) {
        binding.tvTime.setText(time);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data leaves the fields as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            binding.etCusPhone.setText(data.getStringExtra("mobile"));
            binding.tvCusName.setText(data.getStringExtra("nameStr"));
        } else if (requestCode == 2) {
            // The picked car is kept so the save request can send its id, customerid and
            // bulletimg.
            carListModle = (Workbench_CarListModle) data.getSerializableExtra("workbench_carListModle");
            if (carListModle != null) {
                binding.etCarNums.setText(carListModle.platenumber);
                // Car type falls back to brand when bullet is empty, and the phone falls back to
                // tel when mobileno is empty.
                binding.etCarType.setText(StringUtil.isEmpty(carListModle.bullet) ? carListModle.brand : carListModle.bullet);
                binding.tvCusName.setText(carListModle.name);
                binding.etCusPhone.setText(StringUtil.isEmpty(carListModle.mobileno) ? carListModle.tel : carListModle.mobileno);
            }
        }
    }

    /**
     * 保存报价单，成功后带报价单id(mid)进入确认页
     */
    public void getSerQuoteActionSaveQuoteInfo() {
        // 车牌改过就不再是档案里的那辆车
        Workbench_CarListModle car = carListModle != null && StringUtil.isSame(carListModle.platenumber, binding.etCarNums.getText().toString())
                ? carListModle : new Workbench_CarListModle();
        showLoadDialog("正在加载,请稍后...");
        // If the plate picked from the archive was A and the user changed it to B, the check above
        // uses a new Workbench_CarListModle, so id, customerid and bulletimg go through parseEmpty
        // instead of carrying A's values.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getSerQuoteActionSaveQuoteInfo(this, StringUtil.parseEmpty(car.id),
                binding.etCarNums.getText().toString(), StringUtil.parseEmpty(car.customerid), binding.etCarType.getText().toString(), StringUtil.parseEmpty(car.bulletimg),
                binding.tvCusName.getText().toString(), binding.etCusPhone.getText().toString(), binding.etRemark.getText().toString(), binding.tvTime.getText().toString())), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                // Every callback dismisses the loading dialog, whatever the outcome.
                dismissLoadDialog();
                Intent intent = new Intent(RepairdOfferActivity.this, RepairdOfferConfirmActivity.class);
                // This screen is not finished here; it stays under the confirm screen until closed
                // through the static activity field.
                intent.putExtra("mid", result.getDataFieldValue("mid"));
                startActivity(intent);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairdOfferActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                // A network error only closes the loading dialog; no message is shown.
                dismissLoadDialog();
            }
        });
    }
}
