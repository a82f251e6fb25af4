/*
 * Lists part category names for ProdNameSearchActivity and highlights the activity's current
 * search text inside each name. For each Workbench_prodModle, getView shows the alias as the main
 * name with the category name beside it. When there is no alias, it shows only the category name.
 * The search text is read from the activity's et_topSearch on every bind, so the highlight follows
 * the query once the list refreshes. Highlighting therefore needs that activity as the adapter's
 * context.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.Workbench_prodModle;
import com.synetec.keepcarhelp.util.LayoutParamentUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.workbench_modle.activity.ProdNameSearchActivity;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 配件分类品名  Adapter
 *
 */
public class ProdNameSearchAdapter extends BaseAdapter {
    Context context;
    List<Object> mList;
    /**
     * This is set only when the context is a ProdNameSearchActivity; getView reads the search box
     * through it.
     */
    ProdNameSearchActivity prodNameSearchActivity;

    public ProdNameSearchAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
        if (context instanceof ProdNameSearchActivity) {
            prodNameSearchActivity = (ProdNameSearchActivity) context;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // This always returns null, and getItemId always returns 0.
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
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_prodname_search, null);
            holder.tv_prodName = (TextView) convertView
                    .findViewById(R.id.tv_prodName);
            holder.tv_bM_tag = (TextView) convertView
                    .findViewById(R.id.tv_bM_tag);
            holder.tv_bMName = (TextView) convertView
                    .findViewById(R.id.tv_bMName);
            holder.lr_prodName = (LinearLayout) convertView
                    .findViewById(R.id.lr_prodName);
            holder.lr_bMName = (LinearLayout) convertView
                    .findViewById(R.id.lr_bMName);
            // This limits the name to two thirds of the window width less 32, minus a further 25,
            // with both offsets converted by dip2px. Example: with a width of 1080 and dip2px
            // giving 96 and 75, the limit is (1080 - 96) * 2 / 3 - 75 = 656 - 75 = 581. It is set
            // once per inflated row because it depends only on the window.
            holder.tv_prodName.setMaxWidth((LayoutParamentUtils.getWindowParamentWidth(context)
                    - LayoutParamentUtils.dip2px(context, 32)) * 2 / 3
                    - LayoutParamentUtils.dip2px(context, 25));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Workbench_prodModle workbench_prodModle = (Workbench_prodModle) mList.get(position);

        String alias_name = StringUtil.parseEmpty(workbench_prodModle.alias_name);//别名
        String categoryname = StringUtil.parseEmpty(workbench_prodModle.categoryname);//品名
        if (StringUtil.isEmpty(alias_name)) { //这里的判断逻辑是，如果别名为空，就把品名直接显示，没有品名统称和别称，如有别名则显示别名和品名统称
            // Hiding the tag and the alias row matters for recycled views that last showed an item
            // with an alias.
            holder.tv_bM_tag.setVisibility(View.GONE);
            holder.lr_bMName.setVisibility(View.GONE);
            holder.tv_prodName.setText(categoryname);
            if (StringUtil.isContain(categoryname, prodNameSearchActivity.et_topSearch.getText().toString())) {
                String content = prodNameSearchActivity.et_topSearch.getText().toString();
                // Gray covers the whole name, then blue covers the first match. Example: for name
                // "ABCD" and search "BC", indexOf gives 1, so blue spans 1 to 3.
                SpannableStringBuilder style = new SpannableStringBuilder(holder.tv_prodName.getText().toString());
                ForegroundColorSpan gray_deep = new ForegroundColorSpan(Color.parseColor("#666666"));//深灰色
                ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#4DA7DC"));//天蓝色

                // Only the first occurrence is colored, since indexOf returns the earliest match.
                int indexStart = categoryname.indexOf(content);
                style.setSpan(gray_deep, 0, categoryname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(blue, indexStart, indexStart + content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.tv_prodName.setText(style);
            } else {
                holder.tv_prodName.setText(categoryname);
            }
        } else {
            holder.tv_prodName.setText(alias_name);
            holder.tv_bMName.setText(categoryname);
            // These are shown again here because a recycled row may have had them hidden by the
            // no-alias branch.
            holder.tv_bM_tag.setVisibility(View.VISIBLE);
            holder.lr_bMName.setVisibility(View.VISIBLE);

            // This is the same highlight as above, applied to the alias; the category name beside
            // it stays plain.
            if (StringUtil.isContain(alias_name, prodNameSearchActivity.et_topSearch.getText().toString())) {
                String content = prodNameSearchActivity.et_topSearch.getText().toString();
                SpannableStringBuilder style = new SpannableStringBuilder(holder.tv_prodName.getText().toString());
                ForegroundColorSpan gray_deep = new ForegroundColorSpan(Color.parseColor("#666666"));//深灰色
                ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#4DA7DC"));//天蓝色

                int indexStart = alias_name.indexOf(content);
                style.setSpan(gray_deep, 0, alias_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(blue, indexStart, indexStart + content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.tv_prodName.setText(style);
            } else {
                holder.tv_prodName.setText(alias_name);
            }
        }
        return convertView;
    }

    /**
     * Holds the name views and the two layouts whose visibility is switched by whether an alias
     * exists.
     */
    class ViewHolder {
        TextView tv_prodName;
        TextView tv_bM_tag;
        TextView tv_bMName;
        LinearLayout lr_prodName;
        LinearLayout lr_bMName;
    }

}
