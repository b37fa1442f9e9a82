/*
 * Declares the two results the presenter pushes to the screen, a room's people cards and the rooms
 * grouped by floor, on top of the base view's loading and message calls.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_room;

import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.PeopleCard;

import java.util.ArrayList;
import java.util.List;

public interface AuditRoomView extends IBaseView {
    void showPeopleCardInfo(List<PeopleCard> peopleCards);

    void showRoom(ArrayList<AuditEntity> auditEntities);
}
