/*
 * Single-method callback that receives the chosen image as a File.
 */
package com.synetec.keepcarhelp.interface_result;

import java.io.File;

/**
 * 选图完成的回调
 */
public interface ImageselectorUtilsSucess {
    void sucess(File image);
}
