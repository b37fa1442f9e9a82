/*
 * Declares the two sides of the room picker. The view shows grouped floors and messages. The
 * presenter loads rooms for a house and reports success, failure or an empty result.
 */
package com.welmetec.zhns.module.residence_registration.choose_room;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.Room;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择房间的V-P模型
 */

public class ChooseRoomContract {
    interface IView extends IBaseView {
        /**
         * 展示房间数据
         */
        void showRoom( ArrayList<FloorEntity> list );

        void showMsg( String msg );
    }


    interface IPresenter extends IBasePresenter<IView> {
        void getRoomList( String houseId );

        void onLoadRoomSuccess( List<Room> list );

        void onLoadRoomError();

        void onRoomEmpty();
    }
}
