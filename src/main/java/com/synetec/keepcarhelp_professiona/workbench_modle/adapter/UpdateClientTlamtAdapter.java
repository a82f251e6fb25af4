/*
 * Binds UpdateClientTlamtModle records to rows of one layout that holds two alternative sections,
 * showing one and hiding the other according to the mode stored by getTopParamt. Mode 2 fills the
 * time-and-amount section, while modes 1, 3 and 4 fill the document-number section, each from
 * different fields of the record. Every row shares one mode, so it must be set before the list
 * binds. With the default 0 no case matches, and rows keep the layout's own state.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.UpdateClientTlamtModle;

import java.util.List;

public class UpdateClientTlamtAdapter extends BaseAdapter {

	Context context;
	List<Object> mList;
	/**
	 * Read on every bind; a value outside 1 to 4 leaves a recycled row's visibilities and texts
	 * unchanged.
	 */
	int pag;//1：销售单，2：应收款单，3:未结算单，4：销售单结算记录

	public UpdateClientTlamtAdapter(Context context, List<Object> mList) {
		super();
		this.context = context;
		this.mList = mList;
	}

	/**
	 * Only stores the mode; rows already bound keep the old mode until they are bound again, for
	 * example after notifyDataSetChanged.
	 */
	public void getTopParamt(int pag) {
		this.pag = pag;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated only when no recycled row is offered; the holder stored as the tag lets
			// later binds skip the view lookups.
			convertView = LayoutInflater.from(context).inflate(R.layout.update_client_tlamt, null);

			holder.lr_accReceivFor = (LinearLayout) convertView.findViewById(R.id.lr_accReceivFor);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);

			holder.lr_gatherings = (LinearLayout) convertView.findViewById(R.id.lr_gatherings);
			holder.tv_docno = (TextView) convertView.findViewById(R.id.tv_docno);
			holder.tv_moneyGatherings = (TextView) convertView.findViewById(R.id.tv_moneyGatherings);
			holder.tv_moreInfo = (TextView) convertView.findViewById(R.id.tv_moreInfo);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The list is typed as Object, so every element must be an UpdateClientTlamtModle or this
		// cast fails.
		UpdateClientTlamtModle updateClientTlamtModle = (UpdateClientTlamtModle) mList.get(position);
		switch (pag) {
		case 1://销售单
			holder.lr_gatherings.setVisibility(View.VISIBLE);
			holder.lr_accReceivFor.setVisibility(View.GONE);

			holder.tv_docno.setText(updateClientTlamtModle.docno);
			// A tlamt of 120.5 shows as "¥ 120.5"; a null field would show as "¥ null" through
			// string concatenation.
			holder.tv_moneyGatherings.setText("¥ " + updateClientTlamtModle.tlamt);
			holder.tv_moreInfo.setText(updateClientTlamtModle.cdates + "  " + updateClientTlamtModle.empname + "  " + updateClientTlamtModle.accountname);
			break;
		case 2://应收款单
			holder.lr_gatherings.setVisibility(View.GONE);
			holder.lr_accReceivFor.setVisibility(View.VISIBLE);

			holder.tv_time.setText(updateClientTlamtModle.datas);
			holder.tv_money.setText("¥ " + updateClientTlamtModle.tlamt);

			break;
		case 3://未结算单
			holder.lr_gatherings.setVisibility(View.VISIBLE);
			holder.lr_accReceivFor.setVisibility(View.GONE);

			// Modes 3 and 4 fill the same views and differ only in the amount: unpaidamt here, amt
			// in mode 4.
			holder.tv_docno.setText(updateClientTlamtModle.refbillcode);
			holder.tv_moneyGatherings.setText("¥ " + updateClientTlamtModle.unpaidamt);
			holder.tv_moreInfo.setText(updateClientTlamtModle.auditdate + "  " + updateClientTlamtModle.paymentname);
			break;
		case 4://销售单结算记录
			holder.lr_gatherings.setVisibility(View.VISIBLE);
			holder.lr_accReceivFor.setVisibility(View.GONE);

			holder.tv_docno.setText(updateClientTlamtModle.refbillcode);
			holder.tv_moneyGatherings.setText("¥ " + updateClientTlamtModle.amt);
			holder.tv_moreInfo.setText(updateClientTlamtModle.auditdate + "  " + updateClientTlamtModle.paymentname);
			break;
		}


		return convertView;
	}

	class ViewHolder{
		LinearLayout lr_accReceivFor;
		TextView tv_time,tv_money;

		LinearLayout lr_gatherings;
		TextView tv_docno,tv_moneyGatherings,tv_moreInfo;
	}


}
