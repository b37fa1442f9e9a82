/*
 * Drives the app's push handling end to end under Robolectric. Each test logs in through AppDriver
 * and injects a custom message the way the push service would, by broadcasting it to the app's
 * receiver. It then follows the screens the app opens and checks the stored messages, the
 * notification and the backend replacement's records. msg builds the payload from a code, a
 * message and a data object, and resident, alarm and notice supply the data. push(String) only
 * delivers the message and runs the main looper; push(AppDriver, String) also closes any pop-up
 * and returns to the screen that was in front. notified reads and then clears notification 3, so
 * each call sees only what arrived since the last call; server and call read the backend's
 * in-memory store by reflection.
 */
package com.welmetec.zhns.jobs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmetec.zhns.AppDriver;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages. The test does the push service's part, the custom-message broadcast to
 * the app's receiver; the rest is the app's own screens against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Password that each test here logs in with.
     */
    private static final String PW = "abc12345";
    /**
     * Seeded accounts by phone number, one per role the tests need: a verified resident, a
     * resident without real-name authentication, a landlord and a manager.
     */
    private static final String RESIDENT = "13800000001", UNVERIFIED = "13800000002", LANDLORD = "13900000003", MANAGER = "15000000004";

    /** A manager on the home tab: pushes are stored unread, notified, shown in the pop-up (next, details) and counted on the badge. */
    @Test
    public void pushReachesTheUserInFront() throws Exception {
        // Starts the backend replacement before anything logs in; each test in this class does
        // this first.
        AppDriver.server();
        AppDriver app = login(MANAGER, PW);
        Activity main = app.current;
        // Pushed while the main screen is in front, so the app starts the pop-up screen; follow
        // opens it and returns true.
        push(msg("006", "请核查蒋文博的居住信息", resident("m6", "p12", "蒋文博")));
        assertTrue(app.follow());
        // The second push arrives while the pop-up is already shown; it is reached later through
        // tv_next rather than through a second pop-up.
        push(msg("009", "新一坊1号门未关", alarm("w9")));
        List<JPushMessage> rows = messages();
        // Both messages are stored in push order. The second still has status 1, the value it gets
        // on arrival, and moves to 3 only after its details are opened further down.
        assertEquals(2, rows.size());
        assertEquals("006", rows.get(0).getCode());
        assertEquals(1, rows.get(1).getStatus());
        // Notification 3 after both pushes is the 009 alarm's, and tapping it opens the message
        // centre.
        assertEquals("com.welmetec.zhns.module.message.MessageActivity", notified().getComponent().getClassName());

        assertEquals("MessageDialogActivity", screen(app));
        assertTrue(app.shows("请核查蒋文博的居住信息"));
        assertTrue(app.shows("查看下一条"));
        app.click("tv_next");
        assertTrue(app.shows("新一坊1号门未关"));
        assertTrue(app.shows("关 闭"));
        // Opening the details makes the app wait for the server before it starts the detail
        // screen; open waits for that start.
        app.click("tv_detail");
        open(app);
        assertEquals("MessageDetailActivity", screen(app));
        assertTrue(app.shows("新一坊1号门未关"));
        // Opening the details writes a sendee onto the server's record of the alarm.
        assertEquals("p4", server("warnings", "w9", "sendeeId"));
        assertEquals(3, messages().get(1).getStatus());

        back(app, main);
        // Back on the home tab, the badge counts 1 for the two stored messages, of which only the
        // alarm was opened in detail.
        assertEquals("1", ((TextView) app.view("iv_msg")).getText().toString());

        // The back office publishes a notice and pushes it (007): the home tab's notices refresh.
        String n = "{\"id\":\"n9\",\"title\":\"停水通知\",\"content\":\"明日停水\",\"contentType\":\"1\",\"recordTime\":\"2030-01-01 08:00:00\",\"flag\":\"1\"}";
        ((JsonArray) call("coll", "notices")).add(new JsonParser().parse(n));
        assertFalse(app.shows("停水通知"));
        // The 007 payload carries the notice too, but the test expects it on the home tab only
        // once the push triggers the refresh.
        push(app, msg("007", "新公告", n));
        assertTrue(app.shows("停水通知"));
    }

    /** Message centre from the home tab: newest first, unread dots, opening marks read, delete one, clear all, and new ones shown again. */
    @Test
    public void messageCentreListsOpensDeletesAndClears() throws Exception {
        AppDriver.server();
        AppDriver app = login(MANAGER, PW);
        // al_msg opens the message centre. Later pushes land with the centre in front, so
        // push(app, …) closes each pop-up and returns to the centre with its list refreshed.
        app.click("al_msg").follow();
        Activity centre = app.current;
        push(app, msg("006", "核查", resident("m6", "p12", "蒋文博")));
        push(app, msg("011", "新一坊1号设备异常", alarm("w11")));
        // The list is newest first, so row 0 is the alarm pushed last. The 006 row shows text the
        // app composes from the person's name, not the pushed message.
        assertEquals("新一坊1号设备异常", rowText(app, 0));
        assertEquals("蒋文博的核查信息，请及时处理！", rowText(app, 1));
        assertTrue(dot(app, 0) && dot(app, 1));

        // Opening a 006 message leads to the person-check detail screen, which has no bottom
        // action bar here.
        row(app, 1, "content");
        open(app);
        assertEquals("PeopleCheckDetailActivity", screen(app));
        app.waitUntil(() -> app.shows("蒋文博"));
        assertEquals(View.GONE, app.view("bottom_action").getVisibility());
        back(app, centre);
        // Only the opened row loses its unread dot.
        assertTrue(dot(app, 0));
        assertFalse(dot(app, 1));

        // Deleting row 0 removes the stored message as well as the row.
        row(app, 0, "btnDelete");
        assertEquals(1, messages().size());
        assertEquals("蒋文博的核查信息，请及时处理！", rowText(app, 0));
        app.click("iv_empty");
        assertTrue(app.shows("确定清空消息吗？"));
        // Clearing asks for confirmation first; the positive button empties both the list and the
        // store.
        ok();
        assertTrue(app.shows("暂无消息"));
        assertEquals(0, messages().size());

        // After clearing, a new message brings the list back in place of the empty view.
        push(app, msg("012", "新一坊2号设备异常", alarm("w12")));
        assertEquals(View.VISIBLE, app.view("list_msg").getVisibility());
        assertEquals("新一坊2号设备异常", rowText(app, 0));
    }

    /** Exit (008) shows allow and refuse, sent to the server; the refusal (014) then shows its reason without the registrant among the co-residents. */
    @Test
    public void residentMessagesAllowOrRefuse() throws Exception {
        AppDriver.server();
        AppDriver app = login(MANAGER, PW);
        app.click("al_msg").follow();
        Activity centre = app.current;
        // Two exit messages for different registrants; newest first puts the second one at row 0.
        push(app, msg("008", "退租", resident("m8a", "p1", "林晓岚")));
        push(app, msg("008", "退租", resident("m8b", "p12", "蒋文博")));

        // Row 1 is the first push, for registrant p1; its detail screen shows that person's ID
        // number, fetched from the server.
        row(app, 1, "content");
        open(app);
        assertEquals("PeopleExitDetailActivity", screen(app));
        app.waitUntil(() -> app.shows("440300199003150021"));
        // Refusing asks for a reason in a dialog. The reason typed here is what the later 014
        // detail screen shows.
        app.click("action_refuse");
        app.type("text", "已搬离");
        ok();
        // The detail screen finishes itself once the server accepts the answer.
        app.waitUntil(() -> app.current.isFinishing());
        assertEquals("审核成功", AppDriver.toast());

        back(app, centre);
        row(app, 0, "content");
        open(app);
        app.waitUntil(() -> app.shows("440300198905050091"));
        app.click("action_allow");
        ok();
        app.waitUntil(() -> app.current.isFinishing());
        // Allowing is recorded on the server's audit a2 as status 2.
        assertEquals("2", server("audits", "a2", "integratedAuditStatus"));

        back(app, centre);
        // A refusal message for p1; its detail screen reads the reason from the server, since the
        // push itself carries none.
        push(app, msg("014", "不通过", resident("m14", "p1", "林晓岚")));
        row(app, 0, "content");
        open(app);
        assertEquals("PeopleNoDetailActivity", screen(app));
        app.waitUntil(() -> app.shows("审核不通过原因:   已搬离"));
        // The list is measured and laid out by hand so that its rows exist as views for texts to
        // walk.
        RecyclerView list = app.view("list");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        List<String> coResidents = texts(list);
        assertTrue(coResidents.contains("蒋文博"));
        // The registrant is left out of the co-residents shown.
        assertFalse(coResidents.contains("林晓岚"));
        assertEquals(View.GONE, app.view("bottom_action").getVisibility());
    }

    /** The alarm report: the handling choices each code offers (none: no button), a choice required, then choice and remark sent. */
    @Test
    public void alarmReportNeedsAChoicePerCode() throws Exception {
        AppDriver.server();
        AppDriver app = login(MANAGER, PW);
        app.click("al_msg").follow();
        Activity centre = app.current;
        // Each entry is a code followed by the two handling choices its report offers; 016 offers
        // none. 013 comes last because its report screen is left open for the submit steps after
        // the loop.
        String[][] choices = {{"009", "门未关误报", "已处理"}, {"017", "已上门核查", "需协调处理"}, {"016"}, {"013", "离线误报", "已处理"}};
        for (String[] c : choices) {
            // The alarm id is w followed by the code, so the 013 report writes to record w013.
            push(app, msg(c[0], "报警" + c[0], alarm("w" + c[0])));
            row(app, 0, "content");
            open(app);
            assertEquals("MessageDetailActivity", screen(app));
            assertTrue(app.shows("报警" + c[0]));
            // With no choices, the button that would open them is hidden.
            if (c.length == 1) {
                assertEquals(View.GONE, app.view("tv_next").getVisibility());
            } else {
                app.click("tv_next");
                assertTrue(app.shows(c[1]) && app.shows(c[2]));
                // Except for 013, the choice dialog is dismissed and the report left, so the next
                // code starts from the centre again.
                if (!"013".equals(c[0])) AppDriver.dialog().dismiss();
            }
            if (!"013".equals(c[0])) back(app, centre);
        }
        // Submitting before a choice is picked is refused with a toast.
        app.click("tv_submit");
        assertEquals("请选择处理情况", AppDriver.toast());
        // rv_list holds the choices. Laying it out creates the holder for position 0, which is
        // then picked.
        RecyclerView list = app.view("rv_list");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.type("et_remark", "网络已恢复");
        app.click("tv_submit");
        app.waitUntil(() -> app.current.isFinishing());
        assertEquals("操作成功", AppDriver.toast());
        // The server's alarm record gets status 4 and the typed remark.
        assertEquals("4", server("warnings", "w013", "status"));
        assertEquals("网络已恢复", server("warnings", "w013", "remark"));
    }

    /** An abnormal entry (020) is tagged: a label is required, the custom one with a remark; on success the message is deleted. */
    @Test
    public void abnormalEntryIsTagged() throws Exception {
        AppDriver.server();
        AppDriver app = login(MANAGER, PW);
        app.click("al_msg").follow();
        Activity centre = app.current;
        // The 020 data carries only an id and a title; the tagging screen shows the title together
        // with the pushed message.
        push(app, msg("020", "陌生人多次进出新一坊1号", "{\"id\":\"ab1\",\"title\":\"异常进出\"}"));
        row(app, 0, "content");
        open(app);
        assertEquals("AbnormalAddFlagActivity", screen(app));
        assertTrue(app.shows("异常进出") && app.shows("陌生人多次进出新一坊1号"));
        // Submitting with no label chosen is refused.
        app.click("action_submit");
        assertEquals("未选择标签", AppDriver.toast());
        RecyclerView labels = app.view("rv_flag");
        labels.measure(0, 0);
        labels.layout(0, 0, 1000, 1000);
        // Position 3 is the custom label. Choosing its radio button makes a remark required on the
        // next submit.
        labels.findViewHolderForAdapterPosition(3).itemView.findViewById(AppDriver.id("rb")).performClick();
        app.click("action_submit");
        assertEquals("自定义标签必填备注", AppDriver.toast());
        app.type("et_remark", "送水工");
        app.click("action_submit");
        app.waitUntil(() -> app.current.isFinishing());
        // The server's abnormal record gets label 4 and the remark.
        assertEquals("4", server("abnormalRecords", "ab1", "label"));
        assertEquals("送水工", server("abnormalRecords", "ab1", "remark"));
        back(app, centre);
        // A successful tag deletes the message, which leaves the centre empty.
        assertEquals(0, messages().size());
        assertTrue(app.shows("暂无消息"));
    }

    /** Per code, for a landlord: 001 only when he is the auditor named, 003/004 only when he is the registrant, 002 stored only, 005/007 not stored. */
    @Test
    public void notificationsFollowTheCodeAndWhoIsNamed() throws Exception {
        AppDriver.server();
        AppDriver app = login(LANDLORD, PW);
        Activity main = app.current;
        // Of these three, 001 names auditor p4 and 003 names registrant p9, neither of which is
        // this account's person, and 002 is only stored; so none notifies, yet all three are kept.
        push(msg("001", "申请", "{\"id\":\"a6\",\"auditorId\":\"p4\",\"peopleName\":\"赵一鸣\",\"houseAddress\":\"新一坊1号\"}"));
        push(msg("003", "通过", "{\"id\":\"a8\",\"registrantId\":\"p9\",\"houseAddress\":\"新一坊1号\"}"));
        push(msg("002", "提交", "{\"id\":\"a9\",\"houseAddress\":\"新一坊1号\"}"));
        assertNull(notified());
        assertFalse(app.follow());
        assertEquals(3, messages().size());

        // The same 001, now naming p3 as auditor, raises a notification that opens the audit list
        // with from=current, and also a pop-up.
        push(msg("001", "申请", "{\"id\":\"a6\",\"auditorId\":\"p3\",\"peopleName\":\"赵一鸣\",\"houseAddress\":\"新一坊1号\"}"));
        Intent opens = notified();
        assertEquals("com.welmetec.zhns.module.residence_registration.my_audit.MyAuditAct", opens.getComponent().getClassName());
        assertEquals("current", opens.getStringExtra("from"));
        assertTrue(app.follow());
        assertTrue(app.shows("赵一鸣的居住申请，请及时处理"));
        app.click("iv_close");
        back(app, main);

        // 004 naming p3 as registrant opens the application records from its notification.
        push(msg("004", "不通过", "{\"id\":\"a10\",\"registrantId\":\"p3\",\"houseAddress\":\"新一坊2号\"}"));
        assertEquals("com.welmetec.zhns.module.residence_registration.my_registration.record.RecordActivity", notified().getComponent().getClassName());
        assertTrue(app.follow());
        assertTrue(app.shows("您好,您的新一坊2号居住信息或申报信息有误"));
        // For 004, the pop-up's details open the general message detail screen.
        app.click("tv_detail");
        open(app);
        assertEquals("MessageDetailActivity", screen(app));
        back(app, main);

        push(msg("003", "通过", "{\"id\":\"a11\",\"registrantId\":\"p3\",\"houseAddress\":\"新一坊2号\"}"));
        assertEquals("com.welmetec.zhns.module.residence_registration.my_registration.MyHouseActivity", notified().getComponent().getClassName());
        // Six are stored: the three silent ones and the three that notified.
        assertEquals(6, messages().size());
        assertTrue(app.follow());
        app.click("iv_close");
        back(app, main);

        // 007 is not stored, so the count stays at six.
        push(msg("007", "公告", notice("3")));
        assertEquals(6, messages().size());
    }

    /** 007 opens the pushed notice (a web page or the notice screen) from notification and pop-up; 005 logs the user out. */
    @Test
    public void noticePushOpensItAndLogoutPushEndsTheSession() throws Exception {
        // server returns the backend's base URL, the same base that notice uses to build the web
        // notice's content.
        String url = AppDriver.server();
        AppDriver app = login(RESIDENT, PW);
        Activity main = app.current;
        // A contentType 3 notice carries a page URL as its content.
        push(msg("007", "新公告", notice("3")));
        // Read here, before following, because notified clears the notification.
        Intent opens = notified();
        assertTrue(app.follow());
        assertTrue(app.shows("居住证办理指南"));
        app.click("tv_detail");
        open(app);
        // Both routes, the pop-up's details and the notification's intent, load the pushed URL
        // into a WebView.
        assertEquals(url + "/page/guide.html", shadowOf(webView(app.current.getWindow().getDecorView())).getLastLoadedUrl());
        app.start(opens);
        assertEquals(url + "/page/guide.html", shadowOf(webView(app.current.getWindow().getDecorView())).getLastLoadedUrl());
        back(app, main);

        push(msg("007", "新公告", notice("1")));
        // A contentType 1 notice opens the text notice screen from its notification.
        app.start(notified());
        assertEquals("NoticeActivity", screen(app));
        assertTrue(app.shows("请各位住户于本月底前核对并完善居住登记信息。"));
        // Empties the queue of started screens so that later follow calls see only what starts
        // after this point.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        back(app, main);

        // With a second screen over the main one, only the screen in front asks.
        app.click("action_jzdj");
        app.follow();
        // Main is paused by reflection so that it is no longer the screen in front when the logout
        // push arrives.
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        // Dialog count before the push. Exactly one more must appear, from the screen in front
        // only.
        int dialogs = ShadowDialog.getShownDialogs().size();
        push(msg("005", "您的账号在其它设备登录", "{}"));
        assertTrue(app.shows("下线通知!"));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // The stored user info is already cleared before the user confirms the dialog.
        assertEquals("", SPUtils.getString("user_info", ""));
        ok();
        // followAll opens the chain of screens started on the way out, which ends on the login
        // screen.
        app.followAll();
        assertEquals("LoginActivity", screen(app));
        // Logging out also empties the stored messages.
        assertEquals(0, messages().size());
    }

    /** A push before any screen opened is stored and notified; a user without people info opens the pop-up's details. */
    @Test
    public void pushBeforeAnyScreenAndForAnUnverifiedUser() throws Exception {
        AppDriver.server();
        // With no screen open yet, the push is still stored and notified.
        push(msg("006", "核查", resident("m6", "p12", "蒋文博")));
        assertEquals(1, messages().size());
        assertEquals("com.welmetec.zhns.module.message.MessageActivity", notified().getComponent().getClassName());

        AppDriver app = login(UNVERIFIED, PW);
        // An unverified account is prompted to authenticate on login. Declining leaves the main
        // screen in front for the next push.
        assertTrue(app.shows("您未实名认证,是否现在去实名认证?"));
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        push(msg("008", "退租通知", resident("m8", "p12", "蒋文博")));
        assertTrue(app.follow());
        // For this user with no people info, the 008 details open the general detail screen, where
        // a manager gets the exit audit screen.
        app.click("tv_detail");
        open(app);
        assertEquals("MessageDetailActivity", screen(app));
        assertTrue(app.shows("退租通知"));
        // The opened message ends up as a record in the server's warnings collection that carries
        // its code.
        assertEquals("008", server("warnings", "m8", "code"));
    }

    // ---- the push service's part, and what the host and the user do around the app

    private static String msg(String code, String message, String data) {
        // data is parsed into a JSON element, so the payload nests an object rather than a string.
        // Text that is not JSON makes the parse throw.
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", new JsonParser().parse(data));
        return o.toString();
    }

    private static String resident(String id, String registrantId, String name) {
        // Every resident payload points at the same room, h1r101, in the same building; only the
        // id, the registrant and the name vary.
        return "{\"id\":\"" + id + "\",\"registrantId\":\"" + registrantId + "\",\"peopleName\":\"" + name
                + "\",\"roomId\":\"h1r101\",\"roomNumber\":\"101\",\"houseAddress\":\"新一坊1号\"}";
    }

    private static String alarm(String id) {
        // Alarm data carries only an id and the fixed room. The text the screens show comes from
        // the message argument of msg.
        return "{\"id\":\"" + id + "\",\"houseAddress\":\"新一坊1号\",\"roomNumber\":\"101\"}";
    }

    /** Notice n3 (a web page) or n1 (text) of the seed, as the server pushes it. */
    private static String notice(String contentType) {
        // The web notice's content is built from BackendServer.start(), so it matches the base URL
        // that AppDriver.server() returned to the test.
        return "3".equals(contentType)
                ? "{\"title\":\"居住证办理指南\",\"content\":\"" + BackendServer.start() + "/page/guide.html\",\"contentType\":\"3\"}"
                : "{\"title\":\"关于开展居住登记信息核查的通知\",\"content\":\"请各位住户于本月底前核对并完善居住登记信息。\",\"contentType\":\"1\",\"recordTime\":\"2025-05-10 09:00:00\"}";
    }

    /** Logs in; the host then destroys the screens that finished on the way. */
    private static AppDriver login(String phone, String password) throws Exception {
        return new AppDriver().login(phone, password);
    }

    /** The push service's broadcast of a custom message to the app's receiver. */
    private static void push(String json) {
        // setPackage limits the broadcast to this app's receivers. The extra carries the JSON as
        // the push service's custom message.
        AppDriver.app().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .setPackage(AppDriver.app().getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, json));
        // Idling the main looper runs the receiver, and what it posts, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A push while the user is on a screen: the pop-up comes up, the user closes it and is back there. */
    private static void push(AppDriver app, String json) throws Exception {
        // Captured before pushing, because following the pop-up changes app.current.
        Activity under = app.current;
        push(json);
        // follow returns false when nothing was started; returning to under happens in both cases.
        if (app.follow()) app.click("iv_close");
        back(app, under);
    }

    /** What the notification shown (id 3, in a channel) opens when tapped, or null; then clears it. */
    private static Intent notified() {
        NotificationManager nm = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only notification id 3 is read, so after several pushes only the latest notified one is
        // seen.
        Notification n = shadowOf(nm).getNotification(3);
        // Cancelling here means the next call returns null unless a new push notifies.
        nm.cancelAll();
        if (n == null) return null;
        // The notification must name a channel that exists in the manager.
        assertTrue(n.getChannelId() != null && nm.getNotificationChannel(n.getChannelId()) != null);
        // The saved intent of the content PendingIntent is what tapping the notification would
        // start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static List<JPushMessage> messages() {
        // Reads every stored push straight from the app's database.
        return ZhnsApp.getAppInstance().getDaoSession().getJPushMessageDao().loadAll();
    }

    private static String screen(AppDriver app) {
        return app.current.getClass().getSimpleName();
    }

    private static void ok() {
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen the app starts (after a server answer) and opens it. */
    private static void open(AppDriver app) {
        // peek leaves the queued start in place for follow to consume.
        app.waitUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null).follow();
    }

    private static View rowView(AppDriver app, int i) {
        RecyclerView rv = app.view("list_msg");
        rv.measure(0, 0);
        // Measuring and laying out creates view holders; without it,
        // findViewHolderForAdapterPosition finds none. A height of 2000 lets several rows exist at
        // once.
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void row(AppDriver app, int i, String child) {
        rowView(app, i).findViewById(AppDriver.id(child)).performClick();
        // settle runs what the click posted before the test reads the result.
        app.settle();
    }

    private static String rowText(AppDriver app, int i) {
        return ((TextView) rowView(app, i).findViewById(AppDriver.id("message_content"))).getText().toString();
    }

    private static boolean dot(AppDriver app, int i) {
        // iv_status is the unread dot; the tests expect it visible only on rows not yet opened.
        return rowView(app, i).findViewById(AppDriver.id("iv_status")).getVisibility() == View.VISIBLE;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Collects the text of every TextView in the tree, depth first; a tree with no TextView
        // gives an empty list.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static WebView webView(View v) {
        // Returns the first WebView found depth first, or null when there is none.
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** The user leaves the screen on top (it finishes) and is back on the one below, which resumes. */
    private static void back(AppDriver app, Activity below) throws Exception {
        app.returnTo(below);
    }

    /** A record of the backend replacement as it holds it now (nothing in the app reads these back). */
    private static String server(String collection, String id, String key) throws Exception {
        // find gives the record as a JsonObject, or null. A missing record or key returns null;
        // otherwise the value is read as a string, so a numeric status 4 comes back as "4".
        JsonObject o = (JsonObject) call("find", collection, id);
        return o == null || !o.has(key) ? null : o.get(key).getAsString();
    }

    /** Calls a method of the backend replacement's store (package-private to it). */
    private static Object call(String method, String... args) throws Exception {
        // store is a static field, so get(null) reads it without an instance.
        Field f = BackendServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(null);
        // Every argument is passed as a String, so the method is looked up by name with that many
        // String parameters: two for find, one for coll.
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = store.getClass().getDeclaredMethod(method, types);
        // Needed because the store's methods are package-private to the backend.
        m.setAccessible(true);
        return m.invoke(store, (Object[]) args);
    }
}
