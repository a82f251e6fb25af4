/*
 * Fragment that shows the fragment_basis_update layout; onInflaterLayout supplies the root view
 * and onBindView wires nothing to it.
 */
package com.synetec.keepcarhelp_professiona.basis_modle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp_professiona.R;

public class BasisFragment extends BaseFragment {

    View view;

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With false, the container's layout params are applied, but the view is not added to the
        // container here.
        view = inflater.inflate(R.layout.fragment_basis_update, container, false);
        return view;
    }

    @Override
    protected void onBindView(View contentView) {

    }

}
