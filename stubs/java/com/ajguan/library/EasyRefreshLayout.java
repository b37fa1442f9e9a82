// Stand-in for the EasyRefreshLayout library: pull down to refresh the list inside; scroll to its end, or pull up there,
// to load more.
package com.ajguan.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class EasyRefreshLayout extends SwipeRefreshLayout {
    private EasyEvent mEasyEvent;
    private boolean mLoading;
    private RecyclerView mList;
    private float mDownY;
    private boolean mDragFromEnd;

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
                mList = (RecyclerView) child;
                mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) {
                            loadMoreAtEnd();
                        }
                    }
                });
            }
        }
    }

    /**
     * An upward drag begun at the end of the list loads more too, once a drag, also when the list is too
     * short to scroll. A drag that scrolls to the end is left to the scroll listener.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragFromEnd = mList != null && !mList.canScrollVertically(1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragFromEnd
                && mDownY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            mDragFromEnd = false;
            loadMoreAtEnd();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMoreAtEnd() {
        if (mList != null && !mList.canScrollVertically(1) && !mLoading && !isRefreshing() && mEasyEvent != null) {
            mLoading = true;
            mEasyEvent.onLoadMore();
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
