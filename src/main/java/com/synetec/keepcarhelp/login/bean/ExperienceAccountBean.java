/*
 * Holds a trial account's login code and its password in plain text.
 */
package com.synetec.keepcarhelp.login.bean;

import java.io.Serializable;

//体验账号
@SuppressWarnings("serial")
public class ExperienceAccountBean implements Serializable {
    public String code;//账号
    public String pwd;//密码（明文，登录时再加密）
}
