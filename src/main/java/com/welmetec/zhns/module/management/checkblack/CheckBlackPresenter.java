/*
 * Mediates between CheckBlackActivity and CheckBlackModel. loadData and setBlackType show the
 * loading indicator and start the model call. The model's answers come back through the on…
 * methods, which show a list or a message. Only the three set-type callbacks return early when the
 * view has been detached.
 */
package com.welmetec.zhns.module.management.checkblack;

import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.MoniTypeBean;

import java.util.ArrayList;

public class CheckBlackPresenter implements CheckBlackContract.IPresenter {


    private CheckBlackContract.IView view;
    /**
     * The model gets this presenter during field initialization, before the constructor attaches
     * the view, so it must not call back until attachView has run.
     */
    private CheckBlackModel model = new CheckBlackModel(this);
    private Object moniData;
    private Object mBlack;

    public CheckBlackPresenter(CheckBlackContract.IView view) {
        attachView(view);
    }

    @Override
    public void attachView(CheckBlackContract.IView view) {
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

    @Override
    public void onLoadHouseSuccess(ArrayList<HouseManageBean> houses) {

    }

    public void loadData() {
        view.showLoading();
        model.loadData();
    }

    /**
     * errCode is not used. The view shows the empty message and is then told the load came back
     * empty.
     */
    public void onSearchEmpty(int errCode) {
        view.dismiss();
        view.showMsg("内容为空");
        view.onLoadHouseEmpty();
    }

    public void onSearchError(RuntimeException throwable) {
        // The exception's text is not shown; the generic network message is used.
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onLoadMoniSuccess(ArrayList<MoniTypeBean> moniTypeBeanArrayList) {
        view.dismiss();
        view.onLoadMoniSuccess(moniTypeBeanArrayList);
    }

    public void setBlackType(String idCard, String type, String name, String mPolice) {
        view.showLoading();
        model.setBlackType(idCard, type, name, mPolice);
    }

    public void onBlackTypeError(String result) {
        if (view == null) return; // the screen returned the type and closed before the answer
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onBlackTypeSuccess() {
        if (view == null) return; // the screen returned the type and closed before the answer
        view.dismiss();
        view.showMsg("设置成功");
    }

    public void onBlackTypeEmpty(String msg) {
        if (view == null) return; // the screen returned the type and closed before the answer
        view.dismiss();
        view.showMsg("设置错误");
    }
}
