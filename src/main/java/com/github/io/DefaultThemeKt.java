/*
 * Extension functions on ThemeMode.Companion. getDefaultTheme checks its receiver for null and
 * then always returns ThemeMode.SYSTEM.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultThemeKt {

  public static final ThemeMode getDefaultTheme(ThemeMode.Companion $this$defaultTheme) {
    Intrinsics.checkNotNullParameter($this$defaultTheme, "<this>");
    return ThemeMode.SYSTEM;
  }

  public static void resetTheme(ThemeMode.Companion $this$resetTheme) {
  }
}
