/*
 * Holds one resident audit record as plain mutable state: private fields with a getter returning
 * each value unchanged and a setter storing the argument as given. No method validates, parses or
 * links fields, so relations such as auditStatus versus auditTime, or the audit validity window,
 * stay consistent only through the code that fills the object. The class is Serializable, so an
 * instance can pass through Java serialization as a whole.
 */
package com.welmetec.zhns.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, both serializable, so default Java serialization handles the
 * object with no custom writeObject or readObject.
 */
public class ResidentAudit implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * contentType is free text beside content; nothing here checks that content matches the stated
     * type.
     */
    private String contentType;
    private String imagePath;
    private String status;
    private String registrantId;

    /**
     * declareTime, recordTime, auditTime, eventTime and the other time fields are stored as raw
     * text; nothing here parses them or checks that they are in order.
     */
    private String declareTime;

    private String recordDepart;
    private String recordPerson;
    private String remark;
    private String recordTime;

    private String sender;
    private String cardNo;
    private String peopleName;

    private String peopleMobile;

    private String auditorId;
    private String auditTime;
    private String peopleId;

    /**
     * auditStatus, status and personCheckStatus are three separate String codes; setting one never
     * updates the others.
     */
    private String auditStatus;

    private String eventTime;

    //居住性质,字典
    private String residentTime;

    //是否备案,字典
    private String flag;
    /**
     * hostAddress and houseAddress are separate strings, as are houseId, roomId and roomNumber; no
     * method derives one from another.
     */
    private String hostAddress;

    private String houseId;
    /**
     * cardType and timeTag are primitive ints, so an instance never given them reports 0, not
     * null; for timeTag that default equals the normal value in its own comment, so an unset
     * record reads as not overdue.
     */
    private int cardType;
    /**
     * mobile and peopleMobile are independent fields; setting one does not fill the other, so a
     * reader must know which one the source populated.
     */
    private String mobile;

    private String houseAddress;
    private String roomId;
    private String personCheckStatus;
    private String roomNumber;

    //时间标记  0，正常 1，逾期
    private int timeTag;

    /**
     * auditValidStart and auditValidEnd form a window only by convention; nothing here checks that
     * the start precedes the end or that either is set.
     */
    private String auditValidEnd;
    private String auditValidStart;

    //综合审核
    private String integratedAuditTime;
    /**
     * integratedAuditorId and the fields around it record a second, combined audit apart from
     * auditorId, auditTime and auditStatus, and are read and written independently of them.
     */
    private String integratedAuditorId;

    private String integratedRemark;
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditValidEnd() {
        return auditValidEnd;
    }

    public String getAuditValidStart() {
        return auditValidStart;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getCardType() {
        return cardType;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDeclareTime() {
        return declareTime;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getFlag() {
        return flag;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIntegratedAuditTime() {
        return integratedAuditTime;
    }

    public String getIntegratedAuditorId() {
        return integratedAuditorId;
    }

    public String getIntegratedRemark() {
        return integratedRemark;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public String getPeopleMobile() {
        return peopleMobile;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public String getPersonCheckStatus() {
        return personCheckStatus;
    }

    public String getRecordDepart() {
        return recordDepart;
    }

    public String getRecordPerson() {
        return recordPerson;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRegistrantId() {
        return registrantId;
    }

    public String getRemark() {
        return remark;
    }

    public String getResidentTime() {
        return residentTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getSender() {
        return sender;
    }

    public String getStatus() {
        return status;
    }

    public int getTimeTag() {
        return timeTag;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The setters accept null and empty strings and never reject a value, so a partly filled
     * instance is always possible.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditValidEnd(String auditValidEnd) {
        this.auditValidEnd = auditValidEnd;
    }

    public void setAuditValidStart(String auditValidStart) {
        this.auditValidStart = auditValidStart;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDeclareTime(String declareTime) {
        this.declareTime = declareTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIntegratedAuditTime(String integratedAuditTime) {
        this.integratedAuditTime = integratedAuditTime;
    }

    public void setIntegratedAuditorId(String integratedAuditorId) {
        this.integratedAuditorId = integratedAuditorId;
    }

    public void setIntegratedRemark(String integratedRemark) {
        this.integratedRemark = integratedRemark;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public void setPeopleMobile(String peopleMobile) {
        this.peopleMobile = peopleMobile;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public void setPersonCheckStatus(String personCheckStatus) {
        this.personCheckStatus = personCheckStatus;
    }

    public void setRecordDepart(String recordDepart) {
        this.recordDepart = recordDepart;
    }

    public void setRecordPerson(String recordPerson) {
        this.recordPerson = recordPerson;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setRegistrantId(String registrantId) {
        this.registrantId = registrantId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResidentTime(String residentTime) {
        this.residentTime = residentTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Any int is stored; values other than the two listed for the field are not rejected.
     */
    public void setTimeTag(int timeTag) {
        this.timeTag = timeTag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
