/*
 * Compile-time build constants for a bundled library: a release build with debugging off, no
 * flavor, and fixed version fields.
 */
package com.github.io;

public final class ExpandableLayoutBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "net.cachapa.expandablelayout";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "2.9.2";
}
