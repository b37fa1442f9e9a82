/*
 * Rebuilds People and User from JSON strings kept in SharedPreferences through SPUtils, using the
 * app-wide Gson.
 */
package com.welmetec.zhns.utils;

import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.common.ZhnsApp;

public class UserUtils {
    public static People getPeople(){
        return ZhnsApp.getAppInstance().getGson().fromJson(SPUtils.getString("people_info",""),People.class);
    }
    public static User getUser(){
        return ZhnsApp.getAppInstance().getGson().fromJson(SPUtils.getString("user_info",""),User.class);
    }

    public static boolean isAuthUser(){
        // Each getUser call parses the stored JSON again. A user counts only with status 2 and
        // stored people data.
        return getUser() != null && getUser().getStatus() == 2 && getPeople() != null;
    }
}
