package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.fragment.ClientFragment;
import com.synetec.keepcarhelp_professiona.R;

public class ClientUpdateActivity extends BaseActivity{

    ClientFragment clientFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_update);
        initView();
    }

    public void initView(){
        FragmentManager fm = getSupportFragmentManager();
        if (clientFragment == null) {
            clientFragment = (ClientFragment) fm.findFragmentById(R.id.fg);
        }
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        // Only onCreate calls initView; the field takes any fragment the framework restored into
        // R.id.fg, and a new one is added only if none exists. Otherwise the existing instance is
        // shown again rather than added a second time.
        if (clientFragment == null) {
            clientFragment = new ClientFragment(); // 不存在则新建
            transaction.add(R.id.fg, clientFragment); // 添加到容器中
        } else {
            transaction.show(clientFragment); // 如果已创建则显示
        }
        transaction.commit();
    }
    private void hideFragments(FragmentTransaction transaction) {

        if (clientFragment != null) {
            transaction.hide(clientFragment);
        }
    }
}
