/*
 * One image group of that reply. value holds ValueBean entries with an image URL and a tag, and
 * any of these stays null when absent from the JSON.
 */
package com.synetec.keepcarhelp.common.modle;

import java.util.List;

//配件图片预览中的一组图片
public class PhotoYuLan1 {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public static class ValueBean {
        private String imgurl;//图片地址
        private String imgtagname;//图片标签

        public String getImgurl() {
            return imgurl;
        }

        public String getImgtagname() {
            return imgtagname;
        }
    }
}
