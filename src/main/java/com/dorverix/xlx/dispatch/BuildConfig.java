package com.dorverix.xlx.dispatch;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
