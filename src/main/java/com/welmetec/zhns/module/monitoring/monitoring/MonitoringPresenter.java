/*
 * Mediates the monitoring screen. It owns a MonitoringModel that calls back into it, and turns
 * each load into a loading indicator on the view, followed by data, an empty state or an error
 * message. Each load path dismisses the indicator before reporting. All callbacks dereference view
 * directly, so they expect it still to be attached, since detachView sets it to null.
 */
package com.welmetec.zhns.module.monitoring.monitoring;

import com.welmetec.zhns.bean.MonitoringBean;

import java.util.List;

public class MonitoringPresenter implements MonitoringContract.IPresenter {

    private MonitoringModel model;
    private MonitoringContract.IView view;


    public MonitoringPresenter(MonitoringContract.IView view) {
        this.model = new MonitoringModel(this);
        attachView(view);
    }

    @Override
    public void attachView(MonitoringContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        this.view.showMsg("网络不可用");
    }

    public void loadInOutData(int page, String phone, String startTime, String endTime, String orderByType) {
        view.showLoading();
        model.loadInOutData(page, phone, startTime, endTime, orderByType);
    }

    /**
     * The server message is not shown; the view gets a fixed hint to pull down to refresh.
     */
    public void onLoadInOutEmpty(String msg) {
        view.onInOutEmpty();
        view.dismiss();
        view.showMsg("没有出入记录,请下拉刷新");
    }

    public void onLoadInOutError(String msg) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onLoadInOutSuccess(List<MonitoringBean> data, int total, int totalPage, boolean hasMore) {
        view.dismiss();
        view.onLoadInOutSuccess(data, total, totalPage, hasMore);
    }
}
