/*
 * Adapter for the quote confirm list: one row per project in mList, plus one extra trailing row
 * that shows only the "添加项目" button. Project rows show hours, unit price, amount and a parts
 * summary. Their three buttons, like the trailing one, only forward to the OnClickAll set by the
 * host. The list is the caller's own instance, so the caller changes it and then calls
 * notifyDataSetChanged. setOnClickAll has to be called before any button is tapped, since the
 * click handlers call onClickAll without a check.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.modle.RepairdOfferConfirmModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * 报价单的项目：工时、单价、金额，已加配件项数和金额；每行可加配件、编辑、删除，最后一行添加项目
 */
public class RepairdOfferConfirmAdapter extends BaseAdapter {
    Context context;
    /**
     * getView casts every element to RepairdOfferConfirmModle, so only that type may be put in
     * this list.
     */
    List<Object> mList;
    LanguagePresenter languagePresenter;
    OnClickAll onClickAll;

    public RepairdOfferConfirmAdapter(Context context, List<Object> mList, LanguagePresenter languagePresenter) {
        this.context = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
    }

    public void setOnClickAll(OnClickAll onClickAll) {
        this.onClickAll = onClickAll;
    }

    @Override
    public int getCount() {
        // One more than the data size, for the trailing add-project row, so an empty list still
        // shows that row. Example: 2 projects give a count of 3, where positions 0 and 1 are
        // projects and 2 is the add row.
        return mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The trailing position has no data item, so it returns null.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Every row inflates the same layout, which holds both the project block and the add
            // button, so either kind of row can reuse a recycled view.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repaird_offer_confirm, null);
            holder.lr_project = (LinearLayout) convertView.findViewById(R.id.lr_project);
            holder.tv_projectName = (TextView) convertView.findViewById(R.id.tv_projectName);
            holder.tv_workTime = (TextView) convertView.findViewById(R.id.tv_workTime);
            holder.tv_workPrice = (TextView) convertView.findViewById(R.id.tv_workPrice);
            holder.tv_amt = (TextView) convertView.findViewById(R.id.tv_amt);
            holder.tv_prod = (TextView) convertView.findViewById(R.id.tv_prod);
            holder.tv_addProd = (TextView) convertView.findViewById(R.id.tv_addProd);
            holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            holder.tv_del = (TextView) convertView.findViewById(R.id.tv_del);
            holder.tv_addProject = (TextView) convertView.findViewById(R.id.tv_addProject);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This check must come before the mList.get below, because at this position that call
        // would throw IndexOutOfBoundsException.
        if (position == mList.size()) {
            holder.lr_project.setVisibility(View.GONE);
            holder.tv_addProject.setVisibility(View.VISIBLE);
            holder.tv_addProject.setText(languagePresenter.getTextLanguageMessage("添加项目"));
            holder.tv_addProject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickAll.addProject();
                }
            });
            return convertView;
        }
        // Both visibilities are set again because a recycled view may have been the trailing row.
        holder.lr_project.setVisibility(View.VISIBLE);
        holder.tv_addProject.setVisibility(View.GONE);
        final RepairdOfferConfirmModle modle = (RepairdOfferConfirmModle) mList.get(position);
        holder.tv_projectName.setText(modle.projectname);
        holder.tv_workTime.setText(languagePresenter.getTextLanguageMessage("工时") + "：" + StringUtil.paseEmptyToZero(modle.worktime));
        holder.tv_workPrice.setText(languagePresenter.getTextLanguageMessage("单价") + "：" + StringUtil.paseEmptyToZero(modle.workprice));
        holder.tv_amt.setText(languagePresenter.getTextLanguageMessage("金额") + "：" + StringUtil.paseEmptyToZero(modle.amt));
        // Parts summary: detail is the part count and pamt their amount, so detail "2" and pamt
        // "80" read "配件：2项80元" before translation.
        holder.tv_prod.setText(languagePresenter.getTextLanguageMessage("配件") + "：" + StringUtil.paseEmptyToZero(modle.detail)
                + languagePresenter.getTextLanguageMessage("项") + StringUtil.paseEmptyToZero(modle.pamt) + languagePresenter.getTextLanguageMessage("元"));
        holder.tv_addProd.setText(languagePresenter.getTextLanguageMessage("添加配件"));
        holder.tv_edit.setText(languagePresenter.getTextLanguageMessage("编辑"));
        holder.tv_del.setText(languagePresenter.getTextLanguageMessage("删除"));
        // Listeners are rebound on each bind so a recycled row acts on the item it now shows.
        holder.tv_addProd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAll.addProd(modle);
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAll.editProject(modle);
            }
        });
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAll.delProject(modle);
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout lr_project;
        TextView tv_projectName, tv_workTime, tv_workPrice, tv_amt, tv_prod, tv_addProd, tv_edit, tv_del, tv_addProject;
    }

    /**
     * Implemented by the host: addProject comes from the trailing row, and the other three receive
     * the tapped row's item.
     */
    public interface OnClickAll {
        void addProject();

        void addProd(RepairdOfferConfirmModle r);

        void editProject(RepairdOfferConfirmModle r);

        void delProject(RepairdOfferConfirmModle r);
    }
}
