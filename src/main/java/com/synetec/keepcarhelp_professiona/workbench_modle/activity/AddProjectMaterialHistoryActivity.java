/*
 * Shows a paged, pull-to-refresh list of earlier material usage for one repair project, and lets
 * the user add any listed item back as a part. Request parameters come from the serializable extra
 * read in onCreate, so initView and every request depend on it being present. The three tabs set
 * type and restart from page 1. getPicKingList fetches pages of 10 and either replaces or appends
 * rows. Tapping an item's add button posts it through serRepairAddRepairDemandByHis. When at least
 * one add succeeded, the back button also finishes two other screens.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.AddProjectMaterialHistoryModle;
import com.synetec.keepcarhelp.modle.AddProjectMaterialHistoryPamatModle;
import com.synetec.keepcarhelp.util.FinishSelectActivity;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.AddProjectActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.AddProjectMaterialHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @describe 用料历史记录
 */
public class AddProjectMaterialHistoryActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener, AddProjectMaterialHistoryAdapter.OnClickJoin {
    XListView xLv;
    AddProjectMaterialHistoryAdapter addProjectMaterialHistoryAdapter;
    /**
     * Current 1-based page number. onRefresh resets it and onLoadMore advances it; the response
     * callbacks step it back when a page brings nothing, so the next load-more asks for the same
     * page again.
     */
    public int page = 1;
    /**
     * The adapter is built on this same list instance, so the callbacks change it in place and
     * then call notifyDataSetChanged. It only ever receives AddProjectMaterialHistoryModle rows,
     * which is what sucessJoin's cast relies on.
     */
    List<Object> mList = new ArrayList<>();
    AddProjectMaterialHistoryPamatModle addProjectMaterialHistoryPamatModle;
    WorkbenchUrlManage workbenchUrlManage;
    TextView tv_identicalCar, tv_identicalCarType, tv_identicalProject;
    View v_identicalCar, v_identicalCarType, v_identicalProject;
    String type = "0"; //0：相同车辆 1：相同车型 2：相同项目
    /**
     * Set only by a successful add in serRepairAddRepairDemandByHis and read only by the back
     * button.
     */
    boolean isJionProdSucess;//是否加入了配件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project_material_history);
        addProjectMaterialHistoryPamatModle = (AddProjectMaterialHistoryPamatModle) (getIntent().getSerializableExtra("addProjectMaterialHistoryPamatModle"));
        initView();
    }

    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("用料历史");
        workbenchUrlManage = new WorkbenchUrlManage();
        tv_identicalCar = (TextView) findViewById(R.id.tv_identicalCar);
        tv_identicalCarType = (TextView) findViewById(R.id.tv_identicalCarType);
        tv_identicalProject = (TextView) findViewById(R.id.tv_identicalProject);
        v_identicalCar = findViewById(R.id.v_identicalCar);
        v_identicalCarType = findViewById(R.id.v_identicalCarType);
        v_identicalProject = findViewById(R.id.v_identicalProject);
        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_identicalCar.setOnClickListener(this);
        tv_identicalCarType.setOnClickListener(this);
        tv_identicalProject.setOnClickListener(this);
        xLv = (XListView) findViewById(R.id.xLv);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        addProjectMaterialHistoryAdapter = new AddProjectMaterialHistoryAdapter(this, mList, languagePresenter);
        addProjectMaterialHistoryAdapter.setOnClickJoin(this);
        xLv.setAdapter(addProjectMaterialHistoryAdapter);
        // The first page is requested while the view is being set up, before the tab labels are
        // translated below.
        onRefresh();
        tv_identicalCar.setText(languagePresenter.getTextLanguageMessage(tv_identicalCar.getText().toString()));
        tv_identicalCarType.setText(languagePresenter.getTextLanguageMessage(tv_identicalCarType.getText().toString()));
        tv_identicalProject.setText(languagePresenter.getTextLanguageMessage(tv_identicalProject.getText().toString()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_identicalCar:
                setOnClickColor(1);
                break;
            case R.id.tv_identicalCarType:
                setOnClickColor(2);
                break;
            case R.id.tv_identicalProject:
                setOnClickColor(3);
                break;
            case R.id.rl_back:
                // After an add, the two screens reached through the static activity references are
                // finished as well, together with this one.
                if (isJionProdSucess) {
                    FinishSelectActivity.getInstance().finishActivity(AddProjectActivity.activity);
                    FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 设置颜色
     */
    public void setOnClickColor(int tag) {
        // Every tab is reset to black with its underline hidden, and then only the chosen one is
        // highlighted. For example, tag 2 sets type "1" and shows v_identicalCarType. Any tag
        // other than 1 to 3 leaves type unchanged and no tab highlighted, but still refreshes.
        tv_identicalCar.setTextColor(getResources().getColor(R.color.color_black));
        tv_identicalCarType.setTextColor(getResources().getColor(R.color.color_black));
        tv_identicalProject.setTextColor(getResources().getColor(R.color.color_black));
        v_identicalCar.setVisibility(View.INVISIBLE);
        v_identicalCarType.setVisibility(View.INVISIBLE);
        v_identicalProject.setVisibility(View.INVISIBLE);
        switch (tag) {
            case 1:
                type = "0";
                tv_identicalCar.setTextColor(getResources().getColor(R.color.color_juse));
                v_identicalCar.setVisibility(View.VISIBLE);
                break;
            case 2:
                type = "1";
                tv_identicalCarType.setTextColor(getResources().getColor(R.color.color_juse));
                v_identicalCarType.setVisibility(View.VISIBLE);
                break;
            case 3:
                type = "2";
                tv_identicalProject.setTextColor(getResources().getColor(R.color.color_juse));
                v_identicalProject.setVisibility(View.VISIBLE);
                break;
        }
        // Switching tabs always reloads from page 1, so rows from the previous filter are cleared
        // by the page-1 branch of the callback.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getPicKingList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getPicKingList();
    }

    private void onLoad() {
        xLv.stopRefresh();
    }

    /**
     * 获取配件列表
     */
    public void getPicKingList() {
        showLoadDialog("正在加载,请稍后...");
        // The query is built from the intent model's serverid, bullet and projectName, plus the
        // current type filter, page and a fixed page size of 10.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepairGetSerProductHis(this, addProjectMaterialHistoryPamatModle.serverid, addProjectMaterialHistoryPamatModle.bullet, addProjectMaterialHistoryPamatModle.projectName, type, page, 10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                AddProjectMaterialHistoryActivity.this.onLoad();//停止刷新
                xLv.stopLoadMore();
                // On a network error, a failed load-more gives back its page increment. For
                // example, if page 3 fails, page returns to 2, and the next onLoadMore asks for 3
                // again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // This local list shadows the field, which is why the lines below name the field
                // as AddProjectMaterialHistoryActivity.this.mList.
                List<AddProjectMaterialHistoryModle> mList = (List<AddProjectMaterialHistoryModle>) result.getPersons("table", AddProjectMaterialHistoryModle.class);
                AddProjectMaterialHistoryActivity.this.onLoad();//停止刷新
                if (mList != null && mList.size() > 0) {
                    // A page-1 result replaces the list, so a refresh or a tab switch does not
                    // append to old rows. Later pages are appended.
                    if (page == 1) {
                        AddProjectMaterialHistoryActivity.this.mList.clear();
                    }
                    xLv.setResult(mList.size());
                    xLv.stopLoadMore();
                    AddProjectMaterialHistoryActivity.this.mList.addAll(mList);
                    addProjectMaterialHistoryAdapter.notifyDataSetChanged();
                } else {
                    // An empty page 1 clears the list and passes -1 to setResult. An empty later
                    // page undoes the increment and passes -2 instead.
                    if (page == 1) {
                        AddProjectMaterialHistoryActivity.this.mList.clear();
                        addProjectMaterialHistoryAdapter.notifyDataSetChanged();
                        xLv.setResult(-1);
                        xLv.stopLoadMore();
                    } else {
                        page--;
                        xLv.setResult(-2);
                        xLv.stopLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AddProjectMaterialHistoryActivity.this, result.Message);
                }
                AddProjectMaterialHistoryActivity.this.onLoad();//停止刷新
                // Here mList is the outer field, since this callback declares no local of that
                // name, so a failed first page empties the shown list.
                if (page == 1) {
                    mList.clear();
                    addProjectMaterialHistoryAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                }
                xLv.stopLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    //列表点加按钮
    @Override
    public void sucessJoin(int position) {
        // position indexes the shared list directly. This works because the adapter is backed by
        // the same mList.
        AddProjectMaterialHistoryModle addProjectMaterialHistoryModle = (AddProjectMaterialHistoryModle) mList.get(position);
        serRepairAddRepairDemandByHis(addProjectMaterialHistoryModle);
    }

    //从用料历史加入配件材料
    public void serRepairAddRepairDemandByHis(AddProjectMaterialHistoryModle addProjectMaterialHistoryModle) {
        showLoadDialog("正在加入配件材料...");
        // The add request sends the row's qty, prodid and whid, with the repair, arrangement and
        // project from the intent model. An empty price is sent as "1".
        okHttpManage.execRequest(this,
                requestManage.postRequest(this,
                        workbenchUrlManage.serRepairAddRepairDemandByHis(this, addProjectMaterialHistoryModle.qty, StringUtil.isEmpty(addProjectMaterialHistoryModle.price) ? "1" : addProjectMaterialHistoryModle.price, addProjectMaterialHistoryModle.prodid, addProjectMaterialHistoryModle.whid, addProjectMaterialHistoryPamatModle.repairId, addProjectMaterialHistoryPamatModle.arrageId, addProjectMaterialHistoryPamatModle.projectName)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        ToastUtil.showToast(AddProjectMaterialHistoryActivity.this, result.Message);
                        // No list refresh follows a successful add. Only the flag is set, and the
                        // back button acts on it.
                        isJionProdSucess = true;
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(AddProjectMaterialHistoryActivity.this, result.Message);
                        }
                    }
                });
    }

}
