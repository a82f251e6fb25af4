/*
 * Shows the combo packages attached to an order being extended, and lets the user add one picked
 * on another screen or remove one with its row button. getActivityDatas hands over the order's
 * shared list mListAll and the count callback, and mList keeps only the Worbench_ComboModle
 * entries from it so the adapter can index them directly. Every add or remove changes mList and
 * mListAll together and then goes through changed(), which raises the app-wide "isSave" flag,
 * redraws the list and reports the new combo count. getActivityDatas has to run before any add or
 * remove, because both paths use mListAll and addProjectNumsResult.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.interface_result.AddProjectNumsResult;
import com.synetec.keepcarhelp.modle.Worbench_ComboModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 加单 套餐：已选的套餐（在套餐库 UpdateComboActivity 里挑选后加进来），点删除移出
 */
public class JoinCarComboFragment extends BaseFragment {
    /**
     * Holds the caller's list object itself, so an add or remove here also changes the caller's
     * list.
     */
    ArrayList<Object> mListAll;
    AddProjectNumsResult addProjectNumsResult;
    List<Worbench_ComboModle> mList = new ArrayList<>();
    ComboAdapter comboAdapter;

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_join_car_combo, null);
    }

    @Override
    protected void onBindView(View view) {
        comboAdapter = new ComboAdapter();
        ((ListView) view.findViewById(R.id.lv)).setAdapter(comboAdapter);
    }

    /**
     * 订单里已有的套餐
     */
    public void getActivityDatas(ArrayList<Object> mListAll, AddProjectNumsResult addProjectNumsResult) {
        this.mListAll = mListAll;
        this.addProjectNumsResult = addProjectNumsResult;
        // Rebuilt from scratch so that a repeated call doesn't duplicate rows; e.g. two projects
        // and one combo in mListAll leave one entry here.
        mList.clear();
        for (Object o : mListAll) {
            if (o instanceof Worbench_ComboModle) {
                mList.add((Worbench_ComboModle) o);
            }
        }
        // The adapter only exists after onBindView, so an earlier call just fills mList, and the
        // list shows it once the adapter is set.
        if (comboAdapter != null) {
            comboAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 199 that came back OK and carry an Intent are handled.
        if (requestCode == 199 && resultCode == Activity.RESULT_OK && data != null) {
            Worbench_ComboModle combo = (Worbench_ComboModle) data.getSerializableExtra("worbench_comboModle");
            if (combo != null) {
                // The returned id is kept in packageid and id is cleared before the combo joins
                // both lists.
                combo.packageid = combo.id;
                combo.id = "";
                mList.add(combo);
                mListAll.add(combo);
                changed();
            }
        }
    }

    private void changed() {
        BaseApplication.getInstance().put("isSave", true);
        comboAdapter.notifyDataSetChanged();
        // Reports the number of combos in mList, not the size of the whole mListAll.
        addProjectNumsResult.sucess(mList.size());
    }

    class ComboAdapter extends BaseAdapter {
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
            final Worbench_ComboModle combo = mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(combo.name);
            ((TextView) convertView.findViewById(R.id.tv_info)).setText(StringUtil.paseEmptyToZero(combo.tlamt) + languagePresenter.getTextLanguageMessage("元"));
            TextView tv_add = (TextView) convertView.findViewById(R.id.tv_add);
            tv_add.setText(languagePresenter.getTextLanguageMessage("删除"));
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first element equal to this combo from each list, so the two
                    // lists stay in step.
                    mList.remove(combo);
                    mListAll.remove(combo);
                    changed();
                }
            });
            return convertView;
        }
    }
}
