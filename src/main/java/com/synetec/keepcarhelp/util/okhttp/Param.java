/*
 * Collects an action name, flat parameters and optional paging, and turns them into the form
 * fields that RequestManage sends. LinkedHashMap keeps insertion order, so fields and JSON keys
 * come out in the order they were set.
 */
package com.synetec.keepcarhelp.util.okhttp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：服务端动作名（如 "SerRepair.GetServerList"）、平铺的键值对参数和可选的分页。
 * 发送时成为三个表单字段：action、param（参数的 JSON 对象）、pager（有分页时，{"pageIndex":1,"pageSize":10}）。
 */
public class Param {
    private final String action;
    /**
     * Setting the same key twice keeps the last value at its first position.
     */
    private final Map<String, Object> parameters = new LinkedHashMap<String, Object>();
    private String pager;

    /**
     * @param action 动作名；上传图片时为 ""，可为 null（当作 ""）
     */
    public Param(String action) {
        this.action = action == null ? "" : action;
    }

    public void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    /**
     * @param pageIndex 页码，从 1 开始
     * @param pageSize  每页条数
     */
    public void setPager(int pageIndex, int pageSize) {
        // For example, setPager(2, 20) gives {"pageIndex":2,"pageSize":20}; the values are not
        // range-checked.
        pager = "{\"pageIndex\":" + pageIndex + ",\"pageSize\":" + pageSize + "}";
    }

    /** 发送的表单字段：action、param，有分页时还有 pager */
    Map<String, String> toFields() {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("action", action);
        // WriteMapNullValue writes null-valued keys as null instead of dropping them; with no
        // parameters the result is {}.
        fields.put("param", JSON.toJSONString(parameters, SerializerFeature.WriteMapNullValue));
        // Without a setPager call, no pager field is sent.
        if (pager != null) {
            fields.put("pager", pager);
        }
        return fields;
    }
}
