/*
 * Turns a list of SKUs into rounded, selectable text tags laid out in wrapping rows. A tapped tag
 * becomes the only selected one, and the listener receives its index and views. setStyle rebuilds
 * the styles on every change.
 */
package com.lanterex.timeoftheark.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;

import java.util.List;

/**
 * 商品规格标签：一行放不下就换行；点击的标签变为选中样式，并回调位置和它的布局、文字
 */
public class FlowTagLayout extends FlowRowLayout {
    private OnTagClickListener tagClickListener;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Receives the list index of the tapped SKU plus its container and text, so the caller can
     * restyle or read them.
     */
    public interface OnTagClickListener {
        void tagClick(int pos, LinearLayout linearLayout, TextView textView);
    }

    public void setTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * 用规格列表生成标签（先清空原有标签）
     */
    public void addTags(List<ShoppingDetailBean.DataBean.SkusBean> skus) {
        // Earlier tags and any selection are dropped; no tag is selected after a rebuild.
        removeAllViews();
        for (int i = 0; i < skus.size(); i++) {
            final int pos = i;
            final LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setPadding(dp(12), dp(6), dp(12), dp(6));
            final TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Concatenating with "" shows a null value as "null".
            textView.setText(skus.get(i).getSpecificationValue() + "");
            linearLayout.addView(textView);
            // Tags start unselected.
            setStyle(linearLayout, textView, false);
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //其他标签恢复未选中
                    for (int j = 0; j < getChildCount(); j++) {
                        LinearLayout child = (LinearLayout) getChildAt(j);
                        setStyle(child, (TextView) child.getChildAt(0), false);
                    }
                    setStyle(linearLayout, textView, true);
                    if (tagClickListener != null) {
                        // The callback runs after restyling, so the caller sees the final selected
                        // state.
                        tagClickListener.tagClick(pos, linearLayout, textView);
                    }
                }
            });
            addView(linearLayout);
        }
        requestLayout();
    }

    private void setStyle(LinearLayout linearLayout, TextView textView, boolean selected) {
        // A fresh drawable per call keeps tags from sharing one background; only the selected
        // style has a 1 dp border.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(5));
        if (selected) {
            drawable.setColor(Color.parseColor("#FFF1EC"));
            drawable.setStroke(dp(1), Color.parseColor("#FB6436"));
            textView.setTextColor(Color.parseColor("#FB6436"));
        } else {
            drawable.setColor(Color.parseColor("#F5F5F5"));
            textView.setTextColor(Color.parseColor("#333333"));
        }
        linearLayout.setBackground(drawable);
    }
}
