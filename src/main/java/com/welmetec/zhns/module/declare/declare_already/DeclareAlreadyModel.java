/*
 * Fetches three kinds of registration data for the logged-in user from the server and hands each
 * outcome back to the owning DeclareAlreadyPresenter. Each public method builds a map of string
 * fields, adds the current person's id from UserUtils, and posts it as JSON with the token through
 * AjxApi. An AjxObserver subclass then routes the reply. A server error goes to the presenter's
 * empty handler, a failure goes to its error handler, and a success is parsed with Gson and passed
 * to the presenter's success callback. No state is kept between calls, so the three requests can
 * be issued in any order.
 */
package com.welmetec.zhns.module.declare.declare_already;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.AuditSearchBean;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeclareAlreadyModel extends BaseModel<DeclareAlreadyPresenter> {

    public DeclareAlreadyModel(DeclareAlreadyPresenter presenter) {
        super(presenter);
    }

    /**
     * 加载已登记的房屋信息
     */
    public void loadHouseList() {
        // The landlord lookup sends flag "3" and type "1" with the current person's id as
        // peopleId, and the reply is read as a list of houses.
        Map<String, String> params = new HashMap<>();
        params.put("flag", "3");
        //房东ID
        params.put("peopleId", UserUtils.getPeople().getId());
        params.put("type","1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryHouseByLandlord", params, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String message) {
                L.e("onEmptyOrFail");
                presenter.onSearchEmpty();
            }

            @Override
            protected void onFailure(String message) {
                L.e("onExecuteError");
                presenter.onSearchError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String response) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds HouseManageBean items rather than untyped maps.
                Type type = new TypeToken<ArrayList<HouseManageBean>>() {
                }.getType();
                ArrayList list = AppUtils.getGson().fromJson(response, type);
                presenter.onLoadHouseSuccess(list);
            }
        });
    }

    /**
     * 加载房间已登记人员
     * @param registrantId
     * @param roomId
     */
    public void loadRoomPeople(final String registrantId, String roomId){
        // registrantId is not sent to the server. It is final so the success callback can return
        // it to the presenter along with the parsed record, which tells the presenter which person
        // the record was requested for.
        Map<String, String> params = new HashMap<>();
        params.put("flag", "1");
        //房间ID
        params.put("roomId", roomId);
        //审核人ID
        params.put("auditorId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", params, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String message) {
                L.e(className, "onEmptyOrFail: ");
                presenter.onPeopleCardEmpty();
            }

            @Override
            protected void onFailure(String message) {
                L.e(className, "onExecuteError: " + message);
                presenter.onSetCardStausError(message);
            }

            @Override
            protected void onSuccess(String response) {
                // The whole reply is one AuditDetailBean object, not a list.
                AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(response, AuditDetailBean.class);
                presenter.onLoadPeopleSuccess(auditDetailBean,registrantId);
            }
        });
    }

    public void loadSearchList(String key) {
        // Only one of mobile or name is sent. The key goes in as mobile when ValidateUtils.isPhone
        // accepts it, and otherwise as name, so the same text box searches by either field.
        Map<String, String> params = new HashMap<>();
        // 判断是手机号还是姓名
        if (ValidateUtils.isPhone(key)) {
            params.put("mobile", key);
        } else {
            params.put("name", key);
        }
        //审核人ID
        params.put("auditorId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("iacs/info/resident/audit/queryAuditRecord", params, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String message) {
                L.e(className, "onEmptyOrFail ");
                presenter.onSearchListEmpty();
            }

            @Override
            protected void onFailure(String message) {
                presenter.onSearchListError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String response) {
                // The search reply is parsed the same way as the house list, but with
                // AuditSearchBean as the element type.
                Type type = new TypeToken<ArrayList<AuditSearchBean>>() {
                }.getType();
                ArrayList list = AppUtils.getGson().fromJson(response, type);
                presenter.onLoadListSuccess(list);
            }
        });
    }
}
