/*
 * Returns raw device identifiers: Build.SERIAL, and the telephony device ID read from the
 * context's TelephonyManager.
 */
package com.welmetec.zhns.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    /**
     * Both methods are static synchronized, so they share the class lock.
     */
    public synchronized static String getSerialNumber() {
        return Build.SERIAL;
    }

    public synchronized static String getid(Context context) {
        TelephonyManager teleManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String id = teleManager.getDeviceId();
        return id;
    }
}
