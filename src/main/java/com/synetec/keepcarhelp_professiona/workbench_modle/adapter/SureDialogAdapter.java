/*
 * Lists recorded voice clips in a confirmation dialog, with a duration label and play and delete
 * controls on each row. Clicks are passed to an optional SureDialogOnclick receiver set through
 * setSureDialogOnclick. If no receiver is set, clicks do nothing. getView attaches fresh listeners
 * on every call, so a recycled row always reports the RecorderModle it currently shows.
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

public class SureDialogAdapter extends BaseAdapter {

    Context context;

    List<RecorderModle> mList;

    /**
     * Stays null until setSureDialogOnclick is called; both click handlers check for null first.
     */
    SureDialogOnclick sureDialogOnclick;

    LanguagePresenter languagePresenter;

    public SureDialogAdapter(Context context, List<RecorderModle> mList, LanguagePresenter languagePresenter) {
        this.context = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, and getItemId always returns 0; rows use mList directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolderVoice viewHolder;

        if (view == null) {
            viewHolder = new ViewHolderVoice();
            view = LayoutInflater.from(context).inflate(R.layout.item_seeinfoadd, null);
            viewHolder.tv_record = (TextView) view.findViewById(R.id.tv_record);
            viewHolder.img_play = (ImageView) view.findViewById(R.id.img_play);
            viewHolder.img_x = (ImageView) view.findViewById(R.id.img_x);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderVoice) view.getTag();
        }


        final RecorderModle recorderModle = mList.get(i);

        // minSec is shown only when it is non-zero and smaller than time, so minSec 3 and time 10
        // show 3, while minSec 0 or minSec 12 with time 10 show 10.
        if (recorderModle.minSec != 0 && recorderModle.minSec < recorderModle.time) {

            viewHolder.tv_record.setText(recorderModle.minSec + languagePresenter.getTextLanguageMessage("s, 点击播放"));

        } else {
            viewHolder.tv_record.setText(recorderModle.time + languagePresenter.getTextLanguageMessage("s, 点击播放"));

        }

        // The anonymous listener below needs a final reference to the holder, so it uses this copy
        // to pass this row's img_play to the callback.
        final ViewHolderVoice finalViewHolder = viewHolder;

        // Replaced on each bind; keeping an old listener would play the clip of the item that
        // earlier used this recycled row.
        viewHolder.tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sureDialogOnclick != null)
                    sureDialogOnclick.sucessPlay(recorderModle, finalViewHolder.img_play);
            }
        });

        // The delete click only reports the item; removing it from mList and redrawing is left to
        // the receiver.
        viewHolder.img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sureDialogOnclick != null) {
                    sureDialogOnclick.sucessDel(recorderModle);
                }
            }
        });

        return view;
    }

    class ViewHolderVoice {
        TextView tv_record;
        ImageView img_play;
        ImageView img_x;
    }

    public void setSureDialogOnclick(SureDialogOnclick sureDialogOnclick) {
        this.sureDialogOnclick = sureDialogOnclick;
    }

    /**
     * Callbacks from row clicks: sucessPlay gets the clip and its row's play image, and sucessDel
     * gets the clip the user asked to remove.
     */
    public interface SureDialogOnclick {

        void sucessPlay(RecorderModle recorderModle, ImageView img_play);

        void sucessDel(RecorderModle recorderModle);
    }
}
