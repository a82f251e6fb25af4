/*
 * Binds a title bar GridView, found by id in the activity, to a list of GridTitleModel items, one
 * column per item. A tap marks only that item selected, refreshes the adapter and passes its
 * message to the callback. The adapter is kept on the singleton, so setGridSelectPositionNotify
 * refreshes the last bound bar.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.synetec.keepcarhelp.adapter.GridTitleAdapter;
import com.synetec.keepcarhelp.interface_result.GridTitleResult;
import com.synetec.keepcarhelp.modle.GridTitleModel;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 界面顶部的分类标题栏（R.id.gv_title）：每个标题一格，点中的标题高亮并回调它的文字
 */
public class GridTitleUtils {
    private static GridTitleUtils instence;
    private GridTitleAdapter gridTitleAdapter;

    public static synchronized GridTitleUtils getInstence() {
        if (instence == null) {
            instence = new GridTitleUtils();
        }
        return instence;
    }

    public void setGridTitleViewResult(Activity activity, final List<Object> listTitle, final GridTitleResult gridTitleResult) {
        GridView gv_title = (GridView) activity.findViewById(R.id.gv_title);
        // At least one column, so an empty list still gives a valid grid.
        gv_title.setNumColumns(Math.max(listTitle.size(), 1));
        gridTitleAdapter = new GridTitleAdapter(activity, listTitle);
        gv_title.setAdapter(gridTitleAdapter);
        gv_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every item is rewritten: with three titles, a tap on the second gives false,
                // true, false. Items must be GridTitleModel or the cast fails.
                for (int i = 0; i < listTitle.size(); i++) {
                    ((GridTitleModel) listTitle.get(i)).isSelect = i == position;
                }
                gridTitleAdapter.notifyDataSetChanged();
                gridTitleResult.sucess(((GridTitleModel) listTitle.get(position)).message);
            }
        });
    }

    /**
     * 调用方改了选中的标题后刷新标题栏
     */
    public void setGridSelectPositionNotify() {
        if (gridTitleAdapter != null) {
            gridTitleAdapter.notifyDataSetChanged();
        }
    }
}
