/*
 * Sits between the people-collect screen and PeopleCollectModel. Request methods show the loading
 * indicator and start a model call. The model's callbacks dismiss the indicator and forward
 * results or messages to the view. Every callback returns early when no view is attached, so a
 * reply that arrives after detachView is dropped. Request methods use the view without that check,
 * so they must be called while a view is attached.
 */
package com.welmetec.zhns.module.monitoring.moni_people_collect;

import android.text.TextUtils;

import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.MonRoomPeopleList;
import com.welmetec.zhns.bean.MonRoomTypeList;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.L;

import java.util.ArrayList;
import java.util.List;

public class PeopleCollectPresenter implements PeopleCollectContract.IPresenter {

    private static final String TAG = "PeopleCollectPresenter";
    private PeopleCollectModel model;
    private PeopleCollectContract.IView view;
    private Object mRoomPeople;

    public PeopleCollectPresenter(PeopleCollectContract.IView view) {
        // The model needs only this presenter to call back into, so it is created before the view
        // is attached.
        model = new PeopleCollectModel(this);
        this.attachView(view);
    }

    public void addRoomName(String roomId, String roomTypeId, String businessRoomName) {
        view.showLoading();
        model.onAddRoomName(roomId, roomTypeId, businessRoomName);
    }

    @Override
    public void attachView(PeopleCollectContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getRoomPeople(String roomId) {
        view.showLoading();
        model.loadRoomPeople(roomId);
    }

    public void loadRoomType() {
        view.showLoading();
        model.loadRoomType();
    }

    /**
     * A server-side error closes the loader and shows no message.
     */
    public void onAddRoomNameEmpty() {
        if (view == null) return;
        view.dismiss();
    }

    public void onAddRoomNameError() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onAddRoomNameSuccess() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("操作成功");
    }

    @Override
    public void onLoadHouseSuccess(ArrayList<House> houses) {
        if (view == null) return;
        view.dismiss();
        view.chooseHouse(houses);
    }

    public void onLoadMoniSuccess(List<MonRoomPeopleList.CohabitBean> data, String roomType,
                                  String roomTypeName) {
        if (view == null) return;
        view.dismiss();
        view.onLoadMoniSuccess(data, roomType, roomTypeName);
    }

    @Override
    public void onLoadRoomSuccess(ArrayList<Room> rooms) {
        if (view == null) return;
        view.dismiss();
        // drop the first room numbered "888"
        for (Room r : rooms) {
            if ("888".equals(r.getRoomNumber())) {
                rooms.remove(r);
                break;
            }
        }
        view.chooseRoom(rooms);
    }

    @Override
    public void onNetWorkError() {
        if (view == null) return;
        view.showMsg("网络不可用");
    }

    public void onRoomPeopleEmpty(int result) {
        if (view == null) return;
        view.dismiss();
    }

    public void onRoomPeopleError(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onRoomTypeEmpty(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
    }

    public void onRoomTypeSuccess(List<MonRoomTypeList.ListBean> lists) {
        if (view == null) return;
        view.dismiss();
        view.onRoomTypeSuccess(lists);
    }

    @Override
    public void onSearchEmpty(int type) {
        if (view == null) return;
        view.dismiss();
        // 0 comes from the house search and shows the address-format hint. Any other value, such
        // as 1 from the room search, shows the message that this building has no rooms recorded.
        if (type == 0) {
            view.showMsg("请按正确格式输入楼宇地址关键字，例如“新一坊1号”");
        } else {
            view.showMsg("该楼宇没有录入房间,请联系楼栋管理人员");
        }
    }

    @Override
    public void onSearchError(Exception e) {
        if (view == null) return;
        view.dismiss();
        // The exception message is both logged and shown to the user, so the model must put
        // user-facing text in it, as the over-70 check does.
        L.e(TAG, "onSearchError: " + e.getMessage());
        view.showMsg(e.getMessage());
    }

    @Override
    public void onSearchRoomByOfficialCodeEmpity() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("没有搜索到符合条件的房间");
    }

    @Override
    public void onSearchRoomByOfficialCodeSuccess(Room room) {
        if (view == null) return;
        view.dismiss();
        view.onSearchRoomByOfficialCodeSuccess(room);
    }

    public void onoomTypeError(RuntimeException e) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }

    @Override
    public void searchHouse(String address) {
        // Input is checked before any request is sent. Empty input asks for an address or code,
        // and input of 1 or 2 characters shows the format hint. In both cases no loader appears
        // and the model is not called.
        if (TextUtils.isEmpty(address)) {
            view.showMsg("请输入地址或编码");
            return;
        } else {
            if (address.length() < 3) {
                view.showMsg("请按正确格式输入楼宇地址关键字，例如“新一坊1号”");
                return;
            }
        }
        view.showLoading();
        model.searchHouses(address, true);
    }

    @Override
    public void searchRoom(String houseId) {
        view.showLoading();
        model.searchRoomByHouseId(houseId);
    }

    @Override
    public void searchRoomByOfficialCode(String officialCode) {
        view.showLoading();
        model.searchRoomByOfficialCode(officialCode);
    }
}
