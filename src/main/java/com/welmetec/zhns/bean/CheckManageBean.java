/*
 * Holds three patrol counts: total, not checked and checked.
 */
package com.welmetec.zhns.bean;

/**
 * 智能炊烟--电子巡更Bean类
 * */
public class CheckManageBean {

    /**
     * The counts are set independently; none is computed from the others, and nothing ties
     * notCheck plus haveCheck to total.
     */
    private int total;
    private int notCheck;
    private int haveCheck;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNotCheck() {
        return notCheck;
    }

    public void setNotCheck(int notCheck) {
        this.notCheck = notCheck;
    }

    public int getHaveCheck() {
        return haveCheck;
    }

    public void setHaveCheck(int haveCheck) {
        this.haveCheck = haveCheck;
    }
}
