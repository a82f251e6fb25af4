/*
 * Renders the queried ProdSelectModle products as selectable cards with an image, name, drawing
 * and fit details, warehouse, stock and available quantity. The list is shared with the caller and
 * read by position on each bind, so refilling it and calling notifyDataSetChanged redraws the
 * rows. Selection is only displayed here from each item's isSelect flag. Nothing in this adapter
 * changes the flag.
 */
package com.synetec.keepcarhelp.workbench_modle.activity.yc;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.ProdSelectModle;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

public class QuotationProdReplaceInfoListAdapter extends BaseAdapter {
    Context context;
    List<Object> mList;
    public QuotationProdReplaceInfoListAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }
    @Override
    public int getCount() {
        return mList.size();
    }
    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0, so row data is only reachable through
        // mList.
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are recycled through ViewHolder tags, and a layout is inflated only when
        // convertView is null.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_joincar_project_materials, null);
            viewHolder.lr_own = (LinearLayout) convertView.findViewById(R.id.lr_own);
            viewHolder.img_title = (ImageView) convertView.findViewById(R.id.img_title);
            viewHolder.img_selectVehicle = (ImageView) convertView.findViewById(R.id.img_selectVehicle);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_nameInfo = (TextView) convertView.findViewById(R.id.tv_nameInfo);
            viewHolder.tv_whid = (TextView) convertView.findViewById(R.id.tv_whid);
            viewHolder.tv_repertory = (TextView) convertView.findViewById(R.id.tv_repertory);
            viewHolder.tv_usable = (TextView) convertView.findViewById(R.id.tv_usable);
            viewHolder.tv_replace = (TextView) convertView.findViewById(R.id.tv_replace);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ProdSelectModle modle = (ProdSelectModle) mList.get(position);

        // The image is requested again from defaultimage on every bind, including recycled rows.
        ImageLoaderUtil.loadPartsListImage(modle.defaultimage,viewHolder.img_title);

        viewHolder.tv_name.setText(modle.code + " " + modle.name);
        // Fields are joined with spaces by plain string concatenation, so a null field appears as
        // the text "null".
        viewHolder.tv_nameInfo.setText(modle.drawingno+" "+modle.fitcarname+" "+modle.addressname+" "+ modle.spec+" "+ modle.featurecodes);
        viewHolder.tv_whid.setText("仓库: " + modle.storename);
        viewHolder.tv_repertory.setText("库存: " + modle.fqty);
        viewHolder.tv_usable.setText("可用: " + modle.cansale);
        // Both branches set the background and the check icon, because a recycled row would
        // otherwise keep the previous item's selection look.
        if (modle.isSelect) {
            viewHolder.lr_own.setBackgroundResource(R.drawable.textround_linejuse_bgwhite);
            viewHolder.img_selectVehicle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lr_own.setBackgroundResource(R.drawable.textround_white);
            viewHolder.img_selectVehicle.setVisibility(View.GONE);
        }
        // The replace button is hidden on every row; its listener, rebuilt on each bind, would
        // open QuotationProdReplaceActivity with no extras.
        viewHolder.tv_replace.setVisibility(View.GONE);
        viewHolder.tv_replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,QuotationProdReplaceActivity.class);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        LinearLayout lr_own;
        ImageView img_title;
        ImageView img_selectVehicle;
        TextView tv_name;
        TextView tv_nameInfo;
        TextView tv_whid;
        TextView tv_usable;
        TextView tv_repertory;
        TextView tv_replace;
    }
}
