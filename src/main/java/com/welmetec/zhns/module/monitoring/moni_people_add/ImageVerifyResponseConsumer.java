/*
 * Parses a verification response body as JSON and reports the result to the model's presenter. If
 * the JSON has no "error" key, the confidence under result_faceid goes to onImageVerifySuccess; if
 * it has one, a fixed failure message is sent.
 */
package com.welmetec.zhns.module.monitoring.moni_people_add;

import com.welmetec.zhns.utils.L;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理有源认证的响应结果
 */
class ImageVerifyResponseConsumer implements Consumer<ResponseBody> {
    PeopleAddModel model;
    @Override
    public void accept(@NonNull ResponseBody responseBody) throws IOException {
        JSONObject object = null;
        try {
            object = new JSONObject(responseBody.string());
            if (!object.has("error")) {

                double confidence = object.getJSONObject("result_faceid").getDouble("confidence");
                L.e("PeopleAddModel", "onResponse: " + confidence);
                model.presenter.onImageVerifySuccess(confidence);

            } else {
                model.presenter.onImageVerifyFail(new RuntimeException("认证服务出错了"));
            }
        } catch (JSONException e) {
            // Malformed JSON, or a missing result_faceid or confidence, ends up here and is
            // reported as a failure with no message.
            model.presenter.onImageVerifyFail(new RuntimeException());

        }
    }
}
