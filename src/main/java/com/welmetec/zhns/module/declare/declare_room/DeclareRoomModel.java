/*
 * Sends the room-declaration screen's three network requests and hands each outcome back to its
 * DeclareRoomPresenter. Each method builds a string-to-string parameter map and sends it through
 * AjxApi with an AjxObserver. The observer's three callbacks are routed to presenter methods:
 * onSuccess carries the response data, onServerError goes to an empty-result callback, and
 * onFailure goes to an error callback. Successful list responses are parsed with Gson into typed
 * lists before the presenter sees them, so the presenter never handles raw JSON.
 */
package com.welmetec.zhns.module.declare.declare_room;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.DeclareRoomBean;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeclareRoomModel extends BaseModel<DeclareRoomPresenter> {

    public DeclareRoomModel(DeclareRoomPresenter presenter) {
        super(presenter);
    }

    /**
     * Sends a PUT with only the record id and parses no response data; the presenter learns only
     * which of the three outcomes happened.
     */
    public void getLogoutPeople(String peopleId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", peopleId);

        AjxApi.putJsonWithToken("/iacs/info/house/cancelJzdjResidentInfo", params, new AjxObserver() {
            @Override
            protected void onServerError(String errorMessage) {
                presenter.onLogoutEmpty();
            }

            @Override
            protected void onFailure(String errorMessage) {
                presenter.onLogoutError();
            }

            @Override
            protected void onSuccess(String data) {
                presenter.onLogoutSuccess();

            }
        });

    }

    /**
     * 查询房间
     *
     * @param houseHoldId 户Id
     */
    public void loadData(String houseHoldId) {

        Map<String, String> params = new HashMap<>();
        params.put("houseId", houseHoldId);
        // The current user's id is read when the call is made, so UserUtils.getPeople() must
        // return a user here before rooms can be queried.
        params.put("peopleId", UserUtils.getPeople().getId());

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryDeclareRoomsNew", params, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String errorMessage) {
                presenter.onSearchEmpty(1);
            }

            @Override
            protected void onFailure(String errorMessage) {
                presenter.onSearchError(new RuntimeException(errorMessage));
            }

            @Override
            protected void onSuccess(String data) {
                // The anonymous TypeToken subclass keeps the generic ArrayList<Room> type at
                // runtime, so Gson builds Room objects instead of generic maps.
                Type type = new TypeToken<ArrayList<Room>>() {
                }.getType();
                ArrayList<Room> roomList = AppUtils.getGson().fromJson(data, type);
                presenter.onLoadRoomSuccess(roomList);
            }
        });

    }

    /**
     * 查询房间内的人员卡片
     *
     * @param roomId roomId
     */
    public void loadRoomPeopleCard(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryDeclarePersonnelAndJzdjResidentInfoByRoomIdNew", params, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errorMessage) {
                presenter.onPeopleCardEmpty();
            }

            @Override
            protected void onFailure(String errorMessage) {
                L.e(className, "onExecuteError: " + errorMessage);
                // The raw error message is passed on, but the presenter replaces it with its own
                // fixed text.
                presenter.onSetCardStausError(errorMessage);
            }

            @Override
            protected void onSuccess(String data) {
                Type type = new TypeToken<ArrayList<DeclareRoomBean>>() {
                }.getType();
                ArrayList<DeclareRoomBean> mCards = AppUtils.getGson().fromJson(data, type);
                presenter.onLoadPeopleCardSuccess(mCards);
            }
        });

    }

}
