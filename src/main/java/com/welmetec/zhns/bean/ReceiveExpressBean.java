/*
 * Holds one express-parcel record as plain mutable state: sixteen private fields, each with a
 * getter that returns it unchanged and a setter that stores the argument as given, with no
 * validation, copying or derived values.
 */
package com.welmetec.zhns.bean;

public class ReceiveExpressBean {

    /**
     * Every String field starts as null and stays null until its setter runs, so a reader of any
     * getter here must handle null.
     */
    private String addPerson;
    /**
     * addTime is kept as raw text; nothing here parses or checks its format, so ordering or date
     * arithmetic on it is left to the caller.
     */
    private String addTime;
    private String addresseeId;
    private String addresseeMobile;
    private String addresseeName;
    private String boxId;
    /**
     * boxType, receiveStatus and sortno are primitive ints, so an instance that never had them set
     * reports 0 rather than null, and that default cannot be told apart from an explicit 0.
     */
    private int boxType;
    private String cabinetAddress;
    private String cabinetId;
    private String deliveryPersonId;
    private String deliveryPersonName;
    private String expressNo;
    private String id;
    private int receiveStatus;
    private String recordDepart;
    private int sortno;

    public String getAddPerson() {
        return addPerson;
    }

    public void setAddPerson(String addPerson) {
        this.addPerson = addPerson;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddresseeId() {
        return addresseeId;
    }

    public void setAddresseeId(String addresseeId) {
        this.addresseeId = addresseeId;
    }

    public String getAddresseeMobile() {
        return addresseeMobile;
    }

    public void setAddresseeMobile(String addresseeMobile) {
        this.addresseeMobile = addresseeMobile;
    }

    public String getAddresseeName() {
        return addresseeName;
    }

    public void setAddresseeName(String addresseeName) {
        this.addresseeName = addresseeName;
    }

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public String getCabinetAddress() {
        return cabinetAddress;
    }

    public void setCabinetAddress(String cabinetAddress) {
        this.cabinetAddress = cabinetAddress;
    }

    public String getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(String cabinetId) {
        this.cabinetId = cabinetId;
    }

    public String getDeliveryPersonId() {
        return deliveryPersonId;
    }

    public void setDeliveryPersonId(String deliveryPersonId) {
        this.deliveryPersonId = deliveryPersonId;
    }

    public String getDeliveryPersonName() {
        return deliveryPersonName;
    }

    public void setDeliveryPersonName(String deliveryPersonName) {
        this.deliveryPersonName = deliveryPersonName;
    }

    /**
     * The setters accept null and empty strings alike; nothing here requires that id or expressNo
     * be present or unique.
     */
    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }


    public String getRecordDepart() {
        return recordDepart;
    }

    public void setRecordDepart(String recordDepart) {
        this.recordDepart = recordDepart;
    }


    public int getSortno() {
        return sortno;
    }

    /**
     * Any int is stored, including negatives; no range is enforced.
     */
    public void setSortno(int sortno) {
        this.sortno = sortno;
    }


}
