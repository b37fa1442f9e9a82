/*
 * Mediates between DeclareRoomView and DeclareRoomModel for the room-declaration screen. Each
 * request method shows the view's loading state and then starts the matching model call. The model
 * later calls one of the on... callbacks, which return early if the view has been detached,
 * dismiss the loading state, and pass data or a message to the view. Room lists are sorted by
 * floor and grouped into one AuditEntity per floor before display. A successful logout makes the
 * view reload its room people.
 */
package com.welmetec.zhns.module.declare.declare_room;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.DeclareRoomBean;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DeclareRoomPresenter implements IBasePresenter<DeclareRoomView> {
    /**
     * Created with this presenter as its target, so the model's callbacks always report back to
     * this instance.
     */
    private final DeclareRoomModel model = new DeclareRoomModel(this);
    private DeclareRoomView view;
    private Object mLogoutPeople;

    public DeclareRoomPresenter(DeclareRoomView view) {
        attachView(view);
    }

    @Override
    public void attachView(DeclareRoomView view) {
        this.view = view;
    }

    /**
     * A null or empty list still reaches showRoom as an empty list, so the view is updated in
     * every case.
     */
    public void convertData(ArrayList<Room> roomList) {
        if (roomList == null || roomList.isEmpty()) {
            view.showRoom(new ArrayList<AuditEntity>());
            return;
        }
        Collections.sort(roomList, new Comparator<Room>() {
            @Override
            public int compare(Room r1, Room r2) {
                String f1 = r1.getFloor();
                String f2 = r2.getFloor();
                int returnNum;
                try {
                    int f1_int = Integer.parseInt(f1);
                    int f2_int = Integer.parseInt(f2);
                    if (f1_int > f2_int) {
                        returnNum = 1;
                    } else if (f1_int == f2_int) {
                        returnNum = 0;
                    } else {
                        returnNum = -1;
                    }
                } catch (Exception e) {
                    // Reached when either floor fails to parse as an int. If
                    // ValidateUtils.isInteger accepts only one of the two floors, that floor sorts
                    // after the other; otherwise the strings compare in reverse order, so "B2"
                    // sorts before "B1".
                    boolean number1 = ValidateUtils.isInteger(f1);
                    returnNum = number1 != ValidateUtils.isInteger(f2) ? (number1 ? 1 : -1) : f2.compareTo(f1);
                }
                return returnNum;
            }
        });
        String lastFloor;
        lastFloor = roomList.get(0).getFloor();
        ArrayList<AuditEntity> list = new ArrayList<>();
        ArrayList<Room> secondLevel = new ArrayList<>();
        AuditEntity item = new AuditEntity(lastFloor, "", false, secondLevel);
        int count = roomList.size();
        // Relies on the sort above putting equal floors next to each other, so each run of equal
        // floor strings becomes one AuditEntity. For floors 1, 1, 2 the loop yields an entity "1"
        // with two rooms and an entity "2" with one room. Only the first entity is built with
        // false as its third argument.
        for (int i = 0; i < count; i++) {
            Room room = roomList.get(i);
            String floor = room.getFloor();
            if (lastFloor.equals(floor)) {
                secondLevel.add(room);
            } else {
                list.add(item);

                lastFloor = floor;
                secondLevel = new ArrayList<>();
                item = new AuditEntity(lastFloor, "", true, secondLevel);

                secondLevel.add(room);

            }
            // A floor change never closes the last group, so it is added here; with a single room,
            // this adds the first entity at i = 0.
            if (i == count - 1) {
                list.add(item);
            }
        }

        view.showRoom(list);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getLogoutPeople(String data) {
        view.showLoading();
        model.getLogoutPeople(data);
    }

    public void loadData(String houseHoldId) {
        view.showLoading();
        model.loadData(houseHoldId);
    }

    public void loadRoomPeopleCard(String roomId) {
        view.showLoading();
        model.loadRoomPeopleCard(roomId);
    }

    public void onLoadPeopleCardSuccess(ArrayList<DeclareRoomBean> cards) {
        // Callbacks can arrive after detachView, so each one drops its result when the view is
        // gone.
        if (view == null) return;
        view.dismiss();
        view.showPeopleCardInfo(cards);
    }

    public void onLoadRoomSuccess(ArrayList<Room> roomList) {
        if (view == null) return;
        view.dismiss();
        convertData(roomList);
    }

    public void onLogoutEmpty() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("内容为空");

    }

    public void onLogoutError() {
        if (view == null) return;
        view.dismiss();

    }

    public void onLogoutSuccess() {
        if (view == null) return;
        view.showMsg("操作成功");
        view.dismiss();
        // Hands control back to the view to reload its room people after the change.
        view.getRoomPeople();

    }

    @Override
    public void onNetWorkError() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");

    }

    public void onPeopleCardEmpty() {
        if (view == null) return;
        view.dismiss();
        view.showMsg("该房间没有已申报的人员");

    }

    public void onSearchEmpty(int i) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("内容为空");

    }

    public void onSearchError(RuntimeException error) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");

    }

    public void onSetCardStausError(String error) {
        if (view == null) return;
        view.dismiss();
        view.showMsg("网络不可用");
    }
}
