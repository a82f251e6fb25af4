/*
 * Fills each row of a maintenance-warning list from ProjectWarnModle items held in mList as plain
 * Objects. getView reuses a recycled row through its ViewHolder, then writes the name, the
 * selection state, a cycle summary and the days and distance figures. The days and distance values
 * turn red or black from the result of DoubleUtil.sub, and both are hidden or shown from
 * entrymile. entrymile is shared by every row and set through getTopParamt. After calling it, the
 * list must be redrawn for rows already on screen to pick up the new value.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ProjectWarnModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * 描述：维保预警适配器
 */
public class ProjectWarnAdapter extends BaseAdapter {

    /**
     * Elements are cast to ProjectWarnModle in getView, so any other type in the list throws
     * ClassCastException when its row is drawn.
     */
    List<Object> mList;
    Context context;
    /**
     * Read on every getView call and never reset by the adapter; until getTopParamt is called it
     * is null.
     */
    String entrymile;
    LanguagePresenter languagePresenter;

    public ProjectWarnAdapter(Context context, List<Object> mList, LanguagePresenter languagePresenter) {
        this.context = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
    }

    /**
     * Only stores the value; rows already drawn keep their old visibility until the adapter is
     * asked to redraw.
     */
    public void getTopParamt(String entrymile) {
        this.entrymile = entrymile;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, and getItemId always returns 0; rows are read straight from mList
        // in getView.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        // A fresh row is inflated only when no recycled view is offered; otherwise the ViewHolder
        // saved in the tag skips the findViewById lookups.
        if (view == null) {

            viewHolder = new ViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.item_projectwarn, null);

            viewHolder.rl_ck = (RelativeLayout) view.findViewById(R.id.rl_ck);

            viewHolder.ck = (CheckBox) view.findViewById(R.id.ck);

            viewHolder.tv_projectName = (TextView) view.findViewById(R.id.tv_projectName);

            viewHolder.tv_days = (TextView) view.findViewById(R.id.tv_days);

            viewHolder.tv_legend = (TextView) view.findViewById(R.id.tv_legend);

            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ProjectWarnModle modle = (ProjectWarnModle) mList.get(i);

        viewHolder.ck.setChecked(modle.isSelect);

        viewHolder.tv_projectName.setText(modle.name);

        // Built from translated fragments joined with a full-width colon; empty cycle, mileage and
        // last-mileage values go through paseEmptyToZero, while dates is appended as it is.
        viewHolder.tv_time.setText(languagePresenter.getTextLanguageMessage("周期") + "：" + StringUtil.paseEmptyToZero(modle.cycledays) + languagePresenter.getTextLanguageMessage("天或每") + StringUtil.paseEmptyToZero(modle.cyclemile) + languagePresenter.getTextLanguageMessage("KM，上次") + "：" + modle.dates + languagePresenter.getTextLanguageMessage("里程") + "：" + StringUtil.paseEmptyToZero(modle.mile) + languagePresenter.getTextLanguageMessage("KM"));
        viewHolder.tv_days.setText(StringUtil.paseEmptyToZero(modle.days) + languagePresenter.getTextLanguageMessage("天"));
        viewHolder.tv_legend.setText(StringUtil.paseEmptyToZero(modle.lc) + languagePresenter.getTextLanguageMessage("KM"));

        // Both branches set a color because rows are recycled; without the else, a row could keep
        // the red color left by an earlier item.
        if (MyDoubleUtil.parseDouble(DoubleUtil.sub(modle.days, modle.cycledays)) > 0) {
            viewHolder.tv_days.setTextColor(context.getResources().getColor(R.color.color_shenRed));
        } else {
            viewHolder.tv_days.setTextColor(context.getResources().getColor(R.color.color_black));

        }

        if (MyDoubleUtil.parseDouble(DoubleUtil.sub(modle.lc, modle.cyclemile)) > 0) {
            viewHolder.tv_legend.setTextColor(context.getResources().getColor(R.color.color_shenRed));
        } else {
            viewHolder.tv_legend.setTextColor(context.getResources().getColor(R.color.color_black));

        }

        // When entrymile parses to 0 or less, for example "0" or "-5", the days and distance
        // columns are hidden in every row; "1500" shows them.
        if (MyDoubleUtil.parseDouble(entrymile) <= 0) {
            viewHolder.tv_days.setVisibility(View.GONE);
            viewHolder.tv_legend.setVisibility(View.GONE);
        } else {
            viewHolder.tv_days.setVisibility(View.VISIBLE);
            viewHolder.tv_legend.setVisibility(View.VISIBLE);
        }


        return view;
    }

    /**
     * Holds the child views found once per inflated row; rl_ck is looked up but not used in
     * getView.
     */
    class ViewHolder {
        RelativeLayout rl_ck;
        CheckBox ck;
        TextView tv_projectName;
        TextView tv_days;
        TextView tv_legend;
        TextView tv_time;
    }
}
