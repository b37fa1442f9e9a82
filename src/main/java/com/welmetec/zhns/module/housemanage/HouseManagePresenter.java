/*
 * Turns the server's floor list into a three-level expandable tree for the view, and forwards load
 * requests to HouseManageModel, which it creates with itself as the argument. loadData shows a
 * loading indicator before asking the model. Each result callback closes that indicator, then
 * delivers the tree, shows a message or reports an empty result. The view reference is set through
 * attachView by the constructor and cleared by detachView.
 */
package com.welmetec.zhns.module.housemanage;

import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.HouseSon;
import com.welmetec.zhns.bean.Level0Item;
import com.welmetec.zhns.bean.Level1Item;
import com.welmetec.zhns.bean.Level2Item;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.ValidateUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class HouseManagePresenter implements HouseManageContract.IPresenter {
    private HouseManageModel model;
    private HouseManageContract.IView view;

    public HouseManagePresenter(HouseManageContract.IView view) {
        this.model = new HouseManageModel(this);
        attachView(view);
    }

    @Override
    public void attachView(HouseManageContract.IView view) {
        this.view = view;
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }


    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadData(String towerNo) {
        view.showLoading();
        model.loadData(towerNo);
    }

    @Override
    public void loadRoomsData(String floor) {
        model.loadRoomsData(floor);
    }

    /**
     * Builds one Level0Item per floor, one Level1Item per house under it, and one Level2Item per
     * sub-house under that, keeping server order at every level. The floor item gets an empty
     * second argument, while houses and sub-houses carry their ids. Example: two floors holding
     * three houses in all give a two-entry list, and those entries hold the three houses as
     * sub-items.
     */
    @Override
    public void onLoadHouseSuccess(ArrayList<HouseManageBean> houses) {
        view.dismiss();

        ArrayList<MultiItemEntity> data = new ArrayList<>();
        //从服务器获取的数据
        for (HouseManageBean bean : houses) {
            // 将父节点以及子节点组织成Adapter需要的格式
            String floorNo = bean.getName();
            Level0Item level0Item = new Level0Item(floorNo, "");
            for (House item : bean.getList()) {
                String doorNo = item.getName();
                String houseId=item.getId();
                Level1Item level1Item = new Level1Item(doorNo, houseId);
                for (HouseSon subItem : item.getList()) {
                    String subHouseName= subItem.getName();
                    String subHouseId=subItem.getId();
                    level1Item.addSubItem(new Level2Item(subHouseName, subHouseId));
                }
                level0Item.addSubItem(level1Item);
            }
            data.add(level0Item);
        }
        view.showFloorHouse(data);
    }

    /**
     * Only closes the loading indicator.
     */
    @Override
    public void onLoadRoomsSuccess(ArrayList<Room> datas) {
        view.dismiss();
    }

    public void onSearchError(RuntimeException e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    /**
     * Closes the indicator and lets the view show its empty state.
     */
    public void onSearchEmpty(int pageNum) {
        view.dismiss();
        view.onLoadHouseEmpty();
    }


    /**
     * Sorts the rooms by floor, then groups consecutive rooms of the same floor into FloorEntity
     * objects. The first entity gets false as its third argument and each later one gets true.
     * Requires at least one room, because get(0) throws IndexOutOfBoundsException on an empty
     * list.
     */
    private void convertData(ArrayList<Room> orderRecords) {
        Collections.sort(orderRecords, new Comparator<Room>() {
            @Override
            public int compare(Room lhs, Room rhs) {
                String a = lhs.getFloor();
                String b = rhs.getFloor();
                int rs = -1;
                // Floors that both parse as int sort in ascending order. If parsing fails, a floor
                // that ValidateUtils.isInteger accepts sorts after one it rejects, and two
                // rejected floors sort in reverse string order. Example: "2" and "10" give 2
                // before 10, while "B1" and "B2" give B2 before B1.
                try {
                    rs = Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    boolean number1 = ValidateUtils.isInteger(a);
                    rs = number1 != ValidateUtils.isInteger(b) ? (number1 ? 1 : -1) : b.compareTo(a);
                }
                return rs;
            }
        });

        //convert data structure
        String floor = orderRecords.get(0).getFloor();

        ArrayList<FloorEntity> rsList = new ArrayList<>();

        ArrayList<Room> listPerFloor = new ArrayList<>();

        FloorEntity entity = new FloorEntity(floor, "", false, listPerFloor);

        // Sorting puts equal floors next to each other, so a change of floor closes the current
        // group. The current entity is added when the floor changes and again at the last index,
        // so the final group is kept. Example: floors 1, 1, 2 give an entity for floor 1 with two
        // rooms and one for floor 2 with one room.
        for (int i = 0; i < orderRecords.size(); i++) {
            Room room = orderRecords.get(i);
            if (floor.equals(room.getFloor())) {
                listPerFloor.add(room);
            } else {
                rsList.add(entity);

                floor = room.getFloor();
                listPerFloor = new ArrayList<>();
                entity = new FloorEntity(floor, "", true, listPerFloor);

                listPerFloor.add(room);
            }
            if (i == orderRecords.size() - 1) {
                rsList.add(entity);
            }
        }
    }


}
