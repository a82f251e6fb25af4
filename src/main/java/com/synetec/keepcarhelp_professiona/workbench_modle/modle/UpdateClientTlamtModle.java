/*
 * Serializable record of one settlement document. amt, tlamt and unpaidamt are all Strings, so any
 * sum or comparison between them needs parsing first.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

public class UpdateClientTlamtModle implements Serializable {
    public String id;
    public String empname;
    public String docno;
    public String cdates;
    public String customername;
    public String refbillcode;
    public String auditdate;
    public String amt;//实收金额
    public String tlamt;//挂账金额
    public String unpaidamt;//未支付金额
    public String accountname;//结算账户
    public String paymentname;//支付方式
    public String datas;
}
