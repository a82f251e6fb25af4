/*
 * Category title callback: sucess passes the chosen title text and onFailure carries nothing.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 分类标题选择的回调
 */
public interface GridTitleResult {
    void sucess(String message);

    void onFailure();
}
