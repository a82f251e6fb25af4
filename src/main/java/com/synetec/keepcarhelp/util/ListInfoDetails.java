package com.synetec.keepcarhelp.util;

import java.util.List;

/**
 * 在两个界面之间传递一组明细（不经过 Intent）：前一个界面 setBean，后一个界面 getBean
 */
public class ListInfoDetails {
    private static List<Object> bean;

    public static List<Object> getBean() {
        return bean;
    }

    public static void setBean(List<Object> list) {
        bean = list;
    }
}
