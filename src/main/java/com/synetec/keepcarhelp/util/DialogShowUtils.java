/*
 * Shows a view in a title-less Dialog with a transparent window background and a width of 90% of
 * the screen. It returns the dialog so the caller can wire buttons and dismiss it.
 */
package com.synetec.keepcarhelp.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 把一个布局放进对话框里显示（宽为屏幕的九成），返回对话框，按钮由调用方处理。
 */
public class DialogShowUtils {
    private static DialogShowUtils instence;

    public static synchronized DialogShowUtils getInstence() {
        if (instence == null) {
            instence = new DialogShowUtils();
        }
        return instence;
    }

    public Dialog showDialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent so that only the view's own background and shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a 1080 px wide screen gives 972 px; the window still decides the
            // height.
            params.width = (int) (CommonUtil.getScreenWidth(context) * 0.9);
            window.setAttributes(params);
        }
        dialog.show();
        return dialog;
    }
}
