/*
 * Shows the parts already added to one quote line as a paged pull-to-refresh list, lets the user
 * edit a row's quantity and unit price or delete it, and hands the running totals back to the
 * caller. The quote id and line id arrive in the starting Intent, and initView then triggers the
 * first page load. Adapter callbacks open the edit dialog or a delete confirmation, and each
 * server call goes through okHttpManage with a loading dialog. Every response that carries totals
 * passes them to getTotal, which caches them for the result Intent that both back paths return.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.DialogEditProjectBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.adapter.RepairdOfferYetProdAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.modle.RepairdOfferYetProdModle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The activity registers itself as the list's refresh/load-more listener, the adapter's
 * edit/delete callback and the back button's click listener.
 */
public class RepairdOfferYetProdActivity extends BaseActivity implements XListView.IXListViewListener
        , RepairdOfferYetProdAdapter.OnClickYetProd
        , View.OnClickListener {

    XListView xLv;
    TextView tv_select;
    public String mid;//报价id
    public String projectid;//报价单配件或项目id
    /**
     * One-based page number sent with each list request, 10 rows per page; load-more raises it
     * before the request, and the error and empty paths lower it again so the same page is asked
     * for on the next pull.
     */
    public int page = 1;
    RepairdOfferYetProdAdapter repairdOfferYetProdAdapter;
    /**
     * Rows shown by the adapter; each page is appended here, and the list is cleared only when
     * page 1 comes back.
     */
    List<Object> mList = new ArrayList<>();
    WorkbenchUrlManage workbenchUrlManage;


    /**
     * *合计数量
     */
    String tlqtyTemp;
    /**
     * *合计金额
     */
    String tlamtTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repaird_offer_yet_prod);
        // projectid alone keys the list request, while edit and delete send both mid and
        // projectid.
        mid = getIntent().getStringExtra("mid");
        projectid = getIntent().getStringExtra("projectid");
        initView();
    }


    public void initView() {
        TextView tv_title = ((TextView) findViewById(R.id.tv_title));
        tv_title.setText(languagePresenter.getTextLanguageMessage("已加配件明细"));
        workbenchUrlManage = new WorkbenchUrlManage();
        tv_select = (TextView) findViewById(R.id.tv_select);
        // The title bar's OK button is hidden here because this screen saves each row edit on its
        // own.
        findViewById(R.id.tv_ok).setVisibility(View.INVISIBLE);
        findViewById(R.id.rl_back).setOnClickListener(this);

        xLv = (XListView) findViewById(R.id.xLv);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);

        repairdOfferYetProdAdapter = new RepairdOfferYetProdAdapter(RepairdOfferYetProdActivity.this, mList, languagePresenter);
        repairdOfferYetProdAdapter.setOnClickYetProd(this);
        xLv.setAdapter(repairdOfferYetProdAdapter);
        // The first load runs only after the adapter is attached, so the first response's
        // notifyDataSetChanged reaches a bound list.
        onRefresh();
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_ok));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // The back button returns the cached totals with RESULT_OK, as onBackPressed does;
                // both values are null if no total has been received yet.
                Intent intent = new Intent();
                intent.putExtra("tlqty", tlqtyTemp);
                intent.putExtra("tlamt", tlamtTemp);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish() so the calling screen receives the updated totals.
        Intent intent = new Intent();
        intent.putExtra("tlqty", tlqtyTemp);
        intent.putExtra("tlamt", tlamtTemp);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Resetting to page 1 makes the success handler clear mList before adding rows, so a refresh
     * replaces the list instead of appending to it.
     */
    public void onRefresh() {
        page = 1;
        getSerQuoteActionGetQuoteProductList();
    }

    public void onLoadMore() {
        page++;
        getSerQuoteActionGetQuoteProductList();
    }

    /**
     * Only the pull-to-refresh indicator stops here; each callback stops load-more itself.
     */
    private void onLoad() {
        xLv.stopRefresh();
    }

    /***
     * 获取报价单配件或项目 列表
     */
    public void getSerQuoteActionGetQuoteProductList() {
        showLoadDialog("正在加载,请稍后...");
        // Each call requests page `page` with a page size of 10 and shows a loading dialog that
        // every callback dismisses.
        okHttpManage.execRequest(RepairdOfferYetProdActivity.this, requestManage.postRequest(RepairdOfferYetProdActivity.this, workbenchUrlManage.getSerQuoteActionGetQuoteProductList(RepairdOfferYetProdActivity.this, projectid, page, 10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                onLoad();
                xLv.stopLoadMore();
                // A network error on a later page steps the counter back so that page is requested
                // again on the next load-more.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Rows come from the "table" field and the quantity and amount totals from the
                // "total" field of the same response.
                List<RepairdOfferYetProdModle> persons = result.getPersons("table", RepairdOfferYetProdModle.class);
                Map<String, Object> total = result.getDataTableFieldValue2("total");
                onLoad();
                if (persons != null && persons.size() > 0) {
                    if (page == 1) {
                        mList.clear();
                    }
                    // The row count is passed on to the list view; the only other values passed
                    // are -1 for an empty first page and -2 for an empty later page.
                    xLv.setResult(persons.size());
                    xLv.stopLoadMore();
                    mList.addAll(persons);
                    repairdOfferYetProdAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page leaves the list as it is, stops load-more and steps the
                    // page back; only an empty first page clears the list.
                    if (page == 1) {
                        mList.clear();
                        repairdOfferYetProdAdapter.notifyDataSetChanged();
                        xLv.setResult(-1);
                        xLv.stopLoadMore();
                    } else {
                        page--;
                        xLv.setResult(-2);
                        xLv.stopLoadMore();
                    }
                }
                // Totals are updated only when the response carries them; a missing tlqty or tlamt
                // reaches getTotal as an empty string.
                if (total != null) {
                    getTotal(total.get("tlqty") != null ? total.get("tlqty").toString() : ""
                            , total.get("tlamt") != null ? total.get("tlamt").toString() : "");
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairdOfferYetProdActivity.this, result.Message);
                }
                onLoad();
                // On a server-reported failure the first page empties the list, while a later page
                // only rolls back the counter; totals are reset to empty in both cases.
                if (page == 1) {
                    mList.clear();
                    repairdOfferYetProdAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                } else {
                    page--;
                }
                xLv.stopLoadMore();
                getTotal("", "");
            }
        });
    }

    @Override
    public void editYetProd(RepairdOfferYetProdModle data) {
        editProjectOrMaterials(data);
    }

    /**
     * Held in a field so the confirm button's listener can dismiss it; each delete request
     * replaces it.
     */
    Dialog confirmDialog;

    @Override
    public void delYetProd(final RepairdOfferYetProdModle data) {
        // The row is deleted only after the user confirms in this dialog.
        confirmDialog = DialogUtil.getConfirmDialog(this, "确定删除此配件？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                delProjectOrProd(data);
            }
        }, true);
    }

    //----------------------------------编辑项目或配件----------------------------------
    public void editProjectOrMaterials(RepairdOfferYetProdModle repairdOfferYetProdModle) {
        // The edit dialog is built fresh for each edit and is not cancelable, so it closes only
        // through Cancel or a successful save.
        final Dialog editProjectDialog = new Dialog(this, R.style.Theme_Transparent);
        DialogEditProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_edit_project, null, false);
        View view = binding.getRoot();
        editProjectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editProjectDialog.setCancelable(false); // 触摸屏幕外不隐藏
        editProjectDialog.setContentView(view);
        // Window size is set after show() and applied with setAttributes.
        if (!editProjectDialog.isShowing() && !isFinishing())
            editProjectDialog.show();
        lisnerItemEidtProject(view, editProjectDialog, repairdOfferYetProdModle, binding);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = editProjectDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // A factor of 1.0 gives the dialog the full display height and width.
        p.height = (int) (d.getHeight() * 1.0); // 高度设置为屏幕的1.0
        p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕的1.0
        editProjectDialog.getWindow().setAttributes(p); // 设置生效
    }

    /**
     * These fields point at the most recently opened edit dialog's inputs, and the shared text
     * watcher reads them.
     */
    EditText et_chang01, et_chang02, et_chang03;

    public void lisnerItemEidtProject(View view, final Dialog editProjectDialog, final RepairdOfferYetProdModle repairdOfferYetProdModle, DialogEditProjectBinding binding) {

        // The account-type and claim-type rows of the shared layout are hidden because this screen
        // edits only quantity and price.
        view.findViewById(R.id.lr_accountType).setVisibility(View.GONE);
        view.findViewById(R.id.v_accountType).setVisibility(View.GONE);
        view.findViewById(R.id.lr_claimType).setVisibility(View.GONE);
        view.findViewById(R.id.v_claimType).setVisibility(View.GONE);
        TextView tv_chang01 = (TextView) view.findViewById(R.id.tv_chang01);
        TextView tv_chang02 = (TextView) view.findViewById(R.id.tv_chang02);
        TextView tv_chang03 = (TextView) view.findViewById(R.id.tv_chang03);
        et_chang01 = (EditText) view.findViewById(R.id.et_chang01);
        et_chang02 = (EditText) view.findViewById(R.id.et_chang02);
        et_chang03 = (EditText) view.findViewById(R.id.et_chang03);

        //禁止首位输入小数点
        et_chang01.addTextChangedListener(textWatcherProject);
        // Quantity and price share one watcher; the amount field has none, since the watcher fills
        // it in.
        et_chang02.addTextChangedListener(textWatcherProject);
        //保存
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity that parses to zero or less, such as "0" or "0.00", shows a toast and
                // leaves the dialog open.
                if (MyDoubleUtil.parseDouble(et_chang01.getText().toString()) <= 0) {
                    ToastUtil.showToast(RepairdOfferYetProdActivity.this, "数量不能小于等于0！");
                } else {
                    // Only the raw quantity and price strings are sent; the computed amount in
                    // et_chang03 is not.
                    editMaterials(editProjectDialog, repairdOfferYetProdModle, et_chang01.getText().toString(), et_chang02.getText().toString());
                }
            }
        });
        //取消
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editProjectDialog.dismiss();
            }
        });
        tv_chang01.setText("数量");
        tv_chang02.setText("单价");
        tv_chang03.setText("金额");
        et_chang01.setHint("请输入数量");
        et_chang02.setHint("请输入单价");
        et_chang03.setHint("请输入金额");
        // The inputs are prefilled from the row being edited.
        if (repairdOfferYetProdModle != null) {
            et_chang01.setText(repairdOfferYetProdModle.qty);
            et_chang02.setText(repairdOfferYetProdModle.price);
            et_chang03.setText(repairdOfferYetProdModle.amt);
        }
        languagePresenter.setTextLanguageToTv(binding.tvAccountTypeTitlebar);
        languagePresenter.setTextLanguageToTv(binding.tvAccountType);
        languagePresenter.setTextLanguageToTv(binding.tvClaimTypeTitlebar);
        languagePresenter.setTextLanguageToTv(binding.tvClaimType);
        languagePresenter.setTextLanguageToTv(binding.tv00);
        languagePresenter.setTextLanguageToTv(binding.tvChang01);
        languagePresenter.setTextLanguageToTv(binding.tvChang02);
        languagePresenter.setTextLanguageToTv(binding.tvChang03);
        languagePresenter.setTextLanguageToTv(binding.tvOk);
        languagePresenter.setTextLanguageToTv(binding.tvCancle);
        languagePresenter.setTextLanguageToTv(binding.et00);
        languagePresenter.setTextLanguageToTv(binding.etChang01);
        languagePresenter.setTextLanguageToTv(binding.etChang02);
        languagePresenter.setTextLanguageToTv(binding.etChang03);
    }

    /**
     * The corrections below rewrite only et_chang01 and only while it has focus; price text passes
     * through unchanged but still triggers the amount update.
     */
    public TextWatcher textWatcherProject = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //判断小数点后只能输入两位
            if (s.toString().contains(".")) {
                // Example: "12.345" has length 6 and its dot at index 2, so 6-1-2=3 exceeds 2 and
                // the text is cut to subSequence(0, 5), giving "12.34"; the setText call runs this
                // watcher again on the corrected text.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    if (et_chang01.hasFocus()) {
                        et_chang01.setText(s);
                        et_chang01.setSelection(s.length());
                    }
                }
            }
            //首位输入小数点自动补“0”
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                if (et_chang01.hasFocus()) {

                    et_chang01.setText(s);
                    et_chang01.setSelection(2);
                }
            }
            //首位“0”开头后续输入“0”自动“0”消失
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                if (et_chang01.hasFocus()) {
                    et_chang01.setText(s.subSequence(1, s.toString().length()));
                    et_chang01.setSelection(1);
                    return;
                }
            }
            // Despite the variable's name, this holds quantity times price; it is written to the
            // amount field only while quantity or price has focus, so setText calls on unfocused
            // fields leave the amount alone.
            String qty = DoubleUtil.mul(et_chang01.getText().toString(), et_chang02.getText().toString());
            if (et_chang01.hasFocus() || et_chang02.hasFocus()) {
                et_chang03.setText(qty);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Saves one row's quantity and price; on success the dialog closes and the server's returned
     * row is copied into the model object already held in mList, so the list updates without a
     * reload. On an error or failure the dialog stays open so the user can retry.
     */
    public void editMaterials(final Dialog editProjectDialog, final RepairdOfferYetProdModle repairdOfferYetProdModle, String nums, String price) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(RepairdOfferYetProdActivity.this, requestManage.postRequest(RepairdOfferYetProdActivity.this, workbenchUrlManage.getSerQuoteActionEditQuoteProduct(RepairdOfferYetProdActivity.this, mid, projectid, repairdOfferYetProdModle.id, nums, price)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                editProjectDialog.dismiss();
                if (result != null) {
                    Map<String, Object> total = result.getDataTableFieldValue2("total");
                    List<RepairdOfferYetProdModle> persons = result.getPersons("prodInfo", RepairdOfferYetProdModle.class);
                    if (total != null) {
                        getTotal(total.get("tlqty") != null ? total.get("tlqty").toString() : ""
                                , total.get("tlamt") != null ? total.get("tlamt").toString() : "");
                    }
                    if (persons != null && persons.size() != 0) {
                        // Fields are copied into the existing object, not swapped for a new one,
                        // so the adapter's reference stays valid.
                        repairdOfferYetProdModle.id = persons.get(0).id;
                        repairdOfferYetProdModle.prodcode = persons.get(0).prodcode;
                        repairdOfferYetProdModle.prodname = persons.get(0).prodname;
                        repairdOfferYetProdModle.drowingno = persons.get(0).drowingno;
                        repairdOfferYetProdModle.whname = persons.get(0).whname;
                        repairdOfferYetProdModle.qty = persons.get(0).qty;
                        repairdOfferYetProdModle.price = persons.get(0).price;
                        repairdOfferYetProdModle.amt = persons.get(0).amt;
                        repairdOfferYetProdModle.defaultimage = persons.get(0).defaultimage;
                    }
                }
                repairdOfferYetProdAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairdOfferYetProdActivity.this, result.Message);
                }
            }
        });
    }

    /**
     * Deletes one row by its id within the current quote line.
     */
    public void delProjectOrProd(RepairdOfferYetProdModle finalRepairdOfferConfirmModle) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(RepairdOfferYetProdActivity.this, requestManage.postRequest(RepairdOfferYetProdActivity.this, workbenchUrlManage.getSerQuoteActionDeleteQuoteProduct(RepairdOfferYetProdActivity.this, mid, projectid, finalRepairdOfferConfirmModle.id)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairdOfferYetProdActivity.this, result.Message);
                }
                // Reloading from page 1 refreshes both the rows and the totals, since the list
                // response carries the "total" field.
                onRefresh();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairdOfferYetProdActivity.this, result.Message);
                }
            }
        });
    }

    /**
     * 合计的值
     *
     * @param tlqtyTra
     * @param tlamtTra
     */
    public void getTotal(String tlqtyTra, String tlamtTra) {
        this.tlqtyTemp = tlqtyTra;
        this.tlamtTemp = tlamtTra;
        tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.activity_settleUpdate_), languagePresenter.getTextLanguageMessage("合计") + "：", StringUtil.paseEmptyToZero(tlqtyTra) + languagePresenter.getTextLanguageMessage("件") + StringUtil.paseEmptyToZero(tlamtTra) + languagePresenter.getTextLanguageMessage("元"))));
    }
}
