// Stand-in for the EasyRefreshLayout library: pull down to refresh the list inside, scroll to its end to load more.
package com.ajguan.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class EasyRefreshLayout extends SwipeRefreshLayout {
    private EasyEvent mEasyEvent;
    private boolean mLoading;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mEasyEvent != null) {
                    mEasyEvent.onRefreshing();
                }
            }
        });
    }

    public void addEasyEvent(EasyEvent event) {
        mEasyEvent = event;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && !mLoading
                                && !isRefreshing() && mEasyEvent != null) {
                            mLoading = true;
                            mEasyEvent.onLoadMore();
                        }
                    }
                });
            }
        }
    }

    /**
     * Ends the pull-to-refresh.
     */
    public void refreshComplete() {
        setRefreshing(false);
    }

    /**
     * Ends a load-more, so reaching the end again asks for more.
     */
    public void closeLoadView() {
        mLoading = false;
    }

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }
}
