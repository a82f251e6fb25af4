/*
 * Part of the stand-in for AMap's search cloud (restapi), which these machines can't reach: the
 * places the stand-in PoiSearch, Inputtips and GeocodeSearch answer from, and how a keyword, an
 * address and a city are matched against them. Not a class of the AMap SDK.
 */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public class LocalPlaces {

    public static class Place {
        public final String id, name, city, district, address;
        public final double lat, lon;

        Place(String id, String name, String city, String district, String address, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.city = city;
            this.district = district;
            this.address = address;
            this.lat = lat;
            this.lon = lon;
        }

        public LatLonPoint point() {
            return new LatLonPoint(lat, lon);
        }

        /** 省市区街道连在一起的地址，如 "深圳市福田区深南中路3018号" */
        public String fullAddress() {
            return city + district + address;
        }
    }

    public static final List<Place> PLACES = new ArrayList<>();

    static {
        add("B0FFG1", "深圳北站", "深圳市", "龙华区", "民治街道致远中路28号", 22.609725, 114.029113);
        add("B0FFG2", "深圳宝安国际机场", "深圳市", "宝安区", "航站四路", 22.639258, 113.810664);
        add("B0FFG3", "华强北商业街", "深圳市", "福田区", "华强北路", 22.543700, 114.086700);
        add("B0FFG4", "深圳湾公园", "深圳市", "南山区", "滨海大道", 22.499000, 113.948000);
        add("B0FFG5", "福田汽车客运站", "深圳市", "福田区", "深南大道8032号", 22.535000, 114.010000);
        add("B0FFG6", "中国石化加油站(深南大道)", "深圳市", "福田区", "深南大道7008号", 22.539800, 114.032100);
        add("B0FFG7", "中国石化加油站(宝安大道)", "深圳市", "宝安区", "宝安大道4018号", 22.575600, 113.887900);
        add("B0FFG8", "广州南站", "广州市", "番禺区", "石壁街道南站北路", 22.988600, 113.269100);
        add("B0FFG9", "广州白云国际机场", "广州市", "白云区", "机场路", 23.392400, 113.298800);
        add("B0FFGA", "中国石化加油站(广园路)", "广州市", "白云区", "广园中路228号", 23.155100, 113.275800);
        add("B0FFGB", "北京南站", "北京市", "丰台区", "永外大街车站路12号", 39.865200, 116.378600);
    }

    private static void add(String id, String name, String city, String district, String address, double lat, double lon) {
        PLACES.add(new Place(id, name, city, district, address, lat, lon));
    }

    /** 城市为空时不限；"深圳" 与 "深圳市" 算同一个城市 */
    public static boolean inCity(Place p, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String c = city.trim();
        return p.city.contains(c) || c.contains(p.city.replace("市", ""));
    }

    /** 名称或地址里有这个关键字 */
    public static boolean matches(Place p, String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        return !k.isEmpty() && (p.name.contains(k) || p.fullAddress().contains(k));
    }

    public static List<Place> search(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        for (Place p : PLACES) {
            if (matches(p, keyword) && inCity(p, city)) {
                found.add(p);
            }
        }
        return found;
    }

    /** 地址解析：地址文字里写出了某地的名称或完整地址（不含城市也可） */
    public static List<Place> geocode(String locationName, String city) {
        List<Place> found = new ArrayList<>();
        String text = locationName == null ? "" : locationName.trim();
        for (Place p : PLACES) {
            if (!text.isEmpty() && inCity(p, city)
                    && (text.contains(p.name) || text.contains(p.district + p.address) || text.contains(p.address) && text.contains(p.district))) {
                found.add(p);
            }
        }
        return found;
    }
}
