/*
 * Binds repair line items to list rows, where each row shows one labor item and a nested list of
 * its parts taken from the item's data list. Every element of mList is cast to
 * RepairInfoDetailsBean, so each one must be that type. The outer getView passes the item's parts
 * and the current click callback to the row's MyProdAdapter, which lays out each part the same
 * way: quantity times price, a total, a settlement-type badge and an edit icon. Both levels read
 * the state string set by getTopParamt to decide whether editing is offered, and clicks are
 * reported through OnclickProd.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProjectAndProdAdapter extends BaseAdapter{
    Context context;
    /**
     * Held by reference, not copied. getCount reads its size each time, so rows the caller adds or
     * removes appear after the next notifyDataSetChanged.
     */
    List<Object> mList;
    /**
     * The outer row handlers read this field when a click happens. Each nested parts adapter gets
     * only a copy when its row is bound, so a listener set later reaches part rows after the next
     * redraw.
     */
    OnclickProd onclickProd;
    /**
     * Order state as text, parsed as a number in both getView methods. A value of 4 or less shows
     * the edit icons. It stays null until getTopParamt runs.
     */
    String state;
    LanguagePresenter languagePresenter;

    /**
     * Only stores the state for later binds and does not redraw, so rows already on screen change
     * only after the caller refreshes the list.
     */
    public void getTopParamt(String state) {
        this.state = state;
    }

    public  ProjectAndProdAdapter(Context context, List<Object> mList, LanguagePresenter languagePresenter){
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
        // A row is inflated only when there is no recycled view. The nested ListView and its
        // MyProdAdapter are created once here and then travel with the view through its tag, so a
        // recycled row reuses them for a different item.
        if(convertView==null){
            holder=new ViewHolder();

            convertView= LayoutInflater.from(context).inflate(R.layout.item_projectand_prod,null);

            holder.lr_click = convertView.findViewById(R.id.lr_click);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.img_materialVisible = convertView.findViewById(R.id.img_materialVisible);

            holder.tv_nums = convertView.findViewById(R.id.tv_nums);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            holder.tv_account = convertView.findViewById(R.id.tv_account);
            holder.tv_staff_name = convertView.findViewById(R.id.tv_staff_name);
            holder.img_edit_project = convertView.findViewById(R.id.img_edit_project);
            holder.lv_prod = convertView.findViewById(R.id.lv_prod);
            holder.myProdAdapter = new MyProdAdapter();
            holder.lv_prod.setAdapter(holder.myProdAdapter);

            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }
        final RepairInfoDetailsBean repairInfoDetailsBean= (RepairInfoDetailsBean) mList.get(position);
        // The nested adapter's parts are replaced on every bind, so a recycled row never keeps the
        // parts of the item it showed before. Passing the holder's adapter also gives it a
        // reference to itself to hand back through editMaterials.
        holder.myProdAdapter.setData(repairInfoDetailsBean.data, onclickProd, holder.myProdAdapter);

        // Visibility comes only from the bean's isMaterialVisible flag. This adapter never changes
        // that flag, so toggling it is left to whoever handles materialVisible, followed by a
        // redraw.
        if(repairInfoDetailsBean.isMaterialVisible){
            holder.lv_prod.setVisibility(View.VISIBLE);
            holder.img_materialVisible.setImageResource(R.mipmap.xialadan_hui);
        }else{
            holder.lv_prod.setVisibility(View.GONE);
            holder.img_materialVisible.setImageResource(R.mipmap.shangladan_hui);
        }

        holder.tv_name.setText(repairInfoDetailsBean.pname);

        // A missing quantity or price is shown as 0. For example, qty "2" with an empty price
        // gives the localized label followed by "2 * 0".
        holder.tv_nums.setText(languagePresenter.getTextLanguageMessage("工时")+"："+(  StringUtil.isEmpty(repairInfoDetailsBean.qty)?"0":repairInfoDetailsBean.qty)+" * "+( !StringUtil.isEmpty(repairInfoDetailsBean.price)?repairInfoDetailsBean.price:"0"));
        holder.tv_money.setText("¥"+repairInfoDetailsBean.amt);
        holder.tv_staff_name.setText(languagePresenter.getTextLanguageMessage("技师")+"："+(StringUtil.isEmpty(repairInfoDetailsBean.worker)? languagePresenter.getTextLanguageMessage("未指定"):repairInfoDetailsBean.worker));

        // State "3" shows the edit icon and "5" hides it. The masked-price check below runs
        // afterwards and hides the icon even at state 3, so these two steps must stay in this
        // order.
        if(MyDoubleUtil.parseDouble(state)<=4){
            holder.img_edit_project.setVisibility(View.VISIBLE);
        }else{
            holder.img_edit_project.setVisibility(View.GONE);
        }
        if(StringUtil.isSame(repairInfoDetailsBean.price,"***")){
            holder.img_edit_project.setVisibility(View.GONE);
        }

        // Settlement codes 1 to 4 each pick a letter and a badge background, and any other code
        // looks the same as 1. A switch on a String requires balancetypeid to be non-null.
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

        // A new listener is set on every bind, so it captures the current row's bean and not the
        // bean a recycled view showed earlier.
        holder.lr_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no parts there is nothing to expand, so a toast appears and the callback is
                // not called.
                if(repairInfoDetailsBean.data == null||repairInfoDetailsBean.data.size() == 0){
                    ToastUtil.showToast(context, "暂无配件信息！");
                }else {
                    if (onclickProd != null){
                        onclickProd.materialVisible(repairInfoDetailsBean);
                    }
                }
            }
        });

        holder.img_edit_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickProd != null){
                    onclickProd.editProject(repairInfoDetailsBean);
                }
            }
        });

        return convertView;
    }

    class  ViewHolder{
        LinearLayout lr_click;
        TextView tv_name;
        ImageView img_materialVisible;

        TextView tv_nums;
        TextView tv_money;
        TextView tv_account;//结算类型

        TextView tv_staff_name;//员工名称
        ImageView img_edit_project;//编辑工时
        ListView lv_prod;//配件列表视图
        MyProdAdapter myProdAdapter;//配件列表适配器
    }

    public class MyProdAdapter extends BaseAdapter {
        /**
         * The adapter's own copy of the parts, not the bean's list, so later changes to the bean's
         * list appear only after setData runs again.
         */
        ArrayList<RepairInfoDetailsBean> data = new ArrayList<>();
        OnclickProd onclickProd;
        /**
         * Handed back through editMaterials. The outer getView sets it to this same instance,
         * which tells the handler which nested list holds the part.
         */
        MyProdAdapter myProdAdapter;

        MyProdAdapter() {}

        /**
         * Copies the given items into this adapter's own list and tells the parts list. A null
         * list leaves it empty rather than keeping the old parts.
         */
        void setData(List<RepairInfoDetailsBean> data, OnclickProd onclickProd, MyProdAdapter myProdAdapter) {
            this.data.clear();
            if (data != null)
                this.data.addAll(data);
            this.onclickProd = onclickProd;
            this.myProdAdapter = myProdAdapter;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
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
            ViewProdHolder holder;
            if (convertView == null) {
                holder = new ViewProdHolder();

                convertView = LayoutInflater.from(context).inflate(R.layout.item_projectand_materials, null);
                holder.tv_account = convertView.findViewById(R.id.tv_account);
                holder.tv_name = convertView.findViewById(R.id.tv_name);

                holder.tv_drawno = convertView.findViewById(R.id.tv_drawno);
                holder.tv_allMoney = convertView.findViewById(R.id.tv_allMoney);
                holder.tv_money = convertView.findViewById(R.id.tv_money);
                holder.img_edit_materials = convertView.findViewById(R.id.img_edit_materials);

                convertView.setTag(holder);
            } else {
                holder = (ViewProdHolder) convertView.getTag();
            }
            final RepairInfoDetailsBean repairInfoDetailsBean = data.get(position);

            holder.tv_name.setText(languagePresenter.getTextLanguageMessage("名称")+"："+repairInfoDetailsBean.prodcode + " " + repairInfoDetailsBean.pname);
            holder.tv_drawno.setText(languagePresenter.getTextLanguageMessage("图号")+"："+repairInfoDetailsBean.drawingno);

            holder.tv_allMoney.setText("¥"+repairInfoDetailsBean.amt);
            // Same zero defaults as the labor row. For example, qty "1.5" with price "20" shows
            // "1.5 * 20", and an empty qty shows "0 * 20".
            holder.tv_money.setText((StringUtil.isEmpty(repairInfoDetailsBean.qty) ? "0" : repairInfoDetailsBean.qty) + " * " +
                    (!StringUtil.isEmpty(repairInfoDetailsBean.price) ? repairInfoDetailsBean.price : "0"));
            // Same rule as for labor rows: the part is editable only at state 4 or below, and the
            // masked-price check after this one overrides that.
            if(MyDoubleUtil.parseDouble(state)<=4){
                holder.img_edit_materials.setVisibility(View.VISIBLE);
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

            // Passes this part together with this nested adapter, so the handler knows which row's
            // parts list contains it.
            holder.img_edit_materials.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclickProd != null){
                        onclickProd.editMaterials(repairInfoDetailsBean,myProdAdapter);
                    }
                }
            });

            return convertView;
        }
    }
    /**
     * Holder for part rows, kept in each part view's tag. It is declared on the outer class but
     * used only by MyProdAdapter.
     */
    class  ViewProdHolder{
        TextView tv_account;
        TextView tv_name;
        TextView tv_drawno;
        TextView tv_allMoney;
        TextView tv_money;
        ImageView img_edit_materials;//编辑物料信息
    }

    public void setOnclickProd(OnclickProd onclickProd) {
        this.onclickProd = onclickProd;
    }

    /**
     * Callbacks for three row actions: expanding a labor item's parts, editing a labor item, and
     * editing a part along with the nested adapter that shows it.
     */
    public interface OnclickProd{
        void materialVisible(RepairInfoDetailsBean repairInfoDetailsBean);
        void editProject(RepairInfoDetailsBean repairInfoDetailsBean);
        void editMaterials(RepairInfoDetailsBean repairInfoDetailsBean, MyProdAdapter myProdAdapter);
    }
}
