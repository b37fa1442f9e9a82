/*
 * Holds one declared person's record as plain mutable fields, each with a getter and a setter and
 * no logic between them: each setter stores its argument unchanged, and each getter returns the
 * stored value. Fields typed Object accept any value, so code that reads them must check the
 * runtime type before casting. Reference fields start as null, and int and long fields start as 0,
 * until their setter is called. Because the class is Serializable, Java serialization writes every
 * field, so each Object field must hold a serializable value or null at that moment, or writing
 * the object fails with NotSerializableException.
 */
package com.welmetec.zhns.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument constructor creates an instance with
 * every field at its default, and values arrive only through the setters.
 */
public class DeclareDetailPeopleBean2 implements Serializable {

    /**
     * id, idcard and the three idcard photo fields are Strings, so an unset one reads as null
     * rather than an empty string, and code that displays or compares them has to handle null.
     */
    private String id;
    private String idcard;
    private String idcardFrontPhoto;
    private String idcardBackPhoto;
    private String idcardHeadPhoto;
    private String name;
    /**
     * sex, culture and maritalStatus are int, so an unset value reads as 0 and can't be told apart
     * from an explicit 0; nothing here limits them to any range.
     */
    private int sex;
    private int culture;
    private int maritalStatus;
    private String nation;
    private String birthday;
    private String residenceProvince;
    private String residenceCity;
    private String residenceRegion;
    /**
     * residenceCultureStatus is an int like culture, but it is a separate field, and setting one
     * never changes the other.
     */
    private int residenceCultureStatus;
    private String emergencyMobile;
    private String residenceRelation;
    private String mobile;
    private String residenceAddress;
    private int houseType;
    /**
     * houseCode and roomCode are typed Object, unlike the String fields around them, so whatever
     * object was set comes back as is and needs a type check before use.
     */
    private Object houseCode;
    private Object roomCode;
    private String companyName;
    private String position;
    /**
     * flag, status and type are int, so they can't be null and default to 0; houseType and the
     * other int fields follow the same rule.
     */
    private int flag;
    private int status;
    private String declareTime;
    private int type;
    /**
     * auditStatus, roleId and auditorId are Object, so a null here means either never set or
     * explicitly cleared, and the class keeps no way to tell these apart.
     */
    private Object auditStatus;
    private Object roleId;
    private Object auditorId;
    private String nativeAddress;
    private String houseHolder;

    /**
     * The String fields from code through idtype keep null until set, and the Object fields among
     * them follow the same rule.
     */
    private String code;
    private String declareRoomId;
    private Object endTime;
    private Object houseHostAddress;
    private Object houseHostId;
    private String idtype;
    private Object imageAPath;
    private Object imageBPath;

    /**
     * pageNum and pageSize are Object, so a number stored here loses its static type: an Integer 1
     * passed to setPageNum comes back from getPageNum as Object and must be cast to Integer before
     * arithmetic.
     */
    private Object laiyuan;
    private Object hostCode;
    private Object pageNum;
    private Object pageSize;
    private Object houseHostParameters;

