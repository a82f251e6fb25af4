/*
 * Decimal arithmetic on numeric strings through BigDecimal, so 0.1 + 0.2 gives exactly "0.3".
 * Every input passes through toDecimal and every output through toText.
 */
package com.synetec.keepcarhelp.util;

import java.math.BigDecimal;

/**
 * 金额的精确运算：参数和结果都是数字文本，空文本或不是数字的按 0 计。
 * 加、减、乘的结果去掉末尾多余的 0（1.5 × 80 = "120"）；除法保留两位小数，四舍五入。
 */
public class DoubleUtil {

    private static BigDecimal toDecimal(String value) {
        try {
            // Surrounding spaces are trimmed; null, empty or non-numeric text lands in the catch
            // and becomes zero.
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private static String toText(BigDecimal value) {
        // Zero is returned directly, so a zero at any scale, such as 0.00, prints as "0".
        if (value.signum() == 0) return "0";
        return value.stripTrailingZeros().toPlainString();
    }

    public static String add(String v1, String v2) {
        return toText(toDecimal(v1).add(toDecimal(v2)));
    }

    public static String sub(String v1, String v2) {
        return toText(toDecimal(v1).subtract(toDecimal(v2)));
    }

    public static String mul(String v1, String v2) {
        return toText(toDecimal(v1).multiply(toDecimal(v2)));
    }

    /** v1 ÷ v2，保留两位小数；除数为 0 时得 "0" */
    public static String Div(String v1, String v2) {
        BigDecimal divisor = toDecimal(v2);
        if (divisor.signum() == 0) return "0";
        // The quotient is rounded to two places and then stripped, so 10 ÷ 3 gives "3.33" but 10 ÷
        // 4 gives "2.5".
        return toText(toDecimal(v1).divide(divisor, 2, BigDecimal.ROUND_HALF_UP));
    }

    /** 数字写成文本，不用科学计数法：1753.0 → "1753" */
    public static String doubleToString(double value) {
        // Double.toString gives the short decimal form. new BigDecimal(double) would expand the
        // binary value, turning 0.1 into many digits.
        return toText(new BigDecimal(Double.toString(value)));
    }

    /** 文本金额保留两位小数（四舍五入）后的数值 */
    public static double exactDoubleValue(String value) {
        // For example, "2.345" becomes 2.35.
        return toDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 文本金额保留两位小数（四舍五入）：12.5 → "12.50" */
    public static String exactValue(String value) {
        return toDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
