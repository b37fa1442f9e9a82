package com.welmetec.zhns.bean;

/**
 * A search hit of iacs/info/resident/audit/queryAuditRecord: a person and the room they declared.
 */
public class AuditSearchBean {
    private String peopleId;
    private String roomId;
    private String name;
    private String mobile;
    private String address;
    private String roomNumber;

    public String getPeopleId() {
        return peopleId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getRoomNumber() {
        return roomNumber;
    }
}
