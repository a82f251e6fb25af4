package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 玉柴服务问答. The same class holds a chat row (messageTag 0 = left, 1 = right), a reply
 * from the server (Status, Data, Answer, Question, Files, Information) and a linked file.
 */
@SuppressWarnings("serial")
public class YcServiceModle implements Serializable {
    public int messageTag;
    public String message;
    public String link;
    public List<YcServiceModle> listLiftMessages = new ArrayList<>();//左侧的多条消息
    public List<YcServiceModle> listLiftFiles = new ArrayList<>();//问题的附件

    public String Status;
    public String Data;
    public String Answer;
    public String Question;
    public String Files;
    public String Information;
}
