/*
 * Shows a list of strings in a focusable popup, half the screen wide, dropped below an anchor
 * view. Tapping a row reports its index to the callback and closes the popup. The class is a
 * lazily created singleton, but each call builds a new popup and adapter.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.PopupLvNullAdapter;

import java.util.List;

public class PopupMoreWindowUtils {


    /**
     * The instance is created on first use; the public static field below can also be set
     * directly.
     */
    public static PopupMoreWindowUtils getInstence(){
        if(popupMoreWindowUtils == null){
            popupMoreWindowUtils = new PopupMoreWindowUtils();
        }
        return popupMoreWindowUtils;
    }
    public static  PopupMoreWindowUtils popupMoreWindowUtils;



    //显示listView的popupWindow
    public void showPupV(final Context context, View view, List<String> lists, final PopupSelectPositionResult selectPositionResult) {

        // context must be an Activity, since it is cast before showing and before dismissing.
        View contanctView = LayoutInflater.from(context)
                .inflate(R.layout.ppw_list_profess, null);
        // The final true makes the popup focusable, so it takes key and touch input while open.
        final PopupWindow popupWindow = new PopupWindow(contanctView, CommonUtil.getScreenWidth(context)/2, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        ListView lvOrder = (ListView) contanctView.findViewById(R.id.popupLv);

        //填充数据
        lvOrder.setAdapter(new PopupLvNullAdapter(context,lists));

        popupWindow.setTouchable(true);
        // Outside taps dismiss the popup on older Android versions only when a background drawable
        // is set together with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        //弹出
        if (!popupWindow.isShowing()&&!((Activity)context).isFinishing()){
            popupWindow.showAsDropDown(view);
        }

        //设置ListView点击事件
        lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null callback is allowed; the popup is still dismissed.
                if(selectPositionResult != null){
                    selectPositionResult.sucess(position);
                }
                if (popupWindow!=null&&popupWindow.isShowing()&&!((Activity)context).isFinishing()) {//解决：Are you sure activity  has been destroyed
                    popupWindow.dismiss();
                }

            }
        });
    }

}
