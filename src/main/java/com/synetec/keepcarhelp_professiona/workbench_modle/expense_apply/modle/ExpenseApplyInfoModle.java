package com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle;

import java.io.Serializable;

/**
 * 费用申请详情中的一行：费用明细（expensesname, amt）或审核流程的一步（title, username,
 * auditdatetime, stateinfo）. tagAduitOrCopy is 1 for an auditor, anything else for a copied person.
 */
@SuppressWarnings("serial")
public class ExpenseApplyInfoModle implements Serializable {
    public String expensesname;//费用名称
    public String amt;//金额
    public String title;
    public String userid;//审批人、抄送人
    public String username;
    public String auditdatetime;//审核时间，为空表示未审核
    public String stateinfo;//-1 已驳回
    public int tagAduitOrCopy;//1 审核人  其他 抄送人
}
