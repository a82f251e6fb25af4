/*
 * Confirm and cancel callback for DialogUtil prompts; neither method carries any data.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * DialogUtil 提示框的确定/取消回调
 */
public interface DialogUtilsClickInterface {
    void sucess();

    void cancle();
}
