/*
 * One tab label and whether it is currently selected.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//添加项目页面顶部的标签（服务项目 / 配件材料）
@SuppressWarnings("serial")
public class GridTitleModel implements Serializable {
    public String message;//标签文字
    public boolean isSelect;//是否选中
}
