/*
 * Sizes the pager to the height of the child at the current item's index instead of the parent's
 * spec. onMeasure runs the normal pass, re-measures that child with the pager's own specs, and
 * then measureHeight turns the spec mode and the child's height into the final height. The width
 * stays as the normal pass set it.
 */
package com.lanterex.timeoftheark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {



    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写这个方法，按当前页重新计算高度
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child is found by using the current item as a child index. When no child exists at
        // that index, view is null and the height becomes 0 unless the spec is EXACTLY.
        View view = getChildAt(getCurrentItem());
        if (null != view) view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    /**
     * measureHeight:计算当前child View的高度.
     *
     * @param measureSpec
     * @param child
     * @return int
     */
    private int measureHeight(int measureSpec, View child) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // For example, AT_MOST 800 with a child 500 tall gives 500, and with a child 1200 tall
        // gives 800. UNSPECIFIED gives the child's height, and EXACTLY keeps the spec size.
        if (specMode != MeasureSpec.EXACTLY) { // AT_MOST | UNSPECIFIED
            int h = 0;
            if (child != null) {
                h = child.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) { // wrap_content
                specSize = Math.min(h, specSize);
            } else { // UNSPECIFIED
                specSize = h;
            }
        }
        return specSize;
    }

    /**
     * measeureView:调整宽高.
     *
     * @param child
     */
    public void measeureView(View child) {
        // Both specs are UNSPECIFIED with size 0, so the child measures to its natural size with
        // no limit on either axis.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = child.getMeasuredHeight();
        int width = child.getMeasuredWidth();
    }
}
