package com.synetec.keepcarhelp.login.bean;

import java.io.Serializable;

//省市区
@SuppressWarnings("serial")
public class Place implements Serializable {
    public String id;//省市区 id（查下级时作 ProvideId）
    public String dicname;//名称
}
