/*
 * Shows one repair quote, picked by the "mid" intent extra, as a paged list of projects and
 * materials with a customer header and a running total. The user can edit or delete rows, open
 * other screens to add projects or products, delete the whole quote, or submit it for audit. Each
 * action posts a request through okHttpManage and handles the reply in a ResponseCallback. List
 * loads fill mList, which the adapter shares. The totals count and tlamt are written by both the
 * list load and the project edit, and read by the total line, the confirmation dialog and
 * addProject.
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

import butterknife.ButterKnife;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.DialogShowUtils;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.FinishSelectActivity;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.DialogEditProjectBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.adapter.RepairdOfferConfirmAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.modle.RepairdOfferConfirmModle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 报价单确认页
 */

public class RepairdOfferConfirmActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener, RepairdOfferConfirmAdapter.OnClickAll {

    WorkbenchUrlManage workbenchUrlManage;
    XListView xLv;
    RepairdOfferConfirmAdapter repairdOfferConfirmAdapter;
    /**
     * Page number sent with each list request, starting at 1. onRefresh resets it, onLoadMore
     * advances it, and it steps back when a later page fails or comes back empty.
     */
    public int page = 1;
    /**
     * Rows shown by the list. The same instance is handed to the adapter, so clearing or adding
     * here and then calling notifyDataSetChanged redraws the list.
     */
    List<Object> mList = new ArrayList<>();
    /**
     * Quote id from the launching intent. Every request in this screen and every extra passed to
     * the add screens carries it.
     */
    public String mid;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the foreground, so rows added in the
        // project or product screens show up on return.
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repaird_offer_confirm);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // mid must be read before initView, because initView starts the first list load, which
        // sends mid.
        mid = getIntent().getStringExtra("mid");
        initView();
    }

    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("维修报价"));
        ((TextView) findViewById(R.id.tv_ok)).setText(languagePresenter.getTextLanguageMessage("报价"));
        workbenchUrlManage = new WorkbenchUrlManage();

        tv_car_number = (TextView) findViewById(R.id.tv_car_number);
        tv_cusName = (TextView) findViewById(R.id.tv_cusName);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_select = (TextView) findViewById(R.id.tv_select);
        findViewById(R.id.tv_offerlist).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        xLv = (XListView) findViewById(R.id.xLv);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        repairdOfferConfirmAdapter = new RepairdOfferConfirmAdapter(this, mList,languagePresenter);
        repairdOfferConfirmAdapter.setOnClickAll(this);
        xLv.setAdapter(repairdOfferConfirmAdapter);
        // The first load is started here, with page still at its initial 1.
        onRefresh();

        languagePresenter.setTextLanguageToTv(tv_car_number);
        languagePresenter.setTextLanguageToTv(tv_cusName);
        languagePresenter.setTextLanguageToTv(tv_phone);
        languagePresenter.setTextLanguageToTv(tvDetailsTitle);
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_cancle));
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_ok));
    }

    Dialog confirmDialog;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_join_car_clinet, null);
                // The confirmation shows tlamt from the last list load or project edit. "是" submits the audit and
                // "否" only closes the dialog.
                lisnerItemCheck(view, DialogShowUtils.getInstence().showDialog(this, view));
                break;
            case R.id.tv_cancle:
                // Confirming deletes the whole quote on the server. On success both this screen
                // and the quote list activity are finished.
                DialogUtil.getConfirmDialog(this, "确定取消删除这张报价单？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSerQuoteActionDeleteQuoteInfo();
                    }
                },true);
                break;
            case R.id.rl_back:
                // Finishes the stored RepairdOfferActivity instance as well as this one. The same
                // pair of calls follows a successful audit or quote deletion and a back press.
                FinishSelectActivity.getInstance().finishActivity(RepairdOfferActivity.activity);
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void onBackPressed() {
        FinishSelectActivity.getInstance().finishActivity(RepairdOfferActivity.activity);
        finish();
        super.onBackPressed();
    }
    /**
     * Fills the quote confirmation layout. Its tv_photo view acts as the "否" button and tv_inOffer
     * as the "是" button.
     */
    public void lisnerItemCheck(View view, final Dialog dialog) {
        TextView message = (TextView) view.findViewById(R.id.tv_title);
        TextView message0 = (TextView) view.findViewById(R.id.tv_joinCarNums);
        TextView message1 = (TextView) view.findViewById(R.id.tv_photo);
        TextView message2 = (TextView) view.findViewById(R.id.tv_inOffer);
        message.setText(languagePresenter.getTextLanguageMessage("报价确认"));
        message0.setText(languagePresenter.getTextLanguageMessage("合计费用")+tlamt+languagePresenter.getTextLanguageMessage("元"));
        message1.setText(languagePresenter.getTextLanguageMessage("否"));
        message2.setText(languagePresenter.getTextLanguageMessage("是"));
        message2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getSerQuoteActionAuditQuoteInfo();
            }
        });
        message1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so the success handler replaces the rows instead of
        // appending.
        page = 1;
        getSerQuoteActionGetQuoteArrageList();
    }

    @Override
    public void onLoadMore() {
        // Advances before the request. The callbacks undo the step if the page fails or is empty.
        page++;
        getSerQuoteActionGetQuoteArrageList();
    }

    private void onLoad() {
        // Only stops the pull-to-refresh indicator. Each callback stops the load-more indicator
        // separately.
        xLv.stopRefresh();
    }

    /**
     * Quote-wide item count and amount from the latest list load or project edit. They feed
     * getTotal, the audit confirmation text and the extras for addProject.
     */
    String count,tlamt;
    /**
     * 获取报价单项目及材料单列表
     */
    public void getSerQuoteActionGetQuoteArrageList() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.getSerQuoteActionGetQuoteArrageList(this, mid, page, 10)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this, returnValue.Message);
                }
                onLoad();
                xLv.stopLoadMore();
                // Rolls back a failed later page, so the next load-more asks for it again. For
                // example, a failure on page 2 sets page to 1, and the next onLoadMore requests 2
                // again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                // "header" holds the customer and vehicle record and "table" holds the project and
                // material rows.
                List<RepairdOfferConfirmModle> mlist0 = returnValue.getPersons("header", RepairdOfferConfirmModle.class);
                List<RepairdOfferConfirmModle> mlist1 = returnValue.getPersons("table", RepairdOfferConfirmModle.class);
                count = returnValue.getDataFieldValue("count");
                tlamt = returnValue.getDataFieldValue("tlamt");

                onLoad();
                if (mlist1 != null && mlist1.size() > 0) {
                    // Copies the header's customerid onto every row, because addProd reads
                    // customerid from the tapped row when opening the product screen.
                    for (int i = 0; i < mlist1.size(); i++) {
                        if(mlist0 != null && mlist0.size() != 0) {
                            mlist1.get(i).customerid = mlist0.get(0).customerid;
                        }
                    }
                    // Page 1 replaces the shown rows. Later pages append.
                    if (page == 1) {
                        mList.clear();
                    }
                    xLv.setResult(mlist1.size());
                    xLv.stopLoadMore();
                    mList.addAll(mlist1);
                    repairdOfferConfirmAdapter.notifyDataSetChanged();
                } else {
                    // An empty page 1 clears the list and reports -1 to the list view. An empty
                    // later page keeps the rows, reports -2 and steps page back. For example, an
                    // empty page 3 leaves page at 2.
                    if (page == 1) {
                        mList.clear();
                        repairdOfferConfirmAdapter.notifyDataSetChanged();
                        xLv.setResult(-1);
                        xLv.stopLoadMore();
                    } else {
                        xLv.setResult(-2);
                        xLv.stopLoadMore();
                        page--;
                    }
                }
                // Header and total line are refreshed on every successful reply, including empty
                // pages.
                setHeadDatas(mlist0);
                getTotal(count,tlamt);
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this, returnValue.Message);
                }
                onLoad();
                // On failure, page 1 clears the rows while a later page keeps them. In both cases
                // the header is blanked, but the total line keeps its last value.
                if (page == 1) {
                    mList.clear();
                    repairdOfferConfirmAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                } else {
                    page--;
                }
                xLv.stopLoadMore();
                setHeadDatas(null);
            }
        });
    }

    @Override
    public void addProject() {
        // Passes the quote-wide totals under the extras tlqty and tlamt.
        Intent intent = new Intent(this,RepairdOfferConfirmAddProjectActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("tlqty",count);
        intent.putExtra("tlamt",tlamt);
        startActivity(intent);
    }

    @Override
    public void addProd(RepairdOfferConfirmModle r) {
        // Passes this row's detail and pamt under the same tlqty and tlamt extra names that
        // addProject uses for quote totals, plus the customerid copied from the header during the
        // list load.
        Intent intent = new Intent(this,RepairdOfferAddProdActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("customerid",r.customerid);
        intent.putExtra("projectid",r.id);
        intent.putExtra("tlqty",r.detail);
        intent.putExtra("tlamt",r.pamt);
        startActivity(intent);
    }

    @Override
    public void editProject(RepairdOfferConfirmModle r) {
        editProjectOrMaterials(r);
    }

    @Override
    public void delProject(final RepairdOfferConfirmModle r) {
        // Kept in a field so the confirm listener, created before the dialog is returned, can
        // dismiss it.
        confirmDialog = DialogUtil.getConfirmDialog(this, "确定删除此项目？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                delProjectOrProd(r);
            }
        },true);
    }

    public void editProjectOrMaterials(RepairdOfferConfirmModle r) {
        // The dialog is not cancelable, so only its own cancel button or a successful save closes
        // it.
        Dialog editProjectDialog =new Dialog(this, R.style.Theme_Transparent);
        DialogEditProjectBinding dialogEditProjectBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_edit_project,null,false);
        View view=dialogEditProjectBinding.getRoot();
        editProjectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editProjectDialog.setCancelable(false);
        editProjectDialog.setContentView(view);
        if (!editProjectDialog.isShowing() && !isFinishing()) {
            editProjectDialog.show();
        }
        // The inputs are wired after show(), and the window is then sized to the full display
        // width and height.
        lisnerItemEidtProject(view, editProjectDialog, r,dialogEditProjectBinding);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = editProjectDialog.getWindow().getAttributes();
        lp.height = (int) (display.getHeight() * 1.0);//定义高度
        lp.width = (int) (display.getWidth() * 1.0);//定义宽度
        editProjectDialog.getWindow().setAttributes(lp);
    }
    /**
     * Shared by the hours and price inputs of the edit dialog. It tidies the hours text and
     * recomputes the amount after each change.
     */
    public TextWatcher textWatcherProject = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // Cuts input to two decimals, e.g. "12.345" becomes "12.34". The cut text is written
            // back only into et_chang01, and only while it has focus.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    if(et_chang01.hasFocus()) {
                        et_chang01.setText(s);
                        et_chang01.setSelection(s.length());
                    }
                }
            }
            // A lone "." becomes "0." with the cursor after the dot, at index 2.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                if(et_chang01.hasFocus()) {
                    et_chang01.setText(s);
                    et_chang01.setSelection(2);
                }
            }

            // A leading zero not followed by a dot is dropped from the hours, e.g. "05" becomes "5"
            // with the cursor at 1. setText fires this watcher again with the new text, so
            // returning here skips a recalculation on the stale value.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    if(et_chang01.hasFocus()) {
                        et_chang01.setText(s.subSequence(1, s.toString().length()));
                        et_chang01.setSelection(1);
                        return;
                    }
                }
            }
            // Amount comes from DoubleUtil.mul of the current hours and price texts. et_chang03 is
            // overwritten only while one of those two inputs has focus.
            String pamt = DoubleUtil.mul(et_chang01.getText().toString(), et_chang02.getText().toString());
            if(et_chang01.hasFocus() || et_chang02.hasFocus()){
                et_chang03.setText(pamt);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
    TextView tv_car_number, tv_cusName, tv_phone,tvDetailsTitle,tv_select;
    EditText et_chang01, et_chang02, et_chang03;
    /**
     * Fills the edit dialog for one row, hiding the account type and claim type rows. The three
     * EditText fields are activity fields read by textWatcherProject, so each new dialog rebinds
     * them to its own views.
     */
    public void lisnerItemEidtProject(View view, final Dialog editProjectDialog, final RepairdOfferConfirmModle modle,DialogEditProjectBinding binding) {
        view.findViewById(R.id.lr_accountType).setVisibility(View.GONE);
        view.findViewById(R.id.v_accountType).setVisibility(View.GONE);
        view.findViewById(R.id.lr_claimType).setVisibility(View.GONE);
        view.findViewById(R.id.v_claimType).setVisibility(View.GONE);
        TextView tv_chang01 = (TextView) view.findViewById(R.id.tv_chang01);
        TextView tv_chang02 = (TextView) view.findViewById(R.id.tv_chang02);
        TextView tv_chang03 = (TextView) view.findViewById(R.id.tv_chang03);
        et_chang01 = (EditText)view.findViewById(R.id.et_chang01);
        et_chang02 = (EditText)view.findViewById(R.id.et_chang02);
        et_chang03 = (EditText)view.findViewById(R.id.et_chang03);
        // Only hours and price are watched. Edits typed into the amount field do not trigger a
        // recalculation.
        et_chang01.addTextChangedListener(textWatcherProject);
        et_chang02.addTextChangedListener(textWatcherProject);
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hours that parse to zero or less are rejected with a toast. The price is sent as
                // typed, without a check.
                if (MyDoubleUtil.parseDouble(et_chang01.getText().toString()) <= 0) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this, "工时不能小于等于0！");
                } else {
                    editProjectOrProd(editProjectDialog,modle,et_chang01.getText().toString(),et_chang02.getText().toString());
                }
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editProjectDialog.dismiss();
            }
        });
        tv_chang01.setText("工时");
        tv_chang02.setText("单价");
        tv_chang03.setText("金额");
        et_chang01.setHint("请输入工时");
        et_chang02.setHint("请输入单价");
        et_chang03.setHint("请输入金额");
        // Prefilling happens after the watcher is attached, so each setText also runs
        // textWatcherProject.
        if(modle != null) {
            et_chang01.setText(modle.worktime);
            et_chang02.setText(modle.workprice);
            et_chang03.setText(modle.amt);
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
     * 编辑项目
     */
    public void editProjectOrProd(final Dialog editProjectDialog,final RepairdOfferConfirmModle modle,String nums, String price) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.getSerQuoteActionEditQuoteArrage(this, mid,modle.id, nums,price)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                // Only a successful reply closes the dialog. After an error or failure it stays
                // open with the entered values.
                editProjectDialog.dismiss();
                if(returnValue != null){
                    // The "total" table supplies fresh quote-wide totals. If it is missing, count,
                    // tlamt and the total line keep their previous values.
                    Map<String, Object> mMap = returnValue.getDataTableFieldValue2("total");
                    List<RepairdOfferConfirmModle> mlist0 = returnValue.getPersons("arrInfo", RepairdOfferConfirmModle.class);
                    if(mMap != null){
                        count = mMap.get("tlqty") != null ? mMap.get("tlqty").toString() :"";
                        tlamt = mMap.get("tlamt") != null ? mMap.get("tlamt").toString() :"";
                        getTotal(count, tlamt);
                    }
                    // Copies the server's version of the edited row into the object already held
                    // by mList, so the next redraw shows it.
                    if(mlist0 != null && mlist0.size() != 0){
                        modle.id = mlist0.get(0).id;
                        modle.projectname = mlist0.get(0).projectname;
                        modle.projectid = mlist0.get(0).projectid;
                        modle.worktime = mlist0.get(0).worktime;
                        modle.workprice = mlist0.get(0).workprice;
                        modle.amt = mlist0.get(0).amt;
                        modle.mid = mlist0.get(0).mid;
                        modle.famt = mlist0.get(0).famt;
                        modle.detail = mlist0.get(0).detail;
                        modle.pamt = mlist0.get(0).pamt;

                    }
                }
                repairdOfferConfirmAdapter.notifyDataSetChanged();

            }
            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this, returnValue.Message);
                }
            }
        });
    }

    /**
     * 删除项目或材料
     */
    public void delProjectOrProd(RepairdOfferConfirmModle modle) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.getSerQuoteActionDeleteQuoteArrage(this, mid,modle.id)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                if(returnValue != null) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this,returnValue.Message);
                }
                // Reloads from page 1 after a delete, so rows loaded through later pages are
                // replaced by the first page.
                onRefresh();
            }
            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this, returnValue.Message);
                }
            }
        });
    }

    /**
     * 审核报价信息
     */
    public void getSerQuoteActionAuditQuoteInfo() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.getSerQuoteActionAuditQuoteInfo(this, mid)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                if(returnValue != null) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this,returnValue.Message);
                }
                // After a successful audit, both this screen and RepairdOfferActivity.activity are
                // finished.
                FinishSelectActivity.getInstance().finishActivity(RepairdOfferActivity.activity);
                finish();
            }
            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this, returnValue.Message);
                }
            }
        });
    }

    /**
     * 删除报价信息
     */
    public void getSerQuoteActionDeleteQuoteInfo() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.getSerQuoteActionDeleteQuoteInfo(this, mid)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                if(returnValue != null) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this,returnValue.Message);
                }
                FinishSelectActivity.getInstance().finishActivity(RepairdOfferActivity.activity);
                finish();
            }
            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null) {
                    ToastUtil.showToast(RepairdOfferConfirmActivity.this, returnValue.Message);
                }
            }
        });
    }

    /**
     * Shows plate number, customer name and phone from the first header record. A null or empty
     * list blanks all three labels.
     */
    public void setHeadDatas(List<RepairdOfferConfirmModle> mlist0) {
        if (mlist0 == null || mlist0.size() == 0) {
            tv_car_number.setText("");
            tv_cusName.setText("");
            tv_phone.setText("");
        } else {
            RepairdOfferConfirmModle repairdOfferConfirmModle = mlist0.get(0);
            tv_car_number.setText(languagePresenter.getTextLanguageMessage("车牌：")+repairdOfferConfirmModle.platenumber);
            tv_cusName.setText(languagePresenter.getTextLanguageMessage("客户：")+repairdOfferConfirmModle.customername);
            tv_phone.setText(languagePresenter.getTextLanguageMessage("电话：")+repairdOfferConfirmModle.linkphone);
        }
    }

    /**
     * Formats the total line from the activity_settleUpdate_ string resource and renders it as
     * HTML. An empty count or amount is shown as "0", so a count "3" with amount "350" yields "3"
     * + 项 + "350" + 元 in the second argument.
     */
    public void getTotal(String tlqty,String tlamt){
        tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.activity_settleUpdate_), languagePresenter.getTextLanguageMessage("合计") + "：",
                (StringUtil.isEmpty(tlqty) ? "0" : tlqty) + languagePresenter.getTextLanguageMessage("项") + (StringUtil.isEmpty(tlamt) ? "0" : tlamt)+ languagePresenter.getTextLanguageMessage("元"))));
    }
}
