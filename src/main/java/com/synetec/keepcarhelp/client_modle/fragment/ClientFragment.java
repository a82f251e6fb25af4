/*
 * Shows a paged, searchable client list and opens the client editor for new or existing clients.
 * pageIndex and keyword are the shared state: a search sets keyword and calls onRefresh,
 * pull-to-refresh resets pageIndex to 1, and load-more increments it before loadData runs.
 * loadData asks for pages of 10, clears mData first on page 1 and appends later pages. A failed
 * later page rolls pageIndex back. Returning from the editor with RESULT_OK under request code 101
 * reloads from page 1.
 */
package com.synetec.keepcarhelp.client_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.activity.UpdateClientActivity;
import com.synetec.keepcarhelp.client_modle.adapter.SelectClientAdapter;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 客户：按名称、手机搜索的客户列表，新增客户，点行修改客户（UpdateClientActivity）
 */
public class ClientFragment extends BaseFragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener, View.OnClickListener {
    private ClientUrlManage clientUrlManage;
    private XListView xlv;
    private SelectClientAdapter mAdapter;
    private ArrayList<ClientBean> mData = new ArrayList<>();
    /**
     * One-based number of the page most recently requested.
     */
    private int pageIndex = 1;
    /**
     * Search text sent with every page; it stays null until the first search.
     */
    private String keyword;

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_client, container, false);
    }

    @Override
    protected void onBindView(View contentView) {
        clientUrlManage = new ClientUrlManage(ctx);
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("客户"));
        TextView tv_add = (TextView) contentView.findViewById(R.id.tv_add);
        tv_add.setText(languagePresenter.getTextLanguageMessage("新增"));
        tv_add.setOnClickListener(this);
        contentView.findViewById(R.id.rl_back).setOnClickListener(this);
        EditText et_search = (EditText) contentView.findViewById(R.id.et_search);
        et_search.setHint(languagePresenter.getTextLanguageMessage("车主名、手机"));
        KeyboardMonitorUtil.editSearchKey(ctx, et_search, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                keyword = keyStr;
                onRefresh();
            }

            @Override
            public void failue() {
            }
        });
        xlv = (XListView) contentView.findViewById(R.id.xlv);
        mAdapter = new SelectClientAdapter(ctx, mData);
        xlv.setAdapter(mAdapter);
        // Pull refresh and load more are both enabled, and the list calls back into onRefresh and
        // onLoadMore below.
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        xlv.setOnItemClickListener(this);
        // The first load runs with no keyword.
        onRefresh();
    }

    private void loadData() {
        showLoadDialog("请稍候...");
        // Only the keyword, the page number and a page size of 10 are set; the other filters are
        // null.
        okHttpManage.execRequest(ctx, requestManage.postRequest(ctx, clientUrlManage.getClientList(keyword, null, null, pageIndex, 10, null)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                // A failed later page steps pageIndex back so the next load more asks for the same
                // page again: if page 3 fails, pageIndex returns to 2 and the next onLoadMore asks
                // for 3 again. Page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                onLoad();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ArrayList<ClientBean> list = (ArrayList<ClientBean>) result.getPersons("table", ClientBean.class);
                // Page 1 replaces the list; later pages append to it.
                if (pageIndex == 1) {
                    mData.clear();
                }
                if (list != null && list.size() > 0) {
                    mData.addAll(list);
                    // setResult gets the row count when a page has data, -1 for an empty first
                    // page and -2 for an empty later page.
                    xlv.setResult(list.size());
                } else {
                    xlv.setResult(pageIndex == 1 ? -1 : -2);
                }
                mAdapter.notifyDataSetChanged();
                onLoad();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                onLoad();
                ToastUtil.showToast(ctx, result.Message);
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicator, whichever one started the load.
     */
    private void onLoad() {
        xlv.stopRefresh();
        xlv.stopLoadMore();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add://新增客户
                // Opened with no DATA_ID_KEY for a new client; request code 101 ties the result to
                // onActivityResult.
                startActivityForResult(new Intent(ctx, UpdateClientActivity.class), 101);
                break;
            case R.id.rl_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是列表头
        if (position < 1 || position > mData.size()) {
            return;
        }
        // Position p maps to mData index p - 1, so with 10 clients position 10 opens mData index
        // 9; anything outside 1 to 10 has already returned above.
        Intent intent = new Intent(ctx, UpdateClientActivity.class);
        intent.putExtra(UpdateClientActivity.DATA_ID_KEY, mData.get(position - 1).id);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an editor result of RESULT_OK reloads; other returns keep the current list and
        // page.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
