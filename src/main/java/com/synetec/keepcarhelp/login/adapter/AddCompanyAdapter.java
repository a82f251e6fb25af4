/*
 * Feeds a list widget with rows built from a list of CompanyBean, each row showing an image, the
 * company name, a coloured certification status and an add button. getCount reports zero when the
 * list is null. getView reuses recycled rows through a ViewHolder stored as the view's tag. A
 * click on a row's add button hands that row's CompanyBean to the AddCompnayListener given to the
 * three-argument constructor. The list is held by reference rather than copied, so changes to it
 * appear only after the adapter is told the data changed.
 */
package com.synetec.keepcarhelp.login.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.CompanyBean;

import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

public class AddCompanyAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CompanyBean> mData;
    /**
     * Optional: the two shorter constructors leave it null, and clicks on the add button are then
     * ignored.
     */
    private AddCompnayListener addCompnay;
    public interface AddCompnayListener{
        void addCompany(CompanyBean companyBean);
    }

    /**
     * Leaves context and mData null, so getCount reports an empty list.
     */
    public AddCompanyAdapter() {
        super();
    }

    public AddCompanyAdapter(Context context, ArrayList<CompanyBean> mData) {
        super();
        this.context = context;
        this.mData = mData;
    }

    public AddCompanyAdapter(Context context, ArrayList<CompanyBean> mData, AddCompnayListener addCompnay) {
        this(context,mData);
        this.addCompnay = addCompnay;
    }

    @Override
    public int getCount() {
        return mData == null ? 0:mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflating and looking up child views happens only for a fresh row; a recycled
        // convertView already carries its ViewHolder in its tag.
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the row's XML layout parameters
            // without adding the row to the parent, since the list adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_register_add_company,parent,false);
            holder = new ViewHolder();
            holder.iv_image =  convertView.findViewById(R.id.iv_image);
            holder.tv_company_ispass =  convertView.findViewById(R.id.tv_company_ispass);
            holder.tv_company_name =  convertView.findViewById(R.id.tv_company_name);
            holder.tv_company_add =  convertView.findViewById(R.id.tv_company_add);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CompanyBean companyinfo = mData.get(position);
        ImageLoaderUtil.loadDefaultImage(companyinfo.imgurl,holder.iv_image);
        // A null or empty name, as judged by StringUtil.isEmpty, sets empty text so a recycled row
        // does not keep the previous company's name.
        if (!StringUtil.isEmpty(companyinfo.companyname)){
            holder.tv_company_name.setText(companyinfo.companyname);
        }else {
            holder.tv_company_name.setText("");
        }
        // Status codes: 0 and -1 show 未认证 (not certified) in red, 1 shows 已认证 (certified) in
        // green, and 2 shows 认证中 (being certified) in rgb(0xff,0x99,0). Any other value clears the
        // text so a recycled row shows no stale status.
        switch (companyinfo.ispass){
            case 0:
            case -1:
                holder.tv_company_ispass.setText("未认证");
                holder.tv_company_ispass.setTextColor(Color.rgb(0xff,0, 0));//红
                break;
            case 1:
                holder.tv_company_ispass.setText("已认证");
                holder.tv_company_ispass.setTextColor(Color.rgb(0,0x99, 0));//绿
                break;
            case 2:
                holder.tv_company_ispass.setText("认证中");
                holder.tv_company_ispass.setTextColor(Color.rgb(0xff,0x99, 0));//黄
                break;
            default:
                holder.tv_company_ispass.setText("");
                break;
        }
        // A new listener is set on every bind so that it captures this position's companyinfo;
        // keeping a recycled row's old listener would add the company that row showed before.
        holder.tv_company_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCompnay != null){
                    addCompnay.addCompany(companyinfo);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the four child views of one row, so findViewById runs once per inflated row instead
     * of on every bind.
     */
    class ViewHolder{
        ImageView iv_image;
        TextView tv_company_ispass;
        TextView tv_company_name;
        TextView tv_company_add;
    }
}
