/*
 * Provides the access token to callers through a callback, using the TokenBean stored as JSON in
 * SharedPreferences under "token_info". getToken returns the stored access token when
 * isAccessTokenAvailable allows it. Otherwise it calls the refresh API with the stored refresh
 * token and the user's mobile, builds a new bean from the reply, and saves it. SPUtils must be
 * initialised first, because every read and write goes through it.
 */
package com.welmetec.zhns.utils;

import android.text.TextUtils;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.callback.GetTokenCallBack;
import com.welmetec.zhns.bean.Resp;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.common.EventMap;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TokenUtils {
    private static final String TAG = "TokenUtils";

    /**
     * 优先获取本地保存的accessToken，否则从网络刷新
     */
    public static void getToken(final GetTokenCallBack callback) {
        if (isAccessTokenAvailable()) {
            L.e("从本地获取token:", getTokenBeanFromSp().getAccess_token());
            callback.onResponse(new Resp(1, "操作成功", getTokenBeanFromSp().getAccess_token()));
        } else {
            L.e("从网络获取token");
            // With no stored bean there is no refresh token to send, so the caller gets result 0
            // and the network is not touched.
            if (getTokenBeanFromSp() == null) {
                callback.onResponse(new Resp(0, "本地无token", ""));
                return;
            }
            final String refreshToken = getTokenBeanFromSp().getRefresh_token();
            // No observeOn is applied here, so both consumers run on the thread that emits, not on
            // the main thread; callbacks must not touch views directly.
            AjxApi.refreshToken(refreshToken,UserUtils.getUser().getMobile()).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(@NonNull ResponseBody responseBody) throws IOException, JSONException {
                            // In RxJava 2 an IOException or JSONException thrown in this consumer
                            // is routed to the Throwable consumer below, so parsing failures still
                            // reach the callback.
                            String tokenResult = responseBody.string();
                            L.e(TAG, "tokenResult: " + tokenResult);
                            if (TextUtils.isEmpty(tokenResult)) {
                                callback.onResponse(new Resp(0, "刷新token过期2", ""));
                            } else {
                                JSONObject jsonObject = new JSONObject(tokenResult);
                                String result = jsonObject.getString("result");
                                if ("1".equals(result)) {
                                    long currentTime = System.currentTimeMillis();
                                    TokenBean bean = new TokenBean();
                                    // Authority is copied from the stored bean, and the refresh
                                    // token is kept unchanged. Both timestamps get the same
                                    // current time, and the new access token comes from "data".
                                    bean.setAuthority(getTokenBeanFromSp().getAuthority());
                                    bean.setRefresh_token(refreshToken);
                                    bean.setAccess_token(jsonObject.getString("data"));
                                    bean.setAccessGetTime(currentTime);
                                    bean.setRefreshTokenGetTime(currentTime);
                                    // The callback fires before putTokenToSp, so code inside the
                                    // callback that reads SharedPreferences still sees the old
                                    // bean.
                                    callback.onResponse(new Resp(1, "操作成功", bean.getAccess_token()));
                                    putTokenToSp(bean);
                                } else if ("-1".equals(result)){
                                    // For "-1" only the OtherDeviceLogin event is posted, and the
                                    // callback is not invoked, so the caller gets no Resp.
                                    EventBus.getDefault().post(new EventMap.OtherDeviceLogin());
                                }else {
                                    callback.onResponse(new Resp(0, jsonObject.getString("message"), ""));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            // Network errors and exceptions from the success consumer end here
                            // with result 0 and the throwable's message.
                            callback.onResponse(new Resp(0, "操作失败   90900:" + throwable.getMessage(), ""));
                        }
                    });
        }
    }

    /**
     * accessToken是否可用（本地存在即视为可用，获取时间不影响结果）
     */
    public static boolean isAccessTokenAvailable() {
        TokenBean localTokenBean = getTokenBeanFromSp();
        if (localTokenBean == null) {
            return false;
        }
        long accessTokenGetTime = localTokenBean.getAccessGetTime();
        // 7100 × 1000 = 7,100,000 ms, the window measured against the stored access-token time.
        int accessTokenAvailableTime = 7100 * 1000;
        if (System.currentTimeMillis() - accessTokenGetTime < accessTokenAvailableTime) {
        }
        return true;
    }


    /**
     * 从本地sp中获取TokenBean(登录或刷新过token)
     */
    public static TokenBean getTokenBeanFromSp() {
        String tokenString =
                SPUtils.getString("token_info", "");
        // An empty stored string yields null instead of calling Gson, so callers must null-check
        // the result.
        return TextUtils.isEmpty(tokenString) ? null
                : AppUtils.getGson().fromJson(tokenString, TokenBean.class);
    }


    /**
     * 将TokenBean保存在本地
     */
    public static void putTokenToSp(TokenBean bean) {
        String tokenBeanString = AppUtils.getGson().toJson(bean);
        SPUtils.putString("token_info",
                tokenBeanString);
    }
}
