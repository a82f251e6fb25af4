/*
 * Edits one project line of a repair quote, read from a serialized Worbench_ProjectModle intent
 * extra. initView fills the hours, unit price, amount, commission base, share ratio and share
 * amount inputs, the settlement type and the claim object from that model. Four TextWatchers keep
 * the derived values in step as the user types. The settlement picker and the claim-object picker
 * write the shared fields balancetypeid, claimName and claimObjId, and two
 * MessageActionValidateRightUtils permission checks gate the unit-price input and the
 * original-factory choice. On confirm, the model's type_ picks one of two update requests, and a
 * successful reply closes the screen.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.SafeCompanyBean;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityAddJoinProjectQuoteEditBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.utils.MessageActionValidateRightUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Serves as the click listener for the back button, the confirm button, the settlement-type row
 * and the claim-object row, all wired in initView.
 */
public class AddJoinProjectQuoteEditActivity extends BaseActivity implements View.OnClickListener{
    LinearLayout lr_chang01,lr_chang02,lr_accountType,lr_claimType,lr_remark;
    View v_chang02,v_claimType;
    /**
     * et_chang01 to et_chang06 hold, in order, hours, unit price, amount, commission base, share
     * ratio and share amount, matching the labels and hints set in initView.
     */
    EditText et_chang01,et_chang02,et_chang03,et_chang04,et_chang05,et_chang06,et_remark;
    TextView tv_chang01,tv_chang02,tv_chang03,tv_chang04,tv_chang05,tv_chang06,tv_accountType,tv_claimType;
    ClientUrlManage urlManage;
    WorkbenchUrlManage workbenchUrlManage;
    Worbench_ProjectModle worbench_projectModle;//项目数据
    /**
     * Replaced by a new popup each time the settlement-type row is tapped.
     */
    SelectPicPopupWindow04 menuWindow;
    public String balancetypeid = "1";//结算方式ID 1:客户账  2:内部账  3:原厂账  4:保险账
    /**
     * claimName and claimObjId are cleared whenever the settlement becomes "1" or "2". For "3" or
     * "4" they are filled from the model in initView, or later from the company picker, and both
     * are sent with the update request.
     */
    public String claimName;//索赔对象名称
    public String claimObjId;//索赔对象id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddJoinProjectQuoteEditBinding b = DataBindingUtil.setContentView(this, R.layout.activity_add_join_project_quote_edit);
        b.setPresenter(languagePresenter);
        // The model is read before initView, which fills every input from it.
        worbench_projectModle = (Worbench_ProjectModle) getIntent().getSerializableExtra("worbench_projectModle");
        initView();
    }

    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("编辑项目"));
        ((TextView) findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("确认修改"));
        urlManage = new ClientUrlManage(this);
        workbenchUrlManage = new WorkbenchUrlManage();
        // Both buttons route to onClick, which tells them apart by view id.
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);

        lr_chang01 = (LinearLayout) findViewById(R.id.lr_chang01);
        v_chang02 = findViewById(R.id.v_chang02);
        lr_chang02 = (LinearLayout) findViewById(R.id.lr_chang02);
        tv_chang01 = (TextView) findViewById(R.id.tv_chang01);
        tv_chang02 = (TextView) findViewById(R.id.tv_chang02);
        tv_chang03 = (TextView) findViewById(R.id.tv_chang03);
        tv_chang04 = (TextView) findViewById(R.id.tv_chang04);
        tv_chang05 = (TextView) findViewById(R.id.tv_chang05);
        tv_chang06 = (TextView) findViewById(R.id.tv_chang06);
        et_chang01 = (EditText) findViewById(R.id.et_chang01);
        et_chang02 = (EditText) findViewById(R.id.et_chang02);
        et_chang03 = (EditText) findViewById(R.id.et_chang03);
        et_chang04 = (EditText) findViewById(R.id.et_chang04);
        et_chang05 = (EditText) findViewById(R.id.et_chang05);
        et_chang06 = (EditText) findViewById(R.id.et_chang06);
        et_remark = (EditText) findViewById(R.id.et_remark);
        // Hours and unit price share one watcher because both feed the amount. et_chang03 has no
        // watcher, so typing an amount by hand does not refresh the share amount until a watched
        // field changes.
        et_chang01.addTextChangedListener(textWatcherProject);
        et_chang02.addTextChangedListener(textWatcherProject);
        et_chang04.addTextChangedListener(textWatcherProject_04);
        et_chang05.addTextChangedListener(textWatcherProject_05);
        et_chang06.addTextChangedListener(textWatcherProject_06);

        tv_accountType = (TextView) findViewById(R.id.tv_accountType);
        tv_claimType = (TextView) findViewById(R.id.tv_claimType);
        v_claimType = findViewById(R.id.v_claimType);
        lr_remark = (LinearLayout) findViewById(R.id.lr_remark);
        lr_accountType = (LinearLayout) findViewById(R.id.lr_accountType);
        lr_claimType = (LinearLayout) findViewById(R.id.lr_claimType);
        lr_accountType.setOnClickListener(this);
        lr_claimType.setOnClickListener(this);

        tv_chang01.setText(languagePresenter.getTextLanguageMessage("工时"));
        tv_chang02.setText(languagePresenter.getTextLanguageMessage("单价"));
        tv_chang03.setText(languagePresenter.getTextLanguageMessage("金额"));
        tv_chang04.setText(languagePresenter.getTextLanguageMessage("提成基数"));
        tv_chang05.setText(languagePresenter.getTextLanguageMessage("分成比例"));
        tv_chang06.setText(languagePresenter.getTextLanguageMessage("分成金额"));

        et_chang01.setHint(languagePresenter.getTextLanguageMessage("请输入工时"));
        et_chang02.setHint(languagePresenter.getTextLanguageMessage("请输入单价"));
        et_chang03.setHint(languagePresenter.getTextLanguageMessage("请输入金额"));
        et_chang04.setHint(languagePresenter.getTextLanguageMessage("请输入项目提成基数"));
        et_chang05.setHint(languagePresenter.getTextLanguageMessage("请输入分成比例"));
        et_chang06.setHint(languagePresenter.getTextLanguageMessage("请输入分成金额"));

        // The watchers are registered above, so each setText below already fires them and
        // recomputes dependent fields while the form is being filled.
        if (worbench_projectModle != null) {
            // num is turned into a string by concatenation before display.
            et_chang01.setText(worbench_projectModle.num + "");
            et_chang02.setText(worbench_projectModle.price);
            et_chang03.setText(worbench_projectModle.amt);
            et_chang04.setText(worbench_projectModle.wamt);
            et_chang05.setText(worbench_projectModle.maincommission);
            // Share amount = floor(base × ratio) / 100, taken here straight from the commission
            // base. Example: base 250.5 and ratio 15 give 3757.5, floored to 3757, then 37.57.
            String sum3 = DoubleUtil.Div(DoubleUtil.doubleToString(Math.floor(DoubleUtil.exactDoubleValue(DoubleUtil.mul(et_chang04.getText().toString(), et_chang05.getText().toString())))), "100");
            et_chang06.setText(sum3);

            // Type "7" lines have no separate hours and price. The hours become 1 and the price
            // becomes the stored amount, those rows are hidden, and the amount field is enabled
            // for direct entry.
            if (StringUtil.isSame(worbench_projectModle.type_, "7")) {
                lr_chang01.setVisibility(View.GONE);
                et_chang01.setText("1");
                et_chang02.setText(worbench_projectModle.amt);
                lr_chang02.setVisibility(View.GONE);
                v_chang02.setVisibility(View.GONE);
                et_chang03.setEnabled(true);
                et_chang03.setBackgroundResource(R.color.white);
            }
            et_remark.setText(worbench_projectModle.remark);
        }
        // Maps the stored settlement id to its label, the claim-row visibility and the claim
        // fields. Customer and internal accounts clear the claim. Original factory uses the
        // model's sourcecompany fields and insurance its safecompany fields. Any other id falls
        // back to customer account "1".
        switch (worbench_projectModle.balancetypeid) {
            case "1":
                tv_accountType.setText(languagePresenter.getTextLanguageMessage("客户账"));
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "1";
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
                break;
            case "2":
                tv_accountType.setText(languagePresenter.getTextLanguageMessage("内部账"));
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "2";
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
                break;
            case "3":
                tv_accountType.setText(languagePresenter.getTextLanguageMessage("原厂账"));
                balancetypeid = "3";
                lr_claimType.setVisibility(View.VISIBLE);
                v_claimType.setVisibility(View.VISIBLE);
                tv_claimType.setText(worbench_projectModle.sourcecompanyname);
                claimName = worbench_projectModle.sourcecompanyname;
                claimObjId = worbench_projectModle.sourcecompanyid;
                break;
            case "4":
                tv_accountType.setText(languagePresenter.getTextLanguageMessage("保险账"));
                balancetypeid = "4";
                lr_claimType.setVisibility(View.VISIBLE);
                v_claimType.setVisibility(View.VISIBLE);
                tv_claimType.setText(worbench_projectModle.safecompanyname);
                claimName = worbench_projectModle.safecompanyname;
                claimObjId = worbench_projectModle.safecompanyid;
                break;
            default:
                tv_accountType.setText(languagePresenter.getTextLanguageMessage("客户账"));
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "1";
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
                break;
        }

        // Asks for the "zxbUnRepairProjectPrice" right. The callback locks or unlocks the
        // unit-price input.
        MessageActionValidateRightUtils.getInstence().getMessageActionValidateRight(this,okHttpManage,requestManage,workbenchUrlManage, "zxbUnRepairProjectPrice", new MessageActionValidateRightUtils.IgetRightIdSucess() {
            @Override
            public void getRightId(String rightId) {
                // A right id that parses above zero disables price entry and greys the field.
                // Otherwise the field is editable and its background is removed.
                if (MyDoubleUtil.parseDouble(rightId) > 0) {
                    //禁用
                    et_chang02.setEnabled(false);
                    et_chang02.setBackgroundResource(R.color.color_kuandivider);
                } else {
                    et_chang02.setEnabled(true);
                    et_chang02.setBackground(null);
                }
            }
        });
        // Passes the confirm button to the language presenter after its text was already set from
        // the same presenter above.
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_sure));
    }


    /**
     * 工时、单价
     */
    public TextWatcher textWatcherProject = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps at most two decimals. Example: "12.345" has its dot at index 2, and 6 − 1 − 2
            // = 3 > 2, so it is cut to "12.34". Only the focused field is rewritten, and that
            // setText re-enters this watcher with the shorter text.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    if (et_chang01.hasFocus()) {
                        et_chang01.setText(s);
                        et_chang01.setSelection(s.length());
                    } else if (et_chang02.hasFocus()) {
                        et_chang02.setText(s);
                        et_chang02.setSelection(s.length());
                    }
                }
            }
            // The whole trimmed text being a lone "." turns it into "0.", with the cursor placed
            // after the dot at position 2.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                if (et_chang01.hasFocus()) {
                    et_chang01.setText(s);
                    et_chang01.setSelection(2);
                } else if (et_chang02.hasFocus()) {
                    et_chang02.setText(s);
                    et_chang02.setSelection(2);
                }
            }

            // A leading zero not followed by a dot is dropped, so "05" becomes "5". The return
            // skips the sums because the setText has already re-run this watcher with the
            // corrected text.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    if (et_chang01.hasFocus()) {
                        et_chang01.setText(s.subSequence(1, s.toString().length()));
                        et_chang01.setSelection(1);
                    } else if (et_chang02.hasFocus()) {
                        et_chang02.setText(s.subSequence(1, s.toString().length()));
                        et_chang02.setSelection(1);
                    }
                    return;
                }
            }
            // Amount = hours × price. It is written only while one of those two fields has focus,
            // so text set while neither is focused leaves the amount untouched.
            String sum = DoubleUtil.mul(et_chang01.getText().toString(), et_chang02.getText().toString());
            if (et_chang01.hasFocus() || et_chang02.hasFocus()) {
                et_chang03.setText(sum);
            }
            // Recomputes the share amount on every change, using the commission base or, when the
            // base is empty, the amount. Example: empty base, amount 200 and ratio 12.5 give 2500,
            // floored to 2500, then 25.
            String sum3 = DoubleUtil.Div(DoubleUtil.doubleToString(Math.floor(DoubleUtil.exactDoubleValue(DoubleUtil.mul((StringUtil.isEmpty(et_chang04.getText().toString()) ? et_chang03 : et_chang04).getText().toString(), et_chang05.getText().toString())))), "100");
            et_chang06.setText(sum3);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 提成基数
     */
    public TextWatcher textWatcherProject_04 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Applies the same two-decimal, lone-dot and leading-zero rules as the hours and price
            // watcher, but always to et_chang04.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    et_chang04.setText(s);
                    et_chang04.setSelection(s.length());
                }
            }
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et_chang04.setText(s);
                et_chang04.setSelection(2);
            }

            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et_chang04.setText(s.subSequence(1, s.toString().length()));
                    et_chang04.setSelection(1);
                    return;
                }
            }
            // A base change always refreshes the share amount, focused or not, with the same
            // floor-then-divide-by-100 rule.
            String sum3 = DoubleUtil.Div(DoubleUtil.doubleToString(Math.floor(DoubleUtil.exactDoubleValue(DoubleUtil.mul((StringUtil.isEmpty(et_chang04.getText().toString()) ? et_chang03 : et_chang04).getText().toString(), et_chang05.getText().toString())))), "100");
            et_chang06.setText(sum3);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * 分成比例
     */
    public TextWatcher textWatcherProject_05 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Applies the same input clean-up rules to the share ratio field.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    et_chang05.setText(s);
                    et_chang05.setSelection(s.length());
                }
            }
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et_chang05.setText(s);
                et_chang05.setSelection(2);
            }

            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et_chang05.setText(s.subSequence(1, s.toString().length()));
                    et_chang05.setSelection(1);
                    return;
                }
            }
            // Recalculates only while the ratio field has focus. When the share amount watcher
            // writes a new ratio into this field, it therefore does not write the share amount
            // back and start a loop.
            if (et_chang05.hasFocus()) {
                String sum3 = DoubleUtil.Div(DoubleUtil.doubleToString(Math.floor(DoubleUtil.exactDoubleValue(DoubleUtil.mul((StringUtil.isEmpty(et_chang04.getText().toString()) ? et_chang03 : et_chang04).getText().toString(), et_chang05.getText().toString())))), "100");
                et_chang06.setText(sum3);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * 分成金额
     */
    public TextWatcher textWatcherProject_06 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Applies the same input clean-up rules to the share amount field.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    et_chang06.setText(s);
                    et_chang06.setSelection(s.length());
                }
            }
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et_chang06.setText(s);
                et_chang06.setSelection(2);
            }

            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et_chang06.setText(s.subSequence(1, s.toString().length()));
                    et_chang06.setSelection(1);
                    return;
                }
            }

            // Works backwards: ratio = share amount × 100 / base, with the same base fallback to
            // the amount. Example: share 30 and base 200 give 3000 / 200 = 15. The ratio stays "0"
            // when the base parses to zero, which avoids dividing by it.
            String sum3 = "0";
            // Runs only while this field has focus, so share amounts written by the other watchers
            // never rewrite the ratio.
            if (et_chang06.hasFocus()) {
                String amt = DoubleUtil.mul(et_chang06.getText().toString(), "100");
                if (MyDoubleUtil.parseDouble((StringUtil.isEmpty(et_chang04.getText().toString()) ? et_chang03 : et_chang04).getText().toString()) != 0) {
                    sum3 = DoubleUtil.Div(amt, (StringUtil.isEmpty(et_chang04.getText().toString()) ? et_chang03 : et_chang04).getText().toString());
                }
                et_chang05.setText(sum3);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Holds the list handed to the company picker. It is cleared and refilled on every fetch.
     */
    List<Object> listTemp = new ArrayList<Object>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_sure:
                // The claim object is required only while its row is visible. An insurance account
                // with the row hidden can be confirmed without one.
                if (lr_claimType.getVisibility() == View.VISIBLE && StringUtil.isEmpty(tv_claimType.getText().toString())) {
                    ToastUtil.showToast(this, "索赔对象不能为空哦!");
                    return;
                }
                // Type "7" lines go through the attachment update. Every other type goes through
                // the project/product update.
                if (StringUtil.isSame(worbench_projectModle.type_, "7")) {
                    getZXBRepairActionRepairAttachsAdd();
                } else {
                    editProjectOrProd();
                }
                break;
            case R.id.lr_accountType:
                // Popup positions are not in id order: position 0 maps to "1", 1 to "2", 2 to "4"
                // and 3 to "3".
                menuWindow = new SelectPicPopupWindow04(AddJoinProjectQuoteEditActivity.this, 5, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        //0客户账,1内部账,2保险账,3原厂账
                        switch (position) {
                            case 0:
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("客户账"));
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "1";
                                tv_claimType.setText("");
                                claimName = "";
                                claimObjId = "";
                                break;
                            case 1:
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("内部账"));
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "2";
                                tv_claimType.setText("");
                                claimName = "";
                                claimObjId = "";
                                break;
                            case 2:
                                // The claim is cleared only when switching in from another type,
                                // so reselecting insurance keeps an insurer already picked. The
                                // check compares the localized label text.
                                if (!StringUtil.isSame(tv_accountType.getText().toString(), languagePresenter.getTextLanguageMessage("保险账"))) {
                                    tv_claimType.setText("");
                                    claimName = "";
                                    claimObjId = "";
                                }
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("保险账"));
                                // The claim row appears for insurance only when the
                                // application-wide value "ZXBCreateInsuranceAuto" is "1". A
                                // missing value counts as an empty string.
                                if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBCreateInsuranceAuto") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBCreateInsuranceAuto").toString(), "1")) {
                                    lr_claimType.setVisibility(View.VISIBLE);
                                    v_claimType.setVisibility(View.VISIBLE);
                                } else {
                                    lr_claimType.setVisibility(View.GONE);
                                    v_claimType.setVisibility(View.GONE);
                                }
                                balancetypeid = "4";
                                break;
                            case 3:
                                // Choosing original factory first asks for the
                                // "zxbUnRepairSourceType" right. A positive right id shows a toast
                                // and leaves the current selection unchanged.
                                MessageActionValidateRightUtils.getInstence().getMessageActionValidateRight(AddJoinProjectQuoteEditActivity.this,okHttpManage,requestManage,workbenchUrlManage, "zxbUnRepairSourceType", new MessageActionValidateRightUtils.IgetRightIdSucess() {
                                    @Override
                                    public void getRightId(String rightId) {
                                        if (MyDoubleUtil.parseDouble(rightId) > 0) {
                                            //禁用
                                            ToastUtil.showLongToast(AddJoinProjectQuoteEditActivity.this, "您没有权限修改原厂账！");
                                            return;
                                        }
                                        //原厂账
                                        if (!StringUtil.isSame(tv_accountType.getText().toString(), languagePresenter.getTextLanguageMessage("原厂账"))) {
                                            tv_claimType.setText("");
                                            claimName = "";
                                            claimObjId = "";
                                        }
                                        tv_accountType.setText(languagePresenter.getTextLanguageMessage("原厂账"));
                                        lr_claimType.setVisibility(View.VISIBLE);
                                        v_claimType.setVisibility(View.VISIBLE);
                                        balancetypeid = "3";
                                    }
                                });
                                break;
                        }
                    }

                    // A failed selection leaves the settlement unchanged.
                    @Override
                    public void failue() {

                    }
                });
                // Shown anchored to the bottom of the window, centered horizontally.
                menuWindow.showAtLocation((View) findViewById(R.id.lr_accountType), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.lr_claimType:
                //索赔对象
                if (StringUtil.isSame(balancetypeid, "3")) {
                    getSafeCompany("1");
                } else if (StringUtil.isSame(balancetypeid, "4")) {
                    getSafeCompany("2");
                }
                break;
        }
    }

    /**
     * 获取保险公司或者原厂信息列表；
     *
     * @param type 1 原厂 2保险
     */
    private void getSafeCompany(String type) {
        // The loading dialog is dismissed on every callback path. Only onFailure also shows the
        // server's message.
        showLoadDialog("请稍后");
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getSafeCompany(type)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // The "table" rows are parsed into SafeCompanyBean objects. A null list leaves
                // listTemp empty and shows no picker.
                final ArrayList<SafeCompanyBean> sourceData = (ArrayList<SafeCompanyBean>) result.getPersons("table", SafeCompanyBean.class);
                listTemp.clear();
                if (sourceData != null){
                    listTemp.addAll(sourceData);
                    new SelectPicPopupWindow03(AddJoinProjectQuoteEditActivity.this,68, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                        @Override
                        public void result(Object obj) {
                            // The picker returns a position index. It indexes sourceData, which
                            // matches listTemp because listTemp was filled from it in the same
                            // order.
                            SafeCompanyBean safeCompanyBean = sourceData.get((Integer) obj);
                            tv_claimType.setText(safeCompanyBean.name);
                            //索赔对象
                            claimName = safeCompanyBean.name;
                            claimObjId = safeCompanyBean.id;
                        }
                    }).showAtLocation(lr_claimType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(AddJoinProjectQuoteEditActivity.this, result.Message);
            }
        });
    }

    /**
     * 编辑项目和产品
     */
    public void editProjectOrProd() {
        showLoadDialog("正在加载,请稍后...");
        // Sends the current inputs together with balancetypeid and the claim fields. The share
        // amount is not sent; it is derived from the base and ratio that are.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage
                        .serRepair_UpdateSerRepairDetailById(this,
                                worbench_projectModle.repairid,
                                worbench_projectModle.id,
                                worbench_projectModle.type_,
                                et_chang01.getText().toString(),
                                et_chang02.getText().toString(),
                                et_chang03.getText().toString(),
                                et_chang04.getText().toString(),
                                et_chang05.getText().toString(),
                                balancetypeid, claimName, claimObjId,
                                et_remark.getText().toString())
        ), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // The reply message is shown only when a result object arrived, but the screen
                // closes either way.
                if (result != null) {
                    ToastUtil.showToast(AddJoinProjectQuoteEditActivity.this, result.Message);
                }
                // Closing on success returns the user to the previous screen.
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                // On a failure reply the screen stays open so the user can correct the inputs and
                // retry.
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AddJoinProjectQuoteEditActivity.this, result.Message);
                }
            }
        });
    }

    /**
     * 编辑附属项目
     */
    public void getZXBRepairActionRepairAttachsAdd() {
        showLoadDialog("正在加载,请稍后...");
        // The chosen claim id replaces only the company id that matches the current settlement:
        // claimObjId goes as the factory id when it is "3" and as the insurer id when it is "4".
        // Otherwise the model's stored ids are sent unchanged.
        okHttpManage.execRequest(this, requestManage.postRequest(this,
                workbenchUrlManage.getZXBRepairActionRepairAttachsAdd(this,
                        worbench_projectModle.repairid,//维修ID
                        worbench_projectModle.id,//附属项目ID
                        balancetypeid,//结算方式ID
                        StringUtil.isSame(balancetypeid, "3") ? claimObjId : worbench_projectModle.sourcecompanyid,//索赔原厂ID
                        StringUtil.isSame(balancetypeid, "4") ? claimObjId : worbench_projectModle.safecompanyid,//保险公司ID
                        worbench_projectModle.pid,//配件ID
                        worbench_projectModle.pname,//项目名称
                        et_chang03.getText().toString(),//项目总价
                        worbench_projectModle.famt,//网络报价
                        StringUtil.isSame(worbench_projectModle.type_, "7") ? et_chang03.getText().toString() : et_chang01.getText().toString(),//工时
                        StringUtil.isSame(worbench_projectModle.type_, "7") ? "1" : et_chang02.getText().toString(),//单价
                        et_remark.getText().toString(),//备注
                        worbench_projectModle.carbrandid,//车品牌ID
                        worbench_projectModle.carbrand)//车品牌
        ), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                // Same result handling as editProjectOrProd: show any message, then close on
                // success.
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AddJoinProjectQuoteEditActivity.this, result.Message);
                }
                finish();
            }

            @Override
            public void onFailure(ReturnValue result) {
                // Failure keeps the screen open after showing the server's message.
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AddJoinProjectQuoteEditActivity.this, result.Message);
                }
            }
        });
    }

}
