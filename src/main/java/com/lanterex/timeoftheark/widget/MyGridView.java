/*
 * Makes the grid report the full height of every row instead of a scrolling viewport, so it can
 * sit inside a scrolling parent. isOnMeasure is set when measuring starts and cleared when layout
 * follows.
 */
package com.lanterex.timeoftheark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {


    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True from the start of onMeasure until the next onLayout, so outside code can tell a measure
     * pass from a layout pass.
     */
    public boolean isOnMeasure;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isOnMeasure = true;
        // 高度不受限制，让所有行都能完整显示（嵌套在滚动容器中时使用）
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
