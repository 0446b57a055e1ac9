/*
 * Holds fixed build constants: a non-debug release build, version name 1.6.4, version code 10604.
 */
package com.github.io;

public final class BuildConfig3 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.clans.fab";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10604;
  public static final String VERSION_NAME = "1.6.4";
}
