/*
 * Shows memo entries in a ListView, each row with creation time, creator, comment text, a delete
 * action and a nested ListView of voice recordings driven by MyAdapter. getView builds a fresh
 * MyAdapter per bind, fills it with the memo's listRecords and gives the adapter a reference to
 * itself, so recording taps can hand that adapter to the listener. Delete taps and recording taps
 * both go to one MemoOnClick listener, which is read at click time and skipped while null.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.MemoModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public class MemoAdapter extends BaseListAdapter {
    Context              context;
    List<Object>         mList;
    LanguagePresenter    languagePresenter;
    MemoOnClick          memoOnClick;
    public MemoAdapter(Context context,List<Object> mList,LanguagePresenter languagePresenter) {
        // The list goes to BaseListAdapter and is also kept here; getCount and getView read this
        // field.
        super(context,mList);
        this.context = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_memo,
                    null);
            holder.tv_time =  convertView.findViewById(R.id.tv_time);
            holder.tv_name =  convertView.findViewById(R.id.tv_name);
            holder.tv_message =  convertView.findViewById(R.id.tv_message);
            holder.tv_del =  convertView.findViewById(R.id.tv_del);
            holder.lv =  convertView.findViewById(R.id.lv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every element must be a MemoModle, as the cast is unchecked.
        final MemoModle memoModle = (MemoModle) mList.get(position);
        holder.tv_time.setText(memoModle.createdate);
        holder.tv_name.setText(memoModle.creatorname);
        holder.tv_message.setText(memoModle.comments);
        // A new inner adapter is created and attached on each bind rather than reused from the
        // holder, so the nested list always starts from this memo's records.
        holder.myAdapter = new MyAdapter();
        holder.lv.setAdapter(holder.myAdapter);
        // Passing the adapter to itself stores it in MyAdapter.myAdapter, which the play callback
        // then gives to the listener, so the listener receives the adapter that owns the tapped
        // recording.
        holder.myAdapter.setDatas(memoModle.listRecords,holder.myAdapter);

        // Re-registered on each bind so delete reports the memo the recycled row currently shows.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (memoOnClick!=null){
                    memoOnClick.del(memoModle);
                }
            }
        });
        languagePresenter.setTextLanguageToTv(holder.tv_del);
        return convertView;
    }
    public void setMemoOnClick(MemoOnClick memoOnClick){
        this.memoOnClick = memoOnClick;
    }
    public interface MemoOnClick{
        void del(MemoModle memoModle);
        /**
         * Receives the tapped recording, that row's play image and the inner adapter showing it.
         */
        void sucessPlay(RecorderModle recorderModle, ImageView imgPlay, MyAdapter myAdapter);
    }
    class ViewHolder {
        MyAdapter  myAdapter;
        TextView   tv_time;
        TextView   tv_name;
        TextView   tv_message;
        TextView   tv_del;
        ListView   lv;
    }

    /*
    * lv
    * */
    public class MyAdapter extends BaseAdapter {
        List<RecorderModle> datas = new ArrayList<>();
        /**
         * The adapter's own reference, set by setDatas and null until then; passed to sucessPlay.
         */
        MyAdapter myAdapter;

        /**
         * Copies listTemp, with null giving an empty list, and refreshes the nested list.
         */
        void setDatas(List<RecorderModle> listTemp,MyAdapter myAdapter) {
            datas.clear();
            if (listTemp != null) {
                datas.addAll(listTemp);
            }
            this.myAdapter = myAdapter;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new MyViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_seeinfoadd, null);
                viewHolder.tv_record = (TextView) convertView.findViewById(R.id.tv_record);
                viewHolder.img_play = (ImageView) convertView.findViewById(R.id.img_play);
                viewHolder.img_x = (ImageView) convertView.findViewById(R.id.img_x);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (MyViewHolder) convertView.getTag();
            }
            final RecorderModle recorderModle = datas.get(position);
            // The remove icon of item_seeinfoadd is always hidden in this list.
            viewHolder.img_x.setVisibility(View.GONE);
            // minSec is shown only when nonzero and below time: minSec 3 with time 5 shows 3,
            // while minSec 0 or 6 with time 5 shows 5, each followed by the translated "s, 点击播放"
            // key.
            if (recorderModle.minSec!=0&&recorderModle.minSec<recorderModle.time){
                viewHolder.tv_record.setText(recorderModle.minSec+languagePresenter.getTextLanguageMessage("s, 点击播放"));
            }else{
                viewHolder.tv_record.setText(recorderModle.time+languagePresenter.getTextLanguageMessage("s, 点击播放"));
            }
            // Final copy so the listener passes this row's play image.
            final MyViewHolder viewHolder1 = viewHolder;
            viewHolder.tv_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (memoOnClick!=null){
                        //tvRecord是声音长度
                        memoOnClick.sucessPlay(recorderModle,viewHolder1.img_play,myAdapter);
                    }
                }
            });
            return convertView;
        }
    }
    class MyViewHolder {
        TextView tv_record;
        ImageView img_play;
        ImageView img_x;
    }

}
