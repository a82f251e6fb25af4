/*
 * Callback for a produced file: sucess receives its path and failue carries nothing.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 截屏/压缩文件完成的回调
 */
public interface ScreenFileSucess {
    void sucess(String filePath);

    void failue();
}
