/*
 * Shows the parts and materials attached to one project of a repair quote, and lets the user
 * delete them or go to AddProjectActivity to add or change them. The project is picked from the
 * ClientRecordProjectParamtModle extra by its selectPosition. The adapter binds that project's
 * repairInfoDetailsBeens list directly, so a deletion is removed from the same list. The static
 * activity field points at the live instance so another screen can close it, and onDestroy clears
 * it only if it still points here. Editing a part reuses the add button's click, which carries all
 * the record parameters over to AddProjectActivity.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.AddProjectActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityAddJoinProjectQuoteMaterialsBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.AddJoinProjectQuoteMaterialsAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordProjectParamtModle;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 报价中一个项目的配件材料：列出、删除，添加配件材料进加项目界面
 */
public class AddJoinProjectQuoteMaterialsActivity extends BaseActivity implements AddJoinProjectQuoteMaterialsAdapter.OnClickDelAndEdit {

    /**
     * 加配件界面保存后把这里一起关掉
     */
    public static Activity activity;
    ActivityAddJoinProjectQuoteMaterialsBinding binding;
    ClientRecordProjectParamtModle clientRecordProjectParamtModle;
    /**
     * Entry at selectPosition of mListWorbench_Projects; its repairInfoDetailsBeens list backs the
     * adapter and is edited in place.
     */
    Worbench_ProjectModle project;
    AddJoinProjectQuoteMaterialsAdapter materialsAdapter;
    WorkbenchUrlManage workbenchUrlManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_join_project_quote_materials);
        super.onCreate(savedInstanceState);
        binding.setPresenter(languagePresenter);
        // Each new instance overwrites this, so it always refers to the newest screen.
        activity = this;
        workbenchUrlManage = new WorkbenchUrlManage();
        clientRecordProjectParamtModle = (ClientRecordProjectParamtModle) getIntent().getSerializableExtra("clientRecordProjectParamtModle");
        // The intent must carry clientRecordProjectParamtModle with a valid selectPosition, or
        // this line fails before anything is shown.
        project = (Worbench_ProjectModle) clientRecordProjectParamtModle.mListWorbench_Projects.get(clientRecordProjectParamtModle.selectPosition);
        setActivityTitle(project.name);
        materialsAdapter = new AddJoinProjectQuoteMaterialsAdapter(this, project.repairInfoDetailsBeens);
        materialsAdapter.setOnClickDelAndEdit(this);
        binding.lv.setAdapter(materialsAdapter);
        binding.tvAddProjectMaterials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the project as selected in the shared list before that list is passed on
                // as mListAll.
                project.isSelectProject = true;
                Intent intent = new Intent(AddJoinProjectQuoteMaterialsActivity.this, AddProjectActivity.class);
                intent.putExtra("repairid", clientRecordProjectParamtModle.repairid);
                intent.putExtra("myCarCode", clientRecordProjectParamtModle.carNums);
                intent.putExtra("customerid", clientRecordProjectParamtModle.customerid);
                intent.putExtra("customerId", clientRecordProjectParamtModle.customerid);
                intent.putExtra("serverid", clientRecordProjectParamtModle.serverid);
                intent.putExtra("uuid", clientRecordProjectParamtModle.uuid);
                intent.putExtra("bullet", clientRecordProjectParamtModle.bullet);
                intent.putExtra("services_type", clientRecordProjectParamtModle.services_type);
                intent.putExtra("myEPCParmtModel", clientRecordProjectParamtModle.myEPCParmtModel);
                intent.putExtra("projectId", project.arrageid);
                // The cast requires the list to be an ArrayList at runtime; it carries the flag
                // set above.
                intent.putExtra("mListAll", (ArrayList<Object>) clientRecordProjectParamtModle.mListWorbench_Projects);
                intent.putExtra("isProfessionaJoinCar", true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only when it still refers to this instance, so destroying an older
        // screen does not drop a newer one.
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * Kept in a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    Dialog confirmDialog;

    @Override
    public void delProd(final int position) {
        confirmDialog = DialogUtil.getConfirmDialog(this, "确定删除此配件？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // The bean is looked up by position only once the user confirms.
                delRepairProduct(project.repairInfoDetailsBeens.get(position));
            }
        }, true);
    }

    @Override
    public void editProd(int position) {
        // 数量和单价在加项目界面里改
        binding.tvAddProjectMaterials.performClick();
    }

    public void delRepairProduct(final RepairInfoDetailsBean bean) {
        showLoadDialog("正在删除配件,请稍后...");
        // Sends the repair id, the part's id and its type_.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionDeleteRepairProductInfo(this, clientRecordProjectParamtModle.repairid, bean.id, bean.type_)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // The row is removed with List.remove(Object) only after the server reports
                // success, so on failure or error the list is left unchanged.
                project.repairInfoDetailsBeens.remove(bean);
                materialsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(AddJoinProjectQuoteMaterialsActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }
}
