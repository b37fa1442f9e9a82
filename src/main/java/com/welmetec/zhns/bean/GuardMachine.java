/*
 * Holds one door-access device's link to a house, room and resident as plain string fields, with
 * no behaviour beyond field access. A caller fills it either all at once through one of the long
 * constructors or field by field through the setters. Nothing checks, trims or parses any value,
 * so every field may stay null until set. The parameters field packs many device settings into one
 * caret-separated string, which this class stores whole and never splits.
 */
package com.welmetec.zhns.bean;

public class GuardMachine {
    /**
     * 设备注册号
     */
    private String hostSn;

    /**
     * 房屋ID
     */
    private String houseId;

    /**
     * 设备安装地址
     */
    private String hostAddress;
    /**
     * 呼叫号码又叫呼叫分机
     */
    private String callNumber;

    /**
     * 安装时间（服务器）
     */
    private String startTime;

    /**
     * 卸载时间
     */
    private String endTime;

    /**
     * 房间ID
     */
    private String roomId;

    /**
     * 住户ID
     */
    private String peopleId;

    /**
     * 参数(设备注册号^安装地址^设备模式(一个字符描述)^主机号码(呼叫分机)^DNS1^DNS2^网关^子网掩码^服务器Addr：Port^是否启用DHCP(1：DHCP 0：固定ip)^当前ip^置顶图片绝对路径^置底图片绝对路径^是否固定桌面)
     */
    private String parameters;

    /**
     * '住户设备关联id'
     */
    private String peopleMachineId;
    /**
     * '房屋设备关联id'
     */
    private String houseHostId;
    /**
     * '房屋关联地址'
     */
    private String houseAddress;
    /**
     * '房屋关联名称'
     */
    private String houseName;


    /**
     * Leaves every field null, so a caller or a field-binding mapper can create the object first
     * and fill it through the setters afterwards.
     */
    public GuardMachine() {
    }

    /**
     * The argument order differs from the field declaration order: peopleMachineId, houseHostId,
     * peopleId and parameters come first and hostSn comes late. All thirteen are Strings, so a
     * swapped pair still compiles and silently lands in the wrong field.
     */
    public GuardMachine(String peopleMachineId, String houseHostId, String peopleId, String parameters
            , String callNumber, String startTime, String endTime, String roomId, String hostSn
            , String hostAddress, String houseId, String houseName, String houseAddress) {
        this.peopleMachineId = peopleMachineId;
        this.houseHostId = houseHostId;
        this.peopleId = peopleId;
        this.parameters = parameters;
        this.callNumber = callNumber;
        this.startTime = startTime;
        this.endTime = endTime;
        this.roomId = roomId;
        this.hostSn = hostSn;
        this.hostAddress = hostAddress;
        this.houseId = houseId;
        this.houseName = houseName;
        this.houseAddress = houseAddress;
    }

    /**
     * Assigns the same thirteen fields from the same string arguments as the constructor above,
     * shifted by one leading long, so the two argument lists line up position for position after
     * it.
     */
    public GuardMachine(long id, String peopleMachineId, String houseHostId, String peopleId, String parameters
            , String callNumber, String startTime, String endTime, String roomId, String hostSn
            , String hostAddress, String houseId, String houseName, String houseAddress) {
        this.peopleMachineId = peopleMachineId;
        this.houseHostId = houseHostId;
        this.peopleId = peopleId;
        this.parameters = parameters;
        this.callNumber = callNumber;
        this.startTime = startTime;
        this.endTime = endTime;
        this.roomId = roomId;
        this.hostSn = hostSn;
        this.hostAddress = hostAddress;
        this.houseId = houseId;
        this.houseName = houseName;
        this.houseAddress = houseAddress;
    }

    /**
     * Each getter returns the stored reference as is, which is null for any field never assigned.
     */
    public String getCallNumber() {
        return this.callNumber;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getHostAddress() {
        return this.hostAddress;
    }

    public String getHostSn() {
        return this.hostSn;
    }

    public String getHouseAddress() {
        return this.houseAddress;
    }

    public String getHouseHostId() {
        return this.houseHostId;
    }

    public String getHouseId() {
        return this.houseId;
    }

    public String getHouseName() {
        return this.houseName;
    }

    /**
     * The returned value is still the packed caret-separated string. A caller wanting one setting
     * must split it and count positions; for example the DHCP switch is the tenth item in the
     * documented order (index 9 after splitting), where 1 means DHCP and 0 means fixed IP.
     */
    public String getParameters() {
        return this.parameters;
    }

    public String getPeopleId() {
        return this.peopleId;
    }

    public String getPeopleMachineId() {
        return this.peopleMachineId;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getStartTime() {
        return this.startTime;
    }

    /**
     * Setters overwrite with no check, so null or empty strings are stored exactly as given.
     */
    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public void setHostSn(String hostSn) {
        this.hostSn = hostSn;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setHouseHostId(String houseHostId) {
        this.houseHostId = houseHostId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    /**
     * Replaces the whole packed string; there is no per-setting update, so changing one setting
     * means rebuilding the full string with every position kept in the documented order.
     */
    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public void setPeopleMachineId(String peopleMachineId) {
        this.peopleMachineId = peopleMachineId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
