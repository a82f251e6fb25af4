/*
 * Lists the user's messages in a pull-to-refresh list that loads 10 rows per page. Refresh resets
 * to page 1 and load-more fetches the next page. Empty or failed later pages roll the page number
 * back. The clear button asks for confirmation and then calls a delete-all request. On success it
 * closes the confirm dialog and reloads from page 1; on failure it closes the dialog and keeps the
 * list.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.MyMessageListAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.MyMessageModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyMessageListActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener {

    XListView xLv;
    MyMessageListAdapter myMessageListAdapter;
    private WorkbenchUrlManage workbenchUrlManage;

    /**
     * 1-based page number: onRefresh sets 1, onLoadMore raises it before the request, and failure
     * or empty paths step it back.
     */
    public int page=1;
    /**
     * Rows from all loaded pages; the adapter is built on this list and is notified after each
     * change.
     */
    List<Object> mList = new ArrayList<Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_message_list);
        super.onCreate(savedInstanceState);

        initView();


    }

    public void initView() {
        setActivityTitle(languagePresenter.getTextLanguageMessage("消息列表"));
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_clear));
        workbenchUrlManage=new WorkbenchUrlManage();
        findViewById(R.id.tv_clear).setOnClickListener(this);

        xLv = (XListView) findViewById(R.id.xLv);
        myMessageListAdapter = new MyMessageListAdapter(this, mList);

        xLv.setAdapter(myMessageListAdapter);

        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);

        // First load of page 1 through the pull-to-refresh path.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // The confirm listener does not close the dialog itself. It stays open until the
                // delete request answers, and is kept in `dialog` so those callbacks can close it.
                dialog = DialogUtil.getConfirmDialog(this, "确定清空所有消息？", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getMsgManageActionZxbDeleteMessage();
                    }
                }, true);

                break;
        }

    }

    @Override
    public void onRefresh() {
        page = 1;

        getMsgManageActionZxbGetMessage();
    }

    @Override
    public void onLoadMore() {
        page++;

        getMsgManageActionZxbGetMessage();
    }

    /**
     * Only ends pull-refresh; each callback ends load-more itself.
     */
    private void onLoad() {
        xLv.stopRefresh();

    }

    /**
     * Confirm dialog for clearing, closed by the delete callbacks.
     */
    Dialog dialog;

    public void getMsgManageActionZxbGetMessage() {
        showLoadDialog("正在加载,请稍后...");
        // Asks for page `page`, 10 rows per page.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getMsgManageActionZxbGetMessage(this, page, 10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                // onError hides the loading dialog, stops the indicators and steps back a later
                // page; the list stays as it is.
                dismissLoadDialog();
                onLoad();
                if (page > 1) {
                    page--;
                }
                xLv.stopLoadMore();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<MyMessageModle> person = result.getPersons("table", MyMessageModle.class);
                onLoad();
                if (person != null && person.size() > 0) {
                    // Page 1 replaces the list, while later pages are appended; for example, page
                    // 2 adds rows 11 to 20.
                    if (page == 1) {
                        mList.clear();
                    }
                    // The row count goes to the list view; the empty branches pass -1 for an empty
                    // first page and -2 for an empty later page.
                    xLv.setResult(person.size());
                    xLv.stopLoadMore();
                    mList.addAll(person);
                } else {
                    // An empty later page only rolls back the page and ends load-more with no more
                    // rows, but still reaches the notify below.
                    if (page == 1) {
                        // An empty first page, as after clearing all messages, empties the list.
                        mList.clear();
                        xLv.setResult(-1);
                        xLv.stopLoadMore();
                    } else {
                        page--;
                        xLv.setResult(-2);
                        xLv.stopLoadMore();
                    }
                }
                // One notify after the branch refreshes the view for every success path.
                myMessageListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(MyMessageListActivity.this, result.Message);
                }
                onLoad();
                if (page == 1) {
                    mList.clear();
                    myMessageListAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                } else {
                    page--;
                }
                xLv.stopLoadMore();
            }

        });
    }

    /**
     * 清空所有消息
     */
    public void getMsgManageActionZxbDeleteMessage() {
        showLoadDialog("正在加载,请稍后...");
        // The delete-all request carries no page or message id.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getMsgManageActionZxbDeleteMessage(this)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                // On error only the loading dialog is hidden; the confirm dialog stays open.
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(MyMessageListActivity.this, result.Message);
                }
                if(dialog!=null){
                    dialog.dismiss();
                }
                // The reload from page 1 normally comes back empty and shows the empty-list state.
                onRefresh();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(MyMessageListActivity.this, result.Message);
                }
                // The dialog is closed but the list is not reloaded, so it keeps its current rows.
                if(dialog!=null){
                    dialog.dismiss();
                }

            }

        });
    }


}
