/*
 * Serializable repair line to be added, with claim, balance and price fields as strings and a
 * Products list of ProdServiceMorePushModle that starts empty.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//配件模块
@SuppressWarnings("serial")
public class ReparidAddModle implements Serializable {
    public String id;
    public String Type;
    public String ClaimObj;
    public String ClaimObjid;
    public String Pid;
    public String ArrageId;
    public String Percent;
    public String Pname;
    /**
     * Drowingno defaults to an empty string and SalePrice to "0"; the other strings start null.
     */
    public String Drowingno= "";

    public String Price;
    public String BalanceTypeId;
    public String Qty;
    public String Wamt;
    public String SalePrice= "0";
    public String Remark;
    public List<ProdServiceMorePushModle> Products = new ArrayList<ProdServiceMorePushModle>();
}
