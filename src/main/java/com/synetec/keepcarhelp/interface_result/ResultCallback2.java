/*
 * Barcode parse callback with one method that receives the barcode, its part id and the raw
 * barcode.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 条码解析的回调：条码、条码对应的配件 id、原始条码
 */
public interface ResultCallback2 {
    void sucess(String barcode, String barcode_prodid, String barcodeOrigin);
}
