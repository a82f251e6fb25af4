/*
 * Binds a mixed list of parts rows to cards: ProdSelectModle items found in stock, and
 * YCPlatenDataListModle items from an original-parts list that did not match a stocked product.
 * getView reuses recycled rows through ViewHolder tags and fills each card according to the item's
 * type. The replace button on a card opens QuotationProdReplaceActivity and passes along a bom id,
 * customerId and repairid. For stocked items the bom id comes from bomList, which can be swapped
 * out by getTopParamt and is searched only when the button is tapped.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.ProdSelectModle;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.workbench_modle.activity.yc.QuotationProdReplaceActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataListModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * Quotation
 */
public class JoinCarProjectMaterialsAdapter extends BaseAdapter {
    Context context;
    List<Object> mList;
    /**
     * Original-parts entries used to find the bom id of a stocked product by drawing number; it
     * may be null, and then no bom id is sent.
     */
    List<YCPlatenDataListModle> bomList;
    LanguagePresenter languagePresenter;
    /**
     * Passed unchanged as extras to the replacement screen.
     */
    String customerId;
    String repairid;

    public JoinCarProjectMaterialsAdapter(Context context, List<Object> mList, List<YCPlatenDataListModle> bomList,
                                          String customerId, String repairid) {
        this.context = context;
        this.mList = mList;
        this.bomList = bomList;
        this.customerId = customerId;
        this.repairid = repairid;
        // Used to get localized text for the warehouse, stock and available labels.
        languagePresenter = new LanguagePresenter(context);
    }

