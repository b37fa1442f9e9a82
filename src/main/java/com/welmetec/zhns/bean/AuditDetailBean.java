/*
 * Holds a serializable data record made of one DeclareMessageBean and three lists, of CohabitBean,
 * ResidenceBean and PresentAddressBean entries, each type defined here as a static nested class.
 * Every type in the file only stores values: each getter returns its field as it stands and each
 * setter replaces it, with no validation, copying or defaults beyond those Java gives fields.
 * Nothing links one field to another, so callers can fill them in any order. Readers must handle
 * null lists, null strings and zero ints for anything that was never set.
 */
package com.welmetec.zhns.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The declaration and all three lists start as null, not as empty, until a setter runs, so code
 * that reads them must check for null before it iterates. The class implements Serializable with
 * no serial version of its own, so the JVM computes one from the class shape. Adding, removing or
 * retyping a field here or in a nested class therefore stops earlier serialized forms from
 * loading.
 */
public class AuditDetailBean implements Serializable {


    /**
     * Field names in this outer class start with a capital letter, unlike those in the nested
     * classes. A mapper that reads fields directly sees DeclareMessage, while JavaBeans-style
     * introspection through the accessors sees declareMessage.
     */
    private DeclareMessageBean DeclareMessage;
    /**
     * Holds the caller's list object itself, so later changes the caller makes to that list show
     * through getResidence.
     */
    private List<ResidenceBean> Residence;
    /**
     * May hold any number of CohabitBean entries, including none or duplicates; nothing here
     * checks ids, order or size.
     */
    private List<CohabitBean> Cohabit;
    /**
     * Reached through getPresentAddressBean and setPresentAddressBean, so the accessor-derived
     * property name is presentAddressBean while the field is PresentAddress; renaming either side
     * changes what a reflective mapper sees.
     */
    private List<PresentAddressBean> PresentAddress;

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * record's contents directly.
     */
    public List<CohabitBean> getCohabit() {
        return Cohabit;
    }

    /**
     * Returns null until setDeclareMessage has been called with a non-null value.
     */
    public DeclareMessageBean getDeclareMessage() {
        return DeclareMessage;
    }

    /**
     * Returns the PresentAddress field even though the method name carries a Bean suffix.
     */
    public List<PresentAddressBean> getPresentAddressBean() {
        return PresentAddress;
    }

    /**
     * Yields null, not an empty list, when setResidence was never called or was given null.
     */
    public List<ResidenceBean> getResidence() {
        return Residence;
    }

    /**
     * Field and parameter differ only in the case of the first letter, which is why the assignment
     * needs no this qualifier; passing null clears the list.
     */
    public void setCohabit(List<CohabitBean> cohabit) {
        Cohabit = cohabit;
    }

    /**
     * Replaces the whole declaration reference, so the previous DeclareMessageBean is no longer
     * reachable from this record.
     */
    public void setDeclareMessage(DeclareMessageBean declareMessage) {
        DeclareMessage = declareMessage;
    }

    /**
     * Stores into PresentAddress; like the other setters it accepts null and keeps the caller's
     * list instance rather than a copy.
     */
    public void setPresentAddressBean(List<PresentAddressBean> presentAddress) {
        PresentAddress = presentAddress;
    }

    /**
     * Any List implementation is accepted, but for the record to serialize, the list must itself
     * be Serializable, as ArrayList and LinkedList are.
     */
    public void setResidence(List<ResidenceBean> residence) {
        Residence = residence;
    }
    /**
     * Describes one entry of the Cohabit list. Because the class is static, it can be created
     * without an enclosing AuditDetailBean. Many of its fields are typed Object, so they accept
     * any value and return it unchanged. Serializing throws NotSerializableException if one of
     * them holds a value whose class is not Serializable.
     */
    public static class CohabitBean implements Serializable {

