/*
 * Connects the open-door screen to CheckOpenModel. getLoadOpen shows the loading HUD and starts
 * the request. Each of the three outcome callbacks then hides the HUD, shows a message and closes
 * the screen. The view is held until detachView, and the callbacks skip it once it is null.
 */
package com.welmetec.zhns.module.main.open_room;

import android.widget.Toast;

import com.welmetec.zhns.utils.AppUtils;

public class CheckOpenPresenter implements CheckOpenContract.IPresenter {

    private CheckOpenContract.IView view;
    private CheckOpenModel model;
    private Object mActivityData;

    public CheckOpenPresenter(CheckOpenContract.IView iView) {
        model = new CheckOpenModel(this);
        attachView(iView);

    }

    @Override
    public void attachView(CheckOpenContract.IView mView) {
        this.view = mView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    /**
     * Call this only while a view is attached, because the view is used here without a null check.
     */
    public void getLoadOpen(String entityId) {
        view.showLoading();
        model.onLoadOpen(entityId);
    }


    /**
     * The msg text is not shown, and the user sees a fixed network message instead.
     */
    public void onOpenError(String msg) {
        if (view != null) {
            view.dismiss();
            view.showMsg("网络不可用");
            view.onClickFinish();

        }
    }

    public void onOpenFail(String msg) {
        // The server's message is shown as a toast through the application context, so it appears
        // even when no view is attached.
        Toast.makeText(AppUtils.getApp(),msg,Toast.LENGTH_SHORT).show();
        if (view != null) {
            view.dismiss();
            view.onClickFinish();

        }
    }

    public void onOpenSuccess() {
        if (view != null) {
            // The success message is shown before the HUD is hidden and the screen closes.
            view.showMsg("操作成功");
            view.dismiss();
            view.onClickFinish();

        }
    }
}
