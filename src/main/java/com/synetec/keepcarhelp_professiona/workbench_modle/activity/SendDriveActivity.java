/*
 * Shows a paged list of records for a chosen date range in one of two modes, picked by the "tag"
 * intent extra. Tag 1, the default, requests with an empty type and totals totalCount; any other
 * value sends type "1" and totals tlamt. Four tabs set start/endt; setOnClick restyles the tabs
 * and, except for the period tab, reloads. The period tab instead opens a slide-up panel whose
 * DefineTimeUtil callback, registered in onResume, sets the range and reloads. onRefresh resets
 * page to 1 and onLoadMore increments it. Both fetch ten rows, replacing mList on page 1 and
 * appending otherwise; failed or empty later pages step page back.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.DefineTimeResult;
import com.synetec.keepcarhelp.util.DefineTimeUtil;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.SendDriveAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.SendDriveModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

// 发券记录、带动消费记录
public class SendDriveActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener {

    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Mode selector read once from the intent, default 1: 1 means voucher records, any other value
     * means driven-consumption records; it drives the title, labels, request type and which total
     * is shown.
     */
    int tag;

    TextView tv_today;
    TextView tv_t_yesterday;
    TextView tv_l_week;
    TextView tv_period;

    View v_today;
    View v_t_yesterday;
    View v_l_week;
    View v_period;

    RelativeLayout rl_outside;
    /**
     * start and endt are the date strings sent as the query range; the tabs and the date picker
     * overwrite them before each reload.
     */
    public String start = "";
    public String endt = "";
    /**
     * Loaded lazily the first time the period tab is chosen and reused on later taps.
     */
    AnimationSet animationSet;

    TextView tv_allTag;
    TextView tv_allMums;
    XListView xLv;
    List<Object> mList = new ArrayList<>();
    SendDriveAdapter sendDriveAdapter;
    /**
     * 1-based page number sent with each request; it is incremented before a load-more and rolled
     * back when that page fails or comes back empty.
     */
    public int page = 1;
    View view;
    TextView tv_unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated by hand so the root view can be kept in view and handed to
        // DefineTimeUtil in onResume.
        view = LayoutInflater.from(this).inflate(R.layout.activity_send_drive, null);
        setContentView(view);
        super.onCreate(savedInstanceState);
        tag = getIntent().getIntExtra("tag", 1);
        initView();
    }

    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();
        start = MyTimeUtils.getTime1();
        endt = MyTimeUtils.getTime1();
        tv_today = (TextView) findViewById(R.id.tv_today);
        tv_t_yesterday = (TextView) findViewById(R.id.tv_t_yesterday);
        tv_l_week = (TextView) findViewById(R.id.tv_l_week);
        tv_period = (TextView) findViewById(R.id.tv_period);

        v_today = findViewById(R.id.v_today);
        v_t_yesterday = findViewById(R.id.v_t_yesterday);
        v_l_week = findViewById(R.id.v_l_week);
        v_period = findViewById(R.id.v_period);

        rl_outside = (RelativeLayout) findViewById(R.id.rl_outside);

        tv_allTag = (TextView) findViewById(R.id.tv_allTag);
        tv_allMums = (TextView) findViewById(R.id.tv_allMums);
        tv_unit = (TextView) findViewById(R.id.tv_unit);

        xLv = (XListView) findViewById(R.id.xLv);
        sendDriveAdapter = new SendDriveAdapter(this, mList, languagePresenter);
        // Passes the mode to the adapter so its rows match the voucher or consumption layout.
        sendDriveAdapter.getTag(tag);
        xLv.setAdapter(sendDriveAdapter);
        // Both pull-to-refresh and load-more are enabled, and this activity receives them through
        // onRefresh and onLoadMore.
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);



        tv_today.setOnClickListener(this);
        tv_t_yesterday.setOnClickListener(this);
        tv_l_week.setOnClickListener(this);
        tv_period.setOnClickListener(this);
        if (tag == 1) {
            setActivityTitle(languagePresenter.getTextLanguageMessage("发券记录"));
            tv_allTag.setText(languagePresenter.getTextLanguageMessage("合计数量"));
            tv_unit.setText(languagePresenter.getTextLanguageMessage("张"));
        } else {
            setActivityTitle(languagePresenter.getTextLanguageMessage("带动消费"));
            tv_allTag.setText(languagePresenter.getTextLanguageMessage("带动消费"));
            tv_unit.setText(languagePresenter.getTextLanguageMessage("元"));
        }
        // Selects the first tab at startup, which resets start/endt to getTime1() and performs the
        // first load.
        setOnClick(1);

        languagePresenter.setTextLanguageToTv(tv_today);
        languagePresenter.setTextLanguageToTv(tv_t_yesterday);
        languagePresenter.setTextLanguageToTv(tv_l_week);
        languagePresenter.setTextLanguageToTv(tv_period);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume with the current range; the callback rejects an empty start
        // or end with a toast and leaves the range unchanged, otherwise stores both and reloads
        // from page 1.
        DefineTimeUtil.getInstance().setShowTimeDialog(this, start, endt, view, new DefineTimeResult() {
            @Override
            public void sucess(String starts, String ends) {
                if ("".equals(starts)) {
                    ToastUtil.showToast(SendDriveActivity.this, "开始时间不能为空");
                    return;
                }
                if ("".equals(ends)) {
                    ToastUtil.showToast(SendDriveActivity.this, "结束时间不能为空");
                    return;
                }

                // Parsing with yyyy-MM-dd and formatting back normalises the picked strings to
                // that exact pattern before they are sent.
                start = MyTimeUtils.dateToString(MyTimeUtils.stringToDate(starts, "yyyy-MM-dd"), "yyyy-MM-dd");
                endt = MyTimeUtils.dateToString(MyTimeUtils.stringToDate(ends, "yyyy-MM-dd"), "yyyy-MM-dd");
                onRefresh();

            }

            @Override
            public void failue() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_today:
                setOnClick(1);
                break;
            case R.id.tv_t_yesterday:
                setOnClick(2);
                break;
            case R.id.tv_l_week:
                setOnClick(3);
                break;
            case R.id.tv_period:
                setOnClick(4);
                break;
        }
    }

    /**
     * Resets all four tabs to the unselected colour with hidden indicators, then highlights the
     * one for pos. Positions 1 to 3 set start/endt from MyTimeUtils and reload at once. Position 4
     * keeps the current range, only animates rl_outside into view, and leaves the reload to the
     * date-picker callback.
     */
    public void setOnClick(int pos) {
        tv_today.setTextColor(getResources().getColor(R.color.color_danBlack));
        tv_t_yesterday.setTextColor(getResources().getColor(R.color.color_danBlack));
        tv_l_week.setTextColor(getResources().getColor(R.color.color_danBlack));
        tv_period.setTextColor(getResources().getColor(R.color.color_danBlack));
        v_today.setVisibility(View.INVISIBLE);
        v_t_yesterday.setVisibility(View.INVISIBLE);
        v_l_week.setVisibility(View.INVISIBLE);
        v_period.setVisibility(View.INVISIBLE);
        switch (pos) {
            case 1:
                start = MyTimeUtils.getTime1();
                endt = MyTimeUtils.getTime1();
                tv_today.setTextColor(getResources().getColor(R.color.head_color));
                v_today.setVisibility(View.VISIBLE);

                break;
            case 2:
                start = MyTimeUtils.getOld1Datas();
                endt = MyTimeUtils.getOld1Datas();
                tv_t_yesterday.setTextColor(getResources().getColor(R.color.head_color));
                v_t_yesterday.setVisibility(View.VISIBLE);
                break;
            case 3:
                start = MyTimeUtils.getWeekFirstData();
                endt = MyTimeUtils.getTime1();
                tv_l_week.setTextColor(getResources().getColor(R.color.head_color));
                v_l_week.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (animationSet == null) {
                    animationSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
                }
                rl_outside.startAnimation(animationSet);
                rl_outside.setVisibility(View.VISIBLE);
                tv_period.setTextColor(getResources().getColor(R.color.head_color));
                v_period.setVisibility(View.VISIBLE);
                break;
        }
        if (pos != 4) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes a successful response replace mList instead of appending to
        // it.
        page = 1;
        getZxbRepairActionGetFineDetails();
    }

    @Override
    public void onLoadMore() {
        page++;
        getZxbRepairActionGetFineDetails();
    }

    /**
     * Stops only the pull-refresh indicator; each response branch stops load-more separately.
     */
    private void onLoad() {
        xLv.stopRefresh();
    }
    /**
     * start 开始日期
     * endt 结束日期
     * type 空为发券 1为带动消费
     */
    public void getZxbRepairActionGetFineDetails() {
        showLoadDialog("正在加载,请稍后...");
        String type = "";
        if(tag==1){
            type = "";
        }else{
            type = "1";
        }
        // Requests ten rows per page for the current range, type and page.
        Param url = workbenchUrlManage.getVoucherActionGetVouchersForEmpidZXB(this,start,endt,type,page,10);
        okHttpManage.execRequest(this,requestManage.postEPCRequest(url), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                onLoad();
                xLv.stopLoadMore();
                // On a request error a later page is rolled back so the next load-more retries it,
                // and the list keeps its rows; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<SendDriveModle> mList_temp = result.getPersons("dt", SendDriveModle.class);
                String tlamt = result.getDataFieldValue("tlamt");
                String totalCount = result.getDataFieldValue("totalCount");
                onLoad();
                // Non-empty result: page 1 clears the list first, later pages append. Example: a
                // refresh returns 10 rows, so the list holds those 10; a load-more for page 2
                // returns 4, so it holds 14 and setResult gets 4.
                if (mList_temp != null && mList_temp.size() > 0) {
                    if (page == 1) {
                        mList.clear();
                    }
                    xLv.setResult(mList_temp.size());
                    xLv.stopLoadMore();
                    mList.addAll(mList_temp);
                    sendDriveAdapter.notifyDataSetChanged();
                }else {
                    // Empty page 1 clears the list and reports -1 to the list view; an empty later
                    // page only steps page back and reports 0, so page stays on the last page that
                    // had rows.
                    if(page==1) {
                        mList.clear();
                        sendDriveAdapter.notifyDataSetChanged();
                        xLv.setResult(-1);
                        xLv.stopLoadMore();
                    } else {
                        page--;
                        xLv.setResult(0);
                        xLv.stopLoadMore();
                    }
                }
                // The header total comes from the response, not from summing mList: totalCount in
                // voucher mode, tlamt otherwise, passed through paseEmptyToZero and subZeroAndDot.
                if(tag == 1){
                    tv_allMums.setText(StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(totalCount)));
                }else{
                    tv_allMums.setText(StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(tlamt)));
                }

            }
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SendDriveActivity.this, result.Message);
                }
                onLoad();
                // A failure on page 1 empties the list; a failure on a later page keeps the loaded
                // rows and steps page back so load-more can retry it.
                if(page==1) {
                    mList.clear();
                    sendDriveAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                } else {
                    page--;
                }
                xLv.stopLoadMore();
                // Both modes reset the shown total to "0" after a failure.
                if(tag == 1){
                    tv_allMums.setText(StringUtil.paseEmptyToZero("0"));
                }else{
                    tv_allMums.setText(StringUtil.paseEmptyToZero("0"));
                }
            }
        });
    }
}
