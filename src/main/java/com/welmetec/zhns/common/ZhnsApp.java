package com.welmetec.zhns.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.previewlibrary.ZoomMediaLoader;
import com.welmetec.zhns.bean.DaoMaster;
import com.welmetec.zhns.bean.DaoSession;
import com.welmetec.zhns.module.home.notice.TestImageLoader;
import com.welmetec.zhns.utils.SPUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: holds the shared Gson and the greenDAO session, and initialises the
 * preferences, the push service, the utility library and the image preview loader.
 */
public class ZhnsApp extends Application {
    private static final String DB_NAME = "zhns.db";

    private static ZhnsApp appInstance;
    /**
     * true while MessageDialogActivity shows a push message.
     */
    private static boolean isShowingDialog = false;

    private final Gson gson = new Gson();
    private DaoMaster.DevOpenHelper helper;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        SPUtils.init(this);
        Utils.init(this);
        JPushInterface.init(this);
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        setDatabase();
    }

    public static ZhnsApp getAppInstance() {
        return appInstance;
    }

    public Gson getGson() {
        return gson;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * (Re)opens the database and builds a new session, e.g. after the app data was wiped.
     */
    public void setDatabase() {
        if (helper != null) {
            helper.close();
        }
        helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static boolean isShowingDialog() {
        return isShowingDialog;
    }

    public static void setIsShowingDialog(boolean showingDialog) {
        isShowingDialog = showingDialog;
    }
}
