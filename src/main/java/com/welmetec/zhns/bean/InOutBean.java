/*
 * One entry or exit event at a device. It combines the card or credential used, the device's
 * serial number, code and call number, the house and room, the resident's name, ID number and
 * contact, and an optional capture path. Every member is an unchecked getter or setter. Times stay
 * as strings, and the plural fields hold several values packed into one string.
 */
package com.welmetec.zhns.bean;

/**
 * 出入记录
 */
public class InOutBean {

    /**
     * Id
     */
    private String id;

    /**
     * 主机ID
     */
    private String houseHostId;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 卡类型（1：ic卡 2：密码 3：rf卡 4：指纹卡）
     */
    private int cardType;

    /**
     * 所属住户
     */
    private String peopleId;

    /**
     * 纪录机构
     */
    private String areaId;

    /**
     * 所属服务机构
     */
    private String communityId;

    /**
     * 状态:0 禁用 1启用
     */
    private int status;

    /**
     * sn码
     */
    private String hostSn;

    /**
     * 主机名称
     */
    private String hostCode;

    /**
     * 安装地址
     */
    private String hostAddress;

    /**
     * 呼叫号码 又叫呼叫分机
     */
    private String callNumber;

    /**
     * 发生事件服务器时间
     */
    private String serverTime;

    /**
     * 异动时间
     */
    private String eventTime;

    /**
     * 标识符
     */
    private int flag;

    /**
     * 主机的sn集合
     */
    private String hostSns;

    /**
     * 身份证号集合
     */
    private String idCards;

    /**
     * 出入类型 in/out
     */
    private String type;

    /**
     * 房屋ID
     */
    private String houseId;

    /**
     * 房屋地址
     */
    private String houseAddress;

    /**
     * 虚拟房屋编码
     */
    private String houseCode;

    /**
     * 虚拟房屋编号
     */
    private String roomNumber;

    /**
     * 房间ID
     */
    private String roomId;

    /**
     * 住户名称
     */
    private String peopleName;

    /**
     * 住户身份证号
     */
    private String idcard;

    /**
     * 性别1:男 2:女 3:未知
     */
    private int sex;


    /**
     * 电话
     */
    private String telephone;

    /**
     * 是否截图 NO/YES
     */
    private int isCapture;

    /**
     * 截图路径
     */
    private String capturePath;

    /**
     * Getters return stored values as is: null for unset strings and 0 for unset ints.
     */
    public String getAreaId() {
        return areaId;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getCapturePath() {
        return capturePath;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Read against the field's codes, 2 means password entry; 0, the unset default, matches none
     * of the listed codes.
     */
    public int getCardType() {
        return cardType;
    }

    public String getCommunityId() {
        return communityId;
    }

    /**
     * Returned as the raw string with no parsing; comparing or sorting events by this value is
     * textual unless a caller parses it.
     */
    public String getEventTime() {
        return eventTime;
    }

    public int getFlag() {
        return flag;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getHostCode() {
        return hostCode;
    }

    public String getHostSn() {
        return hostSn;
    }

    /**
     * One string carrying several serial numbers. No separator is defined in this class, so
     * producer and consumer must agree on one; hostSn holds the single device of this event.
     */
    public String getHostSns() {
        return hostSns;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseHostId() {
        return houseHostId;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getId() {
        return id;
    }

    /**
     * One string for several ID numbers, as with hostSns; idcard holds the single resident's
     * number.
     */
    public String getIdCards() {
        return idCards;
    }

    public String getIdcard() {
        return idcard;
    }

    /**
     * An int, even though the field's comment speaks of NO/YES values.
     */
    public int getIsCapture() {
        return isCapture;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getServerTime() {
        return serverTime;
    }

    /**
     * Read against the field's codes, 2 means female; an unset field reads 0, which is none of 1,
     * 2 or 3.
     */
    public int getSex() {
        return sex;
    }

    /**
     * 0 is both the disabled code and the unset default, so an event never given a status reads as
     * disabled.
     */
    public int getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * A string, so a check for an entry should use "in".equals(getType()), which also copes with a
     * null type.
     */
    public String getType() {
        return type;
    }

    /**
     * Setters store the given value with no check; null, empty or out-of-range codes are kept as
     * passed.
     */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    /**
     * Only stores the path text; nothing here checks that the file exists or that isCapture agrees
     * with it.
     */
    public void setCapturePath(String capturePath) {
        this.capturePath = capturePath;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public void setHostCode(String hostCode) {
        this.hostCode = hostCode;
    }

    public void setHostSn(String hostSn) {
        this.hostSn = hostSn;
    }

    public void setHostSns(String hostSns) {
        this.hostSns = hostSns;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setHouseHostId(String houseHostId) {
        this.houseHostId = houseHostId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCards(String idCards) {
        this.idCards = idCards;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * Any int is accepted; no mapping to the NO/YES wording is applied.
     */
    public void setIsCapture(int isCapture) {
        this.isCapture = isCapture;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Accepts any string, not only "in" or "out".
     */
    public void setType(String type) {
        this.type = type;
    }
}
