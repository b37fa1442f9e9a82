/*
 * Sends the registration screen's requests to the backend as token-authenticated JSON posts
 * through AjxApi and reports each outcome to the RegistrationPresenter given at construction. Each
 * method builds a string map, posts it and returns at once. The anonymous AjxObserver then routes
 * onServerError, onFailure and onSuccess to separate presenter callbacks. Where a list is
 * expected, the response is parsed with the app's shared Gson through a TypeToken.
 */
package com.welmetec.zhns.module.residence_registration.add_audit;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegistrationModel extends BaseModel<RegistrationPresenter> {
  private Object mPeopleType;

  public RegistrationModel(RegistrationPresenter presenter) {
    super(presenter);
  }

  /**
   * Builds the record from the chosen room's house and room ids plus the logged-in user's id, with
   * auditStatus fixed at "1"; room must be non-null because its getters are called right away.
   */
  public void addAudit(String regType, Room room) {
    Map<String, String> map = new HashMap<>();
    map.put("houseId", room.getHouseId());
    map.put("roomId", room.getId());
    map.put("auditStatus", "1");
    map.put("registrantId", UserUtils.getPeople().getId());
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/addResidentRecord", map, new AjxObserver(AppUtils.getApp()) {
      @Override
      protected void onServerError(String s) {
        L.e("数据: 1");
        presenter.onAddAuditError(new RuntimeException(s));
      }

      @Override
      protected void onFailure(String s) {
        L.e("数据: 2");
        presenter.onAddAuditError(new RuntimeException(s));
      }

      @Override
      protected void onSuccess(String s) {
        L.e("数据: 3");
        presenter.onAddAuditSuccess();
      }
    });
  }

  /**
   * Asks whether the current user has a resident record for the given room ids. A server error
   * reply is read as "no record" (onPeopleTypeEmpty), not as a failure, and only a transport
   * failure reaches onPeopleTypeError.
   */
  public void getPeopleType(String ids) {
    Map<String, String> map = new HashMap<>();
    map.put("peopleId", UserUtils.getPeople().getId());
    map.put("declareRoomId", ids);
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/list", map,new AjxObserver(AppUtils.getApp()){
      @Override
      protected void onServerError(String msg) {
        presenter.onPeopleTypeEmpty(new RuntimeException(msg));
        L.e("是否申请过： 否");
      }

      @Override
      protected void onFailure(String msg) {
        presenter.onPeopleTypeError(new RuntimeException(msg));
      }

      @Override
      protected void onSuccess(String response) {
        presenter.onPeopleTypeSuccess();
        L.e("是否申请过： 是");
      }
    });
  }

  /**
   * A server error reply is reported as an empty house search (type 0) rather than as an error.
   */
  public void searchHouses(String key, boolean isAnd) {
    Map<String, String> param = new HashMap<String, String>();
    param.put("flag", "1");
    param.put("address", key);
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/translationHouseByAddress", param, new AjxObserver(
            AppUtils.getApp()) {
      @Override
      protected void onServerError(String msg) {
        presenter.onSearchEmpty(0);
      }

      @Override
      protected void onFailure(String msg) {
        presenter.onSearchError(new RuntimeException(msg));
      }

      @Override
      protected void onSuccess(String response) {
        Type type = new TypeToken<ArrayList<House>>() {
        }.getType();
        ArrayList<House> houses = AppUtils.getGson().fromJson(response, type);
        // Too many matches count as a keyword that is too broad: with 71 houses the user gets the
        // same format hint that short keys get, while 70 or fewer are shown in the picker.
        if (houses.size() > 70) {
          presenter.onSearchError(new RuntimeException("请按正确格式输入楼宇地址关键字，例如“新一坊1号”"));
        } else {
          presenter.onLoadHouseSuccess(houses);
        }
      }
    });
  }

  /**
   * Rooms come back ordered by sortno ascending; a server error reply becomes an empty room search
   * (type 1), which the presenter shows as a building with no rooms entered.
   */
  public void searchRoomByHouseId(String houseId) {
    Map<String, String> param = new HashMap<String, String>();
    param.put("flag", "1");
    param.put("houseId", houseId);
    param.put("order", "sortno asc");
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/room/list", param,
        new AjxObserver(AppUtils.getApp()) {
          @Override
          protected void onServerError(String msg) {
            presenter.onSearchEmpty(1);
          }

          @Override
          protected void onFailure(String msg) {
            presenter.onSearchError(new RuntimeException(msg));
          }

          @Override
          protected void onSuccess(String response) {
            Type type = new TypeToken<ArrayList<Room>>() {
            }.getType();
            ArrayList<Room> rooms = AppUtils.getGson().fromJson(response, type);
            presenter.onLoadRoomSuccess(rooms);
          }
        });
  }

  /**
   * Uses the same room-list endpoint as searchRoomByHouseId, but filtered by officialCode; a
   * transport failure is reported with a fixed retry message rather than the server text.
   */
  public void searchRoomByOfficialCode(String officialCode) {
    Map<String, String> param = new HashMap<>();
    param.put("flag", "1");
    param.put("officialCode", officialCode);
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/room/list", param, new AjxObserver(
        AppUtils.getApp()) {
      @Override
      protected void onServerError(String msg) {
        presenter.onSearchRoomByOfficialCodeEmpity();
      }

      @Override
      protected void onFailure(String msg) {
        presenter.onSearchError(new RuntimeException("搜索房间失败,请重试"));
      }

      @Override
      protected void onSuccess(String response) {
        Type type = new TypeToken<ArrayList<Room>>() {
        }.getType();
        ArrayList<Room> rooms = AppUtils.getGson().fromJson(response, type);
        // Only the first room in the parsed list is passed on, and any further matches are
        // dropped.
        presenter.onSearchRoomByOfficialCodeSuccess(rooms.get(0));
      }
    });
  }
}
