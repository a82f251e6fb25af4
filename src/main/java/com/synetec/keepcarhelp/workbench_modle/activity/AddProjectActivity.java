/*
 * Lets a user pick service projects or parts and materials for a repair order, then saves the
 * picks to the server or returns them to the calling screen. onCreate reads the order context from
 * intent extras and builds one fragment page, chosen by the "isAddProject" extra. It hands that
 * fragment mListAll, and the fragment reports the selected count back through setNums. Tapping
 * tv_add, or confirming the back dialog, picks one of three submit paths by intent extras:
 * completion-state parts, allocating-task projects, or the general project and part list. Each
 * path turns mListAll into request models and either posts them as JSON or, under certain extras,
 * returns them in the result intent; a successful save leads to RESULT_OK and finish().
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.BaseApplication;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseViewPagerAdapter;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.basis_modle.activity.UpdateComboActivity;
import com.synetec.keepcarhelp.basis_modle.activity.UpdateServiceProjectActivity;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.interface_result.AddProjectNumsResult;
import com.synetec.keepcarhelp.interface_result.DialogDismissResult;
import com.synetec.keepcarhelp.interface_result.GridTitleResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.AddProjectMaterialHistoryPamatModle;
import com.synetec.keepcarhelp.modle.GridTitleModel;
import com.synetec.keepcarhelp.modle.MyEPCParmtModel;
import com.synetec.keepcarhelp.modle.ProdServiceMoreModle;
import com.synetec.keepcarhelp.modle.ProdServiceMorePushModle;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.ReparidAddDispatchingModle;
import com.synetec.keepcarhelp.modle.ReparidAddModle;
import com.synetec.keepcarhelp.modle.SafeCompanyBean;
import com.synetec.keepcarhelp.modle.Worbench_ComboModle;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.FinishSelectActivity;
import com.synetec.keepcarhelp.util.GridTitleUtils;
import com.synetec.keepcarhelp.util.LayoutParamentUtils;
import com.synetec.keepcarhelp.util.ListUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.fragment.JoinCarComboFragment;
import com.synetec.keepcarhelp.workbench_modle.fragment.JoinCarProdFragment;
import com.synetec.keepcarhelp.workbench_modle.fragment.JoinCarProdMaterialsFragment;
import com.synetec.keepcarhelp.workbench_modle.fragment.JoinCarProjectFragment;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteMaterialsActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddProjectMaterialHistoryActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 应该叫做添加施工项目界面
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class AddProjectActivity extends BaseActivity implements OnClickListener, OnTouchListener {

    // Pager pages, built once in initView. setFragmentDatas finds pages by type, while
    // setTagVisible, onClick and onActivityResult reach them by position.
    ArrayList<Fragment> fragments;

    // Replaced in initView by the "mListAll" intent extra. It is the list given to the fragment
    // and the one every submit method walks. Entries are told apart with instanceof as
    // Worbench_ProjectModle or Worbench_ComboModle.
    public ArrayList<Object> mListAll = new ArrayList<>();//选中所有的项目
    // In this class it is filled only in initView, with field copies of the project entries, and
    // read only by editRepairdInfo.
    public ArrayList<Worbench_ProjectModle> mListStringAll = new ArrayList<>();//记录之前选中的项目
    // These start as empty strings, but initView overwrites each one with its intent extra, which
    // is null when the extra is absent. Whether projectId is empty decides the request mode (1 or
    // 2) in addRepairdInfo, whether project rows are built, and whether editRepairdInfo runs after
    // a save.
    public String repairid = "", services_type = "", uuid = "", bullet = "", myCarCode = "", customerid = "", projectId = "";
    private RadioButton rb_project;
    private MyViewPager vp;

    private WorkbenchUrlManage workbenchUrlManage;
    private OkHttpManage okHttpManage;
    private RequestManage requestManage;
    TextView tv_add, tv_select, tv_car_number;
    public View rl_add;
    // Static handle to the most recently created instance, assigned in onCreate before initView
    // runs.
    public static AddProjectActivity activity;
    public ImageView img_change;
    private int type;//1.套餐2.服务项目 3.EPC 4.耗材
    // Guards tv_add against repeat taps. The first tap clears it. Every request callback of the
    // submit methods, the claim-object early returns, the wash branch, and the edit dialog's
    // cancel and dismiss set it back to true.
    private boolean isButtonClick = true;
    // Bundle key under which customerId is passed to JoinCarProdMaterialsFragment.
    public static final String CUSTOMER_ID_KEY = "customerId";
    public MyEPCParmtModel myEPCParmtModel;
    // Read from the "customerId" extra and given only to the materials fragment. The separate
    // customerid field comes from the "customerid" extra and goes to JoinCarProjectFragment.
    String customerId;


    // Falls back to "1" in onCreate when the extra is missing or empty, so the switch in
    // lisnerItemEidtProject gets a non-null value. The account dialog rewrites it, and
    // addRepairdInfo, editRepairdInfo and addRepairdAllocatingTaskInfo send it.
    String balancetypeid = "";
    // claimName and claimObjId stay null until the account dialog clears them or getSafeCompany
    // stores a picked claim object. They travel with balancetypeid on the same three project
    // submit requests.
    public String claimName;
    public String claimObjId;
    public String serverid;
    TextView tv_claimType;
    LinearLayout lr_claimType;
    ClientUrlManage urlManage;

    // One instance is reused for every history click. Each click overwrites serverid, bullet,
    // arrageId and repairId, but it sets projectName only when a selected project is found.
    AddProjectMaterialHistoryPamatModle addProjectMaterialHistoryPamatModle = new AddProjectMaterialHistoryPamatModle();
    TextView tv_materialHistory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before initView, because initView looks up every widget
        // with findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project);
        activity = this;
        // An absent or empty extra becomes "1", which the account switch in lisnerItemEidtProject
        // treats as its first case.
        balancetypeid = getIntent().getStringExtra("balancetypeid");
        if (StringUtil.isEmpty(balancetypeid)) {
            balancetypeid = "1";
        }
        // urlManage serves only getSafeCompany, for loading claim objects.
        urlManage = new ClientUrlManage(this);
        initView();
    }

    List<Object> listTitle;

    public void initView() {
        myEPCParmtModel = (MyEPCParmtModel) getIntent().getSerializableExtra("myEPCParmtModel");
        repairid = getIntent().getStringExtra("repairid");
        services_type = getIntent().getStringExtra("services_type");
        uuid = getIntent().getStringExtra("uuid");
        bullet = getIntent().getStringExtra("bullet");
        myCarCode = getIntent().getStringExtra("myCarCode");
        customerid = getIntent().getStringExtra("customerid");
        projectId = getIntent().getStringExtra("projectId");
        // The cast expects the caller to have put an ArrayList under "mListAll". The result
        // replaces the empty list created with the field.
        mListAll = (ArrayList<Object>) getIntent().getSerializableExtra("mListAll");
        customerId = getIntent().getStringExtra("customerId");
        serverid = getIntent().getStringExtra("serverid");


        // Duplicates are removed before the snapshot below is taken. The snapshot copies only num,
        // pid, id, price and name into new objects, so later changes to those fields on mListAll entries
        // do not reach it. editRepairdInfo relies on it to send the values the screen opened with.
        ListUtils.removeDuplicateTemp(mListAll);
        Boolean b = false;
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                Worbench_ProjectModle worbench_projectModle = new Worbench_ProjectModle();
                worbench_projectModle.num = ((Worbench_ProjectModle) mListAll.get(i)).num;
                worbench_projectModle.pid = ((Worbench_ProjectModle) mListAll.get(i)).pid;
                worbench_projectModle.id = ((Worbench_ProjectModle) mListAll.get(i)).id;
                worbench_projectModle.price = ((Worbench_ProjectModle) mListAll.get(i)).price;
                worbench_projectModle.name = ((Worbench_ProjectModle) mListAll.get(i)).name;
                mListStringAll.add(worbench_projectModle);
            }
        }

        // Both flags are reset to Boolean false on every open. onClick on rl_back unboxes "isSave"
        // to decide whether to ask about saving, and the successful save callbacks set
        // "isSave_out" to true.
        BaseApplication.getInstance().put("isSave", b);//是否保存；
        BaseApplication.getInstance().put("isSave_out", b);
        rb_project = (RadioButton) findViewById(R.id.rb_project);
        vp = (MyViewPager) findViewById(R.id.vp);
        tv_car_number = (TextView) findViewById(R.id.tv_car_number);
        // The car code from the "myCarCode" extra is shown as given.
        tv_car_number.setText(myCarCode);
        tv_select = (TextView) findViewById(R.id.tv_select);


        // tv_materialHistory gets both click and touch listeners. onTouch returns false, so taps
        // still reach onClick, which uses the isMove flag to tell a drag from a tap.
        rb_project.setChecked(true);
        tv_add = (TextView) findViewById(R.id.tv_add);
        rl_add = findViewById(R.id.rl_add);
        rl_add.setOnClickListener(this);
        tv_materialHistory = (TextView) findViewById(R.id.tv_materialHistory);
        tv_materialHistory.setOnClickListener(this);
        tv_materialHistory.setOnTouchListener(this);
        // The history button is shown only when the intent carries "isProfessionaJoinCar",
        // whatever its value.
        if (getIntent().hasExtra("isProfessionaJoinCar"))
            tv_materialHistory.setVisibility(View.VISIBLE);
        else tv_materialHistory.setVisibility(View.GONE);

        img_change = (ImageView) findViewById(R.id.img_change);

        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_add.setOnClickListener(this);
        fragments = new ArrayList<>();
        // This branch decides the single page. With "isAddProject" it is a JoinCarProjectFragment
        // with type 2. Otherwise it is a JoinCarProdMaterialsFragment with customerId and repairid
        // in its arguments, and type 4. Both branches hide gv_title.
        if (getIntent().hasExtra("isAddProject")) {
            type = 2;//专修版加项目
            fragments.add(new JoinCarProjectFragment());//补车流程加项目
            findViewById(R.id.gv_title).setVisibility(View.GONE);
        } else {
            type = 4;
            JoinCarProdMaterialsFragment fragment = new JoinCarProdMaterialsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(CUSTOMER_ID_KEY, customerId);
            bundle.putString("repairid", repairid);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            findViewById(R.id.gv_title).setVisibility(View.GONE);
        }
        // This call runs after rl_add and img_change are looked up, because setTagVisible changes
        // both.
        setTagVisible(type);
        vp.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The count part of the text starts empty. setNums fills it once the fragment reports how
        // many items are selected.
        tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.fragement_offer_addProject_up), languagePresenter.getTextLanguageMessage("已选") + "：", "")));
        workbenchUrlManage = new WorkbenchUrlManage();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
        // Titles are built before the block below, which edits listTitle and would otherwise find
        // it null.
        initGridTitleDatas();
        setFragmentDatas();
        // For the professional join-car flow without "isAddProject", type 4 and page 0 repeat what
        // the else branch above already chose. The new step is marking only the first title as
        // selected and asking GridTitleUtils to refresh its grid.
        if (!getIntent().hasExtra("isAddProject") && getIntent().hasExtra("isProfessionaJoinCar")) {//补车流程不可加服务项目，直接显示耗材
            if (listTitle != null) {
                for (int i = 0; i < listTitle.size(); i++) {
                    GridTitleModel gridTitleModel = (GridTitleModel) listTitle.get(i);
                    if (i == 0)
                        gridTitleModel.isSelect = true;
                    else
                        gridTitleModel.isSelect = false;
                }
                GridTitleUtils.getInstence().setGridSelectPositionNotify();
            }
            type = 4;//专修版加耗材
            setTagVisible(type);
            vp.setCurrentItem(0, false);
        }
        languagePresenter.setTextLanguageToTv(tv_add);
    }

    /*
     * 传递数据到fragment中去
     */
    public void setFragmentDatas() {
        // With no pages there is nothing to feed, so the method returns without touching the count
        // text.
        if (fragments == null || fragments.size() == 0)
            return;
        // Each page gets mListAll plus a callback that forwards its selected count to setNums.
        // Only the project page also gets balancetypeid and customerid. Only the parts page gets
        // rl_add, the vehicle name, uuid, services_type and myEPCParmtModel.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof JoinCarComboFragment) {
                ((JoinCarComboFragment) fragments.get(i)).getActivityDatas(mListAll, new AddProjectNumsResult() {
                    @Override
                    public void sucess(int nums) {
                        setNums(nums);
                    }

                    // failue is left empty, so a failed count leaves tv_select showing its last
                    // value.
                    @Override
                    public void failue() {

                    }
                });
            } else if (fragments.get(i) instanceof JoinCarProjectFragment) {
                ((JoinCarProjectFragment) fragments.get(i)).getActivityDatas(mListAll, balancetypeid, customerid, new AddProjectNumsResult() {
                    @Override
                    public void sucess(int nums) {
                        setNums(nums);
                    }

                    @Override
                    public void failue() {

                    }
                });
            } else if (fragments.get(i) instanceof JoinCarProdFragment) {
                ((JoinCarProdFragment) fragments.get(i)).getActivityDatas(rl_add, mListAll, bullet, uuid, services_type, myEPCParmtModel, new AddProjectNumsResult() {
                    @Override
                    public void sucess(int nums) {
                        setNums(nums);
                    }

                    @Override
                    public void failue() {

                    }
                });
            } else if (fragments.get(i) instanceof JoinCarProdMaterialsFragment) {
                ((JoinCarProdMaterialsFragment) fragments.get(i)).getActivityDatas(mListAll, new AddProjectNumsResult() {
                    @Override
                    public void sucess(int nums) {
                        setNums(nums);
                    }

                    @Override
                    public void failue() {

                    }
                });
            }
        }
    }

    /*
      初始化数据
     */

    public void initGridTitleDatas() {
        // listTitle is rebuilt on each call, so GridTitleUtils always receives a fresh list
        // object.
        listTitle = new ArrayList<>();
        // gridNums is 1 with "isAddProject" and 2 otherwise. In the 2 case only i == 0 adds a
        // title ("配件材料"), so listTitle ends up with exactly one selected entry either way.
        int gridNums = 0;
        if (getIntent().hasExtra("isAddProject"))
            gridNums = 1;
        else
            gridNums = 2;
        for (int i = 0; i < gridNums + 0; i++) {
            GridTitleModel gridTitleModel = null;
            if (gridNums == 1) {
                if (i == 0) {
                    gridTitleModel = new GridTitleModel();
                    gridTitleModel.message = "服务项目";
                    gridTitleModel.isSelect = true;
                }
            } else {
                if (i == 0) {
                    gridTitleModel = new GridTitleModel();
                    gridTitleModel.message = "配件材料";
                    gridTitleModel.isSelect = true;
                    listTitle.add(gridTitleModel);
                }
            }
            if (gridNums == 1) {
                listTitle.add(gridTitleModel);
            }

        }
        // GridTitleUtils reports the tapped title's text, and the switch keys on that text. It
        // sets type, updates the add button through setTagVisible, and moves the pager without
        // animation. "EPC配件" maps to type 3 and page 1, but no title built above carries that
        // text.
        GridTitleUtils.getInstence().setGridTitleViewResult(this, listTitle, new GridTitleResult() {
            @Override
            public void sucess(String message) {
                switch (message) {
                    case "服务项目":
                        type = 2;
                        setTagVisible(type);
                        vp.setCurrentItem(0, false);
                        break;
                    case "EPC配件":
                        type = 3;
                        setTagVisible(type);
                        vp.setCurrentItem(1, false);
                        break;
                    case "配件材料":
                        type = 4;
                        setTagVisible(type);
                        vp.setCurrentItem(0, false);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onFailure() {

            }
        });
    }

    // Shows or hides rl_add and swaps img_change's icon for a page type. Types outside 2 to 4,
    // including 1, change nothing.
    public void setTagVisible(int tag) {
        switch (tag) {
            case 2:
                //服务项目
                rl_add.setVisibility(View.VISIBLE);
                img_change.setImageResource(R.mipmap.iv_u_new_add);
                break;
            case 3:
                //配件
                if (fragments != null && fragments.size() != 0) {
                    // Case 3 reads the parts fragment at index 1. It hides rl_add when that
                    // fragment's isJYEPCData equals "1", and otherwise shows both rl_add and
                    // img_change. The search icon is set in both cases.
                    JoinCarProdFragment fg = ((JoinCarProdFragment) fragments.get(1));
                    if (fg.isJYEPCData != null && StringUtil.isSame(fg.isJYEPCData, "1")) {
                        rl_add.setVisibility(View.GONE);
                    } else {
                        rl_add.setVisibility(View.VISIBLE);
                        img_change.setVisibility(View.VISIBLE);
                    }
                }
                img_change.setImageResource(R.mipmap.searchbai);
                break;
            case 4:
                //配件耗材
                rl_add.setVisibility(View.VISIBLE);
                img_change.setImageResource(R.mipmap.iv_u_new_add);
                img_change.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on rl_add, rl_back, tv_add and tv_materialHistory share this listener; other view
        // ids fall to the empty default.
        switch (v.getId()) {
            case R.id.rl_add://添加项目，加服务项目&&添加配件材料
                Intent intent = null;
                // type decides which screen opens for result code 199. Type 4, the materials page,
                // matches no case, so intent stays null and nothing opens.
                switch (type) {
                    case 1:
                        //套餐
                        intent = new Intent(this, UpdateComboActivity.class);
                        break;
                    case 2:
                        //服务项目
                        intent = new Intent(this, UpdateServiceProjectActivity.class);
                        break;
                    case 3:
                        //配件
                        JoinCarProdFragment fg = ((JoinCarProdFragment) fragments.get(1));
                        intent = new Intent(AddProjectActivity.this, ProdNameSearchActivity.class);
                        intent.putExtra("services_type", services_type);
                        intent.putExtra("bomTable", fg != null ? fg.bom_table_suffix : "");
                        intent.putExtra("mainKeyUUID", fg != null ? fg.bom_main_key_uuid : "");
                        intent.putExtra("carName", bullet);
                        intent.putExtra("uuid", uuid);
                        break;
                }
                if (intent != null)
                    startActivityForResult(intent, 199);
                break;
            case R.id.rl_back:
                // "isSave" holds the Boolean stored in initView unless something replaces it
                // later. When it is true, a dialog either saves through the same three-way choice
                // as tv_add or leaves with RESULT_OK and no save.
                if ((boolean) BaseApplication.getInstance().get("isSave")) {
                    DialogUtil.getConfirmDialog_finish(AddProjectActivity.this, "是否保存?", false, new DialogDismissResult() {
                        @Override
                        public void sucess() {
                            //保存
                            if (getIntent().hasExtra("isCompleteState")) {//竣工状态
                                addRepairdInfoComplete();
                            } else if (getIntent().hasExtra("isAllocatingTask")) {//策划
                                addRepairdAllocatingTaskInfo();
                            } else {
                                addRepairdInfo();
                            }
                        }

                        @Override
                        public void onFailure() {
                            // Declining the save still returns RESULT_OK, with an empty intent, to
                            // the caller.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                } else {
                    // With nothing pending, the screen closes without setting a result.
                    finish();
                }
                break;
            case R.id.tv_add:
                //添加
                if (isButtonClick) {
                    isButtonClick = false;
                } else {
                    showLoadDialog("正在加载,请稍后...");
                    return;
                }
                // In the wash flow, the first Worbench_ProjectModle in mListAll is returned as
                // extras and the screen closes; break stops at that entry. With no such entry
                // nothing is returned and the screen stays open, with the flag re-enabled below.
                if (getIntent().hasExtra("isWash")) {
                    for (int i = 0; i < mListAll.size(); i++) {
                        if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                            Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) mListAll.get(i);
                            Intent washResult = new Intent();
                            washResult.putExtra("name", worbench_projectModle.name);
                            washResult.putExtra("pid", worbench_projectModle.pid);
                            washResult.putExtra("amt", worbench_projectModle.amt);
                            washResult.putExtra("normaltime", worbench_projectModle.normaltime);
                            washResult.putExtra("normalprice", worbench_projectModle.normalprice);
                            washResult.putExtra("commissionrate", worbench_projectModle.commissionrate);
                            setResult(RESULT_OK, washResult);
                            finish();
                            break;
                        }
                    }
                    isButtonClick = true;
                } else {
                    //服务项目添加
                    if (getIntent().hasExtra("isCompleteState")) {//竣工状态
                        addRepairdInfoComplete();
                    } else if (getIntent().hasExtra("isAllocatingTask")) {//策划
                        addRepairdAllocatingTaskInfo();
                    } else {
                        addRepairdInfo();
                    }
                }
                break;

            case R.id.tv_materialHistory:
                //历史配件材料
                if (!isMove) {
                    addProjectMaterialHistoryPamatModle.serverid = serverid;
                    addProjectMaterialHistoryPamatModle.bullet = bullet;

                    Intent intent1 = new Intent(AddProjectActivity.this, AddProjectMaterialHistoryActivity.class);
                    // Only the first selected project's name is passed. With none selected,
                    // projectName keeps whatever an earlier click stored.
                    for (int i = 0; i < mListAll.size(); i++) {
                        if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                            Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) mListAll.get(i);
                            if (worbench_projectModle.isSelectProject) {
                                addProjectMaterialHistoryPamatModle.projectName = worbench_projectModle.name;
                                break;
                            }
                        }
                    }
                    addProjectMaterialHistoryPamatModle.arrageId = projectId;
                    addProjectMaterialHistoryPamatModle.repairId = repairid;
                    intent1.putExtra("addProjectMaterialHistoryPamatModle", addProjectMaterialHistoryPamatModle);
                    startActivity(intent1);
                } else {
                    isMove = false;
                }
                break;
            default:
                break;
        }
    }

    /*
    设置项目数量
     */
    public void setNums(int nums) {
        // With "isAllocatingTask" the shown count is one less than the fragment reports; for
        // example, 3 is shown as 2 followed by the "项" text. Otherwise the count is shown as
        // given.
        if (getIntent().hasExtra("isAllocatingTask")) {//如果是策划，去掉一条
            tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.fragement_offer_addProject_up), languagePresenter.getTextLanguageMessage("已选") + "：", (nums - 1) + languagePresenter.getTextLanguageMessage("项"))));
        } else
            tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.fragement_offer_addProject_up), languagePresenter.getTextLanguageMessage("已选") + "：", nums + languagePresenter.getTextLanguageMessage("项"))));
    }

    /*
     * 提交项目数据
     */
    public void addRepairdInfo() {
        // Builds one ReparidAddModle list from mListAll. Each selected project gives one row per
        // detail bean plus at most one placeholder row. When projectId is empty, every project
        // entry also gives a Type "1" row, and each combo entry gives a Type "2" row. The list is
        // then posted, or returned in photo mode.
        showLoadDialog("正在加载,请稍后...");

        //----------------------返回报价项目列表
        List<ReparidAddModle> list = new ArrayList<>();

        // Both flags are declared once for the whole submission and reset at the start of each
        // selected project, so each project is checked for its own rows of that kind.
        int isAddGongshi = 0;
        int isADdPart = 0;


        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) mListAll.get(i);
                if (worbench_projectModle.isSelectProject) {
                    isAddGongshi = 0;
                    isADdPart = 0;

                    // The loop assumes repairInfoDetailsBeens is non-null for every selected
                    // project, because size() is called on it directly.
                    for (int j = 0; j < worbench_projectModle.repairInfoDetailsBeens.size(); j++) {
                        ReparidAddModle modle = new ReparidAddModle();

                        RepairInfoDetailsBean bean = worbench_projectModle.repairInfoDetailsBeens.get(j);
                        // A "30" bean becomes a Type "4" row with Price "0" and an empty drawing
                        // number. It carries exactly one product, built from the bean itself with
                        // Qty "1" and a price that defaults to "0" when saleprice is empty.
                        if (StringUtil.isSame(bean.type_, "30")) {
                            //耗材
                            isADdPart = 1;
                            modle.Pid = bean.pid;
                            modle.id = StringUtil.isEmpty(bean.id) ? "0" : StringUtil.parseEmpty(bean.id);
                            modle.Pname = bean.pname;
                            modle.Price = "0";
                            modle.Qty = bean.qty;
                            modle.Type = "4";
                            modle.Drowingno = "";
                            modle.SalePrice = "";
                            if (StringUtil.isEmpty(modle.SalePrice))
                                modle.SalePrice = "0";
                            modle.ArrageId = projectId;

                            ProdServiceMorePushModle modle1 = new ProdServiceMorePushModle();
                            modle1.Pid = bean.pid;
                            modle1.id = StringUtil.isEmpty(bean.id) ? "0" : StringUtil.parseEmpty(bean.id);
                            modle1.Pcode = bean.code;
                            modle1.Pname = bean.pname;
                            modle1.Qty = "1";
                            if (StringUtil.isEmpty(bean.saleprice)) {//为空，就给0
                                modle1.Price = "0";
                            } else {
                                modle1.Price = bean.saleprice;
                            }
                            // An empty warehouse id is sent as "0" rather than empty; the name and
                            // spec are copied as they are.
                            modle1.Whid = StringUtil.isEmpty(bean.whid) ? "0" : bean.whid;
                            modle1.Whname = bean.whname;
                            modle1.Spec = bean.spec;
                            modle1.Unitname = StringUtil.parseEmpty(bean.unitname);
                            modle1.Fitcar = StringUtil.parseEmpty(bean.fitcarname);
                            modle1.Brandname = StringUtil.parseEmpty(bean.brandname);
                            modle1.Prodarea = StringUtil.parseEmpty(bean.addressname);
                            modle1.Drowingno = StringUtil.parseEmpty(bean.drawingno);
                            // Products built from "30" beans always send "0" for both supplier
                            // ids, unlike "31" products, which check it_supply.
                            modle1.SupplieRrentId = "0";
                            modle1.SupplierChainId = "0";
                            modle.Products.add(modle1);
                        } else if (StringUtil.isSame(bean.type_, "31")) {
                            isAddGongshi = 1;
                            //配件
                            modle.Pid = bean.pid;
                            modle.id = StringUtil.isEmpty(bean.id) ? "0" : StringUtil.parseEmpty(bean.id);
                            modle.Pname = bean.pname;
                            modle.Price = "1";
                            modle.Qty = bean.qty;
                            modle.Type = "3";
                            modle.Drowingno = bean.drowingno;
                            modle.SalePrice = bean.saleprice;
                            if (StringUtil.isEmpty(modle.SalePrice))
                                modle.SalePrice = "0";
                            modle.ArrageId = projectId;

                            for (int k = 0; k < bean.mList_prodServiceMoreModles.size(); k++) {

                                //选中的耗材
                                ProdServiceMoreModle prod = bean.mList_prodServiceMoreModles.get(k);


                                ProdServiceMorePushModle modle1 = new ProdServiceMorePushModle();
                                modle1.Pid = prod.prodid;
                                modle1.id = StringUtil.isEmpty(prod.id) ? "0" : StringUtil.parseEmpty(prod.id);
                                modle1.Pcode = prod.code;
                                modle1.Pname = prod.name;
                                modle1.Qty = "1";
                                if (StringUtil.isEmpty(prod.retailprice)) {//为空，就给0
                                    modle1.Price = "0";
                                } else {
                                    modle1.Price = prod.retailprice;//零售价格
                                }
                                modle1.Whid = StringUtil.isEmpty(prod.Whid) ? "0" : prod.Whid;//获取仓库id和名字
                                modle1.Whname = StringUtil.parseEmpty(prod.Whname);
                                modle1.Spec = StringUtil.parseEmpty(prod.spec);
                                modle1.Unitname = StringUtil.parseEmpty(prod.unitname);
                                modle1.Fitcar = StringUtil.parseEmpty(prod.fitcarname);
                                modle1.Brandname = StringUtil.parseEmpty(prod.brandname);
                                modle1.Prodarea = StringUtil.parseEmpty(prod.addressname);
                                modle1.Drowingno = StringUtil.parseEmpty(prod.drawingno);

                                // it_supply equal to 0 sends "0" for both supplier ids. Any other
                                // value copies the vendor rent and chain ids from
                                // BaseApplication's userBean.
                                if (prod.it_supply == 0) {
                                    modle1.SupplieRrentId = "0";
                                    modle1.SupplierChainId = "0";
                                } else {
                                    modle1.SupplieRrentId = StringUtil.parseEmpty(BaseApplication.getInstance().userBean.vendorrentid);
                                    modle1.SupplierChainId = StringUtil.parseEmpty(BaseApplication.getInstance().userBean.vendorchainid);
                                }
                                modle.Products.add(modle1);
                            }


                        }
                        // The row is added after the bean is handled, so each detail bean adds
                        // exactly one row to the list.
                        list.add(modle);
                    }
                    //如果工时或耗材没有选中，添加一条空的数据
                    if (isAddGongshi == 0) {
                        ReparidAddModle modle = new ReparidAddModle();
                        modle.Pid = "0";
                        modle.id = "-1";
                        modle.Pname = "";
                        modle.Price = "1";
                        modle.Qty = "1";
                        modle.Type = "3";
                        if (StringUtil.isEmpty(modle.SalePrice))
                            modle.SalePrice = "0";
                        modle.ArrageId = projectId;
                        list.add(modle);
                    } else {
                        if (isADdPart == 0) {
                            ReparidAddModle modle = new ReparidAddModle();
                            modle.Pid = "0";
                            modle.id = "-1";
                            modle.Pname = "";
                            modle.Price = "1";
                            modle.Qty = "1";
                            modle.Type = "4";
                            if (StringUtil.isEmpty(modle.SalePrice))
                                modle.SalePrice = "0";
                            modle.ArrageId = projectId;
                            list.add(modle);
                        }
                    }
                }

                // Project rows are built only when projectId is empty. This check sits outside the
                // isSelectProject test, so unselected project entries produce a row as well.
                if (StringUtil.isEmpty(projectId)) {
                    // Balance types "3" and "4" require a claim object. A missing one stops the
                    // whole submission before any request is made: the loader is hidden, tv_add is
                    // re-enabled, and the rows built so far are dropped.
                    if ((StringUtil.isSame(worbench_projectModle.balancetypeid, "3") || StringUtil.isSame(worbench_projectModle.balancetypeid, "4")) && StringUtil.isEmpty(worbench_projectModle.claimobj)) {
                        ToastUtil.showToast(AddProjectActivity.this, "索赔对象不能为空哦！");
                        dismissLoadDialog();
                        isButtonClick = true;
                        return;
                    }
                    ReparidAddModle modle = new ReparidAddModle();
                    modle.Pid = worbench_projectModle.pid;
                    modle.id = StringUtil.isEmpty(worbench_projectModle.id) ? "0" : StringUtil.parseEmpty(worbench_projectModle.id);
                    modle.Pname = worbench_projectModle.name;

                    modle.Price = StringUtil.isEmpty(worbench_projectModle.price) ? "0" : worbench_projectModle.price;
                    modle.Qty = worbench_projectModle.num + "";
                    modle.Type = "1";
                    modle.Drowingno = "";
                    modle.SalePrice = "0";
                    // Project rows send ArrageId "0", while part and placeholder rows send
                    // projectId. This keeps new projects apart from parts attached to an existing
                    // one.
                    modle.ArrageId = "0";
                    modle.BalanceTypeId = worbench_projectModle.balancetypeid;//结算类型
                    modle.ClaimObjid = worbench_projectModle.claimobjid;
                    modle.ClaimObj = worbench_projectModle.claimobj;//索赔对象
                    // paseEmptyToZero turns an empty work amount into zero before it is sent.
                    modle.Wamt = StringUtil.paseEmptyToZero(worbench_projectModle.wamt);
                    modle.Remark = worbench_projectModle.remark;
                    modle.Percent = worbench_projectModle.percent;
                    list.add(modle);
                }
            } else if (mListAll.get(i) instanceof Worbench_ComboModle) {
                //套餐
                ReparidAddModle modle = new ReparidAddModle();
                Worbench_ComboModle pj = (Worbench_ComboModle) mListAll.get(i);
                modle.Pid = pj.packageid;
                modle.Pname = pj.name;
                modle.Price = StringUtil.isEmpty(pj.tlamt) ? "0" : pj.tlamt;
                modle.Qty = pj.num + "";
                modle.Type = "2";
                modle.Drowingno = "";
                modle.SalePrice = "0";
                modle.ArrageId = "0";
                //结算等信息套餐没有
                list.add(modle);
            }
        }
        //照相电子档时把项目列表作为结果返回
        if (getIntent().hasExtra("isPhotoDWCP")) {
            Intent intent = new Intent();
            intent.putExtra("listProject", (Serializable) list);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        String data = JSON.toJSONString(list);
        // The mode argument is 1 when projectId is empty and 2 otherwise. The rows travel as one
        // fastjson string together with repairid, the account type and the claim fields.
        okHttpManage.execRequest(AddProjectActivity.this, requestManage.postRequest(this, workbenchUrlManage.serRepair_AddSerRepairDetailList(AddProjectActivity.this, StringUtil.isEmpty(projectId) ? 1 : 2, repairid, data, balancetypeid, claimName, claimObjId)), new ResponseCallback() {

            @Override
            public void onError(Call call, ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
                // When the first entry is a project and projectId is empty, the save continues in
                // editRepairdInfo, which then handles closing the screen. Every other outcome
                // marks "isSave_out", closes any open AddJoinProjectQuoteMaterialsActivity, and
                // finishes with RESULT_OK.
                if (mListAll.size() > 0) {
                    if (mListAll.get(0) instanceof Worbench_ProjectModle) {
                        if (StringUtil.isEmpty(projectId)) {
                            editRepairdInfo();
                        } else {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            BaseApplication.getInstance().put("isSave_out", true);
                            if (AddJoinProjectQuoteMaterialsActivity.activity != null) {
                                FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
                            }
                            finish();
                        }
                    } else {
                        Intent intent = new Intent();

                        setResult(RESULT_OK, intent);
                        BaseApplication.getInstance().put("isSave_out", true);
                        if (AddJoinProjectQuoteMaterialsActivity.activity != null) {
                            FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
                        }
                        finish();
                    }
                }
                // An empty mListAll skips the block above and takes the same closing steps here.
                if (mListAll.size() == 0) {
                    Intent intent = new Intent();

                    setResult(RESULT_OK, intent);
                    BaseApplication.getInstance().put("isSave_out", true);
                    if (AddJoinProjectQuoteMaterialsActivity.activity != null) {
                        FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
                    }
                    finish();
                }
            }


            @Override
            public void onFailure(ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
                if (result != null) {
                    //被关联过
                    if (StringUtil.isEmpty(projectId) && result.State == 2) {
                        DialogUtil.getConfirmDialog(AddProjectActivity.this, result.Message, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }, true, true);
                        return;
                    }
                    ToastUtil.showToast(AddProjectActivity.this, result.Message);
                }
                // Other failures close the screen without setting a result, after a toast when a
                // result is present.
                finish();
            }
        });
    }

    /*
     *修改单据项目
     */
    public void editRepairdInfo() {
        // Sends a follow-up edit request built from the initView snapshot. For each snapshot
        // entry, the first mListAll entry with the same pid supplies the account, claim, work
        // amount, remark and percent, while pid, id, name, price and quantity come from the
        // snapshot. For example, a snapshot num of 2 sends Qty "2", even if the user has since
        // changed it to 3.
        showLoadDialog("正在加载,请稍后...");
        List<ReparidAddModle> list = new ArrayList<>();
        for (int i = 0; i < mListStringAll.size(); i++) {
            // Rows are built only while projectId is empty. With projectId set the list stays
            // empty and the early exit below runs.
            if (StringUtil.isEmpty(projectId)) {//有些是修改没有arrageid的，但id一样
                for (int j = 0; j < mListAll.size(); j++) {
                    // Matching is by pid alone, and break keeps the first match, so each snapshot
                    // entry yields at most one row.
                    if (StringUtil.isSame(((Worbench_ProjectModle) mListAll.get(j)).pid, mListStringAll.get(i).pid)) {
                        ReparidAddModle modle = new ReparidAddModle();
                        modle.Pid = mListStringAll.get(i).pid;
                        modle.id = StringUtil.isEmpty(mListStringAll.get(i).id) ? "0" : StringUtil.parseEmpty(mListStringAll.get(i).id);
                        modle.Pname = mListStringAll.get(i).name;

                        modle.Price = StringUtil.isEmpty(mListStringAll.get(i).price) ? "0" : mListStringAll.get(i).price;

                        modle.Qty = mListStringAll.get(i).num + "";
                        modle.Type = "1";
                        modle.Drowingno = "";
                        modle.SalePrice = "0";
                        modle.ArrageId = "0";
                        modle.BalanceTypeId = ((Worbench_ProjectModle) mListAll.get(j)).balancetypeid;//结算类型
                        modle.ClaimObjid = ((Worbench_ProjectModle) mListAll.get(j)).claimobjid;
                        modle.ClaimObj = ((Worbench_ProjectModle) mListAll.get(j)).claimobj;//索赔对象
                        modle.Wamt = StringUtil.paseEmptyToZero(((Worbench_ProjectModle) mListAll.get(j)).wamt);
                        modle.Remark = ((Worbench_ProjectModle) mListAll.get(j)).remark;
                        modle.Percent = ((Worbench_ProjectModle) mListAll.get(j)).percent;
                        list.add(modle);
                        break;
                    }
                }
            }
        }
        String data = JSON.toJSONString(list);
        // With no rows nothing is sent, and the screen closes exactly as after a successful save.
        if (list.isEmpty()) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            BaseApplication.getInstance().put("isSave_out", true);
            if (AddJoinProjectQuoteMaterialsActivity.activity != null) {
                FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
            }
            finish();
            return;
        }
        okHttpManage.execRequest(AddProjectActivity.this, requestManage.postRequest(this, workbenchUrlManage.serRepair_eidtSerRepairDetailList(AddProjectActivity.this, repairid, data, balancetypeid, claimName, claimObjId)), new ResponseCallback() {

            @Override
            public void onError(Call call, ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
                // A non-empty "errMsg" data field is shown in a dialog first. The screen closes
                // with RESULT_OK only when the user taps it; otherwise it closes at once.
                if (!StringUtil.isEmpty(result.getDataFieldValue("errMsg"))) {
                    DialogUtil.getConfirmDialog(AddProjectActivity.this, result.getDataFieldValue("errMsg"), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            BaseApplication.getInstance().put("isSave_out", true);
                            if (AddJoinProjectQuoteMaterialsActivity.activity != null) {
                                FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
                            }
                            finish();
                        }
                    }, true, true);
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    BaseApplication.getInstance().put("isSave_out", true);
                    if (AddJoinProjectQuoteMaterialsActivity.activity != null) {
                        FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
                    }
                    finish();
                }
            }


            @Override
            public void onFailure(ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
                if (result != null) {
                    //被关联过
                    if (StringUtil.isEmpty(projectId) && result.State == 2) {
                        DialogUtil.getConfirmDialog(AddProjectActivity.this, result.Message, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }, true, true);
                        return;
                    }
                    // A failure that still carries "errMsg" is treated like a success once the
                    // dialog is tapped: it returns RESULT_OK and closes the quote materials
                    // screen.
                    if (!StringUtil.isEmpty(result.getDataFieldValue("errMsg"))) {
                        DialogUtil.getConfirmDialog(AddProjectActivity.this, result.getDataFieldValue("errMsg"), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                BaseApplication.getInstance().put("isSave_out", true);
                                if (AddJoinProjectQuoteMaterialsActivity.activity != null) {
                                    FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
                                }
                                finish();
                            }
                        }, true, true);
                        return;
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        BaseApplication.getInstance().put("isSave_out", true);
                        if (AddJoinProjectQuoteMaterialsActivity.activity != null) {
                            FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
                        }
                        finish();
                    }
                }
                // A null result reaches this line directly and closes the screen without setting a
                // result.
                finish();
            }
        });
    }

    /*
     * 提交策划
     */
    public void addRepairdAllocatingTaskInfo() {
        // Builds Type "1" rows only while projectId is empty, one for each project entry with a
        // non-empty pid, whether selected or not. With projectId set the list stays empty, and
        // fastjson posts it as "[]".
        showLoadDialog("正在加载,请稍后...");

        //返回报价项目列表
        List<ReparidAddModle> list = new ArrayList<ReparidAddModle>();
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                Worbench_ProjectModle pj = (Worbench_ProjectModle) mListAll.get(i);
                if (!StringUtil.isEmpty(pj.pid) && StringUtil.isEmpty(projectId)) {//已经保存到数据库，再次修改的不判断，因为他已经有了
                    // Same claim-object rule as addRepairdInfo: balance type "3" or "4" with an
                    // empty claimobj aborts before any request.
                    if ((StringUtil.isSame(pj.balancetypeid, "3") || StringUtil.isSame(pj.balancetypeid, "4")) && StringUtil.isEmpty(pj.claimobj)) {
                        ToastUtil.showToast(AddProjectActivity.this, "索赔对象不能为空哦！");
                        dismissLoadDialog();
                        isButtonClick = true;
                        return;
                    }

                    ReparidAddModle modle = new ReparidAddModle();
                    modle.Pid = pj.pid;
                    modle.id = StringUtil.isEmpty(pj.id) ? "0" : StringUtil.parseEmpty(pj.id);
                    modle.Pname = pj.name;

                    modle.Price = StringUtil.isEmpty(pj.price) ? "0" : pj.price;

                    modle.Qty = pj.num + "";
                    modle.Type = "1";
                    modle.Drowingno = "";
                    modle.SalePrice = "0";
                    modle.ArrageId = "0";
                    modle.BalanceTypeId = pj.balancetypeid;//结算类型
                    modle.ClaimObjid = pj.claimobjid;
                    modle.ClaimObj = pj.claimobj;//索赔对象
                    modle.Wamt = StringUtil.paseEmptyToZero(pj.wamt);
                    modle.Remark = pj.remark;
                    modle.Percent = pj.percent;
                    list.add(modle);
                }
            }
        }
        // Besides the rows and account fields, the request carries the "isAddProject" boolean
        // extra, which is false when absent.
        okHttpManage.execRequest(AddProjectActivity.this, requestManage.postRequest(this, workbenchUrlManage.serZXBRepairAction_RepairArrageAddNew(AddProjectActivity.this, repairid, JSON.toJSONString(list), balancetypeid, claimName, claimObjId, getIntent().getBooleanExtra("isAddProject", false))), new ResponseCallback() {

            @Override
            public void onError(Call call, ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                BaseApplication.getInstance().put("isSave_out", true);
                if (AddJoinProjectQuoteMaterialsActivity.activity != null) {
                    FinishSelectActivity.getInstance().finishActivity(AddJoinProjectQuoteMaterialsActivity.activity);
                }
                finish();
            }


            @Override
            public void onFailure(ReturnValue result) {
                isButtonClick = true;
                dismissLoadDialog();
                // State 2 shows the "errmsg" data field, a lowercase key unlike editRepairdInfo's
                // "errMsg", in a dialog that finishes on tap. Other failures toast Message when a
                // result exists, then finish.
                if (result != null && result.State == 2) {
                    DialogUtil.getConfirmDialog(AddProjectActivity.this, result.getDataFieldValue("errmsg"
                    ), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, true, true);
                } else {
                    if (result != null) {
                        ToastUtil.showToast(AddProjectActivity.this, result.Message);
                    }
                    finish();
                }

            }
        });
    }

    /*
     * 提交竣工状态数据
     */
    public void addRepairdInfoComplete() {
        // Turns each detail bean of the selected projects into a ReparidAddDispatchingModle. The
        // rows are either returned to the caller or posted with only repairid; no account or claim
        // data is sent.
        showLoadDialog("正在加载,请稍后...");

        //----------------------返回报价项目列表
        List<ReparidAddDispatchingModle> list = new ArrayList<ReparidAddDispatchingModle>();
        // modle is declared outside the loops. Each "30" or "31" bean assigns it a fresh object
        // before it is added.
        ReparidAddDispatchingModle modle = null;
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i) instanceof Worbench_ProjectModle) {
                Worbench_ProjectModle pj = (Worbench_ProjectModle) mListAll.get(i);
                if (pj.isSelectProject) {
                    for (int j = 0; j < pj.repairInfoDetailsBeens.size(); j++) {
                        RepairInfoDetailsBean bean = pj.repairInfoDetailsBeens.get(j);
                        // A "30" bean gets Type "0", its warehouse id defaulting to "0", and an
                        // empty brand. A "31" bean gets Type "1", warehouse "0", and its own
                        // brand. Both send Qty and oQty "1", SalePrice "0", ArrageId projectId and
                        // a price defaulting to "0".
                        if (StringUtil.isSame(bean.type_, "30")) {
                            modle = new ReparidAddDispatchingModle();
                            modle.Type = "0";
                            modle.Pid = StringUtil.parseEmpty(bean.pid);
                            modle.Pname = StringUtil.parseEmpty(bean.pname);
                            modle.Whid = StringUtil.isEmpty(bean.whid) ? "0" : bean.whid;
                            modle.UUID = StringUtil.parseEmpty(bean.uuid);
                            modle.Qty = "1";
                            modle.oQty = "1";
                            if (StringUtil.isEmpty(bean.price)) {//为空，就给0
                                modle.Price = "0";
                            } else {
                                modle.Price = StringUtil.parseEmpty(bean.price);
                            }
                            modle.Drowingno = StringUtil.parseEmpty(bean.drawingno);
                            modle.SalePrice = "0";
                            modle.Fitcar = StringUtil.parseEmpty(bean.fitcarname);
                            modle.Defaultimage = StringUtil.parseEmpty(bean.defaultimage);
                            modle.BrandName = "";
                            modle.ArrageId = projectId;
                        } else if (StringUtil.isSame(bean.type_, "31")) {
                            modle = new ReparidAddDispatchingModle();
                            modle.Type = "1";
                            modle.Pid = bean.pid;
                            modle.Pname = bean.pname;
                            modle.Whid = "0";
                            modle.UUID = StringUtil.parseEmpty(bean.uuid);
                            modle.Qty = "1";
                            modle.oQty = "1";
                            if (StringUtil.isEmpty(bean.price)) {//为空，就给0
                                modle.Price = "0";
                            } else {
                                modle.Price = StringUtil.parseEmpty(bean.price);
                            }
                            modle.Drowingno = StringUtil.parseEmpty(bean.drawingno);
                            modle.SalePrice = "0";
                            modle.Fitcar = StringUtil.parseEmpty(bean.fitcarname);
                            modle.Defaultimage = StringUtil.parseEmpty(bean.defaultimage);
                            modle.BrandName = StringUtil.parseEmpty(bean.brandname);
                            modle.ArrageId = projectId;

                        }
                        list.add(modle);
                    }
                }
            }
        }
        // With "isPhotoDWCheckPhenomenonProject" the rows are returned under "listProds" and no
        // request is made.
        if (getIntent().hasExtra("isPhotoDWCheckPhenomenonProject")) {
            Intent intent = new Intent();
            intent.putExtra("listProds", (Serializable) list);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            String data = JSON.toJSONString(list);
            okHttpManage.execRequest(AddProjectActivity.this, requestManage.postRequest(this, workbenchUrlManage.serRepair_AddProductByArrageId(AddProjectActivity.this, repairid, data)), new ResponseCallback() {

                @Override
                public void onError(Call call, ReturnValue result) {
                    isButtonClick = true;
                    dismissLoadDialog();
                }

                @Override
                public void onSuccess(ReturnValue result) {
                    // This success path marks "isSave_out" and returns RESULT_OK but, unlike the
                    // other save paths, leaves AddJoinProjectQuoteMaterialsActivity open.
                    isButtonClick = true;
                    dismissLoadDialog();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    BaseApplication.getInstance().put("isSave_out", true);
                    finish();
                }


                @Override
                public void onFailure(ReturnValue result) {
                    isButtonClick = true;
                    dismissLoadDialog();
                    if (result != null) {
                        ToastUtil.showToast(AddProjectActivity.this, result.Message);
                    }
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 199, from rl_add, is handled, and only the first page receives it.
        // With no pages a toast is shown instead.
        if (requestCode == 199) {
            if (fragments != null && fragments.size() != 0)
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
            else
                ToastUtil.showToast(this, "数据回传出问题了哦！");
        }
    }

    // lastX and lastY hold the previous pointer position during a drag, and firstX and firstY the
    // press position. isMove tells onClick to ignore the tap that ends a drag.
    private int lastX;
    private int lastY;
    private int firstX;
    private int firstY;
    private boolean isMove;

    @Override

    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        // The window size bounds the drag. It is read again on every touch event, so a resized
        // window takes effect on the next event.
        final int Parnetwidth = LayoutParamentUtils.getWindowParamentWidth(this);
        final int Parnetheight = LayoutParamentUtils.getWindowParamentHigth(this);

        switch (v.getId()) {
            case R.id.tv_materialHistory:
                switch (action) {
                    // On press, both the moving and the starting positions are recorded in raw
                    // screen coordinates, and the background switches to the pressed look.
                    case MotionEvent.ACTION_DOWN:
                        tv_materialHistory.setBackgroundResource(R.drawable.textround_yuan_lv);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();


                        firstX = (int) event.getRawX();
                        firstY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        tv_materialHistory.setBackgroundResource(R.drawable.textround_yuan_lv);
                        // Each move shifts the view by the raw pointer delta since the previous
                        // event. For example, moving x from 100 to 130 adds 30 to both left and
                        // right.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;

                        // Clamping keeps the view inside the window at its current size. With left
                        // at -12 and a width of 80, left becomes 0 and right becomes 80; the right
                        // and bottom edges are handled the same way.
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (right > Parnetwidth) {
                            right = Parnetwidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > Parnetheight) {
                            bottom = Parnetheight;
                            top = bottom - v.getHeight();
                        }
                        // layout() places the view directly at the clamped bounds, and lastX and
                        // lastY are then updated so the next delta starts from here.
                        v.layout(left, top, right, bottom);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        v.postInvalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        // A release more than 5 pixels from the press on either axis counts as a
                        // drag. Pressing at (100, 200) and releasing at (103, 208) sets isMove,
                        // because 8 > 5.
                        if (Math.abs(x - firstX) > 5 || Math.abs(y - firstY) > 5) {
                            isMove = true;
                        }
                        tv_materialHistory.setBackgroundResource(R.drawable.textround_yuan_danlan);
                        break;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own handling, including the
        // click that reaches onClick, still runs.
        return false;
    }

    //编辑账类的弹窗
    public void editProjectOrMaterials() {
        // Shows a non-cancelable dialog for choosing the account type and claim object before
        // submitting. The dialog is shown first, then wired by lisnerItemEidtProject, then
        // stretched to the display's full width and height.
        Dialog dialog = new Dialog(AddProjectActivity.this, com.kernal.smartvision.R.style.Theme_Transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_project, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // The show is skipped while the activity is finishing.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
        lisnerItemEidtProject(view, dialog);


        // The size is taken from the default display's dimensions, so the dialog covers the whole
        // screen.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.height = (int) (d.getHeight() * 1);
        p.width = (int) (d.getWidth() * 1);
        dialog.getWindow().setAttributes(p);
    }

    public void lisnerItemEidtProject(View view, final Dialog editProjectDialog) {
        // Wires the edit dialog. OK validates and submits, the account row opens a four-choice
        // popup, the claim row loads claim objects, and the initial state follows the current
        // balancetypeid.
        final TextView tv_accountType = (TextView) view.findViewById(R.id.tv_accountType);
        // tv_claimType and lr_claimType are kept in fields because getSafeCompany writes the
        // picked name into tv_claimType and anchors its popup on lr_claimType.
        tv_claimType = (TextView) view.findViewById(R.id.tv_claimType);
        View v_claimType = view.findViewById(R.id.v_claimType);
        LinearLayout lr_accountType = (LinearLayout) view.findViewById(R.id.lr_accountType);
        lr_claimType = (LinearLayout) view.findViewById(R.id.lr_claimType);


        // The three change rows of the shared layout are hidden, leaving only the account and
        // claim rows.
        view.findViewById(R.id.lr_chang01).setVisibility(View.GONE);
        view.findViewById(R.id.v_chang01).setVisibility(View.GONE);
        view.findViewById(R.id.lr_chang02).setVisibility(View.GONE);
        view.findViewById(R.id.v_chang02).setVisibility(View.GONE);
        view.findViewById(R.id.lr_chang03).setVisibility(View.GONE);

        view.findViewById(com.kernal.smartvision.R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK needs an account type and, whenever the claim row is visible, a non-empty
                // claim name. Either failure only shows a toast and keeps the dialog open.
                if (StringUtil.isEmpty(balancetypeid)) {
                    ToastUtil.showToast(AddProjectActivity.this, "帐类必须填写");
                    return;
                }

                if (lr_claimType.getVisibility() == View.VISIBLE && StringUtil.isEmpty(tv_claimType.getText().toString())) {
                    ToastUtil.showToast(AddProjectActivity.this, "索赔对象不能为空哦!");
                    return;
                }
                // OK submits through the allocating path under "isAllocatingTask" and through
                // addRepairdInfo otherwise; the completion path is not offered here. The dialog is
                // not dismissed by this handler.
                if (getIntent().hasExtra("isAllocatingTask")) {//如果是策划
                    addRepairdAllocatingTaskInfo();
                } else {
                    addRepairdInfo();
                }
            }
        });
        view.findViewById(com.kernal.smartvision.R.id.tv_cancle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and the dismiss listener below both re-enable tv_add, so the dialog
                // closing in any way frees the button.
                isButtonClick = true;
                editProjectDialog.dismiss();
            }
        });

        editProjectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isButtonClick = true;
            }
        });

        lr_accountType.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                // Popup index maps to balancetypeid as 0 → "1", 1 → "2", 2 → "4", 3 → "3". The
                // first two choices hide the claim row and clear any picked claim object.
                SelectPicPopupWindow04 popWindow = new SelectPicPopupWindow04(AddProjectActivity.this, 5, new PopupSelectPositionResult() {
                    @Override
                    public void sucess(int type) {
                        switch (type) {
                            case 0:
                                tv_accountType.setText("客户账");
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "1";
                                tv_claimType.setText("");
                                claimName = "";
                                claimObjId = "";
                                break;

                            case 1:
                                tv_accountType.setText("内部账");
                                lr_claimType.setVisibility(View.GONE);
                                v_claimType.setVisibility(View.GONE);
                                balancetypeid = "2";
                                tv_claimType.setText("");
                                claimName = "";
                                claimObjId = "";
                                break;

                            case 2:
                                // Choosing insurance again while it is already the label keeps the
                                // picked claim object. Switching to it from another label clears
                                // the object.
                                if (!StringUtil.isSame(tv_accountType.getText().toString(), "保险账")) {
                                    //原因：防止切换账本类型后，索赔对象值与之前选择对象值不同
                                    tv_claimType.setText("");
                                    claimName = "";
                                    claimObjId = "";
                                }
                                tv_accountType.setText("保险账");
                                // For insurance, the claim row shows only when the app-wide
                                // "ZXBCreateInsuranceAuto" value reads "1"; a missing value is
                                // compared as an empty string.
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
                                if (!StringUtil.isSame(tv_accountType.getText().toString(), "原厂账")) {

                                    //原因：防止切换账本类型后，索赔对象值与之前选择对象值不同
                                    tv_claimType.setText("");
                                    claimName = "";
                                    claimObjId = "";
                                }
                                tv_accountType.setText("原厂账");
                                balancetypeid = "3";
                                // The "原厂账" choice always shows the claim row, with no app setting
                                // checked.
                                lr_claimType.setVisibility(View.VISIBLE);
                                v_claimType.setVisibility(View.VISIBLE);
                                break;
                        }

                    }

                    @Override
                    public void failue() {

                    }
                });
                popWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER, 0, 0);
            }
        });

        lr_claimType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claim objects are fetched with state "1" for type "3" and "2" for type "4".
                // Other types ignore the tap.
                if (StringUtil.isSame(balancetypeid, "3")) {
                    getSafeCompany("1");
                } else if (StringUtil.isSame(balancetypeid, "4")) {
                    getSafeCompany("2");
                }
            }
        });

        // The initial state mirrors balancetypeid and always clears any earlier claim pick. Type
        // "4" shows the claim row here without checking "ZXBCreateInsuranceAuto", and unknown
        // values fall back to "1".
        switch (balancetypeid) {//1:客户账 2:内部账 3:原厂账 4:保险账
            case "1": {
                tv_accountType.setText("客户账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "1";
                //初始化不是当前的
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
            }
            break;

            case "2": {
                tv_accountType.setText("内部账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "2";
                //初始化不是当前的
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
            }
            break;

            case "3": {
                tv_accountType.setText("原厂账");
                balancetypeid = "3";
                lr_claimType.setVisibility(View.VISIBLE);
                v_claimType.setVisibility(View.VISIBLE);
                //初始化不是当前的
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
            }
            break;

            case "4": {
                tv_accountType.setText("保险账");
                balancetypeid = "4";
                lr_claimType.setVisibility(View.VISIBLE);
                v_claimType.setVisibility(View.VISIBLE);
                //初始化不是当前的
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
            }
            break;

            default: {
                tv_accountType.setText("客户账");
                lr_claimType.setVisibility(View.GONE);
                v_claimType.setVisibility(View.GONE);
                balancetypeid = "1";
                //初始化不是当前的
                tv_claimType.setText("");
                claimName = "";
                claimObjId = "";
            }
            break;
        }
    }

    // Backing list for the claim-object popup, cleared and refilled on each successful load in
    // getSafeCompany.
    List<Object> listTemp = new ArrayList<>();

    /**
     * 获取保险理赔单索赔对象
     */
    private void getSafeCompany(String state) {
        // Loads the claim objects for the given state and, on success, offers them in a bottom
        // popup anchored on lr_claimType.
        showLoadDialog("请稍后");
        okHttpManage.execRequest(AddProjectActivity.this, requestManage.postRequest(this, urlManage.getSafeCompany(state)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Rows come from the "table" part of the response, parsed as SafeCompanyBean.
                final ArrayList<SafeCompanyBean> sourceData = (ArrayList<SafeCompanyBean>) result.getPersons("table", SafeCompanyBean.class);
                listTemp.clear();
                // A null parse result shows no popup, and listTemp is left empty after the clear
                // above.
                if (sourceData != null) {
                    listTemp.addAll(sourceData);
                    SelectPicPopupWindow03 selectPicPopupWindow02 = new SelectPicPopupWindow03(AddProjectActivity.this, 68, listTemp, new SelectPicPopupWindow03.ClickInemListener() {
                        @Override
                        public void result(Object type) {
                            // The popup reports an index into listTemp. listTemp was just filled
                            // from sourceData in the same order, so the index also fits
                            // sourceData.
                            SafeCompanyBean bean = (SafeCompanyBean) (sourceData.get((int) type));
                            tv_claimType.setText(bean.name);
                            // These values are what the next addRepairdInfo, editRepairdInfo or
                            // addRepairdAllocatingTaskInfo request sends as the claim.
                            claimName = bean.name;
                            claimObjId = bean.id;
                        }
                    });
                    selectPicPopupWindow02.showAtLocation(lr_claimType, Gravity.BOTTOM | Gravity.CENTER, 0, 0);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // On failure the loader is hidden and the server message is shown as a toast.
                ToastUtil.showToast(AddProjectActivity.this, result.Message);
            }
        });
    }
}
