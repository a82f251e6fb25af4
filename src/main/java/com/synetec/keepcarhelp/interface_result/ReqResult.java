/*
 * List request callback: sucess receives the Object list plus one extra object, and failue carries
 * nothing.
 */
package com.synetec.keepcarhelp.interface_result;

import java.util.List;

/**
 * 列表请求的回调
 */
public interface ReqResult {
    void sucess(List<Object> mList, Object obj);

    void failue();
}