        /**
         * Kept as a String, so ids are stored and compared as text; nothing here checks that an id
         * is present or unique within the list.
         */
        private String id;
        /**
         * sortno, type, sex, status, flag and maritalStatus are primitive ints, so a value that
         * was never set reads as 0 and cannot be told apart from an explicit 0.
         */
        private int sortno;
        private int type;
        /**
         * mobile is a String while mobile2 further down is Object, so code that reads both cannot
         * treat them the same way.
         */
        private String mobile;
        private String name;
        private int sex;
        /**
         * idtype and idcard are Strings with no format check; any text is stored exactly as given.
         */
        private String idtype;
        private String idcard;
        /**
         * Typed int here but String in DeclareMessageBean, so copying status between the two beans
         * needs a conversion; the same holds for sortno, flag and maritalStatus.
         */
        private int status;
        private int flag;
        private int maritalStatus;
        private String recordPerson;
        private String recordDepart;
        /**
         * birthday, validTill, recordTime and the other date-like Strings are kept as plain text;
         * no date format is parsed or checked in this class.
         */
        private String birthday;
        private String nation;
        private String nativeAddress;
        /**
         * Typed Object here but String in PresentAddressBean, so a value from one cannot be
         * assigned to the other without a cast or conversion.
         */
        private Object houseAddress;
        private String authority;
        private String validPeriod;
        private String validTill;
        private String recordTime;
        /**
         * The photo fields are plain Strings; this class neither loads nor checks what they
         * contain.
         */
        private String peoplePhoto;
        private String idcardFrontPhoto;
        private String idcardBackPhoto;
        private Object houseHostAddress;
        private String cardType;
        private String idcardHeadPhoto;
        /**
         * auditStatus is a String here, while DeclareMessageBean's residenceAuditStatus is Object,
         * so the two audit fields cannot be compared directly.
         */
        private String auditStatus;
        /**
         * From here through blackPeopleRemark every field is Object. Callers must test the runtime
         * type before casting, because a wrong cast throws ClassCastException.
         */
        private Object cardCode;
        private Object cardNo;
        private Object remark;
        private Object email;
        private Object homePhone;
        private Object callNumber;
        private Object qq;
        private Object nativePlace;
        private Object officePhone;
        private Object wechat;
        private Object mobile2;
        private Object startTime;
        private Object endTime;
        private Object roleId;
        private Object searchContent;
        private Object userId;
        private Object laiyuan;
        /**
         * The fields from hostCode to hostFlag are all Object, hostLongitude and hostLatitude
         * included, so coordinates arrive with no numeric type or range check.
         */
        private Object hostCode;
        private Object houseName;
        private Object houseCode;
        private Object roomNumber;
        private Object hostSortNo;
        private Object hostSn;
        private Object hostStatus;
        private Object hostPeopleId;
        private Object hostPeopleType;
        private Object hostLongitude;
        private Object hostLatitude;
        private Object hostErectTime;
        private Object hostErectDepart;
        private Object hostErector;
        private Object roomId;
        private Object hostFlag;
        private Object rytype;
        private Object houseId;
        private Object communityId;
        private Object communityFullName;
        private Object houseHostMobile;
        private Object houseHostType;
        private Object houseHostParameters;
        private Object houseHostId;
        private Object policeId;
        private Object policeFullName;
        private Object roomCode;
        private Object imageAPath;
        private Object imageBPath;
        private Object areaId;
        private Object areaFullName;
        private Object blackPeopleRemark;
        /**
         * code is a String and similarity an int, unlike the Object block above; code is null and
         * similarity is 0 when never set.
         */
        private String code;
        private int similarity;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns 0 both when sortno was set to 0 and when it was never set.
         */
        public int getSortno() {
            return sortno;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the raw int with no mapping to a label, so any int, negatives included, passes
         * through setSex and back out unchanged.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIdtype() {
            return idtype;
        }

        public void setIdtype(String idtype) {
            this.idtype = idtype;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        /**
         * Returns the int status as stored; setStatus does not limit it to any set of allowed
         * values.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(int maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getRecordPerson() {
            return recordPerson;
        }

        public void setRecordPerson(String recordPerson) {
            this.recordPerson = recordPerson;
        }

        public String getRecordDepart() {
            return recordDepart;
        }

        public void setRecordDepart(String recordDepart) {
            this.recordDepart = recordDepart;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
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

        /**
         * Returns Object, so a caller that expects a String must check with instanceof before
         * casting.
         */
        public Object getHouseAddress() {
            return houseAddress;
        }

        /**
         * Accepts any object, including null, without checking its type.
         */
        public void setHouseAddress(Object houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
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

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getPeoplePhoto() {
            return peoplePhoto;
        }

        public void setPeoplePhoto(String peoplePhoto) {
            this.peoplePhoto = peoplePhoto;
        }

        public String getIdcardFrontPhoto() {
            return idcardFrontPhoto;
        }

        public void setIdcardFrontPhoto(String idcardFrontPhoto) {
            this.idcardFrontPhoto = idcardFrontPhoto;
        }

        public String getIdcardBackPhoto() {
            return idcardBackPhoto;
        }

        public void setIdcardBackPhoto(String idcardBackPhoto) {
            this.idcardBackPhoto = idcardBackPhoto;
        }

        public Object getHouseHostAddress() {
            return houseHostAddress;
        }

        public void setHouseHostAddress(Object houseHostAddress) {
            this.houseHostAddress = houseHostAddress;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getIdcardHeadPhoto() {
            return idcardHeadPhoto;
        }

        public void setIdcardHeadPhoto(String idcardHeadPhoto) {
            this.idcardHeadPhoto = idcardHeadPhoto;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        /**
         * Like every Object getter in this class, it returns whatever was last stored, possibly
         * null, with no conversion.
         */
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

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getHomePhone() {
            return homePhone;
        }

        public void setHomePhone(Object homePhone) {
            this.homePhone = homePhone;
        }

        public Object getCallNumber() {
            return callNumber;
        }

        public void setCallNumber(Object callNumber) {
            this.callNumber = callNumber;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public Object getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(Object nativePlace) {
            this.nativePlace = nativePlace;
        }

        public Object getOfficePhone() {
            return officePhone;
        }

        public void setOfficePhone(Object officePhone) {
            this.officePhone = officePhone;
        }

        public Object getWechat() {
            return wechat;
        }

        public void setWechat(Object wechat) {
            this.wechat = wechat;
        }

        /**
         * Unlike getMobile, which returns a String, this returns Object.
         */
        public Object getMobile2() {
            return mobile2;
        }

        public void setMobile2(Object mobile2) {
            this.mobile2 = mobile2;
        }

        /**
         * Nothing relates startTime to endTime; an end earlier than the start is stored as given.
         */
        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public Object getSearchContent() {
            return searchContent;
        }

        public void setSearchContent(Object searchContent) {
            this.searchContent = searchContent;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getLaiyuan() {
            return laiyuan;
        }

        public void setLaiyuan(Object laiyuan) {
            this.laiyuan = laiyuan;
        }

        public Object getHostCode() {
            return hostCode;
        }

        public void setHostCode(Object hostCode) {
            this.hostCode = hostCode;
        }

        public Object getHouseName() {
            return houseName;
        }

        public void setHouseName(Object houseName) {
            this.houseName = houseName;
        }

        public Object getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(Object houseCode) {
            this.houseCode = houseCode;
        }

        public Object getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(Object roomNumber) {
            this.roomNumber = roomNumber;
        }

        public Object getHostSortNo() {
            return hostSortNo;
        }

        public void setHostSortNo(Object hostSortNo) {
            this.hostSortNo = hostSortNo;
        }

        public Object getHostSn() {
            return hostSn;
        }

        public void setHostSn(Object hostSn) {
            this.hostSn = hostSn;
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

        public Object getHostPeopleType() {
            return hostPeopleType;
        }

        public void setHostPeopleType(Object hostPeopleType) {
            this.hostPeopleType = hostPeopleType;
        }

        /**
         * Returns Object, so turning it into a number is left to the caller, who must handle null
         * and non-numeric values.
         */
        public Object getHostLongitude() {
            return hostLongitude;
        }

        public void setHostLongitude(Object hostLongitude) {
            this.hostLongitude = hostLongitude;
        }

        public Object getHostLatitude() {
            return hostLatitude;
        }

        public void setHostLatitude(Object hostLatitude) {
            this.hostLatitude = hostLatitude;
        }

        public Object getHostErectTime() {
            return hostErectTime;
        }

        public void setHostErectTime(Object hostErectTime) {
            this.hostErectTime = hostErectTime;
        }

        public Object getHostErectDepart() {
            return hostErectDepart;
        }

        public void setHostErectDepart(Object hostErectDepart) {
            this.hostErectDepart = hostErectDepart;
        }

        public Object getHostErector() {
            return hostErector;
        }

        public void setHostErector(Object hostErector) {
            this.hostErector = hostErector;
        }

        public Object getRoomId() {
            return roomId;
        }

        public void setRoomId(Object roomId) {
            this.roomId = roomId;
        }

        public Object getHostFlag() {
            return hostFlag;
        }

        public void setHostFlag(Object hostFlag) {
            this.hostFlag = hostFlag;
        }

        public Object getRytype() {
            return rytype;
        }

        public void setRytype(Object rytype) {
            this.rytype = rytype;
        }

        public Object getHouseId() {
            return houseId;
        }

        public void setHouseId(Object houseId) {
            this.houseId = houseId;
        }

        public Object getCommunityId() {
            return communityId;
        }

        public void setCommunityId(Object communityId) {
            this.communityId = communityId;
        }

        public Object getCommunityFullName() {
            return communityFullName;
        }

        public void setCommunityFullName(Object communityFullName) {
            this.communityFullName = communityFullName;
        }

        public Object getHouseHostMobile() {
            return houseHostMobile;
        }

        public void setHouseHostMobile(Object houseHostMobile) {
            this.houseHostMobile = houseHostMobile;
        }

        public Object getHouseHostType() {
            return houseHostType;
        }

        public void setHouseHostType(Object houseHostType) {
            this.houseHostType = houseHostType;
        }

        public Object getHouseHostParameters() {
            return houseHostParameters;
        }

        public void setHouseHostParameters(Object houseHostParameters) {
            this.houseHostParameters = houseHostParameters;
        }

        public Object getHouseHostId() {
            return houseHostId;
        }

        public void setHouseHostId(Object houseHostId) {
            this.houseHostId = houseHostId;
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

        public Object getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(Object roomCode) {
            this.roomCode = roomCode;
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

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public Object getAreaFullName() {
            return areaFullName;
        }

        public void setAreaFullName(Object areaFullName) {
            this.areaFullName = areaFullName;
        }

        public Object getBlackPeopleRemark() {
            return blackPeopleRemark;
        }

        public void setBlackPeopleRemark(Object blackPeopleRemark) {
            this.blackPeopleRemark = blackPeopleRemark;
        }

        /**
         * Returns a String, unlike most neighbouring getters, which return Object; it is null when
         * unset.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Returns an int with no enforced range; it is 0 when setSimilarity was never called.
         */
        public int getSimilarity() {
            return similarity;
        }

        /**
         * Any int is accepted, including negatives and values above any percentage scale.
         */
        public void setSimilarity(int similarity) {
            this.similarity = similarity;
        }
    }

    /**
     * Describes the single declaration entry of the record. It shares many field names with
     * CohabitBean, such as name, sex, idcard, birthday and nation, but several shared names have
     * different types. The two classes are therefore not interchangeable, and no conversion
     * between them exists here.
     */
    public static class DeclareMessageBean implements Serializable {

        private String id;
        private String receiptSerialNumber;
        private String peopleId;
        /**
         * outTime is Object, so its type is whatever was last stored.
         */
        private Object outTime;
        private String houseAddressType;
        /**
         * flag, sortno and status are Strings in this class, so an unset value reads as null
         * rather than as 0 as it does in CohabitBean.
         */
        private String flag;
        private String sortno;
        /**
         * personCheckStatus, sex and residenceCultureStatus are the only int fields in this class;
         * each reads 0 when never set.
         */
        private int personCheckStatus;
        private String lsReason;
        private String houseType;
        private Object declareHouseId;
        private String name;
        private int sex;
        private String idtype;
        private String idcard;
        private String birthday;
        private String nation;
        private Object nativePlace;
        private String nativeAddress;
        /**
         * Typed String here, while CohabitBean stores maritalStatus as an int.
         */
        private String maritalStatus;
        /**
         * Stored separately from idcard; nothing checks that the two match or differ.
         */
        private String houseHolderIdcard;
        private String residenceProvince;
        private String residenceCity;
        private String residenceRegion;
        private String residenceAddress;
        private String companyName;
        private String position;
        private String authority;
        private String validPeriod;
        private String validTill;
        private String recordPerson;
        private String recordDepart;
        private String region;
        private String houseHolder;
        private String emergencyMobile;
        private String residenceRelation;
        private int residenceCultureStatus;
        private String culture;
        /**
         * residenceAuditStatus and residenceAuditTime are both Object, so their values pass
         * through without any type.
         */
        private Object residenceAuditStatus;
        private Object residenceAuditTime;
        /**
         * declareTime and addTime are Strings, while outTime, residenceAuditTime and updateTime
         * are Object, so the time values in this class do not share one type.
         */
        private String declareTime;
        private Object roomNumber;
        private Object remark;
        private String declareRoomId;
        private String addTime;
        private String status;
        private Object updateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceiptSerialNumber() {
            return receiptSerialNumber;
        }

        public void setReceiptSerialNumber(String receiptSerialNumber) {
            this.receiptSerialNumber = receiptSerialNumber;
        }

        public String getPeopleId() {
            return peopleId;
        }

        public void setPeopleId(String peopleId) {
            this.peopleId = peopleId;
        }

        public Object getOutTime() {
            return outTime;
        }

        public void setOutTime(Object outTime) {
            this.outTime = outTime;
        }

        public String getHouseAddressType() {
            return houseAddressType;
        }

        public void setHouseAddressType(String houseAddressType) {
            this.houseAddressType = houseAddressType;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * Returns a String, so numeric comparison or sorting needs parsing by the caller; it is
         * null when unset.
         */
        public String getSortno() {
            return sortno;
        }

        public void setSortno(String sortno) {
            this.sortno = sortno;
        }

        /**
         * Returns 0 when never set, the same as an explicit 0.
         */
        public int getPersonCheckStatus() {
            return personCheckStatus;
        }

        public void setPersonCheckStatus(int personCheckStatus) {
            this.personCheckStatus = personCheckStatus;
        }

        public String getLsReason() {
            return lsReason;
        }

        public void setLsReason(String lsReason) {
            this.lsReason = lsReason;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public Object getDeclareHouseId() {
            return declareHouseId;
        }

        public void setDeclareHouseId(Object declareHouseId) {
            this.declareHouseId = declareHouseId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * sex is an int in both beans, so it copies across directly, unlike sortno, flag, status
         * and maritalStatus.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIdtype() {
            return idtype;
        }

        public void setIdtype(String idtype) {
            this.idtype = idtype;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public Object getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(Object nativePlace) {
            this.nativePlace = nativePlace;
        }

        public String getNativeAddress() {
            return nativeAddress;
        }

        public void setNativeAddress(String nativeAddress) {
            this.nativeAddress = nativeAddress;
        }

        /**
         * Returns a String, whereas CohabitBean's getMaritalStatus returns an int for the same
         * name.
         */
        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getHouseHolderIdcard() {
            return houseHolderIdcard;
        }

        public void setHouseHolderIdcard(String houseHolderIdcard) {
            this.houseHolderIdcard = houseHolderIdcard;
        }

        public String getResidenceProvince() {
            return residenceProvince;
        }

        public void setResidenceProvince(String residenceProvince) {
            this.residenceProvince = residenceProvince;
        }

        public String getResidenceCity() {
            return residenceCity;
        }

        public void setResidenceCity(String residenceCity) {
            this.residenceCity = residenceCity;
        }

        public String getResidenceRegion() {
            return residenceRegion;
        }

        public void setResidenceRegion(String residenceRegion) {
            this.residenceRegion = residenceRegion;
        }

        public String getResidenceAddress() {
            return residenceAddress;
        }

        public void setResidenceAddress(String residenceAddress) {
            this.residenceAddress = residenceAddress;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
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

        public String getRecordPerson() {
            return recordPerson;
        }

        public void setRecordPerson(String recordPerson) {
            this.recordPerson = recordPerson;
        }

        public String getRecordDepart() {
            return recordDepart;
        }

        public void setRecordDepart(String recordDepart) {
            this.recordDepart = recordDepart;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getHouseHolder() {
            return houseHolder;
        }

        public void setHouseHolder(String houseHolder) {
            this.houseHolder = houseHolder;
        }

        public String getEmergencyMobile() {
            return emergencyMobile;
        }

        public void setEmergencyMobile(String emergencyMobile) {
            this.emergencyMobile = emergencyMobile;
        }

        public String getResidenceRelation() {
            return residenceRelation;
        }

        public void setResidenceRelation(String residenceRelation) {
            this.residenceRelation = residenceRelation;
        }

        /**
         * Returns the int as stored, with no allowed range enforced by the setter.
         */
        public int getResidenceCultureStatus() {
            return residenceCultureStatus;
        }

        public void setResidenceCultureStatus(int residenceCultureStatus) {
            this.residenceCultureStatus = residenceCultureStatus;
        }

        public String getCulture() {
            return culture;
        }

        public void setCulture(String culture) {
            this.culture = culture;
        }

        public Object getResidenceAuditStatus() {
            return residenceAuditStatus;
        }

        public void setResidenceAuditStatus(Object residenceAuditStatus) {
            this.residenceAuditStatus = residenceAuditStatus;
        }

        public Object getResidenceAuditTime() {
            return residenceAuditTime;
        }

        public void setResidenceAuditTime(Object residenceAuditTime) {
            this.residenceAuditTime = residenceAuditTime;
        }

        public String getDeclareTime() {
            return declareTime;
        }

        public void setDeclareTime(String declareTime) {
            this.declareTime = declareTime;
        }

        /**
         * Returns Object here, while ResidenceBean's getRoomNumber returns a String.
         */
        public Object getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(Object roomNumber) {
            this.roomNumber = roomNumber;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getDeclareRoomId() {
            return declareRoomId;
        }

        public void setDeclareRoomId(String declareRoomId) {
            this.declareRoomId = declareRoomId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * Returns a String, null when unset, unlike CohabitBean's int status, which reads 0.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * Accepts any object or null, replacing the earlier value without a check.
         */
        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Describes one entry of the Residence list with four String fields, each null until its
     * setter runs. An entry keeps no link to the declaration or Cohabit entries of the same
     * record.
     */
    public static class ResidenceBean implements Serializable {

        private String address;
        /**
         * Typed String here, whereas CohabitBean and DeclareMessageBean type roomNumber as Object.
         */
        private String roomNumber;
        private String mobile;
        /**
         * Stored as given, with no length or content check.
         */
        private String integratedRemark;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }


        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns null when setIntegratedRemark was never called.
         */
        public  String getIntegratedRemark() {
            return integratedRemark;
        }

        public void setIntegratedRemark(String integratedRemark) {
            this.integratedRemark = integratedRemark;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        /**
         * Stores the text as given; an empty or null room number is accepted.
         */
        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }
    }

    /**
     * Wraps a single String, so an entry whose houseAddress was never set still counts as an
     * element of the PresentAddress list.
     */
    public static class PresentAddressBean implements Serializable {

        /**
         * Typed String here, while CohabitBean's houseAddress is Object.
         */
        private String houseAddress;

        public String getHouseAddress() {
            return houseAddress;
        }

        /**
         * Accepts null, which leaves an entry with no address.
         */
        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }
    }
}
