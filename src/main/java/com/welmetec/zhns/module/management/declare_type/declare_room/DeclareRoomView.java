/*
 * Lets the presenter give the activity a room's people records and the rooms grouped by floor, on
 * top of the base view methods.
 */
package com.welmetec.zhns.module.management.declare_type.declare_room;

import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.CheckDetailBean;

import java.util.ArrayList;
import java.util.List;

public interface DeclareRoomView extends IBaseView {
    void showPeopleCardInfo(List<CheckDetailBean> datas) ;
    void showRoom(ArrayList<AuditEntity> entities);

}
