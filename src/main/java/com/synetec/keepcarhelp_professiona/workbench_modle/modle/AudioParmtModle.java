/*
 * Serializable record of an uploaded voice file's address and integer duration.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

//上传后的语音：文件地址和时长（秒），以 JSON 存在 voicefiles
@SuppressWarnings("serial")
public class AudioParmtModle implements Serializable {
    public String fileUrl;
    public int time;
}
