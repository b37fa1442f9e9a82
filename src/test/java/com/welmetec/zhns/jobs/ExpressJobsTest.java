/*
 * Drives the courier's screens from login against the backend replacement, tapping views by their
 * id names, waiting with waitUntil for loads that finish later, and checking list rows, dialogs,
 * toasts and started intents. open() requires each tap to start an activity, which then becomes
 * the current screen; row() and recordRow() measure and lay out a list at 1080x1920 so its rows
 * exist before they are read. To go back a screen, a test finishes the current activity and
 * assigns the earlier one to current by hand. Expected counts and texts come from the backend
 * replacement's data, and some tests change it: depositing adds a record, receiving opens boxes.
 */
package com.welmetec.zhns.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.AppDriver;
import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.common.ZhnsApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The courier's (role 6) jobs and the people-service screens, from the app's start against the
 * backend replacement: the courier home, people service and its guide, receiving a parcel, finding a
 * courier, the cabinet screen, depositing a parcel and the delivery records.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressJobsTest {

    /**
     * Starts the backend replacement before logging in as the courier account.
     */
    private static AppDriver courier() {
        AppDriver.server();
        return new AppDriver().login("18700000007", "abc12345");
    }

    /** Clicks an entry and opens the activity it starts. */
    private static AppDriver open(AppDriver d, String idName) {
        d.click(idName);
        // follow() reports whether the tap started an activity; the message names the id that did
        // not.
        assertTrue("nothing started by " + idName, d.follow());
        return d;
    }

    private static View row(AppDriver d, String listId, int position) {
        // A RecyclerView has no view holders until it is laid out, so it is measured and laid out
        // here with exact sizes.
        RecyclerView rv = d.view(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Only rows within the 1920 px laid out have a holder; a position beyond that gives null
        // and itemView throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, String idName) {
        // The view is looked up inside the given row, so rows with the same ids are told apart.
        return ((TextView) root.findViewById(AppDriver.id(idName))).getText().toString();
    }

    private static int count(AppDriver d, String listId) {
        RecyclerView rv = d.view(listId);
        // A list without an adapter yet counts as 0, so waitUntil can poll it before the first
        // load.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void courierHomeShowsBannersNoticesBadgeAndEntries() {
        AppDriver.server();
        // Marks the guide as seen, so the launch goes straight to the login screen.
        AppDriver.app().getSharedPreferences("firstApp", 0).edit().putBoolean("FIRST", false).commit();
        AppDriver d = new AppDriver().launch().followAll();
        // A push stored while the login screen shows: one unread message.
        ZhnsApp.getAppInstance().getDaoSession().getJPushMessageDao()
                .insert(new JPushMessage(null, 1, "{}", System.currentTimeMillis(), "001", 1, "新消息"));
        // The message inserted above has status 1 (unread), which the badge below is expected to
        // show as "1".
        d.type("tv_username", "18700000007").type("tv_password", "abc12345").click("btn_login");
        d.waitUntil(() -> {
            d.follow();
            return d.current.getClass().getSimpleName().equals("MainActivity");
        });
        d.waitUntil(() -> d.shows("门禁系统升级公告"));
        // The banner's first child is its ViewPager; three pages are awaited because the banners
        // load after the screen opens.
        ViewPager banner = (ViewPager) ((ViewGroup) d.view("banner")).getChildAt(0);
        d.waitUntil(() -> banner.getAdapter().getCount() == 3);
        Button badge = d.view("iv_msg");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        // The home listens for the notice push that reloads them.
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(EventMap.AysnNotice.class));

        d.view("cstFullShowListView").findViewById(AppDriver.id("item_root")).performClick();
        // getNextStartedActivity takes the intent from the queue, so each check reads the activity
        // started by the tap just before it.
        Intent notice = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("关于开展居住登记信息核查的通知", notice.getStringExtra("title"));
        d.click("al_msg");
        assertTrue(shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName().endsWith(".MessageActivity"));
        open(d, "action_xxcx");
        assertEquals("PeopleServiceActivity", d.current.getClass().getSimpleName());
    }

    @Test
    public void serviceGuideListsLinksAndOpensOne() {
        AppDriver d = courier();
        open(d, "action_xxcx");
        open(d, "ll_action_service_guide");
        // Three guide links are awaited before their rows are read.
        d.waitUntil(() -> count(d, "re_list") == 3);
        assertEquals("居住证办理", text(row(d, "re_list", 0), "tv_type"));
        row(d, "re_list", 0).performClick();
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        // Drops everything up to the last dot, so ".module.web.WebActivity" becomes "WebActivity".
        assertEquals("WebActivity", web.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(web.getStringExtra("webUrl").endsWith("/page/guide.html"));
    }

    @Test
    public void receiveParcelOpensItsBoxAndItLeavesTheList() {
        AppDriver d = courier();
        open(d, "action_xxcx");
        open(d, "ll_express_service");
        // Kept to come back to after the receive screen is finished.
        Activity service = d.current;
        open(d, "ll_receive_express");
        // Two parcels are awaited; the first row shows number 1 and the middle box, the second
        // number 2.
        d.waitUntil(() -> count(d, "rc_list") == 2);
        View first = row(d, "rc_list", 0);
        View second = row(d, "rc_list", 1);
        assertEquals("1", text(first, "no"));
        assertEquals("ST2000000002", text(first, "tv_express_no"));
        assertEquals("中箱", text(first, "tv_box_type"));
        assertEquals("新一坊1号智能快递柜", text(first, "tv_cabinet_address"));
        assertEquals("2", text(second, "no"));
        assertEquals("EMS4000000004", text(second, "tv_express_no"));
        first.performClick();
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("开箱成功"));
        AppDriver.dialog().dismiss();
        // The list is not reloaded; tapping the parcel again shows why the box stays shut.
        first.performClick();
        d.waitUntil(() -> "没有待取的快件".equals(AppDriver.toast()));

        // Back on the express service, the cabinet (opened for pick-up) lists only the other parcel.
        d.current.finish();
        d.current = service;
        open(d, "ll_express_cabinet");
        // When opened for pick-up, the cabinet screen hides the deliver and record entries.
        assertEquals(View.GONE, d.view("action_deliver").getVisibility());
        assertEquals(View.GONE, d.view("action_record").getVisibility());
        Activity cabinet = d.current;
        open(d, "action_receive");
        // Only the parcel not yet taken is listed.
        d.waitUntil(() -> count(d, "rc_list") == 1);
        assertEquals("EMS4000000004", text(row(d, "rc_list", 0), "tv_express_no"));
        row(d, "rc_list", 0).performClick();
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("开箱成功"));
        AppDriver.dialog().dismiss();

        // With nothing left the screen says so.
        d.current.finish();
        d.current = cabinet;
        open(d, "action_receive");
        // With no parcels left the screen shows a toast and the list stays empty.
        d.waitUntil(() -> "没有快递".equals(AppDriver.toast()));
        assertEquals(0, count(d, "rc_list"));
    }

    @Test
    public void findCourierListsCompaniesAndTheirCouriersAndCallsOne() {
        // Granted before the tap, so tapping a courier starts an ACTION_CALL intent.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppDriver d = courier();
        open(d, "action_xxcx");
        open(d, "ll_express_service");
        open(d, "ll_send_express");
        // Five companies are listed, and the people list already holds one courier before any
        // company is tapped.
        d.waitUntil(() -> count(d, "rv_company_list") == 5 && count(d, "rv_people_list") == 1);
        assertEquals("申通快递", text(row(d, "rv_company_list", 1), "tv_express_company"));
        assertEquals("吴明远", text(row(d, "rv_people_list", 0), "tv_name"));

        row(d, "rv_company_list", 1).performClick();
        // Tapping the second company reloads the people list with its one courier.
        d.waitUntil(() -> count(d, "rv_people_list") == 1 && "冯晓东".equals(text(row(d, "rv_people_list", 0), "tv_name")));
        row(d, "rv_people_list", 0).performClick();
        Intent call = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:15200000010", call.getDataString());

        // A company without couriers: the list goes away and the screen says so.
        row(d, "rv_company_list", 3).performClick();
        d.waitUntil(() -> "没有中通快递的快递员".equals(AppDriver.toast()));
        assertEquals(View.GONE, d.view("rv_people_list").getVisibility());
    }

    @Test
    public void depositParcelOpensABoxAndKeepsTheRecord() {
        AppDriver d = courier();
        // Opened from the courier home, the cabinet screen hides the receive entry.
        open(d, "action_rycj");
        assertEquals(View.GONE, d.view("action_receive").getVisibility());
        Activity cabinet = d.current;
        open(d, "action_deliver");
        d.type("et_mobile", "13800000001").type("et_express_number", "YT5000000005");
        // The middle box is chosen before the open request is sent.
        d.click("ll_middle_box").click("bu_open_express");
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("开柜成功"));
        AppDriver.dialog().dismiss();

        d.current.finish();
        d.current = cabinet;
        open(d, "action_record");
        // Three records: the two from the backend replacement plus the one just deposited, which
        // is listed first.
        d.waitUntil(() -> records(d) == 3);
        View newest = recordRow(d, 0);
        assertEquals("YT5000000005", text(newest, "tv_express_no"));
        assertEquals("13800000001", text(newest, "tv_mobile"));
        assertEquals("中箱", text(newest, "tv_box_type"));
    }

    @Test
    public void deliveryRecordsListDeleteOneAndClearAll() {
        AppDriver d = courier();
        open(d, "action_rycj");
        open(d, "action_record");
        // The two records the backend replacement starts with, the newest first.
        d.waitUntil(() -> records(d) == 2);
        assertEquals("SF1000000003", text(recordRow(d, 0), "tv_express_no"));
        assertEquals("大箱", text(recordRow(d, 0), "tv_box_type"));
        assertEquals("2", text(recordRow(d, 1), "no"));

        // Swipe menu of the first row: its delete item.
        ((ViewGroup) ((ViewGroup) recordRow(d, 0)).getChildAt(1)).getChildAt(0).performClick();
        // The other record moves up to position 0.
        d.waitUntil(() -> records(d) == 1 && "SF1000000001".equals(text(recordRow(d, 0), "tv_express_no")));

        d.click("tv_clean_all");
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // An empty list is hidden and the empty view with its text is shown instead.
        d.waitUntil(() -> d.view("tv_no_house").getVisibility() == View.VISIBLE);
        assertTrue(d.shows("暂无投递记录"));
        assertEquals(View.GONE, d.view("list_my_house").getVisibility());
    }

    // Error paths

    @Test
    public void depositChecksPhoneWaybillRecipientAndDuplicateWaybill() {
        AppDriver d = courier();
        open(d, "action_rycj");
        open(d, "action_deliver");
        // With both fields empty the dialog appears at once, without a request.
        d.click("bu_open_express");
        assertTrue(d.shows("手机号码与运单号不能为空"));
        AppDriver.dialog().dismiss();

        // A five-digit number fails the phone format check before any request.
        d.type("et_mobile", "12345").type("et_express_number", "YT5000000005").click("bu_open_express");
        assertTrue(d.shows("请输入正确格式的手机号码"));
        AppDriver.dialog().dismiss();

        // An account that is not verified is no recipient.
        d.type("et_mobile", "13800000002").click("bu_open_express");
        // A well-formed number whose account is not verified is answered by a dialog after the
        // request.
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("没有这个人的信息,请电话联系他"));
        AppDriver.dialog().dismiss();

        // This waybill number already has a delivery record, so the deposit is refused with a
        // toast.
        d.type("et_mobile", "13800000001").type("et_express_number", "SF1000000001").click("ll_middle_box").click("bu_open_express");
        d.waitUntil(() -> "您输入的运单号已经存在投递记录了，请重新输入".equals(AppDriver.toast()));
    }

    @Test
    public void deliveryRecordsRetryAfterANetworkError() {
        AppDriver d = courier();
        open(d, "action_rycj");
        // Saved so the host setting can be restored after the failing request.
        String server = System.getProperty("zhns.server");
        try {
            // The host is pointed elsewhere only while the records screen loads, so that load
            // fails and shows the retry text.
            System.setProperty("zhns.server", "http://127.0.0.1:1");
            open(d, "action_record");
            d.waitUntil(() -> d.shows(d.current.getString(R.string.load_error_click_to_retry)));
        } finally {
            // Restored in finally, so the retry below and later requests reach the backend
            // replacement again.
            System.setProperty("zhns.server", server);
        }
        // The empty view holding the retry text reloads the list when tapped, now against the
        // working host.
        d.click("tv_no_house");
        d.waitUntil(() -> records(d) == 2);
    }

    private static int records(AppDriver d) {
        ListView list = d.view("list_my_house");
        // A hidden list counts as 0 records, so the empty state reads as none.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getCount() : 0;
    }

    /** A row of the records list: the swipe row holding the adapter's view (child 0) and its menu (child 1). */
    private static View recordRow(AppDriver d, int position) {
        ListView list = d.view("list_my_house");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
