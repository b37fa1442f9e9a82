package com.welmetec.zhns.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.AppDriver;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.module.auth.AuthActivity;
import com.welmetec.zhns.module.main.MainActivity;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmetec.zhns.utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The resident's (role 0) jobs from the app's start against the backend replacement: real-name
 * authentication, my real-name info, residence registration and declaration, my houses, my
 * applications, cohabitants, notices and banners.
 */
@RunWith(RobolectricTestRunner.class)
public class ResidentJobsTest {
    static final String CARD_FRONT = "{\"name\":\"许安然\",\"gender\":\"女\",\"race\":\"汉\",\"birthday\":{\"year\":\"1994\",\"month\":\"7\",\"day\":\"21\"},"
            + "\"address\":\"示例省示例市安然路21号\",\"id_card_number\":\"440300199407210046\",\"side\":\"front\"}";
    /**
     * Back-side fields: authority and validity range. The auth screen shows the range's start as
     * the valid period.
     */
    static final String CARD_BACK = "{\"issued_by\":\"示例市公安局\",\"valid_date\":\"2016.05.01-2036.05.01\",\"side\":\"back\"}";

    /** Runs what the last click posted: ButterKnife's click guard stays shut for later tests otherwise. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- helpers

    /** A card photo: its fields in the code the OCR stand-in reads (left half), a face in the photo area. */
    static File card(String json, Color face) throws IOException {
        // The left half, 400 pixels wide, is the code area, holding 50 cells of 8 pixels per row.
        int w = 800, h = 500;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        int cols = w / 2 / 8;
        g.setColor(Color.BLACK);
        // The first 16 cells hold the byte count, most significant bit first; each UTF-8 byte
        // follows, also MSB first, and a set bit is a black cell. A 100-byte JSON needs 16 + 800 =
        // 816 cells, which fill rows 0 to 16.
        for (int i = 0; i < 16 + bytes.length * 8; i++) {
            int bit = i < 16 ? bytes.length >> (15 - i) & 1 : bytes[(i - 16) / 8] >> (7 - (i - 16) % 8) & 1;
            if (bit == 1) g.fillRect(i % cols * 8, i / cols * 8, 8, 8);
        }
        // The face sits on the right at (496, 50), sized 256 by 350, clear of the code area. The
        // back side passes null and gets no face.
        if (face != null) face(g, face, w * 62 / 100, h * 10 / 100, w * 32 / 100, h * 70 / 100);
        return save(img, "card");
    }

    /** A photo of a face for the liveness stand-in. */
    static File facePhoto(Color face) throws IOException {
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        face(img.createGraphics(), face, 0, 0, 300, 300);
        return save(img, "face");
    }

    private static void face(Graphics2D g, Color skin, int x, int y, int w, int h) {
        // A fixed pale background, then the skin colour as an oval inset by a sixth of the width
        // and an eighth of the height. In the 300 square this is a 200 by 225 oval at (50, 37).
        g.setColor(new Color(220, 230, 240));
        g.fillRect(x, y, w, h);
        g.setColor(skin);
        g.fillOval(x + w / 6, y + h / 8, w * 2 / 3, h * 3 / 4);
    }

    private static File save(BufferedImage img, String name) throws IOException {
        // A temp file under the app's cache dir. Its unique name keeps several pictures in one
        // test apart.
        File f = File.createTempFile(name, ".png", AppDriver.app().getCacheDir());
        ImageIO.write(img, "png", f);
        return f;
    }

