/*
 * Issues the three network calls of password recovery through AjxApi: checking that an account
 * exists, requesting an SMS code, and resetting the password. Each call runs on the io scheduler
 * and delivers on the Android main thread. It parses the body as JSON, treats a "result" of "1" as
 * success, and reports to the FindPassPresenter given to the constructor. The presenter chains the
 * calls: a successful existence check leads to the SMS request, and the reset uses the number
 * stored from that request.
 */
package com.welmetec.zhns.module.find_pass;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.base.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPassModel extends BaseModel<FindPassPresenter> {
    private static final String TAG = "FindPassModel";


    public FindPassModel(FindPassPresenter presenter) {
        super(presenter);
    }

    public void checkUserExist(final String account) {
        final Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("flag", "1");
        AjxApi.postJsonNoToken("/system/user/exists", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws IOException, JSONException {
                        // A JSONException from parsing, or a missing "result" key, is thrown out
                        // of accept; RxJava then routes it to the error consumer below, so it ends
                        // in checkUserExistsFail just like a network failure.
                        String body = responseBody.string();
                        JSONObject json = new JSONObject(body);
                        // Any "result" other than "1" counts as "no such account", not as an
                        // error.
                        if ("1".equals(json.getString("result"))) {
                            presenter.checkUserExistsSccess(true, account);
                        } else {
                            presenter.checkUserExistsSccess(false, account);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        // The throwable is wrapped in a RuntimeException that carries only its
                        // message; the presenter does not read it and shows a generic retry toast.
                        presenter.checkUserExistsFail(new RuntimeException(throwable.getMessage()));
                    }
                });
    }

    public void getMSMVCode(final String mobile) {
        AjxApi
                .getMsmCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws IOException {
                        String body = responseBody.string();
                        // JSON errors are caught here rather than thrown, so a malformed body and
                        // a server refusal both end in onGetMSMVCodeFail.
                        try {
                            JSONObject json = new JSONObject(body);
                            if ("1".equals(json.getString("result"))) {
                                // The "data" field is passed on as the code itself; the presenter
                                // later compares the user's entry with it directly.
                                presenter.onGetMSMVCodeSuccess(json.getString("data"), mobile);
                            } else {
                                // The server's "message" is passed along, but the presenter shows
                                // its own fixed text instead.
                                presenter.onGetMSMVCodeFail(json.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            presenter.onGetMSMVCodeFail(e.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        presenter.onGetMSMVCodeFail(throwable.getMessage());
                    }
                });
    }


    /**
     * Sends the account and new password without a token. A "result" other than "1" becomes
     * onResetFaile with the server's message. Transport errors, and parse errors thrown and routed
     * by RxJava, end in onRestError with a generic message.
     */
    public void resetPass(String account, String password) {
        final Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        AjxApi.postJsonNoToken("/system/user/resetPassword", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws IOException, JSONException {
                        String body = responseBody.string();
                        JSONObject json = new JSONObject(body);
                        if ("1".equals(json.getString("result"))) {
                            presenter.onResetSccess();
                        } else {
                            presenter.onResetFaile(new RuntimeException(json.getString("message")));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        presenter.onRestError();
                    }
                });
    }
}
