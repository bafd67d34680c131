/*
 * Builds single-line, rounded history tags from any list and reports the index of a tapped tag;
 * FlowRowLayout handles the wrapping.
 */
package com.lanterex.timeoftheark.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * 搜索历史标签：一行放不下就换行，点击回调标签的位置
 */
public class FlowTagLayout1 extends FlowRowLayout {
    private OnTagClickListener tagClickListener;

    public FlowTagLayout1(Context context) {
        this(context, null);
    }

    public FlowTagLayout1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnTagClickListener {
        void tagClick(int position);
    }

    public void setTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * 用文字列表生成标签（先清空原有标签）
     */
    public void addTags(List<?> tags) {
        // Replaces all previous tags; indices reported later refer to the list passed here.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setSingleLine(true);
            // The parent caps each child at the row width, so text longer than a row ends in an
            // ellipsis instead of overflowing.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setPadding(dp(12), dp(5), dp(12), dp(5));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(dp(14));
            drawable.setColor(Color.parseColor("#F5F5F5"));
            textView.setBackground(drawable);
            // String.valueOf accepts any element type and shows a null element as "null".
            textView.setText(String.valueOf(tags.get(i)));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before a listener is set are ignored.
                    if (tagClickListener != null) {
                        tagClickListener.tagClick(position);
                    }
                }
            });
            addView(textView);
        }
        requestLayout();
    }
}
