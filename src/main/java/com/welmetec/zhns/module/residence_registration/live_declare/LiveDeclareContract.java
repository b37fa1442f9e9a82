/*
 * Declares the callbacks a live-declare view receives for people lookups, submissions, updates,
 * area data and audit creation, and the presenter's hooks for search errors and empty results;
 * both interfaces are package-private, so only this package can implement them.
 */
package com.welmetec.zhns.module.residence_registration.live_declare;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.PickerJsonBean;

import java.util.ArrayList;

public class LiveDeclareContract {
    interface IView extends IBaseView {
        void getPeopleSuccess(AuditDetailBean.DeclareMessageBean declareMessageBean);
        void onPutSuccess();
        void loadPeopleSuccess(AuditDetailBean.DeclareMessageBean declareMessageBean);
        void onUpDataSuccess();
        void onAreaDataSuccess(ArrayList<PickerJsonBean> jsonBeans);
        void onAddAuditSuccess();
        @Override
        void showMsg(String msg);
    }
    interface IPresenter extends IBasePresenter<IView> {
        void onSearchError(Exception e);
        void onSearchEmpty(int errCode);
    }
}
