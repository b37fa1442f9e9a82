/*
 * Runs the three network calls behind registration and reports each outcome back to the presenter
 * given at construction. The presenter calls them in order: checkMobileAvailable first,
 * getMSMVCode only if the number is free, then reg once the user has entered the code. Each
 * request runs on the RxJava io scheduler and delivers its result on the Android main thread, so
 * presenter callbacks can touch the view directly. If a success consumer throws, for example on
 * malformed JSON, RxJava 2 passes the exception to that call's error consumer.
 */
package com.welmetec.zhns.module.reg;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.WrapperRspEntity;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;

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

public class RegModel extends BaseModel<RegPresenter> {


    /**
     * Passes the presenter to BaseModel; every consumer below reports through that presenter.
     */
    public RegModel(RegPresenter presenter) {
        super(presenter);
    }

    /**
     * Asks the server whether the mobile is already registered. A "result" of "1" reports it as
     * unavailable; any other value reports it as available, and that leads to the SMS request.
     */
    public void checkMobileAvailable(final String mobile) {

        Map<String, String> map = new HashMap<>();
        map.put("account", mobile);
        map.put("flag", "1");

        // unsubscribeOn(io) keeps disposal of the request off the main thread as well, not only
        // the request itself.
        AjxApi.postJsonNoToken("/system/user/exists", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(@NonNull ResponseBody responseBody) throws IOException, JSONException {
                                   // The body can be read only once, so it is read here and parsed
                                   // from the string.
                                   String str = responseBody.string();
                                   JSONObject rootJson = new JSONObject(str);
                                   // A missing "result" key throws JSONException, which ends up in
                                   // onCheckMobileAvailableFail through the error consumer.
                                   String result = rootJson.getString("result");
                                   // "1" means the account already exists
                                   if ("1".equals(result)) {
                                       presenter.setMobileAvailable(false, mobile);
                                   } else {
                                       presenter.setMobileAvailable(true, mobile);
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) {
                                // Any transport or parse failure is reduced to a single callback
                                // with no details.
                                presenter.onCheckMobileAvailableFail();
                            }
                        });
    }


    /**
     * Requests an SMS code, and "data" from a successful reply becomes the code that reg later
     * checks against.
     */
    public void getMSMVCode(final String mobile) {
        AjxApi.getMsmCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws IOException {
                        String rspStr = responseBody.string();
                        JSONObject jsonObject;
                        // JSON errors are caught here and reported with their own message; an
                        // IOException from reading the body escapes to the error consumer instead.
                        try {
                            jsonObject = new JSONObject(rspStr);
                            String result = jsonObject.getString("result");
                            // A stored role of "2" takes precedence over the server result: the
                            // call is reported as failed with "checkMessage" even when "result" is
                            // "1". With nothing stored the default "" is used, so this branch is
                            // skipped.
                            if ("2".equals(SPUtils.getString("role",""))){
                                presenter.onGetMSMVCodeFail(jsonObject.getString("checkMessage"));
                            }else if ("1".equals(result)) {
                                presenter.onGetMSMVCodeSuccess(jsonObject.getString("data"));
                            } else {
                                presenter.onGetMSMVCodeFail(jsonObject.getString("message"));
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
     * Submits the registration with the device UUID the presenter supplies.
     */
    public void reg(final String mobile, final String password, String uuId) {
        AjxApi.reg(mobile, password, uuId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WrapperRspEntity>() {
                    @Override
                    public void accept(@NonNull WrapperRspEntity rspEntity) {
                        // On success, the original mobile and password are passed back so the view
                        // can use them after registration.
                        if ("1".equals(rspEntity.getResult())) {
                            presenter.onRegSuccess(mobile, password);
                        } else {
                            // The server's message is wrapped in an exception so success and
                            // failure share one onRegFail path.
                            presenter.onRegFail(new RuntimeException(rspEntity.getMessage()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        // The full throwable goes only to the log; the presenter gets a fixed
                        // message.
                        L.e("注册失败原因 ："  + throwable);
                        presenter.onRegFail(new RuntimeException("注册失败"));
                    }
                });
    }
}
