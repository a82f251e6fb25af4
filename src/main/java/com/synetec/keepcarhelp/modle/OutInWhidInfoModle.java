package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//出入仓单明细的一行配件（SerRepair.GetSerStkOtherInOut 等的回复）
@SuppressWarnings("serial")
public class OutInWhidInfoModle implements Serializable {
    public String prodid;
    public String prodcode;//配件编码
    public String prodname;//配件名称
    public String stkid;//货位
    public String qty;//数量
    public String fprice;//单价
}
