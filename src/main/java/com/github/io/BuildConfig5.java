/*
 * Fixed build constants for a release build, with debugging turned off.
 */
package com.github.io;

public final class BuildConfig5 {
  public static final boolean DEBUG = false;

  public static final String applicationId = "com.telnono.appbuss";

  public static final String buildType = "release";
}
