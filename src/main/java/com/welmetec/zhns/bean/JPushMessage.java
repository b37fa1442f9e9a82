/*
 * A mutable row object for stored push messages. The empty constructor with setters lets code fill
 * it field by field, while the full constructor builds it in one call. id is a boxed Long, so
 * unlike the primitive fields it can be null.
 */
package com.welmetec.zhns.bean;

/**
 * A stored push message (table JPUSH_MESSAGE, see JPushMessageDao). status 1 = unread, 3 = read;
 * code is the push code "001".."020" and content its data JSON.
 */
public class JPushMessage {
    private Long id;
    private int type;
    private String content;
    private long pushTime;
    private String code;
    /**
     * A new instance starts at 0, which is neither unread (1) nor read (3), until setStatus is
     * called.
     */
    private int status;
    private String message;

    /**
     * Leaves every field at its default: id and the strings null, the numbers 0.
     */
    public JPushMessage() {
    }

    /**
     * Arguments in the DAO's column order.
     */
    public JPushMessage(Long id, int type, String content, long pushTime, String code, int status, String message) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.pushTime = pushTime;
        this.code = code;
        this.status = status;
        this.message = message;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
