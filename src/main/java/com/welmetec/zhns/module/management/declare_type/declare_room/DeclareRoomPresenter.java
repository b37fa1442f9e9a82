/*
 * Links DeclareRoomModel and DeclareRoomView. loadData and loadRoomPeopleCard show the loading HUD
 * and then start a request; the model answers through one of the on* methods, each of which closes
 * the HUD and then shows a message or passes data on. Room lists go through convertData, which
 * sorts rooms by floor and groups rooms of the same floor into AuditEntity groups for showRoom.
 */
package com.welmetec.zhns.module.management.declare_type.declare_room;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeclareRoomPresenter implements IBasePresenter<DeclareRoomView> {
    private final DeclareRoomModel model;
    private DeclareRoomView view;

    public DeclareRoomPresenter(DeclareRoomView view) {
        // The model gets this presenter so its observers can call back here.
        model = new DeclareRoomModel(this);
        attachView(view);
    }

    @Override
    public void attachView(DeclareRoomView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        view.dismiss();
        view.showMsg("\u7f51\u7edc\u4e0d\u53ef\u7528");
    }

    public void onSearchEmpty(int code) {
        view.dismiss();
        view.showMsg("\u5185\u5bb9\u4e3a\u7a7a");
    }

    public void onSearchError(RuntimeException e) {
        view.dismiss();
        view.showMsg("\u7f51\u7edc\u4e0d\u53ef\u7528");
    }

    public void onPeopleCardEmpty() {
        view.dismiss();
        view.showMsg("\u8be5\u623f\u95f4\u6ca1\u6709\u4eba\u5458\u5165\u4f4f");
    }

    public void onLoadRoomSuccess(ArrayList<Room> rooms) {
        view.dismiss();
        convertData(rooms);
    }

    public void onLoadPeopleCardSuccess(List<CheckDetailBean> datas) {
        view.dismiss();
        view.showPeopleCardInfo(datas);
    }

    public void convertData(ArrayList<Room> datas) {
        // Numeric floors sort ascending, so "2" comes before "10". A floor that is not a number
        // comes first; two such floors fall back to reverse string order, e.g. "B" before "A".
        Collections.sort(datas, new Comparator<Room>() {
            @Override
            public int compare(Room o1, Room o2) {
                int rst = 0;
                String floor1 = o1.getFloor();
                String floor2 = o2.getFloor();

                try {
                    // parseInt throws when either floor is not a number, which moves the
                    // comparison to the fallback.
                    int a1 = Integer.parseInt(floor1);
                    int a2 = Integer.parseInt(floor2);
                    rst = a1 > a2 ? 1 : a1 == a2 ? 0 : -1;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    boolean number1 = ValidateUtils.isInteger(floor1);
                    rst = number1 != ValidateUtils.isInteger(floor2) ? (number1 ? 1 : -1) : floor2.compareTo(floor1);
                }
                return rst;
            }
        });
        // Needs at least one room. An empty list shows the empty-content message instead.
        if (datas.isEmpty()) {
            view.showMsg("\u5185\u5bb9\u4e3a\u7a7a");
            return;
        }
        // Grouping relies on the sort having placed equal floors next to each other; each change
        // of floor closes the current group and starts a new one.
        String header = datas.get(0).getFloor();
        ArrayList<AuditEntity> entities = new ArrayList<>();
        ArrayList<Room> rooms = new ArrayList<>();
        AuditEntity auditEntity = new AuditEntity(header, "", false, rooms);
        for (int i = 0; i < datas.size(); i++) {
            Room room = datas.get(i);
            // The rooms list was handed to auditEntity when it was built, so adding here grows
            // that group.
            if (header.equals(room.getFloor())) {
                rooms.add(room);
            } else {
                entities.add(auditEntity);
                header = room.getFloor();
                rooms = new ArrayList<>();
                auditEntity = new AuditEntity(header, "", true, rooms);
                rooms.add(room);
            }
            // The last group is added only after the final room, e.g. floors 1, 1, 2 add group 1
            // on reaching floor 2 and add group 2 here.
            if (i == datas.size() - 1) {
                entities.add(auditEntity);
            }
        }
        view.showRoom(entities);
    }

    public void onSetCardStausError(String response) {
        view.dismiss();
        view.showMsg("\u7f51\u7edc\u4e0d\u53ef\u7528");
    }

    /**
     * The HUD is shown before the request so each callback has one to dismiss.
     */
    public void loadData(String houseId,String status) {
        view.showLoading();
        model.loadData(houseId,status);
    }

    public void loadRoomPeopleCard(Room room,String status) {
        view.showLoading();
        model.loadRoomPeopleCard(room,status);
    }

}
