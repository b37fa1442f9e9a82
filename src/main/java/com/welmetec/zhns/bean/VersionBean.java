/*
 * Holds one version record as plain fields with a getter returning each value and a setter storing
 * it as given; nothing here compares versions or checks any field.
 */
package com.welmetec.zhns.bean;

public class VersionBean {

    /**
     * flag, sortno and status are ints that read 0 when never set.
     */
    private int flag;
    private String id;
    /**
     * images is typed Object, so its content has no fixed type here; a reader must check it before
     * casting.
     */
    private Object images;
    private String recordDepart;
    private String recordPerson;
    private String recordTime;
    private int sortno;
    private int status;
    /**
     * updateAddress is stored as plain text and is neither checked nor resolved here.
     */
    private String updateAddress;
    private String updateContent;
    /**
     * versionCode is a String, so comparing two codes with compareTo is textual: "10" sorts before
     * "9", and ordering versions needs parsing to a number first.
     */
    private String versionCode;
    private String versionName;

    public int getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public Object getImages() {
        return images;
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

    public int getSortno() {
        return sortno;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateAddress() {
        return updateAddress;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(Object images) {
        this.images = images;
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

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateAddress(String updateAddress) {
        this.updateAddress = updateAddress;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
