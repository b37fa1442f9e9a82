/*
 * Holds a set of values in fields named for device, app, network and location readings, plus
 * record bookkeeping fields, as plain mutable state. Every getter returns its field unchanged and
 * every setter overwrites it with no check, so values leave exactly as they were set.
 * Numeric-looking readings such as the coordinates, CPU rate and memory sizes are kept as Strings,
 * so comparing or summing them needs parsing by the caller.
 */
package com.welmetec.zhns.bean;

/**
 * Only the implicit no-argument constructor exists. A new instance has every String and the Object
 * remark null and every int 0, and the setters may run in any order.
 */
public class PhoneDataBean {

    private String id;
    /**
     * Object rather than String like the other text fields, so any value type can be stored and a
     * reader must cast.
     */
    private Object remark;
    private int flag;
    private int sortno;
    private int status;
    private String recordTime;
    private String recordDepart;
    private String recordPerson;
    /**
     * Stored as a String, as is latitude below. Nothing pairs or validates the two, so one may be
     * set while the other stays null.
     */
    private String longitude;
    private String imei;
    private String iesi;
    private String appPackage;
    /**
     * Kept separate from versionName: setting one never updates the other, so the two can
     * disagree.
     */
    private int versionCode;
    private String versionName;
    private String model;
    private String mobile;
    private String macAdd;
    private String brand;
    private String netType;
    private String latitude;
    /**
     * Like totalMemory and availMemory, held as text. Nothing checks that the available figure is
     * no larger than the total.
     */
    private String cpuRate;
    private String totalMemory;
    private String availMemory;
    /**
     * An int, not a boolean, so any number is accepted and an unset value reads as 0.
     */
    private int isRoot;
    private String cpuMode;

    /**
     * All getters come first and all setters after. Each one touches only its own field, so their
     * order has no effect.
     */
    public String getAppPackage() {
        return appPackage;
    }

    public String getAvailMemory() {
        return availMemory;
    }

    public String getBrand() {
        return brand;
    }

    public String getCpuMode() {
        return cpuMode;
    }

    public String getCpuRate() {
        return cpuRate;
    }

    public int getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getIesi() {
        return iesi;
    }

    public String getImei() {
        return imei;
    }

    public int getIsRoot() {
        return isRoot;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMacAdd() {
        return macAdd;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModel() {
        return model;
    }

    public String getNetType() {
        return netType;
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

    public int getSortno() {
        return sortno;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalMemory() {
        return totalMemory;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAvailMemory(String availMemory) {
        this.availMemory = availMemory;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCpuMode(String cpuMode) {
        this.cpuMode = cpuMode;
    }

    public void setCpuRate(String cpuRate) {
        this.cpuRate = cpuRate;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIesi(String iesi) {
        this.iesi = iesi;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIsRoot(int isRoot) {
        this.isRoot = isRoot;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMacAdd(String macAdd) {
        this.macAdd = macAdd;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetType(String netType) {
        this.netType = netType;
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

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
