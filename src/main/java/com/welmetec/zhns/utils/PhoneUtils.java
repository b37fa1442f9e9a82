/*
 * Collects device and app facts into a PhoneDataBean and logs each one as it is set. zhnsType
 * drives the whole path: it reads app package and version data, the root flag, network type and
 * device model, brand and MAC from the utilcode helpers, and fills the storage and CPU fields from
 * the private StatFs helpers and the /proc and /sys readers. The static TelephonyManager field is
 * reassigned on every phone-number call. The location listener is an instance field, so it needs
 * an object of this class, unlike the static methods.
 */
package com.welmetec.zhns.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import com.welmetec.zhns.bean.PhoneDataBean;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class PhoneUtils {
    /**
     * Only cpu0's cpufreq entry is read, so on multi-core devices the reported frequency is that
     * one core's, in kHz as sysfs cpufreq reports it.
     */
    private final static String kCpuInfoCurFreqFilePath = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq";

    private static final String TAG = "PhoneUtils";
    private static TelephonyManager telephonyManager;

    /**
     * 获取手机号码
     */
    public static String getNativePhoneNumber() {
        // The manager comes from the application context each call. getLine1Number may yield null
        // or an empty string when the SIM does not expose a number, and the caller gets that value
        // unchanged.
        telephonyManager = (TelephonyManager) AppUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        String nativePhoneNumber = "";
        nativePhoneNumber = telephonyManager.getLine1Number();
        return nativePhoneNumber;

    }

    /**
     * 获取手机可用内存大小
     */
    private static String getRomAvailableSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Block size and count are held in long variables before multiplying, so the product is
        // computed in long and does not overflow int; for example 1,000,000 available blocks ×
        // 4096 bytes = 4,096,000,000 bytes before Formatter turns it into a size string.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(AppUtils.getApp(), availableBlocks * blockSize);
    }


    /**
     * 获取手机总内存大小
     */
    private static String getRomTotalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // Same StatFs path as the available-size helper, but it uses the total block count instead
        // of the available one.
        return Formatter.formatFileSize(AppUtils.getApp(), totalBlocks * blockSize);
    }


    /**
     * 获取CPU型号（/proc/cpuinfo 第一行冒号后的值）
     */
    public static String getCpuName() {
        FileReader fr = null;
        BufferedReader br = null;
        String text = null;
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            String line = br.readLine();
            // Only the first line is read, and the limit of 2 keeps any later ": " inside the
            // value. For example "Processor\t: AArch64 rev 4" splits into "Processor\t" and
            // "AArch64 rev 4". Any IOException leaves text null, and the caller then stores null
            // as the CPU model.
            String[] array = line.split(":\\s+", 2);
            for (int i = 0; i < array.length; i++) {
            }
            text = array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return text;

    }


    /**
     * 获取CPU当前频率
     */
    public static String getCurCpuFreq() {
        String result = null;
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader(kCpuInfoCurFreqFilePath);
            br = new BufferedReader(fr);
            String line = br.readLine();
            // The sysfs file holds one number with a trailing newline; trim turns "1800000\n" into
            // "1800000". If the file cannot be opened or read, null is returned.
            result = line.trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }


    /**
     * 组装数据
     */
    public static PhoneDataBean zhnsType() {
        PhoneDataBean phoneBean = new PhoneDataBean();

        String getAppPackage = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        phoneBean.setAppPackage(getAppPackage);
        L.e(TAG, "包名appPackage: " + phoneBean.getAppPackage());

        int getVersionCode = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
        phoneBean.setVersionCode(getVersionCode);
        L.e(TAG, "版本号versionCode: " + phoneBean.getVersionCode());

        String getVersionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        phoneBean.setVersionName(getVersionName);
        L.e(TAG, "版本名versionName: " + phoneBean.getVersionName());

        boolean isRoot = com.blankj.utilcode.util.AppUtils.isAppRoot();
        // The bean stores root as an int flag: 1 when utilcode reports root access, otherwise 0.
        if (!isRoot) {
            phoneBean.setIsRoot(0);
        } else {
            phoneBean.setIsRoot(1);
        }
        L.e(TAG, "手机是否有Root权限: " + phoneBean.getIsRoot());


        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // toString of the utilcode enum gives the constant name, such as NETWORK_WIFI, so that
        // name is what gets stored.
        phoneBean.setNetType(networkType.toString());
        L.e(TAG, "网络类型netType: " + phoneBean.getNetType());

        phoneBean.setAvailMemory(getRomAvailableSize());
        // The logged value comes from a second StatFs query rather than from the bean, so it can
        // differ slightly from what was stored.
        L.e(TAG, "当前可用内存大小availMemory: " + getRomAvailableSize());

        String getTotalMemory = getRomTotalSize();
        phoneBean.setTotalMemory(getTotalMemory);
        L.e(TAG, "总内存大小totalMemory: " + phoneBean.getTotalMemory());

        String getModel = DeviceUtils.getModel();
        phoneBean.setModel(getModel);
        L.e(TAG, "手机型号model: " + phoneBean.getModel());

        String getBrand = DeviceUtils.getManufacturer();
        phoneBean.setBrand(getBrand);
        L.e(TAG, "手机品牌brand: " + phoneBean.getBrand());

        String getMacAddress = DeviceUtils.getMacAddress();
        phoneBean.setMacAdd(getMacAddress);
        L.e(TAG, "手机MacAddmacAddress: " + phoneBean.getMacAdd());

        String getCpuName = getCpuName();
        // The first-line CPU name is stored as the bean's cpuMode; it is null if reading
        // /proc/cpuinfo failed.
        phoneBean.setCpuMode(getCpuName);
        L.e(TAG, "CPU型号cpuMode: " + phoneBean.getCpuMode());

        String getCurCpuFreq = getCurCpuFreq();
        phoneBean.setCpuRate(getCurCpuFreq);
        L.e(TAG, "CPU频率cpuRate: " + phoneBean.getCpuRate());

        return phoneBean;
    }


    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Only location changes are forwarded; the status and provider callbacks do nothing.
            showLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {


        }

        @Override
        public void onProviderEnabled(String provider) {


        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    private void getLocation(Context context) {
    }


    private void showLocation(Location location) {
    }
}
