/*
 * Classifies a scanned string and reports it through a ScanRuleResult callback. A plate number is
 * checked first, then a code parameter inside a link, then a bare alphanumeric code, and anything
 * else fails.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;

import com.synetec.keepcarhelp.interface_result.ScanRuleResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 扫码规则：扫到的是车牌（tag 1，原样返回）还是移车码（tag 2，返回码值，由服务器换成车牌）。
 * 移车码是二维码里的链接参数 code=…，或只有字母数字的码本身
 */
public class Barcode_RuleUtil {

    private static Barcode_RuleUtil barcode_ruleUtil;
    private static final Pattern MOVE_CAR_URL = Pattern.compile("[?&]code=([A-Za-z0-9]+)");
    private static final Pattern MOVE_CAR_CODE = Pattern.compile("^[A-Za-z0-9]+$");

    public static Barcode_RuleUtil getInstence() {
        if (barcode_ruleUtil == null) {
            barcode_ruleUtil = new Barcode_RuleUtil();
        }
        return barcode_ruleUtil;
    }

    public void getPlateScanNum(Context context, String code, ScanRuleResult scanRuleResult) {
        String barCode = StringUtil.parseEmpty(code);
        // The test runs on the upper-cased text, so a plate scanned with lowercase letters still
        // counts and is returned upper-cased.
        if (CarkeyboardUtil.PLATE.matcher(barCode.toUpperCase()).matches()) {
            scanRuleResult.sucess_plate(1, barCode.toUpperCase());
            return;
        }
        // find() searches anywhere in the text, so "...?id=5&code=AB12" gives tag 2 with "AB12".
        // Plates begin with a Chinese province character, so a bare code never matches the plate
        // test above.
        Matcher url = MOVE_CAR_URL.matcher(barCode);
        if (url.find()) {
            scanRuleResult.sucess_plate(2, url.group(1));
        } else if (MOVE_CAR_CODE.matcher(barCode).matches()) {
            scanRuleResult.sucess_plate(2, barCode);
        } else {
            scanRuleResult.failue_plate();
        }
    }
}
