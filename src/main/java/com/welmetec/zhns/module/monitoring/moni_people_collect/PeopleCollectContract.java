/*
 * Declares the two sides of the people-collect screen. The presenter receives search requests and
 * model callbacks, and the view receives house, room, room-type and occupant results to show,
 * along with messages.
 */
package com.welmetec.zhns.module.monitoring.moni_people_collect;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.MonRoomPeopleList;
import com.welmetec.zhns.bean.MonRoomTypeList;
import com.welmetec.zhns.bean.Room;

import java.util.ArrayList;
import java.util.List;

public class PeopleCollectContract {

    /**
     * Implemented by the screen. The presenter calls these methods once a lookup finishes, always
     * on the view it currently holds.
     */
    interface IView extends IBaseView {

        void chooseHouse(ArrayList<House> houses);

        void chooseRoom(ArrayList<Room> rooms);

        void onLoadMoniSuccess(List<MonRoomPeopleList.CohabitBean> dataList, String roomType, String roomTypeName);

        void onRoomTypeSuccess(List<MonRoomTypeList.ListBean> lists);

        void onSearchRoomByOfficialCodeSuccess(Room room);

        void onAddAuditSuccess();

        void onRegSuccess();

        @Override
        void showMsg(String msg);
    }

    /**
     * Mixes entry points that the view calls, such as searchHouse and searchRoom, with callbacks
     * that the model calls when a request ends.
     */
    interface IPresenter extends IBasePresenter<IView> {

        void searchHouse(String address);

        void onLoadHouseSuccess(ArrayList<House> houses);

        void onSearchError(Exception e);

        /**
         * type 0 marks an empty house search; any other value marks an empty room search.
         */
        void onSearchEmpty(int type);

        void searchRoom(String houseId);

        void onLoadRoomSuccess(ArrayList<Room> rooms);

        void searchRoomByOfficialCode(String code);

        void onSearchRoomByOfficialCodeEmpity();

        void onSearchRoomByOfficialCodeSuccess(Room room);
    }
}
