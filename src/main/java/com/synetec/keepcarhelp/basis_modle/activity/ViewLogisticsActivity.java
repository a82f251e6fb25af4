/*
 * Shows the shipping details of one order: company, tracking number, service phone, item count, a
 * status label and a list of route traces. initDate reads the order id and the "ss" flag from the
 * intent. initView then binds the views, sets up the route adapter over the shared infos list and
 * sends the request. The callback hides the first-load overlay whatever the outcome and fills the
 * views. Tapping the overlay's retry area shows its loading view and sends the request again.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.BaseApplication;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.basis_modle.adapter.RouteItemAdapter;
import com.synetec.keepcarhelp.basis_modle.modle.DeliveryShipping;
import com.synetec.keepcarhelp.basis_modle.modle.RouteInfo;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ViewLogisticsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order id from the intent, sent as sal_id or sq_id depending on isSale.
     */
    String mIdStr;
    /**
     * Read from the "ss" extra, with 0 as the default. Only the value 1 selects the sal_id
     * parameter.
     */
    int isSale = 0;
    TextView tvCount;
    RelativeLayout rlFirstLoad, rlLoad, rlClick;
    ImageView mIvLogisticsHead;  //物流品牌图视图
    TextView tvLogisticsStatus;//物流状态 2在途中 3已签收 4问题件
    TextView tvLogisticsCompany;  //物流公司
    TextView tvLogisticsNo;  //物流编号
    TextView tvLogisticsTel;  //客服电话
    RouteItemAdapter itemAdapter;
    /**
     * Backing list that the adapter holds by reference. The request callback appends traces here
     * and then notifies the adapter.
     */
    List<RouteInfo> infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_logistics);
        initDate();
        initView();
    }

    private void initDate() {
        Intent intent = getIntent();
        if (intent != null) {
            mIdStr = intent.getStringExtra("id");
            isSale = intent.getIntExtra("ss", 0);
        }
    }

    private void initView() {
        rlFirstLoad = (RelativeLayout) findViewById(R.id.first_load);
        rlLoad = (RelativeLayout) rlFirstLoad.findViewById(R.id.rl_load);
        rlClick = (RelativeLayout) rlFirstLoad.findViewById(R.id.rl_click);
        rlClick.setOnClickListener(this);
        tvCount = (TextView) findViewById(R.id.tv_count);
        findViewById(R.id.rl_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("物流详情");
        mIvLogisticsHead = (ImageView) findViewById(R.id.iv_logistics_head);
        tvLogisticsStatus = (TextView) findViewById(R.id.tv_logistics_status);
        tvLogisticsCompany = (TextView) findViewById(R.id.tv_logistics_company);
        tvLogisticsNo = (TextView) findViewById(R.id.tv_logistics_no);
        tvLogisticsTel = (TextView) findViewById(R.id.tv_logistics_tel);

        ListView lvRoute = (ListView) findViewById(R.id.lv_route);
        // The list and adapter are created before getDeliveryShipping runs, because its success
        // callback appends to them.
        infos = new ArrayList<>();
        itemAdapter = new RouteItemAdapter(this, infos);
        lvRoute.setAdapter(itemAdapter);
        getDeliveryShipping();
    }


    /**
     * 获取物流信息
     */
    public void getDeliveryShipping() {
        // okHttpManage and requestManage are not declared in this class; they are inherited from
        // BaseActivity.
        Param param = new Param("WOrderAction.GetDeliveryShipping");
        BaseUrlManage urlManage = new BaseUrlManage();
        urlManage.addUserInformation(param, ViewLogisticsActivity.this);
        // Besides the fields added by addUserInformation, userid and xpartscompanyid are taken
        // from the application's userBean.
        param.setParameter("userId", BaseApplication.getInstance().userBean.userid);
        // An isSale of 1 sends the id as sal_id. Any other value, including the default 0, sends
        // it as sq_id.
        if (isSale == 1) {
            param.setParameter("sal_id", StringUtil.subZeroAndDot(mIdStr));
        } else {
            param.setParameter("sq_id", StringUtil.subZeroAndDot(mIdStr));
        }
        param.setParameter("xpartsid", BaseApplication.getInstance().userBean.xpartscompanyid);
        okHttpManage.execRequest(ViewLogisticsActivity.this, requestManage.postDataRequest(ViewLogisticsActivity.this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                rlFirstLoad.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ReturnValue result) {
                rlFirstLoad.setVisibility(View.GONE);
                String logisticCompany = result.getDataFieldValue("logistic_company");
                String logisticCode = result.getDataFieldValue("logistic_code");
                String logisticServiceTel = result.getDataFieldValue("logistic_service_tel");
                String deliveryShippingStr = result.getDataFieldValue("delivery_shipping");
                String itemCount = StringUtil.subZeroAndDot(result.getDataFieldValue("item_count"));
                String proImg = result.getDataFieldValue("pro_img");
                if(!StringUtil.isEmpty(proImg)){
                    ImageLoaderUtil.loadDefaultImage(proImg,mIvLogisticsHead);
                }
                // delivery_shipping arrives as a JSON string and is parsed into DeliveryShipping.
                // When the parse result is null, the status label and route list are left
                // untouched.
                DeliveryShipping deliveryShipping = JsonUtil.toObject(deliveryShippingStr, DeliveryShipping.class);
                // The item count is shown with the 项 suffix. The State field is parsed as a number
                // and compared with 3, 4 and 2, giving signed, problem parcel and in transit; any
                // other state leaves the status text as it was.
                tvCount.setText(itemCount + "项");
                //物流状态判断。在途中 签收 问题件
                if (deliveryShipping != null && StringUtil.parseDouble(deliveryShipping.State) == 3) {
                    tvLogisticsStatus.setText("已签收");
                } else if (deliveryShipping != null && StringUtil.parseDouble(deliveryShipping.State) == 4) {
                    tvLogisticsStatus.setText("问题件");
                } else if (deliveryShipping != null && StringUtil.parseDouble(deliveryShipping.State) == 2) {
                    tvLogisticsStatus.setText("在途中");
                }
                // Traces is itself a JSON array of RouteInfo. New rows are appended to infos, and
                // the adapter is refreshed only when at least one row was parsed.
                if (deliveryShipping != null && !StringUtil.isEmpty(deliveryShipping.Traces)) {
                    List<RouteInfo> routeInfos = JsonUtil.toObjectList(deliveryShipping.Traces, RouteInfo.class);
                    if (routeInfos != null && routeInfos.size() > 0) {
                        infos.addAll(routeInfos);
                        itemAdapter.notifyDataSetChanged();
                    }
                }
                tvLogisticsCompany.setText(logisticCompany);
                tvLogisticsNo.setText(logisticCode);
                tvLogisticsTel.setText(logisticServiceTel);
            }

            // Unlike onError, a failure also shows the server's message in a toast.
            @Override
            public void onFailure(ReturnValue result) {
                rlFirstLoad.setVisibility(View.GONE);
                ToastUtil.showToast(ViewLogisticsActivity.this, result.Message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Retry hides the tap area, shows the rl_load view inside the overlay and requests
            // again. The callback then hides the whole overlay.
            case R.id.rl_click:
                rlClick.setVisibility(View.GONE);
                rlLoad.setVisibility(View.VISIBLE);
                getDeliveryShipping();
                break;
        }
    }


}
