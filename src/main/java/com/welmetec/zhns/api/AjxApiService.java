/*
 * Declares the HTTP endpoints as a Retrofit interface, instantiated by AjxApiBase. Every method
 * returns an RxJava2 Observable. Most return a raw ResponseBody that an AjxObserver unpacks by its
 * result, message and data fields, while a few are typed and go through AjxConverterFactory.
 * Authenticated calls carry the token as a "token" query parameter, and the @Url methods let the
 * caller supply the endpoint at call time instead of a fixed path.
 */
package com.welmetec.zhns.api;

import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.bean.WrapperRspEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**************************
 * @Package: com.welmetec.zhns.api
 **************************/
public interface AjxApiService {

    /**
     * Fills {id} in the path from the id argument and appends the token as a query parameter; the
     * reply is converted into WrapperRspEntity<People>.
     */
    @GET("/iacs/info/people/{id}")
    Observable<WrapperRspEntity<People>> getPeopleInfo(@Path("id")String id,@Query("token") String token);



    /**
     *
     * @param phoneNum 手机号
     */
    @POST("/system/smsSend/{mobile}")//获取验证码
    Observable<ResponseBody> getMsmCode(@Path("mobile")String phoneNum);

    @FormUrlEncoded
    @POST("/system/user/doRegister")
    Observable<WrapperRspEntity> reg(@Field("username")String userName,
                                     @Field("password")String password,
                                     @Field("uuId")String uuId
    );

    /**
     * The header asks for a reply that is not cached. uuId goes in the query string and the login
     * payload goes as the raw request body, converted into a TokenBean.
     */
    @Headers("Cache-Control: no-cache")
    @POST("/system/login?")
    Observable<TokenBean> login(@Query("uuId") String uuId,@Body RequestBody body);

    /**
     * The token goes in the query and the caller builds the body; no body structure is enforced
     * here.
     */
    @POST("/system/user/refreshToken")
    Observable<ResponseBody> refreshToken(@Query("token")String token,@Body RequestBody requestBody);

    /**
     * Same pattern as refreshToken: token in the query, caller-built body, raw ResponseBody back.
     */
    @POST("/iacs/info/people")
    Observable<ResponseBody> submitPeopleInfo(@Query("token")String token, @Body RequestBody requestBody);

    @POST("/iacs/host/data/card")
    Observable<ResponseBody> postDemo(@Body RequestBody requestBody);

    /**
     * Each argument is a pre-built multipart part, so the caller chooses the part names, file
     * names and content types.
     */
    @Multipart
    @POST("/faceid/v1/ocridcard")
    Observable<ResponseBody> faceIdOcr(
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part idcard,
            @Part MultipartBody.Part access_token,
            @Part MultipartBody.Part appId);


    @Multipart
    @POST(" /faceid/v2/verify")
    Observable<ResponseBody> imageVerify(
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part idcard,
            @Part MultipartBody.Part result_type,
            @Part MultipartBody.Part quality_control,
            @Part MultipartBody.Part none_liveness_control,
            @Part MultipartBody.Part access_token,
            @Part MultipartBody.Part appId,
            @Part MultipartBody.Part threshold_config
    );

    /**
     * Token in the query and a caller-built body, like submitPeopleInfo.
     */
    @POST("/iacs/info/people/certification")
    Observable<ResponseBody> submitCert(@Query("token")String token, @Body RequestBody requestBody);

    @POST("")
    Observable<ResponseBody> postJsonNoToken(@Url String url, @Body RequestBody jsonBody);

    @Headers("Cache-Control: no-cache")
    @POST("")
    Observable<ResponseBody> postJsonWithToken(@Url String url, @Query("token") String token, @Body RequestBody jsonBody);

    @GET
    Observable<ResponseBody> getWithOutPara(@Url String url, @Query("token") String token);

    /**
     * PUT counterpart of postJsonWithToken: caller-given url, token in the query, JSON body.
     */
    @PUT("")
    Observable<ResponseBody> putJson(@Url String url,@Query("token") String token, @Body RequestBody jsonBody);

    /**
     * 文件上传，提交 multipart 表单
     *
     * @param url
     * @param muid     token
     * @param files    文件标识
     * @param fileData 文件内容
     */
    @Multipart
    @POST("")
    Observable<WrapperRspEntity<String>> uploadAuthPicture(
            @Url String url,
            @Query("token") String muid,
            @Part MultipartBody.Part files,
            @Part MultipartBody.Part fileData
    );


}
