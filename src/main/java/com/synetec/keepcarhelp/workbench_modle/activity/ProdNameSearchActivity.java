/*
 * Lets the user pick a part category name for one vehicle. On start it loads that vehicle's recent
 * searches into a horizontal strip. Each search, whether from the keyboard action or the search
 * icon, queries the category list with the current text. Picking from either list returns
 * categoryname to the caller with RESULT_OK and closes the screen. The vehicle context arrives as
 * four intent strings that are read once in onCreate and reused by both requests.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.interface_result.MyItemOnClickListener;
import com.synetec.keepcarhelp.modle.Workbench_prodModle;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.adapter.ProdNameSearchAdapter;
import com.synetec.keepcarhelp.workbench_modle.adapter.ProdNameSearchRecyclerAdapter;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * EPC 配件品名搜索：上面是这辆车的搜索历史，输入品名查本车型 EPC 里的品名（别名），选中后带回品名（extra categoryname）
 */
public class ProdNameSearchActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, MyItemOnClickListener {

    public EditText et_topSearch;
    WorkbenchUrlManage workbenchUrlManage;
    List<Object> mList = new ArrayList<>();
    List<Object> mListHistory = new ArrayList<>();
    ProdNameSearchAdapter prodNameSearchAdapter;
    ProdNameSearchRecyclerAdapter prodNameSearchRecyclerAdapter;
    /**
     * uuid keys the history request, and the other three scope the category search.
     */
    String services_type, bomTable, mainKeyUUID, uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_prodname_search);
        super.onCreate(savedInstanceState);
        services_type = getIntent().getStringExtra("services_type");
        bomTable = getIntent().getStringExtra("bomTable");
        mainKeyUUID = getIntent().getStringExtra("mainKeyUUID");
        uuid = getIntent().getStringExtra("uuid");
        // The title is the vehicle name passed by the caller.
        setActivityTitle(getIntent().getStringExtra("carName"));
        workbenchUrlManage = new WorkbenchUrlManage();
        et_topSearch = (EditText) findViewById(R.id.et_topSearch);
        et_topSearch.setHint(languagePresenter.getTextLanguageMessage("请输入配件品名"));
        findViewById(R.id.img_search).setOnClickListener(this);
        ListView lv = (ListView) findViewById(R.id.lv);
        prodNameSearchAdapter = new ProdNameSearchAdapter(this, mList);
        lv.setAdapter(prodNameSearchAdapter);
        lv.setOnItemClickListener(this);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        prodNameSearchRecyclerAdapter = new ProdNameSearchRecyclerAdapter(this, mListHistory);
        prodNameSearchRecyclerAdapter.setItemOnClickListener(this);
        rv.setAdapter(prodNameSearchRecyclerAdapter);
        // The keyboard search ignores keyStr; getCategoryList reads the field again itself.
        KeyboardMonitorUtil.editSearchKey(this, et_topSearch, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                getCategoryList();
            }

            @Override
            public void failue() {
            }
        });
        getSearchHisList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_search) {
            getCategoryList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This is a plain ListView with no header, so position indexes mList directly.
        back((Workbench_prodModle) mList.get(position));
    }

    @Override
    public void onItemOnClick(View view, int postion) {
        // History taps return through back exactly like result taps.
        back((Workbench_prodModle) mListHistory.get(postion));
    }

    private void back(Workbench_prodModle prod) {
        Intent intent = new Intent();
        // Only categoryname goes back; the rest of the model is dropped.
        intent.putExtra("categoryname", prod.categoryname);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 这辆车的搜索历史
     */
    public void getSearchHisList() {
        // Runs once, without a loading dialog. Failures and errors are silent and leave the strip
        // empty.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.ePCSearchAction_GetSearchHisList(this, 2, uuid, 1, 10)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                // The strip's contents are replaced, not appended to.
                mListHistory.clear();
                mListHistory.addAll(result.getPersons("table", Workbench_prodModle.class));
                prodNameSearchRecyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
            }

            @Override
            public void onError(Call call, ReturnValue result) {
            }
        });
    }

    /**
     * 按输入查本车型 EPC 的品名
     */
    public void getCategoryList() {
        showLoadDialog("正在加载,请稍后...");
        // The text is sent as typed, even when empty, together with the fixed "1" and the
        // vehicle's scope values.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.epcSearchAction_GetCategoryListDetail_Search(this,
                et_topSearch.getText().toString(), "1", bomTable, mainKeyUUID, services_type)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Each search replaces the previous results instead of appending to them.
                mList.clear();
                mList.addAll(result.getPersons("table", Workbench_prodModle.class));
                prodNameSearchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // The result is null-checked before its message is shown.
                if (result != null) {
                    ToastUtil.showToast(ProdNameSearchActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
}
