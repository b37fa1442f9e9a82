/*
 * Validates login input and passes requests between the view and LoginModel. login checks the
 * network, then a non-empty phone-format username, then a non-empty password, and stops at the
 * first failure with a message. Only after all checks pass does it show loading and start
 * loginApp. The model then calls onLoginAppSuccess or onLoginFail, and both check for a detached
 * view before using it.
 */
package com.welmetec.zhns.module.login;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.NetworkUtil;
import com.welmetec.zhns.utils.PhoneUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.utils.ValidateUtils;

/**
 * 登录
 */
public class LoginPresenter implements LoginContract.IPresenter {

    private static final String TAG = "LoginPresenter";
    private LoginContract.IView view;
    /**
     * The field initializer runs before the constructor body, so the model exists before the view
     * is attached.
     */
    private LoginModel model = new LoginModel(this);

    public LoginPresenter(LoginContract.IView view){
        this.attachView(view);
    }

    @Override
    public void attachView(LoginContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void login(String username, String password) {

        //网络
        if (!NetworkUtil.checkedNetWork(AppUtils.getApp())){
            onNetWorkError();
            return;
        }

        //用户名
        if (TextUtils.isEmpty(username)) {
            // Messages ask for the phone number, a valid phone format, and then the password, in
            // that order.
            view.showMsg("请输入手机号码");
            return;
        }
        if (!ValidateUtils.isPhone(username)) {
            view.showMsg("请输入正确格式的手机号码");
            return;
        }

        //密码
        if (TextUtils.isEmpty(password)) {
            view.showMsg("请输入密码");
            return;
        }
        //加载
        view.showLoading();
        model.loginApp(username,password,AppUtils.getUUID());
    }

    @Override
    public void onLoginAppSuccess() {
        // Reads the account that LoginModel has just stored, sets it as the push alias, and starts
        // the device-info upload before the view is told.
        String account = UserUtils.getUser().getAccount();
        JPushInterface.setAlias(AppUtils.getApp(),account,null);

        //登录成功后上传app信息
        model.upLoadPhoneInfo(PhoneUtils.zhnsType());

        if (view != null) {
            view.dismiss();
            view.onLoginSuccess();
        }

    }

    @Override
    public void onLoginFail(Throwable e) {
        // The view may have been detached while the request ran; in that case the failure is
        // dropped here.
        if (view == null) {
            return;
        }
        view.dismiss();
        view.showMsg(e.getMessage());
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }
}
