/*
 * Runs the workbench screen for a service adviser. It shows the adviser's name and role, a ranking
 * board for today, this week or this month, badge counts, and a list of open repair orders. Data
 * arrives from four independent network requests: repair orders, service and ranking info, unread
 * message count, and a repair parameter. Each request writes straight into the views or the shared
 * list from its callback. Taps on list rows open a different screen for each order state. A sticky
 * header moves between two containers as the scroll view crosses a computed threshold, and a
 * back-to-top button follows the scroll callbacks.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.kernal.passportreader.sdk.CameraActivity;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.activity.RepairDetailsActivity;
import com.synetec.keepcarhelp.client_modle.activity.VisitDetailsActivity;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.modle.RepairBean;
import com.synetec.keepcarhelp.util.BadgeContentUtils;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.LayoutParamentUtils;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StatusBarUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.view.MyScrollView;
import com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.SubscribeActivity;
import com.synetec.keepcarhelp.workbench_modle.repair.activity.AllocatingTaskActivity;
import com.synetec.keepcarhelp.workbench_modle.repair.bean.RepairOrderBean;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.InfactorySearchActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.MyInfoActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.MyMessageListActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SelectVehicleUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SelfCarActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SettleInfoUpdateAgainActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchUpdateInFactoryAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.WorkbenchUpdateModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.RepairOrderUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own pull-to-refresh, click, list-item and scroll listener, so every callback below
 * shares the fields declared here.
 */
