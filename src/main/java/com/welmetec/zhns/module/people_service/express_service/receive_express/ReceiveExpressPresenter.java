/*
 * Mediates between the receive-express screen and its model. Each request method shows the spinner
 * and then calls the model, and each model callback closes the spinner before passing data or a
 * message to the view. The view is attached in the constructor and cleared by detachView.
 */
package com.welmetec.zhns.module.people_service.express_service.receive_express;

import com.welmetec.zhns.bean.ReceiveExpressBean;

import java.util.List;

public class ReceiveExpressPresenter implements ReceiveExpressContract.IPresenter {

    private ReceiveExpressContract.IView view;
    private ReceiveExpressModel model;
    private Object mReceiveExpress;

    public ReceiveExpressPresenter(ReceiveExpressContract.IView view) {
        // The view is attached before the model is created, so it is set by the time the model
        // calls back, unless detachView has run.
        attachView(view);
        this.model = new ReceiveExpressModel(this);
    }

    public void onReceiveExpress() {
        view.showLoading();
        model.onReceiveExpress();
    }

    public void onReceiveExpressSuccess(List<ReceiveExpressBean> data) {
        view.dismiss();
        view.onReceiveExpressSuccess(data);
    }

    public void onReceiveExpressError(RuntimeException error) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onReceiveExpressEmpty(RuntimeException error) {
        view.dismiss();
        view.showMsg("没有快递");
    }

    public void onOpenExpress(String expressNo) {
        view.showLoading();
        model.onOpenExpress(expressNo);
    }

    public void onOpenExpressSuccess(String data) {
        view.dismiss();
        view.onOpenExpressSuccess();
    }

    public void onOpenExpressError(RuntimeException error) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onOpenExpressEmpty(RuntimeException error) {
        view.dismiss();
        // Unlike the other failure paths, this one shows the server's own message, carried in the
        // exception.
        view.showMsg(error.getMessage());
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    @Override
    public void attachView(ReceiveExpressContract.IView mView) {
        view = mView;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
