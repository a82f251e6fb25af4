/*
 * The outer class only holds the nested callback interface and has no members of its own.
 */
package com.synetec.language.mvp;

public class LanguageCallback {
    /** 选择语言后回传语言名称 */
    public interface IGetlanguageMessageCallback {
        void getlanguage(String language);
    }
}
