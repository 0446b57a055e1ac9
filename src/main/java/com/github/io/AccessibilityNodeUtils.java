package com.github.io;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public final class AccessibilityNodeUtils {
    /**
     * Converts the node's minimum interval between content changes into a j$.time Duration.
     */
    public static Duration getContentChangeDuration(AccessibilityNodeInfo node) {
        return TimeConversions.convert(node.getMinDurationBetweenContentChanges());
    }
}
