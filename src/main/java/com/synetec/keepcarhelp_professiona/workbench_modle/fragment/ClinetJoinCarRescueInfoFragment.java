/*
 * Lets the user choose a rescue location. It opens PoiKeywordSearchActivity, stores the returned
 * place in a public field and shows the place as "city name" plus "longitude,latitude". setDatas
 * can run before or after the views are bound, because it returns early when either the place or
 * the views are missing.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.poisearch.PoiKeywordSearchActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.poisearch.PoiKeywordSearchModle;

/**
 * 接车单的救援信息页（外出救援时显示）：选择救援地址。
 * 地址由地点搜索页 PoiKeywordSearchActivity 选出，以 "poiKeywordSearchModle" 返回（RESULT_OK）。
 */
public class ClinetJoinCarRescueInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code used to recognise the search result in onActivityResult.
     */
    private static final int REQUEST_POI = 1;

    TextView tv_rescueAddress;
    TextView tv_rescueLatLng;
    /**
     * 选中的救援地点，未选时为 null
     */
    public PoiKeywordSearchModle poiKeywordSearchModle;

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clinet_rescue_info, container, false);
    }

    @Override
    protected void onBindView(View contentView) {
        tv_rescueAddress = (TextView) contentView.findViewById(R.id.tv_rescueAddress);
        tv_rescueLatLng = (TextView) contentView.findViewById(R.id.tv_rescueLatLng);
        contentView.findViewById(R.id.lr_rescueAddress).setOnClickListener(this);
        languagePresenter.setTextLanguageToTv(contentView.findViewById(R.id.tv_rescueAddress_title));
        languagePresenter.setTextLanguageToTv(tv_rescueAddress);
        // Shows an already assigned place as soon as the views exist.
        setDatas();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lr_rescueAddress) {
            Intent intent = new Intent(getActivity(), PoiKeywordSearchActivity.class);
            // When a place is already chosen, its city and name seed the search.
            if (poiKeywordSearchModle != null) {
                intent.putExtra("city", poiKeywordSearchModle.city);
                intent.putExtra("poiName", poiKeywordSearchModle.poiName);
            }
            startActivityForResult(intent, REQUEST_POI);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and a null intent are ignored. A null extra also
        // keeps the previous choice.
        if (requestCode == REQUEST_POI && resultCode == Activity.RESULT_OK && data != null) {
            PoiKeywordSearchModle modle = (PoiKeywordSearchModle) data.getSerializableExtra("poiKeywordSearchModle");
            if (modle != null) {
                poiKeywordSearchModle = modle;
                setDatas();
            }
        }
    }

    public void setDatas() {
        // Guards against a missing place and against views not bound yet, as when a result arrives
        // first.
        if (poiKeywordSearchModle == null || tv_rescueAddress == null) {
            return;
        }
        tv_rescueAddress.setText(StringUtil.parseEmpty(poiKeywordSearchModle.city) + " " + StringUtil.parseEmpty(poiKeywordSearchModle.poiName));
        // Longitude is written first, then latitude, separated by a comma.
        tv_rescueLatLng.setText(StringUtil.parseEmpty(poiKeywordSearchModle.longitude) + "," + StringUtil.parseEmpty(poiKeywordSearchModle.latitude));
    }
}
