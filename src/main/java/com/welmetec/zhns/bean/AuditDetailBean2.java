/*
 * Holds one audit-detail record as four lists of nested value types: co-resident person records,
 * declaration entries, present addresses and residence entries. Each list and each nested object
 * is filled only through setters and read back through getters. No method validates, copies or
 * derives anything, so the next reader gets exactly what the last caller stored. Every type
 * implements Serializable, so a record can go through Java serialization when every list and every
 * Object-typed field holds null or serializable values. Unset reference fields read null, and
 * unset int fields read 0.
 */
package com.welmetec.zhns.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer container; its only link to the nested classes is the four list references it holds.
 */
public class AuditDetailBean2 implements Serializable{


    /**
     * Each of the four lists starts null and stays null until its setter runs. A stored list may
     * be empty, and nothing here rejects null elements or duplicates.
     */
    private List<CohabitBean> Cohabit;
    private List<DeclareMessageBean> DeclareMessage;
    /**
     * Reached through getPresentAddressBean and setPresentAddressBean rather than accessors named
     * after this field. Code that finds the value by field name and code that finds it by method
     * name therefore use different names.
     */
    private List<PresentAddressBean> PresentAddress;
    /**
     * Holds ResidenceBean entries. An empty list and a null list are different states here, so
     * readers must check for both.
     */
    private List<ResidenceBean> Residence;

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this record. Returns null if setCohabit was never called.
     */
    public List<CohabitBean> getCohabit() {
        return Cohabit;
    }

    /**
     * Same contract as getCohabit: the live list, or null when unset.
     */
    public List<DeclareMessageBean> getDeclareMessage() {
        return DeclareMessage;
    }

    public List<PresentAddressBean> getPresentAddressBean() {
        return PresentAddress;
    }

    /**
     * Returns the live list or null. Iterating it without a null check throws NullPointerException
     * on a record whose residence list was never set.
     */
    public List<ResidenceBean> getResidence() {
        return Residence;
    }

    /**
     * Keeps the caller's list reference as given, null included, so later changes the caller makes
     * to that list show through getCohabit. No this prefix is needed, because the parameter name
     * differs from the field only in case.
     */
    public void setCohabit(List<CohabitBean> cohabit) {
        Cohabit = cohabit;
    }

    /**
     * Replaces the whole list. There is no method that adds or removes a single entry, so callers
     * edit the list they get back or pass a new one.
     */
    public void setDeclareMessage(List<DeclareMessageBean> declareMessage) {
        DeclareMessage = declareMessage;
    }

    /**
     * Overwrites the previous list reference. Passing null clears the addresses, and the getter
     * then returns null.
     */
    public void setPresentAddressBean(List<PresentAddressBean> presentAddressBean) {
        this.PresentAddress = presentAddressBean;
    }

    /**
     * Stores the reference without copying, so the same list object may be shared by several
     * records if a caller passes it to more than one.
     */
    public void setResidence(List<ResidenceBean> residence) {
        Residence = residence;
    }

    /**
     * One person record with identity, document, contact, housing and recording fields.
     * Object-typed fields accept any value, so a reader must check the runtime type before
     * casting; a wrong cast fails with ClassCastException at the reader, never here. int-typed
     * fields cannot be null and read 0 until set, so an explicit 0 and a missing value look the
     * same.
     */
    public static class CohabitBean implements Serializable {

