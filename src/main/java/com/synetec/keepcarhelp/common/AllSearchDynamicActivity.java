package com.synetec.keepcarhelp.common;

import android.app.Activity;

/**
 * 动态搜索页：AllXiaLaDynamicPopupWindow 以它为上下文弹出，拍照结果（请求码 18）回到这里。
 * 它只是弹窗的宿主，没有自己的界面。
 */
public class AllSearchDynamicActivity extends Activity {
}
