/*
 * Serializable item for adding a line to a dispatch order, with capitalised string fields and
 * separate Qty and oQty values.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//派工单里面新增调用布的modle，因为字段命名和其他的不匹配
@SuppressWarnings("serial")
public class ReparidAddDispatchingModle implements Serializable {
    public String ArrageId;
    public String BrandName;
    public String Defaultimage;
    public String Drowingno;
    public String Fitcar;
    public String Pid;
    public String Pname;
    public String Price;
    public String Qty;
    public String SalePrice;
    public String Type;
    public String UUID;
    public String Whid;
    public String oQty;
}
