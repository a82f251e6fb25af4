/*
 * One picking line item with warehouse, quantity, price and part details, all held as strings.
 */
package com.synetec.keepcarhelp.modle;

public class PickingInfoModel {
	//领料子项
	public String repairid;
	public String whid;
	public String qty;//出库数量
	public String price;
	public String id;
	public String whname_;//仓库名称
	public String fqty;//库存数量
	public String prodid;//配件规格id
	public String prodcode;//配件代码
	public String uqty;//已领
	public String defaultimage_;//默认图片
	public String fitcarname_;
	public String prodarea_;
	public String featurecodes_;
	public String brandname_;
	public String drawingno_;
	public String name_;
	public String spec_;
	public String unitname_;
	/**
	 * The only non-string field; it defaults to false until it is set.
	 */
	public boolean isSelect;

}
