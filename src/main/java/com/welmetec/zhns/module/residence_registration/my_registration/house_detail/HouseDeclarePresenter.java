/*
 * Sits between the house declaration view and HouseDeclareModel: request methods show the loading
 * indicator and start a model call, and the model reports back through loadPeopleEmpty,
 * loadPeopleError, loadPeopleSuccess or onAreaDataSuccess. Each callback returns at once when
 * detachView has cleared the view; otherwise it dismisses the indicator before it shows a message
 * or passes the data on.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.house_detail;

import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.PickerJsonBean;

import java.util.ArrayList;

public class HouseDeclarePresenter implements HouseDeclareContract.IPresenter {
    private HouseDeclareModel model;
    private HouseDeclareContract.IView view;
    private Object mPeopleInfo;

    public HouseDeclarePresenter(HouseDeclareContract.IView view) {
        this.model = new HouseDeclareModel(this);
        this.attachView(view);
    }

    @Override
    public void attachView(HouseDeclareContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        if (view == null) return;
        view.showMsg("网络不可用");
    }

    /**
     * The loading indicator started here stays on screen until one of the three people callbacks
     * dismisses it.
     */
    public void getPeopleInfo(String roomId) {
        view.showLoading();
        model.getPeopleInfo(roomId);
    }

    /**
     * The area list is read from the bundled file, so onAreaDataSuccess runs before this method
     * returns.
     */
    public void getSelectArea(String json) {
        view.showLoading();
        model.onSelectArea();
    }

    public void loadPeopleEmpty() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void loadPeopleError() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络错误");
    }

    public void loadPeopleSuccess(AuditDetailBean.DeclareMessageBean peopleInfo) {
        if (view == null) return;
        view.dismiss();
        view.loadPeopleSuccess(peopleInfo);
    }

    public void onAreaDataSuccess(ArrayList<PickerJsonBean> pickerJsonBeen) {
        // Returns before dismiss when the view is detached; returns after dismiss when the parsed list is null.
        if (view == null) return;
        view.dismiss();
        if (pickerJsonBeen == null) return;
        view.onAreaDataSuccess(pickerJsonBeen);
    }
}
