/*
 * Serializable holder for one requested part's drawing number and quantity.
 */
package com.synetec.keepcarhelp.workbench_modle.activity.yc;

import java.io.Serializable;

public class QuotationProdReplaceParamtModle implements Serializable{
	public String drawno;//图号
	public String per_demand_qty;//页面输入的数量
}
