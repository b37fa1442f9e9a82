/*
 * Builds one greenDAO session over a Database by cloning the configurations for GuardMachineDao
 * and JPushMessageDao from the supplied map, giving each clone an identity scope of the requested
 * type, then creating both DAOs and registering them by entity class. The constructor sets all
 * state, and the getters return those instances, so a session yields the same two DAOs throughout
 * its life.
 */
package com.welmetec.zhns.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {


    private final DaoConfig guardMachineDaoConfig;
    private final DaoConfig jPushMessageDaoConfig;

    private final GuardMachineDao guardMachineDao;
    private final JPushMessageDao jPushMessageDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The map must contain an entry for this DAO class, or get returns null and clone throws
        // NullPointerException; cloning keeps this session's identity scope apart from the map's
        // shared config.
        guardMachineDaoConfig = daoConfigMap.get(GuardMachineDao.class).clone();
        guardMachineDaoConfig.initIdentityScope(type);

        jPushMessageDaoConfig = daoConfigMap.get(JPushMessageDao.class).clone();
        jPushMessageDaoConfig.initIdentityScope(type);

        guardMachineDao = new GuardMachineDao(guardMachineDaoConfig, this);
        jPushMessageDao = new JPushMessageDao(jPushMessageDaoConfig, this);

        registerDao(GuardMachine.class, guardMachineDao);
        registerDao(JPushMessage.class, jPushMessageDao);
    }

    /**
     * Empties the identity scopes of both DAOs so cached entities are dropped; database rows are
     * left untouched.
     */
    public void clear() {
        guardMachineDaoConfig.clearIdentityScope();
        jPushMessageDaoConfig.clearIdentityScope();

    }

    public GuardMachineDao getGuardMachineDao() {
        return guardMachineDao;
    }

    public JPushMessageDao getJPushMessageDao() {
        return jPushMessageDao;
    }
}
