package com.welmetec.zhns.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

/**
 * SharedPreferences的辅助类
 */
public class SPUtils {

    /**
     * Set only by init. Until then every accessor below throws RuntimeException.
     */
    private static boolean initailed = false;

    private static SharedPreferences preferences;

    private static Context mContext;

    /**
     * The push alias is reset before the initialised check, so it is cleared even when the call
     * then throws.
     */
    public static void clearSP() {
        JPushInterface.setAlias(AppUtils.getApp(),"",null);
        // clear() removes every key in the file, including token_info, user_info and people_info,
        // so the token and user lookups return null afterwards.
        if (initailed)
            preferences.edit().clear().commit();
        else
            throw new RuntimeException("请先初始化工具类");
    }

    /**
     * 保存一个boolean值到sp中
     *
     * @param key   键
     * @param value 值
     */
    public static void putBoolean(String key, boolean value) {
        // Every put uses commit(), which writes to disk synchronously on the calling thread; its
        // boolean result is ignored.
        if (initailed)
            preferences.edit().putBoolean(key, value).commit();
        else
            throw new RuntimeException("请先初始化工具类");
    }


    /**
     * 从sp中读取一个boolean值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return boolean值
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        if (initailed)
            return preferences.getBoolean(key, defaultValue);
        else
            throw new RuntimeException("请先初始化工具类");
    }


    /**
     * 保存一个String值到sp中
     *
     * @param key   键
     * @param value 值
     */
    public static void putString(String key, String value) {
        if (initailed)
            preferences.edit().putString(key, value).commit();
        else
            throw new RuntimeException("请先初始化工具类");
    }


    /**
     * 从sp中读取一个String值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return String值
     */
    public static String getString(String key, String defaultValue) {
        if (initailed)
            return preferences.getString(key, defaultValue);
        else
            throw new RuntimeException("请先初始化工具类");
    }
    /**
     * 保存一个long值到sp中
     *
     * @param key   键
     * @param value 值
     */
    public static void putLong(String key, long value) {
        if (initailed)
            preferences.edit().putLong(key, value).commit();
        else
            throw new RuntimeException("请先初始化工具类");
    }


    /**
     * 从sp中读取一个long值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return long型值
     */
    public static long getLong(String key, long defaultValue) {
        if (initailed)
            return preferences.getLong(key, defaultValue);
        else
            throw new RuntimeException("请先初始化工具类");
    }

    /**
     * 保存一个int值到sp中
     *
     * @param key   键
     * @param value 值
     */
    public static void putInt(String key, int value) {
        if (initailed)
            preferences.edit().putInt(key, value).commit();
        else
            throw new RuntimeException("请先初始化工具类");
    }


    /**
     * 从sp中读取一个int值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return int值
     */
    public static int getInt(String key, int defaultValue) {
        if (initailed)
            return preferences.getInt(key, defaultValue);
        else
            throw new RuntimeException("请先初始化工具类");
    }


    /**
     * Must run before any other method here. All values live in the private file "ajx_zhns", and
     * calling init again reopens that same file.
     */
    public static void init(Context mContext) {
        SPUtils.initailed = true;
        SPUtils.mContext = mContext;
        SPUtils.preferences = SPUtils.mContext.getApplicationContext().getSharedPreferences("ajx_zhns", Context.MODE_PRIVATE);
    }
}
