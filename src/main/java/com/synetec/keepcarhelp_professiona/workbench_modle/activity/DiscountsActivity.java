/*
 * Fetches the vendor's voucher activities once, when the screen is created, and lists them. On
 * success or failure the response callbacks rebuild mList, which is shared with the adapter. When
 * a row is tapped, the adapter calls back through DiscountsOnclick, and show opens the detail
 * screen for that item.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.StatusBarUtils;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.DiscountsAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.DiscountsModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 优惠活动
 */
public class DiscountsActivity extends BaseActivity implements View.OnClickListener, DiscountsAdapter.DiscountsOnclick {

    ListView lv;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Shared with the adapter and declared as Object; it is filled with the DiscountsModle items
     * the request returns.
     */
    List<Object> mList = new ArrayList<Object>();
    DiscountsAdapter discountsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_discounts);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setImmersiveStatusBar(this, Color.parseColor("#ffffff"), true);
        initView();
    }

    public void initView() {
        setActivityTitle(languagePresenter.getTextLanguageMessage("优惠活动"));
        workbenchUrlManage = new WorkbenchUrlManage();
        lv = (ListView) findViewById(R.id.lv);
        discountsAdapter = new DiscountsAdapter(this, mList,languagePresenter);
        discountsAdapter.setDiscountsOnclick(this);
        lv.setAdapter(discountsAdapter);
        // The list is fetched only here, so nothing on this screen reloads it later.
        getZxbRepairActionGetServiceInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * 获取优惠活动
     */
    public void getZxbRepairActionGetServiceInfo() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(DiscountsActivity.this,
                requestManage.postEPCRequest(workbenchUrlManage.getVoucherActionGetVendorActivityVouchers(this)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        // On error only the dialog closes, and the list keeps its previous
                        // contents.
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        // Cleared before the null and size checks, so a null result or an empty dt
                        // table leaves an empty list rather than stale rows.
                        mList.clear();
                        if (result != null) {
                            List<DiscountsModle> dt = result.getPersons("dt", DiscountsModle.class);

                            if (dt != null && dt.size() != 0) {
                                mList.addAll(dt);
                            }
                        }
                        discountsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        // Failure empties the list, shows the server's message and refreshes the
                        // adapter so the old rows disappear.
                        mList.clear();
                        ToastUtil.showToast(DiscountsActivity.this, result.Message);
                        discountsAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void show(DiscountsModle discountsModle) {
        Intent intent = new Intent(this,DiscountsShowActivity.class);
        intent.putExtra("discountsModle",discountsModle);
        startActivity(intent);
    }
}
