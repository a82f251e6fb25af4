/*
 * Lists stock balances that match the search box, 10 per page, with pull to refresh and load more.
 * It also sends two kinds of edit for a row: a new storage location and a stock count. Every text
 * change restarts from page 1, and the box text is read when each request is sent. Both edit
 * methods build their parameters from the row's model and go through submit, which reloads page 1
 * on success. onActivityResult puts a scanned code into the adapter's location box and reloads
 * after a photo is taken.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.Workbench_StockModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.adapter.StockManageAdapter;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 库存管理：按关键字分页查库存配件（SerRepair.GetSerStkBalances）。每行侧滑可看库存流水、修改货位、
 * 校对库存、拍照；点图片看配件图片（没有图片时去拍照）。
 */
public class StockManageActivity extends BaseActivity implements XListView.IXListViewListener {

    EditText et;
    XListView xLv;
    StockManageAdapter stockManageAdapter;
    /**
     * Shared with StockManageAdapter through its constructor, so notifyDataSetChanged shows the
     * changes made here.
     */
    ArrayList<Object> mList = new ArrayList<>();
    WorkbenchUrlManage workbenchUrlManage;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock_manage);
        super.onCreate(savedInstanceState);
        setActivityTitle("库存管理");
        workbenchUrlManage = new WorkbenchUrlManage();
        et = (EditText) findViewById(R.id.et);
        xLv = (XListView) findViewById(R.id.xLv);
        stockManageAdapter = new StockManageAdapter(this, mList);
        xLv.setAdapter(stockManageAdapter);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        // 输入即按新的关键字从第一页查
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onRefresh();
            }
        });
        // Initial load with the box still empty.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        serRepair_GetSerStkBalances();
    }

    @Override
    public void onLoadMore() {
        page++;
        serRepair_GetSerStkBalances();
    }

    public void serRepair_GetSerStkBalances() {
        showLoadDialog("正在加载,请稍后...");
        // The keyword is read from the box at send time, so a load-more uses whatever text is
        // shown then.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerStkBalances(this, et.getText().toString(), page, 10)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                List<Workbench_StockModle> list = result.getPersons("table", Workbench_StockModle.class);
                // Page 1 replaces the rows; later pages append.
                if (page == 1) {
                    mList.clear();
                }
                // setResult gets the row count, -1 for an empty first page, or -2 for an empty
                // later page. An empty later page also rolls page back, so the next load-more asks
                // for it again.
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    xLv.setResult(list.size());
                } else if (page == 1) {
                    xLv.setResult(-1);
                } else {
                    page--;
                    xLv.setResult(-2);
                }
                xLv.stopLoadMore();
                stockManageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(StockManageActivity.this, result.Message);
                xLv.stopRefresh();
                // A failed first page empties the list and reports it as no data. A failed later
                // page only rolls the page number back.
                if (page == 1) {
                    mList.clear();
                    stockManageAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                } else {
                    page--;
                }
                xLv.stopLoadMore();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                xLv.stopLoadMore();
                // On error the rows already shown stay; only a load-more's page number is rolled
                // back.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 修改货位
     */
    public void serRepair_UpdateSerStkOtherStkid(Workbench_StockModle workbench_stockModle, String stkid) {
        // The row is keyed by part, warehouse and vendor ids, and stkid is the new location.
        submit(workbenchUrlManage.serRepair_UpdateSerStkOtherStkid(this, workbench_stockModle.prodid,
                workbench_stockModle.whid, workbench_stockModle.vendorid, stkid));
    }

    /**
     * 校对库存：qty 实盘数量，money 成本价
     */
    public void serRepair_AddStkCheck(Workbench_StockModle workbench_stockModle, String qty, String money) {
        // A counted quantity is required; an empty cost is still sent.
        if (StringUtil.isEmpty(qty)) {
            ToastUtil.showToast(this, "请输入实盘数量");
            return;
        }
        // Sends the row's current balance, cost and location together with the counted quantity
        // and cost.
        submit(workbenchUrlManage.serRepair_AddStkCheck(this, workbench_stockModle.prodid, workbench_stockModle.whid,
                workbench_stockModle.fqty, workbench_stockModle.fprice, qty, workbench_stockModle.stkid, money));
    }

    /**
     * 提交修改，成功后从第一页重新加载
     */
    private void submit(Param param) {
        // Shared by both edits. On success the whole list reloads from page 1, so the edited row
        // shows the server's values.
        showLoadDialog("正在提交,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Falls back to a fixed success text when the server sends no message.
                ToastUtil.showToast(StockManageActivity.this, StringUtil.isEmpty(result.Message) ? "操作成功" : result.Message);
                onRefresh();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(StockManageActivity.this, result.Message);
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned code comes back under "productId". It is written only into the adapter's
        // et_rack box, and only when the adapter holds one.
        if (requestCode == 34 && data != null) {
            // 扫到的货位码填进修改货位的输入框
            String code = data.getStringExtra("productId");
            if (!StringUtil.isEmpty(code) && stockManageAdapter.et_rack != null) {
                stockManageAdapter.et_rack.setText(code);
            }
        } else if (requestCode == 99 && resultCode == RESULT_OK) {
            // 拍了配件图片后刷新列表
            onRefresh();
        }
    }
}
