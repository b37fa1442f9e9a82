/*
 * Sits between FloorRoomView and FloorRoomModel. Each action shows the loading indicator, except
 * an app-status call tagged "1", and then hands the request to the model. Each model callback
 * dismisses the indicator and shows a short message; on success it also forwards the result to the
 * view. Loaded rooms are sorted by floor and grouped into one FloorEntity per floor before they
 * reach the view. The callbacks call view without a null check, so a view must be attached when a
 * reply arrives.
 */
package com.welmetec.zhns.module.housemanage.room;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.bean.Card;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FloorRoomPresenter implements IBasePresenter<FloorRoomView> {
    private FloorRoomView view;
    /**
     * The model is built with this presenter, so each of its replies comes back here.
     */
    private final FloorRoomModel model;

    public FloorRoomPresenter(FloorRoomView view) {
        model = new FloorRoomModel(this);
        attachView(view);
    }

    @Override
    public void attachView(FloorRoomView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void loadData(String houseId, String role) {
        view.showLoading();
        model.loadData(houseId, role);
    }

    public void onSearchError(RuntimeException e) {

        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onSearchEmpty(int i) {
        view.dismiss();
        view.showMsg("内容为空");

    }

    public void onLoadRoomSuccess(ArrayList<Room> rooms) {
        view.dismiss();

        convertData(rooms);

    }

    /**
     * rooms must hold at least one entry, because the grouping reads rooms.get(0). The sort
     * reorders the caller's list in place.
     */
    public void convertData(ArrayList<Room> rooms) {
        Collections.sort(rooms, new Comparator<Room>() {
            @Override
            public int compare(Room room, Room t1) {
                int returnValue;
                String floor = room.getFloor();
                String floor1 = t1.getFloor();
                // Integer floors are compared by value, so "2" sorts before "10", while a plain
                // string comparison would put "10" first.
                try {
                    int i = Integer.parseInt(floor);
                    int i1 = Integer.parseInt(floor1);
                    if (i > i1) {
                        returnValue = 1;
                    } else if (i == i1) {
                        returnValue = 0;
                    } else {
                        returnValue = -1;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // A floor that is not a number comes before one that is. Two such floors are
                    // compared as strings in reverse order, so "B" comes before "A".
                    boolean number1 = ValidateUtils.isInteger(floor);
                    // Example: comparing "B" with "3" returns -1, so "B" is placed before every
                    // numbered floor.
                    returnValue = number1 != ValidateUtils.isInteger(floor1) ? (number1 ? 1 : -1) : floor1.compareTo(floor);
                }
                return returnValue;
            }
        });

        // group the sorted rooms into one entity per floor
        String lastFloor = rooms.get(0).getFloor();
        ArrayList<FloorEntity> list = new ArrayList<>();
        ArrayList<Room> roomList = new ArrayList<>();
        // The first floor's entity is built with false as its third argument; each later one is
        // built with true.
        FloorEntity entity = new FloorEntity(lastFloor, "", false, roomList);
        for (int i = 0; i < rooms.size(); i++) {
            Room room = rooms.get(i);
            // Worked example: floors "3","1","1","B" sort to "B","1","1","3" and give three
            // entities, B with one room, 1 with two and 3 with one. Floors that are numerically
            // equal but spelled differently, such as "01" and "1", end up next to each other yet
            // form separate entities.
            if (lastFloor.equals(room.getFloor())) {
                roomList.add(room);
            } else {
                list.add(entity);
                lastFloor = room.getFloor();
                roomList = new ArrayList<>();
                entity = new FloorEntity(lastFloor, "", true, roomList);
                roomList.add(room);
            }
            // The last entity is never flushed by a floor change, so it is added when the final
            // index is reached. A single room gives one entity.
            if (i == rooms.size() - 1) {
                list.add(entity);
            }
        }
        view.showRoom(list);

    }

    public void freezeOrThawCard(PeopleCard peopleCard, String houseId) {
        view.showLoading();
        model.freezeOrThawCard(peopleCard, houseId);
    }

    public void onFreezeOrThawError(String msg) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onFreezeOrThawEmpty(String msg) {
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void onFreezeOrThawSuccess(PeopleCard peopleCard    ) {
        view.dismiss();
        view.showMsg("操作成功");
        view.onFreezeOrThawSuccess(peopleCard);
    }

    private Object mAppStatus;
    public void getAppStatus(String peopleId, String houseId, int operateType, PeopleCard card, String tag) {
        // With tag "1" the call runs without the loading indicator or the success message; error
        // messages and dismiss still happen.
        if (tag==null|| !"1".equals(tag)){
            view.showLoading();
        }
        model.getAppStatus(peopleId, houseId, operateType, card,tag);
    }
    public void onAppStatusEmpty(String msg){
        view.showMsg("内容为空");
        view.dismiss();
    }
    public void onAppStatusError(String msg){
        view.showMsg("网络不可用");
        view.dismiss();
    }
    public void onAppStatusSuccess(String peopleId, PeopleCard card,String tag){
        if(tag==null|| !"1".equals(tag)){
            view.showMsg("操作成功");
        }
        // Here the view is notified before dismiss, unlike the other success handlers.
        view.onAppSuccess(peopleId, card);
        view.dismiss();


    }
    public void onManageCardError(String msg) {
        view.dismiss();
        // Card-management failures show the server's own message instead of fixed text.
        view.showMsg(msg);
    }

    public void onManageCardFail(String msg) {
        view.dismiss();
        view.showMsg(msg);
    }

    public void onManageCardSuccess(Card card, int mFREEZE) {
        view.dismiss();
        view.onManageCardSuccess(card, mFREEZE);
    }

    public void loadRoomPeopleCard(Room room) {
        view.showLoading();
        model.loadRoomPeopleCard(room);
    }

    public void onPeopleCardEmpty() {
        view.dismiss();
        view.showMsg("该房间没有人员入住");

    }

    public void onLoadPeopleCardSuccess(ArrayList<PeopleCard> peopleCard, Room room) {
        view.dismiss();
        view.showPeopleCardInfo(peopleCard, room);
    }

    /**
     * Also reached when loading a room's people cards fails in transport.
     */
    public void onSetCardStausError(String msg) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void manageCard(Card card, int mFREEZE) {
        view.showLoading();
        model.manageCard(card, mFREEZE);
    }
    public void OutCard(PeopleCard peopleCard,String roomId){
        view.showLoading();
        model.OutCard(peopleCard  ,roomId);
    }

    public void onOutCardError(String msg) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onOutCardFail(String msg) {
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void onOutCardSuccess(PeopleCard people) {
        view.dismiss();
        view.showMsg("操作成功");
        view.onOutCardSuccess(people);
    }

    public void setEndTime(String peopleId, String houseId, String format) {
        view.showLoading();
        model.setEndTime(peopleId, houseId, format);

    }

    public void onSetEndTimeError(String msg) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onSetEndTimeFail(String msg) {
        view.dismiss();
        view.showMsg("内容为空");

    }

    public void onSetEndTimeSuccess(String peopleId, String format) {
        view.dismiss();
        view.showMsg("操作成功");
        view.onSetEndTimeSuccess(peopleId, format);
    }
}
