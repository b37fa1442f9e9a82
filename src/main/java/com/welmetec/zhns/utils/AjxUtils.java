/*
 * Declares an empty utility class with no fields or methods.
 */
package com.welmetec.zhns.utils;

public class AjxUtils {

}
