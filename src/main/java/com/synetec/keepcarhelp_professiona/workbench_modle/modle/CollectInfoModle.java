/*
 * Serializable two-column display row: a label on the left, its text on the right.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

//收款信息的一行：左边名称，右边内容
@SuppressWarnings("serial")
public class CollectInfoModle implements Serializable {
    public String leftName;
    public String rightMessage;
}
