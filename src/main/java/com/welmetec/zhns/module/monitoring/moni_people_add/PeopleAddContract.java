/*
 * Declares the view and presenter interfaces for adding a monitored person. The presenter drives
 * ID-card OCR, face verification, user upload and room-type loading, and the view shows each
 * outcome. IView adds its callbacks on top of IBaseView, and IPresenter is bound to an IView
 * through IBasePresenter.
 */
package com.welmetec.zhns.module.monitoring.moni_people_add;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.IdCardFront;
import com.welmetec.zhns.bean.IdcardBack;
import com.welmetec.zhns.bean.MonRoomTypeList;
import com.welmetec.zhns.bean.User;
import com.megvii.livenesslib.MyDataStruct;

import java.util.List;

public class PeopleAddContract {

    interface IView extends IBaseView {
        @Override
        void showMsg(String msg);

        void onOcrError(int code);

        void showFrontInfo(IdCardFront data, String photoPath);

        void showBackInfo(IdcardBack data, String photoPath);

        void onAuthSuccess();

        void onAuthFail(String message);

        void onUserAuthSuccess();

        void onUploadUserInfoError();

        void onUploadUserInfoSuccess();

        void addfinish();

        //接口返回结果为空
        void loadPeople();

        void onRoomTypeSuccess(List<MonRoomTypeList.ListBean> listBeen);

        void onUserExist(User user);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void onUserAuthSuccess();

        /**
         * type tells which side of the ID card the photo shows. PeopleAddPresenter treats 0 as the
         * back and any other value as the front.
         */
        void imageOCR(String photoPath, int type);

        void onImageVerifySuccess(double score);

        void onOcrSuccess(String data, int type, String photoPath);

        void onOcrError(int code);

        void imageVerify(MyDataStruct activeResultData, String url, String conbyte);

        void onImageVerifyFail(RuntimeException e);

        void onUpDataError(Exception e);

        void onUserExist(User data);

        void removeBeforeAndRetry(User data1);
    }
}
