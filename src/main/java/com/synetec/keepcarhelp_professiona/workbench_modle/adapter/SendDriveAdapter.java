/*
 * Lists coupons that have been sent out, drawing each SendDriveModle with its holder's avatar,
 * account name and a translated spend-and-discount text. The mode in tag picks the row layout.
 * When tag is 1, the use time, divider and order amount are hidden and the claim time is shown in
 * tv_nameTag. Any other value shows those views and puts the order number in tv_nameTag. tag
 * starts at 0 and changes only through getTag(int), so the list should be redrawn after calling
 * it.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.SendDriveModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

public class SendDriveAdapter extends BaseAdapter
{

    /**
     * Items are cast to SendDriveModle in getView; an element of another type throws
     * ClassCastException when its row is drawn.
     */
    List<Object> mList;
    Context context;
    /**
     * Mode flag shared by all rows; 1 selects the claimed-coupon layout, and anything else,
     * including the default 0, selects the used-coupon layout.
     */
    int tag;
    LanguagePresenter languagePresenter;

    /**
     * Despite its name this is a setter and does not touch the View tag mechanism used in getView.
     */
    public void getTag(int tag){
        this.tag = tag;
    }

    public SendDriveAdapter(Context context, List<Object> mList, LanguagePresenter languagePresenter){
        this.context  = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, and getItemId always returns 0; getView reads mList directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_senddrive, null);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.v_line = view.findViewById(R.id.v_line);
            viewHolder.img_title = (ImageView) view.findViewById(R.id.img_title);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_discounts = (TextView) view.findViewById(R.id.tv_discounts);
            viewHolder.tv_nameTag = (TextView) view.findViewById(R.id.tv_nameTag);
            viewHolder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        SendDriveModle modle = (SendDriveModle)mList.get(i);

        viewHolder.tv_time.setText(languagePresenter.getTextLanguageMessage("使用时间")+"："+StringUtil.parseEmpty(modle.udate));

        // The avatar URL goes through parseEmpty before ImageLoaderUtil loads it into the recycled
        // ImageView.
        ImageLoaderUtil.loadPartsListImage(StringUtil.parseEmpty(modle.use_avatarurl) ,viewHolder.img_title);

        viewHolder.tv_name.setText(StringUtil.parseEmpty(modle.use_accountname));

        // Joins translated fragments around the limit and face values; empty values go through
        // paseEmptyToZero and then subZeroAndDot before they are joined.
        viewHolder.tv_discounts.setText(languagePresenter.getTextLanguageMessage("满")+StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(modle.limitamt))+languagePresenter.getTextLanguageMessage("元减")+StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(modle.facevalue))+ languagePresenter.getTextLanguageMessage("券"));

        viewHolder.tv_money.setText("¥"+StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(modle.orderamt)));

        // Each visibility is set on both paths because rows are recycled; otherwise a row drawn in
        // one mode could keep views hidden or shown from the other.
        if(tag==1){
            viewHolder.tv_time.setVisibility(View.GONE);
            viewHolder.v_line.setVisibility(View.GONE);
            viewHolder.tv_money.setVisibility(View.GONE);
            viewHolder.tv_nameTag.setText(languagePresenter.getTextLanguageMessage("领取时间")+"："+StringUtil.parseEmpty(modle.pdate));
        } else {
            viewHolder.tv_time.setVisibility(View.VISIBLE);
            viewHolder.v_line.setVisibility(View.VISIBLE);
            viewHolder.tv_money.setVisibility(View.VISIBLE);
            viewHolder.tv_nameTag.setText(StringUtil.parseEmpty(modle.orderno));
        }




        return view;
    }

    class ViewHolder {
        TextView tv_time;
        View v_line;
        ImageView img_title;
        TextView tv_name;
        TextView tv_discounts;
        TextView tv_nameTag;
        TextView tv_money;
    }
}
