/*
 * Pins down what ValidateUtils should accept and reject for phone numbers, passwords, Chinese text
 * and dates, with one test method per validator and sample strings on both sides.
 */
package com.welmetec.zhns.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ValidateUtilsTest {

    @Test
    public void isPhone() {
        assertTrue(ValidateUtils.isPhone("13800138000"));
        assertTrue(ValidateUtils.isPhone("19912345678"));
        assertFalse(ValidateUtils.isPhone("1380013800"));
        assertFalse(ValidateUtils.isPhone("138001380001"));
        // Eleven digits that begin with 1 are not enough: a second digit of 2 must fail, while 3
        // and 9 pass.
        assertFalse(ValidateUtils.isPhone("12800138000"));
        assertFalse(ValidateUtils.isPhone("张三"));
        assertFalse(ValidateUtils.isPhone(""));
    }

    @Test
    public void checkPass() {
        assertTrue(ValidateUtils.checkPass("abc12345"));
        assertTrue(ValidateUtils.checkPass("1234567A"));
        // Eight characters is the minimum, and the next cases show that a letter and a digit are
        // both needed and a space or underscore fails.
        assertFalse(ValidateUtils.checkPass("abc1234"));
        assertFalse(ValidateUtils.checkPass("12345678"));
        assertFalse(ValidateUtils.checkPass("abcdefgh"));
        assertFalse(ValidateUtils.checkPass("abc 12345"));
        assertFalse(ValidateUtils.checkPass("abc1234_"));
    }

    @Test
    public void isContainChinese() {
        assertTrue(ValidateUtils.isContainChinese("error 数据库"));
        assertFalse(ValidateUtils.isContainChinese("Failed to connect to /127.0.0.1"));
        // null must give false rather than throw.
        assertFalse(ValidateUtils.isContainChinese(null));
    }

    @Test
    public void isValidDate() {
        assertTrue(ValidateUtils.isValidDate("1990-1-5"));
        assertTrue(ValidateUtils.isValidDate("2015-06-04"));
        // 2000 is a leap year and 1999 is not, so February 29 is checked against the calendar;
        // one-digit months and days count as valid.
        assertTrue(ValidateUtils.isValidDate("2000-2-29"));
        assertFalse(ValidateUtils.isValidDate("1999-2-29"));
        assertFalse(ValidateUtils.isValidDate("2015-13-01"));
        assertFalse(ValidateUtils.isValidDate("长期"));
        assertFalse(ValidateUtils.isValidDate("2015-06-04x"));
        assertFalse(ValidateUtils.isValidDate(""));
    }
}
