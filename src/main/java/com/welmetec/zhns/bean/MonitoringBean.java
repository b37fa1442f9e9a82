/*
 * Carries one monitoring record as private fields, each with a plain getter and setter and no
 * logic, checks or links to other classes. Many fields are typed Object, so they take any value
 * and callers must check and cast what they read back. The int fields read 0 until set, and the
 * others read null.
 */
package com.welmetec.zhns.bean;

public class MonitoringBean {

    /**
     * Object fields such as cause, day and endTime have no fixed type; code reading them must test
     * with instanceof before casting, or a wrong cast throws ClassCastException.
     */
    private Object cause;
    private Object day;
    private Object detailedReasons;
    private Object endTime;
    /**
     * flag is a primitive, so a value that was never set cannot be told apart from a stored 0.
     */
    private int flag;
    private Object frequency;
    private String id;
    private String idCard;
    /**
     * mobile is Object while peopleMobile is String; they are separate fields, and setting one
     * leaves the other unchanged.
     */
    private Object mobile;
    private Object monitor;
    private String name;
    private Object nativeAddress;
    private Object order;
    /**
     * pageNum and pageSize are Object rather than numbers, so arithmetic on them needs a cast
     * first.
     */
    private Object pageNum;
    private Object pageSize;
    private String peopleAddress;
    private String peopleMobile;
    private String recordDepart;
    private String recordPerson;
    /**
     * recordTime is kept as text and never parsed, so its format is whatever the setter was given.
     */
    private String recordTime;


    public Object getCause() {
        return cause;
    }

    public Object getDay() {
        return day;
    }

    public Object getDetailedReasons() {
        return detailedReasons;
    }

    public Object getEndTime() {
        return endTime;
    }

    public int getFlag() {
        return flag;
    }

    public Object getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public Object getMobile() {
        return mobile;
    }

    public Object getMonitor() {
        return monitor;
    }

    public String getName() {
        return name;
    }

    public Object getNativeAddress() {
        return nativeAddress;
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

    public String getPeopleAddress() {
        return peopleAddress;
    }

    public String getPeopleMobile() {
        return peopleMobile;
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

    /**
     * remark and the fields after it are declared below the getters but belong to the same record
     * as the fields above.
     */
    public Object getRemark() {
        return remark;
    }

    public int getSex() {
        return sex;
    }

    public int getSortno() {
        return sortno;
    }

    public String getSource() {
        return source;
    }

    public Object getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * sex, sortno and status are ints that default to 0; remark and startTime are Object like the
     * fields above.
     */
    private Object remark;
    private int sex;
    private int sortno;
    private String source;
    private Object startTime;
    private int status;
    private String type;

    /**
     * Setters store the argument as it is: every reference field accepts null, and no copy is
     * made.
     */
    public void setCause(Object cause) {
        this.cause = cause;
    }

    public void setDay(Object day) {
        this.day = day;
    }

    public void setDetailedReasons(Object detailedReasons) {
        this.detailedReasons = detailedReasons;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFrequency(Object frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setMonitor(Object monitor) {
        this.monitor = monitor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNativeAddress(Object nativeAddress) {
        this.nativeAddress = nativeAddress;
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

    public void setPeopleAddress(String peopleAddress) {
        this.peopleAddress = peopleAddress;
    }

    public void setPeopleMobile(String peopleMobile) {
        this.peopleMobile = peopleMobile;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
