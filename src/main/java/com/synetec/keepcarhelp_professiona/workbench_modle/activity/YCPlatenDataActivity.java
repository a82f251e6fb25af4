/*
 * Builds a search form whose rows depend on the integer "tag" extra (1, 2 or 3, default 1), and
 * for tag 3 only, validates the rows and opens YCPlatenDataListActivity with them. onCreate reads
 * the tag, and initView binds the views and creates the adapter over mList. setDatas then fills
 * mList with one YCPlatenDataModle per title and refreshes that adapter. The radio group sets the
 * isSpeed flag on every row, and onClick reads rows by position, so it depends on the title order
 * in setDatas.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.YCPlatenDataRecyViewAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.poisearch.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YCPlatenDataActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    /**
     * Form rows, each a YCPlatenDataModle stored as Object; this list object is handed to the
     * adapter and to the next screen, so it is cleared and refilled in place.
     */
    List<Object> mList = new ArrayList<>();
    /**
     * listTitle and listHintTitle are parallel: entry i of each becomes the name and hint of row
     * i, so each tag must add the same number of entries to both.
     */
    List<String> listTitle = new ArrayList<>();
    List<String> listHintTitle = new ArrayList<>();
    /**
     * Chooses the form layout in setDatas and decides whether the search button acts in onClick.
     */
    int tag;
    private RadioButton radio1;
    private RadioButton radio2;
    RecyclerView recyView;
    YCPlatenDataRecyViewAdapter ycPlatenDataRecyViewAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ycplaten_data);
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 1, the driven-plate form.
        tag = getIntent().getIntExtra("tag",1);
        initView();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()){
            case R.id.tv_search:
                // Only tag 3 validates and launches a search; for tags 1 and 2 the intent stays
                // null and the click does nothing.
                if(tag == 3){
                    // The indexes follow the tag 3 order in setDatas: 0 is the engine number
                    // (required), 1 the material drawing number and 2 the material name, and at
                    // least one of 1 and 2 must be filled. Example: engine number and name filled
                    // with the drawing number empty passes.
                    if(StringUtil.isEmpty(((YCPlatenDataModle) mList.get(0)).message)){
                        ToastUtil.show(this,"发动机编号不能为空！");
                        return;
                    }
                    if(StringUtil.isEmpty(((YCPlatenDataModle) mList.get(1)).message) && StringUtil.isEmpty(((YCPlatenDataModle) mList.get(2)).message)){
                        ToastUtil.show(this,"物料图号，物料名称必须填写一个！");
                        return;
                    }
                    intent = new Intent(this,YCPlatenDataListActivity.class);
                    // The whole row list goes out as one Serializable extra, which works because
                    // mList is an ArrayList.
                    intent.putExtra("searchList", (Serializable) mList);
                }
                break;
        }
        if(intent != null)
            startActivity(intent);
    }

    /**
     * Rebuilds the rows for the current tag and sets the title; the lr_isSpeed container is shown
     * only for tag 1. A tag other than 1, 2 or 3 leaves all three lists empty. It ends by
     * notifying ycPlatenDataRecyViewAdapter, so the adapter must already exist.
     */
    public void setDatas(){
        listTitle.clear();
        listHintTitle.clear();
        mList.clear();
        switch (tag){
            case 1://从动盘数据
                setActivityTitle("从动盘数据");
                findViewById(R.id.lr_isSpeed).setVisibility(View.VISIBLE);
                listTitle.add("新图号");
                listTitle.add("原图号");
                listTitle.add("规格");
                listTitle.add("商品名称");
                listTitle.add("摩擦材料");
                listTitle.add("花键参数");
                listTitle.add("厚度");

                listHintTitle.add("请输入新图号");
                listHintTitle.add("请输入原图号");
                listHintTitle.add("请输入规格");
                listHintTitle.add("请输入商品名称");
                listHintTitle.add("请输入摩擦材料");
                listHintTitle.add("请输入花键参数");
                listHintTitle.add("请输入厚度");
                break;
            case 2://压盘数据
                setActivityTitle("压盘数据");
                findViewById(R.id.lr_isSpeed).setVisibility(View.GONE);
                listTitle.add("新图号");
                listTitle.add("原图号");
                listTitle.add("型式");
                listTitle.add("马力");
                listTitle.add("定位孔尺寸");
                listTitle.add("定位方式");
                listTitle.add("离合器安装螺栓孔尺寸");
                listTitle.add("离合器安装螺孔分布圆尺寸");

                listHintTitle.add("请输入新图号");
                listHintTitle.add("请输入原图号");
                listHintTitle.add("请输入型式");
                listHintTitle.add("请输入马力");
                listHintTitle.add("请输入定位孔尺寸");
                listHintTitle.add("请输入定位方式");
                listHintTitle.add("请输入离合器安装螺栓孔尺寸");
                listHintTitle.add("请输入离合器安装螺孔分布圆尺寸");
                break;
            case 3://玉柴EPC查询
                setActivityTitle("玉柴EPC查询");
                findViewById(R.id.lr_isSpeed).setVisibility(View.GONE);
                listTitle.add("发动机编号");
                listTitle.add("物料图号");
                listTitle.add("物料名称");

                listHintTitle.add("请输入玉柴发动机号");
                listHintTitle.add("请输入玉柴物料图号");
                listHintTitle.add("输入玉柴物料名称");
                break;
        }
        // Example for tag 3: three titles give three rows, and only row 0 (engine number) is
        // marked must-fill; for tags 1 and 2 no row is marked.
        for (int i = 0; i < listTitle.size(); i++) {
            YCPlatenDataModle ycPlatenDataModle = new YCPlatenDataModle();
            ycPlatenDataModle.name = listTitle.get(i);
            ycPlatenDataModle.hint = listHintTitle.get(i);
            if(tag == 3 && i == 0){
                ycPlatenDataModle.isMustFill = true;
            }else {
                ycPlatenDataModle.isMustFill = false;
            }
            mList.add(ycPlatenDataModle);
        }
        ycPlatenDataRecyViewAdapter.notifyDataSetChanged();
    }

    public void initView() {
        findViewById(R.id.tv_search).setOnClickListener(this);

        RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radioGroupId);
        radioGroup.setOnCheckedChangeListener(this);

        radio1 = (RadioButton)findViewById(R.id.radio1Id);
        radio2 = (RadioButton)findViewById(R.id.radio2Id);

        recyView = (RecyclerView) findViewById(R.id.recyView);
        recyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter must be created before setDatas runs, because setDatas ends by notifying it.
        ycPlatenDataRecyViewAdapter = new YCPlatenDataRecyViewAdapter(this,mList);
        recyView.setAdapter(ycPlatenDataRecyViewAdapter);
        setDatas();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Writes the speed choice into every current row: radio1 sets true and radio2 sets false,
        // and any other id changes nothing.
        if (checkedId == radio1.getId()) {
            for (int i = 0; i < mList.size(); i++) {
                ((YCPlatenDataModle)mList.get(i)).isSpeed = true;
            }
        } else if(checkedId == radio2.getId()) {
            for (int i = 0; i < mList.size(); i++) {
                ((YCPlatenDataModle)mList.get(i)).isSpeed = false;
            }
        }
    }
}
