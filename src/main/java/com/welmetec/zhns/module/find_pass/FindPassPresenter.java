/*
 * Coordinates password recovery between FindPassActivity and FindPassModel. It holds the state
 * that spans steps: the SMS code and phone number returned by a successful code request, and the
 * resend countdown. A code request first checks that the account exists, then fetches the code.
 * The user's entry is compared locally with the stored code, and the reset uses the stored number.
 */
package com.welmetec.zhns.module.find_pass;

import android.os.CountDownTimer;

public class FindPassPresenter implements FindPassContract.IPresenter {

    private FindPassContract.IView view;
    private FindPassModel model;
    /**
     * Null until a code arrives and again after clearSmsCode, so checkVcode fails until a fresh
     * code is fetched.
     */
    private String vCode = null;
    private String mobile;
    private Timer timer;

    public FindPassPresenter(FindPassContract.IView view) {
        model = new FindPassModel(this);
        attachView(view);
    }


    @Override
    public void attachView(FindPassContract.IView findPassView) {
        this.view = findPassView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getSmsCode(final String mobile) {
        view.showLoading();
        model.checkUserExist(mobile);
    }

    @Override
    public void clearSmsCode() {
        mobile = "";
        vCode = null;
    }

    @Override
    public void checkVcode(String vCode) {
        // equals is called on the input, so a stored null simply compares false; the input is
        // non-null because the activity rejects empty entries first.
        if (vCode.equals(this.vCode)) {
            this.view.goToResetPass();
        } else {
            this.view.showMsg("验证码不正确");
        }
    }

    @Override
    public void checkUserExistsSccess(boolean exist, String mobile) {
        if (exist) {
            model.getMSMVCode(mobile);
        } else {
            this.view.dismiss();
            this.view.showMsg("该手机号未注册");
        }
    }

    @Override
    public void checkUserExistsFail(Exception e) {
        this.view.dismiss();
        this.view.showMsg("出错了,请稍候重试");
    }

    @Override
    public void reset(String mobile,String confirmPass) {
        view.showLoading();
        // Resets this.mobile, the number saved in onGetMSMVCodeSuccess, rather than the argument;
        // after clearSmsCode that is an empty string.
        model.resetPass(this.mobile, confirmPass);
    }

    @Override
    public void onResetSccess() {
        view.dismiss();
        view.onResetSuccess();
    }

    @Override
    public void onResetFaile(RuntimeException m) {
        view.dismiss();
        view.showMsg(m.getMessage());
    }

    @Override
    public void onRestError() {
        view.dismiss();
        view.showMsg("出错了");
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }


    public void onGetMSMVCodeFail(String error) {
        this.view.dismiss();
        this.view.showMsg("获取验证码失败");
    }

    public void onGetMSMVCodeSuccess(final String vCode, String mobile) {
        this.mobile = mobile;
        view.dismiss();
        this.vCode = vCode;
        // 60000 ms with 1000 ms ticks gives about one tick per second. Each tick is labelled by
        // whole seconds left using integer division, e.g. 42500 ms shows "42s".
        timer = new Timer(60000, 1000);
        timer.start();
        this.view.onGetMSMVCodeSuccess();
    }


    // Counts down until a new SMS code may be requested
    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Each callback checks view because detachView can null it while the countdown is
            // still running.
            if (view != null)
                view.onEditMobile();
            if (view != null) {
                view.SmsTimeFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (view != null)
                view.onSmsTimerTick((millisUntilFinished / 1000) + "s");

        }
    }
}
