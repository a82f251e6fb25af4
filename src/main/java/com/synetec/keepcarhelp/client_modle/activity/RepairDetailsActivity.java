/*
 * Shows one repair order read-only. It takes the RepairBean from DATA_KEY, requests the order's
 * full info by id, and splits the response into repair items and parts, each listed through its
 * own SettleInfoAdapter. The same success callback fills the header fields and a total of both
 * lists' amounts. Both adapters are set up before the null check, so the lists exist even when no
 * order was passed.
 */
package com.synetec.keepcarhelp.client_modle.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.modle.RepairBean;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.SettlementHeaderBean;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.SettleInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 维修详情（只读）：一张维修单（DATA_KEY）的单头、维修项目和配件
 */
public class RepairDetailsActivity extends BaseActivity {

    RepairBean repairBean;
    /**
     * Holds only detail rows of type "1"; refilled on each successful load.
     */
    List<Object> mListProject = new ArrayList<Object>();
    /**
     * Holds every row of the repairProducts table.
     */
    List<Object> mListMaterial = new ArrayList<Object>();
    SettleInfoAdapter projectAdapter;
    SettleInfoAdapter materialAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repair_details);
        super.onCreate(savedInstanceState);
        repairBean = (RepairBean) getIntent().getSerializableExtra("DATA_KEY");
        setActivityTitle(languagePresenter.getTextLanguageMessage("维修详情") + "[" + StringUtil.parseEmpty(getIntent().getStringExtra("TITLE_KEY")) + "]");

        // The two adapters differ only in their list and their third argument, 1 for repair items
        // and 2 for parts.
        projectAdapter = new SettleInfoAdapter(this, mListProject, 1, languagePresenter);
        ((ListView) findViewById(R.id.lv_project)).setAdapter(projectAdapter);
        materialAdapter = new SettleInfoAdapter(this, mListMaterial, 2, languagePresenter);
        ((ListView) findViewById(R.id.lv_prod)).setAdapter(materialAdapter);

        // With no order passed, no request is made and the screen keeps its empty lists.
        if (repairBean == null) {
            ToastUtil.showToast(this, "未找到维修单！");
            return;
        }
        getRepairInfo();
    }

    public void getRepairInfo() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, new ClientUrlManage(this).getRepairInfo(repairBean.id, "")), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // The response carries three tables: header, detail and repairProducts.
                List<SettlementHeaderBean> heads = result.getPersons("header", SettlementHeaderBean.class);
                List<RepairInfoDetailsBean> details = result.getPersons("detail", RepairInfoDetailsBean.class);
                List<RepairInfoDetailsBean> products = result.getPersons("repairProducts", RepairInfoDetailsBean.class);
                // Cleared before refilling so that a repeated load does not duplicate rows.
                mListProject.clear();
                mListMaterial.clear();
                // Running total starts at "0" and is passed through DoubleUtil.add once for each
                // listed row. Detail rows of other types add nothing, and every part adds its amt.
                String allMoney = "0";
                for (int i = 0; details != null && i < details.size(); i++) {
                    // 只有类型"1"是维修项目
                    if (StringUtil.isSame(details.get(i).type_, "1")) {
                        mListProject.add(details.get(i));
                        allMoney = DoubleUtil.add(allMoney, details.get(i).amt);
                    }
                }
                for (int i = 0; products != null && i < products.size(); i++) {
                    // A part's name arrives in prodname and is copied into pname before the row is
                    // listed.
                    products.get(i).pname = products.get(i).prodname;
                    mListMaterial.add(products.get(i));
                    allMoney = DoubleUtil.add(allMoney, products.get(i).amt);
                }
                projectAdapter.notifyDataSetChanged();
                materialAdapter.notifyDataSetChanged();
                ((TextView) findViewById(R.id.tv_allMoney)).setText("¥" + allMoney);
                // Only the first header row is used; with no header the top fields keep their
                // layout text.
                if (heads != null && heads.size() > 0) {
                    SettlementHeaderBean head = heads.get(0);
                    ((TextView) findViewById(R.id.tv_docno)).setText(StringUtil.parseEmpty(head.docno));
                    ((TextView) findViewById(R.id.tv_time)).setText(StringUtil.parseEmpty(head.entrydate));
                    ((TextView) findViewById(R.id.tv_cusName)).setText(StringUtil.parseEmpty(head.customername) + " " + StringUtil.parseEmpty(head.custmobile));
                    ((TextView) findViewById(R.id.tv_mileage)).setText(StringUtil.parseEmpty(head.entrymile));
                    ((TextView) findViewById(R.id.tv_faultRemark)).setText(StringUtil.parseEmpty(head.faultdescription));
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairDetailsActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
}
