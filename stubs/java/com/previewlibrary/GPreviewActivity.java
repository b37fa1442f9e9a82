// Stand-in for the GPreview library: the full-screen preview, one page per image, loaded through the registered IZoomMediaLoader.
package com.previewlibrary;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {
    static final String EXTRA_URLS = "urls";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_TYPE = "type";
    /**
     * Fixed, so the pages find their container again when the screen is re-created.
     */
    private static final int PAGER_ID = 0x00ff0001;

    private LinearLayout mDots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        ViewPager pager = new ViewPager(this);
        pager.setId(PAGER_ID);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PhotoFragment.newInstance(urls.get(position));
            }

            @Override
            public int getCount() {
                return urls == null ? 0 : urls.size();
            }
        });

        FrameLayout root = new FrameLayout(this);
        root.addView(pager);
        mDots = new LinearLayout(this);
        FrameLayout.LayoutParams dotsParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(24);
        root.addView(mDots, dotsParams);
        setContentView(root);

        if (GPreviewBuilder.IndicatorType.Dot.name().equals(getIntent().getStringExtra(EXTRA_TYPE))
                && urls != null && urls.size() > 1) {
            for (int i = 0; i < urls.size(); i++) {
                View dot = new View(this);
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(Color.WHITE);
                dot.setBackground(shape);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
                params.setMargins(dp(4), 0, dp(4), 0);
                mDots.addView(dot, params);
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pager.setCurrentItem(position);
        showDot(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }

    private void showDot(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            mDots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * One image, fitted to the screen; a tap closes the preview.
     */
    public static class PhotoFragment extends Fragment {
        private static final String ARG_URL = "url";

        static PhotoFragment newInstance(String url) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final ImageView image = new ImageView(getActivity());
            // The page is a plain fitted image without pinch zoom, and the preview opens without
            // growing from the thumbnail's position. The library's preview has both.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, getArguments().getString(ARG_URL),
                    new MySimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted() {
                            image.setImageDrawable(null);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            image.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource) {
                            image.setImageBitmap(resource);
                        }
                    });
            return image;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }
    }
}
