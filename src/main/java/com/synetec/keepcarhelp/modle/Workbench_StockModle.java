/*
 * One stocked part: catalogue data plus warehouse, supplier and shelf location, with the on-hand
 * quantity in fqty and the cost in fprice, both kept as strings.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//库存配件
@SuppressWarnings("serial")
public class Workbench_StockModle implements Serializable {
    public String prodid;
    public String code;
    public String name;
    public String defaultimage;
    public String drawingno;//图号
    public String fitcarname;
    public String addressname;//产地
    public String spec;
    public String featurecodes;
    public String whid;
    public String vendorid;//供应商
    public String whname_;//仓库
    public String stkid;//货位
    public String fqty;//库存
    public String fprice;//成本
}
