/*
 * Stand-in for com.amap.api.services.poisearch.PoiSearch of the served AMap search SDK (9.7.1),
 * whose keyword search asks AMap's cloud, which these machines can't reach. It searches the places
 * of LocalPlaces instead: a keyword within a city, one page of results at a time, and the cities
 * that have the keyword when the asked city has none; the answer reaches the listener on the main
 * thread with code 1000, as the SDK's does. The result types (PoiResult, PoiItem, SuggestionCity)
 * are the served SDK's. Only the members the app calls.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private PoiResult search() {
        List<LocalPlaces.Place> found = LocalPlaces.search(query.keyword, query.city);
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            LocalPlaces.Place p = found.get(i);
            PoiItem item = new PoiItem(p.id, p.point(), p.name, p.district + p.address);
            item.setCityName(p.city);
            item.setAdName(p.district);
            page.add(item);
        }
        List<SuggestionCity> cities = new ArrayList<>();
        if (found.isEmpty()) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (LocalPlaces.Place p : LocalPlaces.search(query.keyword, null)) {
                counts.put(p.city, counts.containsKey(p.city) ? counts.get(p.city) + 1 : 1);
            }
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                cities.add(new SuggestionCity(e.getKey(), "", "", e.getValue()));
            }
        }
        return PoiResult.createPagedResult(query, null, new ArrayList<String>(), cities, query.pageSize, found.size(), page);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** Named by the served PoiResult's signatures; the app uses none. */
    public static class SearchBound {
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
