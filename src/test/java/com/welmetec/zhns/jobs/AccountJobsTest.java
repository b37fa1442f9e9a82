package com.welmetec.zhns.jobs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welmetec.zhns.AppDriver;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs (issue 6) from the app's start, through its own screens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static String screen(AppDriver app) {
        return app.current.getClass().getSimpleName();
    }

    /** First run: the launcher (SplashActivity) opens the guide; its last page's button opens the login screen. */
    @Test
    public void firstRunShowsGuideThenLogin() {
        AppDriver.server();
        AppDriver app = new AppDriver().launch();
        assertEquals("SplashActivity", screen(app));
        app.followAll();
        assertEquals("StartBannerActivity", screen(app));
        ViewPager pager = app.view("vp_start_banner");
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, app.view("action_start").getVisibility());
        app.click("action_start").followAll();
        assertEquals("LoginActivity", screen(app));
    }

    /** A stored token under 24 days opens the main screen; at 24 days the data is wiped and login opens; no network: the closing dialog. */
    @Test
    public void startRoutesByTokenAgeAndNetwork() {
        AppDriver.server();
        new AppDriver().login("13800000001", "abc12345");
        ageToken(23);
        AppDriver again = new AppDriver().launch().followAll();
        assertEquals("MainActivity", screen(again));
        ageToken(24);
        AppDriver late = new AppDriver().launch().followAll();
        assertEquals("LoginActivity", screen(late));
        assertEquals("", SPUtils.getString("user_info", ""));
        assertEquals(null, TokenUtils.getTokenBeanFromSp());

        ConnectivityManager cm = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        AppDriver offline = new AppDriver().launch();
        assertTrue(offline.shows("网络未连接"));
        AppDriver.dialog().findViewById(android.R.id.button1).performClick();
        assertTrue(offline.current.isFinishing());
    }

    /** Backdates the stored token by whole calendar days, as if it had been got that long ago. */
    private static void ageToken(int days) {
        TokenBean t = TokenUtils.getTokenBeanFromSp();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        t.setRefreshTokenGetTime(c.getTimeInMillis());
        t.setAccessGetTime(c.getTimeInMillis());
        TokenUtils.putTokenToSp(t);
    }
}
