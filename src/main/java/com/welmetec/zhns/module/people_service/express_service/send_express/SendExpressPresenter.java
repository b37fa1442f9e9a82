/*
 * Sits between the activity and SendExpressModel. Each request method shows the spinner and starts
 * a model call. Each model callback dismisses the spinner and then forwards data or a message.
 * Courier failures and empty results also call emptyGome, so the list disappears.
 */
package com.welmetec.zhns.module.people_service.express_service.send_express;

import com.welmetec.zhns.bean.ExpressCompanyBean;

import java.util.List;

public class SendExpressPresenter implements SendExpressContract.IPresenter {

    private SendExpressModel model;
    private SendExpressContract.IView view;

    public SendExpressPresenter(SendExpressContract.IView view) {
        // The model receives this presenter so its observers can call the result methods below.
        this.model = new SendExpressModel(this);
        // Result callbacks skip the view once it has been detached.
        this.attachView(view);
    }

    @Override
    public void attachView(SendExpressContract.IView view) {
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

    public void getExpressCompany() {
        view.showLoading();
        model.onExpressCompany();
    }

    public void onExpressCompanySuccess(List<ExpressCompanyBean> list) {
        if (view == null) return;
        view.dismiss();
        view.onExpressCompanySuccess(list);

    }

    public void onExpressCompanyEmpty(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("没有快递公司");
    }
    public void onExpressCompanyError(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }

    /**
     * Called for the first company and on every company tap; codeValue travels along only to build
     * the empty message.
     */
    public void getExpressPeople(String code, String codeValue) {
        view.showLoading();
        model.onExpressPeople(code,codeValue);
    }

    public void onExpressPeopleSuccess(List<ExpressCompanyBean> list) {
        if (view == null) return;
        view.dismiss();
        view.onExpressPeopleSuccess(list);
    }

    public void onExpressPeopleError(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络错误");
        // Hiding the list after the message keeps the previous company's couriers from staying on
        // screen under the new selection.
        view.emptyGome();
    }

    public void onExpressPeopleEmpty(String codeValue) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("没有"+codeValue+"的快递员");
        view.emptyGome();
    }
}
