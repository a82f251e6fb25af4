/*
 * Keeps one list in a static field. Each setBean replaces the previous list, and getBean returns
 * that same reference, not a copy.
 */
package com.synetec.keepcarhelp.util;

import java.util.List;

/**
 * 在两个界面之间传递一份列表（太大，不放进 Intent）：打开前 setBean，打开后 getBean。
 */
public class ListInfoDetails {
    private static List<Object> bean;

    public static void setBean(List<Object> list) {
        bean = list;
    }

    public static List<Object> getBean() {
        return bean;
    }
}
