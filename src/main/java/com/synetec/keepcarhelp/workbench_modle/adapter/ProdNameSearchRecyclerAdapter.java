/*
 * Shows category names in a RecyclerView, one Workbench_prodModle per row, and reports row taps to
 * a MyItemOnClickListener. The listener is copied into each ViewHolder when the holder is created.
 * So setItemOnClickListener must be called before the RecyclerView first creates rows; holders
 * made earlier keep the listener they were given.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.interface_result.MyItemOnClickListener;
import com.synetec.keepcarhelp.modle.Workbench_prodModle;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

public class ProdNameSearchRecyclerAdapter extends RecyclerView.Adapter<ProdNameSearchRecyclerAdapter.ViewHolder> {
    /**
     * This is handed to each new ViewHolder. When it is null, taps on those rows are ignored.
     */
    MyItemOnClickListener mMyItemOnClickListener;

    Context context;
    List<Object> mList;

    public ProdNameSearchRecyclerAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * 创建新View，被LayoutManager所调用
     */

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent but not attached, so the RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_prodname_recycler, viewGroup, false);
        ViewHolder holder = new ViewHolder(view, mMyItemOnClickListener);
        holder.getAdapterPosition();
        return holder;
    }

    /**
     * 将数据与界面进行绑定的操作
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Only categoryname is bound, and each element must be a Workbench_prodModle.
        Workbench_prodModle workbench_prodModle = (Workbench_prodModle) (mList.get(position));
        viewHolder.tv_bMNameHistory.setText(workbench_prodModle.categoryname);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View prodNameSearchRecyclerView;
        TextView tv_bMNameHistory;
        public MyItemOnClickListener myItemOnClickListener;


        public ViewHolder(View itemView, MyItemOnClickListener myItemOnClickListener) {
            super(itemView);
            prodNameSearchRecyclerView = itemView;
            tv_bMNameHistory = (TextView) itemView.findViewById(R.id.tv_bMNameHistory);
            this.myItemOnClickListener = myItemOnClickListener;
            // The whole row is the click target, not just the text.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemOnClickListener != null) {
                // This reports the tapped view and the holder's position at tap time rather than
                // at bind time.
                myItemOnClickListener.onItemOnClick(v, getPosition());
            }
        }
    }

    /**
     * This takes effect only for holders created after this call.
     */
    public void setItemOnClickListener(MyItemOnClickListener myItemOnClickListener) {
        this.mMyItemOnClickListener = myItemOnClickListener;
    }
}
