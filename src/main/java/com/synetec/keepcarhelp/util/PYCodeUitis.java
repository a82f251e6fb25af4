/*
 * Converts names to pinyin with pinyin4j, takes an A-Z index letter from that pinyin, and sorts
 * JobMoreSelectModel items by their stored pycode. getPyCode expects text such as cn2py produces.
 * getPyList sorts only on the pycode field, so that field must already hold such a code. The list
 * must contain only JobMoreSelectModel objects, or the comparator throws ClassCastException.
 */
package com.synetec.keepcarhelp.util;

import com.synetec.keepcarhelp.modle.JobMoreSelectModel;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 汉字转拼音，取首字母，按首字母排序（员工列表的侧边字母导航用）。
 */
public class PYCodeUitis {

    /** 汉字转成小写拼音，不带声调；其他字符照原样 */
    public static String cn2py(String text) {
        if (text == null) return "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] py = null;
            try {
                // A character with several readings returns several entries, and only the first is
                // used. Characters that are not Chinese return null and are appended unchanged. A
                // conversion exception is ignored, and the character is kept as it is.
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception ignored) {
            }
            if (py != null && py.length > 0) sb.append(py[0]);
            else sb.append(c);
        }
        return sb.toString();
    }

    /** 拼音的首字母（大写）；不是字母开头的为 "#" */
    public static String getPyCode(String py) {
        if (StringUtil.isEmpty(py)) return "#";
        char c = Character.toUpperCase(py.trim().charAt(0));
        // Only ASCII A-Z count as letters. A digit or any other first character gives #.
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** 员工按首字母 A-Z 排序，"#" 排最后 */
    public static void getPyList(List<Object> list) {
        Collections.sort(list, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                String a = ((JobMoreSelectModel) o1).pycode;
                String b = ((JobMoreSelectModel) o2).pycode;
                // # sorts after every letter. Other codes compare as trimmed strings, with null
                // treated as empty. Collections.sort is stable, so items with equal codes keep
                // their order.
                if ("#".equals(a) && !"#".equals(b)) return 1;
                if (!"#".equals(a) && "#".equals(b)) return -1;
                return StringUtil.parseEmpty(a).compareTo(StringUtil.parseEmpty(b));
            }
        });
    }
}
