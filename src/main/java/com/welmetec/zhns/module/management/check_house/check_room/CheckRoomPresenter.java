/*
 * Loads a unit's rooms and a room's people records, then shapes the results for a CheckRoomView.
 * loadData and loadRoomPeopleCard show the loading indicator and pass the request to
 * CheckRoomModel. The model is built with this presenter so it can answer through the on… methods,
 * and each of those dismisses the indicator before showing data or a message. Room lists go
 * through convertData, which sorts them by floor and folds runs of equal floors into AuditEntity
 * groups. The callbacks use the view field directly, so they must run only while a view is
 * attached.
 */
package com.welmetec.zhns.module.management.check_house.check_room;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CheckRoomPresenter implements IBasePresenter<CheckRoomView> {


    private final CheckRoomModel model;
    private CheckRoomView view;

    public CheckRoomPresenter(CheckRoomView view) {
        model = new CheckRoomModel(this);
        attachView(view);
    }

    @Override
    public void attachView(CheckRoomView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    /**
     * Sorts the caller's list in place, so the caller sees the new order. An empty list shows an
     * empty result; otherwise the first room's floor starts the first group.
     */
    public void convertData(ArrayList<Room> roomList) {

        // Numeric floors compare by value, so "2" comes before "10" even though string order would
        // put "10" first: parseInt gives 2 < 10, which returns -1.
        Collections.sort(roomList, new Comparator<Room>() {
            @Override
            public int compare(Room o1, Room o2) {
                // 正数 1 2 3 4 ..
                String floor1 = o1.getFloor();
                String floor2 = o2.getFloor();

                // The numeric branch returns only when both floors parse. If either fails, control
                // reaches the fallback below, and the stack trace is printed for each such
                // comparison.
                try {
                    int integer = Integer.parseInt(floor1);
                    int integer1 = Integer.parseInt(floor2);
                    if (integer > integer1) {
                        return 1;
                    } else if (integer == integer1) {
                        return 0;
                    } else {
                        return -1;
                    }

                } catch (NumberFormatException e) {
                    // 汉字 地上 1 2 3 4 ..
                    e.printStackTrace();
                }
                // A floor that is not a number comes before one that is; two such floors are
                // compared as strings in reverse order.
                boolean number1 = ValidateUtils.isInteger(floor1);
                return number1 != ValidateUtils.isInteger(floor2) ? (number1 ? 1 : -1) : floor2.compareTo(floor1);

            }
        });

        // 按楼层分组
        if (roomList.isEmpty()) {
            view.showRoom(new ArrayList<AuditEntity>());
            return;
        }
        // Grouping depends on the sort having made rooms of one floor adjacent. A new AuditEntity
        // starts whenever a room's floor differs from the current one.
        String floor = roomList.get(0).getFloor();
        ArrayList<AuditEntity> auditList = new ArrayList<>();
        ArrayList<Room> childrenData = new ArrayList<>();
        // The first group gets false as its third argument; every later group gets true at the
        // constructor call further down.
        AuditEntity auditEntity = new AuditEntity(floor, "", false, childrenData);

        // Example: floors 1,1,2 after sorting. Indexes 0 and 1 join group "1". At i=2 the floor
        // changes, so group "1" is stored and group "2" starts with that room; i is the last
        // index, so group "2" is added as well. A one-room list is matched at i=0 and added by the
        // same last-index check.
        for (int i = 0; i < roomList.size(); i++) {
            Room room = roomList.get(i);

            if (floor.equals(room.getFloor())) {
                childrenData.add(room);
            } else {
                // A finished group is stored only when a different floor appears. The last group
                // has no floor after it, so the last-index check below adds it.
                auditList.add(auditEntity);
                floor = room.getFloor();
                childrenData = new ArrayList<>();
                auditEntity = new AuditEntity(floor, "", true, childrenData);
                childrenData.add(room);

            }

            if (i == roomList.size() - 1) {
                auditList.add(auditEntity);
            }
        }


        view.showRoom(auditList);
    }

    /**
     * The exception's text is not shown; the user sees the same message as onNetWorkError.
     */
    public void onSearchError(RuntimeException throwable) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    /**
     * The code argument is not used.
     */
    public void onSearchEmpty(int code) {
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void onPeopleCardEmpty() {
        view.dismiss();
        view.showMsg("该房间没有人员入住");
    }

    @Override
    public void onNetWorkError() {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void loadData(String unitName, String titleName) {
        view.showLoading();
        model.loadData(unitName, titleName);
    }

    /**
     * The indicator closes first, then the model's list is sorted in place and grouped.
     */
    public void onLoadRoomSuccess(ArrayList<Room> roomList) {
        view.dismiss();
        convertData(roomList);
    }

    /**
     * msg is not shown; the generic network message is used instead.
     */
    public void onSetCardStausError(String msg) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void loadRoomPeopleCard(Room room, String type) {
        view.showLoading();
        model.loadRoomPeopleCard(room, type);
    }

    public void onLoadPeopleCardSuccess(List<CheckDetailBean> content) {
        view.dismiss();
        view.showPeopleCardInfo(content);
    }
}
