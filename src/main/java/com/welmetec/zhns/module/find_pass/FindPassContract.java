/*
 * Declares the two sides of the password recovery screen. IView is the set of callbacks
 * FindPassActivity implements for the presenter. IPresenter is the set of requests the activity
 * makes, plus the result callbacks through which FindPassModel reports network outcomes.
 */
package com.welmetec.zhns.module.find_pass;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;

public class FindPassContract {

    interface IView extends IBaseView {

        @Override
        void showMsg(String info);

        void onGetMSMVCodeSuccess();

        void onSmsTimerTick(String timer);

        void SmsTimeFinish();

        void onEditMobile();

        void goToResetPass();

        void onResetSuccess();

    }

    interface IPresenter extends IBasePresenter<IView> {

        void getSmsCode(String mobile);

        void clearSmsCode();

        void checkVcode(String vCode);

        void checkUserExistsSccess(boolean exist, String mobile);

        void checkUserExistsFail(Exception e);

        void reset(String mobile,String confirmPass);

        void onResetSccess();

        void onResetFaile(RuntimeException e);

        void onRestError();


    }
}
