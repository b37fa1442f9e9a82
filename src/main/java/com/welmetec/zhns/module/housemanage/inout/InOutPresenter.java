/*
 * Sits between InOutActivity and InOutModel: it shows the loading indicator, starts the request
 * and turns each model callback into view calls. Callbacks that arrive after detachView find view
 * null and are dropped.
 */
package com.welmetec.zhns.module.housemanage.inout;

import com.welmetec.zhns.bean.InOutBean;

import java.util.List;

public class InOutPresenter implements InOutContract.IPresenter {

    private InOutModel model;
    private InOutContract.IView view;

    public InOutPresenter(InOutContract.IView view) {
        this.model = new InOutModel(this);
        attachView(view);
    }

    @Override
    public void attachView(InOutContract.IView view) {
        this.view = view;
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }


    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadInOutData(int pageNum, String endTIme, String startTime, String peoplName, String houseAuthId) {
        view.showLoading();
        model.loadInOutData(pageNum,endTIme, startTime,peoplName,houseAuthId);
    }

    /**
     * The passed message is replaced by a fixed network-unavailable text.
     */
    public void onLoadInOutError(String msg) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }

    /**
     * The view empties its list and closes the indicator, then shows a fixed prompt to pull down
     * and refresh.
     */
    public void onLoadInOutEmpty(String msg) {
        if (view == null) return;
        view.onInOutEmpty();
        view.dismiss();
        view.showMsg("没有出入记录,请下拉刷新");
    }

    public void onLoadInOutSuccess(List<InOutBean> inoutRecords, int totalCount, int totalPages, boolean hasNextPage) {
        if (view == null) return;
        view.dismiss();
        view.onLoadInOutSuccess(inoutRecords,totalCount,totalPages,hasNextPage);
    }



}
