/*
 * Shows stock rows, each with a part image, code and name, a description line, warehouse,
 * location, quantity and price, and wires four swipe actions per row. The stock-flow and
 * photograph actions start screens with the row's part data. The location and check actions each
 * inflate a dialog, show it through DialogShowUtils and hand it to a lisnerItem method. That
 * method fills in the current values and passes the entered text to StockManageActivity when the
 * user confirms. stockManageActivity is set only when the context is a StockManageActivity, and
 * the image tap, both confirm buttons and the scan button all call through it.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.common.PhotographActivity;
import com.synetec.keepcarhelp.common.activity.ImageDisposeActivity;
import com.synetec.keepcarhelp.common.activity.MipcaActivityCapture;
import com.synetec.keepcarhelp.modle.Workbench_StockModle;
import com.synetec.keepcarhelp.util.DialogShowUtils;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.view.SwipeLayout;
import com.synetec.keepcarhelp.workbench_modle.activity.StockFlowActivity;
import com.synetec.keepcarhelp.workbench_modle.activity.StockManageActivity;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

public class StockManageAdapter extends BaseListAdapter {
    /**
     * The same list passed to the base class, kept as List<Object> so getView can cast each entry
     * by position.
     */
    List<Object> mList;
    Context context;
    /**
     * A field rather than a local so code outside lisnerItemSkid can still reach the location
     * input of the dialog shown last. Each new location dialog replaces it.
     */
    public EditText et_rack;
    StockManageActivity stockManageActivity;

    public StockManageAdapter(Context context, ArrayList mList) {
        super(context, mList);
        this.context = context;
        this.mList = mList;
        if (context instanceof StockManageActivity) {
            this.stockManageActivity = (StockManageActivity) context;
        }
    }

    /**
     * Recycles rows through ViewHolder but re-binds text and listeners on every call, because a
     * recycled view may belong to a different position. The final model captured by the listeners
     * makes each click act on the row bound at that moment.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_stockmanager, null);
            holder.sl= (SwipeLayout) convertView.findViewById(R.id.sl);
            holder.lr_click= (LinearLayout) convertView.findViewById(R.id.lr_click);
            holder.img_title = (ImageView) convertView.findViewById(R.id.img_title);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
            holder.tv_whid = (TextView) convertView.findViewById(R.id.tv_whid);
            holder.tv_skid = (TextView) convertView.findViewById(R.id.tv_skid);
            holder.tv_nums = (TextView) convertView.findViewById(R.id.tv_nums);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);

            holder.tv_stream_yaw = (TextView) convertView.findViewById(R.id.tv_stream_yaw);
            holder.tv_skid_yaw = (TextView) convertView.findViewById(R.id.tv_skid_yaw);
            holder.tv_check_yaw = (TextView) convertView.findViewById(R.id.tv_check_yaw);
            holder.tv_phone_yaw = (TextView) convertView.findViewById(R.id.tv_phone_yaw);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every entry must be a Workbench_StockModle, or this cast throws ClassCastException.
        final Workbench_StockModle workbench_stockModle = (Workbench_StockModle) mList.get(position);
        ImageLoaderUtil.loadPartsListImage(workbench_stockModle.defaultimage, holder.img_title);

        holder.tv_name.setText(workbench_stockModle.code + "  " + workbench_stockModle.name);
        // Joins five description fields with two spaces. The same string is rebuilt for the
        // stock-flow screen below, so a change to this format should be made in both places.
        holder.tv_info.setText(workbench_stockModle.drawingno + "  " + workbench_stockModle.fitcarname + "  " + workbench_stockModle.addressname + "  " + workbench_stockModle.spec + "  " + workbench_stockModle.featurecodes);
        holder.tv_whid.setText(workbench_stockModle.whname_);
        holder.tv_skid.setText(workbench_stockModle.stkid);
        holder.tv_nums.setText(workbench_stockModle.fqty);
        // The price goes through DoubleUtil.exactValue before the currency sign is prefixed.
        holder.tv_money.setText("￥" + DoubleUtil.exactValue(workbench_stockModle.fprice));

        // Uses the base class's swipe handling, with lr_click as the row's front content.
        setSwipeLayoutOntouch(holder.sl, holder.lr_click);
        holder.tv_stream_yaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Each action button refreshes the list before it acts.
                notifyDataSetChanged();
                Intent intent = new Intent(context, StockFlowActivity.class);
                intent.putExtra("prodid", workbench_stockModle.prodid);
                intent.putExtra("whid", workbench_stockModle.whid);
                intent.putExtra("whname", workbench_stockModle.whname_);
                intent.putExtra("defaultimage", workbench_stockModle.defaultimage);
                // The stock-flow screen receives the part and warehouse ids plus ready-built
                // display texts, so it shows the same info and name lines as this row.
                intent.putExtra("info", workbench_stockModle.drawingno + "  " + workbench_stockModle.fitcarname + "  " + workbench_stockModle.addressname + "  " + workbench_stockModle.spec + "  " + workbench_stockModle.featurecodes);
                intent.putExtra("prodName", workbench_stockModle.code + "  " + workbench_stockModle.name);
                context.startActivity(intent);
            }
        });
        holder.tv_skid_yaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                notifyDataSetChanged();
                showSkid(workbench_stockModle);
            }
        });
        holder.tv_check_yaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                notifyDataSetChanged();
                showCheck(workbench_stockModle);
            }
        });
        holder.tv_phone_yaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                notifyDataSetChanged();
                Intent intent = new Intent(context, PhotographActivity.class);
                intent.putExtra("peiId", workbench_stockModle.prodid);
                intent.putExtra("biaoTi", workbench_stockModle.name);
                context.startActivity(intent);
            }
        });

        holder.img_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // With no default image the tap starts photo capture. Otherwise it opens image
                // handling with pagXianShi "1". Both use request code 99, so the activity receives
                // either result under the same code.
                if (StringUtil.isEmpty(workbench_stockModle.defaultimage)) {
                    Intent intent = new Intent(stockManageActivity, PhotographActivity.class);
                    intent.putExtra("peiId", workbench_stockModle.prodid);
                    intent.putExtra("biaoTi", workbench_stockModle.name);
                    stockManageActivity.startActivityForResult(intent, 99);
                } else {
                    Intent intent = new Intent(stockManageActivity, ImageDisposeActivity.class);
                    intent.putExtra("peiId", workbench_stockModle.prodid);
                    intent.putExtra("pagXianShi", "1");
                    stockManageActivity.startActivityForResult(intent, 99);
                }
            }
        });

        return convertView;
    }


    //修改货位
    public void showSkid(Workbench_StockModle workbench_stockModle) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stock_skid, null);
        Dialog dialog = DialogShowUtils.getInstence().showDialog(context, view);
        lisnerItemSkid(view, dialog, workbench_stockModle);
    }

    public void lisnerItemSkid(View view, final Dialog dialog, final Workbench_StockModle workbench_stockModle) {
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        et_rack = (EditText) view.findViewById(R.id.et);
        ImageView img_scan = (ImageView) view.findViewById(R.id.img_scan);
        TextView tv_reviseSkid = (TextView) view.findViewById(R.id.tv_reviseSkid);
        TextView tv_cancle = (TextView) view.findViewById(com.kernal.smartvision.R.id.tv_cancle);
        tv_name.setText(workbench_stockModle.whname_ + "  " + workbench_stockModle.stkid);
        // The input is prefilled with the current location, so confirming without edits resubmits
        // the same stkid.
        et_rack.setText(workbench_stockModle.stkid);
        tv_reviseSkid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The raw input text is sent unvalidated, and the dialog closes right after the
                // activity call returns.
                stockManageActivity.serRepair_UpdateSerStkOtherStkid(workbench_stockModle, et_rack.getText().toString());
                dialog.dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        img_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, MipcaActivityCapture.class);
                // The scanner is started through the activity with request code 34, so its result
                // is delivered to StockManageActivity, not to this adapter.
                stockManageActivity.startActivityForResult(intent, 34);
            }
        });
    }


    //校对库存
    public void showCheck(Workbench_StockModle workbench_stockModle) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stock_check, null);
        Dialog dialog = DialogShowUtils.getInstence().showDialog(context, view);
        lisnerItemCheck(view, dialog, workbench_stockModle);
    }

    public void lisnerItemCheck(View view, final Dialog dialog, final Workbench_StockModle workbench_stockModle) {
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_moneyInfo = (TextView) view.findViewById(R.id.tv_moneyInfo);
        // The count field starts empty, while et_money is prefilled below with the current cost.
        final EditText et = (EditText) view.findViewById(R.id.et);
        final EditText et_money = (EditText) view.findViewById(R.id.et_money);
        TextView tv_reviseCheck = (TextView) view.findViewById(R.id.tv_reviseCheck);
        TextView tv_cancle = (TextView) view.findViewById(com.kernal.smartvision.R.id.tv_cancle);
        tv_name.setText("(" + workbench_stockModle.whname_ + " " + workbench_stockModle.stkid + ")");
        // Current quantity and cost are shown as reference beside the new values the user types.
        tv_moneyInfo.setText("库存:" + workbench_stockModle.fqty + " 成本:" + workbench_stockModle.fprice);
        et_money.setText(workbench_stockModle.fprice);
        tv_reviseCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Both texts go to the activity unparsed, so an empty count or an edited cost
                // arrives exactly as typed.
                stockManageActivity.serRepair_AddStkCheck(workbench_stockModle, et.getText().toString(), et_money.getText().toString());
                dialog.dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Caches one row's child views, found once per inflated layout, so recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        SwipeLayout sl;
        LinearLayout lr_click;
        ImageView img_title;
        TextView tv_name, tv_info, tv_whid, tv_skid, tv_nums, tv_money, tv_stream_yaw, tv_skid_yaw, tv_check_yaw, tv_phone_yaw;

    }
}
