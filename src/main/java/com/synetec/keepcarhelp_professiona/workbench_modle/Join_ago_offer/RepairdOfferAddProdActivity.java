/*
 * Searches spare parts page by page and adds a chosen part, with a quantity and unit price, to one
 * project (projectid) of a quote (mid). onCreate reads mid, customerid, projectid and the starting
 * totals from the intent, shows the totals, and loads page 1. The search button and
 * pull-to-refresh restart at page 1, and load-more moves to the next page. The request callbacks
 * and ProdAdapter share mList and page. Tapping a row's add button opens a quantity/price dialog
 * whose confirm posts the part and refreshes the totals line from the response. Tapping the totals
 * line opens the added-parts list, whose returned totals update the same line.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.ProdSelectModle;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.activity.PartsDetailsActivity;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.DialogEditProjectBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 报价单项目添加配件：搜索配件，输入数量和单价加入项目(projectid)；底部是项目已加配件合计，点开看已加配件明细
 */
public class RepairdOfferAddProdActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    WorkbenchUrlManage workbenchUrlManage;
    XListView xLv;
    EditText et;
    TextView tv_select;
    ProdAdapter prodAdapter;
    /**
     * Backs ProdAdapter. It is cleared only when a page-1 result arrives and is appended to for
     * later pages.
     */
    List<ProdSelectModle> mList = new ArrayList<>();
    /**
     * A 1-based page number; each request asks for 10 rows.
     */
    public int page = 1;
    String mid, customerid, projectid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, as in the quote screen.
        setContentView(R.layout.activity_repaird_offer_add);
        super.onCreate(savedInstanceState);
        mid = getIntent().getStringExtra("mid");
        customerid = getIntent().getStringExtra("customerid");
        projectid = getIntent().getStringExtra("projectid");
        workbenchUrlManage = new WorkbenchUrlManage();
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("添加配件"));
        ((TextView) findViewById(R.id.tv_ok)).setText(languagePresenter.getTextLanguageMessage("完成"));
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.img_search).setOnClickListener(this);
        et = (EditText) findViewById(R.id.et);
        et.setHint(languagePresenter.getTextLanguageMessage("配件名称"));
        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_select.setOnClickListener(this);
        xLv = (XListView) findViewById(R.id.xLv);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        prodAdapter = new ProdAdapter(this);
        xLv.setAdapter(prodAdapter);
        // The starting totals come from the tlqty and tlamt extras, so the line is right before
        // any part is added here.
        getTotal(getIntent().getStringExtra("tlqty"), getIntent().getStringExtra("tlamt"));
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Closes without setting a result.
                finish();
                break;
            case R.id.img_search:
                // Searches with the current text in et, starting again from page 1.
                onRefresh();
                break;
            case R.id.tv_select: //已加配件明细
                Intent intent = new Intent(this, RepairdOfferYetProdActivity.class);
                intent.putExtra("mid", mid);
                intent.putExtra("projectid", projectid);
                // Request code 1 is the one onActivityResult checks before updating the totals.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Totals change only when the added-parts screen returns RESULT_OK with data.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            getTotal(data.getStringExtra("tlqty"), data.getStringExtra("tlamt"));
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        serRepair_GetSerProducts();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; both failure callbacks lower it again so the same
        // page can be retried.
        page++;
        serRepair_GetSerProducts();
    }

    /**
     * 配件列表
     */
    public void serRepair_GetSerProducts() {
        showLoadDialog("正在加载,请稍后...");
        // Only the keyword, customerid, page and page size 10 are filled; every other filter is
        // sent as an empty string.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerProducts(this, et.getText().toString(), "", "", "", "", "", "", "", "", "", customerid, "", page, 10)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                List<ProdSelectModle> persons = result.getPersons("dtProducts", ProdSelectModle.class);
                // Page 1 replaces the list; later pages are appended.
                if (page == 1) {
                    mList.clear();
                }
                // setResult gets the number of new rows, or -1 when page 1 is empty. An empty
                // later page leaves both the list and setResult unchanged.
                if (persons.size() > 0) {
                    xLv.setResult(persons.size());
                    mList.addAll(persons);
                } else if (page == 1) {
                    xLv.setResult(-1);
                }
                xLv.stopLoadMore();
                prodAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairdOfferAddProdActivity.this, result.Message);
                }
                // For example, a load-more from page 1 sets page to 2; if it fails, page goes back
                // to 1, so the next load-more asks for page 2 again.
                if (page > 1) {
                    page--;
                }
                xLv.stopRefresh();
                xLv.stopLoadMore();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                if (page > 1) {
                    page--;
                }
                xLv.stopRefresh();
                xLv.stopLoadMore();
            }
        });
    }

    /**
     * These hold the edit texts of the most recent dialog. The watcher reads them, so each new
     * dialog replaces them.
     */
    EditText et_chang01, et_chang02, et_chang03;

    /**
     * 输入数量、单价，金额=数量×单价
     */
    public void addProdDialog(final ProdSelectModle prod) {
        final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        DialogEditProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_edit_project, null, false);
                View view = binding.getRoot();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so it closes only through the cancel button or a successful add.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // The shared dialog layout's account-type and claim-type rows are hidden, leaving only
        // quantity, price and amount.
        view.findViewById(R.id.lr_accountType).setVisibility(View.GONE);
        view.findViewById(R.id.v_accountType).setVisibility(View.GONE);
        view.findViewById(R.id.lr_claimType).setVisibility(View.GONE);
        view.findViewById(R.id.v_claimType).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_chang01)).setText(languagePresenter.getTextLanguageMessage("数量"));
        ((TextView) view.findViewById(R.id.tv_chang02)).setText(languagePresenter.getTextLanguageMessage("单价"));
        ((TextView) view.findViewById(R.id.tv_chang03)).setText(languagePresenter.getTextLanguageMessage("金额"));
        et_chang01 = (EditText) view.findViewById(R.id.et_chang01);
        et_chang02 = (EditText) view.findViewById(R.id.et_chang02);
        et_chang03 = (EditText) view.findViewById(R.id.et_chang03);
        // One watcher is attached to both quantity and price, so editing either recomputes the
        // amount.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, quantity 2 and price 15.5 give the amount shown by DoubleUtil.mul,
                // the product 31. The amount is display only and is never sent.
                et_chang03.setText(DoubleUtil.mul(et_chang01.getText().toString(), et_chang02.getText().toString()));
            }
        };
        et_chang01.addTextChangedListener(textWatcher);
        et_chang02.addTextChangedListener(textWatcher);
        // Setting the quantity fires the watcher. The price is set after it, so the final amount
        // uses both defaults, for example 1 × sale price.
        et_chang01.setText("1");
        // The price defaults to the part's sale price, passed through paseEmptyToZero when the
        // list has none.
        et_chang02.setText(StringUtil.paseEmptyToZero(salePrice(prod)));
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the quantity is checked; any price the user types is sent as is.
                if (MyDoubleUtil.parseDouble(et_chang01.getText().toString()) <= 0) {
                    ToastUtil.showToast(RepairdOfferAddProdActivity.this, "数量不能小于等于0！");
                    return;
                }
                // The dialog is passed along so it is closed only after a successful add.
                getSerQuoteActionAddQuoteProduct(dialog, prod, et_chang01.getText().toString(), et_chang02.getText().toString());
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Skips showing the dialog once the activity is finishing, since its window would be going
        // away.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 把配件加入报价单项目
     */
    public void getSerQuoteActionAddQuoteProduct(final Dialog dialog, ProdSelectModle prod, String qty, String price) {
        showLoadDialog("正在加载,请稍后...");
        // Sends the quote, project, part and warehouse ids with the quantity and price strings
        // exactly as typed.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getSerQuoteActionAddQuoteProduct(this, mid, projectid, prod.prodid, qty, price, prod.whid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // On failure or error the dialog stays open so the user can correct the values and
                // retry.
                dialog.dismiss();
                ToastUtil.showToast(RepairdOfferAddProdActivity.this, result.Message);
                // The new totals come from the response's total table. A missing tlqty or tlamt is
                // passed as an empty string.
                Map<String, Object> total = result.getDataTableFieldValue2("total");
                if (total != null) {
                    getTotal(total.get("tlqty") != null ? total.get("tlqty").toString() : "", total.get("tlamt") != null ? total.get("tlamt").toString() : "");
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairdOfferAddProdActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 配件售价：列表里的售价有 salePrice、saleprice 两种写法
     */
    private static String salePrice(ProdSelectModle prod) {
        // salePrice is used when it is non-empty; otherwise saleprice is used.
        return StringUtil.isEmpty(prod.salePrice) ? prod.saleprice : prod.salePrice;
    }

    /**
     * Fills the activity_settleUpdate_ format with a label and a text like "3件120元", then renders
     * the result as HTML. Empty values go through paseEmptyToZero.
     */
    public void getTotal(String tlqty, String tlamt) {
        tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.activity_settleUpdate_), languagePresenter.getTextLanguageMessage("已加配件") + "：",
                StringUtil.paseEmptyToZero(tlqty) + languagePresenter.getTextLanguageMessage("件") + StringUtil.paseEmptyToZero(tlamt) + languagePresenter.getTextLanguageMessage("元"))));
    }

    /**
     * Adapter over the shared mList, which the search callback refills before calling
     * notifyDataSetChanged.
     */
    class ProdAdapter extends BaseAdapter {
        Context context;

        ProdAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Row views are reused, so the text and both click listeners are set again on each
                // call for the row's current part.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_repaird_offer_add, null);
            }
            final ProdSelectModle prod = mList.get(position);
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_name.setText(prod.prodname);
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //配件详情
                    // Opens the part's details page using its prodid and whid, with
                    // isRepairdOfferAdd set to true.
                    Intent intent = new Intent(RepairdOfferAddProdActivity.this, PartsDetailsActivity.class);
                    intent.putExtra("prodid", prod.prodid);
                    intent.putExtra("whid", prod.whid);
                    intent.putExtra("isRepairdOfferAdd", true);
                    startActivity(intent);
                }
            });
            ((TextView) convertView.findViewById(R.id.tv_info)).setText(StringUtil.parseEmpty(prod.prodcode) + "  " + StringUtil.parseEmpty(prod.whname)
                    + "  " + languagePresenter.getTextLanguageMessage("库存") + "：" + StringUtil.paseEmptyToZero(prod.fqty)
                    + "  " + languagePresenter.getTextLanguageMessage("单价") + "：" + StringUtil.paseEmptyToZero(salePrice(prod)));
            TextView tv_add = (TextView) convertView.findViewById(R.id.tv_add);
            tv_add.setText(languagePresenter.getTextLanguageMessage("添加"));
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row's add button opens the dialog for that row's part.
                    addProdDialog(prod);
                }
            });
            return convertView;
        }
    }
}
