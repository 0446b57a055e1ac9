package com.github.io;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telnono.lib.mpl";
  public static final String BUILD_TYPE = "release";
}
