/*
 * Holds the app's custom permission name as a string constant for use in code.
 */
package com.dorverix.xlx.dispatch;

public final class Manifest { 
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.dorverix.xlx.dispatch.permission.JPUSH_MESSAGE";
  }
}
