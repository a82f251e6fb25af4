/*
 * Binds PhotoDetectionWithoutCheckParmtModle items into a RecyclerView as text chips, styling each
 * one by its isCheckPhenomenon flag. The listener set by setItemOnClickListener is copied into
 * each ViewHolder when the holder is created, and a tap on an item reports the view and its
 * position.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.interface_result.MyItemOnClickListener;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckParmtModle;

import java.util.List;

public class PhotoDWCheckPhenomenonAdapter extends RecyclerView.Adapter<PhotoDWCheckPhenomenonAdapter.ViewHolder> {
    Context               context;
    List<Object>          mList;
    MyItemOnClickListener mMyItemOnClickListener;

    public PhotoDWCheckPhenomenonAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // 获取布局文件
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ring_project_right_warning_gv, null, false);
        // 把view布局引入，传递给自定义的ViewHolder来处理
        ViewHolder myViewHolder = new ViewHolder(view, mMyItemOnClickListener);
        // 获取当前索引
        myViewHolder.getAdapterPosition();
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        //填充文字
        PhotoDetectionWithoutCheckParmtModle workbenchLookReportPartModle = (PhotoDetectionWithoutCheckParmtModle) mList.get(position);
        // Selected items get the head-color border and text, others the ccc border and danBlack
        // text; both branches set background and color because holders are reused across items.
        if (workbenchLookReportPartModle.isCheckPhenomenon) {
            viewHolder.tv_name.setBackgroundResource(R.drawable.textround_lineheadc_bgwhite_r4);
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.color_head));
        } else {
            viewHolder.tv_name.setBackgroundResource(R.drawable.textround_lineccc_bgwhite_r4);
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.color_danBlack));
        }
        viewHolder.tv_name.setText(workbenchLookReportPartModle.phenomenon);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Affects only holders created after this call, as onCreateViewHolder reads the field.
     */
    public void setItemOnClickListener(MyItemOnClickListener mMyItemOnClickListener) {
        this.mMyItemOnClickListener = mMyItemOnClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public MyItemOnClickListener myItemOnClickListener;
        TextView tv_name;
        View     ringProjectRightWarningRgvView;

        public ViewHolder(View itemView, MyItemOnClickListener myItemOnClickListener) {
            super(itemView);
            ringProjectRightWarningRgvView = itemView;
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.myItemOnClickListener = myItemOnClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With a null listener the tap does nothing; otherwise getPosition gives the holder's
            // position, which indexes mList.
            if (myItemOnClickListener != null)
                myItemOnClickListener.onItemOnClick(view, getPosition());
        }

    }

}
