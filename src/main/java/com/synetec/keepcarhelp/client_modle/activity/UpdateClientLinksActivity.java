/*
 * Lists a client's contacts other than the main contact and lets the user add, edit or delete them
 * on the server. onCreate reads the ClientBean from the intent, wires up the list and the add
 * button, then calls loadLinkmans, which rebuilds mData from the server and skips the entry whose
 * id matches clientBean.linkid. Row taps and the add button both open initDialog, whose confirm
 * button calls saveLinkman; the adapter's delete button comes back through delete. A successful
 * save or delete sets RESULT_OK so the caller can tell something changed. A save then reloads the
 * whole list, while a delete only drops the one entry locally.
 */
package com.synetec.keepcarhelp.client_modle.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.adapter.UpdateClientAdapter;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.modle.LinkmanBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.DialogUClientLinkBinding;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 其他联系人：客户（clientBean）除主要联系人以外的联系人，可新增、点行修改、删除；有改动时返回 RESULT_OK
 */
public class UpdateClientLinksActivity extends BaseActivity implements UpdateClientAdapter.Onclick {
    /**
     * Client passed in as the serializable extra "clientBean"; its id scopes every request here
     * and its linkid marks the main contact that the list hides.
     */
    private ClientBean clientBean;
    private ClientUrlManage clientUrlManage;
    /**
     * Backing list shared with mAdapter and changed in place before each notifyDataSetChanged, so
     * the adapter must keep this same instance and the field must never be reassigned.
     */
    private ArrayList<LinkmanBean> mData = new ArrayList<>();
    private UpdateClientAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_update_client_links);
        super.onCreate(savedInstanceState);
        setActivityTitle(languagePresenter.getTextLanguageMessage("其他联系人"));
        clientBean = (ClientBean) getIntent().getSerializableExtra("clientBean");
        clientUrlManage = new ClientUrlManage(this);

        // Plain ListView with no header view, so the click position indexes mData directly.
        ListView lv = (ListView) findViewById(R.id.lv);
        mAdapter = new UpdateClientAdapter(this, mData);
        mAdapter.setOnclick(this);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped contact is handed to the dialog, which then edits that contact
                // instead of creating one.
                initDialog(mData.get(position));
            }
        });
        TextView tv_add = (TextView) findViewById(R.id.tv_add);
        tv_add.setText(languagePresenter.getTextLanguageMessage("添加联系人"));
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null tells initDialog to create a new contact.
                initDialog(null);
            }
        });
        loadLinkmans();
    }

    /**
     * Fetches all contacts of the client and rebuilds mData. Ids are trimmed on both sides before
     * comparing, so padding in the data cannot let the main contact through: id "12 " and linkid
     * "12" both become "12", and that row is skipped.
     */
    private void loadLinkmans() {
        showLoadDialog("请稍候...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, clientUrlManage.getLinkmans(clientBean.id)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Cleared before the null check, so a missing or empty table leaves an empty list
                // rather than stale rows.
                mData.clear();
                ArrayList<LinkmanBean> list = (ArrayList<LinkmanBean>) result.getPersons("table", LinkmanBean.class);
                if (list != null) {
                    for (LinkmanBean bean : list) {
                        //主要联系人在客户资料里修改
                        if (!bean.id.trim().equals(clientBean.linkid.trim())) {
                            mData.add(bean);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // A failed load also empties the list, and a toast appears only when State is not
                // 0.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                if (result.State != 0) {
                    ToastUtil.showToast(UpdateClientLinksActivity.this, result.Message);
                }
            }
        });
    }

    /**
     * 新增（linkman 为 null）或修改联系人的对话框；姓名必填
     */
    private void initDialog(final LinkmanBean linkman) {
        // A new dialog is built on every call from a data-bound layout that is given the language
        // presenter, so its fixed texts are translated.
        final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        DialogUClientLinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_u_client_link, null, false);
        binding.setPresenter(languagePresenter);
        View view = binding.getRoot();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        final EditText et_name = (EditText) view.findViewById(R.id.et_name);
        final EditText et_phone = (EditText) view.findViewById(R.id.et_phone);
        final TextView tv_sex = (TextView) view.findViewById(R.id.tv_sex);
        ((TextView) view.findViewById(R.id.tv_change)).setText(languagePresenter.getTextLanguageMessage(linkman == null ? "新增" : "修改"));
        // Sex code "1" shows as female, and any other code, or a new contact, shows as male, the
        // same rule the adapter uses.
        tv_sex.setText(languagePresenter.getTextLanguageMessage(linkman != null && StringUtil.isSame(linkman.sex, "1") ? "女" : "男"));
        if (linkman != null) {
            et_name.setText(StringUtil.parseEmpty(linkman.linkname));
            et_phone.setText(StringUtil.parseEmpty(linkman.mobileno));
        }
        tv_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the picker, position 1 means female and any other position means male; failue
                // does nothing, so cancelling keeps the current text.
                new SelectPicPopupWindow04(UpdateClientLinksActivity.this, 4, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        tv_sex.setText(languagePresenter.getTextLanguageMessage(position == 1 ? "女" : "男"));
                    }

                    @Override
                    public void failue() {
                    }
                }).showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is required; the phone may be empty. The dialog stays open on a
                // blank name, so what was typed is kept.
                if (StringUtil.isEmpty(et_name.getText().toString())) {
                    ToastUtil.showToast(UpdateClientLinksActivity.this, "请填写联系人姓名");
                    return;
                }
                dialog.dismiss();
                // Sex is read back from the shown text by comparing it with the translated "女" and
                // is then mapped to "1" or "0". Both places must use the same translation,
                // otherwise a female choice is saved as "0".
                String sex = StringUtil.isSame(tv_sex.getText().toString(), languagePresenter.getTextLanguageMessage("女")) ? "1" : "0";
                // tag 1 with an empty id means add; tag 0 with the existing contact's id means
                // update.
                saveLinkman(linkman == null ? 1 : 0, et_name.getText().toString(), et_phone.getText().toString(), sex, linkman == null ? "" : linkman.id);
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the add or update together with the client id. On success it marks the result as
     * changed and reloads the list from the server instead of patching mData.
     */
    private void saveLinkman(int tag, String name, String mobile, String sex, String linkmanId) {
        showLoadDialog("请稍候...");
        Param param = clientUrlManage.getZxbRepairActionLinkManAddForSer(tag, name, mobile, sex, clientBean.id, linkmanId);
        okHttpManage.execRequest(this, requestManage.postRequest(this, param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                setResult(RESULT_OK);
                loadLinkmans();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(UpdateClientLinksActivity.this, result.Message);
            }
        });
    }

    @Override
    public void delete(final LinkmanBean info, final int position) {
        showLoadDialog("请稍候...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, clientUrlManage.deleteLinkmans(clientBean.id, info.id)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                mData.remove(info);
                mAdapter.notifyDataSetChanged();
                setResult(RESULT_OK);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(UpdateClientLinksActivity.this, result.Message);
            }
        });
    }
}
