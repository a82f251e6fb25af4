/*
 * Shows a finished repair order and either records a follow-up visit for it or lists the visits
 * already recorded. onCreate reads repairid from DATA_ID_KEY and the IS_VISIT flag. When the flag
 * is true, the entry form is hidden and getVisitList fills the list; otherwise the list is hidden
 * and the visitor field is prefilled. getVisitDetails fills the order header in both modes. The
 * save button checks both fields and calls saveVisit, which closes with RESULT_OK on success.
 */
package com.synetec.keepcarhelp.client_modle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.modle.SettlementHeaderBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 回访：已完工维修单（DATA_ID_KEY）的回访。未回访（IS_VISIT=false）时填写回访人和回访内容并保存；
 * 已回访时列出这辆车（serverid）该单的回访记录。
 */
public class VisitDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order id from DATA_ID_KEY, run through parseEmpty; every request in this screen is keyed by
     * it.
     */
    String repairid;
    /**
     * Selects the mode: true shows the recorded visits, false shows the entry form. It defaults to
     * false when the extra is absent.
     */
    boolean isVisit;
    ClientUrlManage clientUrlManage;
    EditText et_empname, et_remark;
    /**
     * Rows for the SimpleAdapter, each with the keys "title" and "remark", which are bound to
     * text1 and text2 of the two-line list item.
     */
    List<Map<String, String>> mVisitList = new ArrayList<>();
    SimpleAdapter visitAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_visit_details);
        super.onCreate(savedInstanceState);
        repairid = StringUtil.parseEmpty(getIntent().getStringExtra("DATA_ID_KEY"));
        isVisit = getIntent().getBooleanExtra("IS_VISIT", false);
        // The title is the translated label followed by TITLE_KEY in brackets, for example
        // "回访[A1]".
        setActivityTitle(languagePresenter.getTextLanguageMessage("回访") + "[" + StringUtil.parseEmpty(getIntent().getStringExtra("TITLE_KEY")) + "]");
        clientUrlManage = new ClientUrlManage(this);

        et_empname = (EditText) findViewById(R.id.et_empname);
        et_remark = (EditText) findViewById(R.id.et_remark);
        findViewById(R.id.tv_save).setOnClickListener(this);
        visitAdapter = new SimpleAdapter(this, mVisitList, android.R.layout.simple_list_item_2,
                new String[]{"title", "remark"}, new int[]{android.R.id.text1, android.R.id.text2});
        ((ListView) findViewById(R.id.lv_visit)).setAdapter(visitAdapter);

        if (isVisit) {
            // Each branch hides the other part, so only the form or only the list is ever visible.
            findViewById(R.id.lr_visit).setVisibility(View.GONE);
            getVisitList();
        } else {
            findViewById(R.id.lv_visit).setVisibility(View.GONE);
            // 回访人默认为当前登录人
            et_empname.setText(StringUtil.parseEmpty(KeepCarHelpApplication.getInstance().userBean.username));
        }
        // Runs in both modes, separately from the visit list request, and is the only load that
        // shows the loading dialog.
        getVisitDetails();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // Both fields are required; the first empty one stops the save with its own toast.
            if (StringUtil.isEmpty(et_empname.getText().toString())) {
                ToastUtil.showToast(this, "请填写回访人");
                return;
            }
            if (StringUtil.isEmpty(et_remark.getText().toString())) {
                ToastUtil.showToast(this, "请填写回访内容");
                return;
            }
            saveVisit();
        }
    }

    /**
     * 维修单信息
     */
    public void getVisitDetails() {
        // Loads the order header. Only the first row of the table is used, and an empty or missing
        // table leaves the header views as they are.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, clientUrlManage.getVisitDetails(repairid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<SettlementHeaderBean> list = result.getPersons("table", SettlementHeaderBean.class);
                if (list == null || list.size() == 0) {
                    return;
                }
                SettlementHeaderBean head = list.get(0);
                ((TextView) findViewById(R.id.tv_docno)).setText(StringUtil.parseEmpty(head.docno));
                ((TextView) findViewById(R.id.tv_cusName)).setText(StringUtil.parseEmpty(head.customername) + " " + StringUtil.parseEmpty(head.custmobile));
                ((TextView) findViewById(R.id.tv_time)).setText(StringUtil.parseEmpty(head.entrydate));
                ((TextView) findViewById(R.id.tv_faultRemark)).setText(StringUtil.parseEmpty(head.faultdescription));
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(VisitDetailsActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 回访记录
     */
    public void getVisitList() {
        // Requests page 1 with 20 rows of visits, filtered by the "serverid" extra and this order
        // id, with an empty string for the second filter. No loading dialog is shown, and errors
        // are silent.
        okHttpManage.execRequest(this, requestManage.postRequest(this, clientUrlManage.getVisitList(getIntent().getStringExtra("serverid"), "", repairid, 1, 20)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                mVisitList.clear();
                List<Map<String, Object>> rows = result.getDataTableFieldValue("table");
                // The null check sits in the loop condition, so a missing table gives an empty
                // list. Each title is empname, two spaces, then cdate: "A" and "B" give "A  B".
                for (int i = 0; rows != null && i < rows.size(); i++) {
                    Map<String, String> row = new HashMap<>();
                    row.put("title", text(rows.get(i).get("empname")) + "  " + text(rows.get(i).get("cdate")));
                    row.put("remark", text(rows.get(i).get("remark")));
                    mVisitList.add(row);
                }
                visitAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                if (result != null) {
                    ToastUtil.showToast(VisitDetailsActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
            }
        });
    }

    /**
     * Turns a table cell into text, mapping null to "" so that missing columns show blank instead
     * of "null".
     */
    private static String text(Object value) {
        return value != null ? value.toString() : "";
    }

    /**
     * 保存回访
     */
    public void saveVisit() {
        // Sends the order id, visitor and remark. On success it shows the server's message, or
        // "保存成功" when that message is empty, then returns RESULT_OK and closes.
        showLoadDialog("提交中...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, clientUrlManage.saveVisit(repairid, et_empname.getText().toString(), et_remark.getText().toString())), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(VisitDetailsActivity.this, result != null && !StringUtil.isEmpty(result.Message) ? result.Message : "保存成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(VisitDetailsActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
}
