/*
 * Dialog outcome callback: sucess on confirm and onFailure otherwise, and neither carries data.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 对话框确认/取消的回调
 */
public interface DialogDismissResult {
    void sucess();

    void onFailure();
}
