/*
 * Runs the network side of login and the device-information upload, reporting results to
 * LoginPresenter. loginApp chains up to three requests with RxJava: the token request, a user
 * lookup with that token, and, for users with status 2 and a people id, a people lookup; the token
 * and user JSON are saved to preferences along the way. Any error in the chain reaches one
 * consumer that maps its type to a short message for onLoginFail, and a completed chain calls
 * onLoginAppSuccess on the main thread. upLoadPhoneInfo posts device fields and records in
 * has_upload_phone_info whether the upload succeeded.
 */
package com.welmetec.zhns.module.login;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.api.exception.ServerException;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.PhoneDataBean;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.bean.WrapperRspEntity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

public class LoginModel extends BaseModel<LoginPresenter> {

    public LoginModel(LoginPresenter presenter) {
        super(presenter);
    }

    /**
     * Results reach the presenter only through its callbacks; the method itself returns nothing
     * and starts the requests as soon as it subscribes.
     */
    public void loginApp(String account,String password,String uuid) {
        AjxApi.login(account,password,uuid)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<TokenBean, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@io.reactivex.annotations.NonNull TokenBean tokenBean) {
                        Observable<ResponseBody> result = null;
                        // Any status other than 200 becomes a ServerException, so the error
                        // consumer shows its fixed credentials message rather than a generic
                        // network error.
                        if (tokenBean.getStatus() == 200){
                            // Both access and refresh get-times take one clock reading before the
                            // bean is saved, recording when this token was fetched.
                            long time = System.currentTimeMillis();
                            tokenBean.setAccessGetTime(time);
                            tokenBean.setRefreshTokenGetTime(time);
                            TokenUtils.putTokenToSp(tokenBean);
                            L.e("获取token成功");
                            String accessToken = tokenBean.getAccess_token();
                            Map<String,String> map = new HashMap<>();
                            map.put("token",accessToken);
                            // The access token is sent both as the call's token argument and as
                            // the body field "token".
                            result = AjxApi.postJson("/system/user/token",accessToken,map);
                        }else {
                            result = Observable.error(new ServerException("用户名或密码错误"));
                        }
                        return result;
                    }
                }).flatMap(new Function<ResponseBody, ObservableSource<WrapperRspEntity<People>>>() {
                    @Override
                    public ObservableSource<WrapperRspEntity<People>> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws IOException {
                        // string() reads the whole body at once; it is parsed as a User wrapper
                        // even though this step emits People wrappers.
                        String result = responseBody.string();
                        Type type = new TypeToken<WrapperRspEntity<User>>(){}.getType();
                        WrapperRspEntity<User> data = AppUtils.getGson().fromJson(result,type);
                        Observable<WrapperRspEntity<People>> observable;
                        // Only a result of "1" counts as success; user_info is saved before any
                        // people lookup starts.
                        if ("1".equals(data.getResult())){
                            User user = data.getData();
                            SPUtils.putString("user_info",AppUtils.getGson().toJson(user));
                            // Concatenating with "" compares the status as text, so for example an
                            // Integer status 2 becomes "2" and matches.
                            if ("2".equals(""+user.getStatus()) && user.getPeopleId() != null){
                                // Reads the token back from preferences, where the first step
                                // stored it.
                                String token = TokenUtils.getTokenBeanFromSp().getAccess_token();
                                observable = AjxApi.getPeopleInfo(user.getPeopleId(),token);
                            }else {
                                // Other users get a single wrapper parsed from "{}", so the chain
                                // still reaches the success consumer instead of ending empty.
                                observable = new Observable<WrapperRspEntity<People>>() {
                                    @Override
                                    protected void subscribeActual(Observer<? super WrapperRspEntity<People>> observer) {
                                        // onSubscribe is sent before onNext as the Observer
                                        // contract requires; the raw cast lets the untyped wrapper
                                        // pass as the generic type.
                                        observer.onSubscribe(Disposables.empty());
                                        ((Observer) observer).onNext(AppUtils.getGson().fromJson("{}",WrapperRspEntity.class));
                                        observer.onComplete();
                                    }
                                };
                            }
                        } else {
                            // This is a ServerException, so the error consumer shows the server
                            // message.
                            observable = Observable.error(new ServerException(data.getMessage()));
                        }
                        return observable;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WrapperRspEntity<People>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull WrapperRspEntity<People> peopleWrapperRspEntity) {
                        try {
                            // getId is called so that a wrapper whose data is null throws into the
                            // catch, which then stores an empty people_info.
                            peopleWrapperRspEntity.getData().getId();
                            SPUtils.putString("people_info",AppUtils.getGson().toJson(peopleWrapperRspEntity.getData()));
                        }catch (Exception e){
                            SPUtils.putString("people_info","");
                        }finally {
                            // finally makes onLoginAppSuccess run whether or not people_info could
                            // be stored.
                            presenter.onLoginAppSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                        // cleanAppData runs for every failure, before the message is chosen.
                        AppUtils.cleanAppData();
                        String msg;
                        // Checks run in order: HTTP, parse, connect, timeout, then
                        // ServerException, whose own text is used; any other type falls back to
                        // the generic network error text.
                        if (throwable instanceof HttpException) {
                            HttpException httpError = (HttpException) throwable;
                            L.e("错误1： " + throwable.getMessage());
                            msg = "网络错误";
                        } else if (throwable instanceof JsonParseException
                                || throwable instanceof JSONException
                                || throwable instanceof ParseException
                                || throwable instanceof MalformedJsonException) {
                            msg =  "解析错误";
                        } else if (throwable instanceof ConnectException) {
                            msg = "连接失败";
                        } else if (throwable instanceof SocketTimeoutException) {
                            msg = "网络超时";
                        } else if (throwable instanceof ServerException){
                            msg = ((ServerException) throwable).getMsg();
                        } else {
                            L.e("错误2： " + throwable.getMessage());
                            msg = "网络错误";
                        }
                        // Only the chosen text reaches the presenter, wrapped in a new Throwable;
                        // the original exception is not passed on.
                        presenter.onLoginFail(new Throwable(msg));
                    }
                });
    }

    /**
     * 上传手机信息接口
     */
    public void upLoadPhoneInfo(PhoneDataBean dataBean){
        Map<String,String> map = new HashMap<>();
        map.put("appPackage",dataBean.getAppPackage());
        // Numeric fields such as versionCode and isRoot become strings by concatenation; the other
        // getters are stored as returned.
        map.put("versionCode",""+dataBean.getVersionCode());
        map.put("versionName",dataBean.getVersionName());
        map.put("isRoot",""+dataBean.getIsRoot());
        map.put("netType",dataBean.getNetType());
        map.put("availMemory",dataBean.getAvailMemory());
        map.put("totalMemory",dataBean.getTotalMemory());
        map.put("imei",dataBean.getImei());
        map.put("iesi",dataBean.getIesi());
        map.put("mod",dataBean.getModel());
        map.put("brand",dataBean.getBrand());
        map.put("macAddress",dataBean.getMacAdd());
        map.put("cpuMode",dataBean.getCpuMode());
        map.put("cpuRate",dataBean.getCpuRate());
        map.put("longitude",dataBean.getLongitude());
        map.put("latitude",dataBean.getLatitude());
        map.put("mobile",dataBean.getMobile());
        // The callbacks only log and set has_upload_phone_info, which is true only after
        // onSuccess, so it shows whether the last upload was accepted.
        AjxApi.postJsonWithTokenAndObserver("/iacs/app/information", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errorMsg) {
                L.e(className,"onEmptyOrFail :" + errorMsg);
                SPUtils.putBoolean("has_upload_phone_info",false);
            }

            @Override
            protected void onFailure(String errMsg) {
                L.e(className,"onEmptyOrFail :" + errMsg);
                SPUtils.putBoolean("has_upload_phone_info",false);
            }

            @Override
            protected void onSuccess(String entity) {
                L.e(className,"onSuccess :" + entity);
                SPUtils.putBoolean("has_upload_phone_info",true);
            }
        });
    }
}
