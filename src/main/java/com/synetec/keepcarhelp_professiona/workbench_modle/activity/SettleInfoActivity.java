/*
 * Shows one repair order whose id arrives in the "repairid" intent extra: a header with car and
 * customer data, collapsible lists of repair items, parts and payment rows, and the item and part
 * totals. initView finds the views, binds three adapters to the activity's own lists and sends the
 * first request. On success that request fills the item and part lists and then calls
 * setHeadDatas, which sums those lists for the totals. After that it asks for the workers, whose
 * names are merged into the item rows already in the list. Clicks toggle the three lists, dial the
 * phone numbers stored from the header, or open the report screen for this order.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.SettlementHeaderBean;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.PermissionManger;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivitySettleInfoBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.CollectInfoAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.SettleInfoAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.CollectInfoModle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 结算详情
 */
public class SettleInfoActivity extends BaseActivity implements View.OnClickListener{
    ImageView img_head;//车头像
    TextView tv_carNums;//车牌号
    TextView tv_carInfo;//车型信息
    TextView tv_cusName;//客户姓名
    TextView tv_sendPeople;//送修人
    TextView tv_reception;//接车人
    TextView tv_mileage;//里程数
    TextView tv_time;// 维修时间
    TextView tv_faultRemark;//故障备注
    TextView tv_projectMoney;//项目总费用
    TextView tv_materialMoney;//配件总费用
    TextView tv_collectMoney;//收款信息
    ImageView img_projectMoney;//项目费用箭头
    ImageView img_materialMoney;//配件费用箭头
    ImageView img_collectMoney;//收款信息箭头
    ListView lv_projectMoney;//项目费用list
    ListView lv_materialMoney;//配件费用list
    ListView lv_collectMoney;//收款信息list
    SettleInfoAdapter settleInfoProjectAdapter;//项目费用适配器
    SettleInfoAdapter settleInfoMaterialAdapter;//配件费用适配器
    CollectInfoAdapter collectInfoAdapter;//收款信息适配器

