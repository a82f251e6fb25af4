/*
 * Shows a list of material lines, each with a drawing number, name, quantity and a plus or minus
 * marker for its state. Each row is inflated through data binding so that the layout can read the
 * LanguagePresenter. Views are found once and kept in a ViewHolder stored in the row's tag. On
 * reuse, the binding is looked up again from the recycled root view. Only the first position shows
 * the header block lr_title.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ItemRelationlistinfoBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataInfoListModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

public class RelationListInfoAdapter extends BaseAdapter
{
    /**
     * Read by position in getView; the list is not copied, so changes made elsewhere show after
     * the adapter is told to refresh.
     */
    List<YCPlatenDataInfoListModle> mList;
    Context context;
    LanguagePresenter languagePresenter;

    public RelationListInfoAdapter(Context context, List<YCPlatenDataInfoListModle> mList, LanguagePresenter languagePresenter)
    {
        this.context = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
    }

    @Override
    public int getCount()
    {
        return mList.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Always returns null, and getItemId always returns 0.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;

        ItemRelationlistinfoBinding itemRelationlistinfoBinding = null;

        // New rows get their binding from DataBindingUtil.inflate with the parent and attachToRoot
        // false, so the layout params come from viewGroup without adding the row to it.
        if (view == null) {

            viewHolder = new ViewHolder();

            itemRelationlistinfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_relationlistinfo, viewGroup, false);

            // Set only on the fresh binding; a recycled binding keeps the presenter it was given
            // when it was created.
            itemRelationlistinfoBinding.setPresenter(languagePresenter);

            view = itemRelationlistinfoBinding.getRoot();

            viewHolder.lr_title = (LinearLayout) view.findViewById(R.id.lr_title);

            viewHolder.tv_add = (TextView) view.findViewById(R.id.tv_add);

            viewHolder.tv_drawingno = (TextView) view.findViewById(R.id.tv_drawingno);

            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);

            viewHolder.tv_qty = (TextView) view.findViewById(R.id.tv_qty);

            view.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) view.getTag();

            // Fetches the binding already attached to the recycled root, so the return statement
            // below can use it on both paths.
            itemRelationlistinfoBinding = (ItemRelationlistinfoBinding) DataBindingUtil.getBinding(view);
        }

        final YCPlatenDataInfoListModle wghModle = mList.get(i);

        // The header must be hidden again on other positions, or a recycled first row would carry
        // the header into the middle of the list.
        if (i == 0) {

            viewHolder.lr_title.setVisibility(View.VISIBLE);

        } else {

            viewHolder.lr_title.setVisibility(View.GONE);
        }

        // Only a state exactly equal to "1" gets "+"; any other value, including empty, gets "-".
        if (StringUtil.isSame(wghModle.state, "1")) {

            viewHolder.tv_add.setText("+");

        } else {

            viewHolder.tv_add.setText("-");
        }

        viewHolder.tv_drawingno.setText(wghModle.mat_draw_num);

        viewHolder.tv_name.setText(wghModle.mat_name);

        viewHolder.tv_qty.setText(wghModle.per_demand_qty);

        // On a fresh row this root is the same view inflated above, and on a recycled row it is
        // the root of that row's binding.
        return itemRelationlistinfoBinding.getRoot();
    }


    class ViewHolder {

        LinearLayout lr_title;

        TextView tv_add;

        TextView tv_drawingno;

        TextView tv_name;

        TextView tv_qty;
    }
}
