/*
 * Builds the personal workbench page. It inflates the layout through data binding with the
 * language presenter, finds the header labels and counters, wires the entry tiles and
 * pull-to-refresh, and starts two server requests. One request returns the position, chain name,
 * visit count and order count; the other returns the unread message count and also sets the app
 * icon badge. Both requests run on first bind and on every pull-to-refresh, and each opens and
 * closes the shared loading dialog. Tile taps open an activity or show a toast, and most of them
 * also log an event to two analytics services.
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
import com.synetec.keepcarhelp.util.BadgeContentUtils;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.SubscribeActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.FragmentWorkbenchUpdateMyBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.MyInfoActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.MyMessageListActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.activity.ExpenseApplyActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.WorkbenchUpdateModle;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.Call;

public class WorkbenchMyFragment extends BaseFragment implements View.OnClickListener, SuperSwipeRefreshLayout.OnPullRefreshListener {
    /**
     * Header labels and counters, written only by the two request callbacks.
     */
    TextView tv_company,tv_companyInfo,tv_subscribeDocnoNums,tv_cusVisitNums,tv_myMessageNums;
    SuperSwipeRefreshLayout mPullToRefreshView;
    /**
     * Stored in onAttach and used for intents, analytics, toasts and the message request. The
     * service request uses the inherited ctx instead.
     */
    Activity activity;
    /**
     * The binding root is kept here because onBindView looks up the refresh layout through this
     * field rather than through contentView.
     */
    View view;
    WorkbenchUrlManage workbenchUrlManage;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is bound so the layout can localize its static texts.
        FragmentWorkbenchUpdateMyBinding  fragmentWorkbenchMyBinding = DataBindingUtil.inflate(inflater ,R.layout.fragment_workbench_update_my , container , false);
        fragmentWorkbenchMyBinding.setPresenter(languagePresenter);
        view = fragmentWorkbenchMyBinding.getRoot();
        return view;
    }

    @Override
    protected void onBindView(View contentView) {
        // Must be created before the two requests below, because both build their URLs from it.
        workbenchUrlManage=new WorkbenchUrlManage();
        mPullToRefreshView=(SuperSwipeRefreshLayout) view.findViewById(R.id.main_pull_refresh_view);
        tv_company=(TextView)contentView.findViewById(R.id.tv_company);
        tv_companyInfo=(TextView)contentView.findViewById(R.id.tv_companyInfo);
        tv_subscribeDocnoNums=(TextView)contentView.findViewById(R.id.tv_subscribeDocnoNums);
        tv_cusVisitNums=(TextView)contentView.findViewById(R.id.tv_cusVisitNums);
        tv_myMessageNums=(TextView)contentView.findViewById(R.id.tv_myMessageNums);
        contentView.findViewById(R.id.img_set).setOnClickListener(this);
        contentView.findViewById(R.id.lr_order).setOnClickListener(this);
        contentView.findViewById(R.id.lr_cus).setOnClickListener(this);
        contentView.findViewById(R.id.lr_my).setOnClickListener(this);
        contentView.findViewById(R.id.lr_expense).setOnClickListener(this);
        contentView.findViewById(R.id.lr_threePhoto).setOnClickListener(this);
        contentView.findViewById(R.id.lr_cusAdmin).setOnClickListener(this);
        mPullToRefreshView.setOnPullRefreshListener(this);
        // Both requests start at once. Each calls showLoadDialog, and each of its callbacks calls
        // dismissLoadDialog.
        getZxbRepairActionGetServiceInfo();
        getMsgManageActionZxbGetMessage();
    }

    @Override
    public void onClick(View v) {
        Intent intent=null;
        // A clicked id with no matching case leaves intent null, so nothing is started.
        switch (v.getId()){
            case R.id.img_set:
                intent = new Intent(activity, MyInfoActivity.class);
                // Each logged tap sends the same event id to both services with a count of 1 and
                // the shared parameter map.
                MobclickAgent.onEvent(activity, "setOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity, "setOnclick", "setOnclick", 1, UmengparameterUtils.setParameter());
                break;
            case R.id.lr_order:
                // This intent is built with getActivity() rather than the stored activity, and it
                // carries stateSkip=0 and isProfessionaJoinCar=true.
                intent = new Intent(getActivity(), SubscribeActivity.class);
                intent.putExtra("stateSkip", 0);
                intent.putExtra("isProfessionaJoinCar", true);
                MobclickAgent.onEvent(activity, "subscribeDocnoOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity, "subscribeDocnoOnclick", "subscribeDocnoOnclick", 1, UmengparameterUtils.setParameter());
                break;
            case R.id.lr_cus:
                // The three tiles lr_cus, lr_threePhoto and lr_cusAdmin only show a toast and
                // leave intent null. Of these, only lr_cus logs analytics.
                ToastUtil.showToast(activity,"敬请期待!");
                MobclickAgent.onEvent(activity, "cusVisitOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity, "cusVisitOnclick", "cusVisitOnclick", 1, UmengparameterUtils.setParameter());
                break;
            case R.id.lr_my:
                intent = new Intent(activity, MyMessageListActivity.class);
                MobclickAgent.onEvent(activity, "myMessageOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity, "myMessageOnclick", "myMessageOnclick", 1, UmengparameterUtils.setParameter());
                break;
            case R.id.lr_expense:
                // The expense entry opens its activity without logging an analytics event.
                intent = new Intent(activity, ExpenseApplyActivity.class);
                break;
            case R.id.lr_threePhoto:
                ToastUtil.showToast(activity,"敬请期待!");
                break;
            case R.id.lr_cusAdmin:
                ToastUtil.showToast(activity,"敬请期待!");
                break;


        }
        // Only tiles that built an intent navigate.
        if (intent != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onRefresh() { getZxbRepairActionGetServiceInfo();
        getMsgManageActionZxbGetMessage();
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }
    /**
     * 隐藏正在加载
     */
    private void onLoad() {
        // Called from every outcome of the service-info request, so the spinner stops on success,
        // error and failure alike.
        mPullToRefreshView.setRefreshing(false);
    }


    /*
    消息消息
     */
    public void getMsgManageActionZxbGetMessage() {
        showLoadDialog("正在加载,请稍后...");
        // The message request uses the stored activity as its context and passes 1 and 10 to the
        // URL builder.
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getMsgManageActionZxbGetMessage(activity,1,10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                String nums=returnValue.getDataFieldValue("count");
                // A count parsed as positive is shown as returned, e.g. "3" shows "3"; zero or a
                // negative value shows "0".
                if (MyDoubleUtil.parseDouble(nums)>0) {
                    tv_myMessageNums.setText(nums);
                }else{
                    tv_myMessageNums.setText("0");
                }
                // The badge receives the raw count string, even when the label was forced to "0".
                BadgeContentUtils.setBadgeCount(activity, nums);
            }
            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                // On failure both the label and the badge reset to "0". onError only closes the
                // dialog and leaves the previous values in place.
                tv_myMessageNums.setText("0");
                BadgeContentUtils.setBadgeCount(activity, "0");
            }
        });
    }


    /*
    维修信息数量
     */
    public void getZxbRepairActionGetServiceInfo() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(ctx, requestManage.postRequest(ctx, workbenchUrlManage.getZxbRepairActionGetServiceInfo(ctx)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
                onLoad();
                // The message is shown only when a ReturnValue was delivered.
                if (returnValue!=null) {
                    ToastUtil.showToast(activity, returnValue.Message);
                }
            }
            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                onLoad();
                List<WorkbenchUpdateModle> userInfos = returnValue.getPersons("userInfo", WorkbenchUpdateModle.class);
                /**
                 * 今天
                 */
                List<WorkbenchUpdateModle> todays = returnValue.getPersons("today", WorkbenchUpdateModle.class);
                /**
                 * 本周
                 */
                List<WorkbenchUpdateModle> weeks = returnValue.getPersons("week", WorkbenchUpdateModle.class);
                /**
                 * 本月
                 */
                List<WorkbenchUpdateModle> months = returnValue.getPersons("month", WorkbenchUpdateModle.class);

                //客户拜访
                String visitCount = returnValue.getDataFieldValue("visitCount");
                //预约单
                String orderCount = returnValue.getDataFieldValue("orderCount");
                //通知单
                String noticeCount = returnValue.getDataFieldValue("noticeCount");
                // The order count is passed before the visit count, matching the parameter order
                // of setDatas.
                setDatas(userInfos,orderCount,visitCount);
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                onLoad();
                if (returnValue!=null) {
                    ToastUtil.showToast(activity, returnValue.Message);
                }
            }
        });
    }

    public void setDatas( List<WorkbenchUpdateModle> userInfos,String orderCount,String visitCount){
        // A null or empty list clears both header labels; otherwise only the first entry is shown.
        if (userInfos==null||userInfos.size()==0){
            tv_company.setText("");
            tv_companyInfo.setText("");
        }else{
            WorkbenchUpdateModle workbenchUpdateModle=userInfos.get(0);
            tv_company.setText(workbenchUpdateModle.posttypename);
            tv_companyInfo.setText(workbenchUpdateModle.chainname);
        }
        // Each count goes through parseDouble and then subZeroAndDot. For example, visitCount "5"
        // parses to 5.0, and "5.0" is passed to subZeroAndDot.
        tv_cusVisitNums.setText(StringUtil.subZeroAndDot(""+MyDoubleUtil.parseDouble(visitCount)));
        tv_subscribeDocnoNums.setText(StringUtil.subZeroAndDot(""+MyDoubleUtil.parseDouble(orderCount)));
    }
}
