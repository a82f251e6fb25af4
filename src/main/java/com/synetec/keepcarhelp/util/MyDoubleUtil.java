/*
 * Numbers are parsed after trimming. Any exception, including one from a null argument, yields 0
 * instead of propagating.
 */
package com.synetec.keepcarhelp.util;

/**
 * 把服务器或输入框的数字文本转成数值；空文本或不是数字的得 0。
 */
public class MyDoubleUtil {

    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 取整数部分："4.0" → 4 */
    public static int parseInt(String value) {
        // The cast truncates toward zero: -2.7 gives -2.
        return (int) parseDouble(value);
    }
}
