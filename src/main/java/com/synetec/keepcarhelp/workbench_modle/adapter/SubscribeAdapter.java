/*
 * Lists bookings, one row per entry with plate number, vehicle model, status name, contact name
 * and sex icon, booking time and period, and remark. Labels go through the base class's
 * languagePresenter. The state code sets the status colour and may show a tag. Tapping that tag
 * calls the ISubscribeClick registered through setSubscribeClick: aduit for "-1", intoCar for
 * "-2". Swiping is enabled only when the host is SubscribeActivity, and the edit button shows only
 * when that activity's state is "10". The call button dials the contact's number, and sendOffer
 * opens the offer screen for a repair id.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.PermissionManger;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.view.SwipeLayout;
import com.synetec.keepcarhelp.workbench_modle.activity.JieCarOrOfferNewActivity;
import com.synetec.keepcarhelp.workbench_modle.activity.NewCarSubscribeActivity;
import com.synetec.keepcarhelp.workbench_modle.activity.SubscribeActivity;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

public class SubscribeAdapter extends BaseListAdapter {
    ArrayList<Object> mList;
    Context context;
    /**
     * Set only when the context is a SubscribeActivity, so other hosts leave it null. getView
     * checks for null before reading its state.
     */
    SubscribeActivity subscribeActivity;
    /**
     * Optional, and null until setSubscribeClick is called. Tag taps do nothing while it is null.
     */
    ISubscribeClick iSubscribeClick;


    public SubscribeAdapter(Context context, ArrayList<Object> mList) {
        super(context, mList);
        this.mList = mList;
        this.context = context;
        if (context instanceof SubscribeActivity) {
            this.subscribeActivity = (SubscribeActivity) context;
        }
    }

    /**
     * Counts straight from mList. getView also reads rows from mList by position, not through
     * getItem.
     */
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_subscribe, null);
            holder.sl = (SwipeLayout) convertView.findViewById(R.id.sl);
            holder.lr_click = (LinearLayout) convertView.findViewById(R.id.lr_click);
            holder.img_title = (ImageView) convertView.findViewById(R.id.img_title);
            holder.img_sex = (ImageView) convertView.findViewById(R.id.img_sex);
            holder.tv_paiName = (TextView) convertView.findViewById(R.id.tv_paiName);
            holder.tv_carName = (TextView) convertView.findViewById(R.id.tv_carName);
            holder.tv_xiuName = (TextView) convertView.findViewById(R.id.tv_xiuName);
            holder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
            holder.tv_joinCarButton = (TextView) convertView.findViewById(R.id.tv_joinCarButton);

            holder.tv_yuYue = (TextView) convertView.findViewById(R.id.tv_yuYue);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);

            holder.tv_aduitTag = (TextView) convertView.findViewById(R.id.tv_aduitTag);

            // 修改
            holder.tv_sub_change01 = (TextView) convertView.findViewById(R.id.tv_sub_change01);

            //电话
            holder.tv_sub_phone = (TextView) convertView.findViewById(R.id.tv_sub_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Swipe gestures are enabled only in SubscribeActivity. In any other host the base class's
        // forbid handler is installed instead.
        if (context instanceof SubscribeActivity) {
            setSwipeLayoutOntouch(holder.sl, holder.lr_click);
        } else {
            setForbidSwipeOntouch(holder.sl);
        }
        // Every entry must be a Workbench_CarListModle, or this cast throws ClassCastException.
        final Workbench_CarListModle workbench_carListModle = (Workbench_CarListModle) mList.get(position);

        ImageLoaderUtil.loadListImage(workbench_carListModle.bulletimg, holder.img_title);
        holder.tv_paiName.setText(workbench_carListModle.platenumber);

        holder.tv_carName.setText(languagePresenter.getTextLanguageMessage("车型") + "：" + workbench_carListModle.bullet);
        holder.tv_joinCarButton.setText(workbench_carListModle.statename);

        // Resets the tag to hidden first, because a recycled view may still show it from a
        // previous row. Only states "-1" and "-2" turn it back on.
        holder.tv_aduitTag.setVisibility(View.GONE);
        // state must not be null, since a switch on a null String throws NullPointerException. For
        // example, "-1" gives orange status text and a visible tag labelled 审核, while an unlisted
        // value such as "5" takes the default blue and leaves the tag hidden.
        switch (workbench_carListModle.state) {

            case "-1":// 审核
                holder.tv_joinCarButton.setTextColor(Color.parseColor("#FF9600"));
                holder.tv_aduitTag.setVisibility(View.VISIBLE);
                holder.tv_aduitTag.setBackgroundResource(R.drawable.textround_juse_r8);
                holder.tv_aduitTag.setText(languagePresenter.getTextLanguageMessage("审核"));
                break;
            case "-2":// 接车
                holder.tv_joinCarButton.setTextColor(Color.parseColor("#0099FF"));
                holder.tv_aduitTag.setVisibility(View.VISIBLE);
                holder.tv_aduitTag.setBackgroundResource(R.drawable.textround_blue);
                holder.tv_aduitTag.setText(languagePresenter.getTextLanguageMessage("接车"));
                break;
            case "-3":
                holder.tv_joinCarButton.setTextColor(Color.parseColor("#00CC00"));
                break;
            case "0":
                holder.tv_joinCarButton.setTextColor(context.getResources().getColor(R.color.color_Lv));
                break;
            default:
                holder.tv_joinCarButton.setTextColor(Color.parseColor("#0099FF"));
                break;
        }

        holder.tv_joinCarButton.setVisibility(View.VISIBLE);


        holder.tv_sub_change01.setText(languagePresenter.getTextLanguageMessage("修改"));
        holder.tv_sub_change01.setBackgroundColor(context.getResources().getColor(R.color.danYellow));

        // The null check covers non-SubscribeActivity hosts, so the edit button is shown only in
        // SubscribeActivity and only while its state is "10".
        if (subscribeActivity != null && StringUtil.isSame(subscribeActivity.state, "10")) {
            holder.tv_sub_change01.setVisibility(View.VISIBLE);

        } else {
            holder.tv_sub_change01.setVisibility(View.GONE);
        }

        holder.tv_sub_change01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewCarSubscribeActivity.class);
                // Opens the booking editor for this row's id, with isSubscribe set to true.
                intent.putExtra("repairid", workbench_carListModle.id);
                intent.putExtra("isSubscribe", true);
                context.startActivity(intent);
            }
        });

        holder.tv_sub_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number shows a toast instead of starting an intent. The intent action
                // comes from PermissionManger.callAction.
                if (!StringUtil.isEmpty(workbench_carListModle.mobie)) {
                    Intent intent = new Intent(PermissionManger.callAction(context), Uri.parse("tel:" + workbench_carListModle.mobie));
                    context.startActivity(intent);
                } else {
                    ToastUtil.showToast(context, "电话为空");
                }
            }
        });

        holder.tv_aduitTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-checks the state at click time. The tag is visible only for "-1" and "-2",
                // and any other state makes the tap do nothing.
                if (StringUtil.isSame(workbench_carListModle.state, "-1")) {// 审核

                    if (iSubscribeClick != null) {
                        iSubscribeClick.aduit(workbench_carListModle);
                    }

                } else if (StringUtil.isSame(workbench_carListModle.state, "-2")) {// 接车

                    if (iSubscribeClick != null) {
                        iSubscribeClick.intoCar(workbench_carListModle);
                    }
                }
            }
        });

        // "0" picks the male icon, and any other value picks the female one.
        if (StringUtil.isSame(workbench_carListModle.sex, "0")) {
            holder.img_sex.setImageResource(R.mipmap.man2x);
        } else {
            holder.img_sex.setImageResource(R.mipmap.women2x);
        }

        // The booking date and period are joined with two spaces after the translated label.
        holder.tv_yuYue.setText(languagePresenter.getTextLanguageMessage("预约") + ":" + workbench_carListModle.ordertime + "  " + workbench_carListModle.orderperiod);
        holder.tv_name.setText(workbench_carListModle.linkname);
        holder.tv_remark.setText(languagePresenter.getTextLanguageMessage("备注") + "：" + workbench_carListModle.remark);

        return convertView;
    }

    /**
     * Replaces any earlier listener. Passing null disables tag taps.
     */
    public void setSubscribeClick(ISubscribeClick iSubscribeClick) {
        this.iSubscribeClick = iSubscribeClick;
    }


    /**
     * Starts the offer screen with the same repair id under both repairid and repairid_order.
     */
    public void sendOffer(String repairid, String platenumber) {
        /**
         * 发报价
         */
        Intent intent = new Intent(context, JieCarOrOfferNewActivity.class);
        intent.putExtra("repairid", repairid);
        intent.putExtra("repairid_order", repairid);
        context.startActivity(intent);
    }

    /**
     * Implemented by the host screen and called from the tag tap in getView, with the row's model
     * as argument.
     */
    public interface ISubscribeClick {
        /*接车*/
        void intoCar(Workbench_CarListModle workbench_carListModle);

        /*审核*/
        void aduit(Workbench_CarListModle workbench_carListModle);


    }

    class ViewHolder {
        SwipeLayout sl;
        LinearLayout lr_click;
        ImageView img_title, img_sex;
        TextView tv_paiName, tv_carName, tv_xiuName, tv_remark, tv_yuYue, tv_name, tv_aduitTag, tv_sub_change01, tv_sub_phone;
        TextView tv_joinCarButton;

    }


}
