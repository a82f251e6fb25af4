/*
 * Serializable row for a worker-selection screen that holds person, organisation and commission
 * data as strings, plus separate selection flags for a left list and a right list.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

@SuppressWarnings("serial")
public class JobMoreSelectModel  implements Serializable{
	public String id;
	public String userid;
	public String name;
	public String username;
	public String pycode;
	public String position;
	public String organizeid;
	public String organizename;
	public String rateamt;
	public String tid;
	public String cn;
	public String commissionrate;
	public String commissionrate_money;
	public String state;//数据状态
	public String platenumber;//车牌号

	/**
	 * Both flags default to false and are independent, so one item can be selected on either side
	 * or on both.
	 */
	public boolean left_isSelect;//左侧选中状态
	public boolean right_isSelect;//右侧选中状态

	public String commissionrateTemp;
	public String commissionrate_moneyTemp;
}
