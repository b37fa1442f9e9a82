/*
 * Sends the record screen's two audit requests through AjxApi: one cancels a single record, and
 * one lists the unpassed records of the signed-in person. Each outcome is reported back to the
 * RecordPresenter given at construction. Each request is asynchronous, and its anonymous
 * AjxObserver maps a server error, a transport failure and a success onto presenter callbacks.
 * After a successful cancel, the presenter calls loadAudit again, so a delete is always followed
 * by a fresh query.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.record;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordModel extends BaseModel<RecordPresenter>{
    public RecordModel(RecordPresenter presenter) {
        super(presenter);
    }

    /**
     * Asks the server to cancel one audit record by its id. onServerError and onFailure both end in
     * onCancelAuditError, so the presenter cannot tell them apart.
     */
    public void cancelAudit(String id){
        // The request body carries only the record id, under the key "id".
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/cancelResidentRecord", map, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String msg) {
                presenter.onCancelAuditError(new RuntimeException(msg));
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onCancelAuditError(new RuntimeException(msg));
            }

            @Override
            protected void onSuccess(String msg) {
                presenter.onCancelAuditSuccess();
            }
        });

    }

    /**
     * UserUtils.getPeople() must already hold a person with an id, because that id is the only
     * query parameter. A server error is taken to mean "no records", not a failure. A transport
     * failure goes to onQueryError instead, so the view shows an empty state in one case and a
     * network message in the other.
     */
    public void loadAudit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("peopleId",UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/queryAuditUnPassedNew", map, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String msg) {
                //没有找到记录
                presenter.onQueryEmptyOrFail(new RuntimeException("empty"));
            }

            @Override
            protected void onFailure(String msg) {
                //网络故障
                presenter.onQueryError(new RuntimeException(msg));
            }

            @Override
            protected void onSuccess(String msg) {
                // The anonymous TypeToken subclass keeps the ResidentAudit element type at
                // runtime, so Gson builds ResidentAudit objects instead of generic maps.
                Type type = new TypeToken<ArrayList<ResidentAudit>>() {}.getType();
                // If the body is empty or the JSON literal null, Gson returns null, and that null
                // is passed to the presenter as the list.
                List<ResidentAudit> list = AppUtils.getGson().fromJson(msg, type);
                presenter.onQueryAuditSuccess(list);
            }
        });
    }
}
