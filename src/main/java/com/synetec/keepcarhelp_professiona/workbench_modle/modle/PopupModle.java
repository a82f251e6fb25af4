/*
 * Serializable menu entry: a title string plus an int drawable resource id.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

//弹出菜单的一项
@SuppressWarnings("serial")
public class PopupModle implements Serializable {
    public String title;
    public int titleDrawable;//图标资源id
}
