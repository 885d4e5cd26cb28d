package com.calverel.androidtv;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.calverel.androidtv";

  public static final String BUILD_TYPE = "debug";

  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final int VERSION_CODE = 52;

  public static final String VERSION_NAME = "2.1.0";
}
