/*
 * Groups the rooms loaded for a position by floor for the check-room screen. loadData shows the
 * loading state and calls the model, which is built with this presenter. Each of the on* methods
 * first dismisses the loading state, then either passes data to the view or shows a short message.
 * Room results go through convertData, which sorts the rooms by numeric floor and gives showRoom
 * one AuditEntity per floor. The view must be attached, as the constructor does, and not yet
 * detached when any of these run.
 */
package com.welmetec.zhns.module.management.checkbyhouse.checkroom;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.Room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CheckRoomPresenter implements IBasePresenter<CheckRoomView> {
    public CheckRoomPresenter(CheckRoomView view) {
        attachView(view);
    }

    private final CheckRoomModel model = new CheckRoomModel(this);

    private CheckRoomView view;

    @Override
    public void attachView(CheckRoomView view) {
        this.view = view;
    }

    /**
     * 1.从服务器获取到的数据，是以单个房间的形式存储的
     * （可能包含同楼层的房间，也可能不包含）
     * 也可能是没有顺序的
     * 2.所以需要进行排序和归类
     */
    //将数据转换成以楼层号为分组的数据
    public void convertData(ArrayList<Room> list) {

        // Floors are parsed as integers so that "9" sorts before "10" (9 < 10 gives -1), which
        // plain string order would reverse; every floor must be a numeric string.
        Collections.sort(list, new Comparator<Room>() {
            @Override
            public int compare(Room o1, Room o2) {

                String floor1 = o1.getFloor();
                String floor2 = o2.getFloor();

                int i = 0;

                int i1 = Integer.parseInt(floor1);
                int i2 = Integer.parseInt(floor2);

                if (i1 > i2) {
                    i = 1;
                } else if (i1 == i2) {
                    i = 0;
                } else {
                    i = -1;
                }

                return i;
            }
        });


        //获取首个item的楼号
        String fisrtItem = list.get(0).getFloor();
        //最后要存在这里，然后返回
        ArrayList<AuditEntity> auditEntities = new ArrayList<>();
        //房间列表子类
        ArrayList<Room> sequenceRoom = new ArrayList<>();
        // At least one room is needed, because the first floor is read before the loop. The first
        // group gets false as its third argument and each later group gets true.
        AuditEntity entity = new AuditEntity(fisrtItem, "", false, sequenceRoom);
        // Example with sorted floors 1, 1, 2: the first two rooms join the floor-1 group, the
        // third closes it and opens floor 2, and the last-index check appends floor 2, giving two
        // groups.
        for (int i = 0; i < list.size(); i++) {
            Room room = list.get(i);
            if (fisrtItem.equals(room.getFloor())) {
                sequenceRoom.add(room);
            } else {
                // A floor change closes the current group: it is appended, and a fresh room list
                // and entity start with this room.
                auditEntities.add(entity);
                fisrtItem = room.getFloor();
                sequenceRoom = new ArrayList<>();
                entity = new AuditEntity(fisrtItem, "", true, sequenceRoom);
                sequenceRoom.add(room);
            }
            //需要不停循环，直到最后一个为止，否则会缺少一个楼层的房间
            if (i == list.size() - 1)
                auditEntities.add(entity);
        }
        view.showRoom(auditEntities);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadData(String positionId, String birth) {

        view.showLoading();
        model.loadData(positionId, birth);
    }

    public void onLoadRoomSuccess(ArrayList<Room> result) {
        view.dismiss();
        convertData(result);
    }

    //房间搜索失败
    public void onSearchError(RuntimeException e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    //搜素到的内容为空
    public void onSearchEmpty(int tag) {
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void onSetCardStausError(String s) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    //网络不可用
    @Override
    public void onNetWorkError() {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void loadRoomPeopleCard(Room room, String status) {
        view.showLoading();
        model.loadRoomPeopleCard(room, status);
    }

    public void onPeopleCardEmpty() {
        view.dismiss();
        view.showMsg("该房间没有人员入住");
    }

    public void onLoadPeopleCardSuccess(List<CheckDetailBean> list) {
        view.dismiss();
        view.showPeopleCardInfo(list);
    }
}
