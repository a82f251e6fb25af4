/*
 * Serializable input field: title, hint, entered text, a required flag and an isSpeed flag.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

//从动盘/压盘数据查询的一个输入项
@SuppressWarnings("serial")
public class YCPlatenDataModle implements Serializable {
    public String name;//标题
    public String hint;
    public String message;//输入的内容
    public boolean isMustFill;//是否必填
    public boolean isSpeed;
}
