/*
 * Completes a fresh account by attaching it to a store, either by joining an existing store or by
 * creating a new one. onCreate rebuilds the account from the JSON saved under
 * REGISTER_FILE_NAME/USER_KEY, and falls back to a blank UserBean when nothing is stored.
 * Searching fills the companys list behind the adapter, whose rows call back into addCompany, and
 * the province and city pickers fill the fields that submitAuthentication needs. Both the join
 * path and the create path send the account id and the real name, and both share submitCallback,
 * which on success returns to LoginActivity with the username prefilled.
 */
package com.synetec.keepcarhelp.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import bean.CompanyBean;
import bean.UserBean;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.login.adapter.AddCompanyAdapter;
import com.synetec.keepcarhelp.login.adapter.PullDownCommonAdapt;
import com.synetec.keepcarhelp.login.bean.Place;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 注册结果：刚注册（或体验账号尚未开通门店）的账号加入已有门店（搜索后申请），或创建门店并提交认证
 * 账号取自注册时保存的 REGISTER_FILE_NAME / USER_KEY
 */
public class RegisterResultActivity extends BaseActivity implements View.OnClickListener, AddCompanyAdapter.AddCompnayListener {

    /**
     * With nothing saved this is a blank UserBean, so its id and username keep their defaults.
     */
    private UserBean registerUser;
    private EditText et_real_name, et_search, et_company_name, et_address;
    private TextView tv_province, tv_city;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing stale rows.
     */
    private ArrayList<CompanyBean> companys = new ArrayList<>();
    private AddCompanyAdapter addCompanyAdapter;
    /**
     * Both are set only from picker choices. city is reset to null whenever a new province is
     * picked, so a city from another province cannot be submitted.
     */
    private Place province, city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register_result);
        super.onCreate(savedInstanceState);
        setActivityTitle("完善门店信息");
        String user = new SharepreferenceUtil(this).getData("REGISTER_FILE_NAME", "USER_KEY");
        registerUser = StringUtil.isEmpty(user) ? new UserBean() : JSON.parseObject(user, UserBean.class);
        ((TextView) findViewById(R.id.tv_account)).setText("注册账号：" + StringUtil.parseEmpty(registerUser.username));
        et_real_name = (EditText) findViewById(R.id.et_real_name);
        et_search = (EditText) findViewById(R.id.et_search);
        et_company_name = (EditText) findViewById(R.id.et_company_name);
        et_address = (EditText) findViewById(R.id.et_address);
        tv_province = (TextView) findViewById(R.id.tv_province);
        tv_city = (TextView) findViewById(R.id.tv_city);
        // The activity is passed as the AddCompnayListener, so a row's join action lands in
        // addCompany with that row's CompanyBean.
        addCompanyAdapter = new AddCompanyAdapter(this, companys, this);
        ((ListView) findViewById(R.id.lv_company)).setAdapter(addCompanyAdapter);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        tv_province.setOnClickListener(this);
        tv_city.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                if (StringUtil.isEmpty(et_search.getText().toString())) {
                    ToastUtil.showToast(this, "请输入门店名称");
                    return;
                }
                searchCompany(et_search.getText().toString());
                break;
            case R.id.tv_province:
                // The id "0" asks for the top level, the list of provinces. The true flag makes
                // the picker store the choice as province.
                getProvinceCitiesForList("0", true);
                break;
            case R.id.tv_city:
                if (province == null) {
                    ToastUtil.showToast(this, "请先选择省份");
                    return;
                }
                // Cities are requested with the chosen province's id as the parent, which is why a
                // province must be picked first.
                getProvinceCitiesForList(province.id, false);
                break;
            case R.id.tv_submit:
                if (StringUtil.isEmpty(et_real_name.getText().toString())) {
                    ToastUtil.showToast(this, "真实姓名不能为空");
                    return;
                }
                if (StringUtil.isEmpty(et_company_name.getText().toString())) {
                    ToastUtil.showToast(this, "门店名称不能为空");
                    return;
                }
                // Both places are checked because submitAuthentication reads province.id and
                // city.id with no further checks; the address field is optional.
                if (province == null || city == null) {
                    ToastUtil.showToast(this, "请选择门店所在省市");
                    return;
                }
                submitAuthentication();
                break;
        }
    }

    private void searchCompany(String keyword) {
        showLoadDialog("搜索中...");
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, urlManage.searchCompany(keyword)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue value) {
                dismissLoadDialog();
                // Clearing before adding means a search with no results leaves the list empty and
                // shows the toast, instead of keeping the previous hits.
                companys.clear();
                List<CompanyBean> list = value.getPersons("table", CompanyBean.class);
                if (list != null && list.size() > 0) {
                    companys.addAll(list);
                } else {
                    ToastUtil.showToast(RegisterResultActivity.this, "没有找到该门店");
                }
                // This runs in both branches, so the ListView reflects either the cleared list or
                // the refilled one.
                addCompanyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, ReturnValue value) {
                dismissLoadDialog();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null && !StringUtil.isEmpty(result.Message))
                    ToastUtil.showToast(RegisterResultActivity.this, result.Message);
            }
        });
    }

    /**
     * 申请加入门店
     */
    @Override
    public void addCompany(CompanyBean companyBean) {
        // The real name is checked here as well, because a row can be tapped without going through
        // the submit button's checks.
        if (StringUtil.isEmpty(et_real_name.getText().toString())) {
            ToastUtil.showToast(this, "真实姓名不能为空");
            return;
        }
        showLoadDialog("提交中...");
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, urlManage.addUserApply(registerUser.id,
                companyBean.companyid == null ? 0 : companyBean.companyid, et_real_name.getText().toString())), submitCallback("申请已提交，请等待门店审核"));
    }

    /**
     * 省（provideId 为 0）或某省下的市
     */
    private void getProvinceCitiesForList(String provideId, final boolean isProvince) {
        // No loading dialog is shown for this lookup and onError does nothing, so a failed fetch
        // simply leaves the picker closed.
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, urlManage.getProvinceCitiesForList(provideId)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue value) {
                final List<Place> places = value.getPersons("table", Place.class);
                // An empty or missing table opens no dialog at all, leaving the current selection
                // unchanged.
                if (places == null || places.size() == 0) {
                    return;
                }
                // The Place list is copied into a List<Object> for PullDownCommonAdapt. The order
                // is kept, so which still indexes places and places.get(which) returns the tapped
                // row.
                List<Object> items = new ArrayList<Object>(places);
                new AlertDialog.Builder(RegisterResultActivity.this)
                        .setAdapter(new PullDownCommonAdapt(RegisterResultActivity.this, items), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (isProvince) {
                                    province = places.get(which);
                                    tv_province.setText(province.dicname);
                                    // 换了省份要重新选市
                                    city = null;
                                    tv_city.setText("");
                                } else {
                                    city = places.get(which);
                                    tv_city.setText(city.dicname);
                                }
                            }
                        }).show();
            }

            @Override
            public void onError(Call call, ReturnValue value) {
            }

            @Override
            public void onFailure(ReturnValue result) {
                if (result != null && !StringUtil.isEmpty(result.Message))
                    ToastUtil.showToast(RegisterResultActivity.this, result.Message);
            }
        });
    }

    /**
     * 创建门店并提交认证
     */
    private void submitAuthentication() {
        // The action name and the fields are packed into a Param here, unlike the other requests
        // in this class, which pass raw values to urlManage.
        Param param = new Param("CompanyAction.SubmitAuthentication");
        param.setParameter("userId", registerUser.id);
        param.setParameter("realName", et_real_name.getText().toString());
        param.setParameter("companyName", et_company_name.getText().toString());
        param.setParameter("provinceId", province.id);
        param.setParameter("cityId", city.id);
        // The address is sent as typed and may be empty, because onClick requires only the real
        // name, store name, province and city.
        param.setParameter("address", et_address.getText().toString());
        showLoadDialog("提交中...");
        okHttpManage.execRequest(this, requestManage.postDataRequest(this, urlManage.submitAuthentication(param)), submitCallback("认证已提交，请等待审核"));
    }

    /**
     * 申请或认证提交成功后回到登录页，账号已填好
     */
    private ResponseCallback submitCallback(final String sucessMessage) {
        // One factory serves both joining and creating a store; the two differ only in the
        // fallback toast text.
        return new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue value) {
                dismissLoadDialog();
                // A server message wins when present, and an empty Message shows the fixed text
                // passed in.
                ToastUtil.showToast(getApplicationContext(), StringUtil.isEmpty(value.Message) ? sucessMessage : value.Message);
                Intent intent = new Intent(RegisterResultActivity.this, LoginActivity.class);
                intent.putExtra("name", registerUser.username);
                // CLEAR_TOP drops activities above an existing LoginActivity instead of stacking a
                // second one. The "name" extra carries the phone number saved at registration.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Call call, ReturnValue value) {
                dismissLoadDialog();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null && !StringUtil.isEmpty(result.Message))
                    ToastUtil.showToast(RegisterResultActivity.this, result.Message);
            }
        };
    }
}