        /**
         * The Object-typed fields carry no type constraint. For Java serialization of the
         * enclosing record to succeed, each must hold null or a Serializable value; otherwise
         * writing it throws NotSerializableException.
         */
        private Object areaFullName;
        private Object areaId;
        private String auditStatus;
        private String authority;
        private String birthday;
        private Object blackPeopleRemark;
        private Object callNumber;
        /**
         * cardCode and cardNo are separate fields with separate accessors. Setting one leaves the
         * other unchanged, and nothing here keeps them equal.
         */
        private Object cardCode; //卡号
        private Object cardNo; //卡号
        private String cardType; //证件类型
        /**
         * code and idcard are independent String fields; no method copies one into the other or
         * checks that they match.
         */
        private String code;  //身份证号
        private Object communityFullName;
        private Object communityId;
        private Object email;
        private Object endTime;
        /**
         * flag reads 0 until setFlag runs, and any int, negative values included, is accepted.
         */
        private int flag;
        private Object homePhone;
        /**
         * The host*, house* and room* fields are all Object-typed and only carried. No method here
         * combines them, checks that they refer to one place, or converts their types.
         */
        private Object hostCode;
        private Object hostErectDepart;
        private Object hostErectTime;
        private Object hostErector;
        private Object hostFlag;
        private Object hostLatitude;
        private Object hostLongitude;
        private Object hostPeopleId;
        private Object hostPeopleType;
        private Object hostSn;
        private Object hostSortNo;
        private Object hostStatus;
        private Object houseAddress;
        private Object houseCode;
        private Object houseHostAddress;
        private Object houseHostId;
        private Object houseHostMobile;
        private Object houseHostParameters;
        private Object houseHostType;
        private Object houseId;
        private Object houseName;
        /**
         * Null until setId runs; nothing here enforces uniqueness across records in the same list.
         */
        private String id; //id
        private String idcard;
        /**
         * The three photo fields are plain Strings; nothing here loads, decodes or checks what
         * they hold.
         */
        private String idcardBackPhoto; //图片
        private String idcardFrontPhoto; //图片
        private String idcardHeadPhoto; //图片
        private String idtype; //身份类别
        private Object imageAPath;
        private Object imageBPath;
        private Object laiyuan;
        /**
         * maritalStatus, like sex, similarity, sortno, status and type below, is a primitive int.
         * It cannot carry null, and an unset value reads 0.
         */
        private int maritalStatus;
        private String mobile;
        private Object mobile2;
        private String name;
        private String nation; //民族
        private String nativeAddress; //原始地址 户籍地址
        private Object nativePlace;
        private Object officePhone;
        /**
         * A plain String with no format check, kept apart from the three idcard photo fields.
         */
        private String peoplePhoto;
        private Object policeFullName;
        private Object policeId;
        private Object qq;
        /**
         * recordDepart, recordPerson and recordTime are Strings. recordTime is never parsed, so
         * sorting by it compares text, not time.
         */
        private String recordDepart;
        private String recordPerson;
        private String recordTime;
        private Object remark;
        private Object roleId;
        private Object roomCode;
        private Object roomId;
        private Object roomNumber;
        private Object rytype;
        private Object searchContent;
        private int sex;
        private int similarity;
        private int sortno;
        /**
         * startTime is Object while validTill is a String. Code comparing the two must convert at
         * least one side first.
         */
        private Object startTime; //有限期开始时间
        private int status;
        private int type;
        private Object userId;
        private String validPeriod; //有效期期限
        private String validTill; // 有效期结束时间
        private Object wechat;

        /**
         * Every getter in this class returns the field exactly as stored, with no conversion or
         * default. An Object-typed getter hands back whatever runtime type was put in.
         */
        public Object getAreaFullName() {
            return areaFullName;
        }

        public Object getAreaId() {
            return areaId;
        }

