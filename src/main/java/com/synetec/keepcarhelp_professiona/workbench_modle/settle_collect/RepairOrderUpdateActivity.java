/*
 * Cashier screen for one settled repair order (repairid from the intent). onCreate fires four
 * independent requests whose replies can come back in any order: the order header (title, car,
 * receivable amount), the entry information (customer id and phone numbers), the cashier check
 * (enables or disables the collect button) and the account list (preselects the first account).
 * The header reply then starts the cloud-payment URL request, because that request needs the
 * receivable amount. Tapping collect opens a dialog that shares accountid, customerid and
 * settleUpdateModle with those replies. Its OK button runs checkRepairCashier, which on success
 * calls repairSettlementOrCashier, and that in turn opens the success page and closes this screen.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.SettlementHeaderBean;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.PermissionManger;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityRepairOrderUpdateBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.LookReportActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SignatureLookPicActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.modle.SettleUpdateModle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 收银：已结算未收款的维修单（repairid）。显示单头、应收金额和云收款二维码，收款时选收款账户、填实收金额
 * （可少于应收，差额记为欠款），先检测再提交收银，成功后到收款成功页；也可回到结算页重新结算。
 */
public class RepairOrderUpdateActivity extends BaseActivity implements View.OnClickListener {

    ActivityRepairOrderUpdateBinding binding;
    WorkbenchUrlManage workbenchUrlManage;
    ClientUrlManage clientUrlManage;
    String repairid;
    /**
     * Starts as an empty model so taps made before the header arrives read empty fields instead of
     * a null reference. The header reply then replaces the whole object.
     */
    SettleUpdateModle settleUpdateModle = new SettleUpdateModle();
    /**
     * Filled by the entry-information reply. customerid feeds the prior-owed lookup in the dialog,
     * and the two phones feed the dial buttons.
     */
    String customerid, cusPhone, sendPeoplePhone;
    /**
     * 收款账户（CommonAction.GetAccAccounts 的 table 行）
     */
    List<Map<String, Object>> accounts = new ArrayList<>();
    /**
     * Empty means no account is chosen yet. The dialog's OK button refuses to submit in that
     * state, and accountName shows the select prompt.
     */
    String accountid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_order_update);
        binding.setPresenter(languagePresenter);
        repairid = getIntent().getStringExtra("repairid");
        workbenchUrlManage = new WorkbenchUrlManage();
        clientUrlManage = new ClientUrlManage(this);
        // This provisional title uses the caller's TITLE_KEY extra; the header reply later
        // rewrites it with the plate number.
        binding.tvTitle.setText(languagePresenter.getTextLanguageMessage("收银") + "[" + StringUtil.parseEmpty(getIntent().getStringExtra("TITLE_KEY")) + "]");
        // The customer block is toggled open by lrJoinCarInfo. The pay title and code appear only
        // once a payment URL comes back. Nothing in this class shows lrNoneYjl, tvLinePay or
        // tvBuyerOrder again.
        binding.lrCusInfo.setVisibility(View.GONE);
        binding.lrPayTitle.setVisibility(View.GONE);
        binding.lrPayCode.setVisibility(View.GONE);
        binding.lrNoneYjl.setVisibility(View.GONE);
        binding.tvLinePay.setVisibility(View.GONE);
        binding.tvBuyerOrder.setVisibility(View.GONE);

        binding.rlBack.setOnClickListener(this);
        binding.lrJoinCarInfo.setOnClickListener(this);
        binding.imgCusPhone.setOnClickListener(this);
        binding.imgSendPeople.setOnClickListener(this);
        binding.lrTestingRemark.setOnClickListener(this);
        binding.tvTestingRemark.setOnClickListener(this);
        binding.lrLookSignature.setOnClickListener(this);
        binding.tvCashOrder.setOnClickListener(this);
        binding.tvAgainSettle.setOnClickListener(this);

        // The four loads are not chained to one another. Only the header request shows the loading
        // dialog, so the other three fill in their views whenever they return.
        getZxbRepairActionGetRepairHead();
        serRepair_GetSerRepairInfoById();
        getSerRepairCheckRepairCashier();
        getCommonActionGetAccAccounts();
    }

    @Override
    public void onBackPressed() {
        // System back also leads to MainUpdateActivity, the same as the on-screen back button.
        startActivity(new Intent(this, MainUpdateActivity.class));
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Branches that only change views leave intent null; the others set it, and it is started
        // once at the end.
        Intent intent = null;
        if (v == binding.rlBack) {
            intent = new Intent(this, MainUpdateActivity.class);
            finish();
        } else if (v == binding.lrJoinCarInfo) {
            // The arrow icon swaps along with the visibility, so it reflects whether the customer
            // details are open or folded.
            if (binding.lrCusInfo.getVisibility() == View.VISIBLE) {
                binding.lrCusInfo.setVisibility(View.GONE);
                binding.imgJoinCarInfo.setImageResource(R.mipmap.shangladan_hui);
            } else {
                binding.lrCusInfo.setVisibility(View.VISIBLE);
                binding.imgJoinCarInfo.setImageResource(R.mipmap.xialadan_hui);
            }
        } else if (v == binding.imgCusPhone) {
            // callIntent returns null for a missing number, so nothing is started and only the
            // toast shows.
            intent = callIntent(cusPhone);
        } else if (v == binding.imgSendPeople) {
            intent = callIntent(sendPeoplePhone);
        } else if (v == binding.lrTestingRemark || v == binding.tvTestingRemark) {
            intent = new Intent(this, LookReportActivity.class);
            ClientRecordParamtModle modle = new ClientRecordParamtModle();
            modle.repairid = repairid;
            modle.carNums = settleUpdateModle.platenumber;
            intent.putExtra("clientRecordParamtModle", modle);
        } else if (v == binding.lrLookSignature) {
            intent = new Intent(this, SignatureLookPicActivity.class);
            intent.putExtra("repairid", repairid);
        } else if (v == binding.tvAgainSettle) {//重新结算
            intent = new Intent(this, SettleUpdateActivity.class);
            intent.putExtra("repairid", repairid);
            // platenumber is still null here if the header has not loaded. This screen finishes,
            // so the settle screen replaces it.
            intent.putExtra("platenumber", settleUpdateModle.platenumber);
            finish();
        } else if (v == binding.tvCashOrder) {//收款
            showCashierDialog();
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private Intent callIntent(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showToast(this, "未查找到号码!");
            return null;
        }
        // Dials through the action returned by PermissionManger.callAction, with a tel: URI built
        // from the stored number.
        return new Intent(PermissionManger.callAction(this), Uri.parse("tel:" + phone));
    }

    /**
     * 收款对话框：应收、客户此前待收、收款账户、实收金额和本单欠款（应收 - 实收）
     */
    public void showCashierDialog() {
        // A new dialog is built on every tap. It reads the current accountid and receivable, so a
        // choice made in an earlier dialog is still preselected.
        final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_repair_order_cashier, null);
        dialog.setContentView(view);
        final TextView tv_account = (TextView) view.findViewById(R.id.tv_account);
        final TextView tv_owe = (TextView) view.findViewById(R.id.tv_owe);
        final EditText et_amt = (EditText) view.findViewById(R.id.et_amt);
        ((TextView) view.findViewById(R.id.tv_receivable)).setText("¥" + StringUtil.parseEmpty(settleUpdateModle.receiveamt));
        tv_account.setText(accountName());
        // If the entry information has not arrived yet, customerid is empty, the lookup returns at
        // once and the prior-owed field keeps its layout text.
        getZxbRepairActionGetAccReceivForCustomer((TextView) view.findViewById(R.id.tv_owedBefore));
        et_amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit as receivable minus typed amount; for example, a
                // receivable of 300 and a typed 250 show ¥50 owed. Until the first edit, the field
                // shows its layout text.
                tv_owe.setText("¥" + DoubleUtil.sub(settleUpdateModle.receiveamt, s.toString()));
            }
        });
        tv_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Object> names = new ArrayList<>();
                // Names are listed in the same order as accounts, so the position the popup
                // returns indexes straight back into accounts.
                for (int i = 0; i < accounts.size(); i++) {
                    names.add(StringUtil.ifNull(accounts.get(i).get("name")));
                }
                new SelectPicPopupWindow04(RepairOrderUpdateActivity.this, 7, names, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        accountid = StringUtil.ifNull(accounts.get(position).get("id"));
                        tv_account.setText(accountName());
                    }

                    @Override
                    public void failue() {
                    }
                }).showAtLocation(tv_account, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount goes on as trimmed text. Whether it is a valid sum is left to the
                // server-side check in checkRepairCashier.
                String amt = et_amt.getText().toString().trim();
                if (StringUtil.isEmpty(amt)) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, "请输入收款金额！");
                    return;
                }
                if (StringUtil.isEmpty(accountid)) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, "请选择收款账户！");
                    return;
                }
                // The dialog closes before the request starts; from here on, progress and errors
                // show through the loading dialog and toasts.
                dialog.dismiss();
                checkRepairCashier(amt);
            }
        });
        // Showing a dialog for an activity that is already finishing can fail with a window token
        // error, so it is skipped then.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private String accountName() {
        // Linear search for the chosen id. It falls back to the select prompt when accountid is
        // empty or when accounts has not loaded yet.
        for (int i = 0; i < accounts.size(); i++) {
            if (StringUtil.isSame(accountid, StringUtil.ifNull(accounts.get(i).get("id")))) {
                return StringUtil.ifNull(accounts.get(i).get("name"));
            }
        }
        return languagePresenter.getTextLanguageMessage("请选择");
    }

    /**
     * 维修单头：车辆、应收金额、结算方式
     */
    public void getZxbRepairActionGetRepairHead() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionGetRepairHead(this, repairid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                List<SettleUpdateModle> list = result.getPersons("header", SettleUpdateModle.class);
                // With no header row, the loading dialog is already dismissed, the views keep
                // their placeholders, and the payment-URL request is never started.
                if (list == null || list.size() == 0) {
                    return;
                }
                settleUpdateModle = list.get(0);
                binding.tvTitle.setText(languagePresenter.getTextLanguageMessage("收银") + "[" + StringUtil.parseEmpty(settleUpdateModle.platenumber) + "]");
                ImageLoaderUtil.loadDefaultImage(settleUpdateModle.bulletimg, binding.imgCarPhoto);
                binding.tvCarNumber.setText(StringUtil.parseEmpty(settleUpdateModle.platenumber) + "    " + StringUtil.parseEmpty(settleUpdateModle.customername));
                // A blank model description shows a prompt to complete the vehicle information
                // instead of an empty line.
                binding.tvCarDetails.setText(StringUtil.isEmpty(settleUpdateModle.bullet) ? languagePresenter.getTextLanguageMessage("请完善车型信息") : settleUpdateModle.bullet);
                binding.tvAllMoney.setText("¥" + StringUtil.parseEmpty(settleUpdateModle.receiveamt));
                // Chained here rather than started in onCreate because the payment URL is
                // requested for settleUpdateModle.receiveamt, which exists only after this reply.
                getPaymentActionGetPaymentUrlForZXB();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 入厂信息
     */
    public void serRepair_GetSerRepairInfoById() {
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerRepairInfoByIdUpdate(this, "", repairid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                List<SettlementHeaderBean> list = result.getPersons("header", SettlementHeaderBean.class);
                if (list == null || list.size() == 0) {
                    return;
                }
                SettlementHeaderBean headerBean = list.get(0);
                // These three fields feed later actions rather than only the screen: the dialog's
                // prior-owed lookup and the two dial buttons.
                customerid = headerBean.customerid;
                cusPhone = headerBean.custmobile;
                sendPeoplePhone = headerBean.mobileno;
                binding.tvCusName.setText(StringUtil.parseEmpty(headerBean.customername) + " " + StringUtil.parseEmpty(headerBean.custmobile));
                binding.tvSendPeople.setText(StringUtil.parseEmpty(headerBean.linkmanname) + " " + StringUtil.parseEmpty(headerBean.mobileno));
                binding.tvReception.setText(StringUtil.parseEmpty(headerBean.receivername));
                binding.tvDepName.setText(StringUtil.parseEmpty(headerBean.depname));
                binding.tvMileage.setText(StringUtil.parseEmpty(headerBean.entrymile));
                binding.tvNextMileage.setText(StringUtil.parseEmpty(headerBean.warrantymile));
                binding.tvNextUpkeep.setText(StringUtil.parseEmpty(headerBean.nextrepairdays));
                binding.tvTime.setText(StringUtil.parseEmpty(headerBean.entrydate));
                binding.tvFaultRemark.setText(StringUtil.parseEmpty(headerBean.faultdescription));
                binding.tvRemark.setText(StringUtil.parseEmpty(headerBean.remark));
            }

            @Override
            public void onFailure(ReturnValue result) {
                if (result != null) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
            }
        });
    }

    /**
     * 检测是否可以收银；不可以时提示原因并关闭收款
     */
    public void getSerRepairCheckRepairCashier() {
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getSerRepairCheckRepairCashier(this, repairid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                // Until this reply arrives, the collect button keeps the enabled state from the
                // layout. An onError leaves that state unchanged.
                binding.tvCashOrder.setEnabled(true);
            }

            @Override
            public void onFailure(ReturnValue result) {
                binding.tvCashOrder.setEnabled(false);
                if (result != null) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
            }
        });
    }

    /**
     * 收款账户，默认选第一个
     */
    public void getCommonActionGetAccAccounts() {
        okHttpManage.execRequest(this, requestManage.postRequest(this, clientUrlManage.getCommonActionGetAccAccounts()), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                List<Map<String, Object>> list = result.getDataTableFieldValue("table");
                // The list is replaced, not merged, so a repeated load does not duplicate
                // accounts.
                accounts.clear();
                if (list != null) {
                    accounts.addAll(list);
                }
                // The first account is picked only when none is chosen, so a selection made in the
                // dialog before this reply arrives is kept.
                if (StringUtil.isEmpty(accountid) && accounts.size() > 0) {
                    accountid = StringUtil.ifNull(accounts.get(0).get("id"));
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                if (result != null) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
            }
        });
    }

    /**
     * 客户此前的待收（欠款）合计
     */
    public void getZxbRepairActionGetAccReceivForCustomer(final TextView tv_owedBefore) {
        if (StringUtil.isEmpty(customerid)) {
            return;
        }
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionGetAccReceivForCustomer(this, customerid)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                List<Map<String, Object>> list = result.getDataTableFieldValue("table");
                // Sums the amt column over every row starting from "0". For example, rows of 120
                // and 30.5 show ¥150.5, and no rows show ¥0.
                String owed = "0";
                for (int i = 0; list != null && i < list.size(); i++) {
                    owed = DoubleUtil.add(owed, StringUtil.ifNull(list.get(i).get("amt")));
                }
                tv_owedBefore.setText("¥" + owed);
            }

            @Override
            public void onFailure(ReturnValue result) {
                if (result != null) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
            }
        });
    }

    /**
     * 统筹收银二维码：按本单应收金额取云收款地址，有地址时显示为二维码，没有时显示暂未开通云收款
     */
    public void getPaymentActionGetPaymentUrlForZXB() {
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.gatPaymentActionGetPaymentUrlForZXB(this, repairid, settleUpdateModle.receiveamt, "zxb_guwen")), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                String payUrl = StringUtil.parseEmpty(result.getDataFieldValue("payUrl"));
                boolean hasUrl = !StringUtil.isEmpty(payUrl);
                // qrCode can return null on an encoding error, and the image view then gets no
                // bitmap.
                if (hasUrl) {
                    binding.ivPayCode.setImageBitmap(qrCode(payUrl, 400));
                }
                // Exactly one of the two areas is visible: the pay title and code when a URL
                // exists, the "not opened" notice otherwise.
                binding.lrPayTitle.setVisibility(hasUrl ? View.VISIBLE : View.GONE);
                binding.lrPayCode.setVisibility(hasUrl ? View.VISIBLE : View.GONE);
                binding.lrNonePayUrl.setVisibility(hasUrl ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(ReturnValue result) {
                // On failure only the notice is shown; the pay title and code stay hidden as
                // onCreate left them.
                binding.lrNonePayUrl.setVisibility(View.VISIBLE);
                if (result != null) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
            }
        });
    }

    /**
     * 用 zxing 把地址画成 size × size 的黑白二维码
     */
    private Bitmap qrCode(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            // Pixels are stored row by row at index y*size+x, so a size of 400 needs 160000
            // entries. A set matrix cell becomes a black pixel.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Encoding failure yields null instead of an exception, and the caller passes that
            // straight to the image view.
            return null;
        }
    }

    /**
     * 检测本次收款能否结算，通过后提交收银
     */
    public void checkRepairCashier(final String amt) {
        showLoadDialog("提交中...");
        // Sends the typed amount, the chosen account and the header's paytype. The loading dialog
        // stays up on success, because repairSettlementOrCashier dismisses it when it finishes.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.checkRepairCashier(this, repairid, amt, accountid, settleUpdateModle.paytype)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                repairSettlementOrCashier(amt);
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 提交收银（opt 2 收银），成功后到收款成功页播报实收金额
     */
    public void repairSettlementOrCashier(final String amt) {
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.repairSettlementOrCashier(this, repairid, amt, "2", accountid, settleUpdateModle.paytype, "", "", "")), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                Intent intent = new Intent(RepairOrderUpdateActivity.this, RepairOrderSucessActivity.class);
                intent.putExtra("platenumber", settleUpdateModle.platenumber);
                // The success page gets the amount actually typed, which can be less than the
                // receivable, under the receiveamt key.
                intent.putExtra("receiveamt", amt);
                startActivity(intent);
                // Finishing means back from the success page does not return to this already-paid
                // order.
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairOrderUpdateActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
}
