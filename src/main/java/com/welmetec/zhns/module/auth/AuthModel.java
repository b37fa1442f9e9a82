/*
 * Runs the user's identity verification: OCR of ID card images, a face check of liveness images
 * against a name and ID number, and then a chain of server submissions. submitCert posts the
 * People singleton's fields. On result "1" it stores the returned id in currentPeopleId and calls
 * uploadImage. The four upload results then flow through updatePeoplePhotoInfo, updateSystemUser
 * and uploadAuthInfo. currentPeopleId is the state these steps share, so the later steps only work
 * after submitCert has set it. Most outcomes reach the presenter's callbacks, but uploadAuthInfo
 * only records its result in shared preferences.
 */
package com.welmetec.zhns.module.auth;

import android.util.Log;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuthErrorBean;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.bean.WrapperRspEntity;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.utils.FileUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.megvii.livenesslib.MyDataStruct;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthModel extends BaseModel<AuthPresenter> {

    private static final String TAG = "AuthModel";
    /**
     * Person id returned by a submit with result "1"; read by updatePeoplePhotoInfo,
     * updateSystemUser and uploadAuthInfo, so it is null until such a submit returns.
     */
    private String currentPeopleId;

    public AuthModel(AuthPresenter presenter) {
        super(presenter);
    }


    /**
     * 将人员的照片信息上传到服务器
     * */
    private void updatePeoplePhotoInfo(List<String> picUrls){
        // Second step after a successful submit: stores the four uploaded photo URLs on the person
        // record, then links that person to the system user.
        L.e("更新人员照片");
        HashMap<String,String> parameter = new HashMap<>();
        parameter.put("id",currentPeopleId);
        // picUrls follows the zip order in uploadImage (0 back, 1 photo, 2 head, 3 front), so
        // index 3 goes to the front field and index 0 to the back field; a list shorter than four
        // throws IndexOutOfBoundsException.
        parameter.put("idcardFrontPhoto",picUrls.get(3));
        parameter.put("idcardBackPhoto",picUrls.get(0));
        parameter.put("peoplePhoto",picUrls.get(1));
        parameter.put("idcardHeadPhoto",picUrls.get(2));


        // The same person id is used in both the URL path and the JSON body.
        String url = "/iacs/info/people/" + currentPeopleId;
        AjxApi.putJsonWithToken(url, parameter, new AjxObserver() {
            @Override
            protected void onServerError(String resultMessage) {
                presenter.onSubmitError(new RuntimeException(resultMessage));
            }

            @Override
            protected void onFailure(String s) {
                presenter.onSubmitError(new RuntimeException(s));
            }

            @Override
            protected void onSuccess(String s) {
                // The user is linked only after the photo URLs are saved; the user id comes from
                // the locally cached user.
                String userId = UserUtils.getUser().getId();
                HashMap<String, String> params = new HashMap<String, String>();
                // The body sent to the user record is just these two fields, with the status given
                // as the string "2".
                params.put("status", "2");
                params.put("peopleId", currentPeopleId);
                updateSystemUser(userId,params);
            }
        });

    }

    /**
     * 更新系统用户 认证状态 从未认证更新为已认证  和绑定人员关联id
     * */
    private void updateSystemUser(String userId, HashMap<String, String> params) {
        // PUTs params to the user record. On success it notifies the presenter and then starts the
        // audit upload; any failure ends the chain through onSubmitError.
        L.e("更新系统用户");
        String url  = "/system/user/" + userId;
        AjxApi.putJsonWithToken(url, params, new AjxObserver() {
            @Override
            protected void onServerError(String resultMessage) {
                presenter.onSubmitError(new RuntimeException(resultMessage));
            }

            @Override
            protected void onFailure(String s) {
                presenter.onSubmitError(new RuntimeException(s));
            }

            @Override
            protected void onSuccess(String s) {
                // The presenter hears of success before the audit upload runs, and the audit
                // upload's outcome never reaches the presenter.
                presenter.onUserAuthSuccess();
                uploadAuthInfo();
            }
        });

    }


    /**
     * 上传认证信息到服务器，失败时保存到本地
     * */
    private void uploadAuthInfo() {
        // Collects platform, app version, time and person id for this verification and posts them
        // to the server passed as the last argument.
        final Map<String,String> authInfoMap = new HashMap<>();
        authInfoMap.put("authPlatform","Android");
        authInfoMap.put("authVersion", AppUtils.getAppVersionName());
        // Device-local time, formatted to the second with the default time zone.
        String authTime  = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        authInfoMap.put("authTime",authTime);
        authInfoMap.put("authPeople",currentPeopleId);
        // The map is serialized before the call so the failure callbacks can store exactly what
        // was sent.
        final String authInfoJson = com.welmetec.zhns.utils.AppUtils.getGson().toJson(authInfoMap);
        AjxApi.postJsonWithTokenAndObserver("/auth", authInfoMap, new AjxObserver() {
            @Override
            protected void onServerError(String resultMessage) {
                // On a server error or a transport failure, the JSON is kept under "auth_info" and
                // the flag is set false; success only sets the flag true and leaves any stored
                // JSON in place.
                SPUtils.putString("auth_info",authInfoJson);
                SPUtils.putBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH,false);
            }

            @Override
            protected void onFailure(String s) {
                SPUtils.putString("auth_info",authInfoJson);
                SPUtils.putBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH,false);
            }

            @Override
            protected void onSuccess(String s) {
                Log.e(TAG, "uploadAuthInfo onSuccess: " + "" );
                SPUtils.putBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH,true);
            }
        },Constants.server("http://203.0.113.10:8006"));

    }




    /**
     * 从旷视活体检测结果中取出最佳人脸照片
     * */
    public byte[] getBestImageAndDelta(MyDataStruct dataStruct) {
        // Linear scan of the liveness image map for the key "image_best"; returns null when the
        // key is absent. Only the bytes are returned, while the delta stays in dataStruct.delta.
        byte[] bestImageData = null;
        Iterator<HashMap.Entry<String, byte[]>> it = dataStruct.images.entrySet().iterator();
        while(it.hasNext()){
            HashMap.Entry<String, byte[]> entry = it.next();
            if ("image_best".equals(entry.getKey())){
                bestImageData = entry.getValue();
                break;
            }
        }
        return  bestImageData;
    }

    public byte[] getEnvImageAndDelta(MyDataStruct dataStruct) {
        // Same scan as getBestImageAndDelta but for the key "image_env"; returns null when it is
        // absent.
        byte[] envImageData = null;
        Iterator<HashMap.Entry<String, byte[]>> it = dataStruct.images.entrySet().iterator();
        while(it.hasNext()){
            HashMap.Entry<String, byte[]> entry = it.next();
            if ("image_env".equals(entry.getKey())){
                envImageData = entry.getValue();
                break;
            }
        }
        return envImageData;
    }


    /**
     * 通过旷视的sdk 进行ocr识别
     * */
    public void imageOCR(String imagePath, final int ocrType) {
        // A missing file is only logged, so no presenter callback runs and the caller gets no
        // reply.
        File file = new File(imagePath);
        if (!file.exists()) {
            L.e(TAG, "imageOCR: 图片不存在");
        } else {
            // The upload runs on the io scheduler and both consumers run on the main thread, so
            // the presenter is called on the UI thread.
            AjxApi.faceIdOcr(file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBody>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws IOException {
                    // The raw body is passed on unparsed, with ocrType and imagePath so the
                    // presenter can tell which image this was; an IOException from reading it goes
                    // to the error consumer.
                    String result = responseBody.string();
                    presenter.onOcrSuccess(result, ocrType, imagePath);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                    // Only ocrType is passed on; the throwable itself is dropped.
                    presenter.onOcrError(ocrType);
                }
            });
        }
    }


    /**
     * 保存活体检测照片，再上传到旷视服务器进行认证
     * */
    public void imageVerify(MyDataStruct data, String name, String idcardNumber) {

        // Uses a fixed folder under the app's internal files dir, so every run writes the same two
        // file names.
        String imagePath = Utils.getApp().getFilesDir().getAbsolutePath() + File.separator + "ajx_zhns_auth";
        File viewFolder = new File(imagePath);
        if (!viewFolder.exists()){
            viewFolder.mkdirs();
        }
        byte[] bestImageAndDelta = getBestImageAndDelta(data);
        byte[] envImageAndDelta = getEnvImageAndDelta(data);

        FileUtils.byte2File(bestImageAndDelta,imagePath,"image_best.jpg");
        // The environment image, not the best image, becomes the person photo that uploadImage
        // later sends to the photo endpoint.
        File file = FileUtils.byte2File(envImageAndDelta, imagePath, "image_env.jpg");
        People.getInstance().setPeoplePhoto(file.getAbsolutePath());

        String bestImagePath = Utils.getApp().getFilesDir() + File.separator + "ajx_zhns_auth"+File.separator+"image_best.jpg";

        File bestImageFile = new File(bestImagePath);

        // Verification sends the in-memory images from data, not the files just written.
        imageVerify_2(data,name,idcardNumber);

    }



    /**
     * 上传照片到旷视服务器进行认证
     * */
    public void imageVerify_2(MyDataStruct data, String name, String idcardNumber) {
        // Multipart form holding the name and ID number to check, the liveness delta,
        // comparison_type "1", face_image_type "meglive" and the API credentials from
        // Constants.FaceId.
        RequestParams params = new RequestParams();
        params.put("idcard_name",name);

        params.put("idcard_number", idcardNumber);

        params.put("delta",data.delta);
        params.put("comparison_type","1");
        params.put("face_image_type","meglive");
        params.put("api_key", Constants.FaceId.API_KEY);
        params.put("api_secret", Constants.FaceId.API_SECRET);

        // Every image in the liveness result is attached as a stream under its own key, such as
        // image_best and image_env.
        Iterator<HashMap.Entry<String, byte[]>> it = data.images.entrySet().iterator();
        while(it.hasNext()){
            HashMap.Entry<String, byte[]> entry = it.next();
            params.put(entry.getKey(),new ByteArrayInputStream(entry.getValue()));
        }

        // A new client is made for each call; the handler callbacks below report to the presenter.
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.post(Constants.server("https://api.megvii.com/faceid/v2/verify"), params, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                L.e("90909090909.......>>>>>", "onFailure: " + error.getMessage());
                // 网络异常时没有响应内容
                if (responseBody == null) {
                    presenter.onImageVerifyFail(new RuntimeException(error.getMessage()));
                    return;
                }
                String responseJson1 = new String(responseBody);
                L.e(TAG, "90909090909.......>>>>>: " + responseJson1);
                Gson gson = com.welmetec.zhns.utils.AppUtils.getGson();
                AuthErrorBean authErrorBean = null;
                try {
                    // JSON that will not parse leaves authErrorBean null, which falls through to
                    // the generic failure with the transport message.
                    authErrorBean = gson.fromJson(responseJson1, AuthErrorBean.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                String errorInfo = authErrorBean == null ? null : authErrorBean.getError_message();
                if (errorInfo == null) {
                    presenter.onImageVerifyFail(new RuntimeException(error.getMessage()));
                    return;
                }
                // Checks run from top to bottom and the first substring match decides. An
                // unsupported-format error that also mentions data_source is reported as success
                // with the sentinel similarity -1.0 instead of a failure.
                if (errorInfo.contains("IMAGE_ERROR_UNSUPPORTED_FORMAT")) {
                    if (errorInfo.contains("data_source")){
                        //图片没问题 外部数据源没有该信息
                        presenter.onImageVerifySuccess(-1.0);
                    }else {
                        presenter.onImageVerifyFail(new RuntimeException("图像无法正确解析"));
                    }
                }else if (errorInfo.contains("INVALID_IMAGE_SIZE")){
                    presenter.onImageVerifyFail(new RuntimeException("认证图像文件太大"));
                }else if (errorInfo.contains("MULTIPLE_FACES")){
                    presenter.onImageVerifyFail(new RuntimeException("认证图像出现多张人脸"));
                }else if (errorInfo.contains("NO_FACE_FOUND")){
                    presenter.onImageVerifyFail(new RuntimeException("认证图像中未发现人脸"));
                }else if (errorInfo.contains("LOW_QUALITY")){
                    presenter.onImageVerifyFail(new RuntimeException("认证图像不够清晰或出现多张脸"));
                }else if (errorInfo.contains("INVALID_FACE_TOKEN")){
                    presenter.onImageVerifyFail(new RuntimeException("INVALID_FACE_TOKEN"));
                }else if (errorInfo.contains("NO_SUCH_ID_NUMBER")){
                    presenter.onImageVerifyFail(new RuntimeException("数据源中未找到身份证号码"));
                }else if (errorInfo.contains("ID_NUMBER_NAME_NOT_MATCH")){
                    presenter.onImageVerifyFail(new RuntimeException("身份证号码和姓名不匹配"));
                }else if (errorInfo.contains("INVALID_NAME_FORMAT")){
                    presenter.onImageVerifyFail(new RuntimeException("姓名长度超出最大值"));
                }else if (errorInfo.contains("INVALID_IDCARD_NUMBER")){
                    presenter.onImageVerifyFail(new RuntimeException("身份证号码格式不正确"));
                }else if (errorInfo.contains("DATA_SOURCE_ERROR")){
                    presenter.onImageVerifyFail(new RuntimeException("数据源出现错误"));
                }
                else {
                    // Any message that matches no case is passed on word for word.
                    presenter.onImageVerifyFail(new RuntimeException(errorInfo));
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // A success body can still hold an "error" key, and then its text becomes the
                // failure. Otherwise result_faceid.confidence is the similarity:
                // {"result_faceid":{"confidence":85.2}} gives 85.2.
                String responseJson = new String(responseBody);
                L.e(TAG, "onSuccess: " + responseJson);
                try {
                    JSONObject jsonObject = new JSONObject(responseJson);
                    if (!jsonObject.has("error")) {
                        JSONObject result_faceid = jsonObject.getJSONObject("result_faceid");
                        double similarity = result_faceid.getDouble("confidence");
                        presenter.onImageVerifySuccess(similarity);
                    } else {
                        presenter.onImageVerifyFail(new RuntimeException(jsonObject.optString("error")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing result_faceid or confidence field also ends up here as a
                    // JSONException.
                    presenter.onImageVerifyFail(new RuntimeException(e.getMessage()));
                }
            }
        });
    }


    /**
     * 提交人员认证信息
     * */
    public void submitCert() {
        // Every field comes from the People singleton and the cached user, so the OCR and
        // verification steps must have filled People before this runs.
        final People instance = People.getInstance();
        Map<String,String> params = new HashMap<>();
        User user = UserUtils.getUser();
        params.put("userId", user.getId());
        params.put("name", instance.getName());
        params.put("sex", "" + instance.getSex());
        params.put("nation", instance.getNation());
        params.put("birthday", instance.getBirthday());
        params.put("nativeAddress", instance.getNativeAddress());
        params.put("idcard", instance.getIdcard());
        params.put("similarity", "" + instance.getSimilarity());
        params.put("authority", instance.getAuthority());
        params.put("validPeriod", instance.getValidPeriod());
        params.put("validTill", instance.getValidTill());
        params.put("mobile", user.getMobile());
        // The ID number with the current epoch millis appended, so repeated submits for one ID get
        // different codes: an ID ending 1234 at millis 5000 gives ...12345000.
        params.put("code", instance.getIdcard() + System.currentTimeMillis() );
        params.put("idtype","111");
        params.put("type","1");

        AjxApi.submitCert(params, new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    L.e(TAG, "有源对比结果: " + string);
                    JSONObject jsonObject = new JSONObject(string);
                    // result is compared as a string. "0" is a rejection with its message, "1"
                    // goes on to photo upload, "2" passes the existing user from data to the
                    // presenter, "-1" posts an event, and anything else is a generic failure.
                    String resultCode = jsonObject.getString("result");
                    String resultMessage = jsonObject.getString("message");
                    if ("0".equals(resultCode)) {
                        presenter.onSubmitError(new RuntimeException(resultMessage));
                    } else if ("1".equals(resultCode)) {
                        String datas = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(datas);
                        // Kept for the rest of the chain: uploadImage gets it as an argument and
                        // the later PUTs read the field.
                        currentPeopleId = jsonObject1.getString("id");
                        uploadImage(currentPeopleId);
                    } else if ("2".equals(resultCode)) {
                        String user = jsonObject.getString("data");
                        // data is a JSON array here, and only its first element is parsed as the
                        // existing User.
                        JSONArray jsonArray = new JSONArray(user);
                        String data = jsonArray.getString(0);
                        Gson gson = com.welmetec.zhns.utils.AppUtils.getGson();
                        User error_user = gson.fromJson(data, User.class);
                        presenter.onUserExist(error_user);
                    }else if ("-1".equals(resultCode)) {
                        //其他设备登录
                        EventBus.getDefault().post(new EventMap.OtherDeviceLogin());
                    } else {
                        presenter.onSubmitError(new RuntimeException());
                    }
                } catch (IOException e) {
                    presenter.onSubmitError(new RuntimeException(e.getMessage()));
                    e.printStackTrace();
                } catch (JSONException e) {
                    presenter.onSubmitError(new RuntimeException(e.getMessage()));
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                presenter.onSubmitError(new RuntimeException(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 注销系统用户的登录状态，成功后重新提交认证信息
     * */
    public void removeBeforeAndRetry(User user) {
        // Logs the given user out on the server and, on success, runs submitCert again from the
        // start; failures go to onSubmitError.
        L.e("注销用户");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id",user.getId());
        String url = "/system/user/logout";
        AjxApi.postJsonWithTokenAndObserver(url, params, new AjxObserver() {
            @Override
            protected void onServerError(String resultMessage) {
                presenter.onSubmitError(new RuntimeException(resultMessage));
            }

            @Override
            protected void onFailure(String s) {
                presenter.onSubmitError(new RuntimeException(s));
            }

            @Override
            protected void onSuccess(String s) {
                submitCert();
            }
        });

    }


    /**
     * 上传人员照片到服务器
     * */
    public void uploadImage(String peopleId) {
        L.e("上传图片");
        // The token is read once from preferences and shared by all four uploads.
        String token = TokenUtils.getTokenBeanFromSp().getAccess_token();
        String peoplePhoto = People.getInstance().getPeoplePhoto();
        String idcardFrontPhoto = People.getInstance().getIdcardFrontPhoto();
        String idcardBackPhoto = People.getInstance().getIdcardBackPhoto();
        String idcardHeadPhoto = People.getInstance().getIdcardHeadPhoto();

        // The paths come from the People singleton: imageVerify sets peoplePhoto, and the three ID
        // card paths are used as they are set on People.
        File idcardBackPhotoFile = new File(idcardBackPhoto);
        File idcardPhotoFile  = new File(peoplePhoto);
        File idcardHeadPhotoFile = new File(idcardHeadPhoto);
        File idcardFrontPhotoFile = new File(idcardFrontPhoto);

        String backPic = "/file/service/people/idcard/back";
        String personPic = "/file/service/people/photo";
        String headPic = "/file/service/people/idcard/head";
        String frontPic = "/file/service/people/idcard/front";
        // zip waits for all four uploads and emits once, with their results in argument order
        // (back, photo, head, front); if any upload errors, the whole zip errors and the error
        // consumer reports it.
        Observable.zip(
                AjxApi.uploadAuthPicture(backPic,token,peopleId,idcardBackPhotoFile),
                AjxApi.uploadAuthPicture(personPic,token,peopleId,idcardPhotoFile),
                AjxApi.uploadAuthPicture(headPic,token,peopleId,idcardHeadPhotoFile),
                AjxApi.uploadAuthPicture(frontPic,token,peopleId,idcardFrontPhotoFile),
                new Function4<WrapperRspEntity<String>, WrapperRspEntity<String>, WrapperRspEntity<String>, WrapperRspEntity<String>, List<String>>() {
                    @Override
                    public List<String> apply(@io.reactivex.annotations.NonNull WrapperRspEntity<String> stringWrapperRspEntity, @io.reactivex.annotations.NonNull WrapperRspEntity<String> stringWrapperRspEntity2,
                                              @io.reactivex.annotations.NonNull WrapperRspEntity<String> stringWrapperRspEntity3, @io.reactivex.annotations.NonNull WrapperRspEntity<String> stringWrapperRspEntity4) throws Exception {
                        List<String> picUrls = new ArrayList<>();
                        // The data of each wrapper is taken as the stored file's URL, and this
                        // list order is what updatePeoplePhotoInfo indexes into.
                        picUrls.add(stringWrapperRspEntity.getData());
                        picUrls.add(stringWrapperRspEntity2.getData());
                        picUrls.add(stringWrapperRspEntity3.getData());
                        picUrls.add(stringWrapperRspEntity4.getData());
                        return picUrls;
                    }
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull List<String> picUrls) {
                L.e("上传图片结果 : " + picUrls.get(0));
                L.e("上传图片结果 : " + picUrls.get(1));
                L.e("上传图片结果 : " + picUrls.get(2));
                L.e("上传图片结果 : " + picUrls.get(3));
                updatePeoplePhotoInfo(picUrls);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                L.e(TAG, "accept: " + throwable.getMessage());
                // One failed upload stops the chain before any photo info is saved.
                presenter.onSubmitError(new RuntimeException(throwable.getMessage()));
            }
        });

    }

}
