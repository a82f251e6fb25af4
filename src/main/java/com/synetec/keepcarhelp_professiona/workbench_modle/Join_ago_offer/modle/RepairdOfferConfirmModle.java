/*
 * Serializable holder for one project row of a quote, with the quote header fields carried
 * alongside; every value, numbers included, is kept as a string.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.modle;

import java.io.Serializable;

//报价单：表头（车牌、客户、电话）和报价项目
@SuppressWarnings("serial")
public class RepairdOfferConfirmModle implements Serializable {
    public String id;
    public String mid;
    public String customerid;
    public String platenumber;
    public String customername;
    public String linkphone;
    public String projectid;
    public String projectname;
    public String worktime;//工时
    public String workprice;//工时单价
    public String amt;//金额
    public String famt;
    public String detail;//配件项数
    public String pamt;//配件金额
}
