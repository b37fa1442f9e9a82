/*
 * Holds one result record for an identity card side carrying the personal details: name, gender,
 * ethnicity, card number, address and birthday. It also carries the request id, side label and
 * time used of the request. Field names keep their underscore spelling for name-based binding. The
 * birthday is a nested object rather than a single string.
 */
package com.welmetec.zhns.bean;

public class IdcardBack {

    private String address;
    private String gender;
    private String id_card_number;
    private String race;
    private String request_id;
    /**
     * Null until set, so callers reaching into year, month or day need to check it first.
     */
    private BirthdayBean birthday;
    private String name;
    private String side;
    private int time_used;

    public String getAddress() {
        return address;
    }

    public BirthdayBean getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public String getName() {
        return name;
    }

    public String getRace() {
        return race;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getSide() {
        return side;
    }

    public int getTime_used() {
        return time_used;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(BirthdayBean birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId_card_number(String id_card_number) {
        this.id_card_number = id_card_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }

    /**
     * Year, month and day are kept as separate strings with no range check. Because this is a
     * non-static inner class, each instance belongs to an enclosing IdcardBack and is created in
     * code as outer.new BirthdayBean().
     */
    public class BirthdayBean {

        private String year;
        private String month;
        private String day;

        public String getDay() {
            return day;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
