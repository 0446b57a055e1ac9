/*
 * Creates a ShortcutInfo.Builder for a context and shortcut id; ShortcutInfo needs API level 25 or
 * higher.
 */
package com.github.io;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderFactory {
  public static ShortcutInfo.Builder newBuilder(Context context, String id5) {
    return new ShortcutInfo.Builder(context, id5);
  }
}
