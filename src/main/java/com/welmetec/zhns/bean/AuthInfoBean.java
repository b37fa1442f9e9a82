/*
 * Holds four text fields describing an authentication: platform, person, time and version, each
 * stored and returned unchanged with no parsing or validation.
 */
package com.welmetec.zhns.bean;

/**
 * 认证信息
 * */
public class AuthInfoBean {

    private String authPlatform;
    private String authPeople;
    /**
     * Time kept as text; nothing parses or checks it, so ordering by it needs parsing by the
     * caller.
     */
    private String authTime;
    private String authVersion;

    public String getAuthPlatform() {
        return authPlatform;
    }

    public void setAuthPlatform(String authPlatform) {
        this.authPlatform = authPlatform;
    }

    public String getAuthPeople() {
        return authPeople;
    }

    public void setAuthPeople(String authPeople) {
        this.authPeople = authPeople;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getAuthVersion() {
        return authVersion;
    }

    public void setAuthVersion(String authVersion) {
        this.authVersion = authVersion;
    }
}
