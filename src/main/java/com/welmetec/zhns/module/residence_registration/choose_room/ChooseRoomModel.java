/*
 * Holds its presenter through BaseModel and offers a room lookup by house ID, which the
 * presenter's getRoomList forwards to.
 */
package com.welmetec.zhns.module.residence_registration.choose_room;

import com.welmetec.zhns.base.BaseModel;

public class ChooseRoomModel extends BaseModel<ChooseRoomPresenter> {
    private static final String TAG = "RoomsModel";

    public ChooseRoomModel( ChooseRoomPresenter mPresenter ) {
        super(mPresenter);
    }

    public void getRoomByHouseID( String mHouseBeanId ) {

    }


}
