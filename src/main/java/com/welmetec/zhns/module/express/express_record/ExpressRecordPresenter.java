/*
 * Sits between the record screen and ExpressRecordModel: view actions start a model request, and
 * the model reports back through the on... callbacks of this presenter. Every failure path
 * dismisses loading and shows a message, while delete and clear-all success only reload, leaving
 * the loading dialog to the list callbacks. The view passed to the constructor is the one every
 * callback reaches until detachView clears it.
 */
package com.welmetec.zhns.module.express.express_record;

import com.welmetec.zhns.bean.ExpressRecordBean;

import java.util.List;

/**
 * Presenter of the courier's delivery records. Each request shows loading; a delete or clear-all
 * that succeeds reloads the list, whose result dismisses it.
 */
public class ExpressRecordPresenter implements ExpressRecordContract.IPresenter {

    private ExpressRecordContract.IView view;
    /**
     * The model is handed this presenter so its results come back through the callbacks below.
     */
    private ExpressRecordModel model = new ExpressRecordModel(this);

    public ExpressRecordPresenter(ExpressRecordContract.IView view) {
        attachView(view);
    }

    @Override
    public void attachView(ExpressRecordContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    @Override
    public void loadMyAudit() {
        view.showLoading();
        model.loadAudit();
    }

    public void onQueryAuditSuccess(List<ExpressRecordBean> records) {
        view.dismiss();
        view.onQueryMyAuditSuccess(records);
    }

    @Override
    public void onQueryEmptyOrFail(Exception e) {
        view.dismiss();
        // An empty result and a failed query look the same to the view; the exception is not
        // shown.
        view.QueryEmpty();
    }

    public void onQueryError(RuntimeException e) {
        view.dismiss();
        view.onQueryError(e.getMessage());
    }

    public void onExpressRecordClean(String expressRecordId) {
        view.showLoading();
        model.onExpressRecordClean(expressRecordId);
    }

    @Override
    public void onCancelAuditSuccess() {
        // Loading stays visible here; onQueryAuditSuccess or a failure callback of the reload
        // dismisses it.
        model.loadAudit();
    }

    @Override
    public void onCancelAuditError(Exception e) {
        view.dismiss();
        view.showMsg("删除失败 : " + e.getMessage());
    }

    public void onRecordCleanAll() {
        view.showLoading();
        model.onRecordCleanAll();
    }

    public void onRecordCleanAllSuccess() {
        model.loadAudit();
    }

    public void onRecordCleanAllEmpty(RuntimeException e) {
        view.dismiss();
        view.showMsg("清空失败 : " + e.getMessage());
    }

    public void onRecordCleanAllError(RuntimeException e) {
        view.dismiss();
        // Whatever went wrong, the user sees the network message; e is not read.
        view.showMsg("网络不可用");
    }
}
