/*
 * Parses a verification response body and reports to the presenter of authModel. Without an
 * "error" key, result_faceid.confidence goes to onImageVerifySuccess. With one, or on bad JSON, a
 * failure is reported.
 */
package com.welmetec.zhns.module.auth;

import com.welmetec.zhns.utils.L;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

class ImageVerifyConsumer implements Consumer<ResponseBody> {
    /**
     * Must be set before accept runs, because it is used without a null check.
     */
    AuthModel authModel;

    @Override
    public void accept(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws IOException {
        try {
            String responseJson = responseBody.string();
            JSONObject jsonObject = new JSONObject(responseJson);
            if (!jsonObject.has("error")) {
                JSONObject result_faceid = jsonObject.getJSONObject("result_faceid");
                double similarity = result_faceid.getDouble("confidence");
                L.e("AuthModel", "onResponse: " + similarity);
                authModel.presenter.onImageVerifySuccess(similarity);
            } else {
                authModel.presenter.onImageVerifyFail(new RuntimeException("认证服务出错了"));
            }
        } catch (JSONException e) {
            authModel.presenter.onImageVerifyFail(new RuntimeException());
        }

    }
}
