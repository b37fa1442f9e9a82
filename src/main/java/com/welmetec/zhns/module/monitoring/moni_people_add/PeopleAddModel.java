/*
 * Drives the workflow for adding a person to a room, calling its presenter with every outcome.
 * Card images go through OCR, a liveness capture is verified against the card's name and number,
 * and then submitCert posts the person's details. For a newly created person, four photos are
 * uploaded and combined, their file ids are written to the person record, and finally the person
 * is bound to the area, police, community, house and room ids that submitCert stored in fields.
 * PeopleCard and boundPeopleRoom bind an already registered person instead. Results arrive
 * asynchronously through observers, so each step starts the next one from its success callback.
 */
package com.welmetec.zhns.module.monitoring.moni_people_add;

import android.text.TextUtils;
import android.util.Log;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuthErrorBean;
import com.welmetec.zhns.bean.MonRoomTypeList;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.Room;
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
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.megvii.livenesslib.MyDataStruct;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeopleAddModel extends BaseModel<PeopleAddPresenter> {
    private static final String TAG = "PeopleAddModel";

    public PeopleAddModel(PeopleAddPresenter presenter) {
        super(presenter);
    }
    //绑定人员关系到房间
    private void boundPeople() {
        // These fields are only assigned in submitCert and in its create response, so this binding
        // must run after both have happened.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("areaId", areaId);
        hashMap.put("policeId", pliceId);
        hashMap.put("communityId", communityId);
        hashMap.put("houseId", currentHouseId);
        hashMap.put("roomId", roomId);
        hashMap.put("peopleId", currentPeopleId);

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/room", hashMap, new AjxObserver() {
            @Override
            protected void onServerError(String message) {
                // Server-side errors and transport failures go to two different presenter
                // callbacks, "empty" and "error", so the presenter can tell them apart.
                presenter.onBoundPeopleEmpty(new RuntimeException(message));
            }

            @Override
            protected void onFailure(String message) {
                presenter.onBoundPeopleError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String message) {
                presenter.onBoundPeopleSuccess();
            }
        });

    }
    //更新人员照片信息
    private void updatePeoplePhotoInfo(List<String> idList) {
        L.e("更新人员照片");
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("id", currentPeopleId);

        // The order of idList is fixed by the zip in uploadImage: index 0 is the card back, 1 the
        // person photo, 2 the card head and 3 the card front. That is why the front photo id is
        // read from index 3.
        param.put("idcardFrontPhoto", idList.get(3));
        param.put("idcardBackPhoto", idList.get(0));
        param.put("peoplePhoto", idList.get(1));
        param.put("idcardHeadPhoto", idList.get(2));

        // Only after the photo ids are saved does the flow report the submission as successful and
        // go on to bind the person to the room.
        AjxApi.putJsonWithToken("/iacs/info/people/" + currentPeopleId, param, new AjxObserver() {
            @Override
            protected void onServerError(String message) {
                presenter.onUpDataEmpty(new RuntimeException(message));
            }

            @Override
            protected void onFailure(String message) {
                presenter.onUpDataError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String message) {
                //提交成功
                presenter.onSubmitSuccess();

                boundPeople();
            }
        });
    }
    //更新系统用户信息
    private void updateSystemUser(String id, HashMap<String, String> param) {
        L.e("更新系统用户");
        // Both kinds of error go to onUpDataError. On success the presenter is told first, and
        // only then is the verification record uploaded.
        AjxApi.putJsonWithToken("/system/user/" + id, param, new AjxObserver() {
            @Override
            protected void onServerError(String message) {
                presenter.onUpDataError(new RuntimeException(message));
            }

            @Override
            protected void onFailure(String message) {
                presenter.onUpDataError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String message) {
                presenter.onUserAuthSuccess();
                //上传认证信息
                uploadAuthInfo();
            }
        });
    }

    //成员变量
    private Object mPeopleType;
    /**
     * Hold the location ids stored by submitCert and the person id taken from the create response.
     * boundPeople and updatePeoplePhotoInfo read them later, so they always carry the values of
     * the most recent submission.
     */
    private String areaId, currentPeopleId;     //人Id
    private String communityId;
    private String currentHouseId;
    private String pliceId;
    private String roomId;

    /**
     * Records a verification event: the platform, the app version name, the local time formatted
     * as yyyy-MM-dd HH:mm:ss, and the current person id. It is posted to the server chosen through
     * Constants.server rather than the default one.
     */
    private void uploadAuthInfo() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("authPlatform", "Android");
        paramMap.put("authVersion", AppUtils.getAppVersionName());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        paramMap.put("authTime", TimeUtils.millis2String(System.currentTimeMillis(), simpleDateFormat));
        paramMap.put("authPeople", currentPeopleId);

        // The same map is serialized before the request, so the JSON text is ready for either
        // failure callback to store under "auth_info". On success only the flag is set to true,
        // and any text stored earlier is left in place.
        String authInfo = com.welmetec.zhns.utils.AppUtils.getGson().toJson(paramMap);

        AjxApi.postJsonWithTokenAndObserver("/auth", paramMap,
                new AjxObserver() {
                    @Override
                    protected void onServerError(String message) {
                        //服务器异常时，存储上传认证信息时的信息以供重试
                        SPUtils.putString("auth_info", authInfo);
                        //将上传认证信息的标志位置为false
                        SPUtils.putBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, false);
                    }

                    @Override
                    protected void onFailure(String message) {
                        //请求失败时，存储上传认证信息时的信息以供重试
                        SPUtils.putString("auth_info", authInfo);
                        //将上传认证信息的标志位置为false
                        SPUtils.putBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, false);
                    }

                    @Override
                    protected void onSuccess(String message) {
                        Log.e(TAG, "uploadAuthInfo onSuccess: ");
                        //将上传认证信息的标志位置为true
                        SPUtils.putBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, true);
                    }
                }, Constants.server("http://203.0.113.10:8006"));
    }

    /**
     * 通过idcard查询人员
     */
    public void PeopleCard(String idcard, final String areaId, final String pliceId,final String communityId,
                           final String currentHouseId,final String roomId) {
        // Looks up a person by id card using idtype "111", the same type submitCert sends. The
        // five location ids are not part of the request; the callback captures them and hands them
        // back unchanged with the found id, ready for boundPeopleRoom.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("idtype", "111");
        paramsMap.put("idcard", idcard);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/exists",
                paramsMap, new AjxObserver() {

                    @Override
                    protected void onServerError(String message) {
                        // A server-side error here is taken to mean that no person exists and is
                        // reported as the empty outcome.
                        L.e("数据为空: ");
                        presenter.onPeopleCardEmpty();
                    }

                    @Override
                    protected void onFailure(String message) {
                        presenter.onPeopleCardError();
                    }

                    @Override
                    protected void onSuccess(String message) {
                        // The response is parsed as a list of Room objects, and only the first
                        // element's id is used as the person id.
                        Type type = new TypeToken<ArrayList<Room>>() {}.getType();
                        ArrayList<Room> rooms = com.welmetec.zhns.utils.AppUtils.getGson().fromJson(message, type);
                        String id = rooms.get(0).getId();
                        L.e("有数据: "+ id );

                        //查到对应的人员
                        presenter.onPeopleCardSuccess(id,areaId,pliceId,communityId,currentHouseId,roomId);

                    }
                });
    }
    /**
     * 绑定人员到房间
     */
    public void boundPeopleRoom(String id,String areaId, String pliceId, String communityId,
                           String currentHouseId, String roomId) {
        // Same endpoint and fields as boundPeople, but every value comes from the arguments
        // instead of the fields. This binds an existing person without reading or changing this
        // model's state.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("peopleId", id);
        hashMap.put("areaId", areaId);
        hashMap.put("policeId", pliceId);
        hashMap.put("communityId", communityId);
        hashMap.put("houseId", currentHouseId);
        hashMap.put("roomId", roomId);

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/room", hashMap, new AjxObserver() {

            @Override
            protected void onServerError(String message) {
                presenter.onBoundPeopleEmpty(new RuntimeException(message));
            }

            @Override
            protected void onFailure(String message) {
                presenter.onBoundPeopleError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String message) {
                //提交成功
                presenter.onBoundPeopleSuccess();
            }
        });
    }

    /**
     * Scans the capture's image map for the key "image_best" and returns its bytes, stopping at
     * the first match. Returns null when the key is absent.
     */
    public byte[] getBestImageAndDelta(MyDataStruct struct) {
        byte[] bestImage = null;
        for (Map.Entry<String, byte[]> entry : struct.images.entrySet()) {
            if ("image_best".equals(entry.getKey())) {
                bestImage = entry.getValue();
                break;
            }
        }

        return bestImage;
    }

    /**
     * Same scan as getBestImageAndDelta, but for the key "image_env"; returns null when that frame
     * is missing.
     */
    public byte[] getEnvImageAndDelta(MyDataStruct struct) {
        byte[] envImage = null;
        for (Map.Entry<String, byte[]> entry : struct.images.entrySet()) {
            if ("image_env".equals(entry.getKey())) {
                envImage = entry.getValue();
                break;
            }
        }
        return envImage;
    }

    /**
     * Requests dictionary entries with field PEOPLE_TYPE and isLike set to "1", then passes the
     * parsed list to the presenter. Server errors count as empty and transport failures as errors.
     */
    public void getPeopleType() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("field", "PEOPLE_TYPE");
        paramsMap.put("isLike", "1");
        AjxApi.postJsonWithTokenAndObserver("/system/dict/page",
                paramsMap, new AjxObserver() {

                    @Override
                    protected void onServerError(String message) {
                        presenter.onPeopleTypeEmpty();
                    }

                    @Override
                    protected void onFailure(String message) {
                        presenter.onPeopleTypeError();
                    }

                    @Override
                    protected void onSuccess(String message) {
                        Type type = new TypeToken<MonRoomTypeList>() {
                        }.getType();
                        MonRoomTypeList peopleTypeList = com.welmetec.zhns.utils.AppUtils.getGson().fromJson(message, type);
                        presenter.onPeopleTypeSuccess(peopleTypeList.getList());

                    }
                });
    }


    /**
     * Sends a stored card image for OCR, running the request on the io scheduler and delivering
     * the result on the main thread. ocrType and imagePath are passed back with the raw response
     * text so the presenter can tell which capture the result belongs to.
     */
    public void imageOCR(final String imagePath, final int ocrType) {


        File file = new File(imagePath);
        // A missing file only logs and returns, so neither onOcrSuccess nor onOcrError is called.
        if (!file.exists()) {
            L.e(TAG, "imageOCR: 图片不存在");
            return;
        }

        AjxApi.faceIdOcr(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws IOException {
                        presenter.onOcrSuccess(responseBody.string(), ocrType, imagePath);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        presenter.onOcrError(ocrType);
                    }
                });

    }

    /**
     * Writes the best frame and the environment frame of the liveness capture into the
     * ajx_zhns_auth folder under the app's files directory, creating the folder first if needed.
     * The environment frame's path is recorded as the person photo, which is the file uploadImage
     * later sends to the photo endpoint.
     */
    public void imageVerify(MyDataStruct struct, String idcardName, String idcardNumber) {
        String dir = Utils.getApp().getFilesDir().getAbsolutePath() + File.separator + "ajx_zhns_auth";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        byte[] bestImageAndDelta = getBestImageAndDelta(struct);
        byte[] envImageAndDelta = getEnvImageAndDelta(struct);
        FileUtils.byte2File(bestImageAndDelta, dir, "image_best.jpg");
        File envFile = FileUtils.byte2File(envImageAndDelta, dir, "image_env.jpg");
        //存储人员照片
        People.getInstance().setPeoplePhoto(envFile.getAbsolutePath());
        //image_best
        File bestFile = new File(Utils.getApp().getFilesDir() + File.separator + "ajx_zhns_auth"
                + File.separator + "image_best.jpg");

        // The verification request sends the frames straight from the capture's memory, not from
        // the files written above.
        imageVerify_2(struct, idcardName, idcardNumber);
    }

    public void imageVerify_2(MyDataStruct struct, String idcardName, String idCardNumber) {
        // Builds a multipart form with the card name and number, the capture's delta, comparison
        // type "1", image type "meglive" and the configured API key and secret. It is posted with
        // a new AsyncHttpClient whose callbacks report to the presenter.
        RequestParams params = new RequestParams();
        params.put("idcard_name", idcardName);
        params.put("idcard_number", idCardNumber);
        params.put("delta", struct.delta);
        params.put("comparison_type", "1");
        params.put("face_image_type", "meglive");

        params.put("api_key", Constants.FaceId.API_KEY);
        params.put("api_secret", Constants.FaceId.API_SECRET);

        // Each image entry becomes a stream part named after its map key, such as image_best and
        // image_env, so the form field names follow the capture's keys.
        for (Map.Entry<String, byte[]> entry : struct.images.entrySet()) {
            params.put(entry.getKey(), new ByteArrayInputStream(entry.getValue()));
        }

        String urlCompatre = Constants.server("https://api.megvii.com/faceid/v2/verify");

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(urlCompatre, params, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                L.e("90909090909.......>>>>>", "onFailure: " + throwable.getMessage());
                //连接失败时没有响应内容
                if (bytes == null) {
                    presenter.onImageVerifyFail(new RuntimeException(throwable.getMessage()));
                    return;
                }
                String json = new String(bytes);
                L.e(TAG, "90909090909.......>>>>>: " + json);

                // If the body is not valid JSON, the bean stays null. A null bean and a missing
                // error_message both fall back to the throwable's message.
                AuthErrorBean authErrorBean = null;
                try {
                    authErrorBean = com.welmetec.zhns.utils.AppUtils.getGson().fromJson(json, AuthErrorBean.class);
                } catch (JsonParseException e) {
                    L.e(TAG, "onFailure: " + e.getMessage());
                }
                String errorMessage = authErrorBean == null ? null : authErrorBean.getError_message();
                if (errorMessage == null) {
                    presenter.onImageVerifyFail(new RuntimeException(throwable.getMessage()));
                    return;
                }

                // The branches test substrings in a fixed order, and the first match wins. For
                // example, a message containing both MULTIPLE_FACES and LOW_QUALITY is reported as
                // multiple faces.
                if (errorMessage.contains("IMAGE_ERROR_UNSUPPORTED_FORMAT")) {

                    if (errorMessage.contains("data_source")) {//数据源数据出现格式错误
                        // Here a format error in the data source is passed on as a success with
                        // confidence -1.0. For example, "IMAGE_ERROR_UNSUPPORTED_FORMAT:
                        // data_source" yields onImageVerifySuccess(-1.0). The "data_source" match
                        // is case-sensitive.
                        presenter.onImageVerifySuccess(-1.0);
                    } else {
                        presenter.onImageVerifyFail(new RuntimeException("图像无法正确解析"));
                    }

                } else if (errorMessage.contains("INVALID_IMAGE_SIZE")) {
                    presenter.onImageVerifyFail(new RuntimeException("认证图像文件太大"));
                } else if (errorMessage.contains("MULTIPLE_FACES")) {
                    presenter.onImageVerifyFail(new RuntimeException("认证图像出现多张人脸"));
                } else if (errorMessage.contains("NO_FACE_FOUND")) {
                    presenter.onImageVerifyFail(new RuntimeException("认证图像中未发现人脸"));
                } else if (errorMessage.contains("LOW_QUALITY")) {
                    presenter.onImageVerifyFail(new RuntimeException("认证图像不够清晰或出现多张脸"));
                } else if (errorMessage.contains("INVALID_FACE_TOKEN")) {
                    presenter.onImageVerifyFail(new RuntimeException("INVALID_FACE_TOKEN"));
                } else if (errorMessage.contains("NO_SUCH_ID_NUMBER")) {
                    presenter.onImageVerifyFail(new RuntimeException("数据源中未找到身份证号码"));
                } else if (errorMessage.contains("ID_NUMBER_NAME_NOT_MATCH")) {
                    presenter.onImageVerifyFail(new RuntimeException("身份证号码和姓名不匹配"));
                } else if (errorMessage.contains("INVALID_NAME_FORMAT")) {
                    presenter.onImageVerifyFail(new RuntimeException("姓名长度超出最大值"));
                } else if (errorMessage.contains("INVALID_IDCARD_NUMBER")) {
                    presenter.onImageVerifyFail(new RuntimeException("身份证号码格式不正确"));
                } else if (errorMessage.contains("DATA_SOURCE_ERROR")) {
                    presenter.onImageVerifyFail(new RuntimeException("数据源出现错误"));
                } else {
                    // Any unrecognised error code reaches the presenter as the raw error_message
                    // text.
                    presenter.onImageVerifyFail(new RuntimeException(errorMessage));
                }
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                // The bytes are decoded with the platform default charset before parsing. Only a
                // body without an "error" key leads to a presenter call, with the confidence read
                // from result_faceid.
                String json = new String(bytes);
                L.e(TAG, "onSuccess: " + json);

                JSONObject object = null;
                try {
                    object = new JSONObject(json);
                    if (!object.has("error")) {

                        double confidence = object.getJSONObject("result_faceid").getDouble("confidence");
                        presenter.onImageVerifySuccess(confidence);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Logs out the given existing user by id. Both kinds of failure are reported through
     * onUpDataError.
     */
    public void removeBeforeAndRetry(final User user) {
        L.e("注销用户");
        //手动注销
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", user.getId());
        AjxApi.postJsonWithTokenAndObserver("/system/user/logout",
                paramsMap, new AjxObserver() {

                    @Override
                    protected void onServerError(String message) {
                        presenter.onUpDataError(new RuntimeException(message));
                    }

                    @Override
                    protected void onFailure(String message) {
                        presenter.onUpDataError(new RuntimeException(message));
                    }

                    @Override
                    protected void onSuccess(String message) {
                    }
                });
    }

    public void submitCert(String areaId,final  String etDepartment, final String etOrganization
            ,final String houseCode,final String roomId) {//新增人员
        // Every field of the request is read from the People singleton, so the card, mobile and
        // type data must be set there before this call.
        People people =People.getInstance();
        Map<String, String> param = new HashMap<>();
        UserUtils.getUser().getId();

        // These assignments must happen before the request, because the chain that ends in
        // boundPeople reads the ids from fields rather than from arguments.
        this.areaId= areaId;
        this.pliceId=etDepartment;
        this.communityId=etOrganization;
        this.currentHouseId=houseCode;
        this.roomId=roomId;



        param.put("name",people.getName());
        param.put("sex", String.valueOf(people.getSex()));
        param.put("nation", people.getNation());
        param.put("birthday", people.getBirthday());
        param.put("nativeAddress", people.getNativeAddress());
        param.put("idcard", people.getIdcard());
        param.put("similarity", String.valueOf(people.getSimilarity()));
        param.put("authority", people.getAuthority());
        param.put("validPeriod", people.getValidPeriod());
        param.put("validTill", people.getValidTill());
        param.put("mobile", people.getEtMobile());
        // code is the id card number with the current millisecond time appended. For example, card
        // "A1" at 1000 ms gives "A11000", so two submissions of one card at different milliseconds
        // get different codes.
        param.put("code", people.getIdcard()+System.currentTimeMillis());
        param.put("idtype", "111");
        param.put("type", people.getType());


        AjxApi.submitPeopleInfo(param, new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }


            @Override
            public void onNext(@NonNull ResponseBody value) {
                try {
                    String string = value.string();
                    Log.e(TAG, "onNext " + string);
                    L.e(TAG, "有源对比结果: " + string);

                    // The reply carries a result code. "0" fails with the server message, "1"
                    // means the person was created, "2" means the user already exists, "-1"
                    // signals a login on another device, and anything else is a generic error. A
                    // missing result or message field throws JSONException, which is reported
                    // through onUpDataError.
                    JSONObject object = new JSONObject(string);
                    String result = object.getString("result");
                    String message = object.getString("message");
                    if ("0".equals(result)) {//失败
                        presenter.onUpDataError(new RuntimeException(message));
                    } else if ("1".equals(result)) {//成功
                        // data is read as a string and then reparsed, which works whether the
                        // server sends a nested object or its JSON text. Its id becomes
                        // currentPeopleId and starts the photo upload.
                        JSONObject data = new JSONObject(object.getString("data"));
                        currentPeopleId = data.getString("id");
                        uploadImage(currentPeopleId);

                    } else if ("2".equals(result)) {
                        JSONArray data = new JSONArray(object.getString("data"));
                        // Only the first element of the returned array is parsed as the existing
                        // User handed to the presenter.
                        User user = com.welmetec.zhns.utils.AppUtils.getGson().fromJson(data.getString(0), User.class);
                        presenter.onUserExist(user);
                    } else if ("-1".equals(result)) {//其他设备登录
                        // No presenter callback is made in this case; the event bus carries the
                        // notice instead.
                        EventBus.getDefault().post(new EventMap.OtherDeviceLogin());
                    } else {
                        presenter.onUpDataError(new RuntimeException());
                    }

                } catch (IOException e) {
                    presenter.onUpDataError(new RuntimeException(e.getMessage()));
                    e.printStackTrace();
                } catch (JSONException e) {
                    presenter.onUpDataError(new RuntimeException(e.getMessage()));
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Request errors are wrapped with the throwable as their cause, whereas the parse
                // errors above keep only its message.
                presenter.onUpDataError(new RuntimeException(e));
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Uploads the four images whose paths the People singleton holds, each to its own endpoint
     * with the saved access token and the person id, then combines the returned file ids.
     */
    public void uploadImage(final String peopleId) {
        L.e("上传图片");
        //认证信息
        String access_token = TokenUtils.getTokenBeanFromSp().getAccess_token();
        String oneName = People.getInstance().getPeoplePhoto();
        String IdcardFrontPhoto = People.getInstance().getIdcardFrontPhoto();
        String IdcardBackPhoto = People.getInstance().getIdcardBackPhoto();
        String IdcardHeadPhoto = People.getInstance().getIdcardHeadPhoto();
        //证件背面照
        File fileIdcardBack = new File(IdcardBackPhoto);
        //人员照片
        File fileOne = new File(oneName);
        //证件头像
        File fileIdcardHead = new File(IdcardHeadPhoto);
        //证件正面照
        File fileIdcardFront = new File(IdcardFrontPhoto);

        // zip emits only once each of the four uploads has produced a response. If any upload
        // errors, the error consumer runs instead and no ids are saved.
        Observable.zip(
                AjxApi.uploadAuthPicture("/file/service/people/idcard/back", access_token,peopleId, fileIdcardBack),
                AjxApi.uploadAuthPicture("/file/service/people/photo", access_token,peopleId, fileOne),
                AjxApi.uploadAuthPicture("/file/service/people/idcard/head", access_token,peopleId, fileIdcardHead),
                AjxApi.uploadAuthPicture("/file/service/people/idcard/front", access_token,peopleId, fileIdcardFront),
                new Function4<WrapperRspEntity<String>, WrapperRspEntity<String>, WrapperRspEntity<String>, WrapperRspEntity<String>, List<String>>() {
                    @Override
                    public List<String> apply(@NonNull WrapperRspEntity<String> idcardBackEntity,
                                              @NonNull WrapperRspEntity<String> photoEntity,
                                              @NonNull WrapperRspEntity<String> idcardHeadEntity,
                                              @NonNull WrapperRspEntity<String> idcardFrontEntity) {
                        // The list is built in the order back, photo, head, front, which is the
                        // index order updatePeoplePhotoInfo relies on.
                        List<String> idList = new ArrayList<>();

                        idList.add(idcardBackEntity.getData());
                        idList.add(photoEntity.getData());
                        idList.add(idcardHeadEntity.getData());
                        idList.add(idcardFrontEntity.getData());

                        return idList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(@NonNull List<String> idList) {
                        L.e("上传图片结果 : " + idList.get(0));
                        L.e("上传图片结果 : " + idList.get(1));
                        L.e("上传图片结果 : " + idList.get(2));
                        L.e("上传图片结果 : " + idList.get(3));

                        // A response whose data is null or "" fails the whole submission, even if
                        // the other three uploads returned ids.
                        if (TextUtils.isEmpty(idList.get(0)) || TextUtils.isEmpty(idList.get(1)) ||
                                TextUtils.isEmpty(idList.get(2)) || TextUtils.isEmpty(idList.get(3))) {
                            presenter.onUpDataError(new RuntimeException("图片上传不成功"));
                        } else {
                            updatePeoplePhotoInfo(idList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        L.e(TAG, "accept: " + throwable.getMessage());
                        L.e("上传图片出错");
                        presenter.onUpDataError(new RuntimeException(throwable.getMessage()));
                    }
                });

    }


}
