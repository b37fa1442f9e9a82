/*
 * Holds an access token, a refresh token and related status as plain fields with getters and
 * setters; nothing here checks expiry or compares the stored times.
 */
package com.welmetec.zhns.bean;

public class TokenBean {



    /**
     * The field names keep underscores, so the accessors are getAccess_token and setAccess_token
     * rather than camel-case names.
     */
    private String access_token;
    private String refresh_token;
    private String message;

    private int status;
    /**
     * accessGetTime and refreshTokenGetTime are primitive longs, so an instance whose times were
     * never set reports 0; nothing here fixes their unit.
     */
    private long accessGetTime;
    private long refreshTokenGetTime;

    private String authority;

    public long getAccessGetTime() {
        return accessGetTime;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAuthority() {
        return authority;
    }

    public String getMessage() {
        return message;
    }

    public long getRefreshTokenGetTime() {
        return refreshTokenGetTime;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getStatus() {
        return status;
    }

    public void setAccessGetTime(long accessGetTime) {
        this.accessGetTime = accessGetTime;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRefreshTokenGetTime(long refreshTokenGetTime) {
        this.refreshTokenGetTime = refreshTokenGetTime;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Includes both token strings, the message, status and the two times, but not authority.
        return "TokenBean{" +
                "access_token='" + access_token + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", accessGetTime=" + accessGetTime +
                ", refreshTokenGetTime=" + refreshTokenGetTime +
                '}';
    }
}
