/*
 * Runs a 60-second countdown with one-second ticks on a verification-code button, keeping it
 * unclickable and showing the seconds left, then re-enabling it.
 */
package com.lanterex.timeoftheark.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的倒计时：60秒内按钮不可点，显示剩余秒数，结束后显示"重新发送"
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView) {
        super(60 * 1000, 1000);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59400 ms left shows "59s后重新获取".
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        cancel();
        mTextView.setText("重新发送");
        mTextView.setClickable(true);
    }
}
