/*
 * Shows long Android toasts and turns numeric search-service result codes into messages for the
 * user and the log. showerror maps each known code to a message by throwing an AMapException that
 * carries that text inside its own try block. The single catch handler then both toasts the
 * message and logs it. Codes it does not list take the switch default and show a generic failure
 * with the code. logError frames each report between rows of '=' built once in the static
 * initializer, and print writes every row to the Android log at info level under TAG.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.poisearch;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

/**
 * 提示Toast
 */

public class ToastUtil {
	/**
	 * Toasts through the application context of whatever Context is passed, so a null context
	 * throws NullPointerException here.
	 */
	public static void show(Context context, String text) {
		Toast.makeText(context.getApplicationContext(), text,
					   Toast.LENGTH_LONG).show();
	}

	/**
	 * Same long toast, but the text comes from a string resource id looked up through the
	 * application context.
	 */
	public static void show(Context context, int resid) {
		Toast.makeText(context.getApplicationContext(), resid,
					   Toast.LENGTH_LONG).show();
	}

	/**
	 * Log tag for every row print writes, so all rows of one error report can be filtered together
	 * in the log.
	 */
	public static final String TAG = "AMAP_ERROR";
	/**
	 * Width of the separator row; LINE ends up exactly this many characters long.
	 */
	static final int LENGTH = 80;
	final static String BOARD_CHAR = "|";
	final static String LINE_CHAR = "=";
	static String LINE;
	static {
		// Runs once when the class loads: the loop appends LINE_CHAR LENGTH times, so LINE is a
		// row of 80 '=' characters, used as the rules in logError.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < LENGTH; i ++){
			sb.append(LINE_CHAR);
		}
		LINE = sb.toString();
	}

	/**
	 * 错误提示具体信息请看
	 * http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/
	 */
	public static void showerror(Context context, int rcode){
		// Each known code throws an AMapException with its message here, so control jumps straight
		// to the catch block below.
		try {
			// Codes 2100, 2101, 4000 and 4001 are checked before the switch, but they take the
			// same throw-and-catch path as the switch cases.
			if (rcode == 2100){
				AMapException ex =  new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
				throw ex;
			} else if (rcode == 2101){
				AMapException ex =  new AMapException("App key未开通“附近”功能,请注册附近KEY");
				throw ex;
			} else if(rcode == 4000){
				AMapException ex = new AMapException("短串分享认证失败");
				throw ex;	
				
			} else if(rcode == 4001){
				AMapException ex = new AMapException("短串请求失败");
				throw ex;	
				
			} else {
				// Every case throws, so none needs a break; only default reaches the end of the
				// switch.
				switch (rcode) {
					case 3000:
						AMapException ex1 =  new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
						throw ex1;
					case 3001:
						AMapException ex2 =  new AMapException("规划点（起点、终点、途经点）附近搜不到路");
						throw ex2;
					case 3002:
						AMapException ex3 = new AMapException("路线计算失败，通常是由于道路连通关系导致");
						throw ex3;
					case 3003:
						AMapException ex4 = new AMapException("起点终点距离过长");
						throw ex4;
					case 1001:
						AMapException ex5 = new AMapException("用户签名未通过");
						throw ex5;
					case 1002:
						AMapException ex6 = new AMapException("用户key不正确或过期");
						throw ex6;
					case 1003:
						AMapException ex7 = new AMapException("请求服务不存在");
						throw ex7;
					case 1004:
						AMapException ex8 = new AMapException("访问已超出日访问量");
						throw ex8;
					case 1005:
						AMapException ex9 = new AMapException("用户访问过于频繁");
						throw ex9;
					case 1006:
						AMapException ex10 = new AMapException("用户IP无效");
						throw ex10;
					case 1007:
						AMapException ex11 = new AMapException("用户域名无效");
						throw ex11;
					case 1008:
						AMapException ex12 = new AMapException("用户MD5安全码未通过");
						throw ex12;
					case 1009:
						AMapException ex13 = new AMapException("请求key与绑定平台不符");
						throw ex13;
					case 1010:
						AMapException ex14 = new AMapException("IP访问超限");
						throw ex14;
					case 1011:
						AMapException ex15 = new AMapException("服务不支持https请求");
						throw ex15;
					case 1012:
						AMapException ex16 = new AMapException("权限不足，服务请求被拒绝");
						throw ex16;
					case 1013:
						AMapException ex17 = new AMapException("开发者删除了key，key被删除后无法正常使用");
						throw ex17;
					case 1100:
						AMapException ex18 = new AMapException("请求服务响应错误");
						throw ex18;
					case 1101:
						AMapException ex19 = new AMapException("引擎返回数据异常");
						throw ex19;
					case 1102:
						AMapException ex20 = new AMapException("服务端请求链接超时");
						throw ex20;
					case 1103:
						AMapException ex21 = new AMapException("读取服务结果超时");
						throw ex21;
					case 1200:
						AMapException ex22 = new AMapException("请求参数非法");
						throw ex22;
					case 1201:
						AMapException ex23 = new AMapException("缺少必填参数");
						throw ex23;
					case 1202:
						AMapException ex24 = new AMapException("请求协议非法");
						throw ex24;
					case 1203:
						AMapException ex25 = new AMapException("其他未知错误");
						throw ex25;
					case 1800:
						AMapException ex26 = new AMapException("没有对应的错误");
						throw ex26;
					case 1801:
						AMapException ex27 = new AMapException("协议解析错误 - ProtocolException");
						throw ex27;
					case 1802:
						AMapException ex28 = new AMapException("socket 连接超时 - SocketTimeoutException");
						throw ex28;
					case 1803:
						AMapException ex29 = new AMapException("url异常 - MalformedURLException");
						throw ex29;
					case 1804:
						AMapException ex30 = new AMapException("未知主机 - UnKnowHostException");
						throw ex30;
					case 1806:
						AMapException ex31 = new AMapException("http或socket连接失败 - ConnectionException");
						throw ex31;
					case 1900:
						AMapException ex32 = new AMapException("未知错误");
						throw ex32;
					case 1901:
						AMapException ex33 = new AMapException("无效的参数 - IllegalArgumentException");
						throw ex33;
					case 1902:
						AMapException ex34 = new AMapException("IO 操作异常 - IOException");
						throw ex34;
					case 1903:
						AMapException ex35 = new AMapException("空指针异常 - NullPointException");
						throw ex35;
					case 2000:
						AMapException ex36 = new AMapException("tableID格式不正确不存在");
						throw ex36;
					case 2001:
						AMapException ex37 = new AMapException("ID不存在");
						throw ex37;
					case 2002:
						AMapException ex38 = new AMapException("服务器维护中");
						throw ex38;
					case 2003:
						AMapException ex39 = new AMapException("key对应的tableID不存在");
						throw ex39;
					case 2200:
						AMapException ex40 = new AMapException("已开启自动上传");
						throw ex40;
					case 2201:
						AMapException ex41 = new AMapException("USERID非法");
						throw ex41;
					case 2202:
						AMapException ex42 = new AMapException("NearbyInfo对象为空");
						throw ex42;
					case 2203:
						AMapException ex43 = new AMapException("两次单次上传的间隔低于7秒");
						throw ex43;
					case 2204:
						AMapException ex44 = new AMapException("Point为空，或与前次上传的相同");
						throw ex44;
					default:

						// For a code not listed, e.g. rcode 9999, nothing is thrown: the user sees
						// "查询失败：9999" and the log gets the same text with the code. This toast
						// uses the passed context itself, not its application context.
						Toast.makeText(context, "查询失败："+rcode, Toast.LENGTH_LONG).show();
						logError("查询失败", rcode);
						break;
				}
			}
		} catch (Exception e){
			// Reached for every listed code: e.getMessage() is the text given to the AMapException
			// constructor above, shown as a long toast and then logged together with the original
			// code. Any other Exception raised inside the try also lands here.
			Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
			logError(e.getMessage(), rcode);
		}
	}

	/**
	 * Writes one framed report: a rule, a heading, another rule, the message, the code, a blank
	 * row, lookup hints, then a closing rule. Each row is a separate Log.i call through print.
	 */
	private static void logError(String error, int rcode){
		print(LINE);
		print("                                   错误信息                                     ");
		print(LINE);
		print(error);
		print("错误码: " + rcode);
		print("                                                                               ");
		print("如果需要更多信息，请根据错误码到以下地址进行查询");
		print("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
		print("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
		print(LINE);
	}


	private static void printLog(String str){
		if (str.length() < LENGTH - 2){
			StringBuilder sb = new StringBuilder();
			sb.append(BOARD_CHAR);
			sb.append(str);
			for (int i=0; i< LENGTH - 2 - str.length(); i++){
				sb.append(" ");
			}
			sb.append(BOARD_CHAR);
			print(sb.toString());
		} else {
			String s = BOARD_CHAR + str.substring(0, LENGTH - 2) + BOARD_CHAR;
			print(s);
			printLog(str.substring(LENGTH - 2, str.length()));
		}
	}

	/**
	 * Single output point for the report, so a change to TAG or to the log level here affects
	 * every row.
	 */
	private static void print(String msg){
		Log.i(TAG, msg);

	}
}
