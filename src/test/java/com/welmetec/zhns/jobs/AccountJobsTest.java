package com.welmetec.zhns.jobs;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.AppDriver;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.module.main.MainActivity;
import com.welmetec.zhns.module.management.PoliceFragment;
import com.welmetec.zhns.module.my.PersonFragment;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs from the app's start, through its own screens, against the backend replacement. */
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
        offline.settle();
        assertTrue(offline.current.isFinishing());
    }

    /** Several roles (u8 "013"): the role dialog after login; the chosen role's home tab and the "我的" tab. */
    @Test
    public void loginWithSeveralRolesPicksHomeTab() {
        AppDriver.server();
        AppDriver app = new AppDriver().login("18800000008", "abc12345");
        assertTrue(app.shows("房东"));
        assertEquals(View.VISIBLE, app.view("ll_jz").getVisibility());
        assertEquals(View.GONE, app.view("ll_zg").getVisibility());
        app.click("ll_jz").followAll();
        assertEquals("MainActivity", screen(app));
        assertEquals("3", SPUtils.getString("role", ""));
        assertTrue(shown(app, PoliceFragment.class));
        tab(app, "我的");
        assertTrue(shown(app, PersonFragment.class));
        assertEquals("18800000008", ((TextView) app.view("user_mobile")).getText().toString());
    }

    /** Register: phone check, the code the server sent, password rules; back on login with the form filled, and the account logs in. */
    @Test
    public void registerThenLogin() {
        AppDriver.server();
        AppDriver app = loginScreen();
        Activity login = app.current;
        app.click("tv_reg").follow();
        assertEquals("RegActivity", screen(app));
        app.type("tv_username", "1370000002").click("tv_get_msm_code");
        assertEquals("请输入正确格式的手机号码", AppDriver.toast());
        app.type("tv_username", "13700000020").click("tv_get_msm_code");
        String code = waitSms(app, "13700000020");
        app.type("tv_password", "abcdefgh").type("tv_password_again", "abcdefgh").type("tv_sms_code", code).click("btn_reg");
        assertEquals("密码必须由数字和字母组成且长度不小于8位", AppDriver.toast());
        app.type("tv_password", "pass1234").type("tv_password_again", "pass1234").click("btn_reg");
        Activity reg = app.current;
        app.waitUntil(reg::isFinishing);
        backWithResult(app, reg, login);
        assertEquals("13700000020", ((TextView) app.view("tv_username")).getText().toString());
        assertEquals("pass1234", ((TextView) app.view("tv_password")).getText().toString());
        app.click("btn_login");
        reach(app, "MainActivity");
    }

    /** Reset a forgotten password (code step, then the new password) from login; the new one logs in, the old one no longer. */
    @Test
    public void resetPasswordThenLoginWithNewOne() {
        AppDriver.server();
        AppDriver app = loginScreen();
        Activity login = app.current;
        app.click("tv_find_password").follow();
        assertEquals("FindPassActivity", screen(app));
        Activity find = app.current;
        app.type("tv_username", "13800000002").click("tv_get_msm_code");
        String code = waitSms(app, "13800000002");
        app.waitUntil(() -> !app.view("tv_username").isEnabled());
        app.type("tv_sms_code", code).click("btn_action_next");
        assertEquals(View.VISIBLE, app.view("all_reset_pass_container").getVisibility());
        app.type("tv_password", "newpass99").type("tv_password_again", "newpass99").click("btn_action_reset");
        app.waitUntil(find::isFinishing); // begun on the login screen, the reset ends back on it
        assertEquals(Activity.RESULT_OK, shadowOf(find).getResultCode());
        app.returnTo(login);
        app.type("tv_username", "13800000002").type("tv_password", "abc12345").click("btn_login");
        app.waitUntil(() -> "用户名或密码错误".equals(AppDriver.toast()));
        app.type("tv_password", "newpass99").click("btn_login");
        reach(app, "MainActivity");
    }

    /** "我的": phone and verified badge, about with the newer version, the company page and the manual, switch role, log out. */
    @Test
    public void personTab() {
        AppDriver.server();
        AppDriver app = new AppDriver().login("18800000008", "abc12345");
        app.click("ll_fd").followAll();
        tab(app, "我的");
        Activity main = app.current;
        assertEquals("18800000008", ((TextView) app.view("user_mobile")).getText().toString());
        assertEquals(R.mipmap.icon_yrz, shadowOf(((ImageView) app.view("iv_is_authed")).getDrawable()).getCreatedFromResId());
        app.click("action_we").follow();
        assertEquals("InAppActivity", screen(app));
        app.waitUntil(() -> app.shows("有最新版本可用"));
        app.click("action_version").follow();
        assertEquals("WebDownloadActivity", screen(app));
        app.current = main;
        app.click("action_we").follow();
        Activity about = app.current;
        app.click("action_manual").follow();
        assertEquals("WebActivity", screen(app));
        assertTrue(app.shows("房东"));
        app.current = about;
        app.click("action_we_company").follow();
        assertEquals("WeActivity", screen(app));

        app.current = main;
        app.click("action_role");
        app.click("ll_jz").followAll();
        assertTrue(main.isFinishing());
        assertEquals("MainActivity", screen(app));
        assertTrue(shown(app, PoliceFragment.class));

        tab(app, "我的");
        app.click("action_logout");
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle().followAll();
        assertEquals("LoginActivity", screen(app));
        assertEquals(null, TokenUtils.getTokenBeanFromSp());
    }

    /** The key button of a resident with one door: it opens at once, the server records it; a second tap within 10 s is refused. */
    @Test
    public void keyButtonOpensTheOneDoor() throws Exception {
        AppDriver.server();
        AppDriver app = new AppDriver().login("13800000001", "abc12345");
        int before = doorRecords("h1");
        keysLoaded(app);
        app.click("tab_post_icon").waitUntil(() -> "操作成功".equals(AppDriver.toast()));
        assertEquals(before + 1, doorRecords("h1"));
        app.click("tab_post_icon");
        assertTrue(AppDriver.toast().startsWith("您的操作太频繁"));
        assertEquals(before + 1, doorRecords("h1"));
    }

    /** Keys of other roles are buildings: several show the list, ten or more open the building list screen; none opens residence registration. */
    @Test
    public void keyButtonByNumberOfKeys() throws Exception {
        AppDriver.server();
        AppDriver manager = new AppDriver().login("15000000004", "abc12345");
        keysLoaded(manager);
        manager.click("tab_post_icon");
        assertEquals(View.VISIBLE, manager.view("fl_house_list_container").getVisibility());
        ListView list = manager.view("house_list");
        assertEquals(3, list.getCount());
        int before = doorRecords("h2");
        list.performItemClick(null, 1, 1);
        manager.waitUntil(() -> "操作成功".equals(AppDriver.toast()));
        assertEquals(before + 1, doorRecords("h2"));

        AppUtils.cleanAppData(); // as a log-out does
        AppDriver police = new AppDriver().login("15100000005", "abc12345");
        keysLoaded(police);
        police.click("tab_post_icon").follow();
        assertEquals("CheckOpenActivity", screen(police));
        RecyclerView rv = police.view("rv");
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        int records = doorRecords("h10");
        ((View) find(rv, "南湖花园7栋").getParent()).performClick();
        police.waitUntil(() -> "操作成功".equals(AppDriver.toast()) && police.current.isFinishing());
        assertEquals(records + 1, doorRecords("h10"));

        AppUtils.cleanAppData();
        AppDriver none = new AppDriver().login("13800000009", "abc12345");
        keysLoaded(none);
        none.click("tab_post_icon").follow();
        assertEquals("RegistrationActivity", screen(none));
    }

    /** A real-name log left pending (its upload failed) goes, on the next start, to the setting's /auth host. */
    @Test
    public void pendingAuthLogIsSent() {
        AppDriver.server();
        new AppDriver().login("13800000001", "abc12345");
        assertFalse(SPUtils.getBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, false));
        SPUtils.putString("auth_info", "{\"authPlatform\":\"Android\",\"authVersion\":\"1.0\",\"authTime\":\"2025-05-20 10:00:00\",\"authPeople\":\"p1\"}");
        AppDriver again = new AppDriver().launch().followAll();
        again.waitUntil(() -> SPUtils.getBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, false));
    }

    /** Login errors: a wrong password shows the code's message and stores nothing; a token the server doesn't know forces a new login. */
    @Test
    public void loginErrors() {
        AppDriver.server();
        AppDriver app = loginScreen();
        app.type("tv_username", "13800000001").type("tv_password", "abc12346").click("btn_login");
        app.waitUntil(() -> "用户名或密码错误".equals(AppDriver.toast()));
        assertEquals("LoginActivity", screen(app));
        assertEquals(null, TokenUtils.getTokenBeanFromSp());

        app.type("tv_password", "abc12345").click("btn_login");
        reach(app, "MainActivity");
        BackendServer.reset(); // the server restarts and forgets its tokens
        AppDriver again = new AppDriver().launch().followAll();
        again.waitUntil(() -> again.shows("下线通知"));
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        again.settle();
        reach(again, "LoginActivity");
        assertEquals("", SPUtils.getString("user_info", ""));
    }

    /** Register errors: a registered phone is offered a password reset; a code other than the one sent is refused before the register call. */
    @Test
    public void registerErrors() {
        AppDriver.server();
        AppDriver app = loginScreen();
        app.click("tv_reg").follow();
        app.type("tv_username", "13800000001").click("tv_get_msm_code");
        app.waitUntil(() -> app.shows("手机号码已注册"));
        assertEquals(null, BackendServer.sms("13800000001"));
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle().follow();
        assertEquals("FindPassActivity", screen(app));

        AppDriver reg = loginScreen();
        reg.click("tv_reg").follow();
        reg.type("tv_username", "13700000030").click("tv_get_msm_code");
        String code = waitSms(reg, "13700000030");
        String wrong = code.equals("000000") ? "111111" : "000000";
        reg.type("tv_password", "pass1234").type("tv_password_again", "pass1234").type("tv_sms_code", wrong).click("btn_reg");
        assertEquals("验证码不正确", AppDriver.toast());
        assertFalse(reg.current.isFinishing());
    }

    private static void keysLoaded(AppDriver app) {
        app.waitUntil(() -> !((MainActivity) app.current).getPresenter().isLoading());
    }

    /** The door records of a building, as the record screens query them. */
    private static int doorRecords(String houseId) throws Exception {
        Map<String, String> q = new HashMap<>();
        q.put("houseId", houseId);
        String body = AjxApi.postJson("/iacs/data/record/inout/page", TokenUtils.getTokenBeanFromSp().getAccess_token(), q).blockingFirst().string();
        JSONObject page = new JSONObject(body).optJSONObject("data"); // none yet: no data
        return page == null ? 0 : page.getInt("total");
    }

    /** A returning user (the guide seen) starts the app and reaches the login screen. */
    private static AppDriver loginScreen() {
        AppDriver.app().getSharedPreferences("firstApp", 0).edit().putBoolean("FIRST", false).commit();
        AppDriver app = new AppDriver().launch().followAll();
        assertEquals("LoginActivity", screen(app));
        return app;
    }

    /** Waits for the server to send the phone its SMS code and answers it, as its owner reads it. */
    private static String waitSms(AppDriver app, String mobile) {
        app.waitUntil(() -> BackendServer.sms(mobile) != null);
        return BackendServer.sms(mobile);
    }

    /** The finished activity's result goes back to the one that started it for a result, which shows again. */
    private static void backWithResult(AppDriver app, Activity done, Activity caller) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        app.current = caller;
        app.settle();
    }

    /** Waits until the app has opened that screen (following what it starts). */
    private static void reach(AppDriver app, String screen) {
        app.waitUntil(() -> {
            app.follow();
            return screen.equals(screen(app));
        });
    }

    /** Whether the main screen shows that tab fragment now. */
    private static boolean shown(AppDriver app, Class<?> fragment) {
        Fragment f = app.current.getFragmentManager().findFragmentByTag(fragment.getName());
        return f != null && f.isVisible();
    }

    /** Taps the main screen's bottom tab with that title. */
    private static void tab(AppDriver app, String title) {
        View t = find(app.current.getWindow().getDecorView(), title);
        ((View) t.getParent()).performClick();
        app.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
