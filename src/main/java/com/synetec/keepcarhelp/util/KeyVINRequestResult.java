/*
 * Puts an on-screen VIN keyboard into an Activity's content view and forwards each key press to a
 * GetKeyVINRequestResult callback. A single shared instance keeps the current keyboard layout in
 * lr_gv. setKeyVINRequestResult reuses a keyboard already present in the page, or inflates and
 * adds one, then binds every listener to the new callback. A detach listener clears lr_gv when
 * that layout leaves its window, so the shared instance stops referring to a closed page's view.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.synetec.keepcarhelp_professiona.R;

import java.util.Arrays;
import java.util.List;

/**
 * VIN码键盘（布局 view_key_vin，显示在页面底部的 lr_gv）：数字和字母键（VIN 不含 I、O、Q），
 * 以及左移、右移、删除、确定。按键回调 GetKeyVINRequestResult.sucess(type, 值)：
 * 2 删除，3 输入该字符，4 确定，5 光标左移，6 光标右移
 */
public class KeyVINRequestResult {

    private static KeyVINRequestResult keyVINRequestResult;
    /**
     * 33 keys: ten digits, then 23 letters. The grid position equals the list index, so a tap at
     * position 10 sends A.
     */
    private static final List<String> KEYS = Arrays.asList("1 2 3 4 5 6 7 8 9 0 A B C D E F G H J K L M N P R S T U V W X Y Z".split(" "));

    public LinearLayout lr_gv;

    /**
     * The same listener object is used every time, so it can be removed before being added again
     * and is never registered twice on one layout.
     */
    private final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (lr_gv == v) {
                lr_gv = null;
            }
        }
    };

    public static KeyVINRequestResult getInstence() {
        if (keyVINRequestResult == null) {
            keyVINRequestResult = new KeyVINRequestResult();
        }
        return keyVINRequestResult;
    }

    /**
     * 在该页面底部打开VIN键盘（页面没有则加上）
     */
    public void setKeyVINRequestResult(Activity activity, View view, final GetKeyVINRequestResult getKeyVINRequestResult) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // An existing keyboard is looked up first, so repeated calls on the same page do not add a
        // second copy.
        lr_gv = (LinearLayout) content.findViewById(R.id.lr_gv);
        if (lr_gv == null) {
            // Inflated with content as parent so it gets matching layout params, but not attached,
            // then added explicitly.
            lr_gv = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.view_key_vin, content, false);
            content.addView(lr_gv);
        }
        GridView gv = (GridView) lr_gv.findViewById(R.id.gv_key_vin);
        // The adapter and click listener are replaced on every call, so only the latest callback
        // receives keys.
        gv.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, KEYS));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                getKeyVINRequestResult.sucess(3, KEYS.get(position));
            }
        });
        // ids and types are parallel arrays: delete 2, confirm 4, left 5, right 6. These keys send
        // an empty string as the value.
        int[] ids = {R.id.tv_vin_delete, R.id.tv_vin_sure, R.id.tv_vin_left, R.id.tv_vin_right};
        int[] types = {2, 4, 5, 6};
        for (int i = 0; i < ids.length; i++) {
            final int type = types[i];
            lr_gv.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getKeyVINRequestResult.sucess(type, "");
                }
            });
        }
        // Removing before adding keeps a single registration when the same layout is reused.
        lr_gv.removeOnAttachStateChangeListener(detachListener);
        lr_gv.addOnAttachStateChangeListener(detachListener);
        lr_gv.setVisibility(View.VISIBLE);
    }

    public interface GetKeyVINRequestResult {
        void sucess(int type, String myValues);
    }
}
