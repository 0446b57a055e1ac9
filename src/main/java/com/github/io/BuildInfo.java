/*
 * Holds fixed build constants: a release build type with debugging off, module and platform
 * identifiers, and version code, name and build number.
 */
package com.github.io;

public final class BuildInfo {
   public static final String buildType = "release";
   public static final boolean isDebug = false;
   public static final String moduleName = "com.microsoft.appcenter.analytics";
   public static final String platformId = "appcenter.android";
   public static final int versionCode = 21;
   public static final String versionName = "5.0.6";
   public static final int buildNumber = 33;

}
