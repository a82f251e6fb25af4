package com.synetec.keepcarhelp.login.bean;

import java.io.Serializable;

//省市区
@SuppressWarnings("serial")
public class Place implements Serializable {
    public String dicname;//名称
}
