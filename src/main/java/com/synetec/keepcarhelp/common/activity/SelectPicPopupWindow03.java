/*
 * Turns any list into labels for PopupWindowUtil's picker and forwards the chosen position. texts
 * converts each item in order and gives an empty list for null, so label positions match the
 * caller's list indexes. The inner callback passes sucess positions to the listener boxed as
 * Integer and ignores failue, so the listener only ever hears selections.
 */
package com.synetec.keepcarhelp.common.activity;

import android.content.Context;

import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.util.PopupWindowUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的单选列表（保险公司、业务类型、接车人、检测模型……）。
 * 列表项是文字时直接显示，是数据对象时显示它的 name；选中后把位置（Integer）交给 ClickInemListener。
 * type 区分调用的地方，显示方式都一样。
 */
public class SelectPicPopupWindow03 extends PopupWindowUtil {

    public interface ClickInemListener {
        void result(Object obj);
    }

    public SelectPicPopupWindow03(Context context, int type, List<?> list, final ClickInemListener listener) {
        super(context, type, texts(list), new PopupSelectPositionResult() {
            @Override
            public void sucess(int position) {
                listener.result(position);
            }

            @Override
            public void failue() {
            }
        });
    }

    private static List<String> texts(List<?> list) {
        List<String> texts = new ArrayList<String>();
        if (list == null) return texts;
        for (Object item : list) {
            texts.add(text(item));
        }
        return texts;
    }

    /**
     * Label rules: null gives "", a CharSequence gives its text, and anything else gives its
     * public field named name. A null name gives "", and an item without a public name field falls
     * back to toString.
     */
    private static String text(Object item) {
        if (item == null) return "";
        if (item instanceof CharSequence) return item.toString();
        try {
            Field name = item.getClass().getField("name");
            Object value = name.get(item);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return item.toString();
        }
    }
}
