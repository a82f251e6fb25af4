/*
 * Lets the user choose extra projects for a repair from a searchable, paged list, and submit the
 * chosen ones. The search box and pull gestures call onRefresh or onLoadMore, which call
 * getSelectCarList with the search text, the customer id and the page. Each row's checkbox flips
 * isSelect through selectCk, and setBottomData recomputes the selected total. tv_ok sends all
 * selected ids in one request and closes the screen on success. The plus button opens a dialog
 * that saves a custom project and then reloads the list.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.DialogAddItionProjectBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.AdditionProjectAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordProjectParamtModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//选择附加项目
public class AdditionProjectActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener, AdditionProjectAdapter.AdditionProjectOnClick {

    EditText et;
    XListView xLv;
    AdditionProjectAdapter additionProjectAdapter;
    /**
     * Shared with the adapter as the same instance. Row selection state lives in each
     * Worbench_ProjectModle's isSelect, so it exists only for rows still held in this list.
     */
    List<Object> mList = new ArrayList<>();
    /**
     * 1-based page number. Pages hold 10 rows, and the callbacks step it back when a load-more
     * fails or returns nothing.
     */
    public int page = 1;
    TextView tv_select, tv_ok;
    ClientRecordProjectParamtModle clientRecordProjectParamtModle;
    /**
     * The three dialog fields are reassigned each time additionProjectDialog opens.
     * getZXBRepairActionSaveAttachProject reads them after the dialog has been dismissed.
     */
    EditText et_prodName;
    EditText et_money;
    EditText et_moneyCost;
    /**
     * These fields are assigned in initView. Because of that, every request method relies on
     * initView having run first.
     */
    private WorkbenchUrlManage workbenchUrlManage;
    private OkHttpManage okHttpManage;
    private RequestManage requestManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_addition_project);
        super.onCreate(savedInstanceState);
        clientRecordProjectParamtModle = (ClientRecordProjectParamtModle) getIntent().getSerializableExtra("clientRecordProjectParamtModle");
        initView();
    }

    public void initView() {
        setActivityTitle(languagePresenter.getTextLanguageMessage("选择附加项目"));
        workbenchUrlManage = new WorkbenchUrlManage();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
        et = (EditText) findViewById(R.id.et);
        xLv = (XListView) findViewById(R.id.xLv);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        additionProjectAdapter = new AdditionProjectAdapter(this, mList);
        additionProjectAdapter.setAdditionProjectOnClick(this);
        xLv.setAdapter(additionProjectAdapter);
        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        findViewById(R.id.img_add).setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        // Confirming a search from the keyboard restarts at page 1, using whatever text is in et
        // at that moment.
        KeyboardMonitorUtil.editSearchKey(this, et, new KeyboardMonitorResult() {
            @Override
            public void failue() {

            }

            @Override
            public void sucess(String keyStr) {
                onRefresh();
            }
        });

        onRefresh();
        languagePresenter.setTextLanguageToTv(et);
        languagePresenter.setTextLanguageToTv(tv_ok);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                additionProjectDialog();
                break;
            case R.id.tv_ok:
                // Submission goes ahead as soon as any row is selected. If the loop finds none,
                // only the toast is shown.
                for (int i = 0; i < mList.size(); i++) {
                    if (((Worbench_ProjectModle) mList.get(i)).isSelect) {
                        getZXBRepairActionRepairAttachsAdd();
                        return;
                    }
                }
                ToastUtil.showToast(AdditionProjectActivity.this, "还未选择任何的附加项目哦！");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getSelectCarList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getSelectCarList();
    }

    private void onLoad() {
        xLv.stopRefresh();
    }

    /**
     * 附加项目数据列表
     */
    public void getSelectCarList() {
        showLoadDialog("正在加载,请稍后...");
        // Each request sends the search text, the customer id from the intent model, the page and
        // a page size of 10. Results are read from the "dtAttach" table.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZXBRepairActionGetAttachProjectList(this, et.getText().toString(), clientRecordProjectParamtModle.customerid, page, 10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AdditionProjectActivity.this, result.Message);
                }
                AdditionProjectActivity.this.onLoad();//停止刷新
                if (page > 1) {
                    page--;
                }
                xLv.stopLoadMore();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<Worbench_ProjectModle> mList = (List<Worbench_ProjectModle>) result.getPersons("dtAttach", Worbench_ProjectModle.class);
                AdditionProjectActivity.this.onLoad();//停止刷新
                if (mList != null && mList.size() > 0) {
                    // On page 1 the list is cleared and setBottomData runs before the new rows are
                    // added. The total is therefore computed over an empty list.
                    if (page == 1) {
                        AdditionProjectActivity.this.mList.clear();
                        setBottomData();
                    }
                    xLv.setResult(mList.size());
                    xLv.stopLoadMore();
                    AdditionProjectActivity.this.mList.addAll(mList);
                    additionProjectAdapter.notifyDataSetChanged();
                } else {
                    // An empty page 1 clears the list and the total, and passes -1 to setResult.
                    // An empty later page undoes the increment and passes 0.
                    if (page == 1) {
                        AdditionProjectActivity.this.mList.clear();
                        additionProjectAdapter.notifyDataSetChanged();
                        setBottomData();
                        xLv.setResult(-1);
                    } else {
                        page--;
                        xLv.setResult(0);
                    }
                    xLv.stopLoadMore();
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AdditionProjectActivity.this, result.Message);
                }
                AdditionProjectActivity.this.onLoad();//停止刷新
                // In this failure callback mList is the outer field. A failed first page empties
                // the list, while a failed later page only gives back its page number.
                if (page == 1) {
                    mList.clear();
                    additionProjectAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                } else {
                    page--;
                }
                xLv.stopLoadMore();
            }
        });
    }


    /**
     * 提交选择的项目
     */
    public void getZXBRepairActionRepairAttachsAdd() {
        showLoadDialog("正在加载,请稍后...");
        StringBuffer sBuffer = new StringBuffer();
        // The ids of selected rows are joined with a comma after each one. For example, selected
        // ids 5 and 8 give "5,8,", trailing comma included.
        for (int i = 0; i < mList.size(); i++) {
            if (((Worbench_ProjectModle) mList.get(i)).isSelect) {
                sBuffer.append(((Worbench_ProjectModle) mList.get(i)).id);
                sBuffer.append(",");
            }
        }

        // The selected ids go in one request together with the model's mid, carbrandid and
        // carbrand, fixed values "0" and "1", and empty strings for the other arguments.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZXBRepairActionRepairAttachsAdd(this, clientRecordProjectParamtModle.mid, "0", "1", "", "", sBuffer.toString(), "", "", "", "", "", "", clientRecordProjectParamtModle.carbrandid, clientRecordProjectParamtModle.carbrand)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AdditionProjectActivity.this, result.Message);
                }
                // The screen closes only on success. On an error or a failure it stays open with
                // the selections unchanged.
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AdditionProjectActivity.this, result.Message);
                }
            }
        });
    }


    /**
     * 附加项目添加dialog
     */
    public void additionProjectDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        DialogAddItionProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add_ition_project, null, false);
        binding.setPresenter(new LanguagePresenter(this));
        View inflate = binding.getRoot();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is set after show, at 90% of the display width. For example, a 1080-pixel-wide
        // display gives a 972-pixel dialog.
        params.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(params);

        et_prodName = (EditText) inflate.findViewById(R.id.et_prodName);
        et_money = (EditText) inflate.findViewById(R.id.et_money);
        et_moneyCost = (EditText) inflate.findViewById(R.id.et_moneyCost);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_okDialog = (TextView) inflate.findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only while the dialog is showing and the activity is not finishing
                // avoids dismissing a window whose activity is going away.
                if (dialog != null && dialog.isShowing() && !isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        tv_okDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is checked. The price and cost fields are sent exactly as typed,
                // even when empty.
                if (StringUtil.isEmpty(et_prodName.getText().toString())) {
                    ToastUtil.showToast(AdditionProjectActivity.this, "项目名称不能为空！");
                } else {
                    if (dialog != null && dialog.isShowing() && !isFinishing()) {
                        dialog.dismiss();
                    }
                    getZXBRepairActionSaveAttachProject();
                }
            }
        });
    }


    /**
     * 添加自定义附加项目
     */
    public void getZXBRepairActionSaveAttachProject() {
        showLoadDialog("正在加载,请稍后...");
        // The custom project is saved from the three dialog fields, with "0" and empty strings for
        // the remaining arguments.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZXBRepairActionSaveAttachProject(this, "0", "", et_prodName.getText().toString(), et_money.getText().toString(), et_moneyCost.getText().toString(), "", "")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AdditionProjectActivity.this, result.Message);
                }
                // Reloading from page 1 makes the new project appear in the list, but it also
                // clears any selections made so far.
                onRefresh();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AdditionProjectActivity.this, result.Message);
                }
            }
        });
    }


    /**
     * 底部栏数据
     */
    public void setBottomData() {
        // price starts empty and grows through DoubleUtil.add for each selected row.
        // StringUtil.paseEmptyToZero then turns it into the shown amount when nothing was added.
        String price = "";
        for (int i = 0; i < mList.size(); i++) {
            if (((Worbench_ProjectModle) mList.get(i)).isSelect) {
                price = DoubleUtil.add(price, ((Worbench_ProjectModle) mList.get(i)).price);
            }
        }
        // The format resource is filled with two arguments: the translated "已选" label plus a
        // colon, and the amount followed by the translated currency word. The result is rendered
        // as HTML.
        tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.activity_settleUpdate_), languagePresenter.getTextLanguageMessage("已选") + "：", StringUtil.paseEmptyToZero(price) + languagePresenter.getTextLanguageMessage("元"))));
    }

    @Override
    public void selectCk(Worbench_ProjectModle worbench_projectModle) {
        // Toggles the row's flag. The list is then redrawn and the total recomputed, so both stay
        // in step with the selection.
        if (worbench_projectModle.isSelect) {
            worbench_projectModle.isSelect = false;
        } else {
            worbench_projectModle.isSelect = true;
        }
        additionProjectAdapter.notifyDataSetChanged();
        setBottomData();
    }
}
