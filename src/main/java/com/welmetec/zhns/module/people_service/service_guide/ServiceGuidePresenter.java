/*
 * Connects the service-guide view to its model: it shows the spinner before a load and, for each
 * result, dismisses it and forwards either the list or a fixed message.
 */
package com.welmetec.zhns.module.people_service.service_guide;

import com.welmetec.zhns.bean.ShenZhenBean;

import java.util.ArrayList;

public class ServiceGuidePresenter implements ServiceGuideContract.IPresenter{


    private ServiceGuideContract.IView view;
    private ServiceGuideModel model;
    private Object mNewData;


    public ServiceGuidePresenter(ServiceGuideContract.IView view) {
        // The model is built with this presenter first, so its callbacks have a target before the
        // view is attached.
        this.model = new ServiceGuideModel(this);
        attachView(view);
    }


    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");

    }
    @Override
    public void attachView(ServiceGuideContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getShenZhenData() {
        view.showLoading();
        model.getShenZhenData();
    }

    public void onShenZhenDataEmpty(String msg) {
        // The view may have been detached while the request was in flight; results that arrive
        // afterwards are dropped.
        if (view == null) return;
        view.dismiss();
        // The server's msg is not shown; a fixed text is shown instead.
        view.showMsg("内容为空");
    }

    public void onShenZhenDataError(String msg) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onShenZhenDataSuccess(ArrayList<ShenZhenBean> msg) {
        if (view == null) return;
        view.dismiss();
        view.onShenZhenDataSuccess(msg);
    }
}
