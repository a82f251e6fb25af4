/*
 * Wraps fastjson parsing so that callers do not see a parse exception. Each method first rejects
 * null or blank input, then parses inside a try block and turns any failure into a fallback value:
 * an empty string for a single key, and null for an object or a list. Callers must therefore check
 * for "" or null rather than catch errors.
 */
package com.synetec.keepcarhelp.login;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * JSON 字符串工具：取某个键的值、转对象、转对象列表（fastjson）。
 */
public class JsonUtil {

    /**
     * 取 JSON 对象中 key 的值（文本）。串为空、不是 JSON 对象或没有该键时返回 ""。
     * 例：上传图片返回 {"table":"http://.../a.jpg"}，取 "table" 得到图片地址。
     */
    public static String getJsonValueByKey(String json, String key) {
        if (json == null || json.trim().length() == 0) {
            return "";
        }
        try {
            JSONObject object = JSON.parseObject(json);
            // A key that is present with a JSON null value also yields "", the same as a missing
            // key.
            if (object == null || object.get(key) == null) {
                return "";
            }
            return object.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * JSON 串转对象，串为空或格式不对时返回 null。
     */
    public static <T> T toObject(String json, Class<T> clazz) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * JSON 数组串转对象列表，串为空或格式不对时返回 null。
     */
    public static <T> List<T> toObjectList(String json, Class<T> clazz) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
