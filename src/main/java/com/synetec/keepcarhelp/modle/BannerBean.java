/*
 * One carousel slide: an image address plus an optional link target.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//轮播图
@SuppressWarnings("serial")
public class BannerBean implements Serializable {
    public String imageurl;//图片地址
    public String linkurl;//点击后打开的微店地址，为空则不跳转
}
