/*
 * Looks up parts for the current vehicle by a product name returned from another screen, and lets
 * the user toggle each part into every selected project of the order. getActivityDatas stores the
 * shared order list, bullet, the count callback and the two EPC fields, and derives isJYEPCData
 * from them. A result with request code 199 starts serRepair_GetProductsByEPC, which replaces
 * mList with the server's "table" rows and marks the parts that a selected project already holds.
 * onItemClick flips a part's isSelect, then adds or removes a matching RepairInfoDetailsBean in
 * each Worbench_ProjectModle whose isSelectProject is set, and reports that project's detail
 * count.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.interface_result.AddProjectNumsResult;
import com.synetec.keepcarhelp.modle.MyEPCParmtModel;
import com.synetec.keepcarhelp.modle.ProdSelectModle;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 加单 EPC配件：按品名（品名搜索 ProdNameSearchActivity 带回）查这辆车型的电子件，点选加入选中的项目
 */
public class JoinCarProdFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * "1"：这辆车没有 EPC 清单（bom 表），只能查精友 EPC，不显示添加
     */
    public String isJYEPCData;
    /**
     * Copied from myEPCParmtModel; a null model leaves the value from an earlier call in place.
     */
    public String bom_table_suffix;
    public String bom_main_key_uuid;
    ArrayList<Object> mListAll;
    AddProjectNumsResult addProjectNumsResult;
    String bullet;
    List<ProdSelectModle> mList = new ArrayList<>();
    ProdAdapter prodAdapter;

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_join_car_combo, null);
    }

    @Override
    protected void onBindView(View view) {
        ListView lv = (ListView) view.findViewById(R.id.lv);
        prodAdapter = new ProdAdapter();
        lv.setAdapter(prodAdapter);
        lv.setOnItemClickListener(this);
    }

    public void getActivityDatas(View rl_add, ArrayList<Object> mListAll, String bullet, String uuid, String services_type, MyEPCParmtModel myEPCParmtModel, AddProjectNumsResult addProjectNumsResult) {
        this.mListAll = mListAll;
        this.bullet = bullet;
        this.addProjectNumsResult = addProjectNumsResult;
        if (myEPCParmtModel != null) {
            bom_table_suffix = myEPCParmtModel.bom_table_suffix;
            bom_main_key_uuid = myEPCParmtModel.bom_main_key_uuid;
        }
        // An empty suffix gives "1" and anything else "0"; this is recomputed on every call, even
        // when myEPCParmtModel is null.
        isJYEPCData = StringUtil.isEmpty(bom_table_suffix) ? "1" : "0";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 199 && resultCode == Activity.RESULT_OK && data != null) {
            // The name comes back in the "categoryname" extra and becomes the search term.
            serRepair_GetProductsByEPC(data.getStringExtra("categoryname"));
        }
    }

    /**
     * 按品名和车型查电子件
     */
    public void serRepair_GetProductsByEPC(String proName) {
        // The loading dialog is closed again in each of the three callbacks below.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(ctx, requestManage.postRequest(ctx, new WorkbenchUrlManage().serRepair_GetProductsByEPC(ctx,
                BaseApplication.getInstance().userBean.xpartscompanyid, "", "", "", proName, bullet, "")), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Clearing first makes each search replace the list rather than extend it.
                mList.clear();
                mList.addAll(result.getPersons("table", ProdSelectModle.class));
                // A part is marked when any selected project already has a detail with the same
                // pid; e.g. prodid "P1" and a selected project holding a pid "P1" detail shows
                // that row as selected.
                for (ProdSelectModle prod : mList) {
                    for (Object o : mListAll) {
                        if (o instanceof Worbench_ProjectModle && ((Worbench_ProjectModle) o).isSelectProject) {
                            for (RepairInfoDetailsBean d : ((Worbench_ProjectModle) o).repairInfoDetailsBeens) {
                                if (StringUtil.isSame(d.pid, prod.prodid)) {
                                    prod.isSelect = true;
                                }
                            }
                        }
                    }
                }
                prodAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                // A failure can arrive without a result, so the toast is shown only when one is
                // present.
                if (result != null) {
                    ToastUtil.showToast(ctx, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 点选的电子件加入每个选中的项目（数量1、售价），再点一次从中移出
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProdSelectModle prod = mList.get(position);
        // The flipped value picks the branch below: true adds a new detail, false removes the
        // existing ones.
        prod.isSelect = !prod.isSelect;
        // Each selected project gets its own new bean, so with two selected projects the same part
        // is added as one line in each.
        for (Object o : mListAll) {
            if (o instanceof Worbench_ProjectModle && ((Worbench_ProjectModle) o).isSelectProject) {
                List<RepairInfoDetailsBean> details = ((Worbench_ProjectModle) o).repairInfoDetailsBeens;
                if (prod.isSelect) {
                    RepairInfoDetailsBean bean = new RepairInfoDetailsBean();
                    bean.pid = prod.prodid;
                    bean.pname = prod.prodname;
                    bean.code = prod.prodcode;
                    bean.qty = "1";
                    // salePrice wins when it is non-empty, otherwise saleprice is used; e.g.
                    // salePrice "" and saleprice "25" give price "25".
                    bean.price = StringUtil.isEmpty(prod.salePrice) ? prod.saleprice : prod.salePrice;
                    bean.saleprice = bean.price;
                    bean.whid = prod.whid;
                    bean.whname = prod.whname;
                    bean.drawingno = prod.drawingno;
                    // Details added from this screen carry type_ "30".
                    bean.type_ = "30";
                    details.add(bean);
                } else {
                    // Walks backwards so that removing by index doesn't skip the element that
                    // shifts into the freed slot; every detail with this pid goes, duplicates
                    // included.
                    for (int i = details.size() - 1; i >= 0; i--) {
                        if (StringUtil.isSame(details.get(i).pid, prod.prodid)) {
                            details.remove(i);
                        }
                    }
                }
                // Fires once per selected project, each time with that project's own detail count,
                // so two selected projects mean two calls.
                addProjectNumsResult.sucess(details.size());
            }
        }
        // Set even when no project is selected, in which case only the part's mark changes.
        BaseApplication.getInstance().put("isSave", true);
        prodAdapter.notifyDataSetChanged();
    }

    class ProdAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_repaird_offer_add, parent, false);
            }
            ProdSelectModle prod = mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(prod.prodname);
            ((TextView) convertView.findViewById(R.id.tv_info)).setText(StringUtil.parseEmpty(prod.prodcode) + "  " + StringUtil.parseEmpty(prod.drawingno)
                    + "  " + StringUtil.paseEmptyToZero(StringUtil.isEmpty(prod.salePrice) ? prod.saleprice : prod.salePrice));
            ((TextView) convertView.findViewById(R.id.tv_add)).setText(languagePresenter.getTextLanguageMessage(prod.isSelect ? "已选" : ""));
            return convertView;
        }
    }
}
