/*
 * Holds one memo entry. voicefiles is a single string, while listRecords starts empty and holds
 * RecorderModle objects; nothing in this class links the two.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import com.synetec.keepcarhelp.modle.RecorderModle;

import java.util.ArrayList;
import java.util.List;

public class MemoModle {

    public String id;
    public String comments;//备忘内容
    public String createdate;//时间
    public String creatorname;//发送人姓名
    public String mid;
    public String voicefiles;
    public String platenumber;


    public List<RecorderModle> listRecords = new ArrayList<>();
}
