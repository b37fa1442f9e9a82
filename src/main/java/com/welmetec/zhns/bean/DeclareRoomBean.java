/*
 * A read-only row of the declaration list: eight strings exposed by getters, with no setters, so
 * only a deserializer writing fields directly fills them.
 */
package com.welmetec.zhns.bean;

/**
 * A person of a room in the declaration list; type "1" = declared, "0" = moved out.
 */
public class DeclareRoomBean {
    private String id;
    /**
     * Kept as text; compare it with "1" or "0" as strings.
     */
    private String type;
    private String registrantId;
    private String roomId;
    private String name;
    private String address;
    private String mobile;
    private String roomNumber;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getRegistrantId() {
        return registrantId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRoomNumber() {
        return roomNumber;
    }
}
