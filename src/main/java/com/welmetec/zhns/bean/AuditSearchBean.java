package com.welmetec.zhns.bean;

/**
 * A search hit of iacs/info/resident/audit/queryAuditRecord: a person and the room they declared,
 * with the fields of a room's person (peopleId, roomId, name, mobile, address, roomNumber).
 */
public class AuditSearchBean extends CheckDetailBean {
}
