/*
 * Error-level logging gated by isDebug, under the fixed class tag or, in the two-argument
 * overload, the caller's tag.
 */
package com.welmetec.zhns.utils;

import android.util.Log;

/**
 * 日志管理
 */

public class L {
    private static final String TAG = "0==}===============>";
    /**
     * False by default, so nothing is logged until a caller sets it.
     */
    public static boolean isDebug = false;

    public static void e(String message){
        if (isDebug) {
            Log.e(TAG,message);
        }
    }

    public static void e(String TAG, String message) {
        if (isDebug) {
            Log.e(TAG,message);
        }
    }
}
