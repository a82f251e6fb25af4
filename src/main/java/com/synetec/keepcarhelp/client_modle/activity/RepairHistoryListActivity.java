/*
 * Pages through repair orders for one vehicle id, taken from DATA_ID_KEY, ten at a time in a
 * pull-to-refresh list, and opens RepairDetailsActivity for a tapped order. Refresh resets the
 * shared page counter and load-more advances it; both call getRepairList, whose failure paths step
 * the counter back. A tapped RepairOrderBean is converted to a RepairBean through a JSON round
 * trip before it is passed on.
 */
package com.synetec.keepcarhelp.client_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.modle.RepairBean;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.repair.bean.RepairOrderBean;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchUpdateInFactoryAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 维修历史：一辆车（DATA_ID_KEY 车辆id，TITLE_KEY 车牌）的维修单列表，点击一条查看维修详情
 */
public class RepairHistoryListActivity extends BaseActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    XListView xLv;
    List<Object> mList = new ArrayList<Object>();
    WorkbenchUpdateInFactoryAdapter adapter;
    ClientUrlManage clientUrlManage;
    /**
     * Vehicle id from DATA_ID_KEY, sent as the second filter argument of every list request.
     */
    String serverid;
    /**
     * Plate number from TITLE_KEY, used only in the title.
     */
    String platenumber;
    /**
     * 请求的页码，从1开始；第1页替换列表，之后的页追加
     */
    public int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repair_history_list);
        super.onCreate(savedInstanceState);
        serverid = StringUtil.parseEmpty(getIntent().getStringExtra("DATA_ID_KEY"));
        platenumber = StringUtil.parseEmpty(getIntent().getStringExtra("TITLE_KEY"));
        setActivityTitle(languagePresenter.getTextLanguageMessage("维修历史") + "[" + platenumber + "]");
        clientUrlManage = new ClientUrlManage(this);

        xLv = (XListView) findViewById(R.id.xLv);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        adapter = new WorkbenchUpdateInFactoryAdapter(this, mList);
        xLv.setAdapter(adapter);
        xLv.setOnItemClickListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRepairList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getRepairList();
    }

    /**
     * 获取维修记录，每页10条
     */
    public void getRepairList() {
        showLoadDialog("正在加载,请稍后...");
        // Only the vehicle id and the page with size 10 are filled in; the other filter arguments
        // go as empty strings.
        okHttpManage.execRequest(this, requestManage.postRequest(this, clientUrlManage.getRepairList("", serverid, "", page, 10)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                List<RepairOrderBean> list = result.getPersons("table", RepairOrderBean.class);
                // A first page discards earlier rows, so a refresh replaces the list.
                if (page == 1) {
                    mList.clear();
                }
                // A non-empty page reports its size. An empty first page reports -1. An empty
                // later page does not call setResult at all.
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    xLv.setResult(list.size());
                } else if (page == 1) {
                    xLv.setResult(-1);
                }
                xLv.stopLoadMore();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                xLv.stopLoadMore();
                // Reverts the load-more increment so the same page is asked for again; page 1 is
                // never decremented.
                if (page > 1) { page--; }
                if (result != null) {
                    ToastUtil.showToast(RepairHistoryListActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                xLv.stopLoadMore();
                if (page > 1) { page--; }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表有下拉刷新的头部，行号要减去头部数
        int index = position - xLv.getHeaderViewsCount();
        // Taps outside the data rows give an index outside mList and are ignored.
        if (index < 0 || index >= mList.size()) {
            return;
        }
        RepairOrderBean bean = (RepairOrderBean) mList.get(index);
        // 与首页路由一样，维修单经 JSON 转成 RepairBean 传给详情
        RepairBean repairBean = (RepairBean) JsonUtil.toObject(GsonUtil.converToJson(bean), RepairBean.class);
        Intent intent = new Intent(this, RepairDetailsActivity.class);
        // The details title is the plate of the tapped order.
        intent.putExtra("TITLE_KEY", bean.platenumber);
        intent.putExtra("DATA_KEY", repairBean);
        startActivity(intent);
    }
}
