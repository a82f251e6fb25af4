/*
 * Binds YCPlatenDataInfoListModle entries into rows that each hold two layout blocks, and shows
 * one block or the other by the entry's type. Type 1 fills lr_mating with the name, demand
 * quantity and material number, and the row does nothing when tapped. Type 2 fills lr_replace with
 * the start and end material numbers and names plus the relation text, and a tap opens
 * RelationListInfoActivity. That tap sends both the entry and the parent YCPlatenDataListModle
 * stored by getTopParamt, so the caller hands over that parent before rows are tapped.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.RelationListInfoActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataInfoListModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataListModle;

import java.util.List;

public class YCPlatenDataInfoListRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<YCPlatenDataInfoListModle> mList;

    public YCPlatenDataInfoListRVAdapter(Context context, List<YCPlatenDataInfoListModle> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Parent item shared by every row; it stays null until getTopParamt is called and is read only
     * inside the type 2 click handler.
     */
    YCPlatenDataListModle ycPlatenDataListModle;
    /**
     * Only stores the value; because the click handler reads the field at tap time rather than at
     * bind time, calling this after the rows are shown still affects later taps.
     */
    public void getTopParamt(YCPlatenDataListModle ycPlatenDataListModle){
        this.ycPlatenDataListModle=ycPlatenDataListModle;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ycplatendatainfo_list, parent, false);
        YCPlatenDataInfoListRVAdapter.ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final  YCPlatenDataInfoListModle ycPlatenDataInfoListModle=mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only types 1 and 2 have a branch; for any other value the recycled holder keeps the
        // visibility, texts and listener it was last given.
        switch (ycPlatenDataInfoListModle.type) {
            case 1:
                viewHolder.lr_mating.setVisibility(View.VISIBLE);
                viewHolder.lr_replace.setVisibility(View.GONE);
                // The name is followed by the demand quantity in full-width parentheses, e.g. name
                // "Bolt" and quantity 4 give "Bolt（4）".
                viewHolder.tv_name.setText(ycPlatenDataInfoListModle.mat_name+"（"+ycPlatenDataInfoListModle.mat_demand_qty+"）");
                viewHolder.tv_nameInfo.setText("物料号："+ycPlatenDataInfoListModle.mat_draw_num);

                // Type 1 rows have no detail screen, so the arrow icon is hidden and a holder
                // recycled from a replacement row drops that row's click.
                viewHolder.img_cro.setVisibility(View.GONE);
                viewHolder.lr_all.setOnClickListener(null);

                break;
            case 2:
                viewHolder.lr_mating.setVisibility(View.GONE);
                // Both blocks exist in every inflated row, so each branch sets both visibilities;
                // a holder reused from the other type would otherwise show both blocks.
                viewHolder.lr_replace.setVisibility(View.VISIBLE);
                viewHolder.tv_startDrawno.setText(ycPlatenDataInfoListModle.start_mat_draw_num);
                viewHolder.tv_replace_name.setText(ycPlatenDataInfoListModle.start_mat_name);
                viewHolder.tv_endDrawno.setText(ycPlatenDataInfoListModle.end_mat_draw_num);
                viewHolder.tv_replace_endName.setText(ycPlatenDataInfoListModle.end_mat_name);
                viewHolder.tv_replace_nameOnly.setText(ycPlatenDataInfoListModle.relation);
                // Restores the arrow and the click that a type 1 binding may have cleared on this
                // recycled holder.
                viewHolder.img_cro.setVisibility(View.VISIBLE);
                viewHolder.lr_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context,RelationListInfoActivity.class);
                        // The final local is captured, so each listener sends the entry bound at
                        // that moment, not whatever mList holds at that position later.
                        intent.putExtra("ycPlatenDataInfoListModle",ycPlatenDataInfoListModle);
                        intent.putExtra("ycPlatenDataListModle",ycPlatenDataListModle);
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks each view up once when the row is inflated so binding only sets values; an id missing
     * from item_ycplatendatainfo_list leaves its field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView  tv_name,tv_nameInfo;
        LinearLayout lr_mating,lr_replace,lr_all;
        TextView  tv_startDrawno,tv_replace_name,tv_replace_endName,tv_endDrawno,tv_replace_nameOnly;
        ImageView img_cro;

        public ViewHolder(View itemView) {
            super(itemView);
            lr_all = (LinearLayout)itemView.findViewById(R.id.lr_all);
            lr_mating = (LinearLayout)itemView.findViewById(R.id.lr_mating);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_nameInfo = (TextView) itemView.findViewById(R.id.tv_nameInfo);

            lr_replace = (LinearLayout)itemView.findViewById(R.id.lr_replace);

            tv_startDrawno = (TextView) itemView.findViewById(R.id.tv_startDrawno);
            tv_replace_name = (TextView) itemView.findViewById(R.id.tv_replace_name);
            tv_replace_endName = (TextView) itemView.findViewById(R.id.tv_replace_endName);
            tv_endDrawno = (TextView) itemView.findViewById(R.id.tv_endDrawno);
            tv_replace_nameOnly = (TextView) itemView.findViewById(R.id.tv_replace_nameOnly);
            img_cro = (ImageView) itemView.findViewById(R.id.img_cro);

        }


    }
}
