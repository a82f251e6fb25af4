/*
 * A part attached to a work-order detail line. mid links it to that line's id, and the remaining
 * fields describe the part, its warehouse, its price and its supplier references.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//工单明细关联的配件（reftable），mid 是所属明细的 id
@SuppressWarnings("serial")
public class ProdServiceDetailModle implements Serializable {
    public String id;
    public String mid;
    public String prodid;
    public String prodcode;
    public String prodname;
    public String whid;
    public String whname;
    public String price;
    public String spec;
    public String unitname;
    public String fitcar;
    public String brandname;
    public String prodarea;//产地
    public String drowingno;//图号
    public String supplierchainid;
    public String supplierrentid;
}
