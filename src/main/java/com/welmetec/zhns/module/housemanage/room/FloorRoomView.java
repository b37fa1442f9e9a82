/*
 * Callbacks that FloorRoomPresenter uses to hand floors grouped by floor, a room's people cards,
 * and the results of card, app-status, out-card and end-time operations back to the screen.
 */
package com.welmetec.zhns.module.housemanage.room;

import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.Card;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.Room;

import java.util.ArrayList;

public interface FloorRoomView extends IBaseView {
    /**
     * Receives one FloorEntity per floor, ordered as convertData sorted them.
     */
    void showRoom(ArrayList<FloorEntity> foorEntities);

    void showPeopleCardInfo(ArrayList<PeopleCard> peopleCard, Room room);

    /**
     * mFREEZE is the operation code that was sent to the model; the model sends a status for 1 and
     * 2.
     */
    void onManageCardSuccess(Card card, int mFREEZE);

    void onAppSuccess(String peopleId, PeopleCard card);

    void onFreezeOrThawSuccess(PeopleCard card);

    void onOutCardSuccess(PeopleCard card);

    void onSetEndTimeSuccess(String peopleId, String format);
}
