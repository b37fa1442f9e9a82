/*
 * Unchecked exception that keeps its message twice: as the standard Throwable message and in msg,
 * which setMsg can change without affecting getMessage.
 */
package com.welmetec.zhns.api.exception;

/**************************
 * @Package: com.welmetec.zhns.api.exception
 **************************/
public class ServerException extends RuntimeException {
    String msg;

    public ServerException(String detailMessage) {
        super(detailMessage);
        this.msg=detailMessage;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
