/*
 * Serializable document row with docno, customer, creator, contact and vehicle strings, plus a
 * single boolean isSelcctCar that defaults to false.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

public class ReturnMaterialOutWhidModle implements Serializable{
     public String  id;
     public String  d;
     public String  docno;
     public String  customername;
     public String  creatorname;
     public String  linkmanname;
     public String  c;
     public String  p;
     public String  createdate;
     public boolean  isSelcctCar;
     public String platenumber;
     public String entrydate;
     public String dts;
     public String linkmanid;
     public String customerid;
     public String rq;
     public String rc;
     public String q;
}
