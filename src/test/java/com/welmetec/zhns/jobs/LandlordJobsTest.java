package com.welmetec.zhns.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.AppDriver;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.TokenUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the landlord (u3, role 1) from the home tab, through the app's screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LandlordJobsTest {
    private static final String PASSWORD = "abc12345";
    private AppDriver user;
    private Activity home;

    private AppDriver login(String phone) {
        AppDriver.server();
        user = new AppDriver().login(phone, PASSWORD);
        home = user.current;
        return user;
    }

    /**
     * The user goes back to the home screen: the screens above close. MyAuditAct's tabs are one shared
     * instance each (getInstance), which a screen left open by an earlier test would still hold.
     */
    @After
    public void backHome() {
        if (home != null) user.returnTo(home);
    }

    /** The applicant (u9) logs in on the same device after the landlord has logged out. */
    private static AppDriver applicant() {
        AppDriver.app().getSharedPreferences("ajx_zhns", 0).edit().clear().commit();
        return new AppDriver().login("13800000009", PASSWORD);
    }

    /** The push service delivers a 001 message (a new application for this landlord); the app stores it. */
    private static void push001(String auditJson) {
        Intent i = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(AppDriver.app().getPackageName());
        i.putExtra(JPushInterface.EXTRA_MESSAGE, "{\"code\":\"001\",\"message\":\"新的居住登记申请\",\"data\":" + auditJson + "}");
        AppDriver.app().sendBroadcast(i);
    }

    /** The landlord's pending applications (MyAuditAct) from the home tab. */
    private AppDriver audits() {
        AppDriver app = login("13900000003");
        app.click("action_fd_jzsh").follow();
        return app;
    }

    /** The landlord's building 新一坊1号 (FloorRoomActivity) through building management. */
    private AppDriver building(String phone) {
        AppDriver app = login(phone);
        app.click("action_fd_ldgl").follow();
        app.waitUntil(() -> app.shows("新一坊1号"));
        tap(screen(app), "新一坊1号");
        app.follow();
        return app.waitUntil(() -> app.shows("201"));
    }

    /** Opens a room of the building: its people and their cards in a pop-up, fresh from the server. */
    private static View room(AppDriver app, String number, String someone) {
        PopupWindow shown = shadowOf(AppDriver.app()).getLatestPopupWindow();
        if (shown != null) shown.dismiss(); // a tap outside the pop-up closes it
        tap(screen(app), number);
        app.waitUntil(() -> has(popup(), someone));
        return popup();
    }

    /** The pop-up's row of a person. */
    private static View row(View popup, String name) {
        View v = find(popup, name);
        assertNotNull("no row of " + name, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View in(View row, String idName) {
        return row.findViewById(AppDriver.id(idName));
    }

    private static String text(View row, String idName) {
        return ((TextView) in(row, idName)).getText().toString();
    }

    // ---- helpers: find a shown text and tap the row or cell holding it ----

    private static TextView find(View v, String text) {
        if (v instanceof RecyclerView || v instanceof android.widget.AbsListView) layout(v);
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static boolean has(View root, String text) {
        return root != null && find(root, text) != null;
    }

    private static void layout(View v) {
        if (v.getWidth() > 0 && v.getHeight() > 0) return;
        tall(v);
    }

    /** Lays the view out tall enough for all its rows (a pop-up shows a scrolling part of them). */
    private static void tall(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Taps the nearest clickable view holding the text (the text itself, its row or its cell). */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View popup() {
        PopupWindow p = shadowOf(AppDriver.app()).getLatestPopupWindow();
        if (p == null || !p.isShowing()) return null;
        tall(p.getContentView());
        return p.getContentView();
    }

    /** The latest material dialog still shown (progress dialogs come and go over it). */
    private static MaterialDialog md() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof MaterialDialog && shown.get(i).isShowing()) return (MaterialDialog) shown.get(i);
        }
        return null;
    }

    private static void positive() {
        ShadowToast.reset();
        md().getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static boolean toast(String text) {
        return text.equals(AppDriver.toast());
    }

    /** The status of the stored 001 message about application a6. */
    private static int pushStatus() {
        for (JPushMessage m : AppUtils.getApp().getDaoSession().getJPushMessageDao().loadAll()) {
            if ("001".equals(m.getCode()) && m.getContent().contains("\"id\":\"a6\"")) return m.getStatus();
        }
        throw new AssertionError("the push was not stored");
    }

    /** What the backend replacement answers to the signed-in user's plain call. */
    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.start().replaceAll("/$", "") + path
                + "?token=" + TokenUtils.getTokenBeanFromSp().getAccess_token()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static View screen(AppDriver app) {
        return app.current.getWindow().getDecorView();
    }

    // ---- jobs ----

    /** Job 1: the pending list, searched by phone or by name as ValidateUtils decides, and its empty message. */
    @Test
    public void pendingApplicationsAreListedAndSearched() {
        AppDriver app = audits();
        app.waitUntil(() -> app.shows("赵一鸣") && app.shows("102房") && app.shows("未提供居住登记信息"));
        // A phone number is sent as peopleMobile: sent as a name it would match no one.
        app.type("et_search_content", "13800000009").click("ib_search_button");
        app.waitUntil(() -> app.shows("赵一鸣"));
        app.type("et_search_content", "赵一").click("ib_search_button");
        app.waitUntil(() -> app.shows("赵一鸣"));
        app.type("et_search_content", "林晓岚").click("ib_search_button");
        app.waitUntil(() -> app.shows("暂无待审核信息！") && !app.shows("赵一鸣") && toast("暂时没有待审核信息"));
    }

    /** Job 2: approve for 6 months; the application leaves the list, its push is handled, the applicant lives there. */
    @Test
    public void approvingLetsTheApplicantIn() throws Exception {
        AppDriver app = login("13900000003");
        push001("{\"id\":\"a6\",\"auditorId\":\"p3\",\"registrantId\":\"p9\",\"peopleName\":\"赵一鸣\",\"houseAddress\":\"新一坊1号\",\"roomNumber\":\"102\"}");
        app.settle();
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) ; // the push's pop-up is not the subject here
        assertEquals(1, pushStatus());
        app.click("action_fd_jzsh").follow();
        Activity list = app.current;
        app.waitUntil(() -> app.shows("赵一鸣"));
        tap(screen(app), "赵一鸣");
        app.follow();
        app.waitUntil(() -> app.shows("440300199512250039") && app.shows("示例省示例市一鸣路9号") && app.shows("未提供居住登记信息，点击申报"));
        ImageView photo = app.view("imageView");
        app.waitUntil(() -> photo.getDrawable() != null); // the applicant's photo, fetched from the server
        app.click("action_allow");
        tap(md().getRecyclerView(), "6个月");
        positive();
        app.waitUntil(() -> app.current.isFinishing() && toast("操作成功"));
        assertEquals(3, pushStatus());
        app.returnTo(list);
        app.waitUntil(() -> app.shows("暂无待审核信息！"));

        AppDriver resident = applicant();
        resident.click("action_jzdj").follow();
        resident.waitUntil(() -> resident.shows("新一坊1号"));
    }

    /** Job 2 and its error path: a refusal needs a reason; with one the applicant's records show it. */
    @Test
    public void refusingNeedsAReasonAndTheApplicantSeesIt() throws Exception {
        AppDriver app = audits();
        Activity list = app.current;
        app.waitUntil(() -> app.shows("赵一鸣"));
        tap(screen(app), "赵一鸣");
        app.follow();
        app.waitUntil(() -> app.shows("440300199512250039"));
        app.click("action_refuse");
        positive();
        app.waitUntil(() -> toast("操作失败"));
        assertFalse(app.current.isFinishing());
        app.click("action_refuse");
        ((EditText) md().getCustomView().findViewById(AppDriver.id("text"))).setText("房间已满");
        positive();
        app.waitUntil(() -> app.current.isFinishing());
        app.returnTo(list);
        app.waitUntil(() -> app.shows("暂无待审核信息！"));

        AppDriver resident = applicant();
        resident.click("action_jzdj").follow();
        resident.click("action_record").follow();
        resident.waitUntil(() -> resident.shows("审核不通过") && resident.shows("房间已满"));
    }

    /** Job 3: audit history; search an audited person and open them; the building tree, a room's people, one read-only. */
    @Test
    public void auditHistoryShowsBuildingsRoomsAndPeople() throws Exception {
        AppDriver app = audits();
        Activity history = app.current;
        app.click("rb_history");
        app.waitUntil(() -> app.shows("新一坊社区") && app.shows("和平苑") && app.shows("新一坊2号"));
        app.type("et_search_content", "韩志强").click("ib_search_button");
        app.waitUntil(() -> has(popup(), "13600000013"));
        tap(popup(), "韩志强");
        app.waitUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null).follow();
        app.waitUntil(() -> app.shows("440300197910100012"));
        app.returnTo(history);

        tap(screen(app), "新一坊1号");
        app.follow();
        app.waitUntil(() -> app.shows("201"));
        tap(screen(app), "102");
        app.waitUntil(() -> toast("该房间没有人员入住"));
        tap(screen(app), "101");
        app.waitUntil(() -> has(popup(), "蒋文博"));
        tap(popup(), "林晓岚");
        app.follow();
        // Read only: no approval bar; the cohabitant and the declaration are shown.
        app.waitUntil(() -> app.shows("440300199003150021") && app.shows("蒋文博") && app.shows("示例科技有限公司"));
        assertFalse(app.view("bottom_action").isShown());
    }

    /** Job 4: a person frozen and activated, the access end date set, a call, a check-out; each kept by the server. */
    @Test
    public void buildingManagementChangesPeopleAndKeepsEachChange() {
        AppDriver app = building("13900000003");
        View pop = room(app, "101", "蒋文博");
        in(row(pop, "蒋文博"), "card_open").performClick();
        positive();
        app.waitUntil(() -> toast("操作成功") && "激活".equals(text(row(popup(), "蒋文博"), "card_open")));
        // Reloaded, the person is still frozen, so the door card and the app are refused.
        pop = room(app, "101", "蒋文博");
        assertEquals("激活", text(row(pop, "蒋文博"), "card_open"));
        tap(row(pop, "蒋文博"), "身份证 ");
        assertTrue(toast("该人员处于冻结状态，不能进行门卡操作") && md() == null);
        ShadowToast.reset();
        tap(row(pop, "蒋文博"), "APP");
        assertTrue(toast("该人员处于冻结状态，不能进行门卡操作") && md() == null);
        in(row(pop, "蒋文博"), "card_open").performClick();
        positive();
        app.waitUntil(() -> "冻结".equals(text(row(room(app, "101", "蒋文博"), "蒋文博"), "card_open")));

        in(row(popup(), "林晓岚"), "iv_time").performClick();
        ((DatePicker) md().getCustomView().findViewById(AppDriver.id("datePicker"))).updateDate(2026, 0, 31);
        positive();
        positive();
        app.waitUntil(() -> "2026-01-31".equals(text(row(popup(), "林晓岚"), "card_day")));
        app.waitUntil(() -> "2026-01-31".equals(text(row(room(app, "101", "林晓岚"), "林晓岚"), "card_day")));

        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        in(row(popup(), "林晓岚"), "card_call").performClick();
        Intent call = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("tel:13800000001", call.getDataString());

        in(row(popup(), "蒋文博"), "card_out").performClick();
        positive();
        app.waitUntil(() -> !has(popup(), "蒋文博"));
        assertFalse(has(room(app, "101", "林晓岚"), "蒋文博"));
    }

    /** Job 4: a door card frozen, activated and returned, the app door right withdrawn and granted; each kept by the server. */
    @Test
    public void buildingManagementChangesCardsAndDoorRights() {
        AppDriver app = building("13900000003");
        View pop = room(app, "101", "林晓岚");
        tap(row(pop, "林晓岚"), "CPU卡:A1B2C3D4");
        View dialog = md().getCustomView();
        assertEquals("冻结", text(dialog, "action_card_status"));
        dialog.findViewById(AppDriver.id("action_card_status")).performClick();
        dialog.findViewById(AppDriver.id("action_confirm")).performClick();
        app.settle();
        tap(row(room(app, "101", "林晓岚"), "林晓岚"), "CPU卡:A1B2C3D4");
        dialog = md().getCustomView();
        assertEquals("激活", text(dialog, "action_card_status"));
        dialog.findViewById(AppDriver.id("action_card_tuizu")).performClick();
        dialog.findViewById(AppDriver.id("action_confirm")).performClick();
        app.waitUntil(() -> !has(popup(), "CPU卡:A1B2C3D4"));
        assertFalse(has(room(app, "101", "林晓岚"), "CPU卡:A1B2C3D4"));

        tap(row(popup(), "林晓岚"), "APP");
        assertEquals("确定要冻结该APP开门权限吗？", md().getContentView().getText().toString());
        positive();
        app.waitUntil(() -> toast("操作成功"));
        tap(row(room(app, "101", "林晓岚"), "林晓岚"), "APP");
        assertEquals("确定要激活该APP开门权限吗？", md().getContentView().getText().toString());
        positive();
        app.waitUntil(() -> toast("操作成功"));
        tap(row(room(app, "101", "林晓岚"), "林晓岚"), "APP");
        assertEquals("确定要冻结该APP开门权限吗？", md().getContentView().getText().toString());
    }

    /** Job 4, police view: opened from the police home the rooms come from the police query and the people carry no actions. */
    @Test
    public void policeSeeBuildingPeopleWithoutActions() {
        AppDriver app = building("15100000005");
        View person = row(room(app, "101", "林晓岚"), "林晓岚");
        assertFalse(in(person, "card_open").isShown());
        assertFalse(in(person, "card_out").isShown());
        assertEquals(0, ((ViewGroup) person.findViewById(AppDriver.id("fl"))).getChildCount());
    }

    /** Job 5 and its error path: door records of a building, paged, refreshed, filtered; no more pages after the last. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void doorRecordsArePagedRefreshedAndFiltered() throws Exception {
        AppDriver app = building("13900000003");
        app.click("action_inout").follow();
        RecyclerView list = app.view("list");
        app.waitUntil(() -> app.shows("2025-05-22") && list.getAdapter().getItemCount() == 10);
        app.returnTo(app.current);
        assertEquals(10, list.getAdapter().getItemCount());

        // the first page fits the tall screen, so the list can't scroll: a pull up at its end loads the next
        assertFalse(list.canScrollVertically(1));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            app.view("refresh_layout").dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 600 : 200, 0));
        }
        app.waitUntil(() -> list.getAdapter().getItemCount() == 18);
        list.scrollBy(0, 100000);
        app.waitUntil(() -> toast("没有更多了"));
        assertEquals(18, list.getAdapter().getItemCount());

        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(app.view("refresh_layout"))).onRefresh();
        app.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        app.click("action_filter");
        View filter = md().getCustomView();
        filter.findViewById(AppDriver.id("pick_time")).performClick();
        ((DatePicker) md().getCustomView().findViewById(AppDriver.id("datePicker"))).updateDate(2025, 4, 14);
        positive();
        ((EditText) filter.findViewById(AppDriver.id("name"))).setText("韩志强");
        positive();
        app.waitUntil(() -> list.getAdapter().getItemCount() == 1 && app.shows("08:31:00") && app.shows("CPU卡开门"));
    }

    /** Job 6: on the detail screen a blacklist type is picked; the screen shows it and the server keeps it. */
    @Test
    public void blacklistTypeIsReturnedAndStored() throws Exception {
        AppDriver app = login("15100000005");
        app.click("action_xxcx").follow();
        app.waitUntil(() -> app.shows("新一坊1号"));
        tap(screen(app), "新一坊1号");
        app.follow();
        tap(screen(app.waitUntil(() -> app.shows("101"))), "101");
        app.waitUntil(() -> has(popup(), "林晓岚"));
        tap(popup(), "林晓岚");
        app.follow();
        app.waitUntil(() -> app.shows("440300199003150021"));
        Activity detail = app.current;
        app.click("moni_type").follow();
        app.waitUntil(() -> app.shows("涉毒人"));
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler host = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        tap(screen(app), "涉毒人");
        Activity black = app.current;
        assertTrue(black.isFinishing());
        app.returnTo(detail); // the list closes at once; the server answers after it is gone
        app.waitUntil(() -> {
            try {
                return post("/iacs/info/black/people/page", "{\"flag\":\"1\",\"pageNum\":\"1\",\"pageSize\":\"100\"}")
                        .matches("(?s).*\"idCard\":\"440300199003150021\"[^}]*\"type\":\"涉毒人\".*");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        app.settle();
        Thread.currentThread().setUncaughtExceptionHandler(host);
        assertEquals("the app crashed", new ArrayList<>(), crashes);
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, shadowOf(black).getResultCode(), shadowOf(black).getResultIntent());
        app.waitUntil(() -> "涉毒人".equals(text(screen(app), "black_type")));
        app.settle(); // the screen reloads the person
    }
}
