/*
 * Shows a list of recordings, one row each, with a duration label, a play icon and a delete icon.
 * The label uses minSec when it is set and shorter than time, otherwise time, followed by a
 * message passed through the LanguagePresenter. Taps on the label and on the delete icon go to
 * OnclickDelOrPlay, which must be set first.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * 录音等的适配器
 */


public class ClinetJoinCarAdapter extends BaseAdapter {
    Context context;
    /**
     * Read on every getCount and getView call, so the owner edits this same list and then notifies
     * the adapter to refresh.
     */
    List<RecorderModle> mList;

    LanguagePresenter  languagePresenter;

    public ClinetJoinCarAdapter(Context context, List<RecorderModle> mLsit, LanguagePresenter languagePresenter) {
        this.context = context;
        this.mList = mLsit;

        this.languagePresenter=languagePresenter;

    }

    @Override
    public int getCount() {
        return mList.size() ;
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_seeinfoadd, null);
            holder.tv_record = (TextView) convertView.findViewById(R.id.tv_record);
            holder.img_play = (ImageView) convertView.findViewById(R.id.img_play);
            holder.img_x = (ImageView) convertView.findViewById(R.id.img_x);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RecorderModle recorderModle = mList.get(position);

        //如果语音的真实时间已经计算过
        if (recorderModle.minSec!=0){
            if (recorderModle.minSec<recorderModle.time){
                holder.tv_record.setText(recorderModle.minSec + languagePresenter.getTextLanguageMessage("s, 点击播放"));
            }else {
                holder.tv_record.setText(recorderModle.time + languagePresenter.getTextLanguageMessage("s, 点击播放"));
            }
        }else{
            holder.tv_record.setText(recorderModle.time + languagePresenter.getTextLanguageMessage("s, 点击播放"));
        }

        // A final copy is needed because the anonymous listener captures it. The play callback
        // receives this row's play icon together with the recording.
        final ViewHolder finalHolder = holder;
        holder.tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickDelOrPlay.sucessPlay(recorderModle, finalHolder.img_play);
            }
        });
        // The delete tap passes the recording object itself, not its position.
        holder.img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickDelOrPlay.sucessDel(recorderModle);
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView tv_record;
        ImageView img_play;
        ImageView img_x;
    }

    OnclickDelOrPlay onclickDelOrPlay;
    /**
     * Implemented by the owning screen. sucessPlay also receives the ImageView of the tapped row.
     */
    public interface OnclickDelOrPlay {
        void sucessDel(RecorderModle recorderModle);

        void sucessPlay(RecorderModle recorderModle,  ImageView img_play);
    }

    public void setOnclickDelOrPlay(OnclickDelOrPlay onclickDelOrPlay) {
        this.onclickDelOrPlay = onclickDelOrPlay;
    }
}
