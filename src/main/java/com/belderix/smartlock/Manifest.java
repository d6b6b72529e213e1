package com.belderix.smartlock;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Mirrors the permission name declared in the app manifest; keep the two strings identical.
     */
    public static final String smartlock = "getui.permission.GetuiService.com.belderix.smartlock";
  }
}
