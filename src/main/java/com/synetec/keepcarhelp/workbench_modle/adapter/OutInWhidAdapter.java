/*
 * Binds warehouse in/out bills to swipeable list rows for OutInWhidActivity. getView reads each
 * OutInWhidModle from mList and picks one of four bill kinds from the pair falgid and billtype. It
 * then labels the row and wires the row's delete and examine buttons to matching request methods
 * on the activity. The state field decides the status badge and how the row's SwipeLayout is set
 * up. The activity reference comes from the constructor's context, so the buttons reach the
 * activity only when the adapter is built with that activity.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.OutInWhidModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.view.SwipeLayout;
import com.synetec.keepcarhelp.workbench_modle.activity.OutInWhidActivity;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

/**
 * 出入仓单
 *
 */
public class OutInWhidAdapter extends BaseListAdapter {
    /**
     * This is the same list handed to the superclass. getCount and getView both index into it, so
     * changes to it show once the list is refreshed.
     */
    public ArrayList<Object> mList;
    public Context context;
    /**
     * This is set only when the context is an OutInWhidActivity, and every delete and examine
     * handler calls through this field.
     */
    OutInWhidActivity outInWhidActivity;

    public OutInWhidAdapter(Context context, ArrayList<Object> list) {
        super(context, list);
        this.mList = list;
        this.context = context;
        if (context instanceof OutInWhidActivity) {
            outInWhidActivity = (OutInWhidActivity) context;
        }

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * This always returns null, and getItemId always returns 0, so rows are read straight from
     * mList by position.
     */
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
        // This is the view holder pattern: findViewById runs once per inflated row, and the holder
        // stored as the tag is reused when the list recycles the view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_outinwhid, null);
            holder.sl = (SwipeLayout) convertView
                    .findViewById(R.id.sl);
            holder.tv_del = (TextView) convertView
                    .findViewById(R.id.tv_del);
            holder.tv_examine = (TextView) convertView
                    .findViewById(R.id.tv_examine);
            holder.lr_click = (LinearLayout) convertView
                    .findViewById(R.id.lr_click);
            holder.tv_whidType = (TextView) convertView
                    .findViewById(R.id.tv_whidType);
            holder.tv_whid = (TextView) convertView
                    .findViewById(R.id.tv_whid);
            holder.tv_time = (TextView) convertView
                    .findViewById(R.id.tv_time);
            holder.tv_docno = (TextView) convertView
                    .findViewById(R.id.tv_docno);
            holder.tv_name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.tv_nums = (TextView) convertView
                    .findViewById(R.id.tv_nums);
            holder.tv_Type = (TextView) convertView
                    .findViewById(R.id.tv_Type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cast throws ClassCastException if mList holds anything other than OutInWhidModle at
        // this position.
        final OutInWhidModle outInWhidModle = (OutInWhidModle) mList.get(position);

        // Bills with billtype "A" delete through serRepair_DeleteSerStkOtherInOutById with falgid
        // passed as text. Bills with billtype "B" delete through serRepair_DeleteSerReturnProduct
        // with 1 (falgid "1") or 2 (falgid "-1") plus repairid. In every branch the examine call
        // passes 2 for billtype A and 1 for billtype B, with falgid as its third argument.
        if (StringUtil.isSame(outInWhidModle.falgid, "1") && StringUtil.isSame(outInWhidModle.billtype, "A")) {//入仓单
            holder.tv_whidType.setText("入仓单");
            // Listeners are set again on each bind because the view may be recycled; otherwise a
            // tap would act on the bill this row showed before.
            holder.tv_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The captured final outInWhidModle ties the click to the bill id of this
                    // position at bind time.
                    outInWhidActivity.serRepair_DeleteSerStkOtherInOutById("1", outInWhidModle.id);
                }
            });
            holder.tv_examine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    outInWhidActivity.serRepair_UpdateSerReproduct(2, "1",
                            "1",
                            outInWhidModle.id, outInWhidModle.docno);
                }
            });
            // Example: details 3 and tlqty 12 give "3 项 12件".
            holder.tv_nums.setText(outInWhidModle.details + " 项 " + outInWhidModle.tlqty + "件");
        } else if (StringUtil.isSame(outInWhidModle.falgid, "-1") && StringUtil.isSame(outInWhidModle.billtype, "A")) {//出仓单
            holder.tv_whidType.setText("出仓单");
            holder.tv_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    outInWhidActivity.serRepair_DeleteSerStkOtherInOutById("-1", outInWhidModle.id);
                }
            });
            holder.tv_examine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    outInWhidActivity.serRepair_UpdateSerReproduct(2, "1",
                            "-1",
                            outInWhidModle.id, outInWhidModle.docno);
                }
            });
            holder.tv_nums.setText(outInWhidModle.details + " 项 " + outInWhidModle.tlqty + "件");
        } else if (StringUtil.isSame(outInWhidModle.falgid, "1") && StringUtil.isSame(outInWhidModle.billtype, "B")) {//退料入仓
            holder.tv_whidType.setText("退料入仓");
            holder.tv_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    outInWhidActivity.serRepair_DeleteSerReturnProduct(1, outInWhidModle.repairid, outInWhidModle.id);
                }
            });
            holder.tv_examine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    outInWhidActivity.serRepair_UpdateSerReproduct(1, "1",
                            "1",
                            outInWhidModle.id, outInWhidModle.docno);
                }
            });
            holder.tv_nums.setText(outInWhidModle.details + " 项 " + outInWhidModle.tlqty + "件");
        } else if (StringUtil.isSame(outInWhidModle.falgid, "-1") && StringUtil.isSame(outInWhidModle.billtype, "B")) {//领料出仓
            holder.tv_whidType.setText("领料出仓");
            holder.tv_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    outInWhidActivity.serRepair_DeleteSerReturnProduct(2, outInWhidModle.repairid, outInWhidModle.id);
                }
            });
            holder.tv_examine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    outInWhidActivity.serRepair_UpdateSerReproduct(1, "1",
                            "-1",
                            outInWhidModle.id, outInWhidModle.docno);
                }
            });
            holder.tv_nums.setText(outInWhidModle.details + " 项 " + outInWhidModle.tlqty + "件");
        }
        // These four fields are set for every row, whatever its bill kind.
        holder.tv_whid.setText(outInWhidModle.whname);
        holder.tv_time.setText(outInWhidModle.createrdate);
        holder.tv_docno.setText(outInWhidModle.docno);
        holder.tv_name.setText(outInWhidModle.creatername);
        // State "0" gets the blue badge and the swipe setup, which also receives the lr_click
        // layout. State "1" gets the red badge and the call that forbids swiping.
        if (StringUtil.isSame(outInWhidModle.state, "0")) {
            holder.tv_Type.setText("新增");
            holder.tv_Type.setBackgroundResource(R.drawable.textround_blue);
            setSwipeLayoutOntouch(holder.sl, holder.lr_click);//该状态的tab是可以左右滑动的
        } else if (StringUtil.isSame(outInWhidModle.state, "1")) {
            holder.tv_Type.setText("已审核");
            holder.tv_Type.setBackgroundResource(R.drawable.textround_red);
            setForbidSwipeOntouch(holder.sl);//该状态的tab是不可以左右滑动的
        }

        return convertView;

    }

    /**
     * Caches the row's child views, which are looked up once in getView.
     */
    class ViewHolder {
        SwipeLayout sl;
        TextView tv_whid;
        TextView tv_del;
        TextView tv_examine;
        LinearLayout lr_click;
        TextView tv_whidType;
        TextView tv_time;
        TextView tv_docno;
        TextView tv_name;
        TextView tv_nums;
        TextView tv_Type;
    }


}
