/*
 * Holds one person-and-card record as plain mutable state. The outer object has a nested
 * PeopleInfoBean, a list of card entries, long start and end times, and two int values. Each value
 * is reached only through a getter and setter pair. No method computes, validates or copies
 * anything: a setter stores exactly what it gets, null included, and the matching getter hands
 * back that same value or reference. The nested class repeats this pattern at a much larger scale,
 * mixing String, int and boolean fields with many fields declared as Object. A fresh instance
 * reads null for every reference, 0 for every number and false for the boolean until a setter
 * runs.
 */
package com.welmetec.zhns.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance is built empty and filled
 * through setters. The setters may run in any order, since none of them reads or depends on
 * another field.
 */
public class PeopleCardBean {

    /**
     * Null until setPeopleInfo is called, so a caller of getPeopleInfo must check for null before
     * reading the nested fields.
     */
    private PeopleInfoBean peopleInfo;
    /**
     * Plain int, so an unset value reads as 0 and cannot be told apart from an explicitly stored
     * 0.
     */
    private int appInfo;
    /**
     * Stored as a raw long with no unit conversion; the setter's number comes back unchanged. It
     * is a separate field from the Object-typed endTime inside PeopleInfoBean, so changing one
     * never touches the other.
     */
    private long endTime;
    /**
     * Any int is accepted; this class enforces no set of allowed values.
     */
    private int freezeStatus;
    /**
     * Same rules as endTime: a raw long that defaults to 0. Nothing checks that it is no greater
     * than endTime.
     */
    private long startTime;
    /**
     * Because of the wildcard element type, elements read from this list are typed only as Object.
     * Through this reference nothing but null can be added without a cast.
     */
    private List<?> cardInfo;

    /**
     * Returns the stored nested object itself, not a copy, so edits made through the result change
     * this record.
     */
    public PeopleInfoBean getPeopleInfo() {
        return peopleInfo;
    }

    /**
     * Replaces the nested reference outright: the previous PeopleInfoBean is not merged with the
     * new one, and passing null clears it.
     */
    public void setPeopleInfo(PeopleInfoBean peopleInfo) {
        this.peopleInfo = peopleInfo;
    }

