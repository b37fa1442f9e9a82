package com.welmetec.zhns.bean;

/**
 * The server's answer envelope {"result","message","data"}: result "1" is success, "-1" asks for a
 * new login, any other value is an error whose text is in message.
 */
public class WrapperRspEntity<T> {
    private String result;
    private String message;
    private T data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
