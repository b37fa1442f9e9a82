/*
 * Holds one card record: number, code, type, status, sort number, ids, and the person and
 * recording details. Each field has a getter and setter that store and return values unchanged.
 * Nothing is validated or derived, and int fields read 0 when unset.
 */
package com.welmetec.zhns.bean;

/**
 * 卡片信息datas里面的数组
 * */
public class Card {

    /**
     * cardCode : null
     * flag : 0
     * cardNo : 87654322
     * cardType : 0
     * sortno : 3
     * id : 26bfd435e586409089781f6838865980
     * status : 0
     * peopleName : 张三
     * peopleId : fe5df7e3fced4af38c8a460c1f67c033
     * recordTime : 2019-07-12 16:22:14
     * recordDepart : 尖山街派出所
     * recordPerson : 民警
     */

    private String cardCode;
    /**
     * flag, cardType, sortno and status are ints, so an absent value and a stored 0 look the same.
     */
    private int flag;
    /**
     * Card number is a String, so leading zeros are kept; a value beginning with 0 is not
     * shortened as an int would be.
     */
    private String cardNo;
    private int cardType;
    private int sortno;
    private String id;
    private int status;
    private String peopleName;
    /**
     * Id of the person the card belongs to, held as text; this class does not check that it
     * matches peopleName.
     */
    private String peopleId;
    /**
     * Recording time, department and person are plain strings set independently and never parsed.
     */
    private String recordTime;
    private String recordDepart;
    private String recordPerson;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecordDepart() {
        return recordDepart;
    }

    public void setRecordDepart(String recordDepart) {
        this.recordDepart = recordDepart;
    }

    public String getRecordPerson() {
        return recordPerson;
    }

    public void setRecordPerson(String recordPerson) {
        this.recordPerson = recordPerson;
    }
}
