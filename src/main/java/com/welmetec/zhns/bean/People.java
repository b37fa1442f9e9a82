/*
 * Keeps one shared, mutable People object for the whole process, reached through getInstance and
 * dropped by reSet. Its fields hold a person's ID card details, photos, contact and housing data
 * and two status ints, each with a plain getter and setter. String fields start as empty strings
 * rather than null, so a fresh instance can be read without null checks; sex starts at 1 and
 * idtype at 111. Callers that fill the fields in several steps all write into the same instance
 * until reSet drops it.
 */
package com.welmetec.zhns.bean;

public class People {
    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * object, which double-checked locking depends on.
     */
    static volatile People instance = null;
    /**
     * Set to false when a new instance is created and to true by reSet.
     */
    private static boolean resetted;
    private String id = "";
    private String name = "";        //姓名
    private int sex = 1;            //性别
    private String birthday = "";   //出生日期
    private String nation = "";     //民族
    private String nativePlace = "";    //国籍或所在地区代码
    private String nativeAddress = "";
    private int idtype = 111;      //证件类型
    private String idcard = "";      //证件号码
    /**
     * similarity is a boxed Long, so setSimilarity(null) is accepted and getSimilarity then
     * returns null, which unboxing to long would turn into a NullPointerException.
     */
    private Long similarity = 0L;  //相似度
    private String authority = "";   //签发机关
    private String validPeriod = ""; //有效开始日期
    private String validTill = "";   //有效结束日期
    private String mobile = "";      //手机号码
    private String idcardFrontPhoto = "";    //证件正面图片
    private String idcardBackPhoto = "";     //证件背面图片
    private String idcardHeadPhoto = "";     //证件人脸图片
    private String peoplePhoto = "";
    private String roomNumber = "";
    private String etMobile = "";
    private String tvPeopleType = "";
    private String type = "";
    private String houseAddress = "";
    /**
     * The two status ints have no initializer and start at 0.
     */
    private int personCheckStatus;
    private int residenceCultureStatus;

    /**
     * Private, so new objects come only from getInstance inside this class.
     */
    private People() {

    }

    /**
     * Returns the current instance, creating one with default field values on the first call or on
     * the first call after reSet.
     */
    public static People getInstance() {
        // The outer check skips the lock once an instance exists; the inner check, made under the
        // class lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (People.class) {
                if (instance == null) {
                    instance = new People();
                    resetted = false;
                }
            }
        }

        return instance;
    }

    public static void reSet() {
        // Takes no lock and clears no fields: the next getInstance builds a new object with
        // defaults, while a reference obtained earlier still points to the old, filled one.
        resetted = true;
        instance = null;
    }

    public String getAuthority() {
        return authority;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEtMobile() {
        return etMobile;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardBackPhoto() {
        return idcardBackPhoto;
    }

    public String getIdcardFrontPhoto() {
        return idcardFrontPhoto;
    }

    public String getIdcardHeadPhoto() {
        return idcardHeadPhoto;
    }

    public int getIdtype() {
        return idtype;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNativeAddress() {
        return nativeAddress;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPeoplePhoto() {
        return peoplePhoto;
    }

    public int getPersonCheckStatus() {
        return personCheckStatus;
    }

    public int getResidenceCultureStatus() {
        return residenceCultureStatus;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public int getSex() {
        return sex;
    }

    public Long getSimilarity() {
        return similarity;
    }

    public String getTvPeopleType() {
        return tvPeopleType;
    }

    public String getType() {
        return type;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public String getValidTill() {
        return validTill;
    }

    /**
     * Setters take any value, including null, so the empty-string defaults hold only until a
     * setter overwrites them.
     */
    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEtMobile(String etMobile) {
        this.etMobile = etMobile;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardBackPhoto(String idcardBackPhoto) {
        this.idcardBackPhoto = idcardBackPhoto;
    }

    public void setIdcardFrontPhoto(String idcardFrontPhoto) {
        this.idcardFrontPhoto = idcardFrontPhoto;
    }

    public void setIdcardHeadPhoto(String idcardHeadPhoto) {
        this.idcardHeadPhoto = idcardHeadPhoto;
    }

    public void setIdtype(int idtype) {
        this.idtype = idtype;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativeAddress(String nativeAddress) {
        this.nativeAddress = nativeAddress;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPeoplePhoto(String peoplePhoto) {
        this.peoplePhoto = peoplePhoto;
    }

    public void setPersonCheckStatus(int personCheckStatus) {
        this.personCheckStatus = personCheckStatus;
    }

    public void setResidenceCultureStatus(int residenceCultureStatus) {
        this.residenceCultureStatus = residenceCultureStatus;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSimilarity(Long similarity) {
        this.similarity = similarity;
    }


    public void setTvPeopleType(String tvPeopleType) {
        this.tvPeopleType = tvPeopleType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    @Override
    public String toString() {
        // Lists only the fields from id through roomNumber; similarity, etMobile, tvPeopleType,
        // type, houseAddress and the two status ints are left out of the output.
        return "People{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", nation='" + nation + '\'' +
                ", nativePlace='" + nativePlace + '\'' +
                ", nativeAddress='" + nativeAddress + '\'' +
                ", idtype=" + idtype +
                ", idcard='" + idcard + '\'' +
                ", authority='" + authority + '\'' +
                ", validPeriod='" + validPeriod + '\'' +
                ", validTill='" + validTill + '\'' +
                ", mobile='" + mobile + '\'' +
                ", idcardFrontPhoto='" + idcardFrontPhoto + '\'' +
                ", idcardBackPhoto='" + idcardBackPhoto + '\'' +
                ", idcardHeadPhoto='" + idcardHeadPhoto + '\'' +
                ", peoplePhoto='" + peoplePhoto + '\'' +
                ", roomNumber='" + roomNumber + '\'' +
                '}';
    }
}
