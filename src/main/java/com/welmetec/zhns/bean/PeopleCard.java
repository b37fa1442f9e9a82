/*
 * Groups a People object, a list of Card entries, several ints and two long times into one plain
 * record with getters and setters and no logic.
 */
package com.welmetec.zhns.bean;

import java.util.List;

public class PeopleCard {

    private int appInfo;
    private long endTime;
    private int freezeStatus;
    /**
     * Holds whatever People is passed to setPeopleInfo; nothing links it to People.getInstance,
     * though it may be that same object.
     */
    private People peopleInfo;
    /**
     * This residenceCultureStatus is separate from the field of the same name in People; setting
     * one leaves the other unchanged.
     */
    private int residenceCultureStatus;
    private long startTime;
    /**
     * The list is stored and returned by reference, so changes made through getCardInfo affect
     * this object; it is null until set.
     */
    private List<Card> cardInfo;

    public int getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(int appInfo) {
        this.appInfo = appInfo;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(int freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public People getPeopleInfo() {
        return peopleInfo;
    }

    public void setPeopleInfo(People peopleInfo) {
        this.peopleInfo = peopleInfo;
    }

    public int getResidenceCultureStatus() {
        return residenceCultureStatus;
    }

    public void setResidenceCultureStatus(int residenceCultureStatus) {
        this.residenceCultureStatus = residenceCultureStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<Card> getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(List<Card> cardInfo) {
        this.cardInfo = cardInfo;
    }


}
