/*
 * Lays out messages in two styles chosen by messageTag. A value of 0 gives a left layout holding a
 * nested RecyclerView of sub-messages, and any other value gives a right layout with a single
 * text. Each left bind builds a fresh MyAdapter over that item's listLiftMessages. Each
 * sub-message row can show a link, and a tap on it goes to the IYcServiceClick listener registered
 * through setIYcServiceClick. The listener is looked up at tap time, so it can be set before or
 * after binding.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YcServiceModle;

import java.util.ArrayList;
import java.util.List;

public class YcServiceRecyViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<YcServiceModle> mList;
    final int TYPE_1 = 0;// 左边显示的viewtype
    final int TYPE_2 = 1;// 右边显示的viewtype

    public YcServiceRecyViewAdapter(Context context, List<YcServiceModle> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        YcServiceModle data = mList.get(position);
        // messageTag 0 maps to TYPE_1 (left); 1, 2 or any other value maps to TYPE_2 (right).
        if (mList.get(position).messageTag == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ycservice_txt_left_rv, parent, false);
            return new LeftViewHolder(view);
        } else if (viewType == TYPE_2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ycservice_txt_right_rv, parent, false);
            return new RightViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ycservice_txt_left_rv, parent, false);
            return new LeftViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final YcServiceModle data = mList.get(position);

        if (holder instanceof LeftViewHolder) {
            LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
            // A new layout manager and adapter are created on every bind, so a recycled left
            // holder never shows the previous item's sub-messages.
            leftViewHolder.rv.setLayoutManager(new LinearLayoutManager(context));
            MyAdapter myAdapter = new MyAdapter();
            leftViewHolder.rv.setAdapter(myAdapter);
            myAdapter.setData(data.listLiftMessages,position);
        } else if (holder instanceof RightViewHolder) {
            RightViewHolder rightViewHolder = (RightViewHolder) holder;
            rightViewHolder.tv_right_txt.setText(data.message);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public int getViewTypeCount() {
        // 由两种布局
        return 2;
    }




    class LeftViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv;

        public LeftViewHolder(View itemView) {
            super(itemView);
            rv = (RecyclerView) itemView.findViewById(R.id.rv);
        }


    }

    class RightViewHolder extends RecyclerView.ViewHolder {
        TextView tv_right_txt;

        public RightViewHolder(View itemView) {
            super(itemView);
            tv_right_txt = (TextView) itemView.findViewById(R.id.tv_right_txt);
        }


    }

    /**
     * Row of the nested list: the message text and an optional link text.
     */
    public class LeftMyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_left_txt,tv_link;

        public LeftMyViewHolder(View itemView) {
            super(itemView);
            tv_left_txt = (TextView) itemView.findViewById(R.id.tv_left_txt);
            tv_link = (TextView) itemView.findViewById(R.id.tv_link);
        }


    }

    //左侧消息的子列表
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Own copy of the sub-messages; setData replaces its contents, so later changes to the
         * source list are not seen until setData is called again.
         */
        ArrayList<YcServiceModle> data = new ArrayList<>();
        int positionParent;

        /**
         * A null list leaves the nested list empty instead of failing.
         */
        void setData(List<YcServiceModle> data,int position) {
            this.data.clear();
            if (data != null) {
                this.data.addAll(data);
            }
            this.positionParent=position;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ycservice_txt_left_bottom, parent, false);
            LeftMyViewHolder viewHolder = new LeftMyViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final YcServiceModle ycServiceModle = data.get(position);
            LeftMyViewHolder leftMyViewHolder = (LeftMyViewHolder) holder;
            leftMyViewHolder.tv_left_txt.setText(ycServiceModle.message);
            leftMyViewHolder.tv_link.setText(ycServiceModle.link);
            // The link view is hidden when StringUtil.isEmpty reports no link, so rows without one
            // take no space.
            if(!StringUtil.isEmpty(ycServiceModle.link)){
                leftMyViewHolder.tv_link.setVisibility(View.VISIBLE);
            }else{
                leftMyViewHolder.tv_link.setVisibility(View.GONE);
            }
            leftMyViewHolder.tv_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, link taps do nothing.
                    if(iYcServiceClick!=null){
                        iYcServiceClick.clickLINK(ycServiceModle);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Callback for taps on a sub-message's link; it receives the sub-message itself, not the
     * parent item.
     */
    public interface IYcServiceClick{
        public void clickLINK(YcServiceModle ycServiceModle);
    }

    public void setIYcServiceClick(IYcServiceClick iYcServiceClick) {
        this.iYcServiceClick = iYcServiceClick;
    }

    /**
     * Null until setIYcServiceClick is called; it is read on each tap.
     */
    IYcServiceClick iYcServiceClick;

}
