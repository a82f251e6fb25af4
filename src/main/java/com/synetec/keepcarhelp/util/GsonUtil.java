/*
 * Converts between JSON and objects with one shared Gson instance.
 */
package com.synetec.keepcarhelp.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T getPerson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** json 数组转成列表 */
    public static <T> List<T> getPersons(String json, Class<T> cls) {
        // getParameterized builds List<cls>, so elements come out as cls objects rather than
        // generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static String converToJson(Object object) {
        return gson.toJson(object);
    }
}
