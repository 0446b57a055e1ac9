/*
 * Static helpers that ignore every argument: the generic methods return null, the int methods
 * return 0, and the void methods do nothing, with overloads for several parameter shapes.
 */
package com.github.io;

/**
 * Stubs that do nothing and return {@code null} or {@code 0}.
 */
@ApiVersion(version = "1.2")
public class NoOpStubs {

  /**
   * T is inferred from the call site, so the null fits any reference type; assigning it to a
   * primitive through auto-unboxing throws NullPointerException.
   */
  public static <T> T genericNullFromCode(int code) {
    return null;
  }

  public static <T> T genericNullFromCodeLongsObject(int x1, long x2, long x3, Object x4) {
    return null;
  }

  public static <T> T genericNullFromCodeLongObject(int x1, long x2, Object x3) {
    return null;
  }

  public static <T> T genericNullFromCodeTwoObjects(int x1, Object x2, Object x3) {
    return null;
  }

  public static <T> T genericNullFromCodeFourObjects(int x1, Object x2, Object x3,
                                                     Object x4,
                                                     Object x5) {
    return null;
  }

  public static <T> T genericNullFromObject(Object param) {
    return null;
  }

  /**
   * The returned 0 never depends on code or on any other argument.
   */
  public static int zeroFromCode(int code) {
    return 0;
  }

  public static int zeroFromCodeLongsObject(int x1, long x2, long x3, Object x4) {
    return 0;
  }

  public static int zeroFromCodeLongObject(int x1, long x2, Object x3) {
    return 0;
  }

  public static int zeroFromCodeTwoObjects(int x1, Object x2, Object x3) {
    return 0;
  }

  public static int zeroFromCodeFourObjects(int x1, Object x2, Object x3, Object x4, Object x5) {
    return 0;
  }

  public static int zeroFromObject(Object param) {
    return 0;
  }

  public static void ignoreCode(int code) {
  }

  public static void ignoreObject(Object param) {
  }
}
