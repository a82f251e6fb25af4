/*
 * Lets the user search service packages by name, page through the results and pick one to return
 * to the caller. onCreate wires the search and confirm buttons and the pull-to-refresh list, then
 * loads page 1. Refresh and load-more both go through serRepair_GetSerPackageList, which reads the
 * shared page counter and the search text. Tapping a row's button fetches that package's details.
 * Only when that request succeeds does the package become selectCombo: its contents are listed in
 * tv_select and the adapter marks it. Confirm sends selectCombo back under worbench_comboModle
 * with RESULT_OK.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.Worbench_ComboModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 套餐库：搜索套餐，点一个看它的明细，确定后把选中的套餐带回（extra worbench_comboModle）
 */
public class UpdateComboActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    WorkbenchUrlManage workbenchUrlManage;
    XListView xLv;
    EditText et;
    TextView tv_select;
    ComboAdapter comboAdapter;
    /**
     * Rows shown by ComboAdapter; page 1 replaces it and later pages append to it.
     */
    List<Worbench_ComboModle> mList = new ArrayList<>();
    /**
     * Package whose detail request last succeeded. It stays null until then, and confirm refuses
     * to finish while it is null. The adapter compares rows to it by reference.
     */
    Worbench_ComboModle selectCombo;
    /**
     * Page to request next, starting at 1. The failure handlers step it back so a failed load-more
     * can be retried.
     */
    public int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repaird_offer_add);
        super.onCreate(savedInstanceState);
        workbenchUrlManage = new WorkbenchUrlManage();
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("套餐"));
        ((TextView) findViewById(R.id.tv_ok)).setText(languagePresenter.getTextLanguageMessage("确定"));
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.img_search).setOnClickListener(this);
        et = (EditText) findViewById(R.id.et);
        et.setHint(languagePresenter.getTextLanguageMessage("套餐名称"));
        tv_select = (TextView) findViewById(R.id.tv_select);
        xLv = (XListView) findViewById(R.id.xLv);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        comboAdapter = new ComboAdapter(this);
        xLv.setAdapter(comboAdapter);
        // Initial load of page 1, using whatever text the search field holds.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_search:
                // A new search always restarts at page 1, so rows from the previous search are
                // cleared on success.
                onRefresh();
                break;
            case R.id.tv_ok:
                if (selectCombo == null) {
                    ToastUtil.showToast(this, "还未选择套餐！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("worbench_comboModle", selectCombo);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging before the request; the success handler clears mList only when page is 1.
        page = 1;
        serRepair_GetSerPackageList();
    }

    @Override
    public void onLoadMore() {
        // Advances the counter before requesting; the failure paths undo this, so a failed page 3
        // returns page to 2.
        page++;
        serRepair_GetSerPackageList();
    }

    /**
     * 套餐列表
     */
    public void serRepair_GetSerPackageList() {
        showLoadDialog("正在加载,请稍后...");
        // Asks for 10 rows per page, filtered by the field text read at request time. A load-more
        // after editing the field therefore uses the new text with the old page number.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerPackageList(this, et.getText().toString(), page, 10)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                List<Worbench_ComboModle> persons = result.getPersons("table", Worbench_ComboModle.class);
                // Only a first page discards earlier rows, so refresh and search replace the list
                // instead of growing it.
                if (page == 1) {
                    mList.clear();
                }
                // Reports the row count to the list: a positive size when rows came back, -1 when
                // page 1 came back empty, and 0 when a later page did. For example, an empty page
                // 1 gives -1 and an empty page 3 gives 0.
                xLv.setResult(persons.size() > 0 ? persons.size() : (page == 1 ? -1 : 0));
                mList.addAll(persons);
                xLv.stopLoadMore();
                comboAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(UpdateComboActivity.this, result.Message);
                }
                xLv.stopRefresh();
                xLv.stopLoadMore();
                // Reverts the load-more increment so the same page is asked for again; page 1 is
                // never decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                xLv.stopLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 套餐明细：每行 名称×数量
     */
    public void serRepair_GetSerPackageInfoById(final Worbench_ComboModle combo) {
        showLoadDialog("正在加载,请稍后...");
        // Details are fetched by the package id alone.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerPackageInfoById(this, combo.id)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // Selection changes only after the details arrive, so a failed detail request
                // keeps the previous selection.
                selectCombo = combo;
                // Summary starts with the name and a full-width colon, then adds one line per
                // detail row in the form "name × qty", with null values made safe by
                // StringUtil.ifNull.
                StringBuilder sb = new StringBuilder(StringUtil.parseEmpty(combo.name)).append("：");
                for (Map<String, Object> row : result.getDataTableFieldValue("table")) {
                    sb.append("\n").append(StringUtil.ifNull(row.get("name"))).append(" × ").append(StringUtil.ifNull(row.get("qty")));
                }
                tv_select.setText(sb.toString());
                // Redraws the rows so the new selection shows the chosen label and the old one
                // reverts.
                comboAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(UpdateComboActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Draws each package with its name, total amount plus the currency word, and a select button.
     * It reads mList and selectCombo directly from the activity.
     */
    class ComboAdapter extends BaseAdapter {
        Context context;

        ComboAdapter(Context context) {
            this.context = context;
        }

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
                // Rows are recycled without a holder, so every text and the click listener are set
                // again on each call.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_repaird_offer_add, parent, false);
            }
            final Worbench_ComboModle combo = mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(combo.name);
            ((TextView) convertView.findViewById(R.id.tv_info)).setText(StringUtil.paseEmptyToZero(combo.tlamt) + languagePresenter.getTextLanguageMessage("元"));
            TextView tv_add = (TextView) convertView.findViewById(R.id.tv_add);
            // Reference comparison. After a refresh the rows are new objects, so none shows as
            // chosen even though selectCombo is kept.
            tv_add.setText(languagePresenter.getTextLanguageMessage(combo == selectCombo ? "已选" : "选择"));
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap asks for details again, even for the package already selected.
                    serRepair_GetSerPackageInfoById(combo);
                }
            });
            return convertView;
        }
    }
}
