/*
 * Builds a full-width popup in code: a ListView showing each item's toString text, above a
 * localized cancel button. Choosing a row dismisses the popup first and then passes the row's
 * index to the callback. Cancel, or a touch outside the popup, only dismisses it. The constructor
 * does not show the popup and does not use the type argument.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * 从底部弹出的单选列表：点一项就关闭并把位置交给回调；点“取消”只关闭。
 */
public class PopupWindowUtil extends PopupWindow {

    public PopupWindowUtil(Context context, int type, List<?> list, final PopupSelectPositionResult result) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        ListView listView = new ListView(context);
        // The unchecked cast lets a list of any element type be shown. ArrayAdapter displays
        // toString() of each element.
        listView.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, (List<Object>) list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                // The position is an index into the list that was passed in, because the adapter
                // shows the items in the same order.
                result.sucess(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(context);
        // The label is whatever LanguagePresenter returns for the key 取消.
        cancel.setText(new LanguagePresenter(context).getTextLanguageMessage("取消"));
        cancel.setGravity(Gravity.CENTER);
        int pad = LayoutParamentUtils.dip2px(context, 12);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touch and back-key focus. Together with outside-touchable
        // and a non-null background, a tap outside dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
