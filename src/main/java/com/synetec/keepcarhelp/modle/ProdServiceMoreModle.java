/*
 * One candidate replacement part, with retail price, warehouse and catalogue data. it_supply
 * separates own stock (0) from supplier parts (any other value).
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//更换配件范围中的一个配件
@SuppressWarnings("serial")
public class ProdServiceMoreModle implements Serializable {
    public String id;
    public String prodid;
    public String code;
    public String name;
    public String retailprice;//零售价格
    public String Whid;//仓库id
    public String Whname;
    public String spec;
    public String unitname;
    public String fitcarname;
    public String brandname;
    public String addressname;//产地
    public String drawingno;//图号
    public int it_supply;//0 自有库存，否则为供应商配件
}
