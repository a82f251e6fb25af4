/*
 * Lists YcServiceModle attachments, showing each element's Files field as the row's only text.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YcServiceModle;

import java.util.List;

/**
 * 玉柴问答的附件列表：每行一个文件名（YcServiceModle.Files），点击由页面打开预览
 */
public class LinkFileAdapter extends BaseAdapter {
    Context context;
    List<YcServiceModle> mList;

    public LinkFileAdapter(Context context, List<YcServiceModle> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing, so the adapter can be set before any
        // data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_link_file, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_fileName)).setText(mList.get(i).Files);
        return view;
    }
}
