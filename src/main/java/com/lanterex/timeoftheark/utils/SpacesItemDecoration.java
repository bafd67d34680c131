/*
 * Adds spacing around RecyclerView items in a linear list. Every item gets its leading edge and
 * both sides, and only the last item also gets its trailing edge, so each gap between items is one
 * spacing wide.
 */
package com.lanterex.timeoftheark.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview 设置间距类
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager; any
        // other manager throws ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager.getOrientation() == RecyclerView.VERTICAL) {
            // Vertical example with topBottom 10: every item gets 10 above, and only the last item
            // also gets 10 below, so the list has 10 at each end and 10 between rows.
            if (recyclerView.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            if (recyclerView.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.left = leftRight;
            outRect.bottom = topBottom;
            outRect.top = topBottom;
        }
    }
}
