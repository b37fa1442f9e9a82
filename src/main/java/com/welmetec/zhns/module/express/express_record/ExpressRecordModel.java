/*
 * Holds the three record-screen requests: listing the current courier's records, removing one
 * record, and removing all of them. Each request posts a string map and reports back through
 * presenter callbacks, one per outcome. The courier id is read from the current user each time a
 * request is built. Both removal requests send deliveryPersonStatus "0", while the list request
 * filters on deliveryPersonStatus "1".
 */
package com.welmetec.zhns.module.express.express_record;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.ExpressRecordBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressRecordModel extends BaseModel<ExpressRecordPresenter> {
    public ExpressRecordModel(ExpressRecordPresenter presenter) {
        super(presenter);
    }


    /**
     * status, flag and deliveryPersonStatus are fixed filters; only the courier id varies between
     * calls.
     */
    public void loadAudit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "1");
        map.put("flag", "1");
        map.put("deliveryPersonStatus", "1");
        map.put("deliveryPersonId", UserUtils.getPeople().getId());

        AjxApi.postJsonWithTokenAndObserver("/iacs/courier/investment/record/list", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errorMessage) {
                // The server message is discarded and replaced by a fixed "empty" exception, so
                // the presenter cannot tell which server error occurred.
                presenter.onQueryEmptyOrFail(new RuntimeException("empty"));
            }

            @Override
            protected void onFailure(String message) {
                // A failure goes to onQueryError, separate from the empty-or-fail path used for
                // server errors.
                presenter.onQueryError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String json) {
                Type type = new TypeToken<ArrayList<ExpressRecordBean>>() {
                }.getType();
                // The reply must be a JSON array of records. An empty body gives null, which is
                // passed on unchanged.
                List<ExpressRecordBean> records = AppUtils.getGson().fromJson(json, type);
                presenter.onQueryAuditSuccess(records);
            }
        });
    }

    /**
     * Removes one record by its id; only the record id and status are sent, not the courier id.
     */
    public void onExpressRecordClean(String expressRecordId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", expressRecordId);
        map.put("deliveryPersonStatus", "0");
        AjxApi.postJsonWithTokenAndObserver("/iacs/courier/investment/record/cancelByPeople", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errorMessage) {
                // Server errors and failures both reach the same presenter method, each carrying
                // its own message.
                presenter.onCancelAuditError(new RuntimeException(errorMessage));
            }

            @Override
            protected void onFailure(String message) {
                presenter.onCancelAuditError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String json) {
                presenter.onCancelAuditSuccess();
            }

        });
    }

    /**
     * Clears every record of the current courier in one request, using the id read from the
     * current user.
     */
    public void onRecordCleanAll() {
        Map<String, String> map = new HashMap<>();
        map.put("deliveryPersonId", UserUtils.getPeople().getId());
        map.put("deliveryPersonStatus", "0");
        AjxApi.postJsonWithTokenAndObserver("/iacs/courier/investment/record/batchCancelByPeople", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errorMessage) {
                // Unlike the single removal, a server error here has its own presenter callback,
                // separate from failure.
                presenter.onRecordCleanAllEmpty(new RuntimeException(errorMessage));
            }

            @Override
            protected void onFailure(String message) {
                presenter.onRecordCleanAllError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String json) {
                presenter.onRecordCleanAllSuccess();
            }

        });
    }
}
