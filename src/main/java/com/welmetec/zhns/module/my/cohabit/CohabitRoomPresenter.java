/*
 * Mediates between the cohabit screen and CohabitRoomModel. loadCohabitRoomData shows the spinner
 * and starts the request, and each model callback dismisses the spinner before passing on a list
 * or a message. The view is attached during construction, and every callback reads the view field
 * directly.
 */
package com.welmetec.zhns.module.my.cohabit;

import com.welmetec.zhns.bean.CohabitRoomBean;

import java.util.List;

public class CohabitRoomPresenter implements CohabitRoomContract.IPresenter{

    private CohabitRoomModel model;
    private CohabitRoomContract.IView view;

    public CohabitRoomPresenter(CohabitRoomContract.IView iView) {
        model = new CohabitRoomModel(this);
        attachView(iView);
    }

    @Override
    public void attachView(CohabitRoomContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        // Shows the same text that onLoadCohabitError uses for transport failures.
        view.showMsg("网络不可用");
    }

    public void loadCohabitRoomData(){
        view.showLoading();
        model.loadCohabitRoom();
    }

    public void onLoadCohabitError(RuntimeException e) {
        // Transport failures show "网络不可用", while server errors below show "没有同住人"; the exception
        // itself is never displayed.
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onLoadCohabitFail(RuntimeException e) {
        view.dismiss();
        view.showMsg("没有同住人");

    }

    public void onLoadCohabitSuccess(List<CohabitRoomBean> cohabitRoomBeans) {
        // Dismissing first means the spinner is gone before the list is redrawn.
        view.dismiss();
        view.onLoadCohabitSuccess(cohabitRoomBeans);
    }
}
