/*
 * Adapter for the parts already added to a quote project, one row per RepairdOfferYetProdModle in
 * mList. Each row shows name, code, drawing number, warehouse, quantity, unit price and amount. It
 * only displays; its edit and delete buttons hand the row's item to the OnClickYetProd host, which
 * must be set through setOnClickYetProd before any tap. The list is the caller's own instance, so
 * the caller updates it and calls notifyDataSetChanged.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.modle.RepairdOfferYetProdModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * 报价单项目中已加的配件：编码、名称、图号、仓库、数量、单价、金额；每行可编辑、删除
 */
public class RepairdOfferYetProdAdapter extends BaseAdapter {
    Context context;
    /**
     * getView casts every element to RepairdOfferYetProdModle, so only that type may be added.
     */
    List<Object> mList;
    LanguagePresenter languagePresenter;
    OnClickYetProd onClickYetProd;

    public RepairdOfferYetProdAdapter(Context context, List<Object> mList, LanguagePresenter languagePresenter) {
        this.context = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
    }

    public void setOnClickYetProd(OnClickYetProd onClickYetProd) {
        this.onClickYetProd = onClickYetProd;
    }

    @Override
    public int getCount() {
        // No extra rows: the count equals the list size, and an empty list shows nothing.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and kept in the tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repaird_offer_yet_prod, null);
            holder.tv_prodName = (TextView) convertView.findViewById(R.id.tv_prodName);
            holder.tv_prodCode = (TextView) convertView.findViewById(R.id.tv_prodCode);
            holder.tv_drowingNo = (TextView) convertView.findViewById(R.id.tv_drowingNo);
            holder.tv_whName = (TextView) convertView.findViewById(R.id.tv_whName);
            holder.tv_qty = (TextView) convertView.findViewById(R.id.tv_qty);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_amt = (TextView) convertView.findViewById(R.id.tv_amt);
            holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            holder.tv_del = (TextView) convertView.findViewById(R.id.tv_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RepairdOfferYetProdModle modle = (RepairdOfferYetProdModle) mList.get(position);
        holder.tv_prodName.setText(modle.prodname);
        // Text fields go through parseEmpty and the numeric ones (qty, price, amt) through
        // paseEmptyToZero; the product name is set unchanged.
        holder.tv_prodCode.setText(languagePresenter.getTextLanguageMessage("编码") + "：" + StringUtil.parseEmpty(modle.prodcode));
        holder.tv_drowingNo.setText(languagePresenter.getTextLanguageMessage("图号") + "：" + StringUtil.parseEmpty(modle.drowingno));
        holder.tv_whName.setText(languagePresenter.getTextLanguageMessage("仓库") + "：" + StringUtil.parseEmpty(modle.whname));
        holder.tv_qty.setText(languagePresenter.getTextLanguageMessage("数量") + "：" + StringUtil.paseEmptyToZero(modle.qty));
        holder.tv_price.setText(languagePresenter.getTextLanguageMessage("单价") + "：" + StringUtil.paseEmptyToZero(modle.price));
        holder.tv_amt.setText(languagePresenter.getTextLanguageMessage("金额") + "：" + StringUtil.paseEmptyToZero(modle.amt));
        holder.tv_edit.setText(languagePresenter.getTextLanguageMessage("编辑"));
        holder.tv_del.setText(languagePresenter.getTextLanguageMessage("删除"));
        // Listeners are replaced on each bind so a recycled row edits or deletes the item it now
        // shows.
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickYetProd.editYetProd(modle);
            }
        });
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickYetProd.delYetProd(modle);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_prodName, tv_prodCode, tv_drowingNo, tv_whName, tv_qty, tv_price, tv_amt, tv_edit, tv_del;
    }

    /**
     * Both callbacks receive the same model instance that is held in mList, so the host can remove
     * it from that list by reference.
     */
    public interface OnClickYetProd {
        void editYetProd(RepairdOfferYetProdModle data);

        void delYetProd(RepairdOfferYetProdModle data);
    }
}
