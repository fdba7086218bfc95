/*
 * Holds the fully qualified custom permission names for push messaging as constants in a nested
 * class, each starting with the application id.
 */
package com.syririx.lossassessment;

public final class PermissionNames {
  public static final class PushPermissions {
    public static final String PUSH_MESSAGE_PERMISSION = "com.syririx.lossassessment.push.permission.MESSAGE";
    public static final String C2D_MESSAGE_PERMISSION = "com.syririx.lossassessment.permission.C2D_MESSAGE";
    public static final String MIPUSH_RECEIVE_PERMISSION = "com.syririx.lossassessment.permission.MIPUSH_RECEIVE";
  }
}
