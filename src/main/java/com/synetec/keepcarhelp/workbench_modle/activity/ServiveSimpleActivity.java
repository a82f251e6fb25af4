/*
 * Shows a paged, pull-to-refresh list of repair orders filtered by a date range, an order state
 * and a search keyword, and opens a detail screen chosen by each order's state. The filters live
 * in the fields start, endt, state and keyword. Each control that changes one writes the field and
 * calls onRefresh: the date tabs, the custom date dialog, the state popup, the keyboard search and
 * the scan result. onRefresh resets page to 1 and calls serRepair_GetSerRepairList, while pull-up
 * calls onLoadMore for the next page of 10. The response callbacks merge rows into mList, step
 * page back when a later page is empty or fails, and reset isButtonClick.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.activity.RepairDetailsActivity;
import com.synetec.keepcarhelp.client_modle.activity.VisitDetailsActivity;
import com.synetec.keepcarhelp.common.activity.MipcaActivityCapture;
import com.synetec.keepcarhelp.interface_result.DefineTimeResult;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.modle.RepairBean;
import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp.util.DefineTimeUtil;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.PopupWindowUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.adapter.ServiveSimpleAdapter;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SettleInfoUpdateAgainActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.RepairOrderUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The activity is its own listener for pull refresh and load-more, view clicks and row taps, so
 * every filter change ends in the one request method serRepair_GetSerRepairList.
 */
public class ServiveSimpleActivity extends BaseActivity implements XListView.IXListViewListener,View.OnClickListener,AdapterView.OnItemClickListener {
    RelativeLayout rl_outside;
    AnimationSet animationSet;
    TextView tv_popupText;
    PopupWindowUtil popupWindowUtil;
    ImageView img_scan;
    TextView tv_today;
    TextView tv_yesterday;
    TextView tv_30day;
    TextView tv_appointTime;

    ImageView img_search;

    View v_today;
    View v_yesterday;
    View v_30day;
    View v_appointTime;
    EditText et;
    XListView xListView;
    ServiveSimpleAdapter serviveSimpleAdapter;
    /**
     * Backing list shared with serviveSimpleAdapter; it holds Workbench_CarListModle rows as
     * Object. It is cleared on a page-1 response and appended to for later pages, so rows
     * accumulate across load-more calls.
     */
    List<Object> mList = new ArrayList<>();
    /**
     * Labels for the state popup. Their order matters: a label's index is the popup position that
     * onClick maps to a state code, and initView picks labels by the same indices.
     */
    List<Object> listPop = new ArrayList<>();
    String keyword = "";//模糊搜索
    /**
     * Page number sent with each request, starting at 1. The callbacks step it back when a later
     * page returns nothing or fails, so the next load-more asks for that same page again.
     */
    public int page = 1;
    /**
     * Date bounds sent with every request. They stay empty until initView, a date tab or the
     * custom date dialog fills them.
     */
    String start = "";
    String endt = "";
    /**
     * Sent as the state filter; an empty string is what popup position 0 sets.
     */
    String state = "";//维修单状态

