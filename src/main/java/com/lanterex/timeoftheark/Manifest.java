/*
 * Holds the app's single custom permission name as a string constant.
 */
package com.lanterex.timeoftheark;

public final class Manifest {
  public static final class permission {
    public static final String bridge = "com.lanterex.timeoftheark.andpermission.bridge";
  }
}
