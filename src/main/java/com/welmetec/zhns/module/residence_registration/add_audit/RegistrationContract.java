/*
 * Defines the two sides of the registration screen's presenter split. IView lists what the screen
 * must show: house and room pickers, success notices and the people type. IPresenter lists the
 * user actions together with the on... callbacks through which the model hands back results, which
 * the presenter turns into IView calls.
 */
package com.welmetec.zhns.module.residence_registration.add_audit;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.Room;

import java.util.ArrayList;

public class RegistrationContract {

  interface IView extends IBaseView {

    @Override
    void showMsg(String msg);

    void chooseHouse(ArrayList<House> houses);

    void chooseRoom(ArrayList<Room> rooms);

    void onRegSuccess();

    void onAddAuditSuccess();

    void onSearchRoomByOfficialCodeSuccess(Room room);

    void showPeopleType(String peopleType);
  }

  interface IPresenter extends IBasePresenter<IView> {
    void searchHouse(String address);

    void searchRoom(String houseId);

    void registrat(String houseId, Room room);

    void onSearchError(Exception e);

    /**
     * type is 0 when a house search came back empty and 1 when a room search did, as
     * RegistrationModel sends it.
     */
    void onSearchEmpty(int type);

    void onLoadHouseSuccess(ArrayList<House> houses);

    void onLoadRoomSuccess(ArrayList<Room> rooms);

    void onRegError(Exception e);

    void onRegSuccess();

    void onRefreshTokenFail();

    void searchRoomByOfficialCode(String code);

    void onSearchRoomByOfficialCodeSuccess(Room room);

    void onSearchRoomByOfficialCodeError();

    void onSearchRoomByOfficialCodeEmpity();

    void addAudit(String registType, Room room);

    void onAddAuditSuccess();

    void onAddAuditError(RuntimeException e);
  }

}
