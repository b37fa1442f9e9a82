/*
 * Sits between AuditRoomActivity and AuditRoomModel. The load methods show the loading indicator
 * and start a request. The model's callbacks dismiss the indicator and then either show a message
 * or pass data on. Rooms from the server are sorted by floor and split into one AuditEntity per
 * floor before they reach showRoom. The view is held from construction until detachView sets it to
 * null.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_room;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AuditRoomPresenter implements IBasePresenter<AuditRoomView> {

    /**
     * Built with this presenter so the model's callbacks reach the methods below.
     */
    private final AuditRoomModel model = new AuditRoomModel(this);
    private AuditRoomView view;

    public AuditRoomPresenter(AuditRoomView view) {
        attachView(view);
    }

    @Override
    public void attachView(AuditRoomView view) {
        this.view = view;
    }

    /**
     * Sorts rooms in place, then groups consecutive rooms on the same floor. An empty list is shown
     * as no groups.
     */
    public void convertData(ArrayList<Room> rooms) {
        //先根据楼层排序
        Collections.sort(rooms, new Comparator<Room>() {
            @Override
            public int compare(Room o1, Room o2) {
                // If both floors parse as integers they sort ascending numerically, so "2" comes
                // before "10". A floor that is not a number comes first, and two such floors are
                // compared as strings in reverse order.
                int result;
                String floor1 = o1.getFloor();
                String floor2 = o2.getFloor();
                try {
                    Integer integer = Integer.valueOf(Integer.parseInt(floor1));
                    Integer integer1 = Integer.valueOf(Integer.parseInt(floor2));
                    result = integer.compareTo(integer1);
                } catch (Exception e) {
                    boolean number1 = ValidateUtils.isInteger(floor1);
                    result = number1 != ValidateUtils.isInteger(floor2) ? (number1 ? 1 : -1) : floor2.compareTo(floor1);
                }
                return result;
            }
        });
        // This guard is needed because the grouping below starts from rooms.get(0).
        if (rooms.isEmpty()) {
            view.showRoom(new ArrayList<AuditEntity>());
            return;
        }
        String flagFloor = rooms.get(0).getFloor();
        ArrayList<AuditEntity> auditEntities = new ArrayList<>();
        ArrayList<Room> roomList = new ArrayList<>();
        AuditEntity auditEntity = new AuditEntity(flagFloor, "", false, roomList);
        // Only adjacent rooms with equal floors are merged, so the loop depends on the sort; e.g.
        // floors 1, 1, 2 give a floor-1 group of two rooms and a floor-2 group of one.
        for (int i = 0; i < rooms.size(); i++) {
            Room room = rooms.get(i);
            if (flagFloor.equals(room.getFloor())) {
                roomList.add(room);
            } else {
                auditEntities.add(auditEntity);
                flagFloor = room.getFloor();
                roomList = new ArrayList<Room>();
                // The first group is built with false as its third argument, and each later group
                // with true.
                auditEntity = new AuditEntity(flagFloor, "", true, roomList);
                roomList.add(room);
            }
            // No floor change ever closes the last group, so it is appended here once the final
            // room is placed.
            if (i == rooms.size() - 1) {
                auditEntities.add(auditEntity);
            }
        }

        view.showRoom(auditEntities);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void loadData(String houseId) {
        view.showLoading();
        model.loadData(houseId);
    }

    public void loadRoomPeopleCard(Room room) {
        view.showLoading();
        model.loadRoomPeopleCard(room);
    }

    public void onLoadPeopleCardSuccess(List<PeopleCard> peopleCards) {
        view.dismiss();
        view.showPeopleCardInfo(peopleCards);
    }

    public void onLoadRoomSuccess(ArrayList<Room> rooms) {
        view.dismiss();
        convertData(rooms);
    }

    @Override
    public void onNetWorkError() {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onPeopleCardEmpty() {
        view.dismiss();
        view.showMsg("该房间没有人员入住");
    }

    /**
     * status is not read, so every empty result shows the same message.
     */
    public void onSearchEmpty(int status) {
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void onSearchError(RuntimeException e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onSetCardStausError(String msg) {
        view.dismiss();
        view.showMsg("网络不可用");
    }
}
