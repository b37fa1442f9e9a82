/*
 * Drives the registration screen by chaining model callbacks: getSmsCode shows loading and checks
 * the number, a free number triggers the SMS request, and a received code is stored and starts a
 * 60-second countdown shown on the view. reg compares the typed code with the stored one before
 * calling the model. detachView cancels the countdown and clears the view.
 */
package com.welmetec.zhns.module.reg;

import android.os.CountDownTimer;

import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;

public class RegPresenter implements RegContract.IPresenter {

    private static final String TAG = "RegPresenter";
    private RegContract.IView view;
    private RegModel model;
    private Timer timer;
    /**
     * Stays null until a code arrives, so reg rejects every input before then, because
     * p.equals(null) is false.
     */
    private String vCode = null;

    public RegPresenter(RegContract.IView view) {
        model = new RegModel(this);
        attachView(view);
    }

    @Override
    public void attachView(RegContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Cancelling stops further ticks reaching a screen that is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        this.view = null;
    }


    @Override
    public void getSmsCode(String mobile) {
        view.showLoading();
        model.checkMobileAvailable(mobile);
    }

    @Override
    public void setMobileAvailable(boolean isAvailable, String mobile) {
        if (isAvailable) {
            model.getMSMVCode(mobile);
        } else {
            view.dismiss();
            view.onMobileHasReg();
        }
    }

    @Override
    public void onCheckMobileAvailableFail() {
        view.dismiss();
        view.showMsg("检查手机号合法性失败,请保证手机网络正常");
    }


    /**
     * The server message is not shown; the user always sees the same fixed text.
     */
    public void onGetMSMVCodeFail(String message) {
        view.dismiss();
        view.showMsg("获取验证码失败");
    }

    public void onGetMSMVCodeSuccess(String data) {
        view.dismiss();
        vCode = data;
        // 60000 ms in 1000 ms steps gives one tick per second until onFinish.
        timer = new Timer(60 * 1000, 1000);
        timer.start();
    }

    @Override
    public void reg(String mobile, String password, String p) {
        L.e(TAG,"reg: "+mobile);
        // The comparison is exact, so extra spaces or different case fail it.
        if (!p.equals(vCode)){
            view.showMsg("验证码不正确");
            return;
        }
        view.showLoading();
        model.reg(mobile, password, AppUtils.getUUID());
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }


    @Override
    public void onRegFail(Exception e) {
        view.dismiss();
        view.showMsg("注册失败 , " + e.getMessage());
    }

    @Override
    public void onRegSuccess(String mobile, String password) {
        // Only this callback and the timer check for a detached view.
        if (view != null) {
            view.dismiss();
            view.onRegSuccess(mobile, password);
        }
    }

    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (view != null){
                view.SmsTimeFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (view != null){
                // Integer division rounds down, so 59400 ms remaining shows as "59s".
                view.onSmsTimerTick(millisUntilFinished / 1000 + "s");
            }
        }
    }
}
