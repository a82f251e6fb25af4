/*
 * Runs the screen for creating or editing one customer, entered either as a company or as a person
 * depending on the toggle. onCreate fills the customer-level and customer-source lists from shared
 * preferences or from one server request, then picks a mode from the launch intent: prefill from a
 * scan flow, load an existing customer by id, or start empty. In edit mode loadData fetches the
 * customer, loadLinkmans counts its extra contacts, and fillData copies its fields into the header
 * views. submitClient validates the visible form, builds an add or update request whose contacts
 * are sent as a JSON array, and on success ends the screen, routing by the same launch extras. The
 * isLoading and isButtonClick flags keep a second submit or load from starting while one is still
 * pending.
 */
package com.synetec.keepcarhelp.client_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.adapter.ClientSourceAdapter;
import com.synetec.keepcarhelp.client_modle.adapter.ClientTypeAdapter;
import com.synetec.keepcarhelp.client_modle.adapter.UpdateClientAdapter;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.modle.ClientSourceBean;
import com.synetec.keepcarhelp.modle.ClientTypeBean;
import com.synetec.keepcarhelp.modle.LinkmanBean;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ItemUpdateClientInformationFootviewBinding;
import com.synetec.keepcarhelp_professiona.databinding.ItemUpdateClientInformationHeaderBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.ClientRecordActivity;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;

/**
 * The activity is its own click listener for the save button and the header and footer views, its
 * own checked-change listener for the company/person toggle, and the adapter's Onclick callback,
 * which reaches delete.
 */
public class UpdateClientActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,UpdateClientAdapter.Onclick{
    /**
     * Intent extra holding the customer id; when present the screen edits that customer, and
     * onActivityResult reloads it by the same id.
     */
    public final static String DATA_ID_KEY = "DATA_ID_KEY";
    public static final String DATA_KEY = "DATA_KEY";
    private RequestManage requestManage;

    private ListView lv;
    private UpdateClientAdapter mAdapter;
    /**
     * Backs the contact list adapter; delete removes entries from it, and submitClient copies it
     * ahead of the primary contact on every save.
     */
    private ArrayList<LinkmanBean> mData;
    /**
     * Rebuilt from scratch on each submit, then read again in the success callback to return the
     * first contact's mobile number.
     */
    private ArrayList<LinkmanBean> submitData;

    /**
     * Checked means company mode and unchecked means person mode; both submitClient and the
     * success routing read this state.
     */
    private ToggleButton tbtn_type;
    /**
     * The company or person field groups that onCheckedChanged shows or hides as two pairs.
     */
    private View ll_personal_top, ll_personal_bottom, ll_company_top, ll_company_bottom;
    private EditText et_personal_name, et_personal_phone,  et_personal_mark;
    /**
     * Not typed into; its text comes only from the date picker or from fillData.
     */
    private TextView  et_personal_birthday;
    private EditText et_company_name, et_company_phone, et_company_staff_name, et_company_staff_phone;


    private ClientSourceAdapter clientSourceAdapter;
    private ClientTypeAdapter clientTypeAdapter;
    /**
     * Both dialogs are built on first use and then reused; their adapters wrap the same list
     * objects that loadCustomType clears and refills, so a notify is enough to refresh them.
     */
    private Dialog clientSourceDialog, clientTypeDialog;

    private TextView tv_client_level, tv_client_sex, tv_company_sex, tv_client_origin;
    private ClientBean clientBean;
    /**
     * Level and source picked in a dialog or matched from the loaded customer; they stay null
     * until then, and submitClient sends null instead of an id in that case.
     */
    private ClientTypeBean clientTypeBean;
    private ClientSourceBean clientSourceBean;
    private ArrayList<ClientTypeBean> clientTypeData;
    private ArrayList<ClientSourceBean> clientSouceData;
    private RadioGroup rg_sex, rg_staff_sex;
    private OkHttpManage okHttpManage;
    private ClientUrlManage urlManage;
    /**
     * False while a customer load is pending, so a second loadData call shows the wait dialog
     * again and sends no new request.
     */
    private boolean isButtonClick = true;
    /**
     * Set when a save request starts and cleared again on validation failure, error or failure, so
     * a second tap on save cannot send a duplicate request.
     */
    boolean isLoading=false;
    private SharepreferenceUtil sharepreferenceUtil;

