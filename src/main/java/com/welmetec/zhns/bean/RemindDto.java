/*
 * Carries one reminder configuration as plain fields with a getter and a setter each; values are
 * stored exactly as passed, and nothing here interprets the codes described in the field comment
 * below.
 */
package com.welmetec.zhns.bean;

public class RemindDto {
    /**
     * id                   编号
     * monitor              监护人
     * endTime              结束时间
     * noRecord             未记录天数
     * startTime            开始时间
     * allType              预约登记分类（0、非预约登记，1、预约登记）
     * strictlyControl      严格管控（0、非严格管控，1、严管大数据推送，2、白名单推送）
     * type                 提醒范围
     * frequency            提醒频次
     * timeframe            提醒时间段
     * day                  提醒间隔天数
     */
    private String id;
    private String type;
    private String startTime;
    private String endTime;
    private String monitor;
    private String noRecord;
    /**
     * frequency is the only boxed field, so it reads null when never set rather than 0, and
     * unboxing it into an int without a null check throws NullPointerException.
     */
    private Integer frequency;
    private String timeframe;
    /**
     * day is text even though it holds a count of days, so any arithmetic needs parsing by the
     * caller, and a non-numeric string is not rejected here.
     */
    private String day;
    /**
     * allType and strictlyControl keep their codes as Strings, so a caller compares them with
     * equals against text such as "1", not with == against ints.
     */
    private String allType;
    private String strictlyControl;

    public String getAllType() {
        return allType;
    }

    public String getDay() {
        return day;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getMonitor() {
        return monitor;
    }

    public String getNoRecord() {
        return noRecord;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStrictlyControl() {
        return strictlyControl;
    }

    public String getTimeframe() {
        return timeframe;
    }

    public String getType() {
        return type;
    }

    public void setAllType(String allType) {
        this.allType = allType;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    public void setNoRecord(String noRecord) {
        this.noRecord = noRecord;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStrictlyControl(String strictlyControl) {
        this.strictlyControl = strictlyControl;
    }

    public void setTimeframe(String timeframe) {
        this.timeframe = timeframe;
    }

    public void setType(String type) {
        this.type = type;
    }
}
