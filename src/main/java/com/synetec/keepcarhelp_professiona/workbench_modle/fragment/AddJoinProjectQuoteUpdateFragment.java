/*
 * A fragment that loads one repair order from the server by the repairid found in its host
 * activity's intent. It rebuilds two display lists from the returned detail rows and shows them in
 * a ListView through AddJoinProjectQuoteUpdateAdapter, then reports the row count, the money total
 * and the plate number to an optional BottmSelect listener. getInfoData is the hub: onBindView,
 * onResume and setFragmentListDatas call it, and so do successful edits and most deletes, which
 * makes each such change end in a full reload. Adapter callbacks either start another activity or
 * open a full-screen edit dialog whose text watchers recompute amounts before the OK button posts
 * the change. The field tag decides whether mListSeparates (tag 1) or mListRelations (any other
 * value) drives totals and local removals.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.client_modle.activity.RepairHistoryListActivity;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.interface_result.DialogDismissResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.ProdServiceDetailModle;
import com.synetec.keepcarhelp.modle.ProdServiceMoreModle;
import com.synetec.keepcarhelp.modle.RepairBean;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.SafeCompanyBean;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.AddProjectActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.DialogOfferNewEditBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteEditActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AdditionProjectActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.PhotoCheckActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.PhotoDetectionWithoutCheckActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.ProjectWarnActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SettleInfoUpdateAgainActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.AddJoinProjectQuoteUpdateAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AddJoinProjectQuoteUpdateModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordProjectParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.utils.MessageActionValidateRightUtils;
import com.synetec.keepcarhelp_professiona.workbench_modle.utils.view.ScrollableViewHelper;
import com.synetec.keepcarhelp_professiona.workbench_modle.utils.view.SlidingUpPanelLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddJoinProjectQuoteUpdateFragment extends BaseFragment implements View.OnClickListener, AddJoinProjectQuoteUpdateAdapter.AddJoinProjectQuoteProjectOnClick {
    /**
     * Host activity kept in onAttach; it is the context for requests, toasts, dialogs and intents,
     * and its intent supplies clientRecordParamtModle in onBindView.
     */
    Activity activity;
    ListView lv_projectOrProd;
    SlidingUpPanelLayout slidingUpPanelLayout;
    ScrollView scrollView;
    public String claimName;
    public String claimObjId;
    /**
     * Scratch accumulators for getProjectInfoMoney. They are reset at the start of each relation
     * row, so after a call they only hold the last row's figures.
     */
    double projectAllMoney;
    double materialsQtyTemp,materialsMoneyTemp;
    /**
     * Read from the host intent in onBindView. A successful load later overwrites its carNums and
     * serverid from the header row, and the lr_previewing flow writes planId and pag into it
     * before passing it on.
     */
    public ClientRecordParamtModle clientRecordParamtModle;
    public String entrymile;
    public String completedate;
    /**
     * Aggregate handed to AddProjectActivity and AdditionProjectActivity. Its
     * mListWorbench_Projects is cleared and refilled with type "1" rows on each successful load,
     * and its myEPCParmtModel receives the bom and services_type values from the same response.
     */
    public ClientRecordProjectParamtModle clientRecordProjectParamtModle = new ClientRecordProjectParamtModle();
    /**
     * Labels for the popup in setAddProds. Index 0 holds the "add directly without linking" entry,
     * so popup position p above 0 refers to project index p-1 in mListWorbench_Projects, which as
     * loaded holds only Worbench_ProjectModle entries.
     */
    List<Object> listProject = new ArrayList<>();
    /**
     * Header balancetypeid from the last successful load, sent as the "balancetypeid" extra by
     * addProject; it stays "" until a header row arrives.
     */
    String balancetypeidProject="";
    AddJoinProjectQuoteUpdateAdapter addJoinProjectQuoteUpdateAdapter;

    EditText et_include;

    /**
     * Flat list used when tag is 1: a marker row with type_TAG 1, the type "1" rows, a marker with
     * type_TAG 2, the type 30, 31, 6 and 7 rows, a marker with type_TAG 3, then the type 7 rows
     * moved to the end. The three markers are why getInfoMoney subtracts 3 from its size.
     */
    public List<Object> mListSeparates = new ArrayList<>();
    /**
     * Grouped list used when tag is not 1: each type "1" row with its child rows in listProds,
     * followed by type 6 and 7 rows that no type "1" row claims through arrageid.
     */
    public List<Object> mListRelations = new ArrayList<>();
    /**
     * View mode passed to each new adapter. The value 1 selects mListSeparates for totals and
     * deletes; any other value selects mListRelations.
     */
    public int tag = 1;
    View dialogView;
    ClientUrlManage urlManage;
    WorkbenchUrlManage workbenchUrlManage;
    //底部选择接口
    BottmSelect bottmSelect;
    /**
     * The edit dialog built by initDialog; a new one replaces the previous reference each time a
     * row other than type 1 or 7 is edited.
     */
    Dialog dialogHandle;
    LinearLayout lr_accountType, lr_claimType;
    TextView tv_accountType, tv_claimType;
    View v_accountType, v_claimType;
    SelectPicPopupWindow04 menuWindow;
    /**
     * Account type chosen in the edit dialog: "1", "2", "3" or "4", as set by the dialog's switch
     * and picker, with "1" as the fallback. It is sent with the edit request and also chooses the
     * amount formula in textWatcherProject.
     */
    public String balancetypeid = "1";
    /**
     * Watcher on the quantity and price fields of the edit dialog. It limits the text to two
     * decimals, turns a lone "." into "0.", drops a leading zero not followed by ".", and then
     * recomputes the amount in et_chang03. The text rewrites only happen while et_chang01 has
     * focus, so on the other fields only the recomputation runs.
     */
    public TextWatcher textWatcherProject = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Cuts input to two decimal places. For "3.456" the dot is at index 1 and 5-1-1 = 3
            // digits follow it, which is more than 2, so the text becomes subSequence(0, 4) =
            // "3.45" and the cursor moves to the end.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    if (et_chang01.hasFocus()) {
                        et_chang01.setText(s);
                        et_chang01.setSelection(s.length());
                    }

                }
            }
            //判断第一个字符是否为"."如果是则慎重输入非法
            if (s.toString().trim().substring(0).equals(".")) {
                // substring(0) returns the whole trimmed text, so this branch only runs when the
                // entire input is ".". It becomes "0." and the cursor is placed after both
                // characters.
                s = "0" + s;
                if (et_chang01.hasFocus()) {
                    et_chang01.setText(s);
                    et_chang01.setSelection(2);
                }
            }
            //如果第一位是0，第二位不是“.”那么第二位必须輸入“.” 否者这个字符不被輸入
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                // Input "05" becomes "5" with the cursor at 1. The return skips the recomputation
                // here, but setText re-enters this watcher with the new text, and that pass
                // computes the amount.
                if (!s.toString().substring(1, 2).equals(".")) {
                    if (et_chang01.hasFocus()) {
                        et_chang01.setText(s.subSequence(1, s.toString().length()));
                        et_chang01.setSelection(1);
                        return;
                    }
                }
            }
            //根据金额设置判断需不需要加上品质检验的金额
            if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") != null ? KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString() : "", "1")
                    && StringUtil.isSame(balancetypeid, "1")) {
                // With the global "ZXBRepairProductQty" setting at "1" and the dialog account "1",
                // the amount is (et_chang00 + et_chang01) × et_chang02. For example 1 + 2 at price
                // 10 gives 30; in every other case it is et_chang01 × et_chang02, so 2 at price 10
                // gives 20.
                String s_et_chang03 = DoubleUtil.mul(DoubleUtil.add(et_chang00.getText().toString(), et_chang01.getText().toString()),
                        et_chang02.getText().toString());
                et_chang03.setText(s_et_chang03);
            } else {
                String s_et_chang03 = DoubleUtil.mul(et_chang01.getText().toString(),
                        et_chang02.getText().toString());
                et_chang03.setText(s_et_chang03);
            }
            //清空et_chang04,避免输入的价格没有更改
            et_chang04.setText("");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Watcher on et_chang04. It applies the same two-decimal, leading-dot and leading-zero rules
     * as textWatcherProject, without a focus check, and then derives et_chang06 from et_chang05
     * and the price in et_chang04, or from et_chang03 when et_chang04 is empty.
     */
    public TextWatcher textWatcherProject_04 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);

                    et_chang04.setText(s);
                    et_chang04.setSelection(s.length());

                }
            }
            //判断第一个字符是否为"."如果是则慎重输入非法
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;

                et_chang04.setText(s);
                et_chang04.setSelection(2);

            }
            //如果第一位是0，第二位不是“.”那么第二位必须輸入“.” 否者这个字符不被輸入
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {

                    et_chang04.setText(s.subSequence(1, s.toString().length()));
                    et_chang04.setSelection(1);

                    return;
                }
            }
            //根据修改的价格去刷新利润率字段
            String s_et_chang04_05 = DoubleUtil.mul((StringUtil.isEmpty(et_chang04.getText().toString()) ? et_chang03 : et_chang04).getText().toString(),
                    et_chang05.getText().toString());
            //向下取整后再除以100
            s_et_chang04_05 = DoubleUtil.doubleToString(Math.floor(DoubleUtil.exactDoubleValue(s_et_chang04_05)));

            // The product is floored before the division by 100. Amount "33.33" with ratio "15"
            // gives 499.95, which floors to 499 and ends as 4.99 in et_chang06.
            String s_et_chang06 = DoubleUtil.Div(s_et_chang04_05, "100");
            et_chang06.setText(s_et_chang06);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Dialog fields, rebound by lisnerItemEidt each time a dialog opens. The watcher objects are
     * shared fields too, so they always act on the views of the most recently opened dialog.
     */
    EditText et_chang00, et_chang01, et_chang02, et_chang03, et_chang04, et_chang05, et_chang06;
    TextView tv_chang01, tv_chang02, tv_chang03, tv_chang04, tv_chang05, tv_chang06;
    /**
     * Rows for the claim-company picker, cleared and refilled by getSafeCompany; the picker's
     * position index maps back into the same response list.
     */
    List<Object> listTemp = new ArrayList<>();

    /**
     * Stores the host activity, which onBindView needs to read the intent extra.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }
    /**
     * Switches the view mode and reloads. The new tag reaches the adapter only when a successful
     * load rebuilds it, so the display keeps the old mode if the request fails.
     */
    public void setFragmentListDatas(int tag) {
        this.tag = tag;
        getInfoData();
    }
    /**
     * Reloads on every resume, so changes made in the activities this fragment starts, such as
     * adding projects or editing a project, show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getInfoData();
    }
    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_join_project_quote_update,null);
    }
    @Override
    protected void onBindView(View v) {
        // Precondition: the host intent must carry a "clientRecordParamtModle" extra; the next
        // line dereferences it, and getInfoData later reads its repairid.
        clientRecordParamtModle = (ClientRecordParamtModle) activity.getIntent().getSerializableExtra("clientRecordParamtModle");
        clientRecordProjectParamtModle.repairid = clientRecordParamtModle.repairid;
        clientRecordProjectParamtModle.carNums = clientRecordParamtModle.carNums;
        clientRecordProjectParamtModle.serverid = clientRecordParamtModle.serverid;
        slidingUpPanelLayout = (SlidingUpPanelLayout) v.findViewById(R.id.sl_upPane);
        scrollView = (ScrollView) v.findViewById(R.id.scrollView);
        // The same ScrollView serves as both drag handle and scrollable content of the panel.
        // NestedScrollableViewHelper tells the panel how far it can still scroll, and the panel
        // starts HIDDEN.
        slidingUpPanelLayout.setDragView(scrollView);
        slidingUpPanelLayout.setScrollableView(scrollView);
        //设置滑动冲突帮助类
        slidingUpPanelLayout.setScrollableViewHelper(new NestedScrollableViewHelper());
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        et_include = (EditText) v.findViewById(R.id.et_include);
        // The search box cannot take focus, so tapping it does not open the keyboard; instead the
        // click goes to onClick, which starts AddProjectActivity.
        et_include.setFocusable(false);
        et_include.setFocusableInTouchMode(false);
        et_include.setOnClickListener(this);
        v.findViewById(R.id.img_include_search).setOnClickListener(this);
        v.findViewById(R.id.img_include_voice).setOnClickListener(this);
        v.findViewById(R.id.lr_addProd).setOnClickListener(this);
        v.findViewById(R.id.lr_repairdHis).setOnClickListener(this);
        v.findViewById(R.id.lr_previewing).setOnClickListener(this);
        v.findViewById(R.id.lr_info).setOnClickListener(this);
        v.findViewById(R.id.lr_projectWarn).setOnClickListener(this);
        lv_projectOrProd = (ListView) v.findViewById(R.id.lv_projectOrProd);
        // First adapter, built over the two shared lists while they are still empty. getInfoData
        // replaces it only when it is non-null, which this assignment guarantees.
        addJoinProjectQuoteUpdateAdapter = new AddJoinProjectQuoteUpdateAdapter(activity, mListRelations,mListSeparates,tag,languagePresenter);
        addJoinProjectQuoteUpdateAdapter.setAddJoinProjectQuoteProjectOnClick(this);
        lv_projectOrProd.setAdapter(addJoinProjectQuoteUpdateAdapter);

        // Both URL helpers must exist before the getInfoData call below, because it builds its
        // request URL from workbenchUrlManage.
        workbenchUrlManage = new WorkbenchUrlManage();
        urlManage = new ClientUrlManage(activity);
        getInfoData();

    }

    @Override
    public void onClick(final View v) {
        // Cases that only need one activity assign this intent, and the single startActivity at
        // the end launches it; the other cases leave it null.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.et_include:
            case R.id.img_include_search:
                // Search box and search icon open AddProjectActivity normally; the voice icon
                // passes 2, which adds the "isShowVoice" extra.
                addProject(1);
                break;
            case R.id.img_include_voice:
                addProject(2);
                break;
            case R.id.lr_addProd:
                setAddProds(v);
                break;
            case R.id.lr_previewing:
                //调用远程检验接口
                showLoadDialog("正在加载,请稍后...");
                okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getSerRepairGetAutoPrecheck(activity)), new ResponseCallback() {
                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        Intent intent = new Intent(activity, PhotoCheckActivity.class);
                        intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                        startActivity(intent);
                    }
                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        showLoadDialog("正在获取环检方案,请稍后...");
                        okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getZxbRepairActionPrecheckPhotograph(activity, clientRecordParamtModle.repairid)), new ResponseCallback() {
                            @Override
                            public void onSuccess(ReturnValue result) {
                                dismissLoadDialog();
                                if (result != null) {
                                    final List<ClientRecordParamtModle> preCheckPlanList = result.getPersons("PreCheckPlanList", ClientRecordParamtModle.class);
                                    // Plan names are listed in response order, so the picker's
                                    // position is an index into preCheckPlanList. The chosen
                                    // plan's id becomes planId, and pag 1 marks the case with a
                                    // selected plan.
                                    if (preCheckPlanList != null && preCheckPlanList.size() != 0) {
                                        List<Object> list = new ArrayList<>();
                                        if (preCheckPlanList != null && preCheckPlanList.size() != 0) {
                                            for (int i = 0; i < preCheckPlanList.size(); i++) {
                                                list.add(preCheckPlanList.get(i).name);
                                            }
                                        }
                                        new SelectPicPopupWindow03(activity, 70, list, new SelectPicPopupWindow03.ClickInemListener() {
                                            @Override
                                            public void result(Object Position) {
                                                Intent intent = new Intent(activity, PhotoDetectionWithoutCheckActivity.class);
                                                clientRecordParamtModle.planId = preCheckPlanList.get((Integer) Position).id;
                                                clientRecordParamtModle.pag = 1;
                                                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                                                startActivity(intent);
                                                dismissLoadDialog();
                                            }
                                        }).showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                    } else {
                                        // No plans came back, so the photo activity opens directly
                                        // with pag 2 and no planId set in this flow.
                                        Intent intent = new Intent(activity, PhotoDetectionWithoutCheckActivity.class);
                                        clientRecordParamtModle.pag = 2;
                                        intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                                        startActivity(intent);
                                        dismissLoadDialog();
                                    }

                                }
                            }

                            @Override
                            public void onFailure(ReturnValue result) {
                                dismissLoadDialog();
                                // A toast is shown only when a result body came back; otherwise
                                // the loading dialog just closes.
                                if (result != null) {
                                    ToastUtil.showToast(activity, result.Message);
                                }
                            }

                            @Override
                            public void onError(Call call, ReturnValue result) {
                                dismissLoadDialog();
                                if (result != null) {
                                    ToastUtil.showToast(activity, result.Message);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(activity, result.Message);
                        }
                    }
                });
                break;
            case R.id.lr_projectWarn:
                // entrymile comes from the last loaded header and is null until a load has
                // succeeded with a header row.
                intent = new Intent(activity, ProjectWarnActivity.class);
                intent.putExtra("serverid",clientRecordParamtModle.serverid);
                intent.putExtra("entrymile",entrymile);
                intent.putExtra("repairid",clientRecordParamtModle.repairid);
                break;
            case R.id.lr_repairdHis:
                intent = new Intent(activity, RepairHistoryListActivity.class);
                intent.putExtra("DATA_ID_KEY",clientRecordParamtModle.serverid);
                intent.putExtra("TITLE_KEY",clientRecordParamtModle.carNums);
                break;
            case R.id.lr_info:
                intent = new Intent(activity, SettleInfoUpdateAgainActivity.class);
                intent.putExtra("repairid",clientRecordParamtModle.repairid);
                break;
        }
        // lr_previewing is excluded because that case starts its activities from the request
        // callbacks; its local intent is never assigned.
        if (intent!= null&&v.getId()!=R.id.lr_previewing)startActivity(intent);
    }

    /**
     * Builds the link-target picker: the fixed first label, then the names of the loaded projects.
     * Position 0 adds a part without a project (addProds(1, -99)); any other position links the
     * part to that project (addProds(2, position)).
     */
    public void setAddProds(View view) {
        listProject.clear();
        listProject.add(languagePresenter.getTextLanguageMessage("直接添加不关联"));
        for (int i = 0; i < clientRecordProjectParamtModle.mListWorbench_Projects.size(); i++) {
            if (clientRecordProjectParamtModle.mListWorbench_Projects.get(i) instanceof Worbench_ProjectModle) {
                listProject.add(((Worbench_ProjectModle) clientRecordProjectParamtModle.mListWorbench_Projects.get(i)).name);
            }
        }
        new SelectPicPopupWindow04(activity, 7, listProject, new PopupSelectPositionResult() {
            @Override
            public void sucess(int position) {
                if (position == 0) {
                    addProds(1, -99);
                } else {
                    addProds(2, position);
                }
            }
            @Override
            public void failue() {

            }
        }).showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Starts AddProjectActivity for adding a part. It passes a list holding a single new
     * Worbench_ProjectModle with isSelectProject set, instead of the loaded projects. The
     * parameter tag is the add mode and shadows the view-mode field of the same name.
     */
    public void addProds(final int tag, final int position) {
        Worbench_ProjectModle worbench_projectModle = new Worbench_ProjectModle();
        worbench_projectModle.isSelectProject = true;
        final List<Worbench_ProjectModle> mListAll = new ArrayList<>();
        mListAll.add(worbench_projectModle);
        Intent intent = new Intent(activity, AddProjectActivity.class);
        intent.putExtra("repairid", clientRecordProjectParamtModle.repairid);
        intent.putExtra("mListAll", (Serializable) mListAll);
        intent.putExtra("services_type", clientRecordProjectParamtModle.services_type);
        intent.putExtra("uuid", clientRecordProjectParamtModle.uuid);
        intent.putExtra("bullet", clientRecordProjectParamtModle.bullet);
        intent.putExtra("myCarCode", clientRecordProjectParamtModle.carNums);
        intent.putExtra("myEPCParmtModel", clientRecordProjectParamtModle.myEPCParmtModel);
        // Mode 1 sends projectId "0" and ignores position, which is why callers pass -99. Mode 2
        // takes the id of the project at position-1, since popup index 0 is the unlinked entry;
        // position 3 therefore means project index 2.
        if (tag == 1) {
            intent.putExtra("projectId", "0");
        } else {
            intent.putExtra("projectId", ((Worbench_ProjectModle) clientRecordProjectParamtModle.mListWorbench_Projects.get(position - 1)).id);
        }
        intent.putExtra("isCompleteState", true);
        intent.putExtra("customerId", clientRecordProjectParamtModle.customerid);
        startActivity(intent);
    }

    /**
     * Clears isSelectProject on each loaded project and then passes the whole loaded list as
     * "mListAll", so AddProjectActivity starts with nothing preselected. The parameter tag is the
     * input mode, not the view-mode field.
     */
    public void addProject(int tag) {
        for (int i = 0; i < clientRecordProjectParamtModle.mListWorbench_Projects.size(); i++) {
            if (clientRecordProjectParamtModle.mListWorbench_Projects.get(i) instanceof Worbench_ProjectModle) {
                ((Worbench_ProjectModle) clientRecordProjectParamtModle.mListWorbench_Projects.get(i)).isSelectProject = false;
            }
        }
        Intent intent = new Intent(activity, AddProjectActivity.class);

        intent.putExtra("repairid", clientRecordParamtModle.repairid);
        intent.putExtra("mListAll", (Serializable) clientRecordProjectParamtModle.mListWorbench_Projects);
        intent.putExtra("services_type", clientRecordProjectParamtModle.services_type);
        intent.putExtra("uuid", clientRecordProjectParamtModle.uuid);
        intent.putExtra("bullet", clientRecordProjectParamtModle.bullet);
        intent.putExtra("myCarCode", clientRecordParamtModle.carNums);
        intent.putExtra("myEPCParmtModel", clientRecordProjectParamtModle.myEPCParmtModel);
        intent.putExtra("customerid", clientRecordProjectParamtModle.customerid);
        intent.putExtra("isAddProject", true);
        intent.putExtra("balancetypeid", balancetypeidProject);//项目结算的时候的账户结算传过去
        if (tag == 2) {
            // Only mode 2, reached from the voice icon, asks the next screen to show voice input.
            intent.putExtra("isShowVoice", true);
        }
        startActivity(intent);
    }

    /**
     * Posts serRepair_GetSerRepairInfoById for the current repairid, using parseEmpty on it. A
     * success clears and rebuilds the project list, both display lists and the EPC parameters,
     * computes totals and rebuilds the adapter. A failure empties both lists, and onError only
     * closes the loading dialog, so the previous rows stay on screen.
     */
    public void getInfoData() {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.serRepair_GetSerRepairInfoById(activity, "", StringUtil.parseEmpty(clientRecordParamtModle.repairid))), new ResponseCallback() {
            @Override
            public void onFailure(ReturnValue result) {
                if (result != null) {
                    ToastUtil.showToast(activity, result.Message);
                }
                // On failure both lists are emptied and a fresh adapter is set, so the screen
                // shows no rows instead of stale ones from an earlier load.
                mListSeparates.clear();
                mListRelations.clear();
                if (addJoinProjectQuoteUpdateAdapter != null) {
                    addJoinProjectQuoteUpdateAdapter = null;
                    addJoinProjectQuoteUpdateAdapter = new AddJoinProjectQuoteUpdateAdapter(activity, mListRelations,mListSeparates,tag,languagePresenter);
                    addJoinProjectQuoteUpdateAdapter.setAddJoinProjectQuoteProjectOnClick(AddJoinProjectQuoteUpdateFragment.this);
                    lv_projectOrProd.setAdapter(addJoinProjectQuoteUpdateAdapter);
                }
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                // Everything built from the response starts from empty here, so a reload replaces
                // rows instead of appending duplicates.
                clientRecordProjectParamtModle.mListWorbench_Projects.clear();
                mListRelations.clear();
                mListSeparates.clear();
                dismissLoadDialog();
                // The "detail" array is parsed twice into two bean types: RepairInfoDetailsBean
                // for attaching rows to projects, and AddJoinProjectQuoteUpdateModle for the
                // display lists. "header" and "reftable" supply order data and parts.
                List<RepairInfoDetailsBean> repairInfoDetailsBeens = result.getPersons("detail", RepairInfoDetailsBean.class);
                List<AddJoinProjectQuoteUpdateModle> addJoinProjectQuoteUpdateModles = result.getPersons("detail", AddJoinProjectQuoteUpdateModle.class);
                List<RepairBean> repairBeen = result.getPersons("header", RepairBean.class);
                List<ProdServiceDetailModle> prodServiceDetailModleList = result.getPersons("reftable", ProdServiceDetailModle.class);
                //bom_table 专用后缀
                clientRecordProjectParamtModle.myEPCParmtModel.bom_table_suffix = StringUtil.parseEmpty(result.getReturnItemValue("bomTable") != null ? result.getReturnItemValue("bomTable").toString() : "");
                //bom_main_key_uuid  数据识别码
                clientRecordProjectParamtModle.myEPCParmtModel.bom_main_key_uuid = StringUtil.parseEmpty(result.getReturnItemValue("bomTableMainKeyUuid") != null ? result.getReturnItemValue("bomTableMainKeyUuid").toString() : "");
                clientRecordProjectParamtModle.myEPCParmtModel.services_type_by = StringUtil.parseEmpty(result.getReturnItemValue("services_type_by") != null ? result.getReturnItemValue("services_type_by").toString() : "");
                clientRecordProjectParamtModle.myEPCParmtModel.services_type_sg = StringUtil.parseEmpty(result.getReturnItemValue("services_type_sg") != null ? result.getReturnItemValue("services_type_sg").toString() : "");
                clientRecordProjectParamtModle.myEPCParmtModel.services_type_jx = StringUtil.parseEmpty(result.getReturnItemValue("services_type_jx") != null ? result.getReturnItemValue("services_type_jx").toString() : "");
                clientRecordProjectParamtModle.myEPCParmtModel.services_type_cy = StringUtil.parseEmpty(result.getReturnItemValue("services_type_cy") != null ? result.getReturnItemValue("services_type_cy").toString() : "");
                // Only the first header row is used. With no header row, the order fields and
                // entrymile keep their previous values.
                if (repairBeen != null && repairBeen.size() != 0) {
                    clientRecordProjectParamtModle.services_type = repairBeen.get(0).services_type;
                    clientRecordProjectParamtModle.uuid = repairBeen.get(0).uuid;
                    clientRecordProjectParamtModle.bullet = repairBeen.get(0).bullet;
                    clientRecordProjectParamtModle.customerid = repairBeen.get(0).customerid;
                    balancetypeidProject = repairBeen.get(0).balancetypeid;
                    entrymile = repairBeen.get(0).entrymile;  //项目预警带过去的里程数
                    AddJoinProjectQuoteUpdateFragment.this.completedate = repairBeen.get(0).completedate;
                    clientRecordParamtModle.carNums = repairBeen.get(0).platenumber;
                    clientRecordParamtModle.serverid = repairBeen.get(0).serverid;
                    clientRecordProjectParamtModle.carNums = clientRecordParamtModle.carNums;
                    clientRecordProjectParamtModle.serverid = clientRecordParamtModle.serverid;
                    // The host is told the plate number only if it has registered a listener by
                    // the time the response arrives.
                    if (bottmSelect != null) {
                        bottmSelect.setCarCode(repairBeen.get(0).platenumber);

                    }
                }

                // Each type "1" detail row becomes a Worbench_ProjectModle for the next screens.
                // qty goes through exactValue and parseDouble into num; price, amounts and account
                // data are copied as strings.
                if (addJoinProjectQuoteUpdateModles != null) {
                    for (int i = 0; i < addJoinProjectQuoteUpdateModles.size(); i++) {
                        AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle = addJoinProjectQuoteUpdateModles.get(i);
                        if ("1".equals(addJoinProjectQuoteUpdateModles.get(i).type_)) {
                            Worbench_ProjectModle worbench_projectModle = new Worbench_ProjectModle();
                            worbench_projectModle.id = addJoinProjectQuoteUpdateModle.id;
                            worbench_projectModle.pid = addJoinProjectQuoteUpdateModle.pid;
                            worbench_projectModle.repairid = addJoinProjectQuoteUpdateModle.repairid;//施工单id
                            worbench_projectModle.name = addJoinProjectQuoteUpdateModle.pname;
                            worbench_projectModle.num = MyDoubleUtil.parseDouble(DoubleUtil.exactValue(addJoinProjectQuoteUpdateModle.qty));
                            worbench_projectModle.price = DoubleUtil.exactValue(addJoinProjectQuoteUpdateModle.price);
                            worbench_projectModle.type_ = addJoinProjectQuoteUpdateModle.type_;
                            worbench_projectModle.arrageid = addJoinProjectQuoteUpdateModle.arrageid;
                            worbench_projectModle.amt = addJoinProjectQuoteUpdateModle.amt;
                            worbench_projectModle.wamt = addJoinProjectQuoteUpdateModle.wamt;
                            //绩点，提成
                            worbench_projectModle.maincommission = addJoinProjectQuoteUpdateModle.maincommission;
                            worbench_projectModle.balancetypeid = addJoinProjectQuoteUpdateModle.balancetypeid;
                            worbench_projectModle.safecompanyid = addJoinProjectQuoteUpdateModle.safecompanyid;
                            worbench_projectModle.safecompanyname = addJoinProjectQuoteUpdateModle.safecompanyname;
                            worbench_projectModle.sourcecompanyid = addJoinProjectQuoteUpdateModle.sourcecompanyid;

                            worbench_projectModle.sourcecompanyname =addJoinProjectQuoteUpdateModle.sourcecompanyname;
                            clientRecordProjectParamtModle.mListWorbench_Projects.add(worbench_projectModle);
                        }
                    }

                }
                // Attaches to each project the detail rows whose arrageid equals the project id.
                // For example, rows with arrageid "15" go under the project with id "15"; rows
                // that match no project are not attached anywhere.
                for (int i = 0; i < clientRecordProjectParamtModle.mListWorbench_Projects.size(); i++) {
                    if (clientRecordProjectParamtModle.mListWorbench_Projects.get(i) instanceof Worbench_ProjectModle) {
                        Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) clientRecordProjectParamtModle.mListWorbench_Projects.get(i);
                        for (int j = 0; repairInfoDetailsBeens != null && j < repairInfoDetailsBeens.size(); j++) {
                            if (StringUtil.isSame(worbench_projectModle.id, repairInfoDetailsBeens.get(j).arrageid)) {
                                worbench_projectModle.repairInfoDetailsBeens.add(repairInfoDetailsBeens.get(j));
                            }
                        }
                    }
                }
                // Nested lookup: for each detail row already attached to a project, reftable
                // entries whose mid equals that row's id become ProdServiceMoreModle parts under
                // that row. Parts of detail rows not attached to any project are not kept.
                if (prodServiceDetailModleList != null && prodServiceDetailModleList.size() != 0) {
                    //配件
                    for (int i = 0; i < clientRecordProjectParamtModle.mListWorbench_Projects.size(); i++) {
                        if (clientRecordProjectParamtModle.mListWorbench_Projects.get(i) instanceof Worbench_ProjectModle) {
                            Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) clientRecordProjectParamtModle.mListWorbench_Projects.get(i);
                            for (int j = 0; j < worbench_projectModle.repairInfoDetailsBeens.size(); j++) {
                                for (int m = 0; m < prodServiceDetailModleList.size(); m++) {
                                    if (StringUtil.isSame(worbench_projectModle.repairInfoDetailsBeens.get(j).id, prodServiceDetailModleList.get(m).mid)) {
                                        ProdServiceMoreModle prodServiceMoreModle = new ProdServiceMoreModle();
                                        prodServiceMoreModle.prodid = prodServiceDetailModleList.get(m).prodid;
                                        prodServiceMoreModle.id = prodServiceDetailModleList.get(m).id;
                                        prodServiceMoreModle.code = prodServiceDetailModleList.get(m).prodcode;
                                        prodServiceMoreModle.name = prodServiceDetailModleList.get(m).prodname;
                                        prodServiceMoreModle.Whid = prodServiceDetailModleList.get(m).whid;
                                        prodServiceMoreModle.Whname = prodServiceDetailModleList.get(m).whname;
                                        prodServiceMoreModle.retailprice = prodServiceDetailModleList.get(m).price;
                                        prodServiceMoreModle.spec = prodServiceDetailModleList.get(m).spec;
                                        prodServiceMoreModle.unitname = prodServiceDetailModleList.get(m).unitname;
                                        prodServiceMoreModle.fitcarname = prodServiceDetailModleList.get(m).fitcar;
                                        //品牌名称
                                        prodServiceMoreModle.brandname = prodServiceDetailModleList.get(m).brandname;
                                        //产地
                                        prodServiceMoreModle.addressname = prodServiceDetailModleList.get(m).prodarea;
                                        //配件图号
                                        prodServiceMoreModle.drawingno = prodServiceDetailModleList.get(m).drowingno;
                                        // it_supply is 0 only when whid parses above 0 and both
                                        // supplierchainid and supplierrentid are "0". Otherwise it
                                        // is 1; for example whid "3" with "0"/"0" gives 0, while
                                        // whid "0" gives 1.
                                        if (MyDoubleUtil.parseDouble(prodServiceDetailModleList.get(m).whid) > 0&&StringUtil.isSame(prodServiceDetailModleList.get(m).supplierchainid,"0")&&StringUtil.isSame(prodServiceDetailModleList.get(m).supplierrentid,"0")) {
                                            prodServiceMoreModle.it_supply = 0;
                                        } else {
                                            prodServiceMoreModle.it_supply = 1;
                                        }
                                        worbench_projectModle.repairInfoDetailsBeens.get(j).mList_prodServiceMoreModles.add(prodServiceMoreModle);
                                    }
                                }
                            }
                        }
                    }
                }

                // Grouped list, first pass: all type "1" rows. Any detail row whose arrageid
                // equals the id of one of them gets isYetArrageid set, so the next pass can skip
                // children that already belong to a project.
                if (addJoinProjectQuoteUpdateModles != null && addJoinProjectQuoteUpdateModles.size() != 0) {
                    for (int i = 0; i < addJoinProjectQuoteUpdateModles.size(); i++) {
                        if ("1".equals(addJoinProjectQuoteUpdateModles.get(i).type_)) {
                            mListRelations.add(addJoinProjectQuoteUpdateModles.get(i));
                        }
                    }
                    for (int i = 0; i < mListRelations.size(); i++) {
                        AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle1 = (AddJoinProjectQuoteUpdateModle) mListRelations.get(i);
                        for (int j = 0; addJoinProjectQuoteUpdateModles != null && j < addJoinProjectQuoteUpdateModles.size(); j++) {
                            if (StringUtil.isSame(addJoinProjectQuoteUpdateModle1.id, addJoinProjectQuoteUpdateModles.get(j).arrageid)) {
                                addJoinProjectQuoteUpdateModles.get(j).isYetArrageid = true;
                            }
                        }
                    }
                    // Type 6 and 7 rows that no type "1" row claims are added as top-level entries
                    // after the projects.
                    for (int i = 0; i < addJoinProjectQuoteUpdateModles.size(); i++) {
                        //6自定义配件  7项目为附加项目
                        if ("6".equals(addJoinProjectQuoteUpdateModles.get(i).type_) || "7".equals(addJoinProjectQuoteUpdateModles.get(i).type_)) {
                            if (!addJoinProjectQuoteUpdateModles.get(i).isYetArrageid) {
                                mListRelations.add(addJoinProjectQuoteUpdateModles.get(i));
                            }

                        }
                    }
                }
                // Each top-level row collects, in listProds, every detail row whose arrageid
                // equals its id. This also runs for the type 6 and 7 rows added above, so any rows
                // pointing at them become their children.
                for (int i = 0; i < mListRelations.size(); i++) {
                    AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle1 = (AddJoinProjectQuoteUpdateModle) mListRelations.get(i);
                    for (int j = 0; addJoinProjectQuoteUpdateModles != null && j < addJoinProjectQuoteUpdateModles.size(); j++) {
                        if (StringUtil.isSame(addJoinProjectQuoteUpdateModle1.id, addJoinProjectQuoteUpdateModles.get(j).arrageid)) {
                            addJoinProjectQuoteUpdateModle1.listProds.add(addJoinProjectQuoteUpdateModles.get(j));
                        }
                    }
                }
                //添加分割
                AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle = new AddJoinProjectQuoteUpdateModle();
                // Marker rows carry only type_TAG (1, 2 or 3); they section the flat list.
                addJoinProjectQuoteUpdateModle.type_TAG = 1;
                mListSeparates.add(addJoinProjectQuoteUpdateModle);
                // Section 1 holds the type "1" rows in response order.
                for (int j = 0; addJoinProjectQuoteUpdateModles != null && j < addJoinProjectQuoteUpdateModles.size(); j++) {
                    if ("1".equals(addJoinProjectQuoteUpdateModles.get(j).type_)) {
                        mListSeparates.add(addJoinProjectQuoteUpdateModles.get(j));
                    }
                }
                // Section 2 holds rows of types 30, 31, 6 and 7 in response order, before the type
                // 7 rows are moved to the end below.
                addJoinProjectQuoteUpdateModle = new AddJoinProjectQuoteUpdateModle();
                addJoinProjectQuoteUpdateModle.type_TAG = 2;
                mListSeparates.add(addJoinProjectQuoteUpdateModle);
                for (int j = 0; addJoinProjectQuoteUpdateModles != null && j < addJoinProjectQuoteUpdateModles.size(); j++) {

                    if ("30".equals(addJoinProjectQuoteUpdateModles.get(j).type_) || "31".equals(addJoinProjectQuoteUpdateModles.get(j).type_) || "6".equals(addJoinProjectQuoteUpdateModles.get(j).type_) || "7".equals(addJoinProjectQuoteUpdateModles.get(j).type_)) {
                        mListSeparates.add(addJoinProjectQuoteUpdateModles.get(j));
                    }
                }
                //将附加项目挪到最后
                List<AddJoinProjectQuoteUpdateModle> addJoinProjectQuoteUpdateModlesTemp = new ArrayList<>();
                // Collects the type 7 rows currently in the flat list; the type 6 list built
                // alongside is not read afterwards.
                List<AddJoinProjectQuoteUpdateModle> addJoinProjectQuoteUpdateModlesTemp_add = new ArrayList<>();
                for (int i = 0; i < mListSeparates.size(); i++) {
                    AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle_tempProj = (AddJoinProjectQuoteUpdateModle) mListSeparates.get(i);
                    if (StringUtil.isSame(addJoinProjectQuoteUpdateModle_tempProj.type_, "6")) {
                        addJoinProjectQuoteUpdateModlesTemp.add(addJoinProjectQuoteUpdateModle_tempProj);
                    } else if (StringUtil.isSame(addJoinProjectQuoteUpdateModle_tempProj.type_, "7")) {
                        addJoinProjectQuoteUpdateModlesTemp_add.add(addJoinProjectQuoteUpdateModle_tempProj);
                    }
                }

                // Appends marker 3, then moves the type 7 rows behind it. For example [M1, P, M2,
                // A(30), X(7), B(6)] becomes [M1, P, M2, A, B, M3, X].
                addJoinProjectQuoteUpdateModle = new AddJoinProjectQuoteUpdateModle();
                addJoinProjectQuoteUpdateModle.type_TAG = 3;
                mListSeparates.add(addJoinProjectQuoteUpdateModle);
                mListSeparates.removeAll(addJoinProjectQuoteUpdateModlesTemp_add);
                mListSeparates.addAll(addJoinProjectQuoteUpdateModlesTemp_add);
                // Order matters: getProjectInfoMoney fills projectAllMoney on the grouped rows,
                // and getInfoMoney reads it for type "1" rows when tag is not 1.
                getProjectInfoMoney();
                getInfoMoney();
                // A new adapter is built with the current tag rather than notifying the old one,
                // which is how a changed tag from setFragmentListDatas takes effect.
                if (addJoinProjectQuoteUpdateAdapter != null) {
                    addJoinProjectQuoteUpdateAdapter = null;
                    addJoinProjectQuoteUpdateAdapter = new AddJoinProjectQuoteUpdateAdapter(activity, mListRelations,mListSeparates,tag,languagePresenter);
                    addJoinProjectQuoteUpdateAdapter.setAddJoinProjectQuoteProjectOnClick(AddJoinProjectQuoteUpdateFragment.this);
                    lv_projectOrProd.setAdapter(addJoinProjectQuoteUpdateAdapter);

                }

            }

            @Override
            public void onError(Call call, ReturnValue result) {
                // Transport errors only close the loading dialog, so the previous lists and totals
                // stay on screen.
                dismissLoadDialog();
            }
        });
    }

    /**
     * 获取项目的金额
     * 获取项目的配件数量和配件金额
     */
    public void getProjectInfoMoney() {
        // For each grouped row, qty and amt of its listProds are summed, and projectAllMoney
        // becomes the row's own amt plus the parts' amt. For example amt 100 with parts of 30 and
        // 20.5 gives 150.5. The quantity sum is kept only in materialsQtyTemp and is not stored on
        // the row.
        for (int i = 0; i < mListRelations.size(); i++) {
            materialsQtyTemp=0;materialsMoneyTemp=0;projectAllMoney=0;
            AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle = (AddJoinProjectQuoteUpdateModle) mListRelations.get(i);
            for (int j = 0; j < addJoinProjectQuoteUpdateModle.listProds.size(); j++) {
                materialsQtyTemp+= MyDoubleUtil.parseDouble(addJoinProjectQuoteUpdateModle.listProds.get(j).qty);
                materialsMoneyTemp+= MyDoubleUtil.parseDouble(addJoinProjectQuoteUpdateModle.listProds.get(j).amt);
            }
            //施工项目总金额=金额+配件
            projectAllMoney =MyDoubleUtil.parseDouble(addJoinProjectQuoteUpdateModle.amt)+ materialsMoneyTemp;
            // The double is turned into a string before storing, because the other money fields
            // and DoubleUtil work with strings.
            addJoinProjectQuoteUpdateModle.projectAllMoney = DoubleUtil.exactValue(StringUtil.subZeroAndDot(projectAllMoney+""));
        }
    }
    /**
     *计算底部的总数和金额
     * */
    String s_money_all;
    /**
     * Sums money for the bottom bar. When tag is 1 it walks mListSeparates, marker rows included,
     * and reports size minus 3 as the count: 5 data rows plus 3 markers report "5". Otherwise it
     * walks mListRelations and reports its size. Without a registered BottmSelect the figures are
     * computed but not delivered.
     */
    public void getInfoMoney() {
        s_money_all = "0";

        if (tag == 1) {
            //计算配件的总金额
            for (int i = 0; i < mListSeparates.size(); i++) {
                AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle = (AddJoinProjectQuoteUpdateModle) mListSeparates.get(i);
                // With the "ZXBRepairProductQty" setting at "1", a customer account row ("1") of
                // type "6" counts as (oqty + qty) × price, e.g. (1 + 2) × 10 = 30. Any other row
                // counts as its amt.
                if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") != null ? KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString() : "", "1")
                        && StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1")
                        && StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6")) {
                    s_money_all = DoubleUtil.add(DoubleUtil.mul(DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty), addJoinProjectQuoteUpdateModle.price), s_money_all);

                } else {
                    s_money_all = DoubleUtil.add(addJoinProjectQuoteUpdateModle.amt, s_money_all);
                }
            }
            if (bottmSelect != null) {
                bottmSelect.setBottomSelect((mListSeparates.size() - 3) + "", s_money_all);
            }
        } else {
            for (int i = 0; i < mListRelations.size(); i++) {
                AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle = (AddJoinProjectQuoteUpdateModle) mListRelations.get(i);
                // Project rows add projectAllMoney, so their parts are included through
                // getProjectInfoMoney. Top-level part rows use the same rule as the flat mode.
                if (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "1")) {
                    s_money_all =DoubleUtil.add(addJoinProjectQuoteUpdateModle.projectAllMoney,s_money_all);
                } else {
                    //自定义配件的时候,开启品质检验并且为客户账才这样算其他的正常。
                    if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") != null ? KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString() : "", "1")
                            && StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1")
                            && StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6")) {
                        s_money_all = DoubleUtil.add(DoubleUtil.mul(DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty), addJoinProjectQuoteUpdateModle.price), s_money_all);

                    } else {
                        s_money_all = DoubleUtil.add(addJoinProjectQuoteUpdateModle.amt,s_money_all);
                    }
                }
            }
            if (bottmSelect != null) {
                bottmSelect.setBottomSelect(mListRelations.size() + "", s_money_all);
            }
        }
    }
    /**
     * Registers the host's receiver for totals and plate number; until it is set, getInfoMoney and
     * getInfoData deliver nothing.
     */
    public void setBottmSelect(BottmSelect bottmSelect) {
        this.bottmSelect = bottmSelect;
    }

    ///展开配件列表
    @Override
    public void moreProd(AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle) {
        if (addJoinProjectQuoteUpdateModle.listProds.size() == 0) {
            ToastUtil.showToast(activity, "没有配件信息!");
        } else {
            if (addJoinProjectQuoteUpdateModle.isYetProdMore) {
                addJoinProjectQuoteUpdateModle.isYetProdMore = false;
            } else {
                addJoinProjectQuoteUpdateModle.isYetProdMore = true;
            }
            addJoinProjectQuoteUpdateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void edit(AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle, AddJoinProjectQuoteUpdateAdapter.MyAdapter myAdapter) {
        if (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "1")||StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "7")) {
            Worbench_ProjectModle worbench_projectModle = new Worbench_ProjectModle();
            worbench_projectModle.num = MyDoubleUtil.parseDouble(addJoinProjectQuoteUpdateModle.qty);
            worbench_projectModle.price = addJoinProjectQuoteUpdateModle.price;
            worbench_projectModle.amt = addJoinProjectQuoteUpdateModle.amt;
            worbench_projectModle.wamt = addJoinProjectQuoteUpdateModle.wamt;
            //绩点，提成
            worbench_projectModle.maincommission = addJoinProjectQuoteUpdateModle.maincommission;

            worbench_projectModle.balancetypeid = addJoinProjectQuoteUpdateModle.balancetypeid;
            worbench_projectModle.sourcecompanyname = addJoinProjectQuoteUpdateModle.sourcecompanyname;
            worbench_projectModle.sourcecompanyid = addJoinProjectQuoteUpdateModle.sourcecompanyid;
            worbench_projectModle.safecompanyid = addJoinProjectQuoteUpdateModle.safecompanyid;
            worbench_projectModle.safecompanyname = addJoinProjectQuoteUpdateModle.safecompanyname;

            worbench_projectModle.pid = addJoinProjectQuoteUpdateModle.pid;
            worbench_projectModle.pname = addJoinProjectQuoteUpdateModle.pname;
            worbench_projectModle.famt = addJoinProjectQuoteUpdateModle.famt;
            worbench_projectModle.remark = addJoinProjectQuoteUpdateModle.remark;
            worbench_projectModle.repairid = addJoinProjectQuoteUpdateModle.repairid;
            worbench_projectModle.id = addJoinProjectQuoteUpdateModle.id;
            worbench_projectModle.type_ = addJoinProjectQuoteUpdateModle.type_;

            worbench_projectModle.carbrandid = addJoinProjectQuoteUpdateModle.carbrandid;
            worbench_projectModle.carbrand = addJoinProjectQuoteUpdateModle.carbrand;
            Intent intent = new Intent(activity, AddJoinProjectQuoteEditActivity.class);
            intent.putExtra("worbench_projectModle", worbench_projectModle);
            startActivity(intent);
        } else {
            initDialog(addJoinProjectQuoteUpdateModle, myAdapter);
        }
    }

    @Override
    public void addWorkTime(AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle) {
        // The adapter's add-labour action behaves like the search box: AddProjectActivity opens
        // with the loaded projects and nothing preselected.
        addProject(1);
    }

    @Override
    public void addProd(AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle, View v) {
        // Both arguments are ignored: the part is always added unlinked, with projectId "0".
        addProds(1, -99);
    }

    @Override
    public void addOther(AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle) {
        Intent intent = new Intent(activity, AdditionProjectActivity.class);
        // mid is set to the repair id, and the car brand is copied from the activity extra before
        // the whole aggregate is passed to AdditionProjectActivity.
        clientRecordProjectParamtModle.mid = clientRecordParamtModle.repairid;
        clientRecordProjectParamtModle.carbrandid = clientRecordParamtModle.carbrandid;
        clientRecordProjectParamtModle.carbrand = clientRecordParamtModle.carbrand;

        intent.putExtra("clientRecordProjectParamtModle", clientRecordProjectParamtModle);
        startActivity(intent);
    }

    /**
     * Builds a transparent full-screen dialog from the data-bound layout. It is not cancelable, so
     * only its own buttons close it, and lisnerItemEidt wires it before sizing. It is shown only
     * when not already showing and the activity is not finishing.
     */
    public void initDialog(final AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle, final AddJoinProjectQuoteUpdateAdapter.MyAdapter myAdapter) {
        dialogHandle = new Dialog(activity, R.style.Theme_Transparent);
        DialogOfferNewEditBinding dialogOfferNewEditBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_offer_new_edit, null, false);
        dialogView = dialogOfferNewEditBinding.getRoot();
        dialogHandle.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogHandle.setCancelable(false);
        dialogHandle.setContentView(dialogView);
        lisnerItemEidt(dialogView, dialogHandle, addJoinProjectQuoteUpdateModle, myAdapter, dialogOfferNewEditBinding);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogHandle.getWindow().getAttributes();
        // Multiplying by 1.0 keeps the full display height and width, so the dialog covers the
        // whole screen.
        lp.height = (int) (display.getHeight() * 1.0); // 高度设置为屏幕的1.0
        lp.width = (int) (display.getWidth() * 1.0); // 宽度设置为屏幕的1.0
        dialogHandle.getWindow().setAttributes(lp);// 设置生效
        if (dialogHandle != null && !dialogHandle.isShowing() && !activity.isFinishing()) {
            dialogHandle.show();
        }
    }

    /**
     * 一定要先绑定数据
     *
     * @param dialog
     * @param addJoinProjectQuoteUpdateModle
     * @param myAdapter
     */
    public void lisnerItemEidt(final View v, final Dialog dialog, final AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle, final AddJoinProjectQuoteUpdateAdapter.MyAdapter myAdapter, DialogOfferNewEditBinding dialogOfferNewEditBinding) {
        // Binds the dialog views into the shared fields, sets the labels and hints for pick
        // quantity, price and amount, and hides the fourth to sixth rows. It then fills the fields
        // from the row, sets the account-type section from the row's balancetypeid, and wires the
        // account picker, the claim picker, OK and cancel.
        TextView tv_00 = (TextView) v.findViewById(R.id.tv_chang00);
        tv_chang01 = (TextView) v.findViewById(R.id.tv_chang01);
        tv_chang02 = (TextView) v.findViewById(R.id.tv_chang02);
        tv_chang03 = (TextView) v.findViewById(R.id.tv_chang03);
        tv_chang04 = (TextView) v.findViewById(R.id.tv_chang04);
        tv_chang05 = (TextView) v.findViewById(R.id.tv_chang05);
        tv_chang06 = (TextView) v.findViewById(R.id.tv_chang06);

        et_chang00 = (EditText) v.findViewById(R.id.et_chang00);
        et_chang01 = (EditText) v.findViewById(R.id.et_chang01);
        et_chang02 = (EditText) v.findViewById(R.id.et_chang02);
        et_chang03 = (EditText) v.findViewById(R.id.et_chang03);
        et_chang04 = (EditText) v.findViewById(R.id.et_chang04);
        et_chang05 = (EditText) v.findViewById(R.id.et_chang05);
        et_chang06 = (EditText) v.findViewById(R.id.et_chang06);

        tv_accountType = (TextView) v.findViewById(R.id.tv_accountType);
        tv_claimType = (TextView) v.findViewById(R.id.tv_claimType);

        final View v_00 = v.findViewById(R.id.v_00);
        v_claimType = v.findViewById(R.id.v_claimType);
        v_accountType = v.findViewById(R.id.v_accountType);

        lr_accountType = (LinearLayout) v.findViewById(R.id.lr_accountType);
        lr_claimType = (LinearLayout) v.findViewById(R.id.lr_claimType);
        final LinearLayout lr_00 = (LinearLayout) v.findViewById(R.id.lr_00);

        lr_accountType.setVisibility(View.VISIBLE);
        lr_claimType.setVisibility(View.VISIBLE);

        v_claimType.setVisibility(View.VISIBLE);
        v_accountType.setVisibility(View.VISIBLE);

        TextView tv_ok = (TextView) v.findViewById(R.id.tv_ok);
        TextView tv_cancle = (TextView) v.findViewById(R.id.tv_cancle);
        // et_chang00 shows oqty and cannot be edited. The watchers are attached before the fields
        // are filled below, so filling them already runs textWatcherProject.
        et_chang00.setBackgroundResource(R.color.color_kuandivider);
        et_chang00.setEnabled(false);
        et_chang00.addTextChangedListener(textWatcherProject);
        et_chang01.addTextChangedListener(textWatcherProject);
        et_chang02.addTextChangedListener(textWatcherProject);
        et_chang04.addTextChangedListener(textWatcherProject_04);

        tv_chang01.setText("领料数");
        tv_chang02.setText("单价");
        tv_chang03.setText("金额");

        et_chang01.setHint("请输入领料数");
        et_chang02.setHint("请输入单价");
        et_chang03.setHint("请输入金额");

        tv_chang04.setVisibility(View.GONE);
        et_chang04.setVisibility(View.GONE);
        tv_chang05.setVisibility(View.GONE);
        et_chang05.setVisibility(View.GONE);
        tv_chang06.setVisibility(View.GONE);
        et_chang06.setVisibility(View.GONE);
        dialogView.findViewById(R.id.tv_ratio).setVisibility(View.GONE);
        dialogView.findViewById(R.id.v4).setVisibility(View.GONE);
        dialogView.findViewById(R.id.v5).setVisibility(View.GONE);


        // The amount is set explicitly after the fills. The watcher runs during the fills use
        // whatever balancetypeid the previous dialog left, and this assignment overrides that
        // result with one based on the row's own account.
        if (addJoinProjectQuoteUpdateModle != null) {
            et_chang00.setText(addJoinProjectQuoteUpdateModle.oqty);
            et_chang01.setText(addJoinProjectQuoteUpdateModle.qty);
            et_chang02.setText(addJoinProjectQuoteUpdateModle.price);

            if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") != null ? KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString() : "", "1")
                    && StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1")
                    && StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6")) {

                et_chang03.setText(DoubleUtil.mul(DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty),addJoinProjectQuoteUpdateModle.price));
            } else {
                et_chang03.setText(addJoinProjectQuoteUpdateModle.amt);
            }

        }
        //客户账1 2内部账 3原厂账 4保险账

        switch (addJoinProjectQuoteUpdateModle.balancetypeid) {
            // The row's balancetypeid must not be null, since a switch on a null String throws.
            // Each case sets the label, the claim-row visibility, the field balancetypeid and the
            // claim name and id; "3" takes the source company and "4" the insurance company.
            case "1":
                tv_accountType.setText("客户账");
                lr_claimType.setVisibility(View.GONE);

                v_claimType.setVisibility(View.GONE);

                balancetypeid = "1";
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";

                // The oqty row (lr_00) is shown only for a customer-account type "6" row while
                // "ZXBRepairProductQty" is "1", matching the cases where oqty enters the amount.
                if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") != null ? KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString() : "", "1")
                        && StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1")
                        && StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6")) {
                    lr_00.setVisibility(View.VISIBLE);

                    v_00.setVisibility(View.VISIBLE);

                } else {
                    lr_00.setVisibility(View.GONE);

                    v_00.setVisibility(View.GONE);

                }
                break;
            case "2":
                tv_accountType.setText("内部账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "2";
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
                break;
            case "3":
                tv_accountType.setText("原厂账");
                balancetypeid = "3";
                lr_claimType.setVisibility(View.VISIBLE);
                v_claimType.setVisibility(View.VISIBLE);
                tv_claimType.setText(addJoinProjectQuoteUpdateModle.sourcecompanyname);
                claimName = addJoinProjectQuoteUpdateModle.sourcecompanyname;
                claimObjId = addJoinProjectQuoteUpdateModle.sourcecompanyid;
                break;
            case "4":
                tv_accountType.setText("保险账");
                balancetypeid = "4";
                lr_claimType.setVisibility(View.VISIBLE);
                v_claimType.setVisibility(View.VISIBLE);
                tv_claimType.setText(addJoinProjectQuoteUpdateModle.safecompanyname);
                claimName = addJoinProjectQuoteUpdateModle.safecompanyname;
                claimObjId = addJoinProjectQuoteUpdateModle.safecompanyid;
                break;
            // Any other code, such as "" or "5", is treated as the customer account "1".
            default:
                tv_accountType.setText("客户账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "1";
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
                if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") != null ? KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString() : "", "1")
                        && StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1")
                        && StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6")) {
                    lr_00.setVisibility(View.VISIBLE);

                    v_00.setVisibility(View.VISIBLE);

                } else {
                    lr_00.setVisibility(View.GONE);

                    v_00.setVisibility(View.GONE);

                }
                break;
        }
        // Account picker. Positions map to codes 0 → "1", 1 → "2", 2 → "4", 3 → "3", so the last
        // two positions are not in code order.
        lr_accountType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuWindow = new SelectPicPopupWindow04(activity, 5, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int position) {
                        switch (position) {
                            case 0:
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("客户账"));
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "1";
                                tv_claimType.setText("");
                                claimName = "";
                                claimObjId = "";

                                // Here the check uses the newly chosen balancetypeid, while the
                                // initial switch checks the row's original value.
                                if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") != null ? KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString() : "", "1")
                                        && StringUtil.isSame(balancetypeid, "1")
                                        && StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6")) {
                                    lr_00.setVisibility(View.VISIBLE);
                                    v_00.setVisibility(View.VISIBLE);
                                } else {
                                    lr_00.setVisibility(View.GONE);
                                    v_00.setVisibility(View.GONE);
                                }
                                break;
                            case 1:
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("内部账"));
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "2";
                                tv_claimType.setText("");
                                claimName = "";
                                claimObjId = "";
                                lr_00.setVisibility(View.GONE);
                                v_00.setVisibility(View.GONE);
                                break;
                            case 2:
                                // The claim target is cleared only when switching from another
                                // account, so reselecting the insurance account keeps a company
                                // already chosen.
                                if (!StringUtil.isSame(tv_accountType.getText().toString(), languagePresenter.getTextLanguageMessage("保险账"))) {
                                    tv_claimType.setText("");
                                    claimName = "";
                                    claimObjId = "";
                                }
                                tv_accountType.setText(languagePresenter.getTextLanguageMessage("保险账"));
                                // The claim row appears for insurance only when the
                                // "ZXBCreateInsuranceAuto" setting is "1"; the OK check requires a
                                // claim target only while that row is visible.
                                if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBCreateInsuranceAuto") != null ? KeepCarHelpApplication.getInstance().get("ZXBCreateInsuranceAuto").toString() : "", "1")) {
                                    lr_claimType.setVisibility(View.VISIBLE);
                                    v_claimType.setVisibility(View.VISIBLE);
                                } else {
                                    lr_claimType.setVisibility(View.GONE);
                                    v_claimType.setVisibility(View.GONE);
                                }

                                balancetypeid = "4";
                                lr_00.setVisibility(View.GONE);
                                v_00.setVisibility(View.GONE);
                                break;
                            case 3:
                                // Switching to code "3" first runs a permission check for
                                // "zxbUnRepairSourceType". A rightId above 0 only shows a refusal
                                // toast and changes nothing; otherwise the label, claim row and
                                // code "3" are applied in the callback. The oqty row is hidden
                                // right after the check starts, whatever its outcome.
                                MessageActionValidateRightUtils.getInstence().getMessageActionValidateRight(activity, okHttpManage, requestManage, workbenchUrlManage, "zxbUnRepairSourceType", new MessageActionValidateRightUtils.IgetRightIdSucess() {
                                    @Override
                                    public void getRightId(String rightId) {
                                        if (MyDoubleUtil.parseDouble(rightId) > 0) {
                                            ToastUtil.showLongToast(activity, "您没有权限修改原厂账！");
                                        } else {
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
                                    }
                                });
                                lr_00.setVisibility(View.GONE);
                                v_00.setVisibility(View.GONE);
                                break;
                        }
                    }

                    @Override
                    public void failue() {

                    }

                });
                menuWindow.showAtLocation((View) v.findViewById(R.id.lr_accountType), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        lr_claimType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Code "3" loads source companies with type "1", code "4" loads insurance companies
               // with type "2"; for any other code the claim row does nothing.
               if (StringUtil.isSame(balancetypeid, "3")) {//1原厂账
                    getSafeCompany("1");
                } else if (StringUtil.isSame(balancetypeid, "4")) {//2保险账
                    getSafeCompany("2");
                }
            }
        });


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK needs a claim target while the claim row is visible, and an amount above 0.
                // An empty amount becomes "" through parseEmpty and fails like "0", so both show
                // the "amount must be greater than 0" toast.
                if (lr_claimType.getVisibility() == View.VISIBLE && StringUtil.isEmpty(tv_claimType.getText().toString())) {
                    ToastUtil.showToast(activity, "索赔对象不能为空哦!");
                    return;
                } else {
                    if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") != null ? KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString() : "", "1")
                            && StringUtil.isSame(balancetypeid, "1")
                            && StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6")) {
                    }
                    if (MyDoubleUtil.parseDouble(StringUtil.parseEmpty(et_chang03.getText().toString())) > 0) {
                        editProjectOrProd(dialog, addJoinProjectQuoteUpdateModle, myAdapter);
                    } else {
                        ToastUtil.showToast(activity, "金额必须大于0哦!");
                        return;
                    }
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without sending anything; the row on screen keeps its
                // values.
                dialog.dismiss();
            }
        });

        //语言管理
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvTitle);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvAccountTypeTitlebar);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvAccountType);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvClaimTypeTitlebar);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvClaimType);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvChang00);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvChang01);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvChang02);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvChang03);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvChang04);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvChang05);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvChang06);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvOk);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.tvCancle);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.etChang00);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.etChang01);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.etChang02);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.etChang03);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.etChang04);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.etChang05);
        languagePresenter.setTextLanguageToTv(dialogOfferNewEditBinding.etChang06);
    }
    /**
     * Posts the row id, mid, et_chang01 as quantity, et_chang00, et_chang02 as price, the row's
     * other fields and the dialog's balancetypeid, claimName and claimObjId. et_chang03 is not
     * among the sent values; it only gates the OK check. On success the dialog closes and the list
     * reloads.
     */
    public void editProjectOrProd(final Dialog dialog, final AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle, final AddJoinProjectQuoteUpdateAdapter.MyAdapter myAdapter) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getZxbRepairActionEditRepairProductInfo(activity, addJoinProjectQuoteUpdateModle.id, addJoinProjectQuoteUpdateModle.mid
                , et_chang01.getText().toString(), et_chang00.getText().toString(), et_chang02.getText().toString(), addJoinProjectQuoteUpdateModle.stkid
                , addJoinProjectQuoteUpdateModle.singleweight, addJoinProjectQuoteUpdateModle.empid, addJoinProjectQuoteUpdateModle.empname, balancetypeid, claimName
                , claimObjId, addJoinProjectQuoteUpdateModle.remark, addJoinProjectQuoteUpdateModle.bonususername, addJoinProjectQuoteUpdateModle.bonususerid
                , addJoinProjectQuoteUpdateModle.bonusprice, addJoinProjectQuoteUpdateModle.type_)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                        dialog.dismiss();
                    }
                    ToastUtil.showToast(activity, result.Message);
                }
                result.getPersons("detail", RepairInfoDetailsBean.class);
                getInfoData();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(activity, result.Message);
                }

            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
    /**
     * Fetches claim companies of the given type ("1" source, "2" insurance) and shows them in a
     * picker. A null "table" leaves listTemp empty and shows no picker. A pick writes the company
     * name into the claim row and into claimName and claimObjId for the next edit request.
     */
    private void getSafeCompany(final String type) {
        showLoadDialog("请稍后");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, urlManage.getSafeCompany(type)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                final List<SafeCompanyBean> sourceData = result.getPersons("table", SafeCompanyBean.class);
                listTemp.clear();
                if (sourceData == null) return;
                listTemp.addAll(sourceData);
                new SelectPicPopupWindow03(activity, 68, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                    @Override
                    public void result(Object position) {
                        SafeCompanyBean bean = sourceData.get((Integer) position);
                        tv_claimType.setText(bean.name);
                        claimName = bean.name;
                        claimObjId = bean.id;
                    }
                }).showAtLocation(lr_claimType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(activity, result.Message);
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
    @Override
    public void del(final AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle, final AddJoinProjectQuoteUpdateAdapter.MyAdapter myAdapter) {

        if (MyDoubleUtil.parseDouble(addJoinProjectQuoteUpdateModle.packageid) > 0) {
            ToastUtil.showToast(activity, "此为套餐明细不能删除");
            return;
        }
        String msg = "";
        if (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "1")) {
            msg = "是否确定删除此项目?";
        } else {
            if (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "7")) {
                msg = "是否确定删除此附加项目?";
            } else {
                msg = "是否确定删除此配件?";
            }
        }
        DialogUtil.getConfirmDialog_finish(activity, msg, false, new DialogDismissResult() {
            @Override
            public void sucess() {
                if (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "1")) {
                    // Project deletes send type_ and id joined by "^", for example "1^42".
                    String deletes = addJoinProjectQuoteUpdateModle.type_ + "^" + addJoinProjectQuoteUpdateModle.id;
                    setDelRepaird(addJoinProjectQuoteUpdateModle.repairid, deletes);
                } else if (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "7")) {
                    getZXBRepairActionRepairAttachsDelete(addJoinProjectQuoteUpdateModle.repairid, addJoinProjectQuoteUpdateModle.id);
                } else {
                    if (StringUtil.isSame(addJoinProjectQuoteUpdateModle.state, "0")) {
                        String deletes = addJoinProjectQuoteUpdateModle.id;
                        setDelRepaird(addJoinProjectQuoteUpdateModle.mid, deletes, addJoinProjectQuoteUpdateModle, myAdapter);
                    } else {
                        ToastUtil.showToast(activity, "当前单据不在新增状态，不允许删除！");
                    }

                }
            }

            @Override
            public void onFailure() {

            }

        });


    }

    /**
     * Deletes detail rows of an order. The reload after success only runs when repairid is
     * non-empty; failures show the server message when there is one.
     */
    public void setDelRepaird(final String repairid, String deletes) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.serRepair_DeleteSerRepairDetailById(activity, repairid, deletes)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (!StringUtil.isEmpty(repairid)) {
                    getInfoData();
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(activity, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Deletes an additional item by its id alone; repairid only decides whether the list reloads
     * afterwards.
     */
    public void getZXBRepairActionRepairAttachsDelete(final String repairid, String id) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getZXBRepairActionRepairAttachsDelete(activity, id)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (!StringUtil.isEmpty(repairid)) {
                    getInfoData();
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(activity, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Deletes a part row, passing the row's type_, and then updates the lists in place instead of
     * reloading. In flat mode the row is removed from mListSeparates. In grouped mode a non-null
     * myAdapter means a child row, which is removed from its owner's listProds; otherwise it is
     * removed as a top-level entry. Totals are then recomputed and the adapter refreshed.
     */
    public void setDelRepaird(final String repairid, String deletes, final AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle, final AddJoinProjectQuoteUpdateAdapter.MyAdapter myAdapter) {
        showLoadDialog("正在删除配件,请稍后...");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getZxbRepairActionDeleteRepairProductInfo(activity, repairid, deletes,addJoinProjectQuoteUpdateModle.type_)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (tag == 1) {
                    mListSeparates.remove(addJoinProjectQuoteUpdateModle);
                    addJoinProjectQuoteUpdateAdapter.getTag(tag);
                    getProjectInfoMoney();
                    getInfoMoney();
                    addJoinProjectQuoteUpdateAdapter.notifyDataSetChanged();
                } else {
                    if (myAdapter != null) {
                        outer:
                        for (int i = 0; i < mListRelations.size(); i++) {
                            AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle_temp = (AddJoinProjectQuoteUpdateModle) mListRelations.get(i);
                            for (int j = 0; j < addJoinProjectQuoteUpdateModle_temp.listProds.size(); j++) {
                                // Uses identity (==) to find the exact child object; the labeled
                                // break leaves both loops after the first owner is found.
                                if (addJoinProjectQuoteUpdateModle == addJoinProjectQuoteUpdateModle_temp.listProds.get(j)) {
                                    addJoinProjectQuoteUpdateModle_temp.listProds.remove(addJoinProjectQuoteUpdateModle);
                                    break outer;
                                }
                            }
                        }
                        addJoinProjectQuoteUpdateAdapter.getTag(tag);
                    } else {
                        mListRelations.remove(addJoinProjectQuoteUpdateModle);
                        addJoinProjectQuoteUpdateAdapter.getTag(tag);
                    }

                    getProjectInfoMoney();
                    getInfoMoney();
                    addJoinProjectQuoteUpdateAdapter.notifyDataSetChanged();

                }


            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(activity, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
    /**
     * Implemented by the host to show the figures: setBottomSelect receives the row count and
     * money total as strings, and setCarCode the plate number from the loaded header.
     */
    public interface BottmSelect {
        public void setBottomSelect(String quantityStr, String moneyStr);

        public void setCarCode(String carCode);
    }
    /**
     * Tells SlidingUpPanelLayout how far the scroll view can still move. Sliding up, the value is
     * scrollY, and 0 means the content is at its top. Otherwise it is the distance left to the
     * bottom: content bottom 1500, view height 600 and scrollY 400 give 1500 - 1000 = 500.
     */
    public class NestedScrollableViewHelper extends ScrollableViewHelper {
        @Override
        public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUpward) {
            // Reads the scrollView field, not the parameter. A null field gives 0.
            if (scrollView != null) {
                if (isSlidingUpward) {
                    return scrollView.getScrollY();
                } else {
                    // A ScrollView holds a single direct child, so child 0's bottom edge is the
                    // full content height.
                    int contentHeight = scrollView.getChildAt(0).getBottom();
                    int scrollHeight = scrollView.getHeight() + scrollView.getScrollY();
                    return contentHeight - scrollHeight;
                }
            } else {
                return 0;
            }
        }
    }
}
