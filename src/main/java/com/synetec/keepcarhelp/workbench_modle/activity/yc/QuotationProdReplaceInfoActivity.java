/*
 * Looks up stock for the parts of a quotation and adds them to a repair order. The parts list
 * comes from ListInfoDetails and the customer and repair ids come from the intent. onCreate runs
 * initView, which binds mList to the list adapter and starts the product query; the reply fills
 * mList in place, so the adapter shows it once notified. Tapping tv_ok lists parts whose requested
 * quantity no matching product covers and asks for confirmation. It then copies each requested
 * quantity onto one matching product and sends every product in mList to the server.
 */
package com.synetec.keepcarhelp.workbench_modle.activity.yc;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.DialogDismissResult;
import com.synetec.keepcarhelp.modle.ProdSelectModle;
import com.synetec.keepcarhelp.modle.ReparidAddDispatchingModle;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.ListInfoDetails;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public class QuotationProdReplaceInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Products returned by the query, as ProdSelectModle items; the adapter holds this same list
     * instance, so it is only cleared and refilled, never reassigned.
     */
    List<Object> mList = new ArrayList<>();
    private OkHttpManage okHttpManage;
    private RequestManage requestManage;
    private WorkbenchUrlManage workbenchUrlManage;
    ListView lv;
    QuotationProdReplaceInfoListAdapter quotationProdReplaceInfoListAdapter;
    /**
     * Kept in a field so the anonymous dialog callbacks can dismiss the dialog they belong to.
     */
    Dialog dialog;
    String repairid;//修理单号
    String customerId;//客户id

    /**
     * Requested parts as QuotationProdReplaceParamtModle items, each a drawing number and the
     * quantity typed on the quotation.
     */
    List<Object> listParatms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_quotation_prod_replace_info);
        super.onCreate(savedInstanceState);
        //第一个界面传过来的原板配件数组
        listParatms = ListInfoDetails.getBean();
        customerId = getIntent().getStringExtra("customerId");
        repairid = getIntent().getStringExtra("repairid");
        initView();
    }

    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();

        setActivityTitle("查询结果");

        findViewById(R.id.tv_ok).setOnClickListener(this);
        lv = (ListView) findViewById(R.id.lv);
        quotationProdReplaceInfoListAdapter = new QuotationProdReplaceInfoListAdapter(this, mList);
        lv.setAdapter(quotationProdReplaceInfoListAdapter);

        // mList stays empty until this reply arrives, so tapping tv_ok earlier only shows the
        // empty-list toast.
        getserRepair_GetSerProducts();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                if (mList.size() == 0) {
                    ToastUtil.showToast(QuotationProdReplaceInfoActivity.this, "没有任何的配件哦！");
                    return;
                }
                // Collects the drawing numbers of requested parts that no product with the same
                // drawing number can supply, comparing the requested quantity with cansale as
                // doubles. Example: A wanting 3 against a product with cansale 5 is covered, but B
                // wanting 2 against cansale 1 is not, so the text becomes "B," with a trailing
                // comma.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < listParatms.size(); i++) {
                    boolean isGo = false;
                    for (int j = 0; j < mList.size(); j++) {
                        if (StringUtil.isSame(((QuotationProdReplaceParamtModle) listParatms.get(i)).drawno, ((ProdSelectModle) mList.get(j)).drawingno)) {
                            if (MyDoubleUtil.parseDouble(((QuotationProdReplaceParamtModle) listParatms.get(i)).per_demand_qty)
                                    <=MyDoubleUtil.parseDouble(((ProdSelectModle) mList.get(j)).cansale)) {
                                isGo = true;
                                break;
                            }
                        }
                    }
                    if (isGo) {
                        continue;
                    }
                    buffer.append(((QuotationProdReplaceParamtModle) listParatms.get(i)).drawno);
                    buffer.append(",");
                }
                // sucess assigns the quantities and sends the products; onFailure only closes the
                // dialog, so nothing is sent.
                dialog = DialogUtil.getConfirmDialog_finish(this, "以下配件库存不足，是否继续添加？", buffer.toString(), "是", "否", false, new DialogDismissResult() {
                    @Override
                    public void sucess() {
                        dialog.dismiss();
                        //执行添加配件的操作
                        //把查询到的数组赋上报价单中输入的数量
                        // A part that no product can cover takes its quantity on the first product
                        // with its drawing number, as the user chose to add it anyway.
                        for (int i = 0; i < listParatms.size(); i++) {
                            // Index of the first product with this drawing number, or -1 while
                            // none has been seen or once a product with enough stock has taken the
                            // quantity.
                            int firstSame = -1;
                            for (int j = 0; j < mList.size(); j++) {
                                if (StringUtil.isSame(((QuotationProdReplaceParamtModle) listParatms.get(i)).drawno, ((ProdSelectModle) mList.get(j)).drawingno)) {
                                    // Example: wanting 3 with products A1 (cansale 1) and A2
                                    // (cansale 4) of the same drawing number, A1 sets firstSame to
                                    // 0, then A2 qualifies and takes 3; if A2 had cansale 2,
                                    // neither qualifies and A1 takes 3.
                                    if (MyDoubleUtil.parseDouble(((QuotationProdReplaceParamtModle) listParatms.get(i)).per_demand_qty)
                                            <=MyDoubleUtil.parseDouble(((ProdSelectModle) mList.get(j)).cansale)) {
                                        ((ProdSelectModle) mList.get(j)).per_demand_qty = ((QuotationProdReplaceParamtModle) listParatms.get(i)).per_demand_qty;
                                        // Reset so the fallback below does not also write the
                                        // quantity onto the first matching product.
                                        firstSame = -1;
                                        break;
                                    }
                                    if (firstSame < 0) {
                                        firstSame = j;
                                    }
                                }
                            }
                            // Products matched by no requested part keep whatever per_demand_qty
                            // they arrived with, and a later requested part with the same drawing
                            // number may overwrite an earlier one's quantity.
                            if (firstSame >= 0) {
                                ((ProdSelectModle) mList.get(firstSame)).per_demand_qty = ((QuotationProdReplaceParamtModle) listParatms.get(i)).per_demand_qty;
                            }
                        }
                        // Sends every product in mList, including ones no requested part was
                        // matched to.
                        addRepairdInfoComplete();
                    }

                    @Override
                    public void onFailure() {
                        dialog.dismiss();
                    }
                });
                break;

        }
    }

    /**
     * 查询配件
     */
    public void getserRepair_GetSerProducts() {
        showLoadDialog("正在加载,请稍后...");
        // Joins all requested drawing numbers with commas, keeping a trailing comma, and passes
        // them to the product query along with customerId.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < listParatms.size(); i++) {
            buffer.append(((QuotationProdReplaceParamtModle) listParatms.get(i)).drawno);
            buffer.append(",");
        }
        Param url = workbenchUrlManage.serRepair_GetSerProducts(
                QuotationProdReplaceInfoActivity.this,
                "", "", "", "", "", "",
                "",
                "",
                "",
                "",
                customerId,
                buffer.toString(),
                1, 999);

        okHttpManage.execRequest(
                QuotationProdReplaceInfoActivity.this,
                requestManage.postRequest(QuotationProdReplaceInfoActivity.this, url),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        // A transport error only hides the loading dialog and leaves mList as it
                        // was.
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        // Rows come from the dtProducts field of the reply; clearing first means a
                        // repeated query never duplicates rows, and a null or empty result leaves
                        // the list empty.
                        List<ProdSelectModle> list = result.getPersons("dtProducts", ProdSelectModle.class);
                        mList.clear();
                        if (list != null && list.size() > 0) {
                            mList.addAll(list);
                        }
                        quotationProdReplaceInfoListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(QuotationProdReplaceInfoActivity.this, result.Message);
                        }
                        // Clearing on failure makes tv_ok report that there are no parts rather
                        // than act on earlier rows.
                        mList.clear();
                        quotationProdReplaceInfoListAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * 添加配件
     */
    public void addRepairdInfoComplete() {
        showLoadDialog("正在加载,请稍后...");
        // Maps each product to one dispatch entry; an empty whid or fprice becomes "0", and the
        // other text fields go through StringUtil.parseEmpty.
        List<ReparidAddDispatchingModle> listModles = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            ProdSelectModle info = (ProdSelectModle) mList.get(i);
            ReparidAddDispatchingModle modle = new ReparidAddDispatchingModle();
            modle.Type = "0";
            modle.Pid = StringUtil.parseEmpty(info.prodid);
            modle.Pname = StringUtil.parseEmpty(info.name);
            modle.Whid = StringUtil.isEmpty(info.whid) ? "0" : info.whid;
            modle.UUID = StringUtil.parseEmpty("");
            modle.Qty = info.per_demand_qty;
            modle.oQty = info.per_demand_qty;
            if (StringUtil.isEmpty(info.fprice)) {
                modle.Price = "0";
            } else {
                modle.Price = StringUtil.parseEmpty(info.fprice);
            }
            modle.Drowingno = StringUtil.parseEmpty(info.drawingno);
            modle.SalePrice = "0";
            modle.Fitcar = StringUtil.parseEmpty(info.fitcarname);
            modle.Defaultimage = StringUtil.parseEmpty(info.defaultimage);
            modle.BrandName ="";
            modle.ArrageId = "0";//选中的arrageId
            listModles.add(modle);
        }
        // All entries travel as one fastjson array string together with repairid.
        String Products = JSON.toJSONString(listModles);
        Param url = workbenchUrlManage.serRepair_AddProductByArrageId(QuotationProdReplaceInfoActivity.this,repairid, Products);
        okHttpManage.execRequest(QuotationProdReplaceInfoActivity.this, requestManage.postRequest(QuotationProdReplaceInfoActivity.this, url), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                // Success and failure both just show the server message, and the screen stays open
                // either way.
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(QuotationProdReplaceInfoActivity.this, result.Message);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(QuotationProdReplaceInfoActivity.this, result.Message);
                }
            }
        });
    }
}
