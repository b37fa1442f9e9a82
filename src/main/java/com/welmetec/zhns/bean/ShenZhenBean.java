/*
 * Holds one record of codes, a title, a link path and bookkeeping values as plain mutable state;
 * each getter returns its field and each setter stores the argument as given, with nothing
 * validated or combined.
 */
package com.welmetec.zhns.bean;

public class ShenZhenBean {

    private String appCode;
    private String code;
    /**
     * flag, sortno and status are primitive ints and report 0 when never set, which cannot be told
     * apart from an explicit 0.
     */
    private int flag;
    private String id;
    /**
     * linkInfo, order, pageNum, pageSize, recordDepart, recordPerson and remark are typed Object,
     * so this class fixes no type for them; a reader has to check with instanceof or cast, and a
     * wrong cast throws ClassCastException at the caller.
     */
    private Object linkInfo;
    private String linkPath;
    private Object order;
    /**
     * Because pageNum and pageSize are Object, arithmetic on them needs a cast or conversion
     * first, and a cast to Integer fails if the stored value is another Number type or text.
     */
    private Object pageNum;
    private Object pageSize;
    private Object recordDepart;
    private Object recordPerson;
    private String recordTime;
    private Object remark;
    private int sortno;
    private int status;
    private String title;

    public String getAppCode() {
        return appCode;
    }

    public String getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public Object getLinkInfo() {
        return linkInfo;
    }

    public String getLinkPath() {
        return linkPath;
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

    public Object getRecordDepart() {
        return recordDepart;
    }

    public Object getRecordPerson() {
        return recordPerson;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public Object getRemark() {
        return remark;
    }

    public int getSortno() {
        return sortno;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkInfo(Object linkInfo) {
        this.linkInfo = linkInfo;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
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

    public void setRecordDepart(Object recordDepart) {
        this.recordDepart = recordDepart;
    }

    public void setRecordPerson(Object recordPerson) {
        this.recordPerson = recordPerson;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
