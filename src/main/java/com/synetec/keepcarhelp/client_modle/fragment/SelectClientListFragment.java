/*
 * Shows a paged, pull-to-refresh list of clients fetched from the server, and sends a tapped
 * client to one of three destinations. setType fills in the filter and car fields before the view
 * is bound, because onBindView starts the first reLoad with them. reLoad, onRefresh and onLoadMore
 * set pageIndex and the search text, then all call loadData. loadData posts one request at a time,
 * guarded by isButtonClick. Its callbacks merge the returned page into mData, which the adapter
 * shares, and report the outcome to the XListView.
 */
package com.synetec.keepcarhelp.client_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.adapter.SelectClientAdapter;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.util.RefreshUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.ClientRecordActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.CustomerManageActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.UpdateClientInfoActivity;

import java.util.ArrayList;

import okhttp3.Call;

public class SelectClientListFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    Activity activity;
    private OkHttpManage okHttpManage;
    private RequestManage requestManage;
    private ClientUrlManage urlManage;

    private XListView xlv;
    private SelectClientAdapter mAdapter;
    private ArrayList<ClientBean> mData;

    private RefreshUtil refreshUtil;
    /**
     * 1-based page number sent with each request. onLoadMore raises it before the request; a
     * failed or blocked load-more lowers it again, so the same page is asked for next time.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String appcustype, et_search;

    boolean isDrivingLicenseJump; //判断是不是驾驶证跳转
    String myCarCode;
    /**
     * The car fields default to empty strings. setType overwrites them, and onItemClick copies
     * them onto the chosen client.
     */
    String carBrand = "";
    String VIN = "";
    String transmitterNums = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Call this before the view is bound: appcustype feeds the list query from the first load on,
     * while the other values are only read when a row is tapped.
     */
    public void setType(String appcustype, boolean isDrivingLicenseJump, String myCarCode, String carBrand, String VIN, String transmitterNums) {
        this.appcustype = appcustype;
        this.isDrivingLicenseJump = isDrivingLicenseJump;//判断是不是驾驶证跳转
        this.myCarCode = myCarCode;//申请绑车客户需要的绑车得车牌号
        this.carBrand = carBrand;
        this.VIN = VIN;
        this.transmitterNums = transmitterNums;
    }

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_client, container, false);
    }

    @Override
    protected void onBindView(View contentView) {
        xlv = (XListView) contentView.findViewById(R.id.xlv);
        mData = new ArrayList<>();
        mAdapter = new SelectClientAdapter(ctx, mData);
        xlv.setAdapter(mAdapter);
        xlv.setOnItemClickListener(this);
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);

        urlManage = new ClientUrlManage(ctx);
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
        refreshUtil = new RefreshUtil(ctx, contentView, "请稍候...");
        // The first load uses whatever search text is already held, which is null on a fresh
        // fragment, and it shows the loading view.
        reLoad(et_search);
    }

    /**
     * True when no list request is in flight. loadData clears it before sending and every callback
     * sets it back, so overlapping pulls cannot send two requests at once.
     */
    private boolean isButtonClick = true;

    private void loadData(final boolean isLoadMore, boolean isNeedDialog) {
        if (isNeedDialog) {
            refreshUtil.showLoading();
        }
        if (isButtonClick) {
            isButtonClick = false;
            okHttpManage.execRequest(ctx, requestManage.postRequest(ctx, urlManage.getClientList(et_search, appcustype, null, pageIndex, pageSize, null)), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue result) {
                    dismissLoadDialog();
                    isButtonClick = true;
                    // Undo the page step from onLoadMore so a retry asks for the same page; for
                    // example, a failed page 3 leaves pageIndex at 2. A refresh is already at 1
                    // and is left alone.
                    if (isLoadMore && pageIndex > 1) {
                        pageIndex--;
                    }
                    refreshUtil.closeLoading();
                    onLoad();
                }

                @Override
                public void onSuccess(ReturnValue result) {
                    dismissLoadDialog();
                    isButtonClick = true;
                    refreshUtil.closeLoading();
                    ArrayList<ClientBean> list = (ArrayList<ClientBean>) result.getPersons("table", ClientBean.class);
                    // A refresh or reLoad replaces the list, while a load-more appends to it.
                    if (!isLoadMore) {
                        mData.clear();
                    }
                    if (list != null) {
                        mData.addAll(list);
                        // Result codes for the list footer: -1 when the first page comes back
                        // empty or the table is missing, -2 when a later page adds nothing,
                        // otherwise the row count. For example, page 3 returning 0 rows after 20
                        // were loaded gives -2, and page 1 returning 7 rows gives 7.
                        if (pageIndex == 1 && mData.size() == 0) { //无数据
                            xlv.setResult(-1);
                        } else if (list.size() == 0) {
                            xlv.setResult(-2); //已经获取全部记录
                        } else {
                            xlv.setResult(list.size());
                        }
                    } else {
                        xlv.setResult(-1);
                    }
                    mAdapter.notifyDataSetChanged();
                    onLoad();
                }

                @Override
                public void onFailure(ReturnValue result) {
                    dismissLoadDialog();
                    isButtonClick = true;
                    if (isLoadMore && pageIndex > 1) {
                        pageIndex--;
                    }
                    refreshUtil.closeLoading();
                    onLoad();
                    // Unlike onError, a server-reported failure also shows its message as a toast.
                    ToastUtil.showToast(ctx, result.Message);
                }
            });
        } else {
            // While a request is pending nothing is sent; this branch only undoes the load-more
            // page step and shows a wait dialog.
            if (isLoadMore && pageIndex > 1) {
                pageIndex--;
            }
            showLoadDialog("请稍候...");
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh drops any search text, so it always reloads the unfiltered first page.
        et_search = null;
        pageIndex = 1;
        loadData(false, false);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadData(true, false);
    }

    /**
     * 主动刷新
     */
    public void reLoad(String searchText) {
        // Restarts at page 1 with the given search text and, unlike the pull gestures, shows the
        // loading view.
        pageIndex = 1;
        et_search = searchText;
        loadData(false, true);
    }

    /**
     * Ends both the refresh and the load-more animations, whichever one started the request.
     */
    private void onLoad() {
        xlv.stopRefresh();
        xlv.stopLoadMore();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of mData, so position 1 is mData[0]. With the
        // driving-license flag set, the client gets the car fields and ClientRecordActivity opens.
        // Inside CustomerManageActivity, the edit screen opens with request code 110. Otherwise
        // the client is handed back as the host's result and the host finishes.
        if (isDrivingLicenseJump) {
            Intent intent = new Intent(ctx, ClientRecordActivity.class);
            // These writes change the bean held in mData itself, so the list keeps the car fields
            // afterwards.
            mData.get(position - 1).myCarCode = StringUtil.parseEmpty(myCarCode);
            mData.get(position - 1).carBrand = StringUtil.parseEmpty(carBrand);
            mData.get(position - 1).VIN = StringUtil.parseEmpty(VIN);
            mData.get(position - 1).transmitterNums = StringUtil.parseEmpty(transmitterNums);
            intent.putExtra("CLIETN_DATA", mData.get(position - 1));
            startActivity(intent);
        } else if (activity instanceof CustomerManageActivity) {
            Intent intent = new Intent(activity, UpdateClientInfoActivity.class);
            intent.putExtra("clientBean", mData.get(position - 1));//传带ID的实体类
            startActivityForResult(intent, 110);
        } else {
            // Reuses the host's launching intent to carry the client back, under the same
            // CLIETN_DATA key that the first branch uses.
            Intent intent = ((Activity) ctx).getIntent();
            intent.putExtra("CLIETN_DATA", mData.get(position - 1));
            ((Activity) ctx).setResult(Activity.RESULT_OK, intent);
            ((Activity) ctx).finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 with RESULT_OK, and any return from the 110 edit screen, both reload
        // the current search from page 1; the edit screen's result code is not checked.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            reLoad(et_search);
        } else if (requestCode == 110) {//修改客户信息后回调
            reLoad(et_search);
        }
    }
}
