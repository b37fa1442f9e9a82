/*
 * Static checks for form input: phone numbers, passwords, Chinese characters, integers and dates.
 * None of them throws on null; each returns false instead.
 */
package com.welmetec.zhns.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

public class ValidateUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The lookaheads need at least one digit and one letter, and the class allows only ASCII
     * letters and digits, 8 or more: "abcd1234" passes, "abcdefgh" and "abc_1234" fail.
     */
    private static final Pattern PASS = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[\\dA-Za-z]{8,}$");
    /**
     * find() means one character from this CJK range anywhere in the string is enough.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * A mainland mobile number: 11 digits, "1" then 3-9.
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 密码必须由数字和字母组成且长度不小于8位.
     */
    public static boolean checkPass(String pass) {
        return pass != null && PASS.matcher(pass).matches();
    }

    public static boolean isContainChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /**
     * A whole number that Integer.parseInt accepts, e.g. a numeric floor such as "3" or "-1".
     */
    public static boolean isInteger(String str) {
        try {
            // Values outside the int range, such as "3000000000", also fail, as does null.
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A real calendar date written yyyy-M-d (e.g. "1990-1-5" or "2015-06-04").
     */
    public static boolean isValidDate(String date) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Strict parsing rejects impossible days such as 2015-02-30 instead of rolling them into
        // March.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        // parse stops at the first character it can't use, so the index check rejects trailing
        // text such as "2015-06-04x".
        return format.parse(date, position) != null && position.getIndex() == date.length();
    }
}
