/*
 * Fills a ViewPager with pages built in code, one TextView per entry of PAGES coloured by the
 * matching entry of COLORS. A page-change listener shows the start button only on the last page,
 * and that button opens the login screen.
 */
package com.welmetec.zhns.module.login.Start;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseActivity;
import com.welmetec.zhns.module.login.LoginActivity;

/**
 * The guide shown on the first start: a few pages to swipe through; the last one leads to the
 * login screen.
 */
public class StartBannerActivity extends BaseActivity {

    /**
     * PAGES and COLORS are read by the same index, so COLORS needs at least as many entries as
     * PAGES.
     */
    private static final String[] PAGES = {
            "居住登记\n\n租户在手机上办理居住登记",
            "房东管理\n\n房东审核住户登记、管理楼栋",
            "手机开门\n\n实名认证后用手机开门"};
    private static final String[] COLORS = {"#5684fe", "#3ba776", "#f29c38"};

    /**
     * Kept as a field so the page listener can toggle it.
     */
    private View actionStart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_banner;
    }

    @Override
    protected void initView() {
        ViewPager pager = findViewById(R.id.vp_start_banner);
        actionStart = findViewById(R.id.action_start);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a page matches its key by
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                page.setTextColor(Color.WHITE);
                page.setTextSize(22);
                page.setBackgroundColor(Color.parseColor(COLORS[position]));
                // With three pages, position 1 ends with "2 / 3".
                page.setText(PAGES[position] + "\n\n" + (position + 1) + " / " + PAGES.length);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The pager calls this for pages it drops, and instantiateItem rebuilds them when
                // the user swipes back.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the button; swiping back hides it again.
                actionStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        actionStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(LoginActivity.class, true);
            }
        });
    }
}
