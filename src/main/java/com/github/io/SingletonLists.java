/*
 * Wraps one object in a single-element list via ArrayViews.asList.
 */
package com.github.io;

import java.util.List;

public final class SingletonLists {
    public static  List asList(Object obj) {
        return ArrayViews.asList(new Object[]{obj});
    }
}
