/*
 * Shows picking records in a list, one row per ReturnMaterialOutWhidModle, with plate number,
 * document number and pending counts. The row whose isSelcctCar flag is set gets a highlighted
 * border and a check image. The adapter holds no selection state of its own. Whoever owns mList
 * flips the flag and asks for a refresh, and getView then redraws the row from the flag.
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

import com.synetec.keepcarhelp.modle.ReturnMaterialOutWhidModle;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 领料  Adapter
 *
 */
public class PickingAdapter extends BaseAdapter {
    Context context;
    List<Object> mList;

    public PickingAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // This always returns null, and getItemId always returns 0, so callers read mList by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Child views are inflated and looked up once per new row; recycled rows reuse the holder
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_picking, null);
            holder.rl_own = (RelativeLayout) convertView
                    .findViewById(R.id.rl_own);
            holder.tv_carName = (TextView) convertView
                    .findViewById(R.id.tv_carName);
            holder.tv_docnoInfo = (TextView) convertView
                    .findViewById(R.id.tv_docnoInfo);
            holder.tv_waitPicking = (TextView) convertView
                    .findViewById(R.id.tv_waitPicking);
            holder.img_selectVehicle = (ImageView) convertView
                    .findViewById(R.id.img_selectVehicle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each element must be a ReturnMaterialOutWhidModle, or the cast throws.
        ReturnMaterialOutWhidModle returnMaterialOutWhidModle = (ReturnMaterialOutWhidModle) mList.get(position);

        holder.tv_carName.setText(returnMaterialOutWhidModle.platenumber);
        holder.tv_docnoInfo.setText(returnMaterialOutWhidModle.docno);
        // Example: c 2 and q 5 give "待领:2项5件".
        holder.tv_waitPicking.setText("待领:"+returnMaterialOutWhidModle.c + "项" + returnMaterialOutWhidModle.q + "件");

        // Both branches set the background and the image visibility, so a recycled row never keeps
        // the previous item's selection look.
        if (returnMaterialOutWhidModle.isSelcctCar) {
            holder.rl_own.setBackgroundResource(R.drawable.textround_linejuse_bgwhite);
            holder.img_selectVehicle.setVisibility(View.VISIBLE);
        } else {
            // The unselected background drawable comes from another package's R class, not the
            // app's own.
            holder.rl_own.setBackgroundResource(com.kernal.plateid.R.drawable.textround_white);
            holder.img_selectVehicle.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        RelativeLayout rl_own;
        TextView tv_carName;
        TextView tv_docnoInfo;
        TextView tv_waitPicking;
        ImageView img_selectVehicle;
    }

}
