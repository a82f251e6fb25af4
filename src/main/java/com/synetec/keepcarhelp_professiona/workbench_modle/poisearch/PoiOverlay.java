/*
 * Draws one page of POI search results on an AMap and can later take them off again. addToMap puts
 * one marker per POI and remembers each one, removeFromMap removes exactly those, and zoomToSpan
 * moves the camera over the same POI list. The map and the list are fixed at construction, so one
 * overlay serves one result page.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.poisearch;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 把一页 POI 搜索结果画到地图上：每个结果一个标记（标题为名称，内容为地址）
 */
public class PoiOverlay {
    private AMap aMap;
    private List<PoiItem> pois;
    /**
     * Filled only by addToMap; removeFromMap walks and empties it, so the overlay can be re-added
     * afterwards.
     */
    private List<Marker> markers = new ArrayList<>();

    public PoiOverlay(AMap aMap, List<PoiItem> pois) {
        this.aMap = aMap;
        this.pois = pois;
    }

    public void addToMap() {
        // Each call appends a new marker per POI, so calling it twice without removeFromMap leaves
        // two markers per result.
        for (PoiItem poi : pois) {
            markers.add(aMap.addMarker(new MarkerOptions()
                    .position(AMapUtil.convertToLatLng(poi.getLatLonPoint()))
                    .title(poi.getTitle())
                    .snippet(poi.getSnippet())));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /** 移动地图，让所有结果都在视野内；只有一个结果时以它为中心 */
    public void zoomToSpan() {
        // With no results there is nothing to fit, so the camera stays where it is.
        if (pois.isEmpty()) {
            return;
        }
        // Bounds around a single point have no span to fit, so one result is centred at a fixed
        // zoom level of 15 instead.
        if (pois.size() == 1) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(pois.get(0).getLatLonPoint()), 15f));
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (PoiItem poi : pois) {
            LatLng latLng = AMapUtil.convertToLatLng(poi.getLatLonPoint());
            builder.include(latLng);
        }
        // The bounds cover every POI, and the camera fits them with 5 pixels of padding at the map
        // edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 5));
    }
}
