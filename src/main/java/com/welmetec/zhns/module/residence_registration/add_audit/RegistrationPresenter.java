/*
 * Checks input from the registration screen, shows a loading indicator and starts the matching
 * RegistrationModel request. Each model callback then dismisses the indicator and either shows a
 * message or updates the view. The view comes in through the constructor and is cleared by
 * detachView. The model is built with this presenter as its callback target, so every request it
 * sends reports back through one of the on... methods here.
 */
package com.welmetec.zhns.module.residence_registration.add_audit;

import android.text.TextUtils;

import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.ValidateUtils;

import java.util.ArrayList;

public class RegistrationPresenter implements RegistrationContract.IPresenter {
  private static final String TAG = "RegistrationPresenter";
  private RegistrationModel model = new RegistrationModel(this);
  private RegistrationContract.IView view;
  private Object mPeopleType;

  public RegistrationPresenter(RegistrationContract.IView view) {
    attachView(view);
  }

  @Override
  public void attachView(RegistrationContract.IView view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    view = null;
  }

  /**
   * Blank keys and keys shorter than three characters never reach the server: "ab" only shows the
   * format hint, while "abc" starts a search.
   */
  @Override
  public void searchHouse(String key) {
    if (TextUtils.isEmpty(key)) {
      view.showMsg("请输入地址或编码");
    } else if (key.length() < 3) {
      view.showMsg("请按正确格式输入楼宇地址关键字，例如“新一坊1号”");
    } else {
      view.showLoading();
      model.searchHouses(key, true);
    }
  }

  @Override
  public void searchRoom(String houseId) {
    if (TextUtils.isEmpty(houseId)) {
      view.showMsg("请先选择楼宇");
    } else {
      view.showLoading();
      model.searchRoomByHouseId(houseId);
    }
  }

  @Override
  public void registrat(String houseId, Room room) {
    if (TextUtils.isEmpty(houseId)) {
      view.showMsg("请先选择楼宇");
    } else if (room == null) {
      view.showMsg("请先选择房间");
    } else {
      view.showLoading();
    }
  }

  @Override
  public void onSearchError(Exception e) {
    view.dismiss();
    L.e(TAG, "onSearchError: " + e.getMessage());
    view.showMsg(e.getMessage());
  }

  /**
   * 0 comes from the house search; any other value, in practice 1 from the room search, gets the
   * no-rooms message.
   */
  @Override
  public void onSearchEmpty(int type) {
    view.dismiss();
    if (0 == type) {
      view.showMsg("请按正确格式输入楼宇地址关键字，例如“新一坊1号”");
    } else {
      view.showMsg("该楼宇没有录入房间,请联系楼栋管理人员");
    }
  }

  @Override
  public void onLoadHouseSuccess(ArrayList<House> houses) {
    view.dismiss();
    view.chooseHouse(houses);
  }

  @Override
  public void onLoadRoomSuccess(ArrayList<Room> rooms) {
    view.dismiss();
    // Removes the first room numbered "888" before the picker is shown. The break is required
    // because removing from a list inside a for-each loop would throw
    // ConcurrentModificationException on the next step.
    for (Room room : rooms) {
      if ("888".equals(room.getRoomNumber())){
        rooms .remove(room);
        break;
      }
    }
    view.chooseRoom(rooms);
  }

  @Override
  public void onRegError(Exception e) {
    view.dismiss();
    // A message containing 主机 gets the no-valid-host text, and any other message gets a generic
    // retry text.
    if (e.getMessage().contains("主机")) {
      view.showMsg("登记失败,该楼宇可能没有安装有效主机");
    } else {
      view.showMsg("登记失败,请重试");
    }
  }

  @Override
  public void onRegSuccess() {
    view.dismiss();
    view.showMsg("登记成功");
    view.onRegSuccess();
    // After a successful registration, the has_update_house_host preference is reset to false.
    SPUtils.putBoolean("has_update_house_host", false);
  }

  @Override
  public void onRefreshTokenFail() {
    view.dismiss();
    view.showMsg("出错了,请重试");
  }

  @Override
  public void searchRoomByOfficialCode(String code) {
    view.showLoading();
    model.searchRoomByOfficialCode(code);
  }

  @Override
  public void onSearchRoomByOfficialCodeSuccess(Room room) {
    view.dismiss();
    view.onSearchRoomByOfficialCodeSuccess(room);
  }

  @Override
  public void onSearchRoomByOfficialCodeError() {
    view.dismiss();
    view.showMsg("搜索出错了,请重试");
  }

  @Override
  public void onSearchRoomByOfficialCodeEmpity() {
    view.dismiss();
    view.showMsg("没有搜索到符合条件的房间");
  }

  @Override
  public void addAudit(String registType, Room room) {
    view.showLoading();
    model.addAudit(registType, room);
  }

  @Override
  public void onAddAuditSuccess() {
    view.dismiss();
    view.onAddAuditSuccess();
  }

  @Override
  public void onAddAuditError(RuntimeException e) {
    view.dismiss();
    // Server messages that contain no Chinese characters are replaced by a generic system-error
    // text; Chinese ones are shown unchanged.
    if (!ValidateUtils.isContainChinese(e.getMessage())) {
      view.showMsg("系统错误");
    }else {
      view.showMsg(e.getMessage());
    }
  }

  @Override
  public void onNetWorkError() {
    view.showMsg("网络不可用");
  }

  /**
   * This method is not part of the contract and is called on the presenter directly; the outcome
   * arrives as one of the three onPeopleType callbacks below.
   */
  public void getPeopleType(String ids ) {
    view.showLoading();
     model.getPeopleType(ids);
  }

  /**
   * Maps the outcome to a people type code: no record gives "2" and an existing record gives "1",
   * while an error shows a message and sets no type.
   */
  public void onPeopleTypeEmpty(RuntimeException runtimeException) {
    view.dismiss();
    view.showPeopleType("2");
  }

  public void onPeopleTypeError(RuntimeException runtimeException) {
    view.dismiss();
    view.showMsg("网络不可用");
  }

  public void onPeopleTypeSuccess() {
    view.dismiss();
    view.showPeopleType("1");
  }
}
