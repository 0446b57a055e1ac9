package com.github.io;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class AccessibilityUtil {

    /** Sets min duration between two content change events. */
    public static void setMinDuration(AccessibilityNodeInfo nodeInfo, Duration duration) {
        // Converts the desugared Duration to the platform type the node API takes.
        nodeInfo.setMinDurationBetweenContentChanges(duration);
    }
}