    /**
     * Footer label that loadLinkmans fills with the number of contacts other than the primary one.
     */
    TextView tv_otherLinkNums;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_update_client_information);
        super.onCreate(savedInstanceState);
        setActivityTitle(languagePresenter.getTextLanguageMessage("客户"));

        initView();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
        urlManage = new ClientUrlManage(this);
        clientTypeData = new ArrayList<>();
        clientSouceData = new ArrayList<>();
        submitData=new ArrayList<>();

        // Cached lists are used when present; only the level string is checked, and when it is
        // non-empty the source string is parsed alongside it.
        sharepreferenceUtil=new SharepreferenceUtil(this);
        //读取本地存储的数据
        String clientTypeStr = sharepreferenceUtil.getData("CLIENT_INFORMATION_FILE_NAME", "CLIENT_LEV_KEY");
        String clientStr=sharepreferenceUtil.getData("CLIENT_INFORMATION_FILE_NAME", "CLIENT_ORIGIN_KEY");
        if(!clientTypeStr.equals("")){
            GsonUtil gsonUtil=new GsonUtil();
            clientTypeData.addAll(gsonUtil.getPersons(clientTypeStr,ClientTypeBean.class));
            clientSouceData.addAll(gsonUtil.getPersons(clientStr,ClientSourceBean.class));
        }else{
            // Background fetch with no wait dialog; because isNeedLoading is false, the type
            // argument is ignored and no picker opens afterwards.
            loadCustomType(false, 0);
        }

        // Three entry modes: the two scan-flow extras prefill a new company customer, DATA_ID_KEY
        // edits an existing one, and anything else starts an empty new customer.
        Intent intent = getIntent();
        if(intent.hasExtra("isDrivingLicenseJump") || intent.hasExtra("isProfessionaJoinCarDrivingJump")){
            if(et_personal_name!=null) {
                // The one scanned name goes into the person name, the primary contact name and the
                // company name, so it survives whichever mode the user ends up in.
                et_personal_name.setText(StringUtil.parseEmpty(intent.getStringExtra("CUSTOM_NAME")));
                et_company_staff_name.setText(StringUtil.parseEmpty(intent.getStringExtra("CUSTOM_NAME")));
                et_company_name.setText(StringUtil.parseEmpty(intent.getStringExtra("CUSTOM_NAME")));
                // Switching to company mode here goes through onCheckedChanged, which shows the
                // company groups.
                tbtn_type.setChecked(true);
                // The add-contacts footer is hidden because a new customer has no id for the
                // contacts screen to attach to.
                ll_add.setVisibility(View.GONE);
            }
        } else if (intent.hasExtra(DATA_ID_KEY)) {
            // Fields are filled later, in the server callback; the footer is shown so contacts can
            // be managed for this saved customer.
            loadData(intent.getStringExtra(DATA_ID_KEY));
            ll_add.setVisibility(View.VISIBLE);
        } else {//新增
            // New customers start in company mode.
            tbtn_type.setChecked(true);
            ll_add.setVisibility(View.GONE);
        }
    }


    private void initView() {
        ((TextView) findViewById(R.id.tv_sure)).setText(languagePresenter.getTextLanguageMessage("保存"));
        // Only the confirm button is used, relabelled as save through the language presenter.
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        lv = (ListView) findViewById(R.id.lv);
        tbtn_type = (ToggleButton) findViewById(R.id.tbtn_type);
        tbtn_type.setOnCheckedChangeListener(this);


        // lv must already be assigned because both helpers add their views to it, and the header
        // and footer are added before setAdapter, as older ListView versions require.
        initHeaderView();
        initFooterView();


        //设置适配器
        mData = new ArrayList<>();
        // The adapter keeps a reference to mData, so later changes to that list only need
        // notifyDataSetChanged.
        mAdapter = new UpdateClientAdapter(this, mData);
        lv.setAdapter(mAdapter);
        mAdapter.setOnclick(this);

    }

    private void initHeaderView() {
        // The header is inflated through data binding so its labels can use the language
        // presenter; with no parent given, the ListView supplies layout params when the view is
        // added as a header.
        ItemUpdateClientInformationHeaderBinding headerBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.item_update_client_information_header,null,false);
        headerBinding.setPresenter(languagePresenter);
        View headerview =headerBinding.getRoot();

        ll_personal_top = headerview.findViewById(R.id.ll_personal_top);//个人必填信息
        ll_personal_bottom = headerview.findViewById(R.id.ll_personal_bottom);//个人选填信息
        ll_company_top = headerview.findViewById(R.id.ll_company_top);//公司的必填信息
        ll_company_bottom = headerview.findViewById(R.id.ll_company_bottom);//公司选填信息


        et_personal_name = (EditText) headerview.findViewById(R.id.et_personal_name);//个人名称
        et_personal_phone = (EditText) headerview.findViewById(R.id.et_personal_phone);//个人电话
        et_personal_birthday = (TextView) headerview.findViewById(R.id.et_personal_birthday);//生日
        et_personal_birthday.setOnClickListener(this);
        et_personal_mark = (EditText) headerview.findViewById(R.id.et_personal_mark);//个人备注

        et_company_name = (EditText) headerview.findViewById(R.id.et_company_name);//公司名称
        et_company_phone = (EditText) headerview.findViewById(R.id.et_company_phone);//公司电话
        et_company_staff_name = (EditText) headerview.findViewById(R.id.et_company_staff_name);//公司员工名称
        et_company_staff_phone = (EditText) headerview.findViewById(R.id.et_company_staff_phone);//公司员工手机

        tv_client_level = (TextView) headerview.findViewById(R.id.tv_client_level);//客户级别 个人
        tv_client_sex = (TextView) headerview.findViewById(R.id.tv_client_sex);//客户 男女 个人
        tv_company_sex = (TextView) headerview.findViewById(R.id.tv_company_sex);//客户 男女 公司的
        tv_client_origin = (TextView) headerview.findViewById(R.id.tv_client_origin);//客户来源

        rg_sex = (RadioGroup) headerview.findViewById(R.id.rg_sex);
        // Both radio groups default to male; the radio groups hold the value submitClient sends,
        // while the sex text views only display it.
        rg_sex.check(R.id.rbtn_man);
        rg_staff_sex = (RadioGroup) headerview.findViewById(R.id.rg_staff_sex);
        rg_staff_sex.check(R.id.rbtn_company_staff_man);


        // Each picker can be opened from its icon or from its text, so both views share one
        // handler case.
        headerview.findViewById(R.id.iv_client_level).setOnClickListener(this);
        headerview.findViewById(R.id.tv_client_level).setOnClickListener(this);
        headerview.findViewById(R.id.iv_client_origin).setOnClickListener(this);
        headerview.findViewById(R.id.tv_client_origin).setOnClickListener(this);
        headerview.findViewById(R.id.iv_client_sex).setOnClickListener(this);
        headerview.findViewById(R.id.iv_company_sex).setOnClickListener(this);
        tv_client_sex.setOnClickListener(this);
        tv_company_sex.setOnClickListener(this);
        lv.addHeaderView(headerview);

    }

    LinearLayout ll_add;

    private void initFooterView() {
        // Like the header, the footer binds the language presenter for its labels before its views
        // are looked up.
        ItemUpdateClientInformationFootviewBinding footviewBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.item_update_client_information_footview,null,false);
        footviewBinding.setPresenter(languagePresenter);
        View footview =footviewBinding.getRoot();
        // Tapping this row opens the contacts screen, and only in edit mode.
        ll_add = (LinearLayout) footview.findViewById(R.id.ll_add);
        ll_add.setOnClickListener(this);
        tv_otherLinkNums=(TextView)footview.findViewById(R.id.tv_otherLinkNums);
        lv.addFooterView(footview);
    }



    /**
     * Rebuilt on every sex tap; the field only keeps the latest popup.
     */
    SelectPicPopupWindow04 menuWindow;

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_sure://提交信息
                // While a save is in flight, a repeat tap only shows the wait dialog again.
                if(isLoading){    //当正在提交到服务端时，显示加载动画。
                    showLoadDialog();
                }else{
                    isLoading=true;
                    submitClient();
                }
                break;
            case R.id.iv_client_level://客户级别-个
            case R.id.tv_client_level:
                // Both lists empty means neither the cache nor an earlier fetch supplied data, so
                // they are fetched with a wait dialog and type 1 opens the level picker when the
                // data arrives.
                if (clientSouceData.size() == 0 && clientTypeData.size() == 0) {
                    loadCustomType(true, 1);
                } else {
                    initClientTypeDialog();
                }
                break;
            case R.id.et_personal_birthday:
                // The picker starts at today's date and allows years from 1900 onward; it is
                // created once and reused, so later taps reopen it rather than build a new one.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int MIN_YEAR = 1900;
                if (birthDate == null) {
                    birthDate = new DataPickerPopWindow(this, year, month, day, MIN_YEAR, "选择日期");
                    birthDate.setOnBirthdayListener(new DataPickerPopWindow.PopDataPickerWindow() {
                        @Override
                        public void SaveData(String date) {
                            et_personal_birthday.setText(date);
                        }
                    });
                }
                // The window is dimmed to 0.4 while the picker is up, and the dismiss listener set
                // next restores full opacity.
                birthDate.backgroundAlpha(this, 0.4f);
                birthDate.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    public void onDismiss() {
                        //恢复透明背景
                        birthDate.backgroundAlpha(UpdateClientActivity.this, 1f);
                    }
                });
                birthDate.showAtLocation(et_personal_birthday, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_client_sex://客户性别-个
            case R.id.tv_client_sex:
                // Position 0 selects male and position 1 female, updating both the radio group and
                // the label; any other position leaves both unchanged.
                menuWindow = new SelectPicPopupWindow04(UpdateClientActivity.this, 4,new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        switch (position){
                            case 0:
                                rg_sex.check(R.id.rbtn_man);
                                tv_client_sex.setText(languagePresenter.getTextLanguageMessage("男"));
                            break;
                            case 1:
                                rg_sex.check(R.id.rbtn_woman);
                                tv_client_sex.setText(languagePresenter.getTextLanguageMessage("女"));
                            break;
                        }
                    }

                    @Override
                    public void failue() {

                    }
                });
                menuWindow.showAtLocation(v, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_company_sex://公司性别
            case R.id.tv_company_sex:
                // Same mapping as the person popup, applied to the primary contact's radio group
                // and label.
                menuWindow = new SelectPicPopupWindow04(UpdateClientActivity.this, 4, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        switch (position){
                            case 0:
                                rg_staff_sex.check(R.id.rbtn_company_staff_man);
                                tv_company_sex.setText(languagePresenter.getTextLanguageMessage("男"));
                                break;
                            case 1:
                                rg_staff_sex.check(R.id.rbtn_company_staff_woman);
                                tv_company_sex.setText(languagePresenter.getTextLanguageMessage("女"));
                                break;
                        }
                    }

                    @Override
                    public void failue() {

                    }
                });
                menuWindow.showAtLocation(v, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                break;

            case R.id.iv_client_origin://客户来源
            case R.id.tv_client_origin:
                // Same rule as the level picker, but type 0 opens the source picker after the
                // fetch.
                if (clientSouceData.size() == 0 && clientTypeData.size() == 0) {
                    loadCustomType(true, 0);
                } else {
                    initClientSourceDialog();
                }
                break;
            case R.id.ll_add:
                // The contacts screen gets the loaded customer and is started with request code
                // 101, which onActivityResult answers by reloading; before a customer has loaded
                // the tap does nothing.
                if(clientBean!=null){
                    intent=new Intent(this,UpdateClientLinksActivity.class);
                    intent.putExtra("clientBean",clientBean);
                    startActivityForResult(intent,101);
                }
                break;
        }
        if (intent != null&&v.getId()!=R.id.ll_add) {
            startActivity(intent);
        }
    }



    DataPickerPopWindow birthDate;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {//切换个人和公司的信息录入
        // b true is company mode: the toggle text moves right and the two company groups are shown
        // while the person groups are hidden; false does the reverse.
        if (b) {//公司
            tbtn_type.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            ll_personal_top.setVisibility(View.GONE);
            ll_personal_bottom.setVisibility(View.GONE);
            ll_company_bottom.setVisibility(View.VISIBLE);
            ll_company_top.setVisibility(View.VISIBLE);
        } else {//个人
            tbtn_type.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            ll_company_bottom.setVisibility(View.GONE);
            ll_company_top.setVisibility(View.GONE);
            ll_personal_top.setVisibility(View.VISIBLE);
            ll_personal_bottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * isNeedLoading marks a user-triggered fetch, which shows a wait dialog, opens a picker
     * afterwards and toasts on failure; type picks that picker, 0 for source and any other value
     * for level.
     */
    private void loadCustomType(final boolean isNeedLoading, final int type) {
        if (isNeedLoading) {
            showLoadDialog("请稍候...");
        }
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getCustomerType()), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                // One response carries both lists, sources under "table1" and levels under
                // "table".
                ArrayList<ClientSourceBean> clientSourceDatas = (ArrayList<ClientSourceBean>) returnValue.getPersons("table1", ClientSourceBean.class);
                ArrayList<ClientTypeBean> clientTypeDatas = (ArrayList<ClientTypeBean>) returnValue.getPersons("table", ClientTypeBean.class);
                // The lists are cleared and refilled in place rather than replaced, because the
                // adapters and dialogs keep references to these same objects.
                clientSouceData.clear();
                if (clientSourceDatas != null) {
                    clientSouceData.addAll(clientSourceDatas);
                }
                if (clientSourceAdapter != null) {
                    clientSourceAdapter.notifyDataSetChanged();
                }
                clientTypeData.clear();
                if (clientTypeDatas != null) {
                    clientTypeData.addAll(clientTypeDatas);
                }
                if (clientTypeAdapter != null) {
                    clientTypeAdapter.notifyDataSetChanged();
                }
                if (isNeedLoading) {
                    if (type == 0) {
                        initClientSourceDialog();
                    } else {
                        initClientTypeDialog();
                    }
                }
                // The customer may load before these lists arrive, so its level and source ids are
                // matched here too, trimmed on both sides; when several entries match, the last
                // one sets the label and the selection.
                if(clientBean!=null&&!StringUtil.isEmpty(clientBean.id)){
                    for (int i = 0; i < clientTypeData.size(); i++) {
                        if (clientBean.customertypeid.trim().equals(clientTypeData.get(i).id.trim())) {
                            tv_client_level.setText(StringUtil.parseEmpty(clientTypeData.get(i).name));
                            clientTypeBean = clientTypeData.get(i);
                        }
                    }
                    for (int i = 0; i < clientSouceData.size(); i++) {
                        if (clientBean.source.trim().equals(clientSouceData.get(i).id.trim())) {
                            tv_client_origin.setText(StringUtil.parseEmpty(clientSouceData.get(i).name));
                            clientSourceBean = clientSouceData.get(i);
                        }
                    }
                }

            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                if (isNeedLoading) {
                    ToastUtil.showToast(UpdateClientActivity.this, returnValue.Message);
                }

            }
        });
    }

    private void initClientSourceDialog() {
        // The item listener reads clientSouceData by position, the same list the adapter shows, so
        // positions line up.
        if (clientSourceDialog == null) {
            clientSourceAdapter = new ClientSourceAdapter(UpdateClientActivity.this, clientSouceData);
            clientSourceDialog = DialogUtil.getListDialog(this, clientSourceAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    clientSourceBean = clientSouceData.get(position);
                    tv_client_origin.setText(clientSourceBean.name);
                    clientSourceDialog.dismiss();
                }
            });
        }

        // The dialog is not shown twice or over an activity that is finishing, since showing a
        // window for a closing activity fails.
        if (clientSourceDialog != null && !clientSourceDialog.isShowing() && !isFinishing()) {
            clientSourceDialog.show();
        }
    }

    private void initClientTypeDialog() {
        if (clientTypeDialog == null) {
            clientTypeAdapter = new ClientTypeAdapter(UpdateClientActivity.this, clientTypeData);
            clientTypeDialog = DialogUtil.getListDialog(this, clientTypeAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Selecting an entry stores the whole bean, whose id submitClient sends as the
                    // customer level.
                    clientTypeBean = clientTypeData.get(position);
                    tv_client_level.setText(clientTypeBean.name);
                    clientTypeDialog.dismiss();
                }
            });
        }

        if (clientTypeDialog != null && !clientTypeDialog.isShowing() && !isFinishing()) {
            clientTypeDialog.show();
        }
    }




    /**
     * Count of contacts other than the primary one, reset to 0 before each request so reloads do
     * not add to the old total.
     */
    int temp;

    private void loadLinkmans() {

        showLoadDialog("请稍候...");
        temp=0;
        if (clientBean != null) {
            // Only the count is used from this response; the returned contacts are not put into
            // mData here.
            okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getLinkmans(clientBean.id)), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue returnValue) {
                    dismissLoadDialog();
                }

                @Override
                public void onSuccess(ReturnValue returnValue) {
                    dismissLoadDialog();

                    ArrayList<LinkmanBean> linkmanDatas = (ArrayList<LinkmanBean>) returnValue.getPersons("table", LinkmanBean.class);
                    if (linkmanDatas != null) {
                        // 统计主要联系人以外的联系人数量
                        for(int i=0;i<linkmanDatas.size();i++){
                            // A contact counts only when its trimmed id differs from the
                            // customer's linkid, the primary contact; for example 3 contacts
                            // including the primary one give 2, shown as the localized "共", 2 and
                            // "人" joined.
                            if(!linkmanDatas.get(i).id.trim().equals(clientBean.linkid.trim())){
                                temp++;
                            }
                        }

                        tv_otherLinkNums.setText(languagePresenter.getTextLanguageMessage("共")+temp+languagePresenter.getTextLanguageMessage("人"));
                    }

                }

                @Override
                public void onFailure(ReturnValue returnValue) {
                    dismissLoadDialog();
                    // A failure toast appears only when State is not 0.
                    if (returnValue.State != 0) {
                        ToastUtil.showToast(UpdateClientActivity.this, returnValue.Message);
                    }
                }
            });
        }

    }


    @Override
    public void delete(final LinkmanBean info, final int position) {

        showLoadDialog("请稍候...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.deleteLinkmans(clientBean.id, info.id)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();

            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                // If the row at position no longer holds this contact, for example because an
                // earlier delete shifted the list, the first entry with the same id is removed;
                // otherwise the row is removed by position.
                if(!info.id.equals(mData.get(position).id)){
                    for(int i=0;i<mData.size();i++){
                        if(info.id.equals(mData.get(i).id)){
                            mData.remove(i);
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }else{
                    mData.remove(position);
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(UpdateClientActivity.this, returnValue.Message);
            }
        });
    }


    /**
     * Copies clientBean into the form; level and source labels only match when those lists are
     * already loaded, and loadCustomType repeats the match for the case where they arrive later.
     */
    private void fillData() {
        if (clientBean != null) {
            for (int i = 0; i < clientTypeData.size(); i++) {
                if (clientBean.customertypeid.trim().equals(clientTypeData.get(i).id.trim())) {
                    tv_client_level.setText(StringUtil.parseEmpty(clientTypeData.get(i).name));//客户级别
                    clientTypeBean = clientTypeData.get(i);
                }
            }

            for (int i = 0; i < clientSouceData.size(); i++) {
                if (clientBean.source.trim().equals(clientSouceData.get(i).id.trim())) {
                    tv_client_origin.setText(StringUtil.parseEmpty(clientSouceData.get(i).name));//客户来源
                    clientSourceBean = clientSouceData.get(i);
                }
            }



            // appcustype "0" marks a company, matching the "0" that submitClient sends for company
            // mode, and anything else is treated as a person.
            if (clientBean.appcustype.trim().equals("0")) {//公司
                tbtn_type.setChecked(true);
                //主要联系人
                et_company_staff_phone.setText(StringUtil.parseEmpty(clientBean.mobileno));//员工手机
                et_company_staff_name.setText(StringUtil.parseEmpty(clientBean.linkname));//员工名称

            } else {//个人
                et_personal_birthday.setText(StringUtil.parseEmpty(clientBean.birthday));//生日
                et_personal_mark.setText(StringUtil.parseEmpty(clientBean.remark));//备注
                // For a person, the primary contact fields get the customer's tel and name.
                et_company_staff_phone.setText(StringUtil.parseEmpty(clientBean.tel));//客户电话
                et_company_staff_name.setText(StringUtil.parseEmpty(clientBean.name));//客户姓名
            }
            // Both the person and company fields are filled whatever the type, so switching the
            // toggle still shows the loaded values.
            et_personal_name.setText(StringUtil.parseEmpty(clientBean.name));//客户姓名
            et_personal_phone.setText(StringUtil.parseEmpty(clientBean.mobileno));//客户手机

            et_company_name.setText(StringUtil.parseEmpty(clientBean.name));
            et_company_phone.setText(StringUtil.parseEmpty(clientBean.tel));



            // sex "1" means female and anything else, including empty, means male; both radio
            // groups and both labels are set the same way.
            if (!StringUtil.isEmpty(clientBean.sex)&&clientBean.sex.equals("1")) {
                rg_staff_sex.check(R.id.rbtn_company_staff_woman);
                rg_sex.check(R.id.rbtn_woman);
                tv_client_sex.setText(languagePresenter.getTextLanguageMessage("女"));//客户性别
                tv_company_sex.setText(languagePresenter.getTextLanguageMessage("女"));//主要联系人性别
            } else {//默认为男
                rg_staff_sex.check(R.id.rbtn_company_staff_man);
                rg_sex.check(R.id.rbtn_man);
                tv_client_sex.setText(languagePresenter.getTextLanguageMessage("男"));//客户性别
                tv_company_sex.setText(languagePresenter.getTextLanguageMessage("男"));//主要联系人性别
            }
        }
    }

    private void submitClient() {
        Param p = null;
        // The toggle decides which fields are checked and sent; on each early return isLoading is
        // cleared so save can be tapped again.
        if (tbtn_type.isChecked()) {//---------------------------------------------------公司
            if (StringUtil.isEmpty(et_company_name.getText().toString())) {
                ToastUtil.showToast(this, "公司名称不能为空");
                isLoading=false;
                return;
            } else if (StringUtil.isEmpty(et_company_staff_name.getText().toString()) ||
                    StringUtil.isEmpty(et_company_staff_phone.getText().toString())) {
                ToastUtil.showToast(this, "请完善主要联系人信息");
                isLoading=false;
                return;
            } else {
                // A loaded customer with an id means update, and anything else means add.
                if(clientBean!=null&&!StringUtil.isEmpty(clientBean.id)){//编辑
                    submitData.clear();
                    submitData.addAll(mData);
                    if (!StringUtil.isEmpty(et_company_staff_name.getText().toString())) {
                        // The primary contact keeps the customer's linkid, with sex "1" for female
                        // and "0" for male, and is appended after the existing contacts in
                        // submitData.
                        LinkmanBean linkmanBean = new LinkmanBean(clientBean.linkid, et_company_staff_name.getText().toString(), et_company_staff_phone.getText().toString(), rg_staff_sex.getCheckedRadioButtonId() == R.id.rbtn_company_staff_woman ? "1" : "0", "1");
                        submitData.add(linkmanBean);
                    }
                    // "0" is the company customer type; the last three arguments are null because
                    // company mode has no sex, birthday or remark fields.
                    p = urlManage.updateClient(clientBean.id, et_company_name.getText().toString(), et_company_phone.getText().toString(), "0",
                            clientTypeBean == null ? null : clientTypeBean.id,
                            clientSourceBean == null ? null : clientSourceBean.id, JSON.toJSONString(submitData), null, null, null);
                }else{//新增

                    submitData.clear();
                    submitData.addAll(mData);
                    if (!StringUtil.isEmpty(et_company_staff_name.getText().toString())) {
                        // A new customer's primary contact has no id yet, so "0" is sent in its
                        // place.
                        LinkmanBean linkmanBean = new LinkmanBean("0", et_company_staff_name.getText().toString(), et_company_staff_phone.getText().toString(), rg_staff_sex.getCheckedRadioButtonId() == R.id.rbtn_company_staff_woman ? "1" : "0", "1");
                        submitData.add(linkmanBean);
                    }
                    // The company phone goes out as the client phone, as in the update above.
                    p = urlManage.addClient(et_company_name.getText().toString(), et_company_phone.getText().toString(), "0", clientTypeBean == null ? null : clientTypeBean.id,
                            clientSourceBean == null ? null : clientSourceBean.id, JSON.toJSONString(submitData), null, null, null);
                }
            }
        } else {///-----------------------------------------------------------------------------个人
            if (StringUtil.isEmpty(et_personal_name.getText().toString())) {
                ToastUtil.showToast(this, "客户名称不能为空");
                isLoading=false;
                return;
            } else if (StringUtil.isEmpty(et_personal_phone.getText().toString())) {
                ToastUtil.showToast(this, "手机不能为空");
                isLoading=false;
                return;
            } else {
                // In person mode the primary contact is always added, built from the person's own
                // name, phone and sex.
                if(clientBean!=null&&!StringUtil.isEmpty(clientBean.id)){//编辑
                    submitData.clear();
                    submitData.addAll(mData);
                    LinkmanBean linkmanBean = new LinkmanBean(clientBean.linkid, et_personal_name.getText().toString(), et_personal_phone.getText().toString(), rg_sex.getCheckedRadioButtonId() == R.id.rbtn_woman ? "1" : "0", "1");
                    submitData.add(linkmanBean);

                    // "1" is the person customer type, and birthday and remark go through
                    // parseEmpty before being sent.
                    p = urlManage.updateClient(clientBean.id, et_personal_name.getText().toString(), et_personal_phone.getText().toString(), "1", clientTypeBean == null ? null : clientTypeBean.id,
                            clientSourceBean == null ? null : clientSourceBean.id, JSON.toJSONString(submitData), rg_sex.getCheckedRadioButtonId() == R.id.rbtn_woman ? "1" : "0",
                            StringUtil.parseEmpty(et_personal_birthday.getText().toString()), StringUtil.parseEmpty(et_personal_mark.getText().toString()));
                }else{//新增

                    submitData.clear();
                    submitData.addAll(mData);
                    LinkmanBean linkmanBean = new LinkmanBean("0", et_personal_name.getText().toString(), et_personal_phone.getText().toString(), rg_sex.getCheckedRadioButtonId() == R.id.rbtn_woman ? "1" : "0", "1");
                    submitData.add(linkmanBean);

                    // submitData is never empty here, so the first entry's mobile is sent as the
                    // client phone.
                    p = urlManage.addClient(et_personal_name.getText().toString(), submitData==null||submitData.size()==0?et_company_phone.getText().toString():submitData.get(0).mobileno, "1", clientTypeBean == null ? null : clientTypeBean.id,
                            clientSourceBean == null ? null : clientSourceBean.id,
                            JSON.toJSONString(submitData),
                            rg_sex.getCheckedRadioButtonId() == R.id.rbtn_woman ?
                                    "1" : "0", StringUtil.parseEmpty(et_personal_birthday.getText().toString()), StringUtil.parseEmpty(et_personal_mark.getText().toString()));

                }

            }
        }

        // p is always set by this point, because every path that leaves it null returns early.
        showLoadDialog("请稍后");
        okHttpManage.execRequest(this, requestManage.postRequest(this, p), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                // isLoading is cleared on error or failure so the user can retry; on success it
                // stays set, since the screen finishes.
                dismissLoadDialog();
                isLoading=false;
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(UpdateClientActivity.this, returnValue.Message);
                //驾驶证扫描存在的跳转
                if(getIntent().hasExtra("isDrivingLicenseJump")){
                    if (returnValue!=null&&!StringUtil.isEmpty(returnValue.getDataFieldValue("customerId"))){
                        String customerId=returnValue.getDataFieldValue("customerId");

                        //跳转到客户档案
                        Intent sendIntent = new Intent(UpdateClientActivity.this, ClientRecordActivity.class);
                        sendIntent.putExtra("customerId",customerId);
                        // The ternaries pick the company or person name by toggle state, then fall
                        // back to an empty string if the view is null.
                        String customerName = (tbtn_type.isChecked())?(et_company_name != null) ? et_company_name.getText().toString() : "":(et_personal_name != null) ? et_personal_name.getText().toString() : "";
                        sendIntent.putExtra("customerName",customerName);
                        String contact = (tbtn_type.isChecked())?(et_company_phone != null) ? et_company_phone.getText().toString() : "":(et_personal_phone != null) ? et_personal_phone.getText().toString() : "";
                        sendIntent.putExtra("customerPhone",contact);

                        sendIntent.putExtra("myCarCode",StringUtil.parseEmpty(getIntent().getStringExtra("myCarCode")));
                        sendIntent.putExtra("carType",StringUtil.parseEmpty(getIntent().getStringExtra("carType")));
                        sendIntent.putExtra("carTypeId",StringUtil.parseEmpty(getIntent().getStringExtra("carTypeId")));
                        sendIntent.putExtra("CAR_DATE",StringUtil.parseEmpty(getIntent().getStringExtra("CAR_DATE")));
                        sendIntent.putExtra("CAR_TYPE",StringUtil.parseEmpty(getIntent().getStringExtra("CAR_TYPE")));

                        sendIntent.putExtra("VIN",StringUtil.parseEmpty(getIntent().getStringExtra("VIN")));
                        sendIntent.putExtra("ENGINE_CODE",StringUtil.parseEmpty(getIntent().getStringExtra("ENGINE_CODE")));
                        sendIntent.putExtra("CARCOLOR",StringUtil.parseEmpty(getIntent().getStringExtra("CARCOLOR")));
                        UpdateClientActivity.this.startActivity(sendIntent);

                    }
                }else if(getIntent().hasExtra("isProfessionaJoinCarDrivingJump")){
                        if (returnValue!=null&&!StringUtil.isEmpty(returnValue.getDataFieldValue("customerId"))){
                            String customerId=returnValue.getDataFieldValue("customerId");

                            //把客户信息返回给上一个界面
                            Intent sendIntent = new Intent(UpdateClientActivity.this, ClientRecordActivity.class);
                            sendIntent.putExtra("customerId",customerId);
                            String customerName = (tbtn_type.isChecked())?(et_company_name != null) ? et_company_name.getText().toString() : "":(et_personal_name != null) ? et_personal_name.getText().toString() : "";
                            sendIntent.putExtra("customerName",customerName);
                            // submitData is never empty after a submit, so this is its first
                            // entry: the first existing contact when mData had any, otherwise the
                            // primary contact added last.
                            String mobileno = ((submitData==null||submitData.size()==0)?et_company_phone.getText().toString():submitData.get(0).mobileno);
                            sendIntent.putExtra("mobileno",mobileno);
                            setResult(RESULT_OK, sendIntent);
                     }
                }else{
                    // The normal path returns the launch intent unchanged with RESULT_OK.
                    setResult(RESULT_OK, getIntent());
                }
                // Every successful save ends the screen, whichever branch ran, even when no
                // customerId came back.
                finish();
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                isLoading=false;
                ToastUtil.showToast(UpdateClientActivity.this, returnValue.Message);
            }
        });
    }

    private void loadData(String customerId) {
        if (isButtonClick) {
            isButtonClick = false;
            showLoadDialog("请稍候...");
            // Fetches the customer by id and uses only the first row of "table".
            okHttpManage.execRequest(this, requestManage.postRequest(this, urlManage.getClientList(null, null, customerId, 1, 10, null)), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue returnValue) {
                    dismissLoadDialog();
                    isButtonClick = true;
                }

                @Override
                public void onSuccess(ReturnValue returnValue) {
                    dismissLoadDialog();
                    isButtonClick = true;
                    ArrayList<ClientBean> clientDataList = (ArrayList<ClientBean>) returnValue.getPersons("table", ClientBean.class);
                    if (clientDataList != null && clientDataList.size() > 0) {
                        clientBean = clientDataList.get(0);
                        // loadLinkmans and fillData both need clientBean, which is set just before
                        // them.
                        loadLinkmans();
                        fillData();
                    }
                }

                @Override
                public void onFailure(ReturnValue returnValue) {
                    dismissLoadDialog();
                    isButtonClick = true;
                    ToastUtil.showToast(UpdateClientActivity.this, returnValue.Message);
                }
            });
        } else {
            showLoadDialog("请稍候...");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is the contacts screen started from the footer; on its return the customer is
        // reloaded whatever the result code, so contact changes made there are picked up.
        switch (requestCode){
            case 101:
                if(getIntent().hasExtra(DATA_ID_KEY)) {
                    loadData(getIntent().getStringExtra(DATA_ID_KEY));
                }
                break;
        }
    }
}
