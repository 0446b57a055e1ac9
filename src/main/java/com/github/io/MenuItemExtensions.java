/*
 * Static forwarders that call setContentDescription and setTooltipText on a SupportMenuItem and
 * return whatever the receiver's setter returns.
 */
package com.github.io;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemExtensions {

  public static MenuItem setContentDescription(
      SupportMenuItem $receiver, CharSequence contentDescription) {
    return $receiver.setContentDescription(contentDescription);
  }

  public static MenuItem setTooltipText(
      SupportMenuItem $receiver, CharSequence tooltipText) {
    return $receiver.setTooltipText(tooltipText);
  }
}
