/*
 * A serializable holder of one occupant's strings, read only through getters. It has no setters
 * and no constructor taking values, so its fields stay null unless a deserializer writes them
 * directly. Being Serializable, the whole object can ride in an Intent extra.
 */
package com.welmetec.zhns.bean;

import java.io.Serializable;

/**
 * A person of a room as /iacs/info/house/queryAllSystemsPersonnelByRoomId* lists them; travels in
 * Intents under "audit". integratedAuditStatus "1" = waiting, "2" = passed, "3" = refused.
 */
public class CheckDetailBean implements Serializable {
    private String id;
    private String peopleId;
    private String roomId;
    private String name;
    private String mobile;
    private String address;
    private String roomNumber;
    private String type;
    /**
     * Kept as text, so compare it with "1", "2" or "3" as strings; a missing value stays null
     * rather than matching any status.
     */
    private String integratedAuditStatus;
    private String residenceCultureStatus;

    public String getId() {
        return id;
    }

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

    public String getType() {
        return type;
    }

    public String getIntegratedAuditStatus() {
        return integratedAuditStatus;
    }

    public String getResidenceCultureStatus() {
        return residenceCultureStatus;
    }
}
