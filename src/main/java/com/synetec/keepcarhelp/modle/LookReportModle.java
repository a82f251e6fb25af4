/*
 * Serializable inspection-report entry holding item, timing, mileage and vehicle fields as
 * strings. msgList nests further entries of the same type and starts as an empty list.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LookReportModle implements Serializable{
	public String checkid;//检查明细id
	public String projects;//检查项Id
	public String checkname;//检查项
	public String modes;//方式
	public String detailid;
	public String standards;
	public String yichang;
	public String remark;
	/**
	 * The only boolean field here; it defaults to false.
	 */
	public boolean istop;
	public String mile;
	public String c;//检查大类
	public String dates;//检查时间
	public String infactory;//入厂时间戳
	public String outfactory;//出厂时间戳
	public String entrymile;//进场里程
	public String receiver;//接待人
	public String receivername;
	public String bullet;//车型名称
	public String bulletimg;
	public String msgCount;
	public String detailname;
	public String entrydate;
	public String docno;
	public String platenumber;

	public List<LookReportModle> msgList=new ArrayList<LookReportModle>();
}
