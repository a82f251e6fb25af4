/*
 * Binds a list of DiscountsModle entries into ListView rows, one inflated item_discounts row per
 * entry, reusing rows through a ViewHolder stored in the view tag. Each row shows the face value,
 * title, minimum spend and validity, with the fixed words taken as language keys resolved by the
 * LanguagePresenter. The row's show button forwards that row's model to an optional
 * DiscountsOnclick listener.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.DiscountsModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

public class DiscountsAdapter extends BaseAdapter {
    Context              context;
    /**
     * Every element must be a DiscountsModle, because getView casts without checking; the list
     * reference from the constructor is kept, so the owner's changes appear after
     * notifyDataSetChanged.
     */
    List<Object>         mList;
    LanguagePresenter    languagePresenter;
    DiscountsOnclick     discountsOnclick;
    public DiscountsAdapter(Context context,List<Object> mList,LanguagePresenter languagePresenter) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discounts,
                    null);
            holder.tv_money =  convertView.findViewById(R.id.tv_money);
            holder.tv_type =  convertView.findViewById(R.id.tv_type);
            holder.tv_can_use =  convertView.findViewById(R.id.tv_can_use);
            holder.tv_time =  convertView.findViewById(R.id.tv_time);
            holder.tv_show =  convertView.findViewById(R.id.tv_show);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DiscountsModle discountsModle = (DiscountsModle) mList.get(position);
        // The raw face value goes through StringUtil.paseEmptyToZero and then
        // StringUtil.subZeroAndDot before display; limitamt below uses the same chain.
        holder.tv_money.setText(StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(discountsModle.facevalue)));
        holder.tv_type.setText(StringUtil.paseEmptyToZero(discountsModle.title));
        // The text is the translated "满" key, the processed limitamt, then the translated "元可用"
        // key, joined with no separators.
        holder.tv_can_use.setText(languagePresenter.getTextLanguageMessage("满")+StringUtil.subZeroAndDot(StringUtil.paseEmptyToZero(discountsModle.limitamt))+languagePresenter.getTextLanguageMessage("元可用"));
        // An ismove of "0" selects a fixed window shown as startdate-enddate after the "有效期" key;
        // any other value shows movedays between the "领取后" and "天有效" keys, e.g. movedays 7 gives
        // first key, 7, second key.
        if (StringUtil.isSame(discountsModle.ismove,"0")){
            holder.tv_time.setText(languagePresenter.getTextLanguageMessage("有效期")+"：" +discountsModle.startdate+"-"+discountsModle.enddate);
        }else{
            holder.tv_time.setText(languagePresenter.getTextLanguageMessage("领取后")+discountsModle.movedays+languagePresenter.getTextLanguageMessage("天有效"));
        }

        // A new listener is set on every bind, so a recycled row reports the model of the position
        // it now shows; discountsOnclick is read at click time, so a listener set after binding
        // still gets clicks.
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (discountsOnclick!=null){
                    discountsOnclick.show(discountsModle);
                }
            }
        });
        // Applied to tv_show on every bind, recycled rows included; the code above never sets that
        // view's text itself.
        languagePresenter.setTextLanguageToTv(holder.tv_show);
        return convertView;
    }
    public void setDiscountsOnclick(DiscountsOnclick discountsOnclick){
        this.discountsOnclick = discountsOnclick;
    }
    public interface DiscountsOnclick{
        void show(DiscountsModle discountsModle);
    }
    class ViewHolder {
        TextView tv_time;
        TextView tv_money;
        TextView tv_can_use;
        TextView tv_type;

        TextView tv_show;

    }
}
