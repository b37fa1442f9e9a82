/*
 * Sits between the deliver-express view and its model. Each request method shows a loading
 * indicator and forwards its arguments to the model. Each model callback first dismisses that
 * indicator, then shows a message or passes data to the view. The view is set in the constructor
 * and cleared by detachView, so callbacks must arrive while a view is attached.
 */
package com.welmetec.zhns.module.express.deliver_express;

import com.welmetec.zhns.bean.DeliverPeopleBean;

import java.util.ArrayList;

public class DeliverExpressPresenter implements DeliverExpressContract.IPresenter {
    /**
     * Created during field initialization, before the constructor body runs, so the model already
     * holds this presenter before any view is attached.
     */
    private DeliverExpressModel model = new DeliverExpressModel(this);
    private DeliverExpressContract.IView view;

    public DeliverExpressPresenter(DeliverExpressContract.IView view) {
        this.attachView(view);
    }

    @Override
    public void attachView(DeliverExpressContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void getPeopleType(String phone) {
        this.view.showLoading();
        this.model.onPeopleType(phone);
    }

    @Override
    public void onNetWorkError() {
        this.view.showMsg("网络不可用");
    }

    public void onOpenExpress(String deliveryPersonId, String deliveryPersonName, String cabinetId, String mobile, String boxType, String addresseeId, String addresseeName, String expressNo) {
        this.view.showLoading();
        this.model.onOpenExpress(deliveryPersonId, deliveryPersonName, cabinetId, mobile, boxType, addresseeId, addresseeName, expressNo);
    }

    public void onOpenExpressEmpty(String info) {
        this.view.dismiss();
        // Only this one server message is shown to the user word for word. Every other server
        // error is replaced by a generic empty-content message.
        if ("您输入的运单号已经存在投递记录了，请重新输入".equals(info)) {
            this.view.showMsg(info);
        } else {
            this.view.showMsg("内容为空");
        }

    }

    /**
     * The exception is not inspected; every failure shows the same network message.
     */
    public void onOpenExpressError(RuntimeException exception) {
        this.view.dismiss();
        this.view.showMsg("网络不可用");
    }

    public void onOpenExpressSuccess(String success) {
        this.view.dismiss();
        this.view.onOpenExpressSuccess();
    }


    /**
     * The exception is not used; an empty lookup opens the view's dialog instead of showing a
     * message.
     */
    public void onPeopleTypeEmpty(RuntimeException exception) {
        this.view.dismiss();
        this.view.dialogShow();
    }

    public void onPeopleTypeError(RuntimeException exception) {
        this.view.dismiss();
        this.view.showMsg("网络不可用");
    }

    public void onPeopleTypeSuccess(ArrayList<DeliverPeopleBean> list) {
        this.view.dismiss();
        this.view.onPeopleTypeSuccess(list);
    }
}
