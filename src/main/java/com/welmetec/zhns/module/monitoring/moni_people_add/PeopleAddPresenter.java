/*
 * Drives the add-person flow between the activity and PeopleAddModel. Request methods show loading
 * and hand off to the model, and the model reports back through the on... callbacks, which dismiss
 * loading and update the view. OCR results are parsed with the app's Gson, and face verification
 * is accepted by a score threshold. A successful card lookup chains straight into binding the
 * person to a room. The result callbacks skip view updates once detachView has cleared the view.
 */
package com.welmetec.zhns.module.monitoring.moni_people_add;

import android.text.TextUtils;

import com.welmetec.zhns.bean.IdCardFront;
import com.welmetec.zhns.bean.IdcardBack;
import com.welmetec.zhns.bean.MonRoomTypeList;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.utils.SPUtils;
import com.google.gson.Gson;
import com.megvii.livenesslib.MyDataStruct;

import java.util.List;

public class PeopleAddPresenter implements PeopleAddContract.IPresenter {

    private PeopleAddContract.IView view;
    private Object mPeopleType;
    /**
     * Created with this presenter so the model's results call back into it.
     */
    private PeopleAddModel model = new PeopleAddModel(this);

    public PeopleAddPresenter(PeopleAddContract.IView view) {
        attachView(view);
    }

    @Override
    public void attachView(PeopleAddContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        if (view == null) return;
        view.showMsg("网络不可用");

    }

    public void  getPeopleType(){
        view.showLoading();
        model.getPeopleType();
    }

    @Override
    public void onOcrSuccess(String s, int type, String photoPath) {
        if (view == null) return;
        view.dismiss();
        Gson gson = ZhnsApp.getAppInstance().getGson();
        // Type 0 is parsed as the back of the ID card and any other value as the front. The photo
        // path is passed through to the view with the parsed data.
        if (type == 0) {
            IdcardBack idcardBack = gson.fromJson(s, IdcardBack.class);
            view.showBackInfo(idcardBack, photoPath);
        } else {
            IdCardFront data = gson.fromJson(s, IdCardFront.class);
            view.showFrontInfo(data, photoPath);
        }
    }

    @Override
    public void onOcrError(int code) {
        if (view == null) return;
        view.dismiss();
        view.onOcrError(code);
    }

    @Override
    public void imageOCR(String s, int type) {
        // An empty path means the photo was not saved, so no OCR request is made and no loading is
        // shown.
        if (TextUtils.isEmpty(s)) {
            view.showMsg("出错了,图片保存失败");
        } else {
            view.showLoading();
            model.imageOCR(s,type);
        }

    }

    @Override
    public void imageVerify(MyDataStruct activeResultData, String url, String conbyte) {
        view.showLoading();
        model.imageVerify(activeResultData, url, conbyte);
    }

    @Override
    public void onImageVerifySuccess(double score) {
        if (view == null) return;
        view.dismiss();
        // Scores above 75 pass and exactly -1.0 is also accepted, so 75 itself fails. The stored
        // similarity is truncated by the long cast, e.g. 82.6 becomes 82 and -1.0 becomes -1.
        if (score > 75 || score == -1.0){
            People.getInstance().setSimilarity((long) score);
            view.onAuthSuccess();
        }else{
            view.onAuthFail("匹配失败,匹配度过低");
        }
    }

    @Override
    public void onImageVerifyFail(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
        view.onAuthFail(e.getMessage());
    }

    @Override
    public void onUpDataError(Exception e) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
        view.onUploadUserInfoError();
    }

    @Override
    public void onUserExist(User data) {
        if (view == null) return;
        view.dismiss();
        view.onUserExist(data);
    }

    @Override
    public void removeBeforeAndRetry(final User data) {
        view.showLoading();
        model.removeBeforeAndRetry(data);
    }

    @Override
    public void onUserAuthSuccess() {
        if (view != null) {
        view.dismiss();
        view.onUserAuthSuccess();
        }
        // The preference flag is reset even when the view is gone, since it lives in shared
        // preferences rather than in the view.
        SPUtils.putBoolean("has_update_house_host", false);
    }

    public void onPeopleTypeSuccess(List<MonRoomTypeList.ListBean> list) {
        if (view == null) return;
        view.dismiss();
        view.onRoomTypeSuccess(list);
    }

    public void onPeopleTypeEmpty() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void onPeopleTypeError() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onUpDataEmpty(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onSubmitSuccess() {
        if (view == null) return;
        view.dismiss();
    }

    public void submitCert(String userinfo, String roomId, String address,String resideType,String liveType) {
        view.showLoading();
        model.submitCert(userinfo, roomId, address,resideType,liveType);
    }

    public void PeopleCard(String name, String mobile, String id,String houseId,String userType,String liveType) {
        view.showLoading();
        model.PeopleCard(name, mobile, id, houseId,userType,liveType);
    }

    public void onPeopleCardSuccess(String name, String mobile, String id,String houseId,String userType,String liveType) {
        if (view != null) view.dismiss();
        // Binding the person to the room runs with the same six arguments whether or not a view is
        // still attached.
        model.boundPeopleRoom(name, mobile, id, houseId,userType,liveType);

    }

    public void onPeopleCardEmpty() {
        if (view == null) return;
        view.dismiss();
        view.loadPeople();
    }

    public void onPeopleCardError() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onBoundPeopleSuccess() {
        if (view == null) return;
        view.dismiss();
        // Only a successful room binding ends the add flow through addfinish.
        view.showMsg("操作成功");
        view.addfinish();
    }

    public void onBoundPeopleEmpty(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void onBoundPeopleError(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }
}
