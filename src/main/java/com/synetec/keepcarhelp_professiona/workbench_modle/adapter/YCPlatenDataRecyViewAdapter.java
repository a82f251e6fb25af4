/*
 * Binds form rows, each with a label, an EditText and a required-field marker, and copies what the
 * user types back into the bound YCPlatenDataModle's message, so the caller reads the input from
 * its own list. Every bind swaps the holder's TextWatcher for a fresh one tied to the current
 * item, which is why the holder keeps a reference to it.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataModle;

import java.util.List;

public class YCPlatenDataRecyViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<Object> mList;

     public YCPlatenDataRecyViewAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_yc_plantn_data,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        YCPlatenDataModle data=(YCPlatenDataModle)mList.get(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        // 复用的视图先移除旧的监听，避免写入上一条数据
        if (viewHolder.myTextWatch != null) {
            viewHolder.et_message.removeTextChangedListener(viewHolder.myTextWatch);
        }
        viewHolder.tv_name.setText(data.name);
        // setText runs after the old watcher is removed and before the new one is added, so
        // filling the field neither overwrites the previous item's message nor fires a write into
        // the current one.
        viewHolder.et_message.setText(data.message);
        viewHolder.et_message.setHint(data.hint);
        viewHolder.myTextWatch= new MyTextWatch();
        viewHolder.et_message.addTextChangedListener(viewHolder.myTextWatch);
        // Until setDatas runs, the watcher ignores edits because its item is still null.
        viewHolder.myTextWatch.setDatas(data);
        if(data.isMustFill){
            viewHolder.img_mi.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the marker's space, so labels line up whether or
            // not a field is required.
            viewHolder.img_mi.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Each instance writes to a single item. Only afterTextChanged acts, and it stores the whole
     * current text, e.g. typing "12" leaves message as "12" after the second key.
     */
    class MyTextWatch implements TextWatcher {
        YCPlatenDataModle yCPlatenDataModle;

        void setDatas(YCPlatenDataModle yCPlatenDataModle) {
            this.yCPlatenDataModle = yCPlatenDataModle;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (yCPlatenDataModle != null) {
                yCPlatenDataModle.message = s.toString();
            }
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_name;
        EditText et_message;
        ImageView img_mi;
        MyTextWatch myTextWatch;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            et_message = (EditText)itemView.findViewById(R.id.et_message);
            img_mi = (ImageView)itemView.findViewById(R.id.img_mi);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);

        }


    }
}
