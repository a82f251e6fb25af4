/*
 * Shows one flat list of repair line items in one of three modes chosen by tag. Tag 1 shows labor
 * items, tag 2 shows parts with their charged quantities, and any other tag shows parts with
 * deduction quantities. Each row layout contains both a labor block and a parts block, and getView
 * shows one and hides the other on every bind, so recycled views switch correctly. getTopParamt
 * sets both the mode and the state string. A state of 4 or less offers editing, but parts are
 * editable only in mode 2, and edit clicks go out through OnclickProd.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

public class ProjectAndProdAgainAdapter extends BaseAdapter{
    Context context;
    List<Object> mList;
    OnclickProd onclickProd;
    String state;
    /**
     * The mode for every row. It stays 0 until getTopParamt is called, and 0 falls into the
     * deduction-quantity branch.
     */
    int tag;

    LanguagePresenter languagePresenter;

    /**
     * Sets the mode and state for later binds without redrawing, so the caller refreshes the list
     * if rows are already shown.
     */
    public void getTopParamt(String state,int tag) {
        this.state = state;
        this.tag = tag;
    }

    public ProjectAndProdAgainAdapter(Context context, List<Object> mList, LanguagePresenter languagePresenter){
        this.context = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views for both blocks are looked up once and kept in the tag, so a recycled row has
        // everything it needs for whichever mode it shows.
        if(convertView==null){
            holder=new ViewHolder();

            convertView= LayoutInflater.from(context).inflate(R.layout.item_projectand_prod_again,null);

            holder.lr_project = convertView.findViewById(R.id.lr_project);
            holder.tv_name_project = convertView.findViewById(R.id.tv_name_project);
            holder.tv_nums = convertView.findViewById(R.id.tv_nums);
            holder.tv_money_project = convertView.findViewById(R.id.tv_money_project);
            holder.tv_account_project = convertView.findViewById(R.id.tv_account_project);
            holder.tv_staff_name = convertView.findViewById(R.id.tv_staff_name);
            holder.img_edit_project = convertView.findViewById(R.id.img_edit_project);

            holder.lr_materials = convertView.findViewById(R.id.lr_materials);
            holder.tv_account = convertView.findViewById(R.id.tv_account);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_drawno = convertView.findViewById(R.id.tv_drawno);
            holder.tv_allMoney = convertView.findViewById(R.id.tv_allMoney);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            holder.img_edit_materials = convertView.findViewById(R.id.img_edit_materials);

            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }
        final RepairInfoDetailsBean repairInfoDetailsBean= (RepairInfoDetailsBean) mList.get(position);
        // Each branch sets the visibility of both containers, because a recycled row may have last
        // shown the other block.
        if(tag==1){
            holder.lr_project.setVisibility(View.VISIBLE);
            holder.lr_materials.setVisibility(View.GONE);

            holder.tv_name_project.setText(repairInfoDetailsBean.pname);
            // Empty values become 0. For example, an empty qty with price "30" shows the localized
            // label followed by "0 * 30".
            holder.tv_nums.setText(languagePresenter.getTextLanguageMessage("工时")+"："+(StringUtil.isEmpty(repairInfoDetailsBean.qty)?"0":repairInfoDetailsBean.qty)+" * "+(StringUtil.isEmpty(repairInfoDetailsBean.price)?"0":repairInfoDetailsBean.price));
            holder.tv_money_project.setText("¥"+repairInfoDetailsBean.amt);
            holder.tv_staff_name.setText(languagePresenter.getTextLanguageMessage("技师")+"："+(StringUtil.isEmpty(repairInfoDetailsBean.worker)? languagePresenter.getTextLanguageMessage("未指定"):repairInfoDetailsBean.worker));
            // State 4 or below shows the labor edit icon, and then a "***" price hides it. The
            // masked check has to stay after this one.
            if(MyDoubleUtil.parseDouble(state)<=4){
                holder.img_edit_project.setVisibility(View.VISIBLE);
            }else{
                holder.img_edit_project.setVisibility(View.GONE);
            }
            if(StringUtil.isSame(repairInfoDetailsBean.price,"***")){
                holder.img_edit_project.setVisibility(View.GONE);
            }

            // Codes 1 to 4 choose the letter and badge, and any other code looks like code 1.
            // balancetypeid must be non-null for the String switch.
            switch (repairInfoDetailsBean.balancetypeid) {
                case "1":
                    holder.tv_account_project.setText("C");//车主
                    holder.tv_account_project.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                    break;
                case "2":
                    holder.tv_account_project.setText("I");//保险
                    holder.tv_account_project.setBackgroundResource(R.drawable.textround_yuan_danhong1);
                    break;
                case "3":
                    holder.tv_account_project.setText("W");//质保
                    holder.tv_account_project.setBackgroundResource(R.drawable.textround_yuan_danyellow);
                    break;
                case "4":
                    holder.tv_account_project.setText("P");//内部
                    holder.tv_account_project.setBackgroundResource(R.drawable.textround_yuan_danhui1);
                    break;
                default:
                    holder.tv_account_project.setText("C");
                    holder.tv_account_project.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                    break;
            }

            holder.img_edit_project.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclickProd != null){
                        onclickProd.editProject(repairInfoDetailsBean);
                    }
                }
            });
        }else{
            holder.lr_project.setVisibility(View.GONE);
            holder.lr_materials.setVisibility(View.VISIBLE);

            holder.tv_name.setText(languagePresenter.getTextLanguageMessage("名称")+"："+repairInfoDetailsBean.prodcode+" "+repairInfoDetailsBean.pname);
            holder.tv_drawno.setText(languagePresenter.getTextLanguageMessage("图号")+"："+repairInfoDetailsBean.drawingno);

            // Mode 2 shows charged part quantities. The application-wide setting read next
            // decides, for some rows, whether the old-part quantity oqty is added to qty.
            if(tag==2){
                /**
                 * 差异化配件旧件显示新件数量+旧件数量
                 * zboxversioncontrolid - 为1
                 * balancetypeid-		为1
                 * type_-			为6
                 */
                String zboxversioncontrolid = "";
                // The stored value is null-checked before toString because the setting may never
                // have been stored. A missing setting becomes empty, so it never matches "1".
                if (KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null) {
                    zboxversioncontrolid = "";
                } else {
                    zboxversioncontrolid = KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString();
                }
                // Only when the setting is "1", the settlement code is "1" and type_ is "6" is the
                // quantity shown as DoubleUtil.add(oqty, qty), with the total as that value times
                // price instead of amt. In every other case qty and amt are shown as they are.
                if (StringUtil.isSame(zboxversioncontrolid,"1")&& StringUtil.isSame(repairInfoDetailsBean.balancetypeid,"1") && StringUtil.isSame(repairInfoDetailsBean.type_,"6")) {
                    holder.tv_money.setText((StringUtil.isEmpty(DoubleUtil.add(repairInfoDetailsBean.oqty,repairInfoDetailsBean.qty)) ? "0" : DoubleUtil.add(repairInfoDetailsBean.oqty,repairInfoDetailsBean.qty)) + " * " + (StringUtil.isEmpty(repairInfoDetailsBean.price) ? "0" : repairInfoDetailsBean.price));
                    holder.tv_allMoney.setText("¥"+DoubleUtil.mul(DoubleUtil.add(repairInfoDetailsBean.oqty,repairInfoDetailsBean.qty), repairInfoDetailsBean.price));
                } else{
                    holder.tv_money.setText((StringUtil.isEmpty(repairInfoDetailsBean.qty) ? "0" : repairInfoDetailsBean.qty) + " * " + (StringUtil.isEmpty(repairInfoDetailsBean.price) ? "0" : repairInfoDetailsBean.price));
                    holder.tv_allMoney.setText("¥"+repairInfoDetailsBean.amt);
                }
                // This runs after the branch above and overwrites its text. For type_ "30", the
                // combined quantity and computed total are shown whatever the setting or the
                // settlement code.
                if(StringUtil.isSame(repairInfoDetailsBean.type_,"30")){
                    /**
                     * 差异化配件旧件显示新件数量+旧件数量
                     * type_ -	为30
                     */
                    holder.tv_money.setText((StringUtil.isEmpty(DoubleUtil.add(repairInfoDetailsBean.oqty,repairInfoDetailsBean.qty)) ? "0" : DoubleUtil.add(repairInfoDetailsBean.oqty,repairInfoDetailsBean.qty)) + " * " + (StringUtil.isEmpty(repairInfoDetailsBean.price) ? "0" : repairInfoDetailsBean.price));
                    holder.tv_allMoney.setText("¥"+DoubleUtil.mul(DoubleUtil.add(repairInfoDetailsBean.oqty,repairInfoDetailsBean.qty), repairInfoDetailsBean.price));
                }

            }else{
                // Modes other than 1 and 2 show deductionqty, and both the text and the total turn
                // empty values into 0. For example, an empty deductionqty with price "8" shows "0
                // * 8" and a total computed from 0 and 8, not from amt.
                holder.tv_money.setText((StringUtil.isEmpty(repairInfoDetailsBean.deductionqty)?"0":repairInfoDetailsBean.deductionqty)+" * "+ (StringUtil.isEmpty(repairInfoDetailsBean.price) ? "0" : repairInfoDetailsBean.price));
                holder.tv_allMoney.setText("¥"+DoubleUtil.mul((StringUtil.isEmpty(repairInfoDetailsBean.deductionqty)?"0":repairInfoDetailsBean.deductionqty),(StringUtil.isEmpty(repairInfoDetailsBean.price) ? "0" : repairInfoDetailsBean.price)));
            }

            // Part rows get the edit icon only in mode 2 at state 4 or below. Deduction rows never
            // get it, and a "***" price hides it in every mode.
            if(MyDoubleUtil.parseDouble(state)<=4){
                if(tag==2){
                    holder.img_edit_materials.setVisibility(View.VISIBLE);
                }else{
                    holder.img_edit_materials.setVisibility(View.GONE);
                }
            }else{
                holder.img_edit_materials.setVisibility(View.GONE);
            }
            if(StringUtil.isSame(repairInfoDetailsBean.price,"***")){
                holder.img_edit_materials.setVisibility(View.GONE);
            }
            switch (repairInfoDetailsBean.balancetypeid) {
                case "1":
                    holder.tv_account.setText("C");//车主
                    holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                    break;
                case "2":
                    holder.tv_account.setText("I");//保险
                    holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danhong1);
                    break;
                case "3":
                    holder.tv_account.setText("W");//质保
                    holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danyellow);
                    break;
                case "4":
                    holder.tv_account.setText("P");//内部
                    holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danhui1);
                    break;
                default:
                    holder.tv_account.setText("C");
                    holder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                    break;
            }

            // The listener is attached in every parts mode but fires only while the icon is
            // visible. It captures this row's bean.
            holder.img_edit_materials.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclickProd != null){
                        onclickProd.editMaterials(repairInfoDetailsBean);
                    }
                }
            });
        }



        return convertView;
    }

    /**
     * Holds the views of both blocks of the shared row layout, and is kept in the view's tag.
     */
    class  ViewHolder{
        LinearLayout lr_project;
        TextView tv_name_project;

        TextView tv_nums;
        TextView tv_money_project;
        TextView tv_account_project;//结算类型

        TextView tv_staff_name;//员工名称
        ImageView img_edit_project;//编辑工时


        LinearLayout lr_materials;
        TextView tv_account;//结算类型
        TextView tv_name;//物料名称
        TextView tv_drawno;//物料图号
        TextView tv_allMoney;//物料金额
        TextView tv_money;//物料价格
        ImageView img_edit_materials;//编辑物料信息
    }

    public void setOnclickProd(OnclickProd onclickProd) {
        this.onclickProd = onclickProd;
    }

    /**
     * editMaterials receives only the bean, because this adapter has no nested parts adapter to
     * pass along.
     */
    public interface OnclickProd{
        void editProject(RepairInfoDetailsBean repairInfoDetailsBean);
        void editMaterials(RepairInfoDetailsBean repairInfoDetailsBean);
    }
}
