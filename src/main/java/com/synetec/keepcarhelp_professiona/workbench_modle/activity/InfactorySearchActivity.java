/*
 * Searches repair orders by keyword and lists them. Typed text, or the keyboard search action,
 * sends a query. Successful results replace the contents of mList, which the
 * WorkbenchUpdateInFactoryAdapter draws into the ListView. isSearching and lastSearchContent stop
 * typing from starting a second request while one runs: text typed meanwhile is stored and
 * searched when the running request returns. Tapping a row opens a different screen depending on
 * the order's state string.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.activity.RepairDetailsActivity;
import com.synetec.keepcarhelp.client_modle.activity.VisitDetailsActivity;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.modle.RepairBean;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.repair.activity.AllocatingTaskActivity;
import com.synetec.keepcarhelp.workbench_modle.repair.bean.RepairOrderBean;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchUpdateInFactoryAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.RepairOrderUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InfactorySearchActivity extends BaseActivity implements View.OnClickListener,TextWatcher, AdapterView.OnItemClickListener{
    EditText et_topSearch;
    TextView tv_nullMessage;
    ListView lv;
    WorkbenchUrlManage workbenchUrlManage;
    WorkbenchUpdateInFactoryAdapter workbenchUpdateInFactoryAdapter;
    /**
     * This is the same list object handed to the adapter in initView. Callbacks therefore change
     * it in place with clear and addAll, followed by notifyDataSetChanged.
     */
    List<Object> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infactory_search);
        initView();
    }

    public void initView(){
        workbenchUrlManage = new WorkbenchUrlManage();
        findViewById(R.id.rl_back).setOnClickListener(this);
        et_topSearch = (EditText) findViewById(R.id.et_topSearch);
        et_topSearch.setHint(languagePresenter.getTextLanguageMessage("请输入搜索关键字"));
        et_topSearch.addTextChangedListener(this);
        tv_nullMessage = (TextView) findViewById(R.id.tv_nullMessage);
        lv = (ListView) findViewById(R.id.lv);

        workbenchUpdateInFactoryAdapter = new WorkbenchUpdateInFactoryAdapter(this,mList);
        lv.setAdapter(workbenchUpdateInFactoryAdapter);
        lv.setOnItemClickListener(this);

        //搜索
        KeyboardMonitorUtil.editSearchKey(this, et_topSearch, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                // The keyboard search action queries directly. It neither checks nor sets
                // isSearching, so it can overlap a typing-started request.
                showLoadDialog("正在搜索,请稍后！");
                serRepair_GetSerStkBalances(keyStr);
            }

            @Override
            public void failue() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * isSearching is true while a typing-started request runs. lastSearchContent holds the newest
     * text typed meanwhile, and is empty when nothing is pending.
     */
    public Boolean isSearching = false;
    public String lastSearchContent;
    @Override
    public void afterTextChanged(Editable s) {
        // Example: typing "a" then "ab" quickly. "a" starts a search; "ab" arrives while
        // isSearching is true, so it is stored in lastSearchContent and searched once "a" returns.
        if (!isSearching && !StringUtil.isEmpty(s.toString())) {
            lastSearchContent = "";
            isSearching = true;
            serRepair_GetSerStkBalances(s.toString());
        } else {
            // a search is running: remember the latest text so it is searched afterwards
            if(!StringUtil.isEmpty(lastSearchContent = s.toString())){

            }else{
                // Reached when the field is empty, whether or not a search is running. The list is
                // emptied at once, and the stored pending text is now empty too.
                mList.clear();
                workbenchUpdateInFactoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 搜索工单
     */
    public void serRepair_GetSerStkBalances(final String keyword) {
        // Each response replaces the whole list rather than appending to it. The keyword passes
        // through StringUtil.parseEmpty before being sent.
        okHttpManage.execRequest(InfactorySearchActivity.this, requestManage.postRequest(InfactorySearchActivity.this, workbenchUrlManage.getRepairOrder(
                InfactorySearchActivity.this, StringUtil.parseEmpty(keyword), 3, 1, 50)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue rv) {
                // A transport error empties the list and shows the empty message. Pending
                // lastSearchContent is not searched from here.
                dismissLoadDialog();
                isSearching = false;
                mList.clear();
                workbenchUpdateInFactoryAdapter.notifyDataSetChanged();
                tv_nullMessage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ReturnValue rv) {
                dismissLoadDialog();
                isSearching = false;
                // Orders are read from the "table" part of the response.
                List<RepairOrderBean> object = rv.getPersons("table", RepairOrderBean.class);
                if (object != null && object.size() > 0) {
                    tv_nullMessage.setVisibility(View.GONE);
                    mList.clear();
                    mList.addAll(object);

                    // The adapter receives the keyword that produced these rows before it is told
                    // to redraw.
                    workbenchUpdateInFactoryAdapter.getTopParamt(keyword);
                    workbenchUpdateInFactoryAdapter.notifyDataSetChanged();

                } else {
                    mList.clear();
                    workbenchUpdateInFactoryAdapter.notifyDataSetChanged();
                    tv_nullMessage.setVisibility(View.VISIBLE);
                }
                // isSearching was just cleared, so this runs only when text was typed during the
                // request. That text is searched next and the pending slot is emptied.
                if (!isSearching && !StringUtil.isEmpty(lastSearchContent)) {
                    isSearching = true;
                    serRepair_GetSerStkBalances(lastSearchContent);
                    lastSearchContent = "";
                }
            }

            @Override
            public void onFailure(ReturnValue rv) {
                dismissLoadDialog();
                mList.clear();
                workbenchUpdateInFactoryAdapter.notifyDataSetChanged();
                tv_nullMessage.setVisibility(View.VISIBLE);

                // After a failure, pending text is searched again right away. isSearching is
                // cleared only when nothing is pending.
                if (!StringUtil.isEmpty(lastSearchContent)) {
                    serRepair_GetSerStkBalances(lastSearchContent);
                    lastSearchContent = "";
                } else {
                    isSearching = false;
                }
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because mList only receives RepairOrderBean objects, from onSuccess.
        RepairOrderBean bean = (RepairOrderBean) mList.get(position);
        // States "0", "1" and "2" open working screens. "0" opens the project/quote page with a
        // model built from the order's id, plate and serverid. "1" opens task allocation. "2"
        // opens settlement.
        if (StringUtil.isSame(bean.state, "0") || StringUtil.isSame(bean.state, "1") || StringUtil.isSame(bean.state, "2")) {
            if (StringUtil.isSame(bean.state, "0")) {//开单
                Intent intent = new Intent(InfactorySearchActivity.this, AddJoinProjectQuoteUpdateActivity.class);
                ClientRecordParamtModle model = new ClientRecordParamtModle();
                model.repairid = bean.id;
                model.carNums = bean.platenumber;
                model.serverid = bean.serverid;
                intent.putExtra("clientRecordParamtModle", model);
                startActivity(intent);
            } else if (StringUtil.isSame(bean.state, "1")) {//施工
                Intent intent = new Intent(InfactorySearchActivity.this, AllocatingTaskActivity.class);
                intent.putExtra("epairId", bean.id);
                intent.putExtra("title", bean.platenumber);
                intent.putExtra("isProfessionaJoinCar", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(InfactorySearchActivity.this, SettleUpdateActivity.class);
                intent.putExtra("platenumber", bean.platenumber);
                intent.putExtra("repairid", bean.id);
                intent.putExtra("serverid",bean.serverid);
                startActivity(intent);
            }

        }else{
            // The remaining states route as follows: "3" opens the settled order, "4" the
            // settle-again page with type 1, "-4" the repair details, and "5" the visit details.
            // Any other state makes the tap do nothing.
            if (StringUtil.isSame(bean.state, "3")) {// 已结算
                Intent intent = new Intent(InfactorySearchActivity.this, RepairOrderUpdateActivity.class);
                intent.putExtra("TITLE_KEY", bean.platenumber);
                intent.putExtra("repairid", bean.id);
                startActivity(intent);
            } else if (StringUtil.isSame(bean.state, "4")) {
                Intent intent=new Intent(InfactorySearchActivity.this, SettleInfoUpdateAgainActivity.class);
                intent.putExtra("TITLE_KEY",bean.platenumber);
                intent.putExtra("repairid",bean.id);
                intent.putExtra("type",1);
                startActivity(intent);
            } else if (StringUtil.isSame(bean.state, "-4")) {
                Intent intent = new Intent(InfactorySearchActivity.this, RepairDetailsActivity.class);
                intent.putExtra("TITLE_KEY", bean.platenumber);
                new GsonUtil();
                // The order becomes a RepairBean by converting it to JSON and parsing it back, so
                // only fields with matching names carry over.
                RepairBean repairBean = (RepairBean) JsonUtil.toObject(GsonUtil.converToJson(bean), RepairBean.class);
                intent.putExtra("DATA_KEY", repairBean);
                startActivity(intent);
            } else if (StringUtil.isSame(bean.state, "5")&&StringUtil.isSame(bean.visit,"0")) {//工单未回访
                Intent intent = new Intent(InfactorySearchActivity.this, VisitDetailsActivity.class);
                intent.putExtra("DATA_ID_KEY", bean.id);
                intent.putExtra("IS_VISIT", false);
                intent.putExtra("TITLE_KEY", bean.platenumber);
                startActivity(intent);
            }else if(StringUtil.isSame(bean.state, "5")&& MyDoubleUtil.parseInt(bean.visit)>1) {//工单已回访
                Intent intent = new Intent(InfactorySearchActivity.this, VisitDetailsActivity.class);
                intent.putExtra("DATA_ID_KEY", bean.id);
                intent.putExtra("IS_VISIT", true);
                intent.putExtra("serverid",bean.serverid);
                intent.putExtra("TITLE_KEY", bean.platenumber);
                startActivity(intent);
            }
        }
    }
}
