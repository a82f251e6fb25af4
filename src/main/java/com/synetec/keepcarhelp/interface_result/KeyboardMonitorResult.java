/*
 * Search-key callback: sucess receives the input box text and failue takes no arguments.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 软键盘搜索键的回调：sucess 收到输入框的文字
 */
public interface KeyboardMonitorResult {
    void sucess(String keyStr);

    void failue();
}
