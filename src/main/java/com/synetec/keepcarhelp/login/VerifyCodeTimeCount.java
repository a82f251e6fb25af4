/*
 * Counts down on the text view it is given: each tick keeps the view unclickable and shows the
 * remaining whole seconds (for example, 45000 ms left shows 45), and onFinish restores the label
 * and makes the view clickable again.
 */
package com.synetec.keepcarhelp.login;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时（注册、忘记密码共用）：计时中按钮不可点、显示剩余秒数，结束后恢复"获取验证码"
 */
class VerifyCodeTimeCount extends CountDownTimer {
    private final TextView tv_getvalidate;

    VerifyCodeTimeCount(TextView tv_getvalidate, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.tv_getvalidate = tv_getvalidate;
    }

    @Override
    public void onFinish() {
        tv_getvalidate.setText("获取验证码");
        tv_getvalidate.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tv_getvalidate.setClickable(false);
        tv_getvalidate.setText(millisUntilFinished / 1000 + "秒后重发");
    }
}
