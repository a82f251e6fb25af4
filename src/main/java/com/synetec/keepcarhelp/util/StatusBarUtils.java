/*
 * Sets how the status and navigation bars look: background colour, content laid out behind the
 * status bar, and dark text and icons. setImmersiveStatusBar is the main path. It first calls
 * setTranslucentStatus, then, when dark icons are wanted, chooses by API level and the OSUtils
 * vendor checks between the platform light-status-bar flag, the MIUI or Flyme reflection hooks, or
 * a fullScreen fallback. Most methods cast the Context to Activity. The reflection helpers and
 * setWindowStatusBarColor print exceptions instead of throwing them.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

	/*
	 * 状态栏 - 背景颜色设置
	 */
	public static void setWindowStatusBarColor(Activity activity, int colorResId) {
		// colorResId is a resource id resolved with getColor and applied to both the status bar
		// and the navigation bar on API 21 and above; on older versions nothing changes.
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = activity.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(activity.getResources().getColor(colorResId));
				window.setNavigationBarColor(activity.getResources().getColor(colorResId));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 状态栏 - 背景颜色设置
	 */
	public static void setWindowStatusBarColor(Dialog activity, int colorResId) {
		// Dialog overload: resolves the colour through the dialog's own context and applies it to
		// that dialog's window.
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = activity.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(activity.getContext().getResources().getColor(colorResId));
				window.setNavigationBarColor(activity.getContext().getResources().getColor(colorResId));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Here Color is a colour value, not a resource id, and it hides android.graphics.Color inside
	 * this method. API 21+ draws content behind a coloured status bar, KitKat only sets the
	 * translucent flag, and earlier versions are left unchanged.
	 */
	public static void fullScreen(Context activitys,int Color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window=((Activity) activitys).getWindow();
				View decorView = window.getDecorView();
				int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
				decorView.setSystemUiVisibility(option);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(Color);
			} else {
				Window window = ((Activity) activitys).getWindow();
				WindowManager.LayoutParams attributes = window.getAttributes();
				int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
				attributes.flags |= flagTranslucentStatus;
				window.setAttributes(attributes);
			}
		}
	}


	/**
	 * Selectors accepted by setStatusBarFontIconDark.
	 */
	private static final int MIUI  = 0;
	private static final int FLYME = 1;
	private static final int COMMON= 2;


	/**
	 * 设置沉浸式状态栏
	 * @param isFontColorDark  状态栏字体和图标颜色是否为深色
	 */
	public static void setImmersiveStatusBar(Context context, int color, boolean isFontColorDark) {

		// The API 23 check comes first, so the MIUI and Flyme hooks run only below 23. The final
		// fallback recolours the bar with a fixed blue instead of the color argument. With
		// isFontColorDark false, only the translucent step runs.
		setTranslucentStatus(context,color);
		if (isFontColorDark) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //23
				setStatusBarFontIconDark(context, COMMON);
			} else if (OSUtils.isMiui()) {
				setStatusBarFontIconDark(context, MIUI);
			} else if (OSUtils.isFlyme()) {
				setStatusBarFontIconDark(context, FLYME);
			} else {//其他情况下
				fullScreen(context,Color.parseColor("#3798ff"));
			}
		}

	}

	/**
	 * 修改状态栏字体颜色
	 * @param type:MIUI,FLYME,COMMON
	 */
	public static void setStatusBarFontIconDark(Context context, int type) {
		// Any value other than the three selectors is ignored.
		switch (type) {
			case MIUI:
				setMiuiUI(context,  true);//修改miui状态栏字体颜色
				break;
			case FLYME:
				setFlymeUI(context,  true);//修改flyme状态栏字体颜色
				break;
			case COMMON:
				setCommonUI(context);//修改6.0以上状态栏字体颜色
				break;
			default:
				break;
		}
	}



	/**
	 * 修改小米状态栏字体颜色 MIUI
	 */
	public static void setMiuiUI(Context context,  boolean dark){
		// Reads the MIUI dark-mode flag constant and calls the window's setExtraFlags(value,
		// mask). Passing the flag as value sets it, and passing 0 clears it. On other systems
		// Class.forName throws, and the exception is caught here.
		try {
			Window window = ((Activity)context).getWindow();
			Class clazz =  ((Activity)context).getWindow().getClass();
			Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
			Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
			int darkModeFlag = field.getInt(layoutParams);
			Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
			if(dark){
				extraFlagField.invoke(window,darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
			}else{
				extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 修改魅族状态栏字体颜色 Flyme 4.0
	 */
	public static void setFlymeUI(Context context, boolean dark){
		// Sets or clears the dark-icon bit in the meizuFlags field. The change reaches the window
		// only through the setAttributes call at the end, because editing lp alone does not apply
		// it.
		try {
			Window window = ((Activity)context).getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
			Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
			darkFlag.setAccessible(true);
			meizuFlags.setAccessible(true);
			int bit = darkFlag.getInt(null);
			int value = meizuFlags.getInt(lp);
			if (dark) {
				value |= bit;
			} else {
				value &= ~bit;
			}
			meizuFlags.setInt(lp, value);
			window.setAttributes(lp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 修改6.0以上statusBarFontIconColor字体颜色为深色
	 */
	public static void setCommonUI(Context context){
		// setSystemUiVisibility replaces all earlier flags, so the LAYOUT_STABLE flag set by
		// setTranslucentStatus is dropped here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //23
			((Activity)context).getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
			);
		}
	}

	/**
	 * 上下文请使用activity
	 * @param context 上下文
	 * @param color 状态栏颜色值
	 */
	private static void setTranslucentStatus(Context context, int color) {

		// The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because
		// setStatusBarColor takes effect only in that state. On KitKat only translucency is
		// available, so the color is ignored.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = ((Activity) context).getWindow();
			// 移除半透明状态栏标志位
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			View decorView = window.getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			// 设置状态栏颜色
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(color);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			//透明状态栏
			((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}
}
