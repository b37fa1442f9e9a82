/*
 * Describes a device-to-house link together with bookkeeping fields such as recorder, record time,
 * status and sort order. Identity rests on hostSn alone: equals and hashCode both look only at the
 * device registration number, so two instances for different houses or residents but the same
 * device count as one in hash-based collections. Everything else is field access with no checks.
 */
package com.welmetec.zhns.bean;

/**
 * 房屋设备关联类
 */
public class HouseHost {


    private String startTime;//服务器安装时间
    private String endTime;//服务器敬爱按时间
    private String houseHouseIds;//室关联表ID（如住户进入室直接进入时对应具体某个室// 住户属于哪几室）
    private String recordDepart;//纪录机构ID
    private String recordPerson;//纪录人ID
    /**
     * The int fields sortno, status, flag and type read 0 when never set. By the codes commented
     * here that default means disabled status, configuration flag and the host device type, so an
     * unset record looks like a real one.
     */
    private int sortno;//排序
    private int status;//状态，0：禁用，1：启用
    private int flag;//标识，0：配置，1：操作
    private String relationIds;//关联id，加密狗有效房屋ID
    private String id;////'设备-住户关联ID',

    private String houseHostId;//'房屋设备关联ID',
    private String houseId;////'房屋D',
    private String houseName;////  '房屋名称',
    private String houseAddress;////'房屋地址',
    private String peopleId;////住户ID
    private String hostSn;////'设备注册号',
    private String hostAddress;////'设备安装地址',
    private String parameters;//'参数',
    private String callNumber;////'主机号码',
    private String roomId;////'房间ID',
    private String remark;///'备注',
    private String recordTime;////'异动时间'
    private int type;////'设备类型',//0，主机、1、门口机、2、分机、3、围墙机、4、室内机、5、防控平台


    /**
     * Two instances are equal only when they have exactly the same runtime class and equal hostSn
     * strings. Every other field, houseId and peopleId included, is ignored, so putting a list
     * through a HashSet keeps one entry per device.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        HouseHost other = (HouseHost) obj;
        // The comparison is called on this object's hostSn, so this side needs a non-null hostSn
        // before equals runs; a null hostSn on the other side just compares unequal.
        return this.hostSn.equals(other.hostSn);
    }

    /**
     * Hashes only hostSn, which keeps it consistent with equals; a null hostSn gives 0.
     */
    @Override
    public int hashCode() {
        return hostSn == null ? 0 : hostSn.hashCode();
    }


    public String getCallNumber() {
        return callNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFlag() {
        return flag;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getHostSn() {
        return hostSn;
    }


    public String getHouseAddress() {
        return houseAddress;
    }

    public String getHouseHostId() {
        return houseHostId;
    }

    public String getHouseHouseIds() {
        return houseHouseIds;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getId() {
        return id;
    }

    public String getParameters() {
        return parameters;
    }

    public String getPeopleId() {
        return peopleId;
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

    public String getRelationIds() {
        return relationIds;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSortno() {
        return sortno;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The value follows the device type codes on the field, for example 2 for an extension unit; 0
     * is both the host code and what an unset field reads.
     */
    public int getType() {
        return type;
    }


    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    /**
     * Changing hostSn changes identity. An instance already held in a HashSet, or used as a
     * HashMap key, stays filed under its old hash, so contains or get no longer finds it after
     * this call.
     */
    public void setHostSn(String hostSn) {
        this.hostSn = hostSn;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setHouseHostId(String houseHostId) {
        this.houseHostId = houseHostId;
    }

    public void setHouseHouseIds(String houseHouseIds) {
        this.houseHouseIds = houseHouseIds;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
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

    public void setRelationIds(String relationIds) {
        this.relationIds = relationIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Only 0 and 1 are described for status, but any int is stored as given.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }


}
