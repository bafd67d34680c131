/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here
 * serves: a layout holding one content view (usually a RecyclerView) that fills it. There is no
 * pull gesture and no header or footer drawing: autoRefresh / autoLoadMore start a refresh or a
 * load-more and call the listener, and the finish methods end it. After
 * finishLoadMoreWithNoMoreData, load-more stays off until the next refresh starts.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mNoMoreData;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The content view fills the layout, whatever size its own XML asked for. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            child.setLayoutParams(params);
        }
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh: load-more is on again, and the refresh listener is called. */
    @Override
    public boolean autoRefresh() {
        mNoMoreData = false;
        if (mRefreshListener == null) {
            return false;
        }
        mRefreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts a load-more: the load-more listener is called, unless there is none or
     * finishLoadMoreWithNoMoreData was called since the last refresh (then it returns false).
     */
    @Override
    public boolean autoLoadMore() {
        if (mLoadMoreListener == null || mNoMoreData) {
            return false;
        }
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    /** Ends the refresh. No indicator is drawn, so there is nothing else to close. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        return this;
    }

    /** Ends the load-more. No indicator is drawn, so there is nothing else to close. */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        return this;
    }

    /** Turns load-more off (true) or on again (false), as finishLoadMoreWithNoMoreData and a refresh do. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    /** Ends the load-more and turns load-more off until the next refresh: nothing more to load. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return this;
    }
}
