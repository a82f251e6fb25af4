/*
 * Shows a paged, searchable list of parts for adding to a repair order, and keeps the selection in
 * step with the project list that the host passes in through getActivityDatas. Searches start from
 * the keyword box, a hardware scan broadcast, the camera scan activity, or a YC board dialog; each
 * one ends in serRepair_GetSerProducts. The YC board dialog first fetches a BOM list and a drawnos
 * filter, and these shape later product pages. Tapping a product row adds or removes a
 * RepairInfoDetailsBean in the details of every selected project in mListAll, and reports the new
 * count through addProjectNumsResult. onSuccess, onItemClick and setDatas all read mListAll, so
 * the host has to call getActivityDatas before the first response comes back.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.BaseApplication;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.Common;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.common.activity.MipcaActivityCapture;
import com.synetec.keepcarhelp.interface_result.AddProjectNumsResult;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.interface_result.ResultCallback2;
import com.synetec.keepcarhelp.modle.ProdSelectModle;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.adapter.JoinCarProjectMaterialsAdapter;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataListModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**加单 配件材料列表
 */
public class JoinCarProdMaterialsFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener, View.OnClickListener {
    /**
     * Set in onAttach and used as the context for toasts, dialogs, the scan receiver and the
     * camera intent.
     */
    Activity activity;
    XListView xListView;
    /**
     * Backing list of the adapter. It holds ProdSelectModle rows from the server, with the BOM
     * entries that have no matching product added at the end.
     */
    List<Object> mList = new ArrayList<>();
    JoinCarProjectMaterialsAdapter joinCarProjectMaterialsAdapter;
    /**
     * 1-based page index sent with each request. onLoadMore increments it, and the callbacks step
     * it back when a page beyond the first fails or comes back empty.
     */
    public int page = 1;
    private WorkbenchUrlManage workbenchUrlManage;
    private OkHttpManage okHttpManage;
    private RequestManage requestManage;
    /**
     * Search text sent as the keyword of each product request. An empty string requests the list
     * with no text filter.
     */
    String keyword = "";
    EditText et;
    ImageView img_search;
    /**
     * Owned by the host and shared by reference, so adding or removing details here changes the
     * host's own project objects.
     */
    ArrayList<Object> mListAll;
    /**
     * Id and pid pairs taken from the selected projects' details when getActivityDatas runs.
     * setDatas uses them to give a product that is picked again its earlier id.
     */
    public List<RepairInfoDetailsBean> mListProdId = new ArrayList<>();
    AddProjectNumsResult addProjectNumsResult;
    ImageView img_scan;
    String customerId;
    String repairid;
    TextView tv_ycSearch;
    /**
     * BOM entries parsed from the last successful YC board search. The field stays null until that
     * search succeeds.
     */
    List<YCPlatenDataListModle> bomList;
    /**
     * YC board entries returned as notExists. onSuccess adds each BOM entry that matches one of
     * them, by d and mat_draw_num, after the product rows.
     */
    List<YCPlatenDataListModle> notExists;

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A restored state takes priority over the arguments, so both ids survive recreation
        // because onSaveInstanceState writes them back.
        if (savedInstanceState != null) {
            customerId = savedInstanceState.getString("customerId");
            repairid = savedInstanceState.getString("repairid");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                customerId = bundle.getString("customerId");
                repairid = bundle.getString("repairid");
            }
        }
        View view = inflater.inflate(R.layout.fragment_join_car_project_materials, null);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected void onBindView(View view) {
        tv_ycSearch = (TextView) view.findViewById(R.id.tv_ycSearch);
        et = (EditText) view.findViewById(R.id.et);
        et.setHint(languagePresenter.getTextLanguageMessage("配件名称"));
        img_search = (ImageView) view.findViewById(R.id.img_search);
        img_scan = (ImageView) view.findViewById(R.id.img_scan);
        img_scan.setVisibility(View.VISIBLE);
        xListView = (XListView) view.findViewById(R.id.xListView);
        // bomList is usually still null at this point. Later results reach the adapter through
        // getTopParamt before each notifyDataSetChanged.
        joinCarProjectMaterialsAdapter = new JoinCarProjectMaterialsAdapter(ctx, mList, bomList, customerId, repairid);
        xListView.setAdapter(joinCarProjectMaterialsAdapter);
        xListView.setOnItemClickListener(this);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);
        img_search.setOnClickListener(this);
        //扫描
        img_scan.setOnClickListener(this);
        tv_ycSearch.setOnClickListener(this);
        workbenchUrlManage = new WorkbenchUrlManage();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
        //非玉柴车 不要裕产板
        if (StringUtil.isSame(KeepCarHelpApplication.getInstance().userBean.series_type,"1")) {
            tv_ycSearch.setVisibility(View.VISIBLE);
        } else {
            tv_ycSearch.setVisibility(View.GONE);
        }
        // Loads the first page as soon as the views are bound, with an empty keyword and no
        // drawnos filter.
        onRefresh();
        KeyboardMonitorUtil.editSearchKey(ctx, et, new KeyboardMonitorResult() {
            @Override
            public void sucess(String content) {
                // Submitting the keyboard search replaces the keyword and reloads from page 1.
                keyword = content;
                onRefresh();
            }

            @Override
            public void failue() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //扫描监听
        Common.getInstance(activity).registerScandBroadCast_first(new ResultCallback2() {
            @Override
            public void sucess(String barcode, String barcode_prodid, String barcodeOrigin) {
                if (StringUtil.isEmpty(barcode)) {
                    ToastUtil.showToast(activity, "未扫到任何的产品信息");
                } else {
                    et.setText(barcode);
                    // The keyword is read back from the field after setText, so the search uses
                    // exactly what the box shows.
                    keyword = et.getText().toString();
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //扫描
        Common.getInstance(activity).unRegisterScanBroadCast2_first();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_search:
                keyword = et.getText().toString();
                onRefresh();
                break;
            case R.id.img_scan:
                // Request code 39 is the same code that onActivityResult checks to read the
                // scanned product id.
                startActivityForResult(new Intent(activity, MipcaActivityCapture.class), 39);
                break;
            case R.id.tv_ycSearch:
                setSearchYCDialog();
                break;
        }
    }

    /**
     * Each call appends to mListProdId and never clears it, so repeated calls leave duplicate
     * pairs behind. setDatas uses the last pair that matches.
     */
    public void getActivityDatas(ArrayList<Object> mListAll, AddProjectNumsResult addProjectNumsResult) {
        this.mListAll = mListAll;
        this.addProjectNumsResult = addProjectNumsResult;
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) mListAll.get(i);
                // Only projects marked isSelectProject add their details. The later add, remove
                // and mark steps also act only on those projects.
                if (worbench_projectModle.isSelectProject) {
                    for (int i1 = 0; i1 < worbench_projectModle.repairInfoDetailsBeens.size(); i1++) {
                        RepairInfoDetailsBean repairInfoDetailsBean = new RepairInfoDetailsBean();
                        repairInfoDetailsBean.id = worbench_projectModle.repairInfoDetailsBeens.get(i1).id;
                        repairInfoDetailsBean.pid = worbench_projectModle.repairInfoDetailsBeens.get(i1).pid;
                        mListProdId.add(repairInfoDetailsBean);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The tapped position is shifted down by one to index mList, so position 0 matches no
        // entry. Rows that are not ProdSelectModle, such as added BOM entries, ignore taps.
        if (mList.get(position - 1) instanceof ProdSelectModle) {
            ProdSelectModle prodSelectModle = (ProdSelectModle) mList.get(position - 1);
            if (prodSelectModle.isSelect == true) {
                prodSelectModle.isSelect = false;
                //材料
                for (int i = 0; i < mListAll.size(); i++) {
                    if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                        Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) mListAll.get(i);
                        if (worbench_projectModle.isSelectProject) {
                            for (int i1 = 0; i1 < worbench_projectModle.repairInfoDetailsBeens.size(); i1++) {
                                if (worbench_projectModle.repairInfoDetailsBeens.get(i1).pid.equals(prodSelectModle.pid)) {
                                    worbench_projectModle.repairInfoDetailsBeens.remove(i1);
                                    addProjectNumsResult.sucess(worbench_projectModle.repairInfoDetailsBeens.size());
                                    // Steps back after a removal so the element that moved into
                                    // slot i1 is checked too. For example, removing index 2 of
                                    // [a,b,c,c] moves the second c into index 2, and that copy is
                                    // then removed as well.
                                    i1--;
                                }
                            }
                        }
                    }
                }
            } else {
                prodSelectModle.isSelect = true;
                setDatas(prodSelectModle);
            }
            // Marks the selection as changed in the application-wide store under the key "isSave".
            BaseApplication.getInstance().put("isSave", true);
            //设置
            joinCarProjectMaterialsAdapter.getTopParamt(bomList);
            joinCarProjectMaterialsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one detail bean from the product and adds that same instance to every selected
     * project's list. With two selected projects, both lists hold the same object, so editing it
     * through one list shows in the other.
     */
    public void setDatas(ProdSelectModle prodSelectModle) {
        RepairInfoDetailsBean repairInfoDetailsBean = new RepairInfoDetailsBean();
        //ID 对上次选择的id 赋值
        for (int i = 0; i < mListProdId.size(); i++) {
            if (StringUtil.isSame(mListProdId.get(i).pid, prodSelectModle.pid)) {
                repairInfoDetailsBean.id = mListProdId.get(i).id;
            }
        }
        repairInfoDetailsBean.pid = prodSelectModle.pid;
        repairInfoDetailsBean.pname = prodSelectModle.name;
        repairInfoDetailsBean.code = prodSelectModle.code;
        // A new selection always starts at quantity "1" and takes the product's salePrice as its
        // price.
        repairInfoDetailsBean.qty = "1";
        repairInfoDetailsBean.price = prodSelectModle.salePrice;
        //配件
        repairInfoDetailsBean.type_ = "30";
        repairInfoDetailsBean.repairid = prodSelectModle.repairid;
        repairInfoDetailsBean.packageid = "";
        repairInfoDetailsBean.packagename = "";
        repairInfoDetailsBean.services_type = "";
        repairInfoDetailsBean.uuid = "";
        repairInfoDetailsBean.bullet = "";
        repairInfoDetailsBean.arrageid = "";
        repairInfoDetailsBean.amt = "";
        repairInfoDetailsBean.whid = prodSelectModle.whid;
        repairInfoDetailsBean.whname = prodSelectModle.storeName;
        repairInfoDetailsBean.spec = prodSelectModle.spec;
        repairInfoDetailsBean.unitname = "";
        repairInfoDetailsBean.fitcarname = prodSelectModle.fitcarname;
        repairInfoDetailsBean.brandname = "";
        repairInfoDetailsBean.addressname = prodSelectModle.addressname;
        repairInfoDetailsBean.drawingno = prodSelectModle.drawingno;
        repairInfoDetailsBean.defaultimage = prodSelectModle.defaultimage;
        repairInfoDetailsBean.saleprice = prodSelectModle.saleprice;
        // Every selected project gets the bean, and addProjectNumsResult is told each project's
        // new detail count.
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) mListAll.get(i);
                if (worbench_projectModle.isSelectProject) {
                    worbench_projectModle.repairInfoDetailsBeens.add(repairInfoDetailsBean);
                    addProjectNumsResult.sucess(worbench_projectModle.repairInfoDetailsBeens.size());
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        serRepair_GetSerProducts(drawnos);
        // Stops the pull-refresh indicator right after sending the request, without waiting for
        // the response.
        xListView.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        page++;
        // Requests the next page. Failure and empty-page handling step page back, so the same page
        // can be retried.
        serRepair_GetSerProducts(drawnos);
    }

    private void onLoad() {
        xListView.stopRefresh();
    }

    /**
     * Holds the last drawnos passed to serRepair_GetSerProducts, so that onRefresh and onLoadMore
     * repeat the same filter.
     */
    String drawnos = "";

    /**
     * Posts the keyword, customerId, drawnos and page, with a page size of 10. The callbacks then
     * update page, mList, the selection flags and the list footer state.
     */
    public void serRepair_GetSerProducts(final String drawnos) {
        this.drawnos = drawnos;
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(ctx, requestManage.postRequest(ctx, workbenchUrlManage.serRepair_GetSerProducts(ctx, keyword, "", "", "", "", "", "", "", "", "", customerId, drawnos, page, 10)), new ResponseCallback() {
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(ctx, result.Message);
                }
                onLoad();
                // A failed first page empties the list and passes -1 to setResult. A failed later
                // page rolls back the increment from onLoadMore, so pulling again asks for that
                // same page.
                if (page == 1) {
                    mList.clear();
                    joinCarProjectMaterialsAdapter.getTopParamt(bomList);
                    joinCarProjectMaterialsAdapter.notifyDataSetChanged();
                    xListView.setResult(-1);
                } else {
                    page--;
                }
                xListView.stopLoadMore();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(ctx, result.Message);
                }
                onLoad();
                // Unlike onFailure, this path leaves mList as it is and only undoes the page
                // increment.
                if (page > 1) {
                    page--;
                }
                xListView.stopLoadMore();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<ProdSelectModle> mListResult = result.getPersons("dtProducts", ProdSelectModle.class);
                for (int i = 0; i < mListResult.size(); i++) {
                    // Rows are keyed by prodid copied into pid, and id is cleared. Selection
                    // matching and setDatas both compare on pid.
                    mListResult.get(i).pid = mListResult.get(i).prodid;
                    mListResult.get(i).id = "";
                    // Rows from a drawnos-filtered request are flagged isYCReplace.
                    if (!StringUtil.isEmpty(drawnos)) {
                        mListResult.get(i).isYCReplace = true;
                    }
                }
                onLoad();
                if (mListResult != null && mListResult.size() > 0) {
                    if (page == 1) {
                        mList.clear();
                    }
                    // Passes the size of the returned page to setResult. Page 1 replaces the list,
                    // and later pages add to it.
                    xListView.setResult(mListResult.size());
                    xListView.stopLoadMore();
                    mList.addAll(mListResult);
                } else if (page == 1) {
                    mList.clear();
                    xListView.setResult(-1);
                    xListView.stopLoadMore();
                } else {
                    page--;
                    xListView.setResult(mListResult.size());
                    xListView.stopLoadMore();
                }
                // Removes the BOM rows added by the previous response. The loop below casts every
                // mList item to ProdSelectModle, and the matching BOM rows are added again
                // afterwards.
                for (int i = mList.size() - 1; i >= 0; i--) {
                    if (mList.get(i) instanceof YCPlatenDataListModle) {
                        mList.remove(i);
                    }
                }
                //判断是否已经选择
                for (int i = 0; i < mListAll.size(); i++) {
                    if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                        Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) mListAll.get(i);
                        if (worbench_projectModle.isSelectProject) {
                            for (int i1 = 0; i1 < worbench_projectModle.repairInfoDetailsBeens.size(); i1++) {
                                for (int i2 = 0; i2 < mList.size(); i2++) {
                                    ProdSelectModle prodSelectModle = (ProdSelectModle) mList.get(i2);
                                    // A row counts as selected only when both pid and whid match
                                    // an existing detail. The same part from a different warehouse
                                    // therefore stays unselected.
                                    if (prodSelectModle.pid.equals(worbench_projectModle.repairInfoDetailsBeens.get(i1).pid)
                                            && prodSelectModle.whid.equals(worbench_projectModle.repairInfoDetailsBeens.get(i1).whid)) {
                                        prodSelectModle.isSelect = true;
                                    }
                                }
                            }
                            // Reports each selected project's detail count after each load, even
                            // when no row matched.
                            addProjectNumsResult.sucess(worbench_projectModle.repairInfoDetailsBeens.size());
                        }
                    }
                }
                // Both lists come only from a successful YC board search. Before that search the
                // block is skipped, and no BOM rows are shown.
                if (bomList != null && notExists != null) {
                    for (int i = 0; i < notExists.size(); i++) {
                        for (int i1 = 0; i1 < bomList.size(); i1++) {
                            if (StringUtil.isSame(notExists.get(i).d, bomList.get(i1).mat_draw_num)) {
                                mList.add(bomList.get(i1));
                            }
                        }
                    }
                }
                joinCarProjectMaterialsAdapter.getTopParamt(bomList);
                joinCarProjectMaterialsAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Requests the YC board BOM for the values typed in the dialog. Both outcomes that carry a
     * result then reload page 1 of the product list.
     */
    public void getSerRepairGetYuChaiBomList(String engineNum, String matNum, String matName) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(ctx, requestManage.postRequest(ctx, workbenchUrlManage.getSerRepairGetYuChaiBomList(ctx, engineNum, matNum, matName)), new ResponseCallback() {
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    // On failure the product list reloads with the previous drawnos, so an earlier
                    // board filter stays in place. A null result skips the reload.
                    ToastUtil.showToast(activity, result.Message);
                    page = 1;
                    serRepair_GetSerProducts(drawnos);
                    xListView.stopRefresh();
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                // An error only closes the loading dialog. page, bomList and the list are left
                // unchanged.
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    // This local drawnos hides the field. Passing it to serRepair_GetSerProducts
                    // then stores it in the field, so the filter persists.
                    String drawnos = result.getDataFieldValue("drawnos");

                    //bom 清单
                    YCPlatenDataListModle listModle = result.getPerson("ycBomListInfoEntity", YCPlatenDataListModle.class);
                    // The BOM is parsed in two steps. data holds a JSON object whose bom_list
                    // field holds another JSON array of entries.
                    bomList = JSON.parseArray(JSON.parseObject(listModle.data, YCPlatenDataListModle.class).bom_list, YCPlatenDataListModle.class);
                    //notExists
                    notExists = result.getPersons("notExists", YCPlatenDataListModle.class);
                    // Resets to page 1 so the filtered results replace the current list rather
                    // than being added to it.
                    page = 1;
                    serRepair_GetSerProducts(drawnos);
                    xListView.stopRefresh();
                }
            }

        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("customerId", customerId);
        outState.putString("repairid", repairid);
    }

    /**
     * 搜索 玉柴板号
     */
    public void setSearchYCDialog() {
        final Dialog dialogHandle = new Dialog(activity, com.kernal.smartvision.R.style.Theme_Transparent);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_u_search_yc, null);
        dialogHandle.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogHandle.setContentView(view);
        // Shows the dialog only while the activity is not finishing.
        if (!dialogHandle.isShowing() && !activity.isFinishing()) {
            dialogHandle.show();
        }
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params2 = dialogHandle.getWindow().getAttributes();
        // Sizes the dialog to 90% of the display width. For example, a display 1080 px wide gives
        // a dialog 972 px wide, after the cast to int.
        params2.width = (int) (d.getWidth() * 0.9);
        dialogHandle.getWindow().setAttributes(params2);
        // Back presses cannot close the dialog. Only the close image or the search button dismiss
        // it.
        dialogHandle.setCancelable(false);
        ImageView imgx = (ImageView) view.findViewById(com.kernal.smartvision.R.id.img_x);
        final EditText et_engineNum = (EditText) view.findViewById(R.id.et_engineNum);
        final EditText et_matName = (EditText) view.findViewById(R.id.et_matName);
        final EditText et_matNum = (EditText) view.findViewById(R.id.et_matNum);
        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
        imgx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogHandle != null && dialogHandle.isShowing()&& !activity.isFinishing()) {
                    dialogHandle.dismiss();
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogHandle != null && dialogHandle.isShowing() && !activity.isFinishing()) {
                    dialogHandle.dismiss();
                }
                // Dismisses the dialog before starting the request. The engine, number and name
                // values are passed in that order, which differs from the order the fields are
                // found in.
                getSerRepairGetYuChaiBomList(et_engineNum.getText().toString(), et_matNum.getText().toString(), et_matName.getText().toString());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 39 when data is present, using the product id extra as the
        // barcode.
        if (requestCode == 39 && data != null) {
            String barcode = data.getStringExtra("productId");
            if (StringUtil.isEmpty(barcode)) {
                ToastUtil.showToast(activity, "未扫到任何的产品信息");
            } else {
                // The camera scan uses the same path as the broadcast scan: fill the search box,
                // take it as the keyword, then reload page 1.
                et.setText(barcode);
                keyword = et.getText().toString();
                onRefresh();
            }
        }
    }
}
