/*
 * Sits between MoniTypeActivity and MoniTypeModel. loadData shows the spinner and starts the
 * request. Each model callback then dismisses the spinner before it passes the view a list, a
 * toast message or an empty signal.
 */
package com.welmetec.zhns.module.monitoring.moni_type;

import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.MoniTypeBean;

import java.util.ArrayList;

public class MoniTypePresenter implements MoniTypeContract.IPresenter {
    private MoniTypeContract.IView view;
    private MoniTypeModel model;

    public MoniTypePresenter(MoniTypeContract.IView view) {
        this.model = new MoniTypeModel(this);
        // The view is attached here, so loadData can be used as soon as the constructor returns.
        attachView(view);
    }

    @Override
    public void attachView(MoniTypeContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadData() {
        view.showLoading();
        model.loadData();
    }


    @Override
    public void onLoadHouseSuccess(ArrayList<HouseManageBean> beans) {

    }

    public void onSearchError(RuntimeException error) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    /**
     * errCode is ignored, so every server error gets the same content-empty toast.
     */
    public void onSearchEmpty(int errCode) {
        view.dismiss();
        view.showMsg("内容为空");
        view.onLoadHouseEmpty();
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    public void onLoadMoniSuccess(ArrayList<MoniTypeBean> moniTypeBeans) {
        view.dismiss();
        view.onLoadMoniSuccess(moniTypeBeans);
    }
}
