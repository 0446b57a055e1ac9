/*
 * Build-time constants: a release build with DEBUG false and a fixed application id.
 */
package com.github.io;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ss.com.bannerslider";
    public static final String BUILD_TYPE = "release";
}
