/*
 * Shows a list of repair orders fetched from the server and lets the user deliver one directly.
 * Each load clears mList_selfCar and refills it from the response's "complates" array, then tells
 * the adapter, which holds that same list, to redraw. When the adapter calls selfCar, a confirm
 * dialog opens; confirming posts a completion request with the row's id. On success that request
 * logs an event to two analytics services and reloads the list. Tapping a row itself opens
 * SettleInfoUpdateAgainActivity for that row's id, and onResume reloads the list on return.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchTechnicianGvSelfCarAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.WorkbenchTechnicianModle;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

// 质检交车
public class SelfCarActivity extends BaseActivity implements WorkbenchTechnicianGvSelfCarAdapter.OnClickAll, AdapterView.OnItemClickListener {
    WorkbenchUrlManage workbenchUrlManage;
    ListView lv;
    /**
     * Backing list shared by reference with the adapter; it is only cleared and refilled in place,
     * never reassigned, so the adapter always sees the current rows.
     */
    List<Object> mList_selfCar = new ArrayList<>();
    WorkbenchTechnicianGvSelfCarAdapter workbenchTechnicianGvSelfCarAdapter;
    /**
     * Holds the most recently created confirm dialog; the dialog's click listener reads this field
     * rather than a local, so it acts on whichever dialog selfCar built last.
     */
    Dialog dialogUtil;

    @Override
    protected void onResume() {
        super.onResume();
        // 获取质检列表
        getZxbRepairActionGetRepairQualitying();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_self_car);
        super.onCreate(savedInstanceState);
        initView();
    }


    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();

        setActivityTitle(languagePresenter.getTextLanguageMessage("质检交车"));

        lv = (ListView) findViewById(R.id.lv);
        // The adapter is given mList_selfCar itself, which is why every callback below mutates
        // that list and then calls notifyDataSetChanged instead of passing new data.
        workbenchTechnicianGvSelfCarAdapter = new WorkbenchTechnicianGvSelfCarAdapter(this, mList_selfCar);
        workbenchTechnicianGvSelfCarAdapter.setOnClickAll(this);
        lv.setAdapter(workbenchTechnicianGvSelfCarAdapter);
        lv.setOnItemClickListener(this);
        // 获取质检列表
        getZxbRepairActionGetRepairQualitying();
    }

    /**
     * 获取质检列表
     */
    public void getZxbRepairActionGetRepairQualitying() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionGetRepairQualitying(this)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                // On a request error the list is emptied rather than left stale, so the screen
                // shows no rows instead of an outdated set.
                mList_selfCar.clear();
                workbenchTechnicianGvSelfCarAdapter.notifyDataSetChanged();
                if (result != null) {
                    ToastUtil.showToast(SelfCarActivity.this, result.Message);
                }
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // A null or empty "complates" array leaves the list cleared after the next line,
                // so the screen ends up empty rather than keeping the previous rows.
                List complates = result.getPersons("complates", WorkbenchTechnicianModle.class);

                mList_selfCar.clear();
                if (complates != null && complates.size() != 0) {
                    mList_selfCar.addAll(complates);
                }
                workbenchTechnicianGvSelfCarAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(SelfCarActivity.this, result.Message);
                }
                mList_selfCar.clear();
                workbenchTechnicianGvSelfCarAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void selfCar(final WorkbenchTechnicianModle workbenchTechnicianModle) {
        dialogUtil = DialogUtil.getConfirmDialog(this, "确定直接交车吗?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits only while this dialog is still showing and the activity is alive;
                // because the dialog is dismissed first, a repeated tap finds it no longer showing
                // and cannot send a second completion request.
                if (dialogUtil != null && dialogUtil.isShowing() && !isFinishing()) {
                    dialogUtil.dismiss();
                    submit(workbenchTechnicianModle);
                }
            }
        }, true);
    }

    /**
     * 提交
     */
    private void submit(final WorkbenchTechnicianModle workbenchTechnicianModle) {
        showLoadDialog("提交中...");
        // Posts the completion for this row's id; the list is only changed afterwards, by the
        // reload on success.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionRepairCompletion(this, workbenchTechnicianModle.id, "")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                // A request error only hides the loading dialog: no message is shown and the list
                // is left as it was.
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();

                // 友盟统计
                MobclickAgent.onEvent(SelfCarActivity.this, "qualityTestingCar", UmengparameterUtils.setParameter());
                // 百度统计
                StatService.onEvent(SelfCarActivity.this, "qualityTestingCar", "qualityTestingCar", 1, UmengparameterUtils.setParameter());
                ToastUtil.showToast(SelfCarActivity.this, "操作成功!");
                // 刷新列表
                getZxbRepairActionGetRepairQualitying();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // The server message is shown only when it is non-empty, so a failure without text
                // closes the dialog silently.
                if (result != null && !StringUtil.isEmpty(result.Message)) {
                    ToastUtil.showToast(SelfCarActivity.this, result.Message);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The click position indexes straight into mList_selfCar; the cast holds because rows are
        // only added from getPersons with WorkbenchTechnicianModle.class.
        WorkbenchTechnicianModle workbenchTechnicianModle = (WorkbenchTechnicianModle) mList_selfCar.get(position);
        Intent intent = new Intent(SelfCarActivity.this, SettleInfoUpdateAgainActivity.class);
        // Flag plus the row id tell the detail screen which order to open and that it was entered
        // from this list.
        intent.putExtra("isSelfCarIn", true);
        intent.putExtra("repairid", workbenchTechnicianModle.id);
        startActivity(intent);
    }
}
