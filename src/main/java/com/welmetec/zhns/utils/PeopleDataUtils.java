/*
 * Supplies fixed option tables as pairs of methods: a List of Chinese display labels and a
 * matching Code list, aligned by index so the label at position i pairs with the code at position
 * i. Each call copies the array into a new ArrayList, so a caller may change its list without
 * affecting later calls.
 */
package com.welmetec.zhns.utils;

import java.util.ArrayList;
import java.util.Arrays;

public class PeopleDataUtils {

    /**
     * Residence category labels: in-province urban, in-province rural, out-of-province urban,
     * out-of-province rural, other.
     */
    public static ArrayList mCityTypeList() {
        return new ArrayList(Arrays.asList(new String[]{"省内城镇",
                "省内农村",
                "省外城镇",
                "省外农村",
                "其他"}));
    }

    /**
     * Codes 1 to 4 follow label order; the last entry, other, takes 9 rather than 5.
     */
    public static ArrayList mCityTypeCode() {
        return new ArrayList(Arrays.asList(new String[]{"1",
                "2",
                "3",
                "4",
                "9"}));
    }

    /**
     * Door alarm outcomes: door-left-open false alarm, and handled.
     */
    public static ArrayList mCloseDoorList() {
        return new ArrayList(Arrays.asList(new String[]{"门未关误报",
                "已处理"}));
    }

    /**
     * The false alarm maps to 3 and handled to 2.
     */
    public static ArrayList mCloseDoorCode() {
        return new ArrayList(Arrays.asList(new String[]{"3",
                "2"}));
    }

    /**
     * Eleven education levels from doctorate down, which mCultureCode must match one for one.
     */
    public static ArrayList mCultureList() {
        return new ArrayList(Arrays.asList(new String[]{"博士",
                "研究生",
                "本科",
                "大专",
                "中专",
                "高中",
                "初中",
                "学龄前",
                "初中以下",
                "义务教育在读",
                "其他"}));
    }

    /**
     * The codes are not consecutive: index 5, high school, maps to 60; index 7, preschool, maps to
     * 110; other maps to 99.
     */
    public static ArrayList mCultureCode() {
        return new ArrayList(Arrays.asList(new String[]{"0",
                "10",
                "20",
                "30",
                "40",
                "60",
                "70",
                "110",
                "120",
                "130",
                "99"}));
    }

    /**
     * Follow-up outcomes: checked on site, person not home so handling is delayed, and needs
     * coordination.
     */
    public static ArrayList mDayInotuList() {
        return new ArrayList(Arrays.asList(new String[]{"已上门核查",
                "人员不在家，需延时处理",
                "需协调处理"}));
    }

    /**
     * Maps the three outcomes in order to 5, 6 and 7.
     */
    public static ArrayList mDayInotuCode() {
        return new ArrayList(Arrays.asList(new String[]{"5",
                "6",
                "7"}));
    }

    /**
     * Six reasons: work, farming, business, services, official travel, other.
     */
    public static ArrayList mLsReasonList() {
        return new ArrayList(Arrays.asList(new String[]{"务工",
                "务农",
                "经商",
                "服务",
                "因公出差",
                "其他"}));
    }

    /**
     * Codes 1 to 5 follow label order; other is 99.
     */
    public static ArrayList mLsReasonCode() {
        return new ArrayList(Arrays.asList(new String[]{"1",
                "2",
                "3",
                "4",
                "5",
                "99"}));
    }

    /**
     * Offline device alarm outcomes: offline false alarm, and handled.
     */
    public static ArrayList mMachineNonetWorkList() {
        return new ArrayList(Arrays.asList(new String[]{"离线误报",
                "已处理"}));
    }

    /**
     * The offline false alarm maps to 4 and handled to 2, the same handled code as in
     * mCloseDoorCode.
     */
    public static ArrayList mMachineNonetWorkCode() {
        return new ArrayList(Arrays.asList(new String[]{"4",
                "2"}));
    }

    /**
     * Marital status labels: single, married, divorced, widowed, other.
     */
    public static ArrayList mMaritalStatusList() {
        return new ArrayList(Arrays.asList(new String[]{"未婚",
                "已婚",
                "离婚",
                "丧偶",
                "其他"}));
    }

    /**
     * Label order differs from value order: divorced at index 2 maps to 40 and widowed at index 3
     * maps to 30, so look codes up by index.
     */
    public static ArrayList mMaritalStatusCode() {
        return new ArrayList(Arrays.asList(new String[]{"10",
                "20",
                "40",
                "30",
                "90"}));
    }

    /**
     * Occupation labels, ending with other.
     */
    public static ArrayList mPositionList() {
        return new ArrayList(Arrays.asList(new String[]{"国家公务员",
                "专业技术人员",
                "职员",
                "职业管理人员",
                "工人",
                "农民",
                "其他"}));
    }

    /**
     * Seven codes: 1 to 6 in label order, then 99 for other.
     */
    public static ArrayList mPositionCode() {
        return new ArrayList(Arrays.asList(new String[]{"1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "99"}));
    }

    /**
     * Origin labels: mainland, Hong Kong, Macao, Taiwan, foreign, stateless.
     */
    public static ArrayList mRegionList() {
        return new ArrayList(Arrays.asList(new String[]{"大陆",
                "香港",
                "澳门",
                "台湾",
                "外国",
                "无国籍"}));
    }

    /**
     * Stateless, the sixth entry, maps to 99 rather than 6.
     */
    public static ArrayList mRegionCode() {
        return new ArrayList(Arrays.asList(new String[]{"1",
                "2",
                "3",
                "4",
                "5",
                "99"}));
    }

    /**
     * Relation to the household head: the head, parent, child, spouse, other relative,
     * non-relative.
     */
    public static ArrayList mResidenceRelationList() {
        return new ArrayList(Arrays.asList(new String[]{"户主本人",
                "父母",
                "子女",
                "配偶",
                "其他亲属",
                "非亲属"}));
    }

    /**
     * Plain 1 to 6 in label order, with no 99 entry.
     */
    public static ArrayList mResidenceRelationCode() {
        return new ArrayList(Arrays.asList(new String[]{"1",
                "2",
                "3",
                "4",
                "5",
                "6"}));
    }

    /**
     * Dwelling types: rental, work dormitory, resident's home, own purchased home, construction
     * site, hotel, school premises, other.
     */
    public static ArrayList mTypeNameList() {
        return new ArrayList(Arrays.asList(new String[]{"租赁房屋",
                "单位宿舍",
                "居民家中",
                "自购房",
                "工地现场",
                "旅店",
                "学校内部",
                "其他"}));
    }

    /**
     * Eight codes: 1 to 7 in label order, then 99 for other.
     */
    public static ArrayList mTypeNameCode() {
        return new ArrayList(Arrays.asList(new String[]{"1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "99"}));
    }
}
