/*
 * Holds one audit result as three parts: a single person record, a list of co-habitant entries and
 * a list of residence entries, each a nested static class. Every type is a plain holder with
 * paired getters and setters that store and return values unchanged, with no validation, copying
 * or derived values. No call order is required. Getters return null for object fields that were
 * never set and 0 for int fields that were never set. Fields typed Object accept any value, so
 * readers must check the runtime type before casting.
 */
package com.welmetec.zhns.bean;

import java.util.List;

/**
 * 审核界面--审核结果实体类
 * */
public class AuditResBean {

    /**
     * The single person in the result; stays null until setPeople is called, so readers should
     * check for null before reaching into it.
     */
    private PeopleBean people;
    /**
     * Capitalised field name, kept as is. setCohabit stores the caller's list reference and
     * getCohabit returns that same reference, so a later change to the list through either side is
     * seen by both. Null until set, which is distinct from an empty list.
     */
    private List<CohabitBean> Cohabit;
    /**
     * Held the same way as Cohabit: the list reference is stored and returned directly, and it is
     * null until setResidence is called.
     */
    private List<ResidenceBean> Residence;
    /**
     * Flat person record mixing String, int and Object fields; no field depends on another and
     * nothing is computed from them, so each getter only reflects the last matching setter call.
     */
    public static class PeopleBean {

        /**
         * Object-typed fields such as this one take any value, including null, a String or a
         * number; code reading them must test the runtime type with instanceof before casting, or
         * a ClassCastException follows.
         */
        private Object roomId;
        private Object userId;
        private Object roleId;
        private Object houseName;
        private Object laiyuan;
        /**
         * Primitive int: reads 0 when never set, so a stored 0 and a missing value look the same
         * to callers.
         */
        private int flag;
        /**
         * remark and blackPeopleRemark are typed Object, not String, so text use needs a type
         * check first.
         */
        private Object remark;
        private Object searchContent;
        private Object houseAddress;
        private Object callNumber;
        /**
         * Identifier kept as text; nothing here checks its format or uniqueness.
         */
        private String id;
        private String name;
        /**
         * Stored as given; no length or checksum rule is applied by this class.
         */
        private String idcard;
        private Object houseCode;
        /**
         * The photo fields hold plain strings; this class does not load, decode or check what they
         * refer to.
         */
        private String idcardBackPhoto;
        private String idcardFrontPhoto;
        /**
         * Typed Object while mobile is a String, so the two phone fields cannot be compared or
         * copied into each other without a type check and conversion.
         */
        private Object mobile2;
        private String authority;
        private String peoplePhoto;
        /**
         * Typed Object here but String in Card, so copying a card number between the two needs a
         * type check and conversion.
         */
        private Object cardNo;
        private String idcardHeadPhoto;
        /**
         * validPeriod and validTill are independent strings; neither is parsed, and nothing keeps
         * them consistent with each other or with the current date.
         */
        private String validPeriod;
        /**
         * Time kept as raw text and never parsed here; callers that compare or sort by it must
         * parse it themselves.
         */
        private String recordTime;
        private Object wechat;
        private Object startTime;
        private Object imageAPath;
        private Object imageBPath;
        private Object areaFullName;
        private Object cardCode;
        /**
         * Integer code with no mapping to meanings in this class; 0 is both the default and a
         * value a setter may store.
         */
        private int maritalStatus;
        /**
         * Paging values are typed Object, not int, so a caller doing arithmetic on pageSize or
         * pageNum must first check and convert the stored type.
         */
        private Object pageSize;
        private Object communityId;
        private Object policeId;
        private Object blackPeopleRemark;
        /**
         * type and sex are coded integers; this class assigns no meaning to any value and accepts
         * negatives or any other int unchecked.
         */
        private int type;
        private int sex;
        private Object hostSn;
        private Object roomNumber;
        private Object hostPeopleType;
        /**
         * Contact fields email, qq and wechat are typed Object and stay null unless set.
         */
        private Object email;
        private Object qq;
        private String nation;
        private Object roomCode;
        private Object communityFullName;
        private String code;
        /**
         * Birthday is free text; no age or date is derived from it here.
         */
        private String birthday;
        private Object homePhone;
        /**
         * Identity type is a String, unlike the int-typed sex and type codes, so comparisons on it
         * use equals rather than ==.
         */
        private String idtype;
        private Object nativePlace;
        private Object hostCode;
        private String nativeAddress;
        private String mobile;
        private Object officePhone;
        private Object order;
        /**
         * recordPerson, recordDepart and recordTime are plain strings set independently; none is
         * filled in automatically when a record is created.
         */
        private String recordPerson;
        private Object policeFullName;
        private Object pageNum;
        /**
         * Status code as int, unset reads 0; the class does not restrict it to any range.
         */
        private int status;
        private String recordDepart;
        private Object hostStatus;
        private Object areaId;
        private Object endTime;
        private Object hostErectDepart;
        private Object hostErectTime;
        private Object hostErector;
        private Object hostFlag;
        /**
         * Latitude and longitude are typed Object, so numeric use needs a type check and
         * conversion; no range check on coordinates is made.
         */
        private Object hostLatitude;
        private Object hostLongitude;
        private Object hostPeopleId;
        private Object hostSortNo;
        private Object houseHostAddress;
        private Object houseHostId;
        private Object houseHostMobile;
        private Object houseHostParameters;
        private Object houseHostType;
        private Object houseId;
        private Object rytype;
        /**
         * Whole-number similarity: a double passed to setSimilarity needs an explicit cast, which
         * truncates, so 87.9 becomes 87.
         */
        private int similarity;
        /**
         * Sort number stored unchanged; ordering records by it is left to callers.
         */
        private int sortno;
        private String validTill;

