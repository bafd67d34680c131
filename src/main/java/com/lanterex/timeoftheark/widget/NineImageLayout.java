/*
 * Shows up to nine images from a NineImageAdapter in a grid of square cells, or one image sized by
 * its aspect ratio. setAdapter rebuilds the children and their click handlers, and setSingleImage
 * records a lone image's pixel size and re-measures. onMeasure sizes the cells, and onLayout
 * places them row by row with the same column rule.
 */
package com.lanterex.timeoftheark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanterex.timeoftheark.adapter.NineImageAdapter;

/**
 * 九宫格图片：最多9张，每行3张（4张时每行2张）；只有1张时按图片宽高比显示
 */
public class NineImageLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private NineImageAdapter adapter;
    //图片间距
    private int spacing;
    //单张图片的宽高，0表示还不知道
    private int singleWidth, singleHeight;

    public NineImageLayout(Context context) {
        this(context, null);
    }

    public NineImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Truncates rather than rounds: density 2.75 gives 11 px.
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineImageAdapter adapter) {
        this.adapter = adapter;
        // A new adapter forgets the previous single image's size until setSingleImage is called
        // again.
        singleWidth = 0;
        singleHeight = 0;
        removeAllViews();
        // Items beyond the ninth are not shown.
        int count = Math.min(adapter.getItemCount(), MAX_COUNT);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            final int position = i;
            View child = adapter.createView(inflater, this, i);
            addView(child);
            adapter.bindView(child, i);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the child's index, which equals the adapter index because
                    // children start at item 0.
                    NineImageLayout.this.adapter.OnItemClick(position, v);
                }
            });
        }
        // An empty adapter hides the whole view.
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    /**
     * 只有一张图片时，按图片的真实宽高重新排版
     */
    public void setSingleImage(int width, int height, View imageView) {
        // Ignored unless exactly one image is shown and both sides are positive.
        if (getChildCount() != 1 || width <= 0 || height <= 0) {
            return;
        }
        singleWidth = width;
        singleHeight = height;
        requestLayout();
    }

    private int columns(int count) {
        if (count == 1) {
            return 1;
        }
        // Two and four images use two columns, so four form a 2×2 block instead of 3 + 1.
        if (count == 2 || count == 4) {
            return 2;
        }
        return 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        // Cells are a third of the width in every grid, even with two columns: 312 px with 6 px
        // gaps gives 100 px cells.
        int cell = (available - 2 * spacing) / 3;
        if (count == 1) {
            //单张：最宽2/3，按宽高比
            int w = available * 2 / 3;
            int h = w;
            if (singleWidth > 0 && singleHeight > 0) {
                // Long math avoids overflow with large image sizes. At 312 px, w is 208; a
                // 1000×2000 image gives h 416, over the 4/3 cap of 277, so h becomes 277 and w
                // 138.
                h = (int) ((long) w * singleHeight / singleWidth);
                if (h > w * 4 / 3) {
                    h = w * 4 / 3;
                    w = (int) ((long) h * singleWidth / singleHeight);
                }
            }
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, h + getPaddingTop() + getPaddingBottom());
            return;
        }
        int columns = columns(count);
        // Rounds the row count up: 5 images in 3 columns make 2 rows, so the height is 2 × 100 + 6
        // plus padding.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int columns = columns(count);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int column = i % columns;
            // Steps use the measured child size, so a lone resized image still sits at the
            // top-left corner.
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + spacing);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
