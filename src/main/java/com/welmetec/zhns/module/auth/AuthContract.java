/*
 * Sets the contract between the identity-verification screen and its presenter. The presenter runs
 * OCR on each side of an ID card, checks liveness data against a name and code, and submits the
 * certificate. It reports results through success and error callbacks that IView implements.
 */
package com.welmetec.zhns.module.auth;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.IdCardFront;
import com.welmetec.zhns.bean.IdcardBack;
import com.welmetec.zhns.bean.User;
import com.megvii.livenesslib.MyDataStruct;

public class AuthContract {

    interface IView extends IBaseView {
        void showFrontInfo(IdCardFront frontRequest, String imageRef);
        void showBackInfo(IdcardBack backRequest, String imageRef);
        void onOcrError(int side);
        void onUserExist(User user);
        void onAuthSuccess();
        void onUploadUserInfoSuccess();
        void onUploadUserInfoError();
        void onUserAuthSuccess();
        void onAuthFail(String message);
        @Override
        void showMsg(String message);
    }

    interface IPresenter extends IBasePresenter<IView>{
        /**
         * side tells the two card faces apart, and it returns with the OCR result so the view
         * knows which form to fill.
         */
        void imageOCR(String imageData, int side);
        void onOcrSuccess(String bean, int side, String photo);
        void onOcrError(int code);
        void imageVerify(MyDataStruct myDataStruct, String name, String code);
        void onImageVerifySuccess(double score);
        void onImageVerifyFail(RuntimeException e);
        void removeBeforeAndRetry(User user);
        void onUserExist(User user);
        void onUserAuthSuccess();
        void submitCert();
        void onSubmitError(Exception e);
    }
}
