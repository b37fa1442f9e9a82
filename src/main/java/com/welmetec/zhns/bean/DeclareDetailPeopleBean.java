/*
 * Stores a flat set of properties as private fields, each read and written only through a matching
 * public getter and setter that assign or return the field with no checks, conversion or side
 * effects. No method reads any field other than its own, so the properties share no state and may
 * be set in any order. The class implements Serializable, so an instance can be written with Java
 * object serialization, provided every value held in the Object-typed fields is itself
 * serializable; otherwise writing fails with NotSerializableException. With no explicit
 * constructor, the default no-argument constructor yields reference fields set to null and numeric
 * fields set to 0.
 */
package com.welmetec.zhns.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's structure; adding,
 * removing or retyping a field or method changes that number, and bytes written before such a
 * change no longer deserialize into the new class.
 */
public class DeclareDetailPeopleBean implements Serializable {


    /**
     * Most reference fields are typed Object rather than a concrete class, so they accept any
     * value including null, and a caller reading one must check its runtime type before casting; a
     * wrong cast fails with ClassCastException in the caller, never inside this class.
     */
    private Object remark;
    /**
     * String fields keep text exactly as given, with no trimming, format check or length limit,
     * and null is a legal value that the getter hands back unchanged.
     */
    private String name;
    /**
     * userId is Object while id is String, so the two identifier fields cannot be assigned to each
     * other without a cast or conversion by the caller.
     */
    private Object userId;
    private String nation;
    private Object wechat;
    /**
     * The photo fields idcardHeadPhoto, idcardFrontPhoto, idcardBackPhoto and peoplePhoto are
     * plain Strings; nothing here loads, checks or links what they contain.
     */
    private String idcardHeadPhoto;
    private String maritalStatus; //婚姻
    private String peoplePhoto;
    /**
     * mobile and emergencyMobile are Strings, while mobile2 and oldMobile are Object, so code that
     * copies one phone field into another must convert between the types itself.
     */
    private String mobile;
    /**
     * roomId is Object but declareRoomId is String, so these two room identifiers hold different
     * static types and are kept independently.
     */
    private Object roomId;
    private String id;
    /**
     * sortno is a primitive int, so an instance that never had it set reports 0, and that default
     * cannot be told apart from an explicitly stored zero.
     */
    private int sortno;
    private String region;
    private Object callNumber;
    private Object roomNumber;
    private Object cardNo;
    private Object cardCode;
    private String emergencyMobile;
    private Object qq;
    private Object startTime;
    private String companyName;
    private Object email;
    private String birthday;
    private Object hostStatus;
    private Object hostPeopleId;
    private Object areaId;
    private Object policeId;
    private Object policeFullName;
    private Object communityFullName;
    private Object communityId;
    private String idcardFrontPhoto;
    private Object mobile2;
    private Object hostCode;
    private String lsReason;
    /**
     * hostLongitude and hostLatitude are Object, so no numeric type or coordinate range is
     * enforced; a caller may store a String, a Double or anything else.
     */
    private Object hostLongitude;
    private Object hostFlag;
    private Object houseAddress;
    private Object areaFullName;
    /**
     * Any int is accepted here, including negatives; this class attaches no meaning to particular
     * numbers.
     */
    private int type; //人员类型
    private Object houseName;
    private Object roleId;
    /**
     * houseHolderIdcard and idcard are separate Strings, and nothing here checks that they differ,
     * match or follow any format.
     */
    private String houseHolderIdcard;
    private String idtype;
    private Object houseHostAddress;
    private String declareRoomId;
    private String authority;
    private Object endTime;
    private String declareTime;
    private String position;
    /**
     * sex, like the other int fields residenceCultureStatus, status, similarity, isRead, flag and
     * personCheckStatus, is stored as given with no range check and reads back as 0 until set.
     */
    private int sex;
    private Object laiyuan;
    private Object mark;
    private int residenceCultureStatus;
    private int status;
    private Object blackPeopleRemark; //黑名单备注
    private String idcardBackPhoto;
    private Object imageAPath;
    private Object expressCompanyCode;
    private String houseHolder;
    private Object hostSortNo;
    private String idcard;
    private Object hostSn;
    private String culture;
    private String residenceRelation; //登记人与产权人关系
    private Object houseHostMobile;
    private Object houseCode;
    private int similarity;
    private Object houseId;
    private Object houseHostParameters;
    private String residenceAddress; //居住(暂住)地址
    private Object searchContent;
    private Object hostErectTime;
    private Object officePhone;
    private Object homePhone;
    private Object hostErectDepart;
    private String houseType;
    private String code;
    private int isRead;
    private int flag;
    private String validTill;
    private String houseAddressType; //详细地址类型
    /**
     * residenceAuditTime is the only long field, so it keeps the full 64-bit range; an int passed
     * to its setter widens without loss, and an unset instance reports 0. Its neighbours
     * residenceAuditTimeStart and residenceAuditTimeEnd are not long, so values cannot move
     * between the three without conversion.
     */
    private long residenceAuditTime;
    private Object residenceAuditTimeStart;
    private Object auditorId;
    private String nativeAddress;  //籍贯
    private Object nativePlace;
    private Object imageBPath;
    private Object oldMobile;
    private int personCheckStatus;
    private Object roomCode;
    private Object rytype;
    /**
     * pageNum, pageSize and order sit among the person fields as plain Object values; this class
     * stores them but never reads or applies them itself.
     */
    private Object pageNum;
    private Object order;
    private String receiptSerialNumber;
    private Object auditStatus;
    private String recordDepart; //登记终端
    private String recordPerson; //登记人
    private String residenceRegion; //居住(暂住)片区
    private Object pageSize;
    private Object houseHostId;
    private String validPeriod;
    private Object houseHostType;
    private Object hostErector;
    private Object hostPeopleType;
    /**
     * residenceProvince, residenceCity, residenceRegion and residenceAddress are four independent
     * Strings; nothing here checks that they agree with one another.
     */
    private String residenceProvince;
    private Object hostLatitude;
    /**
     * recordTime, declareTime, birthday, validTill and validPeriod are Strings, so no date parsing
     * happens here, and any ordering or parsing of them is up to callers.
     */
    private String recordTime; //登记时间

