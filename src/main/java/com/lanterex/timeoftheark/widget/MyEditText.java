/*
 * A text field whose cursor always stays after the last character, and which ignores a second
 * touch-down that arrives within 500 ms of the previous one.
 */
package com.lanterex.timeoftheark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    /*
    *实现点击光标，光标指向最后一个字符，以及双击事件无效！

     */
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Any new selection, such as a tap at index 1 of "abc", is moved to index 3 right after
        // the base class records it.
        super.onSelectionChanged(selStart, selEnd);
        //此处重置光标位置，把光标位置移到文本末尾位置
        setSelection(getText().length());
    }


    /**
     * Starts at 0, so the first touch is always far enough from it to pass through.
     */
    private long lastTime = 0;

    /**
     * 500毫秒内的再次按下视为双击，直接消费掉
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastTime) < 500) {
                // lastTime is updated even when a tap is ignored, so with downs at 0, 300 and 700
                // ms, both later ones are dropped.
                lastTime = currentTime;
                return true;
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}
