/*
 * Shows a paged, selectable list of recommended projects for one repair and turns the chosen rows
 * into arranged tasks. The serverid, entrymile and repairid extras read in onCreate feed both
 * requests. The list request pages through projects ten at a time, and the confirm button sends
 * the ids of the selected rows. Selection lives in each row's isSelect flag inside mList. Every
 * change to those flags is followed by setBottomCk and setBottomDatas, so the select-all box and
 * the count label are rebuilt from the same rows. A successful arrange request closes the screen.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.ProjectWarnAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ProjectWarnModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 项目推荐   安排任务列表
 */
public class ProjectWarnActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener {

    /**
     * Current page number, starting at 1. onRefresh resets it and onLoadMore raises it. A failed
     * or empty later page steps it back, so the next load asks for the same page again.
     */
    public
    int page = 1;
    public String serverid;
    public String entrymile;
    public String repairid;
    TextView tv_select;
    CheckBox ck;
    XListView xListView;
    /**
     * Holds only ProjectWarnModle rows, which every loop casts back to. The adapter is built on
     * this same list, so it is changed in place and never replaced.
     */
    List<Object> mList = new ArrayList<>();
    ProjectWarnAdapter projectWarnAdapter; //适配器
    WorkbenchUrlManage workbenchUrlManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_project_warn);
        super.onCreate(savedInstanceState);
        serverid=getIntent().getStringExtra("serverid");
        entrymile=getIntent().getStringExtra("entrymile");
        repairid=getIntent().getStringExtra("repairid");
        initView();
    }

    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();
        setActivityTitle(languagePresenter.getTextLanguageMessage("项目推荐"));

        tv_select = (TextView) findViewById(R.id.tv_select);
        ck = (CheckBox) findViewById(R.id.ck);
        findViewById(R.id.rl_ck).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);


        xListView = (XListView) findViewById(R.id.xLv);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);
        xListView.setOnItemClickListener(this);
        projectWarnAdapter = new ProjectWarnAdapter(this, mList, languagePresenter);
        projectWarnAdapter.getTopParamt(entrymile);
        xListView.setAdapter(projectWarnAdapter);
        // Loads page 1 at once, so the screen fills without the user having to pull.
        onRefresh();

        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_ok));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ck:
                // The box still shows its old state here. If it is checked, every row was selected
                // and the tap clears all rows; otherwise the tap selects all of them. With an
                // empty list neither loop runs, and setBottomCk then ticks the box.
                if (ck.isChecked()) {
                    for (int i = 0; i < mList.size(); i++) {
                        ProjectWarnModle info = (ProjectWarnModle) mList.get(i);
                        info.isSelect = false;
                    }
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        ProjectWarnModle info = (ProjectWarnModle) mList.get(i);
                        info.isSelect = true;
                    }
                }
                setBottomCk();
                setBottomDatas();
                break;
            case R.id.tv_ok:
                // The arrange request is sent only when at least one row is selected. The loop
                // stops at the first selected row it finds.
                boolean boo = false;
                for (int i = 0; i < mList.size(); i++) {
                    ProjectWarnModle info = (ProjectWarnModle) mList.get(i);
                    if (info.isSelect) {
                        boo = true;
                        break;
                    }
                }
                if(boo){
                    addRepairdAllocatingTaskInfo();
                }else {
                    ToastUtil.showToast(this, "还未选择任何的项目");
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of mList indexes, so position 1 maps to mList.get(0).
        ProjectWarnModle info = (ProjectWarnModle) mList.get(position - 1);

        if (info.isSelect) {
            info.isSelect = false;
        }else {
            info.isSelect = true;
        }
        setBottomCk();
        setBottomDatas();
    }

    /**
     * Ticks the select-all box only when no row is unselected, so an empty list leaves boo true
     * and the box ticked. It also redraws the rows after any selection change.
     */
    public void setBottomCk() {
        boolean boo = true;
        for (int i = 0; i < mList.size(); i++) {
            ProjectWarnModle info = (ProjectWarnModle) mList.get(i);
            if (!info.isSelect) {
                boo = false;
            }
        }
        ck.setChecked(boo);
        projectWarnAdapter.notifyDataSetChanged();
    }

    /**
     * Counts the selected rows by adding "1" through DoubleUtil.add once per selected row, so
     * three selected rows give three additions. With nothing selected, money is never added to and
     * reaches StringUtil.paseEmptyToZero unchanged.
     */
    public void setBottomDatas() {
        String money = "";
        for (int i = 0; i < mList.size(); i++) {
            ProjectWarnModle info = (ProjectWarnModle) mList.get(i);
            if (info.isSelect) {
                money = DoubleUtil.add(money, "1");
            }
        }
        tv_select.setText(StringUtil.paseEmptyToZero(money));
    }

    @Override
    public void onRefresh() {
        page=1;
        getZXBRepairActionRepairProjectCycle();
    }

    @Override
    public void onLoadMore() {
        page++;
        getZXBRepairActionRepairProjectCycle();
    }

    /**
     * Ends only the pull-to-refresh state; each callback calls stopLoadMore on its own.
     */
    private void onLoad() {
        xListView.stopRefresh();
    }

    /**
     *安排任务列表
     */
    public void getZXBRepairActionRepairProjectCycle() {
        showLoadDialog("正在加载,请稍后...");
        // Asks for ten rows of the current page for this server and entry mileage.
        Param param =  workbenchUrlManage.getZXBRepairActionRepairProjectCycle(this, serverid, entrymile,page,10);
        okHttpManage.execRequest(this,requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<ProjectWarnModle> newMlist = result.getPersons("table", ProjectWarnModle.class);
                onLoad();
                if (newMlist != null && newMlist.size() > 0) {
                    // Page 1 replaces the list and later pages are appended to it. setResult
                    // receives the number of rows on this page.
                    if (page == 1) {
                        mList.clear();
                    }
                    xListView.setResult(newMlist.size());
                    xListView.stopLoadMore();
                    mList.addAll(newMlist);
                    projectWarnAdapter.notifyDataSetChanged();
                } else {
                    // An empty page 1 empties the list and reports -1 to the list view. An empty
                    // later page leaves the existing rows untouched and reports -2.
                    if (page == 1) {
                        mList.clear();
                        projectWarnAdapter.notifyDataSetChanged();
                        xListView.setResult(-1);
                    } else {
                        page--;
                        xListView.setResult(-2);
                    }
                    xListView.stopLoadMore();
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                if(result!=null) {
                    ToastUtil.showToast(ProjectWarnActivity.this, result.Message);
                }
                onLoad();
                // Keeps the current rows. Past page 1 it steps page back, so a failed load of page
                // 3 leaves page at 2 and the next pull asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                xListView.stopLoadMore();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if(result!=null) {
                    ToastUtil.showToast(ProjectWarnActivity.this, result.Message);
                }
                onLoad();
                // Unlike onError, a failure on page 1 empties the list and reports -1, the same as
                // an empty first page.
                if (page == 1) {
                    mList.clear();
                    projectWarnAdapter.notifyDataSetChanged();
                    xListView.setResult(-1);
                } else {
                    page--;
                }
                xListView.stopLoadMore();
            }
        });
    }

    /**
     *安排任务
     */
    public void addRepairdAllocatingTaskInfo() {
        showLoadDialog("正在加载,请稍后...");
        // Builds a comma-separated id list with a trailing comma; for example, selected ids 5 and
        // 9 give "5,9,".
        StringBuffer ids=new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            ProjectWarnModle projectWarnModle = (ProjectWarnModle) mList.get(i);
            if (projectWarnModle.isSelect) {
                ids.append(projectWarnModle.id);
                ids.append(",");
            }
        }

        // Only repairid and the id list vary here; the three empty strings and false are fixed for
        // this screen.
        Param param =  workbenchUrlManage.serZXBRepairAction_RepairArrageAdd(this, repairid,ids.toString(),"","","",false);
        okHttpManage.execRequest(this,requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if(result!=null) {
                    ToastUtil.showToast(ProjectWarnActivity.this, result.Message);
                }
                // The screen closes only on success. On error or failure it stays open with the
                // selection kept, so the user can confirm again.
                finish();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                if(result!=null) {
                    ToastUtil.showToast(ProjectWarnActivity.this, result.Message);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if(result!=null) {
                    ToastUtil.showToast(ProjectWarnActivity.this, result.Message);
                }
            }
        });
    }
}
