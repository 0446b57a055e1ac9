/*
 * Holds build-time constants: application id, build type, flavor name and code, version code and
 * name, the API base address and a debug switch.
 */
package com.github.io;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.example.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "market40";
  public static final int VERSION_CODE = 375;
  public static final String VERSION_NAME = "6.2.3";
  public static final String BASE_URL = "https://api.service.example/";
  public static final boolean IS_DEBUG = false;
  public static final int FLAVOR_CODE = 40;
}
