/*
 * Builds Retrofit implementations of AjxApiService on top of newly configured OkHttp clients. The
 * overloads chain down to the three-argument createService, which installs AjxCheckInterceptor so
 * each response body is logged and normalised before the converter and the RxJava2 call adapter
 * see it. createServiceWithoutInterceptor builds the same service with only the timeouts set.
 * Every call creates a new client and a new Retrofit instance, and nothing is cached or shared
 * between calls.
 */
package com.welmetec.zhns.api;

import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.common.ajxconvertfactory.AjxConverterFactory;
import com.welmetec.zhns.utils.SSLSocketClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**************************
 * @Package: com.welmetec.zhns.api
 **************************/
public class AjxApiBase {
    /**
     * Passes null so the default server from Constants.server is used, with 30-second read and
     * connect timeouts.
     */
    protected static AjxApiService createService() {
        return createService(null);
    }

    protected static AjxApiService createService(String baseUrl) {
        return createService(baseUrl, 30, 30);
    }

    /**
     * A read or connect timeout of zero or less falls back to 30 seconds. For example, (url, 0,
     * 15) gives a 30 s read timeout and a 15 s connect timeout.
     */
    protected static AjxApiService createService(String baseUrl, long second, long connectSecond) {

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(second <= 0 ? 30 : second, TimeUnit.SECONDS)
                .connectTimeout(connectSecond > 0 ? connectSecond : 30, TimeUnit.SECONDS)
                .addInterceptor(new AjxCheckInterceptor())
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())//配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())//配置
                .build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl == null ? Constants.server("http://api.service.example:8020") : baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(AjxConverterFactory.create())
                .build()
                .create(AjxApiService.class);
    }

    /**
     * 创建一个没有拦截器的retrofit 实例
     */
    protected static AjxApiService createServiceWithoutInterceptor(String baseUrl, long second, long connectSecond) {
        // Uses the same timeout and base-URL fallbacks as createService, but the client has no
        // interceptor and none of the SSLSocketClient settings, so bodies reach
        // AjxConverterFactory unmodified.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(second <= 0 ? 30 : second, TimeUnit.SECONDS)
                .connectTimeout(connectSecond > 0 ? connectSecond : 30, TimeUnit.SECONDS)
                .build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl == null ? Constants.server("http://api.service.example:8020") : baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(AjxConverterFactory.create())
                .build()
                .create(AjxApiService.class);
    }
}
