/*
 * Soft keyboard helpers. A search box is wired so that the search action, or an Enter key-down,
 * hides the keyboard and passes the trimmed text to a callback. Other helpers hide the keyboard
 * for a field or show it after a short delay.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;

/**
 * 软键盘：搜索框按下“搜索”（或回车）时收起键盘并把输入的文字交给回调；弹出、收起键盘。
 */
public class KeyboardMonitorUtil {

    public static void editSearchKey(final Context context, final EditText editText, final KeyboardMonitorResult result) {
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter can arrive as a KeyEvent instead of an action id, and event is null for
                // plain IME actions. Only ACTION_DOWN counts, so the key-up of the same press does
                // not fire the callback a second time.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    hiddenInput(context, editText);
                    result.sucess(editText.getText().toString().trim());
                    // Returning true marks the action as handled. Any other action returns false
                    // and goes to the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    public static void hiddenInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** 等输入框显示出来后再弹出键盘 */
    public static void showSoftInputDelay(final Context context, final EditText editText) {
        // The request waits 200 ms. SHOW_IMPLICIT marks it as an implicit request, which the
        // system may decline.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }
}
