package com.welmetec.zhns.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welmetec.zhns.AppDriver;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.module.monitoring.moin_detail.MoinDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the monitoring role (u6, role 5) from the app's start, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonitoringJobsTest {
    private AppDriver app;

    private void logIn() {
        AppDriver.server();
        app = new AppDriver().login("18600000006", "abc12345");
    }

    @Test
    public void monitoringHome() {
        logIn();
        app.waitUntil(() -> app.shows("门禁系统升级公告"));
        assertEquals(View.GONE, app.view("iv_msg").getVisibility());
        // a push arrives; back on the home, its badge counts it
        AppDriver.app().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(AppDriver.app().getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"code\":\"002\",\"message\":\"新消息\",\"data\":\"{}\"}"));
        app.settle();
        returnTo(app.current);
        assertEquals("1", text("iv_msg"));
        ViewPager banners = (ViewPager) ((ViewGroup) app.view("banner")).getChildAt(0);
        app.waitUntil(() -> banners.getAdapter().getCount() == 3);
        Activity home = app.current;
        app.click("al_msg").follow();
        assertEquals("MessageActivity", app.current.getClass().getSimpleName());
        app.current = home;
        tap("居住证办理指南");
        app.follow();
        assertEquals("WebActivity", app.current.getClass().getSimpleName());
    }

    @Test
    public void watchList() {
        logIn();
        app.click("action_xxhc").follow();
        RecyclerView list = app.view("list");
        app.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        layout(list);
        list.scrollBy(0, 100000);
        app.waitUntil(() -> list.getAdapter().getItemCount() == 22);
        list.scrollBy(0, 100000);
        app.settle();
        assertEquals("没有更多了", AppDriver.toast());
        refresh(app.view("refresh_layout"));
        app.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        Activity watch = app.current;
        app.click("action_filter").follow();
        // role 5: the door records of the watched people only
        app.waitUntil(() -> app.shows("韩志强"));
        assertFalse(app.shows("林晓岚"));
        // back on the list: page 1 again, in place of the rows shown
        returnTo(watch);
        app.current = watch;
        app.settle();
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void reminderSettings() {
        logIn();
        app.click("action_xxhc").follow();
        app.click("iv_type").follow();
        app.waitUntil(() -> app.shows("在逃人员"));
        Activity types = app.current;
        tap("在逃人员");
        app.follow();
        ((CompoundButton) app.view("sb_time_frame")).setChecked(true);
        choose("action_choose_start_time", 8);
        choose("action_choose_end_time", 18);
        choose("action_choose_time", 2);
        ((CompoundButton) app.view("sb_no_recod_days")).setChecked(true);
        choose("action_choose_days", 4);
        ((CompoundButton) app.view("sb_strict")).setChecked(true);
        app.click("action_save");
        app.waitUntil(() -> "保存成功".equals(AppDriver.toast()));
        app.click("action_back");
        app.current = types;
        // reopening shows what was saved; the next save updates it
        tap("在逃人员");
        app.follow();
        app.waitUntil(() -> app.shows("18:00"));
        assertEquals("08:00", text("remind_time_start"));
        assertEquals("3", text("remind_time_number"));
        assertEquals("5", text("tv_no_recod_days"));
        assertTrue(((CompoundButton) app.view("sb_strict")).isChecked());
        ((CompoundButton) app.view("sb_strict")).setChecked(false);
        choose("action_choose_time", 9);
        app.click("action_save");
        app.waitUntil(() -> "保存成功".equals(AppDriver.toast()));
        app.click("action_back");
        app.current = types;
        tap("在逃人员");
        app.follow();
        app.waitUntil(() -> app.shows("10"));
        assertFalse(((CompoundButton) app.view("sb_strict")).isChecked());
        app.click("action_back");
        app.current = types;
        // "all types" is a setting of its own: none saved yet
        app.click("action_all_type").follow();
        app.settle();
        assertFalse(((CompoundButton) app.view("sb_time_frame")).isChecked());
        assertEquals("", text("remind_time_number"));
    }

    @Test
    public void collectResidents() {
        logIn();
        app.click("action_rycj").follow();
        chooseRoom(app.current, "101");
        app.waitUntil(() -> app.shows("已采集人员（2）"));
        layout(app.view("rv_list"));
        assertTrue(app.shows("林晓岚") && app.shows("蒋文博"));
        app.click("action_room_type");
        tap("商铺");
        app.type("et_room_name", "小川便利店").click("action_submit");
        app.waitUntil(() -> "操作成功".equals(AppDriver.toast()));
        // scanning the room's code loads it again, as the server now holds it
        scan("QR-H1-101");
        app.waitUntil(() -> app.shows("小川便利店"));
        assertEquals("商铺", text("et_room_type"));
        assertTrue(app.shows("已采集人员（2）"));
    }

    @Test
    public void addPerson() {
        logIn();
        app.click("action_rycj").follow();
        Activity collect = app.current;
        chooseRoom(collect, "102");
        app.waitUntil(() -> app.shows("已采集人员（0）"));
        addPerson(collect, "王小川", "440300199404090015", Color.rgb(200, 120, 80));
        app.waitUntil(() -> app.shows("已采集人员（1）"));
        layout(app.view("rv_list"));
        assertTrue(app.shows("王小川") && app.shows("13500000099"));
        // a person the server knows is bound to the room
        addPerson(collect, "赵一鸣", "440300199512250039", Color.rgb(90, 160, 90));
        app.waitUntil(() -> app.shows("已采集人员（2）"));
        layout(app.view("rv_list"));
        assertTrue(app.shows("赵一鸣") && app.shows("13800000009"));
    }

    @Test
    public void residentDetail() {
        logIn();
        Activity room = openRoom("201");
        openPerson(room);
        app.waitUntil(() -> app.shows("韩志强"));
        assertTrue(app.shows("审核通过") && app.shows("前科劣迹人"));
        Activity detail = app.current;
        app.click("moni_type").follow();
        tap("涉毒人");
        back(detail);
        assertEquals("涉毒人", text("black_type"));
    }

    @Test
    public void approveAndRefuse() {
        logIn();
        Activity home = app.current;
        Activity room = openRoom("201");
        // For role 5 the room lists only approved checks (CheckRoomModel); the detail CheckRoomActivity
        // opens for a waiting check (a1: p1 in 101, living with p12) carries the approve/refuse bar.
        app.start(detailOf(room, "{id:'a1',peopleId:'p1',roomId:'h1r101',roomNumber:'101',address:'新一坊1号',integratedAuditStatus:'1'}"));
        app.waitUntil(() -> app.shows("林晓岚") && app.shows("蒋文博"));
        assertEquals(View.VISIBLE, app.view("bottom_action").getVisibility());
        app.click("action_allow");
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.waitUntil(() -> "审核成功".equals(AppDriver.toast()) && app.current.isFinishing());
        app.start(detailOf(room, "{id:'a2',peopleId:'p12',roomId:'h1r101',roomNumber:'101',address:'新一坊1号',integratedAuditStatus:'1'}"));
        app.waitUntil(() -> app.shows("蒋文博"));
        app.click("action_refuse");
        app.type("text", "证件与本人不符");
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.waitUntil(() -> "审核成功".equals(AppDriver.toast()) && app.current.isFinishing());
        // the room now lists the approved check alone
        app.current = home;
        openPerson(openRoom("101"));
        app.waitUntil(() -> app.shows("林晓岚") && app.shows("审核通过"));
    }

    @Test
    public void reminderChecks() {
        logIn();
        app.click("action_xxhc").follow();
        app.click("iv_type").follow();
        app.click("action_all_type").follow();
        app.settle();
        ((CompoundButton) app.view("sb_time_frame")).setChecked(true);
        choose("action_choose_start_time", 18);
        choose("action_choose_end_time", 8);
        app.click("action_save");
        assertEquals("结束时间必须大于开始时间", AppDriver.toast());
        choose("action_choose_end_time", 20);
        app.click("action_save");
        assertEquals("请选择超过次数", AppDriver.toast());
        choose("action_choose_time", 0);
        ((CompoundButton) app.view("sb_no_recod_days")).setChecked(true);
        app.click("action_save");
        assertEquals("请选择超过天数", AppDriver.toast());
    }

    @Test
    public void collectChecks() {
        logIn();
        app.click("action_rycj").follow();
        app.click("action_search_house");
        assertEquals("请输入地址或编码", AppDriver.toast());
        app.type("et_house", "新一").click("action_search_house");
        assertTrue(AppDriver.toast().startsWith("请按正确格式输入楼宇地址关键字"));
        app.click("action_choose_room");
        assertEquals("请先选择楼宇", AppDriver.toast());
        app.click("action_submit");
        assertEquals("请先选择楼宇与房号", AppDriver.toast());
        scan("QR-NONE");
        app.waitUntil(() -> "没有搜索到符合条件的房间".equals(AppDriver.toast()));
    }

    @Test
    public void addPersonChecks() {
        logIn();
        app.click("action_rycj").follow();
        Activity collect = app.current;
        chooseRoom(collect, "101");
        app.waitUntil(() -> app.shows("已采集人员（2）"));
        app.click("iv_people_add").follow();
        Activity add = app.current;
        // another face than the card's: the face check fails
        fillPerson("蒋文博", "440300198905050091", Color.rgb(200, 60, 60));
        checkFace(Color.rgb(60, 60, 200));
        app.waitUntil(() -> app.shows("认证失败 :匹配失败,匹配度过低"));
        ((MaterialDialog) AppDriver.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.follow();
        pick(photo(Color.rgb(200, 60, 60)));
        back(add);
        app.waitUntil(() -> "人脸比对成功".equals(AppDriver.toast()));
        // the face was checked for this card's person, not for a name typed in afterwards
        app.type("tv_name", "蒋文").click("action_next");
        assertEquals("请先采集人员照片", AppDriver.toast());
        // already living in this room
        app.type("tv_name", "蒋文博").click("action_next");
        assertEquals("该人员已在此房间", AppDriver.toast());
    }

    // --- the user's steps ---

    /** Finds the building by address, picks it, then the room in the room grid. */
    private void chooseRoom(Activity collect, String roomNumber) {
        app.type("et_house", "新一坊1号").click("action_search_house");
        opened();
        ListView houses = app.view("list_house");
        houses.performItemClick(houses.getAdapter().getView(0, null, houses), 0, 0);
        back(collect);
        app.click("action_choose_room");
        opened();
        ((ExpandableListView) app.view("room_list")).expandGroup(roomNumber.charAt(0) - '1');
        app.settle();
        tap(roomNumber);
        back(collect);
    }

    /** Types a code in the QR scanner stand-in the collect screen opens. */
    private void scan(String code) {
        Activity collect = app.current;
        app.click("action_qrcode").follow();
        ViewGroup root = (ViewGroup) ((ViewGroup) app.current.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(code);
        ((Button) root.getChildAt(1)).performClick();
        back(collect);
    }

    /** From the collect screen: a person added with both card sides and a matching face; back on the collect screen. */
    private void addPerson(Activity collect, String name, String idcard, int face) {
        app.click("iv_people_add").follow();
        fillPerson(name, idcard, face);
        checkFace(face);
        app.waitUntil(() -> "人脸比对成功".equals(AppDriver.toast()));
        app.click("action_next");
        app.waitUntil(() -> app.current.isFinishing());
        back(collect);
    }

    /** On the add screen: the face check, the liveness stand-in given a photo of this face. */
    private void checkFace(int face) {
        Activity add = app.current;
        app.click("iv_img_perple").follow();
        pick(photo(face));
        back(add);
    }

    /** On the add screen: person type, phone, both card sides through the scanner stand-in and OCR. */
    private void fillPerson(String name, String idcard, int face) {
        Activity add = app.current;
        app.click("ll_people_type");
        tap("流动人员");
        app.type("et_mobile", "13500000099");
        app.click("iv_idcard_rx").follow();
        pick(card("{\"name\":\"" + name + "\",\"gender\":\"男\",\"race\":\"汉\",\"birthday\":{\"year\":\"1994\",\"month\":\"04\",\"day\":\"09\"},"
                + "\"address\":\"示例省示例市小川路1号\",\"id_card_number\":\"" + idcard + "\",\"side\":\"front\"}", face));
        back(add);
        app.waitUntil(() -> app.shows(idcard));
        app.click("iv_idcard_gh").follow();
        pick(card("{\"issued_by\":\"示例市公安局\",\"valid_date\":\"2016.05.01-2036.05.01\",\"side\":\"back\"}", Color.LTGRAY));
        back(add);
        app.waitUntil(() -> app.shows("2036-05-01"));
    }

    /** Monitoring home → buildings → 新一坊1号 → its room grid; taps the room; answers the room screen. */
    private Activity openRoom(String roomNumber) {
        app.click("action_xxcx").follow();
        app.waitUntil(() -> app.shows("新一坊1号"));
        tap("新一坊1号");
        app.follow();
        app.waitUntil(() -> app.shows(roomNumber));
        Activity room = app.current;
        tap(roomNumber);
        return room;
    }

    /** Taps the first person in the room's popup. */
    private void openPerson(Activity room) {
        app.waitUntil(() -> shadowOf(AppDriver.app()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(AppDriver.app()).getLatestPopupWindow();
        RecyclerView rv = pop.getContentView().findViewById(AppDriver.id("rv"));
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.follow();
    }

    /** The intent CheckRoomActivity starts for a check (its onItemClick, monitoring branch). */
    private static Intent detailOf(Activity room, String check) {
        CheckDetailBean bean = new Gson().fromJson(check, CheckDetailBean.class);
        return new Intent(room, MoinDetailActivity.class).putExtra("audit", bean).putExtra("from", "CheckRoomActivity")
                .putExtra("auditStatus", bean.getIntegratedAuditStatus());
    }

    private void choose(String row, int index) {
        app.click(row);
        ((NumberPicker) app.view("wheel")).setValue(index);
        app.click("action_confirm");
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** Waits for the activity the app starts after a server answer, and opens it. */
    private void opened() {
        boolean[] done = {false};
        app.waitUntil(() -> done[0] |= app.follow());
    }

    /** The finished current activity's result goes back to the caller, which becomes current. */
    private void back(Activity caller) {
        Activity done = app.current;
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        app.current = caller;
        app.settle();
    }

    /** The user leaves the screen and comes back to it (the host pauses and resumes it). */
    private void returnTo(Activity screen) {
        app.returnTo(screen);
    }

    /** Taps the clickable view holding the text, in the shown dialog or else the screen. */
    private void tap(String text) {
        Dialog d = AppDriver.dialog();
        View v = find(d != null ? d.getWindow().getDecorView() : app.current.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        app.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The user picks the image in the picker the current screen (a camera stand-in) opened. */
    private void pick(byte[] image) {
        Uri uri = Uri.parse("content://pictures/" + System.nanoTime() + ".jpg");
        shadowOf(AppDriver.app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        Intent picker = shadowOf(AppDriver.app()).getNextStartedActivity();
        shadowOf(app.current).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        app.settle();
    }

    /** A photo of a face: one colour. */
    private static byte[] photo(int face) {
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(face);
        return jpeg(b);
    }

    /**
     * A card side: its fields printed over the left half as the replacement's OCR stand-in reads them (8x8 cells,
     * row by row, dark = 1: a 16-bit byte count, then the UTF-8 JSON), the holder's photo (one colour) on the right.
     */
    private static byte[] card(String fields, int face) {
        Bitmap b = Bitmap.createBitmap(960, 600, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Canvas c = new Canvas(b);
        Paint paint = new Paint();
        paint.setColor(face);
        c.drawRect(480, 0, 960, 600, paint);
        paint.setColor(Color.BLACK);
        byte[] json = fields.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[json.length + 2];
        data[0] = (byte) (json.length >> 8);
        data[1] = (byte) json.length;
        System.arraycopy(json, 0, data, 2, json.length);
        int cols = 480 / 8;
        for (int i = 0; i < data.length * 8; i++) {
            if ((data[i / 8] >> (7 - i % 8) & 1) == 1) c.drawRect(i % cols * 8, i / cols * 8, i % cols * 8 + 8, i / cols * 8 + 8, paint);
        }
        return jpeg(b);
    }

    private static byte[] jpeg(Bitmap b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    /** A user's pull on the list: the layout's refresh listener runs. */
    private static void refresh(SwipeRefreshLayout layout) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
