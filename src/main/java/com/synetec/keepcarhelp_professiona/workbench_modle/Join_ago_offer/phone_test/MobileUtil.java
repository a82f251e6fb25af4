/*
 * Decides whether a phone string is a mobile number once spaces, hyphens, plus signs and a leading
 * 86 country code are stripped.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.phone_test;

import java.util.regex.Pattern;

/**
 * 手机号判断：通话记录里的号码可能带空格、"-"、"+86"，去掉后是 1 开头的 11 位数字才算手机（座机不算）
 */
public class MobileUtil {

    /**
     * A 1, then a digit from 3 to 9, then nine more digits: exactly 11 digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobiles) {
        if (mobiles == null) {
            return false;
        }
        String number = mobiles.replaceAll(" ", "").replaceAll("-", "").replaceAll("\\+", "");
        // 去掉国家码 86
        if (number.length() == 13 && number.startsWith("86")) {
            number = number.substring(2);
        }
        return MOBILE.matcher(number).matches();
    }
}
