package com.synetec.keepcarhelp.modle;

/**
 * Part record. Prices, stock fqty and the limits lowerlimit and upperlimit are all strings and
 * must be parsed before they are compared.
 */
public class PartsBean {
	public String prodid;//配件id
	public String prodcode;//配件代码
	public String drawingno;//图号
	public String barcode;//条形码
	public String prodname;//配件名称
	public String addressname;//货位
	public String defaultimage;//默认图片
	public String retailprice;//零售价
	public String categoryname;//类别名称
	public String xpartsprice;//销售价
	public String featurecodes;//适用车辆
	public String fprice;//成本价
	public String whid;//所属仓库
	public String typename;//配件类别名称
	public String name;//配件替代名称
	public String stkid;//库存ID

	public String typeid_;//配件类别id
	public String whname_;//仓库名称
	public String categoryid;//类别id
	public String spec;//规格型号
	public String unitname;//基本单位
	public String standardnumber;//件号
	public String fitcarname;
	public String brandname;
	public String fqty;//库存
	public String lowerlimit;//安全库存下限
	public String upperlimit;//安全库存上限（安全库存量）
	public String supplyname;
	public String code;

}
