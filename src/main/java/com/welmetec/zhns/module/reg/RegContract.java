/*
 * Declares the two sides of the registration screen: the presenter requests SMS codes and
 * registration and receives their outcomes, and the view shows countdown ticks, the
 * already-registered prompt and success.
 */
package com.welmetec.zhns.module.reg;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;

public class RegContract {

    interface IPresenter extends IBasePresenter<IView> {

        void getSmsCode(String phone);

        void onRegFail(Exception e);

        void onCheckMobileAvailableFail();

        void setMobileAvailable(boolean available, String message);

        void onRegSuccess(String username, String pwd);

        /**
         * Takes the same three values that RegActivity has already validated.
         */
        void reg(String phone,String pwd,String smsCode);
    }

    interface IView extends IBaseView{
        void onSmsTimerTick(String msg);
        void SmsTimeFinish();
        void onMobileHasReg();
        void onRegSuccess(String username,String pwd);

        @Override
        void showMsg(String msg);
    }
}
