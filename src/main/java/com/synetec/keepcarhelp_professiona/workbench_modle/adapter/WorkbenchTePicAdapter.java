/*
 * Feeds a grid of picture thumbnails, making each cell square at the grid's column width, with a
 * delete icon that reports the picture's list index through OnClickDelAll. The tag given at
 * construction fixes the layout. With tag 2 the grid shows only the pictures. Other tags put a
 * fixed image in cell 0 and shift the pictures one place on, and tag 1 also caps the grid at four
 * cells. Each picture loads from its remote address when it has one, otherwise from its local file
 * path.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

public class WorkbenchTePicAdapter extends BaseAdapter {

	Context context;
	List<PicUrlHttpOrFileModle> mList;
	OnClickDelAll onClickDelAll;
	/**
	 * Fixed at construction: 1 adds a leading cell and caps the grid at four cells, 3 adds a
	 * leading cell with no cap, and 2 or any other value gives one cell per picture.
	 */
	int tag;

	public WorkbenchTePicAdapter(Context context, List<PicUrlHttpOrFileModle> mList, int tag) {
		super();
		this.context = context;
		this.mList = mList;
		this.tag = tag;
	}

	@Override
	public int getCount() {
		if (tag == 1) {
			// With two pictures this returns 3, the leading cell plus both; with five it returns
			// 4, so only the first three pictures show.
			return mList.size() >= 3 ? 4 : mList.size() + 1;
		} else if (tag == 3) {
			return mList.size() + 1;
		} else {
			return mList.size();
		}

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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_pic_all, null);

			holder.img = (ImageView) convertView.findViewById(R.id.img);

			holder.img_x = (ImageView) convertView.findViewById(R.id.img_x);
			holder.lr_all = (LinearLayout) convertView.findViewById(R.id.lr_all);

			convertView.setTag(holder);

			// Both branches make the cell square at the grid's column width, either by giving the
			// row new params or by resizing lr_all's existing ones; the cast requires the parent
			// to be a GridView.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lr_all.getLayoutParams();
			if (params == null) {
				convertView.setLayoutParams(new LinearLayout.LayoutParams(((GridView) parent).getColumnWidth(),
						((GridView) parent).getColumnWidth()));

			} else {
				params.height = ((GridView) parent).getColumnWidth();
				params.width = ((GridView) parent).getColumnWidth();
			}
		} else {
			holder = (ViewHolder) convertView.getTag();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lr_all.getLayoutParams();
			if (params == null) {
				convertView.setLayoutParams(new LinearLayout.LayoutParams(((GridView) parent).getColumnWidth(),
						((GridView) parent).getColumnWidth()));

			} else {
				params.height = ((GridView) parent).getColumnWidth();
				params.width = ((GridView) parent).getColumnWidth();
			}
		}

		// Tag 2 has no leading cell, so the position is used directly as the list index.
		if (tag == 2) {
			holder.img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			holder.img_x.setVisibility(View.VISIBLE);
			PicUrlHttpOrFileModle picUrlHttpOrFileModle = mList.get(position);
			if (!StringUtil.isEmpty(picUrlHttpOrFileModle.picHttp)) {
				ImageLoaderUtil.loadListImage(picUrlHttpOrFileModle.picHttp, holder.img);
			} else {
				ImageLoaderUtil.loadListImage("file://" + picUrlHttpOrFileModle.picFile, holder.img);
			}
			holder.img_x.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onClickDelAll.delImage(position);
				}
			});
		} else {
			// Cell 0 shows a fixed mipmap image at its own size and hides the delete icon.
			if (position == 0) {
				holder.img.setImageResource(R.mipmap.zhaoxiangjihui);
				holder.img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				holder.img_x.setVisibility(View.GONE);
			} else {
				holder.img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				holder.img_x.setVisibility(View.VISIBLE);
				// Later cells shift back by one, so cell 1 shows mList[0] and its delete icon
				// reports index 0.
				PicUrlHttpOrFileModle picUrlHttpOrFileModle = mList.get(position - 1);
				if (!StringUtil.isEmpty(picUrlHttpOrFileModle.picHttp)) {
					ImageLoaderUtil.loadListImage(picUrlHttpOrFileModle.picHttp, holder.img);
				} else {
					ImageLoaderUtil.loadListImage("file://" + picUrlHttpOrFileModle.picFile, holder.img);
				}
				holder.img_x.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onClickDelAll.delImage(position - 1);
					}
				});
			}

		}

		return convertView;
	}

	/**
	 * Must be set before any delete icon is tapped, since the click listeners call it directly.
	 */
	public void setOnClickDelAll(OnClickDelAll onClickDelAll) {
		this.onClickDelAll = onClickDelAll;
	}

	public interface OnClickDelAll {
		void delImage(int position);
	}

	class ViewHolder {
		ImageView img;
		ImageView img_x;
		LinearLayout lr_all;
	}


}
