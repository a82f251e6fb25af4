/*
 * Shows the details of one replacement relation passed in through two serializable intent extras
 * and lets the user send an extract request for it. onCreate binds the layout to the language
 * presenter and reads both extras. It then builds the support list and the header, and both of
 * those steps read ycPlatenDataInfoListModle, so the extras must be read first. The extract button
 * posts the drawing number from ycPlatenDataListModle, and isButtonClick blocks repeat taps until
 * the request ends.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityRelationListInfoBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.RelationListInfoRVAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataInfoListModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataListModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.poisearch.ToastUtil;

import okhttp3.Call;

/**
 * 替换详情
 */
public class RelationListInfoActivity extends BaseActivity implements View.OnClickListener {


    RecyclerView rv;
    RelationListInfoRVAdapter relationListInfoAdapter;
    LinearLayout lr_lv;
    TextView tv_info;
    TextView tv_startName, tv_startDrawno, tv_endName, tv_endDrawno, tv_replace_nameOnly;
    TextView tv_extract; //提取


    /**
     * Supplies the header texts and supportLists. supportLists must be non-null, because initRV
     * and serHeadData both use it directly.
     */
    YCPlatenDataInfoListModle ycPlatenDataInfoListModle;
    /**
     * Only its mat_draw_num is used, sent as drawingno by the extract request.
     */
    YCPlatenDataListModle ycPlatenDataListModle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding sets the content view here, which is what lets the findViewById calls in
        // initRV and initView find their views.
        ActivityRelationListInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_relation_list_info);
        binding.setPresenter(languagePresenter);
        ycPlatenDataInfoListModle = (YCPlatenDataInfoListModle) getIntent().getSerializableExtra("ycPlatenDataInfoListModle");
        ycPlatenDataListModle = (YCPlatenDataListModle) getIntent().getSerializableExtra("ycPlatenDataListModle");
        initRV();
        initView();
    }

    public void initView() {

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(languagePresenter.getTextLanguageMessage("替换详情"));
        tv_extract = (TextView) findViewById(R.id.tv_extract);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_startName = (TextView) findViewById(R.id.tv_startName);
        tv_startDrawno = (TextView) findViewById(R.id.tv_startDrawno);
        tv_endName = (TextView) findViewById(R.id.tv_endName);
        tv_endDrawno = (TextView) findViewById(R.id.tv_endDrawno);
        tv_replace_nameOnly = (TextView) findViewById(R.id.tv_replace_nameOnly);

        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_extract.setOnClickListener(this);
        lr_lv = (LinearLayout) findViewById(R.id.lr_lv);
        serHeadData();
    }

    public void initRV() {


        rv = (RecyclerView) findViewById(R.id.rv);
        // The adapter receives supportLists itself, the same list whose size serHeadData checks.
        relationListInfoAdapter = new RelationListInfoRVAdapter(this, ycPlatenDataInfoListModle.supportLists);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(relationListInfoAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.rv_list_divider_f5f6f8_h12));
        rv.addItemDecoration(itemDecoration);

    }


    /**
     * Stays false while an extract request is in flight. It is reset when the request completes in
     * onSuccess, onError or onFailure.
     */
    private boolean isButtonClick = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_extract:
                // A second tap while a request is running only shows a toast and sends nothing.
                if (!isButtonClick) {
                    ToastUtil.show(this, "点击太快啦，正在玩命请求数据哦！");
                    return;
                }
                isButtonClick = false;
                getProductActionPickYuChaiProdInfo();
                break;

        }
    }

    public void serHeadData() {

        tv_info.setText(ycPlatenDataInfoListModle.description);
        tv_startName.setText(ycPlatenDataInfoListModle.start_mat_name);
        tv_startDrawno.setText(ycPlatenDataInfoListModle.start_mat_draw_num);
        tv_endName.setText(ycPlatenDataInfoListModle.end_mat_name);
        tv_endDrawno.setText(ycPlatenDataInfoListModle.end_mat_draw_num);
        tv_replace_nameOnly.setText(ycPlatenDataInfoListModle.relation);
        // The support list container is shown only when supportLists has at least one entry. An
        // empty list hides it with GONE, so it takes up no space.
        if (ycPlatenDataInfoListModle.supportLists.size() != 0) {
            lr_lv.setVisibility(View.VISIBLE);
        } else {
            lr_lv.setVisibility(View.GONE);
        }
    }


    /**
     * 提取
     */
    protected void getProductActionPickYuChaiProdInfo() {
        showLoadDialog();
        Param param = new Param("ProductAction.PickYuChaiProdInfo");
        param.setParameter("drawingno", ycPlatenDataListModle.mat_draw_num);
        new BaseUrlManage().addUserInformation(param, this);
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // The flag is cleared in all three callbacks. onSuccess and onFailure also show
                // the server message, while onError shows nothing.
                isButtonClick = true;
                if (result != null) {
                    ToastUtil.show(RelationListInfoActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                isButtonClick = true;

            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                isButtonClick = true;
                if (result != null) {
                    ToastUtil.show(RelationListInfoActivity.this, result.Message);
                }
            }
        });
    }
}
