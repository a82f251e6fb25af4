/*
 * Handles push-message broadcasts and reacts according to the intent action. A plain message shows
 * a toast, a received notification may be spoken aloud, and an opened notification may open a work
 * screen. Notification extras arrive as JSON and are parsed into a SafeKeyModel; its source,
 * orderType, msgTag, orderid and fromcompanyid fields pick the branch. A password-change notice,
 * on both the received and the opened path, logs the user out, but only while the app is in the
 * foreground. Login state lives in the BaseApplication singleton and the stored USER_KEY
 * preference, and this receiver clears both together.
 */
package com.synetec.keepcarhelp.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.BaseApplication;

import com.synetec.keepcarhelp.login.LoginActivity;
import com.synetec.keepcarhelp.modle.SafeKeyModel;
import com.synetec.keepcarhelp.modle.SpeechBroadcastModle;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.FinishSelectActivity;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.SpeechBroadcastUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.activity.ExpenseApplyInfoActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle.ExpenseApplyModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;

public class MyBroadCast extends BroadcastReceiver {

	Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		Bundle bundle = intent.getExtras();
		// Actions are compared as constant.equals(action), so a null action falls through every
		// branch and nothing happens.
		if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			ToastUtil.showToast(context, "推送成功");
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			// The EXTRA string is the JSON payload that picks the branch, and ALERT is the
			// notification text that may be read out.
			String json = bundle.getString("cn.jpush.android.EXTRA");
			String alert = bundle.getString("cn.jpush.android.ALERT");
			// Normalises the alert before speech: the plate-number phrase is shortened and every
			// space is removed, so text split by spaces is joined up again.
			alert = alert.replaceAll("车牌号为", "车牌号").replaceAll(" ", "");
			SafeKeyModel model = GsonUtil.getPerson(json, SafeKeyModel.class);
			// When parsing gives no model, the notification is ignored.
			if (model == null) {
				return;
			}
			if (StringUtil.isSame("UserPwdChange_notify", model.source)) {
				if (CommonUtil.isAppOnForeground(context)) {
					// Logout: the saved key is blanked and the in-memory login flag and user are
					// cleared before the login screen is shown, so nothing still holds the old
					// account.
					new SharepreferenceUtil(context).saveData("USER_KEY", "USER_KEY", "");
					BaseApplication.getInstance().logined = false;
					BaseApplication.getInstance().userBean = null;
					Intent intent1 = new Intent(context, LoginActivity.class);
					// NEW_TASK is needed because a receiver's Context is not an Activity. All open
					// activities are finished first, so the login screen is left on its own.
					intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					FinishSelectActivity.getInstance().finishAllActivity();
					context.startActivity(intent1);
				}
			} else {
				// The repair-order branches are tested in order: the exact AD and RD tags match
				// first, then MO or WX, then the broader D test, then BJ, so a tag caught by an
				// earlier test never reaches the later ones. Every branch speaks the same
				// normalised alert, and instantiation(context) runs before each startSpeaking
				// call.
				if (StringUtil.isSame(model.orderType, "repairorder") && StringUtil.isSame(model.msgTag, "AD")) {// 结算审核
					SpeechBroadcastModle submitOrderSuccess = new SpeechBroadcastModle();
					submitOrderSuccess.alert = alert;
					SpeechBroadcastUtils.getInstence().instantiation(context);
					SpeechBroadcastUtils.getInstence().startSpeaking(submitOrderSuccess);
				} else if (StringUtil.isSame(model.orderType, "repairorder") && StringUtil.isSame(model.msgTag, "RD")) {// 费用报销
					SpeechBroadcastModle submitOrderSuccess = new SpeechBroadcastModle();
					submitOrderSuccess.alert = alert;
					SpeechBroadcastUtils.getInstence().instantiation(context);
					SpeechBroadcastUtils.getInstence().startSpeaking(submitOrderSuccess);
				} else if (StringUtil.isSame(model.orderType, "repairorder") && (StringUtil.isContain(model.msgTag, "MO") || StringUtil.isSame
						(model.msgTag, "WX"))) {// 工作分配(工单推送)
					SpeechBroadcastModle submitOrderSuccess = new SpeechBroadcastModle();
					submitOrderSuccess.alert = alert;
					SpeechBroadcastUtils.getInstence().instantiation(context);
					SpeechBroadcastUtils.getInstence().startSpeaking(submitOrderSuccess);
				} else if (StringUtil.isSame(model.orderType, "repairorder") && StringUtil.isContain(model.msgTag, "D")) {// (派单)
					SpeechBroadcastModle submitOrderSuccess = new SpeechBroadcastModle();
					submitOrderSuccess.alert = alert;
					SpeechBroadcastUtils.getInstence().instantiation(context);
					SpeechBroadcastUtils.getInstence().startSpeaking(submitOrderSuccess);
				} else if (StringUtil.isSame(model.orderType, "repairorder") && StringUtil.isContain(model.msgTag, "BJ") && BaseApplication.getInstance() !=
						null && StringUtil.isSame((BaseApplication.getInstance().userBean != null ?
						BaseApplication.getInstance().userBean.xpartscompanyid : ""), model.fromcompanyid + "")) {// (报价)
					// Reached only for a BJ tag when the logged-in user's xpartscompanyid equals
					// fromcompanyid turned into a string. With no user, an empty string is
					// compared instead.
					SpeechBroadcastModle submitOrderSuccess = new SpeechBroadcastModle();
					submitOrderSuccess.alert = alert;
					SpeechBroadcastUtils.getInstence().instantiation(context);
					SpeechBroadcastUtils.getInstence().startSpeaking(submitOrderSuccess);
				}
			}
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			String json = bundle.getString("cn.jpush.android.EXTRA");
			SafeKeyModel model = GsonUtil.getPerson(json, SafeKeyModel.class);
			// Opening a password-change notice logs out the same way as receiving one; a null
			// model skips both this and the routing below.
			if (model != null && StringUtil.isSame("UserPwdChange_notify", model.source)) {
				if (CommonUtil.isAppOnForeground(context)) {
					new SharepreferenceUtil(context).saveData("USER_KEY", "USER_KEY", "");
					BaseApplication.getInstance().logined = false;
					BaseApplication.getInstance().userBean = null;
					Intent intent1 = new Intent(context, LoginActivity.class);
					intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					FinishSelectActivity.getInstance().finishAllActivity();
					context.startActivity(intent1);
				}
			} else if (model != null) {
				// Only AD, RD and BJ tags open a screen, each passing orderid; any other tag does
				// nothing when the notification is opened. Unlike the received path, BJ here has
				// no company check.
				if (StringUtil.isSame(model.orderType, "repairorder") && StringUtil.isSame(model.msgTag, "AD")) {// 结算审核
					Intent intent1 = new Intent(context, SettleUpdateActivity.class);
					// CLEAR_TOP reuses an already open instance of the target screen and drops
					// anything above it, while NEW_TASK is required to start an activity from a
					// receiver.
					intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent1.putExtra("repairid", model.orderid);
					context.startActivity(intent1);
				} else if (StringUtil.isSame(model.orderType, "repairorder") && StringUtil.isSame(model.msgTag, "RD")) {// 费用报销
					// The expense screen takes a whole ExpenseApplyModle extra, so a new one is
					// made that carries only the id.
					ExpenseApplyModle model2 = new ExpenseApplyModle();
					Intent intent1 = new Intent(context, ExpenseApplyInfoActivity.class);
					model2.id = model.orderid;
					intent1.putExtra("expenseApplyModle", model2);
					intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent1);
				} else if (StringUtil.isSame(model.orderType, "repairorder") && StringUtil.isSame(model.msgTag, "BJ")) {// 报价
					Intent intent1 = new Intent(context, AddJoinProjectQuoteUpdateActivity.class);
					// The quote screen likewise receives a ClientRecordParamtModle holding just
					// the repair id.
					ClientRecordParamtModle clientRecordlModle = new ClientRecordParamtModle();
					clientRecordlModle.repairid = model.orderid;
					intent1.putExtra("clientRecordParamtModle", clientRecordlModle);
					intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent1);
				}
			}
		}
	}

}
