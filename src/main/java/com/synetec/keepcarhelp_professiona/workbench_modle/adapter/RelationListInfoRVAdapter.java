/*
 * A RecyclerView version of the material-line list that uses the same item layout as the
 * BaseAdapter version, without data binding or a language presenter. onCreateViewHolder inflates a
 * row and the inner ViewHolder looks up its views once in its constructor. onBindViewHolder then
 * writes one YCPlatenDataInfoListModle into that holder, showing the header only at position 0 and
 * marking state "1" with "+" and any other state with "-".
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataInfoListModle;

import java.util.List;

public class RelationListInfoRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<YCPlatenDataInfoListModle> mList;
    Context context;

    public RelationListInfoRVAdapter(Context context, List<YCPlatenDataInfoListModle> mList) {
        this.context = context;
        this.mList = mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets its layout params from the
        // RecyclerView, which attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_relationlistinfo, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final YCPlatenDataInfoListModle wghModle = mList.get(position);

        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder mholder = (ViewHolder) holder;

        // Visibility is set in both branches because holders are rebound to other positions;
        // position 0 is the only one that shows lr_title.
        if (position == 0) {

            mholder.lr_title.setVisibility(View.VISIBLE);

        } else {

            mholder.lr_title.setVisibility(View.GONE);
        }

        if (StringUtil.isSame(wghModle.state, "1")) {

            mholder.tv_add.setText("+");

        } else {

            mholder.tv_add.setText("-");
        }

        mholder.tv_drawingno.setText(wghModle.mat_draw_num);

        mholder.tv_name.setText(wghModle.mat_name);

        mholder.tv_qty.setText(wghModle.per_demand_qty);
    }

    @Override
    public int getItemCount() {
        // Reads mList at call time, so the count follows the shared list once the adapter is
        // notified of a change.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lr_title;

        TextView tv_add;

        TextView tv_drawingno;

        TextView tv_name;

        TextView tv_qty;

        public ViewHolder(View itemView) {

            super(itemView);

            lr_title = (LinearLayout) itemView.findViewById(R.id.lr_title);

            tv_add = (TextView) itemView.findViewById(R.id.tv_add);

            tv_drawingno = (TextView) itemView.findViewById(R.id.tv_drawingno);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);

            tv_qty = (TextView) itemView.findViewById(R.id.tv_qty);
        }
    }
}
