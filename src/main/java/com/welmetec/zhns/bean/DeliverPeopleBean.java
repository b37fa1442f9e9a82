package com.welmetec.zhns.bean;

/**
 * The addressee /system/user/exists finds for a mobile number.
 */
public class DeliverPeopleBean {
    private String peopleId;
    private String name;

    public String getPeopleId() {
        return peopleId;
    }

    public String getName() {
        return name;
    }
}