    /**
     * Entry mode read from the launching intent. Values 1, 2 and 3 preset a state filter and date
     * range in initView; any other value, including the default 0 when the extra is absent, leaves
     * state, start and endt empty.
     */
    int tag;
    String tState ="";//时间范围：1 今天 2 昨天 3 本月 4 上月
    private RequestManage requestManage;
    private OkHttpManage okHttpManage;
    private WorkbenchUrlManage workbenchUrlManage;
    // 防止网络延时导致多次调用网络
    private boolean isButtonClick = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //要绑定哪一个布局，在这就修改
        View view = LayoutInflater.from(this).inflate(R.layout.activity_servive_simple, null);
        setContentView(view);
        super.onCreate(savedInstanceState);
       // Both extras are read before initView because initView's preset date ranges depend on tag
       // and tState.
       tag = getIntent().getIntExtra("tag",0);
        tState = getIntent().getStringExtra("tState");
        initView();
        // Registers the custom date-range dialog on the inflated root view. Its success result is
        // the only place besides the tabs and initView that overwrites start and endt.
        DefineTimeUtil.getInstance().setShowTimeDialog(this,tState,view,new DefineTimeResult() {
            @Override
            public void sucess(String s, String e) {
                // Both bounds are stored and the list is refreshed only when neither one is
                // empty.
                if("".equals(s)){
                    ToastUtil.showToast(ServiveSimpleActivity.this,"开始时间不能为空");
                    return;
                }
                if("".equals(e)){
                    ToastUtil.showToast(ServiveSimpleActivity.this,"结束时间不能为空");
                    return;
                }
                start = s;
                endt = e;
                onRefresh();
            }

            @Override
            public void failue() {

            }
        });
        // The search goes through when no search is pending or when the key differs from the
        // current keyword. For example, searching "A" sends a request and clears isButtonClick.
        // Searching "A" again before the reply only shows the dialog, while searching "B" sends a
        // new request at once.
        KeyboardMonitorUtil.editSearchKey(this,et,new KeyboardMonitorResult() {
            @Override
            public void sucess(String key) {
                if (isButtonClick || !StringUtil.isSame(key, keyword)) {
                    isButtonClick = false;
                    keyword = key;
                    onRefresh();
                } else {
                   // Same keyword while a search is pending: the loading dialog is shown again,
                   // but no second request is sent.
                   showLoadDialog("正在加载,请稍后...");

                }
            }

            @Override
            public void failue() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the activity resumes, including the first start right after
        // onCreate, so the list is fetched again after returning from any screen opened here.
        onRefresh();
    }

    /**
     * Binds views and listeners, fills the popup labels, creates the adapter over mList, then
     * applies the preset filter for tag. It must run before any request, because the request uses
     * okHttpManage, requestManage and workbenchUrlManage, which are created here.
     */
    public void initView() {
        setActivityTitle("维修单");
        rl_outside = (RelativeLayout) findViewById(R.id.rl_outside);
        img_search = (ImageView) findViewById(R.id.img_search);
        img_scan = (ImageView) findViewById(R.id.img_scan);
        et = (EditText) findViewById(R.id.et);
        tv_popupText = (TextView) findViewById(R.id.tv_popupText);
        tv_today = (TextView) findViewById(R.id.tv_today);
        tv_yesterday = (TextView) findViewById(R.id.tv_yesterday);
        tv_30day = (TextView) findViewById(R.id.tv_30day);
        tv_appointTime = (TextView) findViewById(R.id.tv_appointTime);

        v_today = (View) findViewById(R.id.v_today);
        v_yesterday = (View) findViewById(R.id.v_yesterday);
        v_30day = (View) findViewById(R.id.v_30day);
        v_appointTime = (View) findViewById(R.id.v_appointTime);
        xListView = (XListView) findViewById(R.id.xListView);
        img_scan.setOnClickListener(this);
        tv_popupText.setOnClickListener(this);
        tv_today.setOnClickListener(this);
        tv_yesterday.setOnClickListener(this);
        tv_30day.setOnClickListener(this);
        tv_appointTime.setOnClickListener(this);

        xListView.setOnItemClickListener(this);
        // Both pull-down refresh and pull-up loading are enabled, and they route to onRefresh and
        // onLoadMore through setXListViewListener.
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);

        listPop.add("全部");
        listPop.add("维修中");
        listPop.add("待结算");
        listPop.add("待收银");
        listPop.add("待回访");
        listPop.add("已回访");
        listPop.add("已取消");
        serviveSimpleAdapter = new ServiveSimpleAdapter(this,mList);
        xListView.setAdapter(serviveSimpleAdapter);

        workbenchUrlManage = new WorkbenchUrlManage();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
        // Each tag case derives the same date range from tState, then sets a state label and code.
        // For example, tag 3 with tState "3" gives start from MyTimeUtils.getNowMonthFirstDay(),
        // endt from MyTimeUtils.getTime1(), label listPop[4] and state "6".
        switch (tag){
            case 1://维修中
                if(StringUtil.isSame(tState,"1")){
                    start = MyTimeUtils.getTime1();
                    endt = MyTimeUtils.getTime1();
                }else if(StringUtil.isSame(tState,"2")){
                    start = MyTimeUtils.getOld1Datas();
                    endt = MyTimeUtils.getOld1Datas();
                }else if(StringUtil.isSame(tState,"3")){
                    start = MyTimeUtils.getNowMonthFirstDay();
                    endt = MyTimeUtils.getTime1();
                }else if(StringUtil.isSame(tState,"4")){
                    start = MyTimeUtils.getLastMonthFirstDay();
                    endt = MyTimeUtils.getLastMonthEndDay();
                }else{
                    start = "2016-01-01";
                    endt = MyTimeUtils.getTime1();
                }
                tv_popupText.setText(listPop.get(1).toString());
                state = "1";
                onRefresh();
                break;
            case 2://待结算
                if(StringUtil.isSame(tState,"1")){
                    start = MyTimeUtils.getTime1();
                    endt = MyTimeUtils.getTime1();
                }else if(StringUtil.isSame(tState,"2")){
                    start = MyTimeUtils.getOld1Datas();
                    endt = MyTimeUtils.getOld1Datas();
                }else if(StringUtil.isSame(tState,"3")){
                    start = MyTimeUtils.getNowMonthFirstDay();
                    endt = MyTimeUtils.getTime1();
                }else if(StringUtil.isSame(tState,"4")){
                    start = MyTimeUtils.getLastMonthFirstDay();
                    endt = MyTimeUtils.getLastMonthEndDay();
                }else{
                    start = "2016-01-01";
                    endt = MyTimeUtils.getTime1();
                }
                tv_popupText.setText(listPop.get(2).toString());
                state = "2";
                onRefresh();
                break;
            case 3://待回访
                if(StringUtil.isSame(tState,"1")){
                    start = MyTimeUtils.getTime1();
                    endt = MyTimeUtils.getTime1();
                }else if(StringUtil.isSame(tState,"2")){
                    start = MyTimeUtils.getOld1Datas();
                    endt = MyTimeUtils.getOld1Datas();
                }else if(StringUtil.isSame(tState,"3")){
                    start = MyTimeUtils.getNowMonthFirstDay();
                    endt = MyTimeUtils.getTime1();
                }else if(StringUtil.isSame(tState,"4")){
                    start = MyTimeUtils.getLastMonthFirstDay();
                    endt = MyTimeUtils.getLastMonthEndDay();
                }else{
                    start = "2016-01-01";
                    endt = MyTimeUtils.getTime1();
                }
                // Tag 3 uses label index 4, not 3, so the label matches popup position 4, which
                // also maps to state "6".
                tv_popupText.setText(listPop.get(4).toString());
                state = "6";//待回访
                onRefresh();
                break;
        }
        // Highlights only the custom-range tab: case 4 neither changes start and endt nor
        // refreshes, so the preset range computed above stays in effect.
        setSelectColor(4);
        et.setHint("维修单号、车主电话、车牌号");
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the success callback clear mList before adding rows, so a new
        // filter replaces the old results instead of appending to them.
        page = 1;
        serRepair_GetSerRepairList();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting; the callbacks undo this step if the page turns out
        // empty or the request fails.
        page += 1;
        serRepair_GetSerRepairList();
    }

