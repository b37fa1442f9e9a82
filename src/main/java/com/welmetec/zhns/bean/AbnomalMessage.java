/*
 * Declares an empty public class that has no fields, methods or behavior of its own.
 */
package com.welmetec.zhns.bean;

public class AbnomalMessage {
}