    /**
     * Runs the screen the app just started for a result (a camera stand-in), which asks for a picture:
     * the user picks the file; the screen's result goes back to the caller.
     */
    static void pick(AppDriver d, File picture) {
        Activity caller = d.current;
        Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(started), started).setup();
        Intent picker = shadowOf(AppDriver.app()).getNextStartedActivity();
        shadowOf(c.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(caller).receiveResult(started, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        d.settle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) {
        try {
            // Loads the started screen's class by name; an unknown name becomes an
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void press(DialogAction which) {
        ((MaterialDialog) AppDriver.dialog()).getActionButton(which).performClick();
    }

    /** Opens what the app started; whether the screen now shown is the named one. */
    static boolean on(AppDriver d, String activity) {
        d.follow();
        return d.current.getClass().getSimpleName().equals(activity);
    }

    static String text(AppDriver d, String idName) {
        return ((TextView) d.view(idName)).getText().toString();
    }

    /** Logs in, accepts the real-name prompt, sees the licence check fail, then opens AuthActivity as AuthPreActivity does. */
    static AppDriver authScreen(String phone) {
        AppDriver.server();
        AppDriver d = new AppDriver().login(phone, "abc12345");
        // Waits for the real-name prompt after login and accepts it.
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("您未实名认证"));
        press(DialogAction.POSITIVE);
        d.settle();
        assertTrue(d.follow());
        assertEquals("AuthPreActivity", d.current.getClass().getSimpleName());
        // The liveness licence check fails under test, so AuthActivity is started directly instead
        // of through AuthPreActivity.
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("初始化失败,请重试"));
        AppDriver.dialog().onBackPressed(); // Back does not pass the licence refusal
        assertTrue(AppDriver.dialog().isShowing());
        // d.start makes AuthActivity the driver's current screen and returns the driver.
        return d.start(new Intent(AppDriver.app(), AuthActivity.class));
    }

    static void scanCard(AppDriver d, String front, String back, Color face) throws IOException {
        d.click("iv_idcard_rx");
        pick(d, card(front, face));
        // Waits until the front's ID number is filled, then scans the back and waits for its
        // validity.
        d.waitUntil(() -> text(d, "idcard").length() > 0);
        d.click("iv_idcard_gh");
        pick(d, card(back, null));
        d.waitUntil(() -> text(d, "validTill").length() > 0);
    }

    /** Runs the screen the app just started for a result: the user acts on it, its result goes back to the caller. */
    static void forResult(AppDriver d, Consumer<AppDriver> user) {
        Activity caller = d.current;
        Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
        // d.start makes the child current, so the user callback acts on it.
        d.start(started);
        Activity child = d.current;
        user.accept(d);
        // current is set back before the result reaches the caller, so the steps that follow act
        // on the caller.
        d.current = caller;
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        d.settle();
    }

    static View row(ListView list, int position) {
        // A fresh row built by the adapter with no recycled view; it is not attached to the list.
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps an item of the RecyclerView list in the shown dialog. */
    static void choose(AppDriver d, String rowId, int position) {
        // Clicking the row opens a dialog whose list has id rv_list.
        d.view(rowId).performClick();
        RecyclerView rv = d.view("rv_list");
        // An exact 1080 by 1920 measure and layout makes the holder at the given position exist.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click only after this
    }

    /** From the resident home: 住户登记 (my houses), then the add button opens registration. */
    static AppDriver registration(String phone) {
        AppDriver.server();
        AppDriver d = new AppDriver().login(phone, "abc12345");
        d.click("action_jzdj");
        assertTrue(on(d, "MyHouseActivity"));
        d.click("iv_add");
        assertTrue(on(d, "RegistrationActivity"));
        return d;
    }

    /** Searches the address, picks the building and the room (floor row, cell) as the user does. */
    static void chooseRoom(AppDriver d, String address, String building, int floor, int cell) {
        // The search starts the house list screen, and its result carries the chosen building.
        d.type("et_house", address).click("action_search_house");
        d.waitUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        forResult(d, c -> {
            ListView houses = c.view("list_house");
            for (int i = 0; i < houses.getAdapter().getCount(); i++) {
                // Clicks every row whose address equals building, so a term matching several
                // buildings still picks the named one.
                if (building.equals(((House) houses.getAdapter().getItem(i)).getAddress())) houses.performItemClick(row(houses, i), i, i);
            }
        });
        assertEquals(building, text(d, "et_house"));
        d.click("action_choose_room");
        d.waitUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        forResult(d, c -> {
            ExpandableListView rooms = c.view("room_list");
            // Child 0 of group floor is that floor's row, holding a grid of rooms, and cell picks
            // the room. In the tests, floor 0 and cell 1 give room 102.
            View floorRow = rooms.getExpandableListAdapter().getChildView(floor, 0, true, null, rooms);
            GridView grid = floorRow.findViewById(AppDriver.id("grid"));
            grid.getAdapter().getView(cell, null, grid).performClick();
        });
    }


    // ---------------------------------------------------------------- jobs

    @Test
    public void realNameAuthentication() throws Exception {
        AppDriver d = authScreen("13800000002");
        // Orange card face here and an orange live face below, so the two faces match.
        scanCard(d, CARD_FRONT, CARD_BACK, Color.ORANGE);
        assertEquals("许安然", text(d, "tv_name"));
        assertEquals("女", text(d, "sex"));
        // The birthday shows month and day unpadded; the valid period shows only the start date,
        // zero-padded.
        assertEquals("1994-7-21", text(d, "birthday"));
        assertEquals("示例市公安局", text(d, "authority"));
        assertEquals("2016-05-01", text(d, "validPeriod"));
        // The native address typed over the OCR one is what the server keeps.
        d.type("nativeAddress", "示例省示例市安然路21号之一");
        d.click("action_next");
        pick(d, facePhoto(Color.ORANGE));
        d.waitUntil(() -> on(d, "RegistrationActivity"));
        assertEquals("实名认证成功,请居住登记", AppDriver.toast());
        // registration opened from=auth reloads the user and person the server now holds
        d.waitUntil(() -> SPUtils.getString("people_info", "").contains("peoplePhoto"));
        User user = UserUtils.getUser();
        People people = UserUtils.getPeople();
        assertEquals(2, user.getStatus());
        assertEquals(people.getId(), user.getPeopleId());
        assertEquals("示例省示例市安然路21号之一", people.getNativeAddress());
        assertEquals("440300199407210046", people.getIdcard());
        // Each of the four photo paths must be served by the server as a readable image.
        for (String path : new String[]{people.getPeoplePhoto(), people.getIdcardFrontPhoto(), people.getIdcardBackPhoto(), people.getIdcardHeadPhoto()}) {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("zhns.server") + "/" + path).openConnection();
            assertEquals(path, 200, c.getResponseCode());
            assertTrue(path, ImageIO.read(c.getInputStream()) != null);
        }
        // The auth-upload flag is set on its own schedule, so it is waited for too.
        d.waitUntil(() -> SPUtils.getBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, false));
    }

