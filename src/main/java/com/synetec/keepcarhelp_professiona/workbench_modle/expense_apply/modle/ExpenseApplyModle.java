package com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle;

import java.io.Serializable;

//费用申请
@SuppressWarnings("serial")
public class ExpenseApplyModle implements Serializable {
    public String id;
}
