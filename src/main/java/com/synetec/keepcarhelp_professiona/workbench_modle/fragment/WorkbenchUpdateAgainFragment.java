/*
 * Drives a workbench screen: a scrolling page with shortcut tiles that launch vehicle-entry and
 * lookup activities, a ranking panel with four tabs, and a list of repair orders whose rows open a
 * different activity depending on each order's state. onBindView wires the views and sends the
 * first round of server requests, and onResume and pull-to-refresh repeat most of them. Each
 * response callback either updates views or writes flag strings into the shared
 * KeepCarHelpApplication store. mList is shared with the list adapter. The scroll callbacks move
 * lr_infactoryChild between two containers so the list header stays pinned while the page scrolls.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.kernal.passportreader.sdk.CameraActivity;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.client_modle.activity.RepairDetailsActivity;
import com.synetec.keepcarhelp.client_modle.activity.VisitDetailsActivity;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.modle.RepairBean;
import com.synetec.keepcarhelp.util.BadgeContentUtils;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.LayoutParamentUtils;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.view.MyScrollView;
import com.synetec.keepcarhelp.view.SuperSwipeRefreshLayout;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.repair.activity.AllocatingTaskActivity;
import com.synetec.keepcarhelp.workbench_modle.repair.bean.RepairOrderBean;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.FragmentWorkbenchUpdateNewestAgainBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.CompleteRecordListActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.InfactorySearchActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SelectVehicleUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SettleInfoUpdateAgainActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.YCPlatenDataActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchUpdateInFactoryAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.WorkbenchUpdateModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.RepairOrderUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as its own click, list-item, scroll and pull-refresh listener, so every callback below is
 * registered with this in onBindView.
 */
public class WorkbenchUpdateAgainFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, MyScrollView.OnMyScrollListener, SuperSwipeRefreshLayout.OnPullRefreshListener {
    /**
     * Backs the adapter: the same instance is handed to WorkbenchUpdateInFactoryAdapter, so
     * updates are made in place and followed by notifyDataSetChanged. Reassigning the field would
     * detach it from the adapter. Only serRepair_GetSerStkBalances fills it, and only with
     * RepairOrderBean items, which onItemClick relies on when it casts.
     */
    List<Object> mList = new ArrayList<>();
    ListView lv;
    SuperSwipeRefreshLayout mPullToRefreshView;
    WorkbenchUpdateInFactoryAdapter workbenchUpdateAdapter;
    /**
     * Host activity saved in onAttach. It is the Context for the adapter, the intents, the
     * resource lookups and several of the requests.
     */
    Activity activity;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Root of the inflated binding, set in onInflaterLayout. Every findViewById in onBindView goes
     * through this field rather than the contentView parameter.
     */
    View view;

    /**
     * Ranking tab last chosen: 1 to 4 from onClick, and 1 at startup. It is kept so that onRefresh
     * reloads the same tab.
     */
    int tagTemp;
    MyScrollView scollew;
    /**
     * Back-to-top button. onScrollToBottom shows it. It is hidden by scrolling back up, by
     * reaching the top, by its own click, and by every repair-list reload.
     */
    ImageView img_top;
    TextView tv_myRanking, tv_today, tv_week, tv_month;
    ImageView img_myRanking, img_today, img_week, img_month;
    /**
     * Panel for the personal ranking (tab 1), holding the user's rank for today, week and month.
     */
    LinearLayout lr_my;
    TextView tv_my_today, tv_my_week, tv_my_month;
    /**
     * Panel shared by tabs 2 to 4, holding up to three names for the chosen period.
     */
    LinearLayout lr_other;
    TextView tv_other_1, tv_other_2, tv_other_3;
    TextView tv_completeRecord;

