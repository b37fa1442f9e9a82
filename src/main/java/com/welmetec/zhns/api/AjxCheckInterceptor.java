/*
 * Handles every call made through the client built in AjxApiBase.createService: it logs the
 * request, the timing and the headers, reads the whole response body, and rewrites the body when
 * it looks like a result/message envelope. When result is not "1", the data field is dropped, so
 * AjxObserver and the converter see only result and message. A body that contains both words but
 * is not valid JSON becomes an IOException, which reaches the Observer's onError.
 */
package com.welmetec.zhns.api;

import com.welmetec.zhns.utils.L;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 检查所有响应：result 不为 1 时将 data 置空，解析失败时抛出 IOException
 */
public class AjxCheckInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
/**
 * 1.获得请求
 * 2.实现日志调试监听
 */
        Request request = chain.request();

        L.e("AjxCheckInterceptor==>", "request:" + request.toString());

        // The elapsed time is taken with nanoTime and divided by 1e6 to get milliseconds. For
        // example, 12,500,000 ns is logged as 12.5ms.
        final long t1 = System.nanoTime();
        okhttp3.Response response = chain.proceed(chain.request());

        final long t2 = System.nanoTime();
        //Log spent time and response headers.
        L.e("AjxCheckInterceptor==>", String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        // The content type is captured before string() consumes the body, so the rebuilt body
        // keeps the same media type.
        MediaType mediaType = null;
        mediaType = response.body().contentType();
        L.e("AjxCheckInterceptor==>： 状态码 "+response.code());
        // string() reads the body to the end and closes it, so it can be done only once; this is
        // why a new body is built below.
        String stringResponse = response.body().string();

        L.e("AjxCheckInterceptor==>", "response body:" + stringResponse);

        // A substring test only; the words may appear anywhere, even inside values, so the JSON
        // parse below decides whether the body is an envelope.
        if (stringResponse.contains("result") && stringResponse.contains("message")) {
            try {
                JSONObject jsonObject = new JSONObject(stringResponse);
                String result = jsonObject.getString("result");
                if (!"1".equals(result)) {
                    // With org.json, putting null removes the key. So
                    // {"result":"0","message":"x","data":{}} becomes {"result":"0","message":"x"}.
                    jsonObject.put("data", null);
                    stringResponse = jsonObject.toString();
                    L.e("AjxConvert收到返回(转换后的) : " + stringResponse);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                throw new IOException("parase data error" + stringResponse);
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
            }

        }

        // The original body was consumed above, so the response must carry a new body holding the
        // possibly rewritten text.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, stringResponse))
                .build();
    }
}
