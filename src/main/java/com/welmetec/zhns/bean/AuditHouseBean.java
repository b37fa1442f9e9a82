/*
 * Holds one house in an audit listing: identifying and status strings, a room-selection flag, and
 * two nested lists of card entries and declared rooms. Values move only through plain getters and
 * setters. The one piece of behaviour is toString, which prints a subset of the fields.
 * House-level statuses are Strings while the per-room statuses in DeclareRoomsBean are ints, so
 * comparing them needs a conversion.
 */
package com.welmetec.zhns.bean;

import java.io.Serializable;
import java.util.List;

public class AuditHouseBean implements Serializable {


    private String appInfo;
    private String declareStatus;
    private String houseAddress;
    private String id;
    private String personCheckStatus;
    private String residenceCultureStatus;
    /**
     * roomIds and roomNumbers are single strings kept beside the declareRooms list; nothing here
     * keeps them consistent with that list or with each other.
     */
    private String roomIds;
    private String roomNumbers;
    /**
     * false until set.
     */
    private boolean selectRoom;
    private List<CardInfoBean> cardInfo;
    private List<DeclareRoomsBean> declareRooms;

    public String getAppInfo() {
        return appInfo;
    }

    public List<CardInfoBean> getCardInfo() {
        return cardInfo;
    }

    public List<DeclareRoomsBean> getDeclareRooms() {
        return declareRooms;
    }

    public String getDeclareStatus() {
        return declareStatus;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getId() {
        return id;
    }

    public String getPersonCheckStatus() {
        return personCheckStatus;
    }

    public String getResidenceCultureStatus() {
        return residenceCultureStatus;
    }

    public String getRoomIds() {
        return roomIds;
    }

    public String getRoomNumbers() {
        return roomNumbers;
    }

    /**
     * Named getSelectRoom rather than isSelectRoom; returns false until setSelectRoom(true) is
     * called.
     */
    public boolean getSelectRoom() {
        return selectRoom;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public void setCardInfo(List<CardInfoBean> cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setDeclareRooms(List<DeclareRoomsBean> declareRooms) {
        this.declareRooms = declareRooms;
    }

    public void setDeclareStatus(String declareStatus) {
        this.declareStatus = declareStatus;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPersonCheckStatus(String personCheckStatus) {
        this.personCheckStatus = personCheckStatus;
    }

    public void setResidenceCultureStatus(String residenceCultureStatus) {
        this.residenceCultureStatus = residenceCultureStatus;
    }

    public void setRoomIds(String roomIds) {
        this.roomIds = roomIds;
    }

    public void setRoomNumbers(String roomNumbers) {
        this.roomNumbers = roomNumbers;
    }

    public void setSelectRoom(boolean selectRoom) {
        this.selectRoom = selectRoom;
    }

    @Override
    public String toString() {
        // Prints appInfo, roomNumbers, id, houseAddress and cardInfo only, leaving out the status
        // fields, roomIds, selectRoom and declareRooms. appInfo is printed without quotes, unlike
        // the others. A null field prints as null. cardInfo prints through the list's own
        // toString, and CardInfoBean does not override toString, so each entry shows its class
        // name and hash code.
        return "AuditHouseBean{" +
                "appInfo=" + appInfo +
                ", roomNumbers='" + roomNumbers + '\'' +
                ", id='" + id + '\'' +
                ", houseAddress='" + houseAddress + '\'' +
                ", cardInfo=" + cardInfo +
                '}';
    }

    /**
     * One card entry. cardCode is null until set, and cardType reads 0 until set, so an unset type
     * cannot be told apart from type 0.
     */
    public static class CardInfoBean implements Serializable {

        private String cardCode;
        private int cardType;

        public String getCardCode() {
            return cardCode;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }
    }

    /**
     * Per-room data for one declared room. Both status fields are ints that read 0 until set,
     * while roomId and roomNumber are nullable Strings with no link enforced to the parent's
     * roomIds text.
     */
    public static class DeclareRoomsBean implements Serializable {

        private int personCheckStatus;
        private int residenceCultureStatus;
        private String roomId;
        private String roomNumber;

        public int getPersonCheckStatus() {
            return personCheckStatus;
        }

        public int getResidenceCultureStatus() {
            return residenceCultureStatus;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setPersonCheckStatus(int personCheckStatus) {
            this.personCheckStatus = personCheckStatus;
        }

        public void setResidenceCultureStatus(int residenceCultureStatus) {
            this.residenceCultureStatus = residenceCultureStatus;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }
    }
}
