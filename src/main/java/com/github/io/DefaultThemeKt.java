package com.github.io;

public final class DefaultThemeKt {

  /**
   * Always SYSTEM. The receiver is only null-checked.
   */
  public static final ThemeMode getDefaultTheme(ThemeMode.Companion $this$defaultTheme) {
    Intrinsics2.checkNotNullParameter($this$defaultTheme, "<this>");
    return ThemeMode.SYSTEM;
  }

  public static void resetTheme(ThemeMode.Companion $this$resetTheme) {
  }
}
