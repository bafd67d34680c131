/*
 * Shows the remaining time of an unpaid order as whole hours and minutes on each tick, and a
 * closed message when the countdown ends.
 */
package com.lanterex.timeoftheark.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 待付款订单的倒计时：每次显示剩余的小时和分钟，时间到后显示订单已关闭
 */
public class CountDownTimerUtils1 extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils1(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long minutes = millisUntilFinished / (60 * 1000);
        // Example: 5,430,000 ms is 90 whole minutes, shown as 1 hour 30 minutes; under one minute
        // shows 0 hours 0 minutes.
        mTextView.setText("剩余" + minutes / 60 + "小时" + minutes % 60 + "分自动关闭");
    }

    @Override
    public void onFinish() {
        mTextView.setText("订单已超时关闭");
    }
}
