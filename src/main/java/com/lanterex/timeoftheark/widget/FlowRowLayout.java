/*
 * Lays children out left to right with 10 dp gaps, starting a new row when the next child would
 * pass the content width. onMeasure and onLayout apply the same wrap rule, so the measured height
 * matches where the children land.
 */
package com.lanterex.timeoftheark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 标签的流式布局：子控件从左到右排，一行放不下就换行（FlowTagLayout、FlowTagLayout1 共用）
 */
abstract class FlowRowLayout extends ViewGroup {
    private final int spacing;

    FlowRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(10);
    }

    int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = width - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Width is capped at the content width, so no child is wider than a row; height is
            // left free.
            child.measure(MeasureSpec.makeMeasureSpec(maxLineWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            //放不下就换行
            if (lineWidth > 0 && lineWidth + w > maxLineWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
        // Adds the last row's height; with no children, the height is just the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most parent height override the computed one.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxLineWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = 0;
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (left > 0 && left + w > maxLineWidth) {
                top += lineHeight + spacing;
                left = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + left, top, getPaddingLeft() + left + w, top + h);
            left += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
