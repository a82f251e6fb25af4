/*
 * Shows one BOM entry passed in as the "ycPlatenDataListModle" extra: a header with name, drawing
 * number, code, quantity and thumbnail, plus a list that switches between accessory rows and
 * relation rows. onCreate reads the extra, builds the RecyclerView and then wires the views, which
 * selects tab 1 and requests the BOM content. The success handler parses nested JSON strings into
 * bomInfo, accessoryList and relationList, and copies the accessories into mList, the list the
 * adapter shows. setOnClick swaps mList between the two source lists, and the extract button sends
 * a separate pick request guarded by isButtonClick.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.basis_modle.activity.ImageDispose02Activity;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.YCPlatenDataInfoListRVAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataInfoListModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataListModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.poisearch.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 玉柴----BOM信息（Mating：零件信息、 Replace：可代替件信息）
 */
public class YCPlatenDataInfoListActivity extends BaseActivity implements View.OnClickListener{

    TextView tv_material,tv_drawingno,tv_state,tv_qty,tv_mating,tv_replace;
    RelativeLayout rl_materialFJ;
    ImageView img_materialFJ;
    View v_mating,v_replace;
    RecyclerView rv;

    /**
     * Parsed bom_info of the loaded entry; it stays null until a load parses it, which is why the
     * attachment click checks it.
     */
    YCPlatenDataInfoListModle bomInfo;
    /**
     * The item chosen on the previous screen; it supplies id, state and mat_draw_num to the two
     * requests and is given to the adapter as header data.
     */
    YCPlatenDataListModle ycPlatenDataListModle;

