/*
 * Sends each room-management request as a JSON POST through AjxApi with the user's token, then
 * hands the outcome back to FloorRoomPresenter. Each public method builds a string parameter map
 * and picks an endpoint path. It then supplies an AjxObserver whose onSuccess, onServerError and
 * onFailure call the matching presenter handlers. Replies arrive asynchronously. The presenter
 * shows its loading indicator before calling in, and each handler called here dismisses it. Only
 * loadData and loadRoomPeopleCard parse the reply with Gson, and only those two pass the
 * application context to the observer.
 */
package com.welmetec.zhns.module.housemanage.room;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.Card;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FloorRoomModel extends BaseModel<FloorRoomPresenter>{
    public FloorRoomModel(FloorRoomPresenter presenter) {
        super(presenter);
    }

    private Object mAppStatus;
    /**
     * Posts the person's id and the room id. The PeopleCard itself is handed back on success so
     * the view knows which entry changed.
     */
    public void OutCard(final PeopleCard people, String roomId) {
        Map<String, String> params = new HashMap<>();
        // getPeopleInfo must be non-null, or this throws before any request is sent.
        params.put("peopleId", people.getPeopleInfo().getId());
        params.put("roomId", roomId);
        AjxApi.postJsonWithTokenAndObserver("iacs/info/people/room/rentOutRoom", params, new AjxObserver() {
            @Override
            protected void onSuccess(String result) {
                L.e(className, "onSuccess ");
                presenter.onOutCardSuccess(people);

            }

            @Override
            protected void onServerError(String msg) {
                L.e(className, "onEmptyOrFail ");
                presenter.onOutCardFail(msg);

            }

            @Override
            protected void onFailure(String msg) {
                L.e(className, "onExecuteError ");
                presenter.onOutCardError(msg);
            }
        });
    }

    public void freezeOrThawCard(final PeopleCard peopleCard, String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("peopleId", peopleCard.getPeopleInfo().getId());
        params.put("houseId", houseId);
        // Sends "0" when freezeStatus is 0 and "1" for any other value. For example, a status of 2
        // sends "1".
        params.put("status", peopleCard.getFreezeStatus() == 0 ? "0" : "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/room/freezeOrThawCard", params, new AjxObserver() {
            @Override
            protected void onSuccess(String result) {
                L.e(className, "onSuccess " + result);
                presenter.onFreezeOrThawSuccess(peopleCard);

            }

            @Override
            protected void onServerError(String msg) {
                L.e(className, "onEmptyOrFail " + msg);
                presenter.onFreezeOrThawEmpty(msg);

            }

            @Override
            protected void onFailure(String msg) {
                L.e(className, "onExecuteError " + msg);
                presenter.onFreezeOrThawError(msg);

            }
        });
    }

    /**
     * tag is not sent to the server. It is passed back unchanged so the presenter can skip the
     * success message when tag is "1".
     */
    public void getAppStatus(final String peopleId, String houseId, final int operateType, final PeopleCard card, final String tag) {
        final Map params = new HashMap();
        params.put("peopleId", peopleId);
        params.put("houseId", houseId);
        // operateType 1 sends flag "0". Any other value, for example 0 or 2, sends "1".
        int nowAppStatu = operateType == 1 ? 0 : 1;
        params.put("flag", nowAppStatu + "");
        AjxApi.postJsonWithTokenAndObserver("iacs/info/host/people/freezeAndActiveApp", params, new AjxObserver() {
            @Override
            protected void onSuccess(String result) {
                L.e(className, "onSuccess ");
                presenter.onAppStatusSuccess(peopleId, card, tag);

            }

            @Override
            protected void onServerError(String msg) {
                L.e(className, "onEmptyOrFail");
                presenter.onAppStatusEmpty(msg);

            }

            @Override
            protected void onFailure(String msg) {
                L.e(className, "onExecuteError ");
                presenter.onAppStatusError(msg);
            }
        });
    }

    public void loadData(String houseId, String role) {
        Map<String, String> params = new HashMap<>();
        params.put("houseId", houseId);
        // Always sends the logged-in user's id, so UserUtils.getPeople must return a user.
        params.put("peopleId", UserUtils.getPeople().getId());
        String url;
        // The role "police" selects the resident-audit query. Any other value, including null,
        // selects the management query. The constant-first equals call means a null role does not
        // throw.
        if ("police".equals(role)) {
            url = "/iacs/info/resident/audit/queryRoomsByPeopleId";
        } else {
            url = "/iacs/info/management/queryManagerRoomsByPeopleId";
        }
        AjxApi.postJsonWithTokenAndObserver(url, params, new AjxObserver(AppUtils.getApp()){
            @Override
            protected void onSuccess(String result) {
                L.e(className, "style:  " + result);
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds Room
                // objects instead of maps.
                Type type = new TypeToken<ArrayList<Room>>() {
                }.getType();
                ArrayList<Room> fromJson = AppUtils.getGson().fromJson(result, type);
                presenter.onLoadRoomSuccess(fromJson);

            }

            @Override
            protected void onServerError(String msg) {
                // A server error is reported to the user as an empty result.
                presenter.onSearchEmpty(1);

            }

            @Override
            protected void onFailure(String msg) {
                // The message is wrapped in a RuntimeException to fit onSearchError's signature.
                presenter.onSearchError(new RuntimeException(msg));
            }
        });
    }

    public void loadRoomPeopleCard(final Room room) {
        Map<String, String> params = new HashMap<>();
        params.put("flag", "1");
        params.put("roomId", room.getId());
        // The observer gets the application context, unlike the requests that change state.
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/room/queryRoomPeopleCardDetail", params, new AjxObserver(AppUtils.getApp() ) {
            @Override
            protected void onSuccess(String result) {
                L.e(className, "onSuccess: " + result);
                Type type = new TypeToken<ArrayList<PeopleCard>>() {
                }.getType();
                ArrayList<PeopleCard> card = AppUtils.getGson().fromJson(result, type);
                presenter.onLoadPeopleCardSuccess(card, room);

            }

            @Override
            protected void onServerError(String msg) {
                L.e(className, "onEmptyOrFail: ");
                presenter.onPeopleCardEmpty();

            }

            @Override
            protected void onFailure(String msg) {
                L.e(className, "onExecuteError: " + msg);
                // A transport failure while loading cards goes to onSetCardStausError, which shows
                // the network-unavailable text.
                presenter.onSetCardStausError(msg);

            }
        });
    }

    public void manageCard(final Card card, final int mFREEZE) {
        Map<String, String> params = new HashMap<>();
        params.put("id", card.getId());
        // When mFREEZE is 1, a card with status 1 sends "4" and any other status sends "1". When
        // mFREEZE is 2, "0" is sent. Any other mFREEZE sends no status at all.
        if (mFREEZE == 1) {
            params.put("status", card.getStatus() == 1 ? "4" : "1");
        } else if (mFREEZE == 2) {
            params.put("status", "0");
        }
        AjxApi.postJsonWithTokenAndObserver("iacs/info/card/unBindCard", params, new AjxObserver() {
            @Override
            protected void onSuccess(String result) {
                L.e(className, "onSuccess ");
                // mFREEZE is passed back so the view can tell which operation finished.
                presenter.onManageCardSuccess(card, mFREEZE);
            }

            @Override
            protected void onServerError(String msg) {
                L.e(className, "onEmptyOrFail");
                presenter.onManageCardFail(msg);

            }

            @Override
            protected void onFailure(String msg) {
                L.e(className, "onExecuteError ");
                presenter.onManageCardError(msg);

            }
        });
    }

    public void setEndTime(final String peopleId, String houseId, final String format) {
        Map<String, String> params = new HashMap<>();
        params.put("peopleId", peopleId);
        params.put("houseId", houseId);
        // format is sent unchanged, so the caller must supply the text the server expects. It is
        // also returned on success so the view can show the new time.
        params.put("endTime", format);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/room/changeAuthorizationTime", params, new AjxObserver() {
            @Override
            protected void onSuccess(String result) {
                L.e(className, "onSuccess ");
                presenter.onSetEndTimeSuccess(peopleId, format);

            }

            @Override
            protected void onServerError(String msg) {
                L.e(className, "onEmptyOrFail ");
                presenter.onSetEndTimeFail(msg);

            }

            @Override
            protected void onFailure(String msg) {
                L.e(className, "onExecuteError ");
                presenter.onSetEndTimeError(msg);

            }
        });
    }
}
