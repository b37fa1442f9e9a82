package com.welmetec.zhns.module.management.checkbyhouse.checkroom;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a house's rooms and a room's residents for this package's CheckRoomPresenter, with the
 * same requests as management.check_house.check_room.CheckRoomModel.
 */
public class CheckRoomModel extends BaseModel<CheckRoomPresenter> {

    public CheckRoomModel(CheckRoomPresenter presenter) {
        super(presenter);
    }

    public void loadData(String houseId, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("peopleId", UserUtils.getPeople().getId());
        if ("current".equals(status)) {
            map.put("type", "0");
        }
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/queryRoomsByPeopleId", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String message) {
                presenter.onSearchEmpty(1);
            }

            @Override
            protected void onFailure(String message) {
                presenter.onSearchError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String json) {
                ArrayList<Room> rooms = AppUtils.getGson().fromJson(json, new TypeToken<ArrayList<Room>>() {
                }.getType());
                presenter.onLoadRoomSuccess(rooms);
            }
        });
    }

    public void loadRoomPeopleCard(Room room, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", room.getId());
        if ("current".equals(status)) {
            map.put("integratedAuditStatus", "1");
        } else if ("history".equals(status) || "5".equals(SPUtils.getString("role", ""))) {
            map.put("integratedAuditStatus", "2");
        }
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectInspectorsByRoomId", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String message) {
                presenter.onPeopleCardEmpty();
            }

            @Override
            protected void onFailure(String message) {
                presenter.onSetCardStausError(message);
            }

            @Override
            protected void onSuccess(String json) {
                List<CheckDetailBean> list = AppUtils.getGson().fromJson(json, new TypeToken<List<CheckDetailBean>>() {
                }.getType());
                presenter.onLoadPeopleCardSuccess(list);
            }
        });
    }
}
