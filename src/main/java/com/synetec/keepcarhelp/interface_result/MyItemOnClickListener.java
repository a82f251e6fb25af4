/*
 * Item click callback that receives the clicked view and its adapter position.
 */
package com.synetec.keepcarhelp.interface_result;

import android.view.View;

/**
 * RecyclerView 条目点击
 */
public interface MyItemOnClickListener {
    void onItemOnClick(View view, int postion);
}
