/*
 * Defines the calls between screen and presenter. IView is what HouseCheckPresenter calls to show
 * results, the loading state and messages. IPresenter holds the result callbacks plus a rooms
 * request.
 */
package com.welmetec.zhns.module.management.check_house;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.HouseSection;
import com.welmetec.zhns.bean.Room;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class HouseCheckContract {

    interface IView extends IBaseView {

        void showHouse(ArrayList<HouseSection> houses);

        void showRoom(ArrayList<FloorEntity> result);

        void showFloorHouse(ArrayList<MultiItemEntity> houseSections);

        /**
         * Called from the presenter's onSearchEmpty when the server answers with an error, to
         * clear the list and show the empty label.
         */
        void onLoadHouseEmpty();

        void onLoadRoomsSuccess(ArrayList<Room> data);

    }

    interface IPresenter extends IBasePresenter<HouseCheckContract.IView> {
        void onLoadHouseSuccess(ArrayList<HouseManageBean> data);

        void onLoadRoomsSuccess(ArrayList<Room> data);

        void loadRoomsData(String id);
    }
}
