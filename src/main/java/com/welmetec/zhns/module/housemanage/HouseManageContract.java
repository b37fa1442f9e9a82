/*
 * Declares the view and presenter interfaces for the house-management screen. The presenter loads
 * rooms and receives house and room results. The view is told to show sections, expandable floor
 * items or rooms, or that there are no houses.
 */
package com.welmetec.zhns.module.housemanage;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.HouseSection;
import com.welmetec.zhns.bean.Room;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class HouseManageContract {

    interface IView extends IBaseView {

        void showHouse(ArrayList<HouseSection> data);

        void showFloorHouse(ArrayList<MultiItemEntity> data);

        void onLoadRoomsSuccess(ArrayList<Room> rooms);

        void showRoom(ArrayList<FloorEntity> data);

        void onLoadHouseEmpty();

    }

    interface IPresenter extends IBasePresenter<IView> {
        void loadRoomsData(String cardNumber);

        void onLoadRoomsSuccess(ArrayList<Room> body);

        void onLoadHouseSuccess(ArrayList<HouseManageBean> rooms);
    }


}
