/*
 * Base RxJava2 observer for calls that return a raw ResponseBody. It stops early when the device
 * has no network, then parses the body as a result/message/data envelope and routes it to one of
 * onSuccess, onFailure or onServerError. Errors from onError are mapped to short user-facing
 * messages through onFailure. A result of "-1" also posts an OtherDeviceLogin event, which the
 * base activities turn into a forced re-login dialog.
 */
package com.welmetec.zhns.api;

import android.content.Context;

import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.NetworkUtil;
import com.welmetec.zhns.utils.ValidateUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**************************
 * @Package: com.welmetec.zhns.api
 **************************/
public abstract class AjxObserver implements Observer<ResponseBody> {
    private Context context;
    private Class clz;

    public AjxObserver() {
    }

    public AjxObserver(Context context) {
        this.context = context;
    }

    /**
     * Receives the server's message for any result code other than "1", "-1" and "-5".
     */
    protected abstract void onServerError(String type);
    protected abstract void onFailure(String msg);
    protected abstract void onSuccess(String jsonData);

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        // Disposing here cancels the upstream request. onFailure and onComplete are then called
        // directly, because a disposed stream delivers no further events.
        if (!NetworkUtil.checkedNetWork(AppUtils.getApp())) {
            d.dispose();
            onFailure("网络不可用，请检查网络");
            onComplete();
        }
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
        try {
            String response = responseBody.string();

            // 数据包转Json
            JSONObject jsonObject = new JSONObject(response);
            // A body without result or message makes getString throw JSONException, which is
            // handled below as a generic system error.
            String result = jsonObject.getString("result");
            String message = jsonObject.getString("message");

            if ("1".equals(result)) {
                // data is passed as its string form, so an object arrives as its JSON text. If
                // data is absent, getString throws and onFailure runs instead.
                onSuccess(jsonObject.getString("data"));
            } else if ("-1".equals(result)) {//-1需要重新登录
                EventBus.getDefault().post(new EventMap.OtherDeviceLogin());
                // The failure message is empty; the user-facing notice comes from the
                // OtherDeviceLogin dialog in the base activities.
                onFailure("");
            } else if ("-5".equals(result)) {                      // 服务器错误
                L.e("接口出错了，错误信息 ： ", message);
                // The server text is shown only if it contains Chinese. For example, a "-5" reply
                // with an English message yields just "系统错误：".
                message = ValidateUtils.isContainChinese(message) ? "系统错误：" + message : "系统错误：";
                onFailure(message);
            } else {
                onServerError(message);
            }

        } catch (IOException e) {
            L.e("IO异常了");
            onFailure("系统错误");
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
            L.e("JSON解析失败了");
            onFailure("系统错误");
        }
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        L.e("出错了，信息： " + e.getMessage());
        String message = e.getMessage();
        if (message != null) {
            // Chinese messages pass through with a prefix, OkHttp connection and DNS failures
            // become the network-unavailable text, and anything else, including a null message,
            // becomes the generic text.
            if (ValidateUtils.isContainChinese(message)) {
                onFailure("系统错误：" + message);
            } else if (message.contains("Failed to connect to") || message.contains("Unable to resolve host")) {
                onFailure("网络不可用，请检查网络");
            } else {
                onFailure("系统错误");
            }
        } else {
            onFailure("系统错误");
        }
    }

    @Override
    public void onComplete() {
    }
}
