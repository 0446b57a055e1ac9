/*
 * Exposes a node's minimum interval between content-change events as a Duration by delegating to
 * the platform getter.
 */
package com.github.io;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class AccessibilityNodeUtils {
    public static Duration getContentChangeDuration(AccessibilityNodeInfo node) {
        return node.getMinDurationBetweenContentChanges();
    }
}
