/*
 * Sends the main screen's JSON POST requests with the user's token and routes each outcome back to
 * MainPresenter. Each public method builds a parameter map, mostly from the current user's people
 * id, and supplies an AjxObserver whose onSuccess, onServerError and onFailure callbacks call the
 * matching presenter method. Host and house responses are parsed with Gson into bean lists before
 * they are handed on. The two upload methods instead record success or failure as a boolean in
 * SPUtils, so a failed upload leaves its flag false.
 */
package com.welmetec.zhns.module.main;

import android.text.TextUtils;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuthInfoBean;
import com.welmetec.zhns.bean.HouseHost;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.PhoneDataBean;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainModel extends BaseModel<MainPresenter> {

    private static final String TAG = "MainModel";

    public MainModel(MainPresenter presenter) {
        super(presenter);
    }

    /**
     * Requests the current user's houses as landlord. A server error reports empty with flag 1, a
     * failure is wrapped in a RuntimeException, and success passes on a parsed HouseManageBean
     * list.
     */
    public void loadHouse() {
        Map map = new HashMap();
        map.put("flag", "1");
        map.put("peopleId", UserUtils.getPeople().getId());
        map.put("status", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryHouseByLandlord", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                presenter.onLoadManagerKeysEmpty(1);
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onLoadManagerKeysError(new RuntimeException(msg));
            }

            @Override
            protected void onSuccess(String response) {

                L.e("房东登录数据： " + response);
                // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson
                // builds HouseManageBean items rather than maps.
                Type houseHostdevice = new TypeToken<ArrayList<HouseManageBean>>() {
                }.getType();

                ArrayList<HouseManageBean> manageBeans = AppUtils.getGson().fromJson(response, houseHostdevice);
                L.e(TAG, "onSuccess " + manageBeans.size());
                presenter.onLoadManagerKeysSuccess(manageBeans);
            }
        });

    }

    /**
     * 根据用户ID获取设备
     */
    public void loadHouseHosts() {
        // The hosts the server returns are ordered by the "ih.sortno" value sent as the order
        // parameter.
        Map map = new HashMap();
        map.put("peopleId", UserUtils.getPeople().getId());
        map.put("flag", "1");
        map.put("order","ih.sortno");
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/host/people/findFreezeAndActiveApp", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                presenter.onLoadHouseHostEmpty();
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onLoadHouseHostError();
            }

            @Override
            protected void onSuccess(String response) {
                L.e("租客登录数据： " + response);

                List<HouseHost> houseHostDevices = new ArrayList<>();

                Type houseHostdevice = new TypeToken<ArrayList<HouseHost>>() {
                }.getType();

                houseHostDevices = AppUtils.getGson().fromJson(response, houseHostdevice);

                // Duplicates are only dropped when there are two or more entries. contains()
                // compares with HouseHost.equals, and the first occurrence is kept with the order
                // unchanged: for example, [A, B, A] becomes [A, B].
                if (houseHostDevices.size() > 1) {

                    // drop duplicate hosts
                    ArrayList<HouseHost> hosts = new ArrayList<>();
                    for (HouseHost host :
                            houseHostDevices) {
                        if (!hosts.contains(host)) {
                            hosts.add(host);
                        }
                    }
                    houseHostDevices = hosts;
                }

                presenter.onLoadHouseHostSuccess(houseHostDevices);

            }
        });
    }


    /**
     * roleType is the stored "role" string, or empty if none is saved. The error type tells the
     * presenter whether the server rejected the request (1) or the request failed (0).
     */
    public void openTheDoor(String houseId) {

        Map map = new HashMap();
        map.put("peopleId", UserUtils.getPeople().getId());
        map.put("houseId", houseId);
        map.put("roleType", SPUtils.getString("role", ""));

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/host/commandByHouseId", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                presenter.onOpenError(new RuntimeException(msg), 1);
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onOpenError(new RuntimeException(msg), 0);
            }

            @Override
            protected void onSuccess(String response) {
                presenter.onOPenSuccess();
            }
        });
    }

    /**
     * Does nothing while no "auth_info" JSON is stored. Otherwise it posts the parsed AuthInfoBean
     * fields to "/auth" on the server given as the last argument, then stores the result in
     * HAS_UPLOAD_AUTH.
     */
    public void upLoadAuthInfo() {
        String auth = SPUtils.getString("auth_info", "");

        if (!TextUtils.isEmpty(auth)) {
            AuthInfoBean authInfoBean = AppUtils.getGson().fromJson(auth, AuthInfoBean.class);
            Map map = new HashMap();

            map.put("authPlatform", "Android");
            map.put("authVersion", authInfoBean.getAuthVersion());
            map.put("authTime", authInfoBean.getAuthTime());
            map.put("authPeople", authInfoBean.getAuthPeople());
            AjxApi.postJsonWithTokenAndObserver("/auth", map, new AjxObserver() {
                @Override
                protected void onServerError(String msg) {
                    // A false flag records that the auth info is still not uploaded.
                    SPUtils.putBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, false);
                }

                @Override
                protected void onFailure(String msg) {
                    SPUtils.putBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, false);
                }

                @Override
                protected void onSuccess(String response) {
                    SPUtils.putBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, true);
                }
            }, Constants.server("http://203.0.113.1:8006"));
        }
    }

    /**
     * The numeric version code and root flag are turned into strings by adding an empty string.
     */
    public void upLoadPhoneInfo(PhoneDataBean bean) {
        Map map = new HashMap();
        map.put("appPackage", bean.getAppPackage());
        map.put("versionCode", bean.getVersionCode() + "");
        map.put("versionName", bean.getVersionName());
        map.put("isRoot", bean.getIsRoot() + "");
        map.put("netType", bean.getNetType());
        map.put("availMemory", bean.getAvailMemory());
        map.put("totalMemory", bean.getTotalMemory());
        map.put("imei", bean.getImei());
        map.put("iesi", bean.getIesi());
        map.put("mod", bean.getModel());
        map.put("brand", bean.getBrand());
        map.put("macAddress", bean.getMacAdd());
        map.put("cpuMode", bean.getCpuMode());
        map.put("cpuRate", bean.getCpuRate());
        map.put("longitude", bean.getLongitude());
        map.put("latitude", bean.getLatitude());

        // "mobile" is sent only when it is non-null, so the key is otherwise missing from the
        // request.
        if (bean.getMobile() != null) {
            map.put("mobile", bean.getMobile());
        }

        AjxApi.postJsonWithTokenAndObserver("/iacs/app/information", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                L.e(TAG, "onEmptyOrFail ");
                // Both error paths store false in "has_upload_phone_info", and only success stores
                // true.
                SPUtils.putBoolean("has_upload_phone_info", false);
            }

            @Override
            protected void onFailure(String msg) {
                L.e(TAG, "onEmptyOrFail ");
                SPUtils.putBoolean("has_upload_phone_info", false);
            }

            @Override
            protected void onSuccess(String response) {
                SPUtils.putBoolean("has_upload_phone_info", true);
            }
        });
    }
}
