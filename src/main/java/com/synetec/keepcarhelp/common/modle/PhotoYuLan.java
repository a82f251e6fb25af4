/*
 * Gson target for the product-images reply: items holds the image groups and stays null when the
 * reply has none.
 */
package com.synetec.keepcarhelp.common.modle;

import java.util.List;

//配件图片预览（ProductAction.GetProductImagesByProdKey 的回复）
public class PhotoYuLan {
    private List<PhotoYuLan1> items;

    public List<PhotoYuLan1> getItems() {
        return items;
    }
}
