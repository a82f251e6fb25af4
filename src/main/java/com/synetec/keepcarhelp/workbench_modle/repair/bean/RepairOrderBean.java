/*
 * Holds one repair work order as public String fields with no methods, validation or conversion,
 * so other code sets and reads each value directly as text.
 */
package com.synetec.keepcarhelp.workbench_modle.repair.bean;

public class RepairOrderBean {
	/**
	 * 项目内容
	 */
	public String content;
	/**
	 * 实施结束时间
	 */
	public String cse;
	public String statename;
	/**
	 * 是否工单服务回访
	 */
	public String visit;
	/**
	 * id
	 */
	public String id;
	/**
	 * 链条ID
	 */
	public String chainid;
	/**
	 * 单号
	 */
	public String docno;
	/**
	 * 客户姓名
	 */
	public String customername;
	/**
	 * 项目名称
	 */
	public String projectname;
	/**
	 * 车牌号
	 */
	public String platenumber;
	public String bullet;
	public String bulletimg;
	/**
	 * 分组组织ID
	 */
	public String rentid;
	public String serverid;
	public String state;
	public String entrydate;

}
