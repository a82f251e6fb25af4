/*
 * Pairs the multipart field name with the local path of the file to upload; RequestManage reads
 * both fields directly.
 */
package com.synetec.keepcarhelp.util.okhttp;

/**
 * 上传的文件：表单字段名（如 "fileName"）和本地文件的绝对路径。
 */
public class Parametere {
    final String key;
    final String filePath;

    public Parametere(String key, String filePath) {
        this.key = key;
        this.filePath = filePath;
    }
}
