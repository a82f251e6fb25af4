/*
 * Lists stock in/out documents page by page, filtered by the search text, and lets the user tap a
 * row to open a dialog of its part lines. The paging state lives in page and mList: onRefresh
 * resets to page 1, onLoadMore advances, and the shared request callback clears, appends or steps
 * page back. Audit and delete requests are public methods. Deletes first pass through
 * confirmDelete's dialog, and both kinds end in submit, which reloads from page 1 on success.
 * getOutInWhidInfo picks which detail request to send from billtype and falgid.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.OutInWhidInfoModle;
import com.synetec.keepcarhelp.modle.OutInWhidModle;
import com.synetec.keepcarhelp.util.DialogShowUtils;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.adapter.OutInWhidAdapter;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 出入仓单：按关键字分页查单据（SerRepair.GetSerStkOtherInOuts）；点一行看单据里的配件，
 * 新增状态的单据侧滑可审核、删除。
 */
public class OutInWhidActivity extends BaseActivity implements XListView.IXListViewListener {

    EditText et;
    XListView xLv;
    OutInWhidAdapter outInWhidAdapter;
    /**
     * This list backs the adapter directly. It is cleared and appended in place, and the adapter
     * shows the changes after notifyDataSetChanged.
     */
    ArrayList<Object> mList = new ArrayList<>();
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * The 1-based number of the last requested page. It is rolled back when a later page fails or
     * comes back empty.
     */
    int page = 1;
    /**
     * Kept as a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    Dialog delDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_outinwhid);
        super.onCreate(savedInstanceState);
        setActivityTitle("出入仓单");
        workbenchUrlManage = new WorkbenchUrlManage();
        et = (EditText) findViewById(R.id.et);
        xLv = (XListView) findViewById(R.id.xLv);
        outInWhidAdapter = new OutInWhidAdapter(this, mList);
        xLv.setAdapter(outInWhidAdapter);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        xLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows are subtracted so that position maps onto mList. Taps that land
                // outside 0..mList.size()-1 are ignored.
                int index = position - xLv.getHeaderViewsCount();
                if (index >= 0 && index < mList.size()) {
                    getOutInWhidInfo((OutInWhidModle) mList.get(index));
                }
            }
        });
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts at page 1 with the current text, so each keystroke sends a
                // new request.
                onRefresh();
            }
        });
        // The first load runs with whatever the search field holds at start.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        serRepair_GetSerStkOtherInOuts();
    }

    @Override
    public void onLoadMore() {
        page++;
        serRepair_GetSerStkOtherInOuts();
    }

    public void serRepair_GetSerStkOtherInOuts() {
        showLoadDialog("正在加载,请稍后...");
        // Only the keyword and the page number vary; the other filters are sent empty, with a
        // fixed 10.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerStkOtherInOuts(this, "", et.getText().toString(), "", "", page, 10)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                List<OutInWhidModle> list = result.getPersons("table", OutInWhidModle.class);
                // Page 1 replaces the list and later pages append.
                if (page == 1) {
                    mList.clear();
                }
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    xLv.setResult(list.size());
                } else if (page == 1) {
                    xLv.setResult(-1);
                } else {
                    page--;
                    xLv.setResult(-2);
                }
                xLv.stopLoadMore();
                outInWhidAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(OutInWhidActivity.this, result.Message);
                xLv.stopRefresh();
                // On failure, page 1 empties the list, while a later page keeps the loaded rows
                // and steps page back.
                if (page == 1) {
                    mList.clear();
                    outInWhidAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                } else {
                    page--;
                }
                xLv.stopLoadMore();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                // Transport errors leave the list untouched and only undo a load-more increment.
                if (page > 1) {
                    page--;
                }
                xLv.stopLoadMore();
            }
        });
    }

    /**
     * 单据明细：出入仓单（A）按单据 id 查，退料入仓、领料出仓（B）按维修单和单据 id 查
     */
    public void getOutInWhidInfo(final OutInWhidModle modle) {
        Param param;
        // Type A is queried by document id alone. Any other type uses the repair order plus the
        // id, with tag 3 when falgid is "1" and tag 2 otherwise.
        if (StringUtil.isSame(modle.billtype, "A")) {
            param = workbenchUrlManage.serRepair_GetSerStkOtherInOut(this, modle.id);
        } else if (StringUtil.isSame(modle.falgid, "1")) {
            param = workbenchUrlManage.serRepair_GetSerRepairrpById(this, 3, modle.repairid, modle.id);
        } else {
            param = workbenchUrlManage.serRepair_GetSerRepairrpById(this, 2, modle.repairid, modle.id);
        }
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<OutInWhidInfoModle> list = result.getPersons("table", OutInWhidInfoModle.class);
                // A null table still opens the dialog, with an empty list.
                showInfo(modle, list == null ? new ArrayList<OutInWhidInfoModle>() : list);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(OutInWhidActivity.this, result.Message);
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    private void showInfo(OutInWhidModle modle, List<OutInWhidInfoModle> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_outinwhid_info, null);
        final Dialog dialog = DialogShowUtils.getInstence().showDialog(this, view);
        ((TextView) view.findViewById(R.id.tv_docno)).setText(StringUtil.parseEmpty(modle.docno) + "  " + StringUtil.parseEmpty(modle.whname));
        List<String> rows = new ArrayList<>();
        for (OutInWhidInfoModle info : list) {
            // Each row reads as code, name, quantity with 件, then price with ￥, and the header
            // pairs the document number with the warehouse name.
            rows.add(StringUtil.parseEmpty(info.prodcode) + "  " + StringUtil.parseEmpty(info.prodname)
                    + "  " + StringUtil.parseEmpty(info.qty) + "件  ￥" + StringUtil.parseEmpty(info.fprice));
        }
        ((ListView) view.findViewById(R.id.lv)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // Only the cancel view dismisses the dialog from here.
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除出入仓单，flag 1 入仓、-1 出仓
     */
    public void serRepair_DeleteSerStkOtherInOutById(final String flag, final String mid) {
        // flag and mid are passed through unchanged, and nothing is sent until the user confirms.
        confirmDelete(workbenchUrlManage.serRepair_DeleteSerStkOtherInOutById(this, flag, mid));
    }

    /**
     * 删除退料入仓单（tag 1）、领料出仓单（tag 2）
     */
    public void serRepair_DeleteSerReturnProduct(int tag, String repairid, String mid) {
        confirmDelete(workbenchUrlManage.serRepair_DeleteSerReturnProduct(this, tag, repairid, mid));
    }

    /**
     * 审核单据：tag 1 退料入仓、领料出仓，tag 2 出入仓单
     */
    public void serRepair_UpdateSerReproduct(int tag, String state, String flag, String mid, String docno) {
        // Audits skip the confirm dialog and post at once.
        submit(workbenchUrlManage.serRepair_UpdateSerReproduct(this, tag, state, flag, mid, docno));
    }

    private void confirmDelete(final Param param) {
        // The confirm listener dismisses delDialog first and then posts the Param prepared by the
        // caller.
        delDialog = DialogUtil.getConfirmDialog(this, "确定删除该单据？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
                submit(param);
            }
        }, true);
    }

    /**
     * 提交审核或删除，成功后从第一页重新加载
     */
    private void submit(Param param) {
        showLoadDialog("正在提交,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Falls back to a fixed success text when the server sends no message.
                ToastUtil.showToast(OutInWhidActivity.this, StringUtil.isEmpty(result.Message) ? "操作成功" : result.Message);
                // Reloading from page 1 drops all paged rows, so the document's new state, or its
                // removal, shows up.
                onRefresh();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(OutInWhidActivity.this, result.Message);
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
}
