/*
 * Sits between HouseCheckActivity and HouseCheckModel. loadData shows the loading HUD and starts
 * the request. Each result callback dismisses it and then updates the view: onLoadHouseSuccess
 * turns each HouseManageBean into a header holding its houses. convertData sorts rooms by floor
 * and groups rooms on the same floor into one FloorEntity each for showRoom. The view reference is
 * cleared by detachView.
 */
package com.welmetec.zhns.module.management.check_house;

import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.Level0Item;
import com.welmetec.zhns.bean.Level1Item;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.ValidateUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HouseCheckPresenter implements HouseCheckContract.IPresenter {
    private HouseCheckContract.IView view;
    private HouseCheckModel model;

    public HouseCheckPresenter(HouseCheckContract.IView v) {
        this.model = new HouseCheckModel(this);
        attachView(v);
    }

    @Override
    public void attachView(HouseCheckContract.IView v) {
        this.view = v;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    @Override
    public void onLoadHouseSuccess(ArrayList<HouseManageBean> data) {
        view.dismiss();
        ArrayList<MultiItemEntity> houseSections = new ArrayList<>();
        for (HouseManageBean houseManageBean : data) {
            String name = houseManageBean.getName();
            // The section header keeps only the name; its second field is left empty.
            Level0Item level0Item = new Level0Item(name, "");
            List<House> set = houseManageBean.getList();
            for (House subItem : set) {
                String name1 = subItem.getName();
                String id = subItem.getId();
                // The house id goes into the sub-item's second field, which the adapter later
                // sends as "houseId".
                Level1Item level1Item = new Level1Item(name1, id);
                level0Item.addSubItem(level1Item);
            }
            houseSections.add(level0Item);
        }
        view.showFloorHouse(houseSections);
    }

    private void convertData(ArrayList<Room> data) {
        // Floors that both parse as integers sort in ascending order, so "2" comes before "10". If
        // either does not parse and ValidateUtils calls exactly one an integer, that one sorts
        // after. Otherwise string order is reversed: for "A" and "B", "B".compareTo("A") is
        // positive, so "A" goes after "B".
        Collections.sort(data, new Comparator<Room>() {
            @Override
            public int compare(Room o1, Room o2) {
                String floor1 = o1.getFloor();
                String floor2 = o2.getFloor();
                int i;
                try {
                    int floor1Int = Integer.parseInt(floor1);
                    int floor2Int = Integer.parseInt(floor2);
                    if (floor1Int > floor2Int) {
                        i = 1;
                    } else if (floor1Int < floor2Int) {
                        i = -1;
                    } else {
                        i = 0;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    boolean number1 = ValidateUtils.isInteger(floor1);
                    i = number1 != ValidateUtils.isInteger(floor2) ? (number1 ? 1 : -1) : floor2.compareTo(floor1);
                }
                return i;
            }
        });
        // The first sorted room's floor opens the first group.
        String floorBe = data.get(0).getFloor();
        ArrayList<FloorEntity> be = new ArrayList<>();
        ArrayList<Room> subItems = new ArrayList<>();
        // The first group gets false as its third argument and every later group gets true.
        FloorEntity current = new FloorEntity(floorBe, "", false, subItems);
        for (int i = 0; i < data.size(); i++) {
            Room unitInfo = data.get(i);
            String floorAf = unitInfo.getFloor();
            // Groups follow exact string equality of neighbours in sorted order. For floors 1, 1,
            // 2, the first two rooms share one group; at the third, that group is stored and a new
            // one starts.
            if (floorBe.equals(floorAf)) {
                subItems.add(unitInfo);
            } else {
                be.add(current);
                floorBe = unitInfo.getFloor();

                subItems = new ArrayList<>();
                current = new FloorEntity(floorBe, "", true, subItems);
                subItems.add(unitInfo);
            }
            // The last group has no later floor change to store it, so it is added on the final
            // index.
            if (i == data.size() - 1) be.add(current);
        }
        view.showRoom(be);
    }

    public void loadData(String peopleId, String states) {
        view.showLoading();
        model.loadData(peopleId, states);
    }

    @Override
    public void onLoadRoomsSuccess(ArrayList<Room> data) {
        view.dismiss();
        convertData(data);

    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    /**
     * The what argument is not used; the user sees a message and the list is replaced by the empty
     * label.
     */
    public void onSearchEmpty(int what) {
        view.dismiss();
        view.showMsg("内容为空");
        view.onLoadHouseEmpty();
    }

    public void onSearchError(RuntimeException e) {
        view.dismiss();
        // Any failure is reported with the same network-unavailable message, and the list is left
        // as it was.
        view.showMsg("网络不可用");
    }

    @Override
    public void loadRoomsData(String id) {
        model.loadRoomsData(id);
    }
}
