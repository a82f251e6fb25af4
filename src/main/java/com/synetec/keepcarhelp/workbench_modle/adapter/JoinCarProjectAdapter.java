/*
 * Binds a list of repair-project records to rows that show the name, hours times price, a parts
 * summary, a checkbox and an account-type label. getView reuses recycled rows through ViewHolder
 * tags, fills them from the Worbench_ProjectModle at each position, and picks the label and
 * claim-field visibility from balancetypeid. The account-type and claim-type labels forward taps
 * to an optional IJoinCarProjectOnclick set with setIJoinCarProjectOnclick, together with the
 * row's record and the tapped view.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 项目 明细
 * */
public class JoinCarProjectAdapter extends BaseAdapter {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    Context context;
    /**
     * Every element must be a Worbench_ProjectModle, because getView casts each item to that type
     * without checking.
     */
    List<Object> mList;

    /**
     * The list is kept by reference, so the caller can change it and then call
     * notifyDataSetChanged to refresh the rows.
     */
    public JoinCarProjectAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // The row count follows the shared list at the moment it is asked, so an empty list shows
        // no rows.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when there is no recycled view; otherwise the ViewHolder
        // stored in the view's tag is reused, so every field below must be set again on each bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_joincar_project, null);
            viewHolder.ck = (CheckBox) convertView.findViewById(R.id.ck);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.tv_materialsMoney = (TextView) convertView.findViewById(R.id.tv_materialsMoney);
            viewHolder.tv_accountType = (TextView) convertView.findViewById(R.id.tv_accountType);
            viewHolder.tv_claimTypeTag = (TextView) convertView.findViewById(R.id.tv_claimTypeTag);
            viewHolder.tv_claimType = (TextView) convertView.findViewById(R.id.tv_claimType);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) mList.get(position);
        viewHolder.tv_name.setText(worbench_projectModle.name);
        // Shows hours and unit price joined by " * ", each passed through StringUtil.parseEmpty
        // first; for example 1.5 and 200 give "1.5 * 200".
        viewHolder.tv_money.setText(StringUtil.parseEmpty(worbench_projectModle.normaltime) + " * "
                + StringUtil.parseEmpty(worbench_projectModle.normalprice));
        // Because of operator precedence, an empty productitems makes the whole text "0";
        // otherwise items, "项", quantity (or "0" when empty) and "件" are joined, so items "2" and
        // quantity "5" give "2项5件".
        viewHolder.tv_materialsMoney.setText(StringUtil.isEmpty(worbench_projectModle.productitems) ? "0" : worbench_projectModle.productitems + "项"  + (StringUtil
                .isEmpty(worbench_projectModle.productqty) ? "0" : worbench_projectModle.productqty)  + "件");

        // The checkbox is not tied to user input here; it is checked whenever checkVisible is
        // anything other than View.GONE.
        if (worbench_projectModle.checkVisible == View.GONE) {
            viewHolder.ck.setChecked(false);
        } else {
            viewHolder.ck.setChecked(true);
        }

        //1客户帐，2内部帐，3原厂账，4保险账
        viewHolder.tv_claimType.setText(worbench_projectModle.claimobj);

        // A switch on a String throws NullPointerException when balancetypeid is null, so every
        // record needs a value; "3" and "4" show the claim field and its title, the other cases
        // hide both.
        switch (worbench_projectModle.balancetypeid) {
            case "1":
                viewHolder.tv_accountType.setText("客户帐");
                viewHolder.tv_claimType.setVisibility(View.GONE);
                viewHolder.tv_claimTypeTag.setVisibility(View.GONE);
                break;
            case "2":
                viewHolder.tv_accountType.setText("内部帐");
                viewHolder.tv_claimType.setVisibility(View.GONE);
                viewHolder.tv_claimTypeTag.setVisibility(View.GONE);
                break;
            case "3":
                // 3原厂账
                viewHolder.tv_accountType.setText("原厂账");
                viewHolder.tv_claimType.setVisibility(View.VISIBLE);
                viewHolder.tv_claimTypeTag.setVisibility(View.VISIBLE);
                break;
            case "4":
                // 4保险账
                viewHolder.tv_accountType.setText("保险账");
                viewHolder.tv_claimType.setVisibility(View.VISIBLE);
                viewHolder.tv_claimTypeTag.setVisibility(View.VISIBLE);
                break;
            // Any unknown code is shown as a customer account, matching case "1".
            default:
                viewHolder.tv_accountType.setText("客户帐");
                viewHolder.tv_claimType.setVisibility(View.GONE);
                viewHolder.tv_claimTypeTag.setVisibility(View.GONE);
                break;
        }

        // The anonymous listeners below need an effectively final copy of the holder to reach the
        // labels of this row.
        final ViewHolder finalViewHolder = viewHolder;
        // A new listener is attached on each bind, which replaces the one left on a recycled view,
        // so a tap always reports the record now shown.
        viewHolder.tv_accountType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iJoinCarProjectOnclick != null){
                    iJoinCarProjectOnclick.clickAccountType(worbench_projectModle, finalViewHolder.tv_accountType);
                }
            }
        });
        viewHolder.tv_claimType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iJoinCarProjectOnclick != null){
                    iJoinCarProjectOnclick.clickClaimType(worbench_projectModle, finalViewHolder.tv_claimType);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        CheckBox ck;
        TextView tv_name;// 名称
        TextView tv_money;// 钱
        TextView tv_materialsMoney;//配件钱

        TextView tv_accountType;//账户类型-》 1客户帐，2内部帐，3原厂账，4保险账

        TextView tv_claimType;// 索赔类型
        TextView tv_claimTypeTag;// 索赔类型  标题
    }

    /**
     * Null until setIJoinCarProjectOnclick is called; taps are then ignored.
     */
    IJoinCarProjectOnclick iJoinCarProjectOnclick;

    public void setIJoinCarProjectOnclick(IJoinCarProjectOnclick iJoinCarProjectOnclick) {
        this.iJoinCarProjectOnclick = iJoinCarProjectOnclick;
    }

    /**
     * Callbacks for taps on the account-type and claim-type labels, each receiving the row's
     * record and the tapped TextView.
     */
    public interface IJoinCarProjectOnclick {

        void clickAccountType(Worbench_ProjectModle worbench_projectModle, View view);

        void clickClaimType(Worbench_ProjectModle worbench_projectModle, View view);

    }


}
