/*
 * Holds one room record and lets Android pass it between components as a Parcelable. The fields
 * have plain getters and setters; writeToParcel flattens them in a fixed order, CREATOR rebuilds
 * an instance through the protected Parcel constructor that reads the same order back, and
 * toString prints a debug summary. Any change to the field list has to be made in writeToParcel
 * and the Parcel constructor together, at the same position, or every later field reads the wrong
 * bytes.
 */
package com.welmetec.zhns.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Room implements Parcelable {

    private String id;
    private String houseId;
    private String code;
    private String officialCode;
    private String floor;
    private String roomNumber;
    private String callNumber;
    private String roomName;
    /**
     * The int fields are 0 on a Room built with the no-argument constructor and come through a
     * parcel round trip exactly, negative values included.
     */
    private int roomType;
    private int sortno;
    private int status;
    private String areaId;
    private String policeId;
    private String communityId;
    private String integratedAuditStatus;
    private String peopleStatus;
    private int totalPeople;
    private int auditPeople;
    /**
     * blackPeople is a String while totalPeople, auditPeople and declarePeople are ints, so it is
     * written with writeString and read with readString at its own slot between those ints.
     */
    private String blackPeople;
    private int declarePeople;
    private String personCheckStatus;
    private String flag;
    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling a
     * Room, so the name and modifiers must stay as they are; it holds no state.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            // Reads from the parcel's current position, so the parcel must be positioned at the
            // start of a Room written by writeToParcel.
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, for typed-array
            // unparcelling of Room.
            return new Room[size];
        }
    };

    public String getAreaId() {
        return areaId;
    }

    public int getAuditPeople() {
        return auditPeople;
    }

    public String getBlackPeople() {
        return blackPeople;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getCode() {
        return code;
    }

    public String getCommunityId() {
        return communityId;
    }

    public int getDeclarePeople() {
        return declarePeople;
    }

    public String getFlag() {
        return flag;
    }

    public String getFloor() {
        return floor;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getId() {
        return id;
    }

    public String getIntegratedAuditStatus() {
        return integratedAuditStatus;
    }

    public String getOfficialCode() {
        return officialCode;
    }

    public String getPeopleStatus() {
        return peopleStatus;
    }

    public String getPersonCheckStatus() {
        return personCheckStatus;
    }

    public String getPoliceId() {
        return policeId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getSortno() {
        return sortno;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAuditPeople(int auditPeople) {
        this.auditPeople = auditPeople;
    }

    public void setBlackPeople(String blackPeople) {
        this.blackPeople = blackPeople;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setDeclarePeople(int declarePeople) {
        this.declarePeople = declarePeople;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegratedAuditStatus(String integratedAuditStatus) {
        this.integratedAuditStatus = integratedAuditStatus;
    }

    public void setOfficialCode(String officialCode) {
        this.officialCode = officialCode;
    }

    public void setPeopleStatus(String peopleStatus) {
        this.peopleStatus = peopleStatus;
    }

    public void setPersonCheckStatus(String personCheckStatus) {
        this.personCheckStatus = personCheckStatus;
    }

    public void setPoliceId(String policeId) {
        this.policeId = policeId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }

    /**
     * Reads follow the exact order of writeToParcel: eight strings, three ints, five strings, two
     * ints, one string, one int, two strings. A field not read here keeps its Java default (null or 0) on the received
     * copy.
     */
    protected Room(Parcel in) {
        id = in.readString();
        houseId = in.readString();
        code = in.readString();
        officialCode = in.readString();
        floor = in.readString();
        roomNumber = in.readString();
        callNumber = in.readString();
        roomName = in.readString();
        roomType = in.readInt();
        sortno = in.readInt();
        status = in.readInt();
        areaId = in.readString();
        policeId = in.readString();
        communityId = in.readString();
        integratedAuditStatus = in.readString();
        peopleStatus = in.readString();
        totalPeople = in.readInt();
        auditPeople = in.readInt();
        blackPeople = in.readString();
        declarePeople = in.readInt();
        personCheckStatus = in.readString();
        flag = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the Parcelable reports no special
        // contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(houseId);
        parcel.writeString(code);
        parcel.writeString(officialCode);
        parcel.writeString(floor);
        parcel.writeString(roomNumber);
        parcel.writeString(callNumber);
        parcel.writeString(roomName);
        // The ints start after the eighth string; inserting a String before this point would shift
        // every later read in the constructor.
        parcel.writeInt(roomType);
        parcel.writeInt(sortno);
        parcel.writeInt(status);
        parcel.writeString(areaId);
        parcel.writeString(policeId);
        parcel.writeString(communityId);
        parcel.writeString(integratedAuditStatus);
        parcel.writeString(peopleStatus);
        parcel.writeInt(totalPeople);
        parcel.writeInt(auditPeople);
        parcel.writeString(blackPeople);
        // declarePeople is the last int; the two strings after it end the record, so the
        // constructor must finish with the same two readString calls.
        parcel.writeInt(declarePeople);
        parcel.writeString(personCheckStatus);
        parcel.writeString(flag);
    }

    /**
     * No-argument constructor for building a Room by hand; every String starts null and every int
     * 0 until a setter runs.
     */
    public Room() {
    }


    @Override
    public String toString() {
        // Prints the fields from id through blackPeople only; declarePeople, personCheckStatus and
        // flag are left out, and totalPeople and auditPeople appear quoted like strings, e.g.
        // totalPeople='3'.
        return "Room{" +
                "id='" + id + '\'' +
                ", houseId='" + houseId + '\'' +
                ", code='" + code + '\'' +
                ", officialCode='" + officialCode + '\'' +
                ", floor='" + floor + '\'' +
                ", roomNumber='" + roomNumber + '\'' +
                ", callNumber='" + callNumber + '\'' +
                ", roomName='" + roomName + '\'' +
                ", roomType=" + roomType +
                ", sortno=" + sortno +
                ", status=" + status +
                ", areaId='" + areaId + '\'' +
                ", policeId='" + policeId + '\'' +
                ", communityId='" + communityId + '\'' +
                ", integratedAuditStatus='" + integratedAuditStatus + '\'' +
                ", peopleStatus='" + peopleStatus + '\'' +
                ", totalPeople='" + totalPeople + '\'' +
                ", auditPeople='" + auditPeople + '\'' +
                ", blackPeople='" + blackPeople + '\'' +
                '}';
    }
}
