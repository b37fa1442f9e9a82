/*
 * Makes the two network requests behind the audit room screen and hands their outcomes to
 * AuditRoomPresenter. loadData posts the house id with the logged-in user's people id and parses
 * the reply as a list of Room. loadRoomPeopleCard posts the room id with flag "1" and parses a
 * list of PeopleCard. Each request's server error, failure and success callbacks map onto separate
 * presenter methods, and every one of those methods dismisses the loading indicator.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_room;

import android.util.Log;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditRoomModel extends BaseModel<AuditRoomPresenter> {

    public AuditRoomModel(AuditRoomPresenter presenter) {
        super(presenter);
    }

    public void loadData(String houseId) {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("peopleId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/management/queryManagerRoomsByPeopleId", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                // A server-side error is reported as an empty result rather than as a network
                // failure; the status argument is fixed at 1.
                presenter.onSearchEmpty(1);
            }


            @Override
            protected void onFailure(String msg) {
                presenter.onSearchError(new RuntimeException(msg));
            }

            @Override
            protected void onSuccess(String json) {

                // The anonymous TypeToken subclass keeps the ArrayList<Room> element type that
                // erasure would otherwise drop, so Gson builds Room objects.
                Type type = new TypeToken<ArrayList<Room>>() {
                }.getType();
                ArrayList<Room> rooms = AppUtils.getGson().fromJson(json, type);

                presenter.onLoadRoomSuccess(rooms);
            }
        });
    }

    public void loadRoomPeopleCard(final Room room) {
        Map<String, String> map = new HashMap<>();
        map.put("flag", "1");
        map.put("roomId", room.getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/room/queryRoomPeopleCardDetail", map, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String msg) {
                // A server error here is shown as the room having no occupants.
                presenter.onPeopleCardEmpty();
            }

            @Override
            protected void onFailure(String msg) {
                L.e(className, "onExecuteError: " + msg);
                presenter.onSetCardStausError(msg);
            }

            @Override
            protected void onSuccess(String json) {
                Log.e(className, "onSuccessonSuccess: " + json);
                Type type = new TypeToken<ArrayList<PeopleCard>>() {
                }.getType();
                List<PeopleCard> peopleCards = AppUtils.getGson().fromJson(json, type);
                presenter.onLoadPeopleCardSuccess(peopleCards);
            }
        });
    }
}
