/*
 * Writes rows through the application's greenDAO DaoSession under Robolectric and reads them back,
 * covering push messages, door machines and a database rebuilt after the app data is wiped. A
 * status of 1 marks a push message as unread and 3 as read. Door machines are compared column by
 * column through a joined string.
 */
package com.welmetec.zhns.bean;

import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.utils.RecoveryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Push messages and door machines stored and read back through the application's DaoSession.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void pushMessageIsStoredUnreadAndMarkedRead() {
        JPushMessageDao dao = ZhnsApp.getAppInstance().getDaoSession().getJPushMessageDao();
        JPushMessage message = new JPushMessage();
        message.setStatus(1);
        message.setPushTime(1500000000000L);
        message.setContent("{\"houseAddress\":\"1栋\"}");
        message.setMessage("审核已通过");
        message.setCode("003");
        // insert returns the new row's key, used later to check the read-back row and to delete
        // it.
        long id = dao.insert(message);

        // Clearing the session empties its identity scope, so the query below builds new objects
        // from the database instead of returning the cached instance.
        ZhnsApp.getAppInstance().getDaoSession().clear();
        List<JPushMessage> unread = dao.queryBuilder().where(JPushMessageDao.Properties.Status.eq("1")).list();
        assertEquals(1, unread.size());
        JPushMessage read = unread.get(0);
        assertEquals(id, (long) read.getId());
        assertEquals("003", read.getCode());
        assertEquals("{\"houseAddress\":\"1栋\"}", read.getContent());
        assertEquals("审核已通过", read.getMessage());
        assertEquals(1500000000000L, read.getPushTime());

        // Status 3 no longer matches the unread query, so the same query returns nothing after the
        // update.
        read.setStatus(3);
        dao.update(read);
        assertTrue(dao.queryBuilder().where(JPushMessageDao.Properties.Status.eq("1")).list().isEmpty());
        dao.deleteByKey(id);
        assertEquals(0, dao.count());
    }

    @Test
    public void guardMachinesAreStoredListedAndCleared() {
        GuardMachineDao dao = ZhnsApp.getAppInstance().getDaoSession().getGuardMachineDao();
        // Both rows go in one transaction; the second has null parameters, start and end times to
        // show nulls survive storage.
        dao.insertInTx(Arrays.asList(
                new GuardMachine("pm1", "hh1", "p1", "SN1^addr", "0101", "s", "e", "r1", "SN1", "A门", "h1", "一号楼", "路1号"),
                new GuardMachine("pm2", "hh2", "p1", null, "0102", null, null, "r2", "SN2", "B门", "h2", "二号楼", "路2号")));

        List<GuardMachine> machines = dao.loadAll();
        assertEquals(2, machines.size());
        assertEquals("pm1|hh1|p1|SN1^addr|0101|s|e|r1|SN1|A门|h1|一号楼|路1号", columns(machines.get(0)));
        // String.join writes a null column as "null".
        assertEquals("pm2|hh2|p1|null|0102|null|null|r2|SN2|B门|h2|二号楼|路2号", columns(machines.get(1)));

        dao.deleteAll();
        assertTrue(dao.loadAll().isEmpty());
    }

    @Test
    public void wipedDataGetsAFreshDatabase() {
        ZhnsApp app = ZhnsApp.getAppInstance();
        app.getDaoSession().getJPushMessageDao().insert(new JPushMessage(null, 0, "c", 1L, "001", 1, "m"));
        // The table has one row before the wipe; after setDatabase it is expected empty and still
        // accepts inserts.
        RecoveryUtil.clearApplicationData();
        app.setDatabase();
        JPushMessageDao dao = app.getDaoSession().getJPushMessageDao();
        assertEquals(0, dao.count());
        dao.insert(new JPushMessage(null, 0, "c", 1L, "001", 1, "m"));
        assertEquals(1, dao.count());
    }

    /**
     * Joins the thirteen columns in constructor order with "|", matching the expected strings
     * above.
     */
    private static String columns(GuardMachine m) {
        return String.join("|", m.getPeopleMachineId(), m.getHouseHostId(), m.getPeopleId(), m.getParameters(),
                m.getCallNumber(), m.getStartTime(), m.getEndTime(), m.getRoomId(), m.getHostSn(),
                m.getHostAddress(), m.getHouseId(), m.getHouseName(), m.getHouseAddress());
    }
}
