/*
 * Wraps one object, even an array, as a single-element list.
 */
package com.github.io;

import java.util.List;

public final class ListUtils {
    public static List asList(Object obj) {
        return ArrayUtils.<Object>asList(new Object[]{obj});
    }
}
