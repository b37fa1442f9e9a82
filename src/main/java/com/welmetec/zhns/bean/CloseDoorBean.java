/*
 * Holds the reply to a close-door request: a long data value, a string code, a message, and result
 * and status as untyped objects.
 */
package com.welmetec.zhns.bean;

/**
 * 智能门禁--关门bean
 * */
public class CloseDoorBean {

    /**
     * data : 1562563408
     * code : 0
     * result : null
     * status : null
     * message : null
     */

    private long data;
    /**
     * Code is a String, so compare it with equals, not ==.
     */
    private String code;
    /**
     * result and status are Object; readers must check the runtime type before casting.
     */
    private Object result;
    private Object status;
    private String message;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
