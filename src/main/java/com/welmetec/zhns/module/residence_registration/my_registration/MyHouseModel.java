/*
 * Sends token-authenticated JSON POST requests about the signed-in person's residence records and
 * reports each outcome back to the owning MyHousePresenter. cancelAudit posts an application id.
 * loadAudit and loadMyApp post the current person's id and parse the response body with Gson into
 * a list of AuditHouseBean. Each request's callbacks run inside an AjxObserver and only call
 * presenter methods, so the presenter decides what the view shows.
 */
package com.welmetec.zhns.module.residence_registration.my_registration;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuditHouseBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHouseModel extends BaseModel<MyHousePresenter> {

    private Object mPeopleType;

    public MyHouseModel(MyHousePresenter presenter) {
        super(presenter);
    }

    /**
     * 取消申请
     */
    public void cancelAudit(String applyId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", applyId);
        // The body carries the application id under the key "id". Server errors and transport
        // failures both become exceptions, so the presenter shows one failure message for either.
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/cancelResidentRecord", params, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String result) {
                presenter.onCancelAuditError(new RuntimeException(result));
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onCancelAuditError(new RuntimeException(msg));
            }

            @Override
            protected void onSuccess(String json) {
                // The response body is not read here; the presenter reacts by requesting the audit
                // list again.
                presenter.onCancelAuditSuccess();

            }
        });

    }

    /**
     * 我的审核状态
     */
    public void loadAudit(){
        HashMap<String, String> params = new HashMap<>();
        // UserUtils.getPeople() must return a signed-in person, otherwise getId fails before any
        // request is sent.
        params.put("peopleId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/card/queryPeopleCardInfoDetail", params, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String result) {
                // A server error is reported with the fixed message "empty".
                // MyHousePresenter.onQueryError reads that as "no records" rather than as a
                // failure, so this text must stay in step with that check.
                presenter.onQueryError(new RuntimeException("empty"));
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onQueryError(new RuntimeException(msg));
            }

            @Override
            protected void onSuccess(String json) {
                // The anonymous TypeToken subclass keeps the generic ArrayList<AuditHouseBean>
                // type at runtime, so Gson builds bean objects instead of plain maps.
                final Type type = new TypeToken<ArrayList<AuditHouseBean>>() {
                }.getType();
                List<AuditHouseBean> houseBeen = AppUtils.getGson().fromJson(json, type);
                presenter.onQueryAuditSuccess(houseBeen);
            }
        });
    }

    /**
     * 查询我名下的房屋
     */
    public void loadMyApp() {

        Map<String, String> params = new HashMap<>();
        params.put("peopleId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryPeopleLivingInfoNew", params, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String result) {
                // Here the two failure paths reach different presenter methods. A server error
                // ends in the view's empty state, and a transport failure ends in a network
                // message.
                presenter.onLoadHouseFail();
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onLoadHouseError();
            }

            @Override
            protected void onSuccess(String json) {
                final Type type = new TypeToken<ArrayList<AuditHouseBean>>() {
                }.getType();
                List<AuditHouseBean> houseBeen = AppUtils.getGson().fromJson(json, type);
                presenter.onLoadHouseSuccess(houseBeen);
            }
        });
    }
}
