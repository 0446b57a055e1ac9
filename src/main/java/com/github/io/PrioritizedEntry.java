/*
 * Contract for named, labeled entries with a priority and active flag, mutually comparable.
 */
package com.github.io;

import java.util.List;

public interface PrioritizedEntry extends Comparable<PrioritizedEntry> {
    String getName();

    int getPriority();

    List<String> getLabels();

    boolean isActive();
}
