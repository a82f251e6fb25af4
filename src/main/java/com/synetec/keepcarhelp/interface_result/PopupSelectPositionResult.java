/*
 * Position callback. SelectPicPopupWindow03 forwards its sucess calls and ignores its failue
 * calls.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 弹窗选中一项的回调：sucess 收到选中的位置
 */
public interface PopupSelectPositionResult {
    void sucess(int position);

    void failue();
}
