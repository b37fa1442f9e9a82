/*
 * Callbacks the presenter uses to drive the room-declaration screen: showing grouped rooms,
 * showing a room's people cards, and reloading room people.
 */
package com.welmetec.zhns.module.declare.declare_room;

import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.DeclareRoomBean;

import java.util.ArrayList;

public interface DeclareRoomView extends IBaseView {
    void getRoomPeople();

    void showPeopleCardInfo(ArrayList<DeclareRoomBean> cards);

    void showRoom(ArrayList<AuditEntity> roomList);
}
