package com.evratix.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evratix.common";
  public static final String BUILD_TYPE = "release";
  public static final boolean FEATURE_FLAG_D = false;
  public static final boolean FEATURE_FLAG_E = true;
  public static final boolean FEATURE_FLAG_F = false;
  public static final boolean FEATURE_FLAG_G = false;
  public static final boolean FEATURE_FLAG_H = false;
  public static final boolean FEATURE_FLAG_I = true;
  public static final boolean FEATURE_FLAG_J = false;
  public static final boolean FEATURE_FLAG_K = true;
}
