/*
 * Shows the parts of one project, with each RepairInfoDetailsBean as a swipeable row holding an
 * image, code and name, descriptive fields, warehouse, quantity, unit price and amount. Rows are
 * recycled through a ViewHolder tag. Each bind re-wires the swipe touch handling from
 * BaseListAdapter and the delete and edit buttons. Taps report the row position to
 * OnClickDelAndEdit, which must be set before any tap.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.view.SwipeLayout;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 新增联单单中材料的界面
 */
public class AddJoinProjectQuoteMaterialsAdapter extends BaseListAdapter {

    Context context;
    /**
     * The same reference is passed to the BaseListAdapter constructor, and getCount and getView
     * read it directly. The caller therefore changes this same list and then notifies the adapter.
     */
    List<RepairInfoDetailsBean> mList;

    public AddJoinProjectQuoteMaterialsAdapter(Context context, List<RepairInfoDetailsBean> mList) {
        super(context, mList);
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // One row per part, so an empty list shows no rows.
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout_ attributes on the layout's root are not
            // applied and the row gets the list's default layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_addjoin_projectquote_materials, null);
            holder.sl = (SwipeLayout) convertView.findViewById(R.id.sl);
            holder.lr_click = (LinearLayout) convertView.findViewById(R.id.lr_click);//点击的时候显示
            holder.img_head = (ImageView) convertView.findViewById(R.id.img_head);//头像
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);//配件名字和配件号码
            holder.tv_nameInfo = (TextView) convertView.findViewById(R.id.tv_nameInfo);//图号 适配车型 产地 规格型号 颜色代码
            holder.tv_whid = (TextView) convertView.findViewById(R.id.tv_whid);//仓库名字
            holder.tv_nums = (TextView) convertView.findViewById(R.id.tv_nums);//配件数量
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);//单价
            holder.tv_amt = (TextView) convertView.findViewById(R.id.tv_amt);//金额
            holder.tv_del = (TextView) convertView.findViewById(R.id.tv_del);//删除
            holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);//编辑

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置侧滑的点击
        setSwipeLayoutOntouch(holder.sl, holder.lr_click);

        RepairInfoDetailsBean repairInfoDetailsBean = mList.get(position);
        ImageLoaderUtil.loadPartsListImage(repairInfoDetailsBean.defaultimage, holder.img_head);//头像
        // Each text line is built from StringUtil.parseEmpty of the bean fields. The name line
        // joins two fields and the info line joins five, each separated by a single space.
        holder.tv_name.setText(StringUtil.parseEmpty(repairInfoDetailsBean.prodcode) + " " + StringUtil.parseEmpty(repairInfoDetailsBean.pname));//配件名字和配件号码
        holder.tv_nameInfo.setText(StringUtil.parseEmpty(repairInfoDetailsBean.drowingno) + " " + StringUtil.parseEmpty(repairInfoDetailsBean.fitcar) + " " + StringUtil.parseEmpty(repairInfoDetailsBean.prodarea) + " " + StringUtil.parseEmpty(repairInfoDetailsBean.spec) + " " + StringUtil.parseEmpty(repairInfoDetailsBean.featurecodes));//图号 适配车型 产地 规格型号 颜色代码
        holder.tv_whid.setText(StringUtil.parseEmpty(repairInfoDetailsBean.whname));//仓库名字
        holder.tv_nums.setText(StringUtil.parseEmpty(repairInfoDetailsBean.qty));//配件数量
        holder.tv_price.setText(StringUtil.parseEmpty(repairInfoDetailsBean.price));//单价
        holder.tv_amt.setText(StringUtil.parseEmpty(repairInfoDetailsBean.amt));//金额


        // Listeners are replaced on every bind, so the captured position matches the part now
        // shown in a recycled row. A tap before setOnClickDelAndEdit throws NullPointerException.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDelAndEdit.delProd(position);
            }
        });

        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDelAndEdit.editProd(position);
            }
        });


        return convertView;
    }

    /**
     * Holds the views found once at inflation, and getView reuses it through the view tag.
     */
    class ViewHolder {
        SwipeLayout sl;
        LinearLayout lr_click;
        ImageView img_head;
        TextView tv_name;//配件名字和配件号码
        TextView tv_nameInfo;//图号 适配车型 产地 规格型号 颜色代码
        TextView tv_whid;//仓库名字
        TextView tv_nums;//配件数量
        TextView tv_price;//单价
        TextView tv_amt;//金额
        TextView tv_del;
        TextView tv_edit;

    }

    /**
     * Receiver for delete and edit taps, set through setOnClickDelAndEdit.
     */
    OnClickDelAndEdit onClickDelAndEdit;

    /**
     * Positions passed out are indices into mList, since this adapter has no header or footer
     * rows.
     */
    public interface OnClickDelAndEdit {
        void delProd(int position);

        void editProd(int position);

    }

    public void setOnClickDelAndEdit(OnClickDelAndEdit onClickDelAndEdit) {
        this.onClickDelAndEdit = onClickDelAndEdit;
    }
}
