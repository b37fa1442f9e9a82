package com.welmetec.zhns.jobs;

import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.welmetec.zhns.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;

import static com.welmetec.zhns.jobs.ResidentJobsTest.CARD_BACK;
import static com.welmetec.zhns.jobs.ResidentJobsTest.CARD_FRONT;
import static com.welmetec.zhns.jobs.ResidentJobsTest.authScreen;
import static com.welmetec.zhns.jobs.ResidentJobsTest.card;
import static com.welmetec.zhns.jobs.ResidentJobsTest.choose;
import static com.welmetec.zhns.jobs.ResidentJobsTest.chooseRoom;
import static com.welmetec.zhns.jobs.ResidentJobsTest.facePhoto;
import static com.welmetec.zhns.jobs.ResidentJobsTest.on;
import static com.welmetec.zhns.jobs.ResidentJobsTest.pick;
import static com.welmetec.zhns.jobs.ResidentJobsTest.press;
import static com.welmetec.zhns.jobs.ResidentJobsTest.registration;
import static com.welmetec.zhns.jobs.ResidentJobsTest.scanCard;
import static com.welmetec.zhns.jobs.ResidentJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The error paths of the resident's jobs: the address search checks, the declaration form's checks,
 * a card the OCR cannot read, a face that does not match, and the certification answers "2" and "0".
 */
@RunWith(RobolectricTestRunner.class)
public class ResidentErrorsTest {
    /** 林晓岚's card, whose person is bound to 13800000001. */
    private static final String BOUND_CARD = "{\"name\":\"林晓岚\",\"gender\":\"女\",\"race\":\"汉\",\"birthday\":{\"year\":\"1990\",\"month\":\"3\",\"day\":\"15\"},"
            + "\"address\":\"示例省示例市芙蓉路1号\",\"id_card_number\":\"440300199003150021\",\"side\":\"front\"}";

    /** Runs what the last click posted: ButterKnife's click guard stays shut for later tests otherwise. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addressSearchRejectsEmptyShortAndUnknownAddresses() {
        // Empty, too short and unknown addresses are each refused. The unknown one is refused only
        // after the server answers, hence the wait.
        AppDriver d = registration("13800000001");
        d.type("et_house", "").click("action_search_house");
        assertEquals("请输入地址或编码", AppDriver.toast());
        d.type("et_house", "新一").click("action_search_house");
        assertEquals("请按正确格式输入楼宇地址关键字，例如“新一坊1号”", AppDriver.toast());
        d.type("et_house", "新一坊9号").click("action_search_house");
        d.waitUntil(() -> AppDriver.toast().startsWith("请按正确格式"));
        // Submitting with no building chosen is refused as well.
        d.click("action_submit");
        assertEquals("请先选择楼宇", AppDriver.toast());
    }

    @Test
    public void declarationFormChecksRequiredFieldsAndPhone() {
        AppDriver d = registration("13800000001");
        chooseRoom(d, "新一坊2号", "新一坊2号", 0, 1);
        // The submit label switches to the next-step text once the room is chosen and the app has
        // learned that a declaration is still needed.
        d.waitUntil(() -> text(d, "action_submit").equals("下一步"));
        d.click("action_submit");
        assertTrue(on(d, "LiveDeclareActivity"));
        // Waits until no dialog is shown before touching the form.
        d.waitUntil(() -> AppDriver.dialog() == null);
        // Each submit stops at the first missing field in form order: residence type first, then
        // the workplace once the six choices are made, then the household address.
        d.click("bt_put_data");
        assertEquals("居住类型不能为空", AppDriver.toast());
        choose(d, "ll_live_tyep", 0);
        choose(d, "ll_marital_status", 0);
        choose(d, "ll_region", 0);
        choose(d, "ll_census_type", 0);
        choose(d, "ll_culture", 0);
        choose(d, "ll_position", 0);
        d.click("bt_put_data");
        assertEquals("服务处所不能为空", AppDriver.toast());
        d.type("et_company_name", "示例物流有限公司");
        choose(d, "ll_ls_eason", 0);
        d.click("bt_put_data");
        assertEquals("户籍地址", AppDriver.toast());
        // from outside the mainland no household address is asked for; a bad phone is still refused
        choose(d, "ll_region", 1);
        // A seven-digit emergency phone is refused, and no confirmation dialog is left showing.
        d.type("et_mobile", "1391234").click("bt_put_data");
        assertEquals("紧急联系电话不正确", AppDriver.toast());
        assertTrue(AppDriver.dialog() == null || !AppDriver.dialog().isShowing());
    }

    @Test
    public void unreadableCardIsReported() throws Exception {
        AppDriver d = authScreen("13800000002");
        // A face photo used as the card front carries no encoded fields, so recognition fails and
        // the front stays unset for the next step.
        d.click("iv_idcard_rx");
        pick(d, facePhoto(Color.ORANGE));
        d.waitUntil(() -> "识别失败请重试".equals(AppDriver.toast()));
        d.click("action_next");
        assertEquals("请先拍取身份证人像面", AppDriver.toast());
    }

    @Test
    public void anotherFaceFailsTheVerification() throws Exception {
        AppDriver d = authScreen("13800000002");
        // The card face is orange and the live face blue, so matching fails; confirming the dialog
        // leaves the liveness screen in front.
        scanCard(d, CARD_FRONT, CARD_BACK, Color.ORANGE);
        d.click("action_next");
        pick(d, facePhoto(Color.BLUE));
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("认证失败 :匹配失败,匹配度过低"));
        press(DialogAction.POSITIVE);
        d.settle();
        assertTrue(on(d, "LivenessActivity"));
    }

    @Test
    public void cardBoundToAnotherAccountMovesToThisOne() throws Exception {
        AppDriver d = authScreen("13800000002");
        // BOUND_CARD's person already belongs to another account. With matching pink faces, the
        // server answers with that account.
        scanCard(d, BOUND_CARD, CARD_BACK, Color.PINK);
        d.click("action_next");
        pick(d, facePhoto(Color.PINK));
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("用户身份信息已绑定帐号:13800000001"));
        // Positive moves the person to this account: the user then holds p1 with status 2.
        press(DialogAction.POSITIVE);
        d.waitUntil(() -> on(d, "RegistrationActivity"));
        d.waitUntil(() -> "p1".equals(com.welmetec.zhns.utils.UserUtils.getUser().getPeopleId()));
        assertEquals(2, com.welmetec.zhns.utils.UserUtils.getUser().getStatus());
    }

    @Test
    public void cardBoundToAnotherAccountCanGoBackToThatAccount() throws Exception {
        AppDriver d = authScreen("13800000002");
        scanCard(d, BOUND_CARD, CARD_BACK, Color.PINK);
        d.click("action_next");
        pick(d, facePhoto(Color.PINK));
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("用户身份信息已绑定帐号:13800000001"));
        // Negative abandons the move and returns to the splash screen.
        press(DialogAction.NEGATIVE);
        d.settle();
        assertTrue(on(d, "SplashActivity"));
    }

    @Test
    public void expiredCardIsRefusedBySubmission() throws Exception {
        AppDriver d = authScreen("13800000002");
        // The back side's validity range has ended, so submitting the data fails.
        scanCard(d, CARD_FRONT, "{\"issued_by\":\"示例市公安局\",\"valid_date\":\"2000.05.01-2010.05.01\",\"side\":\"back\"}", Color.ORANGE);
        d.click("action_next");
        pick(d, facePhoto(Color.ORANGE));
        d.waitUntil(() -> AppDriver.dialog() != null && d.shows("提交资料失败,请重试!"));
    }
}
