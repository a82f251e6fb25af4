/*
 * Lists parts waiting to be picked, one row per PickingInfoModel. Each row shows an image loaded
 * through ImageLoaderUtil, the name and code, a line of spec fields, the warehouse and three
 * quantities. Like the picking list, it reads each model's isSelect flag at bind time to draw a
 * selected or plain row. Selection is therefore changed in mList and shows after the list
 * refreshes.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.PickingInfoModel;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 领料配件  Adapter
 *
 */
public class PickingInfoAdapter extends BaseAdapter {
    Context context;
    List<Object> mList;

    public PickingInfoAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // This always returns null, and getItemId always returns 0, so rows are read from mList
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // There is one inflate and one set of lookups per new row; recycled rows take the cached
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_picking_info, null);
            holder.rl_own = (RelativeLayout) convertView
                    .findViewById(R.id.rl_own);
            holder.img_title = (ImageView) convertView
                    .findViewById(R.id.img_title);
            holder.tv_name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.tv_nameInfo = (TextView) convertView
                    .findViewById(R.id.tv_nameInfo);
            holder.tv_whid = (TextView) convertView
                    .findViewById(R.id.tv_whid);
            holder.tv_repertory = (TextView) convertView
                    .findViewById(R.id.tv_repertory);
            holder.tv_usable = (TextView) convertView
                    .findViewById(R.id.tv_usable);
            holder.tv_waitNums = (TextView) convertView
                    .findViewById(R.id.tv_waitNums);
            holder.img_selectVehicle = (ImageView) convertView
                    .findViewById(R.id.img_selectVehicle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each element must be a PickingInfoModel, or the cast throws.
        PickingInfoModel pickingInfoModel = (PickingInfoModel) mList.get(position);

        // This runs on every bind, so a recycled row's image view is pointed at this part's image
        // rather than the previous one.
        ImageLoaderUtil.loadPartsListImage(pickingInfoModel.defaultimage_ , holder.img_title);
        holder.tv_name.setText(pickingInfoModel.name_ + " " + pickingInfoModel.prodcode);
        // Five descriptive fields are joined by single spaces in a fixed order: drawing number,
        // fitting car, area, spec, feature codes.
        holder.tv_nameInfo.setText(pickingInfoModel.drawingno_ + " " + pickingInfoModel.fitcarname_ + " " + pickingInfoModel.prodarea_ +
                " " + pickingInfoModel.spec_ + " " + pickingInfoModel.featurecodes_);
        holder.tv_whid.setText("仓库: " + pickingInfoModel.whname_);
        // The stock, usable and pending counts are each shown after a label, exactly as given,
        // with no arithmetic between them.
        holder.tv_repertory.setText("库存: " + pickingInfoModel.fqty);
        holder.tv_usable.setText("可用: " + pickingInfoModel.uqty);
        holder.tv_waitNums.setText("待领: " + pickingInfoModel.qty);

        // Both branches set the background and the check visibility, so no recycled row keeps
        // another part's selection look.
        if (pickingInfoModel.isSelect) {
            holder.rl_own.setBackgroundResource(R.drawable.textround_linejuse_bgwhite);
            holder.img_selectVehicle.setVisibility(View.VISIBLE);
        } else {
            holder.rl_own.setBackgroundResource(com.kernal.plateid.R.drawable.textround_white);
            holder.img_selectVehicle.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        RelativeLayout rl_own;
        ImageView img_title;
        TextView tv_name;
        TextView tv_nameInfo;
        TextView tv_whid;
        TextView tv_repertory;
        TextView tv_usable;
        TextView tv_waitNums;
        ImageView img_selectVehicle;
    }

}
