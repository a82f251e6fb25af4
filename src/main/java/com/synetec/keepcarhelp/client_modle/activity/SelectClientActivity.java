/*
 * Hosts SelectClientListFragment in fl_client and forwards search text from et_search to the
 * fragment's reLoad. The fragment is looked up before being added, so after recreation the
 * restored instance is reused rather than a second one being stacked on top.
 */
package com.synetec.keepcarhelp.client_modle.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.fragment.SelectClientListFragment;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp_professiona.R;

/**
 * 选择客户：客户列表（SelectClientListFragment）可按名称、手机号搜索，点选的客户以 CLIETN_DATA 返回调用页
 */
public class SelectClientActivity extends BaseActivity {

    private SelectClientListFragment selectClientListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_client);
        super.onCreate(savedInstanceState);
        setActivityTitle("选择客户");
        selectClientListFragment = (SelectClientListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_client);
        // The lookup finds nothing only when no instance exists yet, as on first creation; only
        // then is a new fragment added.
        if (selectClientListFragment == null) {
            selectClientListFragment = new SelectClientListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_client, selectClientListFragment).commit();
        }
        KeyboardMonitorUtil.editSearchKey(this, (EditText) findViewById(R.id.et_search), new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                // Each search submission reloads the fragment's list with the entered key; the
                // failure callback does nothing.
                selectClientListFragment.reLoad(keyStr);
            }

            @Override
            public void failue() {
            }
        });
    }
}
