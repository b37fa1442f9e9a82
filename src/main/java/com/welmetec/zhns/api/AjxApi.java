/*
 * Static helpers that return RxJava Observables for calls to the app's backend and to a separate
 * host. Overloads turn a string, a map (through FormUtils.joinJsonPara) or a list (through Gson)
 * into a UTF-8 JSON RequestBody. They pass that body, usually with a token, to a service from
 * createService, createService(baseUrl) or createServiceWithoutInterceptor. The helpers that take
 * an observer first run getToken and then flatMap the token into one of those calls. They
 * subscribe on the io scheduler and deliver results on the Android main thread. Multipart helpers
 * upload files together with form fields.
 */
package com.welmetec.zhns.api;

import com.welmetec.zhns.api.callback.GetTokenCallBack;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.Resp;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.bean.WrapperRspEntity;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.FormUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.TokenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AjxApi extends AjxApiBase {
    private final static String TAG = "";


    public static Observable<ResponseBody> getMsmCode(String phone) {
        // Returns the service Observable directly; nothing is sent until the caller subscribes,
        // and no scheduler is applied here.
        return createService().getMsmCode(phone);
    }

    public static Observable<WrapperRspEntity<People>> getPeopleInfo(final String token, final String uid) {
        return createService().getPeopleInfo(token, uid);
    }


    public static Observable<WrapperRspEntity> reg(String code, String pwd, String phone) {
        return createService().reg(code, pwd, phone);
    }


    public static Observable<String> getToken() {
        // Wraps the callback-based TokenUtils.getToken in an Observable. An errorCode of 1 emits
        // resp.getData() cast to String; any other code signals a RuntimeException that carries
        // resp.getMessage().
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<String> emitter) throws Exception {
                TokenUtils.getToken(new GetTokenCallBack() {
                    @Override
                    public void onResponse(Resp resp) {
                        if (resp.getErrorCode() == 1) {
                            L.e(TAG, "onResponse: " + resp.toString());
                            // The cast relies on the success data being the token string.
                            emitter.onNext((String) resp.getData());
                        } else {
                            emitter.onError(new RuntimeException(resp.getMessage()));
                        }
                    }
                });
            }
        });
    }

    public static ObservableSource<ResponseBody> get(String url, final String body) {
        return null;
    }

    public static void getWithToken(final String url, Observer<ResponseBody> observer) {
        // getToken runs first, and its token feeds getWithOutPara for url. subscribeOn(io) keeps
        // the token fetch and the request off the main thread, and observeOn(mainThread) lets the
        // observer update UI. An error from getToken reaches the observer's onError without any
        // request being made.
        getToken().flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull String token) {
                return AjxApiBase.createService().getWithOutPara(url, token);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    public static Observable<ResponseBody> postJson(final String relativepath, final String token, String body) {
        // The media type sets the Content-Type to JSON with UTF-8. The body string is sent exactly
        // as given, so it must already be valid JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return createService().postJsonWithToken(relativepath, token, requestBody);
    }

    public static Observable<ResponseBody> putJson(final String relativepath, final String token, Map<String, String> map, String baseUrl) {
        // Same as the three-argument map putJson, except the service is built with
        // createService(baseUrl) instead of the default.
        String body = FormUtils.joinJsonPara(map);
        L.e("" + body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return createService(baseUrl).putJson(relativepath, token, requestBody);
    }

    /**
     * postjson统一调用
     */
    public static Observable<ResponseBody> postJson(final String relativepath, final String token, Map<String, String> map) {
        String body = FormUtils.joinJsonPara(map);
        // Logs the whole JSON body, including every map value, before sending.
        L.e("" + body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return createService().postJsonWithToken(relativepath, token, requestBody);
    }

    public static Observable<ResponseBody> postJson(final String relativepath, final String token, Map<String, String> map, String baseUrl) {
        String body = FormUtils.joinJsonPara(map);
        L.e("" + body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        // Differs from the three-argument map overload only in using createService(baseUrl).
        return createService(baseUrl).postJsonWithToken(relativepath, token, requestBody);
    }

    public static Observable<ResponseBody> postJsonNoToken(final String relativepath, Map<String, String> map) {
        String body = FormUtils.joinJsonPara(map);
        L.e("" + body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        // Goes through postJsonNoToken, so no token argument is passed.
        return createService().postJsonNoToken(relativepath, requestBody);
    }

    public static Observable<ResponseBody> putJsonBatch(final String url, final String token, List<HashMap<String, String>> hashMap) {
        // Gson turns the list into a JSON array of objects, for example [{"a":"1"},{"b":"2"}],
        // whereas the map overloads use FormUtils.joinJsonPara.
        String body = AppUtils.getGson().toJson(hashMap);
        L.e("" + body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return createService().putJson(url, token, requestBody);
    }


    public static void postJsonWithTokenAndObserver(final String url, final String body, Observer<ResponseBody> observer) {
        // Posts a ready JSON string with a fresh token, using the same token-then-request chain
        // and schedulers as getWithToken.
        getToken().flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull String token) {
                return postJson(url, token, body);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void postJsonWithTokenAndObserver(final String url, final Map<String, String> map, Observer<ResponseBody> observer) {
        // The body is built inside apply, so joinJsonPara runs on the io thread after the token
        // arrives.
        getToken().flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull String token) {
                return postJson(url, token, map);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void postJsonWithTokenAndObserver(final String url, final Map<String, String> map, Observer<ResponseBody> observer, final String baseUrl) {
        getToken().flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull String token) {
                // Passes baseUrl through, so the POST uses createService(baseUrl).
                return postJson(url, token, map, baseUrl);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * put统一调用
     */
    public static Observable<ResponseBody> putJson(final String url, final String token,
                                                   Map<String, String> map) {
        // Converts the map with FormUtils.joinJsonPara and sends it through the default service's
        // putJson together with the token.
        String body = FormUtils.joinJsonPara(map);
        L.e("" + body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return createService().putJson(url, token, requestBody);

    }

    public static Observable<ResponseBody> putJson(final String relativepath, final String token, String body) {
        // String overload: the body is sent unchanged, so callers must supply JSON themselves.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return createService().putJson(relativepath, token, requestBody);
    }


    public static void putJsonWithToken(final String url, final HashMap<String, String> map, final AjxObserver observer) {
        // Same token-then-request chain as getWithToken; subscribe(observer) compiles only because
        // AjxObserver is an Observer of ResponseBody.
        getToken().flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull String token) {
                return putJson(url, token, map);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void putJsonWithToken(final String url, final HashMap<String, String> map, final AjxObserver observer, final String baseUrl) {
        getToken().flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull String token) {
                // Calls the four-argument putJson, so the PUT uses createService(baseUrl).
                return putJson(url, token, map, baseUrl);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void putJsonWithToken(final String url, final String body, final AjxObserver observer) {
        getToken().flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull String token) {
                return putJson(url, token, body);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static Observable<WrapperRspEntity<String>> uploadAuthPicture(final String token,
                                                                         String path, String uid, File file) {
        // Sends the file as the multipart part "file" (octet-stream, keeping the file's own name)
        // and uid as the part "peopleId"; token and path are passed to the service unchanged.
        // OkHttp reads the file when the body is written, not here.
        okhttp3.MediaType MEDIA_TYPE_OCTET_STREAM = MediaType.parse("application/octet-stream");
        RequestBody fileRequestBody = RequestBody.create(MEDIA_TYPE_OCTET_STREAM, file);
        MultipartBody.Part parts = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        MultipartBody.Part uidbody = MultipartBody.Part.createFormData("peopleId", uid);
        return createService().uploadAuthPicture(token, path, uidbody, parts);
    }


    public static void submitCert(final Map<String, String> map, Observer<ResponseBody> observer) {
        // Builds the JSON inside apply after the token arrives and sends it through
        // createServiceWithoutInterceptor(null, 0L, 0L) rather than createService().
        getToken().flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull String token) {
                String body = FormUtils.joinJsonPara(map);
                L.e(TAG, body);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
                return AjxApiBase.createServiceWithoutInterceptor(null, 0L, 0L).submitCert(token, requestBody);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void submitPeopleInfo(final Map<String, String> map, Observer<ResponseBody> observer) {
        // Same chain as submitCert, but calls submitPeopleInfo and logs the body first.
        getToken().flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull String token) {
                String body = FormUtils.joinJsonPara(map);
                L.e("采集信息上传资料 :", body);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
                return AjxApiBase.createServiceWithoutInterceptor(null, 0L, 0L).submitPeopleInfo(token, requestBody);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static Observable<ResponseBody> imageVerify(String realName, String cardNo, String delta,
                                                       File image) {

        // Multipart request with name, ID number and delta as form fields, plus the fixed fields
        // comparison_type=1 and face_image_type=meglive.
        MultipartBody.Part realnameBodyPart = MultipartBody.Part.
                createFormData("idcard_name", realName);
        MultipartBody.Part cardnoBodyPart = MultipartBody.Part.
                createFormData("idcard_number", cardNo);
        MultipartBody.Part deltaBodyPart = MultipartBody.Part.
                createFormData("delta", delta);

        MultipartBody.Part compareBodyPart = MultipartBody.Part.
                createFormData("comparison_type", "1");
        MultipartBody.Part imagetypeBodyPart = MultipartBody.Part.
                createFormData("face_image_type", "meglive");
        // The key and secret fields are read from Constants.FaceId and sent as ordinary form
        // fields.
        MultipartBody.Part apikeyBodyPart = MultipartBody.Part.createFormData("api_key", Constants.FaceId.API_KEY);
        MultipartBody.Part secretBodyPart = MultipartBody.Part.createFormData("api_secret",
                Constants.FaceId.API_SECRET);

        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                image);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image_best", image.getName(),
                fileRequestBody);

        // Goes to Constants.server(FACE_ID_HOST) through createServiceWithoutInterceptor, so this
        // call takes no token and does not use createService.
        return createServiceWithoutInterceptor(Constants.server(Constants.FaceId.FACE_ID_HOST), 0L, 0L)
                .imageVerify(realnameBodyPart, cardnoBodyPart, deltaBodyPart,
                        apikeyBodyPart, secretBodyPart, compareBodyPart, imagetypeBodyPart, imagePart);
    }

    /**
     * Uploads one image as the part "image" together with the key, secret and legality=1 fields,
     * sent to the same host as imageVerify.
     */
    public static Observable<ResponseBody> faceIdOcr(final File image) {
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                image);

        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", image.getName(),
                fileRequestBody);
        MultipartBody.Part apiKeyBody = MultipartBody.Part.
                createFormData("api_key", Constants.FaceId.API_KEY);
        MultipartBody.Part secretBody = MultipartBody.Part.
                createFormData("api_secret", Constants.FaceId.API_SECRET);
        MultipartBody.Part legalityBody = MultipartBody.Part.
                createFormData("legality", "1");
        return createServiceWithoutInterceptor(Constants.server(Constants.FaceId.FACE_ID_HOST), 0L, 0L)
                .faceIdOcr(apiKeyBody, secretBody, legalityBody, imagePart);
    }


    public static Observable<ResponseBody> refreshToken(String refreshToken, String xApiKey) {
        // The refresh token is passed as its own argument, and the body holds only a username
        // entry set to xApiKey.
        Map<String, String> map = new HashMap<>();
        map.put("username", xApiKey);
        String body = FormUtils.joinJsonPara(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return createService().refreshToken(refreshToken, requestBody);
    }


    public static Observable<ResponseBody> postDemo() {
        // Fixed sample request; Gson writes the keys in HashMap iteration order, which is not the
        // insertion order.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("", "");
        hashMap.put("limit", "1");
        hashMap.put("token", "");
        hashMap.put("size", "20");
        String body = AppUtils.getGson().toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return createService().postDemo(requestBody);
    }

    public static Observable<TokenBean> login(String username, String password, String login) {
        // the password is never written to the log
        L.e(username + ">***>" + login);
        Map<String, String> map = new HashMap();
        map.put("username", username);
        map.put("password", password);
        // Username and password go into one JSON body built by FormUtils.joinJsonPara; login is
        // passed separately as the first argument of the service's login call.
        String body = FormUtils.joinJsonPara(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return createService().login(login, requestBody);
    }
}
