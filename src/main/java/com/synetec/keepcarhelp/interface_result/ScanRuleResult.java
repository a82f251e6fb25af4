/*
 * Plate scan rule callback: sucess_plate gives a tag and a code, and failue_plate gives nothing.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 车牌扫描规则的回调
 */
public interface ScanRuleResult {
    void sucess_plate(int tag, String barCode);

    void failue_plate();
}
