/*
 * Sends two JSON POST requests with the user token and reports results to CheckRoomPresenter.
 * loadData fetches the rooms of a house for the current person; loadRoomPeopleCard fetches audit
 * records for one room. Each request has three outcomes: a server error, a failure and a success,
 * whose body is parsed by Gson into a typed list before reaching the presenter.
 */
package com.welmetec.zhns.module.management.check_house.check_room;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckRoomModel extends BaseModel<CheckRoomPresenter> {
    private String mAuthority;
    private String mRole;


    public CheckRoomModel(CheckRoomPresenter presenter) {
        super(presenter);
    }

    public void loadData(String id, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", id);
        map.put("peopleId", UserUtils.getPeople().getId());
        // "current" adds type "0"; any other status, including "history", sends only houseId and
        // peopleId.
        if ("current".equals(status)) {
            map.put("type", "0");
        } else if ("history".equals(status)) {
        }
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/queryRoomsByPeopleId", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errorMessage) {
                // A server error is reported as an empty search with code 1 rather than as a
                // failure.
                presenter.onSearchEmpty(1);
            }

            @Override
            protected void onFailure(String errorMessage) {
                presenter.onSearchError(new RuntimeException(errorMessage));
            }

            @Override
            protected void onSuccess(String time) {
                Type type = new TypeToken<ArrayList<Room>>() {
                }.getType();
                ArrayList list = AppUtils.getGson().fromJson(time, type);
                presenter.onLoadRoomSuccess(list);
            }
        });
    }

    public void loadRoomPeopleCard(Room room, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", room.getId());
        // The role is read from preferences on every call, so changes since the screen opened
        // apply.
        mRole = SPUtils.getString("role", "");
        // "current" asks for status "1"; otherwise "history" or role "5" asks for "2". Because
        // "current" is checked first, it wins even for role "5"; any other case sends no status
        // filter.
        if ("current".equals(status)) {
            map.put("integratedAuditStatus", "1");
        } else if ("history".equals(status) || mRole.equals("5") ) {
            map.put("integratedAuditStatus", "2");

        }
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectInspectorsByRoomId", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errorMessage) {
                presenter.onPeopleCardEmpty();
            }

            @Override
            protected void onFailure(String errorMessage) {
                L.e(className, "onExecuteError: " + errorMessage);
                presenter.onSetCardStausError(errorMessage);
            }

            @Override
            protected void onSuccess(String time) {
                L.e("loadRoomPeopleCard1: " + time);
                Type type =
                        new TypeToken<List<CheckDetailBean>>() {}.getType();
                // The parsed list goes to the presenter; the activity shows a message instead of
                // the popup when it is empty.
                List<CheckDetailBean> list = AppUtils.getGson().fromJson(time, type);
                presenter.onLoadPeopleCardSuccess(list);
            }
        });

    }

}
