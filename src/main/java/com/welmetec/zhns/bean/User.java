package com.welmetec.zhns.bean;

/**
 * The logged-in account, stored as JSON under "user_info". status 1 = not verified, 2 = verified.
 */
public class User {
    private String id;
    private String account;
    private String mobile;
    private int status;
    private String peopleId;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getMobile() {
        return mobile;
    }

    public int getStatus() {
        return status;
    }

    public String getPeopleId() {
        return peopleId;
    }
}
