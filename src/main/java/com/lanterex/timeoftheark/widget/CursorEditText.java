/*
 * Provides an edit text that draws its hint right-aligned at the right edge instead of letting the
 * platform draw it. At construction the hint is moved into mHint and the real hint is cleared.
 * onDraw then paints the saved text with its own Paint whenever the field is empty, using the
 * current hint colour for the view's state.
 */
package com.lanterex.timeoftheark.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanterex.timeoftheark.R;

public class CursorEditText extends AppCompatEditText {

    //EditText默认的hint
    private CharSequence mHint;
    //画笔
    private Paint mHintPaint;
    //当前的hintText的颜色
    private int mCurHintTextColor;

    public CursorEditText(Context context) {
        this(context, null);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        //默认的hint先取出来，之后自行绘制
        mHint = getHint();
        //动态设置hint为空
        setHint("");
        //实例化画笔用于之后的绘制
        mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // The text size is read once, at construction. A later setTextSize changes the typed text
        // but not the painted hint.
        mHintPaint.setTextSize(getTextSize());
        //右对齐
        mHintPaint.setTextAlign(Paint.Align.RIGHT);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //如果当前hint文字为空或者输入栏有值时，取消绘制
        if (TextUtils.isEmpty(mHint) || !TextUtils.isEmpty(getText())) {
            return;
        }

        canvas.save();
        //设置自定义hint颜色为当前hint文字颜色
        ColorStateList textColor = getHintTextColors();
        if (textColor != null) {
            // Picks the hint colour for the current drawable state, such as focused or pressed.
            // The paint is updated only when that colour changes, which avoids a setColor call on
            // every frame.
            int color = textColor.getColorForState(getDrawableState(), 0);
            if (color != mCurHintTextColor) {
                mCurHintTextColor = color;
                mHintPaint.setColor(color);
            }
        }
        //绘制hintText
        Paint.FontMetricsInt fontMetrics = mHintPaint.getFontMetricsInt();
        // Centres the text box vertically. For example, with height 100, top -30 and bottom 8, the
        // formula gives (100 - 8 - 30) / 2 + 30 = 61, a baseline at y = 61.
        int baseline = (getHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        // 从x,y开始往左绘制
        canvas.drawText(mHint,0,mHint.length(),getWidth()-getPaddingRight()+getScrollX(),baseline,mHintPaint);
        canvas.restore();
    }

}
