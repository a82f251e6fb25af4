/*
 * Serializable item whose only state is a single boolean selection flag.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

//添加项目（左侧分类 / 右侧项目）
@SuppressWarnings("serial")
public class AddJoinProjectModle implements Serializable {
    public boolean leftIsSelect;//左侧是否选中
}
