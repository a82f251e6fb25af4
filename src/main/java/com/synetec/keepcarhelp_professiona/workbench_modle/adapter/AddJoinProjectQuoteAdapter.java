/*
 * Feeds a list view in which every entry of the shared project list gets a row, plus one extra row
 * at the end that offers adding a project. Entries are either project rows
 * (Worbench_ProjectModle), which show hour and material totals with add, edit and delete actions,
 * or detail rows (RepairInfoDetailsBean), which sit under a section title that appears only where
 * a run of one type_ begins. Both row kinds carry a coloured letter badge chosen from
 * balancetypeid. Edit, delete and add-project taps go through OnclickDelAndEdit, which must be set
 * with setOnClickDelAndEdit before the user taps. The add-materials tap starts
 * AddJoinProjectQuoteMaterialsActivity directly with the shared parameter model.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ItemAddjoinProjectQuoteBinding;
import com.synetec.keepcarhelp_professiona.databinding.ItemAddjoinProjectQuoteBottomBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteMaterialsActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordProjectParamtModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * 添加联单中中的报价页面数据
 */
public class AddJoinProjectQuoteAdapter extends BaseAdapter {
    /**
     * Used for inflating rows, reading string resources and starting the materials activity.
     */
    Context context;
    /**
     * The same list object the parameter model holds in mListWorbench_Projects at construction, so
     * entries the owner adds or removes show up here once the adapter is notified. It mixes
     * Worbench_ProjectModle and RepairInfoDetailsBean entries, which getView tells apart with
     * instanceof.
     */
    List<Object> mList;

    /**
     * View type of the trailing add-project row, while TYPE_2 covers every list entry. The two
     * values must stay 0 and 1 because getViewTypeCount returns 2, and the list view requires
     * types from 0 to count minus 1.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;

    /**
     * Handed to each inflated binding through setPresenter, so the row layouts can use it for
     * their texts.
     */
    LanguagePresenter languagePresenter;

    /**
     * Receiver for add, edit and delete taps. It is null until setOnClickDelAndEdit is called, and
     * a tap before then throws NullPointerException.
     */
    OnclickDelAndEdit onclickDelAndEdit;

    /**
     * Kept so the add-materials tap can record the tapped row in selectPosition and pass the whole
     * model on to the next activity.
     */
    ClientRecordProjectParamtModle clientRecordProjectParamtModle;

