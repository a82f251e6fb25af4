/*
 * Untyped selection callback: the chosen item arrives as Object, so the receiver must cast it.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 弹窗选中一个对象的回调
 */
public interface PopupSelectObjectResult {
    void sucess(Object object);

    void failue();
}
