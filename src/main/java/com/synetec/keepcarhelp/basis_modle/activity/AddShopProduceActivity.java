/*
 * Edit screen for one part. onCreate fills name, drawing number and stock count from the starting
 * intent, then getProductInfo fetches the part by id and fills barcode, retail price and the other
 * price from the table's first row. Saving requires a name, sends every field trimmed along with
 * the user's information, keyed by pid, and on success returns RESULT_OK with the id and closes.
 * Each request shows a loading dialog, and each of the three callbacks dismisses it.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.modle.PartsBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

import okhttp3.Call;

/**
 * 编辑配件：传入配件 id、name（名称）、stocknum（库存数量）、tuHao（图号），
 * 其余资料按 id 查出（ProductsAction.GetProductInfo）。保存成功后带数据返回，配件详情随之刷新。
 */
public class AddShopProduceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stock count is only shown in a TextView and is not sent on save.
     */
    EditText et_name, et_tuHao, et_barCode, et_retailprice, et_xpartsprice;
    /**
     * Part id from the intent; it is used to load the part and, as pid, to save it.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_shop_produce);
        super.onCreate(savedInstanceState);
        setActivityTitle("编辑配件");
        id = getIntent().getStringExtra("id");
        et_name = (EditText) findViewById(R.id.et_name);
        et_tuHao = (EditText) findViewById(R.id.et_tuHao);
        et_barCode = (EditText) findViewById(R.id.et_barCode);
        et_retailprice = (EditText) findViewById(R.id.et_retailprice);
        et_xpartsprice = (EditText) findViewById(R.id.et_xpartsprice);
        et_name.setText(StringUtil.parseEmpty(getIntent().getStringExtra("name")));
        et_tuHao.setText(StringUtil.parseEmpty(getIntent().getStringExtra("tuHao")));
        ((TextView) findViewById(R.id.tv_stocknum)).setText(StringUtil.parseEmpty(getIntent().getStringExtra("stocknum")));
        findViewById(R.id.tv_save).setOnClickListener(this);
        // Name and drawing number keep the intent's values; only barcode and the two prices come
        // from the server.
        getProductInfo();
    }

    public void getProductInfo() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, new WorkbenchUrlManage().productsAction_GetProductInfo(this, id)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<PartsBean> list = result.getPersons("table", PartsBean.class);
                // An empty or null table leaves those three fields blank, so saving then sends
                // them as empty strings.
                if (list != null && list.size() > 0) {
                    PartsBean bean = list.get(0);
                    et_barCode.setText(StringUtil.parseEmpty(bean.barcode));
                    et_retailprice.setText(StringUtil.parseEmpty(bean.retailprice));
                    et_xpartsprice.setText(StringUtil.parseEmpty(bean.xpartsprice));
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(AddShopProduceActivity.this, result.Message);
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                // Errors close the dialog without showing any message.
                dismissLoadDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // Only the name is required; the other fields may be empty and are sent as "".
            if (StringUtil.isEmpty(et_name.getText().toString().trim())) {
                ToastUtil.showToast(this, "请输入配件名称");
                return;
            }
            saveProductInfo();
        }
    }

    /**
     * 保存配件资料
     */
    public void saveProductInfo() {
        Param param = new Param("ProductsAction.SaveProductInfo");
        // The current user's fields are added first, as in the other requests, followed by the
        // form values.
        new BaseUrlManage().addUserInformation(param, this);
        param.setParameter("pid", id);
        param.setParameter("prodname", et_name.getText().toString().trim());
        param.setParameter("drawingno", et_tuHao.getText().toString().trim());
        param.setParameter("barcode", et_barCode.getText().toString().trim());
        param.setParameter("retailprice", et_retailprice.getText().toString().trim());
        param.setParameter("xpartsprice", et_xpartsprice.getText().toString().trim());
        showLoadDialog("正在提交,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(AddShopProduceActivity.this, "保存成功");
                Intent intent = new Intent();
                // The id is returned so the caller can reload that part.
                intent.putExtra("id", id);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(AddShopProduceActivity.this, result.Message);
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
}
