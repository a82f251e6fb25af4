/*
 * Searches the customer vehicle list by a keyword confirmed from the keyboard and pages through it
 * with the pull-to-load list. Tapping a row opens NewCarSubscribeActivity with that vehicle and
 * closes this screen. page and mList carry the paging state: onRefresh starts at page 1,
 * onLoadMore advances, and the callbacks of getSelectCarList clear, append or roll page back.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.adapter.SelectCarAdapter;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 新增预约时选择车辆：按车主、手机、车牌查询车辆，点选后进入预约单。
 */
public class SelectCarActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    EditText et;
    XListView xListView;
    List<Object> mList = new ArrayList<>();
    SelectCarAdapter selectCarAdapter;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * This changes only when the keyboard search fires, so a pull-refresh reuses the last
     * confirmed keyword rather than any unconfirmed typing.
     */
    String keyword = "";
    /**
     * The 1-based page number. It is stepped back when a later page fails or comes back empty.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_car);
        super.onCreate(savedInstanceState);
        setActivityTitle("选择车辆");
        workbenchUrlManage = new WorkbenchUrlManage();
        et = (EditText) findViewById(R.id.et);
        et.setHint(languagePresenter.getTextLanguageMessage("车主、手机、车牌号"));
        xListView = (XListView) findViewById(R.id.xListView);
        selectCarAdapter = new SelectCarAdapter(this, mList);
        xListView.setAdapter(selectCarAdapter);
        xListView.setOnItemClickListener(this);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);
        KeyboardMonitorUtil.editSearchKey(this, et, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                keyword = keyStr;
                onRefresh();
            }

            @Override
            public void failue() {

            }
        });
        onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是列表头
        if (position < 1 || position > mList.size()) {
            return;
        }
        // Position 1 maps to mList.get(0).
        Workbench_CarListModle carListModle = (Workbench_CarListModle) mList.get(position - 1);
        Intent intent = new Intent(this, NewCarSubscribeActivity.class);
        // The key matches what NewCarSubscribeActivity reads, and the model travels as a
        // Serializable extra.
        intent.putExtra("workbench_carListModle", carListModle);
        startActivity(intent);
        // Because this screen finishes here, going back from the booking form skips this list.
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getSelectCarList();
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        getSelectCarList();
    }

    /**
     * 客户车辆选择，每页 10 条
     */
    public void getSelectCarList() {
        showLoadDialog("正在加载,请稍后...");
        // Sends the confirmed keyword and the current page; the second filter is always empty.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getSelectCarListUpdate(this, keyword, "", page, 10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                // Errors only undo a load-more increment and leave the rows as they are.
                if (page > 1) {
                    page = page - 1;
                }
                xListView.stopRefresh();
                xListView.stopLoadMore();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                xListView.stopRefresh();
                List<Workbench_CarListModle> carList = result.getPersons("table", Workbench_CarListModle.class);
                // Page 1 replaces the rows and later pages append. An empty later page steps page
                // back and passes -2, and an empty first page passes -1.
                if (page == 1) {
                    mList.clear();
                }
                if (carList != null && carList.size() > 0) {
                    xListView.setResult(carList.size());
                    mList.addAll(carList);
                } else if (page == 1) {
                    xListView.setResult(-1);
                } else {
                    page--;
                    xListView.setResult(-2);
                }
                xListView.stopLoadMore();
                selectCarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                xListView.stopRefresh();
                // The server message is shown only when it is non-empty.
                if (result != null && !StringUtil.isEmpty(result.Message)) {
                    ToastUtil.showToast(SelectCarActivity.this, result.Message);
                }
                // A failed first page clears the list, while a failed later page keeps its rows
                // and rolls page back, so the same page is asked for again next time.
                if (page == 1) {
                    mList.clear();
                    selectCarAdapter.notifyDataSetChanged();
                    xListView.setResult(-1);
                } else {
                    page = page - 1;
                }
                xListView.stopLoadMore();
            }
        });
    }
}
