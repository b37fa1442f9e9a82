/*
 * Holds one room record and the entries attached to it as plain data, with no logic beyond storing
 * and returning values. The outer type has a single RoomsBean, and RoomsBean carries the room's
 * text, number and untyped attributes plus a List of CohabitBean entries. Callers reach an entry
 * through getRooms(), then getCohabit(), then an index, and each step can yield null when the
 * matching setter was never called. Every getter returns its field as stored and every setter
 * overwrites one field, with no validation, copying or cross-field checks, so the caller sets
 * whatever consistency it needs.
 */
package com.welmetec.zhns.bean;

import java.util.List;

/**
 * The top level of the structure, holding only the rooms reference; all other state sits in the
 * nested types below.
 */
public class CohabitRoomBean {

    /**
     * Null on a fresh instance until setRooms is called, so getRooms().getCohabit() throws
     * NullPointerException if nothing has been set.
     */
    private RoomsBean rooms;

    /**
     * Returns the same RoomsBean instance that was stored, so setters called on the result change
     * this bean's data as well.
     */
    public RoomsBean getRooms() {
        return rooms;
    }

    /**
     * Replaces the reference without copying and accepts null; any RoomsBean stored before is
     * simply dropped from this bean.
     */
    public void setRooms(RoomsBean rooms) {
        this.rooms = rooms;
    }

    /**
     * Static nested, so it can be built as new CohabitRoomBean.RoomsBean() with no outer instance,
     * and it is usable on its own apart from CohabitRoomBean.
     */
    public static class RoomsBean {
        private String areaId;
        /**
         * Fields declared as Object accept any value, so a reader must check the runtime type with
         * instanceof before casting; each is null until its setter runs.
         */
        private Object auditPeople;
        private Object blackPeople;
        private String callNumber;
        private String code;
        /**
         * Held by reference and null until setCohabit runs; a null list and an empty list are
         * distinct states, and code that loops over it must guard against null.
         */
        private List<CohabitBean> cohabit;
        private String communityId;
        /**
         * Primitive int fields start at 0, so a value that was never set cannot be told apart from
         * an explicit 0; this applies to flag, roomCards, roomPeoples, roomType, sortno and
         * status.
         */
        private int flag;
        private String floor;
        private String houseAddress;
        /**
         * Declared Object, unlike the String fields code and officialCode, so it cannot be used
         * where a String is expected without a type check and cast.
         */
        private Object houseCode;
        private String houseId;
        private String id;
        private Object integratedAuditStatus;
        private String officialCode;
        /**
         * order, pageNum and pageSize are Object rather than int, so any arithmetic on them needs
         * a check and cast first, and null is a legal value.
         */
        private Object order;
        private Object pageNum;
        private Object pageSize;
        private Object peopleMobile;
        private Object peopleName;
        private Object peopleSex;
        private Object peopleStatus;
        private String policeId;
        private String recordDepart;
        private String recordPerson;
        /**
         * Kept as plain text; nothing here parses it, so its format and any ordering by time
         * depend entirely on the code that sets and reads it.
         */
        private String recordTime;
        private String remark;
        private int roomCards;
        private String roomName;
        private String roomNumber;
        /**
         * Nothing in this class ties roomPeoples to the size of the cohabit list; for example,
         * adding a third entry to a two-entry list leaves roomPeoples at whatever value was last
         * set.
         */
        private int roomPeoples;
        private int roomType;
        private int sortno;
        private int status;
        /**
         * Also untyped and separate from roomPeoples; the two are never compared or synced here.
         */
        private Object totalPeople;

        /**
         * Like every getter in this type, returns the field directly with no default substitution,
         * so a String field that was never set comes back null.
         */
        public String getAreaId() {
            return areaId;
        }

        public Object getAuditPeople() {
            return auditPeople;
        }

        public Object getBlackPeople() {
            return blackPeople;
        }

        public String getCallNumber() {
            return callNumber;
        }

        public String getCode() {
            return code;
        }

        /**
         * Returns the live list rather than a copy, so add or remove calls on the result change
         * this RoomsBean's contents at once.
         */
        public List<CohabitBean> getCohabit() {
            return cohabit;
        }

        public String getCommunityId() {
            return communityId;
        }

        /**
         * Returns 0 when setFlag was never called, because that is the default of an int field.
         */
        public int getFlag() {
            return flag;
        }

