/*
 * Callbacks the check-room presenter drives: showRoom gets the rooms grouped by floor, and
 * showPeopleCardInfo gets the check details loaded for one room.
 */
package com.welmetec.zhns.module.management.checkbyhouse.checkroom;

import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.CheckDetailBean;

import java.util.ArrayList;
import java.util.List;

public interface CheckRoomView extends IBaseView {
    void showRoom(ArrayList<AuditEntity> auditEntities);

    void showPeopleCardInfo(List<CheckDetailBean> list);
}
