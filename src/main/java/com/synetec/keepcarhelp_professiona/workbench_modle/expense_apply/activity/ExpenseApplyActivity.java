/*
 * Shows a paged expense application list in an XListView. onRefresh resets page to 1 and
 * onLoadMore increments it; both call getAccExpensesList, which posts the search text and page
 * with ten records per page. The reply's table is appended to mList, which is cleared first on
 * page 1, and showRows rebuilds the rows maps that the SimpleAdapter displays. A failed load steps
 * page back, so the next load-more asks for the same page again. The list reloads on every
 * onResume, including the first start.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityExpenseApplySearchBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle.ExpenseApplyModle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 费用申请列表：按关键字搜索，点一行看详情，新增申请
 */
public class ExpenseApplyActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener, AdapterView.OnItemClickListener {
    XListView xLv;
    EditText et;
    WorkbenchUrlManage workbenchUrlManage;
    List<ExpenseApplyModle> mList = new ArrayList<ExpenseApplyModle>();
    /**
     * Holds one map per entry of mList, with keys "title" and "info". The SimpleAdapter holds this
     * same list, so it must be changed in place, never replaced.
     */
    List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
    SimpleAdapter adapter;
    /**
     * The page last requested, starting at 1. It is stepped back on failure so it stays in step
     * with the rows actually loaded.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExpenseApplySearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_expense_apply_search);
        binding.setPresenter(languagePresenter);
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("费用申请"));
        workbenchUrlManage = new WorkbenchUrlManage();
        et = (EditText) findViewById(R.id.et);
        xLv = (XListView) findViewById(R.id.xLv);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.img_search).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
        languagePresenter.setTextLanguageToTv(et);
        languagePresenter.setTextLanguageToTv(findViewById(R.id.img_search));
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_add));

        // simple_list_item_2 provides text1 and text2, which receive each row's "title" and "info"
        // values in that order.
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "info"}, new int[]{android.R.id.text1, android.R.id.text2});
        xLv.setAdapter(adapter);
        xLv.setOnItemClickListener(this);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);

        // When KeyboardMonitorUtil reports success for the search box, the list reloads from page
        // 1 with the current text. The failure callback does nothing.
        KeyboardMonitorUtil.editSearchKey(this, et, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                onRefresh();
            }

            @Override
            public void failue() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从新增、详情返回时重新加载，显示最新状态
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_search:
                onRefresh();
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, ExpenseApplyAddActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page here is what makes onSuccess clear mList before adding the new rows.
        page = 1;
        getAccExpensesList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; if the request fails, the callbacks step page back down.
        page++;
        getAccExpensesList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 是列表的刷新头
        Intent intent = new Intent(this, ExpenseApplyInfoActivity.class);
        // Example: the first data row arrives as position 1 and opens mList.get(0). The model
        // travels as the "expenseApplyModle" extra, so ExpenseApplyModle must be Serializable or
        // Parcelable.
        intent.putExtra("expenseApplyModle", mList.get(position - 1));
        startActivity(intent);
    }

    private void getAccExpensesList() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.getAccExpensesGetAccExpensesList(this, "", et.getText().toString(), "", page, 10)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        // Rolling back only above page 1 keeps page at least 1, so a failed first
                        // load retries page 1.
                        if (page > 1) page--;
                        xLv.stopRefresh();
                        xLv.stopLoadMore();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        xLv.stopRefresh();
                        xLv.stopLoadMore();
                        // The "table" rows are mapped to ExpenseApplyModle. A null result is
                        // treated as no new rows.
                        List<ExpenseApplyModle> lists = result.getPersons("table", ExpenseApplyModle.class);
                        if (page == 1) {
                            mList.clear();
                        }
                        if (lists != null) {
                            mList.addAll(lists);
                        }
                        // setResult gets -1 when mList is empty after this load, otherwise the
                        // size of this page. Example: a second page of 4 rows after 10 earlier
                        // ones passes 4, while a first page with no rows passes -1.
                        xLv.setResult(mList.isEmpty() ? -1 : (lists == null ? 0 : lists.size()));
                        showRows();
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        // Same page rollback as onError. The server message is shown only when it
                        // is non-empty.
                        if (page > 1) page--;
                        xLv.stopRefresh();
                        xLv.stopLoadMore();
                        if (!StringUtil.isEmpty(result.Message)) {
                            ToastUtil.showToast(ExpenseApplyActivity.this, result.Message);
                        }
                    }
                });
    }

    private void showRows() {
        rows.clear();
        for (ExpenseApplyModle m : mList) {
            Map<String, String> row = new HashMap<String, String>();
            // Example: username U, typename T and allamt 120.50 give "U  T  ￥" followed by the
            // amount as formatted by StringUtil.subZeroAndDot.
            row.put("title", StringUtil.parseEmpty(m.username) + "  " + StringUtil.parseEmpty(m.typename)
                    + "  ￥" + StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(m.allamt)));
            row.put("info", StringUtil.parseEmpty(m.createdate) + "  " + languagePresenter.getTextLanguageMessage(stateName(m.stateinfo)));
            rows.add(row);
        }
        adapter.notifyDataSetChanged();
    }

    /** 单据状态：0 待审核，1 已通过，-1 已驳回，2 已撤销 */
    static String stateName(String state) {
        // Any value other than "1", "-1" or "2" falls through to the pending label "待审核".
        if (StringUtil.isSame(state, "1")) return "已通过";
        if (StringUtil.isSame(state, "-1")) return "已驳回";
        if (StringUtil.isSame(state, "2")) return "已撤销";
        return "待审核";
    }
}
