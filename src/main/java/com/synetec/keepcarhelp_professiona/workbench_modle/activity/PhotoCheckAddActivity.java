/*
 * Collects the text of a new fault for one repair order, posts it through the edit endpoint with
 * fault id "0", and on success returns RESULT_OK. PhotoCheckActivity, which starts it with request
 * code 199, reloads its fault list when it gets that result.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import okhttp3.Call;

//新增故障
public class PhotoCheckAddActivity extends BaseActivity implements View.OnClickListener {
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Filled from the "repairid" extra and sent with the new fault, so the fault is filed under
     * that repair order.
     */
    String repairid = "";
    EditText et_error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_check_add);
        super.onCreate(savedInstanceState);
        repairid = getIntent().getStringExtra("repairid");
        initView();

    }

    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();
        setActivityTitle(languagePresenter.getTextLanguageMessage("新增故障"));
        et_error = (EditText) findViewById(R.id.et_error);
        ((TextView) findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("完成创建"));
        languagePresenter.setTextLanguageToTv(et_error);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure: //完成创建

                // Blocks an empty submission before any request is sent.
                if (StringUtil.isEmpty(et_error.getText().toString())) {
                    ToastUtil.showToast(PhotoCheckAddActivity.this, "还未输入任何内容!");
                    return;
                }
                getZxbRepairActionRepairPreviewDetailEdit();
                break;
            default:
                break;
        }
    }

    /**
     * 编辑（故障id传"0"即新增）
     */
    private void getZxbRepairActionRepairPreviewDetailEdit() {
        showLoadDialog();
        okHttpManage.execRequest(PhotoCheckAddActivity.this, requestManage.postRequest(PhotoCheckAddActivity.this, workbenchUrlManage.getZxbRepairActionRepairPreviewDetailEdit(PhotoCheckAddActivity.this, repairid, "0", et_error.getText().toString())), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckAddActivity.this, returnValue.Message);
                // The result is set before finish so the caller sees RESULT_OK; on failure the
                // screen stays open with the text kept for a retry.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(PhotoCheckAddActivity.this, returnValue.Message);

            }
        });
    }
}
