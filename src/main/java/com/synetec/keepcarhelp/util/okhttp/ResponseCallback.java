package com.synetec.keepcarhelp.util.okhttp;

import okhttp3.Call;

/**
 * 请求结果回调，均在主线程调用。
 */
public interface ResponseCallback {
    /** 服务端返回成功（State 为 1） */
    void onSuccess(ReturnValue result);

    /** 服务端返回失败：State 不为 1，Message 是服务端给出的提示 */
    void onFailure(ReturnValue result);

    /** 网络或服务器异常（连接失败、HTTP 错误、返回的不是 JSON）：Message 是错误说明 */
    void onError(Call call, ReturnValue result);
}