    public int getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(int appInfo) {
        this.appInfo = appInfo;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(int freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Hands out the same list instance that was set. Adding, removing or clearing through the
     * result alters this bean's contents too.
     */
    public List<?> getCardInfo() {
        return cardInfo;
    }

    /**
     * Keeps the caller's list rather than copying it, so later changes the caller makes to that
     * list show up here. A list of any element type is accepted because of the wildcard.
     */
    public void setCardInfo(List<?> cardInfo) {
        this.cardInfo = cardInfo;
    }

    /**
     * A static nested class, so it can be created without an outer PeopleCardBean and holds no
     * reference to one. The outer bean reaches it only through its peopleInfo field.
     */
    public static class PeopleInfoBean {

        /**
         * Fields typed Object, like this one, accept any value. A caller must test with instanceof
         * or cast on read; a wrong cast fails with ClassCastException at the caller, not in this
         * class.
         */
        private Object laiyuan;
        private Object rytype;
        private Object houseCode;
        private Object hostPeopleId;
        private Object hostStatus;
        private Object houseHostId;
        private Object searchContent;
        private Object hostSortNo;
        private Object hostPeopleType;
        private Object roomCode;
        private Object userId;
        private Object hostFlag;
        private Object hostLongitude;
        private Object houseHostMobile;
        private Object order;
        private Object houseHostAddress;
        /**
         * Shares its name with the outer class's long startTime but is a separate Object field,
         * and the same holds for endTime below. A number, a string or null can sit here, and
         * nothing converts between the inner and outer values.
         */
        private Object startTime;
        private Object endTime;
        private Object houseHostParameters;
        private Object roleId;
        private Object callNumber;
        private Object houseHostType;
        private Object hostCode;
        private Object blackPeopleRemark;
        private Object hostErector;
        private Object hostLatitude;
        private Object hostErectTime;
        private Object houseName;
        private Object hostErectDepart;
        /**
         * One of the few primitive fields in this list, so it is never null and reads 0 when
         * unset. The neighbouring Object fields read null instead.
         */
        private int similarity;
        private Object pageSize;
        private Object pageNum;
        private Object policeId;
        private Object hostSn;
        private Object policeFullName;
        private Object areaId;
        /**
         * Typed String, unlike the Object fields around it, so the compiler rejects a non-string
         * argument to setCode.
         */
        private String code;
        private Object areaFullName;
        private Object auditStatus;
        private Object communityId;
        private Object communityFullName;
        private Object auditorId;
        private Object cardNo;
        private Object cardCode;
        private Object mark;
        /**
         * Plain String with no format or uniqueness check; two instances may hold the same id.
         */
        private String id;
        private String houseId;
        /**
         * The status, sex and type fields are ints with no range check. An unset value reads as 0,
         * which looks the same as a stored 0.
         */
        private int status;
        private int sex;
        private int type;
        private String name;
        private String nativeAddress;
        private String idcard;
        /**
         * The mobile and mobile2 fields are independent: setting one never fills or clears the
         * other. oldMobile below is an Object field kept apart from both.
         */
        private String mobile;
        private String mobile2;
        private Object oldMobile;
        private String houseAddress;
        private Object qq;
        private Object email;
        private Object wechat;
        private String idtype;
        /**
         * The photo fields hold Strings only; this class neither loads nor checks whatever they
         * refer to.
         */
        private String idcardFrontPhoto;
        private String idcardBackPhoto;
        private String peoplePhoto;
        private int maritalStatus;
        private String nativePlace;
        private String nation;
        private String birthday;
        private String roomNumber;
        private String roomId;
        private Object homePhone;
        private Object officePhone;
        private String recordDepart;
        private String recordPerson;
        /**
         * Kept as a String, so ordering or comparing record times needs parsing by the caller. The
         * outer class's start and end times, by contrast, are longs.
         */
        private String recordTime;
        private String idcardHeadPhoto;
        private String validTill;
        private String validPeriod;
        private String authority;
        private String remark;
        private int flag;

        /**
         * An int defaulting to 0; nothing in this class sorts or compares records by it.
         */
        private int sortno;
        /**
         * Declared Object, unlike the String photo fields above, so a read needs a cast or a
         * toString call to be used as text.
         */
        private Object imageAPath;
        private Object imageBPath;
        /**
         * Primitive boolean, so it reads false until setIsRead(true) is called; it can never be
         * null.
         */
        private boolean isRead;

        /**
         * The accessors below do not follow field declaration order. Each pair only reads or
         * writes its own field, so moving them changes nothing, and no accessor has a side effect
         * on another field.
         */
        public Object getAreaFullName() {
            return areaFullName;
        }

        public void setAreaFullName(Object areaFullName) {
            this.areaFullName = areaFullName;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getAuditorId() {
            return auditorId;
        }

        public void setAuditorId(Object auditorId) {
            this.auditorId = auditorId;
        }

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public Object getBlackPeopleRemark() {
            return blackPeopleRemark;
        }

        public void setBlackPeopleRemark(Object blackPeopleRemark) {
            this.blackPeopleRemark = blackPeopleRemark;
        }

        public Object getCallNumber() {
            return callNumber;
        }

        public void setCallNumber(Object callNumber) {
            this.callNumber = callNumber;
        }

        public Object getCardCode() {
            return cardCode;
        }

        public void setCardCode(Object cardCode) {
            this.cardCode = cardCode;
        }

        public Object getCardNo() {
            return cardNo;
        }

        public void setCardNo(Object cardNo) {
            this.cardNo = cardNo;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getCommunityFullName() {
            return communityFullName;
        }

        public void setCommunityFullName(Object communityFullName) {
            this.communityFullName = communityFullName;
        }

        public Object getCommunityId() {
            return communityId;
        }

        public void setCommunityId(Object communityId) {
            this.communityId = communityId;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        /**
         * Returns Object, not long. Passing this value to the outer bean's setEndTime therefore
         * needs an explicit conversion; a direct call does not compile.
         */
        public Object getEndTime() {
            return endTime;
        }

        /**
         * Accepts any object, including null, with no conversion to the outer class's long time.
         */
        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getHomePhone() {
            return homePhone;
        }

        public void setHomePhone(Object homePhone) {
            this.homePhone = homePhone;
        }

        public Object getHostCode() {
            return hostCode;
        }

        public void setHostCode(Object hostCode) {
            this.hostCode = hostCode;
        }

        public Object getHostErectDepart() {
            return hostErectDepart;
        }

        public void setHostErectDepart(Object hostErectDepart) {
            this.hostErectDepart = hostErectDepart;
        }

        public Object getHostErectTime() {
            return hostErectTime;
        }

        public void setHostErectTime(Object hostErectTime) {
            this.hostErectTime = hostErectTime;
        }

        public Object getHostErector() {
            return hostErector;
        }

        public void setHostErector(Object hostErector) {
            this.hostErector = hostErector;
        }

        public Object getHostFlag() {
            return hostFlag;
        }

        public void setHostFlag(Object hostFlag) {
            this.hostFlag = hostFlag;
        }

        public Object getHostLatitude() {
            return hostLatitude;
        }

        public void setHostLatitude(Object hostLatitude) {
            this.hostLatitude = hostLatitude;
        }

        public Object getHostLongitude() {
            return hostLongitude;
        }

        public void setHostLongitude(Object hostLongitude) {
            this.hostLongitude = hostLongitude;
        }

        public Object getHostPeopleId() {
            return hostPeopleId;
        }

        public void setHostPeopleId(Object hostPeopleId) {
            this.hostPeopleId = hostPeopleId;
        }

        public Object getHostPeopleType() {
            return hostPeopleType;
        }

        public void setHostPeopleType(Object hostPeopleType) {
            this.hostPeopleType = hostPeopleType;
        }

        public Object getHostSn() {
            return hostSn;
        }

        public void setHostSn(Object hostSn) {
            this.hostSn = hostSn;
        }

        public Object getHostSortNo() {
            return hostSortNo;
        }

        public void setHostSortNo(Object hostSortNo) {
            this.hostSortNo = hostSortNo;
        }

        public Object getHostStatus() {
            return hostStatus;
        }

        public void setHostStatus(Object hostStatus) {
            this.hostStatus = hostStatus;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public Object getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(Object houseCode) {
            this.houseCode = houseCode;
        }

        public Object getHouseHostAddress() {
            return houseHostAddress;
        }

        public void setHouseHostAddress(Object houseHostAddress) {
            this.houseHostAddress = houseHostAddress;
        }

        public Object getHouseHostId() {
            return houseHostId;
        }

        public void setHouseHostId(Object houseHostId) {
            this.houseHostId = houseHostId;
        }

        public Object getHouseHostMobile() {
            return houseHostMobile;
        }

        public void setHouseHostMobile(Object houseHostMobile) {
            this.houseHostMobile = houseHostMobile;
        }

        public Object getHouseHostParameters() {
            return houseHostParameters;
        }

        public void setHouseHostParameters(Object houseHostParameters) {
            this.houseHostParameters = houseHostParameters;
        }

        public Object getHouseHostType() {
            return houseHostType;
        }

        public void setHouseHostType(Object houseHostType) {
            this.houseHostType = houseHostType;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public Object getHouseName() {
            return houseName;
        }

        public void setHouseName(Object houseName) {
            this.houseName = houseName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdcard() {
            return idcard;
        }

        /**
         * Stores the value as given, null included, with no trimming or length check; getIdcard
         * then returns exactly that reference.
         */
        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIdcardBackPhoto() {
            return idcardBackPhoto;
        }

        public void setIdcardBackPhoto(String idcardBackPhoto) {
            this.idcardBackPhoto = idcardBackPhoto;
        }

        public String getIdcardFrontPhoto() {
            return idcardFrontPhoto;
        }

        public void setIdcardFrontPhoto(String idcardFrontPhoto) {
            this.idcardFrontPhoto = idcardFrontPhoto;
        }

        public String getIdcardHeadPhoto() {
            return idcardHeadPhoto;
        }

        public void setIdcardHeadPhoto(String idcardHeadPhoto) {
            this.idcardHeadPhoto = idcardHeadPhoto;
        }

        public String getIdtype() {
            return idtype;
        }

        public void setIdtype(String idtype) {
            this.idtype = idtype;
        }

        public Object getLaiyuan() {
            return laiyuan;
        }

        public void setLaiyuan(Object laiyuan) {
            this.laiyuan = laiyuan;
        }

        /**
         * Returns an int, so an unset status and an explicit 0 look the same to the caller.
         */
        public int getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(int maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        /**
         * Returns only the primary mobile field; mobile2 and oldMobile have their own getters and
         * are never used as a fallback here.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile2() {
            return mobile2;
        }

        public void setMobile2(String mobile2) {
            this.mobile2 = mobile2;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getNativeAddress() {
            return nativeAddress;
        }

        public void setNativeAddress(String nativeAddress) {
            this.nativeAddress = nativeAddress;
        }

        public String getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(String nativePlace) {
            this.nativePlace = nativePlace;
        }

        public Object getOfficePhone() {
            return officePhone;
        }

        public void setOfficePhone(Object officePhone) {
            this.officePhone = officePhone;
        }

        public Object getOldMobile() {
            return oldMobile;
        }

        public void setOldMobile(Object oldMobile) {
            this.oldMobile = oldMobile;
        }

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public String getPeoplePhoto() {
            return peoplePhoto;
        }

        public void setPeoplePhoto(String peoplePhoto) {
            this.peoplePhoto = peoplePhoto;
        }

        public Object getPoliceFullName() {
            return policeFullName;
        }

        public void setPoliceFullName(Object policeFullName) {
            this.policeFullName = policeFullName;
        }

        public Object getPoliceId() {
            return policeId;
        }

        public void setPoliceId(Object policeId) {
            this.policeId = policeId;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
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

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public Object getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(Object roomCode) {
            this.roomCode = roomCode;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public Object getRytype() {
            return rytype;
        }

        public void setRytype(Object rytype) {
            this.rytype = rytype;
        }

        public Object getSearchContent() {
            return searchContent;
        }

        public void setSearchContent(Object searchContent) {
            this.searchContent = searchContent;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * Returns the raw int with no scaling or clamping, so any value stored by setSimilarity,
         * negative ones included, comes back unchanged.
         */
        public int getSimilarity() {
            return similarity;
        }

        public void setSimilarity(int similarity) {
            this.similarity = similarity;
        }

        /**
         * As with getEndTime, the result is an Object and is unrelated to the outer class's
         * getStartTime.
         */
        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public String getValidTill() {
            return validTill;
        }

        public void setValidTill(String validTill) {
            this.validTill = validTill;
        }

        public Object getWechat() {
            return wechat;
        }

        public void setWechat(Object wechat) {
            this.wechat = wechat;
        }


        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        /**
         * Returns an int that defaults to 0, so records never given a sort number all share the
         * value 0.
         */
        public int getSortno() {
            return sortno;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public Object getImageAPath() {
            return imageAPath;
        }

        public void setImageAPath(Object imageAPath) {
            this.imageAPath = imageAPath;
        }

        public Object getImageBPath() {
            return imageBPath;
        }

        public void setImageBPath(Object imageBPath) {
            this.imageBPath = imageBPath;
        }

        /**
         * Under the JavaBeans naming convention, isIsRead and setIsRead together describe a
         * boolean property named isRead. Renaming either one breaks that pairing for any code that
         * finds properties by get, set and is prefixes.
         */
        public boolean isIsRead() {
            return isRead;
        }

        /**
         * Overwrites the flag with no other effect; no other field changes when it flips.
         */
        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }
    }
}
