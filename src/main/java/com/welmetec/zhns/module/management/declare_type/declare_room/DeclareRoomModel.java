/*
 * Sends the two network requests for the room screen and hands results to the presenter. loadData
 * posts the house id and parses the reply as a list of Room. loadRoomPeopleCard posts one room's
 * id and parses a list of CheckDetailBean. Each AjxObserver sends success, server error and
 * failure to different presenter callbacks.
 */
package com.welmetec.zhns.module.management.declare_type.declare_room;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeclareRoomModel extends BaseModel<DeclareRoomPresenter> {
    private String mAuthority;
    private String mRole;

    public DeclareRoomModel(DeclareRoomPresenter presenter) {
        super(presenter);
    }

    public void loadData(String houseId,String status) {
        Map<String, String> params = new HashMap<>();
        params.put("houseId",houseId);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/queryDeclareRoomsNew", params, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String errMsg) {
                // A server-side error is shown as empty content, not as a network error.
                presenter.onSearchEmpty(1);
            }

            @Override
            protected void onFailure(String errMsg) {
                presenter.onSearchError(new RuntimeException(errMsg));
            }

            @Override
            protected void onSuccess(String responseBody) {
                Type type = new TypeToken<ArrayList<Room>>() {
                }.getType();
                // The body is parsed as a JSON array of rooms; the presenter then sorts and groups
                // them by floor.
                ArrayList<Room> rooms = AppUtils.getGson().fromJson(responseBody, type);
                presenter.onLoadRoomSuccess(rooms);
            }
        });
    }

    public void loadRoomPeopleCard(Room room, String status) {

        Map<String, String> params = new HashMap<>();
        params.put("roomId",room.getId());

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryAllSystemsPersonnelByRoomIdNew", params, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onFailure(String response) {
                L.e(className, "onExecuteError: " + response);
                // A failed people request ends in the presenter's generic network message.
                presenter.onSetCardStausError(response);
            }

            @Override
            protected void onServerError(String errMsg) {
                // A server error here goes to onPeopleCardEmpty.
                presenter.onPeopleCardEmpty();
            }

            @Override
            protected void onSuccess(String responseBody) {
                L.e("loadRoomPeopleCard1: " + responseBody);
                Type type = new TypeToken<List<CheckDetailBean>>() {
                }.getType();
                // The list goes straight to the view; an empty array gives the activity's
                // no-record message and no popup.
                List<CheckDetailBean> datas = AppUtils.getGson().fromJson(responseBody, type);
                presenter.onLoadPeopleCardSuccess(datas);
            }
        });
    }
}
