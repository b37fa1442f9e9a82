/*
 * Drives the app under Robolectric as the manager and police logins against the AppDriver's
 * server, then checks home screens, integrated audit and check flows, room-grid marks and guard
 * toasts. Each test gets a fresh server() call and a new driver, and logs in before anything else.
 * The driver's current activity is the screen that click, view, shows and follow act on, so tests
 * store earlier screens and set current back to them. The helpers lay out a window, find a view by
 * its exact visible text, and click the nearest ancestor that has a click listener. They read
 * started intents and the latest popup from Robolectric shadows.
 */
package com.welmetec.zhns.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.AppDriver;
import com.welmetec.zhns.R;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.receiver.JpushReceiver;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the property manager (u4, role 2) and the police (u5, role 3), through the app's screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ManagementJobsTest {
    /**
     * The two police numbers differ in real-name status: only POLICE_UNVERIFIED is asked to verify
     * before registration, audit and building entries.
     */
    private static final String MANAGER = "15000000004", POLICE = "15100000005", POLICE_UNVERIFIED = "15100000010";
    private AppDriver app;

    @Before
    public void server() {
        // Runs before each test, so no test inherits the driver or activities of another; the
        // audit test changes seeded counts that other tests assert.
        AppDriver.server();
        app = new AppDriver();
    }

    @Test
    public void managementHomeShowsAuditPieNoticesBadgeAndEntries() {
        // Waiting on the pie total ensures the audit data has loaded; the share asserted next is 3
        // of 5 checked, 3/5 = 60%.
        app.login(MANAGER, "abc12345").waitUntil(() -> app.shows("总数: 5"));
        // seed: 5 applications past the landlord in the manager's buildings, 3 of them checked
        assertTrue(app.shows("60%"));
        assertTrue(app.shows("关于开展居住登记信息核查的通知"));
        // The home must be subscribed to AysnNotice on the EventBus for a push to reach its
        // message badge.
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(EventMap.AysnNotice.class));
        Activity home = app.current;
        // The badge stays hidden until a push arrives; unreadMessage raises it to "1".
        assertEquals(View.GONE, app.view("iv_msg").getVisibility());
        unreadMessage(home);
        assertEquals("1", ((TextView) app.view("iv_msg")).getText().toString());
        tap(app, "居住证办理指南");
        // next() takes the intent the tap started without launching it, so current stays on home.
        assertTrue(next().getComponent().getClassName().endsWith(".WebActivity"));
        // assertOpens resets current to home before each click, so one stored home serves every
        // entry.
        assertOpens(app, home, "ll_people_type", "CheckHouseActivity");
        assertOpens(app, home, "al_msg", "MessageActivity");
    }

    @Test
    public void integratedAuditPassAndRefuseChangeCountsAndColours() {
        app.login(MANAGER, "abc12345").waitUntil(() -> app.shows("总数: 5"));
        Activity home = app.current;
        // The audit list (综管审核) holds 新一坊1号 but not 新一坊2号, which only the check list at
        // action_xxhc shows.
        app.click("action_xxcx").follow();
        app.waitUntil(() -> app.shows("新一坊1号"));
        assertTrue(app.shows("综管审核"));
        assertFalse(app.shows("新一坊2号"));
        // Kept so the test can return to the list after each detail screen finishes.
        Activity houses = app.current;
        tap(app, "新一坊1号");
        app.follow();
        // The grid header reads audited/total people, here 0 of 2; 201 carries the red mark, which
        // the markDrawn helper ties to a watch-listed person.
        app.waitUntil(() -> app.shows("0/2"));
        assertEquals(R.mipmap.check_grid_red, markDrawn(cell(app, "201")));

        tap(app, "101");
        app.waitUntil(() -> popupShows("林晓岚"));
        assertTrue(popupShows("未审核"));
        tapPopup(app, "林晓岚");
        app.follow();
        app.waitUntil(() -> app.shows("申报正常") && app.shows("通过"));
        app.click("action_allow");
        assertTrue(app.shows("确定通过审核吗?"));
        positive();
        // Approval finishes the detail screen; waiting for that ensures the server answer came
        // before the toast is read.
        app.waitUntil(() -> app.current.isFinishing());
        assertEquals("操作成功", AppDriver.toast());

        // The finished detail is dropped by pointing current back at the list; tapping the
        // building reloads the grid, now 1/2 with a yellow partly-audited mark.
        app.current = houses;
        tap(app, "新一坊1号");
        app.follow();
        app.waitUntil(() -> app.shows("1/2"));
        assertEquals(R.mipmap.check_grid_yellow, markDrawn(cell(app, "101")));
        tap(app, "101");
        app.waitUntil(() -> popupShows("蒋文博"));
        // An audited person leaves the room's audit popup, so only 蒋文博 remains.
        assertFalse(popupShows("林晓岚"));
        tapPopup(app, "蒋文博");
        app.follow();
        app.waitUntil(() -> app.shows("不通过") && app.shows("13700000012"));
        app.click("action_refuse");
        ((EditText) app.view("text")).setText("证件已过期");
        // Confirms the refusal with the reason typed into the dialog's "text" field;
        // refusalWithoutReasonIsTurnedDown shows that an empty reason fails.
        positive();
        app.waitUntil(() -> app.current.isFinishing());
        assertEquals("操作成功", AppDriver.toast());

        // With both people in the building handled, the audit list empties: tv_no_house shows and
        // the building is gone.
        back(houses);
        app.waitUntil(() -> app.view("tv_no_house").getVisibility() == View.VISIBLE && !app.shows("新一坊1号"));
        assertEquals("内容为空", AppDriver.toast());
        // Back on home the pie reloads to 100%, every application now checked.
        back(home);
        app.waitUntil(() -> app.shows("100%"));

        // The check list (综管核查) shows handled people; the room reads 2/2 with a green mark once
        // all are audited.
        app.click("action_xxhc").follow();
        app.waitUntil(() -> app.shows("新一坊2号"));
        assertTrue(app.shows("综管核查"));
        tap(app, "新一坊1号");
        app.follow();
        app.waitUntil(() -> app.shows("2/2"));
        assertEquals(R.mipmap.check_grid_green, markDrawn(cell(app, "101")));
        tap(app, "101");
        app.waitUntil(() -> popupShows("审核不通过"));
        tapPopup(app, "蒋文博");
        app.follow();
        app.waitUntil(() -> app.shows("审核不通过原因： 证件已过期"));
        // A refused application opens read-only, without the approve/refuse bar.
        assertEquals(View.GONE, app.view("bottom_action").getVisibility());
    }

    @Test
    public void declarationStatusByHouseShowsCountsMarkersAndStatuses() {
        app.login(MANAGER, "abc12345").waitUntil(() -> app.shows("总数: 5"));
        // ll_people_type opens declaration status by house, listing buildings such as 清风里3栋 that
        // the audit list leaves out.
        app.click("ll_people_type").follow();
        app.waitUntil(() -> app.shows("清风里3栋"));
        tap(app, "新一坊1号");
        app.follow();
        app.waitUntil(() -> app.shows("1/2"));
        // 101: one of two residents declared, so the undeclared marker shows; 201: all declared
        assertEquals(View.VISIBLE, mark(cell(app, "101")));
        assertEquals(View.GONE, mark(cell(app, "201")));
        tap(app, "101");
        app.waitUntil(() -> popupShows("林晓岚"));
        assertTrue(popupShows("申报正常"));
        // The popup lists each resident with a declaration status, one declared and one holding a
        // card without a declaration.
        assertTrue(popupShows("已办卡，未申报"));
        tapPopup(app, "林晓岚");
        // The popup starts the detail directly; its "activity" extra names the source screen, and
        // the test launches it itself with app.start.
        Intent detail = next();
        assertEquals("DeclareRoomActivity", detail.getStringExtra("activity"));
        app.start(detail);
        app.waitUntil(() -> app.shows("440300199003150021") && app.shows("申报正常"));
        // Opened from declaration status, the detail has no approve/refuse bar.
        assertEquals(View.GONE, app.view("bottom_action").getVisibility());
    }

    @Test
    public void policeHomeShowsBannersNoticesBadgeAndOpensItsEntries() {
        app.login(POLICE, "abc12345").waitUntil(() -> app.shows("门禁系统升级公告"));
        // The banner has children once the banners have loaded.
        assertTrue(((ViewGroup) app.view("banner")).getChildCount() > 0);
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(EventMap.AysnNotice.class));
        Activity home = app.current;
        unreadMessage(home);
        assertEquals("1", ((TextView) app.view("iv_msg")).getText().toString());
        // These entries open directly for a verified police account; compare the unverified test,
        // where each raises a dialog.
        assertOpens(app, home, "action_fd_jzdj", "MyHouseActivity");
        assertOpens(app, home, "action_fd_jzsh", "MyAuditAct");
        assertOpens(app, home, "action_fd_ldgl", "HouseManageActivity");
        assertOpens(app, home, "action_xxhc", "HouseCheckActivity");
        app.current = home;
        app.click("action_xxcx").follow();
        app.waitUntil(() -> app.shows("新一坊1号"));
        tap(app, "新一坊1号");
        app.follow();
        app.waitUntil(() -> app.shows("0/2"));
        // the police see the rooms without the audit-progress marks, and a person without approve/refuse
        assertEquals(View.GONE, mark(cell(app, "201")));
        tap(app, "101");
        app.waitUntil(() -> popupShows("林晓岚"));
        tapPopup(app, "林晓岚");
        app.follow();
        app.waitUntil(() -> app.shows("440300199003150021"));
        // Police see the person's detail without the approve/refuse bar.
        assertEquals(View.GONE, app.view("bottom_action").getVisibility());
    }

    @Test
    public void serviceGuideListsTheServersLinksAndOpensEach() {
        app.login(POLICE, "abc12345").waitUntil(() -> app.shows("门禁系统升级公告"));
        app.click("action_fd_bszn").follow();
        app.waitUntil(() -> app.shows("快递柜使用说明"));
        assertTrue(app.shows("居住证办理") && app.shows("出租屋安全须知"));
        tap(app, "出租屋安全须知");
        Intent web = next();
        assertTrue(web.getComponent().getClassName().endsWith("WebActivity"));
        // The guide passes the server's page address in the webUrl extra.
        assertTrue(web.getStringExtra("webUrl").endsWith("/page/safety.html"));
    }

    // ---- error paths the code checks ----

    @Test
    public void roomGuardsStopEmptyDoneAndUncheckedRooms() {
        app.login(MANAGER, "abc12345").waitUntil(() -> app.shows("总数: 5"));
        Activity home = app.current;
        app.click("action_xxcx").follow();
        app.waitUntil(() -> app.shows("新一坊1号"));
        tap(app, "新一坊1号");
        app.follow();
        app.waitUntil(() -> app.shows("0/2"));
        // Room 102 has no residents, so a toast shows and no popup opens.
        tap(app, "102");
        assertEquals("该房间没有人员入住", AppDriver.toast());
        // Room 201 has nobody left to audit, so a toast shows instead of a popup.
        tap(app, "201");
        assertEquals("都已审核了", AppDriver.toast());

        app.current = home;
        app.click("action_xxhc").follow();
        app.waitUntil(() -> app.shows("新一坊2号"));
        tap(app, "新一坊1号");
        app.follow();
        app.waitUntil(() -> app.shows("0/2"));
        // In the check list, room 101 has no audited person yet, so only a toast shows.
        tap(app, "101");
        assertEquals("没有已审核的", AppDriver.toast());
        // follow() returning false means no screen was started.
        assertFalse(app.follow());
    }

    @Test
    public void unverifiedPoliceIsAskedForRealNameBeforeRegistrationAuditAndBuildings() {
        app.login(POLICE_UNVERIFIED, "abc12345").waitUntil(() -> app.shows("门禁系统升级公告"));
        Activity home = app.current;
        // Each entry raises the real-name dialog and starts nothing; dismissing it keeps the next
        // click's dialog the one read.
        for (String entry : new String[]{"action_fd_jzdj", "action_fd_jzsh", "action_fd_ldgl"}) {
            app.current = home;
            app.click(entry);
            assertTrue(entry, app.shows("您未实名认证,是否现在去实名认证?"));
            assertFalse(app.follow());
            AppDriver.dialog().dismiss();
        }
        // Confirming the dialog leads to AuthPreActivity.
        app.click("action_fd_jzdj");
        positive();
        assertTrue(next().getComponent().getClassName().endsWith("AuthPreActivity"));
    }

    @Test
    public void declaredPersonWithoutCardIsNotOpened() {
        app.login(MANAGER, "abc12345").waitUntil(() -> app.shows("总数: 5"));
        app.click("ll_people_type").follow();
        app.waitUntil(() -> app.shows("清风里3栋"));
        tap(app, "清风里3栋");
        app.follow();
        // This building's header reads 0/0, yet room 101 still lists a declared resident.
        app.waitUntil(() -> app.shows("0/0"));
        tap(app, "101");
        app.waitUntil(() -> popupShows("卫子涵"));
        assertTrue(popupShows("未办卡，已申报"));
        tapPopup(app, "卫子涵");
        // A declared person without a card has no verification data, so only a toast shows and no
        // detail opens.
        assertEquals("未办卡，没有认证信息", AppDriver.toast());
        assertFalse(app.follow());
    }

    @Test
    public void refusalWithoutReasonIsTurnedDown() {
        // a refusal without a reason is turned down and the screen stays
        app.login(MANAGER, "abc12345").waitUntil(() -> app.shows("总数: 5"));
        app.click("action_xxcx").follow();
        app.waitUntil(() -> app.shows("新一坊1号"));
        tap(app, "新一坊1号");
        app.follow();
        app.waitUntil(() -> app.shows("0/2"));
        tap(app, "101");
        app.waitUntil(() -> popupShows("林晓岚"));
        tapPopup(app, "林晓岚");
        app.follow();
        app.waitUntil(() -> app.shows("申报正常") && app.shows("通过"));
        app.click("action_refuse");
        positive();
        // A refusal with no reason gets a failure toast, and the detail screen is not finished.
        app.waitUntil(() -> "操作失败".equals(AppDriver.toast()));
        assertFalse(app.current.isFinishing());
    }

    // ---- helpers ----

    /** JPush hands the app a push of a new resident to check; back on the home screen its badge counts it. */
    private void unreadMessage(Activity home) {
        // A code "006" message naming a person, building and room, as the receiver's input.
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE,
                "{\"code\":\"006\",\"message\":\"林晓岚申请入住新一坊1号101室\",\"data\":{\"id\":\"a1\",\"houseAddress\":\"新一坊1号\",\"peopleName\":\"林晓岚\",\"roomNumber\":\"101\"}}");
        // The receiver is called directly with the application context rather than through a
        // broadcast.
        new JpushReceiver().onReceive(AppDriver.app(), push);
        shadowOf(AppDriver.app()).clearNextStartedActivities(); // the pop-up the push raises
        // Pausing and resuming home lets it show the new unread count; settle runs the work that
        // follows.
        back(home);
        app.settle();
    }

    private static Intent next() {
        // getNextStartedActivity consumes the intent, so each call returns the next one; null is
        // turned into a failure.
        Intent i = shadowOf(AppDriver.app()).getNextStartedActivity();
        if (i == null) throw new AssertionError("nothing started");
        return i;
    }

    private static void assertOpens(AppDriver app, Activity from, String entry, String screen) {
        app.current = from;
        app.click(entry);
        // Matching "." plus the name keeps a class such as MyCheckHouseActivity from passing for
        // CheckHouseActivity.
        assertTrue(entry, next().getComponent().getClassName().endsWith("." + screen));
    }

    /**
     * Assumes the shown dialog is a MaterialDialog and presses its positive button.
     */
    private static void positive() {
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Returns to an activity still open, as the back key does. */
    private void back(Activity to) {
        app.returnTo(to);
    }

    /** Taps the row or cell that shows this text on the current screen. */
    private static void tap(AppDriver app, String text) {
        // Layout comes first because list rows are only bound after a layout pass; settle then
        // runs what the click queued.
        click(laidOut(app.current.getWindow().getDecorView()), text);
        app.settle();
    }

    private static void tapPopup(AppDriver app, String text) {
        click(laidOut(popup()), text);
        app.settle();
    }

    private static boolean popupShows(String text) {
        View p = popup();
        // Returns false instead of failing when no popup is showing, so it can serve as a
        // waitUntil condition.
        return p != null && find(laidOut(p), text) != null;
    }

    private static View popup() {
        android.widget.PopupWindow w = shadowOf(AppDriver.app()).getLatestPopupWindow();
        // Only the latest popup counts, and a dismissed one counts as none.
        return w == null || !w.isShowing() ? null : w.getContentView();
    }

    /** Measures and lays out a window's views, so lists bind their rows. */
    private static View laidOut(View root) {
        // Fixed 1080x2400 exact specs stand in for a screen, so lists bind every row that fits.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return root;
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        // Climbs from the matched text to the first ancestor with a click listener, since rows
        // usually listen on their container.
        if (v == null) throw new AssertionError("no " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // Hidden subtrees are skipped; the search is depth-first and the first exact match in
        // child order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A room cell on the grid. */
    private static View cell(AppDriver app, String number) {
        // The parent of the room number's text view is taken as the cell, so the number must not
        // appear earlier in the window.
        return (View) find(laidOut(app.current.getWindow().getDecorView()), number).getParent();
    }

    /** The picture a cell's round mark shows (audit progress: yellow part, green all, red watch-listed person). */
    private static int markDrawn(View cell) {
        // The mark must be visible first, so a hidden mark fails here rather than comparing a
        // stale drawable.
        View mark = cell.findViewById(AppDriver.id("check_grid_round"));
        assertEquals(View.VISIBLE, mark.getVisibility());
        // getCreatedFromResId gives the resource the background was loaded from, compared with
        // R.mipmap ids.
        return shadowOf(mark.getBackground()).getCreatedFromResId();
    }

    /** The visibility of a cell's round mark (audit progress or the undeclared marker). */
    private static int mark(View cell) {
        // Unlike markDrawn, this returns the visibility without asserting it.
        return cell.findViewById(AppDriver.id("check_grid_round")).getVisibility();
    }
}
