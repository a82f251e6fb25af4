/*
 * Lists previously added material entries grouped by date. Each AddProjectMaterialHistoryModle row
 * shows product code, name and quantity, and a date header appears above the first row of each run
 * of equal dates. A join button on each row reports its position through OnClickJoin, which must
 * be set before a tap. The LanguagePresenter is applied to that button's text on every bind.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.AddProjectMaterialHistoryModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * 项目中添加的配件订单
 */
public class AddProjectMaterialHistoryAdapter extends BaseAdapter {
    Context context;
    /**
     * Typed as Object, but getView casts every entry to AddProjectMaterialHistoryModle, so an
     * entry of any other type throws ClassCastException.
     */
    List<Object> mList;

    LanguagePresenter languagePresenter;


    public AddProjectMaterialHistoryAdapter(Context context,List<Object> mList,LanguagePresenter languagePresenter) {
        this.context = context;
        this.mList=mList;
        this.languagePresenter=languagePresenter;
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
        ViewHolder holder=null;
        if (convertView == null) {
            holder=new ViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.item_addproject_materialhistory,null);
            holder.lr_title=(LinearLayout)convertView.findViewById(R.id.lr_title);
            holder.tv_titleChageLeft=(TextView)convertView.findViewById(R.id.tv_titleChageLeft);
            holder.tv_titleChageRight=(TextView)convertView.findViewById(R.id.tv_titleChageRight);
            holder.tv_prodCode=(TextView)convertView.findViewById(R.id.tv_prodCode);
            holder.tv_prodName=(TextView)convertView.findViewById(R.id.tv_prodName);
            holder.tv_prodNum=(TextView)convertView.findViewById(R.id.tv_prodNum);
            holder.tv_joinProd=(TextView)convertView.findViewById(R.id.tv_joinProd);

            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }

        AddProjectMaterialHistoryModle addProjectMaterialHistoryModle=(AddProjectMaterialHistoryModle)mList.get(position);
        // The header shows at position 0 and wherever dates differs from the previous entry. With
        // dates A, A, B, the header shows on rows 0 and 2 and is hidden on row 1. Visibility is
        // set in every branch because recycled rows keep whatever the last bind left, and grouping
        // only works if equal dates are adjacent in the list.
        if (position==0) {
            holder.lr_title.setVisibility(View.VISIBLE);
        }else if (StringUtil.isSame(((AddProjectMaterialHistoryModle) mList.get(position)).dates, ((AddProjectMaterialHistoryModle) mList.get(position - 1)).dates)) {
            holder.lr_title.setVisibility(View.GONE);
        }else {
            holder.lr_title.setVisibility(View.VISIBLE);
        }
        // Header texts are set on every row regardless of visibility, and only the visibility
        // above decides whether they show.
        holder.tv_titleChageLeft.setText(addProjectMaterialHistoryModle.dates);
        holder.tv_titleChageRight.setText(addProjectMaterialHistoryModle.bullet);

        holder.tv_prodCode.setText(addProjectMaterialHistoryModle.prodcode);
        holder.tv_prodName.setText(addProjectMaterialHistoryModle.prodname);
        holder.tv_prodNum.setText(addProjectMaterialHistoryModle.qty);


        holder.tv_titleChageRight.setSelected(true);
        // Re-set on each bind, so the captured position matches the entry currently shown.
        holder.tv_joinProd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickJoin.sucessJoin(position);
            }
        });

        // Runs on every bind, recycled rows included, so the button text always goes through the
        // presenter.
        languagePresenter.setTextLanguageToTv(holder.tv_joinProd);

        return convertView;
    }

    class ViewHolder{
        LinearLayout lr_title;
        TextView tv_titleChageLeft;
        TextView tv_titleChageRight;

        //数据
        TextView tv_prodCode;
        TextView tv_prodName;
        TextView tv_prodNum;
        TextView tv_joinProd;//添加配件替换按钮
    }

    OnClickJoin onClickJoin;
    /**
     * Implemented by the owning screen, and the position is an index into mList.
     */
    public interface OnClickJoin{
        void sucessJoin(int position);
    }

    public void setOnClickJoin(OnClickJoin onClickJoin){
        this.onClickJoin=onClickJoin;
    }
}
