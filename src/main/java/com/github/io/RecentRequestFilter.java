/*
 * Reports whether a request with the same five fields was already seen since the current window
 * started, and clears all memory once more than a day has passed.
 */
package com.github.io;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class RecentRequestFilter {
    private static final long DAY_SECONDS = 86400;
    // List<List<key_parts>>
    private static final Set<List<Object>> seenKeys = new HashSet<>();
    protected static Date windowStart = new Date();

    /**
     * Synchronized because every caller shares the static set and window start.
     */
    static synchronized boolean isDuplicate(@NonNull RequestInfo r) {
        Date now = new Date();
        // Forget all seen requests once a day has passed since the window started
        if (now.getTime() / 1000 - windowStart.getTime() / 1000 > DAY_SECONDS) {
            seenKeys.clear();
            windowStart = now;
        }

        // An ArrayList key compares element by element, so null fields are allowed and only an
        // exact match on all five counts as a duplicate.
        List<Object> key = new ArrayList<>();
        key.add(r.getName());
        key.add(r.getType());
        key.add(r.getCode());
        key.add(r.getMessage());
        key.add(r.getDetails());

        boolean dup = seenKeys.contains(key);
        if (!dup)
            seenKeys.add(key);
        return dup; //true if seen before
    }

}
