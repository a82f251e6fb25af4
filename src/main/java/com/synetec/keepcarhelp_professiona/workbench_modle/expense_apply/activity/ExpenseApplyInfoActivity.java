/*
 * Shows one expense application, fetched by the id of the ExpenseApplyModle passed in the intent.
 * The header texts, the expense lines and the approval steps are all filled from one response. The
 * same response decides which action buttons appear. Approve, cancel and refuse all go through
 * send, which on success reloads the detail, so the lists and the buttons always follow the
 * server's latest state. All buttons stay hidden until a load succeeds.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityExpenseApplyInfoBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.adapter.ExpenseApplyAduitAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.adapter.ExpenseApplyInfoAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle.ExpenseApplyInfoModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle.ExpenseApplyModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 一张费用申请：明细、审批流程；轮到当前用户审批时可同意或驳回，申请人可撤销待审的申请
 */
public class ExpenseApplyInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Every request reads its id, so the intent must carry the "expenseApplyModle" extra.
     */
    ExpenseApplyModle expenseApplyModle;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Backing lists are owned by the activity and handed to the adapters once. They are refilled
     * in place, never replaced, so notifyDataSetChanged is enough.
     */
    List<Object> mInfoList = new ArrayList<Object>();
    List<Object> mAduitList = new ArrayList<Object>();
    ExpenseApplyInfoAdapter infoAdapter;
    ExpenseApplyAduitAdapter aduitAdapter;
    TextView tv_applyPeople, tv_applyType, tv_branch, tv_carCode, tv_remark, tv_allMoney;
    View tv_aduit, tv_refuse, tv_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExpenseApplyInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_expense_apply_info);
        binding.setPresenter(languagePresenter);
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("费用申请详情"));
        // A missing extra leaves this null, and the id lookups in onClick and getAccExpensesInfo
        // would then throw.
        expenseApplyModle = (ExpenseApplyModle) getIntent().getSerializableExtra("expenseApplyModle");
        workbenchUrlManage = new WorkbenchUrlManage();
        tv_applyPeople = (TextView) findViewById(R.id.tv_applyPeople);
        tv_applyType = (TextView) findViewById(R.id.tv_applyType);
        tv_branch = (TextView) findViewById(R.id.tv_branch);
        tv_carCode = (TextView) findViewById(R.id.tv_carCode);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_allMoney = (TextView) findViewById(R.id.tv_allMoney);
        tv_aduit = findViewById(R.id.tv_aduit);
        tv_refuse = findViewById(R.id.tv_refuse);
        tv_cancel = findViewById(R.id.tv_cancel);
        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_aduit.setOnClickListener(this);
        tv_refuse.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        languagePresenter.setTextLanguageToTv(tv_aduit);
        languagePresenter.setTextLanguageToTv(tv_refuse);
        languagePresenter.setTextLanguageToTv(tv_cancel);

        infoAdapter = new ExpenseApplyInfoAdapter(this, mInfoList, languagePresenter);
        ((ListView) findViewById(R.id.lv)).setAdapter(infoAdapter);
        aduitAdapter = new ExpenseApplyAduitAdapter(this, mAduitList, languagePresenter);
        ((ListView) findViewById(R.id.lv_aduit)).setAdapter(aduitAdapter);
        // Hides all actions while loading. If the load errors or fails, they stay hidden, so
        // nothing can be sent for an unknown state.
        showButtons(false, false);
        getAccExpensesInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_aduit:
                // Approve and cancel use the same request builder. They differ only in the code
                // passed: 1 from the approve button, 2 from the cancel button.
                send(workbenchUrlManage.getAccExpensesCancelAccExpenses(this, 1, expenseApplyModle.id));
                break;
            case R.id.tv_cancel:
                send(workbenchUrlManage.getAccExpensesCancelAccExpenses(this, 2, expenseApplyModle.id));
                break;
            case R.id.tv_refuse:
                // A fresh field is created per tap, so an earlier reason is not carried over. It
                // is final so the confirm listener can read it later.
                final EditText et = new EditText(this);
                et.setHint(languagePresenter.getTextLanguageMessage("请输入驳回原因"));
                new AlertDialog.Builder(this)
                        .setTitle(languagePresenter.getTextLanguageMessage("驳回"))
                        .setView(et)
                        .setNegativeButton(languagePresenter.getTextLanguageMessage("取消"), null)
                        .setPositiveButton(languagePresenter.getTextLanguageMessage("确定"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty reason only shows a toast. The AlertDialog still
                                // dismisses on its button, so the user must tap refuse again.
                                if (StringUtil.isEmpty(et.getText().toString())) {
                                    ToastUtil.showToast(ExpenseApplyInfoActivity.this, languagePresenter.getTextLanguageMessage("请输入驳回原因"));
                                    return;
                                }
                                send(workbenchUrlManage.getAccExpensesRefuseAccExpenses(ExpenseApplyInfoActivity.this,
                                        expenseApplyModle.id, et.getText().toString()));
                            }
                        }).show();
                break;
        }
    }

    /** 只有可以操作的按钮显示：审批人看到同意、驳回，申请人看到撤销 */
    private void showButtons(boolean aduit, boolean cancel) {
        tv_aduit.setVisibility(aduit ? View.VISIBLE : View.GONE);
        tv_refuse.setVisibility(aduit ? View.VISIBLE : View.GONE);
        tv_cancel.setVisibility(cancel ? View.VISIBLE : View.GONE);
    }

    /**
     * Posts the detail request with a loading dialog. onError only closes the dialog, while
     * onFailure also shows the server's Message.
     */
    private void getAccExpensesInfo() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.getAccExpensesGetAccExpensesInfo(this, expenseApplyModle.id)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                tv_applyPeople.setText(languagePresenter.getTextLanguageMessage("申请人") + "：" + StringUtil.parseEmpty(result.getDataFieldValue("username")));
                tv_applyType.setText(languagePresenter.getTextLanguageMessage("申请类型") + "：" + StringUtil.parseEmpty(result.getDataFieldValue("typename")));
                tv_branch.setText(languagePresenter.getTextLanguageMessage("部门") + "：" + StringUtil.parseEmpty(result.getDataFieldValue("deparmentname")));
                tv_carCode.setText(languagePresenter.getTextLanguageMessage("车牌号") + "：" + StringUtil.parseEmpty(result.getDataFieldValue("platenumber")));
                tv_remark.setText(languagePresenter.getTextLanguageMessage("备注") + "：" + StringUtil.parseEmpty(result.getDataFieldValue("remark")));
                tv_allMoney.setText(languagePresenter.getTextLanguageMessage("合计金额") + "：￥" + StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(result.getDataFieldValue("allamt"))));
                // Each list is cleared before it is filled. A null "detail" or "aduit" array
                // therefore shows an empty list rather than stale rows.
                mInfoList.clear();
                List<ExpenseApplyInfoModle> detail = result.getPersons("detail", ExpenseApplyInfoModle.class);
                if (detail != null) mInfoList.addAll(detail);
                infoAdapter.notifyDataSetChanged();
                mAduitList.clear();
                List<ExpenseApplyInfoModle> aduit = result.getPersons("aduit", ExpenseApplyInfoModle.class);
                if (aduit != null) mAduitList.addAll(aduit);
                aduitAdapter.notifyDataSetChanged();

                String me = KeepCarHelpApplication.getInstance().userBean.userid;
                // Actions are possible only while the state is exactly "0". Any other value hides
                // every button.
                boolean pending = StringUtil.isSame(result.getDataFieldValue("stateinfo"), "0");
                boolean myTurn = false;
                // 第一位还没审批的审批人是当前审批人
                if (aduit != null) {
                    // Only the first auditor row (tag 1) with no audit time that is not "-1"
                    // counts; copied people are skipped. For example, with rows A audited, C
                    // copied and B with an empty time, B decides. myTurn is then true only if B's
                    // userid equals the logged-in user. If no row matches, myTurn stays false.
                    for (ExpenseApplyInfoModle m : aduit) {
                        if (m.tagAduitOrCopy == 1 && StringUtil.isEmpty(m.auditdatetime) && !StringUtil.isSame(m.stateinfo, "-1")) {
                            myTurn = StringUtil.isSame(m.userid, me);
                            break;
                        }
                    }
                }
                // Approve/refuse need myTurn, and cancel needs the applicant's userid to be the
                // logged-in user. If the applicant is also the current auditor, all three show.
                showButtons(pending && myTurn, pending && StringUtil.isSame(result.getDataFieldValue("userid"), me));
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ExpenseApplyInfoActivity.this, result.Message);
            }
        });
    }

    /** 同意、驳回、撤销：成功后重新加载详情 */
    private void send(Param param) {
        showLoadDialog("正在提交,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ExpenseApplyInfoActivity.this, languagePresenter.getTextLanguageMessage("操作成功"));
                getAccExpensesInfo();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ExpenseApplyInfoActivity.this, result.Message);
            }
        });
    }
}