        public String getAuditStatus() {
            return auditStatus;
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

        /**
         * May return any type, or null; compare it with getCardNo only after converting both to a
         * common type.
         */
        public Object getCardCode() {
            return cardCode;
        }

        public Object getCardNo() {
            return cardNo;
        }

        public String getCardType() {
            return cardType;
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

        public Object getEmail() {
            return email;
        }

        public Object getEndTime() {
            return endTime;
        }

        /**
         * Returns 0 both for a record whose flag was set to 0 and for one where it was never set.
         */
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

        public Object getHouseCode() {
            return houseCode;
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

        /**
         * Returns null when unset. Callers using it as a map key or for equality must handle that
         * case.
         */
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

        public Object getLaiyuan() {
            return laiyuan;
        }

        /**
         * Returns 0 when unset; this class gives no meaning to any particular value.
         */
        public int getMaritalStatus() {
            return maritalStatus;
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

        public String getPeoplePhoto() {
            return peoplePhoto;
        }

        public Object getPoliceFullName() {
            return policeFullName;
        }

        public Object getPoliceId() {
            return policeId;
        }

        public Object getQq() {
            return qq;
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

        public Object getRemark() {
            return remark;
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

        /**
         * Returns 0 if never set. The mapping from numbers to values is not defined in this class.
         */
        public int getSex() {
            return sex;
        }

        /**
         * An int with no range check; this class does not bound it to a percentage or any other
         * scale.
         */
        public int getSimilarity() {
            return similarity;
        }

        public int getSortno() {
            return sortno;
        }

        /**
         * Returns an Object, so callers comparing it with getValidTill's String must convert it
         * first.
         */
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

        /**
         * Returns the text as stored, or null; no date parsing happens here.
         */
        public String getValidTill() {
            return validTill;
        }

        public Object getWechat() {
            return wechat;
        }

        /**
         * Every setter in this class assigns its argument directly, with no null check, trimming,
         * range check or copying. Calling a setter again overwrites the earlier value.
         */
        public void setAreaFullName(Object areaFullName) {
            this.areaFullName = areaFullName;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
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

        public void setCardType(String cardType) {
            this.cardType = cardType;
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

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        /**
         * Accepts any int, negative values included.
         */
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

        public void setHouseCode(Object houseCode) {
            this.houseCode = houseCode;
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

        /**
         * Stores the id without checking uniqueness, so two records in the same Cohabit list may
         * carry the same id.
         */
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

        public void setLaiyuan(Object laiyuan) {
            this.laiyuan = laiyuan;
        }

        public void setMaritalStatus(int maritalStatus) {
            this.maritalStatus = maritalStatus;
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

        public void setPeoplePhoto(String peoplePhoto) {
            this.peoplePhoto = peoplePhoto;
        }

        public void setPoliceFullName(Object policeFullName) {
            this.policeFullName = policeFullName;
        }

        public void setPoliceId(Object policeId) {
            this.policeId = policeId;
        }

        public void setQq(Object qq) {
            this.qq = qq;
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

        public void setRemark(Object remark) {
            this.remark = remark;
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

        /**
         * Any int is stored; nothing restricts it to a fixed set of codes.
         */
        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSimilarity(int similarity) {
            this.similarity = similarity;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        /**
         * Accepts any object, for example a String or a Long, and getStartTime later returns that
         * same object and type.
         */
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

        /**
         * No check that this falls after startTime, or that it follows any date format.
         */
        public void setValidTill(String validTill) {
            this.validTill = validTill;
        }

        public void setWechat(Object wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * A declaration entry holding only an id string, which stays null until setId is called.
     */
    public static class DeclareMessageBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One address string. The outer record keeps these in the list reached through
     * getPresentAddressBean.
     */
    public static class PresentAddressBean implements Serializable {
        private String houseAddress;

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }
    }

    /**
     * A residence entry with four independent String fields, each null until set. None is parsed,
     * so mobile and roomNumber keep the exact text given, including leading zeros or spaces.
     */
    public static class ResidenceBean implements Serializable {
        private String address;
        private String integratedRemark;
        private String mobile;
        private String roomNumber;

        public String getAddress() {
            return address;
        }

        /**
         * Returns the remark text as stored, or null when never set.
         */
        public String getIntegratedRemark() {
            return integratedRemark;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        /**
         * Each setter here assigns directly. A null argument clears the field, and nothing links
         * address to roomNumber.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setIntegratedRemark(String integratedRemark) {
            this.integratedRemark = integratedRemark;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }
    }
}