    /**
     * 停止刷新
     */
    private void onLoad() {
        // Only ends the pull-down refresh state; each callback calls stopLoadMore separately to
        // end the pull-up state.
        xListView.stopRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_today:
                 setSelectColor(1);
                break;
            case R.id.tv_yesterday:
                setSelectColor(2);
                break;
            case R.id.tv_30day:
                setSelectColor(3);
                break;
            case R.id.tv_appointTime:
                // The animation is loaded once and reused on later taps of the custom-range tab.
                if (animationSet == null) {
                    animationSet = (AnimationSet) AnimationUtils.loadAnimation(this,
                            R.anim.push_bottom_in);
                }
                rl_outside.startAnimation(animationSet);
                rl_outside.setVisibility(View.VISIBLE);
                // Only the highlight changes here; the actual start and endt for a custom range
                // come later through the DefineTimeResult success callback.
                setSelectColor(4);
                break;
            case R.id.tv_popupText://选择状态
                // The popup and its callback are created on the first tap and reused afterwards,
                // so listPop must be complete before this point.
                if(popupWindowUtil==null){
                    popupWindowUtil = new PopupWindowUtil(this, 0, listPop, new PopupSelectPositionResult() {
                        @Override
                        public void sucess(int position) {
                            tv_popupText.setText(listPop.get(position).toString());
                            // Maps the popup position to the state code sent to the server: 0
                            // clears the filter, 1 to 3 use the same digit, 4 gives "6", 5 gives
                            // "8" and 6 gives "-4". Any other position leaves state unchanged but
                            // still refreshes.
                            switch (position){
                                case 0:
                                    state = "";
                                    break;
                                case 1:
                                    state = "1";
                                    break;
                                case 2:
                                    state = "2";
                                    break;
                                case 3:
                                    state = "3";
                                    break;
                                case 4:
                                    state = "6";//待回访
                                    break;
                                case 5:
                                    state = "8";
                                    break;
                                case 6://已取消
                                    state = "-4";
                                    break;
                            }
                            onRefresh();
                        }

                        @Override
                        public void failue() {

                        }
                    });
                }
                // The popup is shown with the state label view passed as its anchor, at bottom
                // centre with no offset.
                popupWindowUtil.showAtLocation((View) findViewById(R.id.tv_popupText), Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.img_scan:
                // Request code 30 is the one onActivityResult checks for the scanned value.
                startActivityForResult(new Intent(this,MipcaActivityCapture.class),30);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts one from the list position before indexing mList, so tapping position 1 opens
        // mList.get(0).
        Workbench_CarListModle modle  = (Workbench_CarListModle) mList.get(position-1);
        // Routes by the row's state: "0" opens the quote editor, "1" or "2" the settle editor, "3"
        // the repair order editor, "4" the settle-again screen and "-4" the read-only details. "5"
        // opens visit details depending on visit; any other combination opens nothing.
        if(StringUtil.isSame(modle.state,"0")||StringUtil.isSame(modle.state,"1")||StringUtil.isSame(modle.state,"2")){
            if(StringUtil.isSame(modle.state,"0")){//接车单
                Intent intent = new Intent(ServiveSimpleActivity.this, AddJoinProjectQuoteUpdateActivity.class);
                // The quote editor receives a single parcel-style object carrying the repair id,
                // plate number and server id, instead of separate extras.
                ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
                clientRecordParamtModle.repairid = modle.id;
                clientRecordParamtModle.carNums = modle.platenumber;
                clientRecordParamtModle.serverid = modle.serverid;
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                startActivity(intent);
            }else{
                Intent intent = new Intent(ServiveSimpleActivity.this,SettleUpdateActivity.class);
                intent.putExtra("platenumber",modle.platenumber);
                intent.putExtra("repairid",modle.id);
                intent.putExtra("serverid",modle.serverid);
                startActivity(intent);
            }

        }else if(StringUtil.isSame(modle.state,"3")){
            Intent intent = new Intent(this,RepairOrderUpdateActivity.class);
            intent.putExtra("TITLE_KEY",modle.platenumber);
            intent.putExtra("repairid",modle.id);
            startActivity(intent);
        }else if(StringUtil.isSame(modle.state,"4")){
            Intent intent = new Intent(this,SettleInfoUpdateAgainActivity.class);
            intent.putExtra("TITLE_KEY",modle.platenumber);
            intent.putExtra("repairid",modle.id);
            intent.putExtra("type",1);
            startActivity(intent);
        }else if(StringUtil.isSame(modle.state,"-4")){//已取消
            Intent intent  = new Intent(this,RepairDetailsActivity.class);
            intent.putExtra("TITLE_KEY",modle.platenumber);
            GsonUtil gsonUtil = new GsonUtil();
            // Converts the row into a RepairBean by serializing it to JSON and parsing it back, so
            // fields with matching names carry over into the object the details screen receives.
            RepairBean bean = (RepairBean) JsonUtil.toObject(gsonUtil.converToJson(modle), RepairBean.class);
            intent.putExtra("DATA_KEY",bean);
            startActivity(intent);
        }else if(StringUtil.isSame(modle.state,"5")&&StringUtil.isSame(modle.visit,"0")){
                Intent intent = new Intent(this, VisitDetailsActivity.class);
                intent.putExtra("DATA_ID_KEY", modle.id);
                intent.putExtra("IS_VISIT", false);
                intent.putExtra("TITLE_KEY",modle.platenumber);
                startActivity(intent);

        }else if(StringUtil.isSame(modle.state,"5")&& MyDoubleUtil.parseInt(modle.visit)>1){
            Intent intent = new Intent(this, VisitDetailsActivity.class);
            intent.putExtra("DATA_ID_KEY", modle.id);
            intent.putExtra("IS_VISIT", true);
            intent.putExtra("serverid",modle.serverid);
            intent.putExtra("TITLE_KEY",modle.platenumber);
            startActivity(intent);
        }
    }

    //选中时间段：1 今天 2 昨天 3 30天 4 自定义
    public void setSelectColor(int i){
        // Cases 1 to 3 highlight one tab with color_juse, grey the other three, show only the
        // matching indicator view, set start and endt, and refresh. Case 4 only updates the
        // highlight. Values outside 1 to 4 do nothing.
        switch (i){
            case 1:
                tv_today.setTextColor(getResources().getColor(R.color.color_juse));
                tv_yesterday.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_30day.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_appointTime.setTextColor(getResources().getColor(R.color.color_danHuise));
                v_today.setVisibility(View.VISIBLE);
                v_yesterday.setVisibility(View.INVISIBLE);
                v_30day.setVisibility(View.INVISIBLE);
                v_appointTime.setVisibility(View.INVISIBLE);
                start = MyTimeUtils.getTime1();
                endt = MyTimeUtils.getTime1();
                onRefresh();
                break;
            case 2:
                tv_today.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_yesterday.setTextColor(getResources().getColor(R.color.color_juse));
                tv_30day.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_appointTime.setTextColor(getResources().getColor(R.color.color_danHuise));
                v_today.setVisibility(View.INVISIBLE);
                v_yesterday.setVisibility(View.VISIBLE);
                v_30day.setVisibility(View.INVISIBLE);
                v_appointTime.setVisibility(View.INVISIBLE);
                start = MyTimeUtils.getOld1Datas();
                endt = MyTimeUtils.getOld1Datas();
                onRefresh();
                break;
            case 3:
                tv_today.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_yesterday.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_30day.setTextColor(getResources().getColor(R.color.color_juse));
                tv_appointTime.setTextColor(getResources().getColor(R.color.color_danHuise));
                v_today.setVisibility(View.INVISIBLE);
                v_yesterday.setVisibility(View.INVISIBLE);
                v_30day.setVisibility(View.VISIBLE);
                v_appointTime.setVisibility(View.INVISIBLE);
                // Case 3 spans from MyTimeUtils.getOld30Dates() to MyTimeUtils.getTime1(), while
                // cases 1 and 2 use the same day for both bounds.
                start = MyTimeUtils.getOld30Dates();
                endt = MyTimeUtils.getTime1();
                onRefresh();
                break;
            case 4:
                tv_today.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_yesterday.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_30day.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_appointTime.setTextColor(getResources().getColor(R.color.color_juse));
                v_today.setVisibility(View.INVISIBLE);
                v_yesterday.setVisibility(View.INVISIBLE);
                v_30day.setVisibility(View.INVISIBLE);
                v_appointTime.setVisibility(View.VISIBLE);
                break;
        }
    }

    //维修单列表
    public void serRepair_GetSerRepairList() {
        // Sends the current filters with page and a fixed page size of 10. The loading dialog
        // opened here is dismissed in each of the three callbacks.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.serRepair_GetSerRepairList(this,
                        start, endt, state, keyword,page,10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                // Network error: the dialog and both pull states are closed and a later page is
                // rolled back. mList is left as it was, and no message is shown.
                isButtonClick= true;
                dismissLoadDialog();
                onLoad();
                if (page > 1) {
                    page -= 1;
                }
                xListView.stopLoadMore();
            }

            @Override
            public void onSuccess(ReturnValue result) {
               isButtonClick = true;
                dismissLoadDialog();
                // Rows are read from the "table" field of the response as Workbench_CarListModle
                // objects; a null list is treated like an empty one.
                final List<Workbench_CarListModle> list = result.getPersons("table", Workbench_CarListModle.class);
                onLoad();
                if (list != null && list.size() > 0) {
                    if (page == 1) {
                        mList.clear();
                    }
                    // setResult receives the row count here, -1 for an empty first page and -2 for
                    // an empty later page.
                    xListView.setResult(list.size());
                    xListView.stopLoadMore();
                    mList.addAll(list);
                    serviveSimpleAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page clears the list so stale rows from the previous filter
                    // do not stay on screen.
                    if (page == 1) {
                        mList.clear();
                        serviveSimpleAdapter.notifyDataSetChanged();
                        xListView.setResult(-1);
                    } else {
                        // Example: if page 3 comes back empty, page returns to 2, so the next
                        // pull-up asks for page 3 again.
                        page -= 1;
                        xListView.setResult(-2);
                    }
                    xListView.stopLoadMore();
                }
            }
            @Override
            public void onFailure(ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
                // result may be null, in which case the rollback still runs but no toast is shown.
                if (result != null) {
                    ToastUtil.showToast(ServiveSimpleActivity.this, result.Message);
                }
                onLoad();
                // A failed first page empties the list, while a failed later page keeps the loaded
                // rows and only rolls page back.
                if (page == 1) {
                    mList.clear();
                    serviveSimpleAdapter.notifyDataSetChanged();
                    xListView.setResult(-1);
                } else {
                    page -= 1;
                }
                xListView.stopLoadMore();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 30, the scan started in onClick, is handled; other codes are ignored.
        switch (requestCode) {
            case 30:
                 if(data!=null){
                     String result = data.getStringExtra("productId");
                     // A non-empty scanned value is written into the search box and keyword, then
                     // page 1 is reloaded. An empty value only shows a toast and keeps the old
                     // keyword.
                     if(!StringUtil.isEmpty(result)){
                         et.setText(result);
                         keyword = result;
                         onRefresh();

                     }else{
                         ToastUtil.showToast(this,"未扫到任何的产品信息");
                     }
                 }
                break;
        }
    }

    //只切换时间段的选中状态和起止时间，不刷新列表
    public void setSelect(int i){
        // Same tab highlighting and date bounds as setSelectColor, but no refresh is triggered, so
        // a caller that changes other filters can issue one request afterwards.
        switch (i){
            case 1:
                tv_today.setTextColor(getResources().getColor(R.color.color_juse));
                tv_yesterday.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_30day.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_appointTime.setTextColor(getResources().getColor(R.color.color_danHuise));
                v_today.setVisibility(View.VISIBLE);
                v_yesterday.setVisibility(View.INVISIBLE);
                v_30day.setVisibility(View.INVISIBLE);
                v_appointTime.setVisibility(View.INVISIBLE);
                start = MyTimeUtils.getTime1();
                endt = MyTimeUtils.getTime1();
                break;
            case 2:
                tv_today.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_yesterday.setTextColor(getResources().getColor(R.color.color_juse));
                tv_30day.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_appointTime.setTextColor(getResources().getColor(R.color.color_danHuise));
                v_today.setVisibility(View.INVISIBLE);
                v_yesterday.setVisibility(View.VISIBLE);
                v_30day.setVisibility(View.INVISIBLE);
                v_appointTime.setVisibility(View.INVISIBLE);
                start = MyTimeUtils.getOld1Datas();
                endt = MyTimeUtils.getOld1Datas();
                break;
            case 3:
                tv_today.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_yesterday.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_30day.setTextColor(getResources().getColor(R.color.color_juse));
                tv_appointTime.setTextColor(getResources().getColor(R.color.color_danHuise));
                v_today.setVisibility(View.INVISIBLE);
                v_yesterday.setVisibility(View.INVISIBLE);
                v_30day.setVisibility(View.VISIBLE);
                v_appointTime.setVisibility(View.INVISIBLE);
                start = MyTimeUtils.getOld30Dates();
                endt = MyTimeUtils.getTime1();
                break;
            case 4:
                tv_today.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_yesterday.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_30day.setTextColor(getResources().getColor(R.color.color_danHuise));
                tv_appointTime.setTextColor(getResources().getColor(R.color.color_juse));
                v_today.setVisibility(View.INVISIBLE);
                v_yesterday.setVisibility(View.INVISIBLE);
                v_30day.setVisibility(View.INVISIBLE);
                v_appointTime.setVisibility(View.VISIBLE);
                break;
        }
    }
}
