/*
 * Sits between MyHouseModel and the view: it shows a loading indicator before each request and
 * turns each model callback into view calls. The audit-list result is also serialized and compared
 * with the copy stored under "before_data" in SPUtils. When that JSON changes, the
 * "has_update_house_host" flag is reset and a HouseHostChangeEvent is posted on EventBus.
 * Callbacks check view for null because detachView may have cleared it before a response arrives.
 */
package com.welmetec.zhns.module.residence_registration.my_registration;

import com.welmetec.zhns.bean.AuditHouseBean;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyHousePresenter implements MyHouseContract.IPresenter {
    private MyHouseModel model;
    private MyHouseContract.IView view;
    private Object mPeopleType;

    public MyHousePresenter(MyHouseContract.IView view) {
        // The model keeps this presenter reference to deliver its results back.
        this.model = new MyHouseModel(this);
        attachView(view);
    }

    @Override
    public void attachView(MyHouseContract.IView view) {
        this.view = view;
    }

    @Override
    public void cancelAudit(AuditHouseBean applyId) {
        view.showLoading();
        // applyId must be non-null; only its id is sent to the server.
        model.cancelAudit(applyId.getId());
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadMyApp() {
        view.showLoading();
        model.loadMyApp();
    }

    @Override
    public void loadMyAudit() {
        view.showLoading();
        model.loadAudit();
    }

    @Override
    public void onCancelAuditError(Exception e) {
        if (view != null) {
            view.dismiss();
            L.e("onCancelAuditError: ", e.getMessage());
            view.showMsg("删除失败 : " + e.getMessage());
        }
    }

    @Override
    public void onCancelAuditSuccess() {
        // The indicator shown by cancelAudit stays up through this reload, because loadAudit does
        // not call showLoading again. It is dismissed later by onQueryAuditSuccess or
        // onQueryError.
        model.loadAudit();
    }

    @Override
    public void onNetWorkError() {
        if (view != null) {
            view.dismiss();
            view.showMsg("网络不可用");
        }
    }

    public void onQueryAuditSuccess(List<AuditHouseBean> houseBeen) {
        if (view != null) {
            view.dismiss();
            view.onQueryMyAuditSuccess(houseBeen);

            String before_data = SPUtils.getString("before_data", "");
            // On the first load the stored value defaults to "". Any result therefore counts as
            // changed and posts the event, even an empty list serialized as "[]".
            String data = AppUtils.getGson().toJson(houseBeen);
            if (!data.equals(before_data)){
                L.e("和上次数据有差异");
                SPUtils.putBoolean("has_update_house_host",false);
                EventBus.getDefault().post(new EventMap.HouseHostChangeEvent());
            }

            // Stored after every successful load, so the next comparison is always against the
            // latest list.
            SPUtils.putString("before_data",data);
        }
    }

    @Override
    public void onQueryError(Exception e) {
        if (view != null) {
            view.dismiss();
            // Matches the fixed message that MyHouseModel.loadAudit sends on a server error.
            if ("empty".equals(e.getMessage())) {

                String before_data = SPUtils.getString("before_data", "");
                // A stored value longer than five characters means the last list held data. An
                // empty list stored as "[]" is two characters long, so it does not post the event.
                if (before_data.length()>5){
                    L.e("和上次数据有差异");
                    SPUtils.putBoolean("has_update_house_host",false);
                    EventBus.getDefault().post(new EventMap.HouseHostChangeEvent());
                }

                // Cleared so that the next successful load is compared against "" and reports a
                // change.
                SPUtils.putString("before_data","");
                view.onEmpty();
            } else {
                view.onQueryError(e.getMessage());
            }
        }
    }

    public void onLoadHouseError() {
        if (view != null) {
            view.dismiss();
            view.showMsg("网络不可用");
        }
    }

    public void onLoadHouseFail() {
        if (view != null) {
            // Reached on server errors from loadMyApp; the view shows its empty state rather than
            // an error message.
            view.QueryEmpty();
            view.dismiss();
        }
    }

    public void onLoadHouseSuccess(List<AuditHouseBean> houseBeen) {
        if (view != null) {
            view.dismiss();
            view.onQueryMyAppSuccess(houseBeen);
        }
    }
}
