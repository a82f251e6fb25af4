/*
 * Hosts PlatePhoneUpdateAgainFragment in fl_content and passes it the ClientRecordParamtModle and
 * "myCarCode" from the intent. onCreate reads both extras before initView. initView creates the
 * fragment and hands it the data through setFragmentDatas(1), then replaces the container and
 * commits, so the data is set before the fragment is attached.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.workbench_modle.fragment.PlatePhoneUpdateAgainFragment;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

/**
 * 接车报价界面
 */
public class JoinCarOfferUpdateActivity extends BaseActivity {
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private Fragment f1;
     ClientRecordParamtModle clientRecordParamtModle;
     String myCarCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_car_offer_update);
        clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");
        myCarCode = getIntent().getStringExtra("myCarCode");
        initView();
    }


    public void initView() {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        f1 = new PlatePhoneUpdateAgainFragment();
        setFragmentDatas(1);
        transaction.replace(R.id.fl_content, f1);
        transaction.commit();
    }

    /**
     * Does work only for tag 1 and only when the fragment exists. Any other tag does nothing.
     */
    public void setFragmentDatas(int tag) {
        if (tag == 1&&f1!=null) {
            ((PlatePhoneUpdateAgainFragment) f1).getTopParamt(clientRecordParamtModle,myCarCode);
        }
    }
}