    @Test
    public void myRealNameInfo() {
        AppDriver.server();
        AppDriver d = new AppDriver().login("13800000001", "abc12345");
        // Taps the tab whose label matches, to reach the account page.
        clickText(d, "我的");
        d.click("action_auth");
        assertTrue(on(d, "AuthResultActivity"));
        assertEquals("林晓岚", text(d, "tv_name_type"));
        assertEquals("居民身份证", text(d, "card_type"));
        assertEquals("440300199003150021", text(d, "card_number"));
        // The validity range is shown as its start and end joined by a box-drawing dash.
        assertEquals("2015-03-01 ─ 2035-03-01", text(d, "card_time"));
    }

    @Test
    public void registerResidenceByAddressOpensTheDeclarationForm() {
        AppDriver d = registration("13800000001");
        // A partial search term; chooseRoom picks the named building from the results.
        chooseRoom(d, "新一坊", "新一坊2号", 0, 1);
        // Floor 0, cell 1 is room 102.
        assertEquals("102", text(d, "et_room"));
        d.waitUntil(() -> text(d, "action_submit").equals("下一步"));
        TextView policy = d.view("tv_textClick");
        ((Spanned) policy.getText()).getSpans(0, policy.getText().length(), ClickableSpan.class)[0].onClick(policy);
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("com.welmetec.zhns.module.web.WebActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl").startsWith("http"));
        d.click("action_submit");
        assertTrue(on(d, "LiveDeclareActivity"));
        d.waitUntil(() -> AppDriver.dialog() == null);
        // The declaration form receives the chosen room's id.
        assertEquals("h2r102", d.current.getIntent().getStringExtra("roomId"));
        // The form is prefilled with the native address held for this person.
        assertEquals("示例省示例市芙蓉路1号", text(d, "tv_nativeAddress"));
    }

    @Test
    public void registerResidenceByRoomCodeSubmitsDirectlyWhenDeclared() {
        AppDriver.server();
        // This account's person has already declared, so registration submits directly without the
        // form.
        AppDriver d = new AppDriver().login("13800000009", "abc12345");
        d.click("action_jzdj");
        assertTrue(on(d, "MyHouseActivity"));
        Activity houses = d.current;
        d.click("iv_add");
        assertTrue(on(d, "RegistrationActivity"));
        d.click("action_qrcode");
        forResult(d, c -> {
            ViewGroup root = (ViewGroup) ((ViewGroup) c.current.findViewById(android.R.id.content)).getChildAt(0);
            ((TextView) root.getChildAt(0)).setText("QR-H10-101");
            root.getChildAt(1).performClick();
        });
        // The code resolves to room 101, and the submit label switches to the direct submit.
        d.waitUntil(() -> text(d, "et_room").equals("101") && text(d, "action_submit").equals("提 交"));
        d.click("action_submit");
        d.waitUntil(() -> "提交成功".equals(AppDriver.toast()));
        assertTrue(d.current.isFinishing());
        // back on my houses: my applications lists it, waiting
        d.returnTo(houses).click("action_record");
        assertTrue(on(d, "RecordActivity"));
        d.waitUntil(() -> d.shows("南湖花园7栋"));
        assertTrue(d.shows("审核中"));
    }

    @Test
    public void declarationFormCreatesTheDeclaration() throws IOException {
        AppDriver d = registration("13800000001");
        chooseRoom(d, "新一坊2号", "新一坊2号", 0, 1);
        d.waitUntil(() -> text(d, "action_submit").equals("下一步"));
        d.click("action_submit");
        assertTrue(on(d, "LiveDeclareActivity"));
        d.waitUntil(() -> AppDriver.dialog() == null);
        // One choice per dialog, at different positions, so each field gets a distinct value.
        choose(d, "ll_live_tyep", 0);
        choose(d, "ll_marital_status", 1);
        choose(d, "ll_region", 0);
        choose(d, "ll_census_type", 2);
        choose(d, "ll_culture", 3);
        choose(d, "ll_position", 4);
        choose(d, "ll_ls_eason", 1);
        choose(d, "ll_residence_relation", 2);
        d.type("et_company_name", "示例物流有限公司").type("et_house_holder", "周海川").type("et_mobile", "13912345678");
        // The area picker's confirm view is reached by position: three levels into the dialog's
        // content, then the third child.
        d.click("ll_province");
        d.waitUntil(() -> AppDriver.dialog() != null);
        View confirm = ((ViewGroup) ((ViewGroup) ((ViewGroup) AppDriver.dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        confirm.performClick();
        d.settle();
        String address = text(d, "tv_residence_address");
        // The chosen residence address is three parts separated by spaces.
        assertTrue(address, address.split(" ").length == 3);
        d.click("bt_put_data");
        // bt_put_data asks for confirmation before sending.
        press(DialogAction.POSITIVE);
        d.waitUntil(() -> "操作成功".equals(AppDriver.toast()));
        assertTrue(d.current.isFinishing());
        // the server keeps what was sent: a later query of my record for that room shows it
        JsonObject sent = query("/iacs/info/resident/audit/selectRegistrantRecord", "{\"flag\":\"1\",\"registrantId\":\"p1\",\"roomId\":\"h2r102\"}")
                .getAsJsonObject("data").getAsJsonObject("DeclareMessage");
        assertEquals("示例物流有限公司", sent.get("companyName").getAsString());
        assertEquals(address, sent.get("residenceAddress").getAsString());
        assertEquals("13912345678", sent.get("emergencyMobile").getAsString());
        assertEquals("周海川", sent.get("houseHolder").getAsString());
    }

    /** Asks the server what it holds now, with the logged-in user's token. */
    static JsonObject query(String path, String body) throws IOException {
        // The token travels as a query parameter, taken from the token stored at login.
        URL url = new URL(System.getProperty("zhns.server") + path + "?token=" + TokenUtils.getTokenBeanFromSp().getAccess_token());
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // For a status of 400 or above, getInputStream throws; otherwise the body is parsed as a
        // JSON object.
        return new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void myHousesShowCardsAndDeclaration() {
        AppDriver.server();
        AppDriver d = new AppDriver().login("13800000001", "abc12345");
        d.click("action_jzdj");
        assertTrue(on(d, "MyHouseActivity"));
        d.waitUntil(() -> d.shows("新一坊1号"));
        assertTrue(d.shows("CPU卡: A1B2C3D4"));
        assertTrue(d.shows("已授权"));
        ListView houses = d.view("list_my_house");
        // Rooms are a ListView nested in the first house row.
        ListView rooms = row(houses, 0).findViewById(AppDriver.id("rv_room_list"));
        View room = row(rooms, 0);
        TextView status = room.findViewById(AppDriver.id("tv_room_type"));
        assertEquals("已提交居住登记信息", status.getText().toString());
        // Tapping the room's status opens its declaration.
        status.performClick();
        assertTrue(on(d, "HouseDeclareActivity"));
        d.waitUntil(() -> d.shows("SB2024D1"));
        assertTrue(d.shows("示例科技有限公司"));
    }

    @Test
    public void myApplicationsShowRejectedWithReasonAndDelete() {
        AppDriver.server();
        AppDriver d = new AppDriver().login("13800000001", "abc12345");
        d.click("action_jzdj");
        assertTrue(on(d, "MyHouseActivity"));
        d.click("action_record");
        assertTrue(on(d, "RecordActivity"));
        d.waitUntil(() -> d.shows("审核不通过"));
        assertTrue(d.shows("该房间已满员"));
        ListView list = d.view("list_my_house");
        // The row's second child is its menu; the menu's first item deletes the application after
        // a confirmation.
        ViewGroup menu = (ViewGroup) ((ViewGroup) row(list, 0)).getChildAt(1);
        menu.getChildAt(0).performClick();
        d.settle();
        press(DialogAction.POSITIVE);
        // The empty view showing means the application list is now empty.
        d.waitUntil(() -> d.view("tv_no_house").getVisibility() == View.VISIBLE);
        assertTrue(!d.shows("该房间已满员"));
    }

    @Test
    public void cohabitantsAreMasked() {
        AppDriver.server();
        AppDriver d = new AppDriver().login("13800000001", "abc12345");
        clickText(d, "我的");
        d.click("action_cohabit");
        assertTrue(on(d, "CohabitRoomActivity"));
        // Names and phone numbers are masked in the list.
        d.waitUntil(() -> d.shows("蒋**"));
        assertTrue(d.shows("林**"));
        assertTrue(d.shows("137****0012"));
        assertTrue(d.shows("101室"));
    }

    @Test
    public void noticesAndBannersOnTheHomeTab() {
        AppDriver.server();
        AppDriver d = new AppDriver().login("13800000001", "abc12345");
        d.waitUntil(() -> d.shows("关于开展居住登记信息核查的通知"));
        // Kept so the test can return to the home tab without finishing the notice screen.
        MainActivity main = (MainActivity) d.current;
        // a text notice with images
        clickText(d, "关于开展居住登记信息核查的通知");
        assertTrue(on(d, "NoticeActivity"));
        assertTrue(d.shows("请各位住户于本月底前核对并完善居住登记信息。"));
        GridView grid = d.view("grid_notice");
        // The text notice has two images; tapping the second starts a preview screen.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent preview = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertTrue(preview.getComponent().getClassName(), preview.getComponent().getClassName().contains("Preview"));
        // a web notice and a banner open WebActivity
        d.current = main;
        clickText(d, "居住证办理指南");
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(System.getProperty("zhns.server") + "/page/guide.html", web.getStringExtra("webUrl"));
        // The banner widget wraps a ViewPager as its first child; its adapter is set once the
        // three banners load.
        ViewPager banner = (ViewPager) ((ViewGroup) d.view("banner")).getChildAt(0);
        d.waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // The first page opens WebActivity on a page under the server's /page/ path.
        banner.getChildAt(0).performClick();
        assertTrue(on(d, "WebActivity"));
        assertTrue(d.current.getIntent().getStringExtra("webUrl").startsWith(System.getProperty("zhns.server") + "/page/"));
    }

    /** Taps the shown view whose text is the given one (or its clickable parent). */
    static void clickText(AppDriver d, String text) {
        View v = find(d.current.getWindow().getDecorView(), text);
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        assertTrue("no clickable " + text, v != null);
        v.performClick();
        d.settle();
    }

    private static View find(View v, String text) {
        // Exact text match, depth first; the first match wins, and null means none.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
