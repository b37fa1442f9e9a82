/*
 * Static shortcuts to the application singleton from ZhnsApp.getAppInstance and to its shared
 * Gson. cleanAppData wipes local state: two DAO tables, whatever SPUtils.clearSP clears, and the
 * JPush alias. getUUID hashes the serial from DeviceUtils with MD5 into a hex string and logs it
 * through L.
 */
package com.welmetec.zhns.utils;

import cn.jpush.android.api.JPushInterface;

import com.welmetec.zhns.common.ZhnsApp;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtils {

    public static Gson getGson() {
        return getApp().getGson();
    }

    public static ZhnsApp getApp() {
        return ZhnsApp.getAppInstance();
    }

    /**
     * Each deleteAll has its own try, so a failure on the first table still lets the second be
     * cleared. The SPUtils and alias steps run after both either way; the alias call passes an
     * empty string and no callback.
     */
    public static void cleanAppData(){
        try {
            getApp().getDaoSession().getGuardMachineDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getApp().getDaoSession().getJPushMessageDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SPUtils.clearSP();
        JPushInterface.setAlias(getApp(),"",null);
    }

    /**
     * MD5 of the device serial number as upper-case hex.
     */
    public static String getUUID(){
        String androidId = DeviceUtils.getSerialNumber();
        MessageDigest messageDigest = null;
        try
        {
            messageDigest = MessageDigest.getInstance("MD5");
        }
        catch(NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        messageDigest.update(androidId.getBytes(), 0, androidId.length());
        byte digestBytes[] = messageDigest.digest();
        String obj = new String();
        for(int i = 0; i < digestBytes.length; i++)
        {
            // Masking with 0xff turns a signed byte such as -1 into 255. Values up to 15 get a
            // leading zero so every byte yields two digits: 10 becomes 0a and 255 becomes ff,
            // giving 32 characters for MD5's 16 bytes.
            int j = digestBytes[i] & 0xff;
            if(j <= 15)
                obj = obj + "0";
            obj = obj + Integer.toHexString(j);
        }

        obj = obj.toUpperCase();

        L.e("设备唯一码",obj);

        return obj;
    }
}
