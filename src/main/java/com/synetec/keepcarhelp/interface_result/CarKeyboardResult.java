/*
 * Plate keyboard callback: sucess receives the finished plate text and failue carries nothing.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 车牌键盘输入完成的回调
 */
public interface CarKeyboardResult {
    void sucess(String carCode);

    void failue();
}
