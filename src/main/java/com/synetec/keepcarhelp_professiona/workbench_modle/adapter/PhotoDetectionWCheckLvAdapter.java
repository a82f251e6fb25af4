/*
 * Fills a ListView with check results in three text columns: part, status and a third value.
 * tagIsPlanTyre picks the layout. At -1 the row shows shaft, checkname and a translated yes or no
 * from ischeck. At 0 it shows checkname, a status from isexc and a has or none from isimage. Any
 * other value leaves the texts unset, so a recycled view keeps its earlier content. Labels go
 * through LanguagePresenter, and tapping the status cell can report the row to OnClickPhoto.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

public class PhotoDetectionWCheckLvAdapter extends BaseAdapter {
    Context context;
    /**
     * Every element must be a PhotoDetectionWithoutCheckModle for the cast in getView.
     */
    List<Object> mList;
    /**
     * Translates the fixed labels shown in the cells.
     */
    LanguagePresenter languagePresenter;

    public PhotoDetectionWCheckLvAdapter(Context context, List<Object> mList, LanguagePresenter languagePresenter) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is stored as the view's tag so recycled views skip the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_detection_lv, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_part = (TextView) convertView.findViewById(R.id.tv_part);
            viewHolder.tv_isNormal = (TextView) convertView.findViewById(R.id.tv_isNormal);
            viewHolder.tv_isPic = (TextView) convertView.findViewById(R.id.tv_isPic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mList.get(position);
        // Chooses the row layout: -1 is the shaft layout, 0 is the status layout, and other values
        // set nothing.
        if(photoDetectionWithoutCheckModle.tagIsPlanTyre!=-1){
            if(photoDetectionWithoutCheckModle.tagIsPlanTyre==0){
                viewHolder.tv_part.setText(photoDetectionWithoutCheckModle.checkname);
                // isexc "0" shows normal and "1" shows abnormal. Any other value, including null,
                // shows the entry and exit values on two lines.
                if (StringUtil.isSame(photoDetectionWithoutCheckModle.isexc, "0")) {
                    viewHolder.tv_isNormal.setText(languagePresenter.getTextLanguageMessage("正常"));
                } else if (StringUtil.isSame(photoDetectionWithoutCheckModle.isexc, "1")) {
                    viewHolder.tv_isNormal.setText(languagePresenter.getTextLanguageMessage("异常"));
                } else {
                    viewHolder.tv_isNormal.setText(languagePresenter.getTextLanguageMessage("进厂")+"："+photoDetectionWithoutCheckModle.infactoryStr+"\n"+
                            "出厂："+photoDetectionWithoutCheckModle.outfactoryStr);
                }

                // Only isimage "1" shows has; every other value shows none.
                if (StringUtil.isSame(photoDetectionWithoutCheckModle.isimage, "1")) {
                    viewHolder.tv_isPic.setText(languagePresenter.getTextLanguageMessage("有"));
                } else {
                    viewHolder.tv_isPic.setText(languagePresenter.getTextLanguageMessage("无"));
                }
            }
        }else {
            viewHolder.tv_part.setText(photoDetectionWithoutCheckModle.shaft);
            viewHolder.tv_isNormal.setText(photoDetectionWithoutCheckModle.checkname);
            // Only ischeck "1" shows yes; anything else shows no.
            viewHolder.tv_isPic.setText(StringUtil.isSame(photoDetectionWithoutCheckModle.ischeck, "1") ? languagePresenter.getTextLanguageMessage("是") : languagePresenter.getTextLanguageMessage("否"));
        }

        // Replaced on every getView so the position stays current. Taps count only on
        // tagIsPlanTyre 0 rows whose isexc is not "2"; for example, isexc "1" or null reports the
        // row, while "2" does nothing. onClickPhoto must be set first, since it is called without
        // a null check.
        viewHolder.tv_isNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(photoDetectionWithoutCheckModle.tagIsPlanTyre==0){
                    if(!StringUtil.isSame(photoDetectionWithoutCheckModle.isexc, "2")){
                        onClickPhoto.onCLicknAbnormal(position);
                    }
                }
            }
        });
        return convertView;
    }

    public void setOnClickPhoto(OnClickPhoto onClickPhoto) {
        this.onClickPhoto = onClickPhoto;
    }

    /**
     * Set through setOnClickPhoto and used by the status cell's tap.
     */
    OnClickPhoto onClickPhoto;
    public  interface OnClickPhoto {
        void onCLicknAbnormal(int position);
    }

    class ViewHolder {
        TextView tv_part, tv_isNormal, tv_isPic;
    }
}
