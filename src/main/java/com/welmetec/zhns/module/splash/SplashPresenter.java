/*
 * Splash presenter, which holds a view attached in the constructor and cleared by detachView. Its
 * only behaviour of its own is the network-unavailable message.
 */
package com.welmetec.zhns.module.splash;

public class SplashPresenter implements SplashContract.IPresenter{

    private SplashContract.IView view;
    private SplashModel model = new SplashModel(this);

    public SplashPresenter(SplashContract.IView view) {
        attachView(view);
    }

    @Override
    public void attachView(SplashContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }
}
