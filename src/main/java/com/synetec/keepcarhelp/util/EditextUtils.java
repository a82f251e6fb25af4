/*
 * Edits an EditText from a custom key panel. The system keyboard is suppressed, text is inserted
 * or deleted at the cursor read from the selection start, and the cursor can be moved. It can also
 * hide the soft keyboard, or set the window so the keyboard stays hidden.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 用自带键盘（如 VIN 键盘）输入的输入框：不弹系统键盘，在光标处插入、删除，移动光标；收起键盘。
 */
public class EditextUtils {

    /** 点击时仍显示光标，但不弹出系统键盘 */
    public static void disableShowSoftInput(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    public static int getEditTextCursorIndex(EditText editText) {
        // Returns -1 when the text has no cursor; the helpers below guard against that.
        return editText.getSelectionStart();
    }

    /** 删除光标前的一个字 */
    public static void deleteText(EditText editText) {
        int index = getEditTextCursorIndex(editText);
        Editable editable = editText.getText();
        if (index > 0 && editable != null) {
            // Removes the one char unit before the cursor; at position 0 or with no cursor,
            // nothing happens.
            editable.delete(index - 1, index);
        }
    }

    /** 在光标处插入文字 */
    public static void insertText(EditText editText, String text) {
        // A missing cursor (-1) inserts at the start.
        int index = Math.max(getEditTextCursorIndex(editText), 0);
        editText.getText().insert(index, text);
    }

    /** 把光标移到 index；超出文字范围时不动 */
    public static void setCursor(EditText editText, int index) {
        if (index >= 0 && index <= editText.getText().length()) {
            editText.setSelection(index);
        }
    }

    /** 收起键盘（不管它现在是否显示） */
    public static void hintInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must belong to the window that shows the
        // keyboard.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 这个界面不再自动弹出键盘 */
    public static void hintInputHand(Activity activity, View view) {
        // Affects the whole window from now on, not just the given view.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
