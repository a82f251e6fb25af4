/*
 * Helpers for the POI map search: read an input box's trimmed text, test a string for blankness,
 * and turn a search-result point into the latitude/longitude type that map markers and camera
 * updates take.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.poisearch;

import android.widget.EditText;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 地图搜索用到的小工具
 */
public class AMapUtil {

    /** 输入框去掉首尾空白后的文字，输入框为空时返回 "" */
    public static String checkEditText(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    /**
     * Whitespace-only text counts as empty, so "   " gives true just like null or "".
     */
    public static boolean IsEmptyOrNullString(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** 搜索结果的经纬度转成地图用的经纬度 */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
