/*
 * Maps GuardMachine objects to thirteen TEXT columns of a keyless SQLite table through greenDAO.
 * DaoMaster calls createTable and dropTable statically when the database is created or upgraded.
 * On a write, bindValues fills a statement column by column from the getters. On a read,
 * readEntity copies a cursor row back through the setters. The key methods report that no key
 * exists.
 */
package com.welmetec.zhns.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GUARD_MACHINE": the door machines the user may open. GuardMachine has no id, so
 * the table has no key: rows are inserted, listed and deleted all together.
 */
public class GuardMachineDao extends AbstractDao<GuardMachine, Void> {

    public static final String TABLENAME = "GUARD_MACHINE";

    /**
     * Properties of entity GuardMachine, in column order (the order of GuardMachine's constructor).
     */
    public static class Properties {
        /**
         * The ordinal is the column index shared by bindValues (parameter ordinal+1) and
         * readEntity (cursor column offset+ordinal). The fourth argument, false, marks no column
         * as a primary key.
         */
        public final static Property PeopleMachineId = new Property(0, String.class, "peopleMachineId", false, "PEOPLE_MACHINE_ID");
        public final static Property HouseHostId = new Property(1, String.class, "houseHostId", false, "HOUSE_HOST_ID");
        public final static Property PeopleId = new Property(2, String.class, "peopleId", false, "PEOPLE_ID");
        public final static Property Parameters = new Property(3, String.class, "parameters", false, "PARAMETERS");
        public final static Property CallNumber = new Property(4, String.class, "callNumber", false, "CALL_NUMBER");
        public final static Property StartTime = new Property(5, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(6, String.class, "endTime", false, "END_TIME");
        public final static Property RoomId = new Property(7, String.class, "roomId", false, "ROOM_ID");
        public final static Property HostSn = new Property(8, String.class, "hostSn", false, "HOST_SN");
        public final static Property HostAddress = new Property(9, String.class, "hostAddress", false, "HOST_ADDRESS");
        public final static Property HouseId = new Property(10, String.class, "houseId", false, "HOUSE_ID");
        public final static Property HouseName = new Property(11, String.class, "houseName", false, "HOUSE_NAME");
        public final static Property HouseAddress = new Property(12, String.class, "houseAddress", false, "HOUSE_ADDRESS");
    }

    public GuardMachineDao(DaoConfig config) {
        super(config);
    }

    public GuardMachineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call does nothing instead of failing. DaoMaster's
        // onCreate passes false because a fresh database holds no table yet.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are declared in Properties order with no PRIMARY KEY, so SQLite keeps only its
        // implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"GUARD_MACHINE\" (" + //
                "\"PEOPLE_MACHINE_ID\" TEXT," + // 0: peopleMachineId
                "\"HOUSE_HOST_ID\" TEXT," + // 1: houseHostId
                "\"PEOPLE_ID\" TEXT," + // 2: peopleId
                "\"PARAMETERS\" TEXT," + // 3: parameters
                "\"CALL_NUMBER\" TEXT," + // 4: callNumber
                "\"START_TIME\" TEXT," + // 5: startTime
                "\"END_TIME\" TEXT," + // 6: endTime
                "\"ROOM_ID\" TEXT," + // 7: roomId
                "\"HOST_SN\" TEXT," + // 8: hostSn
                "\"HOST_ADDRESS\" TEXT," + // 9: hostAddress
                "\"HOUSE_ID\" TEXT," + // 10: houseId
                "\"HOUSE_NAME\" TEXT," + // 11: houseName
                "\"HOUSE_ADDRESS\" TEXT);"); // 12: houseAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping a missing table harmless; onUpgrade passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUARD_MACHINE\"";
        db.execSQL(sql);
    }

    /**
     * Binds the columns in Properties order; a null value stays unbound (NULL).
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GuardMachine entity) {
        // Clears earlier bindings first. Otherwise, when the statement is reused, a null field
        // here would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // The array order must match the Properties ordinals. Index i binds parameter i+1; for
        // example, getCallNumber() at index 4 binds parameter 5, the CALL_NUMBER column.
        String[] values = {
                entity.getPeopleMachineId(),
                entity.getHouseHostId(),
                entity.getPeopleId(),
                entity.getParameters(),
                entity.getCallNumber(),
                entity.getStartTime(),
                entity.getEndTime(),
                entity.getRoomId(),
                entity.getHostSn(),
                entity.getHostAddress(),
                entity.getHouseId(),
                entity.getHouseName(),
                entity.getHouseAddress()
        };
        // Only non-null strings are bound; a null entry leaves its cleared parameter to be stored
        // as NULL.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GuardMachine entity) {
        // Wraps the raw Android statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, because the table has no key column to read.
        return null;
    }

    @Override
    public GuardMachine readEntity(Cursor cursor, int offset) {
        // Builds an empty entity, then fills it through the three-argument readEntity.
        GuardMachine entity = new GuardMachine();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GuardMachine entity, int offset) {
        // offset lets the row start partway into the cursor, and column offset+i matches ordinal
        // i. getString returns null for a NULL column, so null fields come back as null.
        entity.setPeopleMachineId(cursor.getString(offset + 0));
        entity.setHouseHostId(cursor.getString(offset + 1));
        entity.setPeopleId(cursor.getString(offset + 2));
        entity.setParameters(cursor.getString(offset + 3));
        entity.setCallNumber(cursor.getString(offset + 4));
        entity.setStartTime(cursor.getString(offset + 5));
        entity.setEndTime(cursor.getString(offset + 6));
        entity.setRoomId(cursor.getString(offset + 7));
        entity.setHostSn(cursor.getString(offset + 8));
        entity.setHostAddress(cursor.getString(offset + 9));
        entity.setHouseId(cursor.getString(offset + 10));
        entity.setHouseName(cursor.getString(offset + 11));
        entity.setHouseAddress(cursor.getString(offset + 12));
    }

    @Override
    protected final Void updateKeyAfterInsert(GuardMachine entity, long rowId) {
        // The rowid SQLite assigns on insert is not copied into the entity.
        return null;
    }

    @Override
    public Void getKey(GuardMachine entity) {
        // There is no key to extract; this matches hasKey returning false.
        return null;
    }

    @Override
    public boolean hasKey(GuardMachine entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
