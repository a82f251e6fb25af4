/*
 * Shows a loading dialog built in code, with a spinner above a localized message, and hides it
 * again. The dialog is built on the first showLoading call and then reused for the life of this
 * object.
 */
package com.synetec.keepcarhelp.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synetec.language.mvp.LanguagePresenter;

/**
 * 列表加载时的等待框：showLoading 显示带文字的转圈，closeLoading 关闭。
 */
public class RefreshUtil {
    private final Context context;
    private final View contentView;
    private final String message;
    private Dialog dialog;

    public RefreshUtil(Context context, View contentView, String message) {
        this.context = context;
        this.contentView = contentView;
        this.message = message;
    }

    public void showLoading() {
        // Built once and kept, so later showLoading calls reuse one dialog and the message is
        // translated only once.
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            int pad = LayoutParamentUtils.dip2px(context, 16);
            layout.setPadding(pad, pad, pad, pad);
            layout.addView(new ProgressBar(context));
            TextView tv = new TextView(context);
            tv.setText(new LanguagePresenter(context).getTextLanguageMessage(message));
            layout.addView(tv);
            dialog = new Dialog(context);
            dialog.setContentView(layout);
        }
        // 列表所在的界面已不在窗口上时不再显示
        if (!dialog.isShowing() && (contentView == null || contentView.getWindowToken() != null)) {
            // The isShowing check avoids calling show on a dialog that is already visible. A null
            // contentView skips the window check altogether.
            dialog.show();
        }
    }

    public void closeLoading() {
        // Does nothing if the dialog was never built or is already hidden, so it can be called any
        // number of times.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