    public AddJoinProjectQuoteAdapter(Context context,ClientRecordProjectParamtModle projectParamtModle,LanguagePresenter languagePresenter) {
        this.context = context;
        this.clientRecordProjectParamtModle=projectParamtModle;
        this.mList = projectParamtModle.mListWorbench_Projects;

        this.languagePresenter=languagePresenter;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts are used, so the list view keeps a separate recycle pool for each. getView
        // therefore only receives a convertView that was inflated for the type it asks for, which
        // makes the tag cast and getBinding below match.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last entry. With 3 entries, getCount is 4, position 3 is
        // the add-project row and positions 0 to 2 are entries.
        if (position == mList.size()) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    @Override
    public int getCount() {
        // One more than the entry count, for the add-project row. An empty list still yields a
        // single row holding only that button.
        return mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // getView reads mList directly by position, not through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ItemAddjoinProjectQuoteBinding itemRepariParts = null;
        ItemAddjoinProjectQuoteBottomBinding itemRepariPartsBottom = null;
        ViewHolder holder = null;
        // A recycled view already carries its ViewHolder tag and its data binding, so both are
        // recovered instead of inflating again.
        if (convertView != null) {
            switch (type) {
                case TYPE_1:
                    holder = (ViewHolder) convertView.getTag();
                    itemRepariPartsBottom = DataBindingUtil.getBinding(convertView);
                    break;
                case TYPE_2:
                    holder = (ViewHolder) convertView.getTag();
                    itemRepariParts = DataBindingUtil.getBinding(convertView);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_1:
                    holder = new ViewHolder();
                    // Inflated with the parent but with attachToRoot false, so the root gets the
                    // list's layout params while the list view attaches the row itself.
                    itemRepariPartsBottom = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_addjoin_project_quote_bottom, parent, false);
                    itemRepariPartsBottom.setPresenter(languagePresenter);
                    convertView = itemRepariPartsBottom.getRoot();
                    holder.tv_addProject = (TextView) convertView.findViewById(R.id.tv_addProject);
                    // The tag lets a later recycle of this view skip the findViewById lookups.
                    convertView.setTag(holder);
                    break;
                case TYPE_2:
                    holder = new ViewHolder();
                    itemRepariParts = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_addjoin_project_quote, parent, false);
                    itemRepariParts.setPresenter(languagePresenter);
                    convertView = itemRepariParts.getRoot();
                    holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holder.lr_projectVisible = (LinearLayout) convertView.findViewById(R.id.lr_projectVisible);
                    holder.tv_projectName = (TextView) convertView.findViewById(R.id.tv_projectName);
                    holder.tv_projectMoney = (TextView) convertView.findViewById(R.id.tv_projectMoney);
                    holder.tv_hourMoney = (TextView) convertView.findViewById(R.id.tv_hourMoney);
                    holder.tv_hourAllMoney = (TextView) convertView.findViewById(R.id.tv_hourAllMoney);
                    holder.tv_materialsMoney = (TextView) convertView.findViewById(R.id.tv_materialsMoney);
                    holder.tv_materialsAllMoney = (TextView) convertView.findViewById(R.id.tv_materialsAllMoney);

                    holder.tv_addMaterials = (TextView) convertView.findViewById(R.id.tv_addMaterials);
                    holder.tv_editMaterials = (TextView) convertView.findViewById(R.id.tv_editMaterials);
                    holder.tv_delMaterials = (TextView) convertView.findViewById(R.id.tv_delMaterials);
                    holder.tv_account = (TextView) convertView.findViewById(R.id.tv_account);
                    convertView.setTag(holder);
                    break;
            }
        }
        View view = convertView;
        // Listeners are set again on every bind, so the position they capture matches the entry
        // now shown in a recycled view.
        if (holder != null) {
            switch (type) {
                case TYPE_1:
                    holder.tv_addProject.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onclickDelAndEdit.addProject();
                        }
                    });
                    break;
                case TYPE_2:
                    if (mList.get(position) instanceof Worbench_ProjectModle) {
                        // A project row hides the section title and shows the hour and material
                        // block, and the RepairInfoDetailsBean branch does the reverse. Each bind
                        // therefore resets both views, whatever a recycled row showed before.
                        holder.tv_title.setVisibility(View.GONE);
                        holder.lr_projectVisible.setVisibility(View.VISIBLE);
                        Worbench_ProjectModle worbench_projectModle = (Worbench_ProjectModle) mList.get(position);

                        holder.tv_projectName.setText(worbench_projectModle.name);
                        // Project total with a fixed prefix character.
                        holder.tv_projectMoney.setText("\u00A5"+worbench_projectModle.projectAllMoney);
                        // The hour line is the quantity passed through StringUtil.subZeroAndDot,
                        // then "H * ", then the unit price. amt is shown as given and is not
                        // computed here.
                        holder.tv_hourMoney.setText(StringUtil.subZeroAndDot(worbench_projectModle.num + "")+"H * "+worbench_projectModle.price);
                        holder.tv_hourAllMoney.setText(worbench_projectModle.amt);

                        // The material summary joins the count of material lines and the total
                        // quantity, each followed by a fixed label character, taken from the model
                        // fields as they stand.
                        holder.tv_materialsMoney.setText(worbench_projectModle.materialsNumber+"\u9879"+worbench_projectModle.materialsQty+"\u4ef6");
                        holder.tv_materialsAllMoney.setText(worbench_projectModle.materialsMoney);
                        // Maps balancetypeid to a badge letter and background: "1" to "C", "2" to
                        // "I", "3" to "W", "4" to "P", and any other string falls back to the "C"
                        // style. A switch on a String throws NullPointerException if balancetypeid
                        // is null. The detail-row branch below repeats the same mapping, so a
                        // change must be made in both places.
                        switch (worbench_projectModle.balancetypeid) {
                            case "1":
                                holder.tv_account.setText("C");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                                break;
                            case "2":
                                holder.tv_account.setText("I");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danhong1);
                                break;
                            case "3":
                                holder.tv_account.setText("W");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danyellow);
                                break;
                            case "4":
                                holder.tv_account.setText("P");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danhui1);
                                break;
                            default:
                                holder.tv_account.setText("C");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                                break;
                        }
                        holder.tv_addMaterials.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(AddJoinProjectQuoteAdapter.this.context, AddJoinProjectQuoteMaterialsActivity.class);
                                // Writes the tapped entry index into the shared model before the
                                // model is put into the intent, so the started activity can tell
                                // which project the materials belong to. With three entries and a
                                // tap on the second row, selectPosition becomes 1.
                                clientRecordProjectParamtModle.selectPosition=position;
                                intent.putExtra("clientRecordProjectParamtModle",clientRecordProjectParamtModle);
                                AddJoinProjectQuoteAdapter.this.context.startActivity(intent);
                            }
                        });

                        holder.tv_delMaterials.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index refers directly to mList, because the footer comes
                                // last and does not shift entry indices.
                                onclickDelAndEdit.delProject(position);
                            }
                        });
                        holder.tv_editMaterials.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onclickDelAndEdit.editProject(position);
                            }
                        });

                    } else if (mList.get(position) instanceof RepairInfoDetailsBean) {
                        RepairInfoDetailsBean repairInfoDetailsBean = (RepairInfoDetailsBean) mList.get(position);
                        holder.tv_title.setVisibility(View.VISIBLE);
                        holder.lr_projectVisible.setVisibility(View.GONE);

                        // The title text comes from type_ "6", "7" or "8". The visibility set just
                        // above is then overridden by the run check below.
                        if (StringUtil.isSame(repairInfoDetailsBean.type_, "6")) {
                            holder.tv_title.setText("ERP配件");
                        } else if (StringUtil.isSame(repairInfoDetailsBean.type_, "7")) {
                            holder.tv_title.setText("附加明细");
                        } else if (StringUtil.isSame(repairInfoDetailsBean.type_, "8")) {
                            holder.tv_title.setText("旧件明细");
                        }

                        // The section title shows only on the first entry of a run with the same
                        // type_. Position 0 has no previous entry, so it always shows it. An entry
                        // that follows a project row also shows it.
                        if (mList.get(position) instanceof RepairInfoDetailsBean) {
                            RepairInfoDetailsBean repairInfoDetailsBean1 = null;
                            if (position > 0) {
                                if (mList.get(position - 1) instanceof RepairInfoDetailsBean) {
                                    repairInfoDetailsBean1 = (RepairInfoDetailsBean) mList.get(position - 1);
                                }
                            }
                            if (repairInfoDetailsBean1 == null) {
                                holder.tv_title.setVisibility(View.VISIBLE);
                            } else {
                                if (StringUtil.isSame(repairInfoDetailsBean.type_, repairInfoDetailsBean1.type_)) {
                                    holder.tv_title.setVisibility(View.GONE);
                                } else {
                                    holder.tv_title.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Same badge mapping as the project branch, and a null balancetypeid
                        // throws here too.
                        switch (repairInfoDetailsBean.balancetypeid){
                            case "1":
                                holder.tv_account.setText("C");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                                break;
                            case "2":
                                holder.tv_account.setText("I");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danhong1);
                                break;
                            case "3":
                                holder.tv_account.setText("W");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danyellow);
                                break;
                            case "4":
                                holder.tv_account.setText("P");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danhui1);
                                break;
                            default:
                                holder.tv_account.setText("C");
                                holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                                break;
                        }

                        // Detail rows reuse the project name and money views for the part name and
                        // a quantity-times-price line.
                        holder.tv_projectName.setText(repairInfoDetailsBean.pname);
                        String string = context.getResources().getString(R.string.activity_reparid);
                        // The resource string is a format pattern that takes three arguments: the
                        // quantity through subZeroAndDot, the literal " X " and the price. The
                        // result goes through Html.fromHtml, so markup in the resource is rendered
                        // rather than shown.
                        String s = String.format(string, StringUtil.subZeroAndDot("" + repairInfoDetailsBean.qty), " X ", repairInfoDetailsBean.price);
                        holder.tv_projectMoney.setText(Html.fromHtml(s));
                    }
                    break;
            }
        }
        return view;
    }

    /**
     * Caches the row's views. Entry rows fill every field except tv_addProject, and the footer
     * fills only tv_addProject.
     */
    class ViewHolder {
        TextView tv_title;//标题
        TextView tv_projectName;//项目名字
        TextView tv_projectMoney;//项目的钱
        TextView tv_hourMoney;//项目的工时费用
        TextView tv_hourAllMoney;//工时费总金额
        TextView tv_materialsMoney;//材料费
        TextView tv_materialsAllMoney;//材料费费用
        TextView tv_addMaterials;//添加材料
        TextView tv_editMaterials;//编辑材料
        TextView tv_delMaterials;//删除材料
        TextView tv_addProject;//新增项目
        TextView tv_account;//支付明细
        LinearLayout lr_projectVisible;//显示工时费和材料费

    }

    /**
     * Implemented by the screen that owns the list. Positions passed out are indices into mList.
     */
    public interface OnclickDelAndEdit {
        void editProject(int position);

        void delProject(int position);

        void addProject();
    }

    public void setOnClickDelAndEdit(OnclickDelAndEdit onClickDelAndEdit) {
        this.onclickDelAndEdit = onClickDelAndEdit;
    }
}
