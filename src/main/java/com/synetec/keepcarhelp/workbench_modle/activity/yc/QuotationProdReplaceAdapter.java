/*
 * Fills one list row per replacement-part record and hands row clicks back to a listener. It reads
 * the list it was given at construction, which is the caller's own list, so the caller changes
 * that list and then calls notifyDataSetChanged. Each row shows the start and end part names and
 * drawing numbers, the relation and the description. It tints the relation and shows a view link
 * only when the record has support items, and both the link and the add button report to
 * IQuotationProdReplaceClick.
 */
package com.synetec.keepcarhelp.workbench_modle.activity.yc;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataInfoListModle;

import java.util.List;

public class QuotationProdReplaceAdapter extends BaseAdapter {

     /**
      * Caches one row's TextViews in the row's tag so recycled rows skip findViewById.
      */
     class ViewHolder{
         TextView tv_replace_name;//替换件名称
         TextView tv_replace_name_num;//替换件图号
         TextView tv_replace_endName;//最终件名称
         TextView tv_replace_endName_num;//最终件图号
         TextView tv_replace_nameOnly;//关联
         TextView tv_describe;//描述
         TextView tv_add;//添加商品
         TextView tv_replace_nameOnlyLook;//关联产品信息查看
    }
    Context context;
    IQuotationProdReplaceClick iQuotationProdReplaceClick;
    List<YCPlatenDataInfoListModle> mList;

    public QuotationProdReplaceAdapter(Context context, List<YCPlatenDataInfoListModle> mList) {
        this.context = context;
        this.mList = mList;
    }
   /**
    * Implemented by the screen that uses this adapter; moreReplaceInfo receives the clicked link
    * view as the anchor for a popup.
    */
   public interface IQuotationProdReplaceClick {
        void moreReplaceInfo(View view,YCPlatenDataInfoListModle ycPlatenDataInfoListModle);
        void addProd(YCPlatenDataInfoListModle ycPlatenDataInfoListModle);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * getItem and getItemId carry no data, so row data is reached only through mList inside
     * getView.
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
        final ViewHolder viewHolder;
        // A null convertView means a new row, which is inflated and its views cached; otherwise
        // the cached holder is reused.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_quotationprod_replace,null);
            viewHolder.tv_replace_name=(TextView)convertView.findViewById(R.id.tv_replace_name);
            viewHolder.tv_replace_name_num=(TextView)convertView.findViewById(R.id.tv_replace_name_num);
            viewHolder.tv_replace_endName=(TextView)convertView.findViewById(R.id.tv_replace_endName);
            viewHolder.tv_replace_endName_num=(TextView)convertView.findViewById(R.id.tv_replace_endName_num);
            viewHolder.tv_replace_nameOnly=(TextView)convertView.findViewById(R.id.tv_replace_nameOnly);
            viewHolder.tv_describe=(TextView)convertView.findViewById(R.id.tv_describe);
            viewHolder.tv_add=(TextView)convertView.findViewById(R.id.tv_add);
            viewHolder.tv_replace_nameOnlyLook=(TextView)convertView.findViewById(R.id.tv_replace_nameOnlyLook);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        final YCPlatenDataInfoListModle ycPlatenDataInfoListModle=mList.get(position);
        viewHolder.tv_replace_name_num.setText(ycPlatenDataInfoListModle.start_mat_draw_num);
        viewHolder.tv_replace_name.setText(ycPlatenDataInfoListModle.start_mat_name);
        viewHolder.tv_replace_endName_num.setText(ycPlatenDataInfoListModle.end_mat_draw_num);
        viewHolder.tv_replace_endName.setText(ycPlatenDataInfoListModle.end_mat_name);
        viewHolder.tv_replace_nameOnly.setText(ycPlatenDataInfoListModle.relation);
        viewHolder.tv_describe.setText(ycPlatenDataInfoListModle.description);
        // supportLists must be non-null. A non-empty list turns the relation text blue and shows
        // the view link, while an empty one greys the text and removes the link from the layout.
        if (ycPlatenDataInfoListModle.supportLists.size()!=0) {
            viewHolder.tv_replace_nameOnly.setTextColor(Color.parseColor("#0F8BFF"));
            viewHolder.tv_replace_nameOnlyLook.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_replace_nameOnly.setTextColor( context.getResources().getColor(R.color.color_huise));
            viewHolder.tv_replace_nameOnlyLook.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so a recycled row acts on its current record, not
        // the one it first showed.
        viewHolder.tv_replace_nameOnlyLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setIQuotationProdReplaceClick has been called.
                if ( iQuotationProdReplaceClick!=null){
                    iQuotationProdReplaceClick.moreReplaceInfo(viewHolder.tv_replace_nameOnlyLook,ycPlatenDataInfoListModle);
                }
            }
        });
        viewHolder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( iQuotationProdReplaceClick!=null){
                    iQuotationProdReplaceClick.addProd(ycPlatenDataInfoListModle);
                }
            }
        });
        return convertView;
    }

    public void setIQuotationProdReplaceClick(IQuotationProdReplaceClick iQuotationProdReplaceClick) {
        this.iQuotationProdReplaceClick = iQuotationProdReplaceClick;
    }
}
