/*
 * Lists photo-check error entries, each row with a tag label, an editable text, a time, a delete
 * icon and a GridView of pictures shown through WorkbenchTePicAdapter. Each bind attaches a new
 * picture adapter for the entry's pics and re-registers the keyboard, picture and delete
 * callbacks. All of them forward to one optional PhotoCheckSucess listener read at event time:
 * picture taps, picture deletions, text edits and entry removal each map to a separate method.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoCheckModle;

import java.util.List;

public class PhotoCheckAdapter extends BaseAdapter {
    Context                        context;
    List<Object>                   mList;
    PhotoCheckSucess               photoCheckSucess;

    public PhotoCheckAdapter(Context context,List<Object> mList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_check,
                    null);
            holder.tv_errorTag =  convertView.findViewById(R.id.tv_errorTag);
            holder.et_error =  convertView.findViewById(R.id.et_error);
            holder.tv_time =  convertView.findViewById(R.id.tv_time);
            holder.img_delete = convertView.findViewById(R.id.img_delete);
            holder.gv_photo =  convertView.findViewById(R.id.gv_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every element must be a PhotoCheckModle; the cast is unchecked.
        final PhotoCheckModle photoCheckModle = (PhotoCheckModle) mList.get(position);

        // Built per bind from this entry's pics with a mode argument of 1; the holder keeps it so
        // the grid tap can pass it on.
        holder.workbenchTePicAdapter = new WorkbenchTePicAdapter(context,photoCheckModle.pics,1);
        holder.gv_photo.setAdapter(holder.workbenchTePicAdapter);

        holder.tv_errorTag.setText(photoCheckModle.errorRemarkTag);
        // The editable field is filled from checkname, and text confirmed there reaches the
        // listener's edit method with this entry.
        holder.et_error.setText(photoCheckModle.checkname);
        holder.tv_time.setText(photoCheckModle.dates);
        //gengxin
        KeyboardMonitorUtil.editSearchKey(context, holder.et_error, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                if (photoCheckSucess!=null){
                    photoCheckSucess.edit(photoCheckModle,keyStr);
                }
            }

            @Override
            public void failue() {}
        });
        holder.workbenchTePicAdapter.setOnClickDelAll(new WorkbenchTePicAdapter.OnClickDelAll() {
            @Override
            public void delImage(int position) {
                // position is the index reported by the picture adapter and is used to look up the
                // PicUrlHttpOrFileModle in this entry's pics, so the two must share order.
                if (photoCheckSucess!=null){
                    photoCheckSucess.delPic(photoCheckModle.pics.get(position));
                }
            }
        });
        //图片点击事件
        final ViewHolder viewHolder = holder;
        // Forwards the grid index, the grid view and its adapter along with the entry, so the
        // listener can change the pictures shown.
        holder.gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (photoCheckSucess!=null){
                    photoCheckSucess.sucess(photoCheckModle,i,viewHolder.gv_photo,viewHolder.workbenchTePicAdapter);
                }
            }
        });
        //去除
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the entry; removing it from mList and refreshing is left to the
                // listener.
                if (photoCheckSucess!=null){
                    photoCheckSucess.delError(photoCheckModle);

                }
            }
        });


        return convertView;
    }
    public void setPhotoCheckSucess(PhotoCheckSucess photoCheckSucess){
        this.photoCheckSucess = photoCheckSucess;
    }
    public interface PhotoCheckSucess{
        /**
         * positon is the tapped grid index, gv the GridView and the adapter the one bound to it
         * for this entry.
         */
        void sucess(PhotoCheckModle photoCheckModle, int positon, View gv, WorkbenchTePicAdapter workbenchTePicAdapter);
        void edit(PhotoCheckModle photoCheckModle, String s);
        void delError(PhotoCheckModle photoCheckModle);
        void delPic(PicUrlHttpOrFileModle picUrlHttpOrFileModle);
    }
    class ViewHolder {
        TextView                tv_errorTag;
        EditText                et_error;
        TextView                tv_time;
        ImageView               img_delete;
        GridView                gv_photo;
        WorkbenchTePicAdapter   workbenchTePicAdapter;
    }
}
