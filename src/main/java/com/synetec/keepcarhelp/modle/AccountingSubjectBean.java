/*
 * One selectable row in a type picker dialog, holding the subject name.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//会计科目（类型选择对话框的一行）
@SuppressWarnings("serial")
public class AccountingSubjectBean implements Serializable {
    public String name;//科目名称
}
