/*
 * Shows the in and out stock movements of one part in one warehouse as a paged list with pull to
 * refresh and load more. The part and warehouse ids come from the launching intent and go with
 * every request, while the header image and texts are filled once from other extras. onRefresh and
 * onLoadMore only set page and call the single request method. Its callback replaces the rows on
 * page 1 or appends them on later pages, and steps page back when a later page is empty or fails,
 * so the next load-more asks for the same page again.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.StockFlowModle;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 库存流水：一个配件在一个仓库的出入库流水，分页（SerRepair.GetSerProductStkInOutList）。
 * 传入 prodid、whid，以及表头显示用的 whname、defaultimage、info、prodName。
 */
public class StockFlowActivity extends BaseActivity implements XListView.IXListViewListener {

    XListView xLv;
    FlowAdapter flowAdapter;
    /**
     * Rows shared with FlowAdapter; they hold StockFlowModle items, which getView casts back.
     */
    List<Object> mList = new ArrayList<>();
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Read once in onCreate and reused for every page request.
     */
    String prodid, whid;
    /**
     * 1-based number of the page last asked for; each request fetches 10 rows.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock_flow);
        super.onCreate(savedInstanceState);
        setActivityTitle("库存流水");
        workbenchUrlManage = new WorkbenchUrlManage();
        prodid = getIntent().getStringExtra("prodid");
        whid = getIntent().getStringExtra("whid");
        ImageLoaderUtil.loadPartsListImage(getIntent().getStringExtra("defaultimage"), (ImageView) findViewById(R.id.img_title));
        ((TextView) findViewById(R.id.tv_name)).setText(StringUtil.parseEmpty(getIntent().getStringExtra("prodName")));
        ((TextView) findViewById(R.id.tv_info)).setText(StringUtil.parseEmpty(getIntent().getStringExtra("info")));
        ((TextView) findViewById(R.id.tv_whid)).setText(StringUtil.parseEmpty(getIntent().getStringExtra("whname")));
        xLv = (XListView) findViewById(R.id.xLv);
        flowAdapter = new FlowAdapter();
        xLv.setAdapter(flowAdapter);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        // The first load runs at once, as a refresh of page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        serRepair_GetSerProductStkInOutList();
    }

    @Override
    public void onLoadMore() {
        page++;
        serRepair_GetSerProductStkInOutList();
    }

    public void serRepair_GetSerProductStkInOutList() {
        showLoadDialog("正在加载,请稍后...");
        // Asks for page "page", 10 rows, of the part and warehouse read in onCreate.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerProductStkInOutList(this, "", "", whid, prodid, page, 10)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                List<StockFlowModle> list = result.getPersons("table", StockFlowModle.class);
                // Page 1 replaces the rows, so a refresh does not duplicate them.
                if (page == 1) {
                    mList.clear();
                }
                // setResult gets the number of rows received, -1 when page 1 came back empty, or
                // -2 when a later page was empty.
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    xLv.setResult(list.size());
                } else if (page == 1) {
                    xLv.setResult(-1);
                } else {
                    // An empty later page is not counted. For example, if page 3 comes back empty,
                    // page goes back to 2 and the next load-more asks for 3 again.
                    page--;
                    xLv.setResult(-2);
                }
                xLv.stopLoadMore();
                flowAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(StockFlowActivity.this, result.Message);
                // A failed load-more rolls the page back. A failed refresh stays at page 1 and
                // keeps the rows already shown.
                if (page > 1) {
                    page--;
                }
                xLv.stopRefresh();
                xLv.stopLoadMore();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                // Same recovery as onFailure, without the message toast.
                if (page > 1) {
                    page--;
                }
                xLv.stopRefresh();
                xLv.stopLoadMore();
            }
        });
    }

    /**
     * Row views are inflated once and reused; their fields are looked up by id on every bind.
     */
    class FlowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(StockFlowActivity.this).inflate(R.layout.item_stock_flow, null);
            }
            // Each value goes through parseEmpty before display. Quantity, cost and balance get
            // fixed label prefixes.
            StockFlowModle modle = (StockFlowModle) mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_type)).setText(StringUtil.parseEmpty(modle.billtypename));
            ((TextView) convertView.findViewById(R.id.tv_docno)).setText(StringUtil.parseEmpty(modle.docno));
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(StringUtil.parseEmpty(modle.createdate));
            ((TextView) convertView.findViewById(R.id.tv_nums)).setText("数量:" + StringUtil.parseEmpty(modle.qty));
            ((TextView) convertView.findViewById(R.id.tv_money)).setText("成本:" + StringUtil.parseEmpty(modle.fprice));
            ((TextView) convertView.findViewById(R.id.tv_balance)).setText("结存:" + StringUtil.parseEmpty(modle.fqty));
            return convertView;
        }
    }
}
