/*
 * Type selection callback: sucess delivers a TypeModel and failue carries nothing.
 */
package com.synetec.keepcarhelp.interface_result;

import com.synetec.keepcarhelp.modle.TypeModel;

/**
 * 类型选择的回调
 */
public interface TypeResult {
    void sucess(TypeModel _modle);

    void failue();
}
