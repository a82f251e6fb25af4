/*
 * Lists service orders on three tabs (appointment, pre-check, quote). It supports keyword search,
 * barcode scanning, pull-to-refresh and paged load-more, and opens a detail screen for a tapped
 * row. The active tab is held in state as a server status code ("10", "11" or "0") and the search
 * text in keyword. Both, together with page, feed every call to SerRepair_GetSerRepairList.
 * onRefresh resets page to 1 and onLoadMore increments it. The response callbacks then replace or
 * append rows in mList, which the adapter shares, and step page back when a later page fails or
 * comes back empty.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.common.activity.MipcaActivityCapture;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.adapter.SubscribeAdapter;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.JionCarActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.PhotoCheckActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SubscribeActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener {

    //筛选出来的数据
    String keyword = "";
    //0预约;1预检;2报价;
    public int stateSkip;
    /**
     * Server status code for the active tab: "10" appointments, "11" pre-check, "0" quotes. It is
     * sent with each list request and also decides which screen a row tap opens.
     */
    public String state = "10";
    ImageView img_scan;
    RelativeLayout rl_add;//添加按钮
    //持续加载数据
    public int page = 1;
    TextView tv_daiJoinCar;//待接车
    TextView tv_previewing;//预检中
    TextView tv_offer;//报售价
    View v_daiJoinCar;
    View v_previewing;
    View v_offer;
    XListView xListView;//显示列表
    EditText et;
    /**
     * The same list instance is handed to SubscribeAdapter, so it is changed in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    ArrayList<Object> mList;//listview所需要的数据源
    SubscribeAdapter subscribeAdapter;//适配器
    private WorkbenchUrlManage workbenchUrlManage;
    private OkHttpManage okHttpManage;
    private RequestManage requestManage;
    /**
     * False while a list request is in flight and true again once any of its callbacks runs. The
     * keyboard search checks it so an unchanged keyword is not sent again during a pending load.
     */
    private boolean isButtonClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_subscribe);
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is reloaded from page 1 after coming
        // back from a detail or add screen. On first start it runs in addition to the load at the
        // end of initView.
        onRefresh();
    }

    /**
     * 初始化视图
     */
    public void initView() {
        // Defaults to 0, the appointment tab, when the caller passes no stateSkip.
        stateSkip = getIntent().getIntExtra("stateSkip", 0);

        rl_add = (RelativeLayout) findViewById(R.id.rl_add);

        et = (EditText) findViewById(R.id.et);
        img_scan = (ImageView) findViewById(R.id.img_scan);
        tv_daiJoinCar = (TextView) findViewById(R.id.tv_daiJoinCar);
        tv_previewing = (TextView) findViewById(R.id.tv_previewing);
        tv_offer = (TextView) findViewById(R.id.tv_offer);
        v_daiJoinCar = findViewById(R.id.v_daiJoinCar);
        v_previewing = findViewById(R.id.v_previewing);
        v_offer = findViewById(R.id.v_offer);

        xListView = (XListView) findViewById(R.id.xListView);

        img_scan.setOnClickListener(this);
        rl_add.setOnClickListener(this);
        tv_daiJoinCar.setOnClickListener(this);
        tv_previewing.setOnClickListener(this);
        tv_offer.setOnClickListener(this);
        xListView.setOnItemClickListener(this);

        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);

        mList = new ArrayList<>();
        subscribeAdapter = new SubscribeAdapter(this, mList);

        xListView.setAdapter(subscribeAdapter);

        workbenchUrlManage = new WorkbenchUrlManage();

        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();

        //键盘搜索监听
        KeyboardMonitorUtil.editSearchKey(this, et, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                // A search is sent when no request is pending or the text differs from the last
                // keyword. For example, resubmitting the same text while a load is running only
                // shows the loading dialog again.
                if(isButtonClick || !StringUtil.isSame(keyStr,keyword)){
                    isButtonClick = false;
                    keyword = keyStr;
                    onRefresh();
                }else{
                    showLoadDialog("正在加载,请稍后...");
                }
            }

            @Override
            public void failue() {

            }
        });

        //判断状态显示
        if (getIntent().hasExtra("isServiceLook")) {
            //  ---车务---   预约单
            selectColorViewLine(0);
            // With isServiceLook present, the appointment tab is forced regardless of stateSkip
            // and no title is set.
            state = "10";
        } else {
            // Any stateSkip other than 0, 1 or 2 leaves state at its default "10", with no tab
            // underline or title set.
            if (stateSkip == 0) {
                //  ---车务---  预约单
                setActivityTitle("预约");
                selectColorViewLine(0);
                state = "10";
            } else if (stateSkip == 1) {
                //  ---车务---   预检单
                setActivityTitle("预检");
                selectColorViewLine(1);
                // Hidden for the pre-check and quote entries; switching tabs later in onClick does
                // not change its visibility.
                rl_add.setVisibility(View.GONE);
                state = "11";
            } else if (stateSkip == 2) {
                //  ---车务---   报价单
                setActivityTitle("报价");
                selectColorViewLine(2);
                rl_add.setVisibility(View.GONE);
                state = "0";
            }
        }

        onRefresh();

        //提示框提示所输入的内容
        et.setHint("车主电话、车牌号");
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Tab clicks change state and reload from page 1. The old rows stay visible until the
        // page-1 response clears them.
        switch (v.getId()) {
            case R.id.tv_daiJoinCar:
                //状态
                selectColorViewLine(0);
                state = "10";
                onRefresh();
                break;
            case R.id.tv_previewing:
                //预检中
                selectColorViewLine(1);
                state = "11";
                onRefresh();
                break;
            case R.id.tv_offer:
                //报售价
                selectColorViewLine(2);
                state = "0";
                onRefresh();
                break;
            case R.id.img_scan:
                //扫描
                intent = new Intent(SubscribeActivity.this, MipcaActivityCapture.class);
                intent.putExtra("morevalue", 1);
                //打开扫描界面扫描条形码或二维码
                startActivityForResult(intent, 27);
                break;
            case R.id.rl_add:
                //添加
                intent = new Intent(SubscribeActivity.this, SelectCarActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //=================================下拉刷新和上拉加载=========================
    @Override
    public void onRefresh() {
        // Resets paging, so the response for this request replaces mList instead of appending to
        // it.
        page = 1;
        SerRepair_GetSerRepairList();
    }

    @Override
    public void onLoadMore() {
        // Advances before the request is sent. The callbacks roll page back if that page fails or
        // is empty, so the next load-more asks for the same page number again.
        page = page + 1;
        SerRepair_GetSerRepairList();
    }

    /**
     * Only ends the pull-refresh animation; each callback ends load-more separately.
     */
    private void onLoad() {
        xListView.stopRefresh();

    }

    /**
     * 初始化标题   预约
     *
     * @param i
     */
    public void selectColorViewLine(int i) {
        // Shows the underline view of the chosen tab and hides the other two. Any other value
        // leaves all three as they are.
        switch (i) {
            case 0:
                //预约单
                v_daiJoinCar.setVisibility(View.VISIBLE);
                v_previewing.setVisibility(View.INVISIBLE);
                v_offer.setVisibility(View.INVISIBLE);
                break;
            case 1:
                //预检单
                v_daiJoinCar.setVisibility(View.INVISIBLE);
                v_previewing.setVisibility(View.VISIBLE);
                v_offer.setVisibility(View.INVISIBLE);
                break;
            case 2:
                //报价单
                v_daiJoinCar.setVisibility(View.INVISIBLE);
                v_previewing.setVisibility(View.INVISIBLE);
                v_offer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //条目的监听
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent mIntent = null;
        // The click position is one ahead of the mList index, so position 1 is the first loaded
        // record.
        Workbench_CarListModle workbench_CarListModle = (Workbench_CarListModle) mList.get(position - 1);
        //接车单，报价单，售价单
        String serRepairState = "-1";
        // Maps the tab's status code to a screen selector: "10" to "1", "11" to "4", "0" to "0".
        // An unknown state keeps "-1" and no screen opens.
        switch (state) {
            case "10":
                //预约
                serRepairState = "1";
                break;
            case "11":
                //预检
                serRepairState = "4";
                break;
            case "0":
                //报价
                serRepairState = "0";
                break;
            default:
                break;
        }
        switch (serRepairState) {
            case "0":
                mIntent = new Intent(this, AddJoinProjectQuoteUpdateActivity.class);
                mIntent.putExtra("clientRecordParamtModle", getParamtModle(workbench_CarListModle));
                break;
            case "1":
                // When the caller passed isProfessionaJoinCar, JionCarActivity is started here
                // with only the plate number. mIntent stays null, so the shared start at the end
                // is skipped.
                if (getIntent().hasExtra("isProfessionaJoinCar")) {
                    Intent intent = new Intent(this, JionCarActivity.class);
                    intent.putExtra("myCarCode", workbench_CarListModle.platenumber);
                    startActivity(intent);
                } else {
                    mIntent = new Intent(this, JieCarOrOfferNewActivity.class);
                    mIntent.putExtra("repairid_order", workbench_CarListModle.id);
                    mIntent.putExtra("myCarCode", workbench_CarListModle.platenumber);
                }
                break;
            case "4":
                //预检单
                mIntent = new Intent(this, PhotoCheckActivity.class);
                mIntent.putExtra("clientRecordParamtModle", getParamtModle(workbench_CarListModle));
                break;
            default:
                break;
        }
        if (mIntent != null) {
            startActivity(mIntent);
        }
    }

    /**
     * 查询接口  预约
     */
    public void SerRepair_GetSerRepairList() {
        // Marks a request as pending for the keyboard search check; every callback sets it back to
        // true.
        isButtonClick = false;
        showLoadDialog("正在加载,请稍后...");
        // Posts state, keyword and page with a page size of 10. The two empty arguments are the
        // same for every tab.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerRepairList(this, "", "", state, keyword, page, 10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
                onLoad();
                xListView.stopLoadMore();
                // Steps back a failed later page. For example, a failed page 3 leaves page at 2,
                // so the next load-more asks for 3 again; page 1 is never lowered.
                if (page > 1) {
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();

                // Rows are read from the "table" field of the response.
                List<Workbench_CarListModle> persons = result.getPersons("table", Workbench_CarListModle.class);

                onLoad();

                if (persons != null && persons.size() > 0) {
                    // Page 1 replaces the current rows and later pages append; setResult receives
                    // this page's row count.
                    if (page == 1) {
                        mList.clear();
                    }
                    xListView.setResult(persons.size());
                    xListView.stopLoadMore();
                    mList.addAll(persons);
                    subscribeAdapter.notifyDataSetChanged();

                } else {

                    // An empty page after the first steps the page back and ends load-more with no
                    // more rows.
                    if (page == 1) {
                        mList.clear();
                        subscribeAdapter.notifyDataSetChanged();
                        xListView.setResult(-1);
                    } else {
                        page = page - 1;
                        xListView.setResult(-2);
                    }
                    xListView.stopLoadMore();
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
                // The server message is shown only when a result object is present. On page 1 the
                // list is emptied the same way as for an empty response.
                if (result != null) {
                    ToastUtil.showToast(SubscribeActivity.this, result.Message);
                }
                onLoad();
                if (page == 1) {
                    mList.clear();
                    subscribeAdapter.notifyDataSetChanged();
                    xListView.setResult(-1);
                }
                xListView.stopLoadMore();
                if (page > 1) {
                    page = page - 1;
                }
            }
        });
    }

    /**
     * 报价、预检界面读的单据：单据 id、车牌、车辆档案 id
     */
    private ClientRecordParamtModle getParamtModle(Workbench_CarListModle workbench_CarListModle) {
        ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
        clientRecordParamtModle.repairid = workbench_CarListModle.id;
        clientRecordParamtModle.carNums = workbench_CarListModle.platenumber;
        clientRecordParamtModle.serverid = workbench_CarListModle.serverid;
        return clientRecordParamtModle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner request is handled, and a return with no data is ignored.
        if (requestCode == 27 && data != null) {
            String productNumber = data.getStringExtra("productId");
            if (!StringUtil.isEmpty(productNumber)) {
                // The scanned code fills the search box and becomes the keyword directly, so the
                // refresh filters by it without going through the keyboard search.
                et.setText(productNumber);
                keyword = productNumber;
                onRefresh();
            } else {
                ToastUtil.showToast(this, "未扫到任何的产品信息");
            }
        }
    }
}
