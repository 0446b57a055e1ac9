/*
 * Build constants for a release build with debugging off, plus the library package name.
 */
package com.github.io;

public final class BuildConfig4 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.makeramen.roundedimageview";
  public static final String BUILD_TYPE = "release";
}
