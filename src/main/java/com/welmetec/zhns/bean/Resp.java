package com.welmetec.zhns.bean;

/**
 * Result handed to GetTokenCallBack: errorCode 1 means data holds the access token.
 */
public class Resp {
    private int errorCode;
    private String message;
    private Object data;

    public Resp(int errorCode, String message, Object data) {
        this.errorCode = errorCode;
        this.message = message;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
