package com.ixdador.client;

/** What the Android build would generate; the values match the manifest. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdador.client";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
