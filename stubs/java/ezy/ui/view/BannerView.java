// Stand-in for the ezy BannerView library: pages made by the view factory, one per data item, turned over every few seconds once started.
package ezy.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerView<T> extends FrameLayout {
    private static final long INTERVAL_MILLIS = 3000;

    private final ViewPager mPager;
    private ViewFactory<T> mViewFactory;
    private List<T> mDataList = new ArrayList<>();
    private boolean mStarted;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mDataList.size();
            if (count > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count);
                postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewFactory == null ? 0 : mDataList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mViewFactory.create(mDataList.get(position), position, container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewFactory(ViewFactory<T> factory) {
        mViewFactory = factory;
        mPager.getAdapter().notifyDataSetChanged();
    }

    public void setDataList(List<T> dataList) {
        mDataList = dataList;
        mPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Starts (or restarts) turning the pages.
     */
    public void start() {
        mStarted = true;
        removeCallbacks(mTurn);
        postDelayed(mTurn, INTERVAL_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }
}
