package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

/**
 * 客户级别. id and name start as "" like ClientSourceBean, since callers trim id.
 */
@SuppressWarnings("serial")
public class ClientTypeBean implements Serializable {
    public String id = "";
    public String name = "";
}
