/*
 * Holds one settlement update as plain public strings, amounts, tax rate and ratio included, with
 * no parsing, defaults or checks. Any numeric meaning or format is left to the code that fills or
 * reads these fields.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.modle;

public class SettleUpdateModle {
    public String accountid; //往来单位id
    public String accountname;//往来单位名称
    public String customername;//开票抬头
    public String invoicetypes;//开票类型文本
    public String invoicenum;//开票编号
    public String flag;
    public String bullet;
    public String tax;//税率
    public String paytype;
    public String paytypename;
    public String productamt;
    public String maintainamt;
    public String manageamtratio;//管理费比例
    public String receiveamt;
    public String tlamt;
    public String platenumber;//车牌号
    public String manageamt;//管理费
    public String cattachamt;
    public String bulletimg;
    public String signature;//电子签名
}
