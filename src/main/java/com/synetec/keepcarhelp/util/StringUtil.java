/*
 * String helpers shared across the app: null-tolerant emptiness and comparison checks, cleanup and
 * parsing of number text, MD5 hex digests, and regex checks for push tags and phone numbers. Most
 * methods treat null as empty or invalid instead of throwing.
 */
package com.synetec.keepcarhelp.util;

import java.security.MessageDigest;
import java.util.regex.Pattern;

/**
 * 字符串判空、比较、数字文本与密码编码。
 */
public class StringUtil {

    /** null 或只有空白 */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** 其他类型（数字、Map 里取出的值）按它的文字判空 */
    public static boolean isEmpty(Object obj) {
        // The number 0 is not empty, because its text is "0". Only null, or text made only of
        // whitespace, counts.
        return obj == null || isEmpty(obj.toString());
    }

    public static boolean isSame(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isContain(String str, String part) {
        return str != null && part != null && str.contains(part);
    }

    /** null 显示为空串 */
    public static String parseEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * Blank or null gives "0". Any other text is trimmed but not checked to be a number.
     */
    public static String paseEmptyToZero(String str) {
        return isEmpty(str) ? "0" : str.trim();
    }

    public static String ifNull(Object value) {
        return value == null ? "" : value.toString();
    }

    /** 去掉小数末尾的 0 和多余的小数点：12.50 → 12.5，3.00 → 3 */
    public static String subZeroAndDot(String str) {
        // indexOf > 0 limits the change to text with a dot after its first character, so 100 keeps
        // its zeros and .50 is left as it is.
        if (str != null && str.indexOf(".") > 0) {
            // 0+?$ is reluctant but anchored at the end, so it still removes every trailing zero.
            str = str.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return str;
    }

    /** 金额保留两位小数（四舍五入） */
    public static String exactValue(String str) {
        return DoubleUtil.exactValue(str);
    }

    public static double parseDouble(String str) {
        return MyDoubleUtil.parseDouble(str);
    }

    public static int parseInt(String str) {
        try {
            // Unlike MyDoubleUtil.parseInt, text with a decimal point such as 4.0 fails here and
            // gives 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 登录发送的密码编码：UTF-8 的 MD5，32 位小写十六进制 */
    public static String encrypt(String str) {
        try {
            // null is hashed as empty text because parseEmpty maps it to "", and surrounding
            // spaces are trimmed before hashing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(parseEmpty(str).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0-255, so %02x always prints two digits. The
                // 16-byte digest therefore becomes 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** 16 位的 MD5：32 位结果的第 9 到 24 位 */
    public static String encrypt16(String str) {
        String md5 = encrypt(str);
        // Any result other than 32 characters, including the empty string returned on failure,
        // gives an empty string.
        return md5.length() == 32 ? md5.substring(8, 24) : "";
    }

    /** 推送的别名和标签只能含字母、数字、汉字和 _!@#$&*+=.| */
    public static boolean isValidTagAndAlias(String s) {
        return s != null && Pattern.matches("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$", s);
    }

    /** 只留下字母、数字和汉字 */
    public static String stringFilter(String str) {
        return str == null ? "" : str.replaceAll("[^a-zA-Z0-9\u4E00-\u9FA5]", "");
    }

    /** 11 位、1 开头的手机号 */
    public static boolean IsValidMobileNo(String mobile) {
        // Only the shape is checked: a 1 followed by ten digits, with no spaces, separators or
        // country code.
        return mobile != null && Pattern.matches("^1\\d{10}$", mobile);
    }
}
