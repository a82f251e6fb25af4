package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class PhotoDetectionWCheckGvAdapter extends BaseAdapter {
    Context context;
    /**
     * Every element must be a PhotoDetectionWithoutCheckModle, and getView also needs the parent
     * to be a GridView; either cast fails otherwise.
     */
    List<Object> mList;
    OnClickAndDel onClickAndDel;

    public PhotoDetectionWCheckGvAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is stored as the view's tag so recycled views skip the findViewById
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pic_screen, null);
            viewHolder = new ViewHolder();
            viewHolder.lr_videoplayer = (LinearLayout) convertView.findViewById(R.id.lr_videoplayer);
            viewHolder.videoplayer = (JCVideoPlayerStandard) convertView.findViewById(R.id.videoplayer);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
            viewHolder.img_x = (ImageView) convertView.findViewById(R.id.img_x);
            convertView.setTag(viewHolder);


            // Height is column width times 9 / 16 in integer math. For example, width 320 gives
            // 180, and width 100 gives 56 because 900 / 16 is truncated. If the player container
            // has no params, new ones go on the whole cell; if it has params, they are changed in
            // place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.lr_videoplayer.getLayoutParams();
            if (layoutParams == null) {
                convertView.setLayoutParams(new LinearLayout.LayoutParams(((GridView) parent).getColumnWidth(), ((GridView) parent).getColumnWidth() * 9 / 16));
            } else {
                layoutParams.height = ((GridView) parent).getColumnWidth() * 9 / 16;
                layoutParams.width = ((GridView) parent).getColumnWidth();
            }

        } else {
            // Sizing is repeated on every reuse, so a recycled cell follows the grid's current
            // column width.
            viewHolder = (ViewHolder) convertView.getTag();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.lr_videoplayer.getLayoutParams();
            if (layoutParams == null) {
                convertView.setLayoutParams(new LinearLayout.LayoutParams(((GridView) parent).getColumnWidth(), ((GridView) parent).getColumnWidth() * 9 / 16));
            } else {
                layoutParams.height = ((GridView) parent).getColumnWidth() * 9 / 16;
                layoutParams.width = ((GridView) parent).getColumnWidth();
            }
        }

        PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mList.get(position);
        if (StringUtil.isEmpty(photoDetectionWithoutCheckModle.screenFile) && StringUtil.isEmpty(photoDetectionWithoutCheckModle.screenHttp)) {
            viewHolder.img.setVisibility(View.VISIBLE);
            viewHolder.videoplayer.setVisibility(View.GONE);

            if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle.picHttp)) {
                ImageLoaderUtil.loadDefaultLocalImage(photoDetectionWithoutCheckModle.picHttp, viewHolder.img);
            } else {
                ImageLoaderUtil.loadDefaultLocalImage("file://" + photoDetectionWithoutCheckModle.picFile, viewHolder.img);
            }
        } else {
            viewHolder.img.setVisibility(View.GONE);
            viewHolder.videoplayer.setVisibility(View.VISIBLE);

            if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle.screenHttp)) {
                viewHolder.videoplayer.setUp(photoDetectionWithoutCheckModle.screenHttp, 1);
            } else {
                viewHolder.videoplayer.setUp("file://" + photoDetectionWithoutCheckModle.screenFile, 1);
            }
            /**
             * 显示缩略图
             */
            if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle.screenPicStr)) {
                // Only these four exact prefix spellings count as remote. Any other thumbnail
                // string is loaded as a local file path.
                if (photoDetectionWithoutCheckModle.screenPicStr.startsWith("http://") || photoDetectionWithoutCheckModle.screenPicStr.startsWith("https://") ||
                        photoDetectionWithoutCheckModle.screenPicStr.startsWith("HTTP://") || photoDetectionWithoutCheckModle.screenPicStr.startsWith("HTTPS://")) {
                    Picasso.with(context).load(photoDetectionWithoutCheckModle.screenPicStr).into(viewHolder.videoplayer.thumbImageView);
                } else {
                    Picasso.with(context).load("file://" + photoDetectionWithoutCheckModle.screenPicStr).into(viewHolder.videoplayer.thumbImageView);
                }
            } else {
                // Cancelling the pending load and clearing the image stops a recycled cell from
                // showing the previous item's thumbnail or receiving a late load.
                Picasso.with(context).cancelRequest(viewHolder.videoplayer.thumbImageView);
                viewHolder.videoplayer.thumbImageView.setImageDrawable(null);
            }
        }

        // The listener is replaced on every getView so it carries this cell's current position.
        // setOnClickAndDel must be called before any tap, because the field is used without a null
        // check.
        viewHolder.img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAndDel.delImage(position);
            }
        });

        return convertView;
    }

    public void setOnClickAndDel(OnClickAndDel onClickAndDel) {
        this.onClickAndDel = onClickAndDel;
    }


    class ViewHolder {
        LinearLayout lr_videoplayer;
        JCVideoPlayerStandard videoplayer;
        ImageView img, img_x;
    }

    /**
     * Receives the grid position of the cell whose delete icon was tapped.
     */
    public interface OnClickAndDel {
        void delImage(int position);
    }
}
