package com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle;

import java.io.Serializable;

//费用申请
@SuppressWarnings("serial")
public class ExpenseApplyModle implements Serializable {
    public String id;
    public String username;//申请人
    public String typename;//申请类型
    public String allamt;//合计金额
    public String stateinfo;//0 待审核 1 已通过 -1 已驳回 2 已撤销
    public String createdate;//申请日期
}
