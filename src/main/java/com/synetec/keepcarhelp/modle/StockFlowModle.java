package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//库存流水（SerRepair.GetSerProductStkInOutList 的一行）
@SuppressWarnings("serial")
public class StockFlowModle implements Serializable {
    public String docno;//单号
    public String billtypename;//单据类型
    public String createdate;//日期
    public String qty;//数量，入库为正、出库为负
    public String fprice;//成本价
    public String fqty;//结存数量
}
