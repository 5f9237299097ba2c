package com.fenlenix;

/**
 * The build's constants (an Android build generates this class; Maven does not).
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.fenlenix";
  public static final String BUILD_TYPE = "debug";
}
