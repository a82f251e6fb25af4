/*
 * Serializable row pairing an account-type code with an amount held as text.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

//收款方式对话框的一行：账类和金额
@SuppressWarnings("serial")
public class AccountDialogModle implements Serializable {
    public String moneyType;//C客户账 I内部账 W原厂账 P保险账
    public String money;
}
