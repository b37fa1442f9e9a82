/*
 * Turns the room list given to the picker into floor groups for the view. convertData sorts the
 * rooms by floor, splits them into consecutive runs of equal floor, and hands all the runs to the
 * view's showRoom in one call. The other callbacks map load failures, network loss and an empty
 * building to short messages shown through the view.
 */
package com.welmetec.zhns.module.residence_registration.choose_room;

import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChooseRoomPresenter implements ChooseRoomContract.IPresenter {
    private static final String TAG = "RoomsPresenter";
    private ChooseRoomContract.IView view;
    private ChooseRoomModel model = new ChooseRoomModel(this);
    private Room mTemp;

    public ChooseRoomPresenter(ChooseRoomContract.IView view) {
        attachView(view);
    }

    @Override
    public void attachView( ChooseRoomContract.IView view ) {
        this.view = view;
    }

    public void convertData(final ArrayList<Room> roomData) {
        try {
            // The sort reorders the caller's list in place. If it throws, the error is logged and
            // grouping continues with the list as it stands. Rooms of one floor that are not next
            // to each other then end up in separate groups.
            Collections.sort(roomData, new Comparator<Room>() {
            @Override
            public int compare( Room floor1, Room floor2 ) {
                Integer f1;
                Integer f2;
                String room1Floor = floor1.getFloor();
                String room2Floor = floor2.getFloor();
                // When both floors parse, they compare as numbers, so "2" comes before "10". A
                // floor that does not parse comes before one that does, and two floors that both fail
                // to parse are ordered by reverse string comparison.
                try {
                    f1 = Integer.parseInt(room1Floor);
                    f2 = Integer.parseInt(room2Floor);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    boolean number1 = ValidateUtils.isInteger(room1Floor);
                    return number1 != ValidateUtils.isInteger(room2Floor) ? (number1 ? 1 : -1) : room2Floor.compareTo(room1Floor);
                }
                return f1.compareTo(f2);
            }
        });
        }catch (Exception e){
            e.printStackTrace();
            L.e("数据：房间排序错误");
        }
        // roomData needs at least one room; the floor of the first room after sorting opens the
        // first group.
        String floor = roomData.get(0).getFloor();
        ArrayList<FloorEntity> floorEntities = new ArrayList<>();
        ArrayList<Room> rooms = new ArrayList<>();
        FloorEntity floorEntity = new FloorEntity(floor, "", false, rooms);
        // Worked example: floors sorted to "1","1","2" give group "1" with two rooms. The third
        // room's floor differs, so group "1" is stored and group "2" begins. Only the first group
        // is built with false as its third argument; every later group gets true.
        for (int i = 0; i < roomData.size(); i++) {
            Room room = roomData.get(i);
            if (floor.equals(room.getFloor())) {
                rooms.add(room);
            } else {
                floorEntities.add(floorEntity);
                floor = room.getFloor();
                rooms = new ArrayList<>();
                floorEntity = new FloorEntity(floor, "", true, rooms);
                rooms.add(room);
            }
            // No floor change follows the last group, so it is added here after the final room.
            if (i == roomData.size() - 1) {
                floorEntities.add(floorEntity);
            }
        }
        view.showRoom(floorEntities);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getRoomList( String houseId ) {
        model.getRoomByHouseID(houseId);
    }

    @Override
    public void onLoadRoomError() {
        view.showMsg("加载房间数据失败,请稍候重试");
    }

    @Override
    public void onLoadRoomSuccess( List<Room> roomEntities ) {

    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    @Override
    public void onRoomEmpty() {
        view.showMsg("该楼宇下没有有效房间");
    }
}