    /**
     * Every field from houseId down is typed Object, except sortno, residenceAuditTime,
     * houseAddressType, personCheckStatus, region, isRead and the String fields, which keep their
     * declared types.
     */
    private Object houseId;
    private Object hostPeopleType;
    private Object hostErectTime;
    private Object hostSn;
    private Object hostStatus;
    private Object houseAddress;
    private Object houseHostType;
    private Object receiptSerialNumber;
    private Object hostErectDepart;
    private Object callNumber;
    private Object remark;
    private Object similarity;
    private Object wechat;
    private Object hostLongitude;
    private Object policeId;
    private Object order;
    private Object hostFlag;
    private Object startTime;
    private Object areaId;
    private Object cardNo;
    private Object roomNumber;
    private Object communityFullName;
    private Object hostErector;
    private Object policeFullName;
    /**
     * sortno is an int that defaults to 0, while hostSortNo below is an Object that defaults to
     * null; the two are independent, and setting one leaves the other unchanged.
     */
    private int sortno;
    private Object communityId;
    private Object rytype;
    private Object userId;
    private Object hostPeopleId;
    private Object homePhone;
    private Object oldMobile;
    private Object hostLatitude;
    private Object mark;
    private Object nativePlace;
    private Object mobile2;
    private Object hostSortNo;
    /**
     * residenceAuditTime is a long that defaults to 0, while residenceAuditTimeEnd and
     * residenceAuditTimeStart are Object that default to null, so the three are read and checked
     * in different ways.
     */
    private long residenceAuditTime;
    private Object residenceAuditTimeEnd;
    private Object residenceAuditTimeStart;
    private Object areaFullName;
    private Object officePhone;
    /**
     * houseAddressType is an int, but houseAddress is an Object, so each holds its value on its
     * own, and a caller reading both must treat 0 and null as their separate unset states.
     */
    private int houseAddressType;
    private Object expressCompanyCode;
    private Object houseHostMobile;
    /**
     * personCheckStatus is an int, so an unset value reads as 0.
     */
    private int personCheckStatus;
    private Object email;
    private String recordDepart;
    /**
     * region is an int, while residenceRegion is a String; they are separate fields, and no method
     * keeps them in step.
     */
    private int region;
    /**
     * As an int, isRead starts at 0 until setIsRead is called, and nothing in this class limits it
     * to 0 or 1.
     */
    private int isRead;//是否已经读取了
    private Object searchContent;
    private Object cardCode;
    private Object roomId;
    private Object houseName;
    private Object qq;
    /**
     * peoplePhoto, validPeriod, recordTime and recordPerson are plain Strings with no format
     * check, so any text, including an empty string, is stored as given.
     */
    private String peoplePhoto;

    private String validPeriod;

    private String recordTime;

    private String recordPerson;


    /**
     * lsReason and authority are Strings that stay null until set.
     */
    private String lsReason;

    private String authority;

    /**
     * blackPeopleRemark is an Object, unlike the String fields beside it, so its runtime type
     * depends only on what was last passed to its setter.
     */
    private Object blackPeopleRemark;

    /**
     * houseHolderIdcard is a separate field from houseHolder and idcard, and setting any one of
     * them leaves the others unchanged.
     */
    private String houseHolderIdcard;

    private String validTill;

    /**
     * Every getter below returns its field directly, with no copy or conversion; for Object fields
     * the caller receives the same instance that was set, so changes to a mutable value are seen
     * through both references.
     */
    public Object getAreaFullName() {
        return areaFullName;
    }

    public Object getAreaId() {
        return areaId;
    }

    /**
     * The returned auditStatus is whatever object was set, or null, so callers compare it only
     * after checking its type.
     */
    public Object getAuditStatus() {
        return auditStatus;
    }

    public Object getAuditorId() {
        return auditorId;
    }

    public String getAuthority() {
        return authority;
    }

    public String getBirthday() {
        return birthday;
    }

    public Object getBlackPeopleRemark() {
        return blackPeopleRemark;
    }

    public Object getCallNumber() {
        return callNumber;
    }

    public Object getCardCode() {
        return cardCode;
    }

    public Object getCardNo() {
        return cardNo;
    }

    public String getCode() {
        return code;
    }

    public Object getCommunityFullName() {
        return communityFullName;
    }

