/*
 * Scan callback: sucess receives the scanned text as its parameter carCode, and failue takes no
 * arguments.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 扫码得到条码的回调
 */
public interface BarcodeStringResult {
    void sucess(String carCode);

    void failue();
}
