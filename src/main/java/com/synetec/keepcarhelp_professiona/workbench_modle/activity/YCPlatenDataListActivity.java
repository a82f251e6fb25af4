/*
 * Shows the results of a Yuchai EPC parts query. onCreate reads three search fields passed in
 * through the intent, sets up the list, then posts one request built from those fields. The
 * response carries nested JSON text, which is parsed in two steps into list items that replace the
 * contents of mList, the list the adapter shares. Every failure path clears that list instead. A
 * loading dialog covers the request and is dismissed in each callback.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.YCPlatenDataListRVAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataListModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.poisearch.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 玉柴EPC查询列表
 */

public class YCPlatenDataListActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView rv;

    /**
     * Backing list handed to the adapter by reference; the callbacks change it in place and then
     * notify, so it must not be swapped for a new list object.
     */
    List<Object> mList = new ArrayList<>();

    /**
     * Search conditions from the launching screen. The request reads items 0, 1 and 2 as engine
     * number, material number and material name, so it needs at least three YCPlatenDataModle
     * entries.
     */
    List<Object> searchList;

    YCPlatenDataListRVAdapter ycPlatenDataListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ycplaten_data_list);
        super.onCreate(savedInstanceState);

        searchList = (List<Object>) getIntent().getSerializableExtra("searchList");

        // The adapter must exist before initView fires the request, because every callback
        // notifies it.
        initRV();

        initView();
    }

    public void initView() {
        setActivityTitle("玉柴EPC查询");

        getProductActionGetYuChaiBomList();
    }

    public void initRV() {
        rv = (RecyclerView) findViewById(R.id.rv);

        ycPlatenDataListAdapter = new YCPlatenDataListRVAdapter(YCPlatenDataListActivity.this, mList);

        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(ycPlatenDataListAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //为RecyclerView加上间隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the resource drawable, so the row spacing comes from
        // that drawable.
        itemDecoration.setDrawable(this.getResources().getDrawable(R.drawable.rv_list_divider_f5f6f8_h12));
        rv.addItemDecoration(itemDecoration);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }


    /**
     * 玉柴EPC查询
     */
    protected void getProductActionGetYuChaiBomList() {
        showLoadDialog();

        // Query parameters map by position from searchList; user details are then added to the
        // same Param before it is posted.
        Param p = new Param("ProductAction.GetYuChaiBomList");
        p.setParameter("engineNum", ((YCPlatenDataModle) searchList.get(0)).message);
        p.setParameter("matNum", ((YCPlatenDataModle) searchList.get(1)).message);
        p.setParameter("matName", ((YCPlatenDataModle) searchList.get(2)).message);
        new BaseUrlManage().addUserInformation(p, this);

        okHttpManage.execRequest(this, requestManage.postRequest(this, p), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Clearing first means a parse failure below leaves an empty list rather than the
                // previous results.
                mList.clear();
                if (result != null) {
                    try {
                        // The payload is nested: the ycBomListInfoEntity object has a data field
                        // holding JSON text, and that text's bom_list field holds JSON array text.
                        // Each level is parsed again with the same model class.
                        YCPlatenDataListModle ycPlatenDataListModle = result.getPerson("ycBomListInfoEntity", YCPlatenDataListModle.class);
                        ycPlatenDataListModle = JSON.parseObject(ycPlatenDataListModle.data, YCPlatenDataListModle.class);

                        List<YCPlatenDataListModle> ycList = JSON.parseArray(ycPlatenDataListModle.bom_list, YCPlatenDataListModle.class);
                        mList.addAll(ycList);
                    } catch (Exception e) {
                        // Any parse error, including a missing field, is shown as a toast and the
                        // list stays empty.
                        ToastUtil.show(YCPlatenDataListActivity.this, e.toString());
                    }
                    ycPlatenDataListAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.show(YCPlatenDataListActivity.this, result.Message);
                }
                mList.clear();
                ycPlatenDataListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null) {
                    ToastUtil.show(YCPlatenDataListActivity.this, returnValue.Message);
                }
                mList.clear();
                ycPlatenDataListAdapter.notifyDataSetChanged();

            }
        });
    }
}