    /**
     * Each getter returns the stored reference itself, so a mutable object held in an Object field
     * is shared with the caller, and changes made through the returned object show up in this
     * bean.
     */
    public Object getRemark() {
        return remark;
    }

    /**
     * Each setter simply overwrites the field; storing the same value twice has no further effect,
     * and storing null clears the previous value.
     */
    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public Object getWechat() {
        return wechat;
    }

    public void setWechat(Object wechat) {
        this.wechat = wechat;
    }

    public String getIdcardHeadPhoto() {
        return idcardHeadPhoto;
    }

    public void setIdcardHeadPhoto(String idcardHeadPhoto) {
        this.idcardHeadPhoto = idcardHeadPhoto;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getPeoplePhoto() {
        return peoplePhoto;
    }

    public void setPeoplePhoto(String peoplePhoto) {
        this.peoplePhoto = peoplePhoto;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getRoomId() {
        return roomId;
    }

    public void setRoomId(Object roomId) {
        this.roomId = roomId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSortno() {
        return sortno;
    }

    /**
     * Because the parameter is a primitive int, a caller passing an Integer that is null fails
     * with NullPointerException during unboxing, before this method runs.
     */
    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Object getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(Object callNumber) {
        this.callNumber = callNumber;
    }

    public Object getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(Object roomNumber) {
        this.roomNumber = roomNumber;
    }

    public Object getCardNo() {
        return cardNo;
    }

    public void setCardNo(Object cardNo) {
        this.cardNo = cardNo;
    }

    public Object getCardCode() {
        return cardCode;
    }

    public void setCardCode(Object cardCode) {
        this.cardCode = cardCode;
    }

    public String getEmergencyMobile() {
        return emergencyMobile;
    }

    public void setEmergencyMobile(String emergencyMobile) {
        this.emergencyMobile = emergencyMobile;
    }

    public Object getQq() {
        return qq;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Object getHostStatus() {
        return hostStatus;
    }

    public void setHostStatus(Object hostStatus) {
        this.hostStatus = hostStatus;
    }

    public Object getHostPeopleId() {
        return hostPeopleId;
    }

    public void setHostPeopleId(Object hostPeopleId) {
        this.hostPeopleId = hostPeopleId;
    }

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public Object getPoliceId() {
        return policeId;
    }

    public void setPoliceId(Object policeId) {
        this.policeId = policeId;
    }

    public Object getPoliceFullName() {
        return policeFullName;
    }

    public void setPoliceFullName(Object policeFullName) {
        this.policeFullName = policeFullName;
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

    public String getIdcardFrontPhoto() {
        return idcardFrontPhoto;
    }

    public void setIdcardFrontPhoto(String idcardFrontPhoto) {
        this.idcardFrontPhoto = idcardFrontPhoto;
    }

    public Object getMobile2() {
        return mobile2;
    }

    public void setMobile2(Object mobile2) {
        this.mobile2 = mobile2;
    }

    public Object getHostCode() {
        return hostCode;
    }

    public void setHostCode(Object hostCode) {
        this.hostCode = hostCode;
    }

    public String getLsReason() {
        return lsReason;
    }

    public void setLsReason(String lsReason) {
        this.lsReason = lsReason;
    }

    public Object getHostLongitude() {
        return hostLongitude;
    }

    public void setHostLongitude(Object hostLongitude) {
        this.hostLongitude = hostLongitude;
    }

    public Object getHostFlag() {
        return hostFlag;
    }

    public void setHostFlag(Object hostFlag) {
        this.hostFlag = hostFlag;
    }

    public Object getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(Object houseAddress) {
        this.houseAddress = houseAddress;
    }

    public Object getAreaFullName() {
        return areaFullName;
    }

    public void setAreaFullName(Object areaFullName) {
        this.areaFullName = areaFullName;
    }

    /**
     * Returns the stored int directly, so an instance whose setter was never called yields 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getHouseName() {
        return houseName;
    }

    public void setHouseName(Object houseName) {
        this.houseName = houseName;
    }

    public Object getRoleId() {
        return roleId;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public String getHouseHolderIdcard() {
        return houseHolderIdcard;
    }

    public void setHouseHolderIdcard(String houseHolderIdcard) {
        this.houseHolderIdcard = houseHolderIdcard;
    }

    public String getIdtype() {
        return idtype;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public Object getHouseHostAddress() {
        return houseHostAddress;
    }

    public void setHouseHostAddress(Object houseHostAddress) {
        this.houseHostAddress = houseHostAddress;
    }

    public String getDeclareRoomId() {
        return declareRoomId;
    }

    public void setDeclareRoomId(String declareRoomId) {
        this.declareRoomId = declareRoomId;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public String getDeclareTime() {
        return declareTime;
    }

    public void setDeclareTime(String declareTime) {
        this.declareTime = declareTime;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Returns the raw int stored by setSex, or 0 if it was never set; no mapping to any label is
     * applied.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Object getLaiyuan() {
        return laiyuan;
    }

    public void setLaiyuan(Object laiyuan) {
        this.laiyuan = laiyuan;
    }

    public Object getMark() {
        return mark;
    }

    public void setMark(Object mark) {
        this.mark = mark;
    }

    public int getResidenceCultureStatus() {
        return residenceCultureStatus;
    }

    public void setResidenceCultureStatus(int residenceCultureStatus) {
        this.residenceCultureStatus = residenceCultureStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getBlackPeopleRemark() {
        return blackPeopleRemark;
    }

    public void setBlackPeopleRemark(Object blackPeopleRemark) {
        this.blackPeopleRemark = blackPeopleRemark;
    }

    public String getIdcardBackPhoto() {
        return idcardBackPhoto;
    }

    public void setIdcardBackPhoto(String idcardBackPhoto) {
        this.idcardBackPhoto = idcardBackPhoto;
    }

    public Object getImageAPath() {
        return imageAPath;
    }

    public void setImageAPath(Object imageAPath) {
        this.imageAPath = imageAPath;
    }

    public Object getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public void setExpressCompanyCode(Object expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public String getHouseHolder() {
        return houseHolder;
    }

    public void setHouseHolder(String houseHolder) {
        this.houseHolder = houseHolder;
    }

    public Object getHostSortNo() {
        return hostSortNo;
    }

    public void setHostSortNo(Object hostSortNo) {
        this.hostSortNo = hostSortNo;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public Object getHostSn() {
        return hostSn;
    }

    public void setHostSn(Object hostSn) {
        this.hostSn = hostSn;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public String getResidenceRelation() {
        return residenceRelation;
    }

    public void setResidenceRelation(String residenceRelation) {
        this.residenceRelation = residenceRelation;
    }

    public Object getHouseHostMobile() {
        return houseHostMobile;
    }

    public void setHouseHostMobile(Object houseHostMobile) {
        this.houseHostMobile = houseHostMobile;
    }

    public Object getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(Object houseCode) {
        this.houseCode = houseCode;
    }

    /**
     * Returns similarity as stored, so a value set to 87 reads back as 87 with no scaling or
     * rounding.
     */
    public int getSimilarity() {
        return similarity;
    }

    public void setSimilarity(int similarity) {
        this.similarity = similarity;
    }

    public Object getHouseId() {
        return houseId;
    }

    public void setHouseId(Object houseId) {
        this.houseId = houseId;
    }

    public Object getHouseHostParameters() {
        return houseHostParameters;
    }

    public void setHouseHostParameters(Object houseHostParameters) {
        this.houseHostParameters = houseHostParameters;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    public Object getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(Object searchContent) {
        this.searchContent = searchContent;
    }

    public Object getHostErectTime() {
        return hostErectTime;
    }

    public void setHostErectTime(Object hostErectTime) {
        this.hostErectTime = hostErectTime;
    }

    public Object getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(Object officePhone) {
        this.officePhone = officePhone;
    }

    public Object getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(Object homePhone) {
        this.homePhone = homePhone;
    }

    public Object getHostErectDepart() {
        return hostErectDepart;
    }

    public void setHostErectDepart(Object hostErectDepart) {
        this.hostErectDepart = hostErectDepart;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public String getHouseAddressType() {
        return houseAddressType;
    }

    public void setHouseAddressType(String houseAddressType) {
        this.houseAddressType = houseAddressType;
    }

    /**
     * The return type is long, so assigning the result to an int in calling code needs an explicit
     * cast that drops the high 32 bits.
     */
    public long getResidenceAuditTime() {
        return residenceAuditTime;
    }

    public void setResidenceAuditTime(long residenceAuditTime) {
        this.residenceAuditTime = residenceAuditTime;
    }

    /**
     * The getter's type is Object, but the only code that assigns this private field is the String
     * setter below, so the value read back is always a String or null and may be cast to String.
     */
    public Object getResidenceAuditTimeStart() {
        return residenceAuditTimeStart;
    }

    /**
     * The parameter is String, narrower than the field's Object type, so passing any other type is
     * a compile error; this is the one field whose setter and getter have different types.
     */
    public void setResidenceAuditTimeStart(String residenceAuditTimeStart) {
        this.residenceAuditTimeStart = residenceAuditTimeStart;
    }

    public Object getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(Object auditorId) {
        this.auditorId = auditorId;
    }

    public String getNativeAddress() {
        return nativeAddress;
    }

    public void setNativeAddress(String nativeAddress) {
        this.nativeAddress = nativeAddress;
    }

    public Object getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(Object nativePlace) {
        this.nativePlace = nativePlace;
    }

    public Object getImageBPath() {
        return imageBPath;
    }

    public void setImageBPath(Object imageBPath) {
        this.imageBPath = imageBPath;
    }

    public Object getOldMobile() {
        return oldMobile;
    }

    public void setOldMobile(Object oldMobile) {
        this.oldMobile = oldMobile;
    }

    public int getPersonCheckStatus() {
        return personCheckStatus;
    }

    public void setPersonCheckStatus(int personCheckStatus) {
        this.personCheckStatus = personCheckStatus;
    }

    public Object getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(Object roomCode) {
        this.roomCode = roomCode;
    }

    public Object getRytype() {
        return rytype;
    }

    public void setRytype(Object rytype) {
        this.rytype = rytype;
    }

    public Object getPageNum() {
        return pageNum;
    }

    public void setPageNum(Object pageNum) {
        this.pageNum = pageNum;
    }

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public String getReceiptSerialNumber() {
        return receiptSerialNumber;
    }

    public void setReceiptSerialNumber(String receiptSerialNumber) {
        this.receiptSerialNumber = receiptSerialNumber;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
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

    public String getResidenceRegion() {
        return residenceRegion;
    }

    public void setResidenceRegion(String residenceRegion) {
        this.residenceRegion = residenceRegion;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getHouseHostId() {
        return houseHostId;
    }

    public void setHouseHostId(Object houseHostId) {
        this.houseHostId = houseHostId;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public Object getHouseHostType() {
        return houseHostType;
    }

    public void setHouseHostType(Object houseHostType) {
        this.houseHostType = houseHostType;
    }

    public Object getHostErector() {
        return hostErector;
    }

    public void setHostErector(Object hostErector) {
        this.hostErector = hostErector;
    }

    public Object getHostPeopleType() {
        return hostPeopleType;
    }

    public void setHostPeopleType(Object hostPeopleType) {
        this.hostPeopleType = hostPeopleType;
    }

    public String getResidenceProvince() {
        return residenceProvince;
    }

    public void setResidenceProvince(String residenceProvince) {
        this.residenceProvince = residenceProvince;
    }

    public Object getHostLatitude() {
        return hostLatitude;
    }

    public void setHostLatitude(Object hostLatitude) {
        this.hostLatitude = hostLatitude;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * Returns whatever was stored through the setter below, which accepts any Object, so unlike
     * residenceAuditTimeStart the runtime type of this value is not fixed.
     */
    public Object getResidenceAuditTimeEnd() {
        return residenceAuditTimeEnd;
    }

    /**
     * Takes Object, so any value including null may be stored, and the matching getter returns it
     * with the same static type.
     */
    public void setResidenceAuditTimeEnd(Object residenceAuditTimeEnd) {
        this.residenceAuditTimeEnd = residenceAuditTimeEnd;
    }

    /**
     * Declared after the accessors that use it; Java resolves fields regardless of where they
     * appear in the class body, so this placement changes nothing about access or default value,
     * which is null.
     */
    private Object residenceAuditTimeEnd;

    /**
     * Like the other String fields this starts as null, so a caller reading it before the setter
     * runs must handle null.
     */
    private String residenceCity;

    public String getResidenceCity() {
        return residenceCity;
    }

    /**
     * Overwrites residenceCity with no check against residenceProvince or residenceRegion, so the
     * setter accepts a city that does not match them.
     */
    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }
}