public class WorkbenchUpdateFragment extends BaseFragment implements SuperSwipeRefreshLayout.OnPullRefreshListener,
        View.OnClickListener, AdapterView.OnItemClickListener, MyScrollView.OnMyScrollListener{

    /**
     * Host activity captured in onAttach and used as the Context for intents, resources, toasts
     * and most requests. It is null until the fragment is attached.
     */
    Activity activity;
    View view;
    /**
     * 下拉刷新控件
     */
    SuperSwipeRefreshLayout mPullToRefreshView;

    MyScrollView scollew;
    LinearLayout lr_inMyInfo;
    ImageView img_top;//回到顶部上
    TextView tv_today;//今日
    TextView tv_week;//本周
    TextView tv_month;//本月

    TextView tv_head;//头像
    TextView tv_serviceConsultant;//服务顾问
    TextView tv_evaluateGrade;//评级

    TextView tv_ranking_icon;//排名
    TextView tv_ranking;//排名
    TextView tv_rankingDifference;//排名差异
    TextView tv_todayMan;
    TextView tv_weekMan;
    TextView tv_monthMan;

    TextView tv_cusVisitNums;//客户回访
    TextView tv_subscribeDocnoNums;//预约单
    TextView tv_myMessageNums;//我的消息
    TextView tv_selfCarChildWarnNums;//子接车预警
    TextView tv_businessWarnNums;//业务预警
    TextView tv_noneCar;//暂无维修接车信息

    //下面固定的
    LinearLayout lr_infactoryTopLayout;
    LinearLayout lr_infactoryVisible;//可见的
    LinearLayout lr_infactoryHide;//隐藏的

    LinearLayout lr_infactoryChild;
    /**
     * Scroll offset at which the in-factory header gets pinned, computed in onWindowFocusChanged.
     * Until that runs it stays 0, so onScroll(int) would pin the header for any scrollY of 0 or
     * more.
     */
    private int searchLayoutTop;// 首页搜索栏距离顶部的距离
    ListView lv;

    /**
     * Backing list owned by this fragment and handed to the adapter by reference. Every change
     * here must be followed by notifyDataSetChanged. Entries are cast to RepairOrderBean in
     * onItemClick.
     */
    List<Object> mList=new ArrayList<Object>();
    WorkbenchUpdateInFactoryAdapter workbenchUpdateAdapter;

    WorkbenchUrlManage workbenchUrlManage;

    /**
     * Period last chosen through setColorTo (1 today, 2 week, 3 month). onRefresh reuses it so a
     * pull refresh reloads the same ranking.
     */
    int tagTemp;

    //底部弹起的提示
    SelectPicPopupWindow04 menuWindow;

    /**
     * y_temp holds the latest scroll offset from onScroll(MyScrollView, int). y_tempBottom holds
     * the offset recorded when the bottom was last reached, which is used to decide when to hide
     * the back-to-top button.
     */
    int y_temp;
    int y_tempBottom;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }

    /**
     * Reloads orders, message count and the repair parameter every time the fragment becomes
     * visible. The ranking/service info is not reloaded here; it is fetched through setColorTo and
     * onRefresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Removes any loading dialog still on screen before the three requests below each show
        // their own.
        dismissLoadDialog();
        serRepair_GetSerStkBalances();
        getMsgManageActionZxbGetMessage();
        getZxbRepairActionGetRepairParameter();
    }

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater
                .inflate(R.layout.fragment_workbench_update_newest, container, false);
        return view;
    }

    /**
     * Runs once the content view exists. It looks up every view, wires the listeners, attaches the
     * adapter to mList, selects "today" and fires the first round of requests. The requests must
     * come after the lookups, because their callbacks write into these fields.
     */
    protected void onBindView(View contentView) {
        StatusBarUtils.setWindowStatusBarColor(activity, R.color.firstColor);
        ((TextView)view.findViewById(R.id.tv_sure)).setText("维修接车");
        // Must be created before any request method runs, since every request builds its URL
        // through it.
        workbenchUrlManage=new WorkbenchUrlManage();

        /**
         * 下拉刷新控件
         */
        mPullToRefreshView=(SuperSwipeRefreshLayout) view.findViewById(R.id.main_pull_refresh_view);

        tv_head=(TextView) view.findViewById(R.id.tv_head);
        img_top=(ImageView) view.findViewById(R.id.img_top);

        scollew=(MyScrollView) view.findViewById(R.id.scollew);
        // Starts at the top so the header is in its non-pinned position, matching the initial
        // state of the containers.
        scollew.scrollTo(0, 0);

        /**
         * 需要悬浮的
         */
        lr_infactoryTopLayout=(LinearLayout) view.findViewById(R.id.lr_infactoryTopLayout);
        // lr_infactoryChild is the header that moves. lr_infactoryVisible is its in-page parent,
        // and lr_infactoryHide is the pinned container it moves into once the scroll passes
        // searchLayoutTop.
        lr_infactoryVisible=(LinearLayout) view.findViewById(R.id.lr_infactoryVisible);
        lr_infactoryHide=(LinearLayout) view.findViewById(R.id.lr_infactoryHide);
        lr_infactoryChild=(LinearLayout) view.findViewById(R.id.lr_infactoryChild);
        tv_serviceConsultant=(TextView) view.findViewById(R.id.tv_serviceConsultant);
        tv_evaluateGrade=(TextView) view.findViewById(R.id.tv_evaluateGrade);
        tv_ranking_icon=(TextView) view.findViewById(R.id.tv_ranking_icon);
        tv_ranking=(TextView) view.findViewById(R.id.tv_ranking);
        tv_rankingDifference=(TextView) view.findViewById(R.id.tv_rankingDifference);
        tv_todayMan=(TextView) view.findViewById(R.id.tv_todayMan);
        tv_weekMan=(TextView) view.findViewById(R.id.tv_weekMan);
        tv_monthMan=(TextView) view.findViewById(R.id.tv_monthMan);

        tv_cusVisitNums=(TextView) view.findViewById(R.id.tv_cusVisitNums);
        tv_subscribeDocnoNums=(TextView) view.findViewById(R.id.tv_subscribeDocnoNums);
        tv_myMessageNums=(TextView) view.findViewById(R.id.tv_myMessageNums);
        tv_selfCarChildWarnNums=(TextView) view.findViewById(R.id.tv_selfCarChildWarnNums);
        tv_businessWarnNums=(TextView) view.findViewById(R.id.tv_businessWarnNums);
        tv_noneCar=(TextView) view.findViewById(R.id.tv_noneCar);

        lr_inMyInfo=(LinearLayout) view.findViewById(R.id.lr_inMyInfo);
        lr_inMyInfo.setOnClickListener(this);

        tv_today=(TextView) view.findViewById(R.id.tv_today);
        tv_week=(TextView) view.findViewById(R.id.tv_week);
        tv_month=(TextView) view.findViewById(R.id.tv_month);

        tv_today.setOnClickListener(this);
        tv_week.setOnClickListener(this);
        tv_month.setOnClickListener(this);

        img_top.setOnClickListener(this);
        view.findViewById(R.id.lr_cusVisit).setOnClickListener(this);
        view.findViewById(R.id.lr_subscribeDocno).setOnClickListener(this);
        view.findViewById(R.id.lr_selfCarChild).setOnClickListener(this);
        view.findViewById(R.id.lr_businessWarn).setOnClickListener(this);
        view.findViewById(R.id.lr_myMessage).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        view.findViewById(R.id.img_searchInfactory).setOnClickListener(this);
        view.findViewById(R.id.img_set).setOnClickListener(this);
        lv=(ListView) view.findViewById(R.id.lv);
        lv.setOnItemClickListener(this);
        scollew.addOnScrollListner(this);
        // The adapter reads mList directly, so the request callbacks only need to replace the list
        // contents and notify.
        workbenchUpdateAdapter=new WorkbenchUpdateInFactoryAdapter(activity, mList);
        lv.setAdapter(workbenchUpdateAdapter);
        mPullToRefreshView.setOnPullRefreshListener(this);
        // Highlights "today" and, through setColorTo, also fires the service-info request for
        // period 1.
        setColorTo(1);
        serRepair_GetSerStkBalances();
        getMsgManageActionZxbGetMessage();
        getZxbRepairActionGetRepairParameter();
    }

    /**
     * Builds an intent for plain navigation ids and starts it at the end. Other ids do their own
     * work: analytics-only taps show a "coming soon" toast, period tabs recolor and reload,
     * img_top scrolls, and tv_sure opens a popup.
     */
    public void onClick(View v) {
        Intent intent=null;
        switch (v.getId()) {
            case R.id.img_searchInfactory:
                intent=new Intent(activity, InfactorySearchActivity.class);
                break;
            case R.id.img_set:
                intent=new Intent(activity, MyInfoActivity.class);
                // Each tracked tap reports the same event name to two analytics services, with the
                // shared parameter map.
                MobclickAgent.onEvent(activity,"setOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity,"setOnclick","setOnclick",1,UmengparameterUtils.setParameter());
                break;
            case R.id.img_top:
                // Jumping to the top does not pass through the sticky-header logic, so the header
                // is moved back into lr_infactoryVisible by hand. The button is hidden as well.
                scollew.scrollTo(0, 0);
                img_top.setVisibility(View.GONE);

                if(lr_infactoryChild.getParent() != lr_infactoryVisible){
                    lr_infactoryHide.removeView(lr_infactoryChild);
                    lr_infactoryVisible.addView(lr_infactoryChild);
                    lr_infactoryVisible.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                    lr_infactoryHide.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            case R.id.lr_cusVisit:
                ToastUtil.showToast(activity, "敬请期待!");
                MobclickAgent.onEvent(activity,"cusVisitOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity,"cusVisitOnclick","cusVisitOnclick",1,UmengparameterUtils.setParameter());
                break;
            case R.id.lr_subscribeDocno://预约单
                intent=new Intent(getActivity(),SubscribeActivity.class);
                intent.putExtra("stateSkip", 0);
                intent.putExtra("isProfessionaJoinCar", true);
                MobclickAgent.onEvent(activity,"subscribeDocnoOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity,"subscribeDocnoOnclick","subscribeDocnoOnclick",1,UmengparameterUtils.setParameter());
                break;
            case R.id.lr_selfCarChild:
                intent=new Intent(activity, SelfCarActivity.class);
                MobclickAgent.onEvent(activity,"selfCarChildOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity,"selfCarChildOnclick","selfCarChildOnclick",1,UmengparameterUtils.setParameter());
                break;
            case R.id.lr_businessWarn:
                ToastUtil.showToast(activity, "敬请期待!");
                MobclickAgent.onEvent(activity,"businessWarnOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity,"businessWarnOnclick","businessWarnOnclick",1,UmengparameterUtils.setParameter());
                break;
            case R.id.lr_myMessage:
                intent=new Intent(activity, MyMessageListActivity.class);
                MobclickAgent.onEvent(activity,"myMessageOnclick", UmengparameterUtils.setParameter());
                StatService.onEvent(activity,"myMessageOnclick","myMessageOnclick",1,UmengparameterUtils.setParameter());
                break;
            case R.id.tv_sure:

                // The popup's callback starts its own activity. Because of that, the intent local
                // to onClick stays null for this id, and the final startActivity check excludes it
                // as well.
                menuWindow  = new SelectPicPopupWindow04(activity,8,new PopupSelectPositionResult() {

                    @Override
                    public void sucess(int index) {
                        Intent intent = null;
                        switch (index) {
                            case 0:
                                intent = new Intent(activity, MemoryCameraActivity.class);
                                intent.putExtra("camera", true);
                                RecogService.recogModel = true;
                                break;
                            case 1:
                                showLoadDialog("正在开启行驶证视图,请等待...");
                                intent = new Intent(activity, CameraActivity.class);
                                intent.putExtra("isProfessionaJoinCar", true);
                                dismissLoadDialog();
                                break;
                            case 2:
                                intent = new Intent(activity, SelectVehicleUpdateActivity.class);
                                intent.putExtra("tag", 1);
                                intent.putExtra("isProfessionaJoinCar", true);
                                break;
                            case 3:
                                intent = new Intent(activity, SelectVehicleUpdateActivity.class);
                                intent.putExtra("tag", 2);
                                intent.putExtra("isProfessionaJoinCar", true);
                                break;
                        }
                        if (intent != null) {
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void failue() {

                    }
                });
                // Anchored to the tapped view, but positioned at the bottom centre of the window.
                menuWindow.showAtLocation(v, Gravity.BOTTOM
                        | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;
            case R.id.tv_today:
                setColorTo(1);
                break;
            case R.id.tv_week:
                setColorTo(2);
                break;
            case R.id.tv_month:
                setColorTo(3);
                break;
        }

        if(intent!=null&&v.getId()!=R.id.tv_sure){
            startActivity(intent);
        }
    }

    /**
     * Resets all three tab colors, then highlights the chosen one, stores the tag and requests the
     * ranking for it. A tag outside 1–3 highlights "today", yet the raw tag is still stored and
     * sent. For example, tag 5 then matches no branch in setDatas's ranking code.
     */
    public void setColorTo(int tag){
        tagTemp=tag;
        tv_today.setTextColor(getResources().getColor(R.color.color_danBlack));
        tv_week.setTextColor(getResources().getColor(R.color.color_danBlack));
        tv_month.setTextColor(getResources().getColor(R.color.color_danBlack));
        switch (tag) {
            case 1:
                tv_today.setTextColor(getResources().getColor(R.color.color_head));
                break;
            case 2:
                tv_week.setTextColor(getResources().getColor(R.color.color_head));
                break;
            case 3:
                tv_month.setTextColor(getResources().getColor(R.color.color_head));
                break;
            default:
                tv_today.setTextColor(getResources().getColor(R.color.color_head));
                break;
        }
        // The period is passed through to the request so the callback can render the matching
        // list.
        getZxbRepairActionGetServiceInfo(tag);
    }

    /**
     * Loads repair orders into mList. On success with rows, the list is replaced. On an empty
     * result, failure or error, the list is cleared and the "no vehicles" text is shown. Each path
     * also stops the pull-refresh spinner through onLoad.
     */
    public void serRepair_GetSerStkBalances(){
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(ctx,requestManage.postRequest(ctx, workbenchUrlManage.getRepairOrder(ctx, StringUtil.parseEmpty(""), 3, 1, 50)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                onLoad();
                // Rows come from the "table" field of the response. A null or empty result takes
                // the else branch below.
                List<RepairOrderBean> repairOrderBeans=result.getPersons("table", RepairOrderBean.class);
                if(repairOrderBeans!=null&&repairOrderBeans.size()>0){
                    tv_noneCar.setVisibility(View.GONE);
                    // Clear-then-addAll replaces the rows instead of appending, so repeated
                    // refreshes never duplicate orders.
                    mList.clear();
                    mList.addAll(repairOrderBeans);
                    workbenchUpdateAdapter.notifyDataSetChanged();
                    // Resetting the scroll to 0 does not run the sticky-header logic, so the
                    // header is moved back into its in-page container in the same step. The null
                    // checks cover a callback that arrives before the views are bound.
                    scollew.scrollTo(0, 0);
                    if(lr_infactoryChild!=null&&lr_infactoryVisible!=null&&lr_infactoryHide!=null){
                        if(lr_infactoryChild.getParent() != lr_infactoryVisible){
                            lr_infactoryHide.removeView(lr_infactoryChild);
                            lr_infactoryVisible.addView(lr_infactoryChild);
                            lr_infactoryVisible.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                            lr_infactoryHide.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                }else{
                    mList.clear();
                    workbenchUpdateAdapter.notifyDataSetChanged();
                    tv_noneCar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                onLoad();
                if(result!=null)ToastUtil.showToast(activity, result.Message);
                mList.clear();
                workbenchUpdateAdapter.notifyDataSetChanged();
                scollew.scrollTo(0, 0);
                if(lr_infactoryChild!=null&&lr_infactoryVisible!=null&&lr_infactoryHide!=null){
                    if(lr_infactoryChild.getParent() != lr_infactoryVisible){
                        lr_infactoryHide.removeView(lr_infactoryChild);
                        lr_infactoryVisible.addView(lr_infactoryChild);
                        lr_infactoryVisible.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                        lr_infactoryHide.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                tv_noneCar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                onLoad();
                mList.clear();
                workbenchUpdateAdapter.notifyDataSetChanged();
                scollew.scrollTo(0, 0);
                if(lr_infactoryChild!=null&&lr_infactoryVisible!=null&&lr_infactoryHide!=null){
                    if(lr_infactoryChild.getParent() != lr_infactoryVisible){
                        lr_infactoryHide.removeView(lr_infactoryChild);
                        lr_infactoryVisible.addView(lr_infactoryChild);
                        lr_infactoryVisible.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                        lr_infactoryHide.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                tv_noneCar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetches the user info, the three ranking lists and the counts. The tag is captured final so
     * each response renders for the period that was selected when it was sent. If tabs are
     * switched quickly, the last response to arrive decides what is shown.
     */
    public void getZxbRepairActionGetServiceInfo(final int tag){
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(ctx,requestManage.postRequest(ctx, workbenchUrlManage.getZxbRepairActionGetServiceInfo(ctx)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                onLoad();
                // Each period's ranking is a separate array field, and the three count values are
                // read as strings from the data fields.
                List<WorkbenchUpdateModle> userInfos=result.getPersons("userInfo", WorkbenchUpdateModle.class);
                List<WorkbenchUpdateModle> todays=result.getPersons("today", WorkbenchUpdateModle.class);
                List<WorkbenchUpdateModle> weeks=result.getPersons("week", WorkbenchUpdateModle.class);
                List<WorkbenchUpdateModle> months=result.getPersons("month", WorkbenchUpdateModle.class);

                String visitCount=result.getDataFieldValue("visitCount");
                String orderCount=result.getDataFieldValue("orderCount");
                String noticeCount=result.getDataFieldValue("noticeCount");

                setDatas(tag, userInfos,todays, weeks, months, visitCount,orderCount,noticeCount);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                onLoad();
                if(result!=null)ToastUtil.showToast(activity, result.Message);
                // On failure only the visit and appointment counts are zeroed. The ranking and
                // user views keep their previous contents.
                tv_cusVisitNums.setText("0");
                tv_subscribeDocnoNums.setText("0");
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                onLoad();
                if(result!=null)ToastUtil.showToast(activity, result.Message);
            }
        });
    }

    /**
     * Fills the header, counts and ranking board from one service-info response. The ranking part
     * uses only the list matching tag. It returns early as soon as the current user's row is
     * found, and otherwise ends with placeholder text.
     */
    public void setDatas(int tag,List<WorkbenchUpdateModle> userInfos,List<WorkbenchUpdateModle> todays,List<WorkbenchUpdateModle> weeks,List<WorkbenchUpdateModle> months,String visitCount,String orderCount,String noticeCount){

        // Only the first userInfo entry is used. With no entry, the three header fields are
        // blanked.
        if(userInfos!=null&&userInfos.size()!=0){
            WorkbenchUpdateModle workbenchUpdateModle=userInfos.get(0);

            //姓名
            if(StringUtil.parseEmpty(workbenchUpdateModle.username).length()<=1){
                // The avatar text is the last character of the username. For example, "abc" shows
                // "c". Names of zero or one character, including null, which parseEmpty appears to
                // turn into an empty string, are shown whole.
                tv_head.setText(StringUtil.parseEmpty(workbenchUpdateModle.username));
            }else{
                tv_head.setText(StringUtil.parseEmpty(workbenchUpdateModle.username).substring(StringUtil.parseEmpty(workbenchUpdateModle.username).length()-1, StringUtil.parseEmpty(workbenchUpdateModle.username).length()));
            }
            //服务顾问
            tv_serviceConsultant.setText(workbenchUpdateModle.posttypename);//服务顾问
            // 评级
            tv_evaluateGrade.setText(workbenchUpdateModle.chainname);
        }else{
            tv_head.setText("");
            tv_serviceConsultant.setText("");
            tv_evaluateGrade.setText("");
        }



        //客户回访
        tv_cusVisitNums.setText(StringUtil.subZeroAndDot("" + MyDoubleUtil.parseDouble(visitCount)));
        //预约单
        tv_subscribeDocnoNums.setText(StringUtil.subZeroAndDot("" + MyDoubleUtil.parseDouble(orderCount)));
        //业务预警
        if(MyDoubleUtil.parseDouble(noticeCount)>0){
            tv_businessWarnNums.setVisibility(View.VISIBLE);
        }else{
            tv_businessWarnNums.setVisibility(View.GONE);
        }

        // A missing list for the chosen period resets the ranking board to its "no rank" state. A
        // tag outside 1–3 matches none of these conditions, so the board keeps its previous
        // contents.
        if((tag==1&&todays==null)||(tag==2&&weeks==null)||(tag==3&&months==null)){
            tv_ranking.setText("暂无名次");//当前名次
            tv_ranking_icon.setText("无");//当前名次
            tv_rankingDifference.setVisibility(View.GONE);//与上一名差多少部
            tv_todayMan.setText("");
            tv_weekMan.setText("");
            tv_monthMan.setText("");
        }

        // The three top-name views are cleared first so a shorter list leaves no stale names.
        // Entry 0 goes to tv_weekMan, entry 1 to tv_todayMan and entry 2 to tv_monthMan. Lists
        // longer than three show only the first three.
        if(tag==1&&todays!=null){
            tv_todayMan.setText("");
            tv_weekMan.setText("");
            tv_monthMan.setText("");
            switch (todays.size()) {
                case 3:
                    tv_weekMan.setText(todays.get(0).username);
                    tv_todayMan.setText(todays.get(1).username);
                    tv_monthMan.setText(todays.get(2).username);
                    break;
                case 2:
                    tv_weekMan.setText(todays.get(0).username);
                    tv_todayMan.setText(todays.get(1).username);
                    break;
                case 1:
                    tv_weekMan.setText(todays.get(0).username);
                    break;
                case 0:

                    break;
                default:
                    tv_weekMan.setText(todays.get(0).username);
                    tv_todayMan.setText(todays.get(1).username);
                    tv_monthMan.setText(todays.get(2).username);
                    break;
            }

            // Finds the current user by comparing the logged-in userid with each row's receiver.
            // The row's rn becomes the rank text. For rn above 1, the gap is the previous row's c
            // minus this row's c; for example 12 and 9 give 3.0, which is shown as a difference of
            // 3.
            for(int i=0;i<todays.size();i++){
                WorkbenchUpdateModle workbenchUpdateModle=todays.get(i);
                if(StringUtil.isSame(KeepCarHelpApplication.getInstance().userBean.userid, workbenchUpdateModle.receiver)){
                    tv_ranking.setText("第"+workbenchUpdateModle.rn+"名");//当前名次
                    tv_ranking_icon.setText(workbenchUpdateModle.rn);//当前名次

                    // An rn of exactly 1 hides the gap. A value that parses to neither 1 nor above
                    // 1 leaves the gap view as it was.
                    if(MyDoubleUtil.parseDouble(workbenchUpdateModle.rn)==1){
                        tv_rankingDifference.setVisibility(View.GONE);//与上一名差多少部
                    }else if(MyDoubleUtil.parseDouble(workbenchUpdateModle.rn)>1){
                        tv_rankingDifference.setVisibility(View.VISIBLE);//与上一名差多少部
                        double diff=MyDoubleUtil.parseDouble(todays.get(i-1).c)-MyDoubleUtil.parseDouble(workbenchUpdateModle.c);
                        tv_rankingDifference.setText("与上一名差"+StringUtil.subZeroAndDot(""+diff)+"部");//与上一名差多少部
                    }
                    // Leaves setDatas so the "no rank" placeholders below are skipped.
                    return;
                }
            }
            // Reached only when the current user is absent from the list, including the case of an
            // empty list.
            tv_ranking.setText("暂无名次");//当前名次
            tv_ranking_icon.setText("无");//当前名次
            tv_rankingDifference.setVisibility(View.GONE);//与上一名差多少部
        }else if(tag==2&&weeks!=null){
            tv_todayMan.setText("");
            tv_weekMan.setText("");
            tv_monthMan.setText("");
            switch (weeks.size()) {
                case 3:
                    tv_weekMan.setText(weeks.get(0).username);
                    tv_todayMan.setText(weeks.get(1).username);
                    tv_monthMan.setText(weeks.get(2).username);
                    break;
                case 2:
                    tv_weekMan.setText(weeks.get(0).username);
                    tv_todayMan.setText(weeks.get(1).username);
                    break;
                case 1:
                    tv_weekMan.setText(weeks.get(0).username);
                    break;
                case 0:

                    break;
                default:
                    tv_weekMan.setText(weeks.get(0).username);
                    tv_todayMan.setText(weeks.get(1).username);
                    tv_monthMan.setText(weeks.get(2).username);
                    break;
            }

            for(int i=0;i<weeks.size();i++){
                WorkbenchUpdateModle workbenchUpdateModle=weeks.get(i);
                if(StringUtil.isSame(KeepCarHelpApplication.getInstance().userBean.userid, workbenchUpdateModle.receiver)){
                    tv_ranking.setText("第"+workbenchUpdateModle.rn+"名");//当前名次
                    tv_ranking_icon.setText(workbenchUpdateModle.rn);//当前名次

                    if(MyDoubleUtil.parseDouble(workbenchUpdateModle.rn)==1){
                        tv_rankingDifference.setVisibility(View.GONE);//与上一名差多少部
                    }else if(MyDoubleUtil.parseDouble(workbenchUpdateModle.rn)>1){
                        tv_rankingDifference.setVisibility(View.VISIBLE);//与上一名差多少部
                        double diff=MyDoubleUtil.parseDouble(weeks.get(i-1).c)-MyDoubleUtil.parseDouble(workbenchUpdateModle.c);
                        tv_rankingDifference.setText("与上一名差"+StringUtil.subZeroAndDot(""+diff)+"部");//与上一名差多少部
                    }
                    return;
                }
            }

            tv_ranking.setText("暂无名次");//当前名次
            tv_ranking_icon.setText("无");//当前名次
            tv_rankingDifference.setVisibility(View.GONE);//与上一名差多少部
        }else if(tag==3&&months!=null){
            tv_todayMan.setText("");
            tv_weekMan.setText("");
            tv_monthMan.setText("");
            switch (months.size()) {
                case 3:
                    tv_weekMan.setText(months.get(0).username);
                    tv_todayMan.setText(months.get(1).username);
                    tv_monthMan.setText(months.get(2).username);
                    break;
                case 2:
                    tv_weekMan.setText(months.get(0).username);
                    tv_todayMan.setText(months.get(1).username);
                    break;
                case 1:
                    tv_weekMan.setText(months.get(0).username);
                    break;
                case 0:

                    break;
                default:
                    tv_weekMan.setText(months.get(0).username);
                    tv_todayMan.setText(months.get(1).username);
                    tv_monthMan.setText(months.get(2).username);
                    break;
            }

            for(int i=0;i<months.size();i++){
                WorkbenchUpdateModle workbenchUpdateModle=months.get(i);
                if(StringUtil.isSame(KeepCarHelpApplication.getInstance().userBean.userid, workbenchUpdateModle.receiver)){
                    tv_ranking.setText("第"+workbenchUpdateModle.rn+"名");//当前名次
                    tv_ranking_icon.setText(workbenchUpdateModle.rn);//当前名次

                    if(MyDoubleUtil.parseDouble(workbenchUpdateModle.rn)==1){
                        tv_rankingDifference.setVisibility(View.GONE);//与上一名差多少部
                    }else if(MyDoubleUtil.parseDouble(workbenchUpdateModle.rn)>1){
                        tv_rankingDifference.setVisibility(View.VISIBLE);//与上一名差多少部
                        double diff=MyDoubleUtil.parseDouble(months.get(i-1).c)-MyDoubleUtil.parseDouble(workbenchUpdateModle.c);
                        tv_rankingDifference.setText("与上一名差"+StringUtil.subZeroAndDot(""+diff)+"部");//与上一名差多少部
                    }
                    return;
                }
            }
            tv_ranking.setText("暂无名次");//当前名次
            tv_ranking_icon.setText("无");//当前名次
            tv_rankingDifference.setVisibility(View.GONE);//与上一名差多少部
        }
    }

    /**
     * Dispatches on the order's state string. "0" opens project quoting, "1" task allocation, "2"
     * settlement, "4" settlement again with type 1, "3" the completion screen, and "-4" the
     * details screen. "5" opens a first visit when visit is "0", or a follow-up visit when visit
     * parses above 1. Any other combination, such as state "5" with visit "1", opens nothing.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position indexes mList directly, which holds only RepairOrderBean rows, so the cast
        // matches what serRepair_GetSerStkBalances stored.
        RepairOrderBean repairOrderBean=(RepairOrderBean) mList.get(position);
        if(StringUtil.isSame(repairOrderBean.state,"0")||
                StringUtil.isSame(repairOrderBean.state,"1")||
                StringUtil.isSame(repairOrderBean.state,"2")){
            if(StringUtil.isSame(repairOrderBean.state,"0")){
                Intent intent=new Intent(activity,AddJoinProjectQuoteUpdateActivity.class);
                ClientRecordParamtModle clientRecordParamtModle=new ClientRecordParamtModle();
                clientRecordParamtModle.repairid=repairOrderBean.id;
                clientRecordParamtModle.carNums=repairOrderBean.platenumber;
                clientRecordParamtModle.serverid = repairOrderBean.serverid;
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                startActivity(intent);
            }else if(StringUtil.isSame(repairOrderBean.state,"1")){
                Intent intent=new Intent(activity, AllocatingTaskActivity.class);
                // The extra key is spelled "epairId" and the receiving screen reads it under that
                // exact name, so it must not be renamed on one side only.
                intent.putExtra("epairId", repairOrderBean.id);
                intent.putExtra("title", repairOrderBean.platenumber);
                intent.putExtra("isProfessionaJoinCar", true);
                startActivity(intent);
            }else{
                Intent intent=new Intent(activity,SettleUpdateActivity.class);
                intent.putExtra("platenumber", repairOrderBean.platenumber);
                intent.putExtra("repairid", repairOrderBean.id);
                intent.putExtra("serverid", repairOrderBean.serverid);
                startActivity(intent);
            }
        }else{//结算，完工，回访
            if(StringUtil.isSame(repairOrderBean.state,"4")){//走结算
                Intent intent=new Intent(ctx,SettleInfoUpdateAgainActivity.class);
                intent.putExtra("TITLE_KEY", repairOrderBean.platenumber);
                intent.putExtra("repairid", repairOrderBean.id);
                intent.putExtra("type", 1);
                startActivity(intent);
            }else if (StringUtil.isSame(repairOrderBean.state,"3")){//走完工
                Intent intent=new Intent(activity,RepairOrderUpdateActivity.class);
                intent.putExtra("TITLE_KEY", repairOrderBean.platenumber);
                intent.putExtra("repairid", repairOrderBean.id);
                startActivity(intent);
            }else if(StringUtil.isSame(repairOrderBean.state,"-4")){//挂起状态
                Intent intent=new Intent(activity, RepairDetailsActivity.class);
                intent.putExtra("TITLE_KEY", repairOrderBean.platenumber);
                GsonUtil gsonUtil=new GsonUtil();
                // Converts the order into the RepairBean the details screen expects by serialising
                // it to JSON and parsing it back. Only fields with matching JSON names carry over.
                RepairBean repairBean=(RepairBean) JsonUtil.toObject(gsonUtil.converToJson(repairOrderBean), RepairBean.class);
                intent.putExtra("DATA_KEY", repairBean);
                startActivity(intent);
            }else if(StringUtil.isSame(repairOrderBean.state,"5")&&StringUtil.isSame(repairOrderBean.visit,"0")){//进入回访页面，初次回访
                Intent visit = new Intent(activity, VisitDetailsActivity.class);
                visit.putExtra("DATA_ID_KEY", repairOrderBean.id);
                visit.putExtra("IS_VISIT", false);
                visit.putExtra("TITLE_KEY", repairOrderBean.platenumber);
                startActivity(visit);
            }else if(StringUtil.isSame(repairOrderBean.state,"5")&&MyDoubleUtil.parseInt(repairOrderBean.visit)>1){//进二次回访页面
                Intent visit = new Intent(activity, VisitDetailsActivity.class);
                visit.putExtra("DATA_ID_KEY", repairOrderBean.id);
                visit.putExtra("IS_VISIT", true);
                visit.putExtra("serverid", repairOrderBean.serverid);
                visit.putExtra("TITLE_KEY", repairOrderBean.platenumber);
                startActivity(visit);
            }
        }
    }

    /**
     * Only logs the state: 0 idle, 1 drag, 2 fling, and anything else as "ERROR".
     */
    public void onScrollStateChanged(MyScrollView view, int scrollState) {
        String state = "ERROR";
        if (scrollState == 1) {
            state = "DRAG";
        } else if (scrollState == 0) {
            state = "IDLE";
        } else if (scrollState == 2) {
            state = "FLING";
        }
        System.out.println("滑动状态："+state);
    }

    /**
     * Hides the back-to-top button once the user scrolls more than 20 px above the offset where
     * the bottom was reached. With a bottom at 800, an offset of 779 hides it and 780 keeps it.
     */
    public void onScroll(MyScrollView view, int y) {
        System.out.println("滑动状态y-----"+y);
        y_temp=y;
        if(y_tempBottom-20>y){
            img_top.setVisibility(View.GONE);
        }
    }

    /**
     * At the very top the back-to-top button has no purpose, so it is always hidden here.
     */
    public void onScrollToTop() {
        System.out.println("滑动状态：到顶部");
        img_top.setVisibility(View.GONE);
    }

    /**
     * Shows the button and records the bottom offset, but only when the last offset exceeds 20. A
     * page too short to scroll past 20 px never shows it.
     */
    public void onScrollToBottom() {
        System.out.println("滑动状态：到底部");
        if(y_temp>20){
            y_tempBottom=y_temp;
            img_top.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当前滚动的位置改变
     * @param scrollY
     */
    public void onScroll(int scrollY) {
        // A View can have only one parent, so it is removed from one container before being added
        // to the other. Otherwise addView would throw IllegalStateException.
        if (scrollY >= searchLayoutTop) {// 当滚动条到达此位置时吸顶
            if (lr_infactoryChild.getParent() != lr_infactoryHide) {// 避免重复的删除合添加
                lr_infactoryVisible.removeView(lr_infactoryChild);
                lr_infactoryHide.addView(lr_infactoryChild);

                // The pinned container gets the divider color so the pinned header stands apart
                // from the content scrolling underneath.
                lr_infactoryHide.setBackgroundColor(activity.getResources().getColor(R.color.color_kuandivider));
            }
        } else {// 当滚动条到达此位置时取消吸顶
            if (lr_infactoryChild.getParent() != lr_infactoryVisible) {// 避免重复的删除合添加
                lr_infactoryHide.removeView(lr_infactoryChild);
                lr_infactoryVisible.addView(lr_infactoryChild);
                lr_infactoryVisible.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                lr_infactoryHide.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public void onWindowFocusChanged() {
        // Threshold = bottom of lr_inMyInfo + 50dp + bottom of lr_infactoryTopLayout + 8dp. At
        // density 2, bottoms of 300 and 120 give 300 + 100 + 120 + 16 = 536 px. getBottom is 0
        // before layout, so this must run after the views are laid out.
        searchLayoutTop = lr_inMyInfo.getBottom()
                + LayoutParamentUtils.dip2px(activity, 50)+lr_infactoryTopLayout.getBottom()+LayoutParamentUtils.dip2px(activity, 8);
    }

    /**
     * Pull-distance and enable callbacks are required by the refresh listener but unused here.
     */
    public void onPullDistance(int distance) {

    }

    public void onPullEnable(boolean enable) {

    }

    /**
     * A pull refresh reloads orders, the ranking for the stored period and the message count. The
     * repair parameter is reloaded only on resume.
     */
    public void onRefresh() {
        serRepair_GetSerStkBalances();
        getZxbRepairActionGetServiceInfo(tagTemp);
        getMsgManageActionZxbGetMessage();
    }

    /**
     * Stops the pull-refresh spinner. Only the order and service-info callbacks call this, so the
     * message and parameter requests never end the refresh animation.
     */
    private void onLoad() {
        mPullToRefreshView.setRefreshing(false);
    }

    /*********************获取消息为条数items**********************/
    public void getMsgManageActionZxbGetMessage(){
        // Loads the unread message count. A count above 0 is shown as sent; anything else shows
        // "0". The app badge receives the raw count string. On failure both are reset to "0". On
        // error they keep their previous values.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(activity,requestManage.postRequest(activity, workbenchUrlManage.getMsgManageActionZxbGetMessage(activity, 1, 10)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                String count=result.getDataFieldValue("count");
                if(MyDoubleUtil.parseDouble(count)>0){
                    tv_myMessageNums.setText(count);
                }else{
                    tv_myMessageNums.setText("0");
                }

                //更新徽章
                BadgeContentUtils.setBadgeCount(activity, count);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();

                tv_myMessageNums.setText("0");

                BadgeContentUtils.setBadgeCount(activity, "0");
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * @Title: getZxbRepairActionGetRepairParameter
     * @Description: 获取维修参数
     */
    public void getZxbRepairActionGetRepairParameter() {
        // Reads a repair setting and stores "isMileageHand" in application-wide storage for other
        // screens. It is "true" only when the data field "table" equals "1", and "false" otherwise
        // or on failure. On a network error the stored value is left unchanged.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(activity,requestManage.postRequest(activity, workbenchUrlManage.getZxbRepairActionGetRepairParameter(activity)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    if(StringUtil.isSame(result.getDataFieldValue("table"), "1")){
                        KeepCarHelpApplication.getInstance().put("isMileageHand", "true");
                    }else{
                        KeepCarHelpApplication.getInstance().put("isMileageHand", "false");
                    }
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                KeepCarHelpApplication.getInstance().put("isMileageHand", "false");
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
}
