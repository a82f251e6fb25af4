/*
 * Activity subclass with no behaviour of its own. Its only member is the nested date callback
 * interface.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import com.synetec.keepcarhelp.base.BaseActivity;

/**
 * 修改排除日期的界面，没有自己的布局。DialogUtil.getDateTime 用它的
 * DateTimeSelect：日期选择框确定后交回 yyyy-MM-dd 形式的日期。
 */
public class UpdateExcludeDateActivity extends BaseActivity {

    public interface DateTimeSelect {
        void select(String date);
    }
}
