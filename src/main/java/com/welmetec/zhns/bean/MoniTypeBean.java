package com.welmetec.zhns.bean;

/**
 * A monitored-people group: its name (type) and its code (value).
 */
public class MoniTypeBean {
    private String type;
    private int value;

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
