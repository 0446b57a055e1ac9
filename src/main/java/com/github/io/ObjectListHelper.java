/*
 * Puts a single object into a one-element array and passes it to ListFactory.asList.
 */
package com.github.io;

import java.util.List;

public final class ObjectListHelper {

   public static List asList(Object  element) {
        return ListFactory.asList(new Object[]{element});
    }

}