    /**
     * These three lists are handed to the adapters in initView, so they are cleared and filled in
     * place and followed by notifyDataSetChanged; assigning new list objects would leave the
     * adapters showing the old ones. The item and part lists hold RepairInfoDetailsBean rows, the
     * payment list holds CollectInfoModle rows.
     */
    List<Object> mListProject=new ArrayList<Object>();
    List<Object> mListMaterial=new ArrayList<Object>();
    List<Object> mListCollect=new ArrayList<Object>();

    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Replaced in onCreate by the intent extra, which becomes null if the extra is absent; the
     * same id is sent with both requests and passed to the report screen.
     */
    String repairid="";//修理单id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettleInfoBinding binding= DataBindingUtil.setContentView(this,R.layout.activity_settle_info);
        binding.setPresenter(languagePresenter);
        // Read before initView, because initView ends by sending the load request that needs this
        // id.
        repairid=getIntent().getStringExtra("repairid");
        initView();
    }


    /**
     * 初始化view控件
     */
    public void initView(){
        TextView tv_title=(TextView)findViewById(R.id.tv_title);
        tv_title.setText(languagePresenter.getTextLanguageMessage("维修详情"));
        workbenchUrlManage=new WorkbenchUrlManage();
        img_head=(ImageView)findViewById(R.id.img_head);
        tv_carNums=(TextView)findViewById(R.id.tv_carNums);
        tv_carInfo=(TextView)findViewById(R.id.tv_carInfo);
        tv_cusName=(TextView)findViewById(R.id.tv_cusName);
        tv_sendPeople=(TextView)findViewById(R.id.tv_sendPeople);
        tv_reception=(TextView)findViewById(R.id.tv_reception);
        tv_mileage=(TextView)findViewById(R.id.tv_mileage);
        tv_time=(TextView)findViewById(R.id.tv_time);
        tv_faultRemark=(TextView)findViewById(R.id.tv_faultRemark);
        tv_projectMoney=(TextView)findViewById(R.id.tv_projectMoney);
        tv_materialMoney=(TextView)findViewById(R.id.tv_materialMoney);
        tv_collectMoney=(TextView)findViewById(R.id.tv_collectMoney);

        img_projectMoney=(ImageView)findViewById(R.id.img_projectMoney);
        img_materialMoney=(ImageView)findViewById(R.id.img_materialMoney);
        img_collectMoney=(ImageView)findViewById(R.id.img_collectMoney);

        lv_projectMoney=(ListView)findViewById(R.id.lv_projectMoney);
        lv_materialMoney=(ListView)findViewById(R.id.lv_materialMoney);
        lv_collectMoney=(ListView)findViewById(R.id.lv_collectMoney);

        // The item and part lists share one adapter class and differ only in the third argument, 1
        // for items and 2 for parts.
        settleInfoProjectAdapter=new SettleInfoAdapter(this,mListProject,1,languagePresenter);
        lv_projectMoney.setAdapter(settleInfoProjectAdapter);
        settleInfoMaterialAdapter=new SettleInfoAdapter(this,mListMaterial,2,languagePresenter);
        lv_materialMoney.setAdapter(settleInfoMaterialAdapter);
        // The payment rows built in setHeadDatas are shown through this adapter.
        collectInfoAdapter=new CollectInfoAdapter(this,mListCollect,1);
        lv_collectMoney.setAdapter(collectInfoAdapter);

        findViewById(R.id.img_share).setOnClickListener(this);
        findViewById(R.id.img_cusPhone).setOnClickListener(this);
        findViewById(R.id.img_sendPeople).setOnClickListener(this);
        findViewById(R.id.tv_testingRemark).setOnClickListener(this);
        findViewById(R.id.lr_testingRemark).setOnClickListener(this);

        findViewById(R.id.lr_projectMoney).setOnClickListener(this);
        findViewById(R.id.lr_project).setOnClickListener(this);
        findViewById(R.id.lr_materialMoney).setOnClickListener(this);
        findViewById(R.id.lr_material).setOnClickListener(this);
        findViewById(R.id.lr_collectMoney).setOnClickListener(this);
        findViewById(R.id.lr_collect).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);

        //先隐藏
        findViewById(R.id.img_share).setVisibility(View.GONE);
        // All three lists start collapsed; onClick toggles each one together with its arrow image.
        lv_projectMoney.setVisibility(View.GONE);
        lv_materialMoney.setVisibility(View.GONE);
        lv_collectMoney.setVisibility(View.GONE);
        //初始化数据,获取数据
        serRepair_GetSerRepairInfoById();
    }
    /**
     * Both numbers are set only by setHeadDatas from a loaded header; until then they stay null,
     * and onClick treats that like an empty number.
     */
    String cusPhone;
    String sendPeoplePhone;

    @Override
    public void onClick(View view) {
        // Cases that open another screen only build the intent here; the single startActivity at
        // the end runs only when a case has set one.
        Intent intent=null;
        switch (view.getId()){
            case R.id.img_share://分享
                break;
            case R.id.img_cusPhone://联系客户
                // The phone number is filled only when the header loads. Until then, or when it is
                // empty, a toast is shown.
                if(!StringUtil.isEmpty(cusPhone)){
                    // PermissionManger.callAction picks the intent action using this activity, and
                    // the stored number is wrapped in a tel: URI.
                    intent = new Intent(PermissionManger.callAction(this), Uri.parse("tel:" +cusPhone));
                }else{
                    ToastUtil.showToast(this,"未查找到号码!");
                }
                break;
            case R.id.img_sendPeople://联系送修人
                if(!StringUtil.isEmpty(sendPeoplePhone)){
                    intent = new Intent(PermissionManger.callAction(this), Uri.parse("tel:" + sendPeoplePhone));
                }else{
                    ToastUtil.showToast(this,"未查找到号码!");
                }
                break;
            case R.id.tv_testingRemark://跳转检测报告
            case R.id.lr_testingRemark://跳转检测报告
                intent=new Intent(this,LookReportActivity.class);
                // The report screen gets the order id and the plate number as currently shown, so
                // before the header loads the plate is whatever the view holds.
                ClientRecordParamtModle clientRecordParamtModle=new ClientRecordParamtModle();
                clientRecordParamtModle.repairid=repairid;
                clientRecordParamtModle.carNums=tv_carNums.getText().toString();
                intent.putExtra("clientRecordParamtModle",clientRecordParamtModle);
                break;
            case R.id.lr_projectMoney://显示隐藏项目费用详情
            case R.id.lr_project://显示隐藏项目费用详情
                // Each toggle works the same way: a visible list is hidden and its arrow gets one
                // image, a hidden list is shown and its arrow gets the other.
                if(lv_projectMoney.getVisibility()== View.VISIBLE){
                    lv_projectMoney.setVisibility(View.GONE);
                    img_projectMoney.setImageResource(R.mipmap.shangladan_hui);
                }else{
                    lv_projectMoney.setVisibility(View.VISIBLE);
                    img_projectMoney.setImageResource(R.mipmap.xialadan_hui);
                }
                break;
            case R.id.lr_materialMoney://显示隐藏配件费用详情
            case R.id.lr_material://显示隐藏配件费用详情
                if(lv_materialMoney.getVisibility()== View.VISIBLE){
                    lv_materialMoney.setVisibility(View.GONE);
                    img_materialMoney.setImageResource(R.mipmap.shangladan_hui);
                }else{
                    lv_materialMoney.setVisibility(View.VISIBLE);
                    img_materialMoney.setImageResource(R.mipmap.xialadan_hui);
                }
                break;
            case R.id.lr_collectMoney://显示隐藏收款信息
            case R.id.lr_collect://显示隐藏收款信息
                if(lv_collectMoney.getVisibility()== View.VISIBLE){
                    lv_collectMoney.setVisibility(View.GONE);
                    img_collectMoney.setImageResource(R.mipmap.shangladan_hui);
                }else{
                    lv_collectMoney.setVisibility(View.VISIBLE);
                    img_collectMoney.setImageResource(R.mipmap.xialadan_hui);
                }
                break;
            case R.id.rl_back://返回
                finish();
                break;
        }
        if(intent!=null){ startActivity(intent);}
    }

    /**
     * 根据维修单id,加载对应维修单所有信息
     */
    public void serRepair_GetSerRepairInfoById(){
        // The loading dialog opened here is closed in each of the three callbacks.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerRepairInfoByIdUpdate(this,"",repairid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Only the item and part lists are cleared here; payment rows are added later by
                // setHeadDatas.
                mListProject.clear();
                mListMaterial.clear();
                List<SettlementHeaderBean> mListHead = (List<SettlementHeaderBean>) result.getPersons("header", SettlementHeaderBean.class);//单据头部
                List<RepairInfoDetailsBean> mList = (List<RepairInfoDetailsBean>) result.getPersons("detail", RepairInfoDetailsBean.class);//故障或故障描述
                // This local list has the same name as the field, so the field is reached through
                // SettleInfoActivity.this further down.
                List<RepairInfoDetailsBean> mListMaterial = (List<RepairInfoDetailsBean>) result.getPersons("repairProducts", RepairInfoDetailsBean.class);//配件
                if(mList!=null&&mList.size()!=0){
                    for(int i=0;i<mList.size();i++){
                        // Only detail rows whose type_ is "1" become repair items; all other
                        // detail rows are dropped.
                        if(StringUtil.isSame(mList.get(i).type_,"1")){//是维修项目
                            mListProject.add(mList.get(i));
                        }
                    }
                }
                if(mListMaterial!=null&&mListMaterial.size()!=0){//获取配件数据
                    for(int i=0;i<mListMaterial.size();i++){
                        // Before the part rows are added, each gets type_ "30" and a pname copied
                        // from prodname.
                        mListMaterial.get(i).type_ = "30";
                        mListMaterial.get(i).pname=mListMaterial.get(i).prodname;
                    }
                    SettleInfoActivity.this.mListMaterial.addAll(mListMaterial);
                }
                if(mListHead!=null&&mListHead.size()!=0){
                    // Called after both lists are filled because setHeadDatas sums their amt
                    // values; calling it earlier would show totals of zero. Only the first header
                    // row is used, and with no header row the totals keep their previous text.
                    setHeadDatas(mListHead.get(0));//设置头部数据
                }
                settleInfoProjectAdapter.notifyDataSetChanged();
                settleInfoMaterialAdapter.notifyDataSetChanged();
                // The worker request is chained here so mListProject already holds the items that
                // worker rows are matched against; it is not sent after failure or error.
                getZxbRepairActionGetRepairWorkers();//查询维修人员
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                mListProject.clear();
                mListMaterial.clear();
                if(result!=null){
                    ToastUtil.showToast(SettleInfoActivity.this,result.Message);
                }
                // With null, setHeadDatas skips the header fields and payment rows, and since both
                // lists were just cleared, both totals show ¥ followed by the formatted zero sum.
                setHeadDatas(null);
                settleInfoProjectAdapter.notifyDataSetChanged();
                settleInfoMaterialAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                // On error only the dialog is closed; lists and views keep their current content.
                dismissLoadDialog();
            }
        });
    }

    /**
     * 查询维修人员
     */
    public void getZxbRepairActionGetRepairWorkers(){
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this,workbenchUrlManage.getZxbRepairActionGetRepairWorkers(this,repairid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if(result!=null){
                    // Each entry is read as a Map, using its "arrageid" and "username" values.
                    List maplist = result.getDataTableFieldValue("repairWorkers");
                    if(maplist!=null&&maplist.size()!=0){
                        for(int i=0;i<maplist.size();i++){
                            // Every worker row is compared with every item; when arrageid equals
                            // the item id, the username is appended to that item's worker,
                            // comma-separated. Example: rows ("7", A) and ("7", B) against item id
                            // "7" with an empty worker give "A", then "A,B".
                            for(int j=0;j<mListProject.size();j++){//获取维修项目
                                RepairInfoDetailsBean bean=(RepairInfoDetailsBean) mListProject.get(j);
                                if(StringUtil.isSame(bean.id, ((Map) maplist.get(i)).get("arrageid").toString())){
                                    bean.worker=StringUtil.isEmpty(bean.worker)?(""+((Map) maplist.get(i)).get("username")):(bean.worker+","+((Map) maplist.get(i)).get("username"));
                                }
                            }
                        }
                    }
                    settleInfoProjectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // On failure every item's worker text is reset to empty before the list is
                // redrawn.
                for(int j=0;j<mListProject.size();j++){//获取维修项目
                    RepairInfoDetailsBean bean=(RepairInfoDetailsBean) mListProject.get(j);
                    bean.worker="";
                }
                settleInfoProjectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }


    /**
     * Running sums for the two totals; they are rebuilt on each setHeadDatas call.
     */
    double projectMoneyTemp;//项目总费用
    double materialMoneyTemp;//配件总费用
    /**
     * 设置头部数据
     */
    public void setHeadDatas(SettlementHeaderBean bean){
        // Reset first so a repeated call does not add onto the previous totals.
        projectMoneyTemp = 0.0;
        materialMoneyTemp = 0.0;
        if(bean!=null){
            // Kept for the two dial buttons handled in onClick.
            sendPeoplePhone=bean.mobileno;//送修人电话
            cusPhone=bean.custmobile;//客户电话
            ImageLoaderUtil.loadListImage(bean.bulletimg,img_head);//车型图片
            tv_carNums.setText(bean.platenumber);//车牌号
            tv_carInfo.setText(bean.bullet);//车型信息
            // When bullet is empty, the car info text set just above is overwritten with a prompt.
            if(StringUtil.isEmpty(bean.bullet)){tv_carInfo.setText(languagePresenter.getTextLanguageMessage("请完善车型信息"));}
            tv_cusName.setText(bean.customername+" "+bean.custmobile);//客户信息
            tv_sendPeople.setText(bean.linkmanname+" "+bean.mobileno);//送修人电话
            tv_reception.setText(StringUtil.parseEmpty(bean.receivername));//接车人
            tv_mileage.setText(bean.entrymile);//里程数
            tv_time.setText(bean.entrydate);//接车时间
            tv_faultRemark.setText(bean.remark);//故障备注
            // The state text is parsed as a number, so "4" or "5" counts as cashed and "3" as not.
            if(MyDoubleUtil.parseDouble(bean.state)>=4){//单据状态≥4为已收银
                tv_collectMoney.setText(languagePresenter.getTextLanguageMessage("已收银"));
            }else{
                tv_collectMoney.setText(languagePresenter.getTextLanguageMessage("未收银"));
            }
            CollectInfoModle collectInfoModle=null;
            // Builds six label and value rows in a fixed order, each case creating its own row
            // before it is appended; mListCollect is not cleared here, so the rows go after any
            // already in the list.
            for(int i=0;i<6;i++){//6条数据
                switch(i){
                    case 0://结算方式
                        collectInfoModle=new CollectInfoModle();
                        collectInfoModle.leftName=languagePresenter.getTextLanguageMessage("结算方式");
                        collectInfoModle.rightMessage=bean.payment;
                        break;
                    case 1://结算账户
                        collectInfoModle=new CollectInfoModle();
                        collectInfoModle.leftName=languagePresenter.getTextLanguageMessage("结算账户");
                        collectInfoModle.rightMessage=bean.accountname;
                        break;
                    case 2://应收金额
                        collectInfoModle=new CollectInfoModle();
                        collectInfoModle.leftName=languagePresenter.getTextLanguageMessage("应收金额");
                        collectInfoModle.rightMessage=bean.receiveamt;
                        break;
                    case 3://已收金额
                        collectInfoModle=new CollectInfoModle();
                        collectInfoModle.leftName=languagePresenter.getTextLanguageMessage("已收金额");
                        collectInfoModle.rightMessage=bean.alreadyamt;
                        break;
                    case 4://收银人员
                        collectInfoModle=new CollectInfoModle();
                        collectInfoModle.leftName=languagePresenter.getTextLanguageMessage("收银人员");
                        collectInfoModle.rightMessage=bean.cashiername;
                        break;
                    case 5://收银时间
                        collectInfoModle=new CollectInfoModle();
                        collectInfoModle.leftName=languagePresenter.getTextLanguageMessage("收银时间");
                        collectInfoModle.rightMessage=bean.cashierdatae;
                        break;
                }
                mListCollect.add(collectInfoModle);
            }
            collectInfoAdapter.notifyDataSetChanged();
        }
        //获取金额
        for(int i=0;i<mListProject.size();i++){//项目费用
            // The totals run even when bean is null, using whatever the two lists hold. Example:
            // item amt values "120.5" and "80" give a project total of 200.5.
            RepairInfoDetailsBean bean2=(RepairInfoDetailsBean) mListProject.get(i);
            projectMoneyTemp+=MyDoubleUtil.parseDouble(bean2.amt);
        }
        for(int i=0;i<mListMaterial.size();i++){//配件费用
            RepairInfoDetailsBean beanMaterial=(RepairInfoDetailsBean) mListMaterial.get(i);
            materialMoneyTemp+=MyDoubleUtil.parseDouble(beanMaterial.amt);
        }
        // Each sum is turned into text, passed through DoubleUtil.exactValue for display and
        // prefixed with ¥.
        tv_projectMoney.setText("¥"+ DoubleUtil.exactValue(projectMoneyTemp+""));
        tv_materialMoney.setText("¥"+ DoubleUtil.exactValue(materialMoneyTemp+""));
    }
}
