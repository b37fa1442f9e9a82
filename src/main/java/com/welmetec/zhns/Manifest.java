/*
 * Holds the app's custom permission name as a compile-time constant.
 */
package com.welmetec.zhns;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.welmetec.zhns.permission.JPUSH_MESSAGE";
  }
}
