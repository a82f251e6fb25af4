/*
 * Serializable line used when sending several services or parts at once. Its field names are
 * capitalised and differ from the lowercase names in the other models, so converting between them
 * means copying values field by field.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//上传多条服务
@SuppressWarnings("serial")
public  class ProdServiceMorePushModle implements Serializable {
    public String id;
    public String Pid;
    public String Pcode;
    public String RefId;
    public String Pname;
    public String Drowingno;
    public String Spec;
    public String Fitcar;
    public String Brandname;
    public String Price;
    public String Qty;
    public String Whid;
    public String Whname;
    public String Unitname;
    public String Prodarea;
    public String SupplierChainId;
    public String SupplieRrentId;
}
