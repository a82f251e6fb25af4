/*
 * Three argument-free callbacks, one for each clickable part of a dialog: left button, right
 * button and message.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 对话框左、右按钮和内容的点击回调
 */
public interface DialogClickResult {
    void leftClick();

    void rightClick();

    void messageClick();
}
