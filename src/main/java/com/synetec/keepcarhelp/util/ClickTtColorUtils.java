/*
 * Highlights one of four header tabs. It takes a state from 1 to 4 and gives the matching TextView
 * the colour R.color.color_juse and the other three R.color.color_huise. It also shows only the
 * matching indicator View and hides the others. getInstance returns one shared instance that it
 * creates lazily. The class holds no other state, so every caller gets the same behaviour.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;

public   class ClickTtColorUtils {
    /**
     * Null until the first getInstance call creates it. After that, each call returns this same
     * object.
     */
    public static ClickTtColorUtils clickTtColorUtils;

    public static ClickTtColorUtils getInstance() {
        if (clickTtColorUtils == null) {
            clickTtColorUtils = new ClickTtColorUtils();
        }
        return clickTtColorUtils;
    }

    /**
     * 当点击item头部选中颜色
     */
    public void setselectColor(Context context, int state,
                               TextView tv_1,TextView tv_2,TextView tv_3,TextView tv_4,
                               View v_1,View v_2,View v_3,View v_4){
        // A state outside 1 to 4 matches no case, so nothing changes and the previous colours and
        // visibility stay. For example, state 3 gives tv_3 color_juse and makes v_3 visible, while
        // tv_1, tv_2 and tv_4 get color_huise and their Views become invisible.
        switch (state) {
            case 1:
                tv_1.setTextColor(context.getResources().getColor(R.color.color_juse));
                tv_2.setTextColor(context.getResources().getColor(R.color.color_huise));
                tv_3.setTextColor(context.getResources().getColor(R.color.color_huise));
                tv_4.setTextColor(context.getResources().getColor(R.color.color_huise));

                // INVISIBLE, not GONE, keeps each indicator's space in the layout, so the headers
                // do not move when the selection changes.
                v_1.setVisibility(View.VISIBLE);
                v_2.setVisibility(View.INVISIBLE);
                v_3.setVisibility(View.INVISIBLE);
                v_4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv_1.setTextColor(context.getResources().getColor(R.color.color_huise));
                tv_2.setTextColor(context.getResources().getColor(R.color.color_juse));
                tv_3.setTextColor(context.getResources().getColor(R.color.color_huise));
                tv_4.setTextColor(context.getResources().getColor(R.color.color_huise));

                v_1.setVisibility(View.INVISIBLE);
                v_2.setVisibility(View.VISIBLE);
                v_3.setVisibility(View.INVISIBLE);
                v_4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tv_1.setTextColor(context.getResources().getColor(R.color.color_huise));
                tv_2.setTextColor(context.getResources().getColor(R.color.color_huise));
                tv_3.setTextColor(context.getResources().getColor(R.color.color_juse));
                tv_4.setTextColor(context.getResources().getColor(R.color.color_huise));

                v_1.setVisibility(View.INVISIBLE);
                v_2.setVisibility(View.INVISIBLE);
                v_3.setVisibility(View.VISIBLE);
                v_4.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tv_1.setTextColor(context.getResources().getColor(R.color.color_huise));
                tv_2.setTextColor(context.getResources().getColor(R.color.color_huise));
                tv_3.setTextColor(context.getResources().getColor(R.color.color_huise));
                tv_4.setTextColor(context.getResources().getColor(R.color.color_juse));

                v_1.setVisibility(View.INVISIBLE);
                v_2.setVisibility(View.INVISIBLE);
                v_3.setVisibility(View.INVISIBLE);
                v_4.setVisibility(View.VISIBLE);
                break;
        }

    }
}
