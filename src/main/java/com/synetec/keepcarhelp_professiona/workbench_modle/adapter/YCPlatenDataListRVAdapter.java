/*
 * Shows one row per entry with its material name and material number. Tapping a row opens
 * YCPlatenDataInfoListActivity for that entry and passes it under the key "ycPlatenDataListModle",
 * the same key the detail adapter uses when it forwards the parent item.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.YCPlatenDataInfoListActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataListModle;

import java.util.List;

public class YCPlatenDataListRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Typed as Object, but onBindViewHolder casts every element to YCPlatenDataListModle, so any
     * other element type throws ClassCastException when its row is bound.
     */
    List<Object> mList;

    public YCPlatenDataListRVAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ycplaten_datalist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
         final YCPlatenDataListModle  ycPlatenDataListModle=(YCPlatenDataListModle)mList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // The label prefix is part of the text itself, so a name of "Pump" shows as
            // "物料名称：Pump".
            viewHolder.tv_name.setText("物料名称："+ycPlatenDataListModle.mat_name);
            viewHolder.tv_nameInfo.setText("物料号："+ycPlatenDataListModle.mat_draw_num);
            // A new listener is set on each bind and replaces the one from the holder's previous
            // item, so a recycled row always opens the entry it now shows.
            viewHolder.lr_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,YCPlatenDataInfoListActivity.class);
                    intent.putExtra("ycPlatenDataListModle",ycPlatenDataListModle);
                    context.startActivity(intent);
                }
            });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView  tv_name,tv_nameInfo;
        LinearLayout lr_all;


        public ViewHolder(View itemView) {
            super(itemView);
            lr_all = (LinearLayout) itemView.findViewById(R.id.lr_all);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_nameInfo = (TextView) itemView.findViewById(R.id.tv_nameInfo);

        }


    }
}