        /**
         * Getters return the field directly; for Object fields the caller receives whatever type
         * was stored.
         */
        public Object getRoomId() {
            return roomId;
        }

        /**
         * Setters assign without checks, so null or any object replaces the previous value.
         */
        public void setRoomId(Object roomId) {
            this.roomId = roomId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public Object getHouseName() {
            return houseName;
        }

        public void setHouseName(Object houseName) {
            this.houseName = houseName;
        }

        public Object getLaiyuan() {
            return laiyuan;
        }

        public void setLaiyuan(Object laiyuan) {
            this.laiyuan = laiyuan;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getSearchContent() {
            return searchContent;
        }

        public void setSearchContent(Object searchContent) {
            this.searchContent = searchContent;
        }

        public Object getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(Object houseAddress) {
            this.houseAddress = houseAddress;
        }

        public Object getCallNumber() {
            return callNumber;
        }

        public void setCallNumber(Object callNumber) {
            this.callNumber = callNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public Object getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(Object houseCode) {
            this.houseCode = houseCode;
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

        public Object getMobile2() {
            return mobile2;
        }

        public void setMobile2(Object mobile2) {
            this.mobile2 = mobile2;
        }

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public String getPeoplePhoto() {
            return peoplePhoto;
        }

        public void setPeoplePhoto(String peoplePhoto) {
            this.peoplePhoto = peoplePhoto;
        }

        public Object getCardNo() {
            return cardNo;
        }

        public void setCardNo(Object cardNo) {
            this.cardNo = cardNo;
        }

        public String getIdcardHeadPhoto() {
            return idcardHeadPhoto;
        }

        public void setIdcardHeadPhoto(String idcardHeadPhoto) {
            this.idcardHeadPhoto = idcardHeadPhoto;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public Object getWechat() {
            return wechat;
        }

        public void setWechat(Object wechat) {
            this.wechat = wechat;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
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

        public Object getAreaFullName() {
            return areaFullName;
        }

        public void setAreaFullName(Object areaFullName) {
            this.areaFullName = areaFullName;
        }

        public Object getCardCode() {
            return cardCode;
        }

        public void setCardCode(Object cardCode) {
            this.cardCode = cardCode;
        }

        public int getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(int maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public Object getCommunityId() {
            return communityId;
        }

        public void setCommunityId(Object communityId) {
            this.communityId = communityId;
        }

        public Object getPoliceId() {
            return policeId;
        }

        public void setPoliceId(Object policeId) {
            this.policeId = policeId;
        }

        public Object getBlackPeopleRemark() {
            return blackPeopleRemark;
        }

        public void setBlackPeopleRemark(Object blackPeopleRemark) {
            this.blackPeopleRemark = blackPeopleRemark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getHostSn() {
            return hostSn;
        }

        public void setHostSn(Object hostSn) {
            this.hostSn = hostSn;
        }

        public Object getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(Object roomNumber) {
            this.roomNumber = roomNumber;
        }

        public Object getHostPeopleType() {
            return hostPeopleType;
        }

        public void setHostPeopleType(Object hostPeopleType) {
            this.hostPeopleType = hostPeopleType;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public Object getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(Object roomCode) {
            this.roomCode = roomCode;
        }

        public Object getCommunityFullName() {
            return communityFullName;
        }

        public void setCommunityFullName(Object communityFullName) {
            this.communityFullName = communityFullName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public Object getHomePhone() {
            return homePhone;
        }

        public void setHomePhone(Object homePhone) {
            this.homePhone = homePhone;
        }

        public String getIdtype() {
            return idtype;
        }

        public void setIdtype(String idtype) {
            this.idtype = idtype;
        }

        public Object getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(Object nativePlace) {
            this.nativePlace = nativePlace;
        }

        public Object getHostCode() {
            return hostCode;
        }

        public void setHostCode(Object hostCode) {
            this.hostCode = hostCode;
        }

        public String getNativeAddress() {
            return nativeAddress;
        }

        public void setNativeAddress(String nativeAddress) {
            this.nativeAddress = nativeAddress;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getOfficePhone() {
            return officePhone;
        }

        public void setOfficePhone(Object officePhone) {
            this.officePhone = officePhone;
        }

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public String getRecordPerson() {
            return recordPerson;
        }

        public void setRecordPerson(String recordPerson) {
            this.recordPerson = recordPerson;
        }

        public Object getPoliceFullName() {
            return policeFullName;
        }

        public void setPoliceFullName(Object policeFullName) {
            this.policeFullName = policeFullName;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRecordDepart() {
            return recordDepart;
        }

        public void setRecordDepart(String recordDepart) {
            this.recordDepart = recordDepart;
        }

        public Object getHostStatus() {
            return hostStatus;
        }

        public void setHostStatus(Object hostStatus) {
            this.hostStatus = hostStatus;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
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

        public Object getHostSortNo() {
            return hostSortNo;
        }

        public void setHostSortNo(Object hostSortNo) {
            this.hostSortNo = hostSortNo;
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

        public Object getHouseId() {
            return houseId;
        }

        public void setHouseId(Object houseId) {
            this.houseId = houseId;
        }

        public Object getRytype() {
            return rytype;
        }

        public void setRytype(Object rytype) {
            this.rytype = rytype;
        }

        /**
         * Returns the stored whole number; after setSimilarity(87) this returns 87, and a fresh
         * record returns 0.
         */
        public int getSimilarity() {
            return similarity;
        }

        public void setSimilarity(int similarity) {
            this.similarity = similarity;
        }

        public int getSortno() {
            return sortno;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public String getValidTill() {
            return validTill;
        }

        public void setValidTill(String validTill) {
            this.validTill = validTill;
        }
    }

    /**
     * One co-habitant entry holding id, name and mobile as strings and sex as an int that reads 0
     * when unset.
     */
    public static class CohabitBean {

        private String id;
        private String name;
        private String mobile;
        private int sex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Kept as text, so leading zeros and plus signs in a number survive.
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSex() {
            return sex;
        }

        /**
         * Accepts any int; nothing checks it against the codes used in PeopleBean.sex.
         */
        public void setSex(int sex) {
            this.sex = sex;
        }
    }

    /**
     * One residence entry; all three fields are strings and null until set. Its roomNumber is a
     * String while PeopleBean.roomNumber is Object, so moving a value between them needs a
     * conversion.
     */
    public static class ResidenceBean {

        private String address;
        private String roomNumber;
        private String mobile;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * Returns the stored person record itself, not a copy, so changes made through it are visible
     * to every holder of this result.
     */
    public PeopleBean getPeople() {
        return people;
    }

    /**
     * Replaces the person record; passing null clears it.
     */
    public void setPeople(PeopleBean people) {
        this.people = people;
    }

    /**
     * Returns the list held by this result, or null if setCohabit was never called; callers
     * iterating it should guard against null.
     */
    public List<CohabitBean> getCohabit() {
        return Cohabit;
    }

    /**
     * Stores the given list reference without copying; a later add or remove on the caller's list
     * changes this result too.
     */
    public void setCohabit(List<CohabitBean> Cohabit) {
        this.Cohabit = Cohabit;
    }

    /**
     * Same contract as getCohabit: the held list, or null.
     */
    public List<ResidenceBean> getResidence() {
        return Residence;
    }

    /**
     * Stores the reference as given; an empty list and null stay distinguishable.
     */
    public void setResidence(List<ResidenceBean> Residence) {
        this.Residence = Residence;
    }
}
