/*
 * Shows the current user's workbench page: two company text fields, three daily count fields, and
 * a row of entries that each open another screen. onInflaterLayout builds the view through data
 * binding. onBindView then finds the widgets, sets the click and pull-to-refresh listeners, and
 * starts the first load. getZxbRepairActionGetServiceInfo sends one request through the base
 * class's okHttpManage; every callback hides the loading dialog and stops the refresh spinner, and
 * onSuccess and onFailure pass their values to setDatas. The Activity saved in onAttach is the
 * context for every intent, analytics event and toast.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.FragmentWorkbenchUpdateAgainMyBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.CustomerManageActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.DiscountsActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.MyInfoActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SelectVehicleUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SendDriveActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.activity.ExpenseApplyActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.WorkbenchUpdateModle;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.Call;

public class WorkbenchMyUpdateFragment extends BaseFragment implements View.OnClickListener,SuperSwipeRefreshLayout.OnPullRefreshListener{

    /**
     * Root view kept from onInflaterLayout. onBindView finds the refresh layout through this
     * field, while the other lookups use its parameter.
     */
    View view;
    WorkbenchUrlManage workbenchUrlManage;
    SuperSwipeRefreshLayout mPullToRefreshView;
    TextView tv_company, tv_companyInfo;
    TextView tv_todayCar, tv_todayPay, tv_todayClient;

    /**
     * Set in onAttach and used as the context for intents, analytics events and toasts, so those
     * calls depend on the fragment having been attached first.
     */
    Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWorkbenchUpdateAgainMyBinding fragmentWorkbenchMyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_workbench_update_again_my, container, false);
        // languagePresenter comes from BaseFragment and is given to the binding before the root
        // view is returned.
        fragmentWorkbenchMyBinding.setPresenter(languagePresenter);
        view = fragmentWorkbenchMyBinding.getRoot();

        return view;
    }

    @Override
    protected void onBindView(View view) {
        // Created before the request at the end of this method, because that request reads its URL
        // from this object.
        workbenchUrlManage = new WorkbenchUrlManage();

        mPullToRefreshView = (SuperSwipeRefreshLayout) this.view.findViewById(R.id.main_pull_refresh_view);

        tv_company = (TextView) view.findViewById(R.id.tv_company);
        tv_companyInfo = (TextView) view.findViewById(R.id.tv_companyInfo);

        tv_todayCar = (TextView) view.findViewById(R.id.tv_todayCar);
        tv_todayPay = (TextView) view.findViewById(R.id.tv_todayPay);
        tv_todayClient = (TextView) view.findViewById(R.id.tv_todayClient);

        view.findViewById(R.id.img_set).setOnClickListener(this);
        view.findViewById(R.id.lr_discounts).setOnClickListener(this);
        view.findViewById(R.id.lr_customer).setOnClickListener(this);
        view.findViewById(R.id.lr_cost).setOnClickListener(this);
        view.findViewById(R.id.lr_subscribe).setOnClickListener(this);
        view.findViewById(R.id.lr_send).setOnClickListener(this);
        view.findViewById(R.id.lr_drive).setOnClickListener(this);
        // Pull-to-refresh calls onRefresh, which repeats the same request as the first load.
        mPullToRefreshView.setOnPullRefreshListener(this);
        // Loads the data once when the view is bound; later updates come only from pulling to
        // refresh.
        getZxbRepairActionGetServiceInfo();
    }

    @Override
    public void onClick(View v) {
        // Stays null for any id not listed below, so a click on any other view starts nothing.
        Intent intent = null;
        switch (v.getId()){
            case R.id.img_set://设置
                intent = new Intent(activity, MyInfoActivity.class);
                // Only the settings entry reports analytics; the same event name goes to both
                // Umeng and Baidu Mobstat with the shared parameter map.
                MobclickAgent.onEvent(activity, "setOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity, "setOnclick", "setOnclick", 1, UmengparameterUtils.setParameter());
                break;
            case R.id.lr_discounts://折扣券

                intent = new Intent(activity, DiscountsActivity.class);
                break;
            case R.id.lr_customer://客户管理

                intent = new Intent(activity, CustomerManageActivity.class);
                break;
            case R.id.lr_cost://费用申请

                intent = new Intent(activity, ExpenseApplyActivity.class);
                break;
            case R.id.lr_subscribe://预约

                intent = new Intent(activity, SelectVehicleUpdateActivity.class);
                intent.putExtra("tag",1);
                intent.putExtra("isProfessionaJoinCar",true);
                break;
            case R.id.lr_send://派送

                // The send and drive entries open the same SendDriveActivity; only the tag extra,
                // 1 here and 2 for drive, tells them apart.
                intent = new Intent(activity, SendDriveActivity.class);
                intent.putExtra("tag", 1);
                break;
            case R.id.lr_drive://代驾

                intent = new Intent(activity, SendDriveActivity.class);
                intent.putExtra("tag", 2);
                break;
        }

        if (intent != null){
            startActivity(intent);
        }
    }

    /**
     * Required by OnPullRefreshListener; changes in pull distance and enable state are ignored.
     */
    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onRefresh() {
        // Sends the full request again; the spinner started by the pull is stopped by onLoad in
        // whichever callback answers.
        getZxbRepairActionGetServiceInfo();
    }


    /**
     * Ends the refresh animation. It is called in all three callbacks, so a pull refresh stops
     * spinning whether the request succeeds, fails or errors.
     */
    private void onLoad() {
        mPullToRefreshView.setRefreshing(false);
    }

    //联盟首页工作台信息获取
    public void getZxbRepairActionGetServiceInfo(){
        // The dialog shown here is dismissed in each of onError, onSuccess and onFailure.
        showLoadDialog("正在加载,请稍后...");
        // Posts to the URL from getZxbRepairActionGetServiceInfoNew, using ctx from the base
        // class, and receives the result through the three callbacks below.
        okHttpManage.execRequest(ctx, requestManage.postRequest(ctx, workbenchUrlManage.getZxbRepairActionGetServiceInfoNew(ctx)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                // onError leaves the displayed values as they were and shows a message only when
                // returnValue is present.
                dismissLoadDialog();
                onLoad();
                if (returnValue != null){
                    ToastUtil.showToast(activity, returnValue.Message);
                }
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                onLoad();
                // Only the first entry of the userInfo list is shown. The three counts are read as
                // strings: todayJc, todayJk and todayBf fill the car, pay and client fields in
                // that order.
                List<WorkbenchUpdateModle> userInfos = returnValue.getPersons("userInfo", WorkbenchUpdateModle.class);
                String todayJc = returnValue.getDataFieldValue("todayJc");
                String todayJk = returnValue.getDataFieldValue("todayJk");
                String todayBf = returnValue.getDataFieldValue("todayBf");
                setDatas(userInfos, todayJc, todayJk, todayBf);
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                onLoad();
                if (returnValue != null){
                    ToastUtil.showToast(activity, returnValue.Message);
                }
                // Unlike onError, a failure clears the company fields and passes null counts, so
                // the screen does not keep the previous values.
                setDatas(null, null, null, null);
            }
        });
    }

    /**
     * A null or empty list clears both company fields; otherwise the first element's posttypename
     * and chainname fill them. Each count goes through StringUtil.paseEmptyToZero, so the nulls
     * from onFailure reach that helper rather than setText.
     */
    public void setDatas(List<WorkbenchUpdateModle> userInfos, String todayJc, String todayJk, String todayBf){
        if (userInfos != null && userInfos.size() != 0){
            WorkbenchUpdateModle userInfo = userInfos.get(0);
            tv_company.setText(userInfo.posttypename);
            tv_companyInfo.setText(userInfo.chainname);
        }else {
            tv_company.setText("");
            tv_companyInfo.setText("");
        }

        tv_todayCar.setText(StringUtil.paseEmptyToZero(todayJc));
        tv_todayPay.setText(StringUtil.paseEmptyToZero(todayJk));
        tv_todayClient.setText(StringUtil.paseEmptyToZero(todayBf));
    }
}
