/*
 * Callback for a changed item count: sucess receives the new count and failue carries nothing.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 选择项目/配件后数量变化的回调
 */
public interface AddProjectNumsResult {
    void sucess(int nums);

    void failue();
}
