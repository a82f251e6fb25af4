/*
 * Binds quote entries from two source lists into list rows in one of two modes chosen by an
 * integer tag. In mode 1 the separates list is shown flat: each row is either a project line with
 * edit and delete actions or, depending on the model's type_TAG, a work-time, product or other
 * section header with an add icon. In mode 2 the relations list is shown: each row is a project
 * header with a collapsible nested ListView whose rows come from the inner MyAdapter over that
 * model's listProds. The rows a ListView sees come from mList, a copy of the chosen source list
 * that is refilled by the constructor and by getTag. Every click is passed to one
 * AddJoinProjectQuoteProjectOnClick callback, and while none is set clicks do nothing. Account
 * labels and fixed texts go through the LanguagePresenter after each row is bound.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.view.SwipeLayout;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AddJoinProjectQuoteUpdateModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public class AddJoinProjectQuoteUpdateAdapter extends BaseListAdapter {
    Context context;
    /**
     * Working copy that getCount and getView read from. It holds the same elements as the chosen
     * source list at the moment it was filled, so items added to or removed from mListSeparates or
     * mListRelations later are not seen until getTag refills it.
     */
    List<Object> mList = new ArrayList<>();
    /**
     * Display mode: 1 selects mListSeparates and any other value selects mListRelations. getView
     * binds row content only for the values 1 and 2.
     */
    int tag;
    /**
     * Public source list for mode 1. The constructor replaces this initial empty list with the
     * caller's list, and getTag copies from whatever this field references at the time of the
     * call.
     */
    public List<Object> mListSeparates = new ArrayList<>();
    /**
     * Public source list for every mode other than 1. It is handled the same way as
     * mListSeparates.
     */
    public List<Object> mListRelations = new ArrayList<>();
    /**
     * Receiver for every row action in both this adapter and the nested MyAdapter. It stays null
     * until setAddJoinProjectQuoteProjectOnClick is called, and each listener checks for null, so
     * early clicks are silently ignored.
     */
    AddJoinProjectQuoteProjectOnClick addJoinProjectQuoteProjectOnClick;
    LanguagePresenter languagePresenter;

    /**
     * Passes the list chosen by tag to BaseListAdapter and fills mList from the same list. For
     * example, tag 2 passes mListRelations to the superclass and copies its elements into mList.
     */
    public AddJoinProjectQuoteUpdateAdapter(Context context, List<Object> mListRelations, List<Object> mListSeparates, int tag, LanguagePresenter languagePresenter) {
        super(context, tag == 1 ? mListSeparates : mListRelations);
        this.tag = tag;
        this.context = context;
        this.mListSeparates = mListSeparates;
        this.mListRelations = mListRelations;
        mList.clear();
        if (tag == 1) {
            mList.addAll(mListSeparates);
        } else {
            mList.addAll(mListRelations);
        }

        this.languagePresenter = languagePresenter;
    }

    /**
     * Despite its name, this setter switches the display mode. It refills mList from the list that
     * matches the new tag and refreshes the view. Calling it with the current tag is also the way
     * to make the adapter see changes made to the source lists.
     */
    public void getTag(int tag) {
        this.tag = tag;
        mList.clear();
        if (tag == 1) {
            mList.addAll(mListSeparates);
        } else {
            mList.addAll(mListRelations);
        }
        // Without this refresh the ListView would keep the old row count and old rows after mList
        // has been refilled.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // getView reads models directly from mList by position, so nothing here depends on this
        // method. Callers asking for an item get null rather than the model.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        // Inflating with a null parent means layout parameters from the row's root element are not
        // applied against the ListView.
        view = LayoutInflater.from(context).inflate(R.layout.item_addjoin_projectquote_update, null);
        viewHolder.lr_click = (LinearLayout) view.findViewById(R.id.lr_click);
        viewHolder.lr_project = (LinearLayout) view.findViewById(R.id.lr_project);
        viewHolder.tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.tv_accounts = (TextView) view.findViewById(R.id.tv_accounts);
        viewHolder.tv_allMoney = (TextView) view.findViewById(R.id.tv_allMoney);
        viewHolder.img_more = (ImageView) view.findViewById(R.id.img_more);
        viewHolder.lv = (ListView) view.findViewById(R.id.lv);
        viewHolder.v_occupation = view.findViewById(R.id.v_occupation);

        viewHolder.lr_workTime = (LinearLayout) view.findViewById(R.id.lr_workTime);
        viewHolder.img_workTime = (ImageView) view.findViewById(R.id.img_workTime);
        viewHolder.lr_prod = (LinearLayout) view.findViewById(R.id.lr_prod);
        viewHolder.img_prod = (ImageView) view.findViewById(R.id.img_prod);
        viewHolder.lr_other = (LinearLayout) view.findViewById(R.id.lr_other);
        viewHolder.v_workTime = view.findViewById(R.id.v_workTime);
        viewHolder.v_prod = view.findViewById(R.id.v_prod);
        viewHolder.v_other = view.findViewById(R.id.v_other);
        viewHolder.v_project = view.findViewById(R.id.v_project);

        viewHolder.img_other = (ImageView) view.findViewById(R.id.img_other);
        viewHolder.tv_edit = (TextView) view.findViewById(R.id.tv_edit);
        viewHolder.tv_del = (TextView) view.findViewById(R.id.tv_del);
        viewHolder.tv_workTime_titlebar = (TextView) view.findViewById(R.id.tv_workTime_titlebar);
        viewHolder.tv_prod_titlebar = (TextView) view.findViewById(R.id.tv_prod_titlebar);
        viewHolder.tv_other_titlebar = (TextView) view.findViewById(R.id.tv_other_titlebar);


        view.setTag(viewHolder);
        // Every element of the source lists must be an AddJoinProjectQuoteUpdateModle; any other
        // type fails this cast with a ClassCastException when its row is drawn.
        final AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle = (AddJoinProjectQuoteUpdateModle) mList.get(position);
        // Case 1 builds a flat row that is either a project line or one section header. Case 2
        // builds a project header with its nested product list. Any other tag leaves the inflated
        // layout's own content in place.
        switch (tag) {
            case 1:
                //拆分
                viewHolder.lv.setVisibility(View.GONE);
                viewHolder.img_more.setVisibility(View.GONE);

                viewHolder.lr_workTime.setVisibility(View.GONE);
                viewHolder.lr_prod.setVisibility(View.GONE);
                viewHolder.lr_other.setVisibility(View.GONE);
                viewHolder.v_workTime.setVisibility(View.GONE);
                viewHolder.v_prod.setVisibility(View.GONE);
                viewHolder.v_other.setVisibility(View.GONE);

                // type_TAG 0 marks a project line, which shows lr_project and its divider. Any
                // other value hides them, and 1, 2 or 3 then show the work-time, product or other
                // header. For example, type_TAG 2 hides the project block and shows lr_prod and
                // v_prod. A value such as 5 shows neither the project block nor any header.
                if (addJoinProjectQuoteUpdateModle.type_TAG != 0) {
                    viewHolder.lr_project.setVisibility(View.GONE);
                    viewHolder.v_project.setVisibility(View.GONE);
                } else {
                    viewHolder.lr_project.setVisibility(View.VISIBLE);
                    viewHolder.v_project.setVisibility(View.VISIBLE);
                }
                if (addJoinProjectQuoteUpdateModle.type_TAG == 1) {
                    viewHolder.lr_workTime.setVisibility(View.VISIBLE);
                    viewHolder.v_workTime.setVisibility(View.VISIBLE);
                }
                if (addJoinProjectQuoteUpdateModle.type_TAG == 2) {
                    viewHolder.lr_prod.setVisibility(View.VISIBLE);
                    viewHolder.v_prod.setVisibility(View.VISIBLE);
                }
                if (addJoinProjectQuoteUpdateModle.type_TAG == 3) {
                    viewHolder.lr_other.setVisibility(View.VISIBLE);
                    viewHolder.v_other.setVisibility(View.VISIBLE);
                }
                if (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "1")) {//1是工时，其余的就是配件
                    viewHolder.tv_tag.setText("工");
                    viewHolder.tv_tag.setBackgroundResource(R.drawable.textround_yuan_head_0_1);
                    viewHolder.tv_tag.setTextColor(Color.parseColor("#3173FF"));

                } else {
                    viewHolder.tv_tag.setText("配");
                    viewHolder.tv_tag.setBackgroundResource(R.drawable.textround_yuan_juse_0_1);
                    viewHolder.tv_tag.setTextColor(Color.parseColor("#FF9B07"));
                }
                viewHolder.tv_name.setText(addJoinProjectQuoteUpdateModle.pname);
                // A null balancetypeid is replaced by an empty string because a Java switch on a
                // null String throws NullPointerException. Empty or unrecognised ids fall to the
                // default branch, which uses the same client-account label as case 1.
                String balancetypeid = "";
                if (!StringUtil.isEmpty(addJoinProjectQuoteUpdateModle.balancetypeid)) {
                    balancetypeid = addJoinProjectQuoteUpdateModle.balancetypeid;
                }
                // Chooses the localised account label and appends quantity times price. Rows whose
                // type_ is "7" show only the label, plus the company name in cases 3 and 4, with
                // no quantity or price.
                switch (balancetypeid) {
                    case "1":
                        if(StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_,"7")){
                            viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐")+"     ");
                        }else{
                            // The quantity shown is oqty plus qty only when three conditions hold
                            // together. First, the application-wide value stored under
                            // ZXBRepairProductQty, read as an empty string when absent, equals
                            // "1". Second, balancetypeid is "1". Third, type_ is "6". Otherwise
                            // qty alone is shown. For example, with the flag set, oqty 2, qty 3
                            // and price 50, the text is the label, five spaces, then the
                            // DoubleUtil.add sum of 2 and 3 and "*50".
                            if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                                    && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                                    && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐") + "     "+DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                            } else {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐") + "     "+addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                            }
                        }
                        break;
                    case "2":
                        if(StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_,"7")){
                            viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("内部帐") + "     ");
                        }else{
                            if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                                    && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                                    && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("内部帐") + "     "+ DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                            } else {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("内部帐") + "     "+ addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                            }
                        }
                        break;
                    case "3":
                        if(StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_,"7")){
                            // When the model carries a source company name, it is appended after
                            // the label in full-width parentheses. Otherwise only the label and
                            // padding are shown.
                            if (!StringUtil.isEmpty(addJoinProjectQuoteUpdateModle.sourcecompanyname)) {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("原厂账") + "     （" + addJoinProjectQuoteUpdateModle.sourcecompanyname + "）");
                            } else {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("原厂账") + "     ");
                            }
                        }else{
                            // Same quantity rule as in case 1. The only difference between the two
                            // inner branches is whether the bracketed company name sits between
                            // the label and the quantity.
                            if (!StringUtil.isEmpty(addJoinProjectQuoteUpdateModle.sourcecompanyname)) {
                                if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                                    viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("原厂账") + "     （" + addJoinProjectQuoteUpdateModle.sourcecompanyname + "）"+DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                                } else {
                                    viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("原厂账") + "     （" + addJoinProjectQuoteUpdateModle.sourcecompanyname + "）"+addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                                }
                            } else {
                                if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                                    viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("原厂账") + "     "+DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                                } else {
                                    viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("原厂账") + "     "+addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                                }
                            }
                        }
                        break;
                    case "4":
                        if(StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_,"7")){
                            // Insurance rows follow the same pattern as case 3, but use
                            // safecompanyname as the bracketed name.
                            if (!StringUtil.isEmpty(addJoinProjectQuoteUpdateModle.safecompanyname)) {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("保险账") + "     （" + addJoinProjectQuoteUpdateModle.safecompanyname + "）");
                            } else {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("保险账") + "     ");
                            }
                        }else{
                            if (!StringUtil.isEmpty(addJoinProjectQuoteUpdateModle.safecompanyname)) {
                                if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                                    viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("保险账") + "     （" + addJoinProjectQuoteUpdateModle.safecompanyname + "）"+DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                                } else {
                                    viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("保险账") + "     （" + addJoinProjectQuoteUpdateModle.safecompanyname + "）"+addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                                }
                            } else {
                                if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                                    viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("保险账") + "     "+ DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                                } else {
                                    viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("保险账") + "     "+addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                                }
                            }
                        }

                        break;
                    default:
                        // Fallback for an empty or unknown account id. It repeats case 1's output,
                        // so such rows read as client-account rows.
                        if(StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_,"7")){
                            viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐")+"     ");
                        }else{
                            if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                                    && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                                    && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐") + "     "+DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                            } else {
                                viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐") + "     "+addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                            }
                        }


                        break;
                }

                // The total uses the same three-part condition as the quantity text, so the figure
                // matches what is displayed. When the condition holds it is computed as (oqty +
                // qty) * price through DoubleUtil, for example (2 + 3) * 50 giving 250. Otherwise
                // the model's stored amt is shown unchanged.
                if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                        && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                    viewHolder.tv_allMoney.setText("¥" + DoubleUtil.mul(DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty), addJoinProjectQuoteUpdateModle.price));
                } else {
                    viewHolder.tv_allMoney.setText("¥" + addJoinProjectQuoteUpdateModle.amt);
                }

                // Flat rows are not inside a nested list, so edit and delete pass null as the
                // adapter argument. The callback can use that null to tell a flat row from a
                // nested product row.
                viewHolder.tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addJoinProjectQuoteProjectOnClick != null) {
                            addJoinProjectQuoteProjectOnClick.del(addJoinProjectQuoteUpdateModle, null);
                        }
                    }
                });
                viewHolder.tv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addJoinProjectQuoteProjectOnClick != null) {
                            addJoinProjectQuoteProjectOnClick.edit(addJoinProjectQuoteUpdateModle, null);
                        }
                    }
                });


                //增加
                viewHolder.img_workTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addJoinProjectQuoteProjectOnClick != null) {
                            addJoinProjectQuoteProjectOnClick.addWorkTime(addJoinProjectQuoteUpdateModle);
                        }
                    }
                });
                viewHolder.img_prod.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addJoinProjectQuoteProjectOnClick != null) {
                            addJoinProjectQuoteProjectOnClick.addProd(addJoinProjectQuoteUpdateModle, viewHolder.img_prod);
                        }
                    }
                });
                viewHolder.img_other.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addJoinProjectQuoteProjectOnClick != null) {
                            addJoinProjectQuoteProjectOnClick.addOther(addJoinProjectQuoteUpdateModle);
                        }
                    }
                });
                // Any row whose factory_sqid parses to a value above zero loses its edit and
                // delete actions. All other rows show them, so both outcomes are set explicitly on
                // every bind.
                if(MyDoubleUtil.parseDouble(addJoinProjectQuoteUpdateModle.factory_sqid)>0.00){
                    viewHolder.tv_edit.setVisibility(View.GONE);
                    viewHolder.tv_del.setVisibility(View.GONE);
                }else{
                    viewHolder.tv_edit.setVisibility(View.VISIBLE);
                    viewHolder.tv_del.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                //合并
                viewHolder.lv.setVisibility(View.VISIBLE);
                // listProds must not be null here, since size() is called on it directly.
                // INVISIBLE rather than GONE keeps the arrow's space, so headers with and without
                // products stay aligned.
                if (addJoinProjectQuoteUpdateModle.listProds.size() != 0) {
                    viewHolder.img_more.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.img_more.setVisibility(View.INVISIBLE);
                }


                // isYetProdMore is the expanded state. It picks the arrow image and shows or hides
                // the nested list. This adapter never changes the flag itself; the row reflects
                // whatever the model holds at bind time.
                if(addJoinProjectQuoteUpdateModle.isYetProdMore){
                    viewHolder.img_more.setBackgroundResource(R.mipmap.shangladan_hui);
                    viewHolder.lv.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.img_more.setBackgroundResource(R.mipmap.xialadan_hui);
                    viewHolder.lv.setVisibility(View.GONE);
                }
                // A fresh nested adapter is created for each bind and is handed a reference to
                // itself. Its edit and delete handlers can then pass that adapter to the callback,
                // so the receiver knows which nested list to update.
                viewHolder.myAdapter = new MyAdapter();
                viewHolder.lv.setAdapter(viewHolder.myAdapter);
                viewHolder.myAdapter.setDatas(addJoinProjectQuoteUpdateModle.listProds, viewHolder.myAdapter);


                if (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "1")) {//1是工时，其余的就是配件
                    viewHolder.tv_tag.setText("工");
                    viewHolder.tv_tag.setBackgroundResource(R.drawable.textround_yuan_head_0_1);
                    viewHolder.tv_tag.setTextColor(Color.parseColor("#3173FF"));
                } else {
                    viewHolder.tv_tag.setText("配");
                    viewHolder.tv_tag.setBackgroundResource(R.drawable.textround_yuan_juse_0_1);
                    viewHolder.tv_tag.setTextColor(Color.parseColor("#FF9B07"));
                }
                viewHolder.tv_name.setText(addJoinProjectQuoteUpdateModle.pname);

                // Merge-mode headers show only the localised account label with no quantity or
                // price. Unknown ids fall back to the client-account label.
                switch (addJoinProjectQuoteUpdateModle.balancetypeid) {
                    case "1":
                        viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐"));
                        break;
                    case "2":
                        viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("内部帐"));
                        break;
                    case "3":
                        viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("原厂账"));
                        break;
                    case "4":
                        viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("保险账"));
                        break;
                    default:
                        viewHolder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐"));
                        break;
                }
                // The header total is the model's precomputed projectAllMoney rather than a sum
                // over listProds.
                viewHolder.tv_allMoney.setText("¥" + addJoinProjectQuoteUpdateModle.projectAllMoney);


                // A tap anywhere on the project block reports the model through moreProd.
                // Expanding or collapsing only shows up after the receiver changes isYetProdMore
                // and the list is refreshed.
                viewHolder.lr_project.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addJoinProjectQuoteProjectOnClick != null) {
                            addJoinProjectQuoteProjectOnClick.moreProd(addJoinProjectQuoteUpdateModle);
                        }
                    }
                });
                break;
        }
        if (position == (mList.size() - 1)) {
            viewHolder.v_occupation.setVisibility(View.GONE);
        } else {
            viewHolder.v_occupation.setVisibility(View.GONE);
        }
        // These calls run after every setText above, so the presenter acts on the text just bound,
        // including the work-time, product and other header titles.
        languagePresenter.setTextLanguageToTv(viewHolder.tv_workTime_titlebar);
        languagePresenter.setTextLanguageToTv(viewHolder.tv_prod_titlebar);
        languagePresenter.setTextLanguageToTv(viewHolder.tv_other_titlebar);

        languagePresenter.setTextLanguageToTv(viewHolder.tv_tag);
        languagePresenter.setTextLanguageToTv(viewHolder.tv_edit);
        languagePresenter.setTextLanguageToTv(viewHolder.tv_del);

        return view;
    }

    /**
     * Holds the views of one outer row for the duration of a getView call. myAdapter is set only
     * in merge mode.
     */
    class ViewHolder {
        LinearLayout lr_click;
        LinearLayout lr_project;
        TextView tv_tag;
        TextView tv_name;
        TextView tv_accounts;
        TextView tv_allMoney;
        ImageView img_more;
        ListView lv;
        MyAdapter myAdapter;
        View v_occupation;
        LinearLayout lr_workTime;
        ImageView img_workTime;
        LinearLayout lr_prod;
        ImageView img_prod;
        LinearLayout lr_other;
        ImageView img_other;
        TextView tv_edit;
        TextView tv_del;

        TextView tv_workTime_titlebar;
        TextView tv_prod_titlebar;
        TextView tv_other_titlebar;


        View v_workTime;
        View v_prod;
        View v_other;
        View v_project;
    }

    /**
     * Must be called before user interaction for any row action to reach the caller. The same
     * receiver also serves the nested MyAdapter rows.
     */
    public void setAddJoinProjectQuoteProjectOnClick(AddJoinProjectQuoteProjectOnClick addJoinProjectQuoteProjectOnClick) {
        this.addJoinProjectQuoteProjectOnClick = addJoinProjectQuoteProjectOnClick;
    }

    /**
     * Actions raised by both row levels. For del and edit, the adapter argument is null when the
     * action comes from a flat row, and is the owning MyAdapter when it comes from a nested
     * product row.
     */
    public interface AddJoinProjectQuoteProjectOnClick {

        public void del(AddJoinProjectQuoteUpdateModle projectModle, MyAdapter myAdapter);

        public void edit(AddJoinProjectQuoteUpdateModle projectModle, MyAdapter myAdapter);

        public void moreProd(AddJoinProjectQuoteUpdateModle projectModle);

        public void addWorkTime(AddJoinProjectQuoteUpdateModle projectModle);

        public void addProd(AddJoinProjectQuoteUpdateModle projectModle,View v);

        public void addOther(AddJoinProjectQuoteUpdateModle projectModle);

    }

    /**
     * Views of one nested product row. Unlike the outer holder, it is reused through the row's tag
     * when a view is recycled.
     */
    class MyViewHolder {
        LinearLayout lr_click;
        SwipeLayout sl;
        TextView tv_tag;
        TextView tv_name;
        TextView tv_accounts;
        TextView tv_allMoney;
        TextView tv_del;
        TextView tv_edit;
    }

    /**
     * Inner, non-static adapter for the product list inside one merged project header. It relies
     * on the enclosing adapter's context, languagePresenter and callback, so it cannot exist
     * without an outer instance.
     */
    public class MyAdapter extends BaseAdapter {
        /**
         * Own copy of the product models, so later changes to a model's listProds are only shown
         * after setDatas is called again.
         */
        List<AddJoinProjectQuoteUpdateModle> datas = new ArrayList<>();
        MyAdapter myAdapter;

        /**
         * Replaces the contents with a copy of the given list, treating null as empty, and stores
         * the adapter reference that click handlers pass on. The outer getView always passes this
         * same instance.
         */
        void setDatas(List<AddJoinProjectQuoteUpdateModle> datas, MyAdapter myAdapter) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
            this.myAdapter = myAdapter;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas.size();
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
        public View getView(final int position, View view, ViewGroup parent) {
            MyViewHolder holder;
            // Unlike the outer adapter, this one reuses recycled row views. A new row is inflated
            // only when none is supplied, and its holder is stored in the view's tag for later
            // binds.
            if (view == null) {
                holder = new MyViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_addjoin_projectquote_list, null);
                holder.sl = (SwipeLayout) view.findViewById(R.id.sl);
                holder.lr_click = (LinearLayout) view.findViewById(R.id.lr_click);
                holder.tv_tag = (TextView) view.findViewById(R.id.tv_tag);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                holder.tv_accounts = (TextView) view.findViewById(R.id.tv_accounts);
                holder.tv_allMoney = (TextView) view.findViewById(R.id.tv_allMoney);
                //编辑//删除
                holder.tv_del = (TextView) view.findViewById(R.id.tv_del);
                holder.tv_edit = (TextView) view.findViewById(R.id.tv_edit);
                view.setTag(holder);
            } else {
                holder = (MyViewHolder) view.getTag();
            }
            // Called on every bind, including recycled views, so the swipe layout and click area
            // are wired again for the current row. The method is defined outside this file and
            // reached through the enclosing adapter.
            setSwipeLayoutOntouch(holder.sl, holder.lr_click);

            final AddJoinProjectQuoteUpdateModle addJoinProjectQuoteUpdateModle = datas.get(position);
            // Nested rows are always labelled as parts in the parts colours, whatever the model's
            // type_.
            holder.tv_tag.setText("配");
            holder.tv_tag.setBackgroundResource(R.drawable.textround_yuan_juse_0_1);
            holder.tv_tag.setTextColor(Color.parseColor("#FF9B07"));
            holder.tv_name.setText(addJoinProjectQuoteUpdateModle.pname);

            // Same label-and-quantity rules as the outer flat mode, except there is no type_ "7"
            // special case. The oqty plus qty sum still depends on the stored flag, balancetypeid
            // "1" and type_ "6".
            switch (addJoinProjectQuoteUpdateModle.balancetypeid) {
                case "1":
                    if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐") + "     " + DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                    } else {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户帐") + "     " + addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                    }
                    break;
                case "2":
                    if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("内部账") + "     " + DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                    } else {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("内部账") + "     " + addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                    }
                    break;
                case "3":
                    if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("原厂账") + "     " + DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                    } else {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("原厂账") + "     " + addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                    }
                    break;
                case "4":
                    if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("保险账") + "     " + DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                    } else {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("保险账") + "     " + addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                    }
                    break;
                default:
                    if (StringUtil.isSame((KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString()), "1")
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.balancetypeid, "1"))
                            && (StringUtil.isSame(addJoinProjectQuoteUpdateModle.type_, "6"))) {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户账") + "     " + DoubleUtil.add(addJoinProjectQuoteUpdateModle.oqty, addJoinProjectQuoteUpdateModle.qty) + "*" + addJoinProjectQuoteUpdateModle.price);
                    } else {
                        holder.tv_accounts.setText(languagePresenter.getTextLanguageMessage("客户账") + "     " + addJoinProjectQuoteUpdateModle.qty + "*" + addJoinProjectQuoteUpdateModle.price);
                    }
                    break;
            }
            // The nested total is always the stored amt, even on rows whose quantity text shows
            // the oqty plus qty sum.
            holder.tv_allMoney.setText("¥" + addJoinProjectQuoteUpdateModle.amt);

            // Edit and delete pass this nested adapter, which the receiver can refresh after
            // changing the product list.
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addJoinProjectQuoteProjectOnClick != null) {
                        addJoinProjectQuoteProjectOnClick.edit(addJoinProjectQuoteUpdateModle, myAdapter);
                    }
                }
            });
            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addJoinProjectQuoteProjectOnClick != null) {
                        addJoinProjectQuoteProjectOnClick.del(addJoinProjectQuoteUpdateModle, myAdapter);
                    }
                }
            });
            // Same rule as the flat rows: a factory_sqid above zero hides edit and delete. Both
            // states are set explicitly because recycled views may carry the previous row's
            // visibility.
            if(MyDoubleUtil.parseDouble(addJoinProjectQuoteUpdateModle.factory_sqid)>0.00){
                holder.tv_edit.setVisibility(View.GONE);
                holder.tv_del.setVisibility(View.GONE);
            }else{
                holder.tv_edit.setVisibility(View.VISIBLE);
                holder.tv_del.setVisibility(View.VISIBLE);
            }


            // Applied last so the presenter sees the fixed tag text and the action labels after
            // binding.
            languagePresenter.setTextLanguageToTv(holder.tv_tag);
            languagePresenter.setTextLanguageToTv(holder.tv_del);
            languagePresenter.setTextLanguageToTv(holder.tv_edit);
            return view;
        }
    }
}
