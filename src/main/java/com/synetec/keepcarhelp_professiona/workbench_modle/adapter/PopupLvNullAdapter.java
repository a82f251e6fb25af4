/*
 * Reuses MenuAdapter unchanged for a list of plain strings, adding nothing beyond passing context
 * and data to it.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;

import com.synetec.keepcarhelp.adapter.MenuAdapter;

import java.util.List;

/**
 * 更多操作弹窗的文字列表（与菜单列表同样显示）
 */
public class PopupLvNullAdapter extends MenuAdapter {

    public PopupLvNullAdapter(Context _context, List<String> _data) {
        super(_context, _data);
    }
}
