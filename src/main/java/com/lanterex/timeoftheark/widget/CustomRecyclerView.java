/*
 * Watches touches on a RecyclerView and reports to the nearest NoScrollViewPager ancestor whether
 * the gesture is mostly horizontal. Each event first sends false. On a move it compares the
 * distance travelled from the down point on each axis and sends true when the horizontal distance
 * is at least the vertical one. The event is then dispatched normally, so the list still scrolls.
 */
package com.lanterex.timeoftheark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/*
解决RecyclerView事件冲突
 */
public class CustomRecyclerView extends RecyclerView {

    private SwipeRefreshLayout mSwipeRefreshLayout;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Resets the pager's flag to false before the action is examined, so only a move that is
        // currently horizontal sets it to true.
        updateViewPagerScroll(false);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Zeroing the down point ends the gesture. The next move starts from a fresh
                // ACTION_DOWN.
                downY = 0;
                downX = 0;
                updateViewPagerScroll(false);
                break;
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();


                // Ties count as horizontal. For example, a move from (100, 200) to (130, 210)
                // gives 30 against 10, so true is sent; a move to (105, 240) gives 5 against 40,
                // so false is sent.
                if (Math.abs(curX - downX) >= Math.abs(curY - downY)) {
                    updateViewPagerScroll(true);
                } else {
                    updateViewPagerScroll(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private float downX;
    private float downY;

    private ViewParent mViewParent;

    /**
     * Climbs one parent per recursive step from mViewParent until it meets a NoScrollViewPager,
     * then hands it the flag. The field is kept between calls.
     */
    private void updateViewPagerScroll(boolean noScroll) {
        if (mViewParent == null) {
            mViewParent = getParent();
        } else {
            mViewParent = mViewParent.getParent();
        }
        if (mViewParent instanceof NoScrollViewPager) {
            ((NoScrollViewPager) mViewParent).setNoScroll(noScroll);
        } else {
            // The recursion stops only at a NoScrollViewPager, so the view must sit somewhere
            // below one.
            updateViewPagerScroll(noScroll);
        }
    }

}
