/*
 * Shows a paged list of repair completion records that can be filtered by keyword, and opens a
 * record's settlement screen when a row is tapped. Every load goes through
 * getZxbRepairActionGetFineDetails, which posts the current search text and the page field with a
 * page size of 10. onRefresh resets page to 1 and onLoadMore advances it. The response callbacks
 * share mList with the adapter: page 1 replaces the list, later pages append, and a failed or
 * empty later page steps page back so the next load-more asks for the same page again.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityCompleteRecordListBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.CompleteRecordListAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.CompleteRecordListModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CompleteRecordListActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener, AdapterView.OnItemClickListener {
    EditText et;
    XListView xLv;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * One-based page number sent with each request. Only onRefresh, onLoadMore and the callbacks'
     * step-back change it.
     */
    int page = 1;
    CompleteRecordListAdapter completeRecordListAdapter;
    /**
     * Handed to the adapter by reference, so the callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    List<CompleteRecordListModle> mList = new ArrayList<CompleteRecordListModle>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompleteRecordListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_record_list);
        binding.setPresenter(languagePresenter);
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("项目完工记录"));
        workbenchUrlManage = new WorkbenchUrlManage();
        et = (EditText) findViewById(R.id.et);
        xLv = (XListView) findViewById(R.id.xLv);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.img_search).setOnClickListener(this);

        xLv.setOnItemClickListener(this);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        completeRecordListAdapter = new CompleteRecordListAdapter(this, mList);
        xLv.setAdapter(completeRecordListAdapter);
        // Loads page 1 straight away, using whatever text et holds at this point.
        onRefresh();

        // Pressing search on the keyboard restarts from page 1 instead of continuing the current
        // paging.
        KeyboardMonitorUtil.editSearchKey(this, et, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                //关键字搜索
                onRefresh();
            }

            @Override
            public void failue() {

            }
        });

        languagePresenter.setTextLanguageToTv(et);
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
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getZxbRepairActionGetFineDetails();
    }

    @Override
    public void onLoadMore() {
        page++;
        getZxbRepairActionGetFineDetails();
    }

    /**
     * Ends only the pull-to-refresh state; each callback stops load-more on its own.
     */
    private void onLoad() {
        xLv.stopRefresh();
    }

    /**
     * 请求接口
     *
     */
    public void getZxbRepairActionGetFineDetails() {
        showLoadDialog("正在加载,请稍后...");
        // The keyword is read from et on every call, so load-more pages are filtered by whatever
        // the box holds at that moment, even if it was edited without searching again.
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.getZxbRepairActionRepairCompletionRecord(this, et.getText().toString(),
                        page, 10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                onLoad();
                xLv.stopLoadMore();
                // Undoes onLoadMore's increment so a retry asks for the same page; page 1 is never
                // decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<CompleteRecordListModle> lists = result.getPersons("table", CompleteRecordListModle.class);
                onLoad();
                if (lists != null && lists.size() > 0) {
                    // A non-empty page 1 clears the old rows before appending, so a refresh or a
                    // new search replaces the list instead of adding to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    xLv.setResult(lists.size());
                    xLv.stopLoadMore();
                    mList.addAll(lists);
                    completeRecordListAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        mList.clear();
                        completeRecordListAdapter.notifyDataSetChanged();
                        xLv.setResult(-1);
                        xLv.stopLoadMore();
                    } else {
                        page--;
                        xLv.setResult(-2);
                        xLv.stopLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // result can be null here, so the toast is guarded; the list is cleared only when
                // page 1 failed.
                if (result != null) {
                    ToastUtil.showToast(CompleteRecordListActivity.this, result.Message);
                }
                onLoad();
                if (page == 1) {
                    mList.clear();
                    completeRecordListAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                }
                xLv.stopLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is one higher than the matching mList index, so position - 1 picks
        // the record.
        CompleteRecordListModle modle = mList.get(position - 1);
        Intent intent = new Intent(this, SettleInfoUpdateAgainActivity.class);
        intent.putExtra("repairid", modle.id);
        startActivity(intent);
    }
}
