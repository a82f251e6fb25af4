/*
 * Renders LookReportModle sections in a ListView, each row holding a title, an icon, a "more" area
 * and a nested ListView of reminder lines fed by LookReportMsgAdapter. The tag set through
 * getTopPatmt picks the display mode and is read on every getView call and every icon click. In
 * mode 2 the icon toggles each section's istop flag, showing or hiding the nested list and asking
 * the OnClickResult callback to load or collapse details. Other modes only change which icon is
 * shown, and taps on the more area always report the row position.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.LookReportModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public class LookReportAdapter extends BaseAdapter {
    Context               context;
    List<Object>          mList;
    OnClickResult         onClickResult;
    LanguagePresenter     languagePresenter;
    /**
     * Display mode: 2 enables expand and collapse, 1 and 3 show the cro icon, 4 hides the icon,
     * and any other value, including the default 0, shows an up or down arrow without toggling.
     */
    int                   tag;
    public LookReportAdapter(Context context,List<Object> mList,LanguagePresenter languagePresenter) {
        this.context = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
    }
    /**
     * Only stores the mode; visible rows pick it up at their next bind, e.g. after
     * notifyDataSetChanged.
     */
    public void getTopPatmt(int tag){
        this.tag = tag;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lookreport,
                    null);
            holder.tv_part =  convertView.findViewById(R.id.tv_part);
            holder.img_cro =  convertView.findViewById(R.id.img_cro);
            holder.lr_more =  convertView.findViewById(R.id.lr_more);
            holder.lv =  convertView.findViewById(R.id.lv);
            // Each row view keeps one inner adapter, created with the view and refilled with the
            // current section's msgList on every bind.
            holder.lookReportMsgAdapter = new LookReportMsgAdapter();
            holder.lv.setAdapter(holder.lookReportMsgAdapter);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final LookReportModle lookReportModle = (LookReportModle) mList.get(position);
        holder.tv_part.setText(lookReportModle.checkname);
        // setData copies the list, so later edits to msgList only show once the row is bound
        // again.
        holder.lookReportMsgAdapter.setData(lookReportModle.msgList);
        // Only mode 2 drives the nested list's visibility from istop; in other modes it keeps
        // whatever the layout or an earlier binding of the recycled view left.
        if (tag==2){
            holder.lv.setVisibility(lookReportModle.istop ? View.VISIBLE : View.GONE);
        }
        // Tag 1 or 3 shows the cro icon; otherwise istop picks the up or down arrow, which mode 4
        // hides.
        if (tag!=1&&tag!=3){
            if (lookReportModle.istop){
                holder.img_cro.setImageResource(R.mipmap.shangladan_hui);
            }else{
                holder.img_cro.setImageResource(R.mipmap.xialadan_hui);
            }
            if (tag==4){
                holder.img_cro.setVisibility(View.GONE);
            }else {
                holder.img_cro.setVisibility(View.VISIBLE);
            }
        }else{
            holder.img_cro.setVisibility(View.VISIBLE);
            holder.img_cro.setImageResource(R.mipmap.cro);
        }
        // Final copy so the anonymous listener can reach this row's nested list.
        final ViewHolder viewHolder = holder;
        // Rebound on each getView with the current position and model, so recycled rows act on the
        // right section; in modes other than 2 a click only refreshes the list.
        holder.img_cro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tag==2){
                    if (lookReportModle.istop){//收起
                        // onClickResult is called without a null check here and in the more-area
                        // listener, so setOnClickResult has to run before the user can click.
                        onClickResult.onCLickMore(2,position);
                        lookReportModle.istop = false;
                        viewHolder.lv.setVisibility(View.GONE);
                    }else {//展开
                        // Details are requested with code 1 only while msgList is empty; once
                        // filled, expanding again reuses the loaded lines, whereas collapsing
                        // always sends code 2.
                        if (lookReportModle.msgList.size()==0){//展开的时候获取详细数据
                            onClickResult.onCLickMore(1,position);
                        }
                        lookReportModle.istop = true;
                        viewHolder.lv.setVisibility(View.VISIBLE);

                    }
                }
                // Redraws all rows so each icon and nested list matches the updated istop.
                notifyDataSetChanged();
            }
        });
        holder.lr_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickResult.onCLickMorePhenomenon(position);
            }
        });
        return convertView;
    }
    class ViewHolder {
        TextView        tv_part;
        ImageView       img_cro;
        LinearLayout    lr_more;
        LookReportMsgAdapter lookReportMsgAdapter;
        ListView lv;
    }
    public void setOnClickResult(OnClickResult onClickResult){
        this.onClickResult = onClickResult;
    }

    //
    // 点击事件回调
    //
    public interface OnClickResult{
        /**
         * tag is 1 when an expanding section needs its details and 2 when a section collapses, as
         * sent by the icon handler in mode 2.
         */
        void onCLickMore(int tag, int position);

        //现象
        void onCLickMorePhenomenon(int position);

    }
    // ==================内部列表=========================
    class LookReportMsgAdapter extends BaseAdapter {
        /**
         * Own copy of the reminder lines; setData clears and refills it, so it is never null.
         */
        ArrayList<LookReportModle> data = new ArrayList<>();
        void setData(List<LookReportModle> list) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return data==null?0:data.size();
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
            ViewHolderMag viewHolderMag = null;
            if (convertView == null) {
                viewHolderMag = new ViewHolderMag();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lookreport_msg, null);
                viewHolderMag.tv_msg = (TextView) convertView.findViewById(R.id.tv_msg);
                convertView.setTag(viewHolderMag);
            } else {
                viewHolderMag = (ViewHolderMag) convertView.getTag();
            }
            // Builds the reminder text from dates and mile, both of which may be empty.
            LookReportModle lookReportModle = data.get(position);
            String msg = "";
            String dates = "";
            if (!StringUtil.isEmpty(lookReportModle.dates)){
                dates = lookReportModle.dates;
            }
            if (!StringUtil.isEmpty(lookReportModle.mile)){
                if (!StringUtil.isEmpty(dates)){
                    msg = dates+languagePresenter.getTextLanguageMessage("或");
                }
                // With dates "D" and mile "5000" this gives D, the "或" key, 5000, the "KM后提醒" key;
                // with no dates it starts at 5000.
                msg += lookReportModle.mile+languagePresenter.getTextLanguageMessage("KM后提醒");
            }else{
                // Without mileage the dates, possibly empty, are followed by the "提醒" key, so an
                // item with neither shows that key alone.
                msg = dates+languagePresenter.getTextLanguageMessage("提醒");
            }
            viewHolderMag.tv_msg.setText(msg);
            return convertView;
        }

    }
    class ViewHolderMag {
        TextView        tv_msg;
    }
}
