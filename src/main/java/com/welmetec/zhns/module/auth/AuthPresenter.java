/*
 * Mediates the identity-authentication screen, forwarding user actions to AuthModel and turning
 * the model's callbacks into view updates. Each request first shows the loading indicator, and
 * most callbacks dismiss it before reporting a result. OCR results arrive as JSON and are parsed
 * into front or back ID-card beans by side. Face-match scores are checked against a threshold and
 * stored on the People singleton before success is reported. The view field is cleared by
 * detachView, and the callbacks then use it without a null check.
 */
package com.welmetec.zhns.module.auth;

import android.text.TextUtils;

import com.welmetec.zhns.bean.IdCardFront;
import com.welmetec.zhns.bean.IdcardBack;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.utils.SPUtils;
import com.google.gson.Gson;
import com.megvii.livenesslib.MyDataStruct;

public class AuthPresenter implements AuthContract.IPresenter {

    private AuthContract.IView view;

    private AuthModel model;

    public AuthPresenter(AuthContract.IView view) {
        // The model is given this presenter for its callbacks before the view is attached, so it
        // should not call back during construction.
        model = new AuthModel(this);
        attachView(view);
    }

    /**
     * IView 绑定
     *
     * @param view IView
     */
    @Override
    public void attachView(AuthContract.IView view) {
        this.view = view;
    }

    /**
     * IView 解绑
     */
    @Override
    public void detachView() {
        this.view = null;
    }


    /**
     * Ocr识别
     *
     * @param path ocr文件路径
     * @param side ocr类型 正面还是反面
     */
    @Override
    public void imageOCR(String path, int side) {
        // An empty or null path means the captured image was not saved, so an error message is
        // shown and the model is not called.
        if (!TextUtils.isEmpty(path)) {
            view.showLoading();
            model.imageOCR(path, side);
        } else {
            view.showMsg("出错了,图片保存失败");
        }
    }

    /**
     * 人像核对
     **/
    @Override
    public void imageVerify(MyDataStruct secData, String id, String name) {
        view.showLoading();
        model.imageVerify(secData, id, name);
    }

    @Override
    public void onImageVerifyFail(RuntimeException e) {
        view.dismiss();
        view.onAuthFail(e.getMessage());
    }

    @Override
    public void onImageVerifySuccess(double similarity) {
        view.dismiss();
        // Passes on a score above 75 or the exact value -1. For example, 80 passes, 75 fails and
        // -1 passes.
        if (similarity > 75 || similarity == -1) {
            // The cast truncates, so 82.9 is stored as 82, and -1 is stored as -1.
            People.getInstance().setSimilarity((long) similarity);
            view.onAuthSuccess();
        } else {
            view.onAuthFail("匹配失败,匹配度过低");
        }
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    @Override
    public void onOcrError(int code) {
        view.dismiss();
        view.onOcrError(code);
    }

    @Override
    public void onOcrSuccess(String result, int side, String path) {
        view.dismiss();
        Gson gson = ZhnsApp.getAppInstance().getGson();
        // Side 0 is parsed as the back of the card; every other value is treated as the front.
        if (side == 0) {
            IdcardBack ocrResult = gson.fromJson(result, IdcardBack.class);
            view.showBackInfo(ocrResult, path);
        } else {
            IdCardFront bean = gson.fromJson(result, IdCardFront.class);
            view.showFrontInfo(bean, path);
        }
    }

    @Override
    public void onSubmitError(Exception e) {
        view.dismiss();
        view.onUploadUserInfoError();
    }

    @Override
    public void onUserAuthSuccess() {
        view.dismiss();
        view.onUserAuthSuccess();
        // 认证完成,更新人员信息
        //保存标志位,
        SPUtils.putBoolean("has_update_house_host", false);
    }

    @Override
    public void onUserExist(User user) {
        view.dismiss();
        view.onUserExist(user);
    }

    @Override
    public void removeBeforeAndRetry(User user) {
        view.showLoading();
        model.removeBeforeAndRetry(user);
    }


    @Override
    public void submitCert() {
        view.showLoading();
        model.submitCert();
    }
}
