package com.synetec.keepcarhelp.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T getPerson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String converToJson(Object object) {
        return gson.toJson(object);
    }
}
