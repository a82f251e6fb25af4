/*
 * One product-name search hit: the category name and its alias.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//品名搜索结果
@SuppressWarnings("serial")
public class Workbench_prodModle implements Serializable {
    public String categoryname;//品名
    public String alias_name;//别名
}
