/*
 * Shows the replacement parts for one BOM and turns a chosen row into items for
 * QuotationProdReplaceInfoActivity. onCreate reads bomId, customerId and repairid from the intent,
 * then initView binds an adapter to mList and posts the BOM request. The response is unpacked into
 * mList, which the adapter reads directly, so each change is followed by notifyDataSetChanged. The
 * adapter calls back into moreReplaceInfo to show a row's support items in a popup, and into
 * addProd to build the item list, which goes to ListInfoDetails while customerId and repairid
 * travel as extras.
 */
package com.synetec.keepcarhelp.workbench_modle.activity.yc;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.common.SharedPreferencesHelper;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.util.ListInfoDetails;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataInfoListModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QuotationProdReplaceActivity extends BaseActivity implements View.OnClickListener, QuotationProdReplaceAdapter.IQuotationProdReplaceClick {

    ListView lv;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place, never
     * reassigned.
     */
    List<YCPlatenDataInfoListModle> mList=new ArrayList<>();
    public String bomId;
    public String customerId;
    public String repairid;//询价单id
    QuotationProdReplaceAdapter quotationProdReplaceAdapter;
    private RequestManage requestManage;
    private OkHttpManage okHttpManage;
    private WorkbenchUrlManage workbenchUrlManage;
    SharedPreferencesHelper sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_quotation_prod_replace);
        super.onCreate(savedInstanceState);
        bomId=getIntent().getStringExtra("bomId");
        customerId=getIntent().getStringExtra("customerId");
        repairid=getIntent().getStringExtra("repairid");
        initView();
    }
    public void initView(){
        workbenchUrlManage=new WorkbenchUrlManage();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
        sp=new SharedPreferencesHelper(this);
        setActivityTitle("替换件列表");
        lv= (ListView) findViewById(R.id.lv);
        quotationProdReplaceAdapter=new QuotationProdReplaceAdapter(this,mList);
        quotationProdReplaceAdapter.setIQuotationProdReplaceClick(this);
        lv.setAdapter(quotationProdReplaceAdapter);
        getSerRepairGetYuChaiBomList();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
    //查询替换件信息列表
    public void getSerRepairGetYuChaiBomList() {
        showLoadDialog("正在加载,请稍后...");
        // The request body comes from getSerRepairGetYuChaiBomContent for the current bomId, so
        // bomId must be read from the intent before initView runs.
        okHttpManage.execRequest(this,
                requestManage.postRequest(this, workbenchUrlManage.getSerRepairGetYuChaiBomContent(this,bomId)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }
                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null){
                            try {
                                // The payload is nested three deep: the ycBomInfoEntity value's
                                // data is a JSON string holding an object, whose relation_list is
                                // itself a JSON array string of rows.
                                List<YCPlatenDataInfoListModle>list= JSON.parseArray(JSON.parseObject(result.getPerson("ycBomInfoEntity",YCPlatenDataInfoListModle.class).data,YCPlatenDataInfoListModle.class).relation_list,YCPlatenDataInfoListModle.class);
                                // Rows are appended, not swapped in, so a second successful call
                                // would add to what is already shown.
                                mList.addAll(list);
                                // Every row in mList, old or new, gets type 2 and has supportLists
                                // rebuilt from its support_list JSON string. A null parse leaves
                                // supportLists empty, and supportLists must already be non-null
                                // for clear to work.
                                for (int i = 0; i < mList.size(); i++) {
                                    mList.get(i).type=2;
                                    List<YCPlatenDataInfoListModle>list1=JSON.parseArray(mList.get(i).support_list,YCPlatenDataInfoListModle.class);
                                    mList.get(i).supportLists.clear();
                                    if (list1!=null){
                                        mList.get(i).supportLists.addAll(list1);
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure is shown as the exception text, and the list is
                                // still refreshed with whatever rows were added before the
                                // failure.
                                ToastUtil.showToast(QuotationProdReplaceActivity.this,e.toString());
                            }

                            quotationProdReplaceAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        // A failure reply empties the list, while onError leaves it as it was.
                        mList.clear();
                        if (result != null) {
                            ToastUtil.showToast(getApplicationContext(), result.Message);
                            dismissLoadDialog();
                        }
                        quotationProdReplaceAdapter.notifyDataSetChanged();
                    }
                });
    }

    //关联的替换件信息查看
    @Override
    public void moreReplaceInfo(View view, YCPlatenDataInfoListModle ycPlatenDataInfoListModle) {
        // Copies the row's support items into a List<Object> for SelectPicPopupWindow04; both
        // callbacks are empty, so picking an entry does nothing here.
        List<Object> list=new ArrayList<>();
        if (ycPlatenDataInfoListModle.supportLists!=null){
            list.addAll(ycPlatenDataInfoListModle.supportLists);
        }
        SelectPicPopupWindow04 menuWindow = new SelectPicPopupWindow04(QuotationProdReplaceActivity.this, -999, list,new PopupSelectPositionResult() {
            @Override
            public void failue() {

            }

            @Override
            public void sucess(int pupPosition) {


            }
        });//显示窗口
        menuWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置窗口显示位置
    }

    //添加商品
    @Override
    public void addProd(YCPlatenDataInfoListModle ycPlatenDataInfoListModle) {
        Intent intent=new Intent(this,QuotationProdReplaceInfoActivity.class);
        List<Object> list=new ArrayList<>();

        // relation must be non-null, as a switch on a null String throws NullPointerException;
        // values other than Y and F leave the list empty.
        switch (ycPlatenDataInfoListModle.relation){
            case "Y":
                // Y yields one item: the final part's drawing number with a demand quantity of 1.
                QuotationProdReplaceParamtModle quotationProdReplaceParamtModle=new QuotationProdReplaceParamtModle();
                quotationProdReplaceParamtModle.drawno=ycPlatenDataInfoListModle.end_mat_draw_num;
                quotationProdReplaceParamtModle.per_demand_qty="1";
                list.add(quotationProdReplaceParamtModle);
                break;
            case "F":
                // F yields one item per support entry whose state is 1. For example, states 1, 0,
                // 1 give two items, each with that entry's own drawing number and quantity.
                for (int i=0;i<ycPlatenDataInfoListModle.supportLists.size();i++) {
                    if (StringUtil.isSame(ycPlatenDataInfoListModle.supportLists.get(i).state, "1")) {//状态（1确认是可替换的,0确认是不可替换的）
                        QuotationProdReplaceParamtModle quotationProdReplaceParamtModle1=new QuotationProdReplaceParamtModle();
                        quotationProdReplaceParamtModle1.drawno=ycPlatenDataInfoListModle.supportLists.get(i).mat_draw_num;
                        quotationProdReplaceParamtModle1.per_demand_qty=ycPlatenDataInfoListModle.supportLists.get(i).per_demand_qty;
                        list.add(quotationProdReplaceParamtModle1);
                    }
                }
                break;
            default:
                break;
        }

        // The item list goes through ListInfoDetails rather than the intent, so it must be set
        // before startActivity.
        ListInfoDetails.setBean(list);
        intent.putExtra("customerId",customerId);
        intent.putExtra("repairid",repairid);
        startActivity(intent);
    }
}
