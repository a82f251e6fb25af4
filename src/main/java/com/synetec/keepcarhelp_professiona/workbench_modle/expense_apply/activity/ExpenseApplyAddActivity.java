/*
 * Builds a new expense application from header fields, a list of amount lines and two people
 * grids, then posts everything in one request. On start it loads the selectable people; that reply
 * fills people and makes the entry whose userid matches the logged-in user the applicant, along
 * with that person's department. Applicant, approvers and readers are all chosen from people in
 * dialogs, and the department choices are the distinct departments found in people. Each added
 * line updates the total shown in tvAllMoney. save validates the form, sends that displayed total
 * with the JSON header and detail, and closes the screen on success.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityExpenseApplyAddBinding;
import com.synetec.keepcarhelp_professiona.databinding.ItemExpenseApplyaddInfoBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.adapter.ExpenseApplyInfoAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle.ExpenseApplyInfoModle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 新增费用申请：申请人、类型、部门、车牌号、费用明细、备注、审批人和抄送人
 */
public class ExpenseApplyAddActivity extends BaseActivity implements View.OnClickListener {
    ActivityExpenseApplyAddBinding binding;
    WorkbenchUrlManage workbenchUrlManage;
    /** AccExpenses.GetUser 返回的人员：userid、username、deparmentid、deparmentname */
    List<Map<String, Object>> people = new ArrayList<Map<String, Object>>();
    /**
     * The chosen applicant entry from people. It stays null until one is picked or matched by the
     * login user id, and save refuses to submit while it is null.
     */
    Map<String, Object> applyPeople;
    /**
     * Header values kept as plain strings so showHeader can redraw them. Picking an applicant
     * overwrites both department values, while chooseBranch changes only the department.
     */
    String deparmentid = "", deparmentname = "", typename = "", platenumber = "";
    /**
     * Holds only ExpenseApplyInfoModle items, since showMoney and save cast each element. It is
     * the list handed to infoAdapter.
     */
    List<Object> mInfoList = new ArrayList<Object>();
    ExpenseApplyInfoAdapter infoAdapter;
    /**
     * Approvers and readers, each an entry taken from people. PeopleGridClick adds a person only
     * if List.contains finds no equal map already in the list.
     */
    List<Map<String, Object>> auditors = new ArrayList<Map<String, Object>>();
    List<Map<String, Object>> readers = new ArrayList<Map<String, Object>>();
    /**
     * Grid adapters holding display names only. fill rebuilds them from auditors and readers, plus
     * a trailing add cell.
     */
    ArrayAdapter<String> auditAdapter, copyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expense_apply_add);
        binding.setPresenter(languagePresenter);
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("新增费用申请"));
        workbenchUrlManage = new WorkbenchUrlManage();
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_sure));
        binding.lrApplyPeople.setOnClickListener(this);
        binding.lrApplyType.setOnClickListener(this);
        binding.lrBranch.setOnClickListener(this);
        binding.lrCarCode.setOnClickListener(this);
        binding.tvAddInfo.setOnClickListener(this);

        infoAdapter = new ExpenseApplyInfoAdapter(this, mInfoList, languagePresenter);
        binding.lv.setAdapter(infoAdapter);
        auditAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        copyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        binding.gvAudit.setAdapter(auditAdapter);
        binding.gvCopy.setAdapter(copyAdapter);
        // Each grid gets its own handler bound to its backing list, so one class serves both
        // approvers and readers.
        binding.gvAudit.setOnItemClickListener(new PeopleGridClick(auditors));
        binding.gvCopy.setOnItemClickListener(new PeopleGridClick(readers));
        // Drawing the grids and a zero total before the people request returns means the add cells
        // and total are visible at once.
        showPeople();
        showMoney();
        // Until this reply fills people, every picker shows a toast instead of a dialog.
        getAccExpensesUser();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_sure:
                save();
                break;
            case R.id.lr_applyPeople:
                choosePeople(languagePresenter.getTextLanguageMessage("申请人"), new OnPeopleChosen() {
                    @Override
                    public void chosen(Map<String, Object> p) {
                        // Choosing an applicant also replaces the department with that person's
                        // own, discarding an earlier chooseBranch choice.
                        applyPeople = p;
                        deparmentid = StringUtil.ifNull(p.get("deparmentid"));
                        deparmentname = StringUtil.ifNull(p.get("deparmentname"));
                        showHeader();
                    }
                });
                break;
            case R.id.lr_branch:
                chooseBranch();
                break;
            case R.id.lr_applyType:
                inputText(languagePresenter.getTextLanguageMessage("申请类型"), typename, new OnTextInput() {
                    @Override
                    public void input(String text) {
                        typename = text;
                        showHeader();
                    }
                });
                break;
            case R.id.lr_carCode:
                inputText(languagePresenter.getTextLanguageMessage("车牌号"), platenumber, new OnTextInput() {
                    @Override
                    public void input(String text) {
                        // Plate numbers are stored upper-cased using toUpperCase() with the
                        // default locale.
                        platenumber = text.toUpperCase();
                        showHeader();
                    }
                });
                break;
            case R.id.tv_addInfo:
                addInfo();
                break;
        }
    }

    private void showHeader() {
        // Redraws all four header fields from the current state, so each callback just updates the
        // fields and calls this.
        binding.tvApplyPeople.setText(applyPeople != null ? StringUtil.ifNull(applyPeople.get("username")) : "");
        binding.tvBranch.setText(deparmentname);
        binding.tvApplyType.setText(typename);
        binding.tvCarCode.setText(platenumber);
    }

    /** 合计金额 = 各明细金额之和 */
    private void showMoney() {
        // The sum is carried as a string through DoubleUtil.add, starting from "0", so with no
        // lines the total is formatted from "0". Example: lines of 12.5 and 7.5 are added in turn,
        // then exactValue and subZeroAndDot format the result.
        String all = "0";
        for (Object o : mInfoList) {
            all = DoubleUtil.add(all, StringUtil.paseEmptyToZero(((ExpenseApplyInfoModle) o).amt));
        }
        binding.tvAllMoney.setText(StringUtil.subZeroAndDot(DoubleUtil.exactValue(all)));
    }

    /** 审批人、抄送人格子：已选的人和末尾的“添加”；点人移除，点“添加”选人 */
    private void showPeople() {
        fill(auditAdapter, auditors);
        fill(copyAdapter, readers);
    }

    private void fill(ArrayAdapter<String> adapter, List<Map<String, Object>> list) {
        // The add cell always comes last, at position list.size(). PeopleGridClick relies on this
        // to tell a person from the add cell.
        adapter.clear();
        for (Map<String, Object> p : list) adapter.add(StringUtil.ifNull(p.get("username")));
        adapter.add("+ " + languagePresenter.getTextLanguageMessage("添加"));
    }

    class PeopleGridClick implements AdapterView.OnItemClickListener {
        final List<Map<String, Object>> list;

        PeopleGridClick(List<Map<String, Object>> list) {
            this.list = list;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions below list.size() are people and are removed on tap. Example: with two
            // approvers, positions 0 and 1 each remove a person and position 2 opens the picker.
            if (position < list.size()) {
                list.remove(position);
                showPeople();
            } else {
                choosePeople(languagePresenter.getTextLanguageMessage("添加"), new OnPeopleChosen() {
                    @Override
                    public void chosen(Map<String, Object> p) {
                        // contains compares map contents, so picking the same person twice adds
                        // them only once.
                        if (!list.contains(p)) list.add(p);
                        showPeople();
                    }
                });
            }
        }
    }

    interface OnPeopleChosen {
        void chosen(Map<String, Object> p);
    }

    interface OnTextInput {
        void input(String text);
    }

    private void choosePeople(String title, final OnPeopleChosen chosen) {
        // If people is empty, for example before AccExpenses.GetUser has answered or after it
        // failed, this shows a toast and opens no dialog.
        if (people.isEmpty()) {
            ToastUtil.showToast(this, languagePresenter.getTextLanguageMessage("没有可选的人员"));
            return;
        }
        String[] names = new String[people.size()];
        for (int i = 0; i < names.length; i++) names[i] = StringUtil.ifNull(people.get(i).get("username"));
        new AlertDialog.Builder(this).setTitle(title).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes names and people alike, because names was built from people in the
                // same order.
                chosen.chosen(people.get(which));
            }
        }).show();
    }

    private void chooseBranch() {
        final List<String[]> branches = new ArrayList<String[]>();
        // seen keeps first-seen order and drops repeated or empty department ids. Example: people
        // in departments A, B, A give two choices, A then B, each labelled with the first matching
        // person's deparmentname.
        LinkedHashSet<String> seen = new LinkedHashSet<String>();
        for (Map<String, Object> p : people) {
            String id = StringUtil.ifNull(p.get("deparmentid"));
            if (!StringUtil.isEmpty(id) && seen.add(id)) {
                branches.add(new String[]{id, StringUtil.ifNull(p.get("deparmentname"))});
            }
        }
        if (branches.isEmpty()) {
            ToastUtil.showToast(this, languagePresenter.getTextLanguageMessage("没有可选的部门"));
            return;
        }
        String[] names = new String[branches.size()];
        for (int i = 0; i < names.length; i++) names[i] = branches.get(i)[1];
        new AlertDialog.Builder(this).setTitle(languagePresenter.getTextLanguageMessage("部门")).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the department changes; the applicant stays as chosen.
                deparmentid = branches.get(which)[0];
                deparmentname = branches.get(which)[1];
                showHeader();
            }
        }).show();
    }

    private void inputText(String title, String text, final OnTextInput input) {
        final EditText et = new EditText(this);
        et.setHint(languagePresenter.getTextLanguageMessage("请输入") + title);
        // The field starts with the current value. Only the positive button calls back, and it
        // passes the text trimmed; cancel leaves the value unchanged.
        et.setText(text);
        new AlertDialog.Builder(this).setTitle(title).setView(et)
                .setNegativeButton(languagePresenter.getTextLanguageMessage("取消"), null)
                .setPositiveButton(languagePresenter.getTextLanguageMessage("确定"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        input.input(et.getText().toString().trim());
                    }
                }).show();
    }

    /** 添加一条明细：名称和大于 0 的金额 */
    private void addInfo() {
        final ItemExpenseApplyaddInfoBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_expense_applyadd_info, null, false);
        itemBinding.setPresenter(languagePresenter);
        final EditText et_name = (EditText) itemBinding.getRoot().findViewById(R.id.et_name);
        final EditText et_money = (EditText) itemBinding.getRoot().findViewById(R.id.et_money);
        languagePresenter.setTextLanguageToTv(et_name);
        languagePresenter.setTextLanguageToTv(et_money);
        new AlertDialog.Builder(this).setTitle(languagePresenter.getTextLanguageMessage("添加明细")).setView(itemBinding.getRoot())
                .setNegativeButton(languagePresenter.getTextLanguageMessage("取消"), null)
                .setPositiveButton(languagePresenter.getTextLanguageMessage("确定"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = et_name.getText().toString().trim();
                        String money = et_money.getText().toString().trim();
                        // A missing name, or an amount that parseDouble reads as zero or less,
                        // only shows a toast and adds no line. The dialog still closes, because a
                        // positive button dismisses an AlertDialog.
                        if (StringUtil.isEmpty(name) || StringUtil.parseDouble(money) <= 0) {
                            ToastUtil.showToast(ExpenseApplyAddActivity.this, languagePresenter.getTextLanguageMessage("请输入费用名称和金额"));
                            return;
                        }
                        ExpenseApplyInfoModle m = new ExpenseApplyInfoModle();
                        m.expensesname = name;
                        // The amount is kept as the typed string, and showMoney adds it to the
                        // total as a string.
                        m.amt = money;
                        mInfoList.add(m);
                        infoAdapter.notifyDataSetChanged();
                        // The total is recomputed from every line after each addition.
                        showMoney();
                    }
                }).show();
    }

    private void getAccExpensesUser() {
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.AccExpensesGetUser(this)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
            }

            @Override
            public void onSuccess(ReturnValue result) {
                // The "table" rows replace any earlier contents of people. A null table leaves
                // people empty.
                List<Map<String, Object>> list = result.getDataTableFieldValue("table");
                people.clear();
                if (list != null) people.addAll(list);
                // 申请人默认是当前用户
                String me = KeepCarHelpApplication.getInstance().userBean.userid;
                for (Map<String, Object> p : people) {
                    if (StringUtil.isSame(StringUtil.ifNull(p.get("userid")), me)) {
                        applyPeople = p;
                        deparmentid = StringUtil.ifNull(p.get("deparmentid"));
                        deparmentname = StringUtil.ifNull(p.get("deparmentname"));
                    }
                }
                showHeader();
            }

            @Override
            public void onFailure(ReturnValue result) {
                // The server message is shown as is, and people is left unchanged.
                ToastUtil.showToast(ExpenseApplyAddActivity.this, result.Message);
            }
        });
    }

    /**
     * Joins each person's userid with commas in list order. Example: users 5 and 9 give "5,9", and
     * an empty list gives an empty string.
     */
    private static String ids(List<Map<String, Object>> list) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, Object> p : list) {
            if (sb.length() > 0) sb.append(",");
            sb.append(StringUtil.ifNull(p.get("userid")));
        }
        return sb.toString();
    }

    private void save() {
        // Checks run in this order and stop at the first failure: applicant, type, at least one
        // line, at least one approver. Department, plate number and readers may be empty.
        if (applyPeople == null) {
            ToastUtil.showToast(this, languagePresenter.getTextLanguageMessage("请选择申请人"));
            return;
        }
        if (StringUtil.isEmpty(typename)) {
            ToastUtil.showToast(this, languagePresenter.getTextLanguageMessage("请选择申请类型"));
            return;
        }
        if (mInfoList.isEmpty()) {
            ToastUtil.showToast(this, languagePresenter.getTextLanguageMessage("请添加费用明细"));
            return;
        }
        if (auditors.isEmpty()) {
            ToastUtil.showToast(this, languagePresenter.getTextLanguageMessage("请选择审批人"));
            return;
        }
        JSONObject accExpenses = new JSONObject();
        accExpenses.put("userid", StringUtil.ifNull(applyPeople.get("userid")));
        accExpenses.put("username", StringUtil.ifNull(applyPeople.get("username")));
        accExpenses.put("deparmentid", deparmentid);
        accExpenses.put("typename", typename);
        accExpenses.put("platenumber", platenumber);
        // allamt is the displayed total text from showMoney, not recomputed here, so it matches
        // what the user sees.
        accExpenses.put("allamt", binding.tvAllMoney.getText().toString());
        accExpenses.put("remark", binding.etRemark.getText().toString());
        // Each line is sent with only its name and amount, in the order the lines were added.
        List<JSONObject> detail = new ArrayList<JSONObject>();
        for (Object o : mInfoList) {
            JSONObject item = new JSONObject();
            item.put("expensesname", ((ExpenseApplyInfoModle) o).expensesname);
            item.put("amt", ((ExpenseApplyInfoModle) o).amt);
            detail.add(item);
        }
        showLoadDialog("正在提交,请稍后...");
        // Arguments go in this order: header JSON, detail JSON, approver ids, reader ids, then the
        // reader count before the approver count.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getAccExpensesSaveAccExpensesInfo(this,
                accExpenses.toJSONString(), JSON.toJSONString(detail), ids(auditors), ids(readers),
                readers.size() + "", auditors.size() + "", "")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                // Only the loading dialog is closed. No message is shown, and the screen stays
                // open so the user can submit again.
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ExpenseApplyAddActivity.this, languagePresenter.getTextLanguageMessage("提交成功"));
                // When this screen was opened from ExpenseApplyActivity, finishing returns there,
                // and its onResume reload shows the new application.
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(ExpenseApplyAddActivity.this, result.Message);
            }
        });
    }
}
