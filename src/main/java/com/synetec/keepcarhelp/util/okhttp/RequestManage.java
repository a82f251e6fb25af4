/*
 * Turns a Param into an OkHttp POST Request aimed at one of several service URLs taken from
 * Constant. Ordinary calls become URL-encoded form bodies built from the Param's fields. Uploads
 * become multipart bodies holding the optional Param fields, followed by one file part. Requests
 * are only built here; OkHttpManage sends them.
 */
package com.synetec.keepcarhelp.util.okhttp;

import android.content.Context;

import app.BaseApplication;
import app.Constant;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 生成各服务的请求。普通请求以表单 POST 到服务的 Entrance 方法（见 {@link Param}），
 * 上传图片以 multipart POST 到上传地址。
 */
public class RequestManage {
    private static RequestManage instance;

    public static synchronized RequestManage getInstance() {
        if (instance == null) {
            instance = new RequestManage();
        }
        return instance;
    }

    /** 业务请求，发到登录后保存的 ERP 服务 */
    public Request postRequest(Context ctx, Param param) {
        // The ERP base URL is used as a plain prefix, with "Entrance" appended to it.
        return post(Constant.getErpUrl(ctx) + "Entrance", param);
    }

    /** 数据中心请求（登录、验证码、版本、公司信息等） */
    public Request postDataRequest(Context ctx, Param param) {
        return post(Constant.getDataCenterUrl(ctx), param);
    }

    /** EPC 服务请求 */
    public Request postEPCRequest(Param param) {
        // Uses the application instance as the context, so no caller context is needed.
        return post(Constant.getEpcUrl(BaseApplication.getInstance()), param);
    }

    /**
     * ERP 服务的请求。
     *
     * @param commandName 服务方法名（如 "GetUserToken"）
     * @param isEntrance  true 时经 Entrance 方法发送，false 时直接发到 commandName 方法
     */
    public Request postERPRequest(Context ctx, Param param, String commandName, boolean isEntrance) {
        // For example, commandName "GetUserToken" with isEntrance false posts to base +
        // "GetUserToken"; with isEntrance true, commandName is ignored and Entrance is used.
        return post(Constant.getErpUrl(ctx) + (isEntrance ? "Entrance" : commandName), param);
    }

    /** 上传图片（带用户信息），发到 ERP 服务的上传地址 */
    public Request pushImageRequest(Context ctx, Parametere parametere, Param param) {
        return upload(Constant.getUploadUrl(ctx), parametere, param);
    }

    /** 上传图片或视频，发到图片服务器 */
    public Request pushImageRequest(Context ctx, Parametere parametere) {
        // With no Param, the body holds only the file part.
        return upload(Constant.getUpdateLoadImageUrl(ctx), parametere, null);
    }

    private Request post(String url, Param param) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> field : param.toFields().entrySet()) {
            // The param field carries a JSON string inside an ordinary URL-encoded form field.
            builder.add(field.getKey(), field.getValue());
        }
        return new Request.Builder().url(url).post(builder.build()).build();
    }

    private Request upload(String url, Parametere parametere, Param param) {
        // The FORM type makes the body multipart/form-data.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (param != null) {
            for (Map.Entry<String, String> field : param.toFields().entrySet()) {
                builder.addFormDataPart(field.getKey(), field.getValue());
            }
        }
        // The file's own name is sent as the filename. The content is read from disk when the
        // request is written, so the file must still exist at send time.
        File file = new File(parametere.filePath);
        builder.addFormDataPart(parametere.key, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return new Request.Builder().url(url).post(builder.build()).build();
    }
}
