/*
 * Holds a public name and age, with no methods or checks.
 */
package com.welmetec.zhns.bean;

public class MyTest {
    public String name;
    public int age;
}
