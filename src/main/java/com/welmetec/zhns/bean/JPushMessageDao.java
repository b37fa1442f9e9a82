/*
 * Maps JPushMessage objects to rows of the JPUSH_MESSAGE SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. The Properties ordinals, the column order in
 * createTable, the 1-based positions in bindValues and the cursor offsets in readEntity all
 * describe the same seven columns in the same order, so a column change must be made in all of
 * them. After an insert, updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.welmetec.zhns.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JPUSH_MESSAGE".
*/
public class JPushMessageDao extends AbstractDao<JPushMessage, Long> {

    /**
     * createTable and dropTable write this same name out by hand, so the two must stay equal.
     */
    public static final String TABLENAME = "JPUSH_MESSAGE";

    /**
     * Properties of entity JPushMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset readEntity
         * uses; the last is the SQL column name, and true marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property PushTime = new Property(3, long.class, "pushTime", false, "PUSH_TIME");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Message = new Property(6, String.class, "message", false, "MESSAGE");
    }

    public JPushMessageDao(DaoConfig config) {
        super(config);
    }
    
    public JPushMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of failing
        // with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns one when no id is
        // bound; the three numeric fields are NOT NULL while the text fields may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"JPUSH_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"CONTENT\" TEXT," + // 2: content
                "\"PUSH_TIME\" INTEGER NOT NULL ," + // 3: pushTime
                "\"CODE\" TEXT," + // 4: code
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"MESSAGE\" TEXT);"); // 6: message
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JPUSH_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JPushMessage entity) {
        // The statement is reused, and a null field is skipped below rather than bound; clearing
        // first makes such a column NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are 1-based, one more than the Properties ordinal: type is ordinal 1 and
        // bound at position 2.
        stmt.bindLong(2, entity.getType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getPushTime());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
        stmt.bindLong(6, entity.getStatus());
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(7, message);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JPushMessage entity) {
        // Binds exactly as the DatabaseStatement overload does, for the raw Android statement; an
        // edit to either overload must be copied to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getPushTime());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
        stmt.bindLong(6, entity.getStatus());
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(7, message);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key, column 0, is
        // read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public JPushMessage readEntity(Cursor cursor, int offset) {
        // The int and long columns are read without an isNull check because the table declares
        // them NOT NULL; nullable text columns turn SQL NULL into Java null.
        JPushMessage entity = new JPushMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getLong(offset + 3), // pushTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // message
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JPushMessage entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructing form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPushTime(cursor.getLong(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setMessage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(JPushMessage entity, long rowId) {
        // Writes the new row id into the entity so that later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JPushMessage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JPushMessage entity) {
        // Unlike getKey this dereferences entity, so entity must not be null; false means the
        // entity has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
