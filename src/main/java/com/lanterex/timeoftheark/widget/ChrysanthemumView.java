/*
 * Draws a spinner of twelve rounded spokes around the view's centre, with brightness falling off
 * behind one lit spoke. startAnimation drives a repeating animator that moves the lit index and
 * redraws. stopAnimation cancels the animator but keeps it for reuse, while detachView drops it,
 * so the next start builds a fresh one.
 */
package com.lanterex.timeoftheark.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 菊花加载控件：12条线围成一圈，亮的那条按顺时针转动
 */
public class ChrysanthemumView extends View {
    private static final int LINE_COUNT = 12;
    private Paint paint;
    private ValueAnimator valueAnimator;
    //当前最亮的线
    private int startIndex = 0;

    public ChrysanthemumView(Context context) {
        this(context, null);
    }

    public ChrysanthemumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChrysanthemumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        // A view with zero width or height draws nothing.
        if (size == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = size / 2f;
        float inner = outer / 2f;
        // Stroke and radii scale with the smaller side: for size 140, outer is 70, inner 35 and
        // stroke 10.
        paint.setStrokeWidth(size / 14f);
        for (int i = 0; i < LINE_COUNT; i++) {
            //离最亮的线越远越淡
            int distance = (startIndex - i + LINE_COUNT) % LINE_COUNT;
            // 200 / 12 is 10 in integer math, so alpha runs from 255 at the lit spoke down to 145.
            // With startIndex 3, spoke 1 is at distance 2 (alpha 235) and spoke 4 at distance 11
            // (alpha 145), so the dimmest spoke sits just ahead of the lit one.
            int alpha = 255 - distance * (200 / LINE_COUNT);
            paint.setColor(Color.argb(alpha, 255, 255, 255));
            canvas.save();
            canvas.rotate(i * 360f / LINE_COUNT, cx, cy);
            // The outer end is pulled in by one stroke width, so the round cap, which reaches half
            // a stroke past the end, stays inside the view.
            canvas.drawLine(cx, cy - outer + paint.getStrokeWidth(), cx, cy - inner, paint);
            canvas.restore();
        }
    }

    //开始转动
    public void startAnimation() {
        if (valueAnimator == null) {
            // Values 0 to 12 over 1000 ms give about twelve steps a second; the final 12 wraps to
            // 0 through the modulo below.
            valueAnimator = ValueAnimator.ofInt(0, LINE_COUNT);
            valueAnimator.setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    startIndex = ((int) animation.getAnimatedValue()) % LINE_COUNT;
                    invalidate();
                }
            });
        }
        // This check keeps a second call from restarting a running spin.
        if (!valueAnimator.isStarted()) {
            valueAnimator.start();
        }
    }

    //停止转动
    public void stopAnimation() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    public boolean isAnimationStart() {
        return valueAnimator != null && valueAnimator.isStarted();
    }

    //释放动画
    public void detachView() {
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
