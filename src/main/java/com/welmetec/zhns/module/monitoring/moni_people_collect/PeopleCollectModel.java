/*
 * Sends the people-collect screen's HTTP requests through AjxApi and reports every outcome to the
 * presenter given at construction. Each method builds a path or JSON body and attaches an
 * AjxObserver. The observer maps a server-side error to the presenter's empty callback, a
 * transport failure to its error callback, and success to a parsed bean or list passed to the
 * matching success callback. Callers learn the result only through those presenter callbacks,
 * never through a return value.
 */
package com.welmetec.zhns.module.monitoring.moni_people_collect;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.MonRoomPeopleList;
import com.welmetec.zhns.bean.MonRoomTypeList;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.AppUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PeopleCollectModel extends BaseModel<PeopleCollectPresenter> {

  public PeopleCollectModel(PeopleCollectPresenter pr) {
    super(pr);
  }

  /**
   * The room id is appended directly to the path, so it must already be a valid path segment.
   */
  public void loadRoomPeople(String roomId) {
    AjxApi.getWithToken("/iacs/info/room/queryRoomInfo/" + roomId, new AjxObserver() {
      @Override
      protected void onServerError(String msg) {
        presenter.onRoomPeopleEmpty(1);
      }

      @Override
      protected void onFailure(String error) {
        presenter.onRoomPeopleError(new RuntimeException(error));
      }

      @Override
      protected void onSuccess(String json) {
        Type type = new TypeToken<MonRoomPeopleList>() {
        }.getType();
        MonRoomPeopleList monRoomPeopleList = AppUtils.getGson().fromJson(json, type);
        // Whatever getRoomType returns is turned into its string form for the view; the occupant
        // list and business name pass through unchanged.
        presenter.onLoadMoniSuccess(monRoomPeopleList.getCohabit(),
            monRoomPeopleList.getRoomType() + "", monRoomPeopleList.getRoomBusinessName());
      }
    });
  }

  public void loadRoomType() {
    Map<String, String> requestBody = new HashMap<>();
    // Asks the dictionary endpoint for entries of the ROOM_TYPE field; the parsed list becomes the
    // room-type choices.
    requestBody.put("field", "ROOM_TYPE");
    AjxApi.postJsonWithTokenAndObserver("/system/dict/page", requestBody,
        new AjxObserver(AppUtils.getApp()) {
          @Override
          protected void onServerError(String msg) {
            presenter.onRoomTypeEmpty(new RuntimeException(msg));
          }

          @Override
          protected void onFailure(String error) {
            presenter.onoomTypeError(new RuntimeException(error));
          }

          @Override
          protected void onSuccess(String json) {
            Type type = new TypeToken<MonRoomTypeList>() {}.getType();
            MonRoomTypeList monRoomTypeList =AppUtils.getGson().fromJson(json, type);
            presenter.onRoomTypeSuccess(monRoomTypeList.getList());
          }
        });

  }

  /**
   * Sends a PUT that updates only the room's type id and business name. The success body is never
   * read, because only the fact of success is reported.
   */
  public void onAddRoomName(String roomId, String roomTypeId, String businessRoomName) {
    HashMap<String, String> body = new HashMap<>();
    body.put("roomType", roomTypeId);
    body.put("roomBusinessName", businessRoomName);
    AjxApi.putJsonWithToken("/iacs/info/room/" + roomId, body, new AjxObserver() {
      @Override
      protected void onServerError(String msg) {
        presenter.onAddRoomNameEmpty();
      }

      @Override
      protected void onFailure(String error) {
        presenter.onAddRoomNameError();

      }

      @Override
      protected void onSuccess(String json) {
        presenter.onAddRoomNameSuccess();
      }
    });

  }

  public void searchHouses(String address, boolean isFuzzySearch) {
    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("flag", "1");
    requestBody.put("address", address);
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/translationHouseByAddress", requestBody,
        new AjxObserver(AppUtils.getApp()) {
          @Override
          protected void onServerError(String msg) {
            // Passes 0, so the presenter shows the address-format hint rather than the no-rooms
            // message.
            presenter.onSearchEmpty(0);
          }

          @Override
          protected void onFailure(String error) {
            presenter.onSearchError(new RuntimeException(error));
          }

          @Override
          protected void onSuccess(String json) {
            Type type = new TypeToken<ArrayList<House>>() {
            }.getType();
            ArrayList<House> relArrayList = AppUtils.getGson().fromJson(json, type);
            // too many matches: the keyword is too vague
            if (relArrayList.size() > 70) {
              presenter.onSearchError(new RuntimeException("请按正确格式输入楼宇地址关键字，例如“新一坊1号”"));
            } else {
              presenter.onLoadHouseSuccess(relArrayList);
            }
          }
        });
  }

  public void searchRoomByHouseId(String referId) {
    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("flag", "1");
    requestBody.put("houseId", referId);
    // Asks the server to order rooms by sortno, descending, so the picker gets them in that order.
    requestBody.put("order", "sortno desc");
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/room/list", requestBody,
        new AjxObserver(AppUtils.getApp()) {
          @Override
          protected void onServerError(String msg) {
            // Passes 1, so the presenter shows the message that this building has no rooms
            // recorded.
            presenter.onSearchEmpty(1);
          }

          @Override
          protected void onFailure(String error) {
            presenter.onSearchError(new RuntimeException(error));
          }

          @Override
          protected void onSuccess(String json) {
            Type relType = new TypeToken<ArrayList<Room>>() {}.getType();
            ArrayList<Room> relArrayList = AppUtils.getGson().fromJson(json, relType);
            presenter.onLoadRoomSuccess(relArrayList);
          }
        });
  }

  /**
   * Uses the same list endpoint as searchRoomByHouseId but filters by official code, and passes
   * only the first room of the result to the presenter.
   */
  public void searchRoomByOfficialCode(String code) {
    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("flag", "1");
    requestBody.put("officialCode", code);
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/room/list", requestBody,
        new AjxObserver(AppUtils.getApp()) {
          @Override
          protected void onServerError(String msg) {
            presenter.onSearchRoomByOfficialCodeEmpity();
          }

          @Override
          protected void onFailure(String error) {
            // The transport error text is replaced by a fixed retry message, because onSearchError
            // shows the exception message to the user as it is.
            presenter.onSearchError(new RuntimeException("搜索房间失败,请重试"));
          }

          @Override
          protected void onSuccess(String json) {
            Type type = new TypeToken<ArrayList<Room>>() {}.getType();
            ArrayList<Room> arrayList = AppUtils.getGson().fromJson(json, type);
            presenter.onSearchRoomByOfficialCodeSuccess(arrayList.get(0));
          }
        });
  }
}