    /**
     * mList is what the adapter shows, while accessoryList and relationList keep the parsed data
     * for the two tabs, so switching tabs needs no new request.
     */
    List<YCPlatenDataInfoListModle> mList = new ArrayList<>();
    List<YCPlatenDataInfoListModle> accessoryList = new ArrayList<>();
    List<YCPlatenDataInfoListModle> relationList = new ArrayList<>();
    LinearLayout lr_title,lr_mating,lr_replace;
    YCPlatenDataInfoListRVAdapter ycPlatenDataInfoListAdapter;
    private boolean isButtonClick = true;//按钮点击事件
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ycplaten_data_info_list);
        super.onCreate(savedInstanceState);
        // Read before initRV, which gives this object to the adapter, and before initView, which
        // builds the BOM request from it.
        ycPlatenDataListModle = (YCPlatenDataListModle) getIntent().getSerializableExtra("ycPlatenDataListModle");
        // initRV must run before initView, because initView's setOnClick(1) notifies the adapter.
        initRV();
        initView();
    }

    public void initView() {
        findViewById(R.id.tv_extract).setOnClickListener(this);
        setActivityTitle("BOM信息");

        tv_material = (TextView) findViewById(R.id.tv_material);
        rl_materialFJ = (RelativeLayout) findViewById(R.id.rl_materialFJ);
        img_materialFJ = (ImageView) findViewById(R.id.img_materialFJ);
        tv_drawingno = (TextView) findViewById(R.id.tv_drawingno);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_qty = (TextView) findViewById(R.id.tv_qty);

        lr_title = (LinearLayout) findViewById(R.id.lr_title);
        lr_mating = (LinearLayout) findViewById(R.id.lr_mating);
        tv_mating = (TextView) findViewById(R.id.tv_mating);
        v_mating = (View) findViewById(R.id.v_mating);
        lr_replace = (LinearLayout) findViewById(R.id.lr_replace);
        tv_replace = (TextView) findViewById(R.id.tv_replace);
        v_replace = (View) findViewById(R.id.v_replace);

        rl_materialFJ.setOnClickListener(this);
        lr_mating.setOnClickListener(this);
        lr_replace.setOnClickListener(this);
        // Selects the mating tab before any data arrives, so the list starts empty until the BOM
        // request succeeds.
        setOnClick(1);
        getProductActionGetYuChaiBomList();
    }

    public void initRV(){
        rv = (RecyclerView) findViewById(R.id.rv);

        //设置数据适配器并绑定到控件上
        ycPlatenDataInfoListAdapter = new YCPlatenDataInfoListRVAdapter(this,mList);
        ycPlatenDataInfoListAdapter.getTopParamt(ycPlatenDataListModle);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(ycPlatenDataInfoListAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.rv_list_divider_f5f6f8_h12));
        rv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_materialFJ:
                // bomInfo is null before a load finishes or when parsing fails; in that case, or
                // with no pictures, a toast is shown instead of opening the viewer.
                if(bomInfo == null || bomInfo.picLists.size() == 0){
                    ToastUtil.show(this,"没有更多附件图片！");
                }else {
                    intent = new Intent(this, ImageDispose02Activity.class);
                    // Copies the picture URLs, in picLists order with the first picture leading,
                    // into an ArrayList for the "listUrls" extra.
                    ArrayList list = new ArrayList();
                    for(int i = 0; i < bomInfo.picLists.size(); i++){
                        list.add(bomInfo.picLists.get(i));
                    }
                    intent.putExtra("listUrls", list);
                    intent.putExtra("isLookPic", true);
                }
                break;
            case R.id.lr_mating:
                setOnClick(1);
                break;
            case R.id.lr_replace:
                setOnClick(2);
                break;
            case R.id.tv_extract:
                // Blocks repeat extract requests while one is running. onSuccess, onFailure and
                // onError set the flag back to true.
                if(isButtonClick){
                    isButtonClick = false;
                    getProductActionPickYuChaiProdInfo();
                }else {
                    ToastUtil.show(this,"点击太快啦，正在玩命请求数据哦！");
                }
                break;
        }
        if(intent != null)
            startActivity(intent);
    }

    /**
     * 种类
     */
    public void setOnClick(int position){
        // Resets both tabs to black with a hidden underline, then highlights position 1
        // (accessories) or 2 (relations) and refills mList from the matching source list. Any
        // other position leaves both tabs unhighlighted and mList unchanged.
        tv_mating.setTextColor(getResources().getColor(R.color.color_black));
        tv_replace.setTextColor(getResources().getColor(R.color.color_black));
        v_mating.setVisibility(View.INVISIBLE);
        v_replace.setVisibility(View.INVISIBLE);
        switch (position){
            case 1:
                tv_mating.setTextColor(Color.parseColor("#0F8BFF"));
                v_mating.setVisibility(View.VISIBLE);
                mList.clear();
                mList.addAll(accessoryList);
                ycPlatenDataInfoListAdapter.notifyDataSetChanged();
                break;
            case 2:
                tv_replace.setTextColor(Color.parseColor("#0F8BFF"));
                v_replace.setVisibility(View.VISIBLE);
                mList.clear();
                mList.addAll(relationList);
                ycPlatenDataInfoListAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 设置头布局数据
     */
    public void setHeadData(){
        // Does nothing until bomInfo is set; an empty first picture falls back to a fixed drawable
        // resource URI.
        if(bomInfo != null) {
            tv_material.setText(bomInfo.mat_name);
            if(!StringUtil.isEmpty(bomInfo.pic_first))
                ImageLoaderUtil.loadDefaultImage(bomInfo.pic_first,img_materialFJ);
            else
                ImageLoaderUtil.loadDefaultImage("drawable://2131624252",img_materialFJ);
            tv_drawingno.setText(bomInfo.mat_draw_num);
            tv_state.setText(bomInfo.tech_tree_digit_code);
            tv_qty.setText(bomInfo.per_demand_qty);
        }
    }

    /**
     * bom信息
     */
    protected void getProductActionGetYuChaiBomList() {
        // Loads the BOM content for ycPlatenDataListModle.id; the state parameter is sent only
        // when the item has one.
        showLoadDialog();
        Param param = new Param("ProductAction.GetYuChaiBomContent");
        param.setParameter("bomId",ycPlatenDataListModle.id);
        if(ycPlatenDataListModle.state != null)
            param.setParameter("state",ycPlatenDataListModle.state);
        new BaseUrlManage().addUserInformation(param,this);
        okHttpManage.execRequest(this,requestManage.postRequest(this,param), new ResponseCallback() {
                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        // All three lists are cleared before parsing, so a reload never appends to
                        // old rows.
                        mList.clear();
                        accessoryList.clear();
                        relationList.clear();
                        if (result != null) {
                            try {
                                // The response nests JSON as strings: ycBomInfoEntity.data is
                                // parsed into a YCPlatenDataInfoListModle, and the bom_info string
                                // inside it is parsed again into bomInfo.
                                YCPlatenDataInfoListModle ycBomInfoEntity = result.getPerson("ycBomInfoEntity", YCPlatenDataInfoListModle.class);

                                bomInfo = JSON.parseObject(JSON.parseObject(ycBomInfoEntity.data, YCPlatenDataInfoListModle.class).bom_info, YCPlatenDataInfoListModle.class);

                                if(bomInfo != null) {
                                    // picLists gets pic_first first, then each pic_list entry that
                                    // differs from it, so the first picture is not repeated.
                                    // Example: pic_first "a" with pic_list ["a","b"] gives
                                    // ["a","b"].
                                    JSONArray picJsonArray = JSONArray.parseArray(bomInfo.pic_list);
                                    bomInfo.picLists.clear();
                                    if(!StringUtil.isEmpty(bomInfo.pic_first)) {
                                        bomInfo.picLists.add(bomInfo.pic_first);
                                    }
                                    if(picJsonArray != null) {
                                        for (int i = 0; i < picJsonArray.size(); i++) {
                                            if(!StringUtil.isSame(bomInfo.pic_first, picJsonArray.get(i).toString()))
                                                bomInfo.picLists.add(picJsonArray.get(i).toString());
                                        }
                                    }
                                }

                                // data is parsed again for each of accessory_list and
                                // relation_list, which are themselves JSON array strings; a null
                                // parse result adds nothing.
                                List<YCPlatenDataInfoListModle> accessories = JSON.parseArray(JSON.parseObject(ycBomInfoEntity.data, YCPlatenDataInfoListModle.class).accessory_list, YCPlatenDataInfoListModle.class);
                                List<YCPlatenDataInfoListModle> relations = JSON.parseArray(JSON.parseObject(ycBomInfoEntity.data, YCPlatenDataInfoListModle.class).relation_list, YCPlatenDataInfoListModle.class);
                                if(accessories != null)
                                    accessoryList.addAll(accessories);
                                if(relations != null)
                                    relationList.addAll(relations);

                                // Rows are tagged for the adapter with type 1 for accessories and
                                // 2 for relations.
                                for(int i = 0; i < accessoryList.size(); i++){
                                    accessoryList.get(i).type = 1;
                                }
                                for(int i = 0; i < relationList.size(); i++){
                                    relationList.get(i).type = 2;
                                    // Each relation's support_list string is parsed into its own
                                    // supportLists, which is cleared first so that parsing the
                                    // same row again does not duplicate entries.
                                    List<YCPlatenDataInfoListModle> supports = JSON.parseArray(relationList.get(i).support_list, YCPlatenDataInfoListModle.class);
                                    relationList.get(i).supportLists.clear();
                                    if(supports != null)
                                        relationList.get(i).supportLists.addAll(supports);
                                }
                                // The display list is filled from the accessories, the tab 1 data.
                                mList.addAll(accessoryList);
                            }catch (Exception ex){
                                ToastUtil.show(YCPlatenDataInfoListActivity.this,ex.toString());
                            }
                            ycPlatenDataInfoListAdapter.notifyDataSetChanged();
                            setHeadData();
                            // lr_title is shown once a response arrives, whether through success
                            // with a result or through failure.
                            lr_title.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        if(result != null)
                            ToastUtil.show(YCPlatenDataInfoListActivity.this,result.Message);

                        // On failure the lists are emptied, so the screen shows no rows from an
                        // earlier load.
                        mList.clear();
                        accessoryList.clear();
                        relationList.clear();
                        ycPlatenDataInfoListAdapter.notifyDataSetChanged();
                        lr_title.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Call call, ReturnValue result) {
                        // On error only the dialog and the message are handled, so the lists and
                        // header keep their current contents.
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.show(YCPlatenDataInfoListActivity.this, result.Message);
                        }
                    }
                }
        );
    }

    /**
     * 采集
     */
    protected void getProductActionPickYuChaiProdInfo() {
        // Sends the item's drawing number as "drawingno" and shows the server's reply message as a
        // toast.
        showLoadDialog();
        Param param = new Param("ProductAction.PickYuChaiProdInfo");
        param.setParameter("drawingno", ycPlatenDataListModle.mat_draw_num);
        new BaseUrlManage().addUserInformation(param,this);
        okHttpManage.execRequest(this,requestManage.postRequest(this,param), new ResponseCallback() {
                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        isButtonClick = true;
                        if (result != null) {
                            ToastUtil.show(YCPlatenDataInfoListActivity.this,result.Message);
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        isButtonClick = true;
                        if(result != null)
                            ToastUtil.show(YCPlatenDataInfoListActivity.this,result.Message);
                    }

                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        isButtonClick = true;
                    }
                }
        );
    }
}
