/*
 * Shows a client's details from the ClientBean extra: name, contact, phone, address, plate
 * numbers, total spent and stored balance. Tapping the client-info row opens UpdateClientActivity
 * with the client id under request code 101. When that screen returns RESULT_OK, the client is
 * fetched again by id and fillData redraws from the new bean. Any other result leaves the shown
 * data as it was.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.activity.UpdateClientActivity;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityUpdateClientInfoBinding;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 客户详情：名称、主要联系人、手机、地址、车辆（车牌）、累计消费、储值余额；客户资料进入修改（UpdateClientActivity），改完重新读取
 */
public class UpdateClientInfoActivity extends BaseActivity implements View.OnClickListener {
    ActivityUpdateClientInfoBinding binding;
    /**
     * Starts as the intent's object and is replaced by the first row of a successful reload.
     */
    ClientBean clientBean;
    ClientUrlManage clientUrlManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_client_info);
        binding.setPresenter(languagePresenter);
        clientUrlManage = new ClientUrlManage(this);
        clientBean = (ClientBean) getIntent().getSerializableExtra("clientBean");
        binding.lrClientDatum.setOnClickListener(this);
        fillData();
    }

    private void fillData() {
        binding.tvClient.setText(StringUtil.parseEmpty(clientBean.name));
        binding.tvLinkName.setText(StringUtil.parseEmpty(clientBean.linkname));
        // The mobile number is preferred; when it is empty the landline is shown instead.
        binding.tvPhone.setText(StringUtil.isEmpty(clientBean.mobileno) ? StringUtil.parseEmpty(clientBean.tel) : clientBean.mobileno);
        binding.tvAdress.setText(StringUtil.parseEmpty(clientBean.address));
        binding.tvCarNums.setText(StringUtil.parseEmpty(clientBean.carnum));
        // The amount goes through paseEmptyToZero and then subZeroAndDot, with a ¥ prefix.
        binding.tvConsume.setText("¥" + StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(clientBean.salamt)));
        binding.tvMyMoney.setText("¥" + StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(clientBean.balanceamt)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lr_clientDatum://客户资料
                Intent intent = new Intent(this, UpdateClientActivity.class);
                intent.putExtra(UpdateClientActivity.DATA_ID_KEY, clientBean.id);
                // 101 is matched in onActivityResult, so changing it here needs the same change
                // there.
                startActivityForResult(intent, 101);
                break;
        }
    }

    //按客户ID重新读取
    private void loadData() {
        showLoadDialog("请稍候...");
        // Queries the client list filtered only by this client's id, page 1, size 10, with every
        // other filter null.
        okHttpManage.execRequest(this, requestManage.postRequest(this, clientUrlManage.getClientList(null, null, clientBean.id, 1, 10, null)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ArrayList<ClientBean> list = (ArrayList<ClientBean>) result.getPersons("table", ClientBean.class);
                // Only the first row is used; an empty or null result keeps the current bean and
                // display.
                if (list != null && list.size() > 0) {
                    clientBean = list.get(0);
                    fillData();
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(UpdateClientInfoActivity.this, result.Message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled edit, does not reload.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            loadData();
        }
    }
}
