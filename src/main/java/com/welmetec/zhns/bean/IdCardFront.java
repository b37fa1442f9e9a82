/*
 * Holds one result record for an identity card side: the issuing authority and validity period,
 * plus the request id, side label and time used of the request that produced it. Field names use
 * underscores, so any binding by field name has to match that spelling exactly.
 */
package com.welmetec.zhns.bean;

public class IdCardFront{
    private String request_id;
    private String side;
    private String issued_by;
    private String valid_date;
    /**
     * An int, so it reads 0 when the source supplied nothing.
     */
    private int time_used;

    public String getIssued_by() {
        return issued_by;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getSide() {
        return side;
    }

    public int getTime_used() {
        return time_used;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setIssued_by(String issued_by) {
        this.issued_by = issued_by;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }
}