    /**
     * lr_infactoryChild is the repair-list header. It sits either in lr_infactoryVisible, its
     * place inside the scrolling content, or in lr_infactoryHide, a pinned strip, and the code
     * moves it between the two. The bottom edge of lr_infactoryTopLayout sets the pinning
     * threshold.
     */
    LinearLayout lr_infactoryVisible, lr_infactoryHide, lr_infactoryTopLayout, lr_infactoryChild;
    TextView tv_noneCar;
    /**
     * Pinning threshold in pixels. Only onWindowFocusChanged sets it, and it stays 0 until then.
     */
    private int searchLayoutTop;/*距离最顶部的距离*/
    /**
     * Reservation badge on the appointment tile. It is visible only while the last count received
     * was above zero.
     */
    TextView tv_subscribeOrderNum;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWorkbenchUpdateNewestAgainBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_workbench_update_newest_again, container, false);
        // Hands the BaseFragment's languagePresenter to the layout binding; setDatas uses the same
        // presenter to build its rank text.
        binding.setPresenter(languagePresenter);
        // Keeps the root in view as well as returning it, because onBindView reads every child
        // view through this field.
        return view=binding.getRoot();
    }

    @Override
    protected void onBindView(View contentView) {
        // Created on each bind; every request method below builds its URL from this instance.
        workbenchUrlManage = new WorkbenchUrlManage();
        mPullToRefreshView = (SuperSwipeRefreshLayout) view.findViewById(R.id.main_pull_refresh_view);
        scollew = (MyScrollView) view.findViewById(R.id.scollew);
        // Starts the page at offset 0 before any scroll listener is attached.
        scollew.scrollTo(0, 0);
        /*头部*/
        img_top = (ImageView) view.findViewById(R.id.img_top);
        tv_myRanking = (TextView) view.findViewById(R.id.tv_myRanking);
        tv_today = (TextView) view.findViewById(R.id.tv_today);
        tv_week = (TextView) view.findViewById(R.id.tv_week);
        tv_month = (TextView) view.findViewById(R.id.tv_month);
        img_myRanking = (ImageView) view.findViewById(R.id.img_myRanking);
        img_today = (ImageView) view.findViewById(R.id.img_today);
        img_week = (ImageView) view.findViewById(R.id.img_week);
        img_month = (ImageView) view.findViewById(R.id.img_month);
        lr_my = (LinearLayout) view.findViewById(R.id.lr_my);
        tv_my_today = (TextView) view.findViewById(R.id.tv_my_today);
        tv_my_week = (TextView) view.findViewById(R.id.tv_my_week);
        tv_my_month = (TextView) view.findViewById(R.id.tv_my_month);
        lr_other = (LinearLayout) view.findViewById(R.id.lr_other);
        tv_other_1 = (TextView) view.findViewById(R.id.tv_other_1);
        tv_other_2 = (TextView) view.findViewById(R.id.tv_other_2);
        tv_other_3 = (TextView) view.findViewById(R.id.tv_other_3);
        tv_completeRecord = (TextView) view.findViewById(R.id.tv_completeRecord);
        lr_infactoryTopLayout = (LinearLayout) view.findViewById(R.id.lr_infactoryTopLayout);
        lr_infactoryVisible = (LinearLayout) view.findViewById(R.id.lr_infactoryVisible);
        lr_infactoryHide = (LinearLayout) view.findViewById(R.id.lr_infactoryHide);
        lr_infactoryChild = (LinearLayout) view.findViewById(R.id.lr_infactoryChild);
        tv_noneCar = (TextView) view.findViewById(R.id.tv_noneCar);
        tv_subscribeOrderNum = (TextView) view.findViewById(R.id.tv_subscribeOrderNum);
        // All shortcut tiles, the search icon, the ranking tabs and the record link route to
        // onClick, which chooses the action by view id.
        img_top.setOnClickListener(this);
        view.findViewById(R.id.img_searchInfactory).setOnClickListener(this);
        view.findViewById(R.id.lr_scanCar).setOnClickListener(this);
        view.findViewById(R.id.lr_driving).setOnClickListener(this);
        view.findViewById(R.id.lr_hand).setOnClickListener(this);
        view.findViewById(R.id.lr_subscribeOrder).setOnClickListener(this);
        view.findViewById(R.id.lr_myRanking).setOnClickListener(this);
        view.findViewById(R.id.lr_today).setOnClickListener(this);
        view.findViewById(R.id.lr_week).setOnClickListener(this);
        view.findViewById(R.id.lr_month).setOnClickListener(this);
        view.findViewById(R.id.lr_ycEPC).setOnClickListener(this);
        tv_completeRecord.setOnClickListener(this);
        /**
         * 易车电子面板开关
         */
        if (StringUtil.isSame(KeepCarHelpApplication.getInstance().userBean.series_type, "1")) {
            view.findViewById(R.id.lr_ycEPC).setVisibility(View.VISIBLE);
        }else{
            view.findViewById(R.id.lr_ycEPC).setVisibility(View.GONE);
        }
        lv = (ListView) view.findViewById(R.id.lv);
        lv.setOnItemClickListener(this);
        // Registers this for MyScrollView's scroll, top and bottom callbacks, which drive img_top
        // and the header pinning.
        scollew.addOnScrollListner(this);
        // The adapter keeps a reference to mList, so later clear and addAll calls become visible
        // after notifyDataSetChanged.
        workbenchUpdateAdapter = new WorkbenchUpdateInFactoryAdapter(activity, mList);
        lv.setAdapter(workbenchUpdateAdapter);
        mPullToRefreshView.setOnPullRefreshListener(this);
        // Selects the personal-ranking tab, which also sends the ranking request.
        setTagClick(1);
        // First round of loads: the repair list, the unread messages, the repair parameters, and
        // two user-parameter requests whose results only go into the application store. The
        // reservation count is left to onResume.
        serRepair_GetSerStkBalances();
        getMsgManageActionZxbGetMessage();
        getZxbRepairActionGetRepairParameter();
        getCommonActionGetUserParameter();
        getZxbRepairActionGetUserParameters();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Closes any loading dialog still showing before the requests below open it again.
        dismissLoadDialog();
        serRepair_GetSerStkBalances();
        getMsgManageActionZxbGetMessage();
        getZxbRepairActionGetRepairParameter();
        getSerRepairGetSerReservationCount();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.img_top:
                scollew.scrollTo(0, 0);
                img_top.setVisibility(View.GONE);
                // Besides resetting the scroll, the header is moved back into lr_infactoryVisible
                // here instead of waiting for a scroll callback. The parent check keeps it from
                // being added to a container that already holds it, which Android rejects.
                if (lr_infactoryChild.getParent() != lr_infactoryVisible) {
                    lr_infactoryHide.removeView(lr_infactoryChild);
                    lr_infactoryVisible.addView(lr_infactoryChild);
                    lr_infactoryVisible.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                    lr_infactoryHide.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            case R.id.lr_driving:
                //  行驶证识别
                showLoadDialog("正在开启行驶证视图,请等待...");
                // Opens the document camera with the isProfessionaJoinCar extra. The loading
                // dialog is shown and dismissed within this same click.
                intent = new Intent(activity, CameraActivity.class);
                intent.putExtra("isProfessionaJoinCar", true);
                dismissLoadDialog();
                break;
            case R.id.lr_hand:
                //输入牌照
                intent = new Intent(activity, SelectVehicleUpdateActivity.class);
                // lr_hand and lr_subscribeOrder open the same SelectVehicleUpdateActivity and
                // differ only in the tag extra: 2 here, and 1 for the appointment tile.
                intent.putExtra("tag", 2);
                intent.putExtra("isProfessionaJoinCar", true);
                break;
            //  车牌拍照
            case R.id.lr_scanCar:
                intent = new Intent(activity, MemoryCameraActivity.class);
                intent.putExtra("camera", true);
                // Sets the static RecogService.recogModel flag before the plate camera starts.
                // Because the field is static, the value stays set for any later reader of
                // RecogService.
                RecogService.recogModel = true;
                break;
            //预约录单
            case R.id.lr_subscribeOrder:
                intent = new Intent(activity, SelectVehicleUpdateActivity.class);
                intent.putExtra("tag", 1);
                intent.putExtra("isProfessionaJoinCar", true);
                break;
            //易车电子面板
            case R.id.lr_ycEPC:
                intent = new Intent(activity, YCPlatenDataActivity.class);
                // The tag extra passed to YCPlatenDataActivity is 3.
                intent.putExtra("tag", 3);
                break;
            case R.id.img_searchInfactory:
                intent = new Intent(activity, InfactorySearchActivity.class);
                break;
            // The four ranking tabs map to tags 1 to 4; setTagClick redraws the tabs and reloads
            // the ranking.
            case R.id.lr_myRanking:
                setTagClick(1);
                break;
            case R.id.lr_today:
                setTagClick(2);
                break;
            case R.id.lr_week:
                setTagClick(3);
                break;
            case R.id.lr_month:
                setTagClick(4);
                break;
            case R.id.tv_completeRecord:
                intent = new Intent(activity, CompleteRecordListActivity.class);
                break;
            default:
                break;
        }
        // Null when the click only changed this screen, or when the id is not one of the cases
        // above.
        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * Makes one ranking tab active and requests its data. It first returns all four titles to the
     * inactive color and hides every indicator and both panels, then highlights the chosen tab, so
     * exactly one tab looks active afterwards. Tag 1 shows the personal panel lr_my, and tags 2 to
     * 4 share lr_other. Because case 1 doubles as the default, an unknown tag such as 5 gets the
     * tag-1 look, but setDatas has no branch for it and fills nothing.
     */
    public void setTagClick(int tag) {
        // Saved before the request so onRefresh can reload the same tab.
        tagTemp = tag;
        tv_myRanking.setTextColor(getResources().getColor(R.color.color_danHuise));
        tv_today.setTextColor(getResources().getColor(R.color.color_danHuise));
        tv_week.setTextColor(getResources().getColor(R.color.color_danHuise));
        tv_month.setTextColor(getResources().getColor(R.color.color_danHuise));
        img_myRanking.setVisibility(View.INVISIBLE);
        img_today.setVisibility(View.INVISIBLE);
        img_week.setVisibility(View.INVISIBLE);
        img_month.setVisibility(View.INVISIBLE);
        lr_my.setVisibility(View.GONE);
        lr_other.setVisibility(View.GONE);
        switch (tag) {
            case 1:
            default:
                tv_myRanking.setTextColor(getResources().getColor(R.color.color_black));
                lr_my.setVisibility(View.VISIBLE);
                img_myRanking.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_today.setTextColor(getResources().getColor(R.color.color_black));
                lr_other.setVisibility(View.VISIBLE);
                img_today.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_week.setTextColor(getResources().getColor(R.color.color_black));
                lr_other.setVisibility(View.VISIBLE);
                img_week.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_month.setTextColor(getResources().getColor(R.color.color_black));
                lr_other.setVisibility(View.VISIBLE);
                img_month.setVisibility(View.VISIBLE);
                break;
        }
        // The request goes out on every tab switch, including a return to a tab that was already
        // loaded.
        getZxbRepairActionGetServiceInfo(tag);
    }

    /*排名*/
    public void getZxbRepairActionGetServiceInfo(final int tag) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(
                ctx,
                requestManage.postRequest(ctx, workbenchUrlManage.getZxbRepairActionGetServiceInfo(ctx)),
                new ResponseCallback() {

                    @Override
                    public void onError(Call call, final ReturnValue result) {
                        dismissLoadDialog();
                        // onLoad stops the pull-to-refresh spinner, because onRefresh also sends
                        // this request.
                        onLoad();
                        // result can be null in this callback, so the toast is guarded.
                        if (result != null) {
                            ToastUtil.showToast(activity, result.Message);
                        }
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        onLoad();
                        result.getPersons("userInfo", WorkbenchUpdateModle.class);
                        List<WorkbenchUpdateModle> today = result.getPersons("today", WorkbenchUpdateModle.class);
                        List<WorkbenchUpdateModle> week = result.getPersons("week", WorkbenchUpdateModle.class);
                        List<WorkbenchUpdateModle> month = result.getPersons("month", WorkbenchUpdateModle.class);
                        result.getDataFieldValue("visitCount");
                        result.getDataFieldValue("orderCount");
                        result.getDataFieldValue("noticeCount");
                        // All three lists go to setDatas, which reads only the ones the tag needs.
                        setDatas(tag, today, week, month);
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        onLoad();
                        if (result != null) {
                            ToastUtil.showToast(activity, result.Message);
                        }
                    }

                });
    }

    /**
     * For tag 1, it searches each period's list for the entry whose receiver equals the logged-in
     * user's userid. It writes that entry's rn between the looked-up texts for 第 and 名. When the
     * list is missing or has no matching entry, it writes the looked-up 暂无名次 text instead. For
     * tags 2 to 4, it writes the usernames of the first three entries of that period's list into
     * tv_other_1 to tv_other_3.
     */
    public void setDatas(int tag, List<WorkbenchUpdateModle> today, List<WorkbenchUpdateModle> week, List<WorkbenchUpdateModle> month) {
        if (tag == 1) {
            if (today == null) {
                tv_my_today.setText(languagePresenter.getTextLanguageMessage("暂无名次"));
            } else {
                boolean isPersonTemp = false;
                // Example: with userid "42" and today = [{receiver "17", rn "1"}, {receiver "42",
                // rn "2"}], the loop stops at index 1 and shows rn "2". Only the first match is
                // used, because of the break.
                for (int i = 0; i < today.size(); i++) {
                    if (StringUtil.isSame(KeepCarHelpApplication.getInstance().userBean.userid, today.get(i).receiver)) {
                        isPersonTemp = true;
                        tv_my_today.setText(languagePresenter.getTextLanguageMessage("第") + today.get(i).rn + languagePresenter.getTextLanguageMessage("名"));
                        break;
                    }
                }
                // Reached when the list is empty or the user does not appear in it.
                if (!isPersonTemp) {
                    tv_my_today.setText(languagePresenter.getTextLanguageMessage("暂无名次"));
                }
            }
            if (week == null) {
                tv_my_week.setText(languagePresenter.getTextLanguageMessage("暂无名次"));
            } else {
                boolean isPersonTemp = false;
                // Same search as for today, over the week list, writing to tv_my_week.
                for (int i = 0; i < week.size(); i++) {
                    if (StringUtil.isSame(KeepCarHelpApplication.getInstance().userBean.userid, week.get(i).receiver)) {
                        isPersonTemp = true;
                        tv_my_week.setText(languagePresenter.getTextLanguageMessage("第") + week.get(i).rn + languagePresenter.getTextLanguageMessage("名"));
                        break;
                    }
                }
                if (!isPersonTemp) {
                    tv_my_week.setText(languagePresenter.getTextLanguageMessage("暂无名次"));
                }
            }
            if (month == null) {
                tv_my_month.setText(languagePresenter.getTextLanguageMessage("暂无名次"));
            } else {
                boolean isPersonTemp = false;
                // Same search over the month list, writing to tv_my_month.
                for (int i = 0; i < month.size(); i++) {
                    if (StringUtil.isSame(KeepCarHelpApplication.getInstance().userBean.userid, month.get(i).receiver)) {
                        isPersonTemp = true;
                        tv_my_month.setText(languagePresenter.getTextLanguageMessage("第") + month.get(i).rn + languagePresenter.getTextLanguageMessage("名"));
                        break;
                    }
                }
                if (!isPersonTemp) {
                    tv_my_month.setText(languagePresenter.getTextLanguageMessage("暂无名次"));
                }
            }
        } else if (tag == 2) {
            if (today == null) {
                // A null list returns before the views are cleared, so the names from the previous
                // load stay on screen.
                return;
            }
            // Cleared first so positions beyond the list's length show nothing; for example, a
            // list of two entries leaves tv_other_3 empty.
            tv_other_2.setText("");
            tv_other_1.setText("");
            tv_other_3.setText("");
            switch (today.size()) {
                case 0:
                    break;
                case 1:
                    tv_other_1.setText(today.get(0).username);
                    break;
                case 2:
                    tv_other_1.setText(today.get(0).username);
                    tv_other_2.setText(today.get(1).username);
                    break;
                case 3:
                    tv_other_1.setText(today.get(0).username);
                    tv_other_2.setText(today.get(1).username);
                    tv_other_3.setText(today.get(2).username);
                    break;
                // Lists longer than three still show only their first three entries, in the order
                // received.
                default:
                    tv_other_1.setText(today.get(0).username);
                    tv_other_2.setText(today.get(1).username);
                    tv_other_3.setText(today.get(2).username);
                    break;
            }
        } else if (tag == 3) {
            // Same handling as tag 2, applied to the week list.
            if (week == null) {
                return;
            }
            tv_other_2.setText("");
            tv_other_1.setText("");
            tv_other_3.setText("");
            switch (week.size()) {
                case 0:
                    break;
                case 1:
                    tv_other_1.setText(week.get(0).username);
                    break;
                case 2:
                    tv_other_1.setText(week.get(0).username);
                    tv_other_2.setText(week.get(1).username);
                    break;
                case 3:
                    tv_other_1.setText(week.get(0).username);
                    tv_other_2.setText(week.get(1).username);
                    tv_other_3.setText(week.get(2).username);
                    break;
                default:
                    tv_other_1.setText(week.get(0).username);
                    tv_other_2.setText(week.get(1).username);
                    tv_other_3.setText(week.get(2).username);
                    break;
            }
        } else if (tag == 4) {
            // Same handling as tag 2, applied to the month list.
            if (month == null) {
                return;
            }
            tv_other_2.setText("");
            tv_other_1.setText("");
            tv_other_3.setText("");
            switch (month.size()) {
                case 0:
                    break;
                case 1:
                    tv_other_1.setText(month.get(0).username);
                    break;
                case 2:
                    tv_other_1.setText(month.get(0).username);
                    tv_other_2.setText(month.get(1).username);
                    break;
                case 3:
                    tv_other_1.setText(month.get(0).username);
                    tv_other_2.setText(month.get(1).username);
                    tv_other_3.setText(month.get(2).username);
                    break;
                default:
                    tv_other_1.setText(month.get(0).username);
                    tv_other_2.setText(month.get(1).username);
                    tv_other_3.setText(month.get(2).username);
                    break;
            }
        }
    }

    @Override
    public void onScrollStateChanged(MyScrollView view, int scrollState) {
        String state = "";
        switch (scrollState) {
            case 2:
                state = "FLING";
                break;
            case 0:
                state = "IDLE";
                break;
            case 1:
                state = "DRAG";
                break;
            default:
                state = "ERROR";
        }
        System.out.println("滑动状态：" + state);
    }

    /**
     * y_temp is the latest offset reported by onScroll. y_tempBottom is the offset recorded the
     * last time the bottom was reached with y_temp above 20.
     */
    int y_temp;
    int y_tempBottom;

    @Override
    public void onScroll(MyScrollView view, int y) {
        System.out.println("滑动状态y-----" + y);
        y_temp = y;
        if (y_tempBottom - 20 > y) {
            img_top.setVisibility(View.GONE);
        }
    }

    /**
     * scrollView滑动到顶部
     */
    @Override
    public void onScrollToTop() {
        System.out.println("滑动状态：到顶部");
        img_top.setVisibility(View.GONE);
    }

    /**
     * scrollView滑动到底部
     */
    @Override
    public void onScrollToBottom() {
        System.out.println("滑动状态：到底部");
        if (y_temp > 20) {
            y_tempBottom = y_temp;
            img_top.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onScroll(int scrollY) {
        if (scrollY >= searchLayoutTop) {
            if (lr_infactoryChild.getParent() != lr_infactoryHide) {
                lr_infactoryVisible.removeView(lr_infactoryChild);
                lr_infactoryHide.addView(lr_infactoryChild);
                lr_infactoryHide.setBackgroundColor(activity.getResources().getColor(R.color.color_kuandivider));
            }
        } else {
            if (lr_infactoryChild.getParent() != lr_infactoryVisible) {
                lr_infactoryHide.removeView(lr_infactoryChild);
                lr_infactoryVisible.addView(lr_infactoryChild);
                lr_infactoryVisible.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                lr_infactoryHide.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Sets the pinning threshold to the bottom of lr_infactoryTopLayout, plus whatever
     * getZhuangHeight returns, plus 8 dp converted by dip2px. It is public, not an override, and
     * no method in this class calls it, so a caller must run it after layout, because getBottom is
     * 0 before a view is laid out. Example: a bottom of 600, a returned height of 72 and a dip2px
     * result of 24 give 696.
     */
    public void onWindowFocusChanged() {
        if (lr_infactoryTopLayout != null) {
            searchLayoutTop = lr_infactoryTopLayout.getBottom() + LayoutParamentUtils.getZhuangHeight(activity) + LayoutParamentUtils.dip2px(activity, 8);
        }
    }


    @Override
    public void onRefresh() {
        serRepair_GetSerStkBalances();
        getZxbRepairActionGetServiceInfo(tagTemp);
        getMsgManageActionZxbGetMessage();
        getSerRepairGetSerReservationCount();
    }

    /**
     * Pull distance and enable changes need no reaction on this screen.
     */
    @Override
    public void onPullDistance(int distance) {
    }

    @Override
    public void onPullEnable(boolean enable) {
    }


    /**
     * Shared by the list and ranking callbacks, since both can finish during a pull refresh.
     */
    private void onLoad() {
        mPullToRefreshView.setRefreshing(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // The cast holds because serRepair_GetSerStkBalances only ever adds RepairOrderBean rows.
        RepairOrderBean bean = (RepairOrderBean) mList.get(position);
        if (StringUtil.isSame(bean.state, "0")
                || StringUtil.isSame(bean.state, "1")
                || StringUtil.isSame(bean.state, "2")) {
            if (StringUtil.isSame(bean.state, "0")) {
                intent = new Intent(activity, AddJoinProjectQuoteUpdateActivity.class);
                // The quote screen takes its inputs bundled in a ClientRecordParamtModle: the
                // repair id, the plate number and serverid.
                ClientRecordParamtModle clientRecordParamtModle=new ClientRecordParamtModle();
                clientRecordParamtModle.repairid=bean.id;
                clientRecordParamtModle.carNums=bean.platenumber;
                clientRecordParamtModle.serverid=bean.serverid;
                intent.putExtra("clientRecordParamtModle",clientRecordParamtModle);
                startActivity(intent);

            } else if (StringUtil.isSame(bean.state, "1")) {
                intent = new Intent(activity, AllocatingTaskActivity.class);
                // Passes the order id under the key "epairId", exactly as written, together with
                // the plate as the title.
                intent.putExtra("epairId", bean.id);
                intent.putExtra("title", bean.platenumber);
                intent.putExtra("isProfessionaJoinCar", true);
                startActivity(intent);
            } else {
                // Settlement receives the plate, the repair id and serverid as separate extras.
                intent = new Intent(activity, SettleUpdateActivity.class);
                intent.putExtra("platenumber", bean.platenumber);
                intent.putExtra("repairid", bean.id);
                intent.putExtra("serverid", bean.serverid);
                startActivity(intent);
            }
        } else if (StringUtil.isSame(bean.state, "3")) {
            intent = new Intent(activity, RepairOrderUpdateActivity.class);
            intent.putExtra("TITLE_KEY", bean.platenumber);
            intent.putExtra("repairid", bean.id);
            startActivity(intent);
        } else if (StringUtil.isSame(bean.state, "4")) {
            // Uses ctx rather than activity as the Context, with type 1 as an extra.
            intent = new Intent(ctx, SettleInfoUpdateAgainActivity.class);
            intent.putExtra("TITLE_KEY", bean.platenumber);
            intent.putExtra("repairid", bean.id);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (StringUtil.isSame(bean.state, "-4")) {
            intent = new Intent(activity, RepairDetailsActivity.class);
            intent.putExtra("TITLE_KEY", bean.platenumber);
            // RepairDetailsActivity receives a RepairBean, so the order is serialized to JSON and
            // parsed back as that type before it is attached.
            GsonUtil gsonUtil = new GsonUtil();
            String json = gsonUtil.converToJson(bean);
            RepairBean mRepairBean = (RepairBean) JsonUtil.toObject(json, RepairBean.class);
            intent.putExtra("DATA_KEY", mRepairBean);
            startActivity(intent);
        } else if (StringUtil.isSame(bean.state, "5") && StringUtil.isSame(bean.visit, "0")) {
            intent = new Intent(activity, VisitDetailsActivity.class);
            intent.putExtra("DATA_ID_KEY", bean.id);
            intent.putExtra("IS_VISIT", false);
            intent.putExtra("TITLE_KEY", bean.platenumber);
            startActivity(intent);
        } else if (StringUtil.isSame(bean.state, "5") && MyDoubleUtil.parseInt(bean.visit) > 1) {
            intent = new Intent(activity, VisitDetailsActivity.class);
            intent.putExtra("DATA_ID_KEY", bean.id);
            intent.putExtra("IS_VISIT", true);
            intent.putExtra("serverid", bean.serverid);
            intent.putExtra("TITLE_KEY", bean.platenumber);
            startActivity(intent);
        }
    }


    /**
     * 维修单列表
     */
    public void serRepair_GetSerStkBalances() {
        showLoadDialog("正在加载,请稍后...");
        String carNums = "";
        okHttpManage.execRequest(
                ctx,
                requestManage.postRequest(ctx, workbenchUrlManage.getRepairOrder(ctx, StringUtil.parseEmpty(carNums), 3, 1, 50)),
                new ResponseCallback() {

                    @Override
                    public void onError(Call call, final ReturnValue result) {
                        dismissLoadDialog();
                        onLoad();
                        // onError also clears the list, so a lost request shows the empty state
                        // rather than the previous rows.
                        mList.clear();
                        workbenchUpdateAdapter.notifyDataSetChanged();
                        scollew.scrollTo(0, 0);
                        img_top.setVisibility(View.GONE);
                        // The null checks guard the header move; afterwards the header sits inside
                        // the scrolling content, matching the reset offset.
                        if (lr_infactoryChild != null && lr_infactoryVisible != null && lr_infactoryHide != null) {
                            if (lr_infactoryChild.getParent() != lr_infactoryVisible) {
                                lr_infactoryHide.removeView(lr_infactoryChild);
                                lr_infactoryVisible.addView(lr_infactoryChild);
                                lr_infactoryVisible.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                                lr_infactoryHide.setBackgroundColor(Color.TRANSPARENT);
                            }
                        }
                        tv_noneCar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        onLoad();
                        List<RepairOrderBean> arr_repairOrderInfos = result.getPersons("table", RepairOrderBean.class);
                        // An empty or missing table clears mList and shows the no-car text, as
                        // onError and onFailure do.
                        if (arr_repairOrderInfos != null && arr_repairOrderInfos.size() > 0) {
                            tv_noneCar.setVisibility(View.GONE);
                            // Cleared and refilled in place so the adapter, which holds this list,
                            // sees the new rows.
                            mList.clear();
                            mList.addAll(arr_repairOrderInfos);
                            workbenchUpdateAdapter.notifyDataSetChanged();
                            scollew.scrollTo(0, 0);
                            img_top.setVisibility(View.GONE);
                            if (lr_infactoryChild != null && lr_infactoryVisible != null && lr_infactoryHide != null) {
                                if (lr_infactoryChild.getParent() != lr_infactoryVisible) {
                                    lr_infactoryHide.removeView(lr_infactoryChild);
                                    lr_infactoryVisible.addView(lr_infactoryChild);
                                    lr_infactoryVisible.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                                    lr_infactoryHide.setBackgroundColor(Color.TRANSPARENT);
                                }
                            }
                        } else {
                            mList.clear();
                            workbenchUpdateAdapter.notifyDataSetChanged();
                            tv_noneCar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        onLoad();
                        if (result != null) {
                            ToastUtil.showToast(activity, result.Message);
                        }
                        mList.clear();
                        workbenchUpdateAdapter.notifyDataSetChanged();
                        scollew.scrollTo(0, 0);
                        img_top.setVisibility(View.GONE);
                        if (lr_infactoryChild != null && lr_infactoryVisible != null && lr_infactoryHide != null) {
                            if (lr_infactoryChild.getParent() != lr_infactoryVisible) {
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
     * 获取维修单参数
     */
    public void getZxbRepairActionGetRepairParameter() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(
                activity,
                requestManage.postRequest(activity, workbenchUrlManage.getZxbRepairActionGetRepairParameter(activity)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, final ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            List<Map<String, String>> table = result.getDataTableFieldValue("table");
                            if (table != null && table.size() != 0) {
                                for (int i = 0; i < table.size(); i++) {
                                    // A null id or value is read as an empty string. Rows with ids
                                    // not listed are skipped, and a repeated id lets the later row
                                    // win. Keys whose id is absent from a non-empty table keep
                                    // their earlier stored value.
                                    String id = table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "";
                                    // Example: a row {id IsMileageRequired, value 1} stores
                                    // isMileageHand = "true"; a value of 0 or a missing value
                                    // stores "false".
                                    if (StringUtil.isSame("IsMileageRequired", id)) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");
                                        if (StringUtil.isSame("1", value)) {
                                            KeepCarHelpApplication.getInstance().put("isMileageHand", "true");//车牌切换是否加载里程
                                        } else {
                                            KeepCarHelpApplication.getInstance().put("isMileageHand", "false");
                                        }
                                    } else if (StringUtil.isSame("ZXBMaintainRoy", table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "")) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");
                                        // Example: value 1 stores "1" and value 2 stores "2",
                                        // while 3 or an empty value stores "0".
                                        if (StringUtil.isSame("1", value)) {
                                            KeepCarHelpApplication.getInstance().put("zXBMaintainRoy", "1");//1-维保  2-快修
                                        } else {
                                            value = (table.get(i)
                                                    .get("value") != null ? table.get(i)
                                                    .get("value").toString() : "");
                                            if (StringUtil.isSame("2", value)) {
                                                KeepCarHelpApplication.getInstance().put("zXBMaintainRoy", "2");//1-维保  2-快修
                                            } else {
                                                KeepCarHelpApplication.getInstance().put("zXBMaintainRoy", "0");//1-维保  2-快修
                                            }
                                        }
                                    } else if (StringUtil.isSame("ZXB_APP_Quick_Create", table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "")) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");

                                        if (StringUtil.isSame("1", value)) {
                                            KeepCarHelpApplication.getInstance().put("ZXB_APP_Quick_Create", "1");//是否快速开单
                                        } else {
                                            KeepCarHelpApplication.getInstance().put("ZXB_APP_Quick_Create", "0");//是否快速开单
                                        }
                                    } else if (StringUtil.isSame("IsRepairType", table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "")) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");

                                        if (StringUtil.isSame("1", value)) {
                                            KeepCarHelpApplication.getInstance().put("isRepairType", "1");//客户归属
                                        } else {
                                            KeepCarHelpApplication.getInstance().put("isRepairType", "0");
                                        }
                                    } else if (StringUtil.isSame("IsBusinessType", table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "")) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");

                                        if (StringUtil.isSame("1", value)) {
                                            KeepCarHelpApplication.getInstance().put("isBusinessType", "1");//业务类型
                                        } else {
                                            KeepCarHelpApplication.getInstance().put("isBusinessType", "0");
                                        }
                                    } else if (StringUtil.isSame("IsRepairCarTypes", table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "")) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");

                                        if (StringUtil.isSame("1", value)) {
                                            KeepCarHelpApplication.getInstance().put("isRepairCarTypes", "1");//车辆字段
                                        } else {
                                            KeepCarHelpApplication.getInstance().put("isRepairCarTypes", "0");
                                        }
                                    }
                                }
                            } else {
                                KeepCarHelpApplication.getInstance().put("isMileageHand", "false");//车牌切换是否加载里程     1 是 0 否
                                KeepCarHelpApplication.getInstance().put("zXBMaintainRoy", "0");
                                KeepCarHelpApplication.getInstance().put("ZXB_APP_Quick_Create", "0");//是否快速开单
                                KeepCarHelpApplication.getInstance().put("isRepairType", "0");//客户归属
                                KeepCarHelpApplication.getInstance().put("isBusinessType", "0");//业务类型
                                KeepCarHelpApplication.getInstance().put("isRepairCarTypes", "0");//车辆字段
                            }
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        KeepCarHelpApplication.getInstance().put("isMileageHand", "false");//车牌切换是否加载里程     1 是 0 否
                        KeepCarHelpApplication.getInstance().put("zXBMaintainRoy", "0");
                        KeepCarHelpApplication.getInstance().put("ZXB_APP_Quick_Create", "0");//是否快速开单
                        KeepCarHelpApplication.getInstance().put("isRepairType", "0");//客户归属
                        KeepCarHelpApplication.getInstance().put("isBusinessType", "0");//业务类型
                        KeepCarHelpApplication.getInstance().put("isRepairCarTypes", "0");//车辆字段
                    }

                });
    }

    /**
     * 获取预约单数
     */
    public void getSerRepairGetSerReservationCount() {
        okHttpManage.execRequest(
                ctx,
                requestManage.postRequest(ctx, workbenchUrlManage.getSerRepairGetSerReservationCount(ctx, "-1")),
                new ResponseCallback() {

                    @Override
                    public void onError(Call call, final ReturnValue result) {
                        dismissLoadDialog();
                        tv_subscribeOrderNum.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        tv_subscribeOrderNum.setVisibility(View.GONE);
                        if (result != null) {
                            String count = result.getDataFieldValue("count");
                            if (MyDoubleUtil.parseDouble(count) > 0) {
                                tv_subscribeOrderNum.setVisibility(View.VISIBLE);
                                tv_subscribeOrderNum.setText(count);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        tv_subscribeOrderNum.setVisibility(View.GONE);
                    }

                });
    }

    /**
     * 获取当前登录用户未读消息数量
     */
    public void getMsgManageActionZxbGetMessage() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(activity, requestManage.postRequest(
                activity, workbenchUrlManage.getMsgManageActionZxbGetMessage(activity, 1, 10)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        String count = result.getDataFieldValue("count");
                        BadgeContentUtils.setBadgeCount(activity,count);
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        BadgeContentUtils.setBadgeCount(activity,"0");
                    }
                });
    }


    /**
     * 是否显示总产值
     */
    public void getCommonActionGetUserParameter() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(activity, requestManage.postRequest(
                activity, workbenchUrlManage.getCommonActionGetUserParameter(activity,"ZXBProductAndProject")),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        KeepCarHelpApplication.getInstance().put("ZXBProductAndProject", "0");
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        if(result!=null){
                            String parameterValue = result.getDataFieldValue("parameterValue");
                            KeepCarHelpApplication.getInstance().put("ZXBProductAndProject", parameterValue);
                        }else{
                            KeepCarHelpApplication.getInstance().put("ZXBProductAndProject", "0");
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        KeepCarHelpApplication.getInstance().put("ZXBProductAndProject", "0");
                    }
                });
    }

    /**
     * 获取预权额是否显示、电子签名
     */
    public void getZxbRepairActionGetUserParameters() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(activity, requestManage.postRequest(
                activity, workbenchUrlManage.getZxbRepairActionGetUserParameters(activity,"ZXBCreateInsuranceAuto,ZXB_APP_Completed_Auto,ZXBRepairProductQty,ZXBElectronicSignature,ZXBIsMultipleRepairOrder")),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        KeepCarHelpApplication.getInstance().put("ZXBCreateInsuranceAuto", "0");
                        KeepCarHelpApplication.getInstance().put("ZXB_APP_Completed_Auto", "1");
                        KeepCarHelpApplication.getInstance().put("ZXBRepairProductQty", "0");
                        KeepCarHelpApplication.getInstance().put("ZXBElectronicSignature", "0");
                        KeepCarHelpApplication.getInstance().put("ZXBIsMultipleRepairOrder", "0");
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        // On success, only these two keys are reset before the table is read. The
                        // other three keep whatever an earlier run stored unless the table
                        // contains them.
                        KeepCarHelpApplication.getInstance().put("ZXBCreateInsuranceAuto", "0");
                        KeepCarHelpApplication.getInstance().put("ZXB_APP_Completed_Auto", "1");
                        if(result!=null){
                            List<Map<String, String>> table = result.getDataTableFieldValue("table");
                            if (table != null && table.size() != 0) {
                                for (int i = 0; i < table.size(); i++) {
                                    // Rows match by id as in the repair parameters. A null value
                                    // is stored as an empty string, not as the default.
                                    String id = table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "";
                                    if (StringUtil.isSame("ZXBCreateInsuranceAuto", id)) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");
                                        KeepCarHelpApplication.getInstance().put("ZXBCreateInsuranceAuto", value);
                                    } else if (StringUtil.isSame("ZXB_APP_Completed_Auto", table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "")) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");
                                        KeepCarHelpApplication.getInstance().put("ZXB_APP_Completed_Auto", value);
                                    } else if (StringUtil.isSame("ZXBRepairProductQty", table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "")) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");
                                        KeepCarHelpApplication.getInstance().put("ZXBRepairProductQty", value);
                                    } else if (StringUtil.isSame("ZXBElectronicSignature", table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "")) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");
                                        KeepCarHelpApplication.getInstance().put("ZXBElectronicSignature", value);
                                    } else if (StringUtil.isSame("ZXBIsMultipleRepairOrder", table.get(i)
                                            .get("id") != null ? table.get(i)
                                            .get("id").toString() : "")) {
                                        String value = (table.get(i)
                                                .get("value") != null ? table.get(i)
                                                .get("value").toString() : "");
                                        KeepCarHelpApplication.getInstance().put("ZXBIsMultipleRepairOrder", value);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        KeepCarHelpApplication.getInstance().put("ZXBCreateInsuranceAuto", "0");
                        KeepCarHelpApplication.getInstance().put("ZXB_APP_Completed_Auto", "1");
                        KeepCarHelpApplication.getInstance().put("ZXBRepairProductQty", "0");
                        KeepCarHelpApplication.getInstance().put("ZXBElectronicSignature", "0");
                        KeepCarHelpApplication.getInstance().put("ZXBIsMultipleRepairOrder", "0");
                    }
                });
    }

}
