/*
 * Wraps the server's JSON reply. State and Message are copied out, and the whole object stays in
 * data for lookups by key. A looked-up value may be an object, an array of row objects, or a
 * string holding JSON text, which toJson parses on demand. getRows and getDataTableFieldValue2
 * turn these shapes into a row list or a single first row, and the public getters build on them.
 * Instances come from parse, or from the package-private constructor for locally built errors.
 */
package com.synetec.keepcarhelp.util.okhttp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 服务端返回值。返回的是一个 JSON 对象：State（1 成功，其他为失败，如 0、2）、Message（提示），
 * 其余每个键是一个命名字段（字符串、数字）或命名表（行对象的数组）；字段也可以是 JSON 文本。
 */
public class ReturnValue {
    /** 成功的 State */
    public static final int STATE_SUCCESS = 1;

    public int State;
    public String Message;
    /**
     * Empty for locally built errors, so every lookup on them returns null or an empty list.
     */
    private JSONObject data = new JSONObject();

    ReturnValue(int state, String message) {
        State = state;
        Message = message;
    }

    /**
     * 解析返回的文本，不是 JSON 对象时返回 null。
     */
    static ReturnValue parse(String body) {
        Object json;
        try {
            json = JSON.parse(body);
        } catch (RuntimeException e) {
            return null;
        }
        if (!(json instanceof JSONObject)) {
            return null;
        }
        JSONObject object = (JSONObject) json;
        // getIntValue reads a missing State as 0, so a reply without State ends up in onFailure.
        ReturnValue value = new ReturnValue(object.getIntValue("State"), object.getString("Message"));
        // The object is kept whole so named fields can be read later; State and Message remain in
        // it too.
        value.data = object;
        return value;
    }

    /**
     * 命名字段的值；对象或表返回其 JSON 文本，没有时返回 null。
     */
    public String getDataFieldValue(String key) {
        Object value = data.get(key);
        if (value == null) {
            return null;
        }
        // Nested objects and arrays come back as compact JSON text, and other values as toString,
        // for example 12.5 as "12.5".
        return value instanceof JSON ? ((JSON) value).toJSONString() : value.toString();
    }

    /**
     * 命名项的原值（字符串、数字、JSONObject、JSONArray），没有时返回 null。
     */
    public Object getReturnItemValue(String key) {
        return data.get(key);
    }

    /**
     * 命名表的各行转成 clazz 对象（返回 ArrayList，调用方按所需元素类型接收，如 List<X> 或 List<Object>）；没有该表时返回空表。
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List getPersons(String table, Class clazz) {
        JSONArray rows = getRows(table);
        ArrayList list = new ArrayList();
        for (int i = 0; i < rows.size(); i++) {
            // Each row is mapped onto clazz by matching keys to fields.
            list.add(rows.getObject(i, clazz));
        }
        return list;
    }

    /**
     * 命名对象（或命名表的第一行）转成 clazz 对象，没有时返回 null。
     */
    public <T> T getPerson(String key, Class<T> clazz) {
        Map<String, Object> row = getDataTableFieldValue2(key);
        // The row is wrapped in a new JSONObject and converted to clazz.
        return row == null ? null : new JSONObject(row).toJavaObject(clazz);
    }

    /**
     * 命名表的各行（键值对）；没有该表时返回空表。值的类型由调用方决定（Object，或全是文本时 String）。
     */
    @SuppressWarnings("unchecked")
    public <T> List<Map<String, T>> getDataTableFieldValue(String table) {
        JSONArray rows = getRows(table);
        List<Map<String, T>> list = new ArrayList<Map<String, T>>();
        for (int i = 0; i < rows.size(); i++) {
            // The rows are the reply's own JSONObjects, not copies, so changes to them write back
            // into data.
            list.add((Map<String, T>) (Map<String, ?>) rows.getJSONObject(i));
        }
        return list;
    }

    /**
     * 命名表第一行中 field 的值（文本），没有时返回 null。
     */
    public String getDataTableFieldValue(String table, String field) {
        Map<String, Object> row = getDataTableFieldValue2(table);
        Object value = row == null ? null : row.get(field);
        return value == null ? null : value.toString();
    }

    /**
     * 命名对象，或命名表的第一行；没有时返回 null。
     */
    public Map<String, Object> getDataTableFieldValue2(String table) {
        Object value = toJson(data.get(table));
        if (value instanceof JSONArray) {
            JSONArray rows = (JSONArray) value;
            // An empty array counts as absent and gives null.
            return rows.isEmpty() ? null : rows.getJSONObject(0);
        }
        // Any other value, such as a plain string or number, also gives null.
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    private JSONArray getRows(String table) {
        Object value = toJson(data.get(table));
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        // A single object is treated as a one-row table; a missing or scalar value gives an empty
        // table, never null.
        JSONArray rows = new JSONArray();
        if (value instanceof JSONObject) {
            rows.add(value);
        }
        return rows;
    }

    /** 以 JSON 文本保存的字段（如 "[{…}]"）按 JSON 读 */
    private static Object toJson(Object value) {
        if (value instanceof String) {
            String text = ((String) value).trim();
            // Only text that starts with [ or { after trimming is parsed; for example, "
            // [{"a":1}]" becomes a one-row array, while "abc" stays a string.
            if (text.startsWith("[") || text.startsWith("{")) {
                try {
                    return JSON.parse(text);
                } catch (RuntimeException e) {
                    // Text that looks like JSON but fails to parse stays the original string,
                    // which later lookups treat as having no rows.
                    return value;
                }
            }
        }
        return value;
    }
}