        public String getFloor() {
            return floor;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public Object getHouseCode() {
            return houseCode;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getId() {
            return id;
        }

        public Object getIntegratedAuditStatus() {
            return integratedAuditStatus;
        }

        public String getOfficialCode() {
            return officialCode;
        }

        /**
         * The result is typed Object, so callers decide how to interpret it; it may be null.
         */
        public Object getOrder() {
            return order;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public Object getPeopleMobile() {
            return peopleMobile;
        }

        public Object getPeopleName() {
            return peopleName;
        }

        public Object getPeopleSex() {
            return peopleSex;
        }

        public Object getPeopleStatus() {
            return peopleStatus;
        }

        public String getPoliceId() {
            return policeId;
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

        public String getRemark() {
            return remark;
        }

        public int getRoomCards() {
            return roomCards;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        /**
         * Reports only the stored number and does not count the cohabit list.
         */
        public int getRoomPeoples() {
            return roomPeoples;
        }

        public int getRoomType() {
            return roomType;
        }

        public int getSortno() {
            return sortno;
        }

        public int getStatus() {
            return status;
        }

        public Object getTotalPeople() {
            return totalPeople;
        }

        /**
         * Like every setter here, assigns the argument as given with no null check or range check.
         */
        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAuditPeople(Object auditPeople) {
            this.auditPeople = auditPeople;
        }

        public void setBlackPeople(Object blackPeople) {
            this.blackPeople = blackPeople;
        }

        public void setCallNumber(String callNumber) {
            this.callNumber = callNumber;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * through getCohabit; passing null clears it.
         */
        public void setCohabit(List<CohabitBean> cohabit) {
            this.cohabit = cohabit;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        /**
         * Any int is accepted, including negative values, as nothing here restricts the range.
         */
        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public void setHouseCode(Object houseCode) {
            this.houseCode = houseCode;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegratedAuditStatus(Object integratedAuditStatus) {
            this.integratedAuditStatus = integratedAuditStatus;
        }

        public void setOfficialCode(String officialCode) {
            this.officialCode = officialCode;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public void setPeopleMobile(Object peopleMobile) {
            this.peopleMobile = peopleMobile;
        }

        public void setPeopleName(Object peopleName) {
            this.peopleName = peopleName;
        }

        public void setPeopleSex(Object peopleSex) {
            this.peopleSex = peopleSex;
        }

        public void setPeopleStatus(Object peopleStatus) {
            this.peopleStatus = peopleStatus;
        }

        public void setPoliceId(String policeId) {
            this.policeId = policeId;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoomCards(int roomCards) {
            this.roomCards = roomCards;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        /**
         * No link to cohabit: setting 5 while the list holds 2 entries leaves both values as set.
         */
        public void setRoomPeoples(int roomPeoples) {
            this.roomPeoples = roomPeoples;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Accepts any object or null, with no type restriction beyond Object.
         */
        public void setTotalPeople(Object totalPeople) {
            this.totalPeople = totalPeople;
        }

        /**
         * Static nested inside RoomsBean, so it is created as new
         * CohabitRoomBean.RoomsBean.CohabitBean() without any enclosing instance; RoomsBean holds
         * instances of it only through the cohabit list.
         */
        public static class CohabitBean {

            /**
             * Most fields in this type are Object and start as null, so readers must check both
             * for null and for the runtime type before use.
             */
            private Object areaFullName;
            private Object areaId;
            private Object auditStatus;
            private Object auditorId;
            private String authority;
            /**
             * Kept as a String with no parsing, so no check here confirms it is a valid date or
             * computes anything from it.
             */
            private String birthday;
            private Object blackPeopleRemark;
            private Object callNumber;
            private Object cardCode;
            private Object cardNo;
            private String code;
            private Object communityFullName;
            private Object communityId;
            private Object email;
            private Object endTime;
            /**
             * The int fields flag, maritalStatus, sex, similarity, sortno, status and type all
             * default to 0, so an unset value and a real 0 look the same.
             */
            private int flag;
            private Object homePhone;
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
            private String id;
            /**
             * idcard and the three idcard photo fields are plain Strings, stored and returned as
             * given with no format check.
             */
            private String idcard;
            private String idcardBackPhoto;
            private String idcardFrontPhoto;
            private String idcardHeadPhoto;
            private String idtype;
            private Object imageAPath;
            private Object imageBPath;
            private Object isRead;
            private Object laiyuan;
            /**
             * Unlike most fields here this one is a primitive int, so it can never be null and
             * reads 0 before it is set.
             */
            private int maritalStatus;
            private Object mark;
            private String mobile;
            private Object mobile2;
            private String name;
            private String nation;
            private String nativeAddress;
            private String nativePlace;
            private Object officePhone;
            private Object oldMobile;
            private Object order;
            private Object pageNum;
            private Object pageSize;
            private String peoplePhoto;
            private Object policeFullName;
            private Object policeId;
            private Object qq;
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
            /**
             * No bound is enforced, so negative values or values above any expected maximum are
             * stored as given.
             */
            private int similarity;
            private int sortno;
            private Object startTime;
            private int status;
            private int type;
            private Object userId;
            /**
             * validPeriod and validTill are text only; nothing here parses them or checks that
             * validTill falls after any other value.
             */
            private String validPeriod;
            private String validTill;
            private Object wechat;

            /**
             * Every getter in this type returns the field as stored, with no copy and no default
             * value in place of null.
             */
            public Object getAreaFullName() {
                return areaFullName;
            }

            public Object getAreaId() {
                return areaId;
            }

            public Object getAuditStatus() {
                return auditStatus;
            }

            public Object getAuditorId() {
                return auditorId;
            }

            public String getAuthority() {
                return authority;
            }

            /**
             * Returns the text exactly as set, or null if it never was.
             */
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

            public Object getEmail() {
                return email;
            }

            public Object getEndTime() {
                return endTime;
            }

            /**
             * Separate from the flag field of RoomsBean; changing one does not affect the other.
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
             * Returns the String id; the roomId field of the same entry is a different,
             * Object-typed field.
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

            public Object getIsRead() {
                return isRead;
            }

            public Object getLaiyuan() {
                return laiyuan;
            }

            /**
             * Returns 0 if never set, since the field is an int.
             */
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

            public String getNativePlace() {
                return nativePlace;
            }

            public Object getOfficePhone() {
                return officePhone;
            }

            public Object getOldMobile() {
                return oldMobile;
            }

            public Object getOrder() {
                return order;
            }

            public Object getPageNum() {
                return pageNum;
            }

            public Object getPageSize() {
                return pageSize;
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

            /**
             * Returns Object here, whereas RoomsBean.getRoomNumber returns String, so the two
             * cannot be compared with equals-on-String logic without a conversion.
             */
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
             * Returns the int as stored, 0 by default; no mapping of the number to any label
             * happens here.
             */
            public int getSex() {
                return sex;
            }

            /**
             * Reads back whatever int was set, with no clamping to a range.
             */
            public int getSimilarity() {
                return similarity;
            }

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
             * Every setter in this type only assigns its field; none checks or updates any other
             * field.
             */
            public void setAreaFullName(Object areaFullName) {
                this.areaFullName = areaFullName;
            }

            public void setAreaId(Object areaId) {
                this.areaId = areaId;
            }

            public void setAuditStatus(Object auditStatus) {
                this.auditStatus = auditStatus;
            }

            public void setAuditorId(Object auditorId) {
                this.auditorId = auditorId;
            }

            public void setAuthority(String authority) {
                this.authority = authority;
            }

            /**
             * Stores the text unchanged, so a malformed date is kept as is.
             */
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

            public void setEmail(Object email) {
                this.email = email;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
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

            public void setId(String id) {
                this.id = id;
            }

            /**
             * No length or format check is made on the value before storing it.
             */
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

            public void setIsRead(Object isRead) {
                this.isRead = isRead;
            }

            public void setLaiyuan(Object laiyuan) {
                this.laiyuan = laiyuan;
            }

            /**
             * Any int is accepted, including values outside whatever set the caller expects.
             */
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

            public void setNativePlace(String nativePlace) {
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

            public void setPageNum(Object pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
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

            /**
             * Accepts any object, so the entry's value need not match the String roomNumber of the
             * enclosing RoomsBean.
             */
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
             * Stores the int unchanged; nothing maps or restricts it.
             */
            public void setSex(int sex) {
                this.sex = sex;
            }

            /**
             * Stores any int, for example 150 or -1, without clamping.
             */
            public void setSimilarity(int similarity) {
                this.similarity = similarity;
            }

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

            /**
             * Kept as text, with no check against validPeriod or the current time.
             */
            public void setValidTill(String validTill) {
                this.validTill = validTill;
            }

            /**
             * Accepts null or any object; like every other setter here it leaves all other fields
             * untouched.
             */
            public void setWechat(Object wechat) {
                this.wechat = wechat;
            }
        }
    }
}
