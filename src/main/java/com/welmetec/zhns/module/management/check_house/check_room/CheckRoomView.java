/*
 * Display calls a check-room screen implements for floor-grouped rooms and a room's people
 * records, on top of IBaseView's loading and message calls.
 */
package com.welmetec.zhns.module.management.check_house.check_room;

import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.CheckDetailBean;

import java.util.ArrayList;
import java.util.List;

public interface CheckRoomView extends IBaseView {

    void showRoom(ArrayList<AuditEntity> roomList);

    void showPeopleCardInfo(List<CheckDetailBean> content);
}
