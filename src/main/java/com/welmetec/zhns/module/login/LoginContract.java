/*
 * Declares both sides of the login MVP pair: the view gets success and message callbacks, and the
 * presenter takes the login request plus the success and failure callbacks that LoginModel reports
 * back.
 */
package com.welmetec.zhns.module.login;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;

public class LoginContract {

    interface IView extends IBaseView {
        void onLoginSuccess();
        @Override
        void showMsg(String msg);
    }

    //Presenter操作类
    interface IPresenter extends IBasePresenter<IView> {

        void login(String username, String password);

        void onLoginAppSuccess();

        void onLoginFail(Throwable e);
    }

}
