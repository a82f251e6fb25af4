/*
 * Serializable part-selection record that carries stock, price, quantity, lending and return data
 * as strings, with three booleans for selection state.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//配件模块
@SuppressWarnings("serial")
public class ProdSelectModle implements Serializable {
    public String id;
    public String refid;
    public String whid;
    public String whname;
    public String stkid;
    /**
     * fqty, fprice, num, price and qty start as empty strings, while the other strings start null,
     * so code reading these five sees "" until they are assigned.
     */
    public String fqty = "";
    public String fprice = "";
    public String prodid;
    public String prodname;
    public String salePrice;
    public String prodcode;

    public String defaultimage;
    public String drawingno;
    public String spec;
    public String name;
    public String addressname;
    public String saleprice;
    public String featurecodes;
    public String fitcarname;
    public String storename;// 0: 就是此仓库 1：允许借 2：不允许借 3：允许借
    public String unitname;
    public String mid;
    public String per_demand_qty;
    public String repairid;// 领料修改使用
    public String num = "";//本次申报量
    public String price = "";
    public String isimage;
    public String qty = "";
    public String enginename;
    public String defaultimage_;
    public String code;
    /**
     * storeName and storename are separate fields because Java names are case-sensitive; setting
     * one leaves the other unchanged.
     */
    public String storeName;// 领料用，判斷 是否允许開單0: 就是此仓库 1：允许借 2：不允许借 3：允许借
    public String returns;
    public String brandname;

    public String cansale;//是否允许零售、维修销售

    public boolean isYCReplace;//异厂更换 true 选中
    public boolean isCheck;

    public String rqty;
    public String mqty;//库存小于此量，提示库存不足
    public String rt;// 配件退货标志 0:不允许黑色 1:允许退黑色（异厂件可退) 2:允许退蓝色 3:允许退货(异厂件可退)
    public String pid;//配件明细id 用于退货时指向原单据

    public boolean isSelect;//采购单、出库单-选中标志

}
