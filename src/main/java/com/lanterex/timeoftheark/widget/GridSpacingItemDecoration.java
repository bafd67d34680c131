/*
 * Sets per-item offsets so that a RecyclerView grid gets equal gaps between columns and rows. The
 * three constructor values are fixed for the life of the decoration. getItemOffsets works out each
 * item's column from its adapter position and splits the spacing between left and right so that
 * every gap adds up to the full spacing.
 */
package com.lanterex.timeoftheark.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description: RecyclerView边距重新定义
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    // 每行几列
    private int spanCount;
    // 间隔数（像素）
    private int spacing;
    // 第一列与最后一列有无空余
    private boolean includeEdge;

    /**
     * spanCount must be positive, because getItemOffsets takes the position modulo it.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * gridLayout样式
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 获取view的位置索引
        int column = position % spanCount; // 获取view的列位置
        // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30, so
        // every gap, including both outer edges, is 30. Without edges they get 0/20, 10/10 and
        // 20/0.
        if (includeEdge) {
            //在第一列(左)：左边spacing，往右依次递减
            outRect.left = spacing - column * spacing / spanCount;
            //在最后一列：右边spacing
            outRect.right = (column + 1) * spacing / spanCount;
            //第一行有上间距
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            //bottom间距
            outRect.bottom = spacing; // item bottom
        } else {
            //在第一列(左)：左边0
            outRect.left = column * spacing / spanCount;
            //在最后一列：右边0
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            //第二行以下有上间距
            if (position >= spanCount) {
                // Without edges, vertical gaps come only from the tops of rows after the first, so
                // nothing is added above the first row or below the last.
                outRect.top = spacing; // item top
            }
        }
    }

}