    /**
     * Replaces the list searched when a replace button is tapped; rows that are already shown use
     * the new list on their next tap without a refresh.
     */
    public void getTopParamt(List<YCPlatenDataListModle> bomList) {
        this.bomList = bomList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are recycled, so each branch below must set every field it relies on; an item of
        // neither type leaves the recycled row's earlier content as it was.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_joincar_project_materials, null);
            viewHolder.lr_own = (LinearLayout) convertView.findViewById(R.id.lr_own);
            viewHolder.img_title = (ImageView) convertView.findViewById(R.id.img_title);
            viewHolder.img_selectVehicle = (ImageView) convertView.findViewById(R.id.img_selectVehicle);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_nameInfo = (TextView) convertView.findViewById(R.id.tv_nameInfo);
            viewHolder.tv_whid = (TextView) convertView.findViewById(R.id.tv_whid);
            viewHolder.tv_repertory = (TextView) convertView.findViewById(R.id.tv_repertory);
            viewHolder.tv_usable = (TextView) convertView.findViewById(R.id.tv_usable);
            viewHolder.tv_replace = (TextView) convertView.findViewById(R.id.tv_replace);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //商品
        if (mList.get(position) instanceof ProdSelectModle) {
            // A stocked product: shows code and name, detail fields, and its warehouse, stock and
            // available quantities.
            ProdSelectModle prodSelectModle = (ProdSelectModle) mList.get(position);

            ImageLoaderUtil.loadPartsListImage(prodSelectModle.defaultimage, viewHolder.img_title);
            viewHolder.tv_name.setText(prodSelectModle.code + " " + prodSelectModle.name);
            // The five detail fields are joined by single spaces with no check for empty values.
            viewHolder.tv_nameInfo.setText(prodSelectModle.drawingno + " " + prodSelectModle.fitcarname + " " +
                    prodSelectModle.addressname + " " + prodSelectModle.spec + " " + prodSelectModle.featurecodes
            );

            // Each label is localized and followed by ": " and the product's value.
            viewHolder.tv_whid.setText(languagePresenter.getTextLanguageMessage("仓库") + ": " + prodSelectModle.storename);
            viewHolder.tv_repertory.setText(languagePresenter.getTextLanguageMessage("库存") + ": " + prodSelectModle.fqty);
            viewHolder.tv_usable.setText(languagePresenter.getTextLanguageMessage("可用") + ": " + prodSelectModle.cansale);

            // Selected products get the highlighted background and the selection icon; other
            // products get the plain background from the com.kernal.plateid resource class.
            if (prodSelectModle.isSelect) {
                viewHolder.lr_own.setBackgroundResource(R.drawable.textround_linejuse_bgwhite);
                viewHolder.img_selectVehicle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lr_own.setBackgroundResource(com.kernal.plateid.R.drawable.textround_white);
                viewHolder.img_selectVehicle.setVisibility(View.GONE);
            }

            //  图号匹配不到商品信息
            if (prodSelectModle.isYCReplace) {
                // The replace button shows only for products flagged isYCReplace.
                viewHolder.tv_replace.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_replace.setVisibility(View.GONE);
            }
        }
        //原厂  模糊不匹配的数据
        else if (mList.get(position) instanceof YCPlatenDataListModle) { // 原厂  模糊不匹配的数据
            // An unmatched original-parts item: it has no stock data, so the labels are left
            // without values and the replace button is always shown.
            YCPlatenDataListModle ycPlatenDataListModle = (YCPlatenDataListModle) mList.get(position);

            // An empty image path is passed so a recycled row does not keep the previous product's
            // picture.
            ImageLoaderUtil.loadPartsListImage("", viewHolder.img_title);
            viewHolder.tv_name.setText(ycPlatenDataListModle.mat_name + " " + ycPlatenDataListModle.mat_draw_num);
            viewHolder.tv_nameInfo.setText("");
            viewHolder.tv_replace.setVisibility(View.VISIBLE);

            viewHolder.tv_whid.setText(languagePresenter.getTextLanguageMessage("仓库") + ": ");
            viewHolder.tv_repertory.setText(languagePresenter.getTextLanguageMessage("库存") + ": ");
            viewHolder.tv_usable.setText(languagePresenter.getTextLanguageMessage("可用") + ": ");

            // A separate background marks unmatched items, and the selection icon is hidden.
            viewHolder.lr_own.setBackgroundResource(R.drawable.textround_danhong_r8);
            viewHolder.img_selectVehicle.setVisibility(View.GONE);
        }

        // The click handler reads mList at click time through the captured position, so it
        // reflects the list's contents when tapped, not when bound.
        viewHolder.tv_replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, QuotationProdReplaceActivity.class);
                //商品
                if (mList.get(position) instanceof ProdSelectModle) {
                    // Every bomList entry whose mat_draw_num matches the product's drawingno under
                    // StringUtil.isSame is checked, and each match overwrites the extra, so the
                    // last match gives the bomId; with no match, no bomId extra is sent.
                    if (bomList != null) {
                        for (int j = 0; j < bomList.size(); j++) {
                            if (bomList.get(j) instanceof YCPlatenDataListModle) {
                                if (StringUtil.isSame(((ProdSelectModle) mList.get(position)).drawingno, bomList.get(j).mat_draw_num)) {
                                    i.putExtra("bomId", bomList.get(j).id);
                                }
                            }
                        }
                    }
                }
                //原厂  模糊不匹配的数据
                else if (mList.get(position) instanceof YCPlatenDataListModle) {
                    // An unmatched item already carries its own bom id.
                    i.putExtra("bomId", ((YCPlatenDataListModle) mList.get(position)).id);
                }
                // Both ids are sent on every tap, whatever the item's type.
                i.putExtra("customerId", customerId);
                i.putExtra("repairid", repairid);
                // The activity is started from the adapter's context.
                context.startActivity(i);
            }
        });

        return convertView;
    }

    /**
     * Holds the child views found once at inflation, so binding does not have to look them up
     * again.
     */
    class ViewHolder {
        LinearLayout lr_own;        //商品
        ImageView img_title;
        ImageView img_selectVehicle;
        TextView tv_name;           //名称
        TextView tv_nameInfo;       //名称描述
        TextView tv_whid;           //仓库
        TextView tv_repertory;      //库存
        TextView tv_usable;         //可用
        TextView tv_replace;        //置换

    }

}
