/*
 * Declares the two sides of the house-check screen. IView lists what the presenter may ask the
 * activity to show, and IPresenter lists the calls the activity and model make into the presenter,
 * including the callbacks carrying loaded houses or rooms. Both interfaces are package-private, so
 * only classes in this package can implement them.
 */
package com.welmetec.zhns.module.management.declare_type;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.HouseSection;
import com.welmetec.zhns.bean.Room;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class CheckHouseContract {
    interface IView extends IBaseView {
        void showRoom(ArrayList<FloorEntity> floorEntities);

        void showHouse(ArrayList<HouseSection> houseSections);

        void showFloorHouse(ArrayList<MultiItemEntity> colourHouse);

        void onLoadHouseEmpty();

        void onLoadRoomsSuccess(ArrayList<Room> rooms);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void loadRoomsData(String house);

        void onLoadHouseSuccess(ArrayList<HouseManageBean> houses);

        void onLoadRoomsSuccess(ArrayList<Room> rooms);
    }
}