    public Object getCommunityId() {
        return communityId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCulture() {
        return culture;
    }

    public String getDeclareRoomId() {
        return declareRoomId;
    }

    public String getDeclareTime() {
        return declareTime;
    }

    public Object getEmail() {
        return email;
    }

    public String getEmergencyMobile() {
        return emergencyMobile;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public int getFlag() {
        return flag;
    }

    public Object getHomePhone() {
        return homePhone;
    }

    public Object getHostCode() {
        return hostCode;
    }

    public Object getHostErectDepart() {
        return hostErectDepart;
    }

    public Object getHostErectTime() {
        return hostErectTime;
    }

    public Object getHostErector() {
        return hostErector;
    }

    public Object getHostFlag() {
        return hostFlag;
    }

    public Object getHostLatitude() {
        return hostLatitude;
    }

    public Object getHostLongitude() {
        return hostLongitude;
    }

    public Object getHostPeopleId() {
        return hostPeopleId;
    }

    public Object getHostPeopleType() {
        return hostPeopleType;
    }

    public Object getHostSn() {
        return hostSn;
    }

    public Object getHostSortNo() {
        return hostSortNo;
    }

    public Object getHostStatus() {
        return hostStatus;
    }

    public Object getHouseAddress() {
        return houseAddress;
    }

    public int getHouseAddressType() {
        return houseAddressType;
    }

    public Object getHouseCode() {
        return houseCode;
    }

    public String getHouseHolder() {
        return houseHolder;
    }

    public String getHouseHolderIdcard() {
        return houseHolderIdcard;
    }

    public Object getHouseHostAddress() {
        return houseHostAddress;
    }

    public Object getHouseHostId() {
        return houseHostId;
    }

    public Object getHouseHostMobile() {
        return houseHostMobile;
    }

    public Object getHouseHostParameters() {
        return houseHostParameters;
    }

    public Object getHouseHostType() {
        return houseHostType;
    }

    public Object getHouseId() {
        return houseId;
    }

    public Object getHouseName() {
        return houseName;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardBackPhoto() {
        return idcardBackPhoto;
    }

    public String getIdcardFrontPhoto() {
        return idcardFrontPhoto;
    }

    public String getIdcardHeadPhoto() {
        return idcardHeadPhoto;
    }

    public String getIdtype() {
        return idtype;
    }

    public Object getImageAPath() {
        return imageAPath;
    }

    public Object getImageBPath() {
        return imageBPath;
    }

    /**
     * Returns 0 until setIsRead is called, so a freshly created instance reads as 0 here.
     */
    public int getIsRead() {
        return isRead;
    }

    public Object getLaiyuan() {
        return laiyuan;
    }

    public String getLsReason() {
        return lsReason;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public Object getMark() {
        return mark;
    }

    public String getMobile() {
        return mobile;
    }

    public Object getMobile2() {
        return mobile2;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNativeAddress() {
        return nativeAddress;
    }

    public Object getNativePlace() {
        return nativePlace;
    }

    public Object getOfficePhone() {
        return officePhone;
    }

    public Object getOldMobile() {
        return oldMobile;
    }

    /**
     * order is an Object field, so the value returned has whatever runtime type was stored, and a
     * caller sorting by it has to cast it first.
     */
    public Object getOrder() {
        return order;
    }

    /**
     * Returns the same object passed to setPageNum, or null if it was never set.
     */
    public Object getPageNum() {
        return pageNum;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public String getPeoplePhoto() {
        return peoplePhoto;
    }

    public int getPersonCheckStatus() {
        return personCheckStatus;
    }

    public Object getPoliceFullName() {
        return policeFullName;
    }

    public Object getPoliceId() {
        return policeId;
    }

    public String getPosition() {
        return position;
    }

    public Object getQq() {
        return qq;
    }

    public Object getReceiptSerialNumber() {
        return receiptSerialNumber;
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

    public int getRegion() {
        return region;
    }

    public Object getRemark() {
        return remark;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    /**
     * Returns a primitive long, so an unset value comes back as 0, not null, and can't be told
     * apart from an explicit 0.
     */
    public long getResidenceAuditTime() {
        return residenceAuditTime;
    }

    public Object getResidenceAuditTimeEnd() {
        return residenceAuditTimeEnd;
    }

    public Object getResidenceAuditTimeStart() {
        return residenceAuditTimeStart;
    }

    public String getResidenceCity() {
        return residenceCity;
    }

    public int getResidenceCultureStatus() {
        return residenceCultureStatus;
    }

    public String getResidenceProvince() {
        return residenceProvince;
    }

    public String getResidenceRegion() {
        return residenceRegion;
    }

    public String getResidenceRelation() {
        return residenceRelation;
    }

    public Object getRoleId() {
        return roleId;
    }

    public Object getRoomCode() {
        return roomCode;
    }

    public Object getRoomId() {
        return roomId;
    }

    public Object getRoomNumber() {
        return roomNumber;
    }

    public Object getRytype() {
        return rytype;
    }

    public Object getSearchContent() {
        return searchContent;
    }

    public int getSex() {
        return sex;
    }

    public Object getSimilarity() {
        return similarity;
    }

    /**
     * Returns 0 when setSortno was never called.
     */
    public int getSortno() {
        return sortno;
    }

    public Object getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public Object getUserId() {
        return userId;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public String getValidTill() {
        return validTill;
    }

    public Object getWechat() {
        return wechat;
    }

    /**
     * Every setter below assigns its argument straight to the field, with no check, so null, empty
     * or out-of-range values are stored as given, and the last call wins when a setter is called
     * twice.
     */
    public void setAreaFullName(Object areaFullName) {
        this.areaFullName = areaFullName;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    /**
     * Accepts any object, including null; a later getAuditStatus returns exactly this argument.
     */
    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditorId(Object auditorId) {
        this.auditorId = auditorId;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlackPeopleRemark(Object blackPeopleRemark) {
        this.blackPeopleRemark = blackPeopleRemark;
    }

    public void setCallNumber(Object callNumber) {
        this.callNumber = callNumber;
    }

    public void setCardCode(Object cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardNo(Object cardNo) {
        this.cardNo = cardNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityFullName(Object communityFullName) {
        this.communityFullName = communityFullName;
    }

    public void setCommunityId(Object communityId) {
        this.communityId = communityId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCulture(int culture) {
        this.culture = culture;
    }

    public void setDeclareRoomId(String declareRoomId) {
        this.declareRoomId = declareRoomId;
    }

    public void setDeclareTime(String declareTime) {
        this.declareTime = declareTime;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setEmergencyMobile(String emergencyMobile) {
        this.emergencyMobile = emergencyMobile;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setExpressCompanyCode(Object expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHomePhone(Object homePhone) {
        this.homePhone = homePhone;
    }

    public void setHostCode(Object hostCode) {
        this.hostCode = hostCode;
    }

    public void setHostErectDepart(Object hostErectDepart) {
        this.hostErectDepart = hostErectDepart;
    }

    public void setHostErectTime(Object hostErectTime) {
        this.hostErectTime = hostErectTime;
    }

    public void setHostErector(Object hostErector) {
        this.hostErector = hostErector;
    }

    public void setHostFlag(Object hostFlag) {
        this.hostFlag = hostFlag;
    }

    public void setHostLatitude(Object hostLatitude) {
        this.hostLatitude = hostLatitude;
    }

    public void setHostLongitude(Object hostLongitude) {
        this.hostLongitude = hostLongitude;
    }

    public void setHostPeopleId(Object hostPeopleId) {
        this.hostPeopleId = hostPeopleId;
    }

    public void setHostPeopleType(Object hostPeopleType) {
        this.hostPeopleType = hostPeopleType;
    }

    public void setHostSn(Object hostSn) {
        this.hostSn = hostSn;
    }

    public void setHostSortNo(Object hostSortNo) {
        this.hostSortNo = hostSortNo;
    }

    public void setHostStatus(Object hostStatus) {
        this.hostStatus = hostStatus;
    }

    public void setHouseAddress(Object houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setHouseAddressType(int houseAddressType) {
        this.houseAddressType = houseAddressType;
    }

    public void setHouseCode(Object houseCode) {
        this.houseCode = houseCode;
    }

    public void setHouseHolder(String houseHolder) {
        this.houseHolder = houseHolder;
    }

    public void setHouseHolderIdcard(String houseHolderIdcard) {
        this.houseHolderIdcard = houseHolderIdcard;
    }

    public void setHouseHostAddress(Object houseHostAddress) {
        this.houseHostAddress = houseHostAddress;
    }

    public void setHouseHostId(Object houseHostId) {
        this.houseHostId = houseHostId;
    }

    public void setHouseHostMobile(Object houseHostMobile) {
        this.houseHostMobile = houseHostMobile;
    }

    public void setHouseHostParameters(Object houseHostParameters) {
        this.houseHostParameters = houseHostParameters;
    }

    public void setHouseHostType(Object houseHostType) {
        this.houseHostType = houseHostType;
    }

    public void setHouseId(Object houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(Object houseName) {
        this.houseName = houseName;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardBackPhoto(String idcardBackPhoto) {
        this.idcardBackPhoto = idcardBackPhoto;
    }

    public void setIdcardFrontPhoto(String idcardFrontPhoto) {
        this.idcardFrontPhoto = idcardFrontPhoto;
    }

    public void setIdcardHeadPhoto(String idcardHeadPhoto) {
        this.idcardHeadPhoto = idcardHeadPhoto;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public void setImageAPath(Object imageAPath) {
        this.imageAPath = imageAPath;
    }

    public void setImageBPath(Object imageBPath) {
        this.imageBPath = imageBPath;
    }

    /**
     * Any int is accepted: for example, setIsRead(2) stores 2, and getIsRead then returns 2.
     */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLaiyuan(Object laiyuan) {
        this.laiyuan = laiyuan;
    }

    public void setLsReason(String lsReason) {
        this.lsReason = lsReason;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMark(Object mark) {
        this.mark = mark;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile2(Object mobile2) {
        this.mobile2 = mobile2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativeAddress(String nativeAddress) {
        this.nativeAddress = nativeAddress;
    }

    public void setNativePlace(Object nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setOfficePhone(Object officePhone) {
        this.officePhone = officePhone;
    }

    public void setOldMobile(Object oldMobile) {
        this.oldMobile = oldMobile;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    /**
     * Stores the boxed value as Object: setPageNum(1) autoboxes to Integer 1, and a Long passed
     * here would come back as a Long.
     */
    public void setPageNum(Object pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Like setPageNum, this keeps the argument's own runtime type, so a reader has to know which
     * wrapper type was used.
     */
    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setPeoplePhoto(String peoplePhoto) {
        this.peoplePhoto = peoplePhoto;
    }

    public void setPersonCheckStatus(int personCheckStatus) {
        this.personCheckStatus = personCheckStatus;
    }

    public void setPoliceFullName(Object policeFullName) {
        this.policeFullName = policeFullName;
    }

    public void setPoliceId(Object policeId) {
        this.policeId = policeId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public void setReceiptSerialNumber(Object receiptSerialNumber) {
        this.receiptSerialNumber = receiptSerialNumber;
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

    public void setRegion(int region) {
        this.region = region;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    /**
     * Takes a long, so an int argument widens without a cast: setResidenceAuditTime(5) stores 5L.
     */
    public void setResidenceAuditTime(long residenceAuditTime) {
        this.residenceAuditTime = residenceAuditTime;
    }

    public void setResidenceAuditTimeEnd(Object residenceAuditTimeEnd) {
        this.residenceAuditTimeEnd = residenceAuditTimeEnd;
    }

    /**
     * residenceAuditTimeStart is stored independently of residenceAuditTime and
     * residenceAuditTimeEnd, and no check keeps start before end.
     */
    public void setResidenceAuditTimeStart(Object residenceAuditTimeStart) {
        this.residenceAuditTimeStart = residenceAuditTimeStart;
    }

    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }

    public void setResidenceCultureStatus(int residenceCultureStatus) {
        this.residenceCultureStatus = residenceCultureStatus;
    }

    public void setResidenceProvince(String residenceProvince) {
        this.residenceProvince = residenceProvince;
    }

    public void setResidenceRegion(String residenceRegion) {
        this.residenceRegion = residenceRegion;
    }

    public void setResidenceRelation(String residenceRelation) {
        this.residenceRelation = residenceRelation;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public void setRoomCode(Object roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomId(Object roomId) {
        this.roomId = roomId;
    }

    public void setRoomNumber(Object roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRytype(Object rytype) {
        this.rytype = rytype;
    }

    public void setSearchContent(Object searchContent) {
        this.searchContent = searchContent;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSimilarity(Object similarity) {
        this.similarity = similarity;
    }

    /**
     * Sets only sortno; hostSortNo is separate and keeps its value.
     */
    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    /**
     * Stores any object; if the instance is later serialized, this value must itself be
     * serializable or null, or writing fails.
     */
    public void setWechat(Object wechat) {
        this.wechat = wechat;
    }
}
