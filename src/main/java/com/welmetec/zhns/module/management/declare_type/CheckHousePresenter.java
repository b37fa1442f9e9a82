/*
 * Mediates between the activity and CheckHouseModel. loadData raises the HUD and starts the
 * request. Each model callback then dismisses the HUD and hands the view either the house tree,
 * the empty state or a message. onLoadHouseSuccess turns each HouseManageBean into a level-0
 * building item whose sub-items are that building's houses.
 */
package com.welmetec.zhns.module.management.declare_type;

import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.Level0ItemColourHouse;
import com.welmetec.zhns.bean.Level1ItemColourHouse;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.ValidateUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CheckHousePresenter implements CheckHouseContract.IPresenter {
    private CheckHouseContract.IView view;
    private CheckHouseModel model;

    public CheckHousePresenter(CheckHouseContract.IView view) {
        model = new CheckHouseModel(this);
        attachView(view);
    }

    @Override
    public void attachView(CheckHouseContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadData(String id) {
        // The HUD goes up before the request, and each of the model's three outcome paths
        // (success, server error, failure) reaches a method here that dismisses it.
        view.showLoading();
        model.loadData(id);
    }

    @Override
    public void loadRoomsData(String house) {
        model.loadRoomsData(house);
    }

    @Override
    public void onLoadHouseSuccess(ArrayList<HouseManageBean> houseManageBeans) {
        view.dismiss();
        // 楼栋
        ArrayList<MultiItemEntity> colourHouseList = new ArrayList<>();
        for (HouseManageBean bean : houseManageBeans) {
            // 楼栋号
            String houses = bean.getName();
            Level0ItemColourHouse item0 = new Level0ItemColourHouse(houses, "");
            for (House h : bean.getList()) {
                // 门牌号
                String house = h.getName();
                // 门牌号的 id
                String houseId = h.getId();
                // The unregistered status becomes the level-1 type, which the adapter compares
                // with "1" to decide whether to show its marker.
                String type = h.getUnregisteredStatus();
                Level1ItemColourHouse item1 = new Level1ItemColourHouse(house, houseId, type);
                item0.addSubItem(item1);
            }
            // Each building is added only after all its houses are attached, so the tree is
            // complete when the view expands it.
            colourHouseList.add(item0);
        }
        view.showFloorHouse(colourHouseList);
    }


    @Override
    public void onLoadRoomsSuccess(ArrayList<Room> rooms) {
        view.dismiss();
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    public void onSearchEmpty(int i) {
        view.dismiss();
        view.onLoadHouseEmpty();
    }

    public void onSearchError(RuntimeException runtimeException) {
        view.dismiss();
        // The exception's message is not shown; the view always gets the fixed network-unavailable
        // text.
        view.showMsg("网络不可用");
    }

    private void convertData(ArrayList<Room> rooms) {
        // 预处理数据,按楼层id排序
        Collections.sort(rooms, new Comparator<Room>() {
            @Override
            public int compare(Room d1, Room d2) {
                int result = -1;
                String floor1 = d1.getFloor();
                String floor2 = d2.getFloor();

                try {
                    if (Integer.parseInt(floor1) > Integer.parseInt(floor2)) {
                        result = 1;
                    } else if (Integer.parseInt(floor1) < Integer.parseInt(floor2)) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    boolean number1 = ValidateUtils.isInteger(floor1);
                    result = number1 != ValidateUtils.isInteger(floor2) ? (number1 ? 1 : -1) : floor2.compareTo(floor1);
                }
                return result;
            }
        });
        // rooms must be non-empty, because the first floor is read before the loop.
        String currentFloor = rooms.get(0).getFloor();
        ArrayList<FloorEntity> floorEntities = new ArrayList<>();
        ArrayList<Room> sameFloorRooms = new ArrayList<>();
        FloorEntity current = new FloorEntity(currentFloor, "", false, sameFloorRooms);
        for (int i = 0; i < rooms.size(); i++) {
            Room room = rooms.get(i);
            if (currentFloor.equals(room.getFloor())) {
                // 楼层相同添加到同一楼层
                sameFloorRooms.add(room);
            } else {
                // 不同楼层,先添加之前所有的房间到楼层,
                floorEntities.add(current);
                // 接着创建新的楼层实体和房间列表
                currentFloor = room.getFloor();
                sameFloorRooms = new ArrayList<>();
                // Only the first FloorEntity gets false as its third argument; each later floor
                // gets true.
                current = new FloorEntity(currentFloor, "", true, sameFloorRooms);
                sameFloorRooms.add(room);
            }
            // The final group is added on the last iteration. For floors 1, 1, 2, the third room
            // closes floor 1, starts floor 2, and then adds floor 2, giving two entities.
            if (i == rooms.size() - 1) {
                // 最后一个房间则添加所有房间 到楼层集合
                floorEntities.add(current);
            }
        }

    }
}
