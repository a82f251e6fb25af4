/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeSearch of the served AMap search SDK (9.7.1),
 * whose geocoding asks AMap's cloud, which these machines can't reach. It turns an address into
 * the places of LocalPlaces that the address names (by name, or by district and street) within
 * the query's city, and hands them to the listener on the main thread with code 1000; an address
 * it can't place gives an empty list, as the cloud does. GeocodeQuery, GeocodeResult and
 * GeocodeAddress are the served SDK's. Only the members the app calls.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> addresses = new ArrayList<>();
        for (LocalPlaces.Place p : LocalPlaces.geocode(query.getLocationName(), query.getCity())) {
            GeocodeAddress address = new GeocodeAddress();
            address.setFormatAddress(p.fullAddress());
            address.setCity(p.city);
            address.setDistrict(p.district);
            address.setLatLonPoint(p.point());
            addresses.add(address);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(query, addresses), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
